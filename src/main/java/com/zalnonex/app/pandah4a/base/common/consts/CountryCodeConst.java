/*
 * Phone calling codes without a plus sign come first, followed by two-letter upper-case region
 * codes for the countries the app handles.
 */
package com.zalnonex.app.pandah4a.base.common.consts;

public interface CountryCodeConst {

    String AREA_CODE_CHINA = "86";

    String AREA_CODE_USA = "1";

    String AREA_CODE_AUS = "61";

    String AREA_CODE_FRANCE = "33";

    String AREA_CODE_SINGAPORE = "65";

    String AREA_CODE_ITALY = "39";

    String AREA_CODE_NEW_ZE_LAND = "64";

    String AREA_CODE_JAPAN = "81";

    String AREA_CODE_KOREA = "82";

    String AREA_CODE_ENGLAND = "44";


    /**
     * ENGLAND maps to GB, and CANADA has a region code here but no calling-code entry above.
     */
    String CHINA = "CN";

    String AMERICA = "US";

    String AUSTRALIA = "AU";

    String FRANCE = "FR";

    String SINGAPORE = "SG";

    String ITALY = "IT";

    String NEWZELAND = "NZ";

    String IRELAND = "IE";

    String JAPAN = "JP";

    String KOREA = "KR";

    String CANADA = "CA";

    String ENGLAND = "GB";
}
