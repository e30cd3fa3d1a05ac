/*
 * Adapts the search history for the address search screen. One top row acts as a header with a
 * clear button, and each HayaLocation body row shows its address name. Both kinds of row inflate
 * the same history layout, so each bind method hides the section that does not belong to its row.
 * Clicks go to the single OnClickListener set through setOnClickListener, and until one is set,
 * clicks do nothing.
 */
package com.zalnonex.app.pandah4a.ui.address.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.model.common.HayaLocation;

import java.util.List;

public class AddressSearchEmptyRvAdapter extends BaseHasTopListRvAdapter<Integer, HayaLocation> {

    public interface OnClickListener {

        /**
         * onClearHistory
         */
        void onClearHistory();

        /**
         * onSelectAdd
         *
         * @param data
         */
        void onSelectAdd(HayaLocation data);

    }

    /**
     * Null until setOnClickListener is called; every click handler checks it first, so clicks
     * before then are ignored.
     */
    private OnClickListener onClickListener;

    /**
     * AddressSearchEmptyRvAdapter
     *
     * @param topData
     * @param dataSource
     */
    public AddressSearchEmptyRvAdapter(Integer topData, List<HayaLocation> dataSource) {
        super(topData, dataSource);
    }

    /**
     * AddressSearchEmptyRvAdapter
     *
     * @param dataSource
     */
    public AddressSearchEmptyRvAdapter(List<HayaLocation> dataSource) {
        super(dataSource);
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, HayaLocation data) {

        // Hides the divider only under the final body row; with three entries, position 2 equals 3
        // - 1 and loses its line.
        holder.visibility(R.id.item_view_line, position == getBodyItemCount() - 1 ? false : true);
        // The shared history layout also holds the header section, so body rows must hide it.
        holder.visibility(R.id.item_layout_title, false);
        holder.text(R.id.item_tv_title, data.getAddressName());

        holder.get(R.id.item_layout_body).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSelectAdd(data);
                }
            }
        });

    }

    @Override
    public void bindTopData(AutoViewHolder holder, int position, Integer  topData) {

        // The top row shows the header and hides the address section of the same layout.
        holder.visibility(R.id.item_layout_title, true);
        holder.visibility(R.id.item_layout_body, false);

        holder.get(R.id.item_iv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClearHistory();

                }
            }
        });

    }

    /**
     * setOnClickListener
     *
     * @param onClickListener
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getTopItemResId() {
        return R.layout.item_address_search_history;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_address_search_history;
    }

}
