/*
 * Resolves app-specific folders on external storage and builds paths and files inside them. When
 * external storage is unavailable, it falls back to a same-named folder under the internal files
 * directory. Every path and file helper goes through getExternalDir, so they all share that
 * fallback.
 */
package app.util3;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.io.File;
import java.io.IOException;

public interface ExternalStorageUtil {

    static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @NonNull
    static File getExternalDir(@NonNull String folderName) {
        // 外部存储目录如果为空，就切换到 app 内置目录
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(folderName);
        if (null == dir) {
            File root = context.getFilesDir();
            dir = new File(root, folderName);
            // The mkdirs result is not checked, so the returned File may name a folder that does
            // not exist yet.
            dir.mkdirs();
        }
        return dir;
    }

    @NonNull
    static String getExternalDirPath(@NonNull String folderName) {
        return getExternalDir(folderName).getAbsolutePath();
    }

    @NonNull
    static String getExternalFilePath(@NonNull String folderName, @NonNull String filename) {
        // Example: folder logs and file a.txt give the absolute path of the logs folder followed
        // by /a.txt.
        return getExternalDirPath(folderName) + "/" + filename;
    }

    @Nullable
    static File createExternalFile(@NonNull String folderName, @NonNull String filename) {
        File dir = getExternalDir(folderName);
        File file = new File(dir, filename);
        boolean isCreate = file.exists();
        try {
            if (!isCreate) {
                isCreate = file.createNewFile();
            }
        } catch (IOException e) {
            ToastUtils.e(ExternalStorageUtil.class, "createFile()", e);
        }
        // An existing file is returned as is, or else the newly created one. The result is null
        // when createNewFile returns false or throws; the exception is reported through
        // ToastUtils.e.
        return isCreate ? file : null;
    }
}
