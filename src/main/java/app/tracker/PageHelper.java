package app.tracker;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

interface PageHelper {
    static void endPage(@Nullable PageInfo pageInfo) {
        if (pageInfo == null) return;
        pageInfo.end();
    }

    /**
     * Builds the page name from the previous page's prefix and sub name,
     * or falls back to the event's own name when there is no previous page.
     */
    @NonNull
    static String pageName(@NonNull PageEvent pageEvent, @Nullable PageInfo from) {
        if (from == null) {
            return TextUtils.isEmpty(pageEvent.getName()) ? "" : pageEvent.getName();
        }
        final String pre = from.getPrefix();
        final String sub = from.getSubName();
        // Sub-name-only pages ignore the prefix, and a null sub name becomes "", so the result is
        // never null.
        if (from.isSubNameOnly()) return sub != null ? sub : "";
        if (TextUtils.isEmpty(pre)) return sub != null ? sub : "";
        // Example: prefix "home" and sub "list" give "home_list", while an empty sub gives just
        // "home".
        return TextUtils.isEmpty(sub) ? pre : pre + "_" + sub;
    }

    static void applyPageName(@NonNull PageEvent pageEvent, @Nullable PageInfo from) {
        if(pageEvent.isNameFixed()) return;
        pageEvent.setPageName(pageName(pageEvent, from));
    }
}
