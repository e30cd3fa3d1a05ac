/*
 * Builds styled text from a chain of segments. builder starts the first segment and append adds
 * more. Each style call (bold, size, color, click, image) covers only the most recent segment,
 * across its whole length. build joins the segments in order, and applyTo sets the result on a
 * TextView, turning on link movement only when a click span was added.
 */
package app.util3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SpanHelper {
  public static SpanBuilder builder(String text) {
    return new SpanBuilder(text);
  }

  public static class SpanBuilder {
    private List<SpannableString> parts;
    /**
     * Always the segment added most recently; every style method targets it.
     */
    private SpannableString last;
    private boolean clickable = false;

    private SpanBuilder(String text) {
      if (parts == null) {
        parts = new ArrayList<>();
      }
      // Null text becomes an empty segment, so styles applied to it cover zero characters.
      text = text == null ? "" : text;
      last = new SpannableString(text);
      parts.add(last);
    }

    public SpanBuilder append(String text) {
      text = text == null ? "" : text;
      last = new SpannableString(text);
      parts.add(last);
      return this;
    }

    public SpanBuilder bold() {
      last.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
          0, last.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return this;
    }

    /**
     * Segments are appended in insertion order, and each keeps its own spans in the result.
     */
    public SpannableStringBuilder build() {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      for (SpannableString part : parts) {
        builder.append(part);
      }
      return builder;
    }

    /**
     * When the drawable cannot be loaded nothing is appended, and the previous segment stays the
     * style target.
     */
    public SpanBuilder addImageRes(@DrawableRes int drawableRes, Context context) {
      Drawable d = ContextCompat.getDrawable(context, drawableRes);
      if (d != null) {
        addDrawable(d);
      }
      return this;
    }

    /**
     * Appends a placeholder text segment and covers all of it with a CenteredImageSpan at the
     * drawable's intrinsic size, so the image is drawn instead of that text. Later style calls
     * apply to this image segment.
     */
    public SpanBuilder addDrawable(Drawable d) {
      String text = "[image_placeholder]";
      append(text);
      d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
      last.setSpan(new CenteredImageSpan(d),
          0, last.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return this;
    }

    public void applyTo(TextView tv) {
      tv.setText(build());
      if (clickable) {
        tv.setMovementMethod(LinkMovementMethod.getInstance());
      }
    }

    public SpanBuilder click(View.OnClickListener listener) {
      return clickWithUnderline(listener, false);
    }

    /**
     * updateDrawState only sets the underline and does not call super, so the clickable text keeps
     * its normal color instead of the link color. onClick reports the click to both trackers
     * around the listener.
     */
    public SpanBuilder clickWithUnderline(View.OnClickListener listener, final boolean underline) {
      ClickableSpan cs = new ClickableSpan() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View widget) {
          TrackInstrument.trackViewOnClick(widget);
          listener.onClick(widget);
          SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          ds.setUnderlineText(underline);
        }
      };
      last.setSpan(cs, 0, last.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      clickable = true;
      return this;
    }

    /**
     * The sp value is converted to pixels first, so AbsoluteSizeSpan is given dip=false.
     */
    public SpanBuilder size(int sp) {
      last.setSpan(new AbsoluteSizeSpan(DimenUtilsKt.spToPx(sp), false),
          0, last.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return this;
    }

    public SpanBuilder color(@ColorInt int color) {
      last.setSpan(new ForegroundColorSpan(color),
          0, last.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      return this;
    }
  }
}
