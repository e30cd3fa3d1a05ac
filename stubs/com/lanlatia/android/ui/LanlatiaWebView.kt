// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// The SDK's web view for 3-D Secure pages.
package com.lanlatia.android.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class LanlatiaWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
