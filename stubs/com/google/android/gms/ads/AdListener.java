// Stand-in for the ads service's AdListener: told when a shown interstitial is closed.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
