package com.zalnonex.app.pandah4a.ui.pay.order.dialog.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.R;

/**
 * The balance-pay password keypad of layout_view_paypass: a 3-column number pad (gv_pass), six
 * boxes tv_pass1..tv_pass6 that show a dot per entered digit, "forget" (tv_forget) and close
 * (iv_close). The sixth digit hands the password to the listener and clears the boxes.
 */
public class PayPassView extends RelativeLayout {

    private static final int PASSWORD_LENGTH = 6;
    private static final String KEY_DELETE = "←";
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};

    private final TextView[] passBoxes = new TextView[PASSWORD_LENGTH];
    private final StringBuilder password = new StringBuilder();
    @Nullable
    private OnPayClickListener payClickListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_view_paypass, this, true);
        int[] boxIds = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6};
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            passBoxes[i] = findViewById(boxIds[i]);
        }
        GridView gvPass = findViewById(R.id.gv_pass);
        gvPass.setNumColumns(3);
        gvPass.setAdapter(new KeyAdapter());
        findViewById(R.id.tv_forget).setOnClickListener(v -> {
            if (payClickListener != null) {
                payClickListener.onPayForget();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (payClickListener != null) {
                payClickListener.onPayClose();
            }
        });
    }

    public void setPayClickListener(@Nullable OnPayClickListener listener) {
        this.payClickListener = listener;
    }

    private void onKey(String key) {
        if (KEY_DELETE.equals(key)) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (!key.isEmpty() && password.length() < PASSWORD_LENGTH) {
            password.append(key);
        }
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            passBoxes[i].setText(i < password.length() ? "●" : "");
        }
        if (password.length() == PASSWORD_LENGTH) {
            String passContent = password.toString();
            password.setLength(0);
            for (TextView box : passBoxes) {
                box.setText("");
            }
            if (payClickListener != null) {
                payClickListener.onPassFinish(passContent);
            }
        }
    }

    private class KeyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public Object getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_view_paypass_gridview_item, parent, false);
            Button btNumber = item.findViewById(R.id.btNumber);
            String key = KEYS[position];
            btNumber.setText(key);
            btNumber.setVisibility(key.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            btNumber.setOnClickListener(v -> onKey(key));
            return item;
        }
    }

    /**
     * What the keypad reports: the six digits, the forget link and the close button.
     */
    public interface OnPayClickListener {
        void onPassFinish(@NonNull String passContent);

        void onPayForget();

        void onPayClose();
    }
}
