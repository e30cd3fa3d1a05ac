/*
 * Like ToolEmptyResources, a final class declaring no members at all.
 */
package com.ixrotix.panda.android.lib.tool;

public final class ToolEmptyValues {
}
