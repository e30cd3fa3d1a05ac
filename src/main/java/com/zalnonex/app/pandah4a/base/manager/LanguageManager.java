/*
 * Keeps the app's display language in step with AndroidX per-app locales and turns it into the
 * short codes returned by getLanguage. getAppLocale resolves the current locale: the per-app list
 * first, then the system list, narrowed to supportLocaleArray with simplified Chinese as the
 * fallback. Locales are compared by isSameLocale, which treats Chinese by script or region and
 * every other language by language code only. changeLanguage applies a new locale and then calls
 * the single observer set by initLocaleObserver. A separate preferences file holds an older
 * "language$country" setting that getOlderVersionLocale reads and removeOlderVersionLocale clears.
 */
package com.zalnonex.app.pandah4a.base.manager;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.LocaleManagerCompat;
import androidx.core.os.LocaleListCompat;

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.other.local.SharedPreferenceHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * @Description 语言选择管理器
 */
public class LanguageManager extends SharedPreferenceHelper {

    private static final String TAG = LanguageManager.class.getSimpleName();
    public static final String CHINESE_TAG = "zh";
    public static final String SIMPLIFIED_CHINESE_TAG = "Hans";
    public static final String TRADITIONAL_CHINESE_TAG = "Hant";

    public static final Locale LOCALE_ENGLISH = Locale.ENGLISH;
    public static final Locale LOCALE_JAPANESE = Locale.JAPANESE;
    public static final Locale LOCALE_KOREAN = Locale.KOREAN;
    public static final Locale LOCALE_FRENCH = Locale.FRENCH;
    public static final Locale LOCALE_SIMPLIFIED_CHINESE = Locale.SIMPLIFIED_CHINESE;
    public static final Locale LOCALE_TRADITIONAL_CHINESE = Locale.TRADITIONAL_CHINESE;
    private static final Locale DEFAULT_LOCALE = LOCALE_SIMPLIFIED_CHINESE;

    private static final String KEY_CURRENT_LANGUAGE = "current_language";

    /**
     * Holds only one observer; a later initLocaleObserver call replaces the earlier one.
     */
    private Consumer<Locale> localeObserver;

    /**
     * The language tags of these locales are the candidates passed to getFirstMatch. A locale
     * added here also needs a branch in getLanguage, otherwise it maps to CN.
     */
    private Locale[] supportLocaleArray = {
            LOCALE_SIMPLIFIED_CHINESE,
            LOCALE_ENGLISH,
            LOCALE_TRADITIONAL_CHINESE,
            LOCALE_JAPANESE,
            LOCALE_KOREAN,
            LOCALE_FRENCH,
    };

    private static class SingletonHolder {
        private final static LanguageManager instance = new LanguageManager();
    }

    private LanguageManager() {
        // Mode 0 is Context.MODE_PRIVATE, so the "language_setting" file is private to the app.
        super(ToolAppExt.getAppContext(), "language_setting", 0);
    }

    public static LanguageManager getInstance() {
        return SingletonHolder.instance;
    }

    public void initLocaleObserver(Consumer<Locale> localeObserver) {
        this.localeObserver = localeObserver;
    }

    /**
     * The observer is called right after the AppCompat locale list is set, on the caller's thread.
     */
    public void changeLanguage(Locale locale) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale));
        notifyLocaleObserver(locale);
    }

    public void notifyLocaleObserver(Locale locale){
        if (localeObserver != null) {
            localeObserver.accept(locale);
        }
    }

    /**
     * Returns null when no older setting exists and simplified Chinese when the stored string is
     * malformed. Otherwise it returns the parsed locale, e.g. "en$US" gives Locale("en", "US").
     */
    public Locale getOlderVersionLocale() {
        if (!hasKey(KEY_CURRENT_LANGUAGE)) {
            return null;
        }
        String olderVersionLocaleString = getString(KEY_CURRENT_LANGUAGE, "");
        Locale locale = transformStringToLocaleReal(olderVersionLocaleString);
        if (locale == null) {
            return LOCALE_SIMPLIFIED_CHINESE;
        }
        return locale;
    }

    /**
     * 移除旧的语言设置相关信息
     */
    public void removeOlderVersionLocale() {
        removeKeys(KEY_CURRENT_LANGUAGE);
    }

    /**
     * 将 语言$国家 格式的字符串转换为 Locale，格式不符时返回 null
     */
    private Locale transformStringToLocaleReal(String temp) {
        if (!checkFormatLocaleString(temp)) {
            return null;
        }
        try {
            // For "zh$" the length is 3 and index is 2, so 3 > 3 fails and the result is
            // Locale("zh", "") with no country.
            int index = temp.indexOf("$");
            if (temp.length() > index + 1) {
                return new Locale(temp.substring(0, index), temp.substring(index + 1));
            } else {
                return new Locale(temp.substring(0, index), "");
            }
        } catch (Exception e) {
            ToolException.printStackTrace(TAG, e);
            return null;
        }

    }

    /**
     * 确认符合Locale的传递格式 正常格式应该形如 语言$国家 (eg: zh$CN,en$US)
     */
    private boolean checkFormatLocaleString(String localeString) {
        // Counts '$' and returns false as soon as a second one appears, so exactly one is
        // required: "zh$CN" passes, while "zh" and "a$b$c" fail.
        char[] charList = localeString.toCharArray();
        int splitLocation = 0;
        for (char cha : charList) {
            if (cha == '$') {
                if (splitLocation >= 1) {
                    return false;
                } else {
                    splitLocation++;
                }
            }
        }
        return splitLocation == 1;
    }

    public Locale getAppLocale() {
        LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
        // An empty per-app list means no in-app choice has been applied, so the system locales
        // decide.
        if (appLocales.isEmpty()) {
            appLocales = LocaleManagerCompat.getSystemLocales(ToolAppExt.getAppContext());
        }
        Locale bestMatch = appLocales.getFirstMatch(Arrays.stream(supportLocaleArray).map(Locale::toLanguageTag).toArray(String[]::new));

        // The anyMatch check sends a result outside the supported set to DEFAULT_LOCALE. With
        // ja_JP, isSameLocale(JAPANESE, ja_JP) compares only "ja", so ja_JP is kept.
        return (bestMatch == null || !Arrays.stream(supportLocaleArray).anyMatch(x -> isSameLocale(x, bestMatch))) ?
                DEFAULT_LOCALE :
                bestMatch;
    }

    public String getAppLanguage4Server() {
        return getLanguage(getAppLocale());
    }

    @HttpHeaderLanguageParam
    public String getLanguage(Locale currentLocale) {
        if (currentLocale.getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
            return isTraditionalChinese(currentLocale) ? HttpHeaderLanguageParam.TRADITIONAL_CHINESE : HttpHeaderLanguageParam.SIMPLIFIED_CHINESE;
        } else if (isSameLocale(currentLocale, Locale.ENGLISH)) {
            return HttpHeaderLanguageParam.ENGLISH;
        } else if (isSameLocale(currentLocale, Locale.JAPANESE)) {
            return HttpHeaderLanguageParam.JAPAN;
        } else if (isSameLocale(currentLocale, Locale.KOREAN)) {
            return HttpHeaderLanguageParam.KOREA;
        } else if (isSameLocale(currentLocale, Locale.FRANCE)) {
            return HttpHeaderLanguageParam.FRANCE;
        }
        // 兜底，默认中文
        return HttpHeaderLanguageParam.SIMPLIFIED_CHINESE;
    }

    /**
     * Both null counts as equal, and exactly one null as unequal. Two Chinese locales match when
     * both are traditional or both are not, so zh_HK equals zh_TW. Other locales match on language
     * code ignoring case, so en_US equals en_GB.
     */
    public boolean isSameLocale(Locale firstLocale, Locale secondLocale) {
        if (firstLocale != null && secondLocale != null) {
            if (firstLocale.equals(secondLocale)) {
                return true;
            }
            if(firstLocale.getLanguage().equalsIgnoreCase(CHINESE_TAG) && secondLocale.getLanguage().equalsIgnoreCase(CHINESE_TAG)){
                if (isTraditionalChinese(firstLocale) && isTraditionalChinese(secondLocale)) {
                    return true;
                } else return !isTraditionalChinese(firstLocale) && !isTraditionalChinese(secondLocale);
            }else {
                return ToolText.equalsIgnoreCase(firstLocale.getLanguage(),secondLocale.getLanguage());
            }
        } else {
            return firstLocale == null && secondLocale == null;
        }
    }


    /**
     * 是否展示修改语言的入口，用以代码判断
     *
     * @return Boolean 是否展示
     */
    public boolean isShowChangeLanguageView() {
        // Hidden only when both the app locale and the system locale are simplified Chinese.
        return !isSameLocale(LOCALE_SIMPLIFIED_CHINESE, getAppLocale()) || !isSameLocale(LOCALE_SIMPLIFIED_CHINESE, getAndroidSystemLocale());
    }


    /**
     * 判断当前系统语言是否是简体中文
     */
    public boolean isAndroidSystemSimpleChineseLanguage() {
        return isSameLocale(LOCALE_SIMPLIFIED_CHINESE, getAndroidSystemLocale());
    }

    /**
     * @return 是否是简体中文
     */
    public boolean isAppSimpleChineseLanguage() {
        return isSameLocale(LOCALE_SIMPLIFIED_CHINESE, getAppLocale());
    }

    public boolean isAppEnglishLanguage() {
        return isSameLocale(LOCALE_ENGLISH, getAppLocale());
    }

    /**
     * Matching is by language only, so any Korean app locale returns true.
     */
    public boolean isAppKorenLanguage() { return isSameLocale(Locale.KOREA, getAppLocale());}

    /**
     * 任何中文
     *
     * @return true if app language is simplified or traditional chinese, otherwise false.
     */
    public boolean isAppChineseLanguage() {
        return isAppSimpleChineseLanguage() || isTraditionalChinese(getAppLocale());
    }

    /**
     * Traditional means a "Hant" script in the tag, or TW/HK as the country without a "Hans"
     * script. zh-HK and zh-Hant-CN are traditional; zh-Hans-HK is not.
     */
    public boolean isTraditionalChinese(Locale locale) {
        if (!TextUtils.equals(locale.getLanguage(), CHINESE_TAG)) {
            return false;
        }
        String tag = locale.toLanguageTag();
        boolean isUseTraditionalChinese = tag.contains(TRADITIONAL_CHINESE_TAG);
        boolean isSimplifiedChinese = tag.contains(SIMPLIFIED_CHINESE_TAG);
        String country = locale.getCountry();
        boolean isTraditionalChineseCountry = TextUtils.equals(country, "TW") ||
                TextUtils.equals(country, "HK");
        return isUseTraditionalChinese ||
                (isTraditionalChineseCountry && !isSimplifiedChinese);
    }

    /**
     * @return Android 系统本身是否是中文
     */
    public boolean isAndroidSystemChineseLanguage() {
        return getAndroidSystemLocale().getLanguage().startsWith(CHINESE_TAG);
    }


    /**
     * LocaleListCompat.get returns null for an empty list, in which case the first locale of the
     * system Resources configuration is used.
     */
    public Locale getAndroidSystemLocale() {
        Locale result = LocaleManagerCompat.getSystemLocales(ToolAppExt.getAppContext()).get(0);
        if (result == null) {
            result = getLocale(Resources.getSystem().getConfiguration());
        }
        return result;
    }

    private Locale getLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    /**
     * Source-only retention marks getLanguage's return as one of these codes; nothing reads it at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HttpHeaderLanguageParam {
        String ENGLISH = "EN";
        String SIMPLIFIED_CHINESE = "CN";
        String JAPAN = "JP";
        String KOREA = "KR";
        String FRANCE = "FR";
        String TRADITIONAL_CHINESE = "TC";
    }
}
