/*
 * Binds each delivery address to a list row: the postcode, building and house line, the contact
 * name and phone, the tag, the address text and a selection icon. Rows not flagged in range are
 * shown in grey and get a non-checkable icon. The row whose id equals the id given at construction
 * shows the checked icon. When an address has a tag, its text is indented by the tag view's width,
 * which is read after layout through post.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.address.list;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.ixrotix.panda.android.lib.tool.DensityUtil;
import com.hungrypanda.waimai.R;

import org.jetbrains.annotations.NotNull;

import app.address.tag.AddressTagHelper;

/**
 * 收货地址适配器
 */
public class FreshAddressListAdapter extends BaseQuickAdapter<DeliveryAddress, BaseViewHolder> {

    /**
     * Fixed at construction; bindSelectStatus compares each row's address id against it.
     */
    private long selectedAddressId;

    public FreshAddressListAdapter(long selectedAddressId) {
        super(R.layout.item_recycler_fresh_address_list);
        this.selectedAddressId = selectedAddressId;
    }

    private SpannableString createIndentedText(int intentWidth, String text) {
        SpannableString spannableString = new SpannableString(text);
        // The margin is the tag width plus 3 dp. For example, a 120 px tag at density 2 gives 120
        // + 6 = 126 px.
        int leadMargin = intentWidth + DensityUtil.dp2px(getContext(), 3.0F);
        // The first line gets leadMargin and later lines get 0, so only the first line is shifted
        // and wrapped lines start at the left edge.
        LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(leadMargin, 0);
        spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void bindIndentedAddress(View tagHolder, DeliveryAddress item, BaseViewHolder holder) {
        SpannableString spannableString = createIndentedText(tagHolder.getWidth(), item.getAddLocation());
        holder.<TextView>getView(R.id.tv_address).setText(spannableString);
    }

    private void bindAddressText(@NotNull BaseViewHolder holder, DeliveryAddress item) {
        holder.setTextColorRes(R.id.tv_address, item.getInRange() == 1 ? R.color.c_1a1a1a : com.hyphenate.easeui.R.color.c_999999);
        // The item is stored on the view so the deferred post below can tell whether a recycled
        // holder now shows a different address.
        holder.getView(R.id.tv_address).setTag(R.id.tv_address, item);
        if (item.getAddTag() == 0) {
            holder.setText(R.id.tv_address, item.getAddLocation());
        } else {
            View tagHolder = holder.getView(R.id.tv_tag);
            // The width is read inside post because it is zero until the tag view has been laid
            // out.
            tagHolder.post(() -> {
                // This identity check drops a stale callback whose holder was rebound to another
                // item in the meantime.
                if (holder.getView(R.id.tv_address).getTag(R.id.tv_address) == item) {
                    bindIndentedAddress(tagHolder, item, holder);
                }
            });
        }
    }

    private void bindPostcodeBuildName(@NonNull BaseViewHolder holder, DeliveryAddress item) {
        // The trim strips leading and trailing whitespace from the joined postcode, building name
        // and house number.
        CharSequence formatPostcodeBuildName = AddressTagHelper.INSTANCE.joinNonEmpty(item.getAddPostCode(), item.getBuildingName(), item.getAddHouseNum(), "   ").trim();
        holder.setText(R.id.tv_postcode_build_name, formatPostcodeBuildName);
        holder.setTextColorRes(R.id.tv_postcode_build_name, item.getInRange() == 1 ? R.color.c_1a1a1a : com.hyphenate.easeui.R.color.c_999999);
    }

    private void bindSelectStatus(@NotNull BaseViewHolder holder, DeliveryAddress item) {
        ImageView iv = holder.getView(R.id.iv_select_status);
        iv.setImageResource(selectedAddressId == item.getAddressId() ?
                R.drawable.ic_cart_select_checked : R.drawable.ic_cart_select_normal);

        // Being out of range overrides the checked state, so even the preselected address shows
        // the disabled icon.
        if (item.getInRange() != 1) {
            iv.setImageResource(R.drawable.ic_address_can_not_check);
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, DeliveryAddress item) {
        bindPostcodeBuildName(holder, item);

        holder.setText(R.id.tv_contact, AddressTagHelper.INSTANCE.ellipsize(item.getAddConnName()));
        holder.setText(R.id.tv_contact_phone, item.getAddConnTel());

        AddressTagHelper.INSTANCE.bindTag(holder.getView(R.id.tv_tag), item);

        bindAddressText(holder, item);

        bindSelectStatus(holder, item);
    }
}
