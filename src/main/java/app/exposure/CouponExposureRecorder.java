/*
 * A single shared store of coupon ids kept in two in-memory lists: ids marked as exposed and ids
 * recorded. Callers add to the lists and later query them. Nothing in this class removes an id, so
 * both lists last as long as the instance.
 */
package app.exposure;

import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponExposureRecorder {

    private final List<Long> exposedIds = new ArrayList<>();
    private final List<Long> recordedIds = new ArrayList<>();

    public static CouponExposureRecorder getInstance() {
        return Holder.get();
    }

    public void recordAll(@Nullable List<Long> couponIds) {
        if (couponIds != null) {
            recordedIds.addAll(couponIds);
        }
    }

    public void addExposed(long couponId) {
        exposedIds.add(couponId);
    }

    /**
     * Null counts as having unrecorded ids. A list with any id missing from recordedIds gives
     * true. An empty list gives false, since containsAll of nothing holds.
     */
    public boolean hasUnrecorded(@Nullable List<Long> couponIds) {
        if (couponIds == null) {
            return true;
        }
        return !recordedIds.containsAll(couponIds);
    }

    public boolean hasExposed() {
        return CollectionUtils.hasElements(exposedIds);
    }

    private CouponExposureRecorder() {
    }

    /**
     * INSTANCE is created when Holder is first loaded, which happens on the first getInstance
     * call.
     */
    static class Holder {
        private static final CouponExposureRecorder INSTANCE = new CouponExposureRecorder();

        static CouponExposureRecorder get() {
            return INSTANCE;
        }
    }
}
