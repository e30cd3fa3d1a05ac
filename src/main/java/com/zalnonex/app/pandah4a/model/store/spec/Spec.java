/*
 * Holds a product's attribute groups and the details of each of its SKUs. It looks up a SkusInfo
 * by SKU id and collects the ids of SKUs with no stock as a List<Long>, which is the form
 * AttrSet's filter methods take.
 */
package com.zalnonex.app.pandah4a.model.store.spec;

import java.util.ArrayList;
import java.util.List;

public class Spec {
    /** 这里先定义sku的属性 */
    private List<AttrSet> attrSet;
    /** 当前商品具体的sku的属性的详情（具体到多少个组的概括） */
    private List<SkusInfo> list;

    public List<AttrSet> getAttrSet() {
        return attrSet;
    }

    public List<SkusInfo> getList() {
        return list;
    }

    /**
     * Always returns a new list, which is empty when there are no SKU details, so callers never
     * receive null.
     */
    public List<Long> getSkuCountNull() {
        List<Long> exceSkuId = new ArrayList<>();
        List<SkusInfo> list = getList();
        if (list != null) {
            for (SkusInfo next : list) {
                if (next.isCountNull()) {
                    exceSkuId.add(next.getSkuId());
                }
            }
        }
        return exceSkuId;
    }

    /**
     * Returns the first SkusInfo with a matching id, or null when none matches or the list is
     * null.
     */
    public SkusInfo getSkuInfoById(long skuId) {
        List<SkusInfo> list = getList();
        if (list != null) {
            for (SkusInfo next : list) {
                // 每一个sku属性详情的id对应具体产品的id
                if (next.getSkuId() == skuId) {
                    return next;
                }
            }
        }
        return null;
    }

    public void setAttrSet(List<AttrSet> attrSet) {
        this.attrSet = attrSet;
    }

    public void setList(List<SkusInfo> list) {
        this.list = list;
    }
}
