/*
 * Provides a sort tab with no dropdown. show applies the fixed sort type given at construction and
 * notifies the listener. hide does nothing, so the tab text's selected state alone shows whether
 * this sort is active.
 */
package com.zalnonex.app.pandah4a.widget.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.ShopSearchRequestParams;

public class NormalSortTabItem extends AbsSearchSortTabItem<ShopSearchRequestParams> {

    private final int sortType;

    public NormalSortTabItem(@NonNull Context context, int tabPosition, TextView tabText, View maskView, int sortType) {
        super(context, tabPosition, tabText, maskView);
        this.sortType = sortType;
    }

    @Override
    public boolean isTabVisible() {
        return tabText.isSelected();
    }

    @Override
    public void show() {
        // If params, tab text or listener is missing, show returns silently and leaves everything
        // unchanged.
        if (requestParams == null) {
            return;
        }
        if (tabText == null) {
            return;
        }

        if (selectedListener == null) {
            return;
        }
        requestParams.setSortType(sortType);
        selectedListener.onSelected(requestParams, tabPosition);
        tabText.setSelected(true);
    }

    @Override
    public void hide() {
        //nothing
    }
}
