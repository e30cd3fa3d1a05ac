/*
 * Creates directories and files in the app-specific external files area, falling back to internal
 * storage when that area is unavailable. It also saves bitmaps and copies streams into them. Path
 * helpers go through createRootFile, so asking for a path also creates the directory.
 */
package com.zalnonex.app.pandah4a.base.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.ixrotix.panda.android.lib.tool.ToolException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * sd卡文件
 */
public interface ToolSdCardFile {

    /**
     * 是否可读写
     */
    static boolean isExternalStorageWriteable() {
        // True only for MEDIA_MOUNTED; a read-only mount returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    static File createRootFile(String rootFileStr) {
        Context ctx = BaseApplication.getInstance();
        File fileDir = ctx.getExternalFilesDir(rootFileStr);
        // getExternalFilesDir returns null when external storage is unavailable; the result of
        // mkdirs on the fallback is not checked.
        if (fileDir == null) {
            fileDir = new File(ctx.getFilesDir(), rootFileStr);
            fileDir.mkdirs();
        }
        return fileDir;
    }

    /**
     * 创建文件，返回 file
     *
     * @param fileName fileName
     * @return 文件，创建失败返回 null
     */
    static File createFile(String rootFileStr, String fileName) {
        File file = new File(createRootFile(rootFileStr), fileName);
        // An existing file counts as success and is returned unchanged, not truncated.
        boolean isCreateSuccess = file.exists();
        if (!isCreateSuccess) {
            try {
                isCreateSuccess = file.createNewFile();
            } catch (IOException e) {
                ToolException.printStackTrace(ToolSdCardFile.class, "createFile()", e);
            }
        }
        // Returns null when createNewFile returns false or throws.
        return isCreateSuccess ? file : null;
    }

    /**
     * rootFile 的绝对路径
     *
     * @param rootFileStr rootFileStr
     * @return 绝对路径
     */
    static String getRootFileAbsolutePath(String rootFileStr) {
        return createRootFile(rootFileStr).getAbsolutePath();
    }

    /**
     * file 的绝对路径
     *
     * @param rootFileStr rootFileStr
     * @param fileName    fileName
     * @return 绝对路径
     */
    static String getFileAbsolutePath(String rootFileStr, String fileName) {
        // Example: a root of images and a name of a.jpg give the root's absolute path followed by
        // /a.jpg.
        return getRootFileAbsolutePath(rootFileStr) + "/" + fileName;
    }

    /**
     * 保存 bitmap
     *
     * @param bm       bm
     * @param fileName fileName
     * @return 保存后的文件
     */
    static File saveBitmap(final Bitmap bm, final String rootFileStr, final String fileName) {
        if (bm == null) {
            return null;
        }

        FileOutputStream fos = null;
        File fileImg = null;
        boolean isSaved = false;
        try {
            fileImg = createFile(rootFileStr, fileName);
            if (fileImg == null) {
                return null;
            }

            fos = new FileOutputStream(fileImg);
            // JPEG at quality 70 on a 0 to 100 scale; the stream is flushed and closed here only
            // when compression succeeds, otherwise finally closes it.
            if (bm.compress(Bitmap.CompressFormat.JPEG, 70, fos)) {
                fos.flush();
                fos.close();
                isSaved = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The file is returned only when compression, flushing and closing succeeded; otherwise
        // the result is null.
        return isSaved ? fileImg : null;
    }

    /**
     * 拷贝文件，返回结果码
     *
     * @param input  输入
     * @param output 输出
     * @return int 状态
     */
    static int copyFileWithResultCode(InputStream input, OutputStream output) {
        byte[] buffer = new byte[1024];
        BufferedInputStream in = new BufferedInputStream(input, 1024);
        BufferedOutputStream out = new BufferedOutputStream(output, 1024);
        int n;
        int statusCode = 0;
        try {
            // Copies in 1024-byte chunks until read returns -1; both caller streams are closed
            // here and must not be reused.
            while ((n = in.read(buffer, 0, 1024)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            statusCode = 1;
        } catch (Exception e) {
            // ignored
        } finally {
            try {
                try {
                    out.close();
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                // The result is 1 for a full copy and 0 if copying or closing fails.
                statusCode = 0;
            }
        }
        return statusCode;
    }

    /**
     * 是否图片格式
     *
     * @param fileName fileName
     * @return 是否图片格式
     */
    static boolean isImage(String fileName) {
        // Comparison is case-sensitive, so only lowercase extensions match; a null fileName
        // throws.
        return fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".png");
    }

}
