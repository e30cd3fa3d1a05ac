/*
 * One form row that shows either a text input or a select, chosen by setType, with a title, an
 * optional marker and an error line. Both inputs report changes to the single changeListener, but
 * only text edits also rerun validate as the user types. getValue and setValue route on the
 * current type, so setType must come before them; the default is a text input that is not
 * required.
 */
package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.Map;

import checkout3.StringUtils;
import checkout3.ValueChangeListener;

import qualano.res.ViewIds;
import qualano.res.LayoutIds;
import qualano.res.StringIds;

public final class FormItemView extends LinearLayoutCompat {

    public enum FieldType {INPUT, SELECT}

    public TextView titleView;
    public TextView optionalView;
    public TextView errorView;
    public QualanoEditInput editInput;
    public QualanoSelectView selectView;
    /**
     * In the shown form, set only on the country row; receives the typed text or the selected key.
     */
    public ValueChangeListener changeListener;
    public FieldType type = FieldType.INPUT;
    public boolean required = false;

    public FormItemView(@NonNull Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(LayoutIds.qualano_form_item, this, true);
        bindViews();
    }

    public final void bindViews() {
        titleView = findViewById(ViewIds.tv_form_item_title);
        optionalView = findViewById(ViewIds.tv_form_item_optional);
        errorView = findViewById(ViewIds.tv_error);

        editInput = findViewById(ViewIds.et_form_item);
        editInput.setAfterTextChangedListener(new QualanoEditInput.AfterTextChangedListener() {
            @Override
            public void onAfterTextChanged(String text) {
                // Rechecks after every edit, so a required error shows or clears while the user
                // types.
                validate();
                if (changeListener != null) {
                    changeListener.accept(text);
                }
            }
        });
        selectView = findViewById(ViewIds.sl_form_item);
        selectView.setChangeListener(new ValueChangeListener() {
            @Override
            public void accept(Object item) {
                // The select passes null when its placeholder is chosen, so listeners must accept
                // null.
                String value = (String) item;
                if (changeListener != null) {
                    changeListener.accept(value);
                }
            }
        });
    }

    public void setChangeListener(ValueChangeListener listener) {
        this.changeListener = listener;
    }

    public void setTitle(int id) {
        titleView.setText(id);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRequired(boolean required) {
        this.required = required;
        // The optional marker shows only for rows that are not required.
        optionalView.setVisibility(required ? GONE : VISIBLE);
    }

    public void setValue(String value) {
        if (type == FieldType.INPUT) {
            editInput.setText(value);
        } else {
            selectView.setValue(value);
        }
    }

    public void setType(FieldType type) {
        this.type = type;
        if (type == FieldType.INPUT) {
            editInput.setVisibility(VISIBLE);
            selectView.setVisibility(GONE);
        } else {
            editInput.setVisibility(GONE);
            selectView.setVisibility(VISIBLE);
        }
    }

    public void setSelectionOptions(Map<String, String> options) {
        selectView.setOptions(options);
    }

    public String getValue() {
        String text;
        if (type == FieldType.INPUT) {
            // Surrounding spaces are trimmed, so "  " reads as empty.
            text = editInput.getText().toString().trim();
        } else {
            text = selectView.getValue();
        }
        return text;
    }

    public boolean validate() {
        boolean valid;
        String text = getValue();
        // Fails only for a required row with blank text; for example a required row with input "
        // " trims to "" and fails, while an optional empty row passes.
        valid = !(StringUtils.isBlank(text) && required);
        if (!valid) {
            errorView.setVisibility(VISIBLE);
            errorView.setText(StringIds.qualano_field_required);
        } else {
            errorView.setVisibility(GONE);
        }
        return valid;
    }
}
