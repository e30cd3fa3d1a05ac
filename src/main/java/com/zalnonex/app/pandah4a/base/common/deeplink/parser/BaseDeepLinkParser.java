package com.zalnonex.app.pandah4a.base.common.deeplink.parser;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import callback.ConsumerCallback;
import app.base.LoadingView;
import app.qualalix.AppPreferences;
import com.alibaba.android.arouter.facade.Postcard;
import scheduler.TaskScheduler;
import app.flags.ActivityStack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each subclass handles one protocol, named by getProtocolName. A business parser can keep
 * sub-parsers in a map and dispatch to them with parseBusinessDeepLink.
 */
public abstract class BaseDeepLinkParser {

    /**
     * Get protocol name.
     *
     * @return protocol name.
     */
    @NonNull
    public abstract String getProtocolName();

    /**
     * Parse protocol.
     *
     * @param uri    uri
     * @param params 参数
     */
    public abstract void parse(@NonNull Uri uri, @Nullable Map<String, Object> params);

    /**
     * Register deep link parser.
     *
     * @param <T>     parser
     * @param parsers 缓存解析器Map
     * @param parser  解析器
     * @return 解析器
     */
    @NonNull
    protected <T extends BaseDeepLinkParser> HashMap<String, T> registerDeepLinkParser(@NonNull HashMap<String, T> parsers,
                                                                                       @NonNull T parser) {
        // The key is lowercased, and parseBusinessDeepLink lowercases the first path segment the
        // same way, so lookup ignores case. A later parser whose name differs only in case
        // replaces the earlier one. The same map is returned so calls can be chained.
        parsers.put(parser.getProtocolName().toLowerCase(), parser);
        return parsers;
    }

    /**
     * Find value from source.
     *
     * @param source       value source
     * @param key          key
     * @param <T>          value的实际类型
     * @return value，source为空或出错时返回null
     */
    @Nullable
    protected <T> T findValue(@Nullable Map<String, Object> source, String key) {
        try {
            if (source == null) {
                return null;
            }
            // The cast is unchecked. A stored value of another type is not caught here; it fails
            // where the caller uses the result as T.
            return (T) source.get(key);
        } catch (Exception e) {
            ToastUtils.logError("BaseDeepLinkParser", e);
            return null;
        }
    }

    /**
     * 无参数跳转路由
     *
     * @param path path
     */
    protected void go(@NonNull String path) {
        go(path, null);
    }

    /**
     * 带参数跳转路由
     *
     * @param path path
     * @param navigationParams 参数
     */
    protected void go(@NonNull String path, @Nullable BaseViewParams navigationParams) {
        go(path, navigationParams, null);
    }

    /**
     * 使用当前栈顶页面跳转路由
     *
     * @param path             path
     * @param navigationParams 参数
     * @param callback         回调函数
     */
    protected void go(@NonNull String path, @Nullable BaseViewParams navigationParams,
                      @Nullable ConsumerCallback<Postcard> callback) {
        // The call is dropped silently when AppPreferences isGranted is false or there is no top
        // activity.
        IBaseView view = ActivityStack.getInstance().getTopAbilityActivity();
        if (!AppPreferences.getInstance().isGranted() || view == null) {
            return;
        }
        go(path, navigationParams, callback, view);
    }

    /**
     * 使用指定页面跳转路由
     *
     * @param path             path
     * @param navigationParams 参数
     * @param callback         回调函数
     * @param view             发起跳转的页面
     */
    protected void go(@NonNull String path, @Nullable BaseViewParams navigationParams,
                      @Nullable ConsumerCallback<Postcard> callback, IBaseView<?> view) {
        // Navigation runs later on the TaskScheduler, so isGranted and view.isActive are checked
        // again when it runs. The page may have become inactive in between. The view must not be
        // null, because the task dereferences it.
        TaskScheduler.Companion.getInstance().execute(() -> {
            if (AppPreferences.getInstance().isGranted() && view.isActive()) {
                view.getNavi().navigate(path, navigationParams, callback);
            }
        });
    }

    /**
     * Parse business deep link.
     *
     * @param parsers 业务解析器
     * @param uri     uri
     * @param params  参数
     * @param <T>     {@link  BaseDeepLinkParser}
     */
    protected <T extends BaseDeepLinkParser> void parseBusinessDeepLink(@NonNull HashMap<String, T> parsers, @NonNull Uri uri, @Nullable Map<String, Object> params) {
        // Only the first path segment picks the parser, so "/order/detail" selects the "order"
        // parser. The whole uri and params are passed on unchanged. Codes 180, 181 and 182 mean no
        // segments, an empty first segment and no registered parser.
        final List<String> pathSegments = uri.getPathSegments();
        if (CollectionUtils.isEmpty(pathSegments)) {
            LoadingView.showMessage("BuDeepLink Path Error![Code=180]");
            return;
        }
        if (StringUtils.isEmptyOrNull(pathSegments.get(0))) {
            LoadingView.showMessage("BuDeepLink Path Content Error![Code=181]");
            return;
        }
        final T parser = parsers.get(pathSegments.get(0).toLowerCase());
        if (parser == null) {
            LoadingView.showMessage("No BuDeepLink Parser![Code=182]");
            return;
        }
        parser.parse(uri, params);
    }
}
