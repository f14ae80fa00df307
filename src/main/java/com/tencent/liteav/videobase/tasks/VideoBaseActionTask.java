package com.tencent.liteav.videobase.tasks;

/**
 * Runnable that hands the deferred task back to {@link VideoBaseCore}.
 */
final class VideoBaseActionTask implements Runnable {

    private final VideoBaseCore player;

    private VideoBaseActionTask(VideoBaseCore player) {
        this.player = player;
    }

    public static Runnable create(VideoBaseCore player) {
        return new VideoBaseActionTask(player);
    }

    @Override
    public void run() {
        // Carries no arguments, so every run calls performTask on the same captured core.
        player.performTask();
    }
}
