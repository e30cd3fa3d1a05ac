package com.zalnonex.app.pandah4a.ui.fresh.cart.makeup.normal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.resources3.ViewIds;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean;
import com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean.DynamicDiscountBean;

import fresh.cart.LanvaRioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The make-up page's threshold rules, as the cart's discount bar reports them: the amount still to add to reach the
 * next step, or all matched when no step is left; for a coupon make-up, the next coupon's threshold and amount off,
 * or its rate with a cap only when one is set; with no next coupon, the cart's own threshold and the amount off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeUpRulesTest {

    private MakeUpActivity page;

    private String[] shows(DynamicDiscountBean discount) throws Exception {
        if (page == null) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MakeUpActivity.class)
                    .putExtra("key_view_params", new DefaultViewParams());
            page = Robolectric.buildActivity(MakeUpActivity.class, intent).setup().get();
        }
        discount.setCurrency("GBP");
        LanvaRioManager.Companion.getInstance().getDiscountLiveData().setValue(discount);
        ShadowLooper.idleMainLooper();
        Screen.assertTextsApart(page.findViewById(ViewIds.tv_threshold));
        return new String[] {((TextView) page.findViewById(ViewIds.tv_threshold)).getText().toString(),
                ((TextView) page.findViewById(ViewIds.tv_matched_discount)).getText().toString()};
    }

    private static DynamicDiscountBean couponStep(String next, FreshCouponBean coupon) {
        DynamicDiscountBean bean = new DynamicDiscountBean();
        bean.setType(1);
        bean.setBuyAgainAmount("3.50");
        bean.setNextReduceAmount(next);
        bean.setReducedAmount("4");
        bean.setThresholdPrice("30");
        bean.setNextRedPacket(coupon);
        return bean;
    }

    private static FreshCouponBean coupon(int discountType, double cap) {
        FreshCouponBean bean = new FreshCouponBean();
        bean.setDiscountType(discountType);
        bean.setThreshold("20");
        bean.setRedPacketPrice(5);
        bean.setDiscountValueString("85");
        bean.setMaxDeductionAmount(cap);
        return bean;
    }

    @Test
    public void aCouponStepShowsWhatIsLeftToAddAndTheNextCouponsOffer() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String[] fixed = shows(couponStep("5", coupon(0, 0)));
            assertEquals("Add GBP3.50 more for the next offer", fixed[0]);
            assertEquals("Spend GBP20, save GBP5", fixed[1]);

            assertEquals("Pay 8.5/10 of the price", shows(couponStep("5", coupon(1, 0)))[1]);
            assertEquals("Pay 8.5/10 of the price, up to GBP10 off",
                    shows(couponStep("5", coupon(1, 10)))[1]);
        }
    }

    @Test
    public void withNoStepLeftAllIsMatchedAndTheCartsOwnOfferShows() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            String[] matched = shows(couponStep("", null));
            assertEquals("All discounts unlocked", matched[0]);
            assertEquals("Spend GBP30, save GBP4", matched[1]);

            DynamicDiscountBean delivery = couponStep("2.99", null);
            delivery.setType(2);
            delivery.setCollectOrderDeliveryFeeTips("Free delivery over £15");
            assertEquals("Free delivery over £15", shows(delivery)[1]);
        }
    }
}
