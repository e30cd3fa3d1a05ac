/*
 * The brand zone carousel of the bargain page: one page per brand, each page a horizontal list of
 * that brand's products (BrandZoneProductAdapter, two cards across). A card tap reports the
 * product, a tap on its buy button reports a bargain click; touching a page pauses the carousel's
 * auto scroll until the finger lifts.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerBrandZoneProductListBinding
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneListDataBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductBean
import com.ixrotix.panda.android.lib.tool.DensityUtils

class BrandZoneProductPagerAdapter(
    private val data: BrandZoneListDataBean,
    private val onProductClick: (brandIndex: Int, positionInBrand: Int, item: BargainProductBean, isBargain: Boolean) -> Unit,
    private val autoScrollPausedSetter: (Boolean) -> Unit
) : RecyclerView.Adapter<BrandZoneProductPagerAdapter.PageHolder>() {

    class PageHolder(val binding: ItemRecyclerBrandZoneProductListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = data.brands?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = ItemRecyclerBrandZoneProductListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 pages must fill the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.recyclerView.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        // 20dp at both ends and 8dp between the cards, the margins the cards' width is computed with.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                outRect.left = if (position == 0) DensityUtils.dpToPx(20f) else DensityUtils.dpToPx(8f)
                outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) DensityUtils.dpToPx(20f) else 0
            }
        })
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> autoScrollPausedSetter(true)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> autoScrollPausedSetter(false)
                }
                return false
            }
        })
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val brand = data.brands[position]
        val productAdapter = BrandZoneProductAdapter(data, brand.brandId, brand.products?.toMutableList())
        productAdapter.setOnItemClickListener { _, _, index ->
            onProductClick(position, index, productAdapter.getItem(index), false)
        }
        productAdapter.setOnItemChildClickListener { _, view, index ->
            if (view.id == ViewIds.iv_buy_btn) {
                onProductClick(position, index, productAdapter.getItem(index), true)
            }
        }
        holder.binding.recyclerView.adapter = productAdapter
    }
}
