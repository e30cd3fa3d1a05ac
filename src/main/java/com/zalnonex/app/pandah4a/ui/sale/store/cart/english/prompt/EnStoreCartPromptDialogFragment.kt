/*
 * Hosts the English store-cart prompt as a bottom sheet registered with ARouter under PATH, so
 * other screens open it by that route. The base class gets a rounded white background, a
 * ComposeView content and the view model type from this fragment.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english.prompt

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.prompt.entity.EnStoreCartPromptViewParams
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnStoreCartPromptDialogFragment.PATH)
class EnStoreCartPromptDialogFragment : BaseMvvmBottomSheetDialogFragment<EnStoreCartPromptViewParams,
        EnStoreCartPromptViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/store/cart/english/prompt/EnStoreCartPromptDialogFragment"
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return R.drawable.bg_ffffff_top_radius_20
    }

    /**
     * The view matches the parent's width and wraps its height, so the sheet is only as tall as
     * its content. AppComposeTheme wraps the content so the app theme applies to it.
     */
    override fun createContentView(): View {
        val composeView = ComposeView(activityCtx)
        composeView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        composeView.setContent {
            AppComposeTheme {
                EnStoreCartPromptContent()
            }
        }

        return composeView
    }

    override fun getViewModelClass(): Class<EnStoreCartPromptViewModel> {
        return EnStoreCartPromptViewModel::class.java
    }
}
