/*
 * Click handler that closes the dialog by dismissing the fragment.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.settle

internal class DismissAction(
        private  val fragment: SeparateSettleDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.dismiss()
    }
}
