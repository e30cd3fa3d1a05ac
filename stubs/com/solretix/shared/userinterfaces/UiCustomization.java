// Stand-in for the Cardinal 3-D Secure SDK renamed under com.solretix (its jar is not in the tree).
// The look of the challenge screens; the app keeps the defaults.
package com.solretix.shared.userinterfaces;

public class UiCustomization {
}
