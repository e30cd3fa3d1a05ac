/*
 * Builds a dotted tag string from SpmParams, stores it on views as a keyed tag, reads it back, and
 * hands it to a Page. createSpmItemValue is the only producer of the string; the other methods
 * either take a ready string or build one first. Bad input is logged through Tracker and then
 * ignored rather than thrown.
 */
package com.ixrotix.panda.android.lib.bi.tracker.spm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.R;
import com.ixrotix.panda.android.lib.bi.tracker.Tracker;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ToolSpm {
    // Placeholder written in place of any missing or empty part, so each of the P, M, T and L
    // segments is always present.
    String SPM_ITEM_EMPTY_FLAG = "x";


    // Example: page "home", module 2, tab null, location "" and rotation 3 give
    // "Phome.M2.Tx.Lx.R3". With rotation null, the ".R" segment is left out entirely.
    static
    @NonNull
    String createSpmItemValue(@NonNull SpmParams model) {

        boolean pageNameError = (model.getPageName() == null || model.getPageName().isEmpty());
        if (pageNameError) {
            Tracker.getInstance().logError("createSpmItemValue() pageName must not empty.");
        }

        String _pageName = pageNameError ? SPM_ITEM_EMPTY_FLAG : model.getPageName();

        String spmRotationValue = transformRotationValue(model.getRotation());

        return "P" + _pageName +
                ".M" + transformSpmChildValue(model.getModule()) +
                ".T" + transformSpmChildValue(model.getTab()) +
                ".L" + transformSpmChildValue(model.getLocation()) +
                (spmRotationValue == null ? "" : spmRotationValue);
    }

    static void setSpmValue2View(@NonNull String spmItemValue, @NonNull View... views) {
        if (spmItemValue == null || spmItemValue.isEmpty()) {
            Tracker.getInstance().logError("setSpmValue2View() spmValue值不能为空， spmValue: " + spmItemValue);
            return;
        }

        // Null views in the varargs are skipped. Every other view gets the same string under the
        // shared tag key, replacing any earlier value.
        for (@Nullable View view : views) {
            if (view != null) {
                view.setTag(R.id.v_bi_tracker_tag_spm_value, spmItemValue);
            }
        }
    }

    static void setSpmValue2View(@NonNull SpmParams model, @NonNull View... views) {
        String spmValue = createSpmItemValue(model);
        setSpmValue2View(spmValue, views);
    }

    // A view with no String tag yields null, which the String overload below rejects with a logged
    // error.
    static void setSpmItem2Page(@Nullable Page page, @Nullable View from) {
        String spmValue = getSpmValueFromView(from);
        setSpmItem2Page(page, spmValue);
    }

    static void setSpmItem2Page(@Nullable Page page, @NonNull String spmPageId) {
        if (spmPageId == null || spmPageId.isEmpty()) {
            Tracker.getInstance().logError("setSpmItem2Page() spmValue值不能为空， spmValue: " + spmPageId);
            return;
        }
        if (page == null) {
            Tracker.getInstance().logError("setSpmItem2Page() Page对象不能为空");
            return;
        }
        page.setItemSpm(spmPageId);
    }

    static void setSpmItem2Page(@Nullable Page page, @NonNull SpmParams from) {
        String spmValue = createSpmItemValue(from);
        setSpmItem2Page(page, spmValue);
    }


    // Non-string objects are returned unchanged and turned into text by the caller's string
    // concatenation; only null and the empty string map to the placeholder.
    static
    @NonNull
    Object transformSpmChildValue(@Nullable Object child) {
        if (child == null) {
            return SPM_ITEM_EMPTY_FLAG;
        } else if ((child instanceof String) && ((String) child).isEmpty()) {
            return SPM_ITEM_EMPTY_FLAG;
        }

        return child;
    }

    // Unlike the other parts, a missing rotation gives null rather than the placeholder, which
    // tells createSpmItemValue to leave out the whole segment.
    static
    @Nullable
    String transformRotationValue(@Nullable Object rotation) {
        if (rotation == null) {
            return null;
        } else if ((rotation instanceof String) && ((String) rotation).isEmpty()) {
            return null;
        }
        return ".R" + rotation;
    }

    static
    @Nullable
    String getSpmValueFromView(@Nullable View view) {
        if (view == null) {
            return null;
        }
        // Anything other than a String stored under the key is treated as absent.
        Object objTag = view.getTag(R.id.v_bi_tracker_tag_spm_value);
        return (objTag instanceof String) ? (String) objTag : null;
    }


}
