/*
 * Bottom-sheet dialog for choosing between man and madam for an address contact. On open it marks
 * the type passed in its view params. A tap on either option updates the mark and dismisses the
 * dialog with the chosen type as its result.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.english.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddressSexDialogViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnAddressSexDialogFragment.PATH)
class EnAddressSexDialogFragment : BaseMvvmBottomSheetDialogFragment<EnAddressSexDialogViewParams, EnAddressSexDialogViewModel>() {
    companion object {
        /**
         * Route path that registers this dialog with ARouter for navigation.
         */
        const val PATH = "/app/ui/account/address/add/english/dialog/EnAddressSexDialogFragment"
    }

    override fun getViewModelClass(): Class<EnAddressSexDialogViewModel> {
        return EnAddressSexDialogViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        getViews().setOnClickListener(getBinding().tvMadam, getBinding().tvMan)
    }

    override fun initView(argsBundle: Bundle) {
        processSelTipView(viewParams.sexType)
    }

    /**
     * Value 1 marks the man option and 2 the madam option; any other value, such as 0, matches
     * neither.
     */
    private fun processSelTipView(sexType: Int) {
        ViewUtils.setViewsVisibleIf(sexType == 1, getBinding().ivManSel)
        ViewUtils.setViewsVisibleIf(sexType == 2, getBinding().ivMadamSel)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.tv_man -> processSexClick(1)
            ViewIds.tv_madam -> processSexClick(2)
            else -> {}
        }
    }

    /**
     * Updates the mark first, then puts the chosen type into the result Intent under "type" and
     * passes it with 2052 to dismissForResult.
     */
    private fun processSexClick(type: Int) {
        processSelTipView(type)
        val bundle = Intent()
        bundle.putExtra("type", type)
        // 类型（1：男，2：女）
        dismissForResult(2052, bundle)
    }

    override fun createContentView(): ConstraintLayout {
        return getBinding().root
    }
}
