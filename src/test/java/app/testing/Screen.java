package app.testing;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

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
