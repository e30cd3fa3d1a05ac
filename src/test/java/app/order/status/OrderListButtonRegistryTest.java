package app.order.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import com.zalnonex.app.pandah4a.ui.order.list.content.OrderListContentFragment;
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel;

import app.resources3.StringIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which buttons an order row shows: the order's button codes are looked up in the registry (a
 * code it doesn't hold is skipped), the click report names the delivery way, and a voucher order
 * (type 9) hides the store status by its first product's voucher type.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListButtonRegistryTest {

    private final OrderListButtonRegistry registry = new OrderListButtonRegistry();

    @Test
    public void eachCodeGetsItsOwnLabelAndHighlight() {
        OrderListBtnDetailModel pay = registry.findButton("PAY");
        assertEquals(StringIds.create_order_go_pay, pay.getBtnNameRes());
        assertTrue(pay.isShowBlueColor());

        OrderListBtnDetailModel again = registry.findButton("BUY_AGAIN");
        assertEquals(StringIds.order_again_buy, again.getBtnNameRes());
        assertFalse(again.isShowBlueColor());

        assertEquals(StringIds.change_address, registry.findButton("UPDATE_ADDRESS").getBtnNameRes());
        assertEquals("PICKED_UP", registry.findButton("PICKED_UP").getBtnType());
    }

    @Test
    public void anUnknownOrOtherCasedCodeGetsNoButton() {
        assertNull(registry.findButton("REFUND"));
        assertNull(registry.findButton("pay"));
        assertNull(registry.findButton(""));
    }

    @Test
    public void theDeliveryWayIsNamedByItsCodeAndAnyOtherCodeIsTheMerchants() {
        assertEquals("Kestrel配送", registry.getDeliveryName(1));
        assertEquals("用户自取", registry.getDeliveryName(2));
        assertEquals("商家配送", registry.getDeliveryName(0));
        assertEquals("商家配送", registry.getDeliveryName(3));
    }

    @Test
    public void onlyAVoucherOrderWithProductsHasAVoucherType() {
        OrderListButtonHandler handler = new OrderListButtonHandler(new OrderListContentFragment());
        ProductDetailBean product = new ProductDetailBean();
        product.setVoucherType(2);

        OrderListItemBean voucher = new OrderListItemBean();
        voucher.setOrderType(9);
        voucher.setProductDetailList(Collections.singletonList(product));
        assertEquals(2, handler.getVoucherType3(voucher));

        OrderListItemBean emptyVoucher = new OrderListItemBean();
        emptyVoucher.setOrderType(9);
        emptyVoucher.setProductDetailList(Collections.emptyList());
        assertEquals(0, handler.getVoucherType3(emptyVoucher));

        OrderListItemBean takeaway = new OrderListItemBean();
        takeaway.setOrderType(0);
        takeaway.setProductDetailList(Collections.singletonList(product));
        assertEquals(0, handler.getVoucherType3(takeaway));
    }
}
