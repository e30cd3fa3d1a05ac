package app.pay.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;

import java.util.Arrays;

import lanlatia.pay.LanlatiaPayCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cashier's rules: what the chosen pay way charges, and which pay types get the SOS retry.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTypeRegistryTest {

    private static PayItemBean payItem(int payType, double floatingRate) {
        PayItemBean item = new PayItemBean();
        item.setPayType(payType);
        item.setFloatingRate(floatingRate);
        return item;
    }

    @Test
    public void payAmountMarksUpOnlyThePartTheBalanceDoesNotCover() {
        PayItemBean card = payItem(50, 1.02);
        OrderPaymentBean payInfo = new OrderPaymentBean();
        payInfo.setFixedPrice("100");
        payInfo.setBalance(30);
        payInfo.setPatternDTOList(Arrays.asList(card, payItem(17, 1.0)));

        assertEquals(101.4, PayTypeRegistry.Companion.calcPayAmount(card, payInfo, true), 0.001);
        assertEquals(102.0, PayTypeRegistry.Companion.calcPayAmount(card, payInfo, false), 0.001);
        assertEquals(70.0, PayTypeRegistry.Companion.calcFinalAmount(null, payInfo, true), 0.001);
    }

    @Test
    public void sosRetryOnlyForPayTypesThatACreatorTakes() {
        assertTrue(PayTypeRegistry.Companion.getPayCreator(135) instanceof LanlatiaPayCreator);
        assertTrue(CountryFinder.supportsSos(135));
        assertNull(PayTypeRegistry.Companion.getPayCreator(-1));
        assertFalse(CountryFinder.supportsSos(-1));
    }
}
