/*
 * Renders the phone-number field of the card form: a tappable country-code label beside a number
 * input. The code starts from CountryCodeHelper's default. Tapping the label opens the country
 * selection screen, and onActivityResult stores the code returned from it and redraws the label.
 * validate needs a non-empty code and a non-blank trimmed number, and repaints the divider.
 * getValue returns only the number, without the code.
 */
package cardinfo;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.BasePayCardInfoView;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.country.binding.CountryCodeHelper;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

import watcher.SimpleTextWatcher;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.common.consts.ResultCodeConst;

/**
 * 手机号码-输入View
 */
public class PhoneFieldView extends BasePayCardInfoView implements View.OnClickListener {

    private final Context context;
    private final IBaseView<?> host;
    private TextView codeView;
    private EditText phoneInput;
    private View dividerView;
    /**
     * Digits shown after "+ " in codeView; replaced whenever a selection result arrives.
     */
    private String countryCode;
    private boolean valid;

    /**
     * 创建手机号码输入View
     *
     * @param host baseview
     */
    public PhoneFieldView(IBaseView<?> host) {
        this.host = host;
        this.context = host.getActivityCtx();
        countryCode = CountryCodeHelper.getPhoneCode(context);
    }

    private String getPhone() {
        // Trimmed, so a number made only of spaces counts as empty in validate.
        return phoneInput.getText().toString().trim();
    }

    private void restoreCountryCode(Bundle bundle) {
        // Falls back to the default code when the bundle holds no "code" value.
        countryCode = bundle.getString("code", CountryCodeHelper.getPhoneCode(context));
        codeView.setText("+ " + countryCode);
    }

    /**
     * Focus paints text and divider in the same accent colour; losing focus restores neutral grey,
     * which also clears a red divider left by validate.
     */
    private void updateFocusColors(EditText etInput, View vDivider, View v, boolean hasFocus) {
        if (hasFocus) {
            etInput.setTextColor(ContextCompat.getColor(context, ResourceIds.c_299af6));
            vDivider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_299af6));
        } else {
            etInput.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
            vDivider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
        }
    }

    /**
     * An invalid result only reddens the divider; the text keeps its current colour.
     */
    private void updateDividerColor() {
        if (valid) {
            phoneInput.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
            dividerView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
        } else {
            dividerView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_ff2f2f));
        }
    }

    private void bindEditText(EditText etInput, View vDivider) {
        etInput.setOnFocusChangeListener((v, hasFocus) -> updateFocusColors(etInput, vDivider, v, hasFocus));
        etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit puts the text back in the focus accent colour.
                etInput.setTextColor(ContextCompat.getColor(context, ResourceIds.c_299af6));
            }
        });
    }

    @Override
    public boolean validate(@Nullable ValidityCheck check) {
        // The check argument is ignored; the field is judged only on its own content.
        valid = StringUtilsKt.isNotEmpty(countryCode) && StringUtilsKt.isNotEmpty(getPhone());
        updateDividerColor();
        return valid;
    }

    @Override
    public View createView() {
        View root = LayoutInflater.from(context).inflate(LayoutIds.layout_card_phone, null);
        codeView = root.findViewById(ViewIds.tv_phone_code);
        phoneInput = root.findViewById(ViewIds.et_phone);
        dividerView = root.findViewById(ViewIds.v_phone);
        codeView.setText("+ " + countryCode);
        // Only the code label is clickable, and its listener is this view's onClick.
        ViewUtils.setOnClickListener(this, codeView);
        bindEditText(phoneInput, dividerView);
        return root;
    }

    @Override
    public void onActivityResult(@NonNull @NotNull ActivityResultModel result) {
        // Acts only on the result whose request code is 20021 and whose result code is the
        // country-selection return; other results and a missing bundle leave the code unchanged.
        if (result.isResult(20021, ResultCodeConst.COUNTRY_CODE_SELECT_RETURN)) {
            result.getBundleOp().ifPresent(bundle -> restoreCountryCode(bundle));
        }
    }

    @Override
    public String getValue() {
        return getPhone();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tap is reported to two analytics helpers, one before and one after navigation.
        TrackInstrument.trackViewOnClick(v);
        host.getNavi().navigate("/app/ui/other/select/CountrySelectionActivity");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
