/*
 * Feeds a two-part list: one top row for the device's current location with relocate controls,
 * then the user's saved delivery addresses. The top row's text and icons follow locationFinished;
 * a relocate tap sets it false, and setData sets it back to true when fresh data arrives. Taps on
 * the location button, the relocate area and each address go to a single OnAddressClickListener,
 * and choosing an address also stores its id in the user session.
 */
package com.zalnonex.app.pandah4a.ui.account.address.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.base.data.cache.user.UserSession;
import com.zalnonex.app.pandah4a.common.utils.PriceStringUtil;
import app.advert.AppStartupHelper;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.white.lib.utils.ToastUtil;

import java.util.List;

/**
 * 配送地址
 */
public class DeliveryAddressRvAdapter extends BaseHasTopListRvAdapter<UserLocation, DeliveryAddress> {

    private Context context;
    private OnAddressClickListener listener;
    /**
     * True while no relocation is pending; it starts true so the first bind shows the given
     * location instead of the in-progress message.
     */
    private boolean locationFinished = true;

    public DeliveryAddressRvAdapter(Context context, UserLocation top,
                                    List<DeliveryAddress> addressList) {
        super(top, addressList);
        this.context = context;
    }

    @Override
    public int getTopLayoutId() {
        return R.layout.item_address_top;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.item_address_delivery_body;
    }

    @Override
    public void setData(UserLocation top, List<DeliveryAddress> addressList, boolean isPage) {
        // Reset before the parent rebinds, so the top row leaves the loading state once new
        // location data is delivered.
        locationFinished = true;
        super.setData(top, addressList, isPage);
    }

    public void setListener(OnAddressClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void convertTop(AutoViewHolder holder, int position, UserLocation entity) {
        TextView tvTitle = (TextView) holder.findView(R.id.item_tv_title);
        TextView tvContent = (TextView) holder.findView(R.id.item_tv_content);
        TextView tvLocation = (TextView) holder.findView(R.id.item_tv_content_btn);
        View layLocationAgain = holder.findView(R.id.item_layout_location_again);
        String msgInLocation = getStringFromRes(context, R.string.address_msg_in_locatio);
        String msgLocationFail = getStringFromRes(context, R.string.address_msg_location_fail);
        tvTitle.setText(R.string.address_msg_cur_addr);
        // While locating, the in-progress message wins even if an entity exists; once locating has
        // finished, a null entity shows the failure message.
        if (locationFinished) {
            tvContent.setText(entity != null ? entity.getCurrentPosition() : msgLocationFail);
        } else {
            tvContent.setText(msgInLocation);
        }
        // The spinner and the finished icon take opposite values of the same flag, so each state
        // shows a different one of the two.
        holder.setInvisible(R.id.item_pb_loading, !locationFinished);
        holder.setInvisible(R.id.item_iv_loading_finish, locationFinished);
        tvLocation.setOnClickListener(view -> {
            if (listener != null) {
                listener.onLocationClick(entity);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        layLocationAgain.setOnClickListener(view -> {
            if (listener != null) {
                // Relocation starts only when none is running: the listener is told, the flag
                // flips, and position 0 is rebound to show loading. A second tap meanwhile only
                // shows a toast, and with no listener nothing happens apart from tracking.
                if (locationFinished) {
                    listener.onRelocate();
                    locationFinished = false;
                    notifyItemChanged(0);
                } else {
                    ToastUtil.show(R.string.正在定位中);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void convertBody(AutoViewHolder holder, int position, DeliveryAddress entity) {
        View lineView = holder.findView(R.id.item_view_line);
        // The section title appears only above the first address.
        holder.setVisible(R.id.item_tv_title, position == 0);
        bindAddressTag(holder, entity);
        // The contact name and phone number are joined through the split_address format resource.
        String addressTel = PriceStringUtil.getString(R.string.split_address, entity.getAddConnect(), entity.getAddConnTel());
        holder.setText2(R.id.item_tv_address, entity.getAddLocation());
        holder.setText2(R.id.item_tv_name, addressTel);
        // The divider hides under the last address; with four addresses, position 3 hides it.
        lineView.setVisibility(position == getBodyCount() - 1 ? View.GONE : View.VISIBLE);
        holder.findView(R.id.item_layout_address)
                .setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAddressClick(entity);
                        // The selected id is saved only when a listener exists, and only after the
                        // listener has been told.
                        UserSession.getInstance().saveSelectedAddressId(String.valueOf(entity.getAddressId()));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }

    private void bindAddressTag(AutoViewHolder holder, DeliveryAddress entity) {
        // Tag 0 means no label; any other tag is turned into a label string resource by
        // AppStartupHelper.
        if (entity.getAddTag() == 0) {
            holder.setVisible(R.id.tv_item_address_delivery_label, false);
        } else {
            holder.setVisible(R.id.tv_item_address_delivery_label, true);
            holder.setTextRes(R.id.tv_item_address_delivery_label, AppStartupHelper.getAddressLabelRes(entity.getAddTag()));
        }
    }

    /**
     * Callbacks for the three tap targets; onRelocate fires only when no relocation is already
     * running.
     */
    public interface OnAddressClickListener {

        void onLocationClick(UserLocation entity);

        void onAddressClick(DeliveryAddress entity);

        void onRelocate();
    }

}
