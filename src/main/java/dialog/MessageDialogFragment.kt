/*
 * Shows a plain alert with a message from the fragment's arguments and one close button.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.resources3.StringIds

class MessageDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to an empty message when the arguments or the "message" key are missing.
        val message = arguments?.getString("message") ?: ""
        return AlertDialog.Builder(this.requireActivity())
            .setMessage(message)
            .setPositiveButton(StringIds.button_title_close) { dialog, which ->
            }
            .create()
    }
}
