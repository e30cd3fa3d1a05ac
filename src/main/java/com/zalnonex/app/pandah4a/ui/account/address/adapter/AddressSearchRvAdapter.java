/*
 * Deprecated adapter that shows each address search result as a title line and a detail line, and
 * passes row taps to an optional listener.
 */
package com.zalnonex.app.pandah4a.ui.account.address.adapter;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.entity.AddressSearch;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Deprecated
public class AddressSearchRvAdapter extends BaseListRvAdapter<AddressSearch.Item> {

    private OnItemClickListener onItemClickListener;

    /**
     * Starts with no data, and the constructor is protected, so instances come from subclasses or
     * from this package.
     */
    protected AddressSearchRvAdapter() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_address_search;
    }

    @Override
    public void convert(AutoViewHolder holder, int position, AddressSearch.Item item) {
        holder.setText2(R.id.item_tv_title, item.getAddressName());
        holder.setText2(R.id.item_tv_content, item.getAddressSpecific());
        // The handler captures this row's item, so a tap reports the item that was bound; with no
        // listener set, the tap is only recorded by the analytics helper.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback that receives the search result the user tapped.
     */
    public interface OnItemClickListener {

        void onItemClick(AddressSearch.Item item);
    }
}
