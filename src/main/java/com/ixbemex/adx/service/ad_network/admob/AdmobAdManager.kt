/*
 * Picks AdMob banner sizes from a tag string and sends the loading and showing of a MyAd to a
 * handler for its format. getAdSizeByTag matches size substrings in a fixed order and computes
 * adaptive sizes from the container or screen width in dp. loadAd and showAd both switch on
 * myAd.adFormat() and build a new handler with the stored context on every call, so this class
 * keeps no handler between loading and showing.
 */
package com.ixbemex.adx.service.ad_network.admob

import android.content.Context
import android.content.Context.WINDOW_SERVICE
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import com.google.android.gms.ads.AdSize
import com.ixbemex.adx.service.enums.AdFormat
import com.ixbemex.adx.service.objecs.MyAd

class AdmobAdManager(var context: Context) {

    /**
     * Width in pixels becomes dp by dividing by density, then 15 dp are taken off: 1080 px at
     * density 3.0 gives 360 dp and a requested width of 345.
     */
    private fun getAdBannerInlineAdaptiveSize(viewContainer: ViewGroup): AdSize {
        // Container width, falling back to the screen width when not yet laid out
        val windowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = viewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // toInt truncates, so 1000 px at density 3.0 gives 333 dp, not 333.33.
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth - 15)
    }

    /**
     * Always uses the full screen width and ignores any container, e.g. 1440 px at density 4.0
     * gives a 360 dp anchored banner.
     */
    private fun getAdBannerAdaptiveAnchorSize(): AdSize {
        val windowManager = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Reading currentWindowMetrics needs API level 30 (R) or higher; getAdSizeByTag checks the SDK
     * level before calling this.
     */
    fun getAdCollapsibleSize(bannerContainer: ViewGroup): AdSize {
        val wm = context.getSystemService(WINDOW_SERVICE) as WindowManager
        val metrics = wm.currentWindowMetrics
        val windowBounds = metrics.bounds
        var adWidthPixels = bannerContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = windowBounds.width().toFloat()
        }
        val density = context.resources.displayMetrics.density
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * The first matching substring wins, so a tag such as "collapsible_anchor" gets the anchored
     * size, and "inline" is matched only when no fixed size or "anchor" appears.
     */
    fun getAdSizeByTag(tag: String, viewContainer: ViewGroup): AdSize {
        try {
            if (tag.contains("320x100")) return AdSize.LARGE_BANNER
            else if (tag.contains("320x250")) return AdSize.MEDIUM_RECTANGLE
            else if (tag.contains("320x50")) return AdSize.BANNER
            else if (tag.contains("anchor")) return getAdBannerAdaptiveAnchorSize()
            else if (tag.contains("inline")) return getAdBannerInlineAdaptiveSize(viewContainer)
            else if (tag.contains("collapsible")) {
                // Below API 30, collapsible tags get the anchored adaptive size instead.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    getAdCollapsibleSize(viewContainer)
                } else getAdBannerAdaptiveAnchorSize()
            }
        } catch (e: Exception) {
        }
        // Reached when no substring matches or when a size calculation throws.
        return getAdBannerAdaptiveAnchorSize()
    }

    fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        // The !! throws a NullPointerException when adFormat() returns null, and formats not
        // listed here fall through to the empty else.
        when (myAd.adFormat()!!) {
            AdFormat.Interstitial -> {
                InterstitialAd(context).loadAd(myAd, viewContainer)
            }
            AdFormat.Interstitial_Reward -> {
                InterstitialRewardAd(context).loadAd(myAd, viewContainer)
            }
            AdFormat.Reward -> {
                RewardAd(context).loadAd(myAd, viewContainer)
            }
            AdFormat.Banner -> {
                BannerAd(context).loadAd(myAd, viewContainer)
            }
            AdFormat.OpenAd -> {
                OpenAd(context).loadAd(myAd, viewContainer)
            }
            AdFormat.Native -> {
                NativeAd(context).loadAd(myAd, viewContainer)
            }
            else -> {}
        }
    }

    /**
     * Mirrors loadAd, but the handler built here is a different instance from the one that loaded
     * the ad.
     */
    fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        when (myAd.adFormat()!!) {
            AdFormat.Interstitial -> {
                InterstitialAd(context).showAd(myAd, viewContainer)
            }
            AdFormat.Interstitial_Reward -> {
                InterstitialRewardAd(context).showAd(myAd, viewContainer)
            }
            AdFormat.Reward -> {
                RewardAd(context).showAd(myAd, viewContainer)
            }
            AdFormat.Banner -> {
                BannerAd(context).showAd(myAd, viewContainer)
            }
            AdFormat.OpenAd -> {
                OpenAd(context).showAd(myAd, viewContainer)
            }
            AdFormat.Native -> {
                NativeAd(context).showAd(myAd, viewContainer)
            }
            else -> {}
        }
    }
}
