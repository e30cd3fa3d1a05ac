/*
 * Holds the four text values of an invitation entry: an image string, a title, body content and a
 * URL. Every getter returns the stored value unchanged and every setter replaces it, with null
 * accepted and no checks made.
 */
package com.zalnonex.app.pandah4a.model.redpacket;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

public class InviteNewUser extends BaseModel {

    private String img;
    private String inviteTitle;
    private String inviteContent;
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
