/*
 * Builds the parameter object for the red-packet list from a checkout response. It pulls delivery
 * and fee amounts, the selected address and red packet, shop data, discounts and member-purchase
 * details out of a CheckOutOrderBean. Where a section is absent it falls back to zero or null,
 * then copies the values into a fresh OrderRedListViewParams. It also writes currency and id
 * values back into the red-packet objects it finds, so the checkout bean changes as a side effect.
 */
package com.zalnonex.app.pandah4a.ui.order.create.main.helper;

import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.common.BusinessCheckOutOrder;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOptBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOtherBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPacketBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListProductPriceModel;
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolNumber;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class BaseCreateOrderHelper {
    /**
     * isBuyMember decides whether the member delivery discount applies. exclusiveDiscount is used
     * only as a fallback, when the checkout bean has neither exclusive-discount fee key.
     */
    public OrderRedListViewParams createOrderRedViewParams(boolean isBuyMember, CheckOutOrderBean checkOutOrderBean, String exclusiveDiscount) {
        String currency = checkOutOrderBean.getCurrency();
        long shopId = 0;
        long orderTotalPrice = 0;
        RedItemBean redPacket = null;
        double delivery = 0;
        double packingFee = 0;
        double tablewareFee = 0;
        DeliveryAddress address = null;
        int mutexType = 0;
        int productDiscount = 0;
        int exclusiveDis = 0;
        MemberBuyDetailOrderShowResBean memberBuyDetailOrderShowResBean = null;
        // The delivery price and the packaging and tableware fees are read only when the
        // order-other section exists, even though the lookups go through the price info and the
        // fee helper. Without that section all three stay 0.
        OrderOtherBean orderOther = checkOutOrderBean.getOrderOther();
        if (orderOther != null) {
            if (checkOutOrderBean.getPriceInfo() != null) {
                delivery = checkOutOrderBean.getPriceInfo().getAfterDiscountDeliveryPrice();
            }
            packingFee = BusinessCheckOutOrder.getFee4Key(checkOutOrderBean, "packaging");
            tablewareFee = BusinessCheckOutOrder.getFee4Key(checkOutOrderBean, "tableware");
        }
        OrderOptBean orderOpt = checkOutOrderBean.getOrderOpt();
        if (orderOpt != null) {
            if (orderOpt.getOrderPaymentCombined() != null) {
                memberBuyDetailOrderShowResBean = orderOpt.getOrderPaymentCombined().getMemberBuyDetailOrderShowRes();
            }
            if (orderOpt.getAddress() != null) {
                address = orderOpt.getAddress().getOptAddress();
            }
            RedPacketBean optRedPacketBean = orderOpt.getRedPacket();
            // The selected red packet is updated in place: it takes the order currency, and its id
            // is replaced by getRealRedPacketId. The same object inside the checkout bean
            // therefore changes too.
            if (optRedPacketBean != null) {
                if (optRedPacketBean.getOptRedPacket() != null) {
                    redPacket = optRedPacketBean.getOptRedPacket();
                    redPacket.setCurrency(currency);
                    redPacket.setRedPacketId(redPacket.getRealRedPacketId());
                }
            }
        }
        // Stays 0, along with shopId, when the response has no shop.
        int orderReqType = 0;
        if (checkOutOrderBean.getShop() != null) {
            shopId = checkOutOrderBean.getShop().getShopId();
            orderReqType = checkOutOrderBean.getShop().getShopOrderType();
        }
        if (checkOutOrderBean.getPriceInfo() != null) {
            orderTotalPrice = checkOutOrderBean.getPriceInfo().getTotalPrice();
        }

        // Either fee key sets mutexType to 1 and sums the two fee amounts; for example, fees of
        // 150 and 50 give exclusiveDis 200. With neither key present, the caller's string is
        // converted instead and mutexType stays 0.
        if (BusinessCheckOutOrder.hasFee4Key(checkOutOrderBean, "exclusiveDiscount")
                || BusinessCheckOutOrder.hasFee4Key(checkOutOrderBean, "seckillExclusiveDiscount")) {
            mutexType = 1;

            exclusiveDis = ToolNumber.toInt(BusinessCheckOutOrder.getFee4Key(checkOutOrderBean, "exclusiveDiscount")) +
                    ToolNumber.toInt(BusinessCheckOutOrder.getFee4Key(checkOutOrderBean, "seckillExclusiveDiscount"));
        } else {
            exclusiveDis = ToolNumber.toInt(exclusiveDiscount);
        }
        if (BusinessCheckOutOrder.hasFee4Key(checkOutOrderBean, "productDiscount")) {
            productDiscount = ToolNumber.toInt(BusinessCheckOutOrder.getFee4Key(checkOutOrderBean, "productDiscount"));
        }
        double deliveryDiscount = 0;
        // deliveryDiscount can be nonzero only when member-buy details exist. Buying a membership
        // whose expire flag is not 1 leaves it at 0; otherwise the memberDeliveryDiscount fee is
        // used.
        if (memberBuyDetailOrderShowResBean != null) {
            RedItemBean currentOrderRedPacket = memberBuyDetailOrderShowResBean.getCurrentOrderRedPacket();
            if (currentOrderRedPacket != null) {
                // The current order's red packet inside the member details is also stamped in
                // place with the currency and the member card type.
                currentOrderRedPacket.setCurrency(currency);
                currentOrderRedPacket.setMemberCardType(memberBuyDetailOrderShowResBean.getMemberCardType());
            }

            if (isBuyMember && memberBuyDetailOrderShowResBean.getMemberExpireFlag() != 1) {
                deliveryDiscount = 0;
            } else {
                deliveryDiscount = BusinessCheckOutOrder.getFee4Key(checkOutOrderBean, "memberDeliveryDiscount");
            }
        }

        OrderRedListViewParams params = new OrderRedListViewParams();
        params.setShopId(shopId);
        // deliveryFee is the price after the member discount, while delivery keeps the
        // undiscounted value. For example, delivery 300 with a memberDeliveryDiscount of 100 gives
        // deliveryFee 200 and delivery 300.
        params.setDeliveryFee(delivery - deliveryDiscount);
        params.setDelivery(delivery);
        params.setOrderTotalPrice(orderTotalPrice);
        params.setMemberBuyDetail(memberBuyDetailOrderShowResBean);
        params.setRedPacket(redPacket);
        params.setCurrency(currency);
        params.setMutexType(mutexType);
        params.setDeliveryType(BusinessCheckOutOrder.getDeliveryType(checkOutOrderBean));
        // Red-packet thresholds are measured against the item total plus packaging and tableware,
        // for example 1000 + 50 + 20 = 1070. The delivery price is not included.
        params.setRedPacketDiscountBase(orderTotalPrice + packingFee + tablewareFee);
        params.setOrderReqType(orderReqType);
        params.setProductDiscount(productDiscount);
        params.setExclusiveDiscount(exclusiveDis);
        if (address != null) {
            params.setAddressId(address.getAddressId());
            params.setAddConnTel(address.getAddConnTel());
        }

        CustomCheckOutModel customCheckOutModel = checkOutOrderBean.getCustomCheckOutModel();
        if (customCheckOutModel != null) {
            params.setOrderBeanReturnSuccessTime(customCheckOutModel.getOrderBeanReturnSuccessTime());
            HashMap<String, Object> mapForMemberEvent = customCheckOutModel.getMapForMemberEvent();
            // Left unset when the map is absent, so the params keep their own default.
            if (mapForMemberEvent != null) {
                params.setMapForMemberEvent(mapForMemberEvent);
            }
        }
        params.setBuyMember(isBuyMember);
        // Each product contributes its id and its minimum price.
        params.setProductPriceList(createProductPriceList(checkOutOrderBean.getProductDetailList()));
        return params;
    }

    /**
     * 根据商品详情生成商品价格列表
     *
     * @param productDetailList 商品详情
     * @return 商品价格列表，无商品时为空列表
     */
    private List<OrderRedListProductPriceModel> createProductPriceList(List<ProductDetailBean> productDetailList) {
        // A non-empty list is mapped one to one, in order. Otherwise the shared immutable empty
        // list is returned, so callers must not add to the result.
        if (ToolList.isNotEmpty2(productDetailList)) {
            return productDetailList.stream().map(data -> new OrderRedListProductPriceModel(
                    data.getProductId(), data.getMinProductPrice())).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }
}
