package com.zalnonex.app.pandah4a.base.net.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.http.request.BaseRequest;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * A download's body that tells the listener the percentage read as the stream is consumed.
 */
public class ProgressResponseBody extends ResponseBody {

    private final BaseRequest<?> request;
    private final ResponseBody body;
    private final DownloadFileListener listener;
    private BufferedSource source;

    public ProgressResponseBody(BaseRequest<?> request, @NonNull ResponseBody body, @Nullable DownloadFileListener listener) {
        this.request = request;
        this.body = body;
        this.listener = listener;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @NonNull
    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long read;
                private int lastPercent = -1;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long count = super.read(sink, byteCount);
                    read += count == -1 ? 0 : count;
                    long length = contentLength();
                    if (listener != null && length > 0) {
                        int percent = (int) (read * 100 / length);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            listener.onProgress(request, percent);
                        }
                    }
                    return count;
                }
            });
        }
        return source;
    }
}
