// Stand-in for Google Mobile Ads: how every request of this stand-in ends.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** No ad server can be reached here: every load fails with "no fill", later, on the main thread. */
public final class NoFill {
    private NoFill() {
    }

    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }

    public static LoadAdError error() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
