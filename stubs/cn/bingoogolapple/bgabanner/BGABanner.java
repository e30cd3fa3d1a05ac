// Stand-in for BGABanner (cn.bingoogolapple:bga-banner, served only built on android.support): BGABanner, a
// looping ViewPager of pages inflated from one layout (or given as views), filled by an Adapter and tapped through a
// Delegate, turning by itself when auto play is on.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends RelativeLayout {

    /** Fills one page with its model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    /** Told which page was tapped. */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    private static final int LOOP_PAGES = 1000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> views = new ArrayList<>();
    private final List<Object> models = new ArrayList<>();
    private final List<String> tips = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private Adapter adapter;
    @SuppressWarnings("rawtypes")
    private Delegate delegate;
    private boolean autoPlayAble = true;
    private int autoPlayInterval = 3000;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (views.size() > 1 && autoPlayAble) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                handler.postDelayed(this, autoPlayInterval);
            }
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One page per model, each inflated from the layout. */
    public void setData(@LayoutRes int layoutResId, List<? extends Object> models, List<String> tips) {
        List<View> pages = new ArrayList<>();
        if (models != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < models.size(); i++) {
                pages.add(inflater.inflate(layoutResId, viewPager, false));
            }
        }
        setData(pages, models, tips);
    }

    public void setData(List<View> views, List<? extends Object> models, List<String> tips) {
        this.views.clear();
        if (views != null) {
            this.views.addAll(views);
        }
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        this.tips.clear();
        if (tips != null) {
            this.tips.addAll(tips);
        }
        viewPager.setAdapter(new PageAdapter());
        if (this.views.size() > 1) {
            int middle = LOOP_PAGES / 2;
            viewPager.setCurrentItem(middle - middle % this.views.size(), false);
        }
        if (autoPlayAble) {
            startAutoPlay();
        }
    }

    public void setData(List<View> views) {
        setData(views, null, null);
    }

    /** One image page per drawable. */
    public void setData(@DrawableRes int... resIds) {
        List<View> pages = new ArrayList<>();
        for (int resId : resIds) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(resId);
            pages.add(imageView);
        }
        setData(pages);
    }

    public void setAdapter(Adapter<?, ?> adapter) {
        this.adapter = adapter;
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void setDelegate(Delegate<?, ?> delegate) {
        this.delegate = delegate;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (autoPlayAble) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void setAutoPlayInterval(int autoPlayInterval) {
        this.autoPlayInterval = autoPlayInterval;
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getItemCount() {
        return views.size();
    }

    public int getCurrentItem() {
        return views.isEmpty() ? 0 : viewPager.getCurrentItem() % views.size();
    }

    public void startAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
        handler.postDelayed(autoPlayTask, autoPlayInterval);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlayAble) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return views.size() > 1 ? LOOP_PAGES : views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int realPosition = position % views.size();
            final View view = views.get(realPosition);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            final Object model = realPosition < models.size() ? models.get(realPosition) : null;
            if (adapter != null) {
                adapter.fillBannerItem(BGABanner.this, view, model, realPosition);
            }
            if (delegate != null) {
                view.setOnClickListener(v -> delegate.onBannerItemClick(BGABanner.this, view, model, realPosition));
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // With few pages a view is reused by a neighbouring position, so only a view still shown here is removed.
            View view = (View) object;
            if (view.getParent() == container && viewPager.getCurrentItem() != position) {
                container.removeView(view);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
