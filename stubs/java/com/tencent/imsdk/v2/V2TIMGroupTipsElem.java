// Stand-in for the Tencent IM SDK v2 (in-process message service): group tips element. The
// in-process service never produces tips messages, so this only carries what callers read.
package com.tencent.imsdk.v2;

public class V2TIMGroupTipsElem implements java.io.Serializable {
    V2TIMGroupMemberInfo opMember;

    public V2TIMGroupMemberInfo getOpMember() {
        return opMember;
    }
}
