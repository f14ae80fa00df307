/*
 * Captures one player action (action id, source, tag and listener) when created and replays it on
 * the VodPlayerCore once the Runnable is run. The call is thereby deferred to whatever thread or
 * executor later runs the task.
 */
package com.tencent.liteav.txcvodplayer.tasks;

import com.tencent.liteav.txcvodplayer.core.listener.PlayerEventListener;

final class PlayerActionTask implements Runnable {

    private final VodPlayerCore player;
    private final int actionId;
    private final String source;
    private final String tag;
    private final PlayerEventListener listener;

    private PlayerActionTask(VodPlayerCore player, int actionId, String source, String tag, PlayerEventListener listener) {
        this.player = player;
        this.actionId = actionId;
        this.source = source;
        this.tag = tag;
        this.listener = listener;
    }

    /**
     * Each call builds a new task. The return type is plain Runnable, so callers can only run it.
     */
    public static Runnable create(VodPlayerCore player, int actionId, String source, String tag, PlayerEventListener listener) {
        return new PlayerActionTask(player, actionId, source, tag, listener);
    }

    @Override
    public void run() {
        player.perform(actionId, source, tag, listener);
    }
}
