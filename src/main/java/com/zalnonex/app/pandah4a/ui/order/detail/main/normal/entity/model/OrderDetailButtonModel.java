/*
 * Describes one order-detail button by resource ids for its normal and selected images, its label
 * and its selected text colour, plus flags for selected, new-message and unavailable state. It
 * also holds an int action type and a string name. All three flags start false and all ids start
 * at 0 until the setters are called. Accessors store and return values with no checks.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model;

public class OrderDetailButtonModel {

    /**
     * 按钮未选中图片
     */
    private int btnNormalDrawableRes;
    /**
     * 按钮选中图片
     */
    private int btnSelectedDrawableRes;
    /**
     * 按钮文字
     */
    private int btnNameRes;
    /**
     * 按钮是否选中标示
     */
    private boolean isSelected;
    /**
     * 是否显示消息新提示
     */
    private boolean isShowNewMsgFlag;
    /**
     * 按钮事件类型
     */
    private int actionType;
    /**
     * 是否不可用
     */
    private boolean unavailable;

    /**
     * Not parcelled or read anywhere in this class; it is only stored by setBtnNameOfSensors and
     * returned by getBtnNameOfSensors.
     */
    private String btnNameOfSensors;

    /**
     * 选中状态的字体颜色
     */
    private int btnSelectedTextColorRes;

    public int getActionType() {
        return actionType;
    }

    public String getBtnNameOfSensors() {
        return btnNameOfSensors;
    }

    public int getBtnNameRes() {
        return btnNameRes;
    }

    public int getBtnNormalDrawableRes() {
        return btnNormalDrawableRes;
    }

    public int getBtnSelectedDrawableRes() {
        return btnSelectedDrawableRes;
    }

    public int getBtnSelectedTextColorRes() {
        return btnSelectedTextColorRes;
    }

    /**
     * Bean-style getter for the isSelected field; the matching setter is setSelected, not
     * setIsSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowNewMsgFlag() {
        return isShowNewMsgFlag;
    }

    public boolean isUnavailable() {
        return unavailable;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setBtnNameOfSensors(final String btnNameOfSensors) {
        this.btnNameOfSensors = btnNameOfSensors;
    }

    public void setBtnNameRes(int btnNameRes) {
        this.btnNameRes = btnNameRes;
    }

    public void setBtnNormalDrawableRes(int btnNormalDrawableRes) {
        this.btnNormalDrawableRes = btnNormalDrawableRes;
    }

    public void setBtnSelectedDrawableRes(int btnSelectedDrawableRes) {
        this.btnSelectedDrawableRes = btnSelectedDrawableRes;
    }

    public void setBtnSelectedTextColorRes(final int btnSelectedTextColorRes) {
        this.btnSelectedTextColorRes = btnSelectedTextColorRes;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowNewMsgFlag(boolean showNewMsgFlag) {
        isShowNewMsgFlag = showNewMsgFlag;
    }

    public void setUnavailable(boolean unavailable) {
        this.unavailable = unavailable;
    }
}
