/*
 * Stand-in for Google Mobile Ads (not served by the registries here; see README): a request
 * carries nothing, since the stand-in never goes to the network.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
