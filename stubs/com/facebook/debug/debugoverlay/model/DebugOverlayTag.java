// Stand-in for React Native (com.facebook.react:react-android is served only as a 128 MB native AAR).
// No JavaScript engine or bundle is here: a tag of the debug overlay's log lines.
package com.facebook.debug.debugoverlay.model;

public class DebugOverlayTag {

    public final String name;
    public final String description;
    public final int color;

    public DebugOverlayTag(String name, String description, int color) {
        this.name = name;
        this.description = description;
        this.color = color;
    }
}
