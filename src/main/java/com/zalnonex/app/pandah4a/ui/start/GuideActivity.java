package com.zalnonex.app.pandah4a.ui.start;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.activity.BaseActivity;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.FrescoUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.model.launch.GuidePage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Guide pages shown once per new version: the pages from the "json" extra (a JSON array of
 * GuidePage, ordered by sort), swiped through; the skip button or a tap on the last page goes on to
 * the home page. Without pages it goes on at once.
 */
public class GuideActivity extends BaseActivity {

    private final List<GuidePage> mPages = new ArrayList<>();
    private ViewPager mViewPager;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_guide;
    }

    @Override
    public void getIntentParam(Bundle bundle) {
        mPages.addAll(JsonUtils.getList(bundle.getString("json"), GuidePage.class));
        Collections.sort(mPages, new Comparator<GuidePage>() {
            @Override
            public int compare(GuidePage o1, GuidePage o2) {
                return Integer.compare(o1.getSort(), o2.getSort());
            }
        });
    }

    @Override
    public void findView() {
        mViewPager = getView(R.id.guide_vp);
    }

    @Override
    public void setListener() {
        setClickListener(R.id.guide_tv_skip);
    }

    @Override
    public void initView() {
        if (mPages.isEmpty()) {
            ActivityJumpUtils.actStart(this);
            return;
        }
        mViewPager.setAdapter(new GuidePagerAdapter());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guide_tv_skip) {
            ActivityJumpUtils.actStart(this);
        }
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            GuidePage page = mPages.get(position);
            SimpleDraweeView sdv = new SimpleDraweeView(container.getContext());
            if (page.getImageResId() != 0) {
                FrescoUtils.sdvBig(sdv, page.getImageResId());
            } else {
                FrescoUtils.sdvBig(sdv, page.getSgpImg());
            }
            if (position == mPages.size() - 1) {
                sdv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityJumpUtils.actStart(GuideActivity.this);
                    }
                });
            }
            container.addView(sdv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return sdv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
