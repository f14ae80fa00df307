// Stand-in for the LiteAV player kit's player view: a black frame holding the video surface
// (TXCloudVideoView, from the LiteAV SDK) and a player without picture (SuperPlayerImpl). It
// forwards play/stop/pause to the player it holds (its own, or a shared one attached with
// attachSharedPlayer) and turns the player's state reports into the view callbacks: PLAYING ->
// onPlaying, play errors -> onError. The kit's gesture and prompt controls are not part of it.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.superplayer.model.SuperPlayer;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        default void onStartFullScreenPlay() {
        }

        default void onStopFullScreenPlay() {
        }

        default void onClickFloatCloseBtn() {
        }

        default void onClickSmallReturnBtn() {
        }

        default void onStartFloatWindowPlay() {
        }

        default void onPlaying() {
        }

        default void onPlayEnd() {
        }

        default void onError(int code) {
        }

        default void onShowCacheListClick() {
        }
    }

    // Field names are read by the app through reflection (floating window, render mode).
    private TXCloudVideoView mTXCloudVideoView;
    private SuperPlayer mSuperPlayer;
    private SuperPlayer mOwnPlayer;
    private OnSuperPlayerViewCallback mPlayerViewCallback;

    private final SuperPlayer.Observer mObserver = new SuperPlayer.Observer() {
        @Override
        public void onStateChanged(SuperPlayerDef.PlayerState state) {
            if (mPlayerViewCallback == null) return;
            if (state == SuperPlayerDef.PlayerState.PLAYING) mPlayerViewCallback.onPlaying();
        }

        @Override
        public void onError(int code, String message) {
            if (mPlayerViewCallback != null) mPlayerViewCallback.onError(code);
        }
    };

    public SuperPlayerView(Context context) {
        super(context);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        mTXCloudVideoView = new TXCloudVideoView(context);
        addView(mTXCloudVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mOwnPlayer = new SuperPlayerImpl(context, mTXCloudVideoView);
        mOwnPlayer.setObserver(mObserver);
        mSuperPlayer = mOwnPlayer;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    public void playWithModelNeedLicence(SuperPlayerModel model) {
        mSuperPlayer.play(model == null ? null : model.url);
    }

    public void stopPlay() {
        mSuperPlayer.stop();
    }

    public void resetPlayer() {
        mSuperPlayer.reset();
    }

    public void onResume() {
        mSuperPlayer.resume();
    }

    public void onPause() {
        mSuperPlayer.pause();
    }

    /** Ends this view's own player; a shared player is only let go of. */
    public void release() {
        detachSharedPlayer();
        mOwnPlayer.destroy();
    }

    /** Plays through the given (shared) player from now on, rendering into this view's surface. */
    public void attachSharedPlayer(SuperPlayer player) {
        if (player == null || player == mSuperPlayer) return;
        detachSharedPlayer();
        mOwnPlayer.stop();
        mSuperPlayer = player;
        player.setPlayerView(mTXCloudVideoView);
        player.setObserver(mObserver);
    }

    /** Lets go of an attached shared player (which keeps playing) and returns to the own player. */
    public void detachSharedPlayer() {
        if (mSuperPlayer == mOwnPlayer) return;
        if (mSuperPlayer.getObserver() == mObserver) mSuperPlayer.setObserver(null);
        mSuperPlayer = mOwnPlayer;
    }

    public void setLiveRenderMode(int renderMode) {
        mSuperPlayer.setRenderMode(renderMode);
    }

    /** Puts the video surface back to filling this view. */
    public void resetVideoRenderViewLayout() {
        if (mTXCloudVideoView.getParent() != this) return;
        mTXCloudVideoView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTXCloudVideoView.requestLayout();
    }

    /** The stand-in has no window controls to hide or show. */
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
    }

    /** The stand-in has no gesture controls. */
    public void disableGesture(boolean disable) {
    }

    /** The stand-in shows no volume prompt. */
    public void setVolumeChangePromptVisible(boolean visible) {
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return mSuperPlayer.getPlayerState();
    }
}
