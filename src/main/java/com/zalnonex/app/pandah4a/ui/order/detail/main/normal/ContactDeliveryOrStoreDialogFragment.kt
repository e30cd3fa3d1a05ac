/*
 * A bottom sheet for calling or chatting with either the courier or the merchant;
 * viewParams.isContactDelivery chooses which wording is shown. initView fills in the labels and
 * sets what is visible. initListener wires the clicks and, when chat data exists, watches the
 * unread-message live data to refresh the new-message dot. A call tap opens the dialer, or copies
 * the number when no app can dial. A chat tap makes sure the user is logged in to IM, then closes
 * the sheet with result code 2096 so the caller can open the chat.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.normal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.common.utils.copyToClipboard
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.ContactDeliveryOrStoreViewParams
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LiveDataCache
import app.chat.notify.ImManager
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 联系配送或商家弹窗ui
 */
@Route(path = ContactDeliveryOrStoreDialogFragment.PATH)
class ContactDeliveryOrStoreDialogFragment : BaseMvvmBottomSheetDialogFragment<ContactDeliveryOrStoreViewParams, ContactDeliveryOrStoreViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/detail/main/normal/ContactDeliveryOrStoreDialogFragment"
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun createContentView(): ConstraintLayout = contactDeliveryBinding.root

    override fun initView(argsBundle: Bundle) {
        // The same flag chooses the courier or merchant text for the title, the call label and the
        // chat label below.
        contactDeliveryBinding.tvTitle.text = if (viewParams.isContactDelivery) {
            getString(StringIds.contact_courier)
        } else {
            getString(StringIds.contact_merchant)
        }
        contactDeliveryBinding.tvCallPhone.text = if (viewParams.isContactDelivery) {
            getString(StringIds.order_detail_call_deliver_phone)
        } else {
            getString(StringIds.order_detail_call_store_phone)
        }
        contactDeliveryBinding.tvOnlineConcat.text = if (viewParams.isContactDelivery) {
            getString(StringIds.order_detail_online_deliver)
        } else {
            getString(StringIds.order_detail_online_store)
        }
        // The chat entry needs both chat data in viewParams and an initialized IM SDK; if either
        // is missing, it is hidden.
        ViewUtils.setViewsVisibleIf(viewParams.chatWindowViewParams != null && ImManager.isSdkInitialized(), contactDeliveryBinding.tvOnlineConcat)
        // Sets the dot once here; later changes come from the live data observer in initListener.
        processMessageTip()
        // The masking tip is shown only for courier contact with isDidNumber set and non-empty tip
        // text. In every other case its visibility is left as the layout sets it.
        if (viewParams.isContactDelivery && viewParams.isDidNumber && StringUtils.hasContent(viewParams.numberMaskingText)) {
            ViewUtils.setViewsVisibleIf(true, contactDeliveryBinding.tvCallPhoneTip)
            contactDeliveryBinding.tvCallPhoneTip.text = viewParams.numberMaskingText
        }
        // The text is set even when it is empty. The three extension views are then shown or
        // hidden together, based only on whether extensionNumber has content.
        contactDeliveryBinding.tvCallPhoneExtension.text = viewParams.extensionNumber
        ViewUtils.setViewsVisibleIf(
                StringUtils.hasContent(viewParams.extensionNumber),
                contactDeliveryBinding.tvCallPhoneExtensionHint,
                contactDeliveryBinding.tvCallPhoneExtensionTitle,
                contactDeliveryBinding.tvCallPhoneExtension,
        )
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(
            this,
            contactDeliveryBinding.ivClose,
            contactDeliveryBinding.tvCallPhone,
            contactDeliveryBinding.tvCallPhoneTip,
            contactDeliveryBinding.tvOnlineConcat,
            contactDeliveryBinding.tvCallPhoneExtensionHint
        )
        // The observer is registered only when chat data exists and is tied to this fragment's
        // lifecycle. It ignores the emitted count and asks ImManager again for the current count.
        viewParams.chatWindowViewParams?.run {
            LiveDataCache.getInstance().getTypedLiveData("event_key_un_read_msg_num", Int::class.java)
                    .observe(this@ContactDeliveryOrStoreDialogFragment) {
                        processMessageTip()
                    }
        }
    }
    private fun processMessageTip() {
        // With no chat data the dot is hidden; otherwise it shows when the conversation's unread
        // count is above zero.
        val visible = viewParams.chatWindowViewParams?.let {
            ImManager.getUnreadCountOf(it.conversationId) > 0
        } ?: false
        ViewUtils.setViewsVisibleIf(visible, contactDeliveryBinding.ivNewMsgFlag)
    }

    override fun getViewModelClass(): Class<ContactDeliveryOrStoreViewModel> {
        return ContactDeliveryOrStoreViewModel::class.java
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(ContactDeliveryOrStoreDialogFragment::class.java,view)
        when (view.id) {
            ViewIds.iv_close -> {
                dismiss()
            }
            ViewIds.tv_call_phone,ViewIds.tv_call_phone_tip -> {
                // The call label and the tip both dial viewParams.phone; a null phone becomes an
                // empty string, giving the URI "tel:".
                jumpToPhonePanel(viewParams.phone.orEmpty())
            }
            ViewIds.tv_online_concat -> {
                // The loading dialog is closed only in go2ChatWindow, so it stays up until the
                // ensureLoggedIn callback runs.
                msgBox.showLoadingDialog()

                ImManager.ensureLoggedIn {
                    go2ChatWindow()
                }
            }
            ViewIds.tv_call_phone_extension_hint -> {
                // The extension hint dials the courier number without the extension, instead of
                // viewParams.phone.
                jumpToPhonePanel(viewParams.driverPhoneWithoutExt.orEmpty())
            }
            else -> {
            }
        }
    }

    private fun go2ChatWindow() {
        msgBox.dismissLoadingDialog()
        // The chat window is not opened here; the sheet closes and returns result code 2096 to its
        // caller.
        dismissForResult(2096)
    }


    private fun jumpToPhonePanel(phoneNumber:String){
        // Does nothing when the fragment has no activity.
        activity?.run {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$phoneNumber")
            intent.data = data
            // The dial intent is built only to check whether some app can handle it. If one can,
            // PhoneUtils places the call; if not, the number is copied and a toast confirms the
            // copy.
            if (PhoneUtils.isIntentAvailable(this, intent)) {
                PhoneUtils.callPhone(activity, phoneNumber)
            }else{
                copyToClipboard(this,phoneNumber) {
                    msgBox.showToast(StringIds.copy_success)
                }
            }
        }
    }

}
