/*
 * Checks the settings tab of MainActivity under Robolectric. Checkboxes write through to
 * LocalStorageManager and are read back by a fresh activity. Leaving the tab sets the activity
 * result according to whether a setting ended up changed. The rows for removing ads, language,
 * policy and feedback must start the expected dialog, screen or intent. settings() builds a new
 * MainActivity on each call, so a second call sees earlier clicks only through what was stored.
 * The billing client's paid answer is reset after every test.
 */
package mtools.activity.home.setting

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.webkit.WebView
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixbemex.adx.service.activities.LanguageActivity
import com.ixbemex.adx.service.activities.PolicyActivity
import com.ixbemex.adx.service.objecs.ixbemexIsPayRemoveAd
import com.ixbemex.adx.service.objecs.loadAd
import mtools.AppDriver.app
import mtools.AppDriver.launch
import mtools.AppDriver.nextStarted
import mtools.AppDriver.settle
import mtools.activity.home.MainActivity
import mtools.activity.splash.SplashActivity
import mtools.utils.LocalStorageManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings tab: stored options, remove ads, language, policy, feedback and the version line. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Navigates by setting the bottom navigation's selected item and waits 300 ms so the settings
     * fragment's views exist before findViewById.
     */
    private fun settings(): MainActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settingFragment
        settle(300)
        return home
    }

    /**
     * The cast fails the test if the latest dialog is not a framework AlertDialog.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @After
    fun storeAnswersUnpaid() = BillingClient.setAnswersPaid(false)

    @Test
    fun theCheckboxesPersistAndTheVersionShows() {
        var home = settings()
        assertEquals("Version 102 (102.0.0.0)", home.findViewById<TextView>(R.id.tv_version).text)
        val boxes = listOf(R.id.checkbox_auto_copy_result, R.id.checkbox_sound, R.id.checkbox_vibrate, R.id.checkbox_save_image_code)
        // The states on entry are recorded rather than assumed, so the test holds whatever the
        // defaults are; one click each must flip every stored value.
        val before = boxes.map { home.findViewById<CheckBox>(it).isChecked }
        boxes.forEach { home.findViewById<CheckBox>(it).performClick() }
        assertEquals(before.map { !it }, listOf(LocalStorageManager.isAutoCopyAfterScan(), LocalStorageManager.isEnableSound(),
            LocalStorageManager.isEnableVibrate(), LocalStorageManager.isEnableSaveCodeImage()))
        // A new activity reads its checkboxes from storage, so they must show the flipped values.
        home = settings()
        assertEquals(before.map { !it }, boxes.map { home.findViewById<CheckBox>(it).isChecked })
    }

    @Test
    fun leavingTellsWhetherASettingChanged() {
        val home = settings()
        // Two clicks put sound back where it was, and leaving must then report RESULT_CANCELED; a
        // real change to vibrate afterwards must give RESULT_OK.
        home.findViewById<CheckBox>(R.id.checkbox_sound).performClick()
        home.findViewById<CheckBox>(R.id.checkbox_sound).performClick()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.historyFragment
        settle(300)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(home).resultCode)
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.settingFragment
        settle(300)
        home.findViewById<CheckBox>(R.id.checkbox_vibrate).performClick()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.historyFragment
        settle(300)
        assertEquals(Activity.RESULT_OK, shadowOf(home).resultCode)
    }

    @Test
    fun removeAdsStaysUnpaidUntilTheStoreSells() {
        val home = settings()
        home.findViewById<LinearLayout>(R.id.ll_rm_ad).performClick()
        // Confirms the purchase while the store answers unpaid: the paid flag stays false and the
        // failure toast is shown.
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(300)
        assertFalse(ixbemexIsPayRemoveAd(app))
        assertEquals(app.getString(R.string.ixbemex_remove_ad_failed), ShadowToast.getTextOfLatestToast())

        BillingClient.setAnswersPaid(true)
        home.findViewById<LinearLayout>(R.id.ll_rm_ad).performClick()
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Once the store answers paid, confirming restarts MainActivity with
        // FLAG_ACTIVITY_CLEAR_TASK and sets the paid flag.
        val restart = nextStarted()
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(ixbemexIsPayRemoveAd(app))
        var answered: Boolean? = null
        app.loadAd("Scan_Bottom_Small", LinearLayout(app)) { success, _ -> answered = success }
        // answered stays null unless the callback runs before loadAd returns, so this also
        // requires an immediate answer, and that answer must be false.
        assertEquals(false, answered)
    }

    @Test
    fun aChangedLanguageRestartsAtTheSplash() {
        val home = settings()
        home.findViewById<LinearLayout>(R.id.tv_set_lang).performClick()
        val language = launch(nextStarted().also { assertEquals(LanguageActivity::class.java.name, it.component!!.className) })
        val group = language.findViewById<RadioGroup>(com.ixbemex.adx.service.R.id.rg_language)
        // Picks the second radio button; pressing done must restart the app at SplashActivity with
        // the task cleared.
        group.check(group.getChildAt(1).id)
        language.findViewById<Button>(com.ixbemex.adx.service.R.id.btn_language_done).performClick()
        val restart = nextStarted()
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun policyShowsTheAssetAndFeedbackMailsTheText() {
        val home = settings()
        home.findViewById<LinearLayout>(R.id.id_policy).performClick()
        val policy = launch(nextStarted()) as PolicyActivity
        // The shadow WebView records the last URL loaded, which must be the bundled policy.html
        // asset.
        val page = shadowOf(policy.findViewById<WebView>(com.ixbemex.adx.service.R.id.wv_policy)).lastLoadedUrl
        assertEquals("file:///android_asset/policy.html", page)
        assertTrue(app.assets.open("policy.html").bufferedReader().readText().contains("privacy policy placeholder"))

        home.findViewById<LinearLayout>(R.id.id_feedback).performClick()
        val dialog = latestAlert()
        (shadowOf(dialog).view as EditText).setText("Great app")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val chooser = nextStarted()
        // The chooser wraps the mail intent in EXTRA_INTENT; the typed text must arrive as
        // EXTRA_TEXT of an ACTION_SENDTO intent.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Great app", mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
