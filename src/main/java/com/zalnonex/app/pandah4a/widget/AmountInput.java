/*
 * Collects up to three entries typed into one EditText and shows them in three TextView slots.
 * Each change to the field is moved into the codes list and the field is emptied again, while the
 * delete key pops the last entry. After each change the slots are refreshed and a registered
 * OnInputListener learns whether all three entries are present.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * 验证码输入框
 */
public class AmountInput extends RelativeLayout {

    /**
     * Ordered entries. Its size stays between 0 and 3 and drives both the slots and the listener.
     */
    private List<String> codes = new ArrayList<>();
    private Context context;
    private InputMethodManager inputMethodManager;
    private TextView codeView1, codeView2, codeView3;
    private EditText codeInput;

    private OnInputListener inputListener;


    public AmountInput(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public AmountInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Inflates the layout with this view as the attached parent, so the views found next are
     * children of this widget; views must be bound before the listeners use them.
     */
    private void init() {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_amount_input, this);
        bindViews(view);
        bindListeners();
    }

    private void bindViews(View view) {
        codeView1 = view.findViewById(ViewIds.ai_tv_code1);
        codeView2 = view.findViewById(ViewIds.ai_tv_code2);
        codeView3 = view.findViewById(ViewIds.ai_tv_code3);
        codeInput = view.findViewById(ViewIds.ai_et_code);

    }

    private void bindListeners() {
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    if (s.length() > 0) {
                        // Emptying the field fires afterTextChanged again with an empty text,
                        // which the length check ignores. The whole text becomes one entry, even
                        // if several characters were pasted at once.
                        codeInput.setText("");
                        // Entries past three are dropped. The three slots show all stored
                        // entries.
                        if (codes.size() < 3) {
                            codes.add(s.toString());
                            updateCodeViews();
                        }
                    }
                }
            }
        });
        codeInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key press removes an entry, not the release. Returning true consumes
                // the key only when something was removed; otherwise default handling runs.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        updateCodeViews();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void applyColors() {
        int hasCodeColor = Color.parseColor("#999999");
        int nothingColor = Color.parseColor("#3F8EED");
    }

    /**
     * Slots past the current count are blanked; for example, with two entries the third slot shows
     * an empty string.
     */
    private void updateCodeViews() {
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        codeView1.setText(code1);
        codeView2.setText(code2);
        codeView3.setText(code3);
        applyColors();
        notifyInputChanged();
    }


    /**
     * With three entries the listener gets the joined text, so entries 1, 2 and 3 give "123". Any
     * other count, including after a delete from three to two, calls onCodeIncomplete.
     */
    private void notifyInputChanged() {
        if (inputListener == null) return;
        if (codes.size() == 3) {
            inputListener.onCodeFilled(getPhoneCode());
        } else {
            inputListener.onCodeIncomplete();
        }
    }


    /**
     * Resets the entries and slots directly without going through updateCodeViews, so no listener
     * call follows.
     */
    public void clear() {
        codes.clear();
        codeView1.setText("");
        codeView2.setText("");
        codeView3.setText("");
    }

    /**
     * Concatenates every stored entry in order, so the result can have fewer than three
     * entries.
     */
    public String getPhoneCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < codes.size(); i++) {
            code.append(codes.get(i));
        }
        return code.toString();
    }


    public interface OnInputListener {
        void onCodeFilled(String code);

        void onCodeIncomplete();
    }
    public void setOnInputListener(OnInputListener listener) {

        this.inputListener = listener;
    }
}
