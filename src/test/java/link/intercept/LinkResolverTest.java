package link.intercept;

import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: a link tapped in a web page goes to the handler of its scheme.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkResolverTest {

    @Test
    public void aWebLinkCarryingAnSmsAddressInItsQueryIsNotTakenAsSms() {
        LinkHandler handler = LinkResolver.resolve(Arrays.asList(LinkResolver.HANDLERS),
                "https://example.org/invite?share=sms://5550100");
        // The sms handler opens only sms:// links, so claiming this one would drop it.
        assertFalse(handler instanceof SmsNavigationHandler);
    }
}
