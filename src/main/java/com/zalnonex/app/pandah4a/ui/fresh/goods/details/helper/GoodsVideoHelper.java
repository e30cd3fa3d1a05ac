/*
 * Plays a goods item's video in an in-page header container and can move the same player into a
 * floating window and back. One ExoVideoView is created up front. A lazily built
 * OnePlusNVideoViewController moves it between two container models: one for the in-page
 * FrameLayout (PLAY_STATE_ITEM) and one for the floating window (PLAY_STATE_WINDOW). Passing null
 * detaches it (PLAY_STATE_NULL). The window model, its WindowManager, layout params and control
 * views are built only on the first window request. Listeners keep a thin default progress bar
 * updated once per second through a main-thread Handler, visible only while the full controller is
 * hidden.
 */
package com.zalnonex.app.pandah4a.ui.fresh.goods.details.helper;

import android.content.Context;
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

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.Player;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.GoodsDetailsActivity;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsPictureBean;
import app.glide.ColorFilterTransformation;
import transform.BlurTransform;
import com.ixrotix.panda.android.lib.exoplayer.OnePlusNVideoViewController;
import com.ixrotix.panda.android.lib.exoplayer.listener.FloatingOnTouchListener;
import player.UriMediaItem;
import com.ixrotix.panda.android.lib.exoplayer.model.VideoContainerModel;
import com.ixrotix.panda.android.lib.exoplayer.model.WindowChildViewModel;
import com.ixrotix.panda.android.lib.exoplayer.model.WindowContainerModel;
import com.ixrotix.panda.android.lib.exoplayer.widget.ExoVideoPlaybackControlView;
import com.ixrotix.panda.android.lib.exoplayer.widget.ExoVideoView;
import com.ixrotix.panda.android.lib.image.loader.ImageLoader;
import com.ixrotix.panda.android.lib.tool.ToolScreen;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe video helper
 */

public class GoodsVideoHelper {
    /**
     * In-page container used for PLAY_STATE_ITEM. The host obtains it through getVideoContainer to
     * place it in its own layout.
     */
    private FrameLayout flVideoContainer;
    /**
     * Both container models are created once and reused, so switching back and forth never
     * rebuilds the floating window setup.
     */
    private VideoContainerModel windowContainerModel;
    private VideoContainerModel videoContainerModel;
    private ExoVideoView exoVideoView;
    private ExoVideoPlaybackControlView.VisibilityListener controlVisibilityListener;
    private GoodsDetailsActivity detailsActivity;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Created lazily around exoVideoView, which the constructor has already inflated before any
     * caller can reach this.
     */
    private OnePlusNVideoViewController onePlusNVideoViewController;
    private UriMediaItem mediaSource;
    /**
     * Views layered with the video in the floating window. The same list instance is handed to
     * both the window model and its touch listener, so both act on the same views.
     */
    private List<WindowChildViewModel> windowChildViewList;
    public static final int MSG_UPDATE_PROGRESS = 1;
    /**
     * Each MSG_UPDATE_PROGRESS message calls updateProgress, which queues the next message one
     * second later while a player exists, forming a polling loop on the main thread.
     */
    private final Handler videoDefaultProgressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            updateProgress();
        }
    };

    /**
     * Source-only annotation that restricts switchVideo arguments to the three PLAY_STATE_
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {PLAY_STATE_NULL, PLAY_STATE_WINDOW, PLAY_STATE_ITEM})
    public @interface VideoPlayState {
    }

    public static final int PLAY_STATE_ITEM = 0;
    public static final int PLAY_STATE_WINDOW = 1;
    public static final int PLAY_STATE_NULL = 2;

    public GoodsVideoHelper(GoodsDetailsActivity goodsDetailsActivity) {
        this.detailsActivity = goodsDetailsActivity;
        // initVideoView must run before initListener, because the listeners are attached to the
        // view it inflates.
        initVideoView();
        initListener();
    }

    private void initVideoView() {
        // Inflated without a parent so the controller can attach it to whichever container model
        // is current.
        exoVideoView = (ExoVideoView) View.inflate(detailsActivity, R.layout.layout_video, null);
        exoVideoView.setControllerDisplayMode(15);
        exoVideoView.setShowMultiWindowTimeBar(false);

        // MATCH_PARENT on both axes so the video fills whatever space the host layout gives this
        // container.
        flVideoContainer = new FrameLayout(detailsActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        flVideoContainer.setLayoutParams(layoutParams);
    }

    private void initListener() {
        // When playback ends, the player rewinds to its default position and pauses, so the next
        // play starts from the beginning. If it was in the floating window, the window is closed
        // by detaching the view. Every state change also runs updateProgress, which starts the
        // progress loop if no tick is queued.
        exoVideoView.setOnPlayerStateChangedListener((playWhenReady, playbackState) -> {
            if (playbackState == Player.STATE_ENDED) {
                exoVideoView.getPlayer().seekToDefaultPosition();
                exoVideoView.pause();
                if (getOnePlusNVideoViewController().getCurrentPlayState() == PLAY_STATE_WINDOW) {
                    switchVideo(PLAY_STATE_NULL);
                }
            }
            updateProgress();
        });

        exoVideoView.setControllerVisibilityListener(visibility -> {
            // The thin default bar and the full controller alternate: a visible controller hides
            // the default bar, and a hidden one shows it. The event is then forwarded to the
            // optional external listener.
            exoVideoView.findViewById(R.id.exo_player_progress_default).
                    setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);

            if (controlVisibilityListener != null) {
                controlVisibilityListener.onVisibilityChange(visibility);
            }
        });
    }

    public void playVideo(List<GoodsPictureBean> primaryPicList) {
        // Only the first item of type 2 supplies the video URL. If there is none, nothing happens:
        // no background is loaded and the player is not attached or started.
        primaryPicList.stream().filter(goodsPictureBean -> goodsPictureBean.getType() == 2).findFirst().ifPresent(goodsPictureBean -> {
            mediaSource = new UriMediaItem(goodsPictureBean.getPrimaryPic());
            loadVideoBgImage(primaryPicList);
            // The player is placed in the header container before play is called, so it starts in
            // PLAY_STATE_ITEM.
            getOnePlusNVideoViewController().switchNextVideoViewContainer(getHeaderVideoContainerModel(flVideoContainer));
            exoVideoView.play(mediaSource, false);
        });
    }

    public void resumeVideo() {
        if (exoVideoView != null) {
            exoVideoView.resume();
        }
    }

    public void pauseVideo() {
        if (exoVideoView != null) {
            exoVideoView.pause();
        }
    }

    public void releasePlayer() {
        if (exoVideoView != null) {
            exoVideoView.releasePlayer();
        }
    }

    /**
     * @param videoPlayState {@link #PLAY_STATE_NULL}
     *                       {@link #PLAY_STATE_ITEM}
     *                       {@link #PLAY_STATE_WINDOW}
     */
    public void switchVideo(@VideoPlayState int videoPlayState) {
        if (videoPlayState == PLAY_STATE_ITEM) {
            getOnePlusNVideoViewController().switchNextVideoViewContainer(getHeaderVideoContainerModel(flVideoContainer));
        } else if (videoPlayState == PLAY_STATE_WINDOW) {
            // The window opens only while playback is set to run. A paused or unprepared video
            // stays where it is. The controller is hidden first so the small window starts without
            // the full overlay.
            if (exoVideoView != null && exoVideoView.getPlayer() != null && exoVideoView.getPlayer().getPlayWhenReady()) {
                exoVideoView.hideController();
                getOnePlusNVideoViewController().switchNextVideoViewContainer(getWindowVideoContainerModel());
            }
        } else {
            // Any other value, including PLAY_STATE_NULL, passes null so the controller detaches
            // the view from its current container.
            getOnePlusNVideoViewController().switchNextVideoViewContainer(null);
        }
    }

    /**
     * If {@code listener} is null, calls {@link #setControllerVisibilityListener(ExoVideoPlaybackControlView.VisibilityListener)}
     * will remove the previously set listener.
     *
     * @param listener may be {@code null}.
     */
    public void setControllerVisibilityListener(ExoVideoPlaybackControlView.VisibilityListener listener) {
        controlVisibilityListener = listener;
    }

    public boolean hasVideoPlayer() {
        // True once the view holds a player instance. hideController relies on it, so calls made
        // before playback starts do nothing.
        return exoVideoView != null && exoVideoView.getPlayer() != null;
    }

    public void hideController() {
        if (hasVideoPlayer()) {
            exoVideoView.hideController();
        }
    }

    public FrameLayout getVideoContainer() {
        return flVideoContainer;
    }

    private void loadVideoBgImage(List<GoodsPictureBean> primaryPicList) {
        // The first item of type 1 becomes the backdrop, center-cropped, blurred, then tinted with
        // the c_99000000 color. Without such an item the plain c_000000 color is used instead.
        GoodsPictureBean pictureBean = primaryPicList.stream().filter(goodsPictureBean -> goodsPictureBean.getType() == 1).findFirst().orElse(null);
        if (pictureBean == null) {
            exoVideoView.setBackgroundResource(R.color.c_000000);
        } else {
            ImageLoader.getIns().with(detailsActivity)
                    .load(pictureBean.getPrimaryPic())
                    .centerCrop()
                    .transforms(
                            new BlurTransform(25),
                            new ColorFilterTransformation(ContextCompat.getColor(detailsActivity, R.color.c_99000000))
                    )
                    .intoDrawableTarget(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Applied only when the image has loaded. Until then, or if loading
                            // fails, the view keeps its previous background.
                            exoVideoView.setBackground(resource);
                        }
                    });
        }
    }

    private void updateProgress() {
        if (exoVideoView != null && exoVideoView.getPlayer() != null) {
            ProgressBar progressBar = exoVideoView.findViewById(R.id.exo_player_progress_default);
            // Position over duration as a percentage. For example, 15000 ms into a 60000 ms video
            // gives 15000 / 60000 * 100 = 25. The float casts keep the division from truncating to
            // 0 before scaling.
            int progress = (int) ((float) exoVideoView.getPlayer().getCurrentPosition() / (float) exoVideoView.getPlayer().getDuration() * 100);
            progressBar.setProgress(progress);
            // The hasMessages check keeps at most one pending tick, so frequent calls from the
            // state listener never stack extra loops.
            if (!videoDefaultProgressHandler.hasMessages(MSG_UPDATE_PROGRESS)) {
                videoDefaultProgressHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
            }
        }
    }

    private VideoContainerModel getHeaderVideoContainerModel(ViewGroup viewGroup) {
        // Built once with PLAY_STATE_ITEM and full-size layout params. Later calls only swap in a
        // different container view if one is passed, so the same model object is always returned.
        if (videoContainerModel == null) {
            videoContainerModel = new VideoContainerModel();
            videoContainerModel.setPlayState(PLAY_STATE_ITEM);
            videoContainerModel.setVideoContainer(viewGroup);
            videoContainerModel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoContainerModel.setControllerDisplayMode(2);
        } else {
            if (viewGroup != videoContainerModel.getVideoContainer()) {
                videoContainerModel.setVideoContainer(viewGroup);
            }
        }
        return videoContainerModel;
    }

    private VideoContainerModel getWindowVideoContainerModel() {
        if (windowContainerModel == null) {
            // initWindowManager must run before the model is built, because the model and its
            // FloatingOnTouchListener take windowManager, layoutParams and windowChildViewList,
            // which it sets.
            initWindowManager();
            windowContainerModel = new VideoContainerModel();
            windowContainerModel.setWindowContainerModel(
                    new WindowContainerModel()
                            .setOnTouchListener(new FloatingOnTouchListener(windowManager, layoutParams, windowChildViewList, null))
                            .setWindowChildViewList(windowChildViewList)
                            .setWindowManager(windowManager)
                            .setWindowLayoutParams(layoutParams)
            );
            windowContainerModel.setControllerDisplayMode(0);
            windowContainerModel.setPlayState(PLAY_STATE_WINDOW);//开启悬浮窗
        }
        return windowContainerModel;
    }

    private void initWindowManager() {
        windowManager = (WindowManager) detailsActivity.getSystemService(Context.WINDOW_SERVICE);
        // The window is a 125dp square, 145dp from the top, leaving 12dp at the right edge: x =
        // screen width - size - 12dp. On a 1080px-wide screen at 3x density that is 1080 - 375 -
        // 36 = 669, with y = 435.
        int windowSize = ToolSize.dp2px(detailsActivity, 125);
        int windowEnd = ToolScreen.getScreenWidth(ToolAppExt.getAppContext()) - windowSize - ToolSize.dp2px(detailsActivity, 12);
        int windowTop = ToolSize.dp2px(detailsActivity, 145);
        layoutParams = createWindowManagerLayoutParams(windowSize, windowSize, windowEnd, windowTop);

        initWindowControllerViews(windowSize, windowTop, windowEnd);
    }

    private void initWindowControllerViews(int windowSize, int windowTop, int windowEnd) {
        View vWindowControl = LayoutInflater.from(detailsActivity).inflate(R.layout.layout_float_video, null);
        ToolView.setOnClickListener(detailsActivity, vWindowControl.findViewById(R.id.cl_float_video), vWindowControl.findViewById(R.id.iv_close_window));

        windowChildViewList = new ArrayList<>();
        // The control overlay gets its own params with the same size and position as the video
        // window, so it sits exactly over it.
        windowChildViewList.add(new WindowChildViewModel(
                vWindowControl,
                createWindowManagerLayoutParams(windowSize, windowSize, windowEnd, windowTop)));
    }

    /**
     * Builds params for a translucent-capable window anchored top-left, where x and y are pixel
     * offsets from that corner. FLAG_NOT_TOUCH_MODAL and FLAG_NOT_FOCUSABLE let touches outside
     * the window and key input reach the activity beneath.
     */
    private WindowManager.LayoutParams createWindowManagerLayoutParams(int width, int height, int x, int y) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.format = PixelFormat.RGBA_8888;//效果为背景透明
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.dimAmount = 1.0f;
        layoutParams.x = x;
        layoutParams.y = y;
        return layoutParams;
    }

    private OnePlusNVideoViewController getOnePlusNVideoViewController() {
        if (onePlusNVideoViewController == null) {
            onePlusNVideoViewController = new OnePlusNVideoViewController(exoVideoView);
        }
        return onePlusNVideoViewController;
    }
}
