/*
 * Plain data holder for an invite: an image, a title, a content text and a URL, all strings with
 * plain getters and setters. Unlike the other models shown, it extends no base class.
 */
package com.zalnonex.app.pandah4a.model.mine;

public class InviteUserModel {

    private String img;
    private String inviteContent;
    private String inviteTitle;
    private String inviteUrl;

    public String getImg() {
        return img;
    }

    public String getInviteContent() {
        return inviteContent;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setInviteContent(String inviteContent) {
        this.inviteContent = inviteContent;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }
}
