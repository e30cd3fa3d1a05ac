package com.zalnonex.app.pandah4a.ui.dialog.factory;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalnonex.app.pandah4a.ui.dialog.NormalDialogTwoBtn;

/**
 * 描述：通用提示弹窗的创建入口。
 */
public final class NormalDialogFactory {

    private NormalDialogFactory() {
    }

    /**
     * 左右两个按钮的提示弹窗（内容、按钮文字、按钮回调由调用方设置后再 show）
     */
    @NonNull
    public static NormalDialogTwoBtn create() {
        return new NormalDialogTwoBtn();
    }

    /**
     * 同 {@link #create()}
     */
    @NonNull
    public static NormalDialogTwoBtn getNormalDialogTwoBtn() {
        return create();
    }

    /**
     * 只有一个（右侧）按钮的提示弹窗
     */
    @NonNull
    public static NormalDialogTwoBtn getNormalDialogOneBtn() {
        return create().hideLeftButton();
    }

    /**
     * 提醒弹窗：内容为 contentRes，右键点击交给 rightClickListener
     */
    @NonNull
    public static NormalDialogTwoBtn getReminderDialogTwoBtn(@StringRes int contentRes, View.OnClickListener rightClickListener) {
        return create().setContentText(contentRes).setRightBtnClickListener(rightClickListener);
    }

    /**
     * 权限被拒后的提示并立即显示：右键再次申请 permissions（结果回到 activity 的 requestCode），
     * 左键放弃，finishOnRefuse 为 true 时同时关闭 activity。
     */
    @NonNull
    public static NormalDialogTwoBtn getPermissDialogTwoBtn(@NonNull final FragmentActivity activity, final String[] permissions,
                                                           final int requestCode, final boolean finishOnRefuse,
                                                           @StringRes int titleRes, @StringRes int contentRes) {
        NormalDialogTwoBtn dialog = create()
                .setContent(activity.getString(titleRes) + "\n" + activity.getString(contentRes))
                .setCanceledOnTouchOutside(false)
                .setLeftBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finishOnRefuse) {
                            activity.finish();
                        }
                    }
                })
                .setRightBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(activity, permissions, requestCode);
                    }
                });
        dialog.show(activity.getSupportFragmentManager());
        return dialog;
    }
}
