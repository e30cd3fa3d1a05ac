/*
 * Builds a billing address form inside an inflated layout. setBillingFields turns each field that
 * is not hidden and has a title in FieldLabelMap into a FormItemView tagged with the field name,
 * and the save button finds those rows again by that tag. On save, validateAll copies every row's
 * value back into the same BillingField objects, and the list goes to the listener's onSave only
 * if every required row is filled. The country row is a select whose changes go to
 * AddressSelectListener, and the province row becomes a required select of states when the country
 * is US, CA or CN.
 */
package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.selvito.checkout.base.model.BillingField;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import checkout3.CountryCodes;
import checkout3.StringUtils;

import qualano.res.ViewIds;
import qualano.res.LayoutIds;
import qualano.res.StringIds;

public final class BillingView extends LinearLayoutCompat {

    /**
     * Receives save and close events; AddressSelectListener also casts it to pass on country
     * changes.
     */
    public AddressListener addressListener;
    public QualanoButton btnSave;
    public LinearLayoutCompat llContainer;
    public final FieldLabelMap fieldLabels = new FieldLabelMap();

    /**
     * Holds the caller's list after setBillingFields, so validateAll writes entered values
     * straight into the caller's BillingField objects.
     */
    public List<BillingField> billingFields = new ArrayList<>();

    public BillingView(@NonNull Context context) {
        super(context, null);
        LayoutInflater.from(context).inflate(LayoutIds.qualano_billing_widget, this, true);
        bindViews();
    }

    public final void bindViews() {
        btnSave = findViewById(ViewIds.btn_save);
        btnSave.setText(StringIds.btn_save);
        btnSave.setButtonClickListener(new QualanoButton.ClickListener() {
            @Override
            public void onButtonClick() {
                // Save needs a listener and every row valid; one empty required row stops onSave
                // and shows that row's error.
                if (addressListener != null && validateAll()) {
                    addressListener.onSave(billingFields);
                }
            }
        });

        findViewById(ViewIds.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TrackInstrument.trackViewOnClick(v);
                if (addressListener != null) {
                    addressListener.onClose();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llContainer = findViewById(ViewIds.ll_billing_content);
    }

    public final boolean validateAll() {
        boolean ok = true;
        for (int i = 0; i < billingFields.size(); ++i) {
            String name = billingFields.get(i).getName();
            // Fields with no row, because they are hidden or have no title in FieldLabelMap, are
            // skipped by the null check and keep their old value.
            FormItemView formItemView = (FormItemView) llContainer.findViewWithTag(name);
            if (formItemView != null) {
                billingFields.get(i).setValue(formItemView.getValue());
                // Each row is still validated after one fails, so all errors show at once; once ok
                // is false it stays false.
                if (!formItemView.validate() || !ok) ok = false;
            }
        }
        return ok;
    }

    public void setAddressListener(AddressListener listener) {
        this.addressListener = listener;
    }

    public void setBillingFields(List<BillingField> billingFields) {
        this.billingFields = billingFields;
        // Rows from an earlier call are dropped, so calling again rebuilds the form from the new
        // list.
        llContainer.removeAllViews();
        for (int i = 0; i < billingFields.size(); ++i) {
            BillingField field = billingFields.get(i);
            String name = field.getName();
            String value = field.getValue();
            if (value != null) {
                value = value.trim();
            }
            Integer id = fieldLabels.get(name);

            // Only names in FieldLabelMap get a row; for example a field named "company", or any
            // hidden field, is left out of the form.
            if (id == null || field.isHide()) {
                continue;
            }

            FormItemView formItemView = new FormItemView(getContext());
            formItemView.setRequired(field.isRequire());
            if ("country".equals(name)) {
                formItemView.setType(FormItemView.FieldType.SELECT);
                // LinkedHashMap keeps the code table's order in the spinner; each label is the
                // country name in the device's default locale.
                Map<String, String> values = new LinkedHashMap<>();
                // the country code table holds 240 entries
                for (int j = 0; j < 240; j++) {
                    String code = CountryCodes.countryCodes[j];
                    values.put(code, new Locale("", code).getDisplayCountry());
                }
                formItemView.setSelectionOptions(values);
                formItemView.setChangeListener(new AddressSelectListener(this));
            } else if ("province".equals(name)) {
                String country = null;
                // Only the first field named country is read; its value must match US, CA or CN
                // exactly, so "us" or "DE" leaves province a text input.
                for (int j = 0; j < billingFields.size(); ++j) {
                    BillingField item = billingFields.get(j);
                    if ("country".equals(item.getName())) {
                        String tmp = item.getValue();
                        if ("US".equals(tmp) || "CA".equals(tmp) || "CN".equals(tmp)) {
                            country = tmp;
                        }
                        break;
                    }
                }

                if (country != null) {
                    // A states list makes province mandatory even when the field itself is not
                    // marked required.
                    formItemView.setRequired(true);
                    formItemView.setType(FormItemView.FieldType.SELECT);
                    Map<String, String> states = CountryCodes.loadStateNames(getContext(), country);
                    formItemView.setSelectionOptions(states);
                    // A saved value that is not a key of the states map is cleared, so the select
                    // opens on its placeholder.
                    if (!states.containsKey(value)) {
                        value = null;
                    }
                    if (!StringUtils.isEmpty(value)) {
                        value = value.toUpperCase();
                    }
                }
            }

            formItemView.setTag(name);
            String title = getContext().getResources().getString(id);
            // Falls back to the raw field name as the title.
            if (title == null) title = name;
            formItemView.setTitle(title);

            // Set last because it routes by the type chosen above, and a select can only find the
            // value among options already loaded.
            formItemView.setValue(value);

            llContainer.addView(formItemView);
        }
    }

    public interface AddressListener {
        void onSave(List<BillingField> fields);
        void onClose();
    }
}
