package com.zalnonex.app.pandah4a.ui.other.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import app.resources3.StringIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireViewParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: answer a questionnaire (after cancelling the member's auto-renewal). The page shows the server's questionnaire
 * and its options; choosing one and submitting saves the answer, and the page closes once the server has it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionnaireActivityTest {

    private static final String INFO = "{\"questionnaireId\":31,\"type\":1,\"name\":\"Why cancel?\","
            + "\"title\":\"Tell us why\",\"subTitle\":\"Pick one\",\"buttonContent\":\"Submit\","
            + "\"unselectedToast\":\"Choose a reason\",\"optionsList\":[{\"id\":1,\"type\":1,\"content\":\"Too expensive\","
            + "\"contentType\":1},{\"id\":2,\"type\":1,\"content\":\"Other\",\"contentType\":2}]}";

    @Test
    public void theChosenAnswerIsSavedAndThePageCloses() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/questionnaire/info", INFO);
            server.answer("/api/app/user/questionnaire/record/save", "true");
            Activity page = Routes.open(QuestionnaireActivity.PATH, new QuestionnaireViewParams(1));
            StandInServer.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("Too expensive"));

            List<String> shown = texts(page.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.containsAll(List.of("Why cancel?", "Tell us why", "Other", "Submit")));
            assertTrue(server.received.get("/api/app/user/questionnaire/info").contains("\"type\":1"));
            Screen.assertTextsApart(page.getWindow().getDecorView());

            click(page, "Too expensive");
            click(page, "Submit");
            // The save goes out beside the check; the page closes on the check's answer alone.
            StandInServer.idleUntil(() -> page.isFinishing()
                    && server.received.containsKey("/api/app/user/questionnaire/record/save"));
            String saved = server.received.get("/api/app/user/questionnaire/record/save");
            assertTrue(saved, saved.contains("\"content\":\"Too expensive\"") && saved.contains("\"questionnaireId\":31"));
            assertTrue(server.requested.contains("/api/app/user/questionnaire/record/check"));
            assertTrue(page.isFinishing());
            assertEquals(2129, shadowOf(page).getResultCode());
        }
    }

    @Test
    public void nothingChosenSubmitsNothing() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/questionnaire/info", INFO);
            Activity page = Routes.open(QuestionnaireActivity.PATH, new QuestionnaireViewParams(1));
            StandInServer.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("Submit"));

            click(page, "Submit");
            StandInServer.idleUntil(() -> false);
            assertTrue(server.requested.toString(), !server.requested.contains("/api/app/user/questionnaire/record/save"));
            assertTrue(!page.isFinishing());
        }
    }

    /**
     * After an order cancel (type 2) the page heads the questionnaire with the cancel result; an option that takes free
     * text opens a field, and what is typed there is saved as the answer and sent as the order's cancel reason.
     */
    @Test
    public void aTypedReasonIsSavedForTheCancelledOrder() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.answer("/api/app/user/questionnaire/info", "{\"questionnaireId\":32,\"type\":2,\"name\":\"Cancelled\","
                    + "\"title\":\"Why did you cancel?\",\"subTitle\":\"\",\"buttonContent\":\"Submit\",\"optionsList\":["
                    + "{\"id\":1,\"type\":2,\"content\":\"Too slow\",\"contentType\":1},"
                    + "{\"id\":2,\"type\":2,\"content\":\"Something else\",\"contentType\":2}]}");
            server.answer("/api/app/user/questionnaire/record/save", "true");
            server.answer("/api/user/order/rebate", "\"ok\"");
            Activity page = Routes.open(QuestionnaireActivity.PATH, new QuestionnaireViewParams(2, "S9"));
            StandInServer.idleUntil(() -> texts(page.getWindow().getDecorView()).contains("Something else"));
            assertTrue(texts(page.getWindow().getDecorView()).contains(
                    page.getString(StringIds.questionnaire_order_cancel_result)));

            click(page, "Something else");
            type(page, "Rider never came");
            click(page, "Submit");
            StandInServer.idleUntil(() -> page.isFinishing());

            String saved = server.received.get("/api/app/user/questionnaire/record/save");
            assertTrue(saved, saved.contains("\"content\":\"Rider never came\"") && saved.contains("\"contentType\":2")
                    && saved.contains("\"relationId\":\"S9\""));
            assertTrue(server.received.get("/api/user/order/rebate"),
                    server.received.get("/api/user/order/rebate").contains("S9"));
            assertTrue(page.isFinishing());
        }
    }

    /** Types text into the shown text field. */
    @SuppressWarnings("unchecked")
    private static void type(Activity page, String text) throws InterruptedException {
        SemanticsNode field = withAction(root(page.getWindow().getDecorView()), SemanticsActions.INSTANCE.getSetText());
        ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) field.getConfig()
                .get(SemanticsActions.INSTANCE.getSetText())).getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        StandInServer.idleUntil(() -> true);
    }

    private static SemanticsNode withAction(SemanticsNode node, SemanticsPropertyKey<?> action) {
        if (node.getConfig().contains(action)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withAction(child, action);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the innermost clickable Compose node that shows text. */
    @SuppressWarnings("unchecked")
    private static void click(Activity page, String text) throws InterruptedException {
        SemanticsNode node = clickable(root(page.getWindow().getDecorView()), text);
        ((AccessibilityAction<Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                .getAction().invoke();
        StandInServer.idleUntil(() -> true);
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
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && shown.contains(text) ? node : null;
    }

    private static SemanticsNode root(View view) {
        if (view instanceof ViewRootForTest) {
            return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = root(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts the Compose content shows. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        SemanticsNode root = root(view);
        if (root != null) {
            collect(root, found);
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
}
