// Stand-in for the Tencent IM SDK v2 (in-process message service): a group profile change. Nothing
// in the in-process service edits group profiles, so none is ever raised.
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
}
