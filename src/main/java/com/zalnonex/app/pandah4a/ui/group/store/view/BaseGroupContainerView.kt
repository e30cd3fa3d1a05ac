/*
 * Shared ConstraintLayout base for the store's container views. It keeps one click listener that
 * subclasses call when a child item is tapped.
 */
package com.zalnonex.app.pandah4a.ui.group.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseGroupContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    protected var clickListener: View.OnClickListener? = null

    /**
     * Replaces any earlier listener. Items tapped before this call reach no listener.
     */
    fun bindClickListener(listener: View.OnClickListener) {
        this.clickListener = listener
    }
}
