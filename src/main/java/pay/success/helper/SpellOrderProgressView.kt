/*
 * Draws the member avatars of a group order into a LinearLayout, one inflated portrait layout per
 * slot. render decides how many slots there are, and bindMember fills each slot from the member
 * list by index. A slot with a member gets a border colour, a sponsor mark, a status mask and a
 * circle-cropped head image. An empty slot shows a placeholder portrait. The mode picks the large
 * or small size for the layout params and the status text.
 */
package pay.success.helper

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.provider.ComponentLocator
import app.resources3.DrawableIds
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.databinding.LayoutSpellOrderPortraitBinding
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.SpellOrderMemberBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import lazyinit.LazyFactory

/**
 * 功能描述：拼单进度view
 */
internal class SpellOrderProgressView
/**
 * @param mode   1 = 大尺寸头像样式   其他 = 小尺寸头像样式
 */(private val context: Context, private val mode: Int) {

    // Built on first use. The single instance chosen in render is passed to addView for every
    // slot.
    private val smallParams: LinearLayout.LayoutParams by LazyFactory.create { createSmallParams() }
    private val largeParams: LinearLayout.LayoutParams by LazyFactory.create { createLargeParams() }

    private fun createSmallParams(): LinearLayout.LayoutParams {
        val p = LinearLayout.LayoutParams(dpToPx(28F), dpToPx(28F))
        p.marginEnd = dpToPx(4F)
        return p
    }

    private fun createLargeParams(): LinearLayout.LayoutParams {
        val p = LinearLayout.LayoutParams(dpToPx(48F), dpToPx(57F))
        p.marginEnd = dpToPx(8F)
        return p
    }

    private fun bindGroupBackground(
        bean: SpellOrderMemberBean, binding: LayoutSpellOrderPortraitBinding
    ) {
        ViewUtils.setViewsVisibleIf(true, binding.portraitBackgroundView)
        binding.portraitBackgroundView.setBackgroundResource(
            if (bean.groupPrimary == 1) DrawableIds.bg_circle_ffdb00_border_1 else DrawableIds.bg_circle_cccccc_border_1
        )
    }

    private fun bindMember(
        index: Int, list: List<SpellOrderMemberBean>, binding: LayoutSpellOrderPortraitBinding
    ) {
        // All overlays start hidden, and only the member branch turns them back on, so empty slots
        // show just the placeholder image.
        ViewUtils.setViewsVisibleIf(
            false, binding.portraitBackgroundView, binding.maskView, binding.statusText, binding.sponsorText
        )
        // Slots past the end of the list are empty. The first two show the unknown-portrait image
        // and later ones show the empty-portrait image; with count 4 and one member, slot 1 is
        // unknown and slots 2 and 3 are empty.
        if (list.getOrNull(index) == null) {
            binding.portraitImage.setImageResource(
                if (index < 2) DrawableIds.ic_spell_unknown_portrait else DrawableIds.ic_spell_empty_portrait
            )
            return
        }

        val bean = list[index]
        bindGroupBackground(bean, binding)
        bindPrimaryMark(bean, binding)

        bindStateText(bean, binding)
        ComponentLocator.getInstance()
            .forContext(context)
            .placeholder(DrawableIds.ic_account_icon_default)
            .error(DrawableIds.ic_account_icon_default)
            .circleCrop()
            .load(bean.headImg)
            .into(binding.portraitImage)
    }

    private fun bindStateText(bean: SpellOrderMemberBean, binding: LayoutSpellOrderPortraitBinding) {
        // The mask shows for a canceled member (state 2), and for an in-progress member (state 1)
        // only when it is not the primary member. A primary member in state 1 keeps an unmasked
        // avatar, even though its text is still set.
        val visible = bean.memberState == 2 ||
                (bean.groupPrimary != 1 && bean.memberState == 1)
        ViewUtils.setViewsVisibleIf(visible, binding.maskView, binding.statusText)
        binding.statusText.setTextSize(if (mode == 1) 10f else 8f)

        binding.statusText.text = when (bean.memberState) {
            2 -> context.getString(StringIds.spell_order_canceled)
            1 -> context.getString(StringIds.spell_order_in_progress)
            else -> ""
        }
    }

    private fun bindPrimaryMark(bean: SpellOrderMemberBean, binding: LayoutSpellOrderPortraitBinding) {
        // The sponsor label appears only for the primary member and only in large mode.
        ViewUtils.setViewsVisibleIf(bean.groupPrimary == 1 && mode == 1, binding.sponsorText)
    }

    fun render(
        llProgress: LinearLayout,
        count: Int,
        memberList: List<SpellOrderMemberBean>
    ) {
        val params =
            if (mode == 1) largeParams else smallParams
        llProgress.removeAllViews()
        // The slot count comes from count, not the list size, so members beyond count are never
        // drawn.
        for (i in 0 until count) {
            val binding = LayoutSpellOrderPortraitBinding.inflate(LayoutInflater.from(context))
            bindMember(i, memberList, binding)
            llProgress.addView(binding.root, params)
        }
    }

    companion object
}
