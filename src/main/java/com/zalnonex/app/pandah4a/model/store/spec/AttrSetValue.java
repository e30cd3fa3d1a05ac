/*
 * Holds one selectable value within a specification group, the SKU ids that carry it, and a state
 * of 0 (not selected), 1 (selected) or -1 (disabled). AttrSet fills the SKU list through addSkuId
 * and sets the state through the two filter methods and setState.
 */
package com.zalnonex.app.pandah4a.model.store.spec;

import java.util.ArrayList;
import java.util.List;

public class AttrSetValue {
    private long attrId;
    private String attrName;
    /** 当前选择值可组成销售属性商品销售的产品ID集合 */
    private List<Long> skus;
    /** 选择状态 默认是0 即 不选中 1表示选中状态 -1判断属性的时候 没有的改成不可选状态 */
    private int state;

    public List<Long> getSkus() {
        return skus;
    }

    /**
     * Creates the list on first use and keeps SKU ids unique.
     */
    public void addSkuId(long skuId) {
        List<Long> ids = getSkus();
        if (ids == null) {
            ids = new ArrayList<>();
            setSkus(ids);
        }
        if (!ids.contains(skuId)) {
            ids.add(skuId);
        }
    }

    public void clearState() {
        setState(0);
    }

    public long getAttrId() {
        return attrId;
    }

    public String getAttrName() {
        return attrName;
    }

    public int getState() {
        return state;
    }

    public boolean isChecked() {
        return getState() == 1;
    }

    public boolean isCheckedNone() {
        return getState() == -1;
    }

    public boolean isContainsSkuId(long skuId) {
        if (getSkus() == null) {
            return false;
        } else {
            return getSkus().contains(skuId);
        }

    }

    public void setAttrId(long attrId) {
        this.attrId = attrId;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setSkus(List<Long> skus) {
        this.skus = skus;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * With skus [11, 12], filter [12, 13] gives 0 and filter [14] gives -1. A value without a SKU
     * list always becomes -1. A selected value (1) is also reset to 0 when it matches.
     */
    public void updateStateOfFilter(List<Long> filterSku) {
        List<Long> skus2 = getSkus();
        boolean isExce = false; // 是几个属性 时, 在其中一个属性 中是否存在
        if (skus2 != null) {
            for (Long next : filterSku) {
                if (skus2.contains(next)) {
                    isExce = true;
                    break;
                }
            }
        }
        if (isExce) {
            setState(0);
        } else {
            setState(-1);
        }
    }

    /**
     * With skus [11, 12], filter [12] gives -1, while filter [14] or a null SKU list leaves the
     * state unchanged.
     */
    public void updateStateOfFilterExcep(List<Long> filterSku) {
        List<Long> skus2 = getSkus(); // 它只能改成不可选状态
        if (skus2 != null) {
            for (Long next : filterSku) {
                if (skus2.contains(next)) {
                    setState(-1);
                    return;
                }
            }

        }
    }
}
