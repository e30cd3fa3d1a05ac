/*
 * Pairs an activity result launcher, which callers assign later, with the scanner result contract
 * created at construction.
 */
package app.card.scan;

import androidx.activity.result.ActivityResultLauncher;

public final class LauncherHolder {
    public ActivityResultLauncher launcher;
    public final scanner.ResultContract launcherResult;

    public LauncherHolder() {
        this.launcherResult = new scanner.ResultContract();
    }
}
