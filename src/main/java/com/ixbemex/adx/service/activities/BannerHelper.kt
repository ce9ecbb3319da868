package com.ixbemex.adx.service.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Extension on Context so the ad view and the size lookup share this context; each call builds and
 * requests a new banner.
 */
@SuppressLint("MissingPermission")
fun Context.loadCollapsibleBannerAd(bannerContainer: LinearLayout) {
    val adView = AdView(this)
    adView.adUnitId = "ca-app-pub-3940256099942544/2014213617";

    val adSize = getAdSize(bannerContainer)
    adView.setAdSize(adSize)

    // Create an extra parameter that aligns the bottom of the expanded ad to the
    // bottom of the bannerView.
    val extras = Bundle()
    // This extra is what requests collapsible behaviour; without it the same request loads a
    // standard banner.
    extras.putString("collapsible", "bottom")

    val adRequest = AdRequest.Builder()
        .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        .build()
    // The banner is only added to the container once it has loaded.
    adView.adListener = object : AdListener() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
        }

        override fun onAdOpened() {
            super.onAdOpened()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            val infoText = String.format(
                "The last loaded banner is %scollapsible.",
                if (adView.isCollapsible) "" else "not ",
            )
            Log.e("a", infoText)
            // Runs again on each refresh of the banner, which is then already in the container.
            if (adView.parent == null) bannerContainer.addView(adView)
        }
    }
    adView.loadAd(adRequest)
}

fun Context.getAdSize(bannerContainer: LinearLayout): AdSize {
    // Use the container width, falling back to the window width if it is not laid out yet.
    val windowManager =
        getSystemService(Context.WINDOW_SERVICE) as WindowManager

    var width = bannerContainer.width.toFloat()

    // A container that has not been laid out yet reports width 0, which would request a zero-width
    // ad. WindowManager.currentWindowMetrics needs API 30 (R); older devices take the display width.
    if (width == 0f) {
        width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width().toFloat()
        } else resources.displayMetrics.widthPixels.toFloat()
    }

    // Get adaptive ad size and return for setting on the ad view.
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        this,
        (width / resources.displayMetrics.density).toInt(),
    )
}
