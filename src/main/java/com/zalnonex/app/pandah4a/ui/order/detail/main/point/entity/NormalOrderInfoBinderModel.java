/*
 * Holds the values for one label-and-value row of order information: a left title given as a
 * resource id, and a right value given either as text or as a resource id. The two-argument
 * constructor fills only the title and the text, so rightValueRes stays 0 until it is set.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.point.entity;

public class NormalOrderInfoBinderModel {

    private int leftTitleRes;
    private CharSequence rightValue;
    private int rightValueRes;

    public NormalOrderInfoBinderModel() {
    }

    public NormalOrderInfoBinderModel(int leftTitleRes, String rightValue) {
        this.leftTitleRes = leftTitleRes;
        this.rightValue = rightValue;
    }

    public int getLeftTitleRes() {
        return leftTitleRes;
    }

    public void setLeftTitleRes(int leftTitleRes) {
        this.leftTitleRes = leftTitleRes;
    }

    public CharSequence getRightValue() {
        return rightValue;
    }

    public void setRightValue(CharSequence rightValue) {
        this.rightValue = rightValue;
    }

    public int getRightValueRes() {
        return rightValueRes;
    }

    public void setRightValueRes(int rightValueRes) {
        this.rightValueRes = rightValueRes;
    }
}
