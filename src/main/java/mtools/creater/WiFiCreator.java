/*
 * Builds the Wi-Fi form: the network name, password and the security label shown in the spinner go
 * into ModelState. create checks them as a QR code and encodes them with wifiToCode.
 */
package mtools.creater;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityWifiGeneratorBinding;
import com.google.zxing.BarcodeFormat;

import mtools.object.model.ModelState;
import mtools.object.model.QRHelper;
import mtools.object.model.QRType;

/** The older version's Wi-Fi creator: the network's name, its password and its security, as a QR code. */
public class WiFiCreator extends CodeCreator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWifiGeneratorBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_wifi_generator, null, false);
        setContentView(b.getRoot());
        initBar(b.icBack, b.icHome);
        // The labels in this list are what wifiToCode later receives, so they must be the security
        // names it expects.
        initSpinner(b.spNetworkType, QRHelper.Companion.getListSpin(QRType.WIFI));
        b.btnCreCode.setOnClickListener(v -> {
            ModelState state = new ModelState();
            state.getList().set(ModelState.WIFI_NAME, text(b.etNetWordName));
            state.getList().set(ModelState.PASSWORD, text(b.etPassword));
            // String.valueOf turns the selected item into its text, and gives "null" when nothing
            // is selected.
            state.getList().set(ModelState.WIFI_TYPE, String.valueOf(b.spNetworkType.getSelectedItem()));
            // QR_CODE is in FORMATS_2D, so the picture is drawn 800x800.
            create(QRType.WIFI, BarcodeFormat.QR_CODE, state, list -> QRHelper.Companion.wifiToCode(list.get(ModelState.WIFI_TYPE), list.get(ModelState.WIFI_NAME), list.get(ModelState.PASSWORD)));
        });
    }
}
