/*
 * Runs a bottom-sheet dialog where the user picks a delivery method, types a remark of up to 100
 * characters and attaches one photo, then saves all three for an address. The view model holds the
 * shared state: configLiveData holds the two-level method tree, actionLiveData holds the chosen
 * method id and remarkLiveData holds the photo reference. The Compose list reads actionLiveData
 * and posts every tap back into it, and the disclaimer hint and save() read the same value. Photos
 * come from the camera or gallery, are compressed and handed to the view model for upload, and the
 * remarkLiveData observer then redraws the preview.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.deliveryway.method

import android.app.Activity
import android.graphics.drawable.Drawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData
import com.zalnonex.app.pandah4a.common.compose.AppComposeTheme
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryMethodBean
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.SelectDeliveryMethodViewModel
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.DeliveryMethodRequestParams
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.SelectDeliveryMethodViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.ui.photo.ImagePicker
import app.provider.ComponentLocator
import image.compress.ImageCompressor
import display.DisplayUtils
import watcher.SimpleTextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst
import java.io.File

/**
 * The router path is declared as a constant in the companion object so the annotation and any
 * caller use the same string.
 */
@Route(path = SelectDeliveryMethodRevisionDialogFragment.PATH)
class SelectDeliveryMethodRevisionDialogFragment :
    BaseMvvmBottomSheetDialogFragment<SelectDeliveryMethodViewParams, SelectDeliveryMethodViewModel>() {
    companion object {
        const val PATH = "/app/ui/order/checkout/binder/deliveryway/method/SelectDeliveryMethodRevisionDialogFragment"
    }

    /**
     * Lazy, so one image file is created on first use and then reused for this fragment. The
     * picker writes the camera shot to this file, and onActivityResult reads it back.
     */
    private val cameraImgFile by lazy {
        ImagePicker.createImageFile(activityCtx)
    }

    /**
     * Draws one card for each top-level entry in configLiveData. Before the config arrives, or if
     * its list is null, the column is empty. selectedOption and onOptionSelected are passed down
     * unchanged, so every level compares against the same id.
     */
    @Composable
    fun DeliveryMethodContainer(
        selectedOption: Int,
        onOptionSelected: (Int) -> Unit,
    ) {
        val deliveryMethodConfigBean by viewModel.configLiveData.observeAsState()

        val configEntityList = deliveryMethodConfigBean?.configList

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            configEntityList?.forEach { firstDeliveryMethod ->
                FirstDeliveryMethod(
                    firstEntity = firstDeliveryMethod,
                    selectedOption = selectedOption,
                    onOptionSelected = onOptionSelected,
                )
            }
        }
    }

    /**
     * A top-level card counts as selected when the chosen id is its own id or the id of any of its
     * children. For example, with parent 1 and children 11 and 12, a selected id of 12 highlights
     * the parent's border and expands its child rows.
     */
    @Composable
    private fun FirstDeliveryMethod(
        firstEntity: DeliveryMethodBean,
        selectedOption: Int,
        onOptionSelected: (Int) -> Unit,
    ) {
        val secondEntityList = firstEntity.subList
        val isSelected = firstEntity.id == selectedOption || secondEntityList?.firstOrNull { it.id == selectedOption } != null
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .border(width = 0.5.dp, color = colorResource(
                    if (isSelected) {
                        ResourceIds.theme_font
                    } else {
                        ResourceIds.c_e8e8e8
                    }
                ), shape = RoundedCornerShape(8.dp))
                .clickable {
                    // Tapping a card selects its first child rather than the parent. With children
                    // 11 and 12 this posts 11, and only a card with no children posts its own id.
                    val sId = secondEntityList?.firstOrNull()?.id ?: firstEntity.id
                    onOptionSelected(sId)
                }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = firstEntity.name,
                color = colorResource(ResourceIds.theme_font),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // Child rows are shown only for the selected card, and only when it actually has
            // children, so unselected cards stay collapsed to their title.
            if (isSelected && CollectionUtils.isNotEmpty(secondEntityList)) {
                Column(
                    modifier = Modifier.padding(top = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    secondEntityList?.forEach {
                        SecondDeliveryMethod(
                            entity = it,
                            selectedOption = selectedOption,
                            onOptionSelected = onOptionSelected
                        )
                    }
                }
            }
        }
    }

    /**
     * One fixed-height row with the name on the left and a radio on the right. The row is tinted
     * when its id matches the chosen id, and tapping anywhere in the row selects it.
     */
    @Composable
    private fun SecondDeliveryMethod(
        entity: DeliveryMethodBean,
        selectedOption: Int,
        onOptionSelected: (Int) -> Unit,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    color = colorResource(
                        if (entity.id == selectedOption) {
                            ResourceIds.c_f1f1f1
                        } else {
                            ResourceIds.c_00000000
                        }
                    ),
                    shape = RoundedCornerShape(8.dp),
                )
                .clickable {
                    onOptionSelected(entity.id)
                }
        ) {
            val (nameText, radio) = createRefs()
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .constrainAs(nameText) {
                        // fillToConstraints makes the name take the space between the parent's
                        // start and the radio, so long names stop short of the radio instead of
                        // overlapping it.
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(radio.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                text = entity.name,
                color = colorResource(ResourceIds.theme_font),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            RadioButton(
                modifier = Modifier
                    .constrainAs(radio) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = 10.dp)
                    .height(20.dp)
                    .width(20.dp),
                selected = entity.id == selectedOption,
                onClick = null,
                colors = RadioButtonDefaults.colors(
                    selectedColor = colorResource(ResourceIds.theme_font),
                    unselectedColor = colorResource(ResourceIds.c_999999),
                ),
            )
        }
    }

    override fun getViewModelClass(): Class<SelectDeliveryMethodViewModel> {
        return SelectDeliveryMethodViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Requests the method tree, which later fills configLiveData and feeds both the Compose
        // list and the lookups below.
        viewModel.loadDeliveryMethodConfig()

        // Each change of the chosen id looks up that id among the second-level methods only and
        // shows its deliveryTips. If the id is null, is not a child id, or the tips are blank, the
        // hint is hidden.
        viewModel.actionLiveData.observe(this, {
            val selectedDeliveryMethodId = it
            val secondDeliveryMethodList =
                viewModel.configLiveData.value?.configList?.flatMap { it.subList }.orEmpty()
            val tips = selectedDeliveryMethodId?.let { id ->
                secondDeliveryMethodList.firstOrNull { it.id == id }?.deliveryTips
            }
            getBinding().tvDisclaimerHint.text = tips
            ViewUtils.setViewsVisibleIf(tips.hasContent(), getBinding().tvDisclaimerHint)
        })

        viewModel.remarkLiveData.apply {
            // The photo already saved for this address seeds remarkLiveData before the observer is
            // attached, so the first callback shows either it or the add placeholder.
            postValue(viewParams.deliverablePhoto)
            observe(this@SelectDeliveryMethodRevisionDialogFragment, {
                if (it.isNullOrEmpty()) {
                    showDefaultUploadImage()
                } else {
                    // The reference is first fetched as a local File through Glide and only then
                    // displayed. On success the clear button appears and loading stops; on failure
                    // the default add image is restored.
                    Glide.with(this@SelectDeliveryMethodRevisionDialogFragment)
                        .asFile()
                        .load(it)
                        .into(object : CustomTarget<File>() {
                            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                                msgBox.dismissLoading()
                                ViewUtils.setViewsVisible(getBinding().ivClearPicture)
                                ComponentLocator.getInstance().forFragment(this@SelectDeliveryMethodRevisionDialogFragment)
                                    .placeholder(DrawableIds.ic_default_width_height_equal)
                                    .error(DrawableIds.ic_default_width_height_equal)
                                    .load(resource)
                                    .build()
                                    .into(getBinding().ivUploadDeliveryPicture)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                showDefaultUploadImage()
                            }
                        })
                }
            })
        }
    }

    override fun createContentView(): View {
        return getBinding().root
    }

    override fun getDialogBackgroundDrawableRes(): Int {
        return DrawableIds.bg_ffffff_top_radius_12
    }

    override fun initListener(argsBundle: Bundle) {
        // All four clickable views are routed to onViewClick, which dispatches on the view id.
        ViewUtils.setOnClickListeners(
            this,
            getBinding().ivClose,
            getBinding().tvSave,
            getBinding().ivUploadDeliveryPicture,
            getBinding().ivClearPicture
        )

        // Enforces a 100-character remark limit. For example, pasting 130 characters shows a
        // toast, keeps the first 100 and puts the cursor at the end. The setText call fires this
        // watcher again, but the length is then exactly 100, so it stops.
        getBinding().edtRemark.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length > 100) {
                        msgBox.showToast(getString(StringIds.maximum_count_characters_tip, "100"))
                        getBinding().edtRemark.apply {
                            setText(it.subSequence(0, 100))
                            setSelection(100)
                        }
                    }
                }
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        // Adjust-pan keeps the remark field visible above the keyboard without resizing this
        // fixed-height sheet.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        getBinding().tvDeliveryAddress.text =
            getString(StringIds.checkout_delivery_method_address_hint, viewParams.addressName)

        getBinding().cvCompose.setContent {
            AppComposeTheme {
                // A null id before anything is chosen is drawn as 0, so no row appears selected
                // unless some method really has id 0.
                val selectedOption: Int? by viewModel.actionLiveData.observeAsState()
                DeliveryMethodContainer(
                    selectedOption = selectedOption ?: 0,
                    onOptionSelected = {
                        viewModel.actionLiveData.postValue(it)
                    },
                )
            }
        }
        // Rounds the photo preview's corners by 8dp, converted to pixels for the shape model.
        getBinding().ivUploadDeliveryPicture.shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, DisplayUtils.dpToPx(8f).toFloat()).build()
        getBinding().edtRemark.setText(viewParams.remark)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both branches need RESULT_OK, so a cancelled camera or gallery result does nothing. A
        // gallery result also needs non-null data because its URI is read from that intent.
        when {
            // photo taken with the camera
            (requestCode == RequestCodeConst.CAMERA_IMAGE && resultCode == Activity.RESULT_OK) -> processImage(
                ImagePicker.getFileUri(
                    activityCtx,
                    cameraImgFile
                )
            )

            // photo picked from the gallery
            (requestCode == RequestCodeConst.SYSTEM_IMAGE && resultCode == Activity.RESULT_OK && data != null) -> {
                val outputUri = ImagePicker.getResultUri(data)
                processImage(outputUri)
            }

            else -> {}
        }
    }

    /**
     * Compresses the picked image before upload. Only a non-null compressed file stops the loading
     * state and goes to the view model, and nothing is uploaded if compression yields no file.
     */
    private fun processImage(inputUri: Uri) {
        ImageCompressor.newInstance().setListener(object : ImageCompressor.SimpleListener() {
            override fun onSuccess(lubanResultData: LubanResultData) {
                val lubanFile = lubanResultData.getAfterFile()
                if (lubanFile != null) {
                    msgBox.hideLoading()
                    viewModel.uploadRemarkImage(lubanFile)
                }
            }
        }).startWithUris(inputUri)
    }

    override fun onViewClick(view: View?) {
        // The click is reported for tracking before dispatch, so every routed view is recorded,
        // including ids that fall through to the empty branch.
        TrackInstrument.trackViewOnClick(javaClass, view)
        when (view?.id) {
            ViewIds.iv_close -> {
                dismiss()
            }

            ViewIds.tv_save -> {
                save()
            }

            ViewIds.iv_upload_delivery_picture -> {
                (activity as? BaseMvvmActivity<*, *>)?.let {
                    ImagePicker.chooseImageSourceMvvm(it) { cameraImgFile }
                }
            }

            ViewIds.iv_clear_picture -> {
                // Posting null sends the observer to showDefaultUploadImage. The photo is dropped
                // from state, and save() will then send a null guideImage.
                viewModel.remarkLiveData.postValue(null)
            }

            else -> {}
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        super.setDialogLayoutParams(params)
        //设置在底部
        params.gravity = Gravity.BOTTOM
        //设置宽度
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The sheet fills the width and stops 100dp short of the screen height. For example, a
        // 2400px screen at density 3 gives 2400 - 300 = 2100px.
        params.height = ScreenUtils.getScreenHeight(context) - dpToPx(100f)
    }

    /**
     * Nothing happens until the config has loaded. After that, the chosen id must match a
     * second-level method, otherwise a toast asks the user to pick one.
     */
    private fun save() {
        viewModel.configLiveData.value?.let { config ->
            val selectedDeliveryMethodId = config.configList?.flatMap { it.subList }
                ?.firstOrNull {
                    it.id == viewModel.actionLiveData.value
                }?.id
            if (selectedDeliveryMethodId != null) {
                viewModel.saveDeliveryMethod(DeliveryMethodRequestParams().apply {
                    this.addressId = viewParams.addressId
                    // The request carries the address from viewParams, the chosen id, the remark
                    // trimmed of surrounding spaces, and the current photo reference.
                    this.deliverableAction = viewModel.actionLiveData.value ?: 0
                    this.deliverableRemark = getBinding().edtRemark.text.trim().toString()
                    this.guideImage = viewModel.remarkLiveData.value
                }) {
                    // This runs as the callback passed to saveDeliveryMethod. It returns the
                    // chosen id under key_select_delivery_method and closes the sheet with result
                    // code 2116.
                    val intent = Intent()
                    intent.putExtra("key_select_delivery_method", viewModel.actionLiveData.value)
                    dismissForResult(2116, intent)
                }
                return
            }
            msgBox.showToast(StringIds.check_out_delivery_method_select_method)
        }
    }

    /**
     * Resets the preview to the add-photo icon, hides the clear button and stops any loading
     * indicator. Both an empty reference and a failed load come here.
     */
    fun showDefaultUploadImage() {
        msgBox.dismissLoading()
        getBinding().ivUploadDeliveryPicture.setImageResource(DrawableIds.ic_checkout_delivery_method_add)
        ViewUtils.setViewsGone(getBinding().ivClearPicture)
    }
}
