/*
 * Shows the settings screen, whose four checkboxes read their starting state from
 * LocalStorageManager and write every toggle straight back through one shared listener that
 * dispatches on each view's tag. The stored values seen when the view is created are kept in a
 * snapshot array. When the fragment pauses or the up button is pressed, that snapshot is compared
 * with storage, and the hosting activity's result is set to RESULT_OK if any setting differs, else
 * RESULT_CANCELED. The screen also wires rows that open the remove-ads dialog, the language screen
 * behind a full-screen ad, the policy page and a feedback dialog, and it shows the build version.
 */
package mtools.activity.home.setting

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.ixbemex.adx.service.activities.IxbemexActivity
import com.ixbemex.adx.service.enums.LoadingType
import com.ixbemex.adx.service.objecs.IxbemexInAppMessage
import com.ixbemex.adx.service.objecs.getIxbemexActivity
import com.ixbemex.adx.service.objecs.ixbemexIsPayRemoveAd
import com.ixbemex.adx.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.adx.service.objecs.ixbemexOpenPolicyActivity
import com.ixbemex.adx.service.objecs.ixbemexOpenSetLanguageActivity
import com.ixbemex.adx.service.objecs.ixbemexShowDialogFeedback
import com.ixbemex.adx.service.objecs.ixbemexShowDialogRemoveAd
import com.ixbemex.adx.service.objecs.onAdClose
import com.garrotix.barcode.qrcode.scanner.creater.BuildConfig
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.garrotix.barcode.qrcode.scanner.creater.databinding.FragmentSettingBinding

import mtools.activity.home.MainActivity
import mtools.activity.splash.SplashActivity
import mtools.utils.LocalStorageManager

/**
 * Acts as the checked-change listener for all four checkboxes, so onCheckedChanged has to tell
 * them apart by their tag.
 */
class SettingFragment : Fragment(), CompoundButton.OnCheckedChangeListener {
    /**
     * Tag values placed on each checkbox and matched in onCheckedChanged; a toggle whose tag
     * matches none of them changes nothing in storage.
     */
    companion object {
        const val AUTO_COPY = "auto_copy"
        const val ENABLE_SOUND = "enable_sound"
        const val ENABLE_VIBRATE = "enable_vibrate"
        const val ENABLE_SAVE_CODE_IMAGE = "enable_save_code_image"
    }

    lateinit var b: FragmentSettingBinding
    /**
     * Stored values captured in showView at indices 0 auto copy, 1 sound, 2 vibrate and 3 save
     * code image; hasChange compares storage against these, so a setting turned off and back on
     * counts as unchanged.
     */
    private val changes = BooleanArray(4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach to container;
        // showView needs the binding assigned before it runs.
        b = FragmentSettingBinding.inflate(layoutInflater)
        showView()

        return b.root
    }

    // show all things on view
    private fun showView() {
        // ? auto copy after scan done
        val autoCopy = LocalStorageManager.isAutoCopyAfterScan()
        // The snapshot is taken from storage before any listener can fire, so it holds the value
        // as it was when the screen opened.
        changes[0] = autoCopy
        b.checkboxAutoCopyResult.apply {
            tag = AUTO_COPY
            // The listener is attached before isChecked is set, so if the stored value differs
            // from the layout default, the assignment fires onCheckedChanged, which writes the
            // same value back and leaves hasChange false.
            setOnCheckedChangeListener(this@SettingFragment)
            isChecked = autoCopy
        }

        // ? enable sound
        val soundEnable = LocalStorageManager.isEnableSound()
        changes[1] = soundEnable
        b.checkboxSound.apply {
            tag = ENABLE_SOUND

            setOnCheckedChangeListener(this@SettingFragment)
            isChecked = soundEnable
        }

        // ? enable vibrate
        val vibrateEnable = LocalStorageManager.isEnableVibrate()
        changes[2] = vibrateEnable
        b.checkboxVibrate.apply {
            tag = ENABLE_VIBRATE
            setOnCheckedChangeListener(this@SettingFragment)
            isChecked = vibrateEnable
        }

        // ? enable save image code

        val checked = LocalStorageManager.isEnableSaveCodeImage()
        changes[3] = checked
        b.checkboxSaveImageCode.apply {
            tag = ENABLE_SAVE_CODE_IMAGE
            setOnCheckedChangeListener(this@SettingFragment)
            isChecked = checked
        }

        //? remove ads
        b.llRmAd.setOnClickListener {
            // The dialog opens only while removing ads has not been paid for; otherwise the click
            // does nothing.
            if (!ixbemexIsPayRemoveAd(requireContext())){
                ixbemexShowDialogRemoveAd(requireContext(), "rm_ads_01", MainActivity::class.java)
            }
        }

        //? switch language
        b.tvSetLang.setOnClickListener {
            // Registers a receiver for in-app messages first, then shows an ad and opens the
            // language screen once it closes; the language choice comes back as a message rather
            // than an activity result.
            requireActivity().getIxbemexActivity { _, ixbemexActivity ->
                IxbemexInAppMessage.receiver(requireContext()) {
                    if (it.key == "ixbemex:setup_language") {
                        // restart the app when the language was changed
                        if (it.datas.getValue("isModified") as Boolean) {
                            // The receiver is removed on the first language-setup message whatever
                            // its outcome, so each click handles one language result.
                            IxbemexInAppMessage.unregister(requireContext())
                            val intent = Intent(requireActivity(), SplashActivity::class.java)
                            // Clearing the task and restarting from SplashActivity rebuilds the
                            // screens so the new language takes effect.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else {
                            IxbemexInAppMessage.unregister(requireContext())
                        }
                    }

                }
                // When no IxbemexActivity is available, the receiver stays registered but the
                // language screen is never opened.
                if (ixbemexActivity != null) {
                    // Shows the full-screen ad with a loading dialog, passing a new unattached
                    // LinearLayout as the container; the language screen opens only in the
                    // onAdClose callback.
                    ixbemexActivity.ixbemexLoadAndShowAdWaitFor(
                        "Settings_SetLanguage_Full", LoadingType.Dialog, LinearLayout(ixbemexActivity), onAdClose {
                            ixbemexActivity.ixbemexOpenSetLanguageActivity("Language_Top_Small", "Language_Bottom_Medium")
                        })
                }
            }
        }

        // show policy
        b.idPolicy.setOnClickListener {
            (requireActivity() as IxbemexActivity).ixbemexOpenPolicyActivity("policy.html", SplashActivity::class.java)
        }
        
        // feedback
        b.idFeedback.setOnClickListener { 
            (requireActivity() as IxbemexActivity).ixbemexShowDialogFeedback {  }
        }
        //? version
        b.tvVersion.text = getString(R.string.version, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)
    }


    /**
     * Persists each toggle at once, so storage always matches the checkbox; the snapshot in
     * changes is never touched here.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.tag as String) {
            ENABLE_SOUND -> LocalStorageManager.setEnableSound(isChecked)
            ENABLE_VIBRATE -> LocalStorageManager.setEnableVibrate(isChecked)
            AUTO_COPY -> LocalStorageManager.setAutoCopyAfterScan(isChecked)
            ENABLE_SAVE_CODE_IMAGE -> LocalStorageManager.setEnableSaveCodeImage(isChecked)
        }
    }

    /**
     * Re-reads all four stored values instead of counting clicks, so it reports the net change.
     * Example: sound was true at open and the user unchecks it, so storage is false while
     * changes[1] is true, and this returns true.
     */
    private fun hasChange(): Boolean {
        val autoCopyState = LocalStorageManager.isAutoCopyAfterScan()
        val enableSound = LocalStorageManager.isEnableSound()
        val enableVibrate = LocalStorageManager.isEnableVibrate()
        val enableCreateImage = LocalStorageManager.isEnableSaveCodeImage()
        return changes[0] != autoCopyState || changes[1] != enableSound || changes[2] != enableVibrate || changes[3] != enableCreateImage
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow sets the result here; the event still goes to super, whose return
        // value is passed on.
        if(item.itemId==android.R.id.home) {
            finishWithHasChanged()
        }
        return super.onOptionsItemSelected(item)
    }

    // finish
    override fun onPause() {
        super.onPause()
        // Setting the result on every pause puts it in place before the host activity finishes,
        // and each later pause overwrites it with a fresh comparison.
        finishWithHasChanged()
    }

    /**
     * Sets the result on the hosting activity, not on the fragment; it can run several times, and
     * the last call wins.
     */
    private fun finishWithHasChanged(){
        if(hasChange()) {
            requireActivity().setResult(RESULT_OK)
        } else {
            requireActivity().setResult(RESULT_CANCELED)
        }
    }
}
