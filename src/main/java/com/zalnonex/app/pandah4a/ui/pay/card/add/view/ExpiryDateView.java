/*
 * Expiry date field shown as a tappable text view instead of an editable input. Tapping the text
 * closes the keyboard and opens a two-column picker of years and months, and confirming writes
 * MM/yyyy into the text view. Tapping the help icon highlights it and opens an explanation dialog,
 * and the icon is reset when that dialog returns response 2052. checkValue either delegates to a
 * supplied rule or requires non-empty text, then recolours the underline. createView must run
 * before any other method touches the views.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.dialog.entity.PayAddCardInfoViewParams;
import pickerview.DatePickerPopup;
import com.ixrotix.panda.android.lib.tool.ToolDate;
import com.ixrotix.panda.android.lib.tool.ToolKeyboard;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Date;

public class ExpiryDateView extends BaseCardInfoView implements View.OnClickListener {
    /**
     * Result of the last checkValue call, used by refreshView.
     */
    private boolean isPass;

    private final Context context;
    private final IBaseView<?> baseView;
    private static final int STRING_OR_ARRAY_LENGTH = 2;

    private View vExpiryDate;
    private ImageView ivDateDesc;
    private TextView tvExpiryDate;

    public ExpiryDateView(IBaseView<?> baseView) {
        context = baseView.getActivityCtx();
        this.baseView = baseView;
    }

    @Override
    public View createView() {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.layout_expiry_date, null);
        tvExpiryDate = view.findViewById(R.id.tv_expiry_date);
        ivDateDesc = view.findViewById(R.id.iv_date_desc);
        vExpiryDate = view.findViewById(R.id.v_expiry_date);
        ToolView.setOnClickListener(this, tvExpiryDate, ivDateDesc);
        return view;
    }

    @Override
    public String getValue() {
        // Returns an empty string until a date is picked, so the default check fails on an
        // untouched field.
        return tvExpiryDate.getText().toString();
    }

    @Override
    public boolean checkValue(ValidCardInfo action) {
        if (action != null) {
            isPass = action.check();
        } else {
            isPass = ToolText.isNotEmpty(getValue());
        }

        refreshView();
        return isPass;
    }

    @Override
    public void onActivityResultInner(ActivityResultModel resultModel) {
        if (resultModel.isResult(2042, Activity.RESULT_OK) && resultModel.hasResult()) {
            resultModel.getBundleOp().ifPresent(e -> {
                //暂不处理
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_expiry_date) {
            // Closes the keyboard so that it does not cover the picker.
            ToolKeyboard.closeKeyboard(context);
            selectDate();
        } else if (v.getId() == R.id.iv_date_desc) {
            ivDateDesc.setImageResource(R.drawable.ic_card_info_hint_select);
            showDateDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showDateDialog() {
        PayAddCardInfoViewParams params = new PayAddCardInfoViewParams();
        params.setLabel(context.getString(R.string.add_card_info_expiry_date));
        params.setContent(context.getString(R.string.add_card_info_expiry_date_desc));
        params.setCardInfoResId(R.drawable.ic_expiry_date_img);
        baseView.getNavi().showDialog("/app/ui/pay/card/add/dialog/PayAddCardInfoViewDialogFragment", params
                , (requestCode, responseCode, data) -> {
                    // Only this response code restores the normal icon; any other result leaves it
                    // highlighted.
                    if (responseCode == 2052) {
                        ivDateDesc.setImageResource(R.drawable.ic_card_info_hint);
                    }
                });
    }

    /**
     * 有效日期选择
     */
    private void selectDate() {
        // Both lists are rebuilt on every tap, so the year range always starts at the year of the
        // tap.
        ArrayList<String> expiryYearList = getBankCardExpiryYearList();
        ArrayList<ArrayList<String>> expiryMonthList = getBankCardExpiryMonthList(expiryYearList);
        DatePickerPopup<String> expiryDatePickerView = new DatePickerPopup<>(context);
        expiryDatePickerView.setData(expiryYearList, expiryMonthList, true);
        // 是否循环
        expiryDatePickerView.setCyclic(false);
        // 默认选中
        expiryDatePickerView.setSelection(0, 0);
        // 点击确定
        expiryDatePickerView.setOnSubmitListener((options1, option2, options3) -> {
            // The picker indexes are used directly as list positions: options1 selects the year
            // and option2 the month within it.
            String yearStr = expiryYearList.get(options1);
            String monthStr = expiryMonthList.get(options1).get(option2);
            // Month goes first, so picking month 07 in year Y writes 07/Y.
            this.tvExpiryDate.setText(monthStr + "/" + yearStr);
        });
        expiryDatePickerView.show();
    }

    private ArrayList<String> getBankCardExpiryYearList() {
        ArrayList<String> bankCardDateList = new ArrayList<>();
        // The current year is read as a four-digit string and parsed, and the list covers that
        // year and the next 14, 15 entries in all.
        int startYear = ToolNumber.toInt(ToolDate.getFormatDate(new Date(), "yyyy"));
        int endYearSize = 15;
        for (int i = 0; i < endYearSize; i++) {
            bankCardDateList.add((startYear + i) + "");
        }
        return bankCardDateList;
    }


    /**
     * Every year reuses the same 12-entry list, so every year, the current one included, offers
     * months 01 to 12.
     */
    private ArrayList<ArrayList<String>> getBankCardExpiryMonthList(ArrayList<String> bankCardDateList) {

        ArrayList<String> bankCardMonthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Months below 10 get a leading zero, so 3 becomes 03 and every month has two digits.
            if (i < 10) {
                bankCardMonthList.add("0" + i);
            } else {
                bankCardMonthList.add(String.valueOf(i));
            }
        }
        ArrayList<ArrayList<String>> monthList = new ArrayList<>();
        // One month list per year keeps the outer list the same size as the year list, as the
        // picker expects.
        for (int i = 0; i < bankCardDateList.size(); i++) {
            monthList.add(bankCardMonthList);
        }
        return monthList;
    }

    private void refreshView() {
        if (isPass) {
            vExpiryDate.setBackgroundColor(ContextCompat.getColor(context, R.color.c_eaeaea));
            tvExpiryDate.setTextColor(ContextCompat.getColor(context, R.color.c_2d2e30));
        } else {
            vExpiryDate.setBackgroundColor(ContextCompat.getColor(context, R.color.c_ff2f2f));
        }
    }
}
