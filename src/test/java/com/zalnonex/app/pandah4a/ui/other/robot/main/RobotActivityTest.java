package com.zalnonex.app.pandah4a.ui.other.robot.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest.row;
import static com.zalnonex.app.pandah4a.ui.group.storelist.GroupStoreListActivityTest.text;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.qualalix.AppPreferences;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.market.store.main.container.MarketStoreDetailsFragmentTest;
import com.zalnonex.app.pandah4a.ui.other.robot.entity.AnswerModel;
import com.zalnonex.app.pandah4a.ui.other.robot.main.adapter.RobotMessageAdapter;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.bean.RobotMessage;
import com.zalnonex.app.pandah4a.ui.other.robot.main.entity.RobotViewParams;
import com.zalnonex.app.pandah4a.ui.other.udesk.dialog.CustomerServiceTypeDialogFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the help centre's robot. Signed in, the page shows the server's notice and common topics; asking a topic echoes
 * it and asks the server for that topic's answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RobotActivityTest {

    @Test
    public void aTopicIsAskedAndAnswered() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/help", "{\"customerServicePhone\":\"0800 000 000\",\"notice\":[{\"title\":"
                    + "\"Deliveries slower in snow\",\"content\":\"Allow extra time.\"}],\"topics\":[{\"id\":\"t1\","
                    + "\"name\":\"Refunds\",\"logoUrl\":\"\"},{\"id\":\"t2\",\"name\":\"Payment\",\"logoUrl\":\"\"}]}");
            server.answer("/api/help/issues", "{\"topic\":{\"id\":\"t1\",\"name\":\"Refunds\"},\"issues\":["
                    + "{\"id\":\"i1\",\"title\":\"When will my refund arrive?\",\"level\":\"1\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            Activity page = Routes.open(RobotActivity.PATH, new RobotViewParams("", ""));
            StandInServer.idleUntil(() -> shown(page).contains("Refunds"));

            List<String> shown = shown(page);
            assertTrue(shown.toString(), shown.contains("Deliveries slower in snow") && shown.contains("Payment"));

            Screen.assertTextsApart(text(page.getWindow().getDecorView(), "Refunds"));
            Screen.tap(row(text(page.getWindow().getDecorView(), "Refunds")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            StandInServer.idleUntil(() -> shown(page).contains("When will my refund arrive?"));
            String asked = server.received.get("/api/help/issues");
            assertTrue(asked, asked.contains("\"topicId\":\"t1\""));
            assertTrue(shown(page).toString(), shown(page).contains("When will my refund arrive?"));
        }
    }

    /**
     * Opened for an order, an answer offering manual customer service: tapping it, signed in, shows the chooser of the
     * service kind; the kind chosen asks the server for the service's page with the user, the kind and the order.
     */
    @Test
    public void manualCustomerServiceSendsTheKindChosenWithTheUserAndOrder() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/help", "{\"subject\":{\"order\":{\"orderSn\":\"SN-88\",\"shopName\":\"Panda Noodles\"},"
                    + "\"issues\":[{\"id\":\"i1\",\"title\":\"When will my refund arrive?\",\"level\":\"1\"}]}}");
            server.answer("/api/help/issues/i1", "{\"id\":1,\"title\":\"When will my refund arrive?\","
                    + "\"content\":\"Within 3 days.\",\"ops\":\"[1]\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").setUserId(1024L).apply();
            FragmentActivity page = Routes.open(RobotActivity.PATH, new RobotViewParams("SN-88", ""));
            StandInServer.idleUntil(() -> shown(page).contains("When will my refund arrive?"));
            Screen.tap(text(page.getWindow().getDecorView(), "When will my refund arrive?"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            StandInServer.idleUntil(() -> shown(page).contains("Chat with customer service"));

            Screen.assertTextsApart(text(page.getWindow().getDecorView(), "Chat with customer service"));
            Screen.tap(text(page.getWindow().getDecorView(), "Chat with customer service"));
            shadowOf(Looper.getMainLooper()).idle();
            DialogFragment chooser = (DialogFragment) page.getSupportFragmentManager()
                    .findFragmentByTag(CustomerServiceTypeDialogFragment.class.getSimpleName());
            assertTrue(chooser != null && chooser.getDialog().isShowing());
            assertEquals(List.of(page.getString(StringIds.customer_service_choose_business_consulting),
                    page.getString(StringIds.customer_service_choose_order_complaint), page.getString(StringIds.cancel)),
                    MarketStoreDetailsFragmentTest.texts(chooser.requireView()));
            Screen.assertTextsApart(chooser.requireView());
            Screen.tap(chooser.getDialog().findViewById(ViewIds.tv_order_complaint));
            StandInServer.idleUntil(() -> server.received.containsKey(URL));
            String sent = server.received.get(URL);
            assertTrue(sent, sent.contains("\"uniqueCode\":\"1024\"") && sent.contains("\"serviceType\":2")
                    && sent.contains("\"orderSn\":\"SN-88\""));
        }
    }

    /**
     * Opened for an order, the order's message reads as a card: the store's name with the order's status, when it was
     * ordered and its total, the questions about it, then its two actions; "Show others" waits for more questions.
     */
    @Test
    public void theOrderMessageReadsStoreFirstAndItsActionsLast() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/help", "{\"subject\":{\"order\":{\"orderSn\":\"SN-88\",\"shopName\":\"Panda Noodles\","
                    + "\"createTime\":\"1767268800000\",\"finalPrice\":\"GBP12.50\",\"orderStatusNew\":6,"
                    + "\"orderStatusNewValue\":\"Delivering\",\"ops\":\"[1,2]\"},"
                    + "\"issues\":[{\"id\":\"i1\",\"title\":\"When will my refund arrive?\",\"level\":\"1\"}]}}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            FragmentActivity page = Routes.open(RobotActivity.PATH, new RobotViewParams("SN-88", ""));
            StandInServer.idleUntil(() -> shown(page).contains("Panda Noodles"));

            View decor = page.getWindow().getDecorView();
            View card = (View) page.findViewById(ViewIds.tv_shop).getParent();
            assertFalse(card.findViewById(ViewIds.tv_change_another).isShown());
            Screen.assertReadsInOrder(card.findViewById(ViewIds.tv_shop), card.findViewById(ViewIds.tv_status));
            Screen.assertReadsInOrder(card.findViewById(ViewIds.tv_shop), card.findViewById(ViewIds.tv_sku),
                    text(decor, "When will my refund arrive?"), card.findViewById(ViewIds.tv_ask_other),
                    card.findViewById(ViewIds.tv_call_deliver), card.findViewById(ViewIds.tv_call_shop));
            assertEquals(List.of("Chat with customer service", "Contact store"), List.of(
                    ((TextView) card.findViewById(ViewIds.tv_call_deliver)).getText().toString(),
                    ((TextView) card.findViewById(ViewIds.tv_call_shop)).getText().toString()));
            Screen.assertTextsApart(card);
            Screen.assertTextsInside(card);
        }
    }

    /** Opened for an order, "Edit notes" loads the order's details; a phone that ends in a space is still read. */
    @Test
    public void editNotesLoadsTheOrderWhosePhoneEndsInASpace() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/help", "{\"subject\":{\"order\":{\"orderSn\":\"SN-88\",\"shopName\":\"Panda Noodles\","
                    + "\"ops\":\"[3]\"}}}");
            server.answer("/api/user/order/details", "{\"telePhone\":\"44 \",\"remark\":\"No onions\"}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            FragmentActivity page = Routes.open(RobotActivity.PATH, new RobotViewParams("SN-88", ""));
            StandInServer.idleUntil(() -> shown(page).contains("Edit notes"));

            Screen.tap(text(page.getWindow().getDecorView(), "Edit notes"));
            StandInServer.idleUntil(() -> server.received.containsKey("/api/user/order/details"));
            // The order read, its loading box closes.
            StandInServer.idleUntil(() -> page.getSupportFragmentManager().findFragmentByTag("tag_loading_box") == null);
            assertNull(page.getSupportFragmentManager().findFragmentByTag("tag_loading_box"));
        }
    }

    /** A row that last showed an image-only answer, bound again to an answer with text and image, shows the text. */
    @Test
    public void aReusedAnswerRowShowsTheTextOfATextAndImageAnswer() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/help", "{\"topics\":[{\"id\":\"t1\",\"name\":\"Refunds\",\"logoUrl\":\"\"}]}");
            AppPreferences.getInstance().setToken("{\"accessToken\":\"token-1\"}").apply();
            FragmentActivity page = Routes.open(RobotActivity.PATH, new RobotViewParams("", ""));
            StandInServer.idleUntil(() -> shown(page).contains("Refunds"));
            RecyclerView list = page.findViewById(ViewIds.rv_message);
            RobotMessageAdapter adapter = (RobotMessageAdapter) list.getAdapter();
            adapter.addData(answer(null, "https://img.example/a.png"));
            adapter.addData(answer("Within 3 days.", "https://img.example/b.png"));

            int last = adapter.getItemCount() - 1;
            BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(last));
            adapter.bindViewHolder(row, last - 1);
            adapter.bindViewHolder(row, last);
            assertEquals(View.VISIBLE, row.getView(ViewIds.tv_answer).getVisibility());
        }
    }

    private static RobotMessage answer(String content, String imgUrl) {
        AnswerModel answer = new AnswerModel();
        answer.setContent(content);
        answer.setImgUrl(imgUrl);
        RobotMessage message = RobotMessage.create(null, false, 5);
        message.setAnswer(answer);
        return message;
    }

    private static final String URL = "/api/app/user/help/forwardingUrl";

    private static List<String> shown(Activity page) {
        return MarketStoreDetailsFragmentTest.texts(page.getWindow().getDecorView());
    }
}
