/*
 * Builds the order-confirmation list from an OrderVirtual. It has one top row with address, shop
 * name, payment and delivery choices, one body row per cart product, and one bottom row with fees,
 * remark, red packet and discounts. The payment mode lives in isOnlinePay: the constructor seeds
 * it from the shop's payment type, taps on the two payment rows flip it, and callers read it
 * through isOnlinePay(). Taps on address, delivery way, time, remark and red packet are only
 * forwarded to the registered OnItemClickListener.
 */
package com.zalnonex.app.pandah4a.ui.order.adapter;

import androidx.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopBottomListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.ui.account.address.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.model.order.remark.OrderRemarkBean;
import com.zalnonex.app.pandah4a.model.order.virtual.DeliveryWay;
import com.zalnonex.app.pandah4a.model.order.virtual.OrderVirtual;
import com.zalnonex.app.pandah4a.model.order.virtual.Product;
import com.zalnonex.app.pandah4a.model.order.virtual.Store;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.widget.PickerScrollView;

import java.util.List;

/**
 * @description: 创建订单的adapter
 */
public class OrderCreateRvAdapter extends BaseHasTopBottomListRvAdapter<OrderVirtual, Product> {

    /**
     * Selected payment mode, where true means online payment. It is held here rather than in
     * OrderVirtual, so later notifyData calls do not change it.
     */
    private boolean isOnlinePay = true;

    public OrderCreateRvAdapter(OrderVirtual data) {
        // A null OrderVirtual gives null body data.
        super(data, data != null ? data.getProductCartList() : null);
        int type = 0;
        Store shop = data != null ? data.getShop() : null;
        if (shop != null) {
            type = shop.getIsOnlinePay();
        }
        // Shop type 0 (both allowed) and type 1 (online only) select online payment, type 2
        // (in-store only) selects pay later, and any other value keeps the default of true.
        switch (type) {
            case 0:
            case 1:
                isOnlinePay = true;
                break;
            case 2:
                isOnlinePay = false;
                break;
            default:
                break;
        }
    }


    @Override
    public void bindTopData(final AutoViewHolder holder, int position, final OrderVirtual data) {
        final DeliveryAddress address = data.getAddress();
        // The address counts as missing when the object is absent or when its own isAddressNull
        // check says so.
        boolean isAddressNull = true;
        if (address != null) {
            isAddressNull = address.isAddressNull();
        }
        //  选择的地址不为空时，显示地址布局，地址为空时，显示地址未选择
        holder.visibility(R.id.order_layout_address, !isAddressNull);
        holder.visibility(R.id.order_tv_please_select, isAddressNull);
        holder.textColorId(R.id.order_tv_please_select, R.color.white);
        //店铺名称
        holder.text(R.id.tv_store_name, data.getShopTitle());
        //    支持配送时，显示配送方式布局
        boolean isShowDelivery = data.getIsShowDlieveryWay() != 0;
        holder.visibility(R.id.item_layout_order_delivery_type, isShowDelivery);
        if (!isAddressNull) {
            holder.text(R.id.order_tv_addr_name, address.getAddConnect());
            holder.text(R.id.order_tv_addr_phone, address.getAddConnTel());
            holder.text(R.id.order_tv_addr_details, address.getAddLocation());
            holder.textColorId(R.id.order_tv_addr_name, R.color.alpha_color_white);
            holder.textColorId(R.id.order_tv_addr_phone, R.color.alpha_color_white);
            holder.textColorId(R.id.order_tv_addr_details, R.color.white);
        }
        int type = 0;
        Store shop = data.getShop();
        if (shop != null) {
            type = shop.getIsOnlinePay();
        }
        //在线支付
        setShopPayType(holder, type);
        // Which payment rows appear is worked out again from the shop type on every bind, while
        // the selection comes from the adapter field.
        selectPayType(holder, isOnlinePay);
        DeliveryWay way = data.getDeliveryWay();
        if (way == null) {
            // With no chosen way, the first offered way is shown as the default label, so a
            // non-null list is expected to have at least one entry; the time caption is left as it
            // was.
            if (data.getDeliveryWayList() != null) {
                holder.text(R.id.item_tv_add_delivery_type, data.getDeliveryWayList().get(0).getDeliveryWayName());
            }
        } else {
            holder.text(R.id.item_tv_add_delivery_type, way.getDeliveryWayName());
            // Delivery id 2 is treated as pickup and switches the time caption to the pickup
            // wording; every other id uses the send-time caption.
            if (way.getDeliveryId() == 2) {
                holder.text(R.id.item_delivery_time_tv_left, R.string.取餐时间);
            } else {
                holder.text(R.id.item_delivery_time_tv_left, R.string.order_create_msg_send_time);
            }
        }

        PickerScrollView.ItemModel deliveryTime = data.getDeliveryTime();
        // With no chosen time, it shows the pickup or delivery "as soon as possible" text by the
        // same id 2 rule, and falls back to the delivery wording when no way is set.
        if (deliveryTime == null) {
            if (data.getDeliveryWay() != null) {
                if (data.getDeliveryWay().getDeliveryId() == 2) {
                    holder.text(R.id.item_tv_delivery_time, R.string.尽快取餐);
                } else {
                    holder.text(R.id.item_tv_delivery_time, R.string.尽快送达);
                }

            } else {
                holder.text(R.id.item_tv_delivery_time, R.string.尽快送达);
            }
        } else {
            holder.text(R.id.item_tv_delivery_time, deliveryTime.getName());
        }
        holder.get(R.id.order_layout_modify_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickModifyAddress();
                }
            }
        });
        holder.get(R.id.order_layout_onpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a real change rebinds: notifyDataSetChanged runs bindTopData again so that
                // selectPayType shows the new value.
                if (!isOnlinePay) {
                    isOnlinePay = true;
                    notifyDataSetChanged();
                }
            }
        });
        holder.get(R.id.order_layout_after_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnlinePay) {
                    isOnlinePay = false;
                    notifyDataSetChanged();
                }
            }
        });

        holder.get(R.id.item_layout_send_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickSendTime();
                }
            }
        });
        holder.get(R.id.item_layout_order_delivery_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickDeliveryWay();
                }
            }
        });
    }

    /**
     * Both rows are hidden first so a reused holder drops the visibility of an earlier bind; an
     * unknown type leaves both hidden.
     */
    private void setShopPayType(AutoViewHolder holder, int type) {
        // 1-在线支付 2-到店支付 0-在线和到店支付
        holder.visibility(R.id.order_layout_onpay, false);
        holder.visibility(R.id.order_layout_after_pay, false);
        switch (type) {
            case 0:
                holder.visibility(R.id.order_layout_onpay, true);
                holder.visibility(R.id.order_layout_after_pay, true);
                break;
            case 1:
                holder.visibility(R.id.order_layout_onpay, true);
                break;
            case 2:
                holder.visibility(R.id.order_layout_after_pay, true);
                break;
            default:
                break;
        }
    }

    // 默认是线上支付
    private void selectPayType(AutoViewHolder holder, boolean isOnlinePay) {
        // Exactly one of the two rows is marked selected, so the pair acts like a radio group.
        holder.get(R.id.order_layout_onpay).setSelected(isOnlinePay);
        holder.get(R.id.order_layout_after_pay).setSelected(!isOnlinePay);
    }

    @Override
    public void bindBottomData(AutoViewHolder holder, int position, OrderVirtual orderVirtual) {
        getString(R.string.暂无);
        // 餐具费
        View mLayoutMeal = holder.get(R.id.item_layout_meal_fee);
        // 打包费
        View mLayoutPackage = holder.get(R.id.item_layout_package_charge);

        // The fee row is hidden only when the raw string is exactly "0", so a value such as "0.00"
        // still shows; the money filter is applied later in bindBottomOfBody.
        if (orderVirtual.getTablewarePriceStr().equals("0")) {
            mLayoutMeal.setVisibility(View.GONE);
        } else {
            mLayoutMeal.setVisibility(View.VISIBLE);
            bindBottomOfBody(mLayoutMeal, R.string.餐具费, orderVirtual.getTablewarePriceStr(), true);
        }

        if (orderVirtual.getPackingChargesStr().equals("0")) {
            mLayoutPackage.setVisibility(View.GONE);
        } else {
            mLayoutPackage.setVisibility(View.VISIBLE);
            bindBottomOfBody(mLayoutPackage, R.string.打包费, orderVirtual.getPackingChargesStr(), true);
        }

        // Unlike the two fees above, the delivery fee goes through the money filter before the "0"
        // comparison, so the check runs on the formatted text.
        String deliveryStr = FilterDataUtils.filterMoneyHasLabel(orderVirtual.getDeliveryStr());
        if (deliveryStr.equals("0")) {
            holder.get(R.id.item_ll_delivery).setVisibility(View.GONE);
        } else {
            holder.get(R.id.item_ll_delivery).setVisibility(View.VISIBLE);
            holder.text(R.id.item_tv_delivery, deliveryStr);
        }
        // 留言
        OrderRemarkBean remark = orderVirtual.getRemark();
        // The remark's toString is its display text; null or an empty result falls back to the
        // select prompt.
        if (remark == null || TextUtils.isEmpty(remark.toString())) {
            holder.text(R.id.item_tv_order_remark, R.string.order_create_desc_select);
        } else {
            holder.text(R.id.item_tv_order_remark, remark.toString());
        }
        // 红包
        RedItemBean redItem = orderVirtual.getRedItem();
        if (redItem == null) {
            holder.text(R.id.item_tv_add_red, R.string.选择红包);
        } else {
            // The total is parsed to a long and compared with the threshold, e.g. a total of 30
            // against a threshold of 50 shows the choose prompt again instead of "-" plus the
            // packet price.
            long total = NumberUtils.parseLong(orderVirtual.getTotalPrice());
            // 未达到红包使用门槛时不显示红包
            if (total < redItem.getThresholdPrice()) {
                holder.text(R.id.item_tv_add_red, R.string.选择红包);
            } else {
                holder.text(R.id.item_tv_add_red, "-" + redItem.getRedPacketPrice());
            }
        }

        holder.get(R.id.item_layout_order_remark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickOrderRemark();
                }
            }
        });
        holder.get(R.id.item_layout_order_red).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickRed();
                }
            }
        });

        //首单减优惠
        String disCountStr = FilterDataUtils.filterMoneyHasLabel(orderVirtual.getFirstDiscountsStr());
        // The row is hidden when the filtered amount is "0", and the text is written in both
        // cases.
        if ("0".equals(disCountStr)) {
            holder.visibility(R.id.ll_FirstSub, false);
        }
        holder.text(R.id.item_tv_first_discounts, disCountStr);

        //满减优惠
        String fullSubstr = orderVirtual.getFullSubName();
        if (TextUtils.isEmpty(fullSubstr)) {
            holder.visibility(R.id.ll_fullsub, false);
        }
        holder.text(R.id.item_tv_fullsub, fullSubstr);

        // The whole discount block is hidden only when both discounts are absent.
        if ("0".equals(disCountStr) && TextUtils.isEmpty(fullSubstr)) {
            holder.visibility(R.id.ll_discount, false);
        }
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, Product pd) {
        // A header row shows its stall name only when the stall id is nonzero; body rows hide the
        // header and show the product line instead.
        holder.visibility(R.id.rl_header, pd.isHeader() && pd.getStallId() != 0);
        holder.visibility(R.id.rl_body, !pd.isHeader());
        holder.text(R.id.stall_name, pd.getStallName());
        String price = FilterDataUtils.filterMoneyHasLabel(pd.getFixedPriceStr());
        String count = "x" + pd.getBuyCount();
        String name1 = pd.getOrderProductName();
        // Null and empty SKU/tag text both hide that line.
        if (pd.getOrderSkuAndTagName() == null || pd.getOrderSkuAndTagName().equals("")) {
            holder.visibility(R.id.sku_tag_name, false);
        } else {
            holder.visibility(R.id.sku_tag_name, true);
            holder.text(R.id.sku_tag_name, pd.getOrderSkuAndTagName());
        }
        holder.text(R.id.count, "x" + pd.getBuyCount());
        holder.text(R.id.price, price);
        holder.text(R.id.name, name1);
        holder.sdvSmall(R.id.item_goods_logo, pd.getProductImg());
    }

    @Override
    public int getTopItemResId() {
        return R.layout.adapter_order_create_top;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.order_detail_rv_item2;
    }

    @Override
    public int getBottomItemResId() {
        return R.layout.adapter_order_create_bottom;
    }

    /**
     * Returns the body list held by the base adapter, which is the product cart list given at
     * construction or in notifyData.
     */
    public List<Product> getCategoryList() {
        return super.getBodyData();
    }

    /**
     * Fills one fee row with a title from a string resource, the amount after the money filter,
     * and the divider line shown or gone according to isShowLine.
     */
    private void bindBottomOfBody(View view, @StringRes int titleId, String content, boolean isShowLine) {
        String filterContent = FilterDataUtils.filterMoneyHasLabel(content);
        TextView titleTv = (TextView) view.findViewById(R.id.order_create_tv_title);
        TextView contentTv = (TextView) view.findViewById(R.id.order_create_tv_content);
        View line = view.findViewById(R.id.order_create_view_line);
        titleTv.setText(titleId);
        contentTv.setText(filterContent);

        line.setVisibility(isShowLine ? View.VISIBLE : View.GONE);
    }

    /**
     * Each click handler checks this for null, so taps do nothing until a listener is set.
     */
    private OrderCreateRvAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OrderCreateRvAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void notifyData(OrderVirtual data) {
        // Replaces both the top/bottom data and the product list from the new OrderVirtual,
        // passing true through to the base adapter.
        super.notifyData(data, data != null ? data.getProductCartList() : null, true);
    }

    /**
     * Current payment choice, including any taps on the payment rows since construction.
     */
    public boolean isOnlinePay() {
        return isOnlinePay;
    }

    public interface OnItemClickListener {

        void onClickModifyAddress();

        void onClickOrderRemark();

        void onClickRed();

        void onClickSendTime();

        void onClickDeliveryWay();

    }
}
