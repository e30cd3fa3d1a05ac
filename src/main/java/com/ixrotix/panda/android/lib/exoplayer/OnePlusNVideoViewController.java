/*
 * Moves one reusable ExoVideoView between containers: either an ordinary ViewGroup, or a floating
 * window added through a WindowManager together with extra child views.
 * switchNextVideoViewContainer is the entry point. It detaches the player from the current
 * container and attaches it to the next one. The next one becomes current, and the previous
 * current is kept for back2LastVideoContainer. A switch is skipped when the play state is
 * unchanged, and after release every switch throws.
 */
package com.ixrotix.panda.android.lib.exoplayer;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixrotix.panda.android.lib.exoplayer.model.VideoContainerModel;
import com.ixrotix.panda.android.lib.exoplayer.model.WindowContainerModel;
import com.ixrotix.panda.android.lib.exoplayer.widget.ExoVideoView;

public class OnePlusNVideoViewController {

    /**
     * Changed only when an attach succeeds, or cleared on close and release; null means the player
     * sits in no container.
     */
    private VideoContainerModel currentContainerModel;    // 当前视频容器所有模型
    /**
     * Holds whatever was current before the latest attach, so calling back2LastVideoContainer
     * twice alternates between the same two containers.
     */
    private VideoContainerModel lastContainerModel;    // 上一个视频容器所有模型
    private ExoVideoView videoView;    // 可重用的视频播放器
    /**
     * Compared with the next container's play state to decide whether to switch; STATE_UNKNOWN
     * while nothing is current.
     */
    private int currentPlayState = STATE_UNKNOWN;    // 当前视频播放状态


    private static final int STATE_UNKNOWN = -1;

    public OnePlusNVideoViewController(ExoVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * 设置视频播放器
     */
    public void setVideoView(ExoVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * 切换视频容器
     */
    public void switchNextVideoViewContainer(VideoContainerModel nextVideoContainerModel) {
        // Throws IllegalStateException after release, because release nulls the player.
        assertNotNull();

        //关闭小窗播放
        if (nextVideoContainerModel == null && currentContainerModel != null) {
            // A null target with a current container closes window play: the player is detached,
            // paused and the state reset. A null target with nothing current falls through, and
            // updateVideoContainer ignores it.
            removeVideoViewFromContainer(currentContainerModel);
            currentContainerModel = null;
            currentPlayState = STATE_UNKNOWN;
            return;
        }

        //播放状态相同则不切换
        if (currentContainerModel != null && currentPlayState == nextVideoContainerModel.getPlayState()) {
            // Containers are told apart only by play state. For example, current state 2 and next
            // state 2 returns here even if the models differ, while next state 3 detaches and then
            // reattaches.
            return;
        }

        //移除当前播放器的父布局
        if (currentContainerModel != null && currentPlayState != nextVideoContainerModel.getPlayState()) {
            removeVideoViewFromContainer(currentContainerModel);
        }

        //将新的容器添加到播放器父布局
        updateVideoContainer(nextVideoContainerModel);
    }

    /**
     * 切换回上一个视频容器
     */
    public void back2LastVideoContainer() {
        if (currentContainerModel != null && lastContainerModel != null) {
            switchNextVideoViewContainer(lastContainerModel);
        }
    }

    /**
     * 获取当前视频容器播放状态
     */
    public int getCurrentPlayState() {
        return currentPlayState;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Both models drop their window container model and the player goes null, so switches
        // throw until setVideoView supplies a player.
        if (videoView != null && currentContainerModel != null && currentContainerModel.isPlayedOnWindow()) {
            removeVideoViewFromContainer(currentContainerModel);
        }
        if (videoView != null) {
            videoView.releasePlayer();
            videoView = null;
        }
        if (currentContainerModel != null) {
            currentContainerModel.setWindowContainerModel(null);
            currentContainerModel = null;
        }
        if (lastContainerModel != null) {
            lastContainerModel.setWindowContainerModel(null);
            lastContainerModel = null;
        }
    }

    /**
     * 更新某个VideoViewContainer,将视频容器替换
     */
    private void updateVideoContainer(VideoContainerModel nextVideoContainerModel) {
        if (nextVideoContainerModel == null) {
            return;
        }

        //当前容器在window中,等新容器post后再添加
        if (currentContainerModel != null && currentContainerModel.isPlayedOnWindow() && nextVideoContainerModel.getVideoContainer() != null) {
            // The attach is posted to the new container's queue instead of run now. The play state
            // is recorded at once, so a repeated call with the same state before the post runs is
            // ignored by the state check.
            nextVideoContainerModel.getVideoContainer().post(() -> setNewViewViewContainer(nextVideoContainerModel));
            currentPlayState = nextVideoContainerModel.getPlayState();
        } else {
            //其他情况直接添加
            setNewViewViewContainer(nextVideoContainerModel);
        }
    }

    /**
     * 移除旧的播放容器或者在window中的播放器
     */
    private void removeVideoViewFromContainer(VideoContainerModel containerModel) {
        if (containerModel.isPlayedOnWindow()) {
            //旧容器在window中,从window中移除播放器及其子view
            WindowContainerModel windowContainerModel = containerModel.getWindowContainerModel();
            WindowManager windowManager = windowContainerModel.getWindowManager();
            try {
                // Failures while removing window views are printed and swallowed, so the pause
                // below still runs.
                windowManager.removeView(videoView);
                if (windowContainerModel.getWindowChildViewList() != null) {
                    windowContainerModel.getWindowChildViewList().stream().forEach(viewModel -> windowManager.removeView(viewModel.getChildView()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            //旧容器在相应的容器中,移除播放器并隐藏container
            containerModel.getVideoContainer().removeView(videoView);
            showView(containerModel.getVideoContainer(), false);
        }
        // Every detach pauses the player; addVideo2Container resumes it on the next attach.
        videoView.pause();
    }

    /**
     * 将播放器添加新容器
     */
    private void setNewViewViewContainer(VideoContainerModel videoContainerModel) {
        // If the player still has a parent, the attach is skipped silently and current, last and
        // play state keep their old values.
        if (videoView != null && videoView.getParent() == null) {
            // Last must be taken before current is overwritten, or the previous container would be
            // lost.
            lastContainerModel = currentContainerModel;
            currentContainerModel = videoContainerModel;
            currentPlayState = currentContainerModel.getPlayState();
            addVideo2Container(videoContainerModel);
        }
    }

    /**
     * add video player 到 container
     */
    private void addVideo2Container(VideoContainerModel videoContainerModel) {
        if (videoContainerModel.isPlayedOnWindow()) {
            WindowContainerModel windowContainerModel = videoContainerModel.getWindowContainerModel();
            WindowManager windowManager = windowContainerModel.getWindowManager();
            windowManager.addView(videoView, windowContainerModel.getWindowLayoutParams());
            if (windowContainerModel.getWindowChildViewList() != null) {
                windowContainerModel.getWindowChildViewList().stream().forEach(viewModel -> windowManager.addView(viewModel.getChildView(),viewModel.getWindowLayoutParams()));
            }
            // The window's touch listener goes on the player. The container path clears it, so a
            // window handler never stays active inside a normal container.
            videoView.setOnTouchListener(windowContainerModel.getOnTouchListener());
        } else {
            // Without layout params from the model, the player fills the container in both
            // dimensions.
            videoContainerModel.getVideoContainer().addView(videoView, videoContainerModel.getLayoutParams() == null ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : videoContainerModel.getLayoutParams());
            showView(videoContainerModel.getVideoContainer(), true);
            videoView.setOnTouchListener(null);
        }
        // Portrait is the inverse of the model's landscape flag.
        videoView.setPortrait(!videoContainerModel.isOrientationLandscape());
        videoView.setControllerDisplayMode(videoContainerModel.getControllerDisplayMode());
        videoView.resume();
    }

    /**
     * 检测对象的合法性
     */
    private void assertNotNull() {
        if (videoView == null) {
            throw new IllegalStateException("VideoView can't be null");
        }
    }

    private void showView(View view, boolean isShow) {
        if (view != null) {
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

}
