/*
 * Turns route paths into router Postcards and uses them to create fragments, test whether a route
 * is a dialog, launch pages and finish activities with a result. buildPostcard is the shared entry
 * point: resolvePath first swaps in a rewritten path when shouldUseFallback is false and the
 * router knows the rewritten path. Launches and created fragments always carry view params under
 * "key_view_params", with DefaultViewParams used when none are given. Finished activities return
 * their own params in the result Intent unless the caller already set some.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import scheduler.TaskScheduler;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.error.PathErrorFragment;

import app.flags.ActivityStack;
import app.flags.LanguageManager;
import com.alibaba.android.arouter.facade.Postcard;
import app.util3.AppEnvUtil;

import callback.ConsumerCallback;

import inject.InjectionHelper;

import kotlin.Triple;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import location.LocationCache;

import java.util.Locale;

public class ViewNavigator {

    /**
     * Any route that does not navigate to a Fragment gets a PathErrorFragment instead, which is
     * given the requested path. The arguments Bundle is created if absent, so params can be stored
     * and the consumer sees a fragment with arguments already filled in.
     */
    @NonNull
    static Fragment createFragment(@NonNull String path, @Nullable BaseViewParams params, @Nullable ConsumerCallback<Fragment> consumer) {
        Object target = buildPostcard(path).navigation();
        Fragment fragment;
        if (target instanceof Fragment) {
            fragment = (Fragment) target;
        } else {
            fragment = new PathErrorFragment();
        }

        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }

        if (fragment instanceof PathErrorFragment) {
            fragment.getArguments().putString("KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH", path);
        }

        ViewNavigator.putViewParams(params, fragment.getArguments());

        if (consumer != null) {
            consumer.accept(fragment);
        }
        return fragment;
    }

    /**
     * Whether path's route is a dialog (a BaseMvvmDialogFragment, as the navigator's dialogs are built) rather than a
     * page; a path with no route is not.
     */
    static boolean isDialogRoute(@NonNull String path) {
        // Completion resolves the destination class without navigating; a NoRouteFoundException
        // means the path is unknown, so the answer is false.
        Postcard postcard = buildPostcard(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            return false;
        }
        return BaseMvvmDialogFragment.class.isAssignableFrom(postcard.getDestination());
    }

    /**
     * An empty resolved path is replaced with a fixed route, so build never gets an empty string.
     */
    @NonNull
    public static Postcard buildPostcard(@NonNull String path) {
        String resolvePath = resolvePath(path);
        if (TextUtils.isEmpty(resolvePath)) {
            resolvePath = "/xxx/xxx";
        }
        return InjectionHelper.getInstance().build(resolvePath);
    }

    /**
     * With config (x, "s", "t") and path "/a/b", the split is at index 2, giving "/a/s/tb": the
     * third value is prefixed straight onto the last segment with no slash. A null config, or a
     * path whose last slash is at index 0 or missing, is returned unchanged.
     */
    @NonNull
    private static String appendParams(@NonNull String pathXxx, @Nullable Triple<String, String, String> pathParamConfig) {
        if (pathParamConfig != null) {
            int i = pathXxx.lastIndexOf("/");
            if (i > 0 && pathXxx.length() > i) {
                String path = pathXxx.substring(0, i);
                String name = pathXxx.substring(i + 1);
                pathXxx = path + "/" + pathParamConfig.getSecond() + "/" + pathParamConfig.getThird() + name;
            }
        }
        return pathXxx;
    }

    private static void finishAfterTransition(@NonNull Activity activity) {
        activity.finishAfterTransition();
    }

    @NonNull
    public static String resolvePath(@NonNull String pathXxx) {
        if (!shouldUseFallback()) {
            String rewrittenPath = appendParams(pathXxx, AppEnvUtil.getAppConfig().getViewRouteConfig());
            // the rewritten path is used only when the router check accepts it
            if (com.alibaba.android.arouter.core.ARouterWarehouse.hasPath(rewrittenPath)) {
                return rewrittenPath;
            }
        }
        return pathXxx;
    }

    @NonNull
    private static Intent ensureExtras(@Nullable Intent intent) {
        if (intent == null) {
            intent = new Intent();
        }
        if (intent.getExtras() == null) {
            intent.putExtras(new Bundle());
        }
        return intent;
    }

    /**
     * Navigation is posted to the scheduler rather than run inline, and is skipped if the view is
     * no longer active when the task runs. The view must be an Activity for the cast to work, and
     * its view code becomes the request code.
     */
    private static void postLaunch(@NonNull IBaseView<? extends BaseViewParams> viewContext, @NonNull Postcard postcard) {
        TaskScheduler.Companion.getInstance().post(() -> {
            if (viewContext.isActive()) {
                postcard.navigation(((Activity) viewContext), viewContext.getViewCode());
            }
        });
    }

    /**
     * Steps run in this order: params, then the launcher view code, then the consumer, which can
     * add to or override both. Navigation itself happens later, in postLaunch.
     */
    static void launch(@NonNull IBaseView<? extends BaseViewParams> viewContext, @NonNull String pathXxx, @Nullable BaseViewParams params, @Nullable ConsumerCallback<Postcard> consumer) {
        Postcard postcard = buildPostcard(pathXxx);
        ViewNavigator.putParams(postcard, params);
        ViewNavigator.putLauncherViewCode(viewContext, postcard);
        if (consumer != null) {
            consumer.accept(postcard);
        }
        ViewNavigator.postLaunch(viewContext, postcard);
    }

    /**
     * Non-Activity views are ignored. The Activity is also removed from ActivityStack so the stack
     * no longer holds a reference to it.
     */
    static void finishWithResult(@NonNull IBaseView<? extends BaseViewParams> viewContext, int result, @Nullable Intent data) {
        if (viewContext instanceof Activity) {
            data = withViewParams(viewContext, data);
            Activity activity = (Activity) viewContext;
            activity.setResult(result, data);
            finishAfterTransition(activity);
            //移除代码堆栈管理中的Activity对象内存引用
            ActivityStack.getInstance().removeActivity(activity);
        }
    }

    /**
     * Stores the trigger under "KEY_VIEW_ACTION_TRIGGER" in the result Intent, creating the Intent
     * if null; does nothing for non-Activity views.
     */
    static void finishWithTrigger(@NonNull AbsViewTrigger<?> trigger, @NonNull IBaseView<? extends BaseViewParams> viewContext, int result, @Nullable Intent data) {
        if (viewContext instanceof Activity) {
            if (data == null) {
                data = new Intent();
            }
            data.putExtra("KEY_VIEW_ACTION_TRIGGER", trigger);
            ViewNavigator.finishWithResult(viewContext, result, data);
        }
    }


    /**
     * Returns true if LanguageManager reports simplified Chinese or LocationCache reports China.
     * Otherwise it is true only when the app locale has the same language as
     * Locale.TRADITIONAL_CHINESE.
     */
    public static boolean shouldUseFallback() {
        if (LanguageManager.getInstance().isSimplifiedChinese()) {
            return true;
        } else {
            if (LocationCache.isInChina()) {
                return true;
            }
            LanguageManager languageManager = LanguageManager.getInstance();
            return languageManager.isSameLanguage(Locale.TRADITIONAL_CHINESE, languageManager.getAppLocale());
        }
    }

    private static void putViewParams(@Nullable BaseViewParams params, @NonNull Bundle bundle) {
        BaseViewParams viewParams = (params == null ? new DefaultViewParams() : params);
        bundle.putParcelable("key_view_params", viewParams);
    }

    private static void putParams(@NonNull Postcard postcard, @Nullable BaseViewParams params) {
        BaseViewParams viewParams = (params == null ? new DefaultViewParams() : params);
        postcard.withParcelable("key_view_params", viewParams);
    }

    /**
     * Activities that are not IBaseView get the data back as given, or a new empty Intent if it is
     * null.
     */
    @NonNull
    static Intent getResultIntent(@NonNull Activity activity, @Nullable Intent data) {
        if (activity instanceof IBaseView) {
            return withViewParams(((IBaseView<? extends BaseViewParams>) activity), data);
        } else {
            return data == null ? new Intent() : data;
        }
    }

    /**
     * Params the caller already put under "key_view_params" are kept; the view's own params are
     * added only when that extra is absent.
     */
    @NonNull
    static Intent withViewParams(@NonNull IBaseView<? extends BaseViewParams> viewContext, @Nullable Intent data) {
        data = ensureExtras(data);

        if (data.getParcelableExtra("key_view_params") == null) {
            data.putExtra("key_view_params", viewContext.getViewParams());
        }
        return data;
    }

    private static void putLauncherViewCode(@NonNull IBaseView<? extends BaseViewParams> viewContext, @NonNull Postcard postcard) {
        postcard.withInt("launcher_view_code", viewContext.getViewCode());
    }

}
