/*
 * Shows a permission prompt whose title, tip and request-button texts all come from the
 * RequestPermissionTipViewParams passed in by the caller. It closes with result code 2052 when the
 * user agrees and 2053 when they decline.
 */
package com.zalnonex.app.pandah4a.ui.other.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmBottomSheetDialogFragment
import com.zalnonex.app.pandah4a.ui.other.dialog.entity.RequestPermissionTipViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = RequestPermissionTipDialogFragment.PATH)
class RequestPermissionTipDialogFragment : BaseMvvmBottomSheetDialogFragment<RequestPermissionTipViewParams, RequestPermissionTipViewModel>() {

	companion object {
		const val PATH = "/app/ui/other/dialog/RequestPermissionTipDialogFragment"
	}

	override fun initListener(argsBundle: Bundle) {
		// Passes the fragment itself together with the two buttons, which are the only views
		// onViewClick handles.
		ViewUtils.setOnClickListener(this, getBinding().tvRequest, getBinding().tvUnAllow)
	}

	/**
	 * Only these three views take values from the caller, and the decline button keeps its layout
	 * text.
	 */
	override fun initView(argsBundle: Bundle) {
		getBinding().tvTitle.text = viewParams.title
		getBinding().tvTipValue.text = viewParams.tipValue
		getBinding().tvRequest.text = viewParams.requestValue
	}

	override fun onViewClick(view: View) {
		TrackInstrument.trackViewOnClick(RequestPermissionTipDialogFragment::class.java,view)
		if (view.id == ViewIds.tv_request) {
			dismissForResult(2052)
		} else if (view.id == ViewIds.tv_un_allow) {
			dismissForResult(2053)
		}
	}

	override fun getViewModelClass(): Class<RequestPermissionTipViewModel> {
		return RequestPermissionTipViewModel::class.java
	}

	override fun createContentView(): ConstraintLayout {
		return getBinding().root
	}
}
