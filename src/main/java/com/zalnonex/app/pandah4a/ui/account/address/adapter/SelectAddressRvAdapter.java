/*
 * Drives a city picker: a top row with the current location's city and relocate controls, then a
 * list of cities grouped by their getFirstPY value. The top row follows a locationFinished cycle:
 * a relocate tap sets the flag false, and refreshLocation sets it true along with the new top
 * data. Body rows show a letter header only at the start of each group and a divider only between
 * cities of the same group, so the list must be sorted by getFirstPY for the groups to stay
 * together.
 */
package com.zalnonex.app.pandah4a.ui.account.address.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.ui.account.address.entity.LocationCity;
import com.zalnonex.app.pandah4a.ui.account.address.entity.UserLocation;
import com.hungrypanda.waimai.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.white.lib.utils.ToastUtil;

import java.util.List;

public class SelectAddressRvAdapter extends BaseHasTopListRvAdapter<UserLocation, LocationCity.Item> {

    private Context context;
    private OnCityClickListener listener;
    /**
     * Starts true, and is false only between a relocate tap and the next refreshLocation call.
     */
    private boolean locationFinished = true;

    public SelectAddressRvAdapter(Context context, UserLocation top) {
        super(top);
        this.context = context;
    }

    public SelectAddressRvAdapter(Context context, UserLocation top, List<LocationCity.Item> cityList) {
        super(top, cityList);
        this.context = context;
    }

    @Override
    public int getTopLayoutId() {
        return R.layout.item_address_top;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.item_select_address_body;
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
        if (locationFinished) {
            // Shows only the city of the current position, not the full address.
            tvContent.setText(entity != null ? entity.getCurrentPositionCity() : msgLocationFail);
        } else {
            tvContent.setText(msgInLocation);
        }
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
                // Relocation starts only when none is running, and position 0 is rebound to show
                // the spinner; a repeated tap only shows a toast.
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
    public void convertBody(AutoViewHolder holder, int position, LocationCity.Item entity) {
        TextView tvTitle = (TextView) holder.findView(R.id.item_tv_title);
        TextView tvContent = (TextView) holder.findView(R.id.item_tv_content);
        View line = holder.findView(R.id.item_view_line);
        String firstPY = entity.getFirstPY();
        tvTitle.setText(firstPY);
        tvContent.setText(entity.getCityName());
        // Each city tap passes that city to the listener.
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCityClick(entity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Header rule: the letter shows on the first row, or when the previous row has a different
        // value. For A, A, B, headers show on rows 0 and 2.
        if (position == 0) {
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            if (firstPY.equals(getBodyItem(position - 1).getFirstPY())) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
            }
        }
        // Divider rule: drawn only when the next row is in the same group. INVISIBLE keeps the
        // space, so row heights stay equal. For A, A, B, only row 0 gets a divider.
        if (position != getBodyCount() - 1) {
            if (firstPY.equals(getBodyItem(position + 1).getFirstPY())) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.INVISIBLE);
            }
        } else {
            line.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Call this when a location attempt ends; it clears the in-progress state and replaces only
     * the top row's data.
     */
    public void refreshLocation(UserLocation top) {
        locationFinished = true;
        super.setTopData(top);
    }

    public void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityClickListener {

        void onLocationClick(UserLocation entity);

        void onCityClick(LocationCity.Item entity);

        void onRelocate();
    }
}
