/*
 * Decides which locale the app runs in and maps locales to the short codes used elsewhere. The app
 * locale comes from the per-app locales set through AppCompatDelegate and falls back to the system
 * locales. It is then reduced to a supported locale, with Simplified Chinese as the default.
 * Chinese locales are compared by script rather than by exact tag, through isSameLanguage and
 * isTraditionalChinese. A saved locale string is read from the "language_setting" preferences, and
 * changes made through setLocale are reported to one registered listener.
 */
package app.flags;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.LocaleManagerCompat;
import androidx.core.os.LocaleListCompat;

import location.LocationCache;
import app.prefs.PreferencesEditor;
import app.util3.AppEnvUtil;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;

public class LanguageManager extends PreferencesEditor {

    private static final String TAG = "l";
    
    /**
     * Preference key holding a saved locale in the form "language$country".
     */
    private static final String CURRENT_LANGUAGE = "current_language";

    public static final Locale LOCALE_EN = Locale.ENGLISH;
    public static final Locale LOCALE_JA = Locale.JAPANESE;
    public static final Locale LOCALE_KO = Locale.KOREAN;
    public static final Locale LOCALE_FR = Locale.FRENCH;
    public static final Locale LOCALE_ZH_HANS = Locale.SIMPLIFIED_CHINESE;
    public static final Locale LOCALE_ZH_HANT = Locale.TRADITIONAL_CHINESE;

    private static final Locale DEFAULT_LOCALE = LOCALE_ZH_HANS;

    /**
     * getAppLocale uses this list both for the first match and for checking that the match is
     * supported.
     */
    private Locale[] supportedLocales = new Locale[]{
            LOCALE_ZH_HANS,
            LOCALE_EN,
            LOCALE_ZH_HANT,
            LOCALE_JA,
            LOCALE_KO,
            LOCALE_FR
    };

    /**
     * Holds only one listener, and setLocaleListener replaces any earlier one.
     */
    private Consumer<Locale> localeListener;

    private LanguageManager() {
        super(AppEnvUtil.getAppContext(), "language_setting", Context.MODE_PRIVATE);
    }

    /**
     * Looks at the system locale, not the app locale, and accepts any Chinese variant.
     */
    public boolean isChineseLanguage() {
        return getSystemLocale().getLanguage().startsWith("zh");
    }

    public boolean isSimplifiedChineseSystem() {
        return isSameLanguage(Locale.SIMPLIFIED_CHINESE, getSystemLocale());
    }

    public boolean isAppLocaleChinese() {
        return isSimplifiedChinese() || isTraditionalChinese(getAppLocale());
    }

    public boolean isEnglish() {
        return isSameLanguage(Locale.ENGLISH, getAppLocale());
    }

    public boolean isKorean() {
        return isSameLanguage(Locale.KOREA, getAppLocale());
    }

    public boolean isSimplifiedChinese() {
        return isSameLanguage(Locale.SIMPLIFIED_CHINESE, getAppLocale());
    }

    /**
     * Two nulls count as equal, and one null as unequal. Two Chinese locales match when both are
     * Traditional or both are not, so zh-TW and zh-Hant-HK match but zh-CN and zh-TW do not. Any
     * other pair matches on language code alone, so en-US matches en-GB.
     */
    public boolean isSameLanguage(@Nullable Locale locale1, @Nullable Locale locale2) {
        if (locale1 == null || locale2 == null) {
            return locale1 == null && locale2 == null;
        }
        if (locale1.equals(locale2)) {
            return true;
        }

        boolean areBothChinese = locale1.getLanguage().equalsIgnoreCase("zh") &&
                locale2.getLanguage().equalsIgnoreCase("zh");
        if (areBothChinese) {
            return (isTraditionalChinese(locale1) && isTraditionalChinese(locale2)) ||
                    (!isTraditionalChinese(locale1) && !isTraditionalChinese(locale2));
        }
        return StringUtilsKt.isEqual(locale1.getLanguage(), locale2.getLanguage());
    }

    /**
     * False only when both the app locale and the system locale are Simplified Chinese.
     */
    public boolean isNonSimplifiedChinese() {
        return !isSameLanguage(Locale.SIMPLIFIED_CHINESE, getAppLocale()) ||
                !isSameLanguage(Locale.SIMPLIFIED_CHINESE, getSystemLocale());
    }

    /**
     * Traditional means a Hant script in the tag, or a TW or HK region without a Hans script. So
     * zh-HK is Traditional, while zh-Hans-HK and plain zh are not.
     */
    public boolean isTraditionalChinese(@NonNull Locale locale) {
        if (!TextUtils.equals(locale.getLanguage(), "zh")) {
            return false;
        }
        String languageTag = locale.toLanguageTag();
        boolean containsHant = languageTag.contains("Hant");
        boolean containsHans = languageTag.contains("Hans");

        String country = locale.getCountry();
        boolean containsTw = TextUtils.equals(country, "TW") || TextUtils.equals(country, "HK");

        return containsHant || (containsTw && !containsHans);
    }

    public void notifyLocaleChanged(@Nullable Locale locale) {
        if (localeListener != null) {
            localeListener.accept(locale);
        }
    }

    public void resetLanguage() {
        remove(CURRENT_LANGUAGE);
    }

    public void setLocale(@Nullable Locale locale) {
        LocaleListCompat localeList = LocaleListCompat.create(locale);
        // Sets the per-app locale through AppCompatDelegate, and only then tells the listener.
        AppCompatDelegate.setApplicationLocales(localeList);
        notifyLocaleChanged(locale);
    }

    
    @NonNull
    public Locale getSystemLocale() {
        LocaleListCompat systemLocales = LocaleManagerCompat.getSystemLocales(AppEnvUtil.getAppContext());
        Locale systemLocale = systemLocales.get(0);
        // When the locale list has no first entry, the system configuration's first locale is used
        // instead.
        if (systemLocale != null) {
            return systemLocale;
        }
        
        return getLocaleFromConfig(Resources.getSystem().getConfiguration());
    }

    @NonNull
    public String getAppLanguageCode() {
        return toCountryCode(getAppLocale());
    }
    
    @NonNull
    public String getAppCountryCode() {
        // For non-Chinese app locales, a single-country location forces "CN". Otherwise the result
        // equals getAppLanguageCode.
        if (LocationCache.isSingleCountry() && !isAppLocaleChinese()) {
            return "CN";
        }
        return toCountryCode(getAppLocale());
    }

    @NonNull
    public Locale getAppLocale() {
        LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
        // An empty per-app list means no app locale was chosen, so the system locales are used
        // instead.
        if (appLocales.isEmpty()) {
            appLocales = LocaleManagerCompat.getSystemLocales(AppEnvUtil.getAppContext());
        }
        String[] tags = Arrays.stream(supportedLocales)
                .map(Locale::toLanguageTag)
                .toArray(String[]::new);
        // Falls back to the default if getFirstMatch yields nothing, or yields a locale whose
        // language no supported locale shares under isSameLanguage. The result comes from the
        // user's list, so en-GB stays en-GB rather than becoming plain English.
        Locale firstMatch = appLocales.getFirstMatch(tags);
        if (firstMatch == null) {
            return DEFAULT_LOCALE;
        }
        boolean anyMatch = Arrays.stream(supportedLocales)
                .anyMatch(locale -> matchesLocale(firstMatch, locale));
        if (!anyMatch) {
            return DEFAULT_LOCALE;
        }
        return firstMatch;
    }
    
    @NonNull
    private Locale getLocaleFromConfig(@NonNull Configuration config) {
        return config.getLocales().get(0);
    }

    private boolean matchesLocale(Locale matchedLocale, Locale locale) {
        return isSameLanguage(locale, matchedLocale);
    }

    @Nullable
    public Locale getSavedLocale() {
        // Null means nothing was saved. A stored value that does not parse falls back to
        // Simplified Chinese.
        if (!contains(CURRENT_LANGUAGE)) {
            return null;
        }
        String location = getString(CURRENT_LANGUAGE, "");
        Locale locale = parseLocale(location);
        if (locale == null) {
            locale = LOCALE_ZH_HANS;
        }
        return locale;
    }

    /**
     * Parses a stored value of the form "language$country".
     */
    @Nullable
    private Locale parseLocale(String location) {
        if(!isValidLocaleString(location)) {
            return null;
        }
        try {
            int index = location.indexOf("$");
            Locale locale;
            // "zh$CN" gives language zh and region CN. "en$" has nothing after the separator and
            // gives en with no region.
            if (location.length() > index + 1) {
                locale = new Locale(location.substring(0, index), location.substring(index + 1));
            } else {
                locale = new Locale(location.substring(0, index), "");
            }
            return locale;
        } catch (Exception e) {
            ToastUtils.logError(TAG, e);
        }
        return null;
    }

    /**
     * Accepts only strings with exactly one '$', and returns false as soon as a second one
     * appears.
     */
    private boolean isValidLocaleString(String location) {
        char[] charArray = location.toCharArray();
        int count = 0;
        for (char item : charArray) {
            if (item == '$') {
                if (count >= 1) {
                    return false;
                }
                count++;
            }
        }
        return count == 1;
    }

    public void setLocaleListener(@NonNull Consumer<Locale> listener) {
        this.localeListener = listener;
    }

    /**
     * Chinese gives "TC" for Traditional and "CN" otherwise. en, ja, ko and fr give EN, JP, KR and
     * FR by language alone, so fr-CA gives FR. Any other language, such as German, gives "CN".
     */
    @NonNull
    public String toCountryCode(@NonNull Locale locale) {
        if (locale.getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
            if (isTraditionalChinese(locale)) {
                return "TC";
            }
            return "CN";
        }

        if (isSameLanguage(locale, Locale.ENGLISH)) {
            return "EN";
        }

        if (isSameLanguage(locale, Locale.JAPANESE)) {
            return "JP";
        }

        if (isSameLanguage(locale, Locale.KOREAN)) {
            return "KR";
        }

        if (isSameLanguage(locale, Locale.FRANCE)) {
            return "FR";
        }

        return "CN";
    }

    public static LanguageManager getInstance() {
        return LanguageManagerHolder.getInstance();
    }

    private static class LanguageManagerHolder {

        private static final LanguageManager INSTANCE = new LanguageManager();

        static LanguageManager getInstance() {
            return INSTANCE;
        }
    }
}
