// Stand-in for the ads service's interstitial: with no network, a load makes it loaded at once,
// and showing a loaded one uses it up and closes it straight away, telling its listener.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            // Closes at once; the library waits for the user to dismiss it.
            listener.onAdClosed();
        }
    }
}
