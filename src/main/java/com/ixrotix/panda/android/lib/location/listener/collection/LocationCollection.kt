/*
 * Joins the four listener types so one object takes every callback kind.
 */
package com.ixrotix.panda.android.lib.location.listener.collection

interface LocationCollection :
    LocationChangeListener,
    CurrentLocationListener,
    LocationResultListener,
    LocationTarget
