/*
 * Turns a checkout order bean into OrderRedListViewParams for the red packet list. buildViewParams
 * reads delivery, packaging and tableware fees, member purchase details, the chosen address and
 * red packet, shop data and discount amounts from nested beans, and falls back to zero or null
 * where a nested bean is missing. buildPriceModels adds one price entry per product.
 * OrderCheckoutHelper looks up amount items by string key. No state is kept between calls, but
 * currency and ids are written onto the red packet beans that are read.
 */
package app.delivery.helper;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderShopBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOptBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOtherBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.RedPacketBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListProductPriceModel;
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class OrderRedParamsBuilder {

    /**
     * 把商品列表转换为红包使用的商品价格列表
     *
     * @param productDetailBeans 商品列表
     */
    private List<OrderRedListProductPriceModel> buildPriceModels(List<ProductDetailBean> productDetailBeans) {
        // If isNotEmpty is false, the result is the immutable Collections.emptyList(), so callers
        // can't add to it; otherwise each product maps, in order, to its id and minimum price.
        return CollectionUtils.isNotEmpty(productDetailBeans)
                ? productDetailBeans.stream().map(bean -> new OrderRedListProductPriceModel(bean.getProductId(), bean.getMinProductPrice())).collect(Collectors.toList())
                : Collections.emptyList();
    }

    /**
     * orderBean must be non-null, because it is dereferenced at once. exclusiveDiscount is used
     * only when the order has none of the three exclusive discount amount items.
     */
    public OrderRedListViewParams buildViewParams(boolean buyMember, CheckOutOrderBean orderBean, @Nullable String exclusiveDiscount) {
        double delivery;
        double packaging;
        double tableware;
        String currency = orderBean.getCurrency();
        OrderOtherBean orderOtherBean = orderBean.getOrderOther();
        // Without getOrderOther all three fees stay 0, even when price info exists.
        if (orderOtherBean != null) {
            // Delivery is the after-discount delivery price, or 0 when price info is missing.
            delivery = orderBean.getPriceInfo() != null ? orderBean.getPriceInfo().getAfterDiscountDeliveryPrice() : 0;
            packaging = OrderCheckoutHelper.getOrderAmountByKey(orderBean, "packaging");
            tableware = OrderCheckoutHelper.getOrderAmountByKey(orderBean, "tableware");
        } else {
            delivery = 0.00D;
            packaging = 0.00D;
            tableware = 0.00D;
        }
        MemberBuyDetailOrderShowResBean memberBuyDetailOrderShowResBean = null;
        DeliveryAddress selectedAddress = null;
        RedItemBean customRedItemBean = null;
        OrderOptBean orderOptBean = orderBean.getOrderOpt();
        if (orderOptBean != null) {
            // Each step of this chain is null-checked, so a missing payment-combined bean just
            // leaves the member detail null.
            memberBuyDetailOrderShowResBean = orderOptBean.getOrderPaymentCombined() != null
                    ? orderOptBean.getOrderPaymentCombined().getMemberBuyDetailOrderShowRes() : null;
            selectedAddress = orderOptBean.getAddress() != null
                    ? orderOptBean.getAddress().getOptAddress() : null;
            RedPacketBean redPacket = orderOptBean.getRedPacket();
            // The selected red packet is tagged with the order currency, and its redPacketId is
            // replaced by getRealRedPacketId before it is passed on.
            if (redPacket != null && redPacket.getOptRedPacket() != null) {
                customRedItemBean = redPacket.getOptRedPacket();
                customRedItemBean.setCurrency(currency);
                customRedItemBean.setRedPacketId(customRedItemBean.getRealRedPacketId());
            }
        }

        // Both stay 0 when the order has no shop bean.
        long shopId = 0;
        int orderReqType = 0;

        CheckOutOrderShopBean shopInfo = orderBean.getShop();
        if (shopInfo != null) {
            shopId = orderBean.getShop().getShopId();
            orderReqType = orderBean.getShop().getShopOrderType();
        }
        // The order total is held as a long and is 0 without price info; it becomes the red packet
        // base below.
        long orderTotalPrice = orderBean.getPriceInfo() != null
                ? orderBean.getPriceInfo().getTotalPrice() : 0;
        int mutexType = 0;
        int exclusiveDiscountBean = 0, productDiscountBean = 0;
        // If any of the three exclusive discount items exists, mutexType becomes 1 and the three
        // amounts are each passed through toInt and summed. For example, 150, 50 and 0 give 200.
        if (OrderCheckoutHelper.hasOrderAmountItem(orderBean, "exclusiveDiscount")
                ||  OrderCheckoutHelper.hasOrderAmountItem(orderBean, "seckillExclusiveDiscount")
                ||  OrderCheckoutHelper.hasOrderAmountItem(orderBean, "memberExclusiveDiscount")) {
            mutexType = 1;
            exclusiveDiscountBean =
                    NumberUtils.toInt(OrderCheckoutHelper.getOrderAmountByKey(orderBean, "exclusiveDiscount"))
                            + NumberUtils.toInt(OrderCheckoutHelper.getOrderAmountByKey(orderBean, "memberExclusiveDiscount"))
                            + NumberUtils.toInt(OrderCheckoutHelper.getOrderAmountByKey(orderBean, "seckillExclusiveDiscount"));
        } else {
            // Otherwise mutexType stays 0 and the caller's string is parsed instead.
            exclusiveDiscountBean = NumberUtils.parseInt(exclusiveDiscount);
        }

        // productDiscount stays 0 unless the order has that amount item.
        if (OrderCheckoutHelper.hasOrderAmountItem(orderBean, "productDiscount")) {
            productDiscountBean = NumberUtils.boxedToInt(Double.valueOf(OrderCheckoutHelper.getOrderAmountByKey(orderBean, "productDiscount")));
        }

        // 获取会员实际抵扣的运费
        double memberDeliveryFeeDiscount = 0D;
        // 红包计算基数：商品总价+打包费+餐具费
        double totalPriceCal = orderTotalPrice;
        // The member block stamps currency and member card type on the current order red packet,
        // if there is one.
        if (memberBuyDetailOrderShowResBean != null) {
            if (null != memberBuyDetailOrderShowResBean.getCurrentOrderRedPacket()) {
                memberBuyDetailOrderShowResBean.getCurrentOrderRedPacket().setCurrency(currency);
                memberBuyDetailOrderShowResBean.getCurrentOrderRedPacket().setMemberCardType(memberBuyDetailOrderShowResBean.getMemberCardType());
            }

            // The member delivery discount is taken only when the user is not buying membership
            // here, or when the expire flag is 1. Otherwise it stays 0 and the full delivery price
            // is kept.
            if (!buyMember || memberBuyDetailOrderShowResBean.getMemberExpireFlag() == 1) {
                memberDeliveryFeeDiscount = OrderCheckoutHelper.getOrderAmountByKey(orderBean, "memberDeliveryDiscount");
            }

        }

        // The red packet base leaves out delivery. For example, a total of 2000 with packaging 100
        // and tableware 50 gives 2150.
        totalPriceCal = totalPriceCal  + packaging + tableware;

        OrderRedListViewParams redPacketParams = new OrderRedListViewParams();
        redPacketParams.setShopId(shopId);
        // deliveryFee is net of the member discount, while setDelivery keeps the figure before it.
        // For example, 5.0 - 2.0 gives a deliveryFee of 3.0 and a delivery of 5.0.
        redPacketParams.setDeliveryFee(delivery -  memberDeliveryFeeDiscount);
        redPacketParams.setDelivery(delivery);
        redPacketParams.setOrderTotalPrice(orderTotalPrice);
        redPacketParams.setMemberBuyDetail(memberBuyDetailOrderShowResBean);
        redPacketParams.setRedPacket(customRedItemBean);
        redPacketParams.setCurrency(currency);
        redPacketParams.setMutexType(mutexType);
        redPacketParams.setDeliveryType(OrderCheckoutHelper.getOptDeliveryId(orderBean));
        redPacketParams.setRedPacketDiscountBase(totalPriceCal);
        redPacketParams.setOrderReqType(orderReqType);
        redPacketParams.setProductDiscount(productDiscountBean);
        redPacketParams.setExclusiveDiscount(exclusiveDiscountBean);

        // Address id and contact phone are set only when an address is selected.
        if (selectedAddress != null) {
            redPacketParams.setAddressId(selectedAddress.getAddressId());
            redPacketParams.setAddConnTel(selectedAddress.getAddConnTel());
        }
        CustomCheckOutModel customCheckOutModel = orderBean.getCustomCheckOutModel();
        // The success time and member event map are copied only when the custom model exists, and
        // the map setter is never called with null.
        if (customCheckOutModel != null) {
            redPacketParams.setOrderBeanReturnSuccessTime(customCheckOutModel.getOrderBeanReturnSuccessTime());
            HashMap<String, Object> mapForMemberEvent = customCheckOutModel.getMapForMemberEvent();
            if (mapForMemberEvent != null) {
                redPacketParams.setMapForMemberEvent(mapForMemberEvent);
            }
        }

        redPacketParams.setBuyMember(buyMember);
        // The member flag defaults to 0 when getOrderOther is null.
        redPacketParams.setIsCurrentUserMember(orderOtherBean != null ?
                orderOtherBean.getIsCurrentUserMember() : 0);

        redPacketParams.setProductPriceList(buildPriceModels(orderBean.getProductDetailList()));
        return redPacketParams;
    }
}
