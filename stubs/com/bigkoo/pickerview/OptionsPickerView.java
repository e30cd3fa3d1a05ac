// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): OptionsPickerView, a bottom
// dialog with one wheel per option level (the second level follows the first when linked) and a confirm button that
// reports the chosen indexes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private List<String> options1Items = new ArrayList<>();
    private List<? extends List<String>> options2Items;
    private boolean linkage;
    private boolean cyclic;
    private int selected1;
    private int selected2;
    private OnOptionsSelectListener listener;
    private Dialog dialog;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(List<String> options1Items) {
        setPicker(options1Items, null, false);
    }

    public void setPicker(List<String> options1Items, List<? extends List<String>> options2Items, boolean linkage) {
        this.options1Items = options1Items == null ? new ArrayList<>() : options1Items;
        this.options2Items = options2Items;
        this.linkage = linkage;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setSelectOptions(int option1, int option2) {
        this.selected1 = option1;
        this.selected2 = option2;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker picker1 = new NumberPicker(context);
        final NumberPicker picker2 = new NumberPicker(context);
        fill(picker1, options1Items, selected1);
        wheels.addView(picker1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (options2Items != null) {
            fill(picker2, secondLevel(selected1), selected2);
            wheels.addView(picker2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (linkage) {
                picker1.setOnValueChangedListener((p, oldVal, newVal) -> fill(picker2, secondLevel(newVal), 0));
            }
        }
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            selected1 = picker1.getValue();
            selected2 = options2Items != null ? picker2.getValue() : 0;
            if (listener != null) {
                listener.onOptionsSelect(selected1, selected2, 0);
            }
            dismiss();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private List<String> secondLevel(int option1) {
        if (options2Items == null || options2Items.isEmpty()) {
            return new ArrayList<>();
        }
        int index = linkage ? Math.min(Math.max(option1, 0), options2Items.size() - 1) : 0;
        return options2Items.get(index);
    }

    private void fill(NumberPicker picker, List<String> items, int selected) {
        picker.setDisplayedValues(null);
        int max = Math.max(items.size() - 1, 0);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        if (!items.isEmpty()) {
            picker.setDisplayedValues(items.toArray(new String[0]));
        }
        picker.setValue(Math.min(Math.max(selected, 0), max));
        picker.setWrapSelectorWheel(cyclic);
    }
}
