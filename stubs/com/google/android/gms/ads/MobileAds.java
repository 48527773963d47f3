// Stand-in for the ads service's MobileAds: there is no ads service here, so starting it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Does nothing here, unlike the library.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
