/*
 * Stores the given view model into the factory's field b, replacing any earlier value.
 */
package com.stripe.android.link;

public final class b_2 {
    public static void a(LinkActivityViewModel.Factory factory, LinkActivityViewModel viewModel) {
        factory.b = viewModel;
    }
}
