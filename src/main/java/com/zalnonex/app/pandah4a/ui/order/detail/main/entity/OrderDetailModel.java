/*
 * Pairs an OrderDetailNewBean with an optional list of integer codes, opList, in a plain mutable
 * holder. The constructor takes only the bean, so opList stays null until setOpList is called.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.entity;

import java.util.ArrayList;

public class OrderDetailModel {
    private OrderDetailNewBean bean;

    private ArrayList<Integer> opList;

    public OrderDetailModel(OrderDetailNewBean bean) {
        this.bean = bean;
    }

    public OrderDetailNewBean getBean() {
        return bean;
    }

    public void setBean(OrderDetailNewBean bean) {
        this.bean = bean;
    }

    public ArrayList<Integer> getOpList() {
        return opList;
    }

    public void setOpList(ArrayList<Integer> opList) {
        this.opList = opList;
    }
}
