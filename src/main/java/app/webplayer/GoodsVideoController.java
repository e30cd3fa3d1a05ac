/*
 * Drives one ExoVideoView for the goods details screen and moves it between an inline host and a
 * floating system window. The constructor inflates the player and its FrameLayout host, then hooks
 * state and controller listeners, in that order, because bindPlayerListeners dereferences
 * playerView. showPictures takes the first picture of type 2 as the video and the first of type 1
 * as a darkened background. switchMode hands the shared VideoViewAttacher either the inline
 * container model, the lazily built window model or null. A main-thread Handler polls playback
 * once a second to fill the default progress bar.
 */
package app.webplayer;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.GoodsDetailsActivity;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsPictureBean;
import com.ixrotix.panda.android.lib.exoplayer.model.VideoContainerModel;
import com.ixrotix.panda.android.lib.exoplayer.model.WindowChildViewModel;
import com.ixrotix.panda.android.lib.exoplayer.model.WindowContainerModel;
import com.ixrotix.panda.android.lib.exoplayer.widget.ExoVideoPlaybackControlView;
import com.ixrotix.panda.android.lib.exoplayer.widget.ExoVideoView;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.resources2.VideoViewAttacher;

import app.glide.ColorFilterTransformation;

import app.imagetransform.BackgroundTransformation;

import app.provider.ComponentLocator;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.ViewIds;

import com.ixrotix.panda.android.lib.exoplayer.listener.FloatingOnTouchListener;

import player.UriMediaItem;

import app.util3.AppEnvUtil;

public class GoodsVideoController {
    /**
     * Any message triggers updateProgress, which re-posts message 1, so while a player exists the
     * bar refreshes about every 1000 ms.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            updateProgress();
        }
    };
    private VideoContainerModel windowModel;
    private VideoViewAttacher playerController;
    private ExoVideoView playerView;
    private VideoContainerModel containerModel;
    private List<WindowChildViewModel> windowChildViews;
    private WindowManager windowManager;
    private WindowManager.LayoutParams windowParams;
    private UriMediaItem primaryPicture;
    private FrameLayout frameLayout;
    private GoodsDetailsActivity activity;
    private ExoVideoPlaybackControlView.VisibilityListener visibilityListener;

    public GoodsVideoController(GoodsDetailsActivity activity) {
        this.activity = activity;
        initPlayer();
        bindPlayerListeners();
    }

    private void updateProgress() {
        // Stops the polling loop: without a view or a player nothing is rescheduled.
        if (playerView == null || playerView.getPlayer() == null) {
            return;
        }
        ProgressBar progressBar = playerView.findViewById(ViewIds.exo_player_progress_default);
        // Percent of playback done, for example 30000 ms of a 120000 ms duration gives 0.25 * 100
        // = 25.
        progressBar.setProgress((int) (((float) playerView.getPlayer().getCurrentPosition() / (float) playerView.getPlayer().getDuration()) * 100.0f));
        // Only one tick is queued at a time, even though state changes also call this method
        // directly.
        if (!progressHandler.hasMessages(1)) {
            progressHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Builds overlay window parameters; with START and TOP gravity, x and y are offsets from the
     * top-left corner.
     */
    private WindowManager.LayoutParams createLayoutParams(int width, int height, int x, int y) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.START | Gravity.TOP;
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let key input and touches outside the overlay reach
        // the activity beneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // 窗口的宽和高
        params.width = width;
        params.height = height;
        params.dimAmount = 1f;
        /* 窗口位置*/
        params.x = x;
        params.y = y;
        return params;
    }

    /**
     * Creates the inline model once with play state 0, MATCH_PARENT size and controller mode 2;
     * later calls only rebind the container when a different view is passed.
     */
    private VideoContainerModel resolveContainerModel(ViewGroup ownView) {
        if (containerModel == null) {
            containerModel = new VideoContainerModel();
            containerModel.setPlayState(0);
            containerModel.setVideoContainer(ownView);
            containerModel.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            containerModel.setControllerDisplayMode(2);
        } else if (ownView != containerModel.getVideoContainer()) {
            containerModel.setVideoContainer(ownView);
        }
        return containerModel;
    }

    private VideoViewAttacher getPlayerController() {
        // Created lazily, but it wraps playerView, so it must not run before initPlayer.
        if (playerController == null) {
            playerController = new VideoViewAttacher(playerView);
        }
        return playerController;
    }

    private VideoContainerModel getWindowModel() {
        // initWindowParams must run first, since it sets windowManager, windowParams and
        // windowChildViews, which the model and its touch listener share.
        if (windowModel == null) {
            initWindowParams();
            windowModel = new VideoContainerModel();
            windowModel.setWindowContainerModel(new WindowContainerModel()
                    .setOnTouchListener(new FloatingOnTouchListener(windowManager, windowParams, windowChildViews, null))
                    .setWindowChildViewList(windowChildViews)
                    .setWindowManager(windowManager)
                    .setWindowLayoutParams(windowParams)
            );
            // Play state 1 marks the floating model; onPlayerStateChanged checks for this value to
            // detach the window when playback ends.
            windowModel.setControllerDisplayMode(0);
            windowModel.setPlayState(1);
        }
        return windowModel;
    }

    private void bindPlayerListeners() {
        playerView.setOnPlayerStateChangedListener(this::onPlayerStateChanged);
        playerView.setControllerVisibilityListener(this::onControllerVisibilityChanged);
    }

    private void initPlayer() {
        // Inflated with no parent, so the view gets no layout params from a parent; it reaches
        // frameLayout later through the container model.
        this.playerView = (ExoVideoView) View.inflate(this.activity, LayoutIds.layout_video, null);
        this.playerView.setControllerDisplayMode(15);
        this.playerView.setShowMultiWindowTimeBar(false);

        frameLayout = new FrameLayout(this.activity);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        frameLayout.setLayoutParams(layoutParams);

    }

    /**
     * Builds the square floating view, sending clicks on its body and close button to the
     * activity, and makes it the only entry of a new child list.
     */
    private void initFloatingWindow(int width, int y, int x) {
        View view = LayoutInflater.from(activity).inflate(LayoutIds.layout_float_video, null);
        ViewUtils.setOnClickListeners(activity, view.findViewById(ViewIds.cl_float_video), view.findViewById(ViewIds.iv_close_window));

        windowChildViews = new ArrayList<>();
        windowChildViews.add(new WindowChildViewModel(view, createLayoutParams(width, width, x, y)));
    }

    private void initWindowParams() {
        windowManager = (WindowManager) this.activity.getSystemService("window");
        int width = DimenUtilsKt.dpToPxWithContext(this.activity, 125f);
        // Despite its name, heightPixels holds the screen width, which is used to place the window
        // from the right edge.
        int heightPixels = ScreenUtils.getScreenWidth(AppEnvUtil.getAppContext());
        // Leaves a 12dp right margin, for example at density 3 with a 1080 px screen: x = 1080 -
        // 375 - 36 = 669, y = 435.
        int x = (heightPixels - width) - DimenUtilsKt.dpToPxWithContext(this.activity, 12f);
        int y = DimenUtilsKt.dpToPxWithContext(this.activity, 145f);
        windowParams = createLayoutParams(width, width, x, y);
        initFloatingWindow(width, y, x);
    }

    private void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playback ended
        if (playbackState == 4) {
            playerView.getPlayer().seekToDefaultPosition();
            playerView.pause();
            if (getPlayerController().getPlayState() == 1) {
                switchMode(2);
            }
        }
        // Runs on every state change, which restarts the progress loop if it had stopped.
        updateProgress();
    }

    private void onControllerVisibilityChanged(int visibility) {
        // The default bar is the inverse of the controller: hidden while the controller shows,
        // visible while it hides.
        playerView.findViewById(ViewIds.exo_player_progress_default).setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChange(visibility);
        }
    }

    private void showPictureVideo(List<GoodsPictureBean> list, GoodsPictureBean data) {
        // Plays the video bean's primary picture URI, inline, with false passed as play's second
        // argument.
        this.primaryPicture = new UriMediaItem(data.getPrimaryPic());
        this.loadBackground(list);
        getPlayerController().setModel(resolveContainerModel(frameLayout));
        this.playerView.play(this.primaryPicture, false);
    }

    private void loadBackground(@NonNull List<GoodsPictureBean> list) {
        // Only the first type 1 picture is used; without one the background falls back to the
        // c_000000 colour resource.
        GoodsPictureBean data = list.stream().filter(picTypeTargetVideo -> picTypeTargetVideo.getType() == 1).findFirst().orElse(null);

        if (data == null) {
            playerView.setBackgroundResource(ResourceIds.c_000000);
            return;
        }

        // Loads the image through BackgroundTransformation and a c_99000000 colour filter, and
        // sets it as the player background once it is ready.
        ComponentLocator.getInstance().forActivity(activity)
                .load(data.getPrimaryPic())
                .applyDefaults()
                .transform(new BackgroundTransformation(), new ColorFilterTransformation(ContextCompat.getColor(activity, ResourceIds.c_99000000)))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        playerView.setBackground(resource);
                    }
                });
    }

    public void setVisibilityListener(@NonNull ExoVideoPlaybackControlView.VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * Mode 0 goes inline, mode 1 floats only while playWhenReady is true (pausing first), and any
     * other value detaches the player.
     */
    public void switchMode(int mode) {
        if (mode == 0) {
            getPlayerController().setModel(resolveContainerModel(frameLayout));
        } else if (mode == 1) {
            if (playerView != null && playerView.getPlayer() != null && playerView.getPlayer().getPlayWhenReady()) {
                playerView.pause();
                getPlayerController().setModel(getWindowModel());
            }
        } else {
            getPlayerController().setModel(null);
        }
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    public boolean isPlayerReady() {
        return playerView != null && playerView.getPlayer() != null;
    }

    public void pausePlayer() {
        if (isPlayerReady()) {
            playerView.pause();
        }
    }

    /**
     * Unlike pausePlayer, this checks only the view before pausing, not the player.
     */
    public void resetPlayer() {
        if (playerView != null) {
            playerView.pause();
        }
    }

    public void showPictures(@NonNull List<GoodsPictureBean> mPicList) {
        // Does nothing when no type 2 entry exists; the full list is passed on so the background
        // can be found.
        mPicList.stream().filter(picTypeTargetVideo -> picTypeTargetVideo.getType() == 2).findFirst().ifPresent(data -> showPictureVideo(mPicList, data));
    }

    public void startPlayer() {
        if (playerView != null) {
            playerView.resume();
        }
    }

    public void releasePlayer() {
        if (playerView != null) {
            playerView.releasePlayer();
        }
    }
}
