/*
 * Stand-in for Google Mobile Ads (not served by the registries here; see README): hears the
 * no-fill failure of an AdLoader that had no ad handed to it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }
}
