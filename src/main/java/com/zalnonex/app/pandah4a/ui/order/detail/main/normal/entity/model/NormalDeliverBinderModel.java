/*
 * Holds the data for one delivery row: a string-resource title on the left, value and tag texts on
 * the right, an end drawable and a click tag. The getters and setters store and return values
 * without checks.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model;

import androidx.annotation.DrawableRes;

public class NormalDeliverBinderModel {
    /**
     * String constant kept next to clickTag; the code here does not compare it with anything.
     */
    public static final String TAG_DELIVERY_MAN_REMARK = "delivery_man_remark_tag";
    private int leftTitleRes;
    private String rightValue;
    private String rightTagValue;
    /**
     * Annotated as a drawable resource id, so lint flags other ints passed where a drawable is
     * expected; 0 is the default when it is never set.
     */
    @DrawableRes
    private int drawEndRes;

    private String clickTag;

    public String getClickTag() {
        return clickTag;
    }

    public int getDrawEndRes() {
        return drawEndRes;
    }

    public int getLeftTitleRes() {
        return leftTitleRes;
    }

    public String getRightTagValue() {
        return rightTagValue;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setClickTag(String clickTag) {
        this.clickTag = clickTag;
    }

    public void setDrawEndRes(final int drawEndRes) {
        this.drawEndRes = drawEndRes;
    }

    public void setLeftTitleRes(final int leftTitleRes) {
        this.leftTitleRes = leftTitleRes;
    }

    public void setRightTagValue(final String rightTagValue) {
        this.rightTagValue = rightTagValue;
    }

    public void setRightValue(final String rightValue) {
        this.rightValue = rightValue;
    }
}
