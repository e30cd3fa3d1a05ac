/*
 * Provides the common base for the sort-bar items of a shop search. Each item pairs a tab TextView
 * with a mask view and uses itself, a FrameLayout, as the dropdown panel. Subclasses supply show
 * and hide, building them on the animated helpers here. They write the user's choice into the
 * request params and report it through OnSortSelectedListener, together with the position given to
 * the constructor.
 */
package com.zalnonex.app.pandah4a.widget.search;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.ShopSearchRequestParams;
import com.hungrypanda.waimai.R;

public abstract class AbsSearchSortTabItem<T extends ShopSearchRequestParams> extends FrameLayout implements SortTabContract {

    protected TextView tabText;

    protected int tabPosition;

    /**
     * The mask fades in when the panel opens and disappears at once when it closes.
     */
    private final View maskView;

    protected OnSortSelectedListener<T> selectedListener;

    /**
     * Set from outside and typed as the base params class; the subclasses check it for null and
     * skip the update when none has been given.
     */
    protected ShopSearchRequestParams requestParams;

    public AbsSearchSortTabItem(@NonNull Context context, int position, TextView textView, View maskView) {
        super(context);
        this.tabText = textView;
        this.maskView = maskView;
        this.tabPosition = position;
    }

    private void setMaskVisible(boolean visible) {
        if (visible) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in);
            maskView.setAnimation(animation);
            maskView.setVisibility(View.VISIBLE);
        } else {
            maskView.setVisibility(View.GONE);
        }
    }

    public boolean isTabVisible() {
        return getVisibility() == VISIBLE;
    }

    protected void hideWithAnimation() {
        setMaskVisible(false);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out);
        startAnimation(animation);
        // The panel stays VISIBLE while dd_menu_out runs and is set GONE only after 400 ms. During
        // that window isTabVisible still returns true.
        postOnAnimationDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(View.GONE);
            }
        }, 400);
    }

    protected void showWithAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in);
        // With setAnimation, the dd_menu_in animation plays when the now visible panel is next
        // drawn.
        setAnimation(animation);
        setVisibility(View.VISIBLE);
        setMaskVisible(true);

    }

    public TextView getTabItem() {
        return tabText;
    }

    public void setOnSelectedListener(OnSortSelectedListener<T> onSelectedListener) {
        this.selectedListener = onSelectedListener;
    }

    public void setSearchRequestParams(ShopSearchRequestParams searchRequestParams) {
        this.requestParams = searchRequestParams;
    }

    /**
     * Does nothing by default; the subclasses that keep selection state override it.
     */
    public void reset() {
        //nothing
    }

    /**
     * In each subclass shown, targetObj is the updated request params and targetPosition is the
     * tab's position.
     */
    public interface OnSortSelectedListener<T> {
        void onSelected(T targetObj, int targetPosition);
    }
}
