// Stand-in for the LiteAV player kit's player: no picture and no sound (the native player cannot
// load here), but it goes through the states a live player does. play() goes to LOADING, then
// PLAYING on the next main-thread turn; a URL without a scheme is a play error; pause/resume/stop
// move between PAUSE, PLAYING and END. mLivePlayer is the engine the app reaches by reflection to
// set the render mode.
package com.tencent.liteav.demo.superplayer.model;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef.PlayerState;
import com.tencent.liteav.demo.superplayer.SuperPlayerGlobalConfig;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerImpl implements SuperPlayer {

    /** Error code reported for a URL the player cannot open. */
    public static final int ERROR_INVALID_URL = -2301;

    /** The live engine: holds what a real engine would apply to the picture. */
    public static class LivePlayer {
        private int renderMode;

        public void setRenderMode(int renderMode) {
            this.renderMode = renderMode;
        }
    }

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final LivePlayer mLivePlayer = new LivePlayer();
    private TXCloudVideoView mVideoView;
    private Observer mObserver;
    private PlayerState mState = PlayerState.INIT;
    private String mUrl;

    public SuperPlayerImpl(Context context, TXCloudVideoView videoView) {
        mVideoView = videoView;
    }

    @Override
    public void play(final String url) {
        mMain.removeCallbacksAndMessages(null);
        mUrl = url;
        mLivePlayer.setRenderMode(SuperPlayerGlobalConfig.getInstance().renderMode);
        if (TextUtils.isEmpty(url) || Uri.parse(url.trim()).getScheme() == null) {
            setState(PlayerState.END);
            final Observer o = mObserver;
            mMain.post(new Runnable() {
                @Override
                public void run() {
                    if (o != null) o.onError(ERROR_INVALID_URL, "cannot open play url: " + url);
                }
            });
            return;
        }
        setState(PlayerState.LOADING);
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mState == PlayerState.LOADING && url.equals(mUrl)) setState(PlayerState.PLAYING);
            }
        });
    }

    @Override
    public void pause() {
        if (mState == PlayerState.PLAYING || mState == PlayerState.LOADING) setState(PlayerState.PAUSE);
    }

    @Override
    public void resume() {
        if (mState == PlayerState.PAUSE) setState(PlayerState.PLAYING);
    }

    @Override
    public void stop() {
        mMain.removeCallbacksAndMessages(null);
        if (mState != PlayerState.INIT && mState != PlayerState.END) setState(PlayerState.END);
    }

    @Override
    public void reset() {
        stop();
        mUrl = null;
        mState = PlayerState.INIT;
    }

    @Override
    public void destroy() {
        reset();
        mObserver = null;
        mVideoView = null;
    }

    @Override
    public void setPlayerView(TXCloudVideoView videoView) {
        mVideoView = videoView;
    }

    @Override
    public void setRenderMode(int renderMode) {
        mLivePlayer.setRenderMode(renderMode);
    }

    @Override
    public PlayerState getPlayerState() {
        return mState;
    }

    @Override
    public void setObserver(Observer observer) {
        mObserver = observer;
    }

    @Override
    public Observer getObserver() {
        return mObserver;
    }

    private void setState(PlayerState state) {
        mState = state;
        if (mObserver != null) mObserver.onStateChanged(state);
    }
}
