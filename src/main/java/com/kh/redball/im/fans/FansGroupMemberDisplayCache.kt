package com.kh.redball.im.fans

import android.os.Handler
import android.os.Looper
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** Resolves fans-group member display names / owner by user id (群昵称 优先). */
object FansGroupMemberDisplayCache {

    /**
     * Every listener is posted to the main looper, so `onUpdated` callbacks run on the UI thread
     * whichever thread the SDK calls back on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Holds trimmed names under two kinds of key: `memberKey` for one user in a group, and
     * `ownerKey` for the group owner's name when the owner's user id may be unknown.
     */
    private val names = ConcurrentHashMap<String, String>()
    /**
     * Maps a trimmed group id to the owner's user id once a lookup or `setOwnerDisplayName` has
     * found it; `getGroupOwnerDisplayName` uses it to reach the member entry.
     */
    private val ownerUserIdByGroup = ConcurrentHashMap<String, String>()
    /**
     * Keys with an SDK lookup outstanding; a second request for the same key only adds its
     * listener to `pending` and starts no new call.
     */
    private val inFlight = ConcurrentHashMap.newKeySet<String>()
    /**
     * Listeners waiting on each key, emptied all at once by `finishRequest` when the lookup chain
     * ends, whether or not a name was found.
     */
    private val pending = ConcurrentHashMap<String, MutableList<Runnable>>()

    /**
     * Joins group and user with '|', so one user can have different names in different groups.
     */
    private fun memberKey(groupId: String, userId: String): String =
        "${groupId.trim()}|${userId.trim()}"

    private fun ownerKey(groupId: String): String = "${groupId.trim()}|__owner__"

    /** Drops all cached names, owner ids and pending requests. */
    fun clear() {
        // SDK calls already under way are not cancelled; when they finish they may write names
        // again.
        names.clear()
        ownerUserIdByGroup.clear()
        inFlight.clear()
        pending.clear()
    }

    /**
     * Returns a name only if it is stored, non-blank after trimming and accepted by
     * `isUsableDisplayName`; blank ids give null without a lookup.
     */
    fun getDisplayName(groupId: String, userId: String): String? {
        val gid = groupId.trim()
        val uid = userId.trim()
        if (gid.isEmpty() || uid.isEmpty()) return null
        return names[memberKey(gid, uid)]?.trim()?.takeIf { it.isNotEmpty() && isUsableDisplayName(it, uid) }
    }

    /**
     * Tries the owner's member entry first, if the owner id is known, then the group-level owner
     * entry; for example, owner "u1" with no member name still resolves through `ownerKey`.
     */
    fun getGroupOwnerDisplayName(groupId: String): String? {
        val gid = groupId.trim()
        if (gid.isEmpty()) return null
        ownerUserIdByGroup[gid]?.takeIf { it.isNotEmpty() }?.let { uid ->
            getDisplayName(gid, uid)?.let { return it }
        }
        return names[ownerKey(gid)]?.trim()?.takeIf { it.isNotEmpty() && isUsableDisplayName(it, ownerUserIdByGroup[gid]) }
    }

    /**
     * Saves a name found elsewhere. With a blank owner id, only the group-level entry is written
     * and the owner id map is left unchanged.
     */
    fun setOwnerDisplayName(groupId: String, ownerUserId: String, displayName: String) {
        val gid = groupId.trim()
        val uid = ownerUserId.trim()
        val name = displayName.trim()
        if (gid.isEmpty() || !isUsableDisplayName(name, uid)) return
        if (uid.isNotEmpty()) {
            ownerUserIdByGroup[gid] = uid
            names[memberKey(gid, uid)] = name
        }
        names[ownerKey(gid)] = name
        FansGiftOwnerDisplayCache.setOwnerDisplayName(gid, name)
    }

    /**
     * On a cache hit the listener is posted at once. Otherwise lookups fall through in order:
     * group member info, user profile, friend info. The listener runs when the chain ends, even if
     * no name was found, so callers should call `getDisplayName` again.
     */
    fun requestDisplayName(groupId: String, userId: String, onUpdated: Runnable) {
        val gid = groupId.trim()
        val uid = userId.trim()
        if (gid.isEmpty() || uid.isEmpty()) return
        val key = memberKey(gid, uid)
        getDisplayName(gid, uid)?.let {
            mainHandler.post(onUpdated)
            return
        }
        // Drops a stored value that failed the checks above, so stale or unusable text is not
        // served while the new lookup runs.
        names.remove(key)
        enqueuePending(key, onUpdated)
        // `add` returns false if a lookup for this key is already running; this caller then waits
        // on the listener it queued above.
        if (!inFlight.add(key)) return

        V2TIMManager.getGroupManager().getGroupMembersInfo(
            gid,
            listOf(uid),
            object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(infoList: List<V2TIMGroupMemberFullInfo>?) {
                    val info = infoList?.firstOrNull()
                    val display = displayNameFromMember(info)
                    if (!display.isNullOrEmpty()) {
                        names[key] = display
                        finishRequest(key)
                        return
                    }
                    fetchUserProfileName(uid) { fallback ->
                        if (!fallback.isNullOrEmpty()) names[key] = fallback
                        finishRequest(key)
                    }
                }

                // A failed member query still tries the user's profile, so a name can be found
                // even if the group lookup fails.
                override fun onError(code: Int, desc: String?) {
                    fetchUserProfileName(uid) { fallback ->
                        if (!fallback.isNullOrEmpty()) names[key] = fallback
                        finishRequest(key)
                    }
                }
            },
        )
    }

    /**
     * Checks this cache, then the gift cache, and only then queries the SDK for the group's owner.
     */
    fun requestGroupOwner(groupId: String, onUpdated: Runnable) {
        val gid = groupId.trim()
        if (gid.isEmpty()) return
        val key = ownerKey(gid)
        getGroupOwnerDisplayName(gid)?.let {
            mainHandler.post(onUpdated)
            return
        }
        FansGiftOwnerDisplayCache.ownerDisplayNameForGroup(gid)?.let { cached ->
            if (isUsableDisplayName(cached, ownerUserIdByGroup[gid])) {
                // Only the group-level entry is filled here, because the gift cache gives a name
                // without an owner user id.
                names[key] = cached.trim()
                mainHandler.post(onUpdated)
                return
            }
        }
        names.remove(key)
        enqueuePending(key, onUpdated)
        if (!inFlight.add(key)) return

        // The owner filter with next sequence 0 asks for the first page of owner-role members;
        // only its first entry is used.
        V2TIMManager.getGroupManager().getGroupMemberList(
            gid,
            V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER,
            0L,
            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                override fun onSuccess(result: V2TIMGroupMemberInfoResult?) {
                    val owner = result?.memberInfoList?.firstOrNull()
                    val ownerId = owner?.userID?.trim().orEmpty()
                    val display = displayNameFromMember(owner)
                    if (!display.isNullOrEmpty()) {
                        cacheOwnerName(gid, ownerId, display)
                        finishRequest(key)
                        return
                    }
                    // If the owner has no group-level name but their id is known, the profile and
                    // friend lookups are tried.
                    if (ownerId.isNotEmpty()) {
                        fetchUserProfileName(ownerId) { fallback ->
                            if (!fallback.isNullOrEmpty()) cacheOwnerName(gid, ownerId, fallback)
                            finishRequest(key)
                        }
                        return
                    }
                    finishRequest(key)
                }

                // The profile lookups are skipped here because no owner id came back; listeners
                // still run with nothing cached.
                override fun onError(code: Int, desc: String?) {
                    finishRequest(key)
                }
            },
        )
    }

    /**
     * Unlike `setOwnerDisplayName`, nothing is trimmed here; every caller passes values that are
     * already trimmed.
     */
    private fun cacheOwnerName(groupId: String, ownerUserId: String, displayName: String) {
        if (!isUsableDisplayName(displayName, ownerUserId)) return
        if (ownerUserId.isNotEmpty()) {
            ownerUserIdByGroup[groupId] = ownerUserId
            names[memberKey(groupId, ownerUserId)] = displayName
        }
        names[ownerKey(groupId)] = displayName
        FansGiftOwnerDisplayCache.setOwnerDisplayName(groupId, displayName)
    }

    /**
     * `onDone` is called exactly once on every path: null for a blank id, the profile nickname if
     * usable, or else whatever the friend lookup gives.
     */
    private fun fetchUserProfileName(userId: String, onDone: (String?) -> Unit) {
        val uid = userId.trim()
        if (uid.isEmpty()) {
            onDone(null)
            return
        }
        V2TIMManager.getInstance().getUsersInfo(
            listOf(uid),
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(infoList: List<V2TIMUserFullInfo>?) {
                    val info = infoList?.firstOrNull()
                    val name = displayNameFromUser(info)
                    if (!name.isNullOrEmpty()) {
                        onDone(name)
                        return
                    }
                    fetchFriendProfileName(uid, onDone)
                }

                override fun onError(code: Int, desc: String?) {
                    fetchFriendProfileName(uid, onDone)
                }
            },
        )
    }

    private fun fetchFriendProfileName(userId: String, onDone: (String?) -> Unit) {
        V2TIMManager.getFriendshipManager().getFriendsInfo(
            listOf(userId),
            object : V2TIMValueCallback<List<V2TIMFriendInfoResult>> {
                override fun onSuccess(resultList: List<V2TIMFriendInfoResult>?) {
                    val friendInfo = resultList?.firstOrNull()?.friendInfo
                    val profile = friendInfo?.userProfile
                    // The friend remark comes before the nickname. Names from this step are not
                    // passed through `isUsableDisplayName` here.
                    val name = listOf(friendInfo?.friendRemark, profile?.nickName)
                        .firstNotNullOfOrNull { it?.trim()?.takeIf { s -> s.isNotEmpty() } }
                    onDone(name)
                }

                override fun onError(code: Int, desc: String?) {
                    onDone(null)
                }
            },
        )
    }

    /**
     * `compute` runs atomically per key, so two callers adding at once cannot each create a list
     * and lose one listener.
     */
    private fun enqueuePending(key: String, onUpdated: Runnable) {
        pending.compute(key) { _, list ->
            val next = list ?: Collections.synchronizedList(mutableListOf())
            synchronized(next) { next.add(onUpdated) }
            next
        }
    }

    /**
     * `inFlight` is cleared before the listeners are drained, so a request that arrives after this
     * point starts a new lookup instead of waiting on a finished one.
     */
    private fun finishRequest(key: String) {
        inFlight.remove(key)
        val listeners = pending.remove(key)
        mainHandler.post {
            listeners?.forEach { it.run() }
        }
    }

    /**
     * Takes the first non-blank of group card, friend remark and nickname, then checks it. If that
     * one fails, later candidates are not tried: a card of "  " is skipped, but a card that fails
     * the check gives null even if a nickname exists.
     */
    private fun displayNameFromMember(info: V2TIMGroupMemberFullInfo?): String? {
        if (info == null) return null
        val uid = info.userID?.trim().orEmpty()
        return listOf(info.nameCard, info.friendRemark, info.nickName)
            .firstNotNullOfOrNull { it?.trim()?.takeIf { s -> s.isNotEmpty() } }
            ?.takeIf { isUsableDisplayName(it, uid) }
    }

    /**
     * User profiles offer only the nickname; a blank or unusable nickname gives null.
     */
    private fun displayNameFromUser(info: V2TIMUserFullInfo?): String? {
        if (info == null) return null
        val uid = info.userID?.trim().orEmpty()
        val nick = info.nickName?.trim().orEmpty()
        return nick.takeIf { isUsableDisplayName(it, uid) }
    }
}
