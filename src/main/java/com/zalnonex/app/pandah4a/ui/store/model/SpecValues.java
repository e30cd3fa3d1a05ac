/*
 * Models one spec value, the SKU ids it belongs to, and a state of 0, -1 or 1. The two filter
 * methods take a list of SKU ids and move state between 0 and -1 by checking for overlap with
 * productSkuId. isChecked and isCheckedNone read states 1 and -1, and clearState restores 0.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.common.utils.SkuUtil;

import java.util.ArrayList;

public class SpecValues extends BaseModel {
    /**
     * productSkuId : [0]
     * specValueName :
     */

    private ArrayList<Integer> productSkuId;
    private String specValueName;
    /**
     * 状态
     * 0 正常无状态
     * -1 禁用
     * 1 选中
     */
    private int state;

    public void clearState() {
        setState(0);
    }

    public boolean isChecked() {
        return getState() == 1;
    }

    public boolean isCheckedNone() {
        return getState() == -1;
    }

    /**
     * Creates the list on first use and skips an id already present, so adding 5 twice leaves [5].
     */
    public void addSkuId(Integer skuId) {
        ArrayList<Integer> productSkuIds = getProductSkuId();
        if (productSkuIds == null) {
            productSkuIds = new ArrayList<>();
            setProductSkuId(productSkuIds);
        }
        if (!productSkuIds.contains(skuId)) {
            productSkuIds.add(skuId);
        }
    }

    public ArrayList<Integer> getProductSkuId() {
        return productSkuId;
    }


    public void setProductSkuId(ArrayList<Integer> productSkuId) {
        this.productSkuId = productSkuId;
    }

    public String getSpecValueName() {
        return specValueName;
    }

    public void setSpecValueName(String specValueName) {
        this.specValueName = specValueName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }


    /**
     * 更新规格可选状态
     *
     * @param skuList
     */
    public void updateStateOfFilter(ArrayList<Integer> skuList) {
        // Sets 0 as soon as any id in skuList is in productSkuId, and otherwise -1, so a checked
        // state of 1 is overwritten either way. With productSkuId [1, 2] and skuList [2, 9] the
        // state becomes 0; with an empty skuList, or a null productSkuId, it becomes -1.
        ArrayList<Integer> validSkuId = getProductSkuId();
        if (validSkuId != null) {
            for (Integer skuId : skuList) {
                if (validSkuId.contains(skuId)) {
                    setState(0);
                    return;
                }
            }
        }
        setState(-1);
    }

    public void updateStateOfFilterExcep(ArrayList<Integer> skuList) {
        // Sets -1 when any id in skuList matches. Otherwise the state is left as it was, so a
        // value with no match keeps 0 or 1, and a null productSkuId changes nothing.
        ArrayList<Integer> validSkuId = getProductSkuId();
        if (validSkuId != null) {
            for (Integer skuId : skuList) {
                if (validSkuId.contains(skuId)) {
                    setState(-1);
                    return;
                }
            }
        }
    }

    /**
     * 当前可选sku集合是否包含该规格值
     *
     * @param skuId
     * @return
     */
    public boolean isContainsSkuId(Integer skuId) {
        // Wraps skuId in a one-element list so SkuUtil.iscontains can compare it with
        // productSkuId; a null productSkuId returns false before the call.
        ArrayList<Integer> skuIds = new ArrayList<>();
        skuIds.add(skuId);
        if (getProductSkuId() == null) {
            return false;
        } else {
            return SkuUtil.iscontains(getProductSkuId(), skuIds);
        }
    }
}
