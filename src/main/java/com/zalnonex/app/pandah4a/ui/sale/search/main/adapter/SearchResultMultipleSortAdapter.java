/*
 * Adapter for a row of search sort tabs that highlights at most one tab. selectedPosition holds
 * the adapter position of the chosen tab, or -1 for none, and convert marks a row's itemView
 * selected when its position matches. Setting or clearing the selection redraws every row, which
 * removes the highlight from the tab chosen before.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.search.model.SearchTab;
import com.hungrypanda.waimai.R;

import java.util.List;

public class SearchResultMultipleSortAdapter extends BaseQuickAdapter<SearchTab, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no tab is highlighted until setSelectedPosition is
     * called.
     */
    private int selectedPosition = -1;

    public SearchResultMultipleSortAdapter(List<SearchTab> data) {
        super(R.layout.item_recycler_search_result_sort_tab1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTab item) {
        boolean itemSelected = isSelected(helper.getAdapterPosition());
        helper.itemView.setSelected(itemSelected);

        helper.setText(R.id.tv_sort_name, item.getName());
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void clearSelection(){
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    private boolean isSelected(int position) {
        return selectedPosition == position;
    }
}
