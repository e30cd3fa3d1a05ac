/*
 * A final class with no fields or methods, so its instances carry no data.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.entity;

public final class EmptyEntityMarker {
}
