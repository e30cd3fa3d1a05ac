/*
 * Supplies a c_2 on request: get() pulls one j_2 from the stored Provider and hands it to the
 * static c, which can also be called directly without a provider.
 */
package com.stripe.android.financialconnections.di;

import javax.inject.Provider;

public final class z_2 implements i60.e_2<com.stripe.android.core.networking.c_2> {
    private final Provider<com.stripe.android.core.networking.j_2> a;

    public z_2(Provider<com.stripe.android.core.networking.j_2> provider) {
        this.a = provider;
    }

    public static z_2 a(Provider<com.stripe.android.core.networking.j_2> provider) {
        return new z_2(provider);
    }

    /**
     * Passes the dependency through u.a_5.g and then i60.h_2.d, and returns the result of that
     * chain unchanged.
     */
    public static com.stripe.android.core.networking.c_2 c(com.stripe.android.core.networking.j_2 dependency) {
        return i60.h_2.d(u.a_5.g(dependency));
    }

    @Override
    public com.stripe.android.core.networking.c_2 get() {
        return c(a.get());
    }
}
