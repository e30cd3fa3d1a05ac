package tangram.load;

import com.tmall.wireless.tangram.dataparser.concrete.a_2;

import io.reactivex.n_2;

public class ItemPipeline {


    private static int initialAttempt = 1;

    // 代理监听器
    private ParseListener listener;
    // 加载策略
    private LoaderDispatcher strategy;
    private n_2<a_2> startSubject;
    private n_2<a_2> endSubject;

    /**
     * 开始监听解析
     */
    public void start(a_2 item) {
        // Returns when there is no listener, item.m is already set, or item.q is set. Nothing in
        // this method clears item.m afterwards.
        if (listener == null || item.m || item.q) {
            return;
        }

        item.m = true;

        listener.deliver(item, new ParseListener.Completion() {
        });
    }

    /**
     * 加载loadItem
     */
    public void load(a_2 item) {
        // Runs only with a strategy, item.m clear, and both item.l and item.r true.
        if (strategy == null || item.m || !item.l || !item.r) {
            return;
        }

        item.m = true;
        // item.n is reset only while item.q is false, so the count carries over after any
        // callback. The first load sends 1, and a retry then sends 2.
        if (!item.q) {
            item.n = initialAttempt;
        }

        strategy.dispatch(item.n, item, new LoaderDispatcher.LoadListener() {
            @Override
            public void onFinished(boolean loadResult) {
                // Both callbacks set item.q and clear item.m so load can run again. A false result
                // stored in item.r blocks further loads.
                item.q = true;
                item.m = false;
                item.r = loadResult;
            }

            @Override
            public void onRetry(boolean canRetry) {
                item.q = true;
                item.m = false;
                item.n++;
                item.r = canRetry;
            }
        });
    }

    public void emitStart(a_2 item){
        if(startSubject == null){
            return;
        }

        startSubject.onNext(item);
    }

    public void emitEnd(a_2 item){
        if (endSubject == null) {
            return;
        }

        endSubject.onNext(item);
    }

    public ItemPipeline(){

    }

    /**
     * Either argument may be null; start or load then returns without doing anything.
     */
    public ItemPipeline(ParseListener listener, LoaderDispatcher strategy){
        this.listener = listener;
        this.strategy = strategy;
    }
}
