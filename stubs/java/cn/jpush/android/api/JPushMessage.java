// Stand-in for the JPush SDK's alias/tag operation result.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {

    /**
     * Unlike the SDK class, these fields have no getters here.
     */
    private final String alias;
    private final Set<String> tags;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, Set<String> tags, int sequence, int errorCode) {
        this.alias = alias;
        this.tags = tags;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', tags=" + tags + ", sequence=" + sequence
                + ", errorCode=" + errorCode + "}";
    }
}
