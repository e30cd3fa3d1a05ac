/*
 * Drives a collapsible two-level category list in which each StallMenu is a section whose header
 * shows the stall name and whose rows are its Menu entries. A section has a header only when its
 * stall has a non-empty name. It reports its menus as rows only while its select flag is set, so
 * that flag acts as the expanded state. setCurSelectIndexPath updates those flags and each menu's
 * selected flag, then refreshes the list, and the bind methods read the flags back to draw arrows,
 * colors and the highlight. The remaining helpers translate a section and row here into flat
 * counts.
 */
package com.zalnonex.app.pandah4a.ui.store.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.adapter.IndexPath;
import com.zalnonex.app.pandah4a.base.adapter.MkMultipleSourcesRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.TextViewUtils;
import com.zalnonex.app.pandah4a.model.store.shop.Menu;
import com.zalnonex.app.pandah4a.ui.store.model.Stall;
import com.zalnonex.app.pandah4a.ui.store.model.StallMenu;
import com.cyvirel.app.base.recylerview.MkViewHolder;

import java.util.List;

public class CategoryAdapter extends MkMultipleSourcesRvAdapter {

    /**
     * Stored as given, not copied; the adapter writes select flags directly onto these StallMenu
     * and Menu objects.
     */
    private List<StallMenu> mData;
    /**
     * Last path passed to setCurSelectIndexPath; it is only stored and returned, and drawing reads
     * the flags on the data instead.
     */
    private IndexPath mCurSelectIndexPath;

    public CategoryAdapter(List<StallMenu> stallMenus) {
        this.mData = stallMenus;
    }

    /**
     * Gives the same count as the IndexPath overload below, after converting an adapter position
     * into a section and row with the base class's getIndexPathWithPostion.
     */
    public int getPositionAboveChildCount(int indexPath) {
        IndexPath curPosition = getIndexPathWithPostion(indexPath);
        int count = 0;
        if (mData != null) {
            int sectionLen = mData.size();
            a:
            for (int i = 0; i < sectionLen; i++) {
                StallMenu stallMenu = mData.get(i);
                if (stallMenu != null && stallMenu.getMenus() != null) {
                    List<Menu> menus = stallMenu.getMenus();
                    int rows = menus.size();
                    for (int j = 0; j < rows; j++) {
                        if (i == curPosition.getSection() && j == curPosition.getRow()) {
                            break a;
                        } else {
                            Menu menu = menus.get(j);
                            if (menu.getProductList() != null) {
                                count += menu.getProductList().size();
                            }
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Sums the product counts of every menu that comes before the given section and row, walking
     * sections then rows in order and stopping at the match. The result is how many products
     * precede that menu's first product in a flat product list. Example: section 0 holds menus
     * with 2 and 3 products and section 1 holds one with 4; for (1,0) the sum is 2 + 3 = 5. Null
     * stall entries and null menu lists are skipped, and a path that matches nothing yields the
     * total of all products.
     */
    public int getPositionAboveChildCount(IndexPath curPosition) {
        int count = 0;
        if (mData != null) {
            int sectionLen = mData.size();
            a:
            for (int i = 0; i < sectionLen; i++) {
                StallMenu stallMenu = mData.get(i);
                if (stallMenu != null && stallMenu.getMenus() != null) {
                    List<Menu> menus = stallMenu.getMenus();
                    int rows = menus.size();
                    for (int j = 0; j < rows; j++) {
                        if (i == curPosition.getSection() && j == curPosition.getRow()) {
                            break a;
                        } else {
                            Menu menu = menus.get(j);
                            if (menu.getProductList() != null) {
                                count += menu.getProductList().size();
                            }
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Turns an IndexPath into a flat count. Each earlier section adds one for a named header plus
     * the size of its whole menu list, whether or not that section is expanded. Type 1 returns the
     * count once the target section's header is added, and other types also add the row. Example:
     * section 0 has a header and 3 menus and the target is row 2 of section 1, which has a header,
     * so the result is 1 + 3 + 1 + 2 = 7.
     */
    public int getSelfPostion(IndexPath curPosition) {
        int position = 0;
        curPosition.getType();
        if (mData != null) {
            int sectionLen = mData.size();
            for (int i = 0; i < sectionLen; i++) {
                StallMenu stallMenu = mData.get(i);
                if (stallMenu != null) {
                    if (stallMenu.getStall() != null && !TextUtils.isEmpty(stallMenu.getStall().getStallName())) {
                        position += 1;
                    }
                    if (curPosition.getSection() == i) {
                        if (curPosition.getType() == 1) {
                            return position;
                        } else {
                            return position + curPosition.getRow();
                        }
                    } else {
                        if (stallMenu.getMenus() != null) {
                            position += stallMenu.getMenus().size();
                        }
                    }
                }
            }
        }
        return position;
    }

    /**
     * Replaces the data reference only; callers must notify the adapter themselves for the list to
     * redraw.
     */
    public CategoryAdapter setData(List<StallMenu> stallMenus) {
        this.mData = stallMenus;
        return this;
    }

    public IndexPath getCurSelectIndexPath() {
        return mCurSelectIndexPath;
    }

    public void setCurSelectIndexPath(IndexPath curSelectIndexPath) {
        this.mCurSelectIndexPath = curSelectIndexPath;
        // The path must be non-null whenever mData is set, because its fields are read inside the
        // loop.
        if (mData != null) {
            int sectionLen = mData.size();
            for (int i = 0; i < sectionLen; i++) {
                StallMenu stallMenu = mData.get(i);
                if (stallMenu != null && stallMenu.getMenus() != null) {
                    // Type 1 toggles the tapped section, so a second tap collapses it, while any
                    // other type forces it open. In both cases every other section with a menu
                    // list is collapsed.
                    if (curSelectIndexPath.type == 1) {
                        if (i == curSelectIndexPath.getSection()) {
                            stallMenu.setSelect(!stallMenu.isSelect());
                        } else {
                            stallMenu.setSelect(false);
                        }
                    } else {
                        if (i == curSelectIndexPath.getSection()) {
                            stallMenu.setSelect(true);
                        } else {
                            stallMenu.setSelect(false);
                        }
                    }
                    List<Menu> menus = stallMenu.getMenus();
                    int rows = menus.size();
                    // Only the menu at the path's section and row is selected and all others are
                    // cleared. This also runs for header taps, using whatever row the path
                    // carries.
                    for (int j = 0; j < rows; j++) {
                        Menu menu = menus.get(j);
                        if (i == curSelectIndexPath.getSection() && j == curSelectIndexPath.getRow()) {
                            menu.setSelected(true);
                        } else {
                            menu.setSelected(false);
                        }
                    }
                }
            }
        }
        // A full refresh is needed because toggled sections change their row counts, not only
        // their look.
        notifyDataSetChanged();
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return inflater(parent, R.layout.item_category_new);
    }

    @Override
    public void onBindViewHolder(MkViewHolder holder, IndexPath indexPath) {
        // Headers and rows share one layout, and each bind shows one half and hides the other. A
        // recycled view therefore always needs both visibilities set.
        holder.get(R.id.ll_header).setVisibility(View.GONE);
        holder.get(R.id.ll_body).setVisibility(View.VISIBLE);
        // The index path must point at an existing menu in a section whose menu list is non-null;
        // only a null menu entry is checked.
        Menu menu = mData.get(indexPath.getSection()).getMenus().get(indexPath.getRow());
        if (menu == null) {
            Log.e("error", "the data is error,menu is null");
            return;
        }
        TextView menuName = (TextView) holder.get(R.id.textview_categorymenuname);
        ImageView selectLineImg = (ImageView) holder.get(R.id.select_line_img);
        String name = menu.getMenuName();
        // A selected menu's name is passed as both text and search term, so the whole name gets
        // the highlight style, and the indicator line is shown. INVISIBLE rather than GONE keeps
        // the indicator's space for unselected rows.
        if (menu.isSelected()) {
            menuName.setText(TextViewUtils.changeSearchContentStyle(name, name));
            selectLineImg.setVisibility(View.VISIBLE);
        } else {
            menuName.setText(name);
            selectLineImg.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setSelected(menu.isSelected());
    }

    @Override
    public View onCreateHeader(ViewGroup parent, int viewType) {
        return inflater(parent, R.layout.item_category_new);
    }

    @Override
    public void onBindHeaderHolder(MkViewHolder holder, int section) {
        Log.d("tag", "[RvDemoAdatper.onBindViewHolder]:");
        holder.get(R.id.ll_header).setVisibility(View.VISIBLE);
        holder.get(R.id.ll_body).setVisibility(View.GONE);
        StallMenu stallMenu = mData.get(section);
        // An unnamed or missing stall is logged, and the header half stays visible with its text
        // and arrow left from any earlier bind.
        if (stallMenu == null || stallMenu.getStall() == null || TextUtils.isEmpty(stallMenu.getStall().getStallName())) {
            Log.e("error", "the data is error,stallMenu is null");
            return;
        }
        TextView stallName = (TextView) holder.get(R.id.textview_categoryname);
        ImageView arrowImg = (ImageView) holder.get(R.id.image_direction);
        stallName.setText(stallMenu.getStall().getStallName());
        // Expanded sections turn the arrow 90 degrees and use the darker text color. Collapsed
        // ones reset both, which a recycled header needs.
        if (stallMenu.isSelect()) {
            arrowImg.setRotation(90);
            stallName.setTextColor(Color.parseColor("#333333"));
        } else {
            arrowImg.setRotation(0);
            stallName.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public boolean hasHeader(int section) {
        // Sections past the end of the list have no header instead of throwing.
        if (mData != null && mData.size() > section) {
            Stall stall = mData.get(section).getStall();
            if (stall != null && !TextUtils.isEmpty(stall.getStallName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getSectionsCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getRowsCountInSection(int section) {
        if (mData != null && mData.size() > section) {
            StallMenu stallMenu = mData.get(section);

            // This is where collapsing happens: an unselected section reports zero rows, so its
            // menus disappear while its header stays.
            if (stallMenu.isSelect()) {
                return stallMenu.getMenus() != null ? stallMenu.getMenus().size() : 0;
            } else {
                return 0;
            }
        }
        return 0;
    }

}
