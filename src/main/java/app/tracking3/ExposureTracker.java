/*
 * Sends exposure records. expose forwards to exposeWithDelay with no delay. exposeWithParams does
 * its work on a new thread: it fills an ExposureModel with the common params and a caller-built
 * segment map, then clamps the delay. It passes the model, the config's global params and the
 * delay to the configured listener.
 */
package app.tracking3;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.analytics.params.MapBuilder;
import app.tracker2.TrackerConfig;
import trackerenv.TrackerSettings;

import com.ixrotix.panda.android.lib.tool.ThreadUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * 曝光接口.<br>
 * <br>
 * Basic exposure tracker.
 */
public interface ExposureTracker {

    /**
     * 曝光.<br>
     *
     * @param mapBuilder 曝光分段参数
     */
    default void expose(@NonNull Consumer<MapBuilder<String, Object>> mapBuilder) {
        // A zero delay asks for an immediate exposure.
        exposeWithDelay(0L, mapBuilder);
    }

    /**
     * 延迟一段时间后进行曝光.<br>
     *
     * @param timeDelayMillis 延迟时间
     * @param mapBuilder      曝光分段参数
     */
    void exposeWithDelay(@IntRange(from = 0) long timeDelayMillis, @NonNull Consumer<MapBuilder<String, Object>> mapBuilder);

    /**
     * 曝光（会起子线程）.<br>
     * <p>
     * 供继承的曝光定制化 {@link #exposeWithDelay(long, Consumer)}
     *
     * @param commonParams 曝光通用参数
     * @param delay        delay 延迟时间
     * @param mapBuilder   segmentParam 曝光分段参数
     */
    default void exposeWithParams(@NonNull HashMap<String, Object> commonParams, @IntRange(from = 0) long delay,
                                  @NonNull Consumer<MapBuilder<String, Object>> mapBuilder) {

        // The caller's consumer runs on this new thread, not on the caller's thread.
        ThreadUtilsKt.startThread(() -> {
            final ExposureModel exposureModel = new ExposureModel();

            exposureModel.commonParams = commonParams;

            // 业务分段参数
            MapBuilder<String, Object> segmentParamMap = new MapBuilder<>();
            mapBuilder.accept(segmentParamMap);
            // Only a HashMap is accepted; otherwise the segment is left unset and a toast is
            // shown, but the record is still sent.
            if (segmentParamMap.getMap() instanceof HashMap) {
                exposureModel.segment = (HashMap<String, Object>) segmentParamMap.getMap();
            } else {
                ToastUtils.show("segmentParamMap.getParams 必须是 HashMap<String, Object> 类型。");
            }
            // 超出 int 范围的延迟使用配置的上限，负数按 0 处理
            long delayTime = delay;
            // For example, a delay of 3,000,000,000 becomes the configured maximum, and -5 becomes
            // 0.
            if (delay > Integer.MAX_VALUE) {
                delayTime = TrackerSettings.maxExposureDelay;
            } else if (delay <= 0) {
                delayTime = 0L;
            }
            // Global params are read fresh on the worker thread for each exposure.
            final HashMap<String, Object> params = TrackerConfig.getInstance().getParams();
            TrackerConfig.getInstance().getListener().onExposureRecord(params, exposureModel, delayTime);
        });
    }
}
