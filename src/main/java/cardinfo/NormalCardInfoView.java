/*
 * Renders one labelled text field of the card-details form, whose label, hint and checks are
 * picked by the key passed in. createView must run first: it inflates the layout, fills the label
 * and hint through setupView, and wires focus and typing listeners that recolour the text and
 * divider. validate then sets the shared valid flag from an optional ValidityCheck or the key's
 * own rule, and repaints the divider to match. getValue reads the live input text.
 */
package cardinfo;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.ui.pay.card.add.view.BasePayCardInfoView;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.entity.NormalCardInfoViewModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.HashMap;
import java.util.Map;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

public class NormalCardInfoView extends BasePayCardInfoView {

    private final Context context;
    private final String key;
    /**
     * Built once in the constructor and holds label and hint text for the six recognised keys; any
     * other key finds no entry and gets no label or hint.
     */
    private Map<String, NormalCardInfoViewModel> viewModels;
    private TextView titleView;
    private EditText inputView;
    private View dividerView;
    /**
     * Result of the latest validate call, read by updateValidColors; it stays false until validate
     * runs.
     */
    private boolean valid;

    public NormalCardInfoView(Context context, String key) {
        this.context = context;
        this.key = key;
        // Needs context already assigned, since every entry reads its strings from it.
        initViewModels();
    }

    private NormalCardInfoViewModel getViewModel(String key) {
        return viewModels.get(key);
    }

    private void initViewModels() {
        viewModels = new HashMap<>();
        viewModels.put("key_post_code", new NormalCardInfoViewModel(context.getString(StringIds.pay_save_card_post_code),
                context.getString(StringIds.postcode_hint)));
        viewModels.put("key_email", new NormalCardInfoViewModel(context.getString(StringIds.pay_save_card_email),
                context.getString(StringIds.email_hint)));
        viewModels.put("key_address", new NormalCardInfoViewModel(context.getString(StringIds.address),
                context.getString(StringIds.add_card_info_address)));
        viewModels.put("key_city", new NormalCardInfoViewModel(context.getString(StringIds.pay_save_card_city),
                context.getString(StringIds.add_card_info_city)));
        viewModels.put("key_state", new NormalCardInfoViewModel(context.getString(StringIds.State),
                context.getString(StringIds.add_card_info_state)));
        viewModels.put("key_country", new NormalCardInfoViewModel(context.getString(StringIds.pay_save_card_country),
                context.getString(StringIds.add_card_info_country)));
    }

    /**
     * Gaining focus paints theme colours; losing focus falls back to neutral grey, which also
     * clears any red divider left by a failed validate.
     */
    private void updateFocusColors(EditText etInput, View vDivider, View v, boolean hasFocus) {
        if (hasFocus) {
            etInput.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font));
            vDivider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.theme_button_bg));
        } else {
            etInput.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
            vDivider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
        }
    }

    /**
     * A failed check only turns the divider red and leaves the text colour as it was; passing
     * restores both neutral colours.
     */
    private void updateValidColors() {
        if (valid) {
            dividerView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
            inputView.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
        } else {
            dividerView.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_ff2f2f));
        }
    }

    private void bindEditText(EditText etInput, View vDivider) {
        etInput.setOnFocusChangeListener((v, hasFocus) -> updateFocusColors(etInput, vDivider, v, hasFocus));
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit resets the text to the theme colour, whatever validate last painted.
                etInput.setTextColor(ContextCompat.getColor(context, ResourceIds.theme_font));
            }
        });
    }

    @Override
    public boolean validate(@Nullable ValidityCheck check) {
        // Checks run in order and the first match wins: a supplied check overrides the rest, an
        // email key fails when StringUtils.isEmail rejects the value, an optional post code passes
        // even when empty, and any other case needs a non-empty value. For example, key_post_code
        // with an empty value passes when isPostcodeOptional returns true but fails when it
        // returns false.
        if (check != null) {
            valid = check.isValid();
        } else if (StringUtilsKt.equalsIgnoreCase(key, "key_email") && !StringUtils.isEmail(getValue())) {
            valid = false;
        } else if (StringUtilsKt.equalsIgnoreCase(key, "key_post_code") && isPostcodeOptional()) {
            valid = true;
        } else {
            valid = StringUtilsKt.isNotEmpty(getValue());
        }
        updateValidColors();
        return valid;
    }

    @Override
    public View createView() {
        // Inflated with no parent; the caller attaches the returned root.
        View root = LayoutInflater.from(context).inflate(LayoutIds.layout_normal_card_info, null);
        titleView = root.findViewById(ViewIds.tv_normal_card_info_title);
        inputView = root.findViewById(ViewIds.et_normal_card_info);
        dividerView = root.findViewById(ViewIds.v_normal_card_info);
        // Must follow the three lookups, since setupView writes to titleView and inputView.
        setupView();
        bindEditText(inputView, dividerView);
        // 邮编非必填时，标题追加“可选”提示
        if (StringUtilsKt.equalsIgnoreCase(key, "key_post_code") && isPostcodeOptional()) {
            NormalCardInfoViewModel viewModel = viewModels.get("key_post_code");
            if (viewModel != null && titleView != null) {
                // Replaces the label set by setupView with that label plus the optional suffix.
                titleView.setText(viewModel.getLabel() + context.getString(StringIds.post_code_optional));
            }
        }
        return root;
    }

    @Override
    public String getValue() {
        // Works only after createView has assigned inputView; the text is returned untrimmed.
        return inputView.getText().toString();
    }

    /**
     * Public but depends on createView's lookups; an unknown key leaves label and hint untouched,
     * and only the email key switches the keyboard to email-address input.
     */
    public void setupView() {
        if (getViewModel(key) != null) {
            titleView.setText(getViewModel(key).getLabel());
            inputView.setHint(getViewModel(key).getHintDesc());
        }
        if (StringUtilsKt.equalsIgnoreCase(key, "key_email")) {
            inputView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }
}
