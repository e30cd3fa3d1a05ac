/*
 * Request body of the common theme-activity store list: the theme (channelType), the page, and
 * isIndex 1 when the home page asks for its entry card.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.single.entity;

public class ThemeActRequestParams {

    private int channelType;

    private int pageNo;

    private int isIndex;

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getIsIndex() {
        return isIndex;
    }

    public void setIsIndex(int isIndex) {
        this.isIndex = isIndex;
    }
}
