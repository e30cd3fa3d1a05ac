/*
 * Builds a j_2 from three provider-supplied inputs: a repository, the sheet Configuration and a
 * String. The static a wraps the providers into a new factory, and get() resolves each provider
 * once per call before delegating to the static c.
 */
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.FinancialConnectionsSheet;

import javax.inject.Provider;

public final class k_2 implements i60.e_2<j_2> {
    private final Provider<com.stripe.android.financialconnections.repository.e_2> a;
    private final Provider<FinancialConnectionsSheet.Configuration> b;
    private final Provider<String> c;

    public k_2(Provider<com.stripe.android.financialconnections.repository.e_2> provider,
            Provider<FinancialConnectionsSheet.Configuration> provider1, Provider<String> provider2) {
        this.a = provider;
        this.b = provider1;
        this.c = provider2;
    }

    public static k_2 a(Provider<com.stripe.android.financialconnections.repository.e_2> provider,
            Provider<FinancialConnectionsSheet.Configuration> provider1, Provider<String> provider2) {
        return new k_2(provider, provider1, provider2);
    }

    /**
     * The repository, configuration and string reach the j_2 constructor in exactly this position,
     * so reordering them changes what the constructor receives.
     */
    public static j_2 c(com.stripe.android.financialconnections.repository.e_2 repository,
            FinancialConnectionsSheet.Configuration configuration, String s) {
        return new j_2(repository, configuration, s);
    }

    @Override
    public j_2 get() {
        // Each call builds a fresh j_2, and nothing is cached between calls.
        return c(a.get(), b.get(), c.get());
    }
}
