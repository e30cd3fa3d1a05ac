/*
 * Creates a new p on every get() or c() call, while a() always returns the one factory instance
 * held by the nested holder class.
 */
package com.stripe.android.financialconnections.domain;

public final class q implements i60.e_2<p> {
    public static q a() {
        return a_2.a();
    }

    public static p c() {
        return new p();
    }

    @Override
    public p get() {
        return c();
    }

    // Holds the single shared factory instance.
    private static final class a_2 {
        /**
         * Created when the holder class is first initialized, which the JVM does once and
         * thread-safely on the first call to a().
         */
        private static final q a = new q();

        static q a() {
            return a;
        }
    }
}
