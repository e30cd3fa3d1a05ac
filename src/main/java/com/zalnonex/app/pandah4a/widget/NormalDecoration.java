/*
 * Gives a RecyclerView grouped, sticky section headers. Consecutive items with the same section
 * name form a group, and a header band is reserved above each group's first item. getItemOffsets
 * reserves the space and onDrawOver paints into it. Each header is drawn either as plain text on a
 * background rectangle or as a bitmap from a view supplied by a HeaderProvider, cached by adapter
 * position. onDrawOver also pins the header of the first visible child's group at the top, pushes
 * it up as the next header arrives, and records every drawn header's bottom edge in mHeaderTops,
 * which the tap handler uses to report header clicks.
 */
package com.zalnonex.app.pandah4a.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 悬停分组吸顶
 **/
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {
    /**
     * Band height shared by offsets, drawing and hit testing; it keeps this default until a
     * HeaderProvider view is measured in getItemOffsets.
     */
    protected int headerHeight = 136;
    private RecyclerView recyclerView;
    /**
     * Header views keyed by the adapter position they were built for; once a position has a view,
     * later frames reuse its drawing cache instead of asking the provider again.
     */
    private Map<Integer, View> viewMap = new HashMap<>();
    /**
     * Horizontal padding added to the left edge when header text is drawn.
     */
    private int textOffset = 0;
    private int textSize = 50;
    private int textColor = 0xff000000;
    private int backgroundColor = 0xFFEEEEEE;

    private GestureDetector gestureDetector;
    private OnHeaderClickListener clickListener;
    /**
     * headerView的高度是否初始化
     */
    private boolean headerMeasured = false;
    /**
     * 每一个可见Header的底部边界
     */
    private SparseArray<Integer> mHeaderTops = new SparseArray<>();

    private Paint textPaint;
    private Paint backgroundPaint;
    /**
     * Amount added to a band's vertical centre to get a baseline that centres the text, e.g.
     * ascent -40 and descent 10 give (40 + 10) / 2 - 10 = 15.
     */
    private final float textBaseline;
    private HeaderProvider headerProvider;
    private GestureDetector.OnGestureListener gestureListener =
            new GestureDetector.OnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning false keeps the touch listener from consuming the down event, so
                    // the RecyclerView's own scrolling still gets it.
                    return false;
                }

                @Override
                public void onShowPress(MotionEvent e) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Hit test against the headers drawn in the last frame: a tap matches when y
                    // lies in [bottom - headerHeight, bottom], e.g. 164..300 for bottom 300 and
                    // height 136. The pinned header is not recorded, so a tap on it only matches
                    // when an in-list header's span covers that y.
                    for (int i = 0;i < mHeaderTops.size(); i++) {
                        int headerBottom = mHeaderTops.valueAt(i);
                        float y = e.getY();
                        if (headerBottom - headerHeight <= y && y <= headerBottom) {
                            if (clickListener != null) {
                                // Reports the adapter position of the tapped group's first item,
                                // which is the key stored in mHeaderTops.
                                clickListener.onHeaderClick(mHeaderTops.keyAt(i));
                            }
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2,
                        float distanceX, float distanceY) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2,
                        float velocityX, float velocityY) {
                    return false;
                }
            };

    /**
     * Sets up the paints used only when no HeaderProvider is set, and derives textBaseline from
     * the text paint's font metrics.
     */
    public NormalDecoration() {
        viewMap = new HashMap<>();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textBaseline = (-fm.ascent + fm.descent) / 2 - fm.descent;
    }

    /**
     * With a provider, headers are drawn from its views instead of text, and the band height is
     * taken once from the view for position 0.
     */
    public void setHeaderProvider(HeaderProvider headerProvider) {
        this.headerProvider = headerProvider;
    }

    /**
     * 同 {@link #setHeaderProvider(HeaderProvider)}
     */
    public void setHeaderViewCreator(HeaderProvider headerProvider) {
        setHeaderProvider(headerProvider);
    }

    /**
     * Runs for every laid-out child before drawing. It records the parent, measures the header
     * height once, then gives the first item of each group a top offset equal to the band height.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (recyclerView == null) {
            recyclerView = parent;
        }
        if (headerProvider != null && !headerMeasured) {
            View headerView = headerProvider.getHeaderView(0);
            // Unspecified specs measure the view at its wrapped size, and that one height is then
            // used for every group's band.
            headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            headerHeight = headerView.getMeasuredHeight();
            headerMeasured = true;
        }
        int position = parent.getChildAdapterPosition(view);
        String sectionName = getSectionName(position);
        // Items with no section name get no band. An item whose predecessor has a null name counts
        // as a group start, because equals(null) is false.
        if (sectionName == null) {
            return;
        }
        // 同组的第一个才添加偏移
        if (position == 0 || !sectionName.equals(getSectionName(position - 1))) {
            outRect.top = headerHeight;
        }
    }

    /**
     * Draws after the children, so headers sit on top of item content.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent,  RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if(recyclerView == null){
            recyclerView = parent;
        }
        // The detector is created on the first draw and attached with setOnTouchListener, which
        // replaces any touch listener set earlier on the RecyclerView.
        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(parent.getContext(), gestureListener);
            parent.setOnTouchListener((v, event)
                    -> gestureDetector.onTouchEvent(event));
        }
        // Cleared each frame so only headers drawn in this frame are tap targets.
        mHeaderTops.clear();
        int childCount = parent.getChildCount();
        int left = parent.getLeft();
        int right = parent.getRight();
        // The adapter position of the first visible child; the pinned header is built for this
        // position even when it is not the start of its group.
        int previousPosition = 0;
        String firstGroupName = null;
        String groupName;
        int groupPosition;
        int offset = 0;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            groupPosition = parent.getChildAdapterPosition(view);
            groupName = getSectionName(groupPosition);
            // Captured before the null check, so a first child with no section name leaves
            // firstGroupName null and no header is pinned.
            if (i == 0) {
                firstGroupName = groupName;
                previousPosition = groupPosition;
            }
            if (groupName == null) {
                continue;
            }
            int top = view.getTop();
            int viewTop = top + parent.getPaddingTop();
            // 同组的第一个才添加偏移
            if (groupPosition == 0 || !groupName.equals(getSectionName(groupPosition - 1))) {
                if (headerProvider != null) {
                    View headerView = viewMap.get(groupPosition);
                    if (headerView == null) {
                        headerView = headerProvider.getHeaderView(groupPosition);
                        headerView.measure(View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        // The view is laid out to the parent's right edge and the band height,
                        // then its drawing cache bitmap is painted into the band ending at
                        // viewTop.
                        headerView.setDrawingCacheEnabled(true);
                        headerView.layout(0, 0, right, headerHeight);
                        viewMap.put(groupPosition, headerView);
                        c.drawBitmap(headerView.getDrawingCache(), left, viewTop - headerHeight,
                                null);
                    } else {
                        c.drawBitmap(viewMap.get(groupPosition).getDrawingCache(),
                                left,
                                viewTop - headerHeight, null);
                    }
                } else {
                    // Text mode: a background strip spanning the band, with the name vertically
                    // centred in it.
                    c.drawRect(0, viewTop - headerHeight, right, viewTop, backgroundPaint);
                    c.drawText(groupName, textOffset + left,
                            viewTop - headerHeight / 2 + textBaseline, textPaint);
                }
                // Push-up: when a new group's band bottom is between h and 2h, that band overlaps
                // the pinned header. offset = viewTop - 2h, e.g. h = 136 and viewTop = 200 give
                // -72, so the pinned header spans -72..64 and meets the band at 64.
                if (viewTop > headerHeight && viewTop <= 2 * headerHeight) {
                    offset = viewTop - 2 * headerHeight;
                }
                // Stores adapter position to band bottom for onSingleTapUp.
                mHeaderTops.put(groupPosition, viewTop);
            }
        }
        if (firstGroupName == null) {
            return;
        }
        // The translate applies the push-up offset to the pinned header only, and restore keeps it
        // from affecting later drawing.
        c.save();
        c.translate(0, offset);
        if (headerProvider != null) {
            View headerView = viewMap.get(previousPosition);
            if (headerView == null) {
                headerView = headerProvider.getHeaderView(previousPosition);
                headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                headerView.setDrawingCacheEnabled(true);
                headerView.layout(0, 0, right, headerHeight);
                viewMap.put(previousPosition, headerView);
                c.drawBitmap(headerView.getDrawingCache(), left, 0,
                        null);
            }
            else {
                c.drawBitmap(viewMap.get(previousPosition).getDrawingCache(),
                        left,
                        0, null);
            }
        } else {
            c.drawRect(0, 0, right, headerHeight, backgroundPaint);
            c.drawText(firstGroupName, left + textOffset, headerHeight / 2 + textBaseline, textPaint);
        }
        c.restore();
    }

    /**
     * 返回分组名 (by default {@link #getHeaderName(int)}, which subclasses override instead)
     */
    public String getSectionName(int position) {
        return getHeaderName(position);
    }

    /**
     * 同 {@link #getSectionName(int)}
     */
    public String getHeaderName(int position) {
        // The default null means a subclass overriding neither method gets no offsets and no
        // headers.
        return null;
    }

    /**
     * 设置 Header 点击监听
     */
    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Header点击监听器
     */
    public interface OnHeaderClickListener {
        /**
         * 当Header被点击的时候该方法被回调
         * @param position 被点击的Header所在的位置
         */
        void onHeaderClick(int position);
    }


    /**
     * Header创造者，当分组的Header是复杂的视图的时候使用该接口
     */
    public interface HeaderProvider {
        /**
         * Called with adapter positions and must return a non-null view; the result is measured,
         * laid out and cached for that position.
         */
        View getHeaderView(int position);
    }

}
