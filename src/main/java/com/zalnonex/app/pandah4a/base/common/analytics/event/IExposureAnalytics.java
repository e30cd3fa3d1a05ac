/*
 * Builds exposure events and commits them through the view tracker library's TrackerManager. The
 * shorter default overloads fill in a zero duration. All but the single abstract one lead to the
 * four-argument method, which does its work in a task started through ToolThread.
 */
package com.zalnonex.app.pandah4a.base.common.analytics.event;

import com.ixrotix.panda.android.lib.bi.tracker.event.EventParamMap;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolThread;
import com.tmall.wireless.view.tracker.api.TrackerManager;
import com.tmall.wireless.view.tracker.internal.globals.GlobalsContext;
import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel;

import java.util.HashMap;
import java.util.function.Consumer;

public interface IExposureAnalytics {

	/**
	 * 触发曝光， 曝光滞留时间为 0 。
	 *
	 * @param segmentParamsCollector segmentParams 参数收集器
	 */
	default void sendExposure(final Consumer<EventParamMap<String, Object>> segmentParamsCollector) {

		// Goes to the abstract overload, so each implementation decides how the page common
		// parameters are supplied here.
		sendExposure(0L, segmentParamsCollector);
	}

	/**
	 * 触发曝光，曝光滞留时间为 0 。
	 *
	 * @param pageCommonDataMap      设置当前页面的公共参数，这个map里的key必须是约定好的
	 * @param segmentParamsCollector segmentParams 参数收集器
	 */
	default void sendExposure(final HashMap<String, Object> pageCommonDataMap, final Consumer<EventParamMap<String, Object>> segmentParamsCollector) {

		sendExposure(pageCommonDataMap, 0L, segmentParamsCollector);
	}

	/**
	 * 触发曝光.
	 *
	 * @param exposureDuration       曝光时长，单位毫秒.
	 * @param segmentParamsCollector segmentParams 参数收集器
	 */
	void sendExposure(final long exposureDuration, final Consumer<EventParamMap<String, Object>> segmentParamsCollector);

	/**
	 * 触发曝光.
	 *
	 * @param pageCommonDataMap      设置当前页面的公共参数，这个map里的key必须是约定好的
	 * @param exposureDuration       曝光时长，单位毫秒.
	 * @param segmentParamsCollector segmentParams 参数收集器
	 */
	default void sendExposure(final HashMap<String, Object> pageCommonDataMap, final long exposureDuration, final Consumer<EventParamMap<String, Object>> segmentParamsCollector) {

		// The model is built and committed inside the started task, so the collector runs when
		// that task runs, not necessarily before this method returns.
		ToolThread.startWithThread(() -> {
			ExposureModel exposureModel = new ExposureModel();
			exposureModel.commonParams = pageCommonDataMap;

			EventParamMap<String, Object> segmentParamMap = new EventParamMap<>();
			segmentParamsCollector.accept(segmentParamMap);
			// The tracker model needs a HashMap. Any other map type from getParams is not copied;
			// it is reported through ToolException.throwException, and the segment is left unset.
			if (segmentParamMap.getParams() instanceof HashMap) {
				exposureModel.segment = (HashMap<String, Object>) segmentParamMap.getParams();
			} else {
				ToolException.throwException("segmentParamMap.getParams 必须是 HashMap<String, Object> 类型。");
			}
			// Zero or negative durations stay 0, and positive ones within int range pass
			// unchanged; for example, 1500 stays 1500 and -10 becomes 0.
			long duration = 0;
			// 超出 int 范围的时长按最大阈值处理
			if (exposureDuration > Integer.MAX_VALUE) {
				duration = GlobalsContext.maxTimeThreshold;
			} else if (exposureDuration > 0) {
				duration = exposureDuration;
			}

			// The tracker's global common info is read at commit time and passed along with the
			// model and the clamped duration.
			HashMap<String, Object> trackCommonInfoMap = TrackerManager.getInstance().getCommonInfoMap();

			TrackerManager.getInstance().getTrackerCommit()
					.commitExposureEvent(trackCommonInfoMap, exposureModel, duration);
		});
	}
}
