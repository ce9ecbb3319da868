/*
 * Builds the phone form: the number is trimmed into the PHONE_NUMBER slot and passed to create
 * with the 2D format chosen, where phoneToCode turns it into the code text.
 */
package mtools.creater;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityPhoneGeneratorBinding;

import mtools.object.model.ModelState;
import mtools.object.model.QRHelper;
import mtools.object.model.QRType;

/** The older version's phone creator: a phone number (digits only), in the 2D format chosen. */
public class CallPhoneCreator extends CodeCreator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhoneGeneratorBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_phone_generator, null, false);
        setContentView(b.getRoot());
        initBar(b.icBack, b.icHome);
        // The spinner must hold FORMATS_2D, because format2D reads that same list at the selected
        // position, e.g. position 1 gives AZTEC.
        initSpinner(b.spinner, FORMATS_2D);
        b.btnCreCode.setOnClickListener(v -> {
            ModelState state = new ModelState();
            // A fresh ModelState per tap means no field from an earlier tap is carried over.
            state.getList().set(ModelState.PHONE_NUMBER, text(b.txtQR).trim());
            create(QRType.PHONE, format2D(b.spinner), state, list -> QRHelper.Companion.phoneToCode(list.get(ModelState.PHONE_NUMBER)));
        });
    }
}
