package com.hyphenate.easeui.hungrypanda.manager;

import java.util.HashMap;

/**
 * The chat texts of the current language, by key. The room fragment fills the map; the room
 * helper clears it when the room view is destroyed.
 */
public final class PandaLanguageStringManager {

    private static final PandaLanguageStringManager INSTANCE = new PandaLanguageStringManager();

    private final HashMap<String, String> languageStringMap = new HashMap<>();

    private PandaLanguageStringManager() {
    }

    public static PandaLanguageStringManager getInstance() {
        return INSTANCE;
    }

    public HashMap<String, String> getLanguageStringMap() {
        return languageStringMap;
    }

    /** The text for the key, or the fallback when the map has none. */
    public String getString(String key, String fallback) {
        String value = languageStringMap.get(key);
        return value == null ? fallback : value;
    }
}
