/*
 * Lists the user's saved delivery addresses beneath a top row that shows the current located
 * address and a relocate control. The isLoadingFinish flag links the parts. Tapping relocate calls
 * onLocationAgain, clears the flag and re-binds position 0 so the top row shows the locating text
 * and progress indicator. notifyData sets the flag back before handing new data to the base class.
 * While the flag is false, further relocate taps only show a toast, and all clicks go through one
 * OnClickListener.
 */
package com.zalnonex.app.pandah4a.ui.address.adapter;

import android.view.View;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.white.lib.utils.ToastUtil;

import java.util.List;

/**
 * 我的地址列表
 *
 */
public class DeliveryAddressRvAdapter extends BaseHasTopListRvAdapter<UserLocation, DeliveryAddress> {

    /**
     * 点击监听
     */
    public interface OnClickListener {

        /**
         * onSelectCurAddress
         *
         * @param data
         */
        void onSelectCurAddress(UserLocation data);

        /**
         * onSelectAddress
         *
         * @param data
         */
        void onSelectAddress(DeliveryAddress data);

        /**
         * 重新定位
         */
        void onLocationAgain();

    }

    /**
     * True when no relocation is pending; it starts true in the constructor and only notifyData
     * sets it back to true.
     */
    private boolean isLoadingFinish;
    /**
     * Null until setOnClickListener is called; with no listener no click has any effect, including
     * the relocate state change.
     */
    private OnClickListener onClickListener;

    /**
     * @param topData
     * @param dataSource
     */
    public DeliveryAddressRvAdapter(UserLocation topData, List<DeliveryAddress> dataSource) {
        super(topData, dataSource);
        this.isLoadingFinish = true;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, DeliveryAddress itemData) {

        boolean isFirst = position == 0; // 是否第一行
        // position counts body rows only, as it is compared against getBodyItemCount.
        boolean isLast = position == getBodyItemCount() - 1; // 是否最后一行

        View viewLine = holder.get(R.id.item_view_line);
        // Only the first saved address shows the section title.
        holder.visibility(R.id.item_tv_title, isFirst);

        // Contact name and phone are joined through the split_address format string into one line.
        String name = StringUtils.stringFormat(R.string.split_address, itemData.getAddConnect(), itemData.getAddConnTel());
        holder.text(R.id.item_tv_address, itemData.getAddLocation());
        holder.text(R.id.item_tv_name, name);

        // The divider is dropped below the last address; for two addresses, position 1 has none.
        viewLine.setVisibility(isLast ? View.GONE : View.VISIBLE);

        holder.get(R.id.item_layout_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onSelectAddress(itemData);
                }
            }
        });
    }

    @Override
    public void bindTopData(AutoViewHolder holder, int position, UserLocation userLocation) {
        TextView tvTitle = (TextView) holder.get(R.id.item_tv_title);
        TextView tvName = (TextView) holder.get(R.id.item_tv_content);
        TextView tvAdd = (TextView) holder.get(R.id.item_tv_content_btn);
        View layoutLocation = holder.get(R.id.item_layout_location_again);
        String loadingAddress = getString(R.string.address_msg_in_locatio);
        String falseLocation = getString(R.string.address_msg_location_fail);

        tvTitle.setText(R.string.address_msg_cur_addr);
        if (isLoadingFinish) {
            // A null location after loading means locating failed, so the failure message is shown
            // instead of a position.
            tvName.setText(userLocation == null ? falseLocation : userLocation.getCurrentPosition());
        } else {
            tvName.setText(loadingAddress);
        }
        holder.visibilityInVisible(R.id.item_pb_loading, !isLoadingFinish);
        holder.visibilityInVisible(R.id.item_iv_loading_finish, isLoadingFinish);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Passes the location bound to this row, which may be null when locating
                    // failed.
                    onClickListener.onSelectCurAddress(userLocation);
                }
            }
        });
        layoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    if (isLoadingFinish) {
                        onClickListener.onLocationAgain();
                        // The flag is cleared after the callback, then position 0 is re-bound so
                        // the top row switches to its loading state.
                        isLoadingFinish = false;
                        notifyItemChanged(0);
                    } else {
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
        return R.layout.item_address_delivery_body;
    }

    @Override
    public void notifyData(UserLocation topData, List<DeliveryAddress> dataSource, boolean isRefresh) {
        // Any data refresh ends the locating state, even when the new top data is null, which the
        // top row then shows as a failure.
        this.isLoadingFinish = true;
        super.notifyData(topData, dataSource, isRefresh);
    }
}
