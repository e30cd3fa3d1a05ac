/*
 * Offers a dropdown panel listing four sort options in a RecyclerView. Tapping an option writes
 * its id into the request params as the sort type, shows the option's name on the tab, marks the
 * row, notifies the listener and closes the panel. The panel starts GONE and appears only through
 * show. The tab text starts selected.
 */
package com.zalnonex.app.pandah4a.widget.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.ui.sale.search.main.adapter.SearchResultMultipleSortAdapter;
import com.zalnonex.app.pandah4a.ui.search.model.SearchTab;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.ShopSearchRequestParams;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;

public class MultipleSortTabItem extends AbsSearchSortTabItem<ShopSearchRequestParams> {

    private SearchResultMultipleSortAdapter sortAdapter;

    public MultipleSortTabItem(@NonNull Context context, int position, TextView tabText, View mask) {
        super(context, position, tabText, mask);
        initView(context);
        tabText.setSelected(true);
    }

    @NonNull
    private List<SearchTab> buildTabs() {
        // The ids 0, 2, 8 and 7 are the sort types the click handler writes. The row position
        // reported to the listener comes from this list order, not from the id.
        List<SearchTab> tabs = new ArrayList<>();
        tabs.add(new SearchTab(0, getResources().getString(R.string.complex_sort)));
        tabs.add(new SearchTab(2, getResources().getString(R.string.start_price_lowest)));
        tabs.add(new SearchTab(8, getResources().getString(R.string.per_capita_low_to_high)));
        tabs.add(new SearchTab(7, getResources().getString(R.string.per_capita_high_to_low)));
        return tabs;
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_search_result_search_rank, this);
        List<SearchTab> tabs = buildTabs();
        bindAdapter(tabs);
        setVisibility(GONE);
    }

    private void bindAdapter(List<SearchTab> tabs) {
        // Only the first call creates the adapter and wires up the RecyclerView. Later calls just
        // refresh the existing adapter and do not use the list passed in.
        if (sortAdapter == null) {
            sortAdapter = new SearchResultMultipleSortAdapter(tabs);
            RecyclerView recyclerView = findViewById(R.id.rv_search_result_sort);
            recyclerView.setAdapter(sortAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            sortAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Without request params, a tap only closes the panel: no sort type is written and
                // the listener is not called. Example: tapping row 2 sets sort type 8, shows that
                // row's name on the tab and calls the listener with (params, 2).
                if (requestParams != null) {
                    SearchTab tab = sortAdapter.getItem(position);
                    requestParams.setSortType(tab.getId());
                    tabText.setText(tab.getName());
                    sortAdapter.setSelectedPosition(position);
                    selectedListener.onSelected(requestParams, position);
                }
                hide();
                tabText.setSelected(true);
            });
        } else {
            sortAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reset() {
        // Only the adapter's row highlight is cleared; the tab's text and the sort type already in
        // the params stay as they are.
        if (sortAdapter != null) {
            sortAdapter.clearSelection();
        }
    }

    @Override
    public void hide() {
        hideWithAnimation();
        tabText.setSelected(false);
    }

    @Override
    public void show() {
        showWithAnimation();
    }
}
