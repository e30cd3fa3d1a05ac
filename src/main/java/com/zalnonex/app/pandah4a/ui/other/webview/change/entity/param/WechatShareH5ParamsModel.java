package com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param;

/**
 * The params of the H5 WeChat-share protocol. type 2 only opens WeChat; scene 2 shares to the
 * timeline, any other to a chat.
 */
public class WechatShareH5ParamsModel {

    private int type;
    private int scene;
    private String title;
    private String desc;
    private String link;
    private String imgUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
