/*
 * A filter panel inside R.layout.dialog_search_filter that keeps two FilterData objects:
 * mFilterVirtual, edited while options are toggled, and mFilterOK, the last confirmed filter. Each
 * option view sends its click to onClick, which dispatches by view id to a select method that
 * flips the view's selected state and writes the matching field into mFilterVirtual. The OK button
 * updates mFilterOK from mFilterVirtual and hands the filter as URL-encoded JSON to the
 * OnTabClickListener; cancel only notifies it. updateByFilterDataOK puts the views and the working
 * copy back to the confirmed state by clearing all selections and replaying the select methods.
 */
package com.zalnonex.app.pandah4a.ui.search.widget;

import android.content.Context;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.ui.search.model.FilterData;

import java.net.URLEncoder;

public class SearchTab4View extends LinearLayout implements View.OnClickListener {
    private OnTabClickListener onTabClickListener;

    private boolean isSearch = true;

    /**
     * Last filter confirmed with the OK button; mFilterVirtual below is the working copy that
     * option clicks edit until then.
     */
    private FilterData mFilterOK;
    private FilterData mFilterVirtual;

    public SearchTab4View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTab4View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Views must be inflated before setListener looks them up, and initData creates both filters
     * before any click can reach a select method.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.dialog_search_filter, this);

        initData();
        setListener();
    }

    /**
     * Only clears the selected state of the ten option views; neither FilterData is touched, so
     * callers must rewrite the data themselves, as updateByFilterDataOK does.
     */
    private void reset() {
        int[] ids = new int[]{
                R.id.filter_tv_send_type_shop,
                R.id.filter_tv_send_type_third,
                R.id.filter_tv_send_type_self,
                R.id.filter_layout_cash_delivery,
                R.id.filter_layout_online_pay,
                R.id.filter_layout_new_user,
                R.id.filter_layout_new_store,
                R.id.filter_layout_for_new_order,
                R.id.id_free_delivery_price,
                R.id.id_full_sub
        };

        for (int viewID : ids) {
            setViewSelected(viewID, false);
        }
    }

    /**
     * Each of the three promotion options is an independent toggle: its flag in mFilterVirtual
     * takes the view's new selected state, so tapping an unselected new-store option selects it
     * and sets newStore to true.
     */
    private void selectAct(View view) {
        boolean isState = !view.isSelected();
        view.setSelected(isState);

        switch (view.getId()) {
            case R.id.filter_layout_new_user:
                mFilterVirtual.setNewUser(isState);
                break;
            case R.id.filter_layout_new_store:
                mFilterVirtual.setNewStore(isState);
                break;
            case R.id.filter_layout_for_new_order:
                mFilterVirtual.setForNewOrder(isState);
                break;
        }
    }

    /**
     * Delivery works like a radio group that can be emptied: the other two options are deselected,
     * then the tapped one toggles. For example, with shop selected, tapping third deselects shop,
     * selects third and sets delivery 1; tapping third again leaves none selected and delivery -1.
     */
    private void selectDelivery(View view) {
        int[] ids = new int[]{R.id.filter_tv_send_type_shop, R.id.filter_tv_send_type_third, R.id.filter_tv_send_type_self};

        //先取消其他的选择，再对当前项取反（toggle）
        for (int id : ids) {
            if (id == view.getId()) {
                continue;
            }

            setViewSelected(id, false);
        }

        if (null != view) {
            boolean isState = !view.isSelected();
            view.setSelected(isState);

            // Codes written are 0 for shop, 1 for third and 2 for self; -1 means no delivery
            // choice.
            if (isState) {
                switch (view.getId()) {
                    case R.id.filter_tv_send_type_shop:
                        mFilterVirtual.setDelivery(0);
                        break;
                    case R.id.filter_tv_send_type_third:
                        mFilterVirtual.setDelivery(1);
                        break;
                    case R.id.filter_tv_send_type_self:
                        mFilterVirtual.setDelivery(2);
                        break;
                }
            } else {
                mFilterVirtual.setDelivery(-1);
            }
        } else {
            mFilterVirtual.setDelivery(-1);
        }

    }

    /**
     * Free delivery is stored as an int flag, 1 when selected and 0 when not.
     */
    private void selectFreeDelivery(View view) {
        if (null != view) {
            boolean isSelect = !view.isSelected();
            view.setSelected(isSelect);

            if (isSelect) {
                mFilterVirtual.setFreeDeliveryPrice(1);
            } else {
                mFilterVirtual.setFreeDeliveryPrice(0);
            }
        } else {
            mFilterVirtual.setFreeDeliveryPrice(0);
        }

    }

    private void selectFullSub(View view) {
        if (null != view) {
            boolean isSelect = !view.isSelected();
            view.setSelected(isSelect);

            if (isSelect) {
                mFilterVirtual.setIsFullSub(true);
            } else {
                mFilterVirtual.setIsFullSub(false);
            }
        } else {
            mFilterVirtual.setIsFullSub(false);
        }

    }

    /**
     * Payment follows the same radio-like toggle as delivery, writing 2 for cash on delivery, 1
     * for online payment and -1 when neither is selected.
     */
    private void selectPayment(View view) {
        int[] ids = new int[]{R.id.filter_layout_cash_delivery, R.id.filter_layout_online_pay};

        for (int id : ids) {
            if (id == view.getId()) {
                continue;
            }
            setViewSelected(id, false);
        }

        if (null != view) {
            boolean isState = !view.isSelected();
            view.setSelected(isState);

            if (isState) {
                switch (view.getId()) {
                    case R.id.filter_layout_cash_delivery:
                        mFilterVirtual.setPayment(2);
                        break;
                    case R.id.filter_layout_online_pay:
                        mFilterVirtual.setPayment(1);
                        break;
                }
            } else {
                //否则就是默认
                mFilterVirtual.setPayment(-1);
            }
        } else {
            //否则就是默认
            mFilterVirtual.setPayment(-1);
        }

    }

    /**
     * The cancel and OK buttons go through the same onClick dispatcher as the ten option views.
     */
    private void setListener() {
        setClickListener(R.id.filter_tv_send_type_shop);
        setClickListener(R.id.filter_tv_send_type_third);
        setClickListener(R.id.filter_tv_send_type_self);
        setClickListener(R.id.filter_layout_cash_delivery);
        setClickListener(R.id.filter_layout_online_pay);
        setClickListener(R.id.filter_layout_new_store);
        setClickListener(R.id.filter_layout_new_user);
        setClickListener(R.id.filter_layout_for_new_order);
        setClickListener(R.id.id_free_delivery_price);
        setClickListener(R.id.id_full_sub);
        setClickListener(R.id.filter_btn_cancel);
        setClickListener(R.id.filter_btn_ok);
    }

    /**
     * Resets both filters' data but leaves each view's selected state as it is until
     * updateByFilterDataOK runs reset and replays the confirmed filter.
     */
    public void clear() {
        if (null != mFilterVirtual) {
            mFilterVirtual.reset();
        }

        if (null != mFilterOK) {
            mFilterOK.reset();
        }
    }

    /**
     * The cast is unchecked, so the caller's type must match the view; an id missing from this
     * layout gives null, which setClickListener and setViewSelected skip.
     */
    public <T> T getView(@IdRes int viewId) {
        return (T) findViewById(viewId);
    }


    public void initData() {
        mFilterOK = new FilterData();
        mFilterVirtual = new FilterData();
    }

    @Override
    public void onClick(View v) {
        // Option clicks only change mFilterVirtual; only the OK button passes a filter out.
        switch (v.getId()) {
            default:
                break;

            case R.id.filter_btn_cancel:
                if (null != onTabClickListener) {
                    onTabClickListener.onClickCancel();
                }
                break;
            // Without a listener the OK button does nothing, and mFilterOK is not updated either.
            case R.id.filter_btn_ok:
                if (null != onTabClickListener) {
                    /**
                     * 同步virtual到实际的
                     */
                    mFilterOK.update(mFilterVirtual);

                    // The working filter is serialized and URL-encoded as UTF-8, the same format
                    // SearchParam keeps in filterJson; if encoding throws, the trace is printed
                    // and onClickOk is not called.
                    String data = JsonUtils.toJson(mFilterVirtual);
                    try {
                        onTabClickListener.onClickOk(URLEncoder.encode(data, "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.filter_tv_send_type_shop:
            case R.id.filter_tv_send_type_third:
            case R.id.filter_tv_send_type_self:
                selectDelivery(v);
                break;
            case R.id.id_free_delivery_price:
                selectFreeDelivery(v);
                break;
            case R.id.id_full_sub:
                selectFullSub(v);
                break;
            case R.id.filter_layout_cash_delivery:
            case R.id.filter_layout_online_pay:
                selectPayment(v);
                break;

            case R.id.filter_layout_for_new_order:
            case R.id.filter_layout_new_store:
            case R.id.filter_layout_new_user:
                selectAct(v);
                break;
        }
    }

    public void setClickListener(@IdRes int viewId) {
        View item = getView(viewId);
        if (null != item) {
            item.setOnClickListener(this);
        }
    }


    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public void setViewSelected(@IdRes int viewId, boolean isSelect) {
        View item = getView(viewId);
        if (null != item) {
            item.setSelected(isSelect);
        }
    }

    /**
     * Rebuilds the panel from the confirmed filter. Because every select method toggles, reset
     * must run first so each replayed call turns its view on rather than off. For example, with
     * delivery 1 and payment 2 confirmed, the third and cash views end up selected and
     * mFilterVirtual again holds delivery 1 and payment 2.
     */
    public void updateByFilterDataOK() {
        reset();


        if (null != mFilterOK) {
            // Updating mFilterVirtual from mFilterOK first covers values that no branch below
            // replays, such as a delivery or payment of -1.
            mFilterVirtual.update(mFilterOK);
            switch (mFilterOK.getDelivery()) {
                case 0:
                    selectDelivery(getView(R.id.filter_tv_send_type_shop));
                    break;
                case 1:
                    selectDelivery(getView(R.id.filter_tv_send_type_third));
                    break;
                case 2:
                    selectDelivery(getView(R.id.filter_tv_send_type_self));
                    break;
                default:
                    break;
            }
            switch (mFilterOK.getPayment()) {
                case 1:
                    selectPayment(getView(R.id.filter_layout_online_pay));
                    break;
                case 2:
                    selectPayment(getView(R.id.filter_layout_cash_delivery));
                    break;
                default:
                    break;
            }


            if (mFilterOK.isNewStore()) {
                selectAct(getView(R.id.filter_layout_new_store));
            }
            if (mFilterOK.isNewUser()) {
                selectAct(getView(R.id.filter_layout_new_user));
            }
            if (mFilterOK.isForNewOrder()) {
                selectAct(getView(R.id.filter_layout_for_new_order));
            }

            if (mFilterOK.isFreeDelivery()) {
                selectFreeDelivery(getView(R.id.id_free_delivery_price));
            }

            if (mFilterOK.isFullSub()) {
                selectFullSub(getView(R.id.id_full_sub));
            }
        }


    }

    /**
     * onClickOk receives the URL-encoded JSON of the chosen filter; onClickCancel carries no data
     * and leaves both filters as they are.
     */
    public interface OnTabClickListener {

        void onClickOk(String data);

        void onClickCancel();

    }

}
