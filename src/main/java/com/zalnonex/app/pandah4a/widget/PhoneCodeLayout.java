/*
 * Six-slot verification code input built on a ConstraintLayout, using lists of boxes and dividers
 * indexed by slot. One EditText receives the typing; each change is trimmed, appended to codes and
 * cleared from the field, and the delete key removes the last entry. refresh then updates the slot
 * texts, moves the divider highlight to the next empty slot, and tells the listener whether all
 * six slots are filled. clearCode lets callers reset the entry.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import watcher.SimpleTextWatcher;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.ViewUtils;
import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeLayout extends ConstraintLayout {

    /**
     * Slot i's box and divider share index i; findViewById may leave null entries if an id is
     * absent from the layout.
     */
    private List<TextView> codeViews;
    private EditText codeInput;
    /**
     * The initial capacity of 6 is not a limit; the cap of six comes from the check in the text
     * watcher.
     */
    private List<String> codes;
    private List<View> dividers;
    private PhoneCodeLayoutInputListener inputListener;

    public PhoneCodeLayout(@NonNull Context context) {
        super(context);
        initList();
        initView(context);
    }

    public PhoneCodeLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initList();
        initView(context);
    }

    /**
     * Called after every change: six entries report the joined code, any other count reports
     * onIncomplete.
     */
    private void checkComplete() {
        if (inputListener == null) {
            return;
        }

        if (codes.size() == 6) {
            inputListener.onSuccess(getPhoneCode());
        } else {
            inputListener.onIncomplete();
        }
    }

    /**
     * Created before the views and listeners are set up, so codes exists before any refresh can
     * run.
     */
    private void initList() {
        codes = new ArrayList<>(6);
    }

    private void initView(@NonNull Context context) {
        Context mContext = context;
        View container = LayoutInflater.from(mContext).inflate(R.layout.layout_phone_code, this);
        bindViews(container);
        addListeners();
    }

    private void bindViews(View container) {
        codeViews = new ArrayList<>(6);
        codeViews.add(container.findViewById(R.id.tv_code_first));
        codeViews.add(container.findViewById(R.id.tv_code_second));
        codeViews.add(container.findViewById(R.id.tv_code_third));
        codeViews.add(container.findViewById(R.id.tv_code_fourth));
        codeViews.add(container.findViewById(R.id.tv_code_fifth));
        codeViews.add(container.findViewById(R.id.tv_code_sixth));
        codeInput = container.findViewById(R.id.etCode);
        dividers = new ArrayList<>(6);
        dividers.add(container.findViewById(R.id.v_code_first));
        dividers.add(container.findViewById(R.id.v_code_second));
        dividers.add(container.findViewById(R.id.v_code_third));
        dividers.add(container.findViewById(R.id.v_code_fourth));
        dividers.add(container.findViewById(R.id.v_code_fifth));
        dividers.add(container.findViewById(R.id.v_code_sixth));
        // Highlights the first slot at start-up, because refresh has not run yet.
        if (dividers.get(0) != null) {
            dividers.get(0).setBackgroundResource(R.color.c_3f8eed);
        }
    }

    private void addListeners() {
        codeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!(s == null || s.length() <= 0)) {
                    codeInput.setText("");
                    if (codes.size() < 6) {
                        // Entries are trimmed, so typing a space adds an empty string that still
                        // takes a slot.
                        codes.add(String.valueOf(s).trim());
                        refresh();
                    }
                }
            }
        });

        // Deletes on key down only and consumes that event; other keys pass through.
        codeInput.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && CollectionUtils.isNotEmpty(codes)) {
                codes.remove(codes.size() - 1);
                refresh();
                return true;
            }
            return false;
        });
    }

    /**
     * Texts and dividers are updated before the listener is called, so the display is current when
     * the callback runs.
     */
    private void refresh() {
        updateTextViews();
        updateDividers();
        checkComplete();
    }

    private void updateTextViews() {
        // The loop indexes exactly six boxes, so it is skipped unless all six were collected.
        if (codes == null || CollectionUtils.size(codeViews) != 6) {
            return;
        }

        for (int i = 0; i < 6; i++) {
            if (codes.size() > i) {
                ViewUtils.setText(codeViews.get(i), codes.get(i));
            } else {
                ViewUtils.setText(codeViews.get(i), "");
            }
        }
    }

    private void updateDividers() {
        if (dividers == null) {
            return;
        }

        for (int i = 0; i < dividers.size(); i++) {
            View view = dividers.get(i);
            if (view != null) {
                // The divider whose index equals the entry count is highlighted: 0 entries
                // highlight the first, 3 the fourth. With 6 entries no index matches, so all
                // dividers are grey.
                int res = (CollectionUtils.size(codes) == i) ? R.color.c_3f8eed : R.color.c_e6e7ec;
                view.setBackgroundResource(res);
            }
        }
    }

    public String getPhoneCode() {
        StringBuilder phoneCode = new StringBuilder();
        for (String code : codes) {
            phoneCode.append(code);
        }
        return phoneCode.toString();
    }

    /**
     * Empties the entries, field and box texts without calling refresh, so no listener callback
     * fires. The field clear reaches the watcher as empty text and is ignored.
     */
    public void clearCode() {
        codes.clear();
        codeInput.setText("");
        for (TextView textView : codeViews) {
            textView.setText("");
        }
    }

    public void setOnInputListener(PhoneCodeLayoutInputListener listener) {
        this.inputListener = listener;
    }

    public interface PhoneCodeLayoutInputListener {

        void onSuccess(String phoneCode);

        void onIncomplete();
    }
}
