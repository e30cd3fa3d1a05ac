/*
 * Bitmap helpers for sharing: JPEG compression to a byte budget, matrix scaling, and a blocking
 * download that decodes an image from a URL. compressBitmapSpecifySize lowers the quality first
 * and falls back to compressBitmapSize only when quality alone misses the budget.
 */
package com.ixrotix.panda.android.lib.share.base.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 分享的bitmap工具类
 */
public class ToolShareBitmap {

    /**
     * compress bitmap
     *
     * @param bmp
     * @param maxByteSize
     * @return
     */
    public static byte[] compressBitmapSpecifySize(Bitmap bmp, long maxByteSize) {
        byte[] compressBytes;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 is tried first; if that output already fits maxByteSize, its bytes are
        // returned unchanged.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        int tempByteSize = baos.size();
        if (tempByteSize <= maxByteSize) {
            compressBytes = baos.toByteArray();
        } else {
            //compress bitmap.
            while (tempByteSize > maxByteSize && options > 0) {
                // Each pass recompresses at the current quality and then lowers it by 10, so the
                // qualities tried are 100, 90, ..., 10, with the first pass repeating 100; if 10
                // still overflows, options ends at 0.
                baos.reset();
                bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                tempByteSize = baos.size();
                options -= 10;//每次都减少10
            }
            if (tempByteSize > maxByteSize) {
                compressBytes = compressBitmapSize(bmp, options + 10, maxByteSize);
            } else {
                compressBytes = baos.toByteArray();
            }
        }
        // The input bitmap is recycled before returning, so the caller must not draw or reuse bmp
        // after this call.
        if (!bmp.isRecycled()) {
            bmp.recycle();
        }
        return compressBytes;
    }

    private static byte[] compressBitmapSize(Bitmap initialBitmap, int options, long maxByteSize) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        initialBitmap.compress(Bitmap.CompressFormat.JPEG, options, byteArrayOutputStream);
        int tempByteSize = byteArrayOutputStream.size();
        int originOptions = options;
        // Each pass scales the original by 0.1 × options and encodes at the starting quality, then
        // lowers options by 1; e.g. options 5 tries the scales 0.5, 0.4, 0.3, 0.2 and 0.1, stops
        // at the first that fits, and otherwise returns the 0.1 output.
        while (tempByteSize > maxByteSize && options > 0) {
            byteArrayOutputStream.reset();
            Bitmap scaleBitmap = scaleBitmap(initialBitmap, 0.1f * options);
            scaleBitmap.compress(Bitmap.CompressFormat.JPEG, originOptions, byteArrayOutputStream);
            tempByteSize = byteArrayOutputStream.size();
            options--;
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 不回收 origin bitmap
     *
     * @param origin
     * @param ratio
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap origin, float ratio) {
        return scaleBitmap(origin, ratio, false);
    }

    /**
     * 按recycle决定是否回收origin bitmap
     *
     * @param origin
     * @param ratio
     * @param recycle
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap origin, float ratio, boolean recycle) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBm = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        // createBitmap can return the source itself when nothing changes, e.g. at ratio 1;
        // returning here keeps that shared bitmap from being recycled.
        if (origin.equals(newBm)) {
            return newBm;
        }
        if (recycle) {
            origin.recycle();
        }
        return newBm;
    }


    /**
     * 从网络链接获取Bitmap对象
     *
     * @param imgUrl
     * @return Bitmap
     */
    public static Bitmap convertUrl2Bitmap(String imgUrl) {
        // Does the network read on the calling thread; any IOException, a malformed URL included,
        // yields null, as does data that BitmapFactory cannot decode.
        try {
            URL url = new URL(imgUrl);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream in;
            in = conn.getInputStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                return bitmap;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

}
