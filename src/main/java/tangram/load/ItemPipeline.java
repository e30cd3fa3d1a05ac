package tangram.load;

import com.tmall.wireless.tangram.dataparser.concrete.Card;

import io.reactivex.ObservableEmitter;

public class ItemPipeline {


    private static int initialAttempt = 1;

    // 代理监听器
    private ParseListener listener;
    // 加载策略
    private LoaderDispatcher strategy;
    private ObservableEmitter<Card> startSubject;
    private ObservableEmitter<Card> endSubject;

    /**
     * 开始监听解析
     */
    public void start(Card item) {
        // Returns when there is no listener, item.loading is already set, or item.loaded is set. Nothing in
        // this method clears item.loading afterwards.
        if (listener == null || item.loading || item.loaded) {
            return;
        }

        item.loading = true;

        listener.deliver(item, new ParseListener.Completion() {
        });
    }

    /**
     * 加载loadItem
     */
    public void load(Card item) {
        // Runs only with a strategy, item.loading clear, and both item.loadMore and item.hasMore true.
        if (strategy == null || item.loading || !item.loadMore || !item.hasMore) {
            return;
        }

        item.loading = true;
        // item.page is reset only while item.loaded is false, so the count carries over after any
        // callback. The first load sends 1, and a retry then sends 2.
        if (!item.loaded) {
            item.page = initialAttempt;
        }

        strategy.dispatch(item.page, item, new LoaderDispatcher.LoadListener() {
            @Override
            public void onFinished(boolean loadResult) {
                // Both callbacks set item.loaded and clear item.loading so load can run again. A false result
                // stored in item.hasMore blocks further loads.
                item.loaded = true;
                item.loading = false;
                item.hasMore = loadResult;
            }

            @Override
            public void onRetry(boolean canRetry) {
                item.loaded = true;
                item.loading = false;
                item.page++;
                item.hasMore = canRetry;
            }
        });
    }

    public void emitStart(Card item){
        if(startSubject == null){
            return;
        }

        startSubject.onNext(item);
    }

    public void emitEnd(Card item){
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
