/*
 * Builds an h_2 from a network object, ApiRequest.Options and an ApiRequest.b_2, each resolved
 * from its own Provider. The static a wraps the providers, c takes resolved values directly, and
 * get() joins the two.
 */
package com.stripe.android.financialconnections.repository;

import com.stripe.android.core.networking.ApiRequest;

import javax.inject.Provider;

public final class i_2 implements i60.e_2<h_2> {
    private final Provider<com.stripe.android.financialconnections.network.a_2> a;
    private final Provider<ApiRequest.Options> b;
    private final Provider<ApiRequest.b_2> c;

    public i_2(Provider<com.stripe.android.financialconnections.network.a_2> provider,
            Provider<ApiRequest.Options> provider1, Provider<ApiRequest.b_2> provider2) {
        this.a = provider;
        this.b = provider1;
        this.c = provider2;
    }

    public static i_2 a(Provider<com.stripe.android.financialconnections.network.a_2> provider,
            Provider<ApiRequest.Options> provider1, Provider<ApiRequest.b_2> provider2) {
        return new i_2(provider, provider1, provider2);
    }

    /**
     * Values pass to the h_2 constructor in the order they are received, with no checks here.
     */
    public static h_2 c(com.stripe.android.financialconnections.network.a_2 network, ApiRequest.Options options,
            ApiRequest.b_2 apiRequest) {
        return new h_2(network, options, apiRequest);
    }

    @Override
    public h_2 get() {
        // Resolves all three providers on each call, so a fresh h_2 is built every time.
        return c(a.get(), b.get(), c.get());
    }
}
