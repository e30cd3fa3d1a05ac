/*
 * Saves an image given as Base64 text into the device gallery. saveImageAsync runs
 * decodeBase64Bitmap and saveBitmapToGallery on the background scheduler and delivers the result
 * on the main thread. The callback gets the inserted MediaStore Uri on success and Uri.EMPTY on
 * any error. Each failure inside the pipeline becomes an onError on the emitter.
 */
package app.web;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.io.OutputStream;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.util3.AppEnvUtil;

import app.function2.ThrowingConsumer;

import scheduler.SchedulerProvider;


public class WebImageSaver {
    private static String TAG = "WebDownloadHelper";

    /**
     * A string that does not decode to a bitmap ends the stream with an error, which the
     * subscriber maps to Uri.EMPTY.
     */
    private void decodeAndSave(String base64, IBaseView<?> host, ObservableEmitter<Uri> emitter) throws Exception {
        Bitmap bitmap = decodeBase64Bitmap(base64);
        if (bitmap == null) {
            emitter.onError(new Exception());
            return;
        }

        saveBitmapToGallery(host, bitmap, emitter);
    }

    public void saveBitmapToGallery(IBaseView<?> baseView, @NonNull Bitmap bitmap, ObservableEmitter<Uri> consumer) {
        String name = "HP_" + System.currentTimeMillis() + ".jpg";
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        ContentValues values = new ContentValues();
        try {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // From Android Q the row is placed by a relative DCIM path; earlier versions need the
            // absolute file path in the DATA column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
            } else {
                values.put(MediaStore.Images.Media.DATA,
                        Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_DCIM + "/" + name);
            }

            Uri uri = baseView.getActivityCtx().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (null == uri) {
                consumer.onError(new Exception());
                return;
            }

            OutputStream out = baseView.getActivityCtx().getContentResolver().openOutputStream(uri);
            if (out == null) {
                consumer.onError(new Exception());
                return;
            }

            // Quality 100 is the highest JPEG setting. onNext fires only after the stream is
            // closed, and the media-scan broadcast is limited to receivers holding the app's own
            // MEDIA_SCANNER permission.
            bitmap.compress(format, 100, out);
            out.close();
            consumer.onNext(uri);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            baseView.getActivityCtx().sendBroadcast(intent, AppEnvUtil.getAppConfig().getApplicationId() + ".permission.MEDIA_SCANNER");
        } catch (IOException e) {
            consumer.onError(e);
        }
    }

    public Bitmap decodeBase64Bitmap(String srcBase64) {
        if (!StringUtilsKt.isNotEmpty(srcBase64)) {
            return null;
        }

        try {
            // Only the text after the last comma is decoded, so "data:image/png;base64,XYZ" yields
            // "XYZ". Without a comma, lastIndexOf returns -1 and the whole string is used. Invalid
            // Base64 throws IllegalArgumentException, which is caught below, and bytes that are
            // not an image make decodeByteArray return null.
            byte[] bytes = Base64.decode(srcBase64.substring(srcBase64.lastIndexOf(",") + 1), 0);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (RuntimeException e) {
            ToastUtils.logErrorTag(TAG, e);
        }
        return null;
    }

    public void saveImageAsync(String base64, IBaseView<?> host, ThrowingConsumer<Uri> callback) {
        // A host that is not a FragmentActivity gets no callback at all.
        if (!(host instanceof FragmentActivity)) {
            return;
        }
        // subscribeOn places the decoding and writing on the background scheduler wherever it
        // appears in the chain, and observeOn moves the callback to the main thread.
        Observable.<Uri>create(e -> decodeAndSave(base64, host, e))
                .observeOn(SchedulerProvider.mainThread())
                .subscribeOn(SchedulerProvider.background())
                .subscribe(s -> callback.accept(s), t -> callback.accept(Uri.EMPTY));
    }
}
