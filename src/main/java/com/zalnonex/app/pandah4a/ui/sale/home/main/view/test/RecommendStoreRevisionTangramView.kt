/*
 * Shows one recommended-store card in a Tangram cell on top of BaseStoreTestRevisionView.
 * Construction inflates the layout and sets the rounded background, ripple foreground and bottom
 * padding. Each bind sizes the logo square, then parses the cell's JSON into a model and hands it
 * to the base class and viewsHelper for text, logo and bottom icon.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.test

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.HomeRecommendStoreModel
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.hungrypanda.waimai.R

import com.tmall.wireless.tangram.structure.BaseCell as TangramCell

import app.util3.setForegroundRes

class RecommendStoreRevisionTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseStoreTestRevisionView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.layout_merge_recycler_recommend_store_test_revision, this)
        setBackgroundResource(R.drawable.bg_rect_ffffff_radius_12)
        id = R.id.cl_item_recommend_store_container
        setPadding(0, 0, 0, DensityUtils.dpToPx(10f))
        setForegroundRes(R.drawable.bg_foreground_ripple_ffffff_radius_12)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val view: View = getView(R.id.iv_store_icon)
        // Width and height both come from getLogoIconWidth, keeping the logo square; reassigning
        // layoutParams makes the change take effect.
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        params.width = getLogoIconWidth()
        params.height = getLogoIconWidth()
        view.layoutParams = params

        // If the parameter is missing or fails to parse, model is null and only the logo size
        // changes; earlier content stays as it was.
        val model = JsonUtils.parseObject(cell.optStringParam("key_object_json"), HomeRecommendStoreModel::class.java)
        if (model != null) {
            showStoreBaseInfo(cell, model)
            viewsHelper.processLogo(getView(R.id.iv_store_icon) as ImageView, getView(R.id.iv_label) as ImageView, model.storeBean, 1f, 6)
            viewsHelper.showBottomIcon(getView(R.id.iv_bottom_icon) as ImageView, model.storeBean, 6)
        }
    }
}
