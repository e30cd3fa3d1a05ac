// Stand-in for the Forter fraud-prevention SDK's TrackType (no Maven Central artifact): the action types
// the app reports.
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    PAYMENT_INFO
}
