/*
 * Handles the billing-field query response for a card widget. It parses the fields, fills in or
 * adds a country field, and shows the billing layout only when fields exist. For US, CA and CN it
 * tidies the province field, then hands the list to the address input. A country passed in by the
 * caller takes precedence over the country in the response, and both success and error end by
 * calling the widget's progress listener.
 */
package checkout3;

import android.view.View;

import androidx.annotation.NonNull;

import com.selvito.checkout.base.exception.QualanoException;
import com.selvito.checkout.base.model.BillingField;
import com.selvito.checkout.base.model.QueryFieldsResponse;
import com.selvito.checkout.frames.ui.CardTokenWidget;

import java.util.List;

import org.json.JSONObject;
import com.selvito.checkout.base.network.RequestCallback;

public final class BillingFieldsCallback implements RequestCallback {
    public final CardTokenWidget widget;
    public final String country;
    public final boolean readOnly;

    public BillingFieldsCallback(CardTokenWidget widget, String country, boolean readOnly) {
        this.widget = widget;
        this.country = country;
        this.readOnly = readOnly;
    }

    @Override
    public final void onSuccess(@NonNull Object value) {
        JSONObject response = (JSONObject) value;
        QueryFieldsResponse fields = new QueryFieldsResponse(response);
        List<BillingField> billingFields = fields.getBillConfigurationFields();
        boolean countryFound = false;
        // When a country is given and the list has fields, the first field named "country" gets
        // that value. When the list is empty, a country field is added instead. If fields exist
        // but none is named "country", countryFound stays false and the hidden-field step below
        // handles it.
        if (this.country != null) {
            if (!billingFields.isEmpty()) {
                int k = 0;
                while (k < billingFields.size()) {
                    if ("country".equals(billingFields.get(k).getName())) {
                        billingFields.get(k).setValue(this.country);
                        countryFound = true;
                        break;
                    }
                    k++;
                }
            } else {
                billingFields.add(new BillingField("country", this.country, true));
                countryFound = true;
            }
        }
        // Visibility is decided before the hidden country field is inserted, so a list holding
        // only that hidden field keeps the layout GONE.
        this.widget.billingLayout.setVisibility(
                billingFields.isEmpty() ? View.GONE : View.VISIBLE);
        String country = this.country;
        try {
            String responseCountry = fields.getCountry();
            // A hidden country field goes first in the list only when no country field was set
            // above and the response names a country. When no country was supplied, the local
            // country then switches to the response country. Exceptions from getCountry are
            // swallowed and leave the list unchanged.
            if (!countryFound && !StringUtils.isEmpty(responseCountry)) {
                BillingField countryField = new BillingField("country", this.country == null ? responseCountry : this.country, true);
                countryField.setHide(true);
                billingFields.add(0, countryField);
                country = this.country == null ? responseCountry : this.country;
            }
        } catch (Exception e) {
            //ignore
        }
        // For these countries the first "province" field is trimmed and made required. It is
        // cleared when its value is not a key of the state map; e.g. " XY " becomes "XY" and is
        // kept only if "XY" is a key, and a null value is cleared too.
        if ("US".equals(country) || "CA".equals(country) || "CN".equals(country)) {
            int i = 0;
            while (i < billingFields.size()) {
                BillingField f = billingFields.get(i);
                if ("province".equals(f.getName())) {
                    String value2 = f.getValue();
                    if (value2 != null) {
                        value2 = value2.trim();
                    }
                    billingFields.get(i).setValue(value2);
                    billingFields.get(i).setRequire(true);
                    if (!CountryCodes.loadStateNames(this.widget.getContext(),
                            country).containsKey(value2)) {
                        billingFields.get(i).setValue("");
                    }
                    break;
                }
                i++;
            }
        }
        this.widget.addressInput.setBillingFields(billingFields, this.readOnly);
        this.widget.progressListener.onFailure();
    }

    @Override
    public final void onError(@NonNull QualanoException e) {
        this.widget.progressListener.onFailure();
    }
}
