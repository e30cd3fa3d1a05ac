package kotlin.coroutines.intrinsics

@Suppress("ClassName")
internal open class d_2 : c_2() {
    /**
     * f always returns the same enum constant, so callers can compare it by identity.
     */
    companion object {
        // Marker returned when a call has suspended
        @JvmStatic
        fun f(): Any = a_2.COROUTINE_SUSPENDED
    }
}
