/*
 * Fills each row of the address picker from a DeliveryAddress: contact name, phone, tag label,
 * address text and colours, plus a check icon on the row whose id matches the id given to the
 * constructor. convert runs for each bound row and calls the small helpers in turn, each of which
 * sets one part of the row.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.base.config.AppConfig;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import app.advert.AppStartupHelper;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.widget.SlidingDeleteView;
import com.hungrypanda.waimai.R;

import java.util.List;

public class AddressListDialogAdapter extends BaseQuickAdapter<DeliveryAddress, BaseViewHolder> {

    /**
     * Id of the address to mark; it is compared with each item's getAddressId, and only rows with
     * that id show the icon.
     */
    private final long selectedAddressId;

    public AddressListDialogAdapter(List<DeliveryAddress> addressList, long selectedAddressId) {
        super(R.layout.item_recycler_address, addressList);
        this.selectedAddressId = selectedAddressId;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryAddress item) {
        SlidingDeleteView viewGroup = (SlidingDeleteView) helper.getView(R.id.sdv_address);
        updateSelectIcon(helper, item);
        helper.setText(R.id.tv_contact_person_name, item.getAddConnect());
        setPhoneNumber(helper, item);
        setAddressTag(helper, item);
        setAddressDetail(helper, item);
        setAddressColor(helper, item);
        // Sets the row content to the full screen width on every bind.
        helper.findView(R.id.rl_address).getLayoutParams().width = ScreenUtils.getScreenWidth(getContext());
        helper.setEnabled(R.id.sdv_address, true);
        // Resets the sliding view to closed on each bind, so a reused holder starts closed.
        viewGroup.close();
    }

    private void setAddressColor(BaseViewHolder helper, DeliveryAddress item) {
        // An inRange of 0 greys the name, phone and address text; any other value keeps them
        // black.
        boolean isNoInRange = item.getInRange() == 0;
        int colorId = isNoInRange ? R.color.text_color_gray : R.color.text_color_black;
        int color = getContext().getResources().getColor(colorId);
        helper.setTextColor(R.id.tv_contact_person_name, color);
        helper.setTextColor(R.id.tv_phone_number, color);
        helper.setTextColor(R.id.tv_address_detail, color);
    }

    private void setAddressTag(BaseViewHolder helper, @NonNull DeliveryAddress item) {
        // Tag 0 hides the label; any other tag shows the text resource from
        // AppStartupHelper.getAddressLabelRes.
        if (item.getAddTag() == 0) {
            helper.setGone(R.id.tv_address_label, true);
        }
        else {
            helper.setGone(R.id.tv_address_label, false);
            helper.setText(R.id.tv_address_label, AppStartupHelper.getAddressLabelRes(item.getAddTag()));
        }
    }

    private void setAddressDetail(BaseViewHolder helper, @NonNull DeliveryAddress item) {
        // Only positive tags get the prefix: the narrow indent uses three full-width spaces and
        // one normal space, and the default uses four full-width spaces.
        String addressDetail = item.getAddLocation();
        // leading spaces leave room for the tag label drawn over the text
        helper.setText(R.id.tv_address_detail, item.getAddTag() > 0
                ? (AppConfig.getInstance().useNarrowIndent() ? "　　　 " : "　　　　") + addressDetail : addressDetail);
    }

    private void setPhoneNumber(BaseViewHolder helper, @NonNull DeliveryAddress item) {
        // Drops only one leading zero: 07700 shows as 7700, and 007 shows as 07.
        if (item.getAddConnTel().startsWith("0")) {
            helper.setText(R.id.tv_phone_number, item.getAddConnTel().substring(1));
        }
        else {
            helper.setText(R.id.tv_phone_number, item.getAddConnTel());
        }
    }

    private void updateSelectIcon(BaseViewHolder helper, @NonNull DeliveryAddress item) {
        // The icon is hidden on every row except the one matching selectedAddressId.
        helper.setGone(R.id.iv_select_address, this.selectedAddressId != item.getAddressId());
    }
}
