/*
 * Lets the user edit a phone number and its area code, checks the number's length against per-code
 * rules, and returns both values to the launching screen. initVariable takes the area code from
 * the view params and builds lengthRules. initView shows the code and the number. Typing, through
 * the text watcher, and each country picker result both recolor the inputs through
 * updatePhoneColor, which depends on isValidPhone. The title bar's submit action calls
 * submitPhone, and it finishes with ResultCodeConst.MODIFY_MOBILE_RETURN only when the number
 * passes.
 */
package com.zalnonex.app.pandah4a.ui.account.order.modify.mobile;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import watcher.SimpleTextWatcher;
import com.zalnonex.app.pandah4a.ui.account.order.modify.mobile.entity.ModifyMobileViewParams;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.hungrypanda.waimai.R;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

import java.util.function.Predicate;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter path; the country picker is opened the same way in onViewClick.
 */
@Route(path = "/app/ui/account/order/modify/mobile/ModifyMobileActivity")
public class ModifyMobileActivity extends BaseActivity<ModifyMobileViewParams, ModifyMobileViewModel> {

    private EditText phoneEdit;
    private TextView areaCodeView;
    /**
     * Starts from the view params and is replaced by each country pick. It is sent back as stored,
     * without trimming.
     */
    private String areaCode;
    /** Allowed phone number lengths per area code. */
    private Map<String, Predicate<Integer>> lengthRules;

    /**
     * Recolors on every edit, so the colors follow validity while the user types.
     */
    private final TextWatcher phoneTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            updatePhoneColor(s.toString());
        }
    };

    /**
     * A null or empty area code or phone is always invalid. An area code without a rule accepts
     * any non-empty length, so "49" with 3 characters passes. The phone is measured trimmed, so
     * surrounding spaces do not count toward its length.
     */
    private boolean isValidPhone(String phone) {
        if (!StringUtils.isNotEmpty(areaCode) || !StringUtils.isNotEmpty(phone)) {
            return false;
        }
        // Only the lookup key is trimmed. The keys have no plus sign, so an area code stored as
        // "+44" finds no rule and any non-empty number passes.
        String code = areaCode.trim();

        if (lengthRules.containsKey(code)) {
            Predicate<Integer> rule = lengthRules.get(code);
            // For example, code "61" with " 412345678 " trims to 9 characters and passes, while
            // code "86" rejects the same number because it needs 11.
            return rule.test(phone.trim().length());
        }

        return true;
    }


    /**
     * When the check fails it shows a toast and keeps the screen open. Otherwise the values go
     * onto the launching Intent, so any extras that Intent already carried travel back as well.
     */
    private void submitPhone() {
        if (!isValidPhone(phoneEdit.getText().toString())) {
            getMsgBox().showToast(R.string.valid_phone_length);
            return;
        }

        Intent intent = getIntent();
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("phoneNum", phoneEdit.getText().toString().trim());
        getNavi().finishWithResult(ResultCodeConst.MODIFY_MOBILE_RETURN, intent);
    }

    private int getPhoneTextColor(String phone) {
        // Black means valid and red means invalid. The same result drives both views.
        return isValidPhone(phone)
            ? ContextCompat.getColor(this, R.color.phone_right_black)
            : ContextCompat.getColor(this, R.color.phone_wrong_red);
    }

    private void updatePhoneColor(String phone) {
        int color = getPhoneTextColor(phone);
        areaCodeView.setTextColor(color);
        phoneEdit.setTextColor(color);
    }

    @Override
    protected Class<ModifyMobileViewModel> getViewModelClass() {
        return ModifyMobileViewModel.class;
    }

    @Override
    protected void handleActivityResult(@NonNull ActivityResultModel resultModel) {
        // Only the country picker's result is handled, and its "code" extra replaces areaCode.
        if (resultModel.getResultCode() == ResultCodeConst.COUNTRY_CODE_SELECT_RETURN) {
            areaCode = resultModel.getResultIntent().getStringExtra("code");

            areaCodeView.setText(getString(R.string.split_mobile_area_code, areaCode));

            // The check has to run again because one number can be valid under one code and
            // invalid under another. Nine digits pass under "33" but fail under "44".
            updatePhoneColor(phoneEdit.getText().toString());
        }
    }

    @Override
    public void initListener(@NonNull Bundle savedInstanceState) {
        // Back, submit and the area code label all route to onViewClick.
        getViews().setOnClickListener(R.id.titlebar_iv_return, R.id.titlebar_tv_action, R.id.tv_modify_mobile_area_code);
        phoneEdit.addTextChangedListener(phoneTextWatcher);
    }

    @Override
    public void initVariable(@NonNull Bundle bundle) {
        areaCode = getViewParams().getAreaCode();
        // There are seven rules. All of them require an exact length except "64", which allows 6
        // to 10 characters. The map must be filled before any isValidPhone call, because
        // containsKey on a null map throws.
        lengthRules = new HashMap<>(7);
        lengthRules.put("44", length -> length == 10);
        lengthRules.put("1", length -> length == 10);
        lengthRules.put("39", length -> length == 10);
        lengthRules.put("61", length -> length == 9);
        lengthRules.put("33", length -> length == 9);
        lengthRules.put("64", length -> length >= 6 && length <= 10);
        lengthRules.put("86", length -> length == 11);
    }

    @Override
    public void initView(@NonNull Bundle savedInstanceState) {
        areaCodeView = findViewById(R.id.tv_modify_mobile_area_code);
        phoneEdit = findViewById(R.id.et_modify_mobile_phone_num);

        areaCodeView.setText(getString(R.string.split_mobile_area_code, areaCode));
        phoneEdit.setText(getViewParams().getPhoneNum());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.titlebar_iv_return:
                processBack();
                break;
            case R.id.titlebar_tv_action:
                submitPhone();
                break;
            case R.id.tv_modify_mobile_area_code:
                // The picked code comes back through handleActivityResult.
                getNavi().navigate("/app/ui/other/select/CountrySelectActivity");
                break;
            default:
                break;
        }
    }

    @Override
    public void showTitleBar(@NonNull Bundle savedInstanceState) {
        getViews().setText(R.id.titlebar_tv_title, R.string.titlebar_modify_mobile);
        getViews().setText(R.id.titlebar_tv_action, R.string.titlebar_submit);
        // Shows the submit action, whose clicks run submitPhone.
        getViews().setVisible(true, R.id.titlebar_tv_action);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_modify_mobile;
    }

    @Override
    public int getViewCode() {
        return 20085;
    }
}
