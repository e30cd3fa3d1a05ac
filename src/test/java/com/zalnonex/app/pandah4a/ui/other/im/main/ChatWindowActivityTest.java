package com.zalnonex.app.pandah4a.ui.other.im.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.chat.notify.ImManager;
import app.qualalix.AppPreferences;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.other.im.main.entity.params.ChatWindowViewParams;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: chat with the store about an order. Signed in, the app asks the server for the user's chat account to sign in to
 * chat with; the chat page is titled with the store. (The chat SDK is a stand-in.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatWindowActivityTest {

    @Test
    public void theStoreChatAsksForTheChatAccountAndNamesTheStore() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/im/getImToken", "{\"appKey\":\"org#app\",\"imId\":\"user_77\","
                    + "\"imToken\":\"im-token-1\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            // As after signing in: the app fetches the user's chat account and signs in to chat with it.
            ImManager.INSTANCE.scheduleLogin();
            StandInServer.idleUntil(() -> server.requested.contains("/api/app/user/im/getImToken"));
            assertTrue(server.requested.toString(), server.requested.contains("/api/app/user/im/getImToken"));

            ChatWindowViewParams params = new ChatWindowViewParams();
            params.setConversationId("shop_im_11");
            params.setChatType(1);
            params.setUserName("Noodle Bar");
            params.setUserId("shop_im_11");
            params.setPhone("02070000000");
            params.setOrderSn("S1");
            Activity page = Routes.open(ChatWindowActivity.PATH, params);

            // A store chat is titled with the store.
            assertTrue(shown(page).toString(), shown(page).contains("Merchant Noodle Bar"));
            Screen.assertTextsApart(page.getWindow().getDecorView());
            // The chat SDK cannot start here (a stand-in without its native part): the page closes.
            StandInServer.idleUntil(page::isFinishing);
            assertTrue(page.isFinishing());
        }
    }

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
