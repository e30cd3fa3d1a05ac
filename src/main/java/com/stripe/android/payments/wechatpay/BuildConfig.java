package com.stripe.android.payments.wechatpay;

public final class BuildConfig {
}
