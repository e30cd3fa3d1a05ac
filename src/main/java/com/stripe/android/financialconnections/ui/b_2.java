/*
 * Writes dependencies straight into fields of a FinancialConnectionsSheetNativeActivity, one
 * static setter per field, and each setter overwrites whatever that field held before.
 */
package com.stripe.android.financialconnections.ui;

import com.stripe.android.uicore.image.g_2;

public final class b_2 {
    public static void a(FinancialConnectionsSheetNativeActivity activity, g_2 image) {
        activity.f = image;
    }

    public static void b(FinancialConnectionsSheetNativeActivity activity, o20.c_2 dependency) {
        activity.e_4 = dependency;
    }

    public static void c(FinancialConnectionsSheetNativeActivity activity,
            com.stripe.android.financialconnections.navigation.c_2 navigation) {
        activity.d_4 = navigation;
    }
}
