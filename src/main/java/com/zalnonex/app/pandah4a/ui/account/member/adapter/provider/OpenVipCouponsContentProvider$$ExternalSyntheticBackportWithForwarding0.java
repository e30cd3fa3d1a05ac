/*
 * Empty final class; it declares no fields or methods.
 */
package com.zalnonex.app.pandah4a.ui.account.member.adapter.provider;

final public class OpenVipCouponsContentProvider$$ExternalSyntheticBackportWithForwarding0 {
}
