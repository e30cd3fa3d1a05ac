package com.zalnonex.app.pandah4a.ui.sale.home.main.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.tmall.wireless.tangram.structure.BaseCell as TangramCell
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.KingAreaModuleShowModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter.HomeKingAreaAdapter

/**
 * 金刚区（layout_home_king_area）：入口网格。
 *
 * An entrance tap puts its index into the cell's v_tag_pos and hands the click to the cell
 * (handleKingAreaClick reads the entrance from the cell's JSON by that index).
 */
class KingAreaTangramView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : BaseKingAreaTangramView(context, attrs, defStyleAttr, defStyleRes) {

    override val contentView: RecyclerView

    init {
        inflate(context, LayoutIds.layout_home_king_area, this)
        contentView = findViewById(ViewIds.rv_content)
        contentView.layoutManager = GridLayoutManager(context, SPAN_COUNT)
    }

    override fun postBindView(cell: TangramCell<*>) {
        val items = AppStartupHelper.jsonToList(
            cell.optStringParam("key_object_json"), KingAreaModuleShowModel::class.java
        )
        contentAdapter = HomeKingAreaAdapter().apply {
            setNewInstance(items?.toMutableList())
            setOnItemClickListener { _, view, position ->
                cell.setTag(ViewIds.v_tag_pos, position)
                cell.onClick(view)
            }
        }
        contentView.adapter = contentAdapter
        sendViewTracker(cell, { createSpmParams() })
    }

    private companion object {
        const val SPAN_COUNT = 5
    }
}
