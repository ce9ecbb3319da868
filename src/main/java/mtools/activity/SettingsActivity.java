/*
 * Shows the six scan options as checkboxes backed by LocalStorageManager, plus entries for the
 * policy page and the feedback dialog. keep fills each box from the stored value and then attaches
 * a listener that writes every change straight back. The scan screens read these values on each
 * scan, so a change applies to the next scan.
 */
package mtools.activity;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivitySettingsBinding;
import com.ixbemex.adx.service.objecs.IxbemexSettingsKt;

import core.ads.objects.AdActivity;

import java.util.function.Consumer;

import kotlin.Unit;
import mtools.activity.splash.SplashActivity;
import mtools.utils.LocalStorageManager;

/** The older version's settings: the scan options, kept as the program keeps them, the policy and feedback. */
public class SettingsActivity extends AdActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_settings, null, false);
        setContentView(binding.getRoot());
        LocalStorageManager settings = LocalStorageManager.INSTANCE;
        // Each setter reference fits Consumer<Boolean>, and the checked state is boxed on the way
        // in.
        keep(binding.checkboxAutoAccessUrl, settings.isAutoAccessUrl(), settings::setAutoAccessUrl);
        keep(binding.checkboxAutoMakeCall, settings.isAutoMakeCall(), settings::setAutoMakeCall);
        keep(binding.checkboxAutoCopyResult, settings.isAutoCopyAfterScan(), settings::setAutoCopyAfterScan);
        keep(binding.checkboxSaveImageCode, settings.isEnableSaveCodeImage(), settings::setEnableSaveCodeImage);
        keep(binding.checkboxSound, settings.isEnableSound(), settings::setEnableSound);
        keep(binding.checkboxVibrate, settings.isEnableVibrate(), settings::setEnableVibrate);
        binding.icBack.setOnClickListener(v -> finish());
        binding.idPolicy.setOnClickListener(v -> IxbemexSettingsKt.ixbemexOpenPolicyActivity(this, "policy.html", SplashActivity.class));
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        binding.idFeedback.setOnClickListener(v -> IxbemexSettingsKt.ixbemexShowDialogFeedback(this, () -> Unit.INSTANCE));
    }

    private static void keep(CheckBox box, boolean checked, Consumer<Boolean> store) {
        // The state is set before the listener is attached, so the initial fill does not write the
        // stored value back.
        box.setChecked(checked);
        box.setOnCheckedChangeListener((button, isChecked) -> store.accept(isChecked));
    }
}
