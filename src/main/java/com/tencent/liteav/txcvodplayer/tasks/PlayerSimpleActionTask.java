/*
 * The same deferred-call pattern without a tag: stores an action id, source and listener, and
 * forwards them to performSimple when run.
 */
package com.tencent.liteav.txcvodplayer.tasks;

import com.tencent.liteav.txcvodplayer.core.listener.PlayerEventListener;

final class PlayerSimpleActionTask implements Runnable {

    private final VodPlayerCore player;
    private final int actionId;
    private final String source;
    private final PlayerEventListener listener;

    private PlayerSimpleActionTask(VodPlayerCore player, int actionId, String source, PlayerEventListener listener) {
        this.player = player;
        this.actionId = actionId;
        this.source = source;
        this.listener = listener;
    }

    public static Runnable create(VodPlayerCore player, int actionId, String source, PlayerEventListener listener) {
        return new PlayerSimpleActionTask(player, actionId, source, listener);
    }

    @Override
    public void run() {
        // The references are fixed at construction, so reassigning the caller's variables
        // afterwards does not change what is passed here.
        player.performSimple(actionId, source, listener);
    }
}
