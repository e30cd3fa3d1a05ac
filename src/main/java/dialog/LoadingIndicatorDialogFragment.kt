/*
 * Shows a progress dialog: onCreateDialog inflates the loading indicator layout, passes it the
 * "message" argument and wraps it in an AlertDialog as the dialog's only content.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.resources3.LayoutIds
import jp.alverex.androidapp.dalnenor.view.LoadingIndicator

class LoadingIndicatorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = requireActivity().layoutInflater
        val layout = layoutInflater.inflate(
            LayoutIds.loading_indicator,
            null
        ) as LoadingIndicator
        // The message is null when the fragment has no arguments or no "message" entry.
        layout.setMessage(arguments?.getString("message"))
        return AlertDialog.Builder(activity)
            // set custom view
            .setView(layout)
            .setCancelable(false)
            .create()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
