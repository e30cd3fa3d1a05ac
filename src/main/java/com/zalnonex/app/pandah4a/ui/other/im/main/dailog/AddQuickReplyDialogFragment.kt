/*
 * Bottom sheet dialog where the user types a new quick reply. The close icon just dismisses it,
 * while the save label hands non-empty text back to whoever opened it through a result intent. The
 * binding is fetched through AddQuickReplyBindings every time the root, the input field or its
 * text is needed. initView focuses that field by showing the keyboard on it.
 */
package com.zalnonex.app.pandah4a.ui.other.im.main.dailog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.resources3.ViewIds
import app.util3.EditTextUtil
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.FragmentViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = AddQuickReplyDialogFragment.PATH)
class AddQuickReplyDialogFragment : BaseMvvmBottomSheetDialogFragment<BaseViewParams, FragmentViewModel>() {

    override fun getViewModelClass(): Class<FragmentViewModel> {
        return FragmentViewModel::class.java
    }

    override fun createContentView(): ConstraintLayout {
        return AddQuickReplyBindings.getBinding(this).root
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(
            ViewIds.tv_save,
            ViewIds.iv_close
        )
    }

    override fun initView(argsBundle: Bundle) {
        val hostActivity: FragmentActivity? = activity
        val etContent: EditText = AddQuickReplyBindings.getBinding(this).etContent
        EditTextUtil.showKeyboard(hostActivity, etContent)
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(AddQuickReplyDialogFragment::class.java, view)
        when (view.id) {
            ViewIds.tv_save -> {
                save()
            }
            ViewIds.iv_close -> dismiss()
        }
    }

    private fun save() {
        val etContent: EditText = AddQuickReplyBindings.getBinding(this).etContent
        val content = etContent.text.toString()
        // Empty text closes the sheet without any result, so the opener never receives a blank
        // reply; text made only of spaces is not empty and is still returned.
        if (content.isEmpty()) {
            dismiss()
            return
        }
        val intent = Intent()
        // The reply travels under the extra key key_object, and the opener must read it back by
        // that same key.
        intent.putExtra("key_object", content)
        // 2094 is the result code the chat window expects for a saved quick reply
        dismissForResult(2094, intent)
    }

    companion object {
        const val PATH = "/app/ui/other/im/main/dailog/AddQuickReplyDialogFragment"
    }
}
