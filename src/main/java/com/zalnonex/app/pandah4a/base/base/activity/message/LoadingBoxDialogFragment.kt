/*
 * Shows a loading box as a dialog built from the layout passed in. The loading theme is set in
 * onCreate, before the dialog exists. Once the view exists, the window is centred, sized to its
 * content and given the base dialog animations.
 */
package com.zalnonex.app.pandah4a.base.base.activity.message

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import app.resources3.AppStyleResources

class LoadingBoxDialogFragment(@LayoutRes layoutId: Int) : AppCompatDialogFragment(layoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before the dialog is built, so the theme set here applies to it; the same
        // call after the dialog exists would not change it.
        setStyle(DialogFragment.STYLE_NORMAL, AppStyleResources.Theme_Loading_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is null when the fragment is not shown as a dialog, and then the window is
        // left alone.
        val window = this.dialog?.window
        if (window != null) {
            window.attributes.gravity = Gravity.CENTER
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setWindowAnimations(AppStyleResources.Anima_Base_Dialog)
        }
    }

    companion object {
        /**
         * Tag for adding this fragment to a FragmentManager and finding it there again.
         */
        const val TAG_LOADING_BOX = "tag_loading_box"
    }
}
