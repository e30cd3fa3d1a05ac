/*
 * Receives tracking callbacks: per-element exposure records, which implementers must handle, and
 * page-level events, whose default does nothing.
 */
package app.tracker2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel;

import java.util.HashMap;

/**
 * Each exposure record arrives with its optional element info, the exposure model and a long time
 * value.
 */
public interface ExposureListener {
	/**
	 * 埋点回调
	 */
	default void onExposureEvent(@Nullable HashMap<String, Object> bizParam, @Nullable HashMap<String, Object> globalParam, @NonNull String pageName, @Nullable HashMap<String, Object> otherParams) {
	}

	/**
	 * 埋点元素
	 * @param elementInfo 埋点元素属性
	 */
	void onExposureRecord(@Nullable HashMap<String, Object> elementInfo, @NonNull ExposureModel exposureModel, long currentTimeMillis);
}
