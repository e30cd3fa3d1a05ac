/*
 * Collects the distinct first letters of a country list, keeping the order in which each letter
 * first appears.
 */
package com.zalnonex.app.pandah4a.ui.other.select.helper;

import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class CountrySelectHelper {

    public List<String> createFirstCharList(List<CountryModel> countrySelectList) {
        List<String> letters = new ArrayList<>();
        // A null list is treated as empty, so the result is then an empty list rather than null.
        int size = countrySelectList == null ? 0 : countrySelectList.size();
        for (int i = 0; i < size; i++) {
            CountryModel item = countrySelectList.get(i);
            String itemPY = item.getFirstLetter();
            if (!letters.contains(itemPY)) {
                letters.add(itemPY);
            }
        }
        return letters;
    }
}
