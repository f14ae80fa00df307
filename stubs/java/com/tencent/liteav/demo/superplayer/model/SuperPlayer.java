// Stand-in for the LiteAV player kit's player interface. The stand-in player decodes nothing
// (no native player here): it keeps the state a real player would be in and reports it.
package com.tencent.liteav.demo.superplayer.model;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.rtmp.ui.TXCloudVideoView;

public interface SuperPlayer {

    /** State reports, on the thread that changed the state (the main thread for the app). */
    interface Observer {
        void onStateChanged(SuperPlayerDef.PlayerState state);

        void onError(int code, String message);
    }

    void play(String url);

    void pause();

    void resume();

    void stop();

    void reset();

    void destroy();

    void setPlayerView(TXCloudVideoView videoView);

    void setRenderMode(int renderMode);

    SuperPlayerDef.PlayerState getPlayerState();

    void setObserver(Observer observer);

    Observer getObserver();
}
