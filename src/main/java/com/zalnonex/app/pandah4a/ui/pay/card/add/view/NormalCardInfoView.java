/*
 * Provides one labelled single-line card-info input whose title, hint and validation rule are
 * chosen by the key given to the constructor. The constructor fills viewModelMap with a label and
 * hint for each supported key; createView inflates the layout, applies them through showCardInfo
 * and attaches focus and typing listeners. checkValue picks a rule by key, stores the result in
 * isPass, and refreshView turns the underline red or back to grey. createView must run before
 * getValue, checkValue or showCardInfo, because those read the views it assigns.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.entity.NormalCardInfoViewModel;
import com.ixrotix.panda.android.lib.tool.ToolRegex;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.HashMap;
import java.util.Map;

public class NormalCardInfoView extends BaseCardInfoView {

    private final Context context;
    /**
     * Checks compare this key ignoring case, while viewModelMap lookups need the exact string, for
     * example "key_email".
     */
    private final String key;
    private EditText etNormalCardInfo;
    private View vNormalCardInfo;
    private TextView tvNormalCardInfoTitle;
    private Map<String, NormalCardInfoViewModel> viewModelMap;
    private boolean isPass;

    public NormalCardInfoView(Context context, String key) {
        this.context = context;
        this.key = key;
        init();
    }

    private void init() {
        // Label and hint strings are resolved once here from the Context; a key with no entry
        // keeps the layout's own title and hint.
        viewModelMap = new HashMap<>();
        viewModelMap.put("key_post_code",
                new NormalCardInfoViewModel(context.getString(R.string.pay_save_card_post_code),
                        context.getString(R.string.postcode_hint)));
        viewModelMap.put("key_email",
                new NormalCardInfoViewModel(context.getString(R.string.pay_save_card_email),
                        context.getString(R.string.email_hint)));
        viewModelMap.put("key_address",
                new NormalCardInfoViewModel(context.getString(R.string.address),
                        context.getString(R.string.add_card_info_address)));
        viewModelMap.put("key_city",
                new NormalCardInfoViewModel(context.getString(R.string.pay_save_card_city),
                        context.getString(R.string.add_card_info_city)));
        viewModelMap.put("key_state",
                new NormalCardInfoViewModel(context.getString(R.string.State),
                        context.getString(R.string.add_card_info_state)));
        viewModelMap.put("key_country",
                new NormalCardInfoViewModel(context.getString(R.string.pay_save_card_country),
                        context.getString(R.string.add_card_info_country)));
    }


    @Override
    public View createView() {
        View normalCardInfoView = LayoutInflater.from(context).inflate(R.layout.layout_normal_card_info, null);
        tvNormalCardInfoTitle = normalCardInfoView.findViewById(R.id.tv_normal_card_info_title);
        etNormalCardInfo = normalCardInfoView.findViewById(R.id.et_normal_card_info);
        vNormalCardInfo = normalCardInfoView.findViewById(R.id.v_normal_card_info);
        showCardInfo();
        setListener(etNormalCardInfo, vNormalCardInfo);
        // 邮编非必填
        if (ToolText.equalsIgnoreCase(key, "key_post_code") && isPostCodeOptional()) {
            // Reached only for the postcode key when isPostCodeOptional() is true; it overwrites
            // the title set by showCardInfo with the label plus the optional suffix string.
            NormalCardInfoViewModel cardInfoViewModel = viewModelMap.get("key_post_code");
            if (cardInfoViewModel != null && tvNormalCardInfoTitle != null) {
                tvNormalCardInfoTitle.setText(cardInfoViewModel.getLabel() + context.getString(R.string.post_code_optional));
            }
        }
        return normalCardInfoView;
    }

    /**
     * 获取编辑框上填写的值
     *
     * @return 值
     */
    @Override
    public String getValue() {
        return etNormalCardInfo.getText().toString();
    }

    @Override
    public boolean checkValue(ValidCardInfo fun) {

        // Order matters: a supplied check wins; then an email key whose text fails
        // ToolRegex.isEmail is rejected; then an optional postcode passes even when empty; every
        // other case, including a required postcode or a valid email, only needs non-empty text.
        // For example, key_post_code with empty text passes when optional and fails otherwise.
        if (fun != null) {
            isPass = fun.check();
        } else if (ToolText.equalsIgnoreCase(key, "key_email")
                && !ToolRegex.isEmail(getValue())) {
            isPass = false;
        } else if (ToolText.equalsIgnoreCase(key, "key_post_code")
                && isPostCodeOptional()) {
            isPass = true;
        } else {
            isPass = ToolText.isNotEmpty(getValue());
        }

        refreshView();
        return isPass;
    }

    /**
     * 展示对应的标题和提示
     */
    public void showCardInfo() {
        // Keys missing from viewModelMap skip the label and hint, leaving the field with the
        // layout defaults.
        if (getCardInfoViewModel(key) != null) {
            tvNormalCardInfoTitle.setText(getCardInfoViewModel(key).getLabel());
            etNormalCardInfo.setHint(getCardInfoViewModel(key).getHintDesc());
        }
        // 邮箱限制类型
        if (ToolText.equalsIgnoreCase(key, "key_email")) {
            // Applied only for the email key; the address format is still enforced separately in
            // checkValue.
            etNormalCardInfo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    /**
     * 获取对应的viewModel
     *
     * @param key 标题（不用于显示）
     * @return 展示视图对象
     */
    private NormalCardInfoViewModel getCardInfoViewModel(String key) {
        return viewModelMap.get(key);
    }

    private void refreshView() {
        if (isPass) {
            // A pass also resets the text color, undoing the theme color the text watcher set
            // while typing; a failure changes only the underline.
            vNormalCardInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_eaeaea));
            etNormalCardInfo.setTextColor(ContextCompat.getColor(context, R.color.c_2d2e30));
        } else {
            vNormalCardInfo.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ff2f2f));
        }
    }


    private void setListener(EditText editText, View viewLine) {
        // Focus uses theme colors here rather than a fixed accent; leaving the field restores
        // grey, which clears any red error line.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setTextColor(ContextCompat.getColor(NormalCardInfoView.this.context, R.color.theme_font));
                viewLine.setBackgroundColor(ContextCompat.getColor(NormalCardInfoView.this.context, R.color.theme_button_bg));
            } else {
                editText.setTextColor(ContextCompat.getColor(NormalCardInfoView.this.context, R.color.c_2d2e30));
                viewLine.setBackgroundColor(ContextCompat.getColor(NormalCardInfoView.this.context, R.color.c_eaeaea));
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sets the text to the theme color but leaves the underline untouched,
                // so a red error line stays until focus changes or a later check passes.
                editText.setTextColor(ContextCompat.getColor(NormalCardInfoView.this.context, R.color.theme_font));
            }
        });
    }
}
