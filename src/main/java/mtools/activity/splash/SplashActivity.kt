/*
 * Runs the startup chain before the home screen opens, while a Lottie loading animation plays.
 * Consent setup comes first, then ad-version setup, then an open-app ad, and closing that ad
 * starts language setup. Later steps arrive as in-app messages handled by the receiver registered
 * in onCreate. A changed language leads to the intro pages, an unchanged one goes straight home,
 * and a finished intro shows one more ad first. Every path ends in goHomeScreen, which replaces
 * the task with MainActivity.
 */
package mtools.activity.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.ixbemex.adx.service.activities.IxbemexActivity
import com.ixbemex.adx.service.activities.IntroPager
import com.ixbemex.adx.service.activities.ShowType
import com.ixbemex.adx.service.enums.LoadingType
import com.ixbemex.adx.service.objecs.ByDialog
import com.ixbemex.adx.service.objecs.IxbemexInAppMessage
import com.ixbemex.adx.service.objecs.ixbemexLoadAndShowAdWait
import com.ixbemex.adx.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.adx.service.objecs.ixbemexSetupAdVersion
import com.ixbemex.adx.service.objecs.ixbemexSetupAppLanguage
import com.ixbemex.adx.service.objecs.ixbemexSetupUMP
import com.ixbemex.adx.service.objecs.ixbemexShowIntroFromPages
import com.ixbemex.adx.service.objecs.onAdClose
import com.garrotix.barcode.qrcode.scanner.creater.R

import java.util.concurrent.atomic.AtomicBoolean

import mtools.activity.home.MainActivity

class SplashActivity : IxbemexActivity() {
    /**
     * A new activity instance starts with false, and nothing resets it after the first successful
     * compareAndSet.
     */
    private val isCalled = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val animationView = findViewById<LottieAnimationView>(R.id.animation_view)
        animationView.apply {
            setAnimation("qr_splash_loading.json")
            playAnimation()
        }

        // Registered before ixbemexSetupUMP is called, so the receiver is already in place when
        // the later setup steps run.
        IxbemexInAppMessage.receiver(this) {
            if (it.key == "ixbemex:setup_language") {
                if (it.datas.getValue("isModified") as Boolean) {
                    // The intro is shown once, and its callback flag decides whether an ad
                    // precedes going home. The receiver stays registered on this path, so a later
                    // intro_screen message can still reach it.
                    showIntro(this, ShowType.Once)
                    { isWatchAdValue ->
                        if (isWatchAdValue) {
                            // Uses the dialog loading style and a new, unattached LinearLayout;
                            // goHomeScreen runs only after the ad closes.
                            this.ixbemexLoadAndShowAdWaitFor(
                                "Intro_Skip_Full",
                                LoadingType.Dialog, LinearLayout(this),
                                onAdClose { goHomeScreen() }
                            )
                        } else {
                            goHomeScreen()
                        }
                    }
                } else {
                    // An unchanged language skips the intro, and the receiver is removed before
                    // this activity finishes.
                    IxbemexInAppMessage.unregister(this)
                    goHomeScreen()
                }
            }

            if (it.key == "ixbemex:intro_screen") {
                if (it.datas.getValue("isDone") as Boolean) {
                    // Only a finished intro triggers this ad, and its close handler both
                    // unregisters the receiver and opens home.
                    this.ixbemexLoadAndShowAdWait(
                        "Intro_OpenHome_Full", ByDialog(
                            onAdClose {
                                IxbemexInAppMessage.unregister(this)
                                goHomeScreen()
                            }
                        )
                    )
                }
            }

        }

        // Consent setup may report more than once; only start ad setup the first time.
        this.ixbemexSetupUMP { status, consentInformation ->
            if (isCalled.compareAndSet(false, true))
                initAdVersion()
        }
    }

    private fun initAdVersion() {
        // The open-app ad is requested only inside the ad-version callback, so that setup
        // completes first; closing the ad moves on to language setup.
        this.ixbemexSetupAdVersion {
            this.ixbemexLoadAndShowAdWaitFor(
                "Open_App_Full", LoadingType.None,
                LinearLayout(this),
                onAdClose { adShowDone() }
            )
        }
    }

    private fun adShowDone() {
        // Its outcome is expected back through the receiver as the ixbemex:setup_language message.
        this.ixbemexSetupAppLanguage("Language_Top_Small", "Language_Bottom_Medium")
    }

    private fun goHomeScreen() {
        val i = Intent(this, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so Back from
        // MainActivity cannot return to this screen.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        finish()
    }

    companion object {
        /**
         * Builds three intro pages that share one background and one colour pair and differ only
         * in image, title and body text. The callback gets the Boolean that the intro reports
         * back, which SplashActivity uses to decide whether to show an ad first.
         */
        fun showIntro(
            activity: Activity,
            multi: ShowType,
            callback: (Boolean) -> Unit
        ) {
            activity.ixbemexShowIntroFromPages(
                multi,
                "Intro_Top_Small",
                "Intro_Bottom_Small",
                R.drawable.bg_tut,
                IntroPager(
                    false, R.drawable.im_tut_1,
                    activity.getString(R.string.title_tut_1),
                    R.color.colorTu1,
                    activity.getString(R.string.body_tut_1),
                    R.color.colorBody1
                ),
                IntroPager(
                    false, R.drawable.im_tut_2,
                    activity.getString(R.string.title_tut_2),
                    R.color.colorTu1,
                    activity.getString(R.string.body_tut_2),
                    R.color.colorBody1
                ),
                IntroPager(
                    false, R.drawable.im_tut_3,
                    activity.getString(R.string.title_tut_3),
                    R.color.colorTu1,
                    activity.getString(R.string.body_tut_3),
                    R.color.colorBody1
                )
            )
        }
    }
}
