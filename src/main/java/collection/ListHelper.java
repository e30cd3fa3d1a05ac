package collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for lists that the server may leave out (null).
 */
public final class ListHelper {

    private ListHelper() {
    }

    /**
     * The list itself, or a new empty list for null. The empty list is mutable, since adapters
     * that take it may add to it later.
     */
    @NonNull
    public static <T> List<T> emptyIfNull(@Nullable List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
