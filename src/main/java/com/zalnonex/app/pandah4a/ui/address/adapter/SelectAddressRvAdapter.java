/*
 * Lists cities for selection under a top row showing the current located city with a relocate
 * control. Body rows are grouped by each item's first-PY key. A key header appears only where the
 * key changes from the previous row, and a divider only where the next row shares the key, so the
 * list must arrive sorted by that key for groups to stay together. The isLoadingFinish flag drives
 * relocation: tapping relocate clears it and re-binds position 0, and notifyData(topData) sets it
 * back.
 */
package com.zalnonex.app.pandah4a.ui.address.adapter;

import android.view.View;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.entity.LocationCity;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.white.lib.utils.ToastUtil;

import java.util.List;

/**
 * 筛选省市列表
 *
 */
public class SelectAddressRvAdapter extends BaseHasTopListRvAdapter<UserLocation, LocationCity.Item> {

    /**
     * 点击监听
     */
    public interface OnClickListener {

        /**
         * onSelectCurAddress
         * @param data
         */
        void onSelectCurAddress(UserLocation data);
        /**
         * onSelectCity
         *
         * @param data
         */
        void onSelectCity(LocationCity.Item data);

        /**
         * 重新定位
         */
        void onLocationAgain();

    }

    /**
     * True when no relocation is pending; both constructors and notifyData set it to true.
     */
    private boolean isLoadingFinish;
    private OnClickListener onClickListener;

    /**
     * SelectAddressRvAdapter
     * @param topData
     */
    public SelectAddressRvAdapter(UserLocation topData) {
        super(topData);
        this.isLoadingFinish = true;
    }

    /**
     * SelectAddressRvAdapter
     * @param topData
     * @param dataSource
     */
    public SelectAddressRvAdapter(UserLocation topData, List<LocationCity.Item> dataSource) {
        super(topData, dataSource);
        this.isLoadingFinish = true;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, LocationCity.Item  itemData) {
        TextView textTitle = (TextView) holder.get(R.id.item_tv_title);
        TextView textCity = (TextView) holder.get(R.id.item_tv_content);
        View viewLine =holder.get(R.id.item_view_line);

        // firstPY must not be null, because equals is later called on it when comparing with
        // neighbouring rows.
        String firstPY = itemData.getFirstPY();
        textTitle.setText(firstPY);
        textCity.setText(itemData.getCityName());
        textCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener !=null){
                    onClickListener.onSelectCity(itemData);
                }

            }
        });

        // Header rule: for keys A, A, B, rows 0 and 2 show headers and row 1 hides its header
        // because it repeats row 0's key.
        if (position == 0) {
            textTitle.setVisibility(View.VISIBLE);
        } else {
            // position indexes the body data, so position - 1 is the previous city.
            String lastPy = getDataItem(position - 1).getFirstPY();
            if (firstPY.equals(lastPy)) {
                textTitle.setVisibility(View.GONE);
            }else {
                textTitle.setVisibility(View.VISIBLE);
            }
        }

        // Divider rule for keys A, A, B: row 0 keeps its line since row 1 is also A, row 1 loses
        // it before the B group, and row 2 loses it as the last row.
        if (position== getBodyItemCount()-1){
            // INVISIBLE rather than GONE keeps the divider's space, so row heights stay the same
            // whether or not the line shows.
            viewLine.setVisibility(View.INVISIBLE);
        } else {
            String nextPy = getDataItem(position + 1).getFirstPY();
            viewLine.setVisibility(firstPY.equals(nextPy)?View.VISIBLE:View.INVISIBLE);
        }

    }

    @Override
    public void bindTopData(AutoViewHolder holder, int position, UserLocation userLocation) {
        TextView tvTitle = (TextView) holder.get(R.id.item_tv_title);
        TextView tvName = (TextView) holder.get(R.id.item_tv_content);
        TextView tvAdd = (TextView) holder.get(R.id.item_tv_content_btn);
        View layoutLocation  = holder.get(R.id.item_layout_location_again);
        String loadingAddress = getString(R.string.address_msg_in_locatio);
        String falseLocation = getString(R.string.address_msg_location_fail);

        tvTitle.setText(R.string.address_msg_cur_addr);
        if (isLoadingFinish) {
            // Shows the city of the current position, or the failure message when locating
            // produced no location.
            tvName.setText( userLocation==null? falseLocation:userLocation.getCurrentPositionCity());
        } else {
            tvName.setText(loadingAddress);
        }
        holder.visibilityInVisible(R.id.item_pb_loading,!isLoadingFinish);
        holder.visibilityInVisible(R.id.item_iv_loading_finish,isLoadingFinish);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onSelectCurAddress(userLocation);
                }
            }
        });
        layoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    // A tap while locating only shows a toast. Otherwise the callback runs, the
                    // flag is cleared and position 0 is re-bound to show the progress indicator.
                    if (isLoadingFinish){
                        onClickListener.onLocationAgain();
                        isLoadingFinish = false;
                        notifyItemChanged(0);
                    }else {
                        ToastUtil.show(R.string.正在定位中);
                    }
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
        return R.layout.item_address_top;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_select_address_body;
    }


    @Override
    public void notifyData(UserLocation topData) {
        // Only this top-data variant of notifyData resets the flag, so new top data arriving
        // through it ends the loading state.
        this.isLoadingFinish = true;
        super.notifyData(topData);
    }
}
