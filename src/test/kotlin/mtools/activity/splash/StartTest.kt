/*
 * Runs a first and a second app start under Robolectric: the launcher intent, SplashActivity,
 * LanguageActivity, IntroActivity, MainActivity, and the exit dialog. Each step asserts the class
 * of the next started intent and then launches it through AppDriver, so the order of screens is
 * itself under test. The second start happens in the same test and so sees whatever the first
 * start stored; it must go straight from the splash screen to MainActivity.
 */
package mtools.activity.splash

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.widget.Button
import android.widget.RadioGroup
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbemex.adx.service.activities.IntroActivity
import com.ixbemex.adx.service.activities.LanguageActivity
import com.garrotix.barcode.qrcode.scanner.creater.R
import mtools.AppDriver.app
import mtools.AppDriver.launch
import mtools.AppDriver.nextStarted
import mtools.MyApp
import mtools.activity.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A person opens the app: splash, consent, ad setup, language and intro on the first start, then home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The package manager's launch intent resolves the activity marked as the launcher.
     */
    private fun startFromLauncher(): Activity =
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Test
    fun firstStartAsksLanguageAndShowsIntroThenHome_secondStartGoesHome() {
        assertTrue(app is MyApp)
        assertTrue(startFromLauncher() is SplashActivity)

        val language = launch(nextStarted().also { assertEquals(LanguageActivity::class.java.name, it.component!!.className) })
        val choices = language.findViewById<RadioGroup>(com.ixbemex.adx.service.R.id.rg_language)
        // Choosing the third language and pressing done must finish the language screen and lead
        // to the intro.
        choices.check(choices.getChildAt(2).id)
        language.findViewById<Button>(com.ixbemex.adx.service.R.id.btn_language_done).performClick()
        assertTrue(language.isFinishing)

        val intro = launch(nextStarted().also { assertEquals(IntroActivity::class.java.name, it.component!!.className) })
        val next = intro.findViewById<Button>(com.ixbemex.adx.service.R.id.btn_intro_next)
        assertEquals(intro.getString(R.string.title_tut_1), intro.findViewById<android.widget.TextView>(com.ixbemex.adx.service.R.id.tv_intro_title).text)
        // Three taps on next must reach the end of the intro and finish it.
        repeat(3) { next.performClick() }
        assertTrue(intro.isFinishing)

        val home = launch(nextStarted().also { assertEquals(MainActivity::class.java.name, it.component!!.className) })
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The bottom navigation must hold exactly these four destinations in this order.
        assertEquals(listOf(R.id.scanFragment, R.id.selectQRFragment, R.id.historyFragment, R.id.settingFragment), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId })
        tabs.selectedItemId = R.id.historyFragment
        // Idles the main looper so the navigation to history completes before the current
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.findNavController(R.id.fragmentContainerView).currentDestination!!.id == R.id.historyFragment)

        // The back press must show an exit dialog instead of closing at once.
        @Suppress("DEPRECATION") home.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(exit.isShowing)
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Advances the clock by 1600 ms so a delayed finish after confirming can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertTrue(home.isFinishing)

        assertTrue(startFromLauncher() is SplashActivity)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }
}
