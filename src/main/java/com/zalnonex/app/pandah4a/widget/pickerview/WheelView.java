package com.zalnonex.app.pandah4a.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import pickerview.LabelProvider;
import pickerview.OnWheelSelectedListener;
import pickerview.WheelAdapter;

/**
 * A scrolling wheel of the adapter's items (the platform's NumberPicker): an item shows its
 * LabelProvider label, else its text; setCurrentItem/getCurrentItem are item indexes.
 */
public class WheelView extends NumberPicker {

    private WheelAdapter<?> adapter;

    private OnWheelSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(newVal);
            }
        });
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Shows the adapter's items; the current item is kept where the new list has it, else the last.
     */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemCount();
        String[] labels = new String[Math.max(count, 1)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = adapter.getItem(i);
            labels[i] = item instanceof LabelProvider ? ((LabelProvider) item).getLabel() : String.valueOf(item);
        }
        int current = Math.min(getValue(), labels.length - 1);
        // The displayed values must never be shorter than the range, so the range is reset first.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.max(current, 0));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void setOnItemSelectedListener(OnWheelSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * The items' text size in sp.
     */
    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
    }
}
