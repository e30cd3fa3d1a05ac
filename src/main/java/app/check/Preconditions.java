/*
 * Static assertion helpers that throw AssertionError, not IllegalArgumentException, when a
 * condition is false or a reference is null. The null checks return the reference so they can be
 * used inline.
 */
package app.check;

public class Preconditions {

    public static void check(boolean condition) {
        if (!condition) {
            throw new AssertionError();
        }
    }

    public static void checkWithMessage(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new AssertionError();
        }
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, String message) {
        if (reference == null) {
            throw new AssertionError(message);
        }
        return reference;
    }

    /**
     * Returns its argument unchecked; both pass-through variants skip validation, and the message
     * is ignored.
     */
    public static <T> T passThrough(T t) {
        return t;
    }

    public static <T> T passThroughWithMessage(T t, String msg) {
        return t;
    }
}
