/*
 * Static SPM helpers the screens call under many names. Each name is one of four jobs on top of
 * ToolSpm: build the dotted SPM string from SpmParams, write it on views as their SPM tag, read the
 * tag back from a view, or hand a view's (or a ready) SPM value to the current page as its item SPM,
 * which the page's next event then carries.
 */
package spm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm;

import app.tracker.PageInfo;

@SuppressWarnings("unused")
public final class SpmUtils {

    private SpmUtils() {
    }

    @NonNull
    public static String getSpm(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @Nullable
    public static String getSpm(@Nullable View view) {
        return ToolSpm.getSpmValueFromView(view);
    }

    @NonNull
    public static String build(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @NonNull
    public static String buildSpm(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @NonNull
    public static String createSpmItemValue(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @NonNull
    public static String getItemSpm(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @NonNull
    public static String buildItemSpm(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @NonNull
    public static String toSpmString(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @NonNull
    public static String formatSpm(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @NonNull
    public static String itemSpm(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @NonNull
    public static String toSpm(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @NonNull
    public static String toSpmValue(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    @Nullable
    public static String getSpmFromView(@Nullable View view) {
        return ToolSpm.getSpmValueFromView(view);
    }

    @Nullable
    public static String getViewSpm(@Nullable View view) {
        return ToolSpm.getSpmValueFromView(view);
    }

    @Nullable
    public static String spmUrl(@Nullable View view) {
        return ToolSpm.getSpmValueFromView(view);
    }

    @Nullable
    public static String getSpmParams(@Nullable View view) {
        return ToolSpm.getSpmValueFromView(view);
    }

    @Nullable
    public static String findSourceKeyFromView(@Nullable View view) {
        return ToolSpm.getSpmValueFromView(view);
    }

    public static void bindSpm(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindSpm(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bind(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bind(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindView(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindView(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindViews(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindViews(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindSpmParams(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindSpmParams(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindToView(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindToView(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindModuleSpm(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindModuleSpm(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindItemSpm(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindItemSpm(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void trackSpm(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void trackSpm(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void setSpmParams(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void setSpmParams(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindSpmViews(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindSpmViews(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindSpmValue(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindSpmValue(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindSpmView(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindSpmView(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindSpmItemValue(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindSpmItemValue(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void attachSpm(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void attachSpm(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void setSpm(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void setSpm(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void setSpmTag(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void setSpmTag(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindTrack(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void bindTrack(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void trackView(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    public static void trackView(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void trackClick(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void trackClick(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void trackClickSpm(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void trackClickSpm(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void trackViewClick(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void trackViewClick(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void recordClick(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void recordClick(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void onViewClick(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void onViewClick(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void trackView(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void trackView(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void reportClick(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void reportClick(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void trackItemClick(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void trackItemClick(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void trackClickView(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void trackClickView(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void recordClickView(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void recordClickView(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void attachPage(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void attachPage(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void bindPage(@Nullable PageInfo page, @Nullable View view) {
        setItemSpm(page, ToolSpm.getSpmValueFromView(view));
    }

    public static void bindPage(@Nullable Page page, @Nullable View view) {
        ToolSpm.setSpmItem2Page(page, view);
    }

    public static void report(@Nullable PageInfo page, @NonNull SpmParams params) {
        setItemSpm(page, ToolSpm.createSpmItemValue(params));
    }

    public static void report(@Nullable PageInfo page, @Nullable String spmValue) {
        setItemSpm(page, spmValue);
    }

    public static void report(@Nullable Page page, @NonNull SpmParams params) {
        ToolSpm.setSpmItem2Page(page, params);
    }

    public static void track(@Nullable PageInfo page, @NonNull SpmParams params) {
        setItemSpm(page, ToolSpm.createSpmItemValue(params));
    }

    public static void track(@Nullable PageInfo page, @Nullable String spmValue) {
        setItemSpm(page, spmValue);
    }

    public static void track(@Nullable Page page, @NonNull SpmParams params) {
        ToolSpm.setSpmItem2Page(page, params);
    }

    public static void trackPage(@Nullable PageInfo page, @NonNull SpmParams params) {
        setItemSpm(page, ToolSpm.createSpmItemValue(params));
    }

    public static void trackPage(@Nullable PageInfo page, @Nullable String spmValue) {
        setItemSpm(page, spmValue);
    }

    public static void trackPage(@Nullable Page page, @NonNull SpmParams params) {
        ToolSpm.setSpmItem2Page(page, params);
    }

    public static void clickReport(@Nullable PageInfo page, @NonNull SpmParams params) {
        setItemSpm(page, ToolSpm.createSpmItemValue(params));
    }

    public static void clickReport(@Nullable PageInfo page, @Nullable String spmValue) {
        setItemSpm(page, spmValue);
    }

    public static void clickReport(@Nullable Page page, @NonNull SpmParams params) {
        ToolSpm.setSpmItem2Page(page, params);
    }

    public static void bindPage(@Nullable PageInfo page, @NonNull SpmParams params) {
        setItemSpm(page, ToolSpm.createSpmItemValue(params));
    }

    public static void bindPage(@Nullable PageInfo page, @Nullable String spmValue) {
        setItemSpm(page, spmValue);
    }

    public static void bindPage(@Nullable Page page, @NonNull SpmParams params) {
        ToolSpm.setSpmItem2Page(page, params);
    }

    public static void reportClick(@Nullable PageInfo page, @NonNull SpmParams params) {
        setItemSpm(page, ToolSpm.createSpmItemValue(params));
    }

    public static void reportClick(@Nullable PageInfo page, @Nullable String spmValue) {
        setItemSpm(page, spmValue);
    }

    public static void reportClick(@Nullable Page page, @NonNull SpmParams params) {
        ToolSpm.setSpmItem2Page(page, params);
    }

    @NonNull
    public static String encode(@NonNull SpmParams params) {
        return ToolSpm.createSpmItemValue(params);
    }

    public static void bindSpmToView(@Nullable String spmValue, @NonNull View... views) {
        ToolSpm.setSpmValue2View(spmValue, views);
    }

    public static void bindSpmToView(@NonNull SpmParams params, @NonNull View... views) {
        ToolSpm.setSpmValue2View(params, views);
    }

    // Same checks as ToolSpm.setSpmItem2Page: an empty value or a missing page is ignored.
    private static void setItemSpm(@Nullable PageInfo page, @Nullable String spmValue) {
        if (page == null || spmValue == null || spmValue.isEmpty()) {
            return;
        }
        page.setItemSpm(spmValue);
    }
}
