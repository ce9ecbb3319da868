/*
 * Builds the link form: the address goes into the URL slot, and create checks it for the 2D format
 * chosen and turns it into code text with urlToCode.
 */
package mtools.creater;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityUrlGeneratorBinding;

import mtools.object.model.ModelState;
import mtools.object.model.QRHelper;
import mtools.object.model.QRType;

/** The older version's link creator: a web address (https:// is added when it has no scheme), in the 2D format chosen. */
public class URLCreator extends CodeCreator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUrlGeneratorBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_url_generator, null, false);
        setContentView(b.getRoot());
        initBar(b.icBack, b.icHome);
        initSpinner(b.spinner, FORMATS_2D);
        b.btnCreCode.setOnClickListener(v -> {
            ModelState state = new ModelState();
            // The address is stored untrimmed; any cleanup is left to checkValid and urlToCode.
            state.getList().set(ModelState.URL, text(b.txtQR));
            create(QRType.URL, format2D(b.spinner), state, list -> QRHelper.Companion.urlToCode(list.get(ModelState.URL)));
        });
    }
}
