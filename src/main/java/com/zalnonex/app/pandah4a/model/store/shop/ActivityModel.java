/*
 * Holds a list of FullSub entries and a discount text, and builds one display string from the
 * list's names.
 */
package com.zalnonex.app.pandah4a.model.store.shop;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.Collections;
import java.util.List;

public class ActivityModel extends BaseModel {
    private List<FullSub> fullSub;
    private String discount;

    /**
     * The shop's first-order discount text.
     */
    public String getDiscount() {
        return discount;
    }

    /**
     * Sorts the stored list in place on every call, ascending by FullSub.compareTo, so the field's
     * own order changes too; a null list is returned as null.
     */
    public List<FullSub> getFullSub() {
        if (fullSub != null) {
            Collections.sort(fullSub);
        }
        return fullSub;
    }

    /**
     * Joins each entry's name in sorted order with the separator 、, so names A, B and C give
     * A、B、C; a null or empty list gives an empty string, and a null name is appended as the text
     * null.
     */
    public String getFullSubListStr() {
        List<FullSub> list = getFullSub();
        String fullSubStr = "";
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                fullSubStr += list.get(i).getFullSubName();
                if (i < size - 1) {
                    fullSubStr += "、";
                }
            }
        }
        return fullSubStr;
    }
}
