package function

/**
 * A [Function5] is a function that takes 5 arguments.
 */
interface Function5<P1 , P2 , P3 , P4 , P5 , R> : Function<R> {

    /**
     * Invokes this function with the given arguments.
     */
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5): R
}
