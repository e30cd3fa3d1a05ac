package com.ixrotix.panda.android.lib.tool.other;

import com.ixrotix.panda.android.lib.tool.other.lambda.Consumer2;

import java.util.NoSuchElementException;

/**
 * A value that may be absent, in the manner of java.util.Optional: get() on an empty one throws
 * NoSuchElementException, ifPresent runs only with a value.
 */
public final class Optional2<T> {

    private static final Optional2<?> EMPTY = new Optional2<>(null);

    private final T value;

    private Optional2(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional2<T> empty() {
        return (Optional2<T>) EMPTY;
    }

    public static <T> Optional2<T> ofNullable(T value) {
        return value == null ? empty() : new Optional2<>(value);
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public void ifPresent(Consumer2<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
