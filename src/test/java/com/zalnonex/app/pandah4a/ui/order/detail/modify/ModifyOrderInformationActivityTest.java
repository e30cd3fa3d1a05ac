package com.zalnonex.app.pandah4a.ui.order.detail.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.order.create.remark.ModifyOrderRemarkActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.ModifyOrderInfoBean;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.checkout.CheckoutModifyAddressOrderDialog;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.entity.ModifyOrderInfoViewParams;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.ModifyMobilePhoneActivity;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.entity.ModifyMobileViewParams;
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity;
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job: change a placed order's details. The page (opened by its path from the order's "edit" button with the order's
 * modify info) shows the address, the phone (with its area code) and the remark; a section the server has locked
 * (status 2) shows no "modify" link. Tapping the remark opens the remark page; the remark written there goes to the
 * server with the order number, and the page closes with the "modified" result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyOrderInformationActivityTest {

    /** Opens the page by its path with the order's modify info, as the order page's "edit" button does. */
    private static Activity open() throws Exception {
        return open(2);
    }

    private static Activity open(int addressStatus) throws Exception {
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        ModifyOrderInfoBean info = new ModifyOrderInfoBean();
        info.setUserAddressId(31);
        info.setUserAddress("1 High St, London");
        info.setUserName("Ann");
        info.setUpdateAddressStatus(addressStatus);
        info.setUserAreaCode("44");
        info.setUserPhone("+447700900123");
        info.setUpdateUserPhoneStatus(1);
        info.setOrderRemark("Ring the bell");
        info.setUpdateOrderRemarkStatus(1);
        ModifyOrderInfoViewParams params = new ModifyOrderInfoViewParams();
        params.setOrderSn("O1");
        params.setModifyOrderInfoBean(info);
        Activity page = Routes.open(ModifyOrderInformationActivity.PATH, params);
        StandInServer.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("Ring the bell"));
        return page;
    }

    @Test
    public void aNewRemarkIsSentForTheOrder() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Activity page = open();
            List<String> shown = texts(page.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("1 High St, London", "Ann +447700900123",
                    "+447700900123", "Ring the bell")));
            // The locked address has no link; the phone and the remark have one each.
            String goModify = page.getString(StringIds.order_info_go_modify);
            assertEquals(shown.toString(), 2, shown.stream().filter(goModify::equals).count());

            assertTextsApart(page.getWindow().getDecorView());
            tap(page.getWindow().getDecorView(), page.getString(StringIds.order_create_desc));
            Intent remarkPage = Routes.nextStarted();
            assertEquals(ModifyOrderRemarkActivity.class.getName(), remarkPage.getComponent().getClassName());
            // the remark page reads its field, then Done; the remark typed comes back
            Activity remark = Routes.start(remarkPage);
            EditText field = remark.findViewById(ViewIds.et_remark);
            View done = remark.findViewById(ViewIds.btn_remark_commit);
            Screen.assertTextsApart(field);
            Screen.assertTextsInside(field);
            assertTrue("the field above Done", field.getBottom() <= done.getTop());
            Screen.tap(field);
            field.setText("No chilli");
            Screen.tap(done);
            assertTrue(remark.isFinishing());
            shadowOf(page).receiveResult(remarkPage, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());

            StandInServer.idleUntil(page::isFinishing);
            String sent = server.received.get("/api/user/order/updateAddress");
            assertTrue(sent, sent.contains("orderSn=O1") && sent.contains("addressRemark=No chilli"));
            assertEquals(2029, shadowOf(page).getResultCode());
        }
    }

    /**
     * The phone: its page gets the number without its area code, and the new number comes back to go to the server
     * with the area code in front.
     */
    @Test
    public void aNewPhoneIsSentWithItsAreaCode() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Activity page = open();
            tap(page.getWindow().getDecorView(), page.getString(StringIds.modify_order_info_mobile));
            Intent phonePage = Routes.nextStarted();
            assertEquals(ModifyMobilePhoneActivity.class.getName(), phonePage.getComponent().getClassName());
            ModifyMobileViewParams asked = phonePage.getParcelableExtra("key_view_params");
            assertEquals("44", asked.getAreaCode());
            assertEquals("7700900123", asked.getPhoneNum());
            // the phone page: its title bar on top, no older back image; the number typed is submitted from the title bar
            Activity phone = Routes.start(phonePage);
            EditText number = phone.findViewById(ViewIds.et_modify_mobile_phone_num);
            Screen.assertTextsApart(number);
            Screen.assertTextsInside(number);
            assertFalse(phone.findViewById(R.id.titlebar_iv_return).isShown());
            Screen.tap(number);
            number.setText("7700900999");
            Screen.tap(((ToolbarExt) phone.findViewById(ViewIds.toolbar_ext_main_view)).getRightView());
            assertTrue(phone.isFinishing());
            shadowOf(page).receiveResult(phonePage, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
            StandInServer.idleUntil(page::isFinishing);
            String sent = server.received.get("/api/user/order/updateAddress");
            assertTrue(sent, sent.contains("orderSn=O1") && sent.contains("phoneNum=+447700900999"));
            assertEquals(2029, shadowOf(page).getResultCode());
        }
    }

    /** A number a digit short, typed with a space after it, is refused: the phone page stays open. */
    @Test
    public void aShortPhoneWithASpaceIsRefused() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            Activity page = open();
            tap(page.getWindow().getDecorView(), page.getString(StringIds.modify_order_info_mobile));
            Activity phone = Routes.start(Routes.nextStarted());
            ((EditText) phone.findViewById(ViewIds.et_modify_mobile_phone_num)).setText("770090099 ");
            Screen.tap(((ToolbarExt) phone.findViewById(ViewIds.toolbar_ext_main_view)).getRightView());
            assertFalse(phone.isFinishing());
        }
    }

    /**
     * The address: its page lists the user's addresses the store delivers to (not the order's own); the chosen one is
     * priced by the server, and once confirmed the change is ordered and its extra cost goes to the cashier.
     */
    @Test
    public void aNewAddressIsPricedOrderedAndPaid() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/order/address/change/list", "{\"title\":\"The address can be changed once\",\"shopId\":7,\"deliverableAddressList\":["
                    + "{\"addressId\":31,\"addLocation\":\"1 High St, London\",\"addConnName\":\"Ann\",\"addConnTel\":\"7700900123\"},"
                    + "{\"addressId\":32,\"addLocation\":\"2 Park Rd, London\",\"addConnName\":\"Ann\",\"addConnTel\":\"7700900123\"}],"
                    + "\"undeliverableAddressList\":[]}");
            server.answer("/api/app/user/order/address/change/checkout", "{\"deliveryPrice\":150,\"taxPrice\":0,\"totalPrice\":150}");
            server.answer("/api/app/user/order/address/change/create", "{\"orderSn\":\"M1\"}");
            Activity page = open(1);
            tap(page.getWindow().getDecorView(), page.getString(StringIds.title_shipping_address));
            Activity addresses = Routes.start(Routes.nextStarted());
            // Compose redraws on the next frames.
            StandInServer.idleUntil(() -> {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                return texts(addresses.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("2 Park Rd"));
            });
            List<String> shown = texts(addresses.getWindow().getDecorView());
            // The order's own address is not offered again.
            assertEquals(shown.toString(), 1, shown.stream().filter(t -> t.contains("1 High St")).count());

            assertTextsApart(addresses.getWindow().getDecorView());
            tap(addresses.getWindow().getDecorView(), "2 Park Rd, London");
            tap(addresses.getWindow().getDecorView(), addresses.getString(StringIds.confirm_to_modify));
            StandInServer.idleUntil(() -> priceDialog(addresses) != null);
            assertTrue(server.received.get("/api/app/user/order/address/change/checkout"),
                    server.received.get("/api/app/user/order/address/change/checkout").contains("\"addressId\":32"));
            frames();
            View sheet = priceDialog(addresses).getDialog().getWindow().getDecorView();
            // The extra cost reads as the fee to pay.
            assertTrue(texts(sheet).toString(), texts(sheet).stream().anyMatch(t -> t.matches("Fee to pay: \\D*1\\.5")));
            assertTextsApart(sheet);
            tap(sheet, addresses.getString(StringIds.pay_msg_commit));

            Intent cashier = Routes.nextStarted();
            String created = server.received.get("/api/app/user/order/address/change/create");
            assertTrue(created, created.contains("\"addressId\":32") && created.contains("\"totalPrice\":150")
                    && created.contains("\"orderSn\":\"O1\""));
            assertEquals(PaymentActivity.class.getName(), cashier.getComponent().getClassName());
            assertEquals("M1", ((PaymentViewParams) cashier.getParcelableExtra("key_view_params")).getOrderSn());
        }
    }

    /** Runs the main thread for a few frames (Compose redraws on the next frame). */
    private static void frames() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static DialogFragment priceDialog(Activity addresses) {
        for (Fragment fragment : ((AppCompatActivity) addresses).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CheckoutModifyAddressOrderDialog && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** The texts the Compose content under view shows. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        for (SemanticsNode root : roots(view)) {
            collect(root, found);
        }
        return found;
    }

    private static List<SemanticsNode> roots(View view) {
        List<SemanticsNode> found = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            found.add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(roots(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static void collect(SemanticsNode node, List<String> found) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> found.add(t.getText()));
        }
        node.getChildren().forEach(child -> collect(child, found));
    }

    /** Taps the innermost clickable Compose node under view that shows text. */
    public static void click(View view, String text) {
        for (SemanticsNode root : roots(view)) {
            SemanticsNode node = clickable(root, text);
            if (node != null) {
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    /** A finger's tap, sent through the window, at the centre of the innermost clickable Compose node that shows text. */
    public static void tap(View view, String text) {
        layOut(view);
        for (SemanticsNode root : roots(view)) {
            SemanticsNode node = clickable(root, text);
            if (node != null) {
                androidx.compose.ui.geometry.Rect at = node.getBoundsInWindow();
                float x = (at.getLeft() + at.getRight()) / 2;
                float y = (at.getTop() + at.getBottom()) / 2;
                long t = SystemClock.uptimeMillis();
                view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                frames();
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + text);
    }

    /** Lays out the Compose content under view as the next frame would, so its nodes stand where they are drawn. */
    private static void layOut(View view) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOut(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static SemanticsNode clickable(SemanticsNode node, String text) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        List<String> shown = new ArrayList<>();
        collect(node, shown);
        boolean canClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
        return canClick && shown.stream().anyMatch(t -> t.trim().equals(text)) ? node : null;
    }

    /** Fails when two texts the views or the Compose content in view's window show overlap on screen. */
    public static void assertTextsApart(View view) {
        Screen.assertTextsApart(view);
        layOut(view.getRootView());
        List<SemanticsNode> shown = new ArrayList<>();
        for (SemanticsNode root : roots(view.getRootView())) {
            textNodes(root, shown);
        }
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                androidx.compose.ui.geometry.Rect a = shown.get(i).getBoundsInWindow();
                androidx.compose.ui.geometry.Rect b = shown.get(j).getBoundsInWindow();
                assertFalse(a + " and " + b + " overlap", a.overlaps(b));
            }
        }
    }

    private static void textNodes(SemanticsNode node, List<SemanticsNode> found) {
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText()) != null
                && node.getBoundsInWindow().getWidth() > 0 && node.getBoundsInWindow().getHeight() > 0) {
            found.add(node);
        }
        node.getChildren().forEach(child -> textNodes(child, found));
    }
}
