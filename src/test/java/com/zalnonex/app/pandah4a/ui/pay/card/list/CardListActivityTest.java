package com.zalnonex.app.pandah4a.ui.pay.card.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Screen;
import app.testing.Routes;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheDaoManager;
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.params.CardListViewParams;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentAccountBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the saved cards of a pay way. Opened by its path from the cashier for the Stripe card pay way (pay type 50,
 * with a marketing discount), the list asks the server for the user's saved Stripe cards and shows them, and its footer
 * shows the discount the payment config gives that pay type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardListActivityTest {

    @Test
    public void theSavedCardsAndThePayTypesDiscountShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/payment/v2/channel/queryCardList", "{\"list\":["
                    + "{\"last4\":\"4242\",\"expMonth\":\"3\",\"expYear\":\"2030\",\"brand\":\"visa\","
                    + "\"paymentMethodId\":\"pm_1\",\"cardNoMd5\":\"md5-1\"},"
                    + "{\"last4\":\"5100\",\"expMonth\":\"11\",\"expYear\":\"2029\",\"brand\":\"mastercard\","
                    + "\"paymentMethodId\":\"pm_2\",\"cardNoMd5\":\"md5-2\"}]}");
            server.answer("/api/app/user/pay/paymentConfig", "{\"marketingDiscount\":\"5% off with cards\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PayItemBean payBean = new PayItemBean();
            payBean.setPayType(50);
            payBean.setPayWayName("Card");
            payBean.setMarketingDiscount("5% off");
            CardListViewParams params = new CardListViewParams(payBean);
            params.setPayItemBean(payBean);
            CardListActivity page = Routes.open("/app/ui/pay/card/list/CardListActivity", params);
            RecyclerView list = page.findViewById(ViewIds.rv_card);

            StandInServer.idleUntil(() -> texts(list, ViewIds.tv_card_number).size() == 2
                    && server.requested.contains("/api/app/user/pay/paymentConfig")
                    && page.findViewById(ViewIds.tv_marketing_discount_hint).getVisibility() == View.VISIBLE);
            assertTrue(server.received.get("/api/app/user/payment/v2/channel/queryCardList").contains("stripePay"));
            assertTrue(server.received.get("/api/app/user/pay/paymentConfig").contains("payType=50"));
            List<String> numbers = texts(list, ViewIds.tv_card_number);
            numbers.sort(null);
            assertEquals(List.of("**** **** **** 4242", "**** **** **** 5100"), numbers);
            List<String> dates = texts(list, ViewIds.tv_date);
            dates.sort(null);
            assertEquals(List.of("03/2030", "11/2029"), dates);
            Screen.assertTextsApart(list);
            TextView hint = page.findViewById(ViewIds.tv_marketing_discount_hint);
            assertEquals(View.VISIBLE, hint.getVisibility());
            assertEquals("5% off with cards", hint.getText().toString());
        }
    }

    /**
     * The checkout card pay way (pay type 99) lists the user's saved checkout cards from its own request.
     */
    @Test
    public void theSavedCheckoutCardsShow() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/pandaPay/biz/checkoutPay/queryCardList", "{\"list\":[{\"last4\":\"4242\","
                    + "\"expMonth\":\"3\",\"expYear\":\"2030\",\"brand\":\"visa\",\"paymentCardToken\":\"src_1\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PayItemBean payBean = new PayItemBean();
            payBean.setPayType(99);
            CardListViewParams params = new CardListViewParams(payBean);
            params.setPayItemBean(payBean);
            CardListActivity page = Routes.open("/app/ui/pay/card/list/CardListActivity", params);
            RecyclerView list = page.findViewById(ViewIds.rv_card);

            StandInServer.idleUntil(() -> texts(list, ViewIds.tv_card_number).size() == 1);
            assertEquals(List.of("**** **** **** 4242"), texts(list, ViewIds.tv_card_number));
        }
    }

    /**
     * Picking a saved card hands it back to the cashier: the list closes with result 2057, and the pay way it returns
     * carries the card (its Stripe payment method as the token, its last four digits) as the pay way's account.
     */
    @Test
    public void aPickedCardGoesBackToTheCashier() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/payment/v2/channel/queryCardList", "{\"list\":["
                    + "{\"last4\":\"4242\",\"expMonth\":\"3\",\"expYear\":\"2030\",\"brand\":\"visa\","
                    + "\"paymentMethodId\":\"pm_1\",\"cardNoMd5\":\"md5-1\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PayItemBean payBean = new PayItemBean();
            payBean.setPayType(50);
            payBean.setPayWayName("Card");
            CardListViewParams params = new CardListViewParams(payBean);
            params.setPayItemBean(payBean);
            CardListActivity page = Routes.open("/app/ui/pay/card/list/CardListActivity", params);
            RecyclerView list = page.findViewById(ViewIds.rv_card);
            StandInServer.idleUntil(() -> texts(list, ViewIds.tv_card_number).size() == 1);

            Screen.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.ll_card_info));
            StandInServer.idleUntil(page::isFinishing);

            assertTrue(page.isFinishing());
            assertEquals(2057, shadowOf(page).getResultCode());
            Intent result = shadowOf(page).getResultIntent();
            assertEquals(50, result.getIntExtra("pay_type", -1));
            PaymentAccountBean account = result.<PayItemBean>getParcelableExtra("pay_item_bean").getDefaultPaymentAccountDTO();
            assertEquals("pm_1", account.getPaymentCardToken());
            assertEquals("4242", account.getShowDesc());
        }
    }

    /**
     * "Add a new card" under the list opens the add-card page; its expiry field opens the year/month picker, and the
     * picked month and year fill the field as MM/yyyy.
     */
    @Test
    public void aNewCardsExpiryIsPickedFromThePicker() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/payment/v2/channel/queryCardList", "{\"list\":[{\"last4\":\"4242\","
                    + "\"expMonth\":\"3\",\"expYear\":\"2030\",\"brand\":\"visa\",\"paymentMethodId\":\"pm_1\"}]}");
            server.answer("/api/app/user/pay/paymentConfig", "{}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PayItemBean payBean = new PayItemBean();
            payBean.setPayType(50);
            CardListViewParams params = new CardListViewParams(payBean);
            params.setPayItemBean(payBean);
            CardListActivity list = Routes.open("/app/ui/pay/card/list/CardListActivity", params);
            StandInServer.idleUntil(() -> list.findViewById(ViewIds.tv_add_new_card) != null);
            TextView addNew = list.findViewById(ViewIds.tv_add_new_card);
            assertEquals("Add a new card", addNew.getText().toString());
            // The footer's stray "Delete", which nothing listens to, stays away.
            assertFalse(((View) addNew.getParent().getParent()).findViewById(ViewIds.tv_delete).isShown());

            Screen.tap(addNew);
            android.app.Activity page = Routes.start(Routes.nextStarted());
            StandInServer.idleUntil(() -> page.findViewById(ViewIds.tv_expiry_date) != null);
            TextView expiry = page.findViewById(ViewIds.tv_expiry_date);
            Screen.assertTextsApart(expiry);
            Screen.tap(expiry);
            android.widget.NumberPicker year = page.findViewById(ViewIds.wv_year);
            android.widget.NumberPicker month = page.findViewById(ViewIds.wv_month);
            year.setValue(1);
            month.setValue(2);
            Screen.assertTextsApart(year);
            Screen.tap(page.findViewById(ViewIds.btn_submit));

            int nextYear = java.time.Year.now().getValue() + 1;
            assertEquals("03/" + nextYear, expiry.getText().toString());
        }
    }

    /**
     * The card pay way 47 with a saved card shows it to pick, instead of closing at once with a new empty card.
     */
    @Test
    public void aSavedCardOfPayType47CanBePicked() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/pandaPay/biz/elvavel/cardList", "{\"cardModels\":[{\"cardNumber\":\"4111111111111111\","
                    + "\"expiryMonth\":\"03\",\"expiryYear\":\"2030\",\"paymentToken\":\"tok_1\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PayItemBean payBean = new PayItemBean();
            payBean.setPayType(47);
            CardListViewParams params = new CardListViewParams(payBean);
            params.setPayItemBean(payBean);
            CardListActivity page = Routes.open("/app/ui/pay/card/list/CardListActivity", params);
            RecyclerView list = page.findViewById(ViewIds.rv_card);

            StandInServer.idleUntil(() -> page.isFinishing() || texts(list, ViewIds.tv_card_number).size() == 1);
            assertFalse(page.isFinishing());
            assertEquals(List.of("**** **** **** 1111"), texts(list, ViewIds.tv_card_number));
        }
    }

    /**
     * A Braintree card (pay type 60) saved on this device and listed by the server (by its last four digits) shows once.
     */
    @Test
    public void aBraintreeCardSavedHereAndOnTheServerShowsOnce() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/payment/v2/channel/queryCardList", "{\"list\":[{\"last4\":\"4242\","
                    + "\"expMonth\":\"3\",\"expYear\":\"2030\",\"brand\":\"visa\",\"paymentCardToken\":\"bt_1\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PayCacheDaoManager.getInstance().saveNewPayValue(60, AppPreferences.getInstance().getUserId(),
                    "4242 4242 4242 4242", "{\"type\":60,\"cardNumber\":\"4242 4242 4242 4242\",\"month\":\"03\",\"year\":\"2030\"}");
            PayItemBean payBean = new PayItemBean();
            payBean.setPayType(60);
            CardListViewParams params = new CardListViewParams(payBean);
            params.setPayItemBean(payBean);
            CardListActivity page = Routes.open("/app/ui/pay/card/list/CardListActivity", params);
            RecyclerView list = page.findViewById(ViewIds.rv_card);

            StandInServer.idleUntil(() -> server.requested.contains("/api/app/user/payment/v2/channel/queryCardList")
                    && !texts(list, ViewIds.tv_card_number).isEmpty());
            assertEquals(List.of("**** **** **** 4242"), texts(list, ViewIds.tv_card_number));
        }
    }

    /**
     * The merged card list of the Braintree pay way shows once a card the server lists (by its last four digits) that
     * is also saved here under another card pay way.
     */
    @Test
    public void theMergedListShowsACardTheServerListsAndSavedHereOnce() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/payment/v2/channel/queryCardList", "{\"list\":[{\"last4\":\"4242\","
                    + "\"expMonth\":\"3\",\"expYear\":\"2030\",\"brand\":\"visa\",\"paymentCardToken\":\"bt_1\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            PayCacheDaoManager.getInstance().saveNewPayValue(50, AppPreferences.getInstance().getUserId(),
                    "4242 4242 4242 4242", "{\"type\":50,\"cardNumber\":\"4242 4242 4242 4242\",\"month\":\"03\",\"year\":\"2030\"}");
            PayItemBean payBean = new PayItemBean();
            payBean.setPayType(60);
            CardListViewParams params = new CardListViewParams(payBean);
            params.setPayItemBean(payBean);
            params.setMergeBankCard(true);
            params.setPaymentVersion("v2");
            CardListActivity page = Routes.open("/app/ui/pay/card/list/CardListActivity", params);
            RecyclerView list = page.findViewById(ViewIds.rv_card);

            StandInServer.idleUntil(() -> server.requested.contains("/api/app/user/payment/v2/channel/queryCardList")
                    && !texts(list, ViewIds.tv_card_number).isEmpty());
            assertEquals(List.of("**** **** **** 4242"), texts(list, ViewIds.tv_card_number));
        }
    }

    /** The texts of the views with this id in the list's rows as laid out. */
    static List<String> texts(ViewGroup group, int id) {
        List<String> found = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id && child instanceof TextView) {
                found.add(((TextView) child).getText().toString());
            } else if (child instanceof ViewGroup) {
                found.addAll(texts((ViewGroup) child, id));
            }
        }
        return found;
    }
}
