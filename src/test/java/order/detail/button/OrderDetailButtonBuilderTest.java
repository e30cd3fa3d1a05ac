package order.detail.button;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.NormalOrderDetailBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailDeliveryInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderDetailThirdDeliveryInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.model.OrderDetailButtonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order page's buttons by order status, named by action type: 1 pay, 2 cancel, 3 edit,
 * 5 merchant, 6 courier, 7 reminder, 9 confirm delivery, 10 buy again, 11 view review, 12 review,
 * 14 confirm pick-up, 15 after-sales, 16 logistics, 17 reward. Pick-up orders (delivery type 2)
 * use the take-food set.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailButtonBuilderTest {

    private final OrderDetailInfoBean info = new OrderDetailInfoBean();
    private final NormalOrderDetailBean order = new NormalOrderDetailBean();

    {
        order.setOrderInfo(info);
    }

    private OrderDetailInfoBean status(int viewStatus, int deliveryType) {
        info.setOrderViewStatus(viewStatus);
        info.setDeliveryType(deliveryType);
        return info;
    }

    private void track(String number) {
        OrderDetailThirdDeliveryInfoBean track = new OrderDetailThirdDeliveryInfoBean();
        track.setTrackNumber(number);
        order.setTrackInfo(track);
    }

    private static List<Integer> actions(OrderDetailButtonFactory builder) {
        List<Integer> types = new ArrayList<>();
        for (OrderDetailButtonModel button : builder.buildButtons()) {
            types.add(button.getActionType());
        }
        return types;
    }

    private List<Integer> buttons() {
        return actions(new OrderDetailButtonBuilder(null, order));
    }

    @Test
    public void anUnpaidOrderOffersPayEditAndCancelOnce() {
        status(0, 1).setUpdateOrderIconView(2);
        info.setCanCancel(true);
        assertEquals(Arrays.asList(1, 3, 2), buttons());

        info.setIsHpf(2);
        assertEquals(Arrays.asList(3, 2), buttons());
    }

    @Test
    public void onTheWayTheCourierIsReachedOnPlatformDeliveryElseTheLogistics() {
        status(6, 1);
        assertEquals(Arrays.asList(6, 5), buttons());

        status(6, 3);
        assertEquals(Arrays.asList(5), buttons());
        track("TN1");
        assertEquals(Arrays.asList(16, 5), buttons());
    }

    @Test
    public void aDeliveredOrderAsksToConfirmUnlessHpfTwo() {
        status(7, 1).setShowRewardBtn(true);
        assertEquals(Arrays.asList(9, 6, 5, 17), buttons());

        info.setIsHpf(2);
        assertEquals(Arrays.asList(6, 5, 17), buttons());
    }

    @Test
    public void aFinishedOrderOffersReviewAndBuyAgainUnlessItsAddressIsBeingChanged() {
        status(8, 1).setSupportReview(1);
        info.setShowRewardBtn(true);
        track("TN1");
        assertEquals(Arrays.asList(16, 12, 10, 17), buttons());

        OrderDetailDeliveryInfoBean delivery = new OrderDetailDeliveryInfoBean();
        delivery.setUpdateAddressButtonStatus(1);
        order.setDeliveryInfo(delivery);
        assertEquals(Arrays.asList(16, 12), buttons());

        delivery.setUpdateAddressButtonStatus(0);
        info.setOrderType(12);
        assertEquals(Arrays.asList(16, 12), buttons());
    }

    @Test
    public void aReviewedOrderAlwaysShowsItsReview() {
        status(9, 1);
        assertEquals(Arrays.asList(10, 11), buttons());

        info.setOrderType(12);
        assertEquals(Arrays.asList(11), buttons());
    }

    @Test
    public void helpCancelAndEditAreAddedAroundTheStatusButtons() {
        status(2, 1).setNeedHelpStatus(1);
        assertEquals(Arrays.asList(5, 7, 15), buttons());

        info.setCanCancel(true);
        info.setUpdateOrderIconView(1);
        assertEquals(Arrays.asList(3, 5, 7, 15, 2), buttons());

        status(11, 1);
        assertEquals(Arrays.asList(3, 2), buttons());
    }

    @Test
    public void aPickUpOrderConfirmsTheTakingInsteadOfTheReminder() {
        status(3, 2);
        assertEquals(Arrays.asList(14, 5), actions(new TakeFoodButtonBuilder(null, order)));

        status(2, 2);
        assertEquals(Arrays.asList(14, 5, 7), actions(new TakeFoodButtonBuilder(null, order)));
        info.setIsHpf(1);
        assertEquals(Arrays.asList(5, 7), actions(new TakeFoodButtonBuilder(null, order)));
    }
}
