/*
 * The UiThread annotation marks this MainThreadExecutor implementation for use on the UI thread.
 */
package app.ui

import androidx.annotation.UiThread

import app.executor.MainThreadExecutor

@UiThread
internal class MainThreadDispatcher : MainThreadExecutor
