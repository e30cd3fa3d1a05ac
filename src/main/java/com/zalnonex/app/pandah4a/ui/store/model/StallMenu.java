/*
 * Pairs an optional Stall header with its list of menus and tracks its own selection flag. getSize
 * counts the rows the pair takes: the stall as one row plus one row per menu. The clear methods
 * reset selection on the stall or on the menus, or drop the menus.
 */
package com.zalnonex.app.pandah4a.ui.store.model;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.model.store.shop.Menu;

import java.util.List;

public class StallMenu  extends BaseModel {


    /**
     * stallId : 17
     * stallName : Cart Noodles
     * menus
     */

    private Stall stall;
    private List<Menu> menus;

    private boolean isSelect;

    public Stall getStall() {
        return stall;
    }

    public void setStall(Stall stall) {
        this.stall = stall;
    }

    public List<Menu> getMenus() {
        return menus;
    }

    public void setMenus(List<Menu> menus) {
        this.menus = menus;
    }

    /**
     * 项长度
     */
    public  int getSize(){
        // Cases: no stall and no menus gives 0; no stall with 3 menus gives 3; a stall with 3
        // menus gives 4; a stall with null menus gives 1. An empty menu list adds 0.
        int size=0;
        if (stall==null){
            if (menus!=null){
                size = menus.size();
            }
        }else {
            if (menus!=null){
                size = menus.size()+1;
            }else{
                size=1;
            }
        }
        return size;
    }

    /**
     * 清除stall
     */
    public void clearStall(){
        // Only the Stall's flag is reset; this object's own isSelect is left unchanged.
        if (stall!=null){
            stall.setSelect(false);
        }
    }

    /**
     * 清除menus的选中: every menu is unselected, the list stays.
     */
    public void clearRow(){
        if (menus!=null){
            for (Menu menu : menus) {
                menu.setSelected(false);
            }
        }
    }

    /**
     * 清除menus
     */
    public void claerMenus(){
        // After this, getSize counts just the stall, or 0 when there is none.
        menus=null;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
