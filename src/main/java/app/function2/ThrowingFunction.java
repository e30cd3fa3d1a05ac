package app.function2;

/**
 * <p>
 * Represents a function that accepts one argument and produces a result.
 * This is a functional interface whose functional method is {@link #apply(Object)}.
 *
 * @param <T> the type of the input to the function
 * @param <R> the type of the result of the function
 */
public interface ThrowingFunction<T, R> extends io.reactivex.functions.Function<T, R> {

    /**
     * Unlike java.util.function.Function, apply may throw any checked exception.
     */
    R apply(T t) throws Exception;
}
