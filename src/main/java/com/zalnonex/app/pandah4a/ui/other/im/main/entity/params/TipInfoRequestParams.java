package com.zalnonex.app.pandah4a.ui.other.im.main.entity.params;

/**
 * Body of the chat tip query: the scene ("REPORT") and its type (2 for a chat of type 2, else 1).
 */
public class TipInfoRequestParams {

    private String scene;
    private int sceneType;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }
}
