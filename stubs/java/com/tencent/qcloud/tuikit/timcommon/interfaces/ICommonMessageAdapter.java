// Stand-in for TUIKit's TIMCommon: the message list adapter as seen by message decorators.
package com.tencent.qcloud.tuikit.timcommon.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface ICommonMessageAdapter {
    void onItemRefresh(TUIMessageBean messageBean);
}
