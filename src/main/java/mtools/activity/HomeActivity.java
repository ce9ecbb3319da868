/*
 * Home screen of a code scanner and creator, shown only once the bottom banner ad reports a final
 * state, at which point initView sets the layout and wires the settings, scan, history and create
 * buttons. The gallery scan path goes from TedImagePicker to a UCrop crop written as a PNG in the
 * cache directory, then through onActivityResult to handleCropResult, which decodes the crop,
 * saves it, stores it in MyDataBase and opens CodeDetailsActivity. Results reach that screen
 * through the static Const.SCAN_RESULT, which must be set before each startActivity. The
 * scanResult field carries the decoded result from the decode callback to the image-saving method.
 */
package mtools.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityHomeBinding;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogOptionCreateBinding;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogOptionScanBinding;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DilogHistoryOptionBinding;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ItemViewQrHistoryBinding;
import com.yalantis.ucrop.UCrop;

import core.ads.callback.OnAdStateEvent;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;
import core.ads.objects.MyAdZone;
import core.team_activity.TeamExitAppActivity;

import gun0912.tedimagepicker.builder.TedImagePicker;
import gun0912.tedimagepicker.builder.listener.OnSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import mtools.creater.BarcodeCreator;
import mtools.creater.CallPhoneCreator;
import mtools.creater.ContactCreator;
import mtools.creater.GeoCreator;
import mtools.creater.MailCreator;
import mtools.creater.SMSCreator;
import mtools.creater.TextCreator;
import mtools.creater.URLCreator;
import mtools.creater.WiFiCreator;
import mtools.database.MyDataBase;
import mtools.libs.decode.DecodeImageCallback;
import mtools.libs.decode.DecodeImageThread;
import mtools.object.MyDialogs;
import mtools.object.ScanResult;
import mtools.utils.CommonMethod;
import mtools.utils.Const;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Most screens started from here are plain activities; storage and camera permissions are checked
 * before any flow that reads images or opens the camera.
 */
public class HomeActivity extends AdActivity {
    /**
     * Holds the most recent scan-option or create-option bottom sheet, so onStop can dismiss it;
     * other sheets and dialogs in this class are locals and are not tracked.
     */
    BottomSheetDialog dialog;
    ItemViewQrHistoryBinding itemViewQrHistoryBinding;
    /**
     * Current result, written by decodeSucceed and read by saveCaptureImageCodeToExternalStorage,
     * so it must be assigned before that method runs.
     */
    ScanResult scanResult;
    MyDataBase myDataBase;
    ArrayList<ScanResult> scanResults;
    ActivityHomeBinding activityHomeBinding;
    public static final int IMAGE_REQUEST = 102;
    /**
     * Request code passed when the decode callback finds write permission missing.
     */
    protected static final int REQUEST_READ_WRITE_EXTERNAL_STORAGE = 1003;

    /**
     * Precondition: scanResult must have a date and a bitmap, or this throws before the try body
     * can catch anything.
     */
    public void saveCaptureImageCodeToExternalStorage() {
        // The name comes from the scan date in milliseconds, so a date of 1234 ms gives
        // code_1234.png, and two results with the same date overwrite the same file.
        String fileName = "code_" + scanResult.getDate().getTime() + ".png";
        FileOutputStream fos = null;
        try {
            // The external cache directory is where MyDataBase.getImageFromFileName reads the
            // picture back from.
            fos = new FileOutputStream(new File(getExternalCacheDir(), fileName));
            try {
                // PNG is lossless, so the quality argument of 80 has no effect on the output.
                this.scanResult.getImage().compress(Bitmap.CompressFormat.PNG, 80, fos);
            } finally {
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (IOException e) {
            // Only IOException is caught, covering both a failed open and a failed close; the user
            // sees a short toast and nothing is retried.
            Toast.makeText(this, getResources().getString(R.string.can_not_save_image), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes this activity directly and always opens the
        // exit screen on top of it.
        startActivity(new Intent(this, TeamExitAppActivity.class));
    }

    /**
     * Decodes the cropped PNG whose file path UCrop returns in the result intent; a null output
     * Uri only shows a toast.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            new DecodeImageThread(resultUri.getPath(), new DecodeImageCallback() {
                @Override
                public void decodeSucceed(Result result) {
                    // The bitmap is read back from the same cropped file, so the stored image
                    // matches exactly the area the user cropped.
                    final File imageCache = new File(resultUri.getPath());
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                    Bitmap bm = BitmapFactory.decodeFile(imageCache.getAbsolutePath(), bmOptions);
                    // ResultParser classifies the raw text (URI, WIFI, TEL and so on); that type
                    // later picks the label in history rows.
                    ParsedResult parsedResult = ResultParser.parseResult(result);
                    scanResult = new ScanResult(result.getText(), bm);
                    scanResult.setType(parsedResult.getType());
                    // When write permission is missing, the image is not written in this pass; the
                    // request is asynchronous and the method goes on to store and show the result
                    // anyway.
                    if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        saveCaptureImageCodeToExternalStorage();
                    } else {
                        ActivityCompat.requestPermissions(HomeActivity.this, new String[]{
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_READ_WRITE_EXTERNAL_STORAGE);
                    }
                    // The action is set before insertData so the database row records this result
                    // as a scan rather than a created code.
                    scanResult.setAction(Const.SCAN);
                    MyDataBase.getInstance(HomeActivity.this).insertData(scanResult);
                    Intent intent = new Intent(HomeActivity.this, CodeDetailsActivity.class);
                    // The details screen reads its data from this static, so it is assigned before
                    // startActivity; the extra marks that the code came from a photo.
                    Const.SCAN_RESULT = scanResult;
                    intent.putExtra("Inter_Code_From_Photo", true);
                    startActivity(intent);
                }

                @Override
                public void decodeFail(int type, String reason) {
                    // Any decode failure, whatever its type or reason, gives the same generic
                    // read-error toast.
                    Toast.makeText(HomeActivity.this, getString(R.string.error_read_image), Toast.LENGTH_LONG).show();
                }
            }).run();
        } else {
            Toast.makeText(this, R.string.toast_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared by both crop entry points so every crop is a PNG at quality 100 with a fixed frame
     * and visible bottom controls.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setFreeStyleCropEnabled(false);
        return uCrop.withOptions(options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK and UCrop.RESULT_ERROR are checked separately, because a failed crop returns
        // with the error code rather than RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case IMAGE_REQUEST:
                    final Uri selectedUri = intent.getData();
                    if (selectedUri != null) {
                        // A picked image is never decoded directly; it always goes through the
                        // crop screen, whose result comes back as UCrop.REQUEST_CROP.
                        startCropActivity(intent.getData());
                    } else {
                        Toast.makeText(HomeActivity.this, getString(R.string.toast_cannot_retrieve_selected_image), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    handleCropResult(intent);
                    break;
            }
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            // The error is read from the returned intent; when it carries no Throwable, no message
            // is shown.
            final Throwable cropError = UCrop.getError(intent);
            if (cropError != null) {
                Toast.makeText(HomeActivity.this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Each crop gets a new file in the internal cache because of the millisecond timestamp, so a
     * new crop does not overwrite an earlier one.
     */
    private void startCropActivity(@NonNull Uri uri) {
        String destinationFileName = "QR_cache_" + System.currentTimeMillis() + ".png";
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = advancedConfig(uCrop);
        uCrop.start(HomeActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        // The binding is inflated without a parent and without setContentView; the layout is only
        // attached in initView, after the ad callback.
        activityHomeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_home, null, false);
        scanResult = new ScanResult();
        scanResults = new ArrayList<>();
        myDataBase = new MyDataBase(this);
        // initView runs only for the Not_Instanceof, Show and Error ad states, so the home layout
        // appears whether an ad is missing, shown or failed; other states leave the screen blank,
        // and each matching event calls initView again.
        getAdApplication().getAdManager(HomeActivity.this)
                .loadAndShowAdToView("home_bottom_banner", activityHomeBinding.homeBottomBanner, new MyAdZone(HomeActivity.this), new OnAdStateEvent() {
                    @Override
                    public void onEventAdState(MyAd event) {
                        switch (event.getAdState()) {
                            case Not_Instanceof:
                            case Show:
                            case Error:
                                initView();
                                break;
                        }

                    }
                });

    }


    /**
     * Builds one history row for the given result; posotion is zero-based and shown one-based, so
     * index 0 displays as 1.
     */
    public View initItemViewHistory(ScanResult scanResult, int posotion) {
        // The field is overwritten on each call, but the click listeners below capture the
        // scanResult parameter, so every returned row keeps its own result.
        itemViewQrHistoryBinding = DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), R.layout.item_view_qr_history, null, false);
        itemViewQrHistoryBinding.tvStt.setText((posotion + 1) + "");

        PrettyTime prettyTime = new PrettyTime();
        String chuoi = "";
        ParsedResult parsedResult = null;
        // PrettyTime gives a relative phrase such as "3 minutes ago" instead of an absolute time.
        String time = prettyTime.format(scanResult.getDate());
        itemViewQrHistoryBinding.imQr.setImageBitmap(scanResult.getImage());
        int ic = R.drawable.ic_text;
        String type = "Text: ";
        switch (scanResult.getType()) {
            case PRODUCT:
                ic = R.drawable.ic_barcode;
                type = "Product: ";
                break;
            case URI:
                ic = R.drawable.ic_url;
                type = "Link: ";
                break;
            case WIFI:
                ic = R.drawable.ic_wifi;
                type = "WiFi: ";
                break;
            case GEO:
                ic = R.drawable.ic_geo;
                type = "Location: ";
                break;
            case TEL:
                ic = R.drawable.ic_tell;
                type = "Phone: ";
                break;
            case SMS:
                ic = R.drawable.ic_sms;
                type = "Message: ";
                break;
            case ADDRESSBOOK:
                ic = R.drawable.ic_contact;
                type = "Phone: ";
                break;
            case EMAIL_ADDRESS:
                ic = R.drawable.ic_email;
                type = "Mail: ";
                break;
            case CALENDAR:
                type = "Plan: ";
                break;
            // Types with no case of their own start as Text and are then tested for a numeric
            // code.
            default:
                type = "Text: ";
                // Purely numeric text is treated as a product code
                try {
                    // Long.parseLong accepts only an optionally signed decimal that fits in a
                    // long, so "5901234123457" becomes Product, "-12" also does, and a code of 20
                    // or more digits overflows, throws and stays Text.
                    Long.parseLong(scanResult.getCode());
                    type = "Product: ";
                    ic = R.drawable.ic_barcode;
                } catch (Exception notANumber) {
                }

        }
        // The display text is parsed again from the stored code alone, with no raw bytes or
        // points, so it depends only on the text.
        parsedResult = ResultParser.parseResult(new Result(scanResult.getCode(), null, null, null));
        chuoi = parsedResult.getDisplayResult();
        // The row layout is the program's: it has no type icon, and the date goes where it shows
        // the type.
        itemViewQrHistoryBinding.tvContent.setText(type + chuoi);
        itemViewQrHistoryBinding.tvType.setText(time);
        itemViewQrHistoryBinding.llItemHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CodeDetailsActivity.class);
                Const.SCAN_RESULT = scanResult;
                getContext().startActivity(intent);
            }
        });
        itemViewQrHistoryBinding.ivItemDialogHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogOption(scanResult);
            }
        });
        return itemViewQrHistoryBinding.getRoot();
    }

    /**
     * Shows per-result actions in a bottom sheet; every action dismisses the sheet after it acts,
     * and delete is always hidden.
     */
    private void showDialogOption(final ScanResult scanResult) {
        final BottomSheetDialog alertDialog = new BottomSheetDialog(getContext(), R.style.AppBottomSheetDialogTheme);
        // The cast works because getContext returns this activity.
        DilogHistoryOptionBinding dilogHistoryOptionBinding = DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), R.layout.dilog_history_option, null, false);
        alertDialog.setContentView(dilogHistoryOptionBinding.getRoot());
        alertDialog.show();

        dilogHistoryOptionBinding.hisOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CodeDetailsActivity.class);
                Const.SCAN_RESULT = scanResult;
                getContext().startActivity(intent);
                alertDialog.dismiss();
            }
        });
        dilogHistoryOptionBinding.hisSharePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogs dialogs = new MyDialogs(getContext());
                dialogs.showDialogSharePhoto(scanResult);
                alertDialog.dismiss();
            }
        });
        dilogHistoryOptionBinding.hisShareCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialogs dialogs = new MyDialogs(getContext());
                dialogs.showDialogShareCode(scanResult);
                alertDialog.dismiss();
            }
        });
        dilogHistoryOptionBinding.hisCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonMethod.copyResultToClipboard(getContext(), scanResult.getCode());
                alertDialog.dismiss();
            }
        });
        // Hiding the delete row means results cannot be removed from this sheet.
        dilogHistoryOptionBinding.hisDelete.setVisibility(View.GONE);
    }

    /**
     * Called on every resume, so the recent-items section stays hidden however the screen is
     * reached.
     */
    private void ininListHis() {
        activityHomeBinding.llItemRecent.setVisibility(View.GONE);
    }

    private void initView() {
        // Attaching the layout here rather than in onCreate ties the visible home screen to the ad
        // callback in initData.
        setContentView(activityHomeBinding.getRoot());
        //Event view
        activityHomeBinding.icSettingsV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
                HomeActivity.this.startActivity(intent);
            }
        });
        activityHomeBinding.btnScanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sheet is made on each tap and stored in the field, replacing the one
                // onStop would have dismissed.
                dialog = new BottomSheetDialog(HomeActivity.this, R.style.AppBottomSheetDialogTheme);
                DialogOptionScanBinding dialogOptionScanBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_option_scan, null, false);
                dialog.setContentView(dialogOptionScanBinding.getRoot());
                // The camera option needs camera and both storage permissions; the photo option
                // needs both storage permissions.
                dialogOptionScanBinding.btnScanCamera1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startCameraScanner();
                    }
                });
                dialogOptionScanBinding.btnScanPhoto1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectPhotoFromGallery();
                    }
                });
                dialog.show();
            }
        });
        activityHomeBinding.btnHis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(HomeActivity.this, HistoryScanActivity.class);
                startActivity(intent);
            }
        });
        activityHomeBinding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every creator button starts its own creator activity and leaves this sheet open;
                // it is only closed by the user or by onStop.
                dialog = new BottomSheetDialog(HomeActivity.this, R.style.AppBottomSheetDialogTheme);

                DialogOptionCreateBinding dialogOptionCreateBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_option_create, null, false);
                dialog.setContentView(dialogOptionCreateBinding.getRoot());
                // A transparent window background lets the sheet layout's own background and
                // corners show.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialogOptionCreateBinding.btnCreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeActivity.this, TextCreator.class));
                    }
                });
                dialogOptionCreateBinding.btnCreSms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeActivity.this, SMSCreator.class));
                    }
                });
                dialogOptionCreateBinding.btnCrePhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeActivity.this, CallPhoneCreator.class));
                    }
                });
                dialogOptionCreateBinding.btnCreUrl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeActivity.this, URLCreator.class));
                    }
                });
                dialogOptionCreateBinding.btnCreMail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeActivity.this, MailCreator.class));
                    }
                });
                dialogOptionCreateBinding.btnCreContact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeActivity.this, ContactCreator.class));
                    }
                });
                dialogOptionCreateBinding.btnCreWifi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeActivity.this, WiFiCreator.class));
                    }
                });
                dialogOptionCreateBinding.btnCreGeo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeActivity.this, GeoCreator.class));
                    }
                });
                dialogOptionCreateBinding.btnCreBarcode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(HomeActivity.this, BarcodeCreator.class));
                    }
                });

                dialog.show();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the sheet held in the dialog field is dismissed; sheets from showDialogOption and
        // the rationale dialog are not covered.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * All three permissions must be granted before the camera screen opens; otherwise they are all
     * requested under code 1000 and no screen starts in this call.
     */
    private void startCameraScanner() {
        if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(HomeActivity.this, CameraScanActivity.class));
        }
        else{
            ActivityCompat.requestPermissions(HomeActivity.this, new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            }, 1000);
        }
    }

    private void selectPhotoFromGallery() {
        // Both storage permissions are needed here; the fallback path below requests both and
        // explains the read permission.
        if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // The selected image goes straight to UCrop with the same naming and options as
            // startCropActivity, and its result returns through onActivityResult.
            TedImagePicker.with(this).start(new OnSelectedListener() {
                @Override
                public void onSelected(Uri uri) {
                    if (uri != null) {
                        String destinationFileName = "QR_cache_" + System.currentTimeMillis() + ".png";
                        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
                        uCrop = advancedConfig(uCrop);
                        uCrop.start(HomeActivity.this);
                    } else {
                        Toast.makeText(HomeActivity.this, getString(R.string.toast_cannot_retrieve_selected_image), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            readExternalPermission();
        }
    }

    /**
     * Requests storage access only if at least one of the two permissions is missing, so calling
     * it with both granted does nothing.
     */
    private void readExternalPermission() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // The rationale check looks only at the read permission; when the system says to
            // explain, the request is sent only after the user taps OK.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.permission).setTitle(R.string.Permission_required);
                builder.setPositiveButton("OK", (dialog, i) -> makeRequestReadExternal(HomeActivity.this));
                // This local dialog hides the dialog field, so onStop does not dismiss it.
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                makeRequestReadExternal(HomeActivity.this);
            }

        }
    }

    /**
     * Callers must pass an AppCompatActivity, because the context is cast to one; both storage
     * permissions are requested under code 101.
     */
    private void makeRequestReadExternal(Context context) {
        ActivityCompat.requestPermissions((AppCompatActivity) context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                101
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        ininListHis();
    }

    /**
     * Returns this activity, which is why callers can cast the result to Activity to get a layout
     * inflater.
     */
    private Context getContext() {
        return this;
    }
}
