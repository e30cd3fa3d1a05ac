/*
 * Handles the category deep link for the Fresh pages by reading categoryId from the URI and
 * showing that category. If the top MVVM activity is already a BeldeNiaActivity, openCategory is
 * called on it directly. Any other top activity pops back to that page with the category id in the
 * result intent. needOpenBeldeNiaPage returns true to the base class.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity;
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import app.flags.ActivityStack;

import app.qualalix.AppPreferences;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * Fresh 跳转事件
 */
public class FreshCategoryParser extends BaseFreshDeepLinkParser {
    @Override
    public void parseFresh(@NonNull Uri uri, @Nullable Map<String, Object> queryMap) {
        String catIdStr = UriUtils.getQueryParamValue(uri.toString(), "categoryId");
        // A missing or non-numeric categoryId becomes "0", so parseLong always gets a numeric
        // string; for example categoryId=abc yields category 0.
        catIdStr = NumberUtils.isValidNumber(catIdStr) ? catIdStr : "0";
        long category = NumberUtils.parseLong(catIdStr);
        // 当前已在 BeldeNiaActivity 直接调用方法
        IBaseView baseView = ActivityStack.getInstance().getTopMvvmActivity();
        // The isGranted check comes after the id is parsed but before any navigation, so nothing
        // opens when it fails.
        if (!AppPreferences.getInstance().isGranted()) {
            return;
        }
        if (baseView instanceof BeldeNiaActivity) {
            BeldeNiaActivity activity = (BeldeNiaActivity) baseView;
            activity.openCategory(category);
        } else if (null != baseView) {
            Intent intent = new Intent();
            intent.putExtra("pf_key_category_id", category);
            baseView.getNavi().popToWithResult(
                    "/app/ui/fresh/main/BeldeNiaActivity",
                    3008,
                    intent);
        }
    }

    @Override
    public @NonNull String getProtocolName() {
        return "category";
    }

    @Override
    public boolean needOpenBeldeNiaPage() {
        return true;
    }
}
