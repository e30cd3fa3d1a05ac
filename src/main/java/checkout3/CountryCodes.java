/*
 * Holds a fixed list of two-letter country codes and builds a state-name map for the three
 * countries that have state resources. loadStateNames picks a string array by country and turns
 * each entry into a map entry, keeping resource order.
 */
package checkout3;

import android.content.Context;
import android.content.res.Resources;

import java.util.LinkedHashMap;
import java.util.Map;

import qualano.res.StateAttr;

/**
 * A class for storing ISO 3166-1 country codes.
 */
public final class CountryCodes {

    /** ISO 3166-1 国家编码 */
    public final static String[] countryCodes = {"AD", "AF", "EG", "EH", "FO", "GA", "GD", "GI", "GM", "AG", "AI", "AL",
            "AN", "AO", "AQ", "AR", "AU", "AW", "AZ", "BA", "BB", "BF", "BG", "BH", "BI", "BJ", "BM", "BS", "BV", "BW",
            "BZ", "CA", "CF", "CG", "CI", "CK", "CN", "CU", "CV", "DE", "EC", "GR", "IR", "IT", "JM", "JO", "JP", "KE",
            "KM", "KP", "KR", "LB", "LS", "LU", "LV", "MD", "GU", "HK", "HM", "HT", "MK", "ML", "MN", "HU", "ID", "IE",
            "IL", "IN", "IQ", "MT", "MV", "MX", "NC", "NI", "NZ", "PE", "PL", "PT", "PW", "CR", "CZ", "DZ", "ET", "FR",
            "RO", "RU", "SA", "SB", "SC", "SD", "SE", "SG", "SI", "SJ", "SK", "SL", "SN", "SO", "SR", "ST", "SV", "SZ",
            "TC", "TD", "TF", "TG", "TH", "TK", "TM", "TN", "TP", "TT", "UA", "US", "UZ", "VA", "VE", "VG", "VU", "YE",
            "YT", "YU", "ZA", "ZW", "GB", "BO", "BT", "BY", "CC", "CL", "CO", "TW", "CY", "DK", "DO", "ES", "FI", "FK",
            "GE", "GL", "GN", "GS", "KW", "KZ", "LT", "LY", "MH", "MO", "MU", "MY", "NA", "NU", "OM", "PK", "PR", "AT",
            "BD", "CH", "CS", "FM", "IO", "KI", "LC", "MA", "MM", "MS", "NG", "PH", "RE", "WS", "AE", "AS", "BE", "BN",
            "CM", "DJ", "ER", "GF", "GW", "HR", "IS", "KH", "KY", "LR", "MQ", "MZ", "PA", "PN", "RW", "SH", "SM", "SY",
            "TJ", "TZ", "EE", "LI", "NF", "PY", "GP", "UM", "NP", "PM", "GQ", "GY", "KG", "KN", "LA", "LK", "MC", "MG",
            "MR", "MW", "NE", "NO", "NR", "PG", "PS", "QA", "RS", "MP", "NL", "PF", "AM", "BR", "DM", "HN", "TO", "TR",
            "TV", "UG", "UY", "VC", "VI", "WF", "ZM", "FJ", "GH", "GT", "VN", "ZR"};

    /**
     * Returns an empty map for any country other than "US", "CA" or "CN", including null, without
     * touching the context's resources. The billing callback tests field values with containsKey,
     * so the keys are what those values are matched against.
     */
    public static Map<String, String> loadStateNames(Context context, String country) {
        Map<String, String> map = new LinkedHashMap<>();
        // Starting with an empty array lets the loop below run zero times for unsupported
        // countries.
        String[] arr = new String[0];
        Resources resources;
        if ("US".equals(country)) {
            resources = context.getResources();
            arr = resources.getStringArray(StateAttr.state_us);
        } else if ("CA".equals(country)) {
            resources = context.getResources();
            arr = resources.getStringArray(StateAttr.state_ca);
        } else if ("CN".equals(country)) {
            resources = context.getResources();
            arr = resources.getStringArray(StateAttr.state_cn);
        }
        // each entry is "key_value"
        for (int j = 0; j < arr.length; j++) {
            // The split is on every underscore, so "A_B_C" maps A to B and drops C, while an entry
            // with no underscore throws ArrayIndexOutOfBoundsException at kv[1].
            String[] kv = arr[j].split("_");
            // A repeated key overwrites the earlier value but keeps the earlier position in the
            // LinkedHashMap.
            map.put(kv[0], kv[1]);
        }
        return map;
    }
}
