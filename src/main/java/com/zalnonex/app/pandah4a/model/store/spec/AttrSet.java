/*
 * Gathers the selectable values of one specification group and the SKU ids behind each value.
 * addValueList walks the server SpecList entries, one per SKU, keeps only the SpecValue entries
 * whose group id equals attrSetId, and merges them by value id into AttrSetValue children.
 * attrSetId must be set before addValueList is called, because every match compares against it.
 * The remaining methods fan out to the children: resetting their state, applying a SKU filter,
 * finding a value by SKU, or marking one value as selected.
 */
package com.zalnonex.app.pandah4a.model.store.spec;

import com.zalnonex.app.pandah4a.model.store.serverspec.SpecList;
import com.zalnonex.app.pandah4a.model.store.serverspec.SpecValue;

import java.util.ArrayList;
import java.util.List;

public class AttrSet {
    private long attrSetId;
    private String attrSetName;
    /** 具体商品某个组或者同类组下的选择值 */
    private List<AttrSetValue> attrSetValue;

    public AttrSet() {
    }

    /**
     * For one SKU, each spec value in this group is merged by value id. For example, SKU 11 with
     * value 5 and SKU 12 with value 5 give one child with skus [11, 12], while SKU 13 with value 6
     * adds a second child.
     */
    private void addValue(SpecList specValue) {
        List<SpecValue> allSpecValue = specValue.getSpecValue();
        int size = allSpecValue == null ? 0 : allSpecValue.size();
        for (int i = 0; i < size; i++) {
            SpecValue speconly = allSpecValue.get(i);
            if (speconly.getSpecGroupId() != getAttrSetId()) { // 不是同一组
                continue;
            }
            // 是同一组的属性值，还要判断是不是同一个属性值
            AttrSetValue attrSetOne = getValueById(speconly.getSpecValueId());
            if (attrSetOne != null) {
                // 已存在的选择值直接追加skuId
                attrSetOne.addSkuId(specValue.getProductSkuId());
            } else {
                // 不存在新增选择值
                AttrSetValue temp = new AttrSetValue();
                temp.setAttrId(speconly.getSpecValueId());
                temp.setAttrName(speconly.getSpecValueName());
                temp.addSkuId(specValue.getProductSkuId());
                addValue(temp);
            }
        }
    }

    /**
     * Creates the list on first use even when the argument is null, so a null value still leaves
     * an empty list behind.
     */
    private void addValue(AttrSetValue attrSetValue) {
        List<AttrSetValue> valueList = getAttrSetValue();
        if (valueList == null) {
            valueList = new ArrayList<>();
            setAttrSetValue(valueList);
        }
        if (attrSetValue != null) {
            valueList.add(attrSetValue);
        }
    }

    /**
     * Linear search by value id that returns the first match, or null when there is none.
     */
    private AttrSetValue getValueById(long id) {
        List<AttrSetValue> valueList = getAttrSetValue();
        if (valueList != null) {
            int size = valueList.size();
            for (int i = 0; i < size; i++) {
                AttrSetValue temp = valueList.get(i);
                if (temp.getAttrId() == id) {
                    return temp;
                }
            }
        }
        return null;
    }

    public void addValueList(List<SpecList> skuInfo) {
        int size = skuInfo == null ? 0 : skuInfo.size();
        for (int i = 0; i < size; i++) {
            SpecList specValue = skuInfo.get(i);
            // 所有属性满足一组，一个产品id,则是所有商品id的一个集合
            addValue(specValue);
        }
    }

    public void clearChildState() {
        List<AttrSetValue> attrSetValue = getAttrSetValue();
        if (attrSetValue != null) {
            for (AttrSetValue value : attrSetValue) {
                value.clearState();
            }
        }
    }

    public long getAttrSetId() {
        return attrSetId;
    }

    public String getAttrSetName() {
        return attrSetName;
    }

    public List<AttrSetValue> getAttrSetValue() {
        return attrSetValue;
    }

    /**
     * Returns the first child whose SKU list holds skuId, or null; a child with no SKU list never
     * matches.
     */
    public AttrSetValue getValueBySkuId(long skuId) {
        List<AttrSetValue> attrSetValue = getAttrSetValue();
        if (attrSetValue != null) {
            for (AttrSetValue value : attrSetValue) {
                if (value.isContainsSkuId(skuId)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Marks as selected (state 1) only the first child that holds skuId and is not disabled (-1).
     * Other children keep their current state; clearChildState resets them all to 0.
     */
    public void selectChild(long skuId) {
        List<AttrSetValue> attrSetValue = getAttrSetValue();
        if (attrSetValue != null) {
            for (AttrSetValue value : attrSetValue) {
                if (value.getSkus().contains(skuId)) {
                    if (!value.isCheckedNone()) { // 非不可选
                        value.setState(1);

                        return;
                    }
                }
            }
        }
    }

    /**
     * Matches by name, not id, so the first enabled child with an equal attrName is selected.
     */
    public void selectChild(AttrSetValue name) {
        List<AttrSetValue> attrSetValue = getAttrSetValue();
        if (attrSetValue != null) {
            for (AttrSetValue value : attrSetValue) {
                if (value.getAttrName().equals(name.getAttrName())) {
                    if (!value.isCheckedNone()) { // 非不可选
                        value.setState(1);
                        return;
                    }
                }
            }
        }

    }

    public void setAttrSetId(long attrSetId) {
        this.attrSetId = attrSetId;
    }

    public void setAttrSetName(String attrSetName) {
        this.attrSetName = attrSetName;
    }

    public void setAttrSetValue(List<AttrSetValue> attrSetValue) {
        this.attrSetValue = attrSetValue;
    }

    /**
     * Each child ends at 0 or -1 according to whether it shares a SKU with filterSku; see
     * AttrSetValue.updateStateOfFilter.
     */
    public void updateChildStateOfFilter(List<Long> filterSku) {
        List<AttrSetValue> attrSetValue = getAttrSetValue();
        if (attrSetValue != null) {
            for (AttrSetValue value : attrSetValue) {
                value.updateStateOfFilter(filterSku);
            }
        }
    }

    /**
     * Unlike the method above, this can only disable children; children that share no SKU with
     * filterSku keep their state.
     */
    public void updateChildStateOfFilterExcep(List<Long> filterSku) {
        List<AttrSetValue> attrSetValue = getAttrSetValue();
        if (attrSetValue != null) {
            for (AttrSetValue value : attrSetValue) {
                value.updateStateOfFilterExcep(filterSku);
            }
        }
    }
}
