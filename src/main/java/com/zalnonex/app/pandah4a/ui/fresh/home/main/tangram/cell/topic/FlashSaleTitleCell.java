/*
 * Draws the header of a flash-sale or topic section. For seckill cards it shows the subject and an
 * hours, minutes and seconds countdown. That countdown is driven by a timer in CountDownManager
 * keyed by "key_home_flash_sale_timer" plus the specialTopicId param, so cells with the same topic
 * share one timer. Other card types show mainTitle and hide the countdown. A "loaded" flag written
 * to the cell extras at the end of each bind lets a rebind reuse a running timer instead of
 * restarting it from "seconds", and unbinding removes both observers from that timer's LiveData.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.main.tangram.cell.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import countdown.CountDownManager;

import com.zalnonex.app.pandah4a.databinding.LayoutFreshHomeFlashSaleTitleBinding;
import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.tangram.TangramCellHelper;

import com.tmall.wireless.tangram.structure.BaseCell;

import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams;
import spm.SpmUtils;

import cell.CellLifecycleListener;

/**
 * <p>
 * 限时秒杀 标题头部
 * </p>
 */
public class FlashSaleTitleCell extends ConstraintLayout implements CellLifecycleListener {
    private LayoutFreshHomeFlashSaleTitleBinding binding;
    /**
     * Kept from the last bind so the countdown callback can find the topic id and the extras when
     * time runs out.
     */
    private BaseCell<?> cell;
    /**
     * Time parts below this get a leading zero: 5 shows as "05" while 12 stays "12".
     */
    private int zeroPadLimit = 10;

    public FlashSaleTitleCell(Context context) {
        this(context, null);
    }

    public FlashSaleTitleCell(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlashSaleTitleCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutFreshHomeFlashSaleTitleBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void cellInited(@NonNull BaseCell tangramCell) {
        setOnClickListener(tangramCell);
    }

    /**
     * 更新时间
     *
     * @param remainMillis 剩余毫秒数
     */
    private void updateCountdown(long remainMillis) {
        // Milliseconds are truncated to whole seconds before splitting, so 59999 ms shows the same
        // as 59000 ms.
        int[] hms = DateUtils.splitHoursMinutesSeconds(remainMillis / 1000);
        binding.remainHours.setText(hms[0] < zeroPadLimit ? "0" + hms[0] : String.valueOf(hms[0]));
        binding.remainMinutes.setText(hms[1] < zeroPadLimit ? "0" + hms[1] : String.valueOf(hms[1]));
        binding.remainSeconds.setText(hms[2] < zeroPadLimit ? "0" + hms[2] : String.valueOf(hms[2]));

        //倒计时结束
        if (remainMillis == 0) {
            // At zero the shared timer is dropped and "seconds" is stored as 0, so a later bind
            // that finds no timer starts one at 0 ms instead of the original length.
            CountDownManager.getInstance()
                    .remove("key_home_flash_sale_timer" + cell.optLongParam("specialTopicId"));
            TangramCellHelper.putJsonQuietly(cell.extras, "seconds", 0);
        }
    }

    /**
     * Held in fields so postUnBindView removes the same observer instances it added; a fresh
     * method reference would be a different object and would not match.
     */
    private Observer<Long> timerObserver = this::updateCountdown;

    private Observer<Long> tickObserver = this::onTimerTick;

    @Override
    public void postBindView(@NonNull BaseCell tangramCell) {
        cell = tangramCell;
        String cardType = TangramCellHelper.resolveCell(tangramCell).stringType;
        if ("seckill".equals(cardType)) {
            binding.flashSaleTitle.setText(tangramCell.getString("subject"));
            ViewUtils.setViewsVisible(binding.remainHours, binding.remainMinutes, binding.remainSeconds,
                    binding.colonHourMinutes, binding.colonMinutesSeconds);
            // 注册倒计时，同一秒杀ID的商品公用一个倒计时
            String countdownToken = "key_home_flash_sale_timer" + tangramCell.optLongParam(
                    "specialTopicId");

            // Reuse needs both a live timer and a cell already marked loaded; otherwise the timer
            // restarts from the "seconds" param, e.g. 90 becomes 90000 ms.
            if (CountDownManager.getInstance()
                    .contains(countdownToken) && tangramCell.getBoolean("loaded")) {
                CountDownManager.getInstance()
                        .getLiveData(countdownToken)
                        .observeForever(timerObserver);
            } else {
                long seconds = tangramCell.optLongParam("seconds");
                long milliseconds = seconds * 1000;

                CountDownManager.getInstance()
                        .start(countdownToken, milliseconds)
                        .observeForever(timerObserver);
            }

            CountDownManager.getInstance()
                    .getLiveData(countdownToken)
                    .observeForever(tickObserver);
        } else {
            binding.flashSaleTitle.setText(tangramCell.getString("mainTitle"));
            ViewUtils.setViewsGone(binding.remainHours, binding.remainMinutes, binding.remainSeconds,
                    binding.colonHourMinutes, binding.colonMinutesSeconds);
        }
        // Set for every card type and only after the timer choice, so just the next bind sees it.
        TangramCellHelper.putJsonQuietly(tangramCell.extras, "loaded", true);
        SpmUtils.trackSpm(new SpmParams("PF首页").setPosition(TangramCellHelper.cellPosition(
                tangramCell)), this);
    }

    private void onTimerTick(long aLong) {
    }

    @Override
    public void postUnBindView(@NonNull BaseCell tangramCell) {
        // Both timerObserver and tickObserver are detached here.
        CountDownManager.getInstance()
                .getLiveData("key_home_flash_sale_timer" + tangramCell.optLongParam(
                        "specialTopicId"))
                .removeObserver(timerObserver);
        CountDownManager.getInstance()
                .getLiveData("key_home_flash_sale_timer" + tangramCell.optLongParam(
                        "specialTopicId"))
                .removeObserver(tickObserver);
    }
}
