/*
 * Builds and immediately shows two small dialogs on the given activity's support fragment manager.
 * One is a full-size image viewer for a single URL. The other is a two-row list that hands the
 * choice of camera or photo album to TakePhoneUtil.
 */
package com.zalnonex.app.pandah4a.ui.dialog.factory;

import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.model.dialog.ListDialogModel;
import com.zalnonex.app.pandah4a.ui.dialog.BigSdvDialog;
import com.zalnonex.app.pandah4a.ui.dialog.ListDialog;
import com.white.lib.utils.TakePhoneUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：功能性dialog工厂
 */
public class FunctionDialogFactory {

    /**
     * 显示大图Dialog
     */
    public static void showBigSdvDialog(final AppCompatActivity activity, String imgUrl) {
        // The dialog is created and shown in one step, so the caller gets nothing back to keep or
        // dismiss.
        BigSdvDialog.getInstance(imgUrl).show(activity.getSupportFragmentManager());
    }


    /**
     * 显示拍照选择Dialog
     */
    public static void showTakePhoneDialog(final AppCompatActivity activity) {
        List<ListDialogModel> list = new ArrayList<>();
        // id 1：拍照，id 0：从相册选择
        list.add(new ListDialogModel(1, activity.getString(R.string.user_msg_take_photo)));
        list.add(new ListDialogModel(0, activity.getString(R.string.user_msg_select_album)));

        // The listener is attached before show() so that a tap can never arrive without a handler.
        ListDialog dialog = ListDialog.getInstance(list);
        dialog.setOnBtnClickListenr(new ListDialog.OnBtnClickListenr() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemClick(View itemView, ListDialogModel data, int position) {
                // The branch uses the ids set above, not the row position, so reordering the two
                // rows keeps each action tied to its own label; any other id does nothing.
                switch (data.getId()) {
                    case 0:
                        TakePhoneUtil.choosePhoto(activity);
                        break;
                    case 1:
                        TakePhoneUtil.takePhoto(activity);
                        break;
                }
            }
        });
        dialog.show(activity.getSupportFragmentManager());
    }

}
