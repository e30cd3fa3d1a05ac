/*
 * Wraps one RedItemBean with view state for a list row: whether it is selected, whether its
 * description is expanded, whether it has more description, whether it came from an exchange, and
 * an int source. The flags are plain mutable fields that callers toggle through the setters.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.entity;

public class RedItemOperateModel {

    /**
     * 是否选择
     */
    private boolean isSelected;

    /**
     * 红包数据
     */
    private RedItemBean itemBean;

    /**
     * 是否内容展开
     */
    private boolean isDescExpanded;

    /**
     * 是否来自兑换
     */
    private boolean isFromExchange;

    /**
     * 来源
     */
    private int source;


    /**
     * 是否有更多描述
     * default false
     */
    private boolean hasMoreDesc;

    /**
     * Only the bean and the source are set here; every boolean flag starts false until a setter
     * changes it.
     */
    public RedItemOperateModel(RedItemBean itemBean, int source) {
        this.itemBean = itemBean;
        this.source = source;
    }

    /**
     * This returns the row's own flag, which is separate from any state held inside itemBean.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public RedItemBean getItemBean() {
        return itemBean;
    }

    public void setItemBean(RedItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public boolean isDescExpanded() {
        return isDescExpanded;
    }

    public void setDescExpanded(boolean descExpanded) {
        isDescExpanded = descExpanded;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isHasMoreDesc() {
        return hasMoreDesc;
    }

    public void setHasMoreDesc(boolean hasMoreDesc) {
        this.hasMoreDesc = hasMoreDesc;
    }

    public boolean isFromExchange() {
        return isFromExchange;
    }

    public void setFromExchange(boolean fromExchange) {
        isFromExchange = fromExchange;
    }
}
