package com.zalnonex.app.pandah4a.app;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.zalnonex.app.pandah4a.app.lifecycle.observer.AppOnBackground;
import com.zalnonex.app.pandah4a.app.lifecycle.observer.AppOnForeground;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixrotix.panda.android.lib.tool.toast.ToolToast;
import com.ixrotix.panda.android.lib.unique.token.IdConfig;
import com.ixrotix.panda.android.lib.unique.token.UniqueIdManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.LimitApiConfigModel;
import com.white.lib.utils.SPUtil;
import com.zalnonex.app.pandah4a.base.base.application.ApplicationLifecycleChecker;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.model.homepager.HomeLocation;
import com.zalnonex.app.pandah4a.model.common.Page;
import com.zalnonex.app.pandah4a.service.ServiceManager;
import com.zalnonex.app.pandah4a.ui.login.model.TokenInfo;
import com.zalnonex.app.pandah4a.widget.refresh.NormalRefreshHeader;

import app.deeplink.DeepLinkRouter;
import app.flags.ActivityStack;
import launchconfig.PageLaunchConfig;

import com.zalnonex.app.pandah4a.ui.other.deeplink.ApplyRefundParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.BalanceRechargeParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.CategoryLandingParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.ChannelLandingContainerParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.GoodsDetailParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.GroupCheckoutStoreParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.IntegralShopParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.MainSearchParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.MemberBuyRecordParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.MessageParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.MyRedPacketParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.PandaUnionParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.StoreCategoryParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.UDeskParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.VoucherOrderDetailParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.balance.BalanceCyleRoParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.balance.BalanceExchangeParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.balance.BalancePayParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.balance.BalanceTransactionParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.home.LocalLifeMapParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.home.PickUpChannelParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.market.MarketMainParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.order.OrderDetailParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.order.OrderRefundDetailParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.voucher.GroupCheckoutOrderDetailParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.ChatWindowParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.ExchangeRedParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.MiniProgramParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.ObraToListParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.ReactNativeParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.StoreDetailParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.VoucherDetailParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.WebViewParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.defaults.DefaultDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BeldeNiaParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.home.HomeParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.member.MemberParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.order.OrderListParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.other.NfcLoadingParser;
import com.zalnonex.app.pandah4a.ui.other.deeplink.voucher.VoucherMainParser;

import java.util.ArrayList;

/**
 * The app's Application: sets the net config and the tech log going in the main process.
 */
public class App extends BaseApplication {

    private static final String KEY_AD_FILE_PATH = "ad_file_path";

    private static final String KEY_TOKEN_INFO = "token_info";

    private static final String KEY_LOCATION_PREFIX = "location_";

    /**
     * The launch ad of this run, as the ad request returned it.
     */
    private static Page page;

    /**
     * The older screens' request services, made on first use.
     */
    private static ServiceManager service;

    public static synchronized ServiceManager getService() {
        if (service == null) {
            service = new ServiceManager();
        }
        return service;
    }

    public static App getInstance() {
        return (App) BaseApplication.getInstance();
    }

    /**
     * The activity on top of the task, or null when none is open.
     */
    public Activity getCurrentActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    /**
     * The fragment manager of the top activity, for the older dialogs; null when none is open.
     */
    public FragmentManager getFragmentManager() {
        Activity activity = getCurrentActivity();
        return activity instanceof FragmentActivity ? ((FragmentActivity) activity).getSupportFragmentManager() : null;
    }

    /**
     * The signed-in user's token of the older screens (kept across runs), or null when signed out.
     */
    public static TokenInfo getTokenInfo() {
        return JsonUtils.fromJson(SPUtil.getInstance(getInstance()).getString(KEY_TOKEN_INFO), TokenInfo.class);
    }

    /**
     * Keeps the token; null signs out.
     */
    public static void setTokenInfo(TokenInfo tokenInfo) {
        SPUtil.getInstance(getInstance()).putString(KEY_TOKEN_INFO, tokenInfo == null ? "" : JsonUtils.toJson(tokenInfo));
    }

    public static boolean hasToken() {
        TokenInfo tokenInfo = getTokenInfo();
        return tokenInfo != null && !tokenInfo.isNull();
    }

    /**
     * The signed-in account's name ("" when signed out).
     */
    public static String getUserName() {
        TokenInfo tokenInfo = getTokenInfo();
        return tokenInfo == null || tokenInfo.getUsername() == null ? "" : tokenInfo.getUsername();
    }

    /**
     * The location saved under key (e.g. "index_location", the home page's), or null.
     */
    public static HomeLocation getLocation(String key) {
        return JsonUtils.fromJson(SPUtil.getInstance(getInstance()).getString(KEY_LOCATION_PREFIX + key), HomeLocation.class);
    }

    public static void setLocation(String key, HomeLocation location) {
        SPUtil.getInstance(getInstance()).putString(KEY_LOCATION_PREFIX + key, location == null ? "" : JsonUtils.toJson(location));
    }

    /**
     * The country of the home page's location ("" when none is saved).
     */
    public static String getCountry() {
        HomeLocation location = getLocation("index_location");
        return location == null || location.getCountry() == null ? "" : location.getCountry();
    }

    public static Page getPage() {
        return page;
    }

    public static void setPage(Page adPage) {
        page = adPage;
    }

    /**
     * Where the launch ad's file was saved by an earlier run ("" when none).
     */
    public static String getADfilePath() {
        return SPUtil.getInstance(getInstance()).getString(KEY_AD_FILE_PATH);
    }

    public static void setADPath(String path) {
        SPUtil.getInstance(getInstance()).putString(KEY_AD_FILE_PATH, path);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // BaseApplication keeps the instance only in the main process; other processes stop here.
        if (BaseApplication.getInstance() != this) {
            return;
        }
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // The server URL comes from country_config.json through CountryConfigHelper; logcat output
        // is on in debuggable builds only.
        // No API path is rate-limited and none is the health check (the OkHttp client's failure checker reads these).
        LimitApiConfigModel limitConfig = new LimitApiConfigModel();
        limitConfig.setHealthApiPath("");
        limitConfig.setLimitApiPaths(new ArrayList<>());
        PageLaunchConfig appConfig = new PageLaunchConfig(debuggable)
                .setPwaEnabled(debuggable)
                .setPageId(AppContext.versionName())
                .setRedirectUrl(AppContext.versionName())
                .setLimitConfig(limitConfig);
        // Every request is timed and logged (the interceptors skip only the URLs and paths listed here).
        appConfig.setInterdictionEventNetUrl(new ArrayList<>())
                .setServerDataLogBlackPaths(new ArrayList<>());
        // A country the config file doesn't name (none chosen yet) falls back to its "default" entry.
        appConfig.setDefaultCountryName("default");
        // The app's own links (deep links, the web pages' protocol calls) start with its first URL scheme, hptakeout://.
        appConfig.setProtocolPrefix("hptakeout");
        // Every request's "platform" header, and the requests' signature, name the app's platform.
        appConfig.setPlatform("android");
        // The market link (the upgrade button) and every request's pandaAppId header name the app's package.
        appConfig.setApplicationId(getPackageName());
        // The map pages hand the build's Mapbox key (the string mapbox_access_token, empty here) to the map SDK.
        appConfig.setMapboxToken(getString(R.string.mapbox_access_token));
        setAppConfig(appConfig);
        // The web pages' base address (the settings page's version line, the top-up page's rules link) is the
        // country config's h5 prefix.
        appConfig.setTrackId(app.config3.CountryConfigHelper.getH5PackageUrlPrefix());
        initLogging();
        // The tool library's toasts (ToastUtils, the request layer's messages) need the application context.
        ToolToast.init(this);
        // ...and its device ids (the requests' uniqueToken, the customer-service call's id) the application context too.
        UniqueIdManager.Companion.getIns().init(this, new IdConfig());
        // The layouts' SimpleDraweeViews (FrescoUtils) need Fresco before the first inflation.
        Fresco.initialize(this);
        // The screens open each other through the router (navi, InjectionHelper).
        ARouter.init(this);
        // The lists' refresh layouts that set no header of their own pull down (and auto-refresh) with the app's header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new NormalRefreshHeader(context));
        // ...and load more with the refresh library's classic footer (layouts that set one use it too): without a footer
        // the layout never leaves its loading state after the first page it loads.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        // A sign-out the user asked for tells the server (LoginManager.logout); a request refused for want of a sign-in
        // opens the login page.
        app.flags.LoginManager.getInstance().setCallbacks(loginInfo -> { }, success -> {
            if (success) {
                login.LoginHelper.logout();
            }
        }, login.LoginHelper::redirectToLogin);
        // The app coming to the front and going to the back: the checker sets the granted flag the deep-link parsers
        // check, then runs the tasks (AppOnForeground, AppOnBackground); UserConfig's flag tells the pollers whether
        // the app is in front.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationLifecycleChecker(() -> {
            UserConfig.getInstance().setAppForeground(true);
            new AppOnForeground().run();
        }, () -> {
            UserConfig.getInstance().setAppForeground(false);
            new AppOnBackground().run();
        }));
    }

    /**
     * Registers the app's deep-link parsers, one per protocol name, and the fallback, on the router's first use.
     */
    @Override
    public void register(@NonNull DeepLinkRouter router) {
        router.registerParser(new ApplyRefundParser());
        router.registerParser(new BalanceRechargeParser());
        router.registerParser(new CategoryLandingParser());
        router.registerParser(new ChannelLandingContainerParser());
        router.registerParser(new GoodsDetailParser());
        router.registerParser(new GroupCheckoutStoreParser());
        router.registerParser(new IntegralShopParser());
        router.registerParser(new MainSearchParser());
        router.registerParser(new MemberBuyRecordParser());
        router.registerParser(new MessageParser());
        router.registerParser(new MyRedPacketParser());
        router.registerParser(new PandaUnionParser());
        router.registerParser(new StoreCategoryParser());
        router.registerParser(new UDeskParser());
        router.registerParser(new VoucherOrderDetailParser());
        router.registerParser(new BalanceCyleRoParser());
        router.registerParser(new BalanceExchangeParser());
        router.registerParser(new BalancePayParser());
        router.registerParser(new BalanceTransactionParser());
        router.registerParser(new LocalLifeMapParser());
        router.registerParser(new PickUpChannelParser());
        router.registerParser(new MarketMainParser());
        router.registerParser(new OrderDetailParser());
        router.registerParser(new OrderRefundDetailParser());
        router.registerParser(new GroupCheckoutOrderDetailParser());
        // Where a channel's parser shares a name with a takeaway one (shopDetail, goodsDetail, home, webView, search),
        // the channel's main parser (fresh, market, voucher) hands it on by the link's first path segment.
        router.registerParser(new StoreDetailParser());
        router.registerParser(new HomeParser());
        router.registerParser(new OrderListParser());
        router.registerParser(new WebViewParser());
        router.registerParser(new ReactNativeParser());
        router.registerParser(new ChatWindowParser());
        router.registerParser(new VoucherDetailParser());
        router.registerParser(new VoucherMainParser());
        router.registerParser(new BeldeNiaParser());
        router.registerParser(new ExchangeRedParser());
        router.registerParser(new MemberParser());
        router.registerParser(new MiniProgramParser());
        router.registerParser(new NfcLoadingParser());
        router.registerParser(new ObraToListParser());
        // A link whose name no parser claims opens the default page.
        router.setFallbackParser(new DefaultDeepLinkParser());
    }
}
