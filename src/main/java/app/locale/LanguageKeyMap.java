/*
 * Static table, built once when the class loads, that a switch over LanguageKey indexes by
 * ordinal. The five listed constants get cases 1 through 5, and any other constant stays 0.
 */
package app.locale;

import jp.alverex.androidapp.dalnenor.utils.locale.LanguageKey;

/**
 * Maps {@link LanguageKey} ordinals to switch case numbers.
 */
public abstract class LanguageKeyMap {
    public static final int[] $SwitchMap$jp$alverex$androidapp$dalnenor$utils$locale$LanguageKey;

    static {
        int[] cases = new int[LanguageKey.values().length];
        // Each assignment is guarded on its own, so a constant that is missing at run time skips
        // only its slot.
        try {
            cases[LanguageKey.System.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LanguageKey.English.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LanguageKey.SimplifiedChinese.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LanguageKey.TraditionalChinese.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[LanguageKey.Japanese.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$jp$alverex$androidapp$dalnenor$utils$locale$LanguageKey = cases;
    }
}
