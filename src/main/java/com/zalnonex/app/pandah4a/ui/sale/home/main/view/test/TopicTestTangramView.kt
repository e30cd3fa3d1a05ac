/*
 * Shows a rounded, clickable card with a title, some content text and an icon, all taken from a
 * Tangram cell's module JSON. cellInited makes the cell the click listener. On each bind,
 * postBindView first resizes the card from the cell's size JSON, then fills the views and sends an
 * exposure event with the spm position and module fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.test

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.TangramItemSizeModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.DefaultTangramViewLifeCycle
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.ITangramModuleTracker
import com.hungrypanda.waimai.R
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import app.util3.loadPlaceholder
import app.util3.setForegroundRes

class TopicTestTangramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DefaultTangramViewLifeCycle,
    ITangramModuleTracker {

    /**
     * Created lazily on its first use, which is the tracking callback in postBindView.
     */
    private val spmParams: SpmParams by lazy { createSpmParams() }

    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.layout_home_topic_test, this)
        setBackgroundResource(R.drawable.bg_rect_ffffff_radius_6)
        setForegroundRes(R.drawable.bg_ripple_radius_6)
    }

    /**
     * Replaces the view's layout params with a fresh pair built from the parsed width and height.
     * When parsing gives null, the current size is kept.
     */
    private fun resetImageSize(cell: TangramCell<*>) {
        AppStartupHelper.jsonToObject(
            cell.data.getString("key_module_size"),
            TangramItemSizeModel::class.java
        )?.apply {
            layoutParams = ConstraintLayout.LayoutParams(imageWidth, imageHeight)
        }
    }

    override fun cellInited(cell: TangramCell<*>) {
        setOnClickListener(cell)
    }

    /**
     * If the module JSON parses to null, no text, image or exposure is produced for this bind.
     */
    override fun postBindView(cell: TangramCell<*>) {
        resetImageSize(cell)
        AppStartupHelper.jsonToObject(
            cell.getString("key_object_json"),
            HomeModuleBean::class.java
        )?.apply {
            // Inside apply, title, content, imgUrl and type refer to the parsed bean's fields.
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_content).text = content
            loadPlaceholder(
                context,
                findViewById<ImageView>(R.id.iv_icon),
                imgUrl,
                AppStartupHelper.getPlaceholderRes(2),
                0
            )
            // The explicit receiver picks the view's tracker method rather than anything on the
            // bean. The first lambda positions the spm params at the cell position, and the second
            // fills the exposure fields.
            this@TopicTestTangramView.sendViewTracker(cell, {
                spmParams.position(cell.position)
            }, {
                it["content_type"] = type
                it["resource_name"] = title
                it["location"] = cell.position
                it["link_id"] = indexModuleDetailId
            })
        }
    }

}
