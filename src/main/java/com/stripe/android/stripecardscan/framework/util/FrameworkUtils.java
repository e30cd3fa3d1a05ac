/*
 * Declares an empty final class that has no members at all.
 */
package com.stripe.android.stripecardscan.framework.util;

public final class FrameworkUtils {}
