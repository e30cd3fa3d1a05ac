/*
 * Lists address search results, showing each AddressSearch.Item's name and specific address in the
 * item_address_search layout and reporting a tap on the whole row to the registered
 * OnClickListener.
 */
package com.zalnonex.app.pandah4a.ui.address.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.entity.AddressSearch;

import java.util.List;

public class AddressSearchRvAdapter extends BaseListRvAdapter<AddressSearch.Item> {

    public interface OnClickListener{
        /**
         * onItemClick
         * @param data
         */
        void onItemClick(AddressSearch.Item data);
    }
    /**
     * Stays null until setOnClickListener runs; taps before that are dropped by the null check.
     */
    private OnClickListener onClickListener;

    /**
     * AddressSearchRvAdapter
     * @param list
     */
    public AddressSearchRvAdapter(List<AddressSearch.Item> list) {
        super(list);
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, AddressSearch.Item data) {
        holder.text(R.id.item_tv_title,data.getAddressName());
        holder.text(R.id.item_tv_content,data.getAddressSpecific());

        // The listener is attached to the whole row view and captures this row's item, so a
        // re-bound holder reports its newest item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onItemClick(data);
                }
            }
        });
    }

    /**
     * setOnClickListener
     * @param onClickListener
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemResId() {
        return R.layout.item_address_search;
    }
}
