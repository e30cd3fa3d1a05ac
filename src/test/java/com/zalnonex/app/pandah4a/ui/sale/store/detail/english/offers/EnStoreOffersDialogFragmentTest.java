package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.advert.PriceFormatter;
import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.StoreMemberFragmentDialog;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.EnStoreDetailContainerActivity;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: claim a store's coupon inside the store. The store's offers (opened from the coupons in its header) list the
 * store's coupons; "get" asks the server to give the coupon to the user, and the list, loaded again, shows it as
 * received.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class EnStoreOffersDialogFragmentTest {

    private static String coupons(int collected) {
        return "{\"currency\":\"GBP\",\"shopPriceSum\":\"5\",\"isMember\":0,\"redPacketList\":[{\"redPacketId\":7,\"shopId\":9,"
                + "\"redPacketName\":\"GBP 5 off\",\"redPacketPrice\":\"5\",\"redPacketPricePenny\":500,\"thresholdPrice\":2000,"
                + "\"thresholdPriceContent\":\"Spend GBP20\",\"currency\":\"GBP\",\"isCollected\":" + collected + "}],"
                + "\"memberRedPacketList\":[],\"usableMaxRedPacketList\":[]}";
    }

    /** Opens the store (by its path, as the app does) and its offers from the coupons in its header. */
    private static EnStoreDetailContainerActivity openOffers(StandInServer server) throws Exception {
        server.answer("/api/user/v1/shop/info", "{\"currency\":\"GBP\",\"promoteList\":[],\"crosswiseMenuList\":[],"
                + "\"menuList\":[],\"baseInfo\":{\"shopId\":9,\"shopName\":\"Dumpling House\",\"ageLimit\":0}}");
        server.answer("/api/user/shop/redPacket", coupons(0));
        server.answer("/api/app/user/order/v3/shoppingCart", "{\"cart\":{\"items\":[]}}");
        AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
        StoreDetailViewParams params = new StoreDetailViewParams();
        params.setStoreId(9);
        EnStoreDetailContainerActivity store = Routes.open(EnStoreDetailContainerActivity.PATH, params);
        RecyclerView benefits = store.findViewById(ViewIds.rv_benefits);
        StandInServer.idleUntil(() -> benefits.getChildCount() > 0);
        Screen.tap(benefits.getChildAt(0));
        StandInServer.idleUntil(() -> coupon(store) != null);
        DialogFragment offers = (DialogFragment) store.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EnStoreOffersDialogFragment).findFirst().get();
        Screen.assertDialog(offers.requireDialog(), offers.requireView(), offers.requireView().findViewById(ViewIds.tv_title));
        return store;
    }

    @Test
    public void aClaimedCouponShowsAsReceived() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/redPacket/fetchShopRedPacket", "{\"isFetchSuccess\":1}");
            EnStoreDetailContainerActivity store = openOffers(server);
            View coupon = coupon(store);
            assertTrue(MarketStoreDetailsFragmentTest.texts(coupon).toString(),
                    MarketStoreDetailsFragmentTest.texts(coupon).contains("Spend GBP20"));
            assertEquals(View.VISIBLE, coupon.findViewById(ViewIds.tv_get).getVisibility());

            // The server now holds the coupon for the user.
            server.answer("/api/user/shop/redPacket", coupons(1));
            Screen.tap(coupon.findViewById(ViewIds.tv_get));

            StandInServer.idleUntil(() -> coupon(store).findViewById(ViewIds.iv_received).getVisibility() == View.VISIBLE);
            String sent = server.received.get("/api/user/redPacket/fetchShopRedPacket");
            assertTrue(sent, sent.contains("\"redPacketId\":7") && sent.contains("\"shopId\":9"));
            assertEquals(View.VISIBLE, coupon(store).findViewById(ViewIds.iv_received).getVisibility());
            assertEquals(View.GONE, coupon(store).findViewById(ViewIds.tv_get).getVisibility());
        }
    }

    /**
     * A coupon for members only: the server gives it to members, so the member offer opens (with the member price)
     * and the coupon can still be got.
     */
    @Test
    public void aMembersCouponOpensTheMemberOffer() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/user/redPacket/fetchShopRedPacket", "{\"isFetchSuccess\":0,\"isPopups\":1,"
                    + "\"currency\":\"GBP\",\"memberPrice\":299,\"hasDiscount\":0}");
            EnStoreDetailContainerActivity store = openOffers(server);
            Screen.tap(coupon(store).findViewById(ViewIds.tv_get));

            StandInServer.idleUntil(() -> memberOffer(store) != null);
            TextView join = memberOffer(store).getDialog().findViewById(ViewIds.btn_store_member_dialog_join);
            Screen.assertDialog(memberOffer(store).requireDialog(), memberOffer(store).requireView(),
                    memberOffer(store).requireView().findViewById(ViewIds.tv_store_member_dialog_title), join);
            assertEquals(store.getString(StringIds.store_member_dialog_join_normal_tip,
                    PriceFormatter.concatPriceTextInt("GBP", 299)), join.getText().toString());
            assertEquals(View.VISIBLE, coupon(store).findViewById(ViewIds.tv_get).getVisibility());
        }
    }

    private static StoreMemberFragmentDialog memberOffer(EnStoreDetailContainerActivity store) {
        for (Fragment fragment : store.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StoreMemberFragmentDialog && ((DialogFragment) fragment).getDialog() != null) {
                return (StoreMemberFragmentDialog) fragment;
            }
        }
        return null;
    }

    /** The coupon's row in the store's offers, once they show. */
    private static View coupon(EnStoreDetailContainerActivity store) {
        for (Fragment fragment : store.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EnStoreOffersDialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                RecyclerView rows = ((DialogFragment) fragment).getDialog().findViewById(ViewIds.rv_content);
                for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                    if (MarketStoreDetailsFragmentTest.texts(rows.getChildAt(i)).contains("GBP 5 off")) {
                        return rows.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }
}
