/*
 * The video player view: a TextureView in an aspect-ratio frame, a shutter that covers the frame
 * until the first picture is drawn, and an ExoVideoPlaybackControlView that takes the place of the
 * layout's controller placeholder (it reads its attributes from this view's XML tag). One
 * SimpleExoPlayer is made on the first play and lives until releasePlayer. A tap on the view
 * shows or hides the controller. pause() remembers whether the video was playing, so resume()
 * continues only a video that pause() stopped.
 */
package com.ixrotix.panda.android.lib.exoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;
import com.zalnonex.app.pandah4a.databinding.LayoutVideoPlayerBinding;

import player.ExoMediaFactory;
import player.MediaItem;

public class ExoVideoView extends FrameLayout {

    /**
     * Told of each change of the player's play-when-ready flag or playback state.
     */
    public interface OnPlayerEventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    private final AspectRatioFrameLayout contentFrame;
    private final View shutterView;
    private final TextureView textureView;
    private final ExoVideoPlaybackControlView controller;
    private final ComponentListener componentListener = new ComponentListener();

    @Nullable
    private SimpleExoPlayer player;
    @Nullable
    private ExoMediaFactory mediaFactory;
    @Nullable
    private OnPlayerEventListener playerEventListener;
    /**
     * Whether the video was playing when pause() stopped it.
     */
    private boolean playingBeforePause;

    public ExoVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutVideoPlayerBinding binding = LayoutVideoPlayerBinding.inflate(LayoutInflater.from(context), this);
        contentFrame = binding.exoPlayerContentFrame;
        shutterView = binding.exoPlayerShutter;

        textureView = new TextureView(context);
        contentFrame.addView(textureView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The controller stands where the placeholder stood, with its layout params.
        View placeholder = binding.exoPlayerControllerPlaceholder;
        controller = new ExoVideoPlaybackControlView(context, null, 0, attrs);
        controller.setLayoutParams(placeholder.getLayoutParams());
        ViewGroup placeholderParent = (ViewGroup) placeholder.getParent();
        int index = placeholderParent.indexOfChild(placeholder);
        placeholderParent.removeView(placeholder);
        placeholderParent.addView(controller, index);
    }

    /**
     * Prepares the item (made on the first call: the player) and starts it when playWhenReady.
     */
    public void play(@NonNull MediaItem mediaItem, boolean playWhenReady) {
        if (player == null) {
            mediaFactory = new ExoMediaFactory(getContext());
            player = new SimpleExoPlayer.Builder(getContext())
                    .setTrackSelector(mediaFactory.getTrackSelector())
                    .build();
            player.setVideoTextureView(textureView);
            player.addListener(componentListener);
            controller.setPlayer(player);
        }
        MediaSource mediaSource = mediaFactory.buildMediaSource(mediaItem.getUri(), mediaItem.extension());
        controller.setVideoSource(mediaItem, mediaSource);
        shutterView.setVisibility(VISIBLE);
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
    }

    /**
     * Stops playback and remembers whether it was playing.
     */
    public void pause() {
        if (player != null) {
            playingBeforePause = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Continues a video that pause() stopped while it was playing.
     */
    public void resume() {
        if (player != null && playingBeforePause) {
            playingBeforePause = false;
            player.setPlayWhenReady(true);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            controller.setPlayer(null);
            player.removeListener(componentListener);
            player.clearVideoTextureView(textureView);
            player.release();
            player = null;
            mediaFactory = null;
        }
        playingBeforePause = false;
    }

    /**
     * The player of the last play, or null before it and after releasePlayer.
     */
    @Nullable
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setOnPlayerStateChangedListener(@Nullable OnPlayerEventListener listener) {
        playerEventListener = listener;
    }

    public void setControllerVisibilityListener(@Nullable ExoVideoPlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    public void setControllerDisplayMode(int controllerDisplayMode) {
        controller.setControllerDisplayMode(controllerDisplayMode);
    }

    public void setShowMultiWindowTimeBar(boolean showMultiWindowTimeBar) {
        controller.setShowMultiWindowTimeBar(showMultiWindowTimeBar);
    }

    public void setPortrait(boolean isPortrait) {
        controller.setPortrait(isPortrait);
    }

    public void hideController() {
        controller.hide();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player == null || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        }
        if (controller.isVisible()) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }

    private final class ComponentListener implements Player.Listener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playerEventListener != null) {
                playerEventListener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }

        @Override
        public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            if (videoSize.width > 0 && videoSize.height > 0) {
                contentFrame.setAspectRatio(videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height);
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            shutterView.setVisibility(INVISIBLE);
        }
    }
}
