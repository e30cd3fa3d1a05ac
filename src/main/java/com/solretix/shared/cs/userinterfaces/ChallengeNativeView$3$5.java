/*
 * Runnable posted by the focus listener in ChallengeNativeView$3 that shows the soft keyboard for
 * the view returned by ChallengeNativeView.access$6000. It gets InputMethodManager from the
 * Context returned by access$5200(...).get(), and skips the keyboard call when that lookup yields
 * null. Each run rewrites the static fields sequence and counter as values mod 128, and these
 * values choose the branch taken on the next run.
 */
package com.solretix.shared.cs.userinterfaces;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ChallengeNativeView$3$5 implements Runnable {
    private static int sequence;
    private static int counter = 1;
    private ChallengeNativeView$3 listener;

    ChallengeNativeView$3$5(ChallengeNativeView$3 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        InputMethodManager inputMethodManager;
        // counter arithmetic, results otherwise unused
        int i = counter;
        int i2 = (i ^ 53) + ((i & 53) << 1);
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Branch choice follows the parity of i2. For example, from the initial counter of 1, i2 =
        // (1 ^ 53) + ((1 & 53) << 1) = 52 + 2 = 54, so i3 is 0 and the first branch runs.
        if ((i3 != 0 ? '\u0015' : '!') != '\u0015') {
            inputMethodManager = (InputMethodManager) ((Context) ChallengeNativeView.access$5200(listener.challengeNativeView).get()).getSystemService("input_method");
        } else {
            inputMethodManager = (InputMethodManager) ((Context) ChallengeNativeView.access$5200(listener.challengeNativeView).get()).getSystemService("input_method");
            // always throws ArithmeticException
            i = 27 / 0;
        }
        // getSystemService can return null, so showSoftInput is called only when a manager was
        // found.
        if (inputMethodManager != null) {
            i3 = sequence;
            i = (i3 & 29) + (i3 | 29);
            counter = i % 128;
            int i4 = i % 2;
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the keyboard is requested as an
            // implicit show.
            inputMethodManager.showSoftInput(ChallengeNativeView.access$6000(listener.challengeNativeView), 1);
            i = counter;
            i2 = (i & 95) + (i | 95);
            sequence = i2 % 128;
            int i5 = i2 % 2;
        }
        int i6 = sequence;
        int i7 = (i6 & 1) + (i6 | 1);
        counter = i7 % 128;
        int i8 = i7 % 2;
    }
}
