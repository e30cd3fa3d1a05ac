/*
 * Vertical wheel picker drawn on a canvas. Instead of moving an index, it rotates the item list so
 * the centre item is always at selected_item, and it keeps a fractional pixel offset in move.
 * Dragging adds to move and rotates the list one step whenever move passes half a row. Releasing
 * starts a Timer that posts to a Handler every 10 ms; each tick eases move 2 px toward zero, then
 * stops and reports the centred item to the listener. onMeasure derives row height and spacing
 * from the view height and enables drawing; row text size and alpha shrink with distance from the
 * centre.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerScrollView extends View {

    // item height
    private float itemHeight = 20;
    // space between items
    private float lineSpace = 10;
    // max alpha
    private float maxAlpha = 255;
    // min alpha
    private float minAlpha = 120;
    // text color
    private int textColor = 0x333333;
    // view width
    private int viewWidth;
    // view height
    private int viewHeight;

    // show how many items will be displayed
    private int items_count = 5;

    /**
     * Y of the last touch event; it is updated on every move so move accumulates per-event deltas.
     */
    private float lastDownY;
    /**
     * Current pixel offset of the wheel from rest; doMove keeps it within about half a row step of
     * zero.
     */
    private float move = 0;
    private ItemSelectListener selectListener;
    private Timer timer;
    private ScrollTimerTask scrollTask;
    // custom data
    private List<ItemModel> pickerItems;
    // default selected position
    private int selected_item;
    private Paint textPaint, selectPaint;
    private boolean canScroll = false;
    /**
     * Created on the constructing thread's looper, so ticks from the Timer thread are handled
     * there. Each tick moves move 2 px toward zero: 7 becomes 5, 3, 1, then snaps to 0. The snap
     * cancels the task and notifies the listener.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (Math.abs(move) < 2f) {
                move = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    // Notifies only while a task exists, so one settle reports the selection once.
                    notifySelected();
                }
            } else {
                move = move - move / Math.abs(move) * 2;
            }
            invalidate();
        }
    };

    public PickerScrollView(Context context) {
        this(context, null);
    }

    public PickerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        timer = new Timer();
        pickerItems = new ArrayList<>();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        selectPaint = new Paint();
        selectPaint.setColor(Color.WHITE);
        // Fills placeholder items so drawing has data before setData is called.
        setDefaultData();
    }

    private void setDefaultData() {
        pickerItems.clear();
        for (int i = 0; i < 6; i++) {
            ItemModel item = new ItemModel();
            item.setId(i);
            item.setName("itemContent" + i);
            pickerItems.add(item);
        }
    }

    /**
     * Rotates left, so [a, b, c] becomes [b, c, a] and the next item moves to index 0; scrollPrev
     * is the reverse. Both need a non-empty list.
     */
    private void scrollNext() {
        ItemModel itemModel = pickerItems.get(0);
        pickerItems.remove(0);
        pickerItems.add(itemModel);
    }

    private void scrollPrev() {
        ItemModel itemModel = pickerItems.get(pickerItems.size() - 1);
        pickerItems.remove(pickerItems.size() - 1);
        pickerItems.add(0, itemModel);
    }

    /**
     * Returns 1 - (offset / denominator)^2 clamped at 0, used to scale text size and alpha. With
     * denominator 100, offset 50 gives 0.75, and any offset of 100 or more gives 0.
     */
    private float computeDistance(float denominator, float childOffset) {
        float ratio = (float) (1 - Math.pow(childOffset / denominator, 2));
        return (ratio < 0) ? 0 : ratio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onMeasure has set the sizes.
        if (canScroll) {
            drawSelected(canvas);
            drawItems(canvas);
        }
    }

    /**
     * Draws items after selected_item up to min(list size, items_count), always on the side below
     * the centre (type 1); with selected_item 0 and five shown, positions 1 to 4.
     */
    private void drawItems(Canvas canvas) {
        int shownItemMaxCount = Math.min(pickerItems.size(), items_count);
        for (int i = selected_item + 1; i < shownItemMaxCount; i++) {
            drawOtherText(canvas, i - selected_item, 1);
        }
    }

    /**
     * factor is the row's distance from the centre: row step lineSpace * 2.8 times position, plus
     * move. For a height of 800, itemHeight is 100, lineSpace about 55.6 and the step about 155.6.
     * Position 1 with no move gives gap about 0.395, text size about 73 and alpha about 173.
     */
    private void drawOtherText(Canvas canvas, int position, int type) {
        // Shifts drawing up so the centre row lands itemHeight from the top; for a height of 800
        // the shift is -300.
        int top = -(int) (viewHeight / 2 - itemHeight);
        float factor =
            (lineSpace * 2.8f * position + move * type);
        float gap = computeDistance(viewHeight / 4.0f, factor);
        textPaint.setTextSize((itemHeight - lineSpace) * gap + lineSpace);
        textPaint.setAlpha((int) ((maxAlpha - minAlpha) * gap + minAlpha));
        float y = (float) (viewHeight / 2.0 + type * factor);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centres the text vertically on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        int targetIndex = selected_item + type * position;
        canvas.drawText(pickerItems.get(targetIndex).getName(), (float) (viewWidth / 2.0),
            baseline + top, textPaint);
    }

    /**
     * Draws the centred item over a white strip that follows move. The strip's half height is
     * twice the gap between baseline and centre.
     */
    private void drawSelected(Canvas canvas) {
        if (pickerItems == null || pickerItems.size() == 0) {
            return;
        }
        int top = -(int) (viewHeight / 2 - itemHeight);
        float distance = computeDistance(viewHeight / 4.0f, move);
        float size = (itemHeight - lineSpace) * distance + lineSpace;
        textPaint.setTextSize(size);
        textPaint.setAlpha((int) ((maxAlpha - minAlpha) * distance + minAlpha));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + move);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        float halfHeight = (baseline - y) * 2;
        float center = y + top;
        canvas.drawRect(0, center - halfHeight, viewWidth, center + halfHeight, selectPaint);
        canvas.drawText(pickerItems.get(selected_item).getName(), x, baseline + top, textPaint);
    }

    /**
     * The timer is rebuilt after a detach; a settle is only restarted if a task reference was
     * still held when the view was detached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null) {
            timer = new Timer();
            if (scrollTask != null) {
                scrollTask = new ScrollTimerTask(handler);
                timer.schedule(scrollTask, 0, 10);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling the Timer stops its thread; clearing the field lets onAttachedToWindow build
        // a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Row height is an eighth of the view height, and spacing is that divided by 1.8. The row step
     * used everywhere is lineSpace * 2.8.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = this.getMeasuredHeight();
        viewWidth = this.getMeasuredWidth();
        // determine item height
        itemHeight = viewHeight / 8.0f;
        lineSpace = itemHeight / 1.8f;
        canScroll = true;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                doDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                doMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                doUp(event);
                break;
            default:
                break;
        }
        // Always true, so this view receives the rest of the gesture after the down event.
        return true;
    }

    /**
     * Stops any running settle, so the finger takes over from the current offset.
     */
    private void doDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastDownY = event.getY();
    }

    private void doMove(MotionEvent event) {
        move += (event.getY() - lastDownY);
        // Rotates once move passes half a step and shifts move by a full step to keep the text
        // continuous. With step 155.6, move 80 becomes -75.6 after scrollPrev.
        if (move > lineSpace * 2.8f / 2) {
            scrollPrev();
            move -= lineSpace * 2.8f;
        } else if (move < -lineSpace * 2.8f / 2) {
            scrollNext();
            move += lineSpace * 2.8f;
        }
        lastDownY = event.getY();
        invalidate();
    }

    /**
     * Reports the item at selected_item and needs a non-empty list.
     */
    public void notifySelected() {
        if (selectListener != null) {
            selectListener.onItemSelected(pickerItems.get(selected_item));
        }
    }

    private void doUp(MotionEvent event) {
        // A release with no movement ends without a settle or a notification.
        if (Math.abs(move) < 0.0001) {
            move = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTimerTask(handler);
        timer.schedule(scrollTask, 0, 10);
    }

    /**
     * Copies the items into the internal list; move and the selection index are left as they are,
     * and no listener is notified.
     */
    public void setData(List<ItemModel> items) {
        if (pickerItems == null) {
            pickerItems = new ArrayList<>();
        }
        pickerItems.clear();
        pickerItems.addAll(items);
        invalidate();
    }

    public void setOnSelectListener(ItemSelectListener selectListener) {
        this.selectListener = selectListener;
        // Reports the current centre item as soon as the listener is set.
        notifySelected();
    }

    /**
     * Rotates from the list's current order, not the original one: [a, b, c, d] with
     * setSelected(2) becomes [c, d, a, b], and a later setSelected(1) gives [d, a, b, c].
     */
    public void setSelected(int selectedItem) {
        selected_item = 0;
        for (int i = 0; i < selectedItem; i++) {
            scrollNext();
        }
        invalidate();
    }

    public interface ItemSelectListener<T extends ItemModel> {
         void onItemSelected(T item);
    }

    /**
     * Runs on the Timer thread and only posts an empty message, so all state changes happen in the
     * handler.
     */
    class ScrollTimerTask extends TimerTask {
        Handler handler;

        public ScrollTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    /**
     * Picker row with an id and a display name. It is parcelled as the id followed by the name,
     * and the Parcel constructor must read them back in that same order.
     */
    public static class ItemModel extends BaseModel implements Parcelable {
        private long id;
        private String name;

        public ItemModel() {}

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.name);
        }

        public ItemModel(long id, String name) {
            this.id = id;
            this.name = name;
        }

        protected ItemModel(Parcel in) {
            this.id = in.readLong();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<ItemModel> CREATOR
            = new Parcelable.Creator<ItemModel>() {
            @Override
            public ItemModel createFromParcel(Parcel source) {
                return new ItemModel(source);
            }

            @Override
            public ItemModel[] newArray(int size) {
                return new ItemModel[size];
            }
        };
    }
}
