// Stand-in for the card payment SDK whose glue sits in com.lanlatia and lanlatia.pay (its jar is not in the tree).
// The card payment component.
package com.lanlatia.android.card

import com.lanlatia.android.core.ComponentProvider

class CardComponent private constructor() {
    companion object {
        @JvmField
        val PROVIDER: ComponentProvider = object : ComponentProvider {
            override val name: String = "card"
        }
    }
}
