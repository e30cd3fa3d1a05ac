// Stand-in for AndroidTagView (co.lujun:androidtagview, not served): TagContainerLayout, a view group of text tags
// that wrap onto new lines, up to a maximum number of lines. Each tag takes the text colour and background set
// before it is added.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {

    private final List<String> tags = new ArrayList<>();
    private int tagTextColor = 0xFF333333;
    private int tagBackgroundResource;
    private int maxLines;
    private final int horizontalInterval;
    private final int verticalInterval;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalInterval = (int) (5 * density);
        verticalInterval = (int) (5 * density);
    }

    public void setTagTextColor(int color) {
        this.tagTextColor = color;
    }

    public void setTagBackgroundResource(@DrawableRes int resId) {
        this.tagBackgroundResource = resId;
    }

    /** 0 means no limit. */
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void addTag(String text) {
        addTag(text, tags.size());
    }

    public void addTag(String text, int position) {
        TextView tagView = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        int hPadding = (int) (6 * density);
        int vPadding = (int) (2 * density);
        tagView.setPadding(hPadding, vPadding, hPadding, vPadding);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tagView.setGravity(Gravity.CENTER);
        tagView.setSingleLine(true);
        tagView.setTextColor(tagTextColor);
        if (tagBackgroundResource != 0) {
            tagView.setBackgroundResource(tagBackgroundResource);
        }
        tagView.setText(text);
        tags.add(position, text);
        addView(tagView, position, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTags(List<String> tags) {
        removeAllTags();
        if (tags != null) {
            for (String tag : tags) {
                addTag(tag);
            }
        }
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public void removeTag(int position) {
        if (position < 0 || position >= tags.size()) {
            return;
        }
        tags.remove(position);
        removeViewAt(position);
    }

    public void removeAllTags() {
        tags.clear();
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int lines = 0;
        int maxLineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (lines == 0 || (lineWidth > 0 && lineWidth + horizontalInterval + w > available)) {
                if (maxLines > 0 && lines == maxLines) {
                    break;
                }
                if (lines > 0) {
                    totalHeight += lineHeight + verticalInterval;
                }
                lines++;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += horizontalInterval + w;
                lineHeight = Math.max(lineHeight, h);
            }
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }
        if (lines > 0) {
            totalHeight += lineHeight;
        }
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? widthSize : Math.min(widthSize, maxLineWidth + getPaddingLeft() + getPaddingRight());
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > available) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight + verticalInterval;
                lineHeight = 0;
            }
            if (maxLines > 0 && lines > maxLines) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalInterval;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
