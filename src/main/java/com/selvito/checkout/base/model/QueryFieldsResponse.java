/*
 * Parses the query-fields reply into the billing fields the form should show, the accepted card
 * types and a country. Billing fields are filtered to a fixed allow list and ordered by it, then
 * each last-name field is inserted directly after its first-name field, since last names are not
 * in that list. A null reply leaves both lists empty and country null; a reply without country
 * yields an empty string.
 */
package com.selvito.checkout.base.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QueryFieldsResponse {
    private List<BillingField> billConfigurationFields = new ArrayList<>();
    private List<CardType> cardTypeList = new ArrayList<>();
    private String country;
    private static final String BILL_CONFIGURATION_FIELDS_NAME = "billConfigurationFields";
    private static final String CARD_TYPE_INFO_NAME = "cardTypeInfo";
    private static final String FIRST_NAME_NAME = "firstName";
    private static final String LAST_NAME_NAME = "lastName";
    private static final String JP_FIRST_NAME_NAME = "jpFirstName";
    private static final String JP_LAST_NAME_NAME = "jpLastName";
    /**
     * Serves as both the allow list and the display order: a field whose name is missing here is
     * dropped, and its position here decides where it lands after sorting.
     */
    private static final List<String> BILL_CONFIGURATION_FIELDS_SORT = new ArrayList(){{
        add("country");
        add("province");
        add("address");
        add("city");
        add("postalCode");
        add("email");
        add("firstName");
        add("jpFirstName");
        add("birthDate");
        add("phone");
        add("street");
        add("number");
        add("identityNumber");
    }};

    public QueryFieldsResponse(JSONObject json) {
        if (json == null) return;
        formatBillFields(json.optJSONArray(BILL_CONFIGURATION_FIELDS_NAME));
        formatCardTypeInfo(json.optJSONArray(CARD_TYPE_INFO_NAME));
        country = json.optString("country");
    }

    private void formatBillFields(JSONArray array) {
        List<BillingField> fields = new ArrayList<>();
        if (array != null) {
            // Last name fields take the required flag of their first name and are placed right after it
            BillingField lastName = new BillingField(LAST_NAME_NAME, null, false);
            // The placeholders have a null value and are used when the reply has no last-name
            // entry, so the form still shows a last name after a first name.
            BillingField jpLastName = new BillingField(JP_LAST_NAME_NAME, null, false);
            BillingField firstName = null;
            BillingField jpFirstName = null;
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.optJSONObject(i);
                if (json == null) continue;
                BillingField field = BillingField.fromJson(json);
                if (field != null) {
                    String fieldName = field.getName();
                    if (BILL_CONFIGURATION_FIELDS_SORT.contains(fieldName)){
                        fields.add(field);
                    }
                    // Order in the reply matters: if lastName comes before firstName, the server's
                    // lastName object is kept but its require flag is overwritten by the first
                    // name's; if it comes after, it replaces the placeholder and keeps its own
                    // flag.
                    if (FIRST_NAME_NAME.equals(fieldName)) {
                        lastName.setRequire(field.isRequire());
                        firstName = field;
                    } else if (LAST_NAME_NAME.equals(fieldName)) {
                        lastName = field;
                    }else if (JP_FIRST_NAME_NAME.equals(fieldName)) {
                        jpLastName.setRequire(field.isRequire());
                        jpFirstName = field;
                    } else if (JP_LAST_NAME_NAME.equals(fieldName)) {
                        jpLastName = field;
                    }
                }
            }
            // Example: names email, lastName, firstName, country give fields email, firstName,
            // country, sorted to country, email, firstName; lastName is then inserted at index 3,
            // right after firstName.
            fields = sortBillingFields(fields);

            // A last-name field is added only when its first name was seen, otherwise it is
            // dropped; indexOf matches by identity since BillingField does not override equals,
            // and with duplicates firstName refers to the last one read.
            if (firstName != null) {
                fields.add(fields.indexOf(firstName) + 1, lastName);
            }

            if (jpFirstName != null) {
                fields.add(fields.indexOf(jpFirstName) + 1, jpLastName);
            }
        }
        billConfigurationFields = fields;
    }

    private void formatCardTypeInfo(JSONArray array) {
        List<CardType> list = new ArrayList<>();
        if(array != null){
            for (int j = 0; j < array.length(); j++) {
                JSONObject dataObj = array.optJSONObject(j);
                if(dataObj == null) continue;
                CardType info = CardType.fromJson(dataObj);
                // fromJson never returns null for a non-null object, so the list holds no nulls;
                // entries that are not objects were skipped above.
                list.add(info);
            }
        }
        cardTypeList = list;
    }

    private List<BillingField> sortBillingFields(List<BillingField> fields) {
        fields.sort(new Comparator<BillingField>() {
            @Override
            public int compare(BillingField o1, BillingField o2) {
                // Both indexes are small and never -1, because only allow-listed names were added,
                // so the subtraction cannot overflow.
                return BILL_CONFIGURATION_FIELDS_SORT.indexOf(o1.getName()) - BILL_CONFIGURATION_FIELDS_SORT.indexOf(o2.getName());
            }
        });
        return fields;
    }

    public List<BillingField> getBillConfigurationFields() {
        return billConfigurationFields;
    }

    public List<CardType> getCardTypeList() {
        return cardTypeList;
    }

    public String getCountry() {
        return country;
    }
}
