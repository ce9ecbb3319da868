/*
 * Camera decoding and gallery pictures both feed onCode. onCreate wires the buttons and starts
 * continuous decoding, and it asks for camera permission when needed. onResume and onPause start
 * and stop the camera, and onResume also rearms the flag that lets a result through. onCode plays
 * the beep, applies the stored scan settings, writes the row and an optional PNG, and then opens
 * CodeDetailsActivity. That screen receives the result through the static Const.SCAN_RESULT, not
 * through the intent.
 */
package mtools.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityCameraScannerBinding;
import com.google.zxing.Result;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.journeyapps.barcodescanner.camera.CameraSettings;

import core.ads.objects.AdActivity;
import core.ads.objects.MyAdZone;

import gun0912.tedimagepicker.builder.TedImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import mtools.database.MyDataBase;
import mtools.libs.decode.DecodeImageCallback;
import mtools.object.ScanResult;
import mtools.utils.CommonMethod;
import mtools.utils.Const;
import mtools.utils.DecodeBitmapThread;
import mtools.utils.LocalStorageManager;
import mtools.utils.helper.IntentProviderHelper;

/**
 * The older version's camera scanner: decodes from the camera continuously, or a picture from the
 * gallery. A result is handled once until the screen comes back: the scan settings apply, it is
 * stored as a "Scan" row and opened in CodeDetailsActivity.
 */
public class CameraScanActivity extends AdActivity {
    /**
     * The request code that onRequestPermissionsResult matches; any value works as long as both
     * places agree.
     */
    private static final int REQUEST_CAMERA = 1000;
    private ActivityCameraScannerBinding binding;
    /**
     * Continuous decoding can report the same code on frame after frame, so this flag lets only
     * the first call to onCode through until onResume clears it; the check and the set happen as
     * one atomic step.
     */
    private final AtomicBoolean handled = new AtomicBoolean(false);
    /**
     * The torch as this screen last set it; each tap flips it and sends the matching on or off
     * call.
     */
    private boolean isFlashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_camera_scanner, null, false);
        setContentView(binding.getRoot());
        getAdApplication().getAdManager(this).loadAndShowAdToView("camera_scanner_banner", binding.cameraScannerAdBanner, new MyAdZone(this), ad -> {
        });
        // In continuous mode the callback fires for every frame that decodes, which is why onCode
        // has to filter repeats.
        binding.viewDecoratedBarcodeView.decodeContinuous(result -> onCode(result.getResult(), result.getBitmap()));
        binding.imvFlash.setOnClickListener(v -> {
            isFlashOn = !isFlashOn;
            if (isFlashOn) binding.viewDecoratedBarcodeView.setTorchOn();
            else binding.viewDecoratedBarcodeView.setTorchOff();
        });
        binding.imvCamReverse.setOnClickListener(v -> {
            // The preview is paused so that resume reopens the camera with the newly requested id.
            binding.viewDecoratedBarcodeView.pause();
            CameraSettings settings = binding.viewDecoratedBarcodeView.getBarcodeView().getCameraSettings();
            // A value of 1 becomes 0 and every other value becomes 1, so a default id also
            // switches to 1.
            settings.setRequestedCameraId(settings.getRequestedCameraId() == 1 ? 0 : 1);
            binding.viewDecoratedBarcodeView.resume();
        });
        binding.imvScanFromPhoto.setOnClickListener(v -> TedImagePicker.with(this).start(this::decodePicture));
        binding.icBack.setOnClickListener(v -> finish());
        // Without permission the preview is not started here; onRequestPermissionsResult resumes
        // it once the permission is granted.
        if (!hasCamera()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private boolean hasCamera() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rearms the guard each time the screen is shown, so coming back from CodeDetailsActivity
        // allows the next scan.
        handled.set(false);
        if (hasCamera()) binding.viewDecoratedBarcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the camera, and with it further results, while another screen such as
        // CodeDetailsActivity is on top.
        binding.viewDecoratedBarcodeView.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The preview restarts only after a grant for this request; after a denial the gallery
        // button still works.
        if (requestCode == REQUEST_CAMERA && hasCamera()) binding.viewDecoratedBarcodeView.resume();
    }

    /**
     * The picker can hand back null. That case, and a stream that fails to open or does not decode
     * (decodeStream gives null), both end in the cannot-retrieve toast.
     */
    private void decodePicture(Uri uri) {
        Bitmap picture = null;
        if (uri != null) {
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                picture = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                picture = null;
            }
        }
        if (picture == null) {
            Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
            return;
        }
        // A separate effectively final variable is needed because picture is reassigned above and
        // the anonymous callback captures it.
        Bitmap decoded = picture;
        // run() is called directly, so decoding happens on the calling thread, not on a new one.
        new DecodeBitmapThread(decoded, new DecodeImageCallback() {
            @Override
            public void decodeSucceed(Result result) {
                onCode(result, decoded);
            }

            @Override
            public void decodeFail(int type, String reson) {
                Toast.makeText(CameraScanActivity.this, R.string.error_read_image, Toast.LENGTH_LONG).show();
            }
        }).run();
    }

    private void onCode(Result result, Bitmap picture) {
        // compareAndSet fails once the flag is already true, so any result after the first is
        // dropped until onResume.
        if (!handled.compareAndSet(false, true)) return;
        BeepManager beepManager = new BeepManager(this);
        // The settings are read at each scan, so changes made in SettingsActivity take effect
        // without reopening this screen.
        beepManager.setBeepEnabled(LocalStorageManager.INSTANCE.isEnableSound());
        beepManager.setVibrateEnabled(LocalStorageManager.INSTANCE.isEnableVibrate());
        beepManager.playBeepSoundAndVibrate();
        if (LocalStorageManager.INSTANCE.isAutoCopyAfterScan()) CommonMethod.copyResultToClipboard(this, result.getText());
        // The frame is kept only when saving images is on; otherwise neither the row nor the cache
        // holds a picture.
        Bitmap image = LocalStorageManager.INSTANCE.isEnableSaveCodeImage() ? picture : null;
        ParsedResult parsed = ResultParser.parseResult(result);
        ScanResult scanResult = new ScanResult(result.getText(), image, parsed.getType(), Const.SCAN, result.getBarcodeFormat().name());
        if (image != null) {
            // The file name is derived from the result's date. PNG is lossless, so the quality
            // value 100 has no effect. A failed write only shows a toast, and the row is still
            // stored.
            try (OutputStream out = new FileOutputStream(new File(getExternalCacheDir(), CommonMethod.getNameOfImage(scanResult.getDate())))) {
                image.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                Toast.makeText(this, R.string.can_not_save_image, Toast.LENGTH_SHORT).show();
            }
        }
        // The insert gives back a Long id, which is narrowed to int before the result is
        // published.
        scanResult.setId(MyDataBase.getInstance(this).insertDataWithFormatCode(scanResult).intValue());
        // CodeDetailsActivity reads the result from this static field, so the field must be set
        // before startActivity.
        Const.SCAN_RESULT = scanResult;
        startActivity(new Intent(this, CodeDetailsActivity.class));
        // After the detail screen opens, a URI result can also open a viewer and a TEL result the
        // dialer, each only when its setting is on. The type check means the parse produced the
        // matching subclass for the cast. ACTION_DIAL only fills in the number.
        if (parsed.getType() == ParsedResultType.URI && LocalStorageManager.INSTANCE.isAutoAccessUrl()) {
            startActivity(IntentProviderHelper.provideIntent(Intent.ACTION_VIEW, Uri.parse(((URIParsedResult) parsed).getURI())));
        } else if (parsed.getType() == ParsedResultType.TEL && LocalStorageManager.INSTANCE.isAutoMakeCall()) {
            startActivity(IntentProviderHelper.provideIntent(Intent.ACTION_DIAL, Uri.parse(((TelParsedResult) parsed).getTelURI())));
        }
    }
}
