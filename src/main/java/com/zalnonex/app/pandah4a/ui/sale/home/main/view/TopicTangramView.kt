/*
 * A ConstraintLayout card for a Tangram topic cell. Construction inflates its layout and sets the
 * background and ripple foreground. cellInited makes the cell its click listener. postBindView
 * sizes the card, fills title, text and icon from the cell's JSON, and sends a view-tracking
 * event. spmParams is built lazily on the first tracking call.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.TangramItemSizeModel
import lazyinit.LazyFactory
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.util3.loadPlaceholder
import app.util3.setForegroundRes

class TopicTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    ITangramModuleTracker {

    /**
     * Built on first access, then shared by all later binds of this view, each of which overwrites
     * its location.
     */
    private val spmParams by LazyFactory.create { createSpmParams() }

    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, LayoutIds.layout_home_topic_test, this)
        setBackgroundResource(DrawableIds.bg_home_topic_revision_module)
        setForegroundRes(DrawableIds.bg_ripple_radius_6)
    }

    override fun cellInited(cell: TangramCell<*>) {
        // The cell object itself is registered as the click listener, so click handling lives in
        // the cell, not in this view.
        setOnClickListener(cell)
    }

    override fun postBindView(cell: TangramCell<*>) {
        // Sizing runs before the JSON parse, so the card is resized even when the bean below fails
        // to parse and the method returns early.
        resetImageSize(cell)

        // On a null result, title, content, icon and tracking are all skipped, so a reused view
        // keeps what it showed before.
        val bean = AppStartupHelper.jsonToObject(cell.getStringParam("key_object_json"), HomeModuleBean::class.java)
            ?: return
        findViewById<TextView>(ViewIds.tv_title).text = bean.title
        findViewById<TextView>(ViewIds.tv_content).text = bean.content
        loadPlaceholder(
            context,
            findViewById<ImageView>(ViewIds.iv_icon),
            bean.imgUrl,
            AppStartupHelper.getPlaceholderRes(2),
            0
        )
        // The first lambda stamps the cell position onto the shared spmParams; the second fills
        // the event fields, with the same position also sent as location.
        sendViewTracker(cell, { spmParams.setLocation(cell.position) }) {
            it.put("content_type", bean.type)
            it.put("resource_name", bean.title)
            it.put("location", cell.position)
            it.put("link_id", bean.indexModuleDetailId)
        }
    }

    private fun resetImageSize(cell: TangramCell<*>) {
        val model = AppStartupHelper.jsonToObject<TangramItemSizeModel>(
            cell.extras.optString("key_module_size"),
            TangramItemSizeModel::class.java
        )
        if (null != model) {
            // Replaces the whole layout params of this card, not of the icon, with the model's
            // width and height, so any margins set before are dropped; with no model the current
            // params stay.
            layoutParams = LayoutParams(model.imageWidth, model.imageHeight)
        }
    }

}
