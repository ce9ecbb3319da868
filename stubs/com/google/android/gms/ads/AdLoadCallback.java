// Stand-in for Google Mobile Ads: the load callback of a full-screen ad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
