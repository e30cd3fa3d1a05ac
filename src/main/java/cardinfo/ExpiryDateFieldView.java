/*
 * Builds the expiry-date row of the add-card form, where the date is picked rather than typed.
 * createView inflates the layout and makes this object the click listener for both the date text
 * and the hint icon. onClick sends a date tap to a month/year picker that starts at the current
 * year, and a hint tap to an explanation dialog. The picker writes MM/yyyy into the text. validate
 * sets the valid flag from that text, and updateStyle paints from the flag.
 */
package cardinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.ui.pay.card.add.dialog.entity.PayAddCardInfoViewParams;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.BasePayCardInfoView;
import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.InputMethodHelper;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import pickerview.DatePickerPopup;

import java.util.ArrayList;
import java.util.Date;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class ExpiryDateFieldView extends BasePayCardInfoView implements View.OnClickListener {

    private final Context context;
    /**
     * Supplies the activity context and the navigator that opens the hint dialog.
     */
    private final IBaseView<?> host;

    private TextView expiryDateInput;
    private View divider;
    private ImageView hintIcon;

    private boolean valid;

    public ExpiryDateFieldView(IBaseView<?> host) {
        this.context = host.getActivityCtx();
        this.host = host;
    }

    /**
     * 获取有效期的年集合
     */
    private ArrayList<String> getBankCardExpiryYearList() {
        // Reads the current year by formatting today as yyyy and parsing it back. It yields 15
        // year strings: if that year is N, index 0 is N and index 14 is N plus 14.
        ArrayList<String> expiryYearList = new ArrayList<>();
        int nowYear = NumberUtils.toInt(DateUtils.formatDate(new Date(), "yyyy"));
        // 生成未来15年
        for (int i = 0; i < 15; i++) {
            expiryYearList.add("" + (nowYear + i));
        }
        return expiryYearList;
    }

    /**
     * 生成月集合
     */
    private ArrayList<ArrayList<String>> buildMonthLists(ArrayList<String> expiryYearList) {
        // The same twelve two-digit month strings, 01 to 12, serve every year.
        ArrayList<String> monthList = new ArrayList<>();
        monthList.add("01");
        monthList.add("02");
        monthList.add("03");
        monthList.add("04");
        monthList.add("05");
        monthList.add("06");
        monthList.add("07");
        monthList.add("08");
        monthList.add("09");
        monthList.add("10");
        monthList.add("11");
        monthList.add("12");

        // Each entry is the same list object, so a change to monthList would show under every
        // year.
        ArrayList<ArrayList<String>> expiryMonthList = new ArrayList<>();
        for (int i = 0; i < expiryYearList.size(); i++) {
            // 添加月集合
            expiryMonthList.add(monthList);
        }
        return expiryMonthList;
    }

    /**
     * yearIndex picks the year and monthIndex the month under it; dayIndex is not read. The text
     * reads MM/yyyy: the two-digit month, a slash, then the four-digit year.
     */
    private void onDateSelected(ArrayList<String> expiryYearList,
                                ArrayList<ArrayList<String>> expiryMonthList,
                                int yearIndex, int monthIndex, int dayIndex) {
        // If the year list starts at N, yearIndex 1 with monthIndex 11 writes 12/ followed by N
        // plus 1.
        String year = expiryYearList.get(yearIndex);
        String month = expiryMonthList.get(yearIndex).get(monthIndex);
        expiryDateInput.setText(month + "/" + year);
    }

    /**
     * Only result 2052 restores the plain icon; ctx and intent are not read.
     */
    private void onHintResult(int ctx, int result, Intent intent) {
        if (result == 2052) {
            hintIcon.setImageResource(DrawableIds.ic_card_info_hint);
        }
    }

    /**
     * A failed check paints the divider red but keeps the text color.
     */
    private void updateStyle() {
        if (valid) {
            divider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
            expiryDateInput.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
        } else {
            divider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_ff2f2f));
        }
    }

    /**
     * 展示日期选择器
     */
    private void showDatePicker() {
        ArrayList<String> expiryYearList = getBankCardExpiryYearList();
        ArrayList<ArrayList<String>> expiryMonthList = buildMonthLists(expiryYearList);

        // 滚轮选择器
        DatePickerPopup<String> dateTimePicker = new DatePickerPopup<>(context);
        // The picker gets the year list plus one month list per year. The submit callback receives
        // both lists, so the indexes it returns map straight back to the shown strings. Selection
        // 0, 0 points at the first year and month 01.
        dateTimePicker.setData(expiryYearList, expiryMonthList, true);
        dateTimePicker.setCyclic(false);
        dateTimePicker.setSelection(0, 0);

        // 监听器
        dateTimePicker.setOnSubmitListener((yearIndex, monthIndex, dayIndex)
                -> onDateSelected(expiryYearList, expiryMonthList, yearIndex, monthIndex, dayIndex));
        dateTimePicker.show();
    }

    /**
     * Uses the same dialog route as the CVC hint, filled with the expiry label, description and
     * image; onHintResult receives the outcome.
     */
    private void showExpiryHint() {
        PayAddCardInfoViewParams vm = new PayAddCardInfoViewParams();
        vm.setLabel(context.getString(StringIds.add_card_info_expiry_date));
        vm.setContent(context.getString(StringIds.add_card_info_expiry_date_desc));
        vm.setCardInfoResId(DrawableIds.ic_expiry_date_img);
        host.getNavi().navigateForResult("/app/ui/pay/card/add/dialog/PayAddCardInfoViewDialogFragment", vm, this::onHintResult);
    }

    @Override
    public boolean validate(@Nullable ValidityCheck validityCheck) {
        // Without an outside check, any non-empty text passes; the chosen month and year are not
        // compared with today.
        if (validityCheck != null) {
            valid = validityCheck.isValid();
        } else {
            valid = StringUtils.isNotEmpty(getValue());
        }
        updateStyle();
        return valid;
    }

    @Override
    public View createView() {
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_expiry_date, null);
        expiryDateInput = view.findViewById(ViewIds.tv_expiry_date);
        hintIcon = view.findViewById(ViewIds.iv_date_desc);
        divider = view.findViewById(ViewIds.v_expiry_date);

        // Both views share this listener, and onClick tells them apart by id.
        ViewUtils.setOnClickListeners(this, expiryDateInput, hintIcon);
        return view;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityResult(@NonNull ActivityResultModel result) {
        if (result.isResult(2042, -1)) {
            if (result.hasResult()) {
                result.getBundleOp().ifPresent((bundle) -> {
                });
            }
        }
    }

    @Override
    public String getValue() {
        return expiryDateInput.getText().toString();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        TrackInstrument.trackViewOnClick(v);
        int id = v.getId();
        if (id == ViewIds.tv_expiry_date) {
            // Hides any open soft keyboard before the picker appears.
            InputMethodHelper.hideKeyboard(context);
            showDatePicker();
        } else if (id == ViewIds.iv_date_desc) {
            // The icon keeps its selected image until onHintResult sees 2052.
            hintIcon.setImageResource(DrawableIds.ic_card_info_hint_select);
            showExpiryHint();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
