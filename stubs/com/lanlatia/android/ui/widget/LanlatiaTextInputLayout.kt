// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// The SDK's labelled text field container.
package com.lanlatia.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class LanlatiaTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
