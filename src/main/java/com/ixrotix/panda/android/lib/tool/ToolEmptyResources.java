/*
 * A final class with no members, offering no identifiers to look up.
 */
package com.ixrotix.panda.android.lib.tool;

public final class ToolEmptyResources {
}
