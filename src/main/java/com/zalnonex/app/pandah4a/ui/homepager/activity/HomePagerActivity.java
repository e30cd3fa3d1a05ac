/*
 * A short-lived entry activity that reads its launch intent, works out a target URL, hands it on
 * and then finishes itself. handleIntent tries NFC text records, a target_url extra, an
 * AppsFlyer-style deep link in the intent data, a URL with the app's protocol prefix, and finally
 * a push payload parsed from the intent, stopping at the first that claims the intent. A URL found
 * this way is opened in the topmost IBaseView activity when AppStartupHelper reports the home
 * container open; otherwise LoadingActivity is started with the URL as an extra. pushSpm, planId
 * and launchType are shared state written before that routing and read by startLoadingWithUrl and
 * navigateInActivity.
 */
package com.zalnonex.app.pandah4a.ui.homepager.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.common.push.entity.PushReceiverModel;
import com.zalnonex.app.pandah4a.common.utils.UriExtKt;
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils;
import com.zalnonex.app.pandah4a.ui.other.start.LoadingActivity;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.UriUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.analytics.AnalyticsManager;
import api2.UserApi;
import bundle.IntentBundleUtils;
import com.zalnonex.app.pandah4a.base.common.analytics.sensors.SensorsManager;
import app.home.helper.HomeHelper;
import app.flags.ActivityStack;
import app.flags.LanguageManager;
import app.flags.SearchTracker;
import nfc.NdefParser;
import app.qualalix.AppPreferences;
import app.h5.protocol.H5ProtocolUtils;
import push.PushIntentParser;
import net.jalvovia.RequestHelper;
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import spm.SpmUtils;
import app.advert.AppStartupHelper;
import app.advert.PrivacyTextHelper;
import app.analytics.params.MapBuilder;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

import java.util.List;

public class HomePagerActivity extends Activity {

    /**
     * Set only by handleParsedPush; while null it is neither put on the LoadingActivity intent nor
     * applied to the page.
     */
    private String pushSpm = null;
    /**
     * Set only by handleParsedPush; added to the LoadingActivity intent only when it has content,
     * but always passed to the protocol dialog.
     */
    private String planId;
    /**
     * Decided once in onCreate; it makes onStart show the window and onResume delay its finish.
     */
    private boolean isAndroid8_1Plus;
    /**
     * Read by startLoadingWithUrl and navigateInActivity; handleParsedPush sets it to 2, handleUrl
     * and the NFC path set it to 3.
     */
    private int launchType;

    /**
     * The value under this key must have content to claim the intent.
     */
    private static final String KEY_TARGET_URL = "target_url";

    /**
     * Each handler returns true once it has claimed the intent, so the short-circuit order sets
     * priority: NFC text, then the target_url extra, then the intent data. A missing data URI is
     * replaced by an empty string before the AppsFlyer and protocol checks.
     */
    private void handleIntent(@Nullable Intent intent) {
        if (intent == null || handleUrlExtras(intent) || handleTargetUrlBundle(intent)) {
            return;
        }
        String url = intent.getData() != null ? intent.getData().toString() : "";
        if (handleAppsFlyerLink(url)) {
            return;
        }
        handleUri(url, intent);
    }

    /**
     * Acts on the first NDEF text that starts with a scheme H5ProtocolUtils accepts, rebuilding it
     * as a deeplink from its authority and query parameters; later texts are ignored. It returns
     * false for a non-NDEF intent or when no text matches, so handleIntent tries the next source.
     * This path sets launchType to 3 but leaves pushSpm and planId as they are.
     */
    private boolean handleUrlExtras(Intent intent) {
        if (!NdefParser.INSTANCE.isNdefIntent(intent)) {
            return false;
        }

        List<String> texts = NdefParser.INSTANCE.readTexts(intent);
        for (int i = 0; i < texts.size(); i++) {
            String sb = texts.get(i);
            if (H5ProtocolUtils.startsWithScheme(sb)) {

                Uri parsedUri = UriUtils.parseUriSafely(sb);
                String deeplink = WebProtocolUtils.buildDeeplink(UriUtils.getAuthorityOrEmpty(parsedUri),
                        UriExtKt.parseQueryParams(parsedUri));

                this.launchType = 3;
                if (AppStartupHelper.isHomeContainerOpen()) {
                    routeToActivity(deeplink);
                } else {
                    startLoadingWithUrl(deeplink);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Used when no push model could be parsed: starts LoadingActivity with no extras, and does
     * nothing if the home container is already open.
     */
    private void launchLoadingIfNeeded() {
        if (!AppStartupHelper.isHomeContainerOpen()) {
            startActivity(new Intent(this, LoadingActivity.class));
        }
    }

    /**
     * The URL goes to analytics before handleNewUserAreaTab may rewrite or clear it, so for type
     * 101 analytics gets the original URL while routing uses the new one.
     */
    private void handlePushModel(PushReceiverModel model) {
        SensorsManager.getInstance()
                .setPushUrl(model.getUrl());

        SearchTracker.INSTANCE.clear();
        handleNewUserAreaTab(model);

        if (AppStartupHelper.isHomeContainerOpen()) {
            routeToActivity(model.getUrl());
        } else {
            startLoadingWithUrl(model.getUrl());
        }
    }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    private void navigateInActivity(String url, Activity pageActivity) {
        // The cast holds because routeToActivity passes only activities matched as IBaseView. An
        // inactive page gets no spm, navigation or protocol dialog.
        IBaseView base = (IBaseView) pageActivity;
        if (!base.isActive()) return;

        applySpm(base, pushSpm);
        WebProtocolUtils.callPage(base, url);
        PrivacyTextHelper.showProtocolDialog(base, launchType, planId, url);
    }

    // ------------------------------------------------------------------
    // Stack‑based routing
    // ------------------------------------------------------------------

    private void routeToActivity(String url) {
        // If no activity in the stack implements IBaseView, ifPresent does nothing and the URL is
        // dropped without starting LoadingActivity.
        ActivityStack.getInstance()
                .findTopActivityOptional(act -> act instanceof IBaseView)
                .ifPresent(act -> navigateInActivity(url, act));
    }

    /**
     * The push's card type and card id become the tracking value; the third argument is passed as
     * null.
     */
    private String buildPushSpm(PushReceiverModel model) {
        return SpmUtils.buildSpm(
                new SpmParams("x")
                        .setName("推送通知") // 推送通知
                        .setValue(HomeHelper.INSTANCE.buildTrackingValue(
                                model.getCardType(), model.getCardId(), null))
        );
    }

    /**
     * Returns false unless the af_deeplink parameter equals "true" in any letter case. Once it
     * does, the intent counts as handled even if no target is found, so handleUri never sees it.
     * Example: with deep_link_value missing and af_dp present, the URL-decoded af_dp goes to
     * handleUrl.
     */
    private boolean handleAppsFlyerLink(String data) {
        if (!"true".equalsIgnoreCase(UriUtils.getQueryParamValue(data, "af_deeplink"))) {
            return false;
        }
        String mediaSource = CodecUtils.urlDecode(
                UriUtils.getQueryParamValue(data, "media_source"));
        if (StringUtils.hasContent(mediaSource)) {
            SensorsManager.getInstance()
                    .setOneLinkMediaSource(mediaSource);
        }

        String deep = CodecUtils.urlDecode(
                UriUtils.getQueryParamValue(data, "deep_link_value"));
        if (StringUtils.isNullOrEmpty(deep)) {
            deep = CodecUtils.urlDecode(
                    UriUtils.getQueryParamValue(data, "af_dp"));
        }
        if (StringUtils.hasContent(deep)) {
            handleUrl(deep);
        }
        return true;
    }

    /**
     * A target_url key with an empty value returns false, so handleIntent falls through to the
     * intent data.
     */
    private boolean handleTargetUrlBundle(Intent intent) {
        BaseBundle b = IntentBundleUtils.getExtras(intent);
        if (b != null && b.containsKey(KEY_TARGET_URL)) {
            String url = b.getString(KEY_TARGET_URL);
            if (StringUtils.hasContent(url)) {
                handleUrl(url);
                return true;
            }
        }
        return false;
    }

    /**
     * The deep link URL and launchType are always put; planId only with content and the spm only
     * when non-null, so LoadingActivity must cope without them.
     */
    private void startLoadingWithUrl(String url) {
        Intent loadingIntent = new Intent(this, LoadingActivity.class);
        loadingIntent.putExtra("key_deep_link_url_for_start", url);
        loadingIntent.putExtra("key_app_start_launch_type", launchType);
        if (StringUtils.hasContent(planId)) {
            loadingIntent.putExtra("key_app_start_push_plan_id", planId);
        }
        putPushSpm(loadingIntent, pushSpm);
        startActivity(loadingIntent);
    }

    /**
     * Wraps a bare URL in a new push model so URL sources share the push routing; launchType
     * becomes 3, while pushSpm and planId keep their current values.
     */
    private void handleUrl(@NonNull String url) {
        PushReceiverModel model = new PushReceiverModel();
        model.setUrl(url);
        launchType = 3;
        handlePushModel(model);
    }

    /**
     * URLs that start with the app's configured protocol prefix are routed directly; any other
     * data goes to the push parser.
     */
    private void handleUri(@NonNull String data, @NonNull Intent intent) {
        if (data.startsWith(BaseApplication.getInstance()
                .getAppConfig()
                .getProtocolPrefix())) {
            handleUrl(data);
            return;
        }
        handleParsedPush(data, intent);
    }

    /**
     * Sends a push_click event with the push's title, content, coupon info, jump type, plan id,
     * source and message type text. The click report request is made only when the target message
     * sn has content, and its observer overrides nothing, so the reply gets only SimpleObserver's
     * default handling.
     */
    @SuppressLint("AutoDispose")
    public void trackPushClick(PushReceiverModel model) {
        MapBuilder params = new MapBuilder()
                .put("push_title", model.getTitle())
                .put("push_content", model.getContent())
                .put("coupon_task_info", model.getCouponTaskInfo())
                .put("jump_type", model.getType())
                .put("plan_id", model.getPlanId())
                .put("push_source", model.getPushSource())
                .put("messages_type", model.getMemberMessageTypeText())
        ;

        AnalyticsManager.getInstance()
                .getRemoteTracker()
                .track("push_click", params);
        if (StringUtils.hasContent(model.getTargetMsgSn())) {
            RequestHelper.dispatch(UserApi.reportPushClick(model.getTargetMsgSn()))
                    .subscribe(new SimpleObserver<DefaultDataBean>() {
                    });
        }
    }

    /**
     * A null parse result skips tracking and only opens LoadingActivity if needed. Otherwise the
     * fields are written before handlePushModel, because startLoadingWithUrl and
     * navigateInActivity read pushSpm, launchType and planId.
     */
    private void handleParsedPush(@NonNull String url, @NonNull Intent intent) {
        PushReceiverModel model = new PushIntentParser().parseFromIntent(url, intent);
        if (model == null) {
            launchLoadingIfNeeded();
            return;
        }

        pushSpm = buildPushSpm(model);
        launchType = 2;
        planId = model.getPlanId();
        trackPushClick(model);

        handlePushModel(model);
    }

    /**
     * Changes only type 101. With a Chinese app locale and a stored region that parses to null or
     * reports isHpfLogic, the URL becomes the fresh/home deeplink; in every other case it is set
     * to null. Example: Chinese locale and no parsable region gives fresh/home.
     */
    private void handleNewUserAreaTab(PushReceiverModel model) {
        if (model.getType() == 101) {
            FreshPlatformInfoBean regionInfo = JsonUtils.fromJson(AppPreferences.getInstance()
                    .getRegionCode(), FreshPlatformInfoBean.class);
            if (LanguageManager.getInstance()
                    .isAppLocaleChinese()
                    && (regionInfo == null || regionInfo.isHpfLogic())) {
                model.setUrl(WebProtocolUtils.buildDeeplink("fresh/home", null));
            } else {
                model.setUrl(null);
            }
        }
    }

    private void putPushSpm(@NonNull Intent intent, @Nullable String pushSpm) {
        if (pushSpm != null) {
            intent.putExtra("notification_item_spm", pushSpm);
        }
    }

    private void applySpm(IBaseView<?> baseView, @Nullable String pushSpm) {
        // Each part is checked, so a null spm, view or page leaves the page unchanged.
        if (pushSpm != null && baseView != null && baseView.getPage() != null) {
            baseView.getPage()
                    .setSpm(pushSpm);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SDK_INT above O_MR1 means API level 28 or higher.
        isAndroid8_1Plus = Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called, so onResume keeps handling the intent the activity was started
        // with; the new intent only goes to the analytics helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The intent is handled on every resume, then the activity closes itself: on the newer
        // levels the finish is posted 200 ms later on the main looper, otherwise it happens at
        // once.
        handleIntent(getIntent());
        if (isAndroid8_1Plus) {
            new Handler(Looper.getMainLooper()).postDelayed(this::finish, 200);
        } else {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only on the newer levels is the window made visible here, the same case in which
        // onResume delays finish.
        if (isAndroid8_1Plus) {
            setVisible(true);
        }
    }
}
