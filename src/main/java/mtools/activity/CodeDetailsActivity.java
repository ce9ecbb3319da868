/*
 * Shows the details of one scan result: the code redrawn as an image, the captured picture if
 * there is one, and a list of labelled fields parsed from the code. Setup is held back until the
 * banner ad request reports Show, Not_Instanceof or Error, and only then does initView set the
 * content view. The result to show is read from the static Const.SCAN_RESULT, so that value must
 * be set before this screen opens. parseCode picks ZXing parsers by the stored ParsedResultType
 * and passes each field to addlineInfo, which appends one row that copies its value to the
 * clipboard when tapped.
 */
package mtools.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookAUResultParser;
import com.google.zxing.client.result.AddressBookDoCoMoResultParser;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.EmailAddressResultParser;
import com.google.zxing.client.result.EmailDoCoMoResultParser;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.GeoResultParser;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSMMSResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.SMSTOMMSTOResultParser;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.TelResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.URIResultParser;
import com.google.zxing.client.result.VCardResultParser;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.client.result.WifiResultParser;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityDetailQrcodeBinding;

import core.ads.callback.OnAdStateEvent;
import core.ads.objects.AdActivity;
import core.ads.objects.MyAd;
import core.ads.objects.MyAdZone;
import core.my_activity.MyDialogRate;

import java.util.Objects;

import mtools.object.MyDialogs;
import mtools.object.ScanResult;
import mtools.utils.CommonMethod;
import mtools.utils.Const;
import mtools.utils.helper.IntentProviderHelper;

public class CodeDetailsActivity extends AdActivity {
    /**
     * Inflated in onCreate but attached only in initView, so the banner container inside it can be
     * handed to the ad manager before the layout is on screen.
     */
    ActivityDetailQrcodeBinding activityDetailQrcodeBinding;
    /**
     * Copied from Const.SCAN_RESULT in initView; parseCode and the options sheet both read this
     * copy.
     */
    ScanResult scanResult;

    /**
     * Supplies the title text for the code type and the view used inside the options bottom sheet.
     */
    MyDialogs myDialogs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDetailQrcodeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_detail_qrcode, null, false);
        // initView runs only from this callback and only for the states Show, Not_Instanceof and
        // Error; any other state does nothing here, and the screen stays without content until one
        // of those states arrives.
        getAdApplication().getAdManager(CodeDetailsActivity.this)
                .loadAndShowAdToView("QR_Details_Adaptive_Banner", activityDetailQrcodeBinding.bannerAdBottomDetail, new MyAdZone(CodeDetailsActivity.this), new OnAdStateEvent() {
            @Override
            public void onEventAdState(MyAd ad) {
                switch (ad.getAdState()) {
                    case Show:
                    case Not_Instanceof:
                    case Error: {
                        initView();
                        break;
                    }
                }
            }
        });
    }

    private void initView() {
        try {
            // The content view is set here rather than in onCreate, so nothing is drawn until the
            // ad callback has fired.
            setContentView(activityDetailQrcodeBinding.getRoot());
            // requireNonNull throws if the theme gives no action bar; the outer catch then closes
            // the screen.
            Objects.requireNonNull(getSupportActionBar()).hide();
            scanResult = Const.SCAN_RESULT;
            myDialogs = new MyDialogs(this);

            activityDetailQrcodeBinding.tvCodeType.setText(myDialogs.getTitleByQR(scanResult));
            Bitmap bitmapEncode = null;
            try {
                // A 1000x1000 QR image is built first and replaced by a 1000x500 Codabar image
                // when isBarcode accepts the text. For example "12345" ends as Codabar, while
                // "abc12" stays QR. Any encoding exception shows the error toast and closes the
                // screen.
                bitmapEncode = new BarcodeEncoder().createBitmap(new MultiFormatWriter().encode(scanResult.getCode(), BarcodeFormat.QR_CODE, 1000, 1000));
                if (isBarcode(scanResult.getCode())) {
                    bitmapEncode = new BarcodeEncoder().createBitmap(new MultiFormatWriter().encode(scanResult.getCode(), BarcodeFormat.CODABAR, 1000, 500));
                }
                Glide.with(CodeDetailsActivity.this)
                        .load(bitmapEncode)
                        .into(activityDetailQrcodeBinding.qrCodeGenerator);
            } catch (Exception e) {
                Toast.makeText(this, getResources().getText(R.string.error_generate), Toast.LENGTH_SHORT).show();
                // finish() only asks for the activity to close, so the image loading and parseCode
                // below still run after this.
                finish();
            }

            // A null image means no captured picture was stored with the result, so its view is
            // hidden instead of left empty.
            if (scanResult.getImage() != null) {
                Glide.with(CodeDetailsActivity.this)
                        .load(scanResult.getImage())
                        .into(activityDetailQrcodeBinding.qrReaded);
            } else {
                activityDetailQrcodeBinding.qrReaded.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            finish();
        }

        // Called outside the try block, so the field list is built even when the setup above
        // threw.
        parseCode();

        myDialogs = new MyDialogs(this);
        // The listener is set after parseCode so the options sheet always works on the same
        // scanResult the field list was built from.
        activityDetailQrcodeBinding.icOption.setOnClickListener(view -> {

            // Making the button unclickable stops a second sheet from opening while one is shown;
            // the dismiss listener below turns it back on.
            activityDetailQrcodeBinding.icOption.setClickable(false);
            BottomSheetDialog dialogOptionDetail = new BottomSheetDialog(CodeDetailsActivity.this, R.style.AppBottomSheetDialogTheme);
            dialogOptionDetail.setContentView(myDialogs.ViewDialogOptionDetail(scanResult));
            dialogOptionDetail.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    activityDetailQrcodeBinding.icOption.setClickable(true);
                }
            });
            if (!dialogOptionDetail.isShowing()) {
                dialogOptionDetail.show();
            }
        });

        activityDetailQrcodeBinding.imvBack.setOnClickListener(view -> {
            // The back arrow does not close at once: the rate and feedback prompt is shown, and
            // the activity finishes only when its OnDone callback fires.
            MyDialogRate dialogRate = new MyDialogRate();
            dialogRate.askRateAndFeedback(CodeDetailsActivity.this, new MyDialogRate.OnDone() {
                @Override
                public void onDone() {
                    CodeDetailsActivity.this.finish();
                }
            });
        });
    }


    // Numeric codes are shown as a one-dimensional barcode instead of a QR code
    private boolean isBarcode(String barcode) {
        // Reads scanResult.getCode(), not the parameter. parseLong accepts an optional sign and up
        // to the range of long, so "-42" gives true, while "", "12a" or a 20-digit number throw
        // and give false.
        try {
            Long.parseLong(scanResult.getCode());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wraps the raw text in a ZXing Result with no bytes, points or format, then chooses parsers
     * by the type already stored on the scan. Each field is added in its own try, so a null parse
     * result or null field skips only that row; anything escaping reaches the outer catch, which
     * shows a toast and closes.
     */
    private void parseCode() {
        ParsedResult result;

        Result scanResult1;
        // finish() does not return from this method; a null scanResult then throws at the type
        // check below and lands in the outer catch.
        if (scanResult == null) {
            finish();
        }
        try {
            // A missing type cannot choose a branch; the switch on a null enum would throw, which
            // the outer catch also handles.
            if (this.scanResult.getType() == null) {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
                finish();
            }
            ParsedResultType rawResultType = this.scanResult.getType();
            scanResult1 = new Result(this.scanResult.getCode(), null, null, null);
            switch (rawResultType) {
                // The plain email parser is tried first and the DoCoMo form only when it returns
                // null. Recipients are joined with commas, so two addresses appear as "a@x,b@y" in
                // a single row.
                case EMAIL_ADDRESS: {
                    EmailAddressParsedResult emailAddressParsedResult = new EmailAddressResultParser().parse(scanResult1);
                    EmailDoCoMoResultParser resultParser = new EmailDoCoMoResultParser();
                    if (emailAddressParsedResult == null) emailAddressParsedResult = resultParser.parse(scanResult1);
                    try {
                        addlineInfo(TextUtils.join(",", emailAddressParsedResult.getTos()), getString(R.string.email));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        addlineInfo(emailAddressParsedResult.getSubject(), getString(R.string.subject));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        addlineInfo(emailAddressParsedResult.getBody(), getString(R.string.message));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // If the parser returns null, getURI throws inside the inner try and is only
                // logged, so no row is added and no toast is shown.
                case URI: {
                    try {
                        URIParsedResult uriParsedResult = new URIResultParser().parse(scanResult1);

                        try {
                            addlineInfo(uriParsedResult.getURI(), getString(R.string.uri));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case TEL: {
                    // Only the number is shown; a null parse result skips the row.
                    TelParsedResult telParsedResult = new TelResultParser().parse(scanResult1);
                    try {
                        addlineInfo(telParsedResult.getNumber(), getString(R.string.phone));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Latitude and longitude are doubles turned into text by concatenation, so 48.5
                // shows as "48.5". The query row appears only when the query is non-empty and is
                // URL-decoded first, so "coffee%20shop" shows as "coffee shop".
                case GEO: {
                    GeoResultParser geoResultParser = new GeoResultParser();
                    GeoParsedResult geoParsedResult = geoResultParser.parse(scanResult1);

                    try {
                        addlineInfo(geoParsedResult.getLatitude() + "", getString(R.string.hint_latitude));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        addlineInfo(geoParsedResult.getLongitude() + "", getString(R.string.hint_longtitude));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (!geoParsedResult.getQuery().isEmpty()) {
                            addlineInfo(Uri.decode(geoParsedResult.getQuery()) + "", getString(R.string.hint_geo_query));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                }
                case SMS: {
                    // Parsers are tried in order SMSMMS then SMSTO, keeping the first non-null
                    // result; the numbers are joined with commas into one row.
                    new SMSMMSResultParser().parse(scanResult1);
                    SMSMMSResultParser smsmmsResultParser = new SMSMMSResultParser();
                    SMSTOMMSTOResultParser smstommstoResultParser = new SMSTOMMSTOResultParser();
                    SMSParsedResult smsParsedResult = smsmmsResultParser.parse(scanResult1);
                    if (smsParsedResult == null)
                        smsParsedResult = smstommstoResultParser.parse(scanResult1);

                    try {
                        addlineInfo(TextUtils.join(",", smsParsedResult.getNumbers()), getString(R.string.phone_qr));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        addlineInfo(smsParsedResult.getBody(), getString(R.string.body));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Parsers are tried in order AU, DoCoMo, then vCard, and the first non-null result
                // is used. Names, phone numbers and emails each become one comma-joined row, so an
                // empty array gives an empty row.
                case ADDRESSBOOK: {
                    new AddressBookDoCoMoResultParser().parse(scanResult1);
                    AddressBookAUResultParser addressBookAUResultParser = new AddressBookAUResultParser();
                    AddressBookDoCoMoResultParser addressBookDoCoMoResultParser = new AddressBookDoCoMoResultParser();
                    VCardResultParser vCardResultParser = new VCardResultParser();
                    AddressBookParsedResult addressBookParsedResult = addressBookAUResultParser.parse(scanResult1);
                    if (addressBookParsedResult == null) {
                        addressBookParsedResult = addressBookDoCoMoResultParser.parse(scanResult1);
                    }
                    if (addressBookParsedResult == null) {
                        addressBookParsedResult = vCardResultParser.parse(scanResult1);
                    }

                    try {
                        addlineInfo(TextUtils.join(",", addressBookParsedResult.getNames()), getString(R.string.name));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        addlineInfo(TextUtils.join(",", addressBookParsedResult.getPhoneNumbers()), getString(R.string.tel));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        addlineInfo(TextUtils.join(",", addressBookParsedResult.getEmails()), getString(R.string.email));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case WIFI: {
                    // SSID, encryption type and password are shown as three rows, in that order.
                    WifiParsedResult wifiParsedResult = new WifiResultParser().parse(scanResult1);
                    try {
                        addlineInfo(wifiParsedResult.getSsid(), getString(R.string.name_wifi));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        addlineInfo(wifiParsedResult.getNetworkEncryption(), getString(R.string.encryption));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        addlineInfo(wifiParsedResult.getPassword(), getString(R.string.password));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case PRODUCT: {
                    // The generic parser picks its own result type; its display text is shown
                    // under the barcode label.
                    ParsedResult parsedResult = ResultParser.parseResult(scanResult1);
                    try {
                        addlineInfo(parsedResult.getDisplayResult(), getString(R.string.barcode));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default: {
                    result = ResultParser.parseResult(scanResult1);
                    try {
                        // Purely numeric content is labelled as a barcode, anything else as text
                        Long.parseLong(result.getDisplayResult());
                        // For example "0123" parses, so it is labelled as a barcode; "hello"
                        // throws NumberFormatException and falls through to the text label below.
                        addlineInfo(result.getDisplayResult(), getString(R.string.barcode));
                    } catch (Exception e) {
                        try {
                            addlineInfo(result.getDisplayResult(), getString(R.string.text));
                        } catch (Exception ex) {
                            try {
                                ex.printStackTrace();
                            } catch (Exception ev) {
                                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void startCallPhoneNumber(String telURI) {
        // Builds an ACTION_CALL intent for the given tel URI through the helper and starts it with
        // request code 1111.
        startActivityForResult(IntentProviderHelper.provideIntent(Intent.ACTION_CALL, Uri.parse(telURI)), 1111);
    }

    private void addlineInfo(String data, String title) throws Exception {
        // Rows are appended to llListInfo in call order, so the on-screen order of fields follows
        // the order of calls in parseCode.
        View view = View.inflate(this, R.layout.item_view_infor_qr_code, null);
        TextView msgView = view.findViewById(R.id.tv_item_info);
        TextView subjectView = view.findViewById(R.id.tv_item_content);
        subjectView.setText(data);
        msgView.setText(title);
        // The listener captures data, so tapping the value copies exactly the text shown in that
        // row.
        subjectView.setOnClickListener(view1 -> CommonMethod.copyResultToClipboard(CodeDetailsActivity.this, data));
        activityDetailQrcodeBinding.llListInfo.addView(view);
    }
}
