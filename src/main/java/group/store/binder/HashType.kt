/*
 * Base binder that holds one optional click listener. Subclasses read it with getClickListener,
 * which returns null until setClickListener has been called.
 */
package group.store.binder

import android.view.View
import com.chad.library.adapter.base.binder.QuickItemBinder

abstract class HashType<T>: QuickItemBinder<T>() {
    private var clickListener: View.OnClickListener? = null
    fun setClickListener(clickListener: View.OnClickListener) {
        this.clickListener = clickListener
    }

    protected fun getClickListener(): View.OnClickListener? {
        return clickListener
    }
}
