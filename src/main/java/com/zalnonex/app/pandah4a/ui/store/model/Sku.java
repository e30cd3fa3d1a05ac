package com.zalnonex.app.pandah4a.ui.store.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;

import java.util.ArrayList;

/**
 * One spec group of a product (e.g. size) with its values; each value lists the sku ids it is part
 * of, and its state (0 choosable, -1 disabled, 1 selected) drives the spec dialog.
 */
public class Sku extends BaseModel {

    private String specGroupName;
    private ArrayList<SpecValues> specValues;

    public String getSpecGroupName() {
        return specGroupName;
    }

    public ArrayList<SpecValues> getSpecValues() {
        return specValues;
    }

    /**
     * Resets every value of the group to state 0; a null list is skipped.
     */
    public void clearChildState() {
        if (specValues != null) {
            for (SpecValues value : specValues) {
                value.clearState();
            }
        }
    }

    /**
     * The first value of the group that is part of the sku, or null.
     */
    public SpecValues getValueById(Integer skuId) {
        if (specValues != null) {
            for (SpecValues value : specValues) {
                if (value.isContainsSkuId(skuId)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * With a single selection, the other values of the selected value's own group stay choosable
     * (state 0), so the choice can be changed within the group.
     */
    public void selectAllChildclear(SpecValues selected) {
        if (specValues == null || !specValues.contains(selected)) {
            return;
        }
        for (SpecValues value : specValues) {
            if (value != selected) {
                value.setState(0);
            }
        }
    }

    /**
     * Marks the group's value with the selected value's name as selected, unless it is disabled.
     */
    public void selectChild(SpecValues selected) {
        if (specValues == null || selected == null) {
            return;
        }
        for (SpecValues value : specValues) {
            if (value.getSpecValueName() != null && value.getSpecValueName().equals(selected.getSpecValueName())) {
                if (!value.isCheckedNone()) {
                    value.setState(1);
                }
                return;
            }
        }
    }
}
