/*
 * Supplies country data for phone-number entry: a country list read from the bundled
 * area_code.json asset, tagged with index letters, sorted, mixed with letter title rows and cached
 * in a static field. getCountryList, getPhoneCode and getEmojiAndPhoneCode load that cache on
 * demand and read it, while getEmojiByPhoneCode builds a fresh list on every call. The phone-code
 * lookups match the configured code from CountryConfigHelper and fall back to 44 and the British
 * flag. When no entry matches they drop the cache, so the next call reloads it; clearCache forces
 * the same reload.
 */
package app.country.binding;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.ui.other.select.entity.CountryModel;
import com.ixrotix.panda.android.lib.tool.ApiClient;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.flags.LanguageManager;

import app.config3.CountryConfigHelper;

import app.util3.StringHelper;

import org.jetbrains.annotations.NotNull;

public class CountryCodeHelper {
    /**
     * Cached grouped list, title rows included; null means not loaded. Index letters are fixed at
     * load time from the app locale of that moment, so after a locale switch the old letters stay
     * until clearCache runs.
     */
    private static List<CountryModel> countryList;

    public static List<CountryModel> getCountryList(Context context) {
        if (CollectionUtils.isEmpty(countryList)) {
            ensureCountriesLoaded(context);
        }
        // Returns the shared cached list itself, so any change a caller makes to it is seen by
        // every other reader.
        return countryList;
    }

    @NonNull
    public static String getPhoneCode(Context context) {
        ensureCountriesLoaded(context);
        // Default used when no cached country matches the configured one, or when the match has no
        // phone code.
        String phoneCode = "44";

        CountryModel countryModel = findLocalCountry();
        if (countryModel != null) {
            phoneCode = countryModel.getPhoneCode();
            phoneCode = TextUtils.isEmpty(phoneCode) ? "44" : phoneCode;
        } else {
            // With no match the cache is dropped, so the next lookup rebuilds it from the asset.
            clearCache();
        }
        return phoneCode;
    }

    @NonNull
    public static Pair<String, String> getEmojiAndPhoneCode(Context context) {
        ensureCountriesLoaded(context);
        CountryModel countryModel = findLocalCountry();
        if (countryModel != null) {
            String mPhoneCode = countryModel.getPhoneCode();
            mPhoneCode = TextUtils.isEmpty(mPhoneCode) ? "44" : mPhoneCode;
            return new Pair<>(countryModel.getTextEmoji(), mPhoneCode);
        } else {
            clearCache();
            // Same fallback as getPhoneCode, paired with the UK flag that goes with the default
            // code 44.
            return new Pair<>("🇬🇧", "44");
        }
    }

    public static String getEmojiByPhoneCode(Context context, String phoneCode) {
        // Builds a new list from the asset on every call instead of using the cache, so each call
        // repeats the parsing, sorting and grouping.
        List<CountryModel> countryList3 = loadCountries(context);
        if (CollectionUtils.isNotEmpty(countryList3)) {
            for (CountryModel countryModel : countryList3) {
                // Title rows carry no phone code and are skipped here; the first country whose
                // code is exactly equal wins, and no match gives an empty string.
                if (StringUtilsKt.isTextNotEmpty(countryModel.getPhoneCode()) && countryModel.getPhoneCode().equals(phoneCode)) {
                    return countryModel.getTextEmoji();
                }
            }
        }
        return "";
    }

    /**
     * Linear scan of the cache for the entry whose country code equals
     * CountryConfigHelper.getCountryCode(); returns null when the cache is null or empty, or when
     * nothing matches.
     */
    private static CountryModel findLocalCountry() {
        if (!CollectionUtils.isNotEmpty(countryList)) {
            return null;
        }
        for (int i = 0; i < countryList.size(); i++) {
            CountryModel countryModel = countryList.get(i);
            if (CountryConfigHelper.getCountryCode().equals(countryModel.getCountryCode())) {
                return countryModel;
            }
        }
        return null;
    }


    /**
     * Index letter that drives sorting and grouping: the fire emoji for top entries. Otherwise a
     * Chinese locale uses the supplied zhFirstLetter or a letter derived from the Chinese name,
     * and any other locale uses a letter derived from the English name.
     */
    private static String getFirstLetterOf(CountryModel countryModel) {
        if (LanguageManager.getInstance().isAppLocaleChinese()) {
            return countryModel.isTop() ? "🔥"
                    : StringUtilsKt.isTextNotEmpty(countryModel.getZhFirstLetter()) ? countryModel.getZhFirstLetter()
                            : StringHelper.indexLetter(countryModel.getChineseName());
        }
        return countryModel.isTop() ? "🔥" : StringHelper.indexLetter(countryModel.getEnglishName());
    }

    private static void ensureCountriesLoaded(Context context) {
        // Only a null cache triggers loading, and the assignment runs under a lock on the class.
        if (countryList == null) {
            synchronized (CountryCodeHelper.class) {
                countryList = loadCountries(context);
            }
        }
    }

    @NotNull
    private static List<CountryModel> loadCountries(Context context) {
        List<CountryModel> list = readCountriesFromAssets(context, "area_code.json");
        // Letters must be filled before sorting because the comparator reads them.
        fillFirstLetters(list);

        // Order is top entries first, kept in asset order because Collections.sort is stable and
        // they compare equal. Then come entries with a letter, by String.compareTo, and last the
        // entries with no letter. Example: a top entry plus letters B, empty and A sort to 🔥, A,
        // B, empty.
        Collections.sort(list, (left, right) -> {
            if (left.isTop() != right.isTop()) {
                return left.isTop() ? -1 : 1;
            }
            if (left.isTop()) {
                return 0;
            }
            boolean leftEmpty = TextUtils.isEmpty(left.getFirstLetter());
            boolean rightEmpty = TextUtils.isEmpty(right.getFirstLetter());
            if (leftEmpty || rightEmpty) {
                // Boolean.compare puts false before true, so the entry with the empty letter goes
                // after; two empty letters compare equal.
                return Boolean.compare(leftEmpty, rightEmpty);
            }
            return left.getFirstLetter().compareTo(right.getFirstLetter());
        });

        return groupByFirstLetter(list);
    }

    @NonNull
    private static List<CountryModel> readCountriesFromAssets(@NonNull Context context,
                                                              @NonNull String fileName) {
        // An empty list comes back when the asset cannot be read or parses to an empty array; a
        // non-empty parsed list is returned as is.
        ArrayList<CountryModel> countries = new ArrayList<>(10);
        try {
            String jsonStr = ApiClient.readString(context.getAssets().open(fileName));
            List<CountryModel> countryList2 = JSON.parseArray(jsonStr, CountryModel.class);
            if (CollectionUtils.isNotEmpty(countryList2)) {
                return countryList2;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return countries;
    }

    /**
     * The next call to a loading method reads and groups the asset again.
     */
    public static void clearCache() {
        countryList = null;
    }

    private static void fillFirstLetters(@NonNull List<CountryModel> countries) {
        countries.stream().forEach(model -> model.setFirstLetter(getFirstLetterOf(model)));
    }

    @NonNull
    private static List<CountryModel> groupByFirstLetter(@NonNull List<CountryModel> countries) {
        int capacity = countries.size() + 27;
        List<CountryModel> grouped = new ArrayList<>(capacity);
        // The first title row comes from the first sorted entry. The list therefore opens with the
        // fire title when top entries exist, and otherwise with the lowest letter.
        CountryModel first = countries.get(0);
        addTitleRow(grouped, first.getFirstLetter());
        addGroupedCountries(countries, grouped, first);
        return grouped;
    }

    private static void addTitleRow(@NonNull List<CountryModel> list, @NonNull String firstLetter) {
        // Title rows are bare CountryModel objects with only the letter and the title flag set.
        CountryModel letterRow = new CountryModel();
        letterRow.setFirstLetter(firstLetter);
        letterRow.setTitleRow(true);
        list.add(letterRow);
    }

    private static void addGroupedCountries(@NonNull List<CountryModel> countries,
                                            List<CountryModel> grouped,
                                            CountryModel model) {
        // Tracking starts from the first entry's letter, so the title row the caller already added
        // is not repeated.
        String firstLetter = model.getFirstLetter();
        for (int i = 0; i < countries.size(); i++) {
            CountryModel country = countries.get(i);
            // Top entries get no title beyond the opening one; they only move the tracked letter.
            if (country.isTop()) {
                firstLetter = country.getFirstLetter();
            } else if (!firstLetter.equalsIgnoreCase(country.getFirstLetter())) {
                firstLetter = country.getFirstLetter();
                addTitleRow(grouped, country.getFirstLetter());
            }
            grouped.add(country);
        }
    }
}
