/*
 * Screen where the user edits an order's contact phone number and country calling code, then hands
 * both back to the caller. The starting code and number come from the view params. Tapping the
 * code opens a country picker whose result replaces it. Every edit and every code change reruns a
 * per-code length check and recolors the code and number views together. The toolbar confirm
 * button runs the same check and, only when it passes, finishes with the code and trimmed number
 * as result extras.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.order.detail.modify.mobile.entity.ModifyMobileViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import app.resources3.ResourceIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

import watcher.SimpleTextWatcher;

@Route(path = ModifyMobileActivity.PATH)
public class ModifyMobileActivity extends BaseAnalyticsActivity<ModifyMobileViewParams, ModifyMobileViewModel> {

    public static final String PATH = "/app/ui/order/detail/modify/mobile/ModifyMobileActivity";

    /**
     * Calling code that is shown and submitted; it starts from the view params and is replaced by
     * each country pick. It is trimmed before lookup, so " 44" still matches the "44" rule.
     */
    private String areaCode;

    private TextView areaCodeView;

    private EditText phoneInput;

    /** Expected phone number length, keyed by country calling code. */
    private Map<String, Predicate<Integer>> phoneLengthRules;

    /**
     * Recolors on every edit, so a wrong length shows while the user types and not only on
     * confirm.
     */
    private final TextWatcher phoneTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updateInputColors(s.toString());
        }
    };

    /**
     * Returns false when either the code or the number is empty, so an empty field is never valid.
     * When both are present, the trimmed number length is tested by the rule for the trimmed code,
     * and a code without a rule accepts any length. Example: code "44" with 9 digits fails because
     * its rule needs 10, while code "49" with 3 digits passes because no rule exists for it.
     */
    private boolean isPhoneLengthValid(String phoneText) {
        if (StringUtils.isNotEmpty(areaCode) && StringUtils.isNotEmpty(phoneText)) {
            String normalizedAreaCode = areaCode.trim();
            if (phoneLengthRules.containsKey(normalizedAreaCode)) {
                return phoneLengthRules.get(normalizedAreaCode).test(phoneText.trim().length());
            }
            return true;
        }
        return false;
    }

    /**
     * On failure it shows a message and leaves the screen open. On success the extras go onto the
     * intent that launched this screen, not a new one, and the number is trimmed the same way the
     * check trimmed it.
     */
    private void submitPhone() {
        if (!isPhoneLengthValid(phoneInput.getText().toString())) {
            getMsgBox().showMessage(StringIds.valid_phone_length);
            return;
        }

        Intent resultIntent = getIntent();
        resultIntent.putExtra("areaCode", areaCode);
        resultIntent.putExtra("phoneNum", phoneInput.getText().toString().trim());
        getNavi().finishWithResult(ResultCodeConst.MODIFY_MOBILE_RETURN, resultIntent);
    }

    private int resolveTextColor(String phoneText) {
        return isPhoneLengthValid(phoneText)
                ? ContextCompat.getColor(this, ResourceIds.c_262626)
                : ContextCompat.getColor(this, ResourceIds.c_ff4747);
    }

    private static boolean isUkPhoneLength(Integer length) {
        return length == 10;
    }

    private static boolean isUsPhoneLength(Integer length) {
        return length == 10;
    }

    private static boolean isItalyPhoneLength(Integer length) {
        return length == 10;
    }

    private static boolean isAustraliaPhoneLength(Integer length) {
        return length == 9;
    }

    private static boolean isFrancePhoneLength(Integer length) {
        return length == 9;
    }

    private static boolean isNewZealandPhoneLength(Integer length) {
        // The range is inclusive: 6 through 10 digits pass, while 5 and 11 fail.
        return length >= 6 && length <= 10;
    }

    private static boolean isChinaPhoneLength(Integer length) {
        return length == 11;
    }

    /**
     * Only the calling-code view is handled here; the picker's result comes back through
     * onActivityResultInner.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {
        if (v.getId() == ViewIds.tv_modify_mobile_area_code) {
            getNavi().navigateTo("/app/ui/other/select/CountrySelectionActivity");
        }
    }

    @Override
    protected Class<ModifyMobileViewModel> getViewModelClass() {
        return ModifyMobileViewModel.class;
    }

    @Override
    public int getViewCode() {
        return 20013;
    }

    @Override
    public String getScreenName() {
        return "修改订单手机信息";
    }

    @Override
    public int getContentViewResId() {
        return LayoutIds.activity_modify_mobile;
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {

        getViews().setOnClickListener(ViewIds.tv_modify_mobile_area_code);

        // This reads phoneInput, so initView must already have run.
        phoneInput.addTextChangedListener(phoneTextWatcher);
    }

    /**
     * Fills the calling code and the rules map, which initView and the length check both read, so
     * this must run before either of them.
     */
    @Override
    public void initVariable(@NonNull Bundle bundle) {
        areaCode = getViewParams().getAreaCode();
        phoneLengthRules = new HashMap<>(7);
        phoneLengthRules.put("44", ModifyMobileActivity::isUkPhoneLength);
        phoneLengthRules.put("1", ModifyMobileActivity::isUsPhoneLength);
        phoneLengthRules.put("39", ModifyMobileActivity::isItalyPhoneLength);
        phoneLengthRules.put("61", ModifyMobileActivity::isAustraliaPhoneLength);
        phoneLengthRules.put("33", ModifyMobileActivity::isFrancePhoneLength);
        phoneLengthRules.put("64", ModifyMobileActivity::isNewZealandPhoneLength);
        phoneLengthRules.put("86", ModifyMobileActivity::isChinaPhoneLength);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        areaCodeView = findViewById(ViewIds.tv_modify_mobile_area_code);
        phoneInput = findViewById(ViewIds.et_modify_mobile_phone_num);

        areaCodeView.setText(getString(StringIds.split_mobile_area_code, areaCode));
        phoneInput.setText(getViewParams().getPhoneNum());
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        ToolbarExt toolbarExt = getToolbarExt();

        if (toolbarExt != null) {
            TextView confirmBtn = (TextView) toolbarExt.getRightView_2();
            if (confirmBtn != null) {
                // Confirm is the toolbar's second right view; if the toolbar or that view is
                // absent, confirm gets no handler.
                confirmBtn.setOnClickListener(v -> onConfirmClick(v));
            }
        }
    }

    @Override
    protected void onActivityResultInner(@NonNull ActivityResultModel model) {
        // Only the country picker's result code is handled. The new code is shown and the current
        // number is recolored at once, because a number valid for the old code may not fit the new
        // one.
        if (model.getResultCode() == ResultCodeConst.COUNTRY_CODE_SELECT_RETURN) {
            areaCode = model.getResultIntent().getStringExtra("code");
            areaCodeView.setText(getString(StringIds.split_mobile_area_code, areaCode));
            updateInputColors(phoneInput.getText().toString());
        }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        submitPhone();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateInputColors(String phoneText) {
        int textColor = resolveTextColor(phoneText);
        areaCodeView.setTextColor(textColor);
        phoneInput.setTextColor(textColor);
    }
}
