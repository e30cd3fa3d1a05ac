/*
 * Holds small helpers for the member benefit page: it reads values from the private "SPUtil"
 * preferences, such as the user's avatar and nickname, colors one substring of a text, and reports
 * "memberpage_click" analytics events.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.prefs.PreferencesEditor;
import app.resources3.ResourceIds;

/**
 * @description MemberBenefit助手
 */
public class MemberBenefitHelper extends PreferencesEditor {

    public MemberBenefitHelper() {
        // The preferences are bound to the application instance rather than to a page context, so
        // a helper can be created before any view exists.
        super(BaseApplication.getInstance(), "SPUtil", Context.MODE_PRIVATE);
    }

    /**
     * Expects targetText to occur in wholeText. Only its first occurrence is colored with
     * c_ff3e3e, and the rest of the text keeps its normal color.
     */
    public SpannableString highlightText(String wholeText, String targetText, Context context) {
        SpannableString msp = new SpannableString(wholeText);

        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, ResourceIds.c_ff3e3e));
        int indexFir = wholeText.indexOf(targetText);
        msp.setSpan(span, indexFir, indexFir + targetText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    public void trackClick(IBaseView<?> baseView, String value) {
        // The value passed in becomes the "resource_area" parameter, which tells apart which
        // header control was tapped.
        baseView.getAnaly().sendEventWithParams("memberpage_click", param -> {
            param.put("resource_area", value);
        });
    }
}
