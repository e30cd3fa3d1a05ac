/*
 * Defines a placeholder state type whose only case, Empty, is one shared instance, since its
 * constructors are private.
 */
package placeholder

/**
 * 占位状态，目前只有 [Empty] 一种。
 */
public sealed class Placeholder private constructor() {

    /**
     * 为空占位。状态可重复使用。
     */
    public class Empty private constructor() : Placeholder() {

        public companion object {
            /**
             * 状态可重复使用。
             */
            @JvmField
            public val instance: Empty = Empty()
        }
    }
}
