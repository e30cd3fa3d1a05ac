/*
 * Shows a billing address as one multi-line summary field that opens a bottom sheet for editing
 * it. Two lists are kept: billingFields is the committed address shown in the summary and checked
 * by validate, and currentFields is the list loaded into the sheet's BillingView.
 * setBillingFields(list, true) replaces both and redraws the summary, while setBillingFields(list,
 * false) changes only the sheet. That way a country picked in the sheet can reload fields through
 * the RefreshListener without touching the committed address until the sheet is saved.
 */
package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvito.checkout.base.model.BillingField;
import com.selvito.checkout.base.model.BillingInformation;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import checkout3.CountryCodes;

import qualano.res.ViewIds;

import qualano.res.LayoutIds;

public class AddressInput extends LinearLayoutCompat {
    public QualanoEditInput addressField;
    public TextView errorText;
    public BottomSheetDialog addressDialog;
    public BillingView addressView;
    /**
     * The list last handed to the sheet; getCountry reads the country from here, not from
     * billingFields.
     */
    public List<BillingField> currentFields = new ArrayList<>();
    /**
     * The committed address: the summary text, validate and getBillingInformation all use this
     * list.
     */
    public List<BillingField> billingFields = new ArrayList<>();
    public RefreshListener refreshListener;

    public interface RefreshListener {
        void onRefresh(String country);
    }

    /**
     * Listens to the BillingView in the sheet: a save takes the sheet's list as the address, a
     * close only hides the sheet, and a country picked in the sheet asks the RefreshListener for
     * that country's fields.
     */
    public class AddressDialogHolder implements BillingView.AddressListener {
        @Override
        public void onSave(List<BillingField> fields) {
            setBillingFields(fields, true);
            // Validating right after the save shows or hides the required-field error for the
            // newly committed list.
            validate();
            addressDialog.dismiss();
        }

        @Override
        public void onClose() {
            addressDialog.dismiss();
        }

        /**
         * Only a country other than the one of the sheet's list queries again, so loading a list
         * into the sheet doesn't start another query.
         */
        public void refreshIfNeeded(String country) {
            if (refreshListener != null && country != null && !country.equals(getCountry())) {
                refreshListener.onRefresh(country);
            }
        }
    }

    public AddressInput(@NonNull Context context) {
        this(context, null);
    }

    public AddressInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.qualano_billing_input, this, true);
        initViews(context);
    }

    /**
     * Returns the value of the first field named "country" in the sheet's list, or null if there
     * is none.
     */
    private String getCountry() {
        for (int i = 0; i < currentFields.size(); i++) {
            if ("country".equals(currentFields.get(i).getName())) {
                return currentFields.get(i).getValue();
            }
        }
        return null;
    }

    /**
     * Builds the summary from billingFields, one non-empty visible value per line, with the
     * country code replaced by the default locale's display name for that region.
     */
    public final void updateDisplayText() {
        List<String> displays = new ArrayList<>();
        String country = "";
        for (int i = 0; i < billingFields.size(); i++) {
            final BillingField field = billingFields.get(i);
            final String name = field.getName();
            String value = field.getValue();
            if ("country".equals(name)) {
                Locale obj = new Locale("", value);
                // The country is remembered even when its field is hidden, so a province later in
                // the list can be checked against it; a province placed before the country field
                // is not checked.
                country = value;
                value = obj.getDisplayCountry();
            } else {
                if ("province".equals(name)
                        && !TextUtils.isEmpty(value)) {
                    // Only for these three country codes is the province checked; for other
                    // countries any non-empty province is shown.
                    if ("US".equals(country) || "CA".equals(country) || "CN".equals(country)) {
                        // skip provinces that are not in the known state list
                        if (!CountryCodes.loadStateNames(getContext(), country).containsKey(value)) {
                            continue;
                        }
                    }
                }
            }
            // Hidden fields are never shown, but a hidden country still sets the country above.
            if (!field.isHide()) {
                if (!TextUtils.isEmpty(value)) {
                    displays.add(value);
                }
                // The stop is by list position, not by the number of lines shown: once a visible
                // field at index 3 is reached, later fields are dropped; if index 3 is hidden or a
                // skipped province, the loop goes on.
                if (i == 3) {
                    break;
                }
            }
        }
        addressField.setText(String.join("\n", displays));
    }

    public final void initViews(Context context) {
        errorText = findViewById(ViewIds.tv_address_error);
        addressField = findViewById(ViewIds.et_billing);
        addressField.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TrackInstrument.trackViewOnClick(v);
                // Reloads the committed list into the sheet before showing it, so a country that
                // was changed in the sheet but not saved is discarded.
                setBillingFields(billingFields, true);
                addressDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        addressDialog = new BottomSheetDialog(context);
        // Resize mode lets the window shrink for the soft keyboard so the sheet's inputs stay
        // reachable.
        addressDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With both kinds of cancel turned off, the sheet closes only through onSave or onClose.
        addressDialog.setCancelable(false);
        addressDialog.setCanceledOnTouchOutside(false);
        addressView = new BillingView(context);
        addressView.setAddressListener(new AddressDialogHolder() {

        });
        addressDialog.setContentView(addressView);
    }

    /**
     * The list reference itself is stored in both fields here, so changes made to that list object
     * elsewhere also appear in billingFields.
     */
    public final void setBillingFields(List<BillingField> list, boolean refresh) {
        if (refresh) {
            billingFields = list;
            updateDisplayText();
        }
        currentFields = list;
        addressView.setBillingFields(list);
    }

    /**
     * Clears any shown error first, then fails on the first visible required field with an empty
     * value; an empty list passes, so an address that was never loaded does not block payment.
     */
    public final boolean validate() {
        errorText.setVisibility(View.GONE);
        addressField.setShouldShowError(false);
        if (billingFields.isEmpty()) {
            return true;
        }
        for (int i = 0; i < billingFields.size(); i++) {
            BillingField field = billingFields.get(i);
            if (field.isHide()) {
                continue;
            }
            if (field.isRequire() && TextUtils.isEmpty(field.getValue())) {
                errorText.setVisibility(View.VISIBLE);
                addressField.setShouldShowError(true);
                return false;
            }
        }
        return true;
    }

    /**
     * get current billing fields
     * @return BillingField list
     */
    public List<BillingField> getBillingFields() {
        return billingFields;
    }

    /**
     * return current BillingInformation, or null if there are no billing fields
     * @return BillingInformation
     */
    public BillingInformation getBillingInformation() {
        if (billingFields.isEmpty()) {
            return null;
        }
        BillingInformation information = new BillingInformation();
        information.setBillingFields(billingFields);
        return information;
    }

    /**
     * the listener to country changed
     * @param listener RefreshListener
     */
    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }
}
