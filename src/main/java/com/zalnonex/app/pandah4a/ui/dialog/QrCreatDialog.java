/*
 * Shows str_data as a QR code. When the view is created, ZXingUtils renders the string into a 300
 * by 300 bitmap, which goes into the image view. str_data must therefore be set before the dialog
 * is shown, because changing it later does not redraw the image.
 */
package com.zalnonex.app.pandah4a.ui.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.common.utils.ZXingUtils;

public class QrCreatDialog extends NormalDialog {

    public String str_data;

    public String getStr_data() {
        return str_data;
    }

    public void setStr_data(String str_data) {
        this.str_data = str_data;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_qr_creat, container, false);
        ImageView mImageView = (ImageView) getView(v, R.id.qr_imageView);
        Bitmap mBitmap = ZXingUtils.createQRImage(getStr_data(), 300, 300);
        mImageView.setImageBitmap(mBitmap);
        return v;
    }

    /**
     * Casts the parent's result so callers keep the QrCreatDialog type when chaining configuration
     * calls.
     */
    @Override
    public QrCreatDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        return (QrCreatDialog) super.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
}
