/*
 * A ConstraintLayout that inflates the brand description layout into itself at construction, then
 * shows a brand intro string in that layout's description text view.
 */
package com.zalnonex.app.pandah4a.ui.group.store.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.R

class GroupBrandDescView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        initViews()
    }

    fun showDataViews(brandIntro: String) {
        findViewById<TextView>(R.id.tv_desc).text = brandIntro
    }

    /**
     * The inflated children are attached to this view, which is why showDataViews can find tv_desc
     * through this view's own findViewById.
     */
    private fun initViews() {
        inflate(context, R.layout.layout_group_store_brand_desc, this)
    }
}
