package com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.GoodsInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.ShopOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCheckoutBean;
import com.zalnonex.app.pandah4a.ui.sale.voucher.checkout.entity.bean.VoucherCountInfoBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The voucher checkout's amount and quantity rules: the total line counts the vouchers of every shop order and adds
 * the struck-out original amount only when it is higher than the sale amount; the count cannot go below one; a
 * voucher's original package price shows only when it differs from its price.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherCheckoutRulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final VoucherCheckoutHelper helper = new VoucherCheckoutHelper(context, 0);

    private static GoodsInfoBean goods(int buyNum) {
        GoodsInfoBean bean = new GoodsInfoBean();
        bean.setBuyNum(buyNum);
        return bean;
    }

    private static ShopOrderInfoBean shopOrder(GoodsInfoBean... goods) {
        ShopOrderInfoBean bean = new ShopOrderInfoBean();
        bean.setGoodsInfoList(Arrays.asList(goods));
        return bean;
    }

    private static VoucherCheckoutBean checkout(int orgAmount, int saleAmount, ShopOrderInfoBean... orders) {
        VoucherCheckoutBean bean = new VoucherCheckoutBean();
        bean.setCurrency("£");
        bean.setTotalAmount("15.00");
        VoucherCountInfoBean count = new VoucherCountInfoBean();
        count.setOrgOrderAmount(orgAmount);
        count.setTotalSalePrice(saleAmount);
        bean.setCountInfo(count);
        bean.setShopOrderInfoList(Arrays.asList(orders));
        return bean;
    }

    @Test
    public void theTotalCountsEveryShopOrdersVouchersAndStrikesAHigherOriginalAmount() {
        TextView total = new TextView(context);
        helper.showTotalAmount(total, checkout(2000, 1500, shopOrder(goods(2), null), shopOrder(goods(3))));
        assertEquals("Items: 5 · Total £15.00 £20", total.getText().toString());
        Spanned shown = (Spanned) total.getText();
        StrikethroughSpan[] struck = shown.getSpans(0, shown.length(), StrikethroughSpan.class);
        assertEquals(1, struck.length);
        assertEquals(shown.length() - "£20".length(), shown.getSpanStart(struck[0]));

        helper.showTotalAmount(total, checkout(1500, 1500, shopOrder(goods(1))));
        assertEquals("Items: 1 · Total £15.00", total.getText().toString());
    }

    @Test
    public void theShopLineCountsItsVouchersPastAnEmptyEntry() {
        TextView line = new TextView(context);
        ShopOrderInfoBean order = shopOrder(goods(2), null);
        order.setTotalAmount("15.00");
        helper.showShopOrderTotalAmount(context, line, checkout(0, 0, order));
        assertEquals("Items: 2 · £15.00", line.getText().toString());
    }

    @Test
    public void theCountStartsFromTheFirstVoucherOrOneAndCannotGoBelowOne() {
        assertEquals(3, helper.getFirstGoodsVoucherBuyNumber(checkout(0, 0, shopOrder(goods(3)), shopOrder(goods(7)))));
        assertEquals(1, helper.getFirstGoodsVoucherBuyNumber(checkout(0, 0, shopOrder())));

        ImageView reduce = new ImageView(context);
        helper.showReduceBuyNumberButton(reduce, 1);
        assertFalse(reduce.isEnabled());
        helper.showReduceBuyNumberButton(reduce, 2);
        assertTrue(reduce.isEnabled());
    }

    @Test
    public void theOriginalPackagePriceShowsOnlyWhenItDiffersFromAGivenPrice() {
        GoodsInfoBean voucher = goods(1);
        voucher.setCouponPackagePrice("9.00");
        voucher.setCouponPackageOriginalPrice("12.00");
        assertTrue(helper.isShowVoucherOrderGoodsPrice(voucher));
        voucher.setCouponPackageOriginalPrice("9.00");
        assertFalse(helper.isShowVoucherOrderGoodsPrice(voucher));
        voucher.setCouponPackagePrice("");
        voucher.setCouponPackageOriginalPrice("12.00");
        assertFalse(helper.isShowVoucherOrderGoodsPrice(voucher));
        voucher.setCouponPackagePrice("9.00");
        voucher.setCouponPackageOriginalPrice(null);
        assertFalse(helper.isShowVoucherOrderGoodsPrice(voucher));
    }
}
