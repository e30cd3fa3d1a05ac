package app.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a user sees and touches on a drawn screen (run the test with @GraphicsMode(NATIVE) and a phone's qualifiers,
 * e.g. w360dp-h733dp-xxhdpi, so that words have their real size): the shown words don't stand over each other, and a
 * finger at a control's centre reaches that control.
 */
public final class Screen {

    private Screen() {
    }

    /** Fails when two shown texts (words or a field's hint) in the window that holds view overlap on screen. */
    public static void assertTextsApart(View view) {
        List<TextView> shown = new ArrayList<>();
        collectTexts(view.getRootView(), shown);
        Rect a = new Rect();
        Rect b = new Rect();
        for (int i = 0; i < shown.size(); i++) {
            shown.get(i).getGlobalVisibleRect(a);
            for (int j = i + 1; j < shown.size(); j++) {
                shown.get(j).getGlobalVisibleRect(b);
                if (Rect.intersects(a, b)) {
                    fail("\"" + words(shown.get(i)) + "\" " + a.toShortString() + " and \"" + words(shown.get(j)) + "\" "
                            + b.toShortString() + " overlap");
                }
            }
        }
    }

    /**
     * A finger's tap at the centre of control, sent through the window that holds it as the screen does; fails unless
     * the touch reaches control (not a view above it). Runs what the tap posts.
     */
    public static void tap(View control) {
        assertTrue(name(control) + " is not shown", control.isShown());
        assertTrue(name(control) + " has no size: " + control.getWidth() + "x" + control.getHeight(),
                control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        boolean[] reached = {false};
        View.OnTouchListener before = touchListener(control);
        control.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                reached[0] = true;
            }
            return before != null && before.onTouch(v, event);
        });
        View window = control.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        control.setOnTouchListener(before);
        assertTrue("a finger at the centre of " + name(control) + " (" + x + "," + y + ") does not reach it", reached[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless each shown text in the window that holds view lies whole on the screen: inside its left and right
     * edges, not cut at its sides by a parent, and with its words inside its own box (no line wider than the box, no
     * shown line below its bottom).
     */
    public static void assertTextsInside(View view) {
        List<TextView> shown = new ArrayList<>();
        collectTexts(view.getRootView(), shown);
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;
        for (TextView text : shown) {
            int[] at = new int[2];
            text.getLocationOnScreen(at);
            String what = "\"" + words(text) + "\" (" + name(text) + ", x=" + at[0] + ", " + text.getWidth() + "px wide)";
            assertTrue(what + " stands outside the screen's sides", at[0] >= 0 && at[0] + text.getWidth() <= screenWidth);
            Rect visible = new Rect();
            text.getGlobalVisibleRect(visible);
            assertTrue(what + " is cut at its sides to " + visible.width() + "px", visible.width() >= text.getWidth());
            Layout layout = text.getLayout();
            if (layout == null) {
                continue;
            }
            int room = text.getWidth() - text.getCompoundPaddingLeft() - text.getCompoundPaddingRight();
            // (getMaxLines is -1 when the text is capped by a height, not a line count)
            int lines = text.getMaxLines() < 0 ? layout.getLineCount() : Math.min(layout.getLineCount(), text.getMaxLines());
            for (int i = 0; i < lines; i++) {
                // (getLineMax leaves out a wrapped line's trailing space, which hangs past the box unseen)
                assertTrue(what + " has a line wider than its box", layout.getLineMax(i) <= room + 1);
            }
            int tall = text.getHeight() - text.getCompoundPaddingTop() - text.getCompoundPaddingBottom();
            assertTrue(what + " is cut at its bottom", layout.getLineTop(lines) <= tall + 1);
        }
    }

    /**
     * Fails unless dialog stands as a user should see it: its window dims the page behind it, or it is a sheet at the
     * screen's bottom, full width; otherwise it is a panel narrower than the screen and shorter than it, about
     * centred. panel (the view the dialog's code shows, e.g. a DialogFragment's requireView()) draws an opaque
     * background; title stands above each of buttons; no two of its words overlap and each lies whole on the screen.
     */
    public static void assertDialog(Dialog dialog, View panel, View title, View... buttons) {
        assertTrue("the dialog is not showing", dialog.isShowing() && panel.isShown());
        Window window = dialog.getWindow();
        View decor = window.getDecorView();
        DisplayMetrics screen = decor.getResources().getDisplayMetrics();
        // Robolectric lays the window out at its size but leaves it at the screen's corner: place it by its gravity
        // as the window manager does
        WindowManager.LayoutParams attributes = window.getAttributes();
        Rect frame = new Rect();
        Gravity.apply(attributes.gravity, decor.getWidth(), decor.getHeight(),
                new Rect(0, 0, screen.widthPixels, screen.heightPixels), attributes.x, attributes.y, frame);
        int[] at = new int[2];
        panel.getLocationInWindow(at);
        at[0] += frame.left;
        at[1] += frame.top;
        String where = name(panel) + " at " + at[0] + "," + at[1] + " size " + panel.getWidth() + "x" + panel.getHeight();
        boolean sheet = Math.abs(at[1] + panel.getHeight() - screen.heightPixels) <= 2
                && Math.abs(panel.getWidth() - screen.widthPixels) <= 2;
        boolean dims = (attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0 && attributes.dimAmount > 0f;
        assertTrue(where + ": the window neither dims the page behind it nor is a sheet at the bottom", dims || sheet);
        if (!sheet) {
            assertTrue(where + ": a dialog as tall as the screen", panel.getHeight() < screen.heightPixels * 9 / 10);
            assertTrue(where + ": the dialog is not centred",
                    Math.abs(at[1] + panel.getHeight() / 2 - screen.heightPixels / 2) <= screen.heightPixels / 10);
        }
        Bitmap drawn = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(drawn));
        int[] inWindow = new int[2];
        panel.getLocationInWindow(inWindow);
        for (int i = 1; i < 8; i++) {
            for (int j = 1; j < 8; j++) {
                int x = inWindow[0] + panel.getWidth() * i / 8;
                int y = inWindow[1] + panel.getHeight() * j / 8;
                assertEquals(where + ": the panel is not opaque at " + x + "," + y, 0xFF, Color.alpha(drawn.getPixel(x, y)));
            }
        }
        int[] titleAt = new int[2];
        title.getLocationOnScreen(titleAt);
        for (View button : buttons) {
            int[] buttonAt = new int[2];
            button.getLocationOnScreen(buttonAt);
            assertTrue(name(title) + " (bottom " + (titleAt[1] + title.getHeight()) + ") does not stand above "
                    + name(button) + " (top " + buttonAt[1] + ")", titleAt[1] + title.getHeight() <= buttonAt[1] + 1);
        }
        assertTextsApart(panel);
        assertTextsInside(panel);
    }

    /**
     * Fails unless text reads on its background as drawn: a contrast of 3:1 or more between its colour and the colour
     * most of its box shows.
     */
    public static void assertReadable(TextView text) {
        assertReadable(text, 3.0);
    }

    /** Fails unless text reads on its background as drawn at the given contrast or more (4.5 for a button's words). */
    public static void assertReadable(TextView text, double least) {
        View root = text.getRootView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE);
        root.draw(new Canvas(drawn));
        int[] at = new int[2];
        text.getLocationInWindow(at);
        Map<Integer, Integer> counts = new HashMap<>();
        for (int x = Math.max(0, at[0]); x < Math.min(drawn.getWidth(), at[0] + text.getWidth()); x++) {
            for (int y = Math.max(0, at[1]); y < Math.min(drawn.getHeight(), at[1] + text.getHeight()); y++) {
                counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
            }
        }
        int background = counts.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        int colour = text.getCurrentTextColor();
        float a = Color.alpha(colour) / 255f;
        int words = Color.rgb(mix(Color.red(colour), Color.red(background), a), mix(Color.green(colour), Color.green(background), a),
                mix(Color.blue(colour), Color.blue(background), a));
        double l1 = Color.luminance(words);
        double l2 = Color.luminance(background);
        double contrast = (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
        assertTrue(String.format("\"%s\" (%s) is #%06X on #%06X, a contrast of %.2f:1", words(text), name(text),
                words & 0xFFFFFF, background & 0xFFFFFF, contrast), contrast >= least);
    }

    /** Fails unless each of views is shown with a size and lies whole inside the screen. */
    public static void assertOnScreen(View... views) {
        for (View view : views) {
            DisplayMetrics screen = view.getResources().getDisplayMetrics();
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String where = name(view) + " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight();
            assertTrue(where + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(where + " stands outside the screen", at[0] >= 0 && at[1] >= 0
                    && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels);
        }
    }

    /**
     * Fails unless views are shown and read in the given order, as a user reads: each stands below the one before it,
     * or on the same line to its right.
     */
    public static void assertReadsInOrder(View... views) {
        for (int i = 1; i < views.length; i++) {
            View before = views[i - 1];
            View next = views[i];
            assertTrue(name(before) + " or " + name(next) + " is not shown", before.isShown() && next.isShown());
            int[] a = new int[2];
            int[] b = new int[2];
            before.getLocationOnScreen(a);
            next.getLocationOnScreen(b);
            boolean below = b[1] >= a[1] + before.getHeight() - 1;
            boolean sameLine = b[1] < a[1] + before.getHeight() && a[1] < b[1] + next.getHeight();
            assertTrue(name(next) + " (" + b[0] + "," + b[1] + ") does not read after " + name(before) + " (" + a[0] + ","
                    + a[1] + " size " + before.getWidth() + "x" + before.getHeight() + ")",
                    below || sameLine && b[0] >= a[0] + before.getWidth() - 1);
        }
    }

    private static int mix(int top, int below, float alpha) {
        return Math.round(top * alpha + below * (1 - alpha));
    }

    private static void collectTexts(View view, List<TextView> out) {
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof TextView) {
            Rect r = new Rect();
            if (!TextUtils.isEmpty(words((TextView) view)) && view.getGlobalVisibleRect(r) && !r.isEmpty()) {
                out.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static CharSequence words(TextView view) {
        return TextUtils.isEmpty(view.getText()) ? view.getHint() : view.getText();
    }

    private static String name(View view) {
        try {
            return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.toString();
        }
    }

    private static View.OnTouchListener touchListener(View view) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return null;
            }
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return (View.OnTouchListener) touch.get(listeners);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
