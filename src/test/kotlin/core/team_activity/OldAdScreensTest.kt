/*
 * Tests the older ad library's full-screen ad pages under Robolectric by calling their ad
 * callbacks directly. The small subclasses at the top give each abstract screen a fixed setup. All
 * of them use the same placement name, and most name a plain Activity intent as the next screen.
 * Before each test, reflection swaps the application's private adManager for one whose cache
 * loading does nothing, so no ad state arrives unless a test sends it. The original manager is
 * kept so a test can put it back. Started activities are read from the shadow application's queue,
 * and each read empties it.
 */
package core.team_activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import core.ads.callback.OnAdStateEvent
import core.ads.enums.AdState
import core.ads.objects.AdManager
import core.ads.objects.MyAd
import core.app.AdApplication
import core.my_activity.MyAdInterstitialActivity
import mtools.AppDriver.app
import mtools.AppDriver.settle
import my.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class ExitScreen : AdInterstitalExitActivity() {
    override fun setupComponent() = Component("exit_banner", false, "Loading", R.drawable.me_pgb_custom_dark, R.drawable.me_pgb_custom_dark)
}

class SplashScreen : AdInterstitalSplashActivity() {
    override fun setupComponent() = Component("exit_banner", Intent(app, Activity::class.java), false, "Loading", R.drawable.me_pgb_custom_dark)
}

class SplashVideoScreen : AdInterstitalSplashVideoActivity() {
    override fun setupComponent() = Component("exit_banner", Intent(app, Activity::class.java), false, "Loading", R.drawable.me_pgb_custom_dark)
}

class NextScreen : AdInterstitialNextActivity() {
    override fun setupComponent() = Component("exit_banner", Intent(app, Activity::class.java), R.color.den, "Loading", R.drawable.me_pgb_custom_dark)
}

class InterstitialScreen : MyAdInterstitialActivity() {
    /**
     * The next-screen intent targets the plain Activity class, which is exactly what the last test
     * counts among started intents.
     */
    override fun getAdInterstitialActivityConfig() = AdInterstitialActivityConfig("exit_banner", "Loading", R.drawable.me_pgb_custom_dark, Intent(app, Activity::class.java))
}

/** The older ad library's full-screen ad pages: each one ends, and starts its next screen once. */
@RunWith(RobolectricTestRunner::class)
class OldAdScreensTest {
    /**
     * Parses JSON so that only ad_name and ad_format are set on the record, then stamps the
     * requested state on it. The null and false arguments pass through to setEvent unchanged.
     */
    private fun event(format: String, state: AdState) =
        Gson().fromJson("""{"ad_name":"exit_banner","ad_format":"$format"}""", MyAd::class.java).apply { setEvent(null, state, false) }

    /**
     * Reflective handle on AdApplication's private adManager field. It is opened once per test
     * instance and used both to read the manager on app and to replace it.
     */
    private val adManager = AdApplication::class.java.getDeclaredField("adManager").apply { isAccessible = true }
    private var programsAdManager: Any? = null

    /**
     * Drains every intent started since the last read. generateSequence stops at the first null,
     * so each call also empties the queue for the next check.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    @Before
    fun splashNotYetShownAndAdsStillLoading() {
        // Both splash flags are static and an earlier test can leave them true, so they are reset
        // to the not-yet-shown state.
        AdInterstitalSplashActivity.SPLASH_SHOWED = false
        AdInterstitalSplashVideoActivity.SPLASH_SHOWED = false
        // the screens' ads stay loading, so each test gives the events itself
        programsAdManager = adManager.get(app)
        adManager.set(app, object : AdManager(app as AdApplication) {
            override fun loadAdToCache(idScreen: String, viewGroup: ViewGroup?, onAdStateEvent: OnAdStateEvent) = Unit
        })
    }

    @Test
    fun theExitScreenEndsWhenItsAdCannotShowAndWhenARewardAdIsDismissed() {
        // Each pass builds a fresh screen, so the two closing states are checked separately, each
        // after the same Show event.
        for (last in listOf(AdState.Not_Instanceof, AdState.Dismiss)) {
            val screen = Robolectric.buildActivity(ExitScreen::class.java).setup().get()
            screen.mOnAdStateEvent.onEventAdState(event("Reward", AdState.Show))
            assertNotNull(screen.findViewById<View>(R.id.frame_adx))
            screen.mOnAdStateEvent.onEventAdState(event("Reward", last))
            assertNull("the exit layout replaced the ad layout after $last", screen.findViewById<View>(R.id.frame_adx))
        }
    }

    @Test
    fun bothSplashScreensGoHomeWhenARewardAdIsDismissed() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        splash.mEventLoadAd.onEventAdState(event("Reward", AdState.Show))
        splash.mEventLoadAd.onEventAdState(event("Reward", AdState.Dismiss))
        assertTrue(splash.isFinishing)
        val video = Robolectric.buildActivity(SplashVideoScreen::class.java).setup().get()
        video.mEventLoadAd.onEventAdState(event("Reward", AdState.Show))
        video.mEventLoadAd.onEventAdState(event("Reward", AdState.Dismiss))
        assertTrue(video.isFinishing)
    }

    @Test
    fun backWhileTheAdLoadsLeavesWithoutStartingTheNextScreen() {
        val screen = Robolectric.buildActivity(NextScreen::class.java).setup().get()
        // Discards whatever setup queued, so the later check sees only intents started after back.
        started()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        // The error arrives after back, so a screen that has already left must not react by
        // starting its next screen.
        screen.mOnAdStateEvent.onEventAdState(event("Interstitial", AdState.Error))
        assertEquals(emptyList<Intent>(), started())
    }

    @Test
    fun theNextScreenStartsOnceWhenEachAdOfThePlacementFails() {
        // The real manager goes back in here so the screen loads its ads through it. settle then
        // lets that loading play out before the count.
        adManager.set(app, programsAdManager)
        val screen = Robolectric.buildActivity(InterstitialScreen::class.java).setup().get()
        settle(300)
        // Counting only intents aimed at the configured Activity class checks that the next screen
        // started exactly once, not once per failed ad.
        assertEquals(1, started().count { it.component?.className == Activity::class.java.name })
        assertTrue(screen.isFinishing)
    }
}
