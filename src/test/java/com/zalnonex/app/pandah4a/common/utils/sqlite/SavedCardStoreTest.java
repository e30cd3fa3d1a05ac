package com.zalnonex.app.pandah4a.common.utils.sqlite;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalnonex.app.pandah4a.common.utils.sqlite.helper.SQLiteUtils;
import com.zalnonex.app.pandah4a.ui.stripe.model.StripPayBean;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: keep a card on the device for the next payment. The card's number and security code are
 * not written to the local database; what the next payment reads back (the saved card, the
 * Stripe form's expiry and post code) still is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SavedCardStoreTest {

    private Context context;

    @Before
    public void openThisTestsDatabase() throws Exception {
        // The one connection is kept in a static field; each test opens its own database.
        Field instance = SQLiteUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void aSavedCardKeepsNoSecurityCode() {
        CommonUtils store = new CommonUtils(context);

        store.insert(7L, 1, "card", "123");

        CommonUtils.Common saved = store.select(7L, 1).get(0);
        assertEquals("\"card\"", saved.getJson());
        assertEquals("", saved.getCvc());
    }

    @Test
    public void theStripeFormKeepsOnlyExpiryAndPostCode() {
        StripPayUtils store = new StripPayUtils(context);
        StripPayBean bean = new StripPayBean();
        bean.setCardNumber("4242424242424242");
        bean.setCardDateMonth(4);
        bean.setCardDateYear(2030);
        bean.setCvcValue("123");
        bean.setPostCode("SW1A1AA");

        store.insert(bean);

        StripPayBean saved = store.select();
        assertEquals("", saved.getCardNumber());
        assertEquals("", saved.getCvcValue());
        assertEquals(4, saved.getCardDateMonth());
        assertEquals(2030, saved.getCardDateYear());
        assertEquals("SW1A1AA", saved.getPostCode());
    }
}
