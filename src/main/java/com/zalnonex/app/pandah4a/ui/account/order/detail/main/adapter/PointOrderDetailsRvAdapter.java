/*
 * Binds a point-pickup order detail screen into a RecyclerView as a header, one row per ordered
 * product and a summary footer, through the base adapter's top, body and bottom hooks. setData
 * hands the OrderDetails to the base adapter as top data and its getOrderDetail() list as the body
 * items. getTopLayoutId picks one of two header layouts and stores it in layoutType, and
 * convertTop switches on that field, so the layout choice must be made before the header is bound
 * for the same data. Clicks are forwarded to the OrderDetailsActionListener given through
 * setListener. refreshCountDown sends a payload change for position 0, which bindPayload handles
 * by rebinding only the payment countdown and the two action buttons.
 */
package com.zalnonex.app.pandah4a.ui.account.order.detail.main.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.common.util.DiscountFormatter;
import app.image.ImageLoader;
import com.zalnonex.app.pandah4a.core.data.value.ValueUtils;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopBottomListRvAdapter;
import com.white.lib.utils.ToastUtil;
import transform.RoundedCornersTransform;
import com.zalnonex.app.pandah4a.business.order.common.helper.ErrorReporter;
import com.zalnonex.app.pandah4a.business.order.common.helper.OrderButtonHelper;
import com.zalnonex.app.pandah4a.business.order.common.callback.OrderActionCallback;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.model.order.details.OrderProgressItem;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.OrderDialogUtils;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPoint;
import com.zalnonex.app.pandah4a.ui.sale.point.entity.FixPointTime;
import com.zalnonex.app.pandah4a.widget.InvalidationTextView;
import com.zalnonex.app.pandah4a.widget.StarBar;
import com.ixrotix.panda.android.lib.image.loader.ImageLoaderManager;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Top data is the whole order (OrderDetails) and body items are its product entries (OrderDetail).
 */
public class PointOrderDetailsRvAdapter extends BaseHasTopBottomListRvAdapter<OrderDetails, OrderDetail>{
    private Context context;
    public WebView webView;
    private CountDownTimer countDownTimer;
    private OrderDetailsActionListener listener;

    /**
     * Holds whichever header layout id getTopLayoutId last returned; convertTop reads it to choose
     * the binder.
     */
    private int layoutType;

    /**
     * setData ignores null, so an adapter built with null data stays empty until setData is called
     * again with real details.
     */
    public PointOrderDetailsRvAdapter(Context context, OrderDetails data) {
        this.context = context;
        setData(data);
    }

    /**
     * Falls back to the normal header layout when there is no top data; only an order where
     * isWaitPay() is true gets the wait-pay header. The result is also cached in layoutType.
     */
    @Override
    public int getTopLayoutId() {
        OrderDetails data = getTopData();
        layoutType = R.layout.item_point_od_top;
        if (data != null){
            if (data.isWaitPay()){
                layoutType = R.layout.item_point_od_top_wait_pay;
            }
        }
        return layoutType;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.item_point_od_body;
    }

    @Override
    public int getBottomLayoutId() {
        return R.layout.item_point_od_bottom;
    }

    @Override
    public void convertTop(AutoViewHolder holder, int position, OrderDetails data) {
        // Switching on the cached field rather than on data means this depends on getTopLayoutId
        // having run for the current data; any other value binds nothing.
        switch (layoutType){
            case R.layout.item_point_od_top:
                bindTopView(holder, data);
                break;
            case R.layout.item_point_od_top_wait_pay:
                bindTopWaitPayView(holder, data);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the header for an order that is not waiting for payment: pickup window, pickup point,
     * shop image, rider details and the optional invite red packet.
     */
    private void bindTopView(AutoViewHolder holder, OrderDetails data){
        FixPointTime fixPoint = data.getFixPointTime();
        // The date view is hidden first so a reused view does not keep an old date; it is shown
        // again only when the order has a date string.
        holder.setVisible(R.id.tv_data, false);
        OrderProgressItem itemLatest = data.getOrderProgressLatest();
        holder.setText2(R.id.tv_status, data.getOrderStatusValue());
        // Status 26 in the latest progress entry replaces the time window with a fixed string.
        // Otherwise, start "11:00" and end "12:00" format as "11:00-12:00". With no FixPointTime,
        // tv_time keeps its previous text.
        if (itemLatest != null && itemLatest.getOrderStatus() == 26){
            holder.setTextRes(R.id.tv_time, R.string.get_food_can_get);
        } else {
            if (fixPoint != null){
                holder.setText2(R.id.tv_time, context.getString(R.string.get_food_can_get_time, fixPoint.getStartTime() + "-" + fixPoint.getEndTime()));
            }
        }
        if (!TextUtils.isEmpty(data.getDateStr())){
            holder.setVisible(R.id.tv_data, true);
            holder.setText2(R.id.tv_data, data.getDateStr());
        }
        String title = context.getString(R.string.get_food_address);
        // The point name is appended to the address title, and the title stands alone when there
        // is no FixPointTime.
        holder.setText2(R.id.tv_point_name, fixPoint != null ? title + fixPoint.getFixPointName() : title);
        // Copies the point location as plain text. The success toast shows even when FixPointTime
        // is null and nothing was copied.
        holder.findView(R.id.tv_copy).setOnClickListener(v -> {
            if (fixPoint != null){
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", fixPoint.getFixPointLocation());
                cmb.setPrimaryClip(mClipData);
            }
            ToastUtil.show(R.string.copy_success);
        });

        holder.findView(R.id.item_sdv_shop_logo).setOnClickListener(v -> {
            if (listener != null){
                listener.onShopLogoClick(data);
            }
        });

        // Images come from the separate FixPoint object. Only the first image is loaded, with 5dp
        // rounded corners. The distance text is set only when that object exists.
        FixPoint fixPointB = data.getFixPoint();
        if (fixPointB != null){
            if (fixPointB.getFixPointImageListShow() != null && fixPointB.getFixPointImageListShow().size() > 0){
                ImageLoaderManager.getInstance().with(holder.itemView)
                    .transform(new RoundedCornersTransform(DimenUtils.dp2px(context, 5.0F), 0))
                    .placeholder(R.drawable.icon_default_empty_logo)
                    .load((String) fixPointB.getFixPointImageListShow().get(0)).into((ImageView) holder.findView(R.id.item_sdv_shop_logo));//设置图片圆角半径
            }
            holder.setText2(R.id.tv_distance, data.getDistanceShow());
        }

        ImageView iv = (ImageView) holder.findView(R.id.delivery_person_image);
        // A non-null, non-empty rider image URL loads that image and applies setInvisible to the
        // image, star bar and name. Otherwise the default driver drawable is loaded.
        if (data.getDeliveryUserImg() != null && !data.getDeliveryUserImg().equals("")) {
            ImageLoader.loadUserImage(context, data.getDeliveryUserImg(), iv);
            holder.setInvisible(R.id.delivery_person_image, true);
            holder.setInvisible(R.id.eval_delivery_packing, true);
            holder.setInvisible(R.id.tv_delivery_person, true);
        } else {
            ImageLoader.loadResource(context, R.drawable.icon_driver_img, iv);
        }
        StarBar starBar = (StarBar) holder.findView(R.id.eval_delivery_packing);
        // The composite score is divided by 20 for the star bar, so a score of 100 becomes 5
        // stars.
        starBar.setCurProgress(data.getDeliveryComposite() / 20);// 设置骑手星级
        holder.setText2(R.id.tv_delivery_person, data.getDeliveryName());//配送人员名称
        holder.setText2(R.id.tv_dev_phone, data.getDeliveryPhone());//配送人员电话

        holder.setText2(R.id.item_tv_store_name, data.getShopName());
        // The phone icon shows only when a rider phone exists, but the phone layout click is wired
        // either way.
        holder.setVisible(R.id.item_iv_phone, !TextUtils.isEmpty(data.getDeliveryPhone()));
        holder.findView(R.id.item_layout_phone).setOnClickListener(v -> {
            if (listener != null){
                listener.onPhoneClick(data);
            }
        });
        View getRedPocket = holder.findView(R.id.get_red_pocket);
        // The red packet needs pay status 1 and invites enabled (1). It is made visible only when
        // an image URL exists, and its click is attached only when an invitation page exists. This
        // path never hides it.
        if (data.getPayStatus() == 1  && data.getIsOpenInvite() == 1) {
            if (StringUtils.isNotEmpty(data.getInviteRedPacketImgUrl())){
                ImageView iv1 = (ImageView) holder.findView(R.id.iv_point_pocket);
                ImageLoader.loadImage(context, data.getInviteRedPacketImgUrl(), iv1);
                getRedPocket.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isNotEmpty(data.getInvitationPage())){
                getRedPocket.setOnClickListener(v->{
                    if (listener != null) {
                        listener.onInvitationClick(data.getInvitationPage());
                    }
                });
            }

        }
    }

    /**
     * Binds the header for an order waiting for payment: pickup window, point, countdown and the
     * two action buttons. This header has no rider section.
     */
    private void bindTopWaitPayView(AutoViewHolder holder, OrderDetails data){
        FixPointTime fixPoint = data.getFixPointTime();
        holder.setVisible(R.id.tv_data, false);
        if (fixPoint != null){
            holder.setText2(R.id.tv_time, context.getString(R.string.get_food_can_get_time, fixPoint.getStartTime() + "-" + fixPoint.getEndTime()));
        }
        // Unlike bindTopView, the date here comes from FixPointTime, not from the order.
        if (fixPoint != null && !TextUtils.isEmpty(fixPoint.getDateStr())){
            holder.setVisible(R.id.tv_data, true);
            holder.setText2(R.id.tv_data, fixPoint.getDateStr());
        }

        String title = context.getString(R.string.get_food_address);
        // With no FixPointTime an empty string is appended, so only the title shows.
        holder.setText2(R.id.tv_point_name, title + (fixPoint == null ? "" : fixPoint.getFixPointName()));
        holder.findView(R.id.tv_copy).setOnClickListener(v -> {
            if (fixPoint != null){
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("text", fixPoint.getFixPointLocation());
                cmb.setPrimaryClip(mClipData);
            }
            ToastUtil.show(R.string.copy_success);
        });

        // 倒计时
        TextView countDownTv = (TextView) holder.findView(R.id.tv_count_down);
        // bindPayload rebinds the same countdown on each refreshCountDown tick.
        OrderButtonHelper.bindCountDown(countDownTv, data.getRemainTime());
        holder.setText2(R.id.item_tv_store_name, data.getShopName());

        holder.findView(R.id.item_sdv_shop_logo).setOnClickListener(v -> {
            if (listener != null){
                listener.onShopLogoClick(data);
            }
        });

        FixPoint fixPointB = data.getFixPoint();
        if (fixPointB != null){
            // The image is loaded only when the list is non-null and holds at least one entry, and
            // only its first entry is used.
            if (fixPointB.getFixPointImageListShow() != null && CollectionUtils.isNotEmpty(fixPointB.getFixPointImageListShow())){
                ImageLoaderManager.getInstance().with(holder.itemView)
                    .transform(new RoundedCornersTransform(DimenUtils.dp2px(context, 5.0F), 0))
                    .placeholder(R.drawable.icon_default_empty_logo)
                    .load((String) fixPointB.getFixPointImageListShow().get(0)).into((ImageView) holder.findView(R.id.item_sdv_shop_logo));//设置图片圆角半径
            }
            holder.setText2(R.id.tv_distance, data.getDistanceShow());
        }

        View leftButton = holder.findView(R.id.item_btn_left);
        View rightButton = holder.findView(R.id.item_btn_right);

        // These two codes, in this order, are repeated in bindPayload. Keep both lists the same or
        // the buttons will change when the countdown refreshes.
        List<Integer> showBtnList = new ArrayList<>();
        showBtnList.add(Integer.valueOf(5009));
        showBtnList.add(Integer.valueOf(5008));
        View getRedPocket = holder.findView(R.id.get_red_pocket);
        // The invite red packet is always hidden in the wait-pay header.
        getRedPocket.setVisibility(View.GONE);
        OrderButtonHelper.bindButtons(showBtnList, leftButton, rightButton, data, listener, data.isEvaluate(), data.getRemainTime(), false);
    }

    /**
     * Binds one product row, or a stall header row when the entry is a stall.
     */
    @Override
    public void convertBody(AutoViewHolder holder, int position, OrderDetail data) {
        // The stall header shows only for stall entries with a non-zero stall id, and the product
        // body only for non-stall entries. So a stall entry with id 0 shows neither.
        holder.setVisible(R.id.rl_header, data.isStall() && data.getStallId() != 0);
        holder.setVisible(R.id.rl_body, !data.isStall());

        holder.setText2(R.id.stall_name, data.getStallName());

        ImageLoaderManager.getInstance().with(holder.itemView)
            .load(data.getProductImg()).into((ImageView) holder.findView(R.id.item_sdv_logo));
        holder.setText2(R.id.item_tv_name, data.getProductName());
        // A count of 3 displays as "x3".
        holder.setText2(R.id.item_tv_count, "x" + data.getProductCount());
        holder.setText2(R.id.item_tv_price, data.getProductTotal());
        // The struck-through original price is shown only when a total exists and differs from a
        // non-empty original total.
        holder.setVisible(R.id.tv_order_detail_origin_price, data.getProductTotal() != null
                && !data.getProductTotal().equals(data.getOrgProductTotal())
                && StringUtils.isNotEmpty(data.getOrgProductTotal()));

        // Text is set only when an original total exists. When it is empty the view was already
        // hidden above, so any stale text is not seen.
        TextView originPrice = (InvalidationTextView) holder.findView(R.id.tv_order_detail_origin_price);
        if (StringUtils.isNotEmpty(data.getOrgProductTotal())){
            originPrice.setText(data.getOrgProductTotal());
        }

        // The whole product body is the click target and passes this OrderDetail to
        // onProductClick.
        holder.findView(R.id.rl_body).setOnClickListener(v -> {
            if (listener != null){
                listener.onProductClick(data);
            }
        });

        // 商品标签图标
        ImageView productStatusImg = (ImageView) holder.findView(R.id.img_product_status);
        // Label 0 hides the icon and 1 to 3 pick an image. Any other value shows no image.
        productStatusImg.setVisibility(data.getProductLabel() == 0 ? View.GONE : View.VISIBLE);
        switch (data.getProductLabel()) {
            case 1:
                productStatusImg.setImageResource(R.mipmap.hot_ic);
                break;
            case 2:
                productStatusImg.setImageResource(R.mipmap.new_product_ic);
                break;
            case 3:
                productStatusImg.setImageResource(R.mipmap.signboard_ic);
                break;
            default:
                productStatusImg.setImageDrawable(null);
                break;
        }
    }

    /**
     * Binds the summary footer: address, fees, discounts, order number, times, remark, tip and
     * tax.
     */
    @Override
    public void convertBottom(AutoViewHolder holder, int position, OrderDetails data) {
        String allPrice = DiscountFormatter.formatPrice(data.getFixedPriceStr());
        String payStatus = data.getPayStatusValue();
        DeliveryAddress paddr = data.getAddress();
        // Contact name and address are set only when an address exists. Otherwise those views keep
        // their previous text.
        if (paddr!=null){
            holder.setText2(R.id.item_tv_contacts, paddr.getAddConnect());
            holder.setText2(R.id.item_tv_address, paddr.getAddLocation());
        }
        holder.setText2(R.id.item_tv_contacts_phone, data.getTelePhone());

        String tablerWare = DiscountFormatter.formatPrice(data.getTablewarePriceStr());
        holder.setText2(R.id.item_tv_tableware_price, tablerWare);

        String plasticCharges = DiscountFormatter.formatPrice(data.getPackingChargesStr());
        holder.setText2(R.id.item_tv_packingCharges, plasticCharges);

        // The small order fee arrives as an int and is formatted together with the order currency.
        bindSmallOrderFee(holder, data.getCurrency(), data.getSmallOrderFee());

        String delivery = DiscountFormatter.formatPrice(data.getDeliveryStr());
        holder.setText2(R.id.item_tv_delivery, delivery);

        bindPackingCharges(holder, data);

        String fullSubName = DiscountFormatter.getOrDefault(data.getFullSubName(),
            getStringFromRes(context, R.string.满减活动));
        String fullSub = data.getSubStr();
        String firstDiscountsStr = data.getFirstDiscountsStr();
        String redPrice = data.getRedPrice();

        // Each fee or discount row is visible only when ValueUtils.hasValue accepts its string.
        holder.setVisible(R.id.od_rl_tableware, ValueUtils.hasValue(tablerWare));
        holder.setVisible(R.id.od_rl_packingCharges, ValueUtils.hasValue(plasticCharges));
        holder.setVisible(R.id.od_rl_delivery, ValueUtils.hasValue(delivery));
        holder.setVisible(R.id.rl_fullsub, ValueUtils.hasValue(fullSub));
        holder.setVisible(R.id.rl_first_discounts, ValueUtils.hasValue(firstDiscountsStr));
        holder.setVisible(R.id.rl_red, ValueUtils.hasValue(redPrice));

        holder.setText2(R.id.item_tv_fullsubName, fullSubName);
        // Discounts get a "- " prefix only when they have a value, so "2.00" shows as "- 2.00". An
        // empty value is written as it is.
        holder.setText2(R.id.item_tv_fullsub, ValueUtils.hasValue(fullSub) ? "- " + fullSub : fullSub);
        holder.setText2(R.id.item_tv_first_discounts, ValueUtils.hasValue(firstDiscountsStr) ?
            "- " + firstDiscountsStr : firstDiscountsStr);
        holder.setText2(R.id.item_tv_red, ValueUtils.hasValue(redPrice) ? "- "+redPrice : redPrice);
        String orderSn = data.getOrderSn();
        holder.setText2(R.id.item_tv_all_pricec, allPrice);
        holder.setText2(R.id.item_tv_order_sn,orderSn);
        // Copies the order number from the data each time it is clicked, then shows the success
        // toast.
        holder.findView(R.id.copy_btn).setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("text", data.getOrderSn());
            cmb.setPrimaryClip(mClipData);
            ToastUtil.show(R.string.copy_success);
        });

        holder.setText2(R.id.item_tv_create_time, data.getOrderTimeStr());
        holder.setText2(R.id.item_tv_pay, payStatus);
        holder.setText2(R.id.item_tv_send_time, data.getDeliveryTime());

        // Delivery type 2 selects a different title resource for the time row. Every other type
        // uses the send-time title.
        if (data.getDeliveryType() == 2) {
            holder.setText2(R.id.delivery_time_title_tv,
                getStringFromRes(context, R.string.取餐时间));
        } else {
            holder.setText2(R.id.delivery_time_title_tv,
                getStringFromRes(context, R.string.order_create_msg_send_time));
        }

        if (data.getOrderProgressLatest() != null){
            if (data.getOrderProgressLatest().getIsOnlinePay() == 0) {
                holder.setTextRes(R.id.item_tv_payway, R.string.pay_on_line);
            } else {
                holder.setTextRes(R.id.item_tv_payway, R.string.cash_on_delivery);
            }
        }

        // The remark and the tableware count are combined through OrderRemarkBean.toString().
        String remak = DiscountFormatter.getOrDefault(data.getRemark(), "");
        OrderRemarkBean orderRemarkBean = new OrderRemarkBean();
        orderRemarkBean.setDesc(remak);
        orderRemarkBean.setCount(data.getOrderTableCount());
        holder.setText2(R.id.item_tv_remark, orderRemarkBean.toString());

        // The tip row is only ever made visible here, never hidden, so a reused view keeps its
        // earlier state when the tip is null.
        if (data.getTip() != null) {
            holder.findView(R.id.od_rl_tip).setVisibility(View.VISIBLE);
            holder.setText2(R.id.item_tv_tip, data.getTipPriceStr());
        }

        bindTax(holder, data);
    }

    /**
     * The row is visible only for a fee above 0, but the value text and the label click are set in
     * every case.
     */
    private void bindSmallOrderFee(AutoViewHolder holder, String currency, int smallOrderFee) {

        holder.setVisible(R.id.rl_order_detail_small_order_fee, smallOrderFee > 0);
        holder.setText2(R.id.tv_order_detail_small_order_fee_value, PriceFormatter.format(currency, smallOrderFee));
        holder.findView(R.id.tv_order_detail_small_order_fee_label)
            .setOnClickListener(v -> {
                listener.onSmallOrderFeeClick();
            });
    }
    /**
     * The tax row is hidden only when both tax and platform fee are zero or less. Tax 0 with
     * platform fee 50 still shows it, and the label comes from getTaxName using both amounts.
     */
    private void bindTax(AutoViewHolder holder, OrderDetails data) {

        if (data.getTax() <= 0 && data.getPlatformFee() <= 0){
            ViewUtils.hide(holder.findView(R.id.od_rl_tax));
        } else {
            ViewUtils.show(holder.findView(R.id.od_rl_tax));
            holder.setText2(R.id.item_tv_tax,data.getTotalTaxStr());

            holder.setText2(R.id.tv_order_detail_point_tax_name, ErrorReporter.getTaxName(context, data.getTax(), data.getPlatformFee()));
            holder.findView(R.id.tv_order_detail_point_tax_name)
                .setOnClickListener(v -> {
                    listener.onTaxClick(data);
                });
        }
    }

    /**
     * An empty plastic message clears the label's compound drawables. Otherwise a click opens a
     * tip dialog with the message and the packing title.
     */
    private void bindPackingCharges(AutoViewHolder holder, OrderDetails data) {
        TextView textView = (TextView) holder.findView(R.id.tv_od_rl_packingCharges);
        if (StringUtils.isEmpty(data.getUsePlasticMessage())){
            TextViewCompat.setCompoundDrawablesRelative(textView, null, null, null, null);
        } else {
            textView.setOnClickListener(v -> OrderDialogUtils.showTipDialog(v.getContext(),
                    data.getUsePlasticMessage(), getStringFromRes(v.getContext(), R.string.打包费)));
        }
    }

    /**
     * Null is ignored. Otherwise the order becomes the top data and its product list the body
     * items, with true as the third argument.
     */
    public void setData(OrderDetails data) {
        if (data != null){
            setData(data,data.getOrderDetail(),true);
        }
    }


    /**
     * Does nothing without top data or when isRemainTime() is false. Passing a payload lets
     * RecyclerView deliver a partial bind for position 0 instead of a full rebind.
     */
    public void refreshCountDown(){
        OrderDetails data = getTopData();
        if (data != null && data.isRemainTime()){
            notifyItemChanged(0, "支付倒计时");
        }
    }

    /**
     * Reads the top data again and rebinds the buttons and countdown. This relies on top data
     * existing, which refreshCountDown checks before notifying.
     */
    @Override
    public void bindPayload(AutoViewHolder holder, int itemType, List payloads) {
        super.bindPayload(holder, itemType, payloads);
        OrderDetails data = getTopData();
        View leftButton = holder.findView(R.id.item_btn_left);
        View rightButton = holder.findView(R.id.item_btn_right);

        List<Integer> showBtnList = new ArrayList<>();
        showBtnList.add(Integer.valueOf(5009));
        showBtnList.add(Integer.valueOf(5008));
        OrderButtonHelper.bindButtons(showBtnList, leftButton, rightButton, data, listener, data.isEvaluate(), data.getRemainTime(), false);
        OrderButtonHelper.bindCountDown((TextView) holder.findView(R.id.tv_count_down), data.getRemainTime());
    }

    /**
     * Replaces any earlier listener. Clicks that happen before this is called reach no listener.
     */
    public void setListener(OrderDetailsActionListener listener) {
        this.listener = listener;
    }

    /**
     * Cancels and clears the shared timer field, if one is set, whenever any view is recycled.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Adds the detail-screen callbacks to the shared order action callbacks, which bindButtons
     * also receives.
     */
    public interface OrderDetailsActionListener extends OrderActionCallback<OrderDetails> {

        /**
         * 点击电话
         *
         * @param data 订单信息
         */
        void onPhoneClick(OrderDetails data);

        /**
         * 查看商品详情
         *
         * @param data 商品数据
         */
        void onProductClick(OrderDetail data);

        /**
         * 点击店铺图片
         *
         * @param data 订单信息
         */
        void onShopLogoClick(OrderDetails data);

        /**
         * Receives the invitation page string of the order, as bound in the header.
         */
        void onInvitationClick(String invitationPage);

        /**
         * Called when the small order fee label is tapped.
         */
        void onSmallOrderFeeClick();

        /**
         * Called when the tax name label is tapped, with the whole order.
         */
        void onTaxClick(OrderDetails data);
    }

}
