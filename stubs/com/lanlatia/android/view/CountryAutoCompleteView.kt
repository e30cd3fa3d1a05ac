// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// The SDK's country picker field.
package com.lanlatia.android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CountryAutoCompleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
