/*
 * Lets the user pick a delivery method for an address, write a remark and attach a guide photo,
 * then saves the choice and returns the selected id to the caller. The starting remark and photo
 * come from the view params. The method list is loaded through the view model, whose LiveData
 * drive the Compose screen, while the remark is kept in a local Compose state. Camera or gallery
 * photos come back through onActivityResultInner, are compressed and then uploaded, and the string
 * the upload returns becomes the shown photo. Saving checks the selected id against the loaded
 * methods, sends the edit request, and finishes only after that request succeeds.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.deliveryway.english

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import app.checkout.delivery.EnSelectDeliveryMethodScreen
import app.resources3.StringIds
import app.ui.photo.ImagePicker
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.DeliveryMethodRequestParams
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.SelectDeliveryMethodViewParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst
import image.compress.ImageCompressor
import lazyinit.LazyFactory

@Route(path = EnSelectDeliveryMethodRevisionActivity.PATH)
class EnSelectDeliveryMethodRevisionActivity :
    BaseAnalyticsActivity<SelectDeliveryMethodViewParams, EnSelectDeliveryMethodViewModel>() {

    companion object {
        const val PATH = "/app/ui/order/checkout/deliveryway/english/EnSelectDeliveryMethodRevisionActivity"
    }

    /**
     * The camera branch of onActivityResultInner reads this same property, so the picker and the
     * result handler share one file.
     */
    private val photoFile by LazyFactory.create { ImagePicker.createImageFile(activityCtx) }

    /**
     * The remark is kept here rather than in the view model, and the screen recomposes as it
     * changes.
     */
    private val remarkState = mutableStateOf("")
    private val remarkText: String
        get() = remarkState.value

    override fun initVariable(argsBundle: Bundle) {
        // A null remark in the params starts the field empty.
        updateRemark(viewParams.remark ?: "")
    }

    override fun bindData(argsBundle: Bundle) {
        // The existing photo is seeded before the list loads, so it can show while the methods are
        // still loading.
        viewModel.guidePhotoLiveData.value = viewParams.deliverablePhoto
        viewModel.loadDeliveryMethods()
    }

    override fun fitSystemBarToWindow() {
        enableEdgeToEdge()
    }

    override fun createComposeView(): Boolean {
        setContent {
            AppComposeTheme {
                val deliveryMethodConfig by viewModel.deliveryConfigLiveData.observeAsState()
                // Until the list loads, the screen sees id 0 as selected.
                val selectedId by viewModel.selectedIdLiveData.observeAsState(0)
                val guidePhoto by viewModel.guidePhotoLiveData.observeAsState()

                EnSelectDeliveryMethodScreen(
                    address = viewParams.addressName,
                    bean = deliveryMethodConfig,
                    selectedId = selectedId,
                    remark = remarkText,
                    photoPath = guidePhoto,
                    onBackClick = { processBack() },
                    onMethodSelected = { viewModel.selectedIdLiveData.value = it },
                    onRemarkChange = { updateRemark(it) },
                    onAddPhotoClick = {
                        ImagePicker.chooseImageSourceMvvm(this@EnSelectDeliveryMethodRevisionActivity) {
                            photoFile
                        }
                    },
                    onClearPhotoClick = { viewModel.guidePhotoLiveData.value = null },
                    onSaveClick = { submitDeliveryMethod() },
                )
            }
        }
        return true
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // The base class gets every result, including cancelled ones, before this screen filters
        // for RESULT_OK.
        super.onActivityResultInner(resultModel)
        // A cancelled camera or gallery pick leaves the current photo unchanged.
        if (resultModel.resultCode != Activity.RESULT_OK) {
            return
        }
        when (resultModel.requestCode) {
            // photo taken into photoFile
            RequestCodeConst.CAMERA_IMAGE -> {
                compressPhoto(ImagePicker.getFileUri(activityCtx, photoFile))
            }

            // image picked and returned in the result intent
            RequestCodeConst.SYSTEM_IMAGE -> {
                // A gallery result without an intent is ignored.
                resultModel.resultIntent?.let { resultIntent ->
                    compressPhoto(ImagePicker.getResultUri(resultIntent))
                }
            }

            else -> {}
        }
    }

    private fun compressPhoto(uri: Uri) {
        ImageCompressor.newInstance()
            .setListener(object : ImageCompressor.SimpleListener() {
                override fun onSuccess(lubanResultData: LubanResultData) {
                    // The upload starts only if compression produced a file.
                    lubanResultData.afterFile?.let { file -> viewModel.uploadGuidePhoto(file) }
                }
            })
            .startWithUris(uri)
    }

    private fun updateRemark(value: String) {
        remarkState.value = value
    }

    private fun submitDeliveryMethod() {
        // Saving before the list has loaded does nothing.
        val deliveryMethodConfig = viewModel.deliveryConfigLiveData.value ?: return
        val selectedId = viewModel.selectedIdLiveData.value ?: 0

        // The check is true when there is no config list, or when no sub-item in any group has the
        // selected id. With ids 1 and 2 loaded, selectedId 0 gives true and shows the message,
        // while selectedId 2 gives false and the save goes on. A null configList makes the chain
        // null, and null != false is also true.
        val checkEmpty = deliveryMethodConfig.configList
            ?.flatMap { it.subList ?: emptyList() }
            ?.none { it.id == selectedId } != false

        if (checkEmpty) {
            msgBox.showMessageRes(StringIds.check_out_delivery_method_select_method)
            return
        }

        val methodParams = DeliveryMethodRequestParams().also {
            it.addressId = viewParams.addressId
            it.deliverableAction = selectedId
            // Surrounding spaces are removed before sending, so a remark of only spaces is sent as
            // empty.
            it.deliverableRemark = remarkText.trim()
            // This holds the string returned by the last successful upload, or null after the
            // photo was cleared.
            it.guideImage = viewModel.guidePhotoLiveData.value
        }

        // The screen finishes only inside the success callback, so a failed request leaves the
        // user on the screen to try again.
        viewModel.editDeliveryMethod(methodParams) {
            navi.finishWithIntent(
                2116,
                Intent().putExtra("key_select_delivery_method", selectedId)
            )
        }
    }

    override fun getViewCode(): Int {
        return 20095
    }

    override fun getScreenName(): String {
        return "英文版选择交付方式页"
    }

    override fun getViewModelClass(): Class<EnSelectDeliveryMethodViewModel> {
        return EnSelectDeliveryMethodViewModel::class.java
    }
}
