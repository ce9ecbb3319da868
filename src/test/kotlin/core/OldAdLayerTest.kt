/*
 * Runs the program's application, which is an AdApplication, through its policy screen, ad
 * placements, purchases and rate dialog under Robolectric. Most tests open TeamPolicyActivity
 * first and use it as the host screen; states records each MyAd event of a load as its state name,
 * with last added on the final one. DialogRate.SHOW_RATE_PHIEN and the billing client's paid
 * answer are static, so setup and teardown reset them.
 */
package core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.BillingClient
import com.willy.ratingbar.ScaleRatingBar
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.gson.Gson
import core.ads.enums.AdState
import core.ads.objects.AdActivity
import core.ads.objects.AdManager
import core.ads.objects.AdmobAd
import core.ads.objects.DialogExit
import core.ads.objects.MyAd
import core.ads.objects.MyAdZone
import core.app.AdApplication
import core.iap.TeamIAP
import core.my_activity.MyDialogRate
import core.team_activity.DialogRate
import core.team_activity.TeamPolicyActivity
import core.utils.MyCache
import mtools.AppDriver.app
import mtools.AppDriver.launch
import mtools.AppDriver.nextStarted
import mtools.AppDriver.settle
import my.core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The older version's ad library in the program: its application, screens, placements, purchases and rate dialog. */
@RunWith(RobolectricTestRunner::class)
class OldAdLayerTest {
    private val adApplication get() = app as AdApplication

    private fun policyScreen(): Activity {
        // Open_Policy starts the policy screen from a throwaway activity; launch then builds the
        // started intent.
        TeamPolicyActivity.Open_Policy(Robolectric.buildActivity(Activity::class.java).setup().get(), "policy.html")
        return launch(nextStarted())
    }

    private fun states(manager: AdManager, load: (AdManager, (MyAd) -> Unit) -> Unit): List<String> {
        val seen = mutableListOf<String>()
        // An Error event with isLast set is recorded as Error last.
        load(manager) { seen += "${it.adState}${if (it.isLast) " last" else ""}" }
        // Waits so that callbacks posted after the load are collected too.
        settle(300)
        return seen
    }

    @Before
    fun rateDialogNotYetShown() {
        // The flag is static, and a dialog shown in an earlier test would leave it set.
        DialogRate.SHOW_RATE_PHIEN = false
    }

    @After
    fun storeAnswersUnpaid() = BillingClient.setAnswersPaid(false)

    @Test
    fun theProgramsApplicationRunsTheOldLayerAndItsPolicyScreen() {
        assertTrue(app is AdApplication)
        val policy = policyScreen()
        assertTrue(policy is TeamPolicyActivity)
        // The file name is served from the app's assets through the WebView.
        assertEquals("file:///android_asset/policy.html", shadowOf(policy.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)
        policy.findViewById<View>(R.id.btn_back_policy).performClick()
        assertTrue(policy.isFinishing)
    }

    @Test
    fun aBannerPlacementEndsWithAnEmptyZoneWhenNoAdFills() {
        val screen = policyScreen()
        val zone = LinearLayout(screen)
        val seen = states(adApplication.getAdManager(screen)) { manager, event ->
            manager.loadAndShowAdToView("home_bottom_banner", zone, MyAdZone(screen)) { event(it) }
        }
        // With one ad tried, its Init and Error are both last, and the zone is hidden once nothing
        // fills.
        assertEquals(listOf("Init last", "Error last"), seen)
        assertEquals(View.GONE, zone.visibility)
    }

    @Test
    fun aPlacementTriesItsAdsInOrderAndOnlyTheLastFailureEndsIt() {
        val manager = adApplication.getAdManager(policyScreen())
        // exit_banner holds two ads: the first fails without ending the placement, and only the
        // second's events carry last.
        assertEquals(listOf("Init", "Error", "Init last", "Error last"), states(manager) { m, event ->
            m.loadAdToCache("exit_banner", LinearLayout(app)) { event(it) }
        })
        // An unknown placement, even with no view, reports a single final Error.
        assertEquals(listOf("Error last"), states(manager) { m, event ->
            m.loadAdToCache("No_Such_Screen", null) { event(it) }
        })
    }

    @Test
    fun aCachedNativeAdShows_aCachedRewardAdIsKeptAndTheExitDialogShowsIt() {
        val screen = policyScreen() as AdActivity
        val network = AdmobAd(adApplication, adApplication.getAdManager(screen))
        val native = object : UnifiedNativeAd() {}
        // Marks the entry loaded with the native ad before any show.
        val ad = MyAd("exit_banner").apply { setEvent(native, AdState.Loaded, false) }
        network.showUnifiedNativeAdLoaded(ad, LinearLayout(screen)) {}
        // Showing a loaded native ad moves the state to Show and keeps the same object cached.
        assertEquals(AdState.Show, ad.adState)
        assertSame(native, ad.ad_cache)

        var shown = false
        val reward = object : RewardedAd() {
            var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
            override fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
                shown = true
                // Closes the ad at once; the !! throws unless the dialog set a content callback
                // before calling show.
                callback!!.onAdDismissedFullScreenContent()
            }
        }
        ad.setEvent(reward, AdState.Loaded, false)
        // An entry already loaded with a reward ad keeps that cached ad rather than loading
        // another.
        network.loadRewardAd(ad) {}
        assertSame(reward, ad.ad_cache)

        val exitAd = Gson().fromJson("""{"ad_name":"exit_banner","ad_format":"Reward"}""", MyAd::class.java)
        exitAd.setEvent(reward, AdState.Loaded, false)
        // The exit dialog shows a Reward-format entry through the rewarded ad's show.
        DialogExit(screen, 0).showAdExitLoaded(exitAd)
        assertTrue(shown)
    }

    @Test
    fun theStoreAnswersUnpaidSoAdsStay_aRemoveAdsPurchaseEndsThem() {
        // The removal product id is read from the manifest metadata.
        val sku = MyCache.getStringMetadata(app, "com.module.REMOVE_AD")
        assertEquals("remove_ad", sku)
        val screen = policyScreen()
        TeamIAP(app)
        settle(300)
        // Building TeamIAP checks past purchases and caches the result under the product id;
        // unpaid, it stays false and exit_banner keeps both ads.
        assertFalse(MyCache.getBooleanValueByName(app, sku, false))
        assertEquals(2, adApplication.getAdManager(screen).getAdxsFromScreen("exit_banner", app).size)

        // From here the billing client reports purchases as paid, until the teardown switches it
        // back.
        BillingClient.setAnswersPaid(true)
        var bought = false
        val iap = TeamIAP(app, object : TeamIAP.CallbackConnectToBilling {
            override fun onSussceConnectToBilling() = Unit
            override fun onFailConnectToBilling() = Unit
        }, object : TeamIAP.OnCallPurchase {
            override fun onSussceCallPurchase(purchase: com.android.billingclient.api.Purchase) { bought = true }
            override fun onFailCallPurchase() = Unit
        })
        iap.getSkuDetails(listOf(sku), object : TeamIAP.OnResponseSkuDetails {
            // The purchase is started from the details callback, using the first product returned.
            override fun onSussceResponseSkuDetails(skuDetailsList: List<com.android.billingclient.api.SkuDetails>) = iap.callPurchase(screen, skuDetailsList[0])
            override fun onFailResponseSkuDetails() = Unit
        })
        settle(300)
        assertTrue(bought)
        TeamIAP(app)
        settle(300)
        assertTrue(MyCache.getBooleanValueByName(app, sku, false))
        // A fresh TeamIAP sees the purchase, caches true, and exit_banner then lists no ads.
        assertTrue(adApplication.getAdManager(screen).getAdxsFromScreen("exit_banner", app).isEmpty())
    }

    @Test
    fun theRateDialogTakesLowRatingsToFeedbackAndHighOnesToTheStore() {
        val screen = policyScreen()
        var done = 0
        MyDialogRate().askRateAndFeedback(screen) { done++ }
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<ScaleRatingBar>(R.id.rtb_feedback_star)!!.rating = 2f
        // Two stars puts the two-star text in the feedback content view.
        assertEquals(screen.getString(R.string.txt_2_star), dialog.findViewById<TextView>(R.id.tv_feedback_content)!!.text)
        dialog.findViewById<View>(R.id.tv_rate_submit)!!.performClick()
        // Submitting a low rating opens the feedback part instead of leaving.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_feedback_content)!!.visibility)
        dialog.findViewById<View>(R.id.btn_x_close_feedback)!!.performClick()
        settle(100)
        // Closing the feedback calls the completion callback once.
        assertEquals(1, done)

        MyDialogRate().askRateAndFeedback(screen) { done++ }
        // Within a run a second ask skips the dialog and calls back at once.
        assertEquals("asked once a run", 2, done)

        // Resetting the static flag allows asking again in the same run.
        DialogRate.SHOW_RATE_PHIEN = false
        MyDialogRate().askRateAndFeedback(screen) { done++ }
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<ScaleRatingBar>(R.id.rtb_feedback_star)!!.rating = 5f
        dialog.findViewById<View>(R.id.tv_rate_submit)!!.performClick()
        val store = nextStarted()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Five stars opens the app's store page, and the completion callback is not called.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=${app.packageName}"), store.data)
        assertEquals("a rating given ends the asking", 2, done)
        MyDialogRate().askRateAndFeedback(screen) { done++ }
        // After that, asking only calls back.
        assertEquals(3, done)
    }
}
