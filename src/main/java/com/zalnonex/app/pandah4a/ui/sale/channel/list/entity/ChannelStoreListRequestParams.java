package com.zalnonex.app.pandah4a.ui.sale.channel.list.entity;

import java.util.List;

/**
 * Body of a channel group's shop list request (/api/app/user/channel/group/shop): the channel and
 * group, the page (also sent as the pageNo header), whether market categories are wanted, whether
 * the filter panel was open, and the selected filter ids.
 */
public class ChannelStoreListRequestParams {

    private long channelId;
    private long channelGroupId;
    private int pageNo;
    private int isNeedMarketCategory;
    private boolean filtering;
    private List<Integer> filters;

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public long getChannelGroupId() {
        return channelGroupId;
    }

    public void setChannelGroupId(long channelGroupId) {
        this.channelGroupId = channelGroupId;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getIsNeedMarketCategory() {
        return isNeedMarketCategory;
    }

    public void setIsNeedMarketCategory(int isNeedMarketCategory) {
        this.isNeedMarketCategory = isNeedMarketCategory;
    }

    public boolean isFiltering() {
        return filtering;
    }

    public void setFiltering(boolean filtering) {
        this.filtering = filtering;
    }

    public List<Integer> getFilters() {
        return filters;
    }

    public void setFilters(List<Integer> filters) {
        this.filters = filters;
    }
}
