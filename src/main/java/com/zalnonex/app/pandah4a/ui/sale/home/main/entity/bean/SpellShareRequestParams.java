package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean;

/**
 * Body of the spell-group share info request (/api/app/user/group/share/info): the group, the
 * order it was joined from and where the share starts (5 the order list, 6 the pay success page).
 */
public class SpellShareRequestParams {

    private String groupSn;
    private String orderSn;
    private int type;

    public SpellShareRequestParams(String groupSn, String orderSn, int type) {
        this.groupSn = groupSn;
        this.orderSn = orderSn;
        this.type = type;
    }

    public String getGroupSn() {
        return groupSn;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getType() {
        return type;
    }
}
