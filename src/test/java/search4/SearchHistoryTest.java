package search4;

import static org.junit.Assert.assertEquals;

import app.testing.RoutedApp;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: search history. Each searched keyword comes back as one history entry, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoutedApp.class)
public class SearchHistoryTest {

    @Test
    public void aKeywordWithACommaStaysOneEntry() {
        SearchHistory history = new SearchHistory();
        history.addKeyword("milk").apply();
        history.addKeyword("apples,pears").apply();
        assertEquals(Arrays.asList("apples pears", "milk"), history.getHistory());
    }
}
