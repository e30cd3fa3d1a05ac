package pay2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import jp.alverex.androidapp.dalnenor.DalnenorError;
import jp.alverex.androidapp.dalnenor.DalnenorResult;
import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The code and message a failed Dalnenor payment is reported with (the pay handler posts them as
 * the SDK error; the authorize page shows the message).
 */
@RunWith(RobolectricTestRunner.class)
public class DalnenorErrorMapperTest {

    private static Pair<String, String> map(DalnenorError error) {
        Context ctx = RuntimeEnvironment.getApplication();
        return DalnenorErrorMapper.Companion.mapFailure(ctx, "PayPay", new DalnenorResult.Failed("p1", error));
    }

    @Test
    public void aMissingPayAppAsksForItByTheChosenPayWay() {
        Pair<String, String> answer = map(new DalnenorError.PaymentFailure("10110", "app not installed"));
        assertEquals("10110", answer.getFirst());
        assertTrue(answer.getSecond(), answer.getSecond().contains("PayPay"));
    }

    @Test
    public void aDeclinedPaymentKeepsTheSdksCodeAndMessage() {
        assertEquals(new Pair<>("E402", "card declined"),
                map(new DalnenorError.PaymentFailure("E402", "card declined")));
        assertEquals(new Pair<>("U1", "not initialised"),
                map(new DalnenorError.UninitializedPaymentMethod("U1", "PayPay", "not initialised")));
    }

    @Test
    public void errorsWithoutACodeGetTheAppsOwn() {
        assertEquals(new Pair<>("1001", "Already paying: p9"),
                map(new DalnenorError.AlreadyMakingPayment("p9")));
        assertEquals(new Pair<>("1002", "Permissions are required: CAMERA, NFC."),
                map(new DalnenorError.PermissionRequired(Arrays.asList("CAMERA", "NFC"))));
        assertEquals(new Pair<>("1003", "PayPay payment method not supported."),
                map(new DalnenorError.UnsupportedPaymentMethod("PayPay")));
    }
}
