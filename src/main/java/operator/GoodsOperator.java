package operator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.sale.interceptor.GoodsFlagInterceptor;

import velsabex.GoodsItem;
import velsabex.GoodsParamsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A count change run through a chain of checks before it is applied (login, age, delivery, shop
 * open, purchase limit, ...), like an interceptor chain: each check calls {@link #proceed} to pass
 * the change on, and after the last one the goods item is told to apply it. A check may stop the
 * change, or proceed later (after a dialog). While a change is being run, taps for other changes
 * are ignored.
 */
public class GoodsOperator implements Operator {

    /** The change being run: the goods it is for. */
    public static final class Request {
        @Nullable
        private final Object payload;

        Request(@Nullable Object payload) {
            this.payload = payload;
        }

        @Nullable
        public Object getPayload() {
            return payload;
        }
    }

    @NonNull
    private final IBaseView<?> host;
    private final List<GoodsOperatorInterceptor> interceptors = new ArrayList<>();
    @Nullable
    private GoodsItem item;
    @NonNull
    private Request request = new Request(null);
    private int opsType;
    private int next;
    private boolean busy;

    public GoodsOperator(@NonNull IBaseView<?> host) {
        this.host = host;
    }

    @NonNull
    public GoodsOperator addInterceptor(@NonNull GoodsOperatorInterceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    @Override
    public void operate(@NonNull GoodsItem item, int opsType) {
        if (busy) {
            return;
        }
        this.item = item;
        this.opsType = opsType;
        this.request = new Request(item.getGoods());
        this.next = 0;
        busy = true;
        try {
            proceed(this);
        } finally {
            busy = false;
        }
    }

    /** Passes the change to the next check, or applies it when every check has passed. */
    public void proceed(@NonNull GoodsOperator chain) {
        if (next < interceptors.size()) {
            interceptors.get(next++).intercept(this);
        } else if (item != null) {
            item.notifyRefresh(opsType);
        }
    }

    @NonNull
    public IBaseView<?> getHost() {
        return host;
    }

    @NonNull
    public IBaseView<?> getView() {
        return host;
    }

    /** The operation type of the change: -1 decrease (which the checks let through), 1 or 2 add. */
    public int getOrderType() {
        return opsType;
    }

    public int getIndex() {
        return opsType;
    }

    public int index() {
        return opsType;
    }

    @NonNull
    public Request getRequest() {
        return request;
    }

    @NonNull
    public GoodsItem goodsInfo() {
        if (item == null) {
            throw new IllegalStateException("No goods change is being run");
        }
        return item;
    }

    @NonNull
    public GoodsParamsModel getGoodsParams() {
        return goodsInfo().getGoodsParamsModel();
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** The goods-flag check of this chain, if it has one. */
    @Nullable
    public GoodsFlagInterceptor getFlagInterceptor() {
        for (GoodsOperatorInterceptor interceptor : interceptors) {
            if (interceptor instanceof GoodsFlagInterceptor) {
                return (GoodsFlagInterceptor) interceptor;
            }
        }
        return null;
    }

    @Nullable
    public GoodsFlagInterceptor getGoodsFlagInterceptor() {
        return getFlagInterceptor();
    }
}
