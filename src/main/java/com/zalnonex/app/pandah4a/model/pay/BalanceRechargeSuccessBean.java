/*
 * Plain data holder for what is shown after a successful balance recharge: image, title, content,
 * amount text, icon, a link and a status flag. It has no base class and no parcelling code, so
 * values come only through its setters or through code that sets fields directly.
 */
package com.zalnonex.app.pandah4a.model.pay;

public class BalanceRechargeSuccessBean {


    private String imgUrl;
    private String content;
    private String title;
    private String moneyStr;
    private String icon;
    /**
     * A primitive boolean, so it is false until set.
     */
    private boolean showStatus;
    private String url;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
