/*
 * Builds a two-field cardholder name input, joins both fields into one value, and colors each
 * field's underline to show focus, typing and validation errors. createView must run first, since
 * it inflates the layout and stores the EditTexts and underline views that every other method
 * reads; calling getValue or checkValue earlier would hit null fields. checkValue either delegates
 * to a caller-supplied ValidCardInfo or requires both names to be non-empty, stores the outcome in
 * isPass, and then refreshView recolors the underlines from it.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.ixrotix.panda.android.lib.tool.ToolText;

public class HolderNameView extends BaseCardInfoView {
    private final Context context;
    private EditText etFirstName, etLastName;
    private View vFirstName, vLastName;
    /**
     * Result of the last checkValue call; refreshView reads it to choose between default and error
     * colors.
     */
    private boolean isPass;

    public HolderNameView(Context context) {
        this.context = context;
    }


    @Override
    public View createView() {
        // Inflated with a null parent, so the returned view is not attached anywhere until the
        // caller adds it.
        View holderLayout = LayoutInflater.from(context).inflate(R.layout.layout_first_last_name, null);
        etFirstName = holderLayout.findViewById(R.id.et_first_name);
        vFirstName = holderLayout.findViewById(R.id.v_first_name);
        etLastName = holderLayout.findViewById(R.id.et_last_name);
        vLastName = holderLayout.findViewById(R.id.v_last_name);
        setListener(etFirstName, vFirstName);
        setListener(etLastName, vLastName);
        return holderLayout;
    }

    private String getFirstName() {
        return etFirstName.getText().toString();
    }

    private String getLastName() {
        return etLastName.getText().toString();
    }

    /**
     * 获取持卡人姓名
     *
     * @return 持卡人姓名
     */
    @Override
    public String getValue() {
        // Always inserts one space and never trims, so "Ann" and "Lee" give "Ann Lee" while two
        // empty fields give " ".
        return etFirstName.getText().toString() + " "
                + etLastName.getText().toString();
    }

    @Override
    public boolean checkValue(ValidCardInfo fun) {

        // A supplied check replaces the built-in rule entirely; the name fields are then only used
        // by refreshView to decide which line to mark.
        if (fun != null) {
            isPass = fun.check();
        } else {
            if (ToolText.isEmptyOrNull(getFirstName())) {
                isPass = false;
            } else {
                isPass = ToolText.isNotEmpty(getLastName());
            }
        }

        refreshView();
        return isPass;
    }

    private void refreshView() {
        if (isPass) {
            setHolderNameViewStyleDefault();
        } else {
            // Marks at most one line per check, and an empty first name takes priority, so with
            // both empty only the first-name line turns red; if both are filled but a supplied
            // check failed, no line changes.
            if (ToolText.isEmptyOrNull(getFirstName())) {
                setHolderNameViewStyleError(vFirstName);
            } else if (ToolText.isEmptyOrNull(getLastName())) {
                setHolderNameViewStyleError(vLastName);
            }
        }
    }

    /**
     * 持卡人异常样式
     */
    public void setHolderNameViewStyleError(View viewLine) {
        viewLine.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ff2f2f));
    }

    /**
     * 持卡人姓名默认样式
     */
    public void setHolderNameViewStyleDefault() {
        etFirstName.setTextColor(ContextCompat.getColor(context, R.color.c_2d2e30));
        etLastName.setTextColor(ContextCompat.getColor(context, R.color.c_2d2e30));
        vFirstName.setBackgroundColor(ContextCompat.getColor(context, R.color.c_eaeaea));
        vLastName.setBackgroundColor(ContextCompat.getColor(context, R.color.c_eaeaea));
    }

    private void setListener(EditText editText, View viewLine) {
        // Focus puts the text and underline in the accent color; losing focus restores the default
        // colors, which also clears a red error line.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setTextColor(ContextCompat.getColor(HolderNameView.this.context, R.color.c_299af6));
                viewLine.setBackgroundColor(ContextCompat.getColor(HolderNameView.this.context, R.color.c_299af6));
            } else {
                editText.setTextColor(ContextCompat.getColor(HolderNameView.this.context, R.color.c_2d2e30));
                viewLine.setBackgroundColor(ContextCompat.getColor(HolderNameView.this.context, R.color.c_eaeaea));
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
                // Typing recolors only the underline: accent while the field has text, grey once
                // emptied, replacing any error red.
                if (s.length() > 0) {
                    viewLine.setBackgroundColor(ContextCompat.getColor(HolderNameView.this.context, R.color.c_299af6));
                } else {
                    viewLine.setBackgroundColor(ContextCompat.getColor(HolderNameView.this.context, R.color.c_eaeaea));
                }
            }
        });
    }

}
