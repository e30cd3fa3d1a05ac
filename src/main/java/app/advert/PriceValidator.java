/*
 * Reads the value of key from the url's query and returns true only when that value is numeric and
 * parses to exactly 1; a missing, empty or other value gives false.
 */
package app.advert;

import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UriUtils;

public interface PriceValidator {

    static boolean hasPositiveValue(String url, String key) {
        String oldValue = UriUtils.getQueryParamValue(url, key);
        return !StringUtilsKt.isEmptyOrNull(oldValue) && NumberUtils.isNumber(oldValue) && 1 == NumberUtils.parseInt(oldValue);
    }

}
