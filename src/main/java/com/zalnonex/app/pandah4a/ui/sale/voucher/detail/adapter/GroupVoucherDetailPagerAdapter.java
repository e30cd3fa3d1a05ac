/*
 * Serves a prepared list of voucher detail fragments to a view pager and labels each page from a
 * parallel list of tab beans. The fragment list alone sets the page count. When the pager asks for
 * a page, the fragment is given its index and tab name before it is returned. A tab list shorter
 * than the fragment list gives the extra pages an empty tab name and an empty title.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.GroupVoucherDetailFragment;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailTabBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.List;

public class GroupVoucherDetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Both lists are kept by reference, so changing them from outside changes what this adapter
     * serves.
     */
    private List<GroupVoucherDetailFragment> fragments;
    private List<VoucherDetailTabBean> tabBeans;


    public GroupVoucherDetailPagerAdapter(@NonNull FragmentManager fm, int behavior,
                                          List<GroupVoucherDetailFragment> fragments, List<VoucherDetailTabBean> tabBeans) {
        super(fm, behavior);
        this.fragments = fragments;
        this.tabBeans = tabBeans;

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        GroupVoucherDetailFragment fragment = fragments.get(position);
        fragment.setVoucherPosition(position);
        // The index check guards a tab list shorter than the fragment list; for example, three
        // fragments and two tabs give page 2 an empty tab name.
        if (CollectionUtils.isIndexValid(tabBeans, position)) {
            fragment.setVoucherTabName(tabBeans.get(position).getTabName());
        } else {
            fragment.setVoucherTabName("");
        }
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (!CollectionUtils.isIndexValid(tabBeans, position)) {
            return "";
        }
        // A page without a tab bean gets an empty title.
        VoucherDetailTabBean title = tabBeans.get(position);
        // The sub-name wins when it has content; for example, an empty sub-name and a tab name "A"
        // give the title "A".
        if (StringUtilsKt.hasContent(title.getVoucherNameSub())) {
            return title.getVoucherNameSub();
        }
        return title.getTabName();
    }
}
