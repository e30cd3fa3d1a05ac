/*
 * Turns a Uri into a local file by copying its content into the app cache under the Uri's last
 * path segment. getFilePath and getFileFromUri both end in copyUriToCache. That method names the
 * copy with getFileName, picks the folder with getCacheDirPath and fills the file through
 * copyUriToFile and copyStream.
 */
package app.util3;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 提供从 Uri 中获取文件内容、文件名称的工具类。
 * 返回的 Uri 不一定能用来获取真实本地路径，这种情况下将文件复制到缓存目录。
 * 由于复制后修改不会影响到原始文件，因此如果需要对文件进行比较复杂的修改，
 * 应该考虑使用 openAssetFileDescriptor 或 openInputStream 方法获得文件的实际数据流进行操作。
 */
public interface FileUtil {

    static String getFilePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        } else {
            // Always copies, even for a Uri that already names a local file, so each call rewrites
            // the cached copy.
            return copyUriToCache(context, uri);
        }
    }

    /**
     * 获取 Uri 对应的文件名称，并作为复制后的名称
     */
    static String getFileName(Uri uri) {
        if (uri == null) {
            return null;
        }
        String encodedPath = uri.getPath();
        // Example: a path /storage/a/photo.jpg gives photo.jpg. A path without any slash gives
        // null, which makes copyUriToCache return null.
        int dividerIndex = encodedPath.lastIndexOf('/');
        if (dividerIndex != -1) {
            return encodedPath.substring(dividerIndex + 1);
        }
        return null;
    }

    static void copyStream(InputStream pInInputStream, OutputStream pOutOutputStream) {
        try {
            // Bytes are moved in buffer-sized chunks until read returns -1. Only the input stream
            // is closed here, so the caller closes the output. Any exception is printed and ends
            // the copy early, leaving a partial file.
            byte[] buffer = new byte[1444];
            int len = -1;
            while ((len = pInInputStream.read(buffer)) != -1) {
                pOutOutputStream.write(buffer, 0, len);
            }
            pInInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static String copyUriToCache(Context context, Uri uri) {
        String fileName = FileUtil.getFileName(uri);
        if (!TextUtils.isEmpty(fileName)) {
            // A cached file with the same name is overwritten. The path is returned whether or not
            // the copy succeeded, because copyUriToFile only prints its errors.
            File file = new File((getCacheDirPath(context) + File.separator + fileName));
            FileUtil.copyUriToFile(context, uri, file);
            return file.getAbsolutePath();
        }
        return null;
    }

    static String getCacheDirPath(Context context) {
        File cacheDir = null;
        // The external cache is used when storage is mounted or not removable; otherwise the
        // internal cache directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        return cacheDir.getPath();
    }

    static File getFileFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String path = getFilePath(context, uri);
        if (!TextUtils.isEmpty(path)) {
            return new File(path);
        }
        return null;
    }

    static void copyUriToFile(Context context, Uri uri, File file) {
        try {
            InputStream is = context.getContentResolver().openInputStream(uri);
            if (is != null) {
                try {
                    // A FileNotFoundException here is caught below as an IOException. copyStream
                    // swallows its own exceptions, so fos.close() is reached once it returns, and
                    // the input is closed again in finally.
                    OutputStream fos = new FileOutputStream(file);
                    FileUtil.copyStream(is, fos);
                    fos.close();
                } finally {
                    is.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
