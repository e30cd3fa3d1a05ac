package app.util.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Prepares a local image file for upload off the main thread: the image is decoded at a sample size
 * that brings its longer side to at most 1280 px and written as a JPEG into the app's cache. The
 * listener hears onStart, then onFileReady with the new file, or onError once every attempt (the
 * retry count, at least one) has failed. Callbacks run on the main thread.
 */
public class FileDownloader {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File file;
    private int retryCount = 1;
    private FileDownloadListener listener;

    private FileDownloader(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FileDownloader with(@NonNull Context context) {
        return new FileDownloader(Preconditions.checkNotNull(context, "context == null"));
    }

    public FileDownloader load(File file) {
        this.file = file;
        return this;
    }

    public FileDownloader setRetryCount(int retryCount) {
        this.retryCount = Math.max(1, retryCount);
        return this;
    }

    public FileDownloader setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final File source = file;
        final FileDownloadListener callback = listener;
        final int attempts = retryCount;
        if (callback != null) {
            callback.onStart();
        }
        EXECUTOR.execute(() -> {
            Throwable error = null;
            for (int i = 0; i < attempts; i++) {
                try {
                    File result = compress(Preconditions.checkNotNull(source, "file == null"));
                    if (callback != null) {
                        mainHandler.post(() -> callback.onFileReady(result));
                    }
                    return;
                } catch (Throwable e) {
                    error = e;
                }
            }
            final Throwable failure = error;
            if (callback != null) {
                mainHandler.post(() -> callback.onError(failure));
            }
        });
    }

    private File compress(@NonNull File source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(Math.max(bounds.outWidth, bounds.outHeight));
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        File dir = new File(context.getCacheDir(), "image_compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            bitmap.recycle();
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("cannot write " + target);
            }
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    /** The smallest power of two that brings the longer side to at most MAX_SIDE. */
    private static int sampleSize(int longerSide) {
        int sample = 1;
        while (longerSide / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }
}
