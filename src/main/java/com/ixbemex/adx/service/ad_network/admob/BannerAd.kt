/*
 * Loads an AdMob banner for a placement and later moves it into a container. The loaded AdView is
 * kept in myAd.ad_cache through setState, and showAd finds it there. Load failure, load and click
 * each come back as a state of myAd.
 */
package com.ixbemex.adx.service.ad_network.admob

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.objecs.AdFormatManager
import com.ixbemex.adx.service.objecs.MyAd
import com.ixbemex.adx.service.utils.IS_TESTING
import com.ixbemex.adx.service.utils.elog

/** A banner sized by the placement's ad_tag, shown in the container. */
class BannerAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        val adView = AdView(context)
        adView.adUnitId = if (IS_TESTING) "ca-app-pub-3940256099942544/6300978111" else myAd.ad_id
        // The size comes from the placement's ad_tag, or from an empty tag when none is set, and
        // is worked out against the container.
        adView.setAdSize(AdmobAdManager(context).getAdSizeByTag(myAd.ad_tag ?: "", viewContainer))
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                elog("BannerAd", "onAdFailedToLoad", loadAdError.message)
                myAd.setState(context, null, AdState.Error)
            }

            override fun onAdLoaded() = myAd.setState(context, adView, AdState.Loaded)

            override fun onAdClicked() = myAd.setState(context, adView, AdState.AdClick)
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        // With no cached AdView, showing reports Error instead.
        val adView = myAd.ad_cache as? AdView ?: return myAd.setState(context, null, AdState.Error)
        (adView.parent as? ViewGroup)?.removeView(adView)
        viewContainer.removeAllViews()
        viewContainer.addView(adView)
        myAd.setState(context, adView, AdState.Show)
    }
}
