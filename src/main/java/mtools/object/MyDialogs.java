/*
 * Builds a result's option sheet and its share dialogs around one held Context.
 * ViewDialogOptionDetail parses the code text with zxing, picks one action by the parsed type, and
 * wires the share and rescan items. The share entries each build an ACTION_SEND intent;
 * showShareDialog copies it and aims each copy at one app per item. Every launch goes through
 * start, which falls back to a system chooser.
 */
package mtools.object;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogOptionResultCodeBinding;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogShareCodeSocialBinding;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import mtools.activity.CameraScanActivity;
import mtools.object.model.QRHelper;
import mtools.utils.CommonMethod;
import mtools.utils.Const;
import mtools.utils.helper.IntentProviderHelper;

/** The older version's result sheets: what a result offers for its type, and sharing its picture or its text. */
public class MyDialogs {
    /**
     * Used to inflate layouts, show toasts, start activities, and reach the cache directory and
     * package name.
     */
    private final Context context;

    public MyDialogs(Context context) {
        this.context = context;
    }

    /** The name of the result's type, as the program names it. */
    public CharSequence getTitleByQR(ScanResult scanResult) {
        return QRHelper.Companion.getQRTitle(context, scanResult.getType(), scanResult.getCode());
    }

    /** The option sheet of a result: the action of its type, share the picture, share the text, scan again. */
    public View ViewDialogOptionDetail(ScanResult scanResult) {
        DialogOptionResultCodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_option_result_code, null, false);
        // Only the text is given to the parser, so the type comes from the code itself, not from
        // the stored type. For example, "tel:123" parses as TEL.
        ParsedResult parsed = ResultParser.parseResult(new Result(scanResult.getCode(), null, null, null));
        binding.tvOptionItemDes.setText(parsed.getDisplayResult());
        // Each branch fills the sheet's single action item; any type not listed here falls to
        // copying the text.
        switch (parsed.getType()) {
            case URI:
                offer(binding, R.drawable.ic_url, Const.ACTION_OPEN_URL, IntentProviderHelper.provideIntent(Intent.ACTION_VIEW, Uri.parse(((URIParsedResult) parsed).getURI())));
                break;
            case TEL:
                offer(binding, R.drawable.ic_tell, Const.ACTION_CALL, IntentProviderHelper.provideIntent(Intent.ACTION_DIAL, Uri.parse(((TelParsedResult) parsed).getTelURI())));
                break;
            case SMS:
                SMSParsedResult sms = (SMSParsedResult) parsed;
                // The numbers are joined by commas, e.g. ["123","456"] gives "smsto:123,456". The
                // message travels in the sms_body extra.
                offer(binding, R.drawable.ic_sms, Const.ACTION_SEND_SMS, IntentProviderHelper.provideIntent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + TextUtils.join(",", sms.getNumbers())))
                        .putExtra("sms_body", sms.getBody()));
                break;
            case EMAIL_ADDRESS:
                EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
                // The mailto URI has no address; the recipients travel as an array in EXTRA_EMAIL.
                offer(binding, R.drawable.ic_email, Const.ACTION_SEND_EMAIL, IntentProviderHelper.provideIntent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_EMAIL, email.getTos()).putExtra(Intent.EXTRA_SUBJECT, email.getSubject()).putExtra(Intent.EXTRA_TEXT, email.getBody()));
                break;
            case GEO:
                offer(binding, R.drawable.ic_geo, Const.ACTION_OPEN_GEO, IntentProviderHelper.provideIntent(Intent.ACTION_VIEW, Uri.parse(((GeoParsedResult) parsed).getGeoURI())));
                break;
            case ADDRESSBOOK:
                AddressBookParsedResult contact = (AddressBookParsedResult) parsed;
                // Only the first phone and the first email are passed; names are joined with
                // spaces.
                Intent add = new Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.RawContacts.CONTENT_TYPE);
                if (contact.getNames() != null) add.putExtra(ContactsContract.Intents.Insert.NAME, TextUtils.join(" ", contact.getNames()));
                if (contact.getPhoneNumbers() != null) add.putExtra(ContactsContract.Intents.Insert.PHONE, contact.getPhoneNumbers()[0]);
                if (contact.getEmails() != null) add.putExtra(ContactsContract.Intents.Insert.EMAIL, contact.getEmails()[0]);
                offer(binding, R.drawable.ic_contact, Const.ACTION_ADD_CONTACT, add);
                break;
            case WIFI:
                // the password is copied, and the Wi-Fi settings open to join the network
                String password = ((WifiParsedResult) parsed).getPassword();
                offer(binding, R.drawable.ic_wifi, Const.ACTION_CONNECT_WIFI, () -> {
                    // A null password is copied as an empty string, so the clipboard is always
                    // set.
                    CommonMethod.copyResultToClipboard(context, password == null ? "" : password);
                    start(new Intent(Settings.ACTION_WIFI_SETTINGS));
                });
                break;
            case PRODUCT:
                // The raw code text is the search query.
                offer(binding, R.drawable.ic_barcode, Const.ACTION_SEARCH_BARCODE, new Intent(Intent.ACTION_WEB_SEARCH).putExtra(Intent.EXTRA_TEXT, scanResult.getCode()));
                break;
            default:
                offer(binding, R.drawable.ic_text, Const.ACTION_COPY, () -> CommonMethod.copyResultToClipboard(context, scanResult.getCode()));
                break;
        }
        binding.llOptionSharePhoto.setOnClickListener(v -> showDialogSharePhoto(scanResult));
        binding.llOptionShareCode.setOnClickListener(v -> showDialogShareCode(scanResult));
        binding.llOptionRescan.setOnClickListener(v -> context.startActivity(new Intent(context, CameraScanActivity.class)));
        return binding.getRoot();
    }

    /**
     * Wraps the intent in start, so a missing target app falls back to the chooser.
     */
    private void offer(DialogOptionResultCodeBinding binding, int icon, String action, Intent intent) {
        offer(binding, icon, action, () -> start(intent));
    }

    private void offer(DialogOptionResultCodeBinding binding, int icon, String action, Runnable onTap) {
        binding.imvOptionItem.setImageResource(icon);
        binding.tvOptionItemTitle.setText(action);
        // The tap target is the whole item row, not just its icon.
        binding.llItemOption.setOnClickListener(v -> onTap.run());
    }

    /** Shares the result's picture with the app chosen in the share dialog. */
    public void showDialogSharePhoto(ScanResult scanResult) {
        Bitmap picture = scanResult.getImage();
        // A result without a picture cannot be shared as a photo, so the method stops after the
        // toast.
        if (picture == null) {
            Toast.makeText(context, R.string.this_code_has_been_deleted, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri;
        try {
            File folder = new File(context.getCacheDir(), "images");
            // The result of mkdirs is not checked; an existing folder is fine.
            folder.mkdirs();
            // Every photo share writes the same file name, so the cache keeps one shared picture.
            File file = new File(folder, "image.png");
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for this path; otherwise getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        } catch (IOException e) {
            Toast.makeText(context, R.string.can_not_save_image, Toast.LENGTH_SHORT).show();
            return;
        }
        // The read grant lets the receiving app open the content URI.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        showShareDialog(R.string.his_share_photo, send);
    }

    /** Shares the result's text with the app chosen in the share dialog. */
    public void showDialogShareCode(ScanResult scanResult) {
        showShareDialog(R.string.his_share_code, new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, scanResult.getCode()));
    }

    private void showShareDialog(int title, Intent send) {
        DialogShareCodeSocialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_code_social, null, false);
        binding.tvTitle.setText(title);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).show();
        // Indexes line up with the items below. The SMS entry is the device's default SMS package,
        // which can be null; a null entry, like the last one for More, sends the intent through a
        // chooser.
        String[] apps = {"com.facebook.katana", "com.facebook.orca", "com.twitter.android", "com.whatsapp", "com.instagram.android",
                "com.google.android.gm", Telephony.Sms.getDefaultSmsPackage(context), null};
        View[] items = {binding.llShareFb, binding.llShareMes, binding.llShareTwt, binding.llShareWs, binding.llShareInstar,
                binding.llShareGmail, binding.llShareSms, binding.llShareMore};
        for (int i = 0; i < items.length; i++) {
            String app = apps[i];
            items[i].setOnClickListener(v -> {
                dialog.dismiss();
                // Each tap works on a copy, so setting the package never changes the shared
                // template.
                Intent intent = new Intent(send).setPackage(app);
                start(app == null ? Intent.createChooser(intent, context.getString(title)) : intent);
            });
        }
    }

    /** Starts the intent; when no app takes it, the person chooses among those that can. */
    private void start(Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets the chooser offer every app that handles the intent.
            context.startActivity(Intent.createChooser(intent.setPackage(null), null));
        }
    }
}
