// Stand-in for the Tencent IM SDK v2 group manager (in-process message service): joined groups,
// group profiles, members and the group counters (raised as onGroupCounterChanged to the logged-in
// member's group listeners).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    private final IMServer server = IMServer.INSTANCE;

    protected V2TIMGroupManager() {
    }

    /** Live rooms (AVChatRoom) are left out, as in the real service. */
    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        List<V2TIMGroupInfo> out = new ArrayList<>();
        synchronized (server) {
            for (IMServer.Group g : server.joinedGroups(me)) {
                if (!g.isAVChatRoom()) {
                    out.add(server.groupInfo(g));
                }
            }
        }
        IMServer.ok(callback, out);
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (IMServer.requireLogin(null, callback) == null) {
            return;
        }
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        synchronized (server) {
            for (String id : groupIDList) {
                V2TIMGroupInfoResult r = new V2TIMGroupInfoResult();
                IMServer.Group g = server.group(id);
                if (g == null) {
                    r.resultCode = IMServer.ERR_GROUP_NOT_FOUND;
                    r.resultMessage = "group not found";
                } else {
                    r.resultCode = V2TIMConstants.V2TIM_OK;
                    r.resultMessage = "";
                    r.groupInfo = server.groupInfo(g);
                }
                out.add(r);
            }
        }
        IMServer.ok(callback, out);
    }

    /** Users who are not members are left out of the answer. */
    public void getGroupMembersInfo(String groupID, List<String> memberList,
                                    V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        if (IMServer.requireLogin(null, callback) == null) {
            return;
        }
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        synchronized (server) {
            IMServer.Group g = server.group(groupID);
            if (g == null) {
                IMServer.fail(callback, IMServer.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            for (String id : memberList) {
                IMServer.Member m = g.members.get(id);
                if (m != null) {
                    out.add(server.memberInfo(g, m));
                }
            }
        }
        IMServer.ok(callback, out);
    }

    /** V2TIM_GROUP_MEMBER_FILTER_OWNER answers the owner only, any other filter every member; one page. */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        if (IMServer.requireLogin(null, callback) == null) {
            return;
        }
        // The nextSeq argument is ignored and the result's nextSeq stays 0, so every member comes
        // in one page, whereas the SDK pages large groups.
        V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult();
        result.memberInfoList = new ArrayList<>();
        synchronized (server) {
            IMServer.Group g = server.group(groupID);
            if (g == null) {
                IMServer.fail(callback, IMServer.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            for (IMServer.Member m : g.members.values()) {
                // Only the owner filter narrows the list here; the SDK's admin and common-member
                // filters answer every member in this stub.
                if (filter != V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER
                        || m.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER) {
                    result.memberInfoList.add(server.memberInfo(g, m));
                }
            }
        }
        IMServer.ok(callback, result);
    }

    // ---- counters ----

    public void increaseGroupCounter(String groupID, String key, long value,
                                     V2TIMValueCallback<Map<String, Long>> callback) {
        Map<String, Long> delta = new HashMap<>();
        delta.put(key, value);
        changeCounters(groupID, delta, true, callback);
    }

    public void setGroupCounters(String groupID, HashMap<String, Long> counters,
                                 V2TIMValueCallback<Map<String, Long>> callback) {
        changeCounters(groupID, counters, false, callback);
    }

    /** An empty key list answers every counter; an unset key reads as 0. */
    public void getGroupCounters(String groupID, List<String> keyList, V2TIMValueCallback<Map<String, Long>> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        Map<String, Long> out = new LinkedHashMap<>();
        synchronized (server) {
            IMServer.Group g = memberGroup(groupID, me, callback);
            if (g == null) {
                return;
            }
            if (keyList == null || keyList.isEmpty()) {
                out.putAll(g.counters);
            } else {
                for (String k : keyList) {
                    Long v = g.counters.get(k);
                    out.put(k, v == null ? 0L : v);
                }
            }
        }
        IMServer.ok(callback, out);
    }

    private void changeCounters(final String groupID, Map<String, Long> values, boolean add,
                                V2TIMValueCallback<Map<String, Long>> callback) {
        String me = IMServer.requireLogin(null, callback);
        if (me == null) {
            return;
        }
        if (values == null || values.isEmpty()) {
            IMServer.fail(callback, IMServer.ERR_INVALID_PARAMETERS, "no counters");
            return;
        }
        final Map<String, Long> changed = new LinkedHashMap<>();
        synchronized (server) {
            IMServer.Group g = memberGroup(groupID, me, callback);
            if (g == null) {
                return;
            }
            for (Map.Entry<String, Long> e : values.entrySet()) {
                long base = add && g.counters.containsKey(e.getKey()) ? g.counters.get(e.getKey()) : 0L;
                long v = base + (e.getValue() == null ? 0L : e.getValue());
                g.counters.put(e.getKey(), v);
                changed.put(e.getKey(), v);
            }
        }
        IMServer.ok(callback, changed);
        server.post(() -> {
            for (V2TIMGroupListener l : V2TIMManager.getInstance().groupListeners()) {
                for (Map.Entry<String, Long> e : changed.entrySet()) {
                    l.onGroupCounterChanged(groupID, e.getKey(), e.getValue());
                }
            }
        });
    }

    private IMServer.Group memberGroup(String groupID, String me, V2TIMValueCallback<?> callback) {
        IMServer.Group g = server.group(groupID);
        if (g == null) {
            IMServer.fail(callback, IMServer.ERR_GROUP_NOT_FOUND, "group not found");
            return null;
        }
        if (!g.members.containsKey(me)) {
            IMServer.fail(callback, IMServer.ERR_NOT_GROUP_MEMBER, "not group member");
            return null;
        }
        return g;
    }
}
