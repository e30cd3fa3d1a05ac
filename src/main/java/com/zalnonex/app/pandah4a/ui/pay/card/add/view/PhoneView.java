/*
 * Provides a phone number input with a tappable country calling-code prefix for the card form. The
 * constructor takes the Context from the host IBaseView and seeds areaCode with the default
 * country selection; createView shows it as "+ code" and wires the prefix click and field
 * listeners. Tapping the prefix navigates to the country selection screen, and
 * onActivityResultInner updates areaCode and the prefix from a matching result. checkValue
 * requires both areaCode and the trimmed number.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import watcher.SimpleTextWatcher;
import com.zalnonex.app.pandah4a.ui.other.select.BusinessSelectCountry;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

public class PhoneView extends BaseCardInfoView implements View.OnClickListener {
    private final Context context;
    private final IBaseView<?> baseView;
    private EditText etPhone;
    private TextView tvPhoneCode;
    private View vPhone;
    /**
     * Code shown after "+ "; starts from the default selection and is replaced only by a matching
     * activity result.
     */
    private String areaCode;
    private boolean isPass;

    public PhoneView(IBaseView<?> baseView) {
        this.baseView = baseView;
        this.context = baseView.getActivityCtx();
        this.areaCode = BusinessSelectCountry.getDefaultCountrySelect(context);
    }

    @Override
    public View createView() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_card_phone, null);
        tvPhoneCode = view.findViewById(R.id.tv_phone_code);
        etPhone = view.findViewById(R.id.et_phone);
        vPhone = view.findViewById(R.id.v_phone);
        tvPhoneCode.setText("+ " + areaCode);
        // Only the prefix gets this listener, which is why onClick does not check which view was
        // tapped.
        ToolView.setOnClickListener(this, tvPhoneCode);
        setListener(etPhone, vPhone);
        return view;
    }

    @Override
    public String getValue() {
        return getPhone();
    }

    @Override
    public boolean checkValue(ValidCardInfo fun) {
        // Any supplied ValidCardInfo is never consulted. Example: areaCode "44" with field "  123
        // " passes, while a field of only spaces trims to empty and fails.
        isPass = ToolText.isNotEmpty(areaCode) && ToolText.isNotEmpty(getPhone());
        refreshView();
        return isPass;
    }

    @Override
    public void onActivityResultInner(ActivityResultModel resultModel) {
        // 国家区号选择返回
        if (resultModel.isResult(20023, ResultCodeConst.COUNTRY_CODE_SELECT_RETURN)) {
            // Without a bundle nothing changes; a bundle lacking "code" falls back to the default
            // selection, not the previous areaCode.
            resultModel.getBundleOp().ifPresent(bundle -> {
                String defaultCode = BusinessSelectCountry.getDefaultCountrySelect(context);
                areaCode = bundle.getString("code", defaultCode);
                tvPhoneCode.setText("+ " + areaCode);
            });
        }
    }

    @Override
    public void onClick(View v) {
        baseView.getNavi().go("/app/ui/other/select/CountrySelectionActivity");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void refreshView() {
        if (isPass) {
            etPhone.setTextColor(ContextCompat.getColor(context, R.color.c_2d2e30));
            vPhone.setBackgroundColor(ContextCompat.getColor(context, R.color.c_eaeaea));
        } else {
            // Failure recolors only the underline; the text keeps whatever color focus or typing
            // gave it.
            vPhone.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ff2f2f));
        }
    }

    /**
     * 获取手机号
     *
     * @return 手机号
     */
    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    private void setListener(EditText editText, View viewLine) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setTextColor(ContextCompat.getColor(PhoneView.this.context, R.color.c_299af6));
                viewLine.setBackgroundColor(ContextCompat.getColor(PhoneView.this.context, R.color.c_299af6));
            } else {
                editText.setTextColor(ContextCompat.getColor(PhoneView.this.context, R.color.c_2d2e30));
                viewLine.setBackgroundColor(ContextCompat.getColor(PhoneView.this.context, R.color.c_eaeaea));
            }
        });
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit turns the text accent-colored without touching the underline, so a
                // red error line stays until focus changes or a check passes.
                editText.setTextColor(ContextCompat.getColor(PhoneView.this.context, R.color.c_299af6));
            }
        });
    }

}
