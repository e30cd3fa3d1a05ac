/*
 * Holds the state of a video container: the container view, its layout params, the controller
 * display mode, the play state and the orientation. It also holds the floating-window setup when
 * there is one. The class is plain getters and setters, and the only derived value is whether
 * playback is in a floating window.
 */
package com.ixrotix.panda.android.lib.exoplayer.model;

import android.view.ViewGroup;

public class VideoContainerModel {
    private ViewGroup videoContainer;
    private int controllerDisplayMode;
    private int playState;
    private boolean orientationLandscape;

    private ViewGroup.LayoutParams layoutParams;

    // 浮窗的参数
    private WindowContainerModel windowContainerModel;

    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    public void setVideoContainer(ViewGroup videoContainer) {
        this.videoContainer = videoContainer;
    }

    public int getControllerDisplayMode() {
        return controllerDisplayMode;
    }

    public void setControllerDisplayMode(int controllerDisplayMode) {
        this.controllerDisplayMode = controllerDisplayMode;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    /**
     * Derived, not stored: setting a WindowContainerModel marks playback as floating, and setting
     * null clears it.
     */
    public boolean isPlayedOnWindow() {
        return this.windowContainerModel != null;
    }

    public boolean isOrientationLandscape() {
        return orientationLandscape;
    }

    public void setOrientationLandscape(boolean orientationLandscape) {
        this.orientationLandscape = orientationLandscape;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public WindowContainerModel getWindowContainerModel() {
        return windowContainerModel;
    }

    /**
     * Unlike the other setters, this returns this so calls can be chained.
     */
    public VideoContainerModel setWindowContainerModel(WindowContainerModel windowContainerModel) {
        this.windowContainerModel = windowContainerModel;
        return this;
    }
}
