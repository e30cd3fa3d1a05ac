/*
 * Wraps one activity bean with an int type and a double weight, all given to the constructor. It
 * is not parcelable, so it lives only in memory.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.BaseActivityDataBean;

public class HomeActivityModel {

    private int type;

    private BaseActivityDataBean activityBean;

    /**
     * 权重
     */
    private double weight;

    /**
     * The weight is stored as given. Nothing here limits its range or rejects a null activityBean.
     */
    public HomeActivityModel(int type, BaseActivityDataBean activityBean, double weight) {
        this.type = type;
        this.weight = weight;
        this.activityBean = activityBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BaseActivityDataBean getActivityBean() {
        return activityBean;
    }

    public void setActivityBean(BaseActivityDataBean activityBean) {
        this.activityBean = activityBean;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
