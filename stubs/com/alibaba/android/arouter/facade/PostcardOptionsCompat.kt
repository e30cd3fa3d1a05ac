// Stand-in for the androidx (jetified) form of ARouter's Postcard.withOptionsCompat: the served
// com.alibaba:arouter-api 1.5.2 is compiled against android.support.v4.app.ActivityOptionsCompat,
// which an androidx app cannot hand in. Callers import this extension; it keeps the options as the
// Bundle the postcard hands to startActivity (getOptionsBundle()).
package com.alibaba.android.arouter.facade

import androidx.core.app.ActivityOptionsCompat

fun Postcard.withOptionsCompat(compat: ActivityOptionsCompat?): Postcard {
    if (compat != null) {
        val field = Postcard::class.java.getDeclaredField("optionsCompat")
        field.isAccessible = true
        field.set(this, compat.toBundle())
    }
    return this
}
