// Stand-in for the card checkout SDK whose glue sits in com.selvito and checkout3 (its jar is not in the tree).
// The billing address fields entered for a card, name to value.
package com.selvito.checkout.base.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingInformation {

    private List<BillingField> billingFields = new ArrayList<>();

    public List<BillingField> getBillingFields() {
        return billingFields;
    }

    public void setBillingFields(List<BillingField> billingFields) {
        this.billingFields = billingFields == null ? new ArrayList<>() : billingFields;
    }

    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        for (BillingField field : billingFields) {
            try {
                json.put(field.getName(), field.getValue());
            } catch (JSONException ignored) {
                // a field without a name is left out
            }
        }
        return json;
    }

    /** Null when json is null. */
    public static BillingInformation fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        List<BillingField> fields = new ArrayList<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            fields.add(new BillingField(name, json.optString(name), false));
        }
        BillingInformation information = new BillingInformation();
        information.setBillingFields(fields);
        return information;
    }
}
