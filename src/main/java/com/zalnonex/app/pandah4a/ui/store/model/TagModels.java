/*
 * A named group of tag values. clearChildState resets every value in the group to state 0 and does
 * nothing when the list is null.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import java.util.ArrayList;

public class TagModels {


    /**
     * tagGroupName :
     * tagValues : [{"productTagId":0,"productTagName":"","tagPrice":0,"tagPriceStr":""}]
     */

    private String tagGroupName;
    private ArrayList<TagValues> tagValues;

    public String getTagGroupName() {
        return tagGroupName;
    }

    public void setTagGroupName(String tagGroupName) {
        this.tagGroupName = tagGroupName;
    }

    public ArrayList<TagValues> getTagValues() {
        return tagValues;
    }

    public void setTagValues(ArrayList<TagValues> tagValues) {
        this.tagValues = tagValues;
    }

    public void clearChildState() {
        // Calls TagValues.clearState on each entry, so both checked (1) and disabled (-1) entries
        // become 0.
        ArrayList<TagValues> tagValues = getTagValues();
        if (tagValues != null) {
            for (TagValues values : tagValues) {
                values.clearState();
            }
        }
    }
}
