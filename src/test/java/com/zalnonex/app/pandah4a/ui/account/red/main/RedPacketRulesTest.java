package com.zalnonex.app.pandah4a.ui.account.red.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.zalnonex.app.pandah4a.ui.order.create.main.entity.DeliveryWay;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.InvalidMyRedPacketItemModel;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.model.NormalMyRedPacketItemModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CustomCheckOutModel;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryWayBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderAmountItemDesBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOptBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderOtherBean;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.OrderPaymentCombined;
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.PriceInfoBean;
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.MemberBuyDetailOrderShowResBean;
import com.zalnonex.app.pandah4a.ui.order.create.main.helper.BaseCreateOrderHelper;
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which red packets count as usable: the user's list splits off the expired ones (unless used or
 * frozen, status 5 or 10), pins the top one; the checkout asks for the red packets an order can use
 * with a threshold base of goods + packaging + tableware, the delivery fee after the member's
 * delivery discount, and the exclusive discounts that rule red packets out.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRulesTest {

    private static RedItemBean red(int isPast, int status, String cdKeyId) {
        RedItemBean bean = new RedItemBean();
        bean.setIsPast(isPast);
        bean.setStatus(status);
        bean.setUserCdKeyId(cdKeyId);
        return bean;
    }

    private static RedListViewModel listModel(int source, String topCdKeyId, String taskInfo) {
        RedListViewModel vm = new RedListViewModel(new SavedStateHandle());
        RedListViewParams params = new RedListViewParams();
        params.setSource(source);
        params.setTopUserCdkeyId(topCdKeyId);
        params.setCouponTaskInfo(taskInfo);
        vm.setViewParams(params);
        return vm;
    }

    @Test
    public void anExpiredRedPacketIsListedAsInvalidUnlessUsedOrFrozen() {
        List<NormalMyRedPacketItemModel> models = listModel(0, "top", "task").convertToItemModels(Arrays.asList(
                red(1, 1, "a"), red(1, 5, "b"), red(1, 10, "c"), red(0, 1, "d")));
        assertTrue(models.get(0) instanceof InvalidMyRedPacketItemModel);
        assertEquals("task", models.get(0).getCouponTaskInfo());
        assertFalse(models.get(1) instanceof InvalidMyRedPacketItemModel);
        assertFalse(models.get(2) instanceof InvalidMyRedPacketItemModel);
        assertFalse(models.get(3) instanceof InvalidMyRedPacketItemModel);
    }

    @Test
    public void theTopRedPacketGetsTheTaskOnlyFirstAndTheUrgeOnlyFromSourceTwo() {
        List<NormalMyRedPacketItemModel> first = listModel(2, "top", "task").convertToItemModels(Arrays.asList(
                red(0, 1, "top"), red(0, 1, "other")));
        assertEquals("task", first.get(0).getCouponTaskInfo());
        assertTrue(first.get(0).isUrgeRed());
        assertNull(first.get(1).getCouponTaskInfo());
        assertFalse(first.get(1).isUrgeRed());

        List<NormalMyRedPacketItemModel> second = listModel(1, "top", "task").convertToItemModels(Arrays.asList(
                red(0, 1, "other"), red(0, 1, "top")));
        assertNull(second.get(1).getCouponTaskInfo());
        assertFalse(second.get(1).isUrgeRed());
    }

    @Test
    public void aPlatformRedPacketIsADiscountOfPfTypeOneOrElseTypeTwelve() {
        ThemeRedBean pf = new ThemeRedBean();
        pf.setRedPacketPlatform("PF");
        pf.setRedPacketType(1);
        pf.setDiscountType(1);
        assertTrue(RedPacketHelper.INSTANCE.isPlatformRedPacket(pf));
        pf.setDiscountType(0);
        assertFalse(RedPacketHelper.INSTANCE.isPlatformRedPacket(pf));
        pf.setRedPacketType(12);
        assertFalse(RedPacketHelper.INSTANCE.isPlatformRedPacket(pf));

        ThemeRedBean other = new ThemeRedBean();
        other.setRedPacketType(12);
        assertTrue(RedPacketHelper.INSTANCE.isPlatformRedPacket(other));
        other.setRedPacketType(1);
        assertFalse(RedPacketHelper.INSTANCE.isPlatformRedPacket(other));
    }

    private static OrderAmountItemDesBean item(String key, double amount, OrderAmountItemDesBean... merged) {
        OrderAmountItemDesBean bean = new OrderAmountItemDesBean();
        bean.setItemKey(key);
        bean.setItemAmount(amount);
        if (merged.length > 0) {
            bean.setMergeList(new ArrayList<>(Arrays.asList(merged)));
        }
        return bean;
    }

    /** A checkout answer with goods 2000, delivery 300 after discounts and the given amount rows. */
    private static CheckOutOrderBean order(boolean withOther, MemberBuyDetailOrderShowResBean member,
                                           OrderAmountItemDesBean... items) {
        CheckOutOrderBean bean = new CheckOutOrderBean();
        PriceInfoBean price = new PriceInfoBean();
        price.setTotalPrice(2000);
        price.setAfterDiscountDeliveryPrice(300);
        price.setOrderAmountItemList(new ArrayList<>(Arrays.asList(items)));
        bean.setPriceInfo(price);
        if (withOther) {
            bean.setOrderOther(new OrderOtherBean());
        }
        OrderOptBean opt = new OrderOptBean();
        DeliveryWay way = new DeliveryWay();
        way.setDeliveryId(1);
        DeliveryWayBean wayBean = new DeliveryWayBean();
        wayBean.setOptDeliveryWay(way);
        opt.setDeliveryWay(wayBean);
        if (member != null) {
            OrderPaymentCombined combined = new OrderPaymentCombined();
            combined.setMemberBuyDetailOrderShowRes(member);
            opt.setOrderPaymentCombined(combined);
        }
        bean.setOrderOpt(opt);
        bean.setCustomCheckOutModel(new CustomCheckOutModel());
        return bean;
    }

    private static MemberBuyDetailOrderShowResBean member(int expireFlag) {
        MemberBuyDetailOrderShowResBean bean = new MemberBuyDetailOrderShowResBean();
        bean.setMemberExpireFlag(expireFlag);
        return bean;
    }

    private static OrderRedListViewParams redParams(boolean buyMember, CheckOutOrderBean order, String exclusive) {
        return new BaseCreateOrderHelper().createOrderRedViewParams(buyMember, order, exclusive);
    }

    @Test
    public void theThresholdBaseIsGoodsPackagingAndTablewareAndTheFeeLosesTheMemberDiscount() {
        OrderRedListViewParams params = redParams(false, order(true, member(0),
                item("packaging", 50),
                item("fees", 0, item("tableware", 20), item("memberDeliveryDiscount", 100))), null);
        assertEquals(2070, params.getRedPacketDiscountBase(), 0.001);
        assertEquals(300, params.getDelivery(), 0.001);
        assertEquals(200, params.getDeliveryFee(), 0.001);
        assertEquals(1, params.getDeliveryType());
    }

    @Test
    public void buyingAMembershipKeepsTheFullFeeUnlessTheOldOneHasExpired() {
        OrderAmountItemDesBean discount = item("memberDeliveryDiscount", 100);
        assertEquals(300, redParams(true, order(true, member(0), discount), null).getDeliveryFee(), 0.001);
        assertEquals(200, redParams(true, order(true, member(1), discount), null).getDeliveryFee(), 0.001);
    }

    @Test
    public void withoutTheOrderOtherPartNoFeeIsCounted() {
        OrderRedListViewParams params = redParams(false, order(false, null,
                item("packaging", 50), item("tableware", 20)), null);
        assertEquals(2000, params.getRedPacketDiscountBase(), 0.001);
        assertEquals(0, params.getDelivery(), 0.001);
        assertEquals(0, params.getDeliveryFee(), 0.001);
    }

    @Test
    public void anOrderWithoutItsCustomCheckoutModelStillGivesTheParams() {
        CheckOutOrderBean order = order(true, null, item("packaging", 50));
        order.setCustomCheckOutModel(null);
        assertEquals(2050, redParams(false, order, null).getRedPacketDiscountBase(), 0.001);
    }

    @Test
    public void anExclusiveDiscountRulesRedPacketsOutWithTheSumOfBoth() {
        OrderRedListViewParams exclusive = redParams(false, order(true, null,
                item("exclusiveDiscount", 150), item("seckillExclusiveDiscount", 50), item("productDiscount", 30)), "999");
        assertEquals(1, exclusive.getMutexType());
        assertEquals(200, exclusive.getExclusiveDiscount());
        assertEquals(30, exclusive.getProductDiscount());

        OrderRedListViewParams none = redParams(false, order(true, null, item("packaging", 50)), "120");
        assertEquals(0, none.getMutexType());
        assertEquals(120, none.getExclusiveDiscount());
        assertEquals(0, none.getProductDiscount());
    }
}
