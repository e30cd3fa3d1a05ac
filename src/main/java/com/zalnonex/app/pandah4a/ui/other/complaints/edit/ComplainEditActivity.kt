/*
 * Runs the complaint form: the user picks a problem from a list dialog, types a reason, a contact
 * and a phone number, and adds up to three photos from the camera or from a returned image. Each
 * photo becomes a cell in imgModels, which is the list the grid adapter shows, and is compressed
 * in the background. The compressed file is stored in compressedFiles under that cell. On submit
 * the form is validated and the compressed files are collected in grid order. The view model then
 * posts the request, and its success LiveData shows a toast and pops back to the complaints screen
 * with a result.
 */
package com.zalnonex.app.pandah4a.ui.other.complaints.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData
import image.compress.ImageCompressor
import cancel.CancelReasonProvider
import com.zalnonex.app.pandah4a.ui.other.dialog.factory.FunctionDialogFactory
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListModel
import com.zalnonex.app.pandah4a.ui.other.dialog.list.entity.CanCancelListViewParams
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.adapter.ComplaintImgAdapter
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainEditViewParams
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplainRequestParams
import com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity.ComplaintImgModel
import com.hungrypanda.waimai.R
import com.zalnonex.app.pandah4a.common.consts.RequestCodeConst
import java.io.File
import java.util.IdentityHashMap

@Route(path = "/app/ui/other/complaints/edit/ComplainEditActivity")
class ComplainEditActivity : BaseActivity<ComplainEditViewParams, ComplainEditViewModel>() {
    private val rvPhoto by lazy { views.findView(R.id.rv_complaint_photo) as RecyclerView }

    /**
     * The adapter is built on this list, so it is changed in place. While fewer than three photos
     * are shown, its last element is the type-1 "add photo" cell. Photo cells are type 2.
     */
    private val imgModels by lazy { mutableListOf<ComplaintImgModel>() }

    private val imgAdapter by lazy { ComplaintImgAdapter(imgModels) }
    private val complaintHelper by lazy { CancelReasonProvider() }
    private val imageFiles by lazy { mutableListOf<File>() }
    /**
     * Lookup is by object identity, so two cells with equal contents, such as the same URI added
     * twice, still keep separate compressed files.
     */
    private val compressedFiles by lazy { IdentityHashMap<ComplaintImgModel, File>() }
    /**
     * Target file for the camera. It is kept between opening the camera and handling its result,
     * then cleared after a capture so the next capture gets a fresh file.
     */
    private var cameraImageFile: File? = null



    override fun getContentViewResId(): Int {
        return R.layout.activity_complaint_edit
    }

    override fun getViewCode(): Int {
        // The same number is used as the result code in showSubmitSuccess.
        return 20001
    }

    override fun getViewModelClass(): Class<ComplainEditViewModel> {
        return ComplainEditViewModel::class.java
    }

    override fun isShowTitleBar(): Boolean {
        return true
    }

    override fun handleActivityResult(resultModel: ActivityResultModel) {
        val resultData = resultModel.resultIntent
        // The camera result is matched by request code first. Any other OK result that carries an
        // intent is treated as a picked image.
        if (resultModel.isRequestCode(RequestCodeConst.CAMERA_IMAGE)
            && resultModel.resultCode == Activity.RESULT_OK
        ) {
            // The camera writes into the file handed to it, so the URI is rebuilt from that file
            // rather than read from the result intent.
            val fileUri = FunctionDialogFactory.getUriForFile(this, getCameraImgFile())
            addPhoto(fileUri)
            cameraImageFile = null
        } else if (resultModel.resultCode == Activity.RESULT_OK && null != resultData) {
            val fileUri = FunctionDialogFactory.getImageUri(resultData)
            if (fileUri != null) {
                addPhoto(fileUri)
            }
        }
    }

    override fun bindData(argsBundle: Bundle) {
        // Fires on every successful submit, since the view model sets this value only in its
        // success callback.
        viewModel.resultLiveData.observe(this, Observer { showSubmitSuccess() })
    }

    override fun initAdapter(argsBundle: Bundle) {
        // The trailing item of type 1 is the "add photo" cell
        imgModels.add(ComplaintImgModel(1, ""))
        // Three columns, so a full set of three photos fills exactly one row.
        rvPhoto.layoutManager = GridLayoutManager(this, 3)
        rvPhoto.adapter = imgAdapter
        imgAdapter.setOnItemClickListener { _, _, _ ->
            // A full grid (three photos, no "add photo" cell) takes no further photo.
            if (imgModels[imgModels.size - 1].itemType == 1) {
                this@ComplainEditActivity.openCamera()
            }
        }
        imgAdapter.addChildClickViewIds(R.id.iv_item_delete)
        imgAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_item_delete -> {
                    // Compressed files are keyed by their photo cell, so the cell's file is
                    // dropped together with the cell.
                    compressedFiles.remove(imgModels[position])
                    imgModels.removeAt(position)
                    // Puts back the "add photo" cell once a full grid loses a photo. For example,
                    // deleting p2 from [p1,p2,p3] leaves [p1,p3], whose last cell is not type 1,
                    // so it becomes [p1,p3,+]. Deleting p1 from [p1,+] gives [+], which is left as
                    // is.
                    if (imgModels.size > 0 && imgModels[imgModels.size - 1].itemType != 1) {
                        imgModels.add(
                            ComplaintImgModel(
                                1, ""
                            )
                        )
                    }
                    imgAdapter.setList(imgModels)
                }
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Clicks on these ids are routed to onViewClick.
        views.setOnClickListener(
            R.id.m_base_fl_title_left,
            R.id.ll_problem_type,
            R.id.tv_complaint_commit,
        )
    }

    override fun initView(argsBundle: Bundle) {
        views.setText(
            R.id.tv_complaint_object,
            complaintHelper.getComplainReason(viewParams.type)
        )
        views.setText(R.id.tv_complaint_name, viewParams.name)
        views.setText(R.id.tv_complaint_order_sn_value, viewParams.orderSn)
        views.setVisible(
            viewParams.type != 3,
            R.id.cl_complaint_info
        )
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.m_base_fl_title_left -> processBack()
            R.id.ll_problem_type -> showReasonDialog()
            R.id.tv_complaint_commit -> {
                submitComplaint()
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        views.setText(
            R.id.m_base_tv_title_center,
            complaintHelper.getComplainReason(viewParams.type)
        )
    }

    private fun showSubmitSuccess() {
        // The toast's text is empty; what the user sees comes from the inflated layout set as its
        // view.
        val toast = Toast.makeText(this, "", Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        val view =
            layoutInflater.inflate(
                R.layout.toast_complaint_view,
                null
            )
        toast.view = view
        toast.show()
        // Returns to the complaints main screen with a result code and a "commitSuccess" extra,
        // closing the screens above it.
        navi.popToWithResult(
            "/app/ui/other/complaints/main/ComplaintsActivity",
            20001,
            Intent().putExtra("commitSuccess", "commitSuccess")
        )
    }

    private fun openCamera() {
        // The dialog asks for the target file through this lambda, so the file is created only
        // when a photo is actually taken.
        FunctionDialogFactory.showTakePhotoDialog(
            this
        ) { getCameraImgFile() }
    }

    private fun getCameraImgFile(): File {
        // A stored file is reused only while it still exists on disk; if it is null or has been
        // deleted, a new image file is created.
        if (null == cameraImageFile || cameraImageFile != null && !cameraImageFile!!.exists()
        ) {
            cameraImageFile = FunctionDialogFactory.createImgFile(this)
        }
        return cameraImageFile!!
    }

    private fun showReasonDialog() {
        // The dialog lists the questions for this complaint type. Only result code 2052 with an
        // intent updates tv_choose, and that text is what validateForm checks and submitComplaint
        // sends.
        navi.showDialog(
            "/app/ui/other/dialog/list/CanCancelListDialogFragment",
            CanCancelListViewParams(complaintHelper.getCancelQuestions(viewParams.type))
        ) { requestCode: Int, resultCode: Int, intent: Intent? ->
                if (resultCode == 2052 && null != intent) {
                    val selectModel =
                        intent.getParcelableExtra<CanCancelListModel>("key_select_value")
                    if (null != selectModel) {
                        views.setText(R.id.tv_choose, selectModel.content)
                    }
                }
        }
    }

    private fun addPhoto(tUri: Uri) {
        val model = ComplaintImgModel(2, tUri.toString())
        // The new photo goes just before the trailing "add photo" cell. For example, [p1,p2,+]
        // becomes [p1,p2,p3,+]; since the size is now 4, index 3 (the add cell) is removed,
        // leaving [p1,p2,p3].
        imgModels.add(imgModels.size - 1, model)
        // At most three photos: drop the "add photo" cell once the grid is full
        if (imgModels.size >= 4) {
            imgModels.removeAt(3)
        }
        imgAdapter.setList(imgModels)
        // Compression runs separately from the list update. Its callback stores the result under
        // this exact model instance, which is why deleting a cell also drops its entry.
        val compressor = ImageCompressor.newInstance()
        compressor.setListener(object : ImageCompressor.SimpleListener() {
            override fun onSuccess(data: LubanResultData) {
                // Only successful compressions add a file. A failed one leaves its photo cell
                // without a matching entry in compressedFiles.
                compressedFiles[model] = data.afterFile
            }
        })
        compressor.startWithUris(tUri)
    }

    private fun validateForm(): Boolean {
        // Checks run in order: the first empty field shows its toast and stops. A tv_choose still
        // showing the placeholder string counts as no problem being chosen.
        if (views.getString(R.id.tv_choose).isEmpty()
            || views.getString(R.id.tv_choose) == getString(R.string.order_create_tableware_select)
        ) {
            msgBox.showToast(R.string.str_no_problem)
            return false
        }
        if (views.getString(R.id.et_reason).isEmpty()) {
            msgBox.showToast(R.string.str_no_reason)
            return false
        }
        if (views.getString(R.id.et_complaint_contact).isEmpty()) {
            msgBox.showToast(R.string.str_no_contact)
            return false
        }
        if (views.getString(R.id.et_complaint_phone).isEmpty()) {
            msgBox.showToast(R.string.str_no_tel)
            return false
        }
        return true
    }

    private fun submitComplaint() {
        if (!validateForm()) {
            return
        }
        val orderSn = viewParams.orderSn
        val reason = views.getString(R.id.et_reason)
        // The complaint type is sent as text.
        val type = viewParams.type.toString()
        val choose = views.getString(R.id.tv_choose)
        val contact = views.getString(R.id.et_complaint_contact)
        val phone = views.getString(R.id.et_complaint_phone)
        // The list is refilled in grid order, holding only the photos whose compression has
        // already finished.
        imageFiles.clear()
        // For example, with three photo cells where the second has not finished compressing, the
        // request carries two files: the first and the third.
        imgModels.mapNotNullTo(imageFiles) { compressedFiles[it] }
        val files = imageFiles
        val param = ComplainRequestParams(orderSn, reason, type, choose, contact, phone, files)
        viewModel.submitComplaint(param)
    }
}
