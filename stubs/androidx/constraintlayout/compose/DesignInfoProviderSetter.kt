// Stand-in for the setter form of constraintlayout-compose's internal `designInfoProvider` semantics property
// (androidx.constraintlayout:constraintlayout-compose 1.1.1 holds it, but Kotlin callers can only assign it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.constraintlayout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

fun SemanticsPropertyReceiver.setDesignInfoProvider(provider: DesignInfoProvider) {
    designInfoProvider = provider
}

fun setDesignInfoProvider(receiver: SemanticsPropertyReceiver, provider: DesignInfoProvider) {
    receiver.designInfoProvider = provider
}
