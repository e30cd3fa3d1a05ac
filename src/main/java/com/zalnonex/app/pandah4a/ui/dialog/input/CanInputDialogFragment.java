/*
 * Shows a centred dialog with one text field plus cancel and confirm buttons, and returns what the
 * user typed to the caller. The view params decide whether the field takes numbers or free text.
 * Confirm closes with result 2052 and the trimmed input under "key_input_value". Cancel closes
 * with 2053 and no intent.
 */
package com.zalnonex.app.pandah4a.ui.dialog.input;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseMvvmDialogFragment;
import com.zalnonex.app.pandah4a.common.helper.EditorActionHelper;
import com.zalnonex.app.pandah4a.ui.dialog.input.entity.CanInputViewParams;
import com.ixrotix.panda.android.lib.tool.DimenUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

/**
 * @desc : 居中输入弹窗
 */
@Route(path = "/app/ui/dialog/input/CanInputDialogFragment")
public class CanInputDialogFragment
		extends BaseMvvmDialogFragment<CanInputViewParams, CanInputViewModel> {
	@BindView(R.id.et_input_value)
	EditText etInputValue;
	@BindView(R.id.tv_cancel)
	TextView tvCancel;
	@BindView(R.id.tv_confirm)
	TextView tvConfirm;

	@Override
	public int getContentViewResId() {
		return R.layout.fragment_dialog_can_input;
	}

	@Override
	protected Class<CanInputViewModel> getViewModelClass() {
		return CanInputViewModel.class;
	}

	@Override
	protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
		params.gravity = Gravity.CENTER;
		// The width leaves 100dp of total margin: on a 1080px-wide screen at density 3 that is
		// 1080 - 300 = 780px, and the height follows the content.
		params.width = ScreenUtils.getScreenWidth(getContext()) - DimenUtils.dp2px(getActivity(), 100f);
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
	}

	@Override
	public void initListener(@NonNull Bundle savedInstanceState) {
		ViewUtils.setOnClickListener(this, tvCancel, tvConfirm);
	}

	@Override
	public void initView(@NonNull Bundle savedInstanceState) {
		// TYPE_CLASS_NUMBER brings up a numeric keyboard; any other params value falls back to
		// plain text.
		etInputValue.setInputType(getViewParams().isInputNumber() ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
		EditorActionHelper.bindInput(etInputValue);

	}

	@Override
	public void onViewClick(View v) {
		switch (v.getId()) {
			case R.id.tv_confirm:
				Intent intent = new Intent();
				// Leading and trailing spaces are trimmed, so "  42 " comes back as "42" and a
				// field of only spaces comes back as an empty string.
				intent.putExtra("key_input_value", etInputValue.getText()
						.toString()
						.trim());
				dismissForResult(2052, intent);
				break;
			case R.id.tv_cancel:
				// Cancel sends no intent, so the caller must check the result code before reading
				// "key_input_value".
				dismissForResult(2053, null);
				break;
			default:
		}
	}
}
