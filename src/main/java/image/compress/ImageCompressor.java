/*
 * Works through a batch of image Uris one at a time. Each Uri is resolved to a File, and
 * FileDownloader then loads that File with up to 3 retries; the file it reports becomes the item's
 * after-file. The sum of successCount and failCount is the index of the next request, so recording
 * each outcome is what moves the queue forward. The listener gets onSuccess or onFailure for each
 * item and onComplete once the index passes the end. While running is true, further start calls
 * are ignored.
 */
package image.compress;

import android.content.Context;
import android.net.Uri;

import app.util.download.FileDownloadListener;
import app.util.download.FileDownloader;
import app.util3.FileUtil;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanRequestData;
import com.zalnonex.app.pandah4a.base.tool.luban.model.LubanResultData;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {

    /**
     * 请求队列
     */
    private LubanRequestData[] requests;

    /**
     * 成功数量
     */
    private int successCount;

    /**
     * 失败数量
     */
    private int failCount;

    /**
     * 压缩结果
     */
    private List<LubanResultData> results;

    /**
     * 压缩监听器
     */
    private Listener listener;

    /**
     * 压缩状态
     */
    private boolean running;

    /**
     * Instances come only from newInstance.
     */
    private ImageCompressor() {
    }

    /**
     * The list is created lazily, and null results are skipped.
     */
    private void addResult(LubanResultData result) {
        if (results == null){
            results = new ArrayList<>();
        }
        if (result != null) {
            results.add(result);
        }
    }

    /**
     * This is also the index of the next request to process.
     */
    private int getProcessedCount() {
        return successCount + failCount;
    }

    private File resolveFile(Uri uri) {
        return FileUtil.getFileFromUri(BaseApplication.getInstance(), uri);
    }

    public static ImageCompressor newInstance() {
        return new ImageCompressor();
    }

    /**
     * The request is picked by the processed count. For example, with 3 requests, 1 success and 1
     * failure give index 2. After the third outcome the index is 3, so null is returned and the
     * batch ends.
     */
    private LubanRequestData currentRequest() {
        if (requests != null) {
            int processedCount = getProcessedCount();
            LubanRequestData[] requestCopies = this.requests;
            if (processedCount >= 0 && processedCount < requestCopies.length) {
                return requests[processedCount];
            }
        }
        return null;
    }

    /**
     * An invalid context, request or file is recorded as a failure and processing moves on, so one
     * bad item never stalls the batch.
     */
    private void compressImage(Context context, LubanRequestData request) {
        // 压缩请求无效时记为失败，继续处理下一个
        if (context == null || request == null || request.getBeforeFile() == null) {
            recordFailure(request);
            compressNext();
            return;
        }

        // Loading is asynchronous, and each callback records its outcome before calling
        // compressNext, which chains the next item.
        FileDownloader.with(context)
                .load(request.getBeforeFile())
                .setRetryCount(3)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void onFileReady(File file) {
                        recordSuccess(request, file);
                        compressNext();
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.logClassError(getClass(), throwable);
                        recordFailure(request);
                        compressNext();
                    }
                })
                .start();

    }

    /**
     * When no request is left, running is cleared before onComplete, so a listener can start a new
     * batch from onComplete.
     */
    private void compressNext() {
        LubanRequestData request = currentRequest();
        if (request == null) {
            running = false;
            notifyComplete();
            return;
        }

        File beforeFile = resolveFile(request.getUri());
        // A Uri that can't be resolved fails without any load, and the null file is recorded on
        // the request first.
        if (beforeFile == null) {
            request.setBeforeFile(beforeFile);
            recordFailure(request);
            compressNext();
            return;
        }

        request.setBeforeFile(beforeFile);

        compressImage(BaseApplication.getInstance(), request);
    }

    private void notifyComplete() {
        if (listener != null) {
            listener.onComplete(results);
        }
    }

    private void recordFailure(LubanRequestData request) {
        failCount++;
        // times is the 1-based position of this item, taken after the increment: the first item
        // gives 1.
        int times = getProcessedCount();
        LubanResultData resultData = new LubanResultData(request);
        resultData.setTimes(times)
                .setSuccess(false);
        addResult(resultData);
        if (listener != null) {
            listener.onFailure(resultData);
        }
    }

    private void recordSuccess(LubanRequestData request, File afterFile) {
        successCount++;
        // As in recordFailure, times counts this item, so a third item that succeeds gives 3.
        int times = getProcessedCount();
        LubanResultData resultData = new LubanResultData(request);
        resultData.setTimes(times)
                .setAfterFile(afterFile)
                .setSuccess(true);
        addResult(resultData);
        if (listener != null) {
            listener.onSuccess(resultData);
        }
    }

    public ImageCompressor setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A null array, or a call made while a batch runs, is ignored. With an empty array on a first
     * run, onComplete receives null, because results is only created by addResult.
     */
    public void start(LubanRequestData... requests) {
        if (requests == null || running) {
            return;
        }
        running = true;
        this.requests = requests;
        if (this.results != null) {
            // A fresh list, so the list earlier handed to onComplete keeps its results.
            this.results = new ArrayList<>();
        }
        // The counters are reset so the request index starts at 0 again.
        this.successCount = 0;
        this.failCount = 0;
        compressNext();
    }

    public void startWithList(List<Uri> list) {
        // A null list reaches start as null and is ignored.
        startWithUris(list != null ? list.toArray(new Uri[list.size()]) : null);
    }

    /**
     * Each Uri becomes its own request, in the same order, so the results follow input order.
     */
    public void startWithUris(Uri... uris) {
        LubanRequestData[] requests = null;
        if (uris != null) {
            requests = new LubanRequestData[uris.length];
            for (int i = 0; i < uris.length; i++) {
                LubanRequestData request = new LubanRequestData();
                request.setUri(uris[i]);
                requests[i] = request;
            }
        }
        start(requests);
    }

    /**
     * onSuccess and onFailure fire once per item, and onComplete fires once per batch.
     */
    public interface Listener {
        void onSuccess(LubanResultData result);

        void onFailure(LubanResultData result);

        void onComplete(List<LubanResultData> results);
    }

    /**
     * Only onSuccess stays abstract; the failure and complete callbacks do nothing.
     */
    public static abstract class SimpleListener implements Listener {
        @Override
        public void onFailure(LubanResultData result) {

        }

        @Override
        public void onComplete(List<LubanResultData> results) {

        }
    }
}
