/*
 * A vertical wheel picker view draws a list of text items around a centre slot, with text size and
 * opacity shrinking quadratically with distance from the middle. Finger moves add to a pixel
 * offset. When the offset passes half an item spacing, the list itself is rotated by one item and
 * the offset is corrected, so the item at selectedIndex changes while the index stays the same. On
 * release, a Timer posts a message every 10 ms to a Handler. Each message moves the offset 2 px
 * back toward zero, and once it settles the task is cancelled and the centre item is reported to
 * the listener. onMeasure must run before anything is drawn, because it sets the sizes and the
 * ready flag.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.resources3.ResourceIds;

public class PickerScrollCodeView extends View {

    /**
     * Distance between item centres as a multiple of minTextSize; dividing it by spacingDivisor
     * gives the half-spacing that triggers a list rotation.
     */
    private final float itemSpacingRatio = 2.8F;
    private final float spacingDivisor = 2.0F;

    // 触摸事件的前值
    private float lastTouchY;
    // 总体的滚动偏移值
    private float scrollOffset;
    /**
     * Placeholder sizes; onMeasure replaces both from the measured height.
     */
    private float maxTextSize = 20;
    private float minTextSize = 10;
    /**
     * 最大的不透明度
     */
    private float maxAlpha = 255;
    /**
     * 最小的不透明度
     */
    private float minAlpha = 120;
    /**
     * 文字画笔
     */
    private Paint textPaint;
    /**
     * 选中项背景画笔
     */
    private Paint linePaint;
    /**
     * 中心下标
     */
    private int selectedIndex;
    /**
     * 定时器
     */
    private Timer timer;
    /**
     * 滚动任务
     */
    private MessageTimerTask scrollTask;
    /**
     * 数据
     */
    private List<ItemModel> items;
    /**
     * 选中监听器
     */
    private OnItemSelectListener<ItemModel> listener;
    /**
     * 展示区域的高
     */
    private int viewHeight;
    /**
     * 展示区域的宽
     */
    private int viewWidth;
    /**
     * 初始化完毕
     */
    private boolean ready = false;

    public PickerScrollCodeView(Context context) {
        this(context, null);
    }

    public PickerScrollCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * <Note>
     *     Looper.myLooper() 获取的是当前线程的Looper
     *     定义在主线程的话，Handler 也是在主线程中，所以Handler 中处理的消息也是在主线程中的
     *     因此在 Handler 中可以执行一些与 UI 相关的操作
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Example of the snap-back: an offset of 7 goes to 5, then 3, then 1, and then becomes
            // 0. An offset of -5 steps by +2 to -3, because the sign term is -1.
            if (Math.abs(scrollOffset) < 2) {
                // 偏移足够小,归零并停止回弹任务
                scrollOffset = 0;
                // The listener is only notified when a running task is cancelled here, so it fires
                // once per settle and not on every later tick.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelection();
                }
            } else {
                // 松开手后每次向中心回弹2个像素
                scrollOffset -= (scrollOffset / Math.abs(scrollOffset)) * 2;
            }
            invalidate();
        }
    };

    private void handleTouchDown(MotionEvent event) {
        // A new touch stops any snap-back in progress, so dragging continues from the current
        // offset.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void handleTouchMove(MotionEvent event) {
        // 累加本次移动的距离
        scrollOffset += (event.getY() - lastTouchY);

        // 偏移超过半个间距时,轮换一项并修正偏移值
        if (scrollOffset > minTextSize * itemSpacingRatio / spacingDivisor) {
            // 往下滑动,最后一项移到最前
            shiftLastToStart();
            scrollOffset -= minTextSize * itemSpacingRatio;
        } else if (scrollOffset < -minTextSize * itemSpacingRatio / spacingDivisor) {
            // 往上滑动,第一项移到最后
            shiftFirstToEnd();
            scrollOffset += minTextSize * itemSpacingRatio;
        }
        // Each move adds only the change since the previous event.
        lastTouchY = event.getY();

        invalidate();
    }

    private void handleTouchUp(MotionEvent event) {
        // There is nothing to animate back, so no timer task is started.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        // 开启一个TimerTask的周期性的任务
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new MessageTimerTask(handler);
        // The first message is sent at once, then one every 10 ms, until the Handler cancels the
        // task.
        timer.schedule(scrollTask, 0, 10);
    }

    private void drawLowerItems(Canvas canvas) {
        // Draws the items after the centre slot. While selectedIndex is 0 and there are at least
        // six items, this covers list positions 1 to 5.
        int length = Math.min(items.size(), 6);
        for (int i = 1; selectedIndex + i < length; i++) {
            drawItem(canvas, i, 1);
        }
    }

    private void drawItem(Canvas canvas, int pos, int direction) {
        // Moves everything up by half the height minus maxTextSize. Example: with a height of 160,
        // maxTextSize is 20, so the shift is -60 and the centre row lands 20 px from the top.
        int height = -(int) (viewHeight / 2 - maxTextSize);
        // Distance from the centre: the item's spacing slots plus the drag offset. The scale uses
        // a quarter of the height, so an item at that distance or farther gets minTextSize and
        // minAlpha.
        float itemYPosition = itemSpacingRatio * minTextSize * pos + direction * scrollOffset;
        float textSize =
                minTextSize
                + (maxTextSize - minTextSize)
                * computeScaleFactor(viewHeight / 4.0f, itemYPosition);
        textPaint.setTextSize(textSize);
        textPaint.setColor(ContextCompat.getColor(getContext(), ResourceIds.theme_text_subtitle));
        textPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * computeScaleFactor(viewHeight / 4.0f, itemYPosition)));
        float y = (float) (viewHeight / 2.0 + direction * itemYPosition);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // top is negative and bottom is positive, so subtracting their mean centres the glyphs
        // vertically on y.
        float baseline = (float) (y - (fontMetricsInt.bottom / 2.0 + fontMetricsInt.top / 2.0));

        int firstIndex = selectedIndex + direction * pos;
        String text = items.get(firstIndex).getContent();
        canvas.drawText(text, (float) (viewWidth / 2.0), baseline + height, textPaint);
    }

    private void drawCenterItem(Canvas canvas) {
        if (items == null || items.size() == 0) {
            return;
        }

        int height = -(int) (viewHeight / 2 - maxTextSize);
        // The centre item's distance from the middle is just the offset, so it is full size only
        // when the offset is zero.
        float textSize = minTextSize + (maxTextSize - minTextSize) * computeScaleFactor(viewHeight / 4.0f, scrollOffset);
        textPaint.setTextSize(textSize);
        textPaint.setColor(ContextCompat.getColor(getContext(), ResourceIds.theme_font));
        textPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * computeScaleFactor(viewHeight / 4.0f, scrollOffset)));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        float baseline = (float) (y - (fontMetricsInt.bottom / 2.0 + fontMetricsInt.top / 2.0));
        // 选中项背景的半高
        float h2 = (baseline - y) * spacingDivisor;
        canvas.drawRect(0, y + height - h2, viewWidth, y + height + h2, linePaint);
        String text = items.get(selectedIndex).getContent();
        canvas.drawText(text, x, baseline + height, textPaint);
    }

    private void initView() {
        initTimerAndList();
        initPaints();
        fillSampleData();
    }

    /**
     * Six placeholder items show until setData replaces them.
     */
    private void fillSampleData() {
        items.clear();
        for (int i = 0; i < 6; i++) {
            ItemModel item = new ItemModel();
            item.setId(i);
            item.setContent("itemContent" + i);
            items.add(item);
        }
    }

    private void initPaints() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(getContext(), ResourceIds.theme_text_subtitle));

        linePaint = new Paint();
        linePaint.setColor(0xffffffff);
    }

    private void initTimerAndList() {
        timer = new Timer();
        items = new ArrayList<>();
    }

    /**
     * 第一项移动到最后
     */
    private void shiftFirstToEnd() {
        ItemModel item = items.get(0);
        items.remove(0);
        items.add(item);
    }

    /**
     * 最后一项移动到第一项
     */
    private void shiftLastToStart() {
        ItemModel item = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, item);
    }

    /**
     * 计算 1-(y/v)^2 的缩放系数,最小为0
     */
    private float computeScaleFactor(float v, float y) {
        // Example: with y equal to half of v, the factor is 1-0.25 = 0.75; with |y| ≥ v it is
        // clamped to 0.
        float scale = (float) (1 - Math.pow(y / v, 2));
        return scale < 0 ? 0 : scale;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new timer is needed after a detach, because a cancelled Timer cannot schedule again.
        if (timer == null) {
            timer = new Timer();
            if (scrollTask != null) {
                scrollTask = new MessageTimerTask(handler);
                timer.schedule(scrollTask, 0, 10);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Cancelling stops the Timer's background thread and drops any scheduled tasks.
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ready) {
            drawCenterItem(canvas);
            drawLowerItems(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthSize, int heightSpec) {
        super.onMeasure(widthSize, heightSpec);
        this.viewHeight = getMeasuredHeight();
        this.viewWidth = getMeasuredWidth();

        // Example: a height of 160 gives a maximum of 20 and a minimum of about 11.1.
        maxTextSize = viewHeight / 8.0f;
        minTextSize = maxTextSize / 1.8f;
        ready = true;
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                handleTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleTouchUp(event);
                break;
            default:
                break;
        }
        // Returning true for every action keeps the following move and up events coming to this
        // view.
        return true;
    }

    public void notifySelection() {
        if (null != listener) {
            // Because rotation reorders the list, this reports whichever item has been rotated
            // into selectedIndex.
            listener.onItemSelected(items.get(selectedIndex));
        }
    }

    public void setData(List<ItemModel> newItems) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // Entries are copied into the view's own list, so later rotations reorder that list and
        // not the caller's.
        items.clear();
        items.addAll(newItems);
        invalidate();
    }

    public void setOnSelectListener(OnItemSelectListener<ItemModel> listener) {
        this.listener = listener;
        // A listener set here receives the current centre item straight away.
        notifySelection();
    }

    public void setSelected(int selected) {
        // Resets the index, then rotates the current list left selected times. Example: A,B,C,D
        // with selected 2 becomes C,D,A,B, so C is centred.
        this.selectedIndex = 0;
        for (int i = 0; i < selected; i++) {
            shiftFirstToEnd();
        }
        invalidate();
    }

    /**
     * Runs on the Timer's thread and only sends an empty message, so every offset change and
     * redraw happens on the Handler's thread.
     */
    static class MessageTimerTask extends TimerTask {

        Handler handler;

        public MessageTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    public interface OnItemSelectListener<T extends ItemModel> {
        /**
         * An item was selected
         *
         * @param item The selected item
         */
        void onItemSelected(T item);
    }

    /**
     * A Parcelable item that writes its id and then its content.
     */
    public static class ItemModel implements Parcelable {
        public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
            @Override
            public ItemModel createFromParcel(Parcel in) {
                return new ItemModel(in);
            }

            @Override
            public ItemModel[] newArray(int size) {
                return new ItemModel[size];
            }
        };
        private long id;
        private String content;

        public ItemModel() {
        }

        public ItemModel(long id, String content) {
            this.id = id;
            this.content = content;
        }

        /**
         * Reads the fields in the same order that writeToParcel writes them; the two orders must
         * stay in step.
         */
        protected ItemModel(Parcel in) {
            id = in.readLong();
            content = in.readString();
        }

        public String getContent() {
            return content;
        }


        public void setId(long id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeLong(id);
            parcel.writeString(this.content);
        }
    }
}
