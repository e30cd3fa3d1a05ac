package app.function2;

/**
 * <p>
 * Represents a predicate (boolean-valued function) of one argument.
 * This is a functional interface whose functional method is {@link #test(Object)}.
 *
 * @param <T> the type of the input to the predicate
 */
public interface ThrowingPredicate<T> {

    /**
     * Unlike java.util.function.Predicate, test may throw any checked exception.
     */
    boolean test(T t) throws Exception;
}
