/*
 * Shows a list of StallMenu sections in a sectioned recycler list, where a section with a stall
 * shows the stall header in row 0 followed by its menus, and a section without one shows only
 * menus. Binding picks the header or body views for each row and restyles the name of the selected
 * stall or menu. Taps call selectStall or selectPosition, which clear the flags in every section
 * through StallMenu, mark the tapped item and redraw the whole list. The tap is then passed to the
 * registered OnClickListener, if there is one. Selection state lives on the model objects, not in
 * the adapter.
 */
package com.zalnonex.app.pandah4a.ui.store.foodcity;

import android.view.View;
import android.view.ViewGroup;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.adapter.MultipleSourcesRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.TextViewUtils;
import com.zalnonex.app.pandah4a.model.store.shop.Menu;
import com.zalnonex.app.pandah4a.ui.store.model.Stall;
import com.zalnonex.app.pandah4a.ui.store.model.StallMenu;
import com.cyvirel.app.base.recylerview.IndexPath;

import java.util.List;

public class CategoryNewAdapter extends MultipleSourcesRvAdapter {
    /**
     * This list is stored by reference, so selection flags set on its items show up on the next
     * bind.
     */
    private List<StallMenu> mData;
    private int mCurSelectPosition = -1;
    private OnClickListener onClickListener;


    public int getCurSelectPosition() {
        return mCurSelectPosition;
    }

    public CategoryNewAdapter(List<StallMenu> data) {
        this.mData = data;
    }


    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return inflater(parent, R.layout.item_category_new);
    }

    @Override
    public int getSectionsCount() {
        return mData.size();
    }

    @Override
    public int getRowsCountInSection(int section) {
        // Binding reads menus at row - 1 when a stall is present, so it expects this count to
        // include the header row for such sections.
        return mData.get(section).getSize();
    }

    @Override
    public void onBindViewHolder(AutoViewHolder holder, IndexPath indexPath, int position) {
        int section = indexPath.getSection();
        int row = indexPath.getRow();
        final Stall stall = mData.get(section).getStall();
        List<Menu> menus = mData.get(section).getMenus();

        if (stall != null){
            // Header and body share one item layout: row 0 shows only the header, and every other
            // row shows only the body.
            holder.visibility(R.id.ll_header,indexPath.getRow() == 0);
            holder.visibility(R.id.ll_body,indexPath.getRow() != 0);
            String stallName = stall.getStallName();
            if(stall.isSelect()){
                // A selected name is passed as both the content and the search term to
                // changeSearchContentStyle, while an unselected name is set as plain text.
                holder.text(R.id.textview_categoryname, TextViewUtils.changeSearchContentStyle(stallName, stallName));
            }else {
                holder.text(R.id.textview_categoryname,stallName);
            }

            // row 0 is the stall header, so menu rows are shifted by one
            if (menus != null && menus.size()!=0&&row != 0) {
                // For example, row 3 in a section with a stall maps to menus.get(2), which is the
                // third menu.
                final Menu finalMenu = menus.get(row - 1);
                String menuName = finalMenu.getMenuName();
                if(finalMenu.isSelected())
                {
                    holder.text(R.id.textview_categorymenuname, TextViewUtils.changeSearchContentStyle(menuName, menuName));
                }else{
                    holder.text(R.id.textview_categorymenuname,menuName);
                }
                holder.get(R.id.ll_body).setSelected(finalMenu.isSelected());
                holder.get(R.id.ll_body).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is updated before the listener runs, so the listener sees the
                        // new flags.
                        selectPosition(indexPath,finalMenu);
                        if (onClickListener!=null){
                            onClickListener.onMenuClick(finalMenu,indexPath);
                        }
                    }
                });

            }
            // The header's selected state and click handler are set on every row of the section,
            // including body rows where the header is hidden.
            holder.get(R.id.ll_header).setSelected(stall.isSelect());
            holder.get(R.id.ll_header).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectStall(indexPath);
                    if (onClickListener!=null){
                        onClickListener.onFirstCategoryClick(stall,indexPath);
                    }
                }
            });

        }else {
            // Without a stall, every row is a menu and the row indexes menus directly, so row 0 is
            // menus.get(0).
            holder.visibility(R.id.ll_header,false);
            holder.visibility(R.id.ll_body,true);
            if (menus != null && menus.size()!=0) {
                final Menu finalMenu = menus.get(row);
                String menuName = finalMenu.getMenuName();
                if (finalMenu.isSelected())
                {
                    holder.text(R.id.textview_categorymenuname, TextViewUtils.changeSearchContentStyle(menuName, menuName));
                }else {
                    holder.text(R.id.textview_categorymenuname, menuName);
                }

                // Here the selected state goes on the whole item view rather than on ll_body.
                holder.itemView.setSelected(finalMenu.isSelected());
                holder.get(R.id.ll_body).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPosition(indexPath,finalMenu);
                        if (onClickListener!=null){
                            onClickListener.onMenuClick(finalMenu,indexPath);
                        }
                    }
                });
            }
        }
        // The bottom view shows only on the last item overall: with 5 items, position 4 matches
        // because 5 == 4 + 1.
        holder.visibility(R.id.view_bottom,getItemCount() == position + 1);
    }

    /**
     * Clears menu selection in every section, so at most one menu in the whole list stays
     * selected.
     */
    private void clearRow() {
        for (StallMenu stallMenu : mData) {
            stallMenu.clearRow();
        }
    }

    /**
     * Clears stall selection in every section, so only the newly tapped stall remains selected.
     */
    private void clearSec() {
        for (StallMenu stallMenu : mData) {
            stallMenu.clearStall();
        }
    }


    /**
     * Every row is redrawn because the previously selected menu may be in any section.
     */
    public void selectPosition(IndexPath indexPath,Menu menu){
        clearRow();
        menu.setSelected(true);
        notifyDataSetChanged();
    }

    /**
     * Stall flags are changed only when the tapped section has a stall, but the list redraws
     * either way, and menu selection is left untouched.
     */
    public void selectStall(IndexPath indexPath){
        int section = indexPath.getSection();
        int row = indexPath.getRow();
        Stall stall = mData.get(section).getStall();
        if (stall!=null){
            clearSec();
            stall.setSelect(true);
        }
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener{
        void onFirstCategoryClick(Stall stall, IndexPath indexPath);
        void onMenuClick(Menu menu,IndexPath indexPath);
    }

    /**
     * Replaces the backing list without notifying, so callers must request a redraw for the new
     * data to show.
     */
    public void setmData(List<StallMenu> data) {
        this.mData = data;
    }
}
