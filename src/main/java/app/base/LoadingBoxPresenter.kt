/*
 * Shows and hides a loading dialog fragment on the view's current fragment manager under the tag
 * "tag_loading_box". The three public show methods all go through showLoadingInternal, which
 * reuses a visible dialog, replaces a hidden one, and skips fragment transactions once state is
 * saved. dismissDialog closes every LoadingBoxDialogFragment it finds, not just the tagged one.
 */
package app.base

import androidx.appcompat.app.AppCompatDialogFragment
import com.zalnonex.app.pandah4a.base.base.activity.message.LoadingBoxDialogFragment
import app.resources3.LayoutIds as BaseLayoutRes
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

open class LoadingBoxPresenter(private val baseView: BaseView<*>) : LoadingView {

    override fun showTransparentLoading(cancelable: Boolean) {
        showLoadingInternal(cancelable, true)
    }

    override fun showLoading() {
        showLoadingCancelable(true)
    }

    override fun showLoadingCancelable(cancelable: Boolean) {
        showLoadingInternal(cancelable, false)
    }

    override fun showMessageRes(resId: Int) {
        super.showToast(baseView.activityCtx.getString(resId))
    }

    override fun dismissDialog() {
        // Dismissing also runs a fragment transaction, so nothing is done once the view is
        // inactive or its state is saved.
        if (baseView.isActive && !baseView.currentFragmentManager.isStateSaved) {
            baseView.currentFragmentManager.fragments.forEach {
                if (it is LoadingBoxDialogFragment) {
                    it.dismiss()
                }
            }
        }
    }

    /**
     * bWhite picks the strong loading layout; otherwise the plain one is used.
     */
    protected fun createLoadingDialog(cancelable: Boolean, bWhite: Boolean): AppCompatDialogFragment {
        val loadingDialogFragment =
            LoadingBoxDialogFragment(if (bWhite) BaseLayoutRes.m_base_layout_dialog_loading_strong else BaseLayoutRes.m_base_layout_dialog_loading)
        loadingDialogFragment.isCancelable = cancelable
        return loadingDialogFragment
    }

    protected fun findLoadingDialog(): AppCompatDialogFragment? {
        val fragment = baseView.currentFragmentManager.findFragmentByTag("tag_loading_box")
        if (fragment is AppCompatDialogFragment) {
            return fragment
        }
        return null
    }

    open fun showLoadingInternal(cancelable: Boolean, bWhite: Boolean) {
        if (baseView.isActive) {
            findLoadingDialog()?.apply {
                // A visible dialog is kept and can only become stricter: with cancelable=false it
                // turns non-cancelable, but with cancelable=true a non-cancelable dialog stays
                // non-cancelable.
                if (isVisible) {
                    if (!cancelable) {
                        isCancelable = false
                    }
                    // This returns from showLoadingInternal, because apply is inline, so no second
                    // dialog is created.
                    return
                } else if (!baseView.currentFragmentManager.isStateSaved) {
                    // A dialog that is attached but not visible is dismissed first, so that a
                    // fresh one replaces it.
                    dismiss()
                }
            }

            // show commits a transaction, and committing after state is saved throws
            // IllegalStateException.
            if (!baseView.currentFragmentManager.isStateSaved) {
                createLoadingDialog(cancelable, bWhite).show(baseView.currentFragmentManager, "tag_loading_box")
            }
        }
    }
}
