/*
 * Builds the cardholder row with separate first-name and last-name inputs, each paired with its
 * own underline. createView inflates the layout and gives each input the same focus and text
 * listeners. validate requires both names unless an outside check decides. checkNameErrors then
 * either resets both fields or marks the first empty one red. getValue joins the two names with
 * one space.
 */
package cardinfo;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.ui.pay.card.add.view.BasePayCardInfoView;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.resources3.LayoutIds;
import app.resources3.ResourceIds;
import app.resources3.ViewIds;

/**
 * @name view->持卡人姓名输入
 */
public class HolderNameFieldView extends BasePayCardInfoView {

    private final Context context;

    private EditText firstNameInput;
    private EditText lastNameInput;
    /**
     * Underlines paired with firstNameInput and lastNameInput; error marking paints one of them
     * red.
     */
    private View firstDivider;
    private View lastDivider;

    private boolean valid;

    public HolderNameFieldView(Context context) {
        this.context = context;
    }

    /**
     * focusView is not read; underline is the one paired with input in bindInput.
     */
    private void applyFocusStyle(EditText input, View underline, View focusView, boolean hasFocus) {
        if (hasFocus) {
            input.setTextColor(ContextCompat.getColor(context, ResourceIds.c_299af6));
            underline.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_299af6));
        } else {
            input.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
            underline.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
        }
    }

    private String getFirstName() {
        return this.firstNameInput.getText().toString();
    }

    private String getLastName() {
        return this.lastNameInput.getText().toString();
    }

    /**
     * Marks at most one underline: the first name's if it is empty, otherwise the last name's if
     * that is empty. If an outside check fails while both names are filled, nothing is marked and
     * nothing is reset.
     */
    private void checkNameErrors() {
        if (valid) {
            resetNameStyle();
        } else {
            if (StringUtils.isEmptyOrNull(getFirstName())) {
                setHolderNameViewStyleError(firstDivider);
            } else if (StringUtils.isEmptyOrNull(getLastName())) {
                setHolderNameViewStyleError(lastDivider);
            }
        }
    }

    private void bindInput(EditText input, View underline) {
        // 焦点变化
        input.setOnFocusChangeListener((View newView, boolean hasFocus) ->
                applyFocusStyle(input, underline, newView, hasFocus));
        // 信息监听
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 未用到
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 未用到
            }

            @Override
            public void afterTextChanged(Editable s) {
                // On each edit the underline follows whether the field has text, replacing
                // whatever color focus last set.
                if (s.length() > 0) {
                    underline.setBackgroundColor(ContextCompat.getColor(context,
                            ResourceIds.c_299af6));
                } else {
                    underline.setBackgroundColor(ContextCompat.getColor(context,
                            ResourceIds.c_eaeaea));
                }
            }

        });
    }

    @Override
    public boolean validate(@Nullable ValidityCheck validityCheck) {
        // Both names must be non-empty to pass; the first is tested with isEmptyOrNull, the last
        // with isNotEmpty.
        if (validityCheck != null) {
            valid = validityCheck.isValid();
        } else {
            if (StringUtils.isEmptyOrNull(getFirstName())) {
                valid = false;
            } else {
                valid = StringUtils.isNotEmpty(getLastName());
            }
        }
        // Repaints after every validation, whether the result came from the outside check or the
        // local rule.
        checkNameErrors();
        return valid;
    }

    @Override
    public View createView() {
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_first_last_name, null);
        firstNameInput = view.findViewById(ViewIds.et_first_name);
        firstDivider = view.findViewById(ViewIds.v_first_name);
        lastNameInput = view.findViewById(ViewIds.et_last_name);
        lastDivider = view.findViewById(ViewIds.v_last_name);
        bindInput(firstNameInput, firstDivider);
        bindInput(lastNameInput, lastDivider);
        return view;
    }

    /**
     * 返回姓+名的组合
     */
    @Override
    public String getValue() {
        // The separator is always present, so two empty fields give a single space and this value
        // is never empty.
        return firstNameInput.getText().toString() + " " + lastNameInput.getText().toString();
    }

    /**
     * 姓, 名输入框状态恢复
     */
    public void resetNameStyle() {
        // Puts both inputs and both underlines back to the normal colors, whatever focus each has.
        firstNameInput.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
        lastNameInput.setTextColor(ContextCompat.getColor(context, ResourceIds.c_2d2e30));
        firstDivider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
        lastDivider.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_eaeaea));
    }

    public void setHolderNameViewStyleError(View view) {
        // Records the view through the click-tracking call before painting it red.
        TrackInstrument.trackViewOnClick(getClass(), view);
        view.setBackgroundColor(ContextCompat.getColor(context, ResourceIds.c_ff2f2f));
    }
}
