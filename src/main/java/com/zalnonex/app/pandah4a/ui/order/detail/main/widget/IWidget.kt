/*
 * Marker interface tying a widget to a ViewModel type; it declares no members.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.main.widget

import androidx.lifecycle.ViewModel

interface IWidget<T : ViewModel>
