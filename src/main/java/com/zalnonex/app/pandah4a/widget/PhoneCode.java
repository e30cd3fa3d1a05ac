/*
 * Six-box entry widget for a verification code. Typing goes into one EditText; each change is
 * moved into the codes list and the field is cleared again, so the field only ever holds the
 * latest input. The delete key removes the last entry. After every change refreshDisplay writes
 * the entries into six TextViews, highlights the divider under the next empty box, and tells the
 * listener whether all six boxes are filled.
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

import com.hungrypanda.waimai.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {
	private TextView codeText1, codeText2, codeText3, codeText4, codeText5, codeText6;
	private EditText codeInput;
	private View divider1, divider2, divider3, divider4, divider5, divider6;
	private Context context;
	/**
	 * Entries in input order, at most six. Each entry is the field's whole text at the time of a
	 * change, so pasted text such as "123456" becomes one entry.
	 */
	private List<String> codes = new ArrayList<>();

	private PhoneCodeInputListener inputListener;

	public PhoneCode(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public PhoneCode(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	private void init() {
		InputMethodManager inputMethodManager =
				(InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Inflating with this as the root attaches the layout's children to this RelativeLayout,
		// so the lookups in bindViews run against it.
		View container = LayoutInflater.from(this.context).inflate(R.layout.phone_code,
				this);

		bindViews(container);
		addListeners();
	}

	private void bindViews(View container) {
		codeText1 = container.findViewById(R.id.tv_code1);
		codeText2 = container.findViewById(R.id.tv_code2);
		codeText3 = container.findViewById(R.id.tv_code3);
		codeText4 = container.findViewById(R.id.tv_code4);
		codeText5 = container.findViewById(R.id.tv_code5);
		codeText6 = container.findViewById(R.id.tv_code6);
		codeInput = container.findViewById(R.id.et_code);
		divider1 = container.findViewById(R.id.v1);
		divider2 = container.findViewById(R.id.v2);
		divider3 = container.findViewById(R.id.v3);
		divider4 = container.findViewById(R.id.v4);
		divider5 = container.findViewById(R.id.v5);
		divider6 = container.findViewById(R.id.v6);
	}

	private void addListeners() {
		codeInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (!(s == null || s.length() <= 0)) {
					// Clearing triggers this callback again with empty text, which the guard above
					// ignores. Input arriving after six entries is cleared and discarded.
					codeInput.setText("");
					if (codes.size() < 6) {
						codes.add(String.valueOf(s));
						refreshDisplay();
					}
				}
			}
		});

		codeInput.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acting only on ACTION_DOWN gives one deletion per press. The event is consumed
				// only when there is something to delete.
				if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
						&& codes.size() > 0) {
					codes.remove(codes.size() - 1);
					refreshDisplay();
					return true;
				}
				return false;
			}

		});
	}

	private void refreshDisplay() {
		// Box i shows entry i, or nothing when fewer than i + 1 entries exist.
		String code1 = ((codes.size() >= 1) ? codes.get(0) : "");
		String code2 = ((codes.size() >= 2) ? codes.get(1) : "");
		String code3 = ((codes.size() >= 3) ? codes.get(2) : "");
		String code4 = ((codes.size() >= 4) ? codes.get(3) : "");
		String code5 = ((codes.size() >= 5) ? codes.get(4) : "");
		String code6 = ((codes.size() >= 6) ? codes.get(5) : "");

		codeText1.setText(code1);
		codeText2.setText(code2);
		codeText3.setText(code3);
		codeText4.setText(code4);
		codeText5.setText(code5);
		codeText6.setText(code6);

		updateDividers();
		checkComplete();
	}

	/**
	 * Resets every divider to grey, then highlights the one under the next box to fill: two
	 * entries highlight divider3. With five or six entries divider6 stays highlighted.
	 */
	private void updateDividers() {
		int dividerColor = Color.parseColor("#999999");
		int activeDividerColor = Color.parseColor("#3F8EED");
		divider1.setBackgroundColor(dividerColor);
		divider2.setBackgroundColor(dividerColor);
		divider3.setBackgroundColor(dividerColor);
		divider4.setBackgroundColor(dividerColor);
		divider5.setBackgroundColor(dividerColor);
		divider6.setBackgroundColor(dividerColor);
		if (codes.size() == 0) {
			divider1.setBackgroundColor(activeDividerColor);
		}
		if (codes.size() == 1) {
			divider2.setBackgroundColor(activeDividerColor);
		}
		if (codes.size() == 2) {
			divider3.setBackgroundColor(activeDividerColor);
		}
		if (codes.size() == 3) {
			divider4.setBackgroundColor(activeDividerColor);
		}
		if (codes.size() == 4) {
			divider5.setBackgroundColor(activeDividerColor);
		}
		if (codes.size() >= 5) {
			divider6.setBackgroundColor(activeDividerColor);
		}
	}

	/**
	 * Runs after every add or delete, so the listener gets onIncomplete on each edit that leaves
	 * fewer than six entries, and onSuccess when the sixth arrives.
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
	 * Concatenates entries in order; the result is empty when nothing has been entered.
	 */
	public String getPhoneCode() {
		StringBuilder phoneCode = new StringBuilder();
		for (String code : codes) {
			phoneCode.append(code);
		}
		return phoneCode.toString();
	}

	public void setOnInputListener(PhoneCodeInputListener listener) {
		this.inputListener = listener;
	}

	public interface PhoneCodeInputListener {

		void onSuccess(String phoneCode);

		void onIncomplete();
	}
}
