/*
 * Forwards loading and toast requests to the base view's message box; hide and message calls are
 * dropped once the view is inactive, while showLoading always runs.
 */
package pay.view2

import pay.api.PayLoadingView
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class MessageBoxPresenter(private val iBaseView: BaseView<*>) : PayLoadingView {

    override fun hideLoading() {
        if (!iBaseView.isActive()) {
            return
        }
        iBaseView.msgBox.hideLoading()
    }

    override fun showMessage(message: String?) {
        if (!iBaseView.isActive()) {
            return
        }
        iBaseView.msgBox.showToast(message)
    }

    override fun showLoading(loading: Boolean?) {
        // A null flag calls the no-argument overload; a non-null flag is passed through.
        if (loading == null) {
            iBaseView.msgBox.showLoading()
        } else {
            iBaseView.msgBox.showLoading(loading)
        }
    }

}
