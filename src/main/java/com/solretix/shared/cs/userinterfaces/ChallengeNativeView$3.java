package com.solretix.shared.cs.userinterfaces;

import android.view.View;

import com.solretix.a.setZ;

final class ChallengeNativeView$3 implements setZ.cca_continue {
    private static int sequence;
    private static int counter = 1;
    final ChallengeNativeView challengeNativeView;

    ChallengeNativeView$3(ChallengeNativeView challengeNativeView) {
        this.challengeNativeView = challengeNativeView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // counter arithmetic, results otherwise unused
        int i = sequence;
        int i2 = ((i ^ 67) | (i & 67)) << 1;
        int i3 = -((i & -68) | (~i & 67));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        counter = i4 % 128;
        int i5 = i4 % 2;
        if ((z ? '$' : '\u000e') != '\u000e') {
            i4 = (i & 79) + (i | 79);
            counter = i4 % 128;
            i5 = i4 % 2;
            if (ChallengeNativeView.access$6000(this.challengeNativeView).isEnabled()) {
                i4 = counter;
                i = i4 & 65;
                i2 = ((i4 ^ 65) | i) << 1;
                i3 = -((i4 | 65) & ~i);
                i = (i2 & i3) + (i3 | i2);
                sequence = i % 128;
                if ((i % 2 != 0 ? '[' : '\u001a') != '[') {
                    z = ChallengeNativeView.access$6000(this.challengeNativeView).isFocusable();
                } else {
                    z = ChallengeNativeView.access$6000(this.challengeNativeView).isFocusable();
                    // always throws ArithmeticException
                    i = 85 / 0;
                }
                if (z) {
                    ChallengeNativeView.access$6000(this.challengeNativeView).post(new ChallengeNativeView$3$5(this));
                    int i6 = sequence + 120;
                    int i7 = ~i6 + ((i6 & ~0) << 1);
                    counter = i7 % 128;
                    int i9 = i7 % 2;
                }
            }
        }
        i4 = sequence;
        int i8 = (i4 & 23) + (i4 | 23);
        counter = i8 % 128;
        i8 %= 2;
    }
}
