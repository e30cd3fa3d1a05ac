/*
 * Static helpers for reading and writing whole text files as UTF-8, checking whether paths exist
 * and deleting files. Failures are logged through LogUtils and turned into return values (false,
 * an empty string or null) instead of being thrown.
 */
package app.util;

import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.io.IoUtils;
import com.ixrotix.panda.android.lib.tool.LogUtils;

/**
 * Not instantiable; every member is static.
 */
public final class FileUtils {

    /**
     * Deletes the file if it exists.
     */
    public static boolean deleteFile(File f) {
        // A null file throws inside the try and is logged, giving false just like a missing file
        // or a failed delete.
        try {
            if (f.exists()) {
                LogUtils.logMessage(FileUtils.class, 0, "deleting CachedConfigDataFromDisk");
                return f.delete();
            }
        } catch (Exception ex) {
            LogUtils.logException(FileUtils.class, 3, ex);
        }
        return false;
    }

    /**
     * Overwrites the whole file; a null text or an unwritable path is logged and gives false, and
     * the stream is closed in finally on every path.
     */
    public static boolean writeText(File f, String text) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            fos.write(text.getBytes("UTF-8"));
            return true;
        } catch (Exception ex) {
            LogUtils.logException(FileUtils.class, 3, ex);
            return false;
        } finally {
            IoUtils.closeQuietly(FileUtils.class, fos);
        }
    }

    /**
     * Tells whether {@code fileName} exists in any of the directories {@code subdirName};
     * an empty {@code fileName} checks the directories themselves.
     */
    public static boolean existsInAnyDir(String[] subdirName, String fileName) {
        // A null array or null name gives false; the first existing path ends the search.
        if (subdirName != null && fileName != null) {
            boolean isDirectory = fileName.isEmpty();
            for (String subdir : subdirName) {
                File path = isDirectory ? new File(subdir) : new File(subdir, fileName);
                if (path.exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String readText(File f) {
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(f, "r");
            // The length is cast to int and the whole file is read into one byte array; any
            // failure yields an empty string, the same result as an empty file.
            int len = (int) rf.length();
            byte buf[] = new byte[len];
            rf.readFully(buf);
            String txt = new String(buf, "UTF-8");
            return txt;
        } catch (Exception ex) {
            LogUtils.logException(FileUtils.class, 3, ex);
            return "";
        } finally {
            IoUtils.closeQuietly(FileUtils.class, rf);
        }
    }

    @Nullable
    public static String readTextOrNull(File json) {
        // Lines are joined without their line breaks, and an empty file gives null. On
        // IOException, -403 is appended after whatever was already read, so the result is then
        // non-null.
        StringBuilder output = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(json));
            String line;
            while ((line = reader.readLine()) != null) {
                output.append(line);
            }
        } catch (IOException e) {
            output.append(-403);
            LogUtils.logException(FileUtils.class, 3, e);
        } finally {
            IoUtils.closeQuietly(FileUtils.class, reader);
        }
        return output.toString().isEmpty() ? null : output.toString();
    }

    private FileUtils() {
    }
}
