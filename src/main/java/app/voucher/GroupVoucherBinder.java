/*
 * Binds a group voucher row with an image carousel and a service note. setupImages gives the
 * ViewPager2 a new image adapter, swaps in a fresh page-change callback and writes the page
 * counter, which the callback then updates on each page selection.
 */
package app.voucher;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.GroupVoucherImageAdapter;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherGroupBinderModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

/**
 * 团购优惠券ItemBinder
 */
public class GroupVoucherBinder extends VoucherBinderBase<VoucherGroupBinderModel> {



    @Override
    public int getLayoutId() {
        return LayoutIds.item_voucher_detail_gourp;
    }

    @Override
    public void bindContent(@NotNull BaseViewHolder helper, VoucherGroupBinderModel data) {
        //图片轮播
        setupImages(helper, data.getUrlImgList());

        // As in the group-buy binder, the data's service note replaces the base's benefit text and
        // controls both service views and the divider.
        String serviceTip = data.getServiceNote();
        boolean isEmpty = StringUtils.isEmptyOrNull(serviceTip);
        helper.setGone(ViewIds.tv_item_voucher_detail_info_service_tip, isEmpty);
        helper.setGone(ViewIds.tv_item_voucher_detail_info_service, isEmpty);
        helper.setText(ViewIds.tv_item_voucher_detail_info_service_tip, data.getServiceNote());

        helper.setVisible(ViewIds.line, !isEmpty);
    }

    private void setupImages(BaseViewHolder helper, List<String> imageList) {
        ViewPager2 viewPager = helper.getView(ViewIds.vp_item_voucher_detail_group_image);

        // An empty or null list becomes one empty URL, so the pager still shows a single page and
        // the counter reads 1/1.
        if (CollectionUtils.isEmpty(imageList)) {
            imageList = new ArrayList<>();
            imageList.add("");

        }

        viewPager.setAdapter(new GroupVoucherImageAdapter(imageList));

        registerPageListener(helper, viewPager);

        // Each bind starts the counter at the first page.
        updatePageCount(helper, viewPager, 0);
    }

    private void registerPageListener(BaseViewHolder helper, ViewPager2 viewPager) {
        // The previous callback is kept in the pager's tag under the pager's own view id; removing
        // it before adding a new one stops callbacks from earlier binds of a recycled holder from
        // piling up and each rewriting the counter.
        Object previous = viewPager.getTag(ViewIds.vp_item_voucher_detail_group_image);
        if (previous instanceof ViewPager2.OnPageChangeCallback) {
            viewPager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) previous);
        }
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Each page selection rewrites the counter from the adapter currently set on the
                // pager.
                updatePageCount(helper, viewPager, position);
            }
        };
        viewPager.registerOnPageChangeCallback(callback);
        // Storing the new callback lets the next bind find it and unregister it.
        viewPager.setTag(ViewIds.vp_item_voucher_detail_group_image, callback);
    }

    @SuppressLint("DefaultLocale")
    private void updatePageCount(BaseViewHolder helper, ViewPager2 viewPager, int position) {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        TextView tvPageCount = helper.findView(ViewIds.tv_page_count);
        if (adapter != null && tvPageCount != null) {
            // Shows the one-based page against the adapter's item count, e.g. position 1 of 3
            // images gives "2/3"; nothing is written when the adapter or the counter view is
            // missing.
            String pageCount = String.format("%d/%d", position + 1, adapter.getItemCount());
            tvPageCount.setText(pageCount);
        }
    }
}
