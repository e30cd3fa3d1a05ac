/*
 * Sends a multipart form whose parts are the file lists added per key plus the plain fields,
 * replacing BaseRequest's body-or-fields choice. Replies are still parsed as in DataRequest.
 */
package app.request;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.jalvovia.RequestBodies;

import okhttp3.MultipartBody;

public class MultipartRequest<T extends BaseDataBean> extends DataRequest<T> {
    private Map<String, List<File>> fileParts;

    public MultipartRequest(@NonNull String url, @NonNull Class<T> dataType) {
        super(url, dataType);
    }

    @NonNull
    private Map<String, List<File>> getOrCreateFileParts() {
        Map<String, List<File>> fms = fileParts;
        if (fms == null) {
            fms = new HashMap<>(2);
        }
        fileParts = fms;
        return fms;
    }

    @NonNull
    public MultipartRequest<T> addFiles(@NonNull String key, @NonNull List<File> files) {
        // A null or empty list is ignored. A second call with the same key replaces the earlier
        // list instead of appending to it.
        if (CollectionUtils.isNotEmpty(files)) {
            getOrCreateFileParts().put(key, files);
        }
        return this;
    }

    @Override
    @NonNull
    public Object buildBody() {
        // The body is built afresh on each call; fileParts and fields may still be null here if
        // nothing was added.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBodies.addFileParts(builder, fileParts);
        RequestBodies.addFormParts(builder, getFields());
        return builder.build();
    }
}
