/*
 * Shows a Net Promoter Score bottom sheet. It puts a question from NPSViewParams above a row of
 * ten score tiles, numbered 1 to 10, which are built in code. The tile width is computed first in
 * initView, and the tiles are added afterwards. Opening the sheet emits NPS_browse and records in
 * AppPreferences that the sheet was shown. The first tile tap highlights that tile and every tile
 * to its left, emits NPS_click with the score, and closes the sheet 500 ms later. Later taps are
 * ignored.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.order.detail.main.dialog.entity.NPSViewParams
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.qualalix.AppPreferences
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = NPSDialogFragment.PATH)
class NPSDialogFragment : BaseMvvmBottomSheetDialogFragment<NPSViewParams, NPSViewModel>() {

  /**
   * Set on the first tile tap and never reset, so only one score can be given per showing.
   */
  private var isClick = false
  private var itemWidth = 0

  companion object {
    const val PATH = "/app/ui/order/detail/main/dialog/NPSDialogFragment"
  }

  override fun getViewModelClass(): Class<NPSViewModel> {
    return NPSViewModel::class.java
  }

  override fun initListener(argsBundle: Bundle) {
    views.bindClick(getBinding().ivClose)
  }

  override fun initView(argsBundle: Bundle) {
    // Ten tiles and nine 6dp gaps share the screen width minus 31dp. For example, a 1080px screen
    // at 3x density gives (1080 - 93 - 162) / 10 = 82px, because integer division drops the .5.
    itemWidth = (ScreenUtils.screenWidth(activityCtx) - dpToPx(31f) - dpToPx(6f) * 9) / 10
    getBinding().tvTitleTip.text = viewParams.npsContent
    // This must run after itemWidth is set, because showScoreViews reads itemWidth for every tile.
    showScoreViews()
    analy.trackEvent("NPS_browse")
    AppPreferences.getInstance().markNpsDialogShown()
      .apply()
  }

  override fun onViewClick(view: View) {
    TrackInstrument.trackViewOnClick(this::class.java, view)
    when (view.id) {
      ViewIds.iv_close -> {
        dismiss()
      }
      ViewIds.tv_item -> {
        clickItem(view)
      }
    }
  }

  override fun createContentView(): ConstraintLayout {
    return getBinding().root
  }

  private fun clickItem(v: View) {

    // This check blocks double taps and a second choice during the 500 ms before the sheet closes.
    if (isClick) {
      return
    }
    isClick = true
    (v as? TextView)?.run {
      setBackgroundResource(DrawableIds.bg_rect_theme_button_radius_2)
      // The tag holds the 0-based position set in createItemView, so the value is 0 to 9.
      val value = getTag(ViewIds.v_tag_object) as Int
      // The tiles before the tapped one get the lighter highlight. Tapping "4" gives tag 3, so
      // tiles 0 to 2 turn light and tile 3 takes the theme color.
      if (value > 0) {
        for (index in 0 until value) {
          (getBinding().llContainer[index] as? TextView)
            ?.setBackgroundResource(DrawableIds.bg_rect_fffae0_radius_2)
        }
      }

      analy.emit("NPS_click") {
        it.put("problem_type", viewParams.npsContent)
          .put("answer_type", value + 1)
      }
    }

    // The delay leaves the highlight visible for a moment. The isAdded check skips dismiss if the
    // close button has already removed the fragment.
    v.postDelayed({
      if (isAdded) {
        dismiss()
      }
    }, 500)

  }

  private fun showScoreViews() {
    for (position in 0..9) {
      val params = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
      // Only the first tile has no left margin, so the row takes ten widths and nine gaps, the
      // same as the itemWidth formula.
      if (position != 0) {
        params.leftMargin = dpToPx(6f)
      }
      getBinding().llContainer.addView(createItemView(position), params)
    }
  }

  /**
   * Every tile shares the id tv_item, so onViewClick sends all of them to clickItem. The position
   * tag is what tells the tiles apart.
   */
  private fun createItemView(position: Int): AppCompatTextView {
    return AppCompatTextView(activityCtx).apply {
      setBackgroundResource(DrawableIds.bg_rect_f1f1f1_radius_2)
      textSize = 16f
      setTextColor(ContextCompat.getColor(activityCtx, ResourceIds.theme_font))
      text = "${position + 1}"
      gravity = Gravity.CENTER
      ViewUtils.boldTextViews(this)
      id = ViewIds.tv_item
      setTag(ViewIds.v_tag_object, position)
      setOnClickListener(this@NPSDialogFragment)
    }
  }
}
