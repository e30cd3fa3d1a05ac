/*
 * Combines every listener role so one collector can receive all provider callbacks.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

interface ILocationCollection : ILocationChangeListener, ICurrentLocationListener, ILastLocationListener, ILocationEnableListener
