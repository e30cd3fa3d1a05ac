package com.zalnonex.app.pandah4a.ui.sale.union.entity;

import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ReceivedThemeRedRequestParams;

import java.util.List;

/**
 * 联盟渠道领取红包的请求体：城市和要领取的红包列表
 */
public class UnionReceivedRedRequestParams {

    private String city;

    private List<ReceivedThemeRedRequestParams> redPacketList;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<ReceivedThemeRedRequestParams> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<ReceivedThemeRedRequestParams> redPacketList) {
        this.redPacketList = redPacketList;
    }
}
