package com.zalnonex.app.pandah4a.common.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe list helpers.
 */
public class ListUtils {

    /**
     * The item at index, or null when the list is null or the index is outside it.
     */
    public static <T> T get(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * Same as size.
     */
    public static int getSize(Collection<?> collection) {
        return size(collection);
    }

    /**
     * How many rows of lineCount items the list fills; a part row counts as one.
     */
    public static int getLine(List<?> list, int lineCount) {
        int size = size(list);
        if (size == 0 || lineCount <= 0) {
            return 0;
        }
        return (size + lineCount - 1) / lineCount;
    }

    /**
     * The items' texts joined by the separator ("" for a null or empty list; a null item gives
     * "null").
     */
    public static String toString(List<?> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }

    /**
     * As toString, with null and empty items left out.
     */
    public static String toStringUnEmpty(List<String> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String item : list) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
