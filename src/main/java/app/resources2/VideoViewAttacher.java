/*
 * Moves one video view between hosts described by models: either a window manager overlay with
 * optional child views, or an ordinary view container. setModel is the entry point. A null model
 * detaches from the current host and resets the state, and a model with the current play state is
 * ignored. Any other model first detaches from the current host, then passes through applyModel to
 * bindModel, which attaches only while the view has no parent. When the current host is a window
 * and the new model has a container, the attach is posted to that container and runs only if the
 * play state is still unchanged.
 */
package app.resources2;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.exoplayer.model.VideoContainerModel;
import com.ixrotix.panda.android.lib.exoplayer.model.WindowContainerModel;
import com.ixrotix.panda.android.lib.exoplayer.widget.ExoVideoView;

import org.jetbrains.annotations.Nullable;

public class VideoViewAttacher {

    private ExoVideoView videoView;
    /**
     * The value -1 means no model is bound, and setModel resets to it on a null model. Each new
     * model's play state is compared with this value to decide whether to detach and re-attach.
     */
    private int playState = -1;
    //维护当前Model数据
    private VideoContainerModel currentModel;
    private VideoContainerModel previousModel;

    public VideoViewAttacher(ExoVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * A window host receives the video view before its child views, each with its own window
     * layout parameters, and the window's touch listener is set on the video view. A container
     * host clears that listener instead.
     */
    private void attachVideoView(@NonNull VideoContainerModel model) {
        if (model.isPlayedOnWindow()) {
            WindowContainerModel windowContainerModel = model.getWindowContainerModel();
            WindowManager windowManager = windowContainerModel.getWindowManager();
            windowManager.addView(videoView, windowContainerModel.getWindowLayoutParams());
            if (windowContainerModel.getWindowChildViewList() != null) {
                windowContainerModel.getWindowChildViewList().stream().forEach(model1 -> {
                    windowManager.addView(model1.getChildView(), model1.getWindowLayoutParams());
                });
            }
            videoView.setOnTouchListener(windowContainerModel.getOnTouchListener());
        } else {
            // When the model has no layout parameters, the view fills the container on both axes.
            model.getVideoContainer().addView(videoView,
                    model.getLayoutParams() == null ?
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT)
                            : model.getLayoutParams());
            setViewVisible(model.getVideoContainer(), true);
            videoView.setOnTouchListener(null);
        }
        //直接依据模型设置横竖屏播放
        videoView.setPortrait(!model.isOrientationLandscape());
        //显示或影藏控制器
        videoView.setControllerDisplayMode(model.getControllerDisplayMode());
        // Runs only after orientation and controller mode are applied, so playback resumes in the
        // model's layout.
        videoView.resume();
    }

    private void checkVideoView() {
        if (videoView == null) {
            throw new IllegalStateException("VideoView can't be null");
        }
    }

    private void detachVideoView(@NonNull VideoContainerModel model) {
        if (model.isPlayedOnWindow()) {
            WindowContainerModel windowContainerModel = model.getWindowContainerModel();
            WindowManager windowManager = windowContainerModel.getWindowManager();
            // Any exception from removing the video view or a child view is caught and printed.
            // That ends removal of the remaining child views, but the pause below still runs.
            try {
                windowManager.removeView(videoView);
                if (windowContainerModel.getWindowChildViewList() != null) {
                    windowContainerModel.getWindowChildViewList().stream().forEach(model1 -> {
                        windowManager.removeView(model1.getChildView());
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            model.getVideoContainer().removeView(videoView);
            setViewVisible(model.getVideoContainer(), false);
        }
        videoView.pause();
    }

    //添加数据模型
    private void bindModel(@NonNull VideoContainerModel model) {
        // A view that still has a parent is not attached, and the models and play state stay as
        // they were.
        if (videoView != null && videoView.getParent() == null) {
            previousModel = currentModel;
            currentModel = model;
            playState = model.getPlayState();
            attachVideoView(model);
        }
    }

    private void setViewVisible(@Nullable View v, boolean visible) {
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void applyModel(@Nullable VideoContainerModel model) {
        if (model != null) {
            if (currentModel != null
                    && currentModel.isPlayedOnWindow()
                    && model.getVideoContainer() != null) {
                // Binding is deferred to the container's message queue. The check inside skips the
                // bind if a later setModel changed the play state first.
                model.getVideoContainer().post(() -> {
                    if (playState == model.getPlayState()) {
                        bindModel(model);
                    }
                });
                // Stored at once, so a repeated setModel with the same state returns early, even
                // though currentModel still points at the window model until the posted bind runs.
                playState = model.getPlayState();
            } else {
                bindModel(model);
            }
        }
    }

    //获取当前的播放状态
    public int getPlayState(){
        return playState;
    }

    //设置VideoView的模型
    public void setModel(@Nullable VideoContainerModel model) {
        checkVideoView();
        // A null model with nothing bound falls through to applyModel, which ignores it.
        if (model == null && currentModel != null) {
            detachVideoView(currentModel);
            currentModel = null;
            playState = -1;
            return;
        } else if (currentModel != null && playState == model.getPlayState()) {
            return;
        } else if (currentModel != null && playState != model.getPlayState()) {
            detachVideoView(currentModel);
        }
        applyModel(model);
    }

}
