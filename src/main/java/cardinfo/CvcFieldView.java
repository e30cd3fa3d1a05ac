/*
 * Builds the CVC row of the add-card form. createView inflates the layout, keeps the input, hint
 * icon and divider, makes this object the icon's click listener and attaches the focus and text
 * listeners. Clicking the icon marks it selected and opens a card-info dialog through the host's
 * navigator. onHintResult restores the plain icon when the dialog returns 2052. validate sets the
 * valid flag that updateStyle paints from.
 */
package cardinfo;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.ui.pay.card.add.dialog.entity.PayAddCardInfoViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.BasePayCardInfoView;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class CvcFieldView extends BasePayCardInfoView implements View.OnClickListener {

    private final Context context;
    /**
     * Supplies both the activity context and the navigator that opens the hint dialog.
     */
    private final IBaseView<?> host;

    private EditText cvcInput;
    private View divider;
    private ImageView hintIcon;

    private boolean valid;

    public CvcFieldView(IBaseView<?> host) {
        this.context = host.getActivityCtx();
        this.host = host;
    }

    /**
     * focusedView is not read. Losing focus returns the text to c_2d2e30 and the divider to
     * c_eaeaea.
     */
    private void applyFocusStyle(EditText input, View dividerView, View focusedView, boolean hasFocus) {
        if (hasFocus) {
            input.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font));
            dividerView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.theme_button_bg));
        } else {
            input.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
            dividerView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
        }
    }

    /**
     * Only result 2052 restores the plain icon. ctx and intent are not read, and any other result
     * leaves the selected image in place.
     */
    private void onHintResult(int ctx, int result, Intent intent) {
        if (result == 2052) {
            hintIcon.setImageResource(DrawableIds.ic_card_info_hint);
        }
    }

    /**
     * A failed check only turns the divider red; the text color stays until the next edit or focus
     * change.
     */
    private void updateStyle() {
        if (valid) {
            divider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
            cvcInput.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
        } else {
            divider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_ff2f2f));
        }
    }

    private void bindInput(EditText input, View dividerView) {
        // 焦点变化
        input.setOnFocusChangeListener((View newView, boolean hasFocus) ->
                applyFocusStyle(input, dividerView, newView, hasFocus));
        // 信息监听
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 未用到
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 未用到
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit sets the theme font color, replacing the c_2d2e30 set on blur or by
                // updateStyle.
                input.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font));
            }

        });
    }

    /**
     * Fills the dialog parameters with the CVC label, its description and an illustration, then
     * navigates with onHintResult as the result callback.
     */
    private void showCvcHint() {
        PayAddCardInfoViewParams vm = new PayAddCardInfoViewParams();
        vm.setLabel(context.getString(StringIds.pay_cvc));
        vm.setContent(context.getString(StringIds.add_card_info_cvc_desc));
        vm.setCardInfoResId(DrawableIds.ic_cvc_hint_img);
        host.getNavi().navigateForResult("/app/ui/pay/card/add/dialog/PayAddCardInfoViewDialogFragment", vm, this::onHintResult);
    }

    @Override
    public boolean validate(@Nullable ValidityCheck validityCheck) {
        // Without an outside check, any non-empty text passes; length and characters are not
        // checked here.
        if (validityCheck != null) {
            valid = validityCheck.isValid();
        } else {
            valid = StringUtils.isNotEmpty(getValue());
        }
        updateStyle();
        return valid;
    }

    @Override
    public View createView() {
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_card_cvc, null);
        cvcInput = view.findViewById(ViewIds.et_cvc);
        hintIcon = view.findViewById(ViewIds.iv_cvc_desc);
        divider = view.findViewById(ViewIds.v_cvc);

        ViewUtils.setOnClickListeners(this, hintIcon);
        bindInput(cvcInput, divider);

        return view;
    }

    @Override
    public String getValue() {
        return cvcInput.getText().toString();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The two tracking calls bracket the work. The icon switches to its selected image before
        // the dialog opens and keeps it until onHintResult sees 2052.
        TrackInstrument.trackViewOnClick(v);
        hintIcon.setImageResource(DrawableIds.ic_card_info_hint_select);
        showCvcHint();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
