package com.zalnonex.app.pandah4a.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.ShopSearchRequestParams;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sort bar of the shop search results: complex sort (a dropdown of sort types), sales, nearest
 * and the filter panel. Picking a tab opens its panel (or applies its sort at once) and closes the
 * others; tapping the open tab or the mask closes it. Every choice is written into the shared
 * request params and reported to the selected listener.
 */
public class SearchTabLayout extends LinearLayout {

    /** Sort type of the sales tab. */
    private static final int SORT_TYPE_SALES = 4;
    /** Sort type of the nearest tab. */
    private static final int SORT_TYPE_NEAREST = 5;

    private final List<AbsSearchSortTabItem<ShopSearchRequestParams>> tabItems = new ArrayList<>();
    private MultipleSortTabItem multipleSortTab;
    private ScreenSortTabItem screenSortTab;
    private View maskView;
    @Nullable
    private AbsSearchSortTabItem.OnSortSelectedListener<ShopSearchRequestParams> selectedListener;

    public SearchTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public SearchTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_search_tab, this);
        initTabs(context);
    }

    private void initTabs(Context context) {
        FrameLayout panelLayout = findViewById(R.id.fl_search_tab_panel);
        maskView = findViewById(R.id.v_search_tab_mask);
        maskView.setOnClickListener(v -> hideAll());

        TextView sortText = findViewById(R.id.tv_search_tab_sort);
        multipleSortTab = new MultipleSortTabItem(context, 0, sortText, maskView);
        TextView salesText = findViewById(R.id.tv_search_tab_sales);
        NormalSortTabItem salesTab = new NormalSortTabItem(context, 1, salesText, maskView, SORT_TYPE_SALES);
        TextView nearestText = findViewById(R.id.tv_search_tab_nearest);
        NormalSortTabItem nearestTab = new NormalSortTabItem(context, 2, nearestText, maskView, SORT_TYPE_NEAREST);
        TextView filterText = findViewById(R.id.tv_search_tab_filter);
        screenSortTab = new ScreenSortTabItem(context, 3, filterText, maskView);

        tabItems.add(multipleSortTab);
        tabItems.add(salesTab);
        tabItems.add(nearestTab);
        tabItems.add(screenSortTab);

        for (AbsSearchSortTabItem<ShopSearchRequestParams> item : tabItems) {
            // The dropdown panels hang under the bar; the sort-only tabs are never shown.
            if (item instanceof MultipleSortTabItem || item instanceof ScreenSortTabItem) {
                panelLayout.addView(item, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // Panels stay closed until their tab is picked.
                item.setVisibility(GONE);
            }
            item.setOnSelectedListener(this::onTabSelected);
            item.getTabItem().setOnClickListener(v -> onTabClicked(item));
        }
    }

    private void onTabClicked(AbsSearchSortTabItem<ShopSearchRequestParams> clicked) {
        // A second tap on the open dropdown closes it.
        if (clicked.isTabVisible() && (clicked == multipleSortTab || clicked == screenSortTab)) {
            clicked.hide();
            return;
        }
        for (AbsSearchSortTabItem<ShopSearchRequestParams> item : tabItems) {
            if (item != clicked && item.isTabVisible()) {
                item.hide();
            }
        }
        clicked.show();
    }

    private void onTabSelected(ShopSearchRequestParams params, int position) {
        // A sort picked on one tab clears the others: only one sort looks active.
        if (position == 1 || position == 2) {
            multipleSortTab.reset();
            multipleSortTab.getTabItem().setSelected(false);
            tabItems.get(position == 1 ? 2 : 1).getTabItem().setSelected(false);
        } else if (position == 0) {
            tabItems.get(1).getTabItem().setSelected(false);
            tabItems.get(2).getTabItem().setSelected(false);
        }
        if (selectedListener != null) {
            selectedListener.onSelected(params, position);
        }
    }

    private void hideAll() {
        for (AbsSearchSortTabItem<ShopSearchRequestParams> item : tabItems) {
            if ((item == multipleSortTab || item == screenSortTab) && item.isTabVisible()) {
                item.hide();
            }
        }
    }

    /**
     * The params every tab writes its sort type or filter into.
     */
    public void setShopSearchRequestParams(ShopSearchRequestParams requestParams) {
        for (AbsSearchSortTabItem<ShopSearchRequestParams> item : tabItems) {
            item.setSearchRequestParams(requestParams);
        }
    }

    public void setSelectedListener(@Nullable AbsSearchSortTabItem.OnSortSelectedListener<ShopSearchRequestParams> selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Whether the results hold member stores: only then does the filter panel offer the member
     * filter.
     */
    public void setHasMemberStore(boolean hasMemberStore) {
        screenSortTab.setHasMemberStore(hasMemberStore);
    }
}
