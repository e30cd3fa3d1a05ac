package com.zalnonex.app.pandah4a.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import app.config2.PropertiesConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.ixrotix.panda.android.lib.pay.base.PandaPay;
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams;
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreatorRegistry;
import com.ixrotix.panda.android.lib.pay.card.SimpleCardPayProcessor;
import com.ixrotix.panda.android.lib.pay.stripe.StripePayProcessor;
import com.ixrotix.panda.android.lib.pay.wechat.WechatPayHandler;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts from its manifest: Robolectric creates the manifest's Application, whose onCreate sets the net
 * config from assets/country_config.json, which points at this machine, and starts the router.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void manifestApplicationStartsWithTheServerOfItsCountryConfig() {
        Application application = ApplicationProvider.getApplicationContext();
        assertTrue(application instanceof App);
        assertSame(application, BaseApplication.getInstance());
        String serverUrl = BaseApplication.getInstance().getAppNetConfig().getServerUrl();
        assertTrue(serverUrl, serverUrl.startsWith("http://127.0.0.1:"));
        // The screens open each other through the router, which throws until the app has started it.
        assertNotNull(ARouter.getInstance());
    }

    /**
     * The manifest's androidx-startup provider runs the app's initializers (on a device as the app starts; Robolectric
     * leaves the manifest's providers to the test): they register the pay creators, so a WeChat (2), a card (54) and an
     * ACH (141, the cashier's card holder path) pay type reach their processors.
     */
    @Test
    public void startupInitializersRegisterThePayCreators() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.hungrypanda.waimai.androidx-startup");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PandaPay pay = PandaPay.Companion.getInstance(host);
        assertTrue(PayCreatorRegistry.Companion.getInstance().createProcessor(host, new PayParams(2, "wechat"), pay)
                instanceof WechatPayHandler);
        assertTrue(PayCreatorRegistry.Companion.getInstance().createProcessor(host, new PayParams(54, null), pay)
                instanceof SimpleCardPayProcessor);
        assertTrue(PayCreatorRegistry.Companion.getInstance().createProcessor(host, new PayParams(141, null), pay)
                instanceof StripePayProcessor);
    }

    /** The server's properties one start saved are read by the next. */
    @Test
    public void savedPropertiesAreReadByTheNextStart() {
        PropertiesDataBean saved = new PropertiesDataBean();
        saved.setMemberEnabled(true);
        ApplicationProvider.getApplicationContext().getSharedPreferences("properties_config", 0).edit()
                .putString("PROPERTIES_OBJ", JSON.toJSONString(saved)).commit();
        assertTrue(PropertiesConfig.isMemberEnabled());
    }
}
