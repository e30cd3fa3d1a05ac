/*
 * Holds one spec value of a product, the SKU ids that include it, and a CheckboxStatus state.
 * addSkuId builds the id list on first use and skips duplicates. The two updateStateOfFilter
 * methods set the state by checking whether any id from a given list appears in this value's own
 * list: one marks a match as selectable and anything else as none, and the other marks a match as
 * none.
 */
package com.zalnonex.app.pandah4a.ui.store.behavior;

import com.zalnonex.app.pandah4a.ui.store.androidenum.CheckboxStatus;

import java.util.ArrayList;

public class SKUSetValue {


    /**
     * 规格参照
     */
    private String specValueName;

    /**
     * 规格参照对应的sku set集合
     */
    private ArrayList<Integer> productSkuId;
    /**
     * 状态标识
     */
    private int state;

    /**
     * Creates the list on first use and stores it, then adds the id only if absent, so the list
     * never holds duplicates.
     */
    public void addSkuId(Integer skuId) {
        ArrayList<Integer> skuIdList = getProductSkuId();
        if(skuIdList == null) {
            skuIdList = new ArrayList<>();
            setProductSkuId(skuIdList);
        }
        if(!skuIdList.contains(skuId)) {
            skuIdList.add(skuId);
        }
    }

    /**
     * Resets to unchecked, not to none.
     */
    public void clearState() {
        setState(CheckboxStatus.STATE_UNCHECKED);
    }

    public ArrayList<Integer> getProductSkuId() {
        return productSkuId;
    }

    public String getSpecValueName() {
        return specValueName;
    }

    public int getState() {
        return state;
    }

    public boolean isChecked() {
        return getState() == CheckboxStatus.STATE_CHECKED;
    }

    public boolean isCheckedNone() {
        return getState() == CheckboxStatus.STATE_NONE;
    }

    /**
     * A value with no id list contains no ids, so this returns false.
     */
    public boolean isContainsSkuId(Integer skuId) {
        if(getProductSkuId() == null) {
            return false;
        }
        return getProductSkuId().contains(skuId);
    }

    public void setProductSkuId(ArrayList<Integer> productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setSpecValueName(String specValueName) {
        this.specValueName = specValueName;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Any shared id makes the value unchecked (selectable); no match, or no id list of its own,
     * makes it none. For example, own ids [3,5] with filter [5,7] give unchecked, and filter [7]
     * gives none. skuIdList must not be null.
     */
    public void updateStateOfFilter(ArrayList<Integer> skuIdList) {
        ArrayList<Integer> skuIds = getProductSkuId();
        if(skuIds != null) {
            for (Integer skuId : skuIdList) {
                if(skuIds.contains(skuId)) {
                    setState(CheckboxStatus.STATE_UNCHECKED);
                    return;
                }
            }
        }

        setState(CheckboxStatus.STATE_NONE);
    }

    /**
     * Sets none on the first shared id; with no match or no own list the current state is left
     * unchanged.
     */
    public void updateStateOfFilterExcep(ArrayList<Integer> skuIdList) {
        ArrayList<Integer> skuIds = getProductSkuId();
        if(skuIds != null) {
            for (Integer skuId : skuIdList) {
                if(skuIds.contains(skuId)) {
                    setState(CheckboxStatus.STATE_NONE);
                    return;
                }
            }
        }
    }
}
