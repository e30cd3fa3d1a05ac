/*
 * Shows red packet items below one top row and sends taps to a single listener. For each item,
 * bindBodyData works out a state from three inputs: the item's start and end times against the
 * stored current time, its past and lock flags, and its shop id against the adapter's shop id.
 * That state, together with the source value, decides which badge, error text, use button and
 * swipe action appear. The top row offers a not-use choice. Callers refresh the list and the
 * current time together through notifyData.
 */
package com.zalnonex.app.pandah4a.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.FilterDataUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.common.utils.StringUtils;
import com.zalnonex.app.pandah4a.ui.mine.model.RedItem;
import com.zalnonex.app.pandah4a.widget.SwipeMenuLayout;

import java.util.List;

public class RedListRvAdapter extends BaseHasTopListRvAdapter<Integer, RedItem> {
	/**
	 * Reference time that every start and end time is compared against, so they must share one
	 * unit. notifyData replaces it.
	 */
	private long        mNowTime;
	/**
	 * Only the value 1 shows the top row content and the go-to-use buttons.
	 */
	private int         mSource;
	/**
	 * A null here makes every item count as valid for this shop.
	 */
	private String      mShopId;
	/**
	 * Only whether this is null is read, to pick the top row radio icon.
	 */
	private RedItem     mSelectItem;
	private OnItemClickListener onItemClickListener;

	public RedListRvAdapter(List<RedItem> list, long nowTime, int source, String shopId, RedItem selectItem) {
		// 0 is the top data, and bindTopData ignores its value.
		super(0, list);
		this.mNowTime = nowTime;
		this.mSource = source;
		this.mShopId = shopId;
		this.mSelectItem = selectItem;
	}

	@Override
	public void bindBodyData(AutoViewHolder holder, int bodyPos, RedItem data) {
		holder.text(R.id.item_tv_label, FilterDataUtils.filterMoneyLabel(data.getRedPacketPrice()));
		holder.text(R.id.item_tv_price, FilterDataUtils.filterMoney(data.getRedPacketPrice()));
		holder.text(R.id.item_tv_title, data.getRedPacketName());
		holder.text(R.id.item_tv_time, getString(R.string.到期时间) + NumberUtils.getTimeStrYMD(data.getEndTime(), data.getEndTimeStr()));
		holder.text(R.id.item_tv_starttime, getString(R.string.开始时间) + NumberUtils.getTimeStrYMD(data.getStartTime(), data.getStartTimeStr()));
        // The threshold line is hidden only for the exact string "0". A null string takes the else
        // branch and is still shown.
        if (data.getThresholdPriceStr() != null && data.getThresholdPriceStr().equals("0")) {
            holder.visibility(R.id.red_use_doorsill, false);
        } else {
            holder.visibility(R.id.red_use_doorsill, true);
            holder.text(R.id.red_use_doorsill, StringUtils.stringFormat(R.string.满多少元可用, data.getThresholdPriceStr()));
        }
        // 0 means usable, 1 not yet usable, 2 expired. Later checks override earlier ones. For
        // example, an item whose end time has passed but whose lockStatus is 1 ends at state 1. An
        // item not yet started but with isPast 1 ends at 2.
        int state = 0;//正常
		if (data.getStartTime() > mNowTime) {
		    // 未到开始时间
            state = 1;
		} else if (data.getEndTime() < mNowTime) {
            // 已过期
            state = 2;
        }
        if (data.getIsPast() == 1) {
            // 历史过期
            state = 2;
        }
        if (data.getLockStatus() == 1) {
            // 使用中
            state = 1;
        }

		boolean isAllShop;
        // A shop id of "0" matches any shop. With mShopId "12", item shop ids "12" and "0" pass,
        // and "7" fails.
        if (mShopId == null || data.getShopId() == null) {
            isAllShop = true;
        } else {
            isAllShop = data.getShopId().equals("0") || mShopId.equals(data.getShopId());
        }
        boolean isCanUse = isAllShop && state == 0;

		((SwipeMenuLayout) holder.itemView).setSwipeEnable(state == 2);
		// Like the swipe enabled just above, the expired badge appears only for state 2. The error
		// text appears only for state 1.
		holder.visibility(R.id.item_iv_unuse, state == 2);
        holder.visibility(R.id.item_tv_error, state == 1);
		// The button is shown only when the source is 1 and the item is usable here.
		holder.visibility(R.id.item_btn_gotouse, mSource == 1 ? isCanUse : false);

        // The listener is checked at click time, so one set after binding still gets clicks.
        // isCanUse is the value captured at bind time.
        holder.get(R.id.item_btn_gotouse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemClickListener) {
                    onItemClickListener.onSelectRed(data, isCanUse);
                }
            }
        });

        holder.get(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != onItemClickListener) {
                    // The listener decides whether and when to run the callback. The callback
                    // removes the row at the bodyPos captured when this row was bound.
                    onItemClickListener.onDeleteRed(data, new Runnable() {
                        @Override
                        public void run() {
                            removeBody(bodyPos);
                        }
                    });
				}
			}
		});
	}

	@Override
	public void bindTopData(AutoViewHolder holder, int position, Integer data) {
		holder.visibility(R.id.item_layout_content, mSource == 1);
		// Shows the unselected icon when a selected item was passed in, so the not-use option
		// looks chosen only when none was.
		if (mSelectItem != null) {
			((ImageView)holder.get(R.id.item_select_state)).setImageResource(R.mipmap.ic_radio_normal);
		} else {
			((ImageView)holder.get(R.id.item_select_state)).setImageResource(R.mipmap.ic_radio_select);
		}
		holder.get(R.id.item_layout_content).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != onItemClickListener) {
					onItemClickListener.onClickUnUse();
				}
			}
		});
	}

	@Override
	public int getBodyItemResId() {
		return R.layout.adapter_red_body;
	}

	@Override
	public int getTopItemResId() {
		return R.layout.adapter_red_top;
	}

    /**
     * The time is stored before super.notifyData so that rebound rows compare against the new
     * time.
     */
    public void notifyData(List<RedItem> list, boolean isLoading, long nowTime) {
	    this.mNowTime = nowTime;
        super.notifyData(list, isLoading);
    }

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * Callbacks for using a red packet, deleting one after confirmation and choosing not to use
	 * any.
	 */
	public interface OnItemClickListener {
		void onSelectRed(RedItem item, boolean isCanUse);

		void onDeleteRed(RedItem item, Runnable deleteSuccess);

		void onClickUnUse();
	}
}
