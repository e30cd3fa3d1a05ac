/*
 * Compresses one image file for upload: compress(context, file) gives the job, launch(listener)
 * runs it off the main thread and reports start, the list of output files and errors on the main
 * thread. The image is scaled down by a power of two until its longer side fits the builder's
 * limit and written as JPEG into the app's cache.
 */
package com.ixrotix.panda.android.lib.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Luban {

    private static final String CACHE_DIR_NAME = "luban_disk_cache";

    /**
     * The longer side of the output for gear 3.
     */
    private static final int DEFAULT_MAX_SIDE = 1280;

    private static final int QUALITY = 60;

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final File file;

    private final LubanBuilder builder;

    private Luban(File cacheDir, File file) {
        this.file = file;
        this.builder = new LubanBuilder(cacheDir);
    }

    public static Luban compress(Context context, File file) {
        return new Luban(new File(context.getCacheDir(), CACHE_DIR_NAME), file);
    }

    public void launch(OnMultiCompressListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(listener::onStart);
        EXECUTOR.execute(() -> {
            try {
                List<File> files = new ArrayList<>();
                files.add(compressFile());
                handler.post(() -> listener.onSuccess(files));
            } catch (Exception e) {
                handler.post(() -> listener.onError(e));
            }
        });
    }

    private File compressFile() throws IOException {
        if (file == null || !file.isFile()) {
            throw new IOException("no image file: " + file);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + file);
        }
        int maxSide = builder.maxWidth > 0 || builder.maxHeight > 0
                ? Math.max(builder.maxWidth, builder.maxHeight) : DEFAULT_MAX_SIDE;
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSide) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("cannot decode " + file);
        }
        if (!builder.cacheDir.isDirectory() && !builder.cacheDir.mkdirs()) {
            throw new IOException("cannot create " + builder.cacheDir);
        }
        File out = new File(builder.cacheDir, System.currentTimeMillis() + "_" + file.getName().hashCode() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(builder.compressFormat, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
