/*
 * Stand-in for the ad SDK's AdSize (an ad service, not rebuilt here): the banner size alone.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
