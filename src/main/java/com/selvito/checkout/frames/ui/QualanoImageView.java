/*
 * Extends the image view so it can fetch an image from a URL on a background thread and show it on
 * the thread that built the view. setImageUrl starts a thread that downloads and decodes the
 * bitmap and sends it to ImageHandler, which holds the view weakly and calls setImageBitmap.
 * currentUrl and loadThread are the shared state. Every other way of setting an image clears
 * currentUrl and interrupts the pending thread, and detaching from the window drops any queued
 * messages.
 */
package com.selvito.checkout.frames.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;
import java.net.URL;

public class QualanoImageView extends AppCompatImageView {
    public String currentUrl;
    public Thread loadThread;
    public ImageHandler handler;

    public QualanoImageView(@NonNull Context context) {
        this(context, null);
    }

    public QualanoImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QualanoImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initHandler();
    }

    public final void initHandler() {
        // Built in the constructor, so the handler is bound to the looper of the thread that
        // creates the view; handleMessage runs on that thread.
        this.handler = new ImageHandler(this);
    }

    public final void cancelLoad() {
        // Interrupts and forgets the current download so that a new URL or image can replace it.
        if (this.loadThread != null) {
            this.loadThread.interrupt();
            this.loadThread = null;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any bitmap message still queued, so none is applied after the view has left the
        // window.
        this.handler.removeCallbacksAndMessages(null);
        if (this.loadThread != null) {
            this.loadThread.interrupt();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Any direct image set clears currentUrl, including the bitmap set by ImageHandler itself.
        // A later setImageUrl with the previous URL therefore downloads it again.
        this.currentUrl = "";
        this.cancelLoad();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        this.currentUrl = "";
        this.cancelLoad();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.currentUrl = "";
        this.cancelLoad();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        this.currentUrl = "";
        this.cancelLoad();
    }

    /**
     * 设置远程的图片
     *
     * @param url 图片地址
     */
    public void setImageUrl(String url) {
        // Calls with the URL already being loaded are skipped. url must be non-null because equals
        // is called on it.
        if (url.equals(this.currentUrl)) {
            return;
        }
        this.currentUrl = url;
        this.cancelLoad();
        this.loadThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Runs off the calling thread. Any exception, including a network failure, is
                    // swallowed, and the view keeps its current image.
                    Bitmap bitmap = BitmapFactory.decodeStream(new URL(url).openStream());
                    Message message = Message.obtain();
                    // what 1 is the only code that ImageHandler acts on.
                    message.what = 1;
                    message.obj = bitmap;
                    handler.sendMessage(message);
                } catch (Exception ignored) {
                }
            }
        };
        this.loadThread.start();
    }

    public static final class ImageHandler extends Handler {
        public WeakReference<QualanoImageView> viewRef;

        public ImageHandler(QualanoImageView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == 1) {
                Bitmap bitmap = (Bitmap) msg.obj;
                // The weak reference means a queued message does not keep the view alive; if the
                // view has been collected, the message is skipped.
                QualanoImageView view = this.viewRef.get();

                if (view != null) {
                    view.setImageBitmap(bitmap);
                }
            }
        }
    }
}
