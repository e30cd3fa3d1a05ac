/*
 * Assembles a LinkPaymentLauncher from eleven inputs, each held behind its own Provider. The
 * static a wraps the providers into a factory, c builds the launcher from resolved values, and
 * get() resolves every provider and calls c. The two Function0<String> providers share a type, as
 * do the two CoroutineContext providers, so only their position tells each pair apart.
 */
package com.stripe.android.link;

import android.content.Context;

import com.stripe.android.core.networking.c_2;
import com.stripe.android.networking.j_2;
import com.stripe.android.networking.o_2;

import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class d_2 implements i60.e_2<LinkPaymentLauncher> {
    /**
     * Fields a through k hold the providers in the order the constructor receives them, which
     * matches the parameter order of c.
     */
    private final Provider<Context> a;
    private final Provider<Set<String>> b;
    private final Provider<Function0<String>> c;
    private final Provider<Function0<String>> d;
    private final Provider<Boolean> e;
    private final Provider<CoroutineContext> f;
    private final Provider<CoroutineContext> g;
    private final Provider<j_2> h;
    private final Provider<c_2> i;
    private final Provider<o_2> j;
    private final Provider<com.stripe.android.ui.core.forms.resources.g_2<com.stripe.android.uicore.address.a_2>> k;

    /**
     * Argument position is what binds each provider to its role. Swapping provider2 with
     * provider3, or provider5 with provider6, would still compile but would send those values to
     * the wrong launcher parameters.
     */
    public d_2(Provider<Context> provider, Provider<Set<String>> provider1, Provider<Function0<String>> provider2,
            Provider<Function0<String>> provider3, Provider<Boolean> provider4, Provider<CoroutineContext> provider5,
            Provider<CoroutineContext> provider6, Provider<j_2> provider7, Provider<c_2> provider8,
            Provider<o_2> provider9,
            Provider<com.stripe.android.ui.core.forms.resources.g_2<com.stripe.android.uicore.address.a_2>> provider10) {
        this.a = provider;
        this.b = provider1;
        this.c = provider2;
        d = provider3;
        this.e = provider4;
        this.f = provider5;
        this.g = provider6;
        this.h = provider7;
        this.i = provider8;
        this.j = provider9;
        this.k = provider10;
    }

    public static d_2 a(Provider<Context> provider, Provider<Set<String>> provider1,
            Provider<Function0<String>> provider2, Provider<Function0<String>> provider3, Provider<Boolean> provider4,
            Provider<CoroutineContext> provider5, Provider<CoroutineContext> provider6, Provider<j_2> provider7,
            Provider<c_2> provider8, Provider<o_2> provider9,
            Provider<com.stripe.android.ui.core.forms.resources.g_2<com.stripe.android.uicore.address.a_2>> provider10) {
        return new d_2(provider, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8,
                provider9, provider10);
    }

    /**
     * Passes every argument to the LinkPaymentLauncher constructor in the same order, with no
     * checks or defaults.
     */
    public static LinkPaymentLauncher c(Context context, Set<String> set, Function0<String> function,
            Function0<String> function1, boolean flag, CoroutineContext context1, CoroutineContext context2,
            j_2 networking, c_2 coreNetworking, o_2 networking1,
            com.stripe.android.ui.core.forms.resources.g_2<com.stripe.android.uicore.address.a_2> resources) {
        return new LinkPaymentLauncher(context, set, function, function1, flag, context1, context2, networking,
                coreNetworking, networking1, resources);
    }

    @Override
    public LinkPaymentLauncher get() {
        // Unboxes the Boolean from e with booleanValue(), so a null from that provider throws
        // NullPointerException here. Each call resolves all providers and builds a new launcher.
        return c(a.get(), b.get(), c.get(), d.get(), e.get().booleanValue(), f.get(), g.get(), h.get(), i.get(),
                j.get(), k.get());
    }
}
