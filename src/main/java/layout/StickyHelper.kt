package layout

import android.view.View

/**
 * The sticky card's layout helper. A StickyListener is told when the card's view sticks to the
 * top and when it leaves it; the home registers one as a Tangram service.
 */
class StickyHelper private constructor() {

    interface StickyListener {
        fun onSticky(position: Int, view: View)

        fun onUnsticky(position: Int, view: View)
    }
}
