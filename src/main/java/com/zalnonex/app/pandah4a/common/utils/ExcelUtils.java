package com.zalnonex.app.pandah4a.common.utils;

import android.content.Context;

import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel;
import com.zalnonex.app.pandah4a.ui.select.model.CountrySelectItem;

import java.util.ArrayList;
import java.util.List;

import app.country.binding.CountryCodeHelper;

/**
 * The country calling codes of the older screens, read from the countries CountryCodeHelper
 * loads (assets/area_code.json).
 */
public class ExcelUtils {

    /**
     * Every country as a picker item (the letter title rows left out).
     */
    public static List<CountrySelectItem> getCountrySelectList(Context context) {
        List<CountrySelectItem> items = new ArrayList<>();
        List<CountryModel> countries = CountryCodeHelper.getCountryList(context);
        if (countries == null) {
            return items;
        }
        for (CountryModel country : countries) {
            if (country == null || country.isTitleRow()) {
                continue;
            }
            CountrySelectItem item = new CountrySelectItem();
            item.setCode_phone(country.getPhoneCode());
            item.setName_english(country.getEnglishName());
            item.setName_chinese(country.getChineseName());
            item.setName_short(country.getCountryCode());
            items.add(item);
        }
        return items;
    }

    /**
     * The calling code of the app's country (e.g. "44"), without "+".
     */
    public static String getDefaultCountrySelect(Context context) {
        return CountryCodeHelper.getPhoneCode(context);
    }
}
