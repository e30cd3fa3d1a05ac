package operator;

import androidx.annotation.NonNull;

/**
 * One check in a {@link GoodsOperator} chain. It calls {@code chain.proceed(chain)} to let the
 * change go on, or stops it (for example to ask the user first, proceeding on their answer).
 * Implementations override one of the two methods, which are the same call under two names.
 */
public interface GoodsOperatorInterceptor {

    default void intercept(@NonNull GoodsOperator chain) {
        handle(chain);
    }

    default void handle(@NonNull GoodsOperator chain) {
        intercept(chain);
    }
}
