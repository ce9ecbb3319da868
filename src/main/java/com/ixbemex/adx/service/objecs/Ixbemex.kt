package com.ixbemex.adx.service.objecs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixbemex.adx.service.R
import com.ixbemex.adx.service.activities.IntroActivity
import com.ixbemex.adx.service.activities.IntroPager
import com.ixbemex.adx.service.activities.IxbemexActivity
import com.ixbemex.adx.service.activities.LanguageActivity
import com.ixbemex.adx.service.activities.PageFrom
import com.ixbemex.adx.service.activities.ShowType
import com.ixbemex.adx.service.activities.TutorialSetUp
import com.ixbemex.adx.service.enums.AdFormat
import com.ixbemex.adx.service.enums.AdState
import com.ixbemex.adx.service.enums.LoadingType
import com.ixbemex.adx.service.utils.HASH_UMP_TEST
import com.ixbemex.adx.service.utils.IS_PREMIUM
import com.ixbemex.adx.service.utils.IS_TESTING
import com.ixbemex.adx.service.utils.MyCache
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** What runs once the ad of a placement is over: closed, failed, timed out or not shown at all. */
fun onAdClose(onClose: () -> Unit): () -> Unit = onClose

/** Wait for a full-screen ad behind a loading dialog, then run onClose. */
class ByDialog(val onClose: () -> Unit)

/**
 * When this is not an IxbemexActivity, isLoadOk is false and the activity is null.
 */
fun Activity.getIxbemexActivity(callback: (isLoadOk: Boolean, IxbemexActivity?) -> Unit) {
    if (this is IxbemexActivity) callback(true, this) else callback(false, null)
}

/**
 * Becomes true after a remove-ad purchase; MyAd.isCanShow then refuses every placement.
 */
fun ixbemexIsPayRemoveAd(context: Context): Boolean = MyCache.getBooleanValueByName(context, IS_PREMIUM, false)

/** While set (the splash), every placement may load and show, whatever its ad_distance. */
fun ixbemexSetCanShowAdOverAll(context: Context, value: Boolean) =
    MyCache.putBooleanValueByName(context, "can_show_ad_over_all", value)

fun ixbemexGetCanShowAdOverAll(context: Context): Boolean =
    MyCache.getBooleanValueByName(context, "can_show_ad_over_all", false)

fun ixbemexSetIsSplash(context: Context, value: Boolean) = MyCache.putBooleanValueByName(context, "is_splash", value)

/** This install's id, made on first use. */
fun ixbemexGetUserID(context: Context): String {
    var id = MyCache.getStringValueByName(context, "user_id", "")
    // An empty stored value counts as none, so a new random UUID is made and kept.
    if (id.isEmpty()) {
        id = UUID.randomUUID().toString()
        MyCache.putStringValueByName(context, "user_id", id)
    }
    return id
}

/** A remote-config value, or the default when the config has none. */
fun ixbemexGetDataConfigString(key: String, default: String): String =
    FirebaseRemoteConfig.getInstance().getString(key).ifEmpty { default }

/** Fetches a text in the background; the callback gets default when the request fails. */
fun ixbemexGetJsonFromUrlByKtor(url: String, default: String, callback: (String) -> Unit) {
    // The callback runs on an IO thread, not the main thread, and is tied to no screen's
    // lifecycle.
    GlobalScope.launch(Dispatchers.IO) {
        val text = try {
            // use closes the client after this one request; each call makes its own client.
            HttpClient(OkHttp).use { client ->
                val response = client.get(url)
                if (response.status.isSuccess()) response.bodyAsText() else default
            }
        } catch (e: Exception) {
            default
        }
        callback(text)
    }
}

/** Asks for consent where it is required; the callback runs once the answer is known. */
fun Activity.ixbemexSetupUMP(callback: (status: Int, consentInformation: ConsentInformation) -> Unit) {
    val information = getConsentInformation()
    val params = ConsentRequestParameters.Builder()
    if (IS_TESTING) {
        params.setConsentDebugSettings(ConsentDebugSettings.Builder(this).addTestDeviceHashedId(HASH_UMP_TEST).build())
    }
    // Both paths call back with the current status: after the form, if one was needed, or at once
    // when the update fails. The caller always continues.
    information.requestConsentInfoUpdate(this, params.build(), {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { callback(information.consentStatus, information) }
    }, { callback(information.consentStatus, information) })
}

/** Loads the ad configuration (remote config, the ad server, else ads.json), then runs onDone. */
fun Activity.ixbemexSetupAdVersion(onDone: () -> Unit) = getAdsRemote(onDone)

fun IxbemexActivity.ixbemexLoadAndShowAdWaitFor(adId: String, loadingType: LoadingType, linearLayoutBanner: LinearLayout, onClose: () -> Unit) =
    ixbemexLoadAndShowAdWaitFor(this, adId, loadingType, linearLayoutBanner, onClose)

fun IxbemexActivity.ixbemexLoadAndShowAdWait(adId: String, byDialog: ByDialog) =
    ixbemexLoadAndShowAdWaitFor(this, adId, LoadingType.Dialog, LinearLayout(this), byDialog.onClose)

/**
 * Loads the placement adId (behind a loading dialog for LoadingType.Dialog), shows it (a banner or
 * native ad into linearLayoutBanner), and runs onClose once: when a full-screen ad closes, when a
 * banner shows, or at once when the ad can't be had or may not be shown now.
 */
fun ixbemexLoadAndShowAdWaitFor(context: Context, adId: String, loadingType: LoadingType, linearLayoutBanner: LinearLayout, onClose: () -> Unit) {
    // Several states may arrive, for example Show and then Close. The flag lets onClose run only
    // the first time.
    val closed = AtomicBoolean(false)
    val close = { if (closed.compareAndSet(false, true)) onClose() }
    // A placement that may not load or show now ends the wait at once, so the caller is never left
    // waiting.
    if (!ixbemexIsCanShowOrLoadNow(context, adId)) {
        close()
        return
    }
    val onLoaded: (Boolean, MyAd) -> Unit = { success, _ ->
        if (!success) {
            close()
        } else {
            context.showAd(adId, linearLayoutBanner) { ad ->
                when (ad.adState) {
                    // Banners and native ads never send Close, so their wait ends when they
                    // appear. Full-screen ads wait for Close.
                    AdState.Show -> if (ad.adFormat() == AdFormat.Banner || ad.adFormat() == AdFormat.Native) close()
                    AdState.Close, AdState.Error, AdState.Timeout -> close()
                    else -> {}
                }
            }
        }
    }
    // Both paths report through onLoaded; only the dialog path shows a loading dialog.
    if (loadingType == LoadingType.Dialog) context.showDialogLoadAd(adId, onLoaded) else context.loadAd(adId, linearLayoutBanner, onLoaded)
}

/**
 * On the first start the language screen asks; afterwards the stored language stays. The answer
 * comes back as the message "ixbemex:setup_language" with isModified.
 */
fun Activity.ixbemexSetupAppLanguage(adTop: String, adBottom: String) {
    // An empty stored language means no choice was ever saved, so the screen opens.
    // LanguageActivity sends the answer itself.
    if (MyCache.getStringValueByName(this, LanguageActivity.KEY_LANGUAGE, "").isEmpty()) {
        startActivity(LanguageActivity.intent(this, adTop, adBottom))
    } else {
        // The same message is sent when a language is already stored, so callers need only one
        // listener.
        IxbemexInAppMessage.send("ixbemex:setup_language", "isModified" to false)
    }
}

fun IxbemexActivity.ixbemexOpenSetLanguageActivity(adTop: String, adBottom: String) =
    startActivity(LanguageActivity.intent(this, adTop, adBottom))

/** Shows the intro pages (once only for ShowType.Once); the end comes as "ixbemex:intro_screen" {isDone}. */
fun Activity.ixbemexShowIntroFromPages(showType: ShowType, adTop: String, adBottom: String, @DrawableRes background: Int, vararg pages: IntroPager) {
    // KEY_SHOWN means the intro was already seen. The end message is still sent so the caller
    // moves on.
    if (showType == ShowType.Once && MyCache.getBooleanValueByName(this, IntroActivity.KEY_SHOWN, false)) {
        IxbemexInAppMessage.send("ixbemex:intro_screen", "isDone" to true)
        return
    }
    // The setup travels through a static field, not the intent, so it must be set before
    // startActivity.
    IntroActivity.setUp = TutorialSetUp(PageFrom.Splash, adTop, adBottom, showType, background, pages.toList(), emptyList())
    startActivity(Intent(this, IntroActivity::class.java))
}

/**
 * Only one return-app observer exists at a time; a new setup removes the old one first.
 */
private var returnAppObserver: DefaultLifecycleObserver? = null

/** Shows the placement adId when the person comes back to the app after leaving it. */
fun ixbemexSetupReturnAppAd(activity: Activity, adId: String) {
    val lifecycle = ProcessLifecycleOwner.get().lifecycle
    returnAppObserver?.let { lifecycle.removeObserver(it) }
    val observer = object : DefaultLifecycleObserver {
        // onStart also fires on the first start. wentAway keeps the ad from showing then.
        private var wentAway = false

        override fun onStop(owner: LifecycleOwner) {
            wentAway = true
        }

        override fun onStart(owner: LifecycleOwner) {
            // A finishing activity is skipped and wentAway stays set, so the next return tries
            // again.
            if (wentAway && !activity.isFinishing) {
                wentAway = false
                ixbemexLoadAndShowAdWaitFor(activity, adId, LoadingType.None, LinearLayout(activity)) {}
            }
        }
    }
    returnAppObserver = observer
    lifecycle.addObserver(observer)
}

/** Asks whether to leave, with the placement adId in the dialog; onExit runs delay ms after yes. */
fun ixbemexAskExitApp(activity: Activity, adId: String, delay: Int, onExit: (Activity) -> Unit) {
    // The ad loads into the dialog's view after the dialog shows, so it appears while the question
    // is open.
    val adZone = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    AlertDialog.Builder(activity)
        .setTitle(R.string.ixbemex_exit_title)
        .setView(adZone)
        .setNegativeButton(R.string.ixbemex_exit_no, null)
        .setPositiveButton(R.string.ixbemex_exit_yes) { _, _ ->
            Handler(Looper.getMainLooper()).postDelayed({ onExit(activity) }, delay.toLong())
        }
        .show()
    ixbemexLoadAndShowAdWaitFor(activity, adId, LoadingType.None, adZone) {}
}
