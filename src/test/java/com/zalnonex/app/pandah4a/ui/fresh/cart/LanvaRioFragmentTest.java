package com.zalnonex.app.pandah4a.ui.fresh.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivityTest.shown;
import static com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivityTest.store;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.qualalix.AppPreferences;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.fresh.checkout.main.FreshCheckoutActivity;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.GoodsDetailsActivity;
import com.zalnonex.app.pandah4a.ui.fresh.goods.details.entity.GoodsDetailsViewParams;
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the fresh cart docked on the fresh pages. The signed-in user's cart shows its goods count and total; settling
 * sends the checked cart lines (not those short of stock) to the server and goes on to check out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
public class LanvaRioFragmentTest {

    @Test
    public void theCartShowsItsTotalAndSettlesToCheckOut() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/shopcart/getShopCartList", "{\"totalAmount\":\"4.20\",\"deliveryMsg\":\"£1.80 to free delivery\","
                    + "\"normalShopCartList\":[{\"specialTopicType\":0,\"shopCartList\":[{\"shopCartId\":901,"
                    + "\"goodsId\":5,\"goodsSkuId\":55,\"goodsName\":\"Royal Gala Apples\",\"goodsCount\":2,"
                    + "\"isCheck\":1,\"price\":\"2.10\",\"categoryGoodsType\":1},{\"shopCartId\":903,\"goodsId\":6,"
                    + "\"goodsSkuId\":66,\"goodsName\":\"Sourdough Loaf\",\"goodsCount\":1,\"isCheck\":1,"
                    + "\"price\":\"2.50\",\"categoryGoodsType\":1,\"insufficientInventory\":true}]}]}");
            server.answer("/shopcart/settleShopCart", "{\"totalAmount\":\"4.20\",\"shortStockGoodsList\":[]}");
            Activity page = Routes.open(BeldeNiaActivity.PATH, store());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

            // (The fresh cart is kept app-wide: the wait is for this server's cart, not one shown before.)
            StandInServer.idleUntil(() -> shown(page).contains("GBP4.20") && shown(page).contains("£1.80 to free delivery"));
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("GBP4.20"));
            // The badge counts every line's goods, those short of stock too.
            assertTrue(shown.toString(), shown.contains("3"));
            assertTrue(shown.toString(), shown.contains("£1.80 to free delivery"));
            Screen.assertTextsApart(page.getWindow().getDecorView());

            // The cart logo opens the list of the cart's goods over the page; its mask closes it.
            assertFalse(shown.toString(), shown.contains("Royal Gala Apples"));
            Screen.tap(page.findViewById(ViewIds.iv_cart_logo));
            playTransition(page);
            assertTrue(shown(page).toString(), shown(page).contains("Royal Gala Apples") && shown(page).contains("3 items"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            Screen.tap(page.findViewById(ViewIds.v_cart_list_mask));
            playTransition(page);
            assertFalse(shown(page).toString(), shown(page).contains("Royal Gala Apples"));

            Screen.tap(page.findViewById(ViewIds.tv_to_settle));
            Intent next = Routes.nextStarted();
            String settled = server.received.get("/shopcart/settleShopCart");
            assertTrue(String.valueOf(settled), settled != null && settled.contains("901"));
            // A line the store has too little stock of is not settled.
            assertFalse(settled, settled.contains("903"));
            assertEquals(FreshCheckoutActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** The exchange card's tips show each value of their map in place of its key, whichever key the map gives first. */
    @Test
    public void theExchangeCardShowsItsTipsWithTheValuesInPlace() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/shopcart/getShopCartList", "{\"totalAmount\":\"4.30\",\"exchangeTopicDTO\":{\"specialTopicId\":8,"
                    + "\"exchangeTips\":\"Add {diff} more to get {goods}\","
                    + "\"exchangeTipsMap\":{\"{goods}\":\"Milk\",\"{diff}\":\"£2.50\"}},"
                    + "\"normalShopCartList\":[{\"specialTopicType\":0,\"shopCartList\":[{\"shopCartId\":901,"
                    + "\"goodsId\":5,\"goodsSkuId\":55,\"goodsName\":\"Royal Gala Apples\",\"goodsCount\":2,"
                    + "\"isCheck\":1,\"price\":\"2.15\",\"categoryGoodsType\":1}]}]}");
            Activity page = Routes.open(BeldeNiaActivity.PATH, store());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("GBP4.30"));

            Screen.tap(page.findViewById(ViewIds.iv_cart_logo));
            playTransition(page);
            List<String> tips = composeTexts(page.getWindow().getDecorView());
            assertTrue(tips.toString(), tips.contains("Add £2.50 more to get Milk"));
        }
    }

    /** A meal deal in the cart shows its price, also when the server gives it no original price. */
    @Test
    public void aMealDealShowsItsPrice() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/shopcart/getShopCartList", "{\"totalAmount\":\"5.00\",\"normalShopCartList\":[{"
                    + "\"shopCartList\":[{\"shopCartId\":905,\"goodsCount\":1,\"setMealVOList\":[{\"shopCartId\":906,"
                    + "\"goodsName\":\"Breakfast Deal\",\"goodsCount\":1,\"price\":\"5.00\",\"setMealDetailVOList\":["
                    + "{\"goodsName\":\"Croissant\",\"goodsCount\":1}]}]}]}]}");
            Activity page = Routes.open(BeldeNiaActivity.PATH, store());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            StandInServer.idleUntil(() -> shown(page).contains("GBP5.00"));

            Screen.tap(page.findViewById(ViewIds.iv_cart_logo));
            playTransition(page);
            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Breakfast Deal") && shown.stream().filter(t -> t.endsWith("5.00")).count() == 2);
        }
    }

    private static List<String> composeTexts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            collectTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(composeTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static void collectTexts(SemanticsNode node, List<String> found) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> found.add(t.getText()));
        }
        node.getChildren().forEach(child -> collectTexts(child, found));
    }

    /**
     * The cart's panels open and close in a MotionLayout transition (300 ms), which moves as the window is drawn: two
     * frames drawn that far apart, as a screen draws them, play it to its end.
     */
    private static void playTransition(Activity page) throws InterruptedException {
        View window = page.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        window.draw(canvas);
        Thread.sleep(350);
        window.draw(canvas);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A goods detail opened over the fresh home docks a cart of its own beside the home's, and shows the cart. */
    @Test
    public void aGoodsDetailOverTheHomeShowsTheCartToo() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            server.answer("/shopcart/getShopCartList", "{\"totalAmount\":\"4.20\",\"normalShopCartList\":[{"
                    + "\"shopCartList\":[{\"shopCartId\":901,\"goodsId\":5,\"goodsName\":\"Royal Gala Apples\","
                    + "\"goodsCount\":2,\"isCheck\":1,\"price\":\"2.10\"}]}]}");
            server.answer("/goods/getGoods", "{\"goodsId\":7,\"goodsName\":\"Whole Milk 1L\",\"price\":\"1.20\"}");
            Routes.open(BeldeNiaActivity.PATH, store());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Activity details = Routes.open(GoodsDetailsActivity.PATH, new GoodsDetailsViewParams(7, "Milk"));

            StandInServer.idleUntil(() -> shown(details).contains("Whole Milk 1L") && shown(details).contains("GBP4.20"));
            assertTrue(shown(details).toString(), shown(details).contains("GBP4.20"));
            Screen.assertTextsApart(details.getWindow().getDecorView());
        }
    }
}
