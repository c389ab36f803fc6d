/*
 * Stand-in for Google Mobile Ads (not served by the registries here; see README): there is no
 * service to start.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
