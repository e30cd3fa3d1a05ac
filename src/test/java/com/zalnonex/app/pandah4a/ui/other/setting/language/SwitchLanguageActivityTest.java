package com.zalnonex.app.pandah4a.ui.other.setting.language;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;
import app.testing.RoutedApp;
import app.testing.Routes;
import app.testing.Screen;
import app.testing.StandInServer;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job: the language page (Mine's language entry) lists the languages the app offers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class, qualifiers = "w360dp-h733dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwitchLanguageActivityTest {

    @Test
    public void listsTheLanguages() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            SwitchLanguageActivity page = Routes.open(SwitchLanguageActivity.PATH, new DefaultViewParams());
            RecyclerView list = page.findViewById(ViewIds.rv_language);
            StandInServer.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 1);

            assertTrue(list.getAdapter().getItemCount() > 1);
            assertTrue(list.getChildCount() > 1);
            Screen.assertTextsApart(list);
        }
    }
}
