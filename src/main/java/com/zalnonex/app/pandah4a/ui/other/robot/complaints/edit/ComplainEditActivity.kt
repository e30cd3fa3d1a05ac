/*
 * Lets the user file a complaint about an order: it shows the order details from viewParams, takes
 * a problem type from a list dialog, a reason and contact details, and up to three photos, then
 * passes everything to ComplainEditViewModel. Photos from the camera or the gallery arrive in
 * onActivityResultInner and go to addPhoto, which inserts them into imageModels and compresses
 * each one in the background. imageModels, compressedFiles and selectedFiles must stay in step,
 * and syncSelectedFiles is the only place that rebuilds selectedFiles from the other two. When the
 * view model reports success, a custom toast is shown and the screen closes.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit

import app.flags.ActivityStack
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListViewParams
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit.adapter.ComplaintImgAdapter
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainEditViewParams
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.edit.entity.ComplainRequestParams
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplaintImgModel
import com.zalnonex.app.pandah4a.ui.other.robot.complaints.main.ComplaintsActivity
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import image.compress.ImageCompressor
import app.ui.photo.ImagePicker
import cancel.CancelReasonProvider
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst
import java.io.File
import java.util.IdentityHashMap

@Route(path = ComplainEditActivity.PATH)
class ComplainEditActivity : BaseAnalyticsActivity<ComplainEditViewParams, ComplainEditViewModel>() {

    companion object {
        const val PATH = "/app/ui/other/robot/complaints/edit/ComplainEditActivity"
    }

    /**
     * Camera output file. obtainTempPhotoFile creates it when needed, and it is reset to null
     * after a capture is handled so the next capture writes to a new file.
     */
    private var tempPhotoFile: File? = null

    private val recyclerView by lazy { views.findView<RecyclerView>(ViewIds.rv_complaint_photo) }
    /**
     * Backing list of the grid adapter. It holds photo items (type 2) and, while fewer than three
     * photos are present, a trailing add-photo item (type 1).
     */
    private val imageModels by lazy { mutableListOf<ComplaintImgModel>() }
    private val photoAdapter by lazy { ComplaintImgAdapter(imageModels) }
    private val typeProvider by lazy { CancelReasonProvider() }
    /**
     * Compressed files in the same order as imageModels. Only photos whose compression has
     * finished appear here, and this is the list that submitComplaint sends.
     */
    private val selectedFiles by lazy { mutableListOf<File>() }
    /**
     * Keyed by object identity, so each model maps to its own file even when two models compare
     * equal, for example the same picture picked twice.
     */
    private val compressedFiles by lazy { IdentityHashMap<ComplaintImgModel, File>() }

    override fun getContentViewResId(): Int = LayoutIds.activity_complaint_edit

    override fun getViewModelClass() = ComplainEditViewModel::class.java

    /**
     * The same 20173 is returned as the result code to ComplaintsActivity in showSuccessAndExit.
     */
    override fun getViewCode(): Int = 20173

    override fun bindData(argsBundle: Bundle) {
        // Any successful submission closes the screen; the posted data itself is not read.
        viewModel.resultData.observe(this) {
            showSuccessAndExit()
        }
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.ll_problem_type, ViewIds.tv_complaint_commit)
    }

    override fun initView(argsBundle: Bundle) {
        views.setText(ViewIds.tv_complaint_object, typeProvider.getComplainReason(viewParams.type))
        views.setText(ViewIds.tv_complaint_name, viewParams.name)
        views.setText(ViewIds.tv_complaint_order_sn_value, viewParams.orderSn)
        // The complaint info block is hidden when the type is 3.
        views.setVisible(viewParams.type != 3, ViewIds.cl_complaint_info)
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The grid starts with only the add-photo item, so the user first sees a single tile.
        imageModels.add(ComplaintImgModel(1, ""))
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = photoAdapter

        // Every tile, whether a photo or the add item, opens the image source chooser, and the
        // chosen image comes back through onActivityResultInner.
        photoAdapter.setOnItemClickListener { _, _, _ ->
            pickPhoto()
        }
        photoAdapter.addChildClickViewIds(ViewIds.iv_item_delete)
        photoAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == ViewIds.iv_item_delete) {
                // The tapped item's file is dropped and selectedFiles is rebuilt in the order of
                // the photo items.
                compressedFiles.remove(imageModels.removeAt(position))
                syncSelectedFiles()
                // Bring back the "add photo" item (type 1) once there is room again
                if (imageModels.isNotEmpty()
                    && imageModels[imageModels.size - 1].itemType != 1
                ) {
                    imageModels.add(ComplaintImgModel(1, ""))
                }
                photoAdapter.setList(imageModels)
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.centerView as TextView?)?.text = typeProvider.getComplainReason(viewParams.type)
    }

    override fun getScreenName(): String = "提交投诉问题"

    override fun onViewClick(view: View?) {
        // Tracking is recorded before dispatch, so clicks on unmatched views are also tracked.
        TrackInstrument.trackViewOnClick(javaClass, view)
        when (view?.id) {
            ViewIds.ll_problem_type -> showTypeDialog()
            ViewIds.tv_complaint_commit -> submitComplaint()
            else -> {}
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        val originData = resultModel.resultIntent
        when {
            resultModel.isRequestCode(RequestCodeConst.CAMERA_IMAGE)
                    && resultModel.resultCode == Activity.RESULT_OK -> {
                // The camera wrote into the temp file. Calling obtainTempPhotoFile again returns
                // that same file as long as it still exists and the field has not been reset, so
                // the URI points at the new photo.
                val uri = ImagePicker.getFileUri(this, obtainTempPhotoFile())
                addPhoto(uri)
                ImagePicker.addImageToGallery(this, obtainTempPhotoFile())
                // Cleared only after both uses above, so the next capture gets a fresh file.
                tempPhotoFile = null
            }
            resultModel.isRequestCode(RequestCodeConst.SYSTEM_IMAGE)
                    && resultModel.resultCode == Activity.RESULT_OK
                    && originData != null -> {
                // A gallery result without a readable URI is ignored.
                val uri = ImagePicker.getResultUri(originData)
                if (uri != null) {
                    addPhoto(uri)
                }
            }
        }
    }

    private fun showTypeDialog() {
        navi.showDialog(
            "/app/ui/other/dialog/list/CanCancelListDialogFragment",
            CanCancelListViewParams(typeProvider.getCancelQuestions(viewParams.type))
        ) { _, resultCode, data ->
            if (resultCode == 2052) {
                // Only result code 2052 is handled. The chosen entry is read from the
                // key_select_value extra, and its text becomes the problem type that validateInput
                // and submitComplaint read back from tv_choose.
                val canCancelListModel = data?.getParcelableExtra<CanCancelListModel>("key_select_value")
                if (canCancelListModel != null) {
                    views.setText(ViewIds.tv_choose, canCancelListModel.content)
                }
            }
        }
    }

    private fun pickPhoto() {
        // The lambda supplies the camera target file, which onActivityResultInner later reads back
        // through the same obtainTempPhotoFile.
        ImagePicker.chooseImageSourceMvvm(
            this@ComplainEditActivity
        ) { obtainTempPhotoFile() }
    }

    private fun addPhoto(uri: Uri) {
        // The new photo goes in before the last item. For example, [photo, add] becomes [photo,
        // new, add], and [p1, p2, add] becomes [p1, p2, new, add], which the check below trims to
        // three by dropping the add item at index 3.
        val model = ComplaintImgModel(2, uri.toString())
        imageModels.add(
            imageModels.size - 1,
            model
        )
        // At most three items are shown; the trailing one is dropped when full
        if (imageModels.size >= 4) {
            compressedFiles.remove(imageModels.removeAt(3))
            syncSelectedFiles()
        }
        photoAdapter.setList(imageModels)
        // Compression runs after the grid is updated and finishes later. Until onSuccess the photo
        // is visible but missing from selectedFiles, so a submit made before then leaves it out.
        ImageCompressor.newInstance().setListener(object : ImageCompressor.SimpleListener() {
            override fun onSuccess(data: LubanResultData) {
                // Identity check: if the tile was deleted or pushed out during compression, the
                // result is discarded rather than bringing its file back.
                if (imageModels.any { it === model }) {
                    compressedFiles[model] = data.afterFile
                    syncSelectedFiles()
                }
            }
        }).startWithUris(uri)
    }

    private fun syncSelectedFiles() {
        selectedFiles.clear()
        // Walking imageModels keeps the file order equal to the tile order. The add item and
        // photos still being compressed have no entry and are skipped.
        imageModels.forEach { item -> compressedFiles[item]?.let { selectedFiles.add(it) } }
    }

    private fun submitComplaint() {
        if (!validateInput()) {
            return
        }
        viewModel.submitComplaint(
            ComplainRequestParams(
                viewParams.orderSn,
                views.getString(ViewIds.et_reason),
                viewParams.type.toString(),
                views.getString(ViewIds.tv_choose),
                views.getString(ViewIds.et_complaint_contact),
                views.getString(ViewIds.et_complaint_phone),
                selectedFiles
            )
        )
    }

    /**
     * Checks run in field order and stop at the first failure, showing one toast for it. The
     * problem type counts as missing when it is empty or still shows the placeholder string.
     */
    private fun validateInput(): Boolean {
        if (views.getString(ViewIds.tv_choose).isEmpty()
            || views.getString(ViewIds.tv_choose) == getString(StringIds.order_create_tableware_select)
        ) {
            msgBox.showToast(StringIds.str_no_problem)
            return false
        }

        if (views.getString(ViewIds.et_reason).isEmpty()) {
            msgBox.showToast(StringIds.str_no_reason)
            return false
        }

        if (views.getString(ViewIds.et_complaint_contact).isEmpty()) {
            msgBox.showToast(StringIds.str_no_contact)
            return false
        }

        if (views.getString(ViewIds.et_complaint_phone).isEmpty()) {
            msgBox.showToast(StringIds.str_no_tel)
            return false
        }
        return true
    }

    private fun showSuccessAndExit() {
        // The text is empty because the inflated toast_complaint_view replaces the toast's view;
        // the application context is used to build it.
        Toast.makeText(application, "", Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            view = layoutInflater.inflate(LayoutIds.toast_complaint_view, null)
            show()
        }
        // If the complaints list is on the activity stack, the screen pops back to it with result
        // code 20173 and a commitSuccess extra; otherwise it just closes.
        if (ActivityStack.getInstance().containsActivity(ComplaintsActivity::class.java)) {
            navi.popToWithResult("/app/ui/other/robot/complaints/main/ComplaintsActivity", 20173, Intent().apply {
                putExtra("commitSuccess", "commitSuccess")
            })
        } else {
            navi.back()
        }
    }

    private fun obtainTempPhotoFile(): File {
        // The file is reused unless it was never created, was reset after a capture, or no longer
        // exists on disk.
        if (tempPhotoFile == null || tempPhotoFile?.exists() == false) {
            tempPhotoFile = ImagePicker.createImageFile(this)
        }
        return tempPhotoFile!!
    }
}
