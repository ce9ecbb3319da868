/*
 * Builds the barcode form: the spinner gets the program's barcode list, and each tap puts the
 * trimmed text in a fresh ModelState's CODE slot. It then hands that state to CodeCreator.create,
 * which checks it, encodes it with barCodeToCode, draws it, stores it and opens it.
 */
package mtools.creater;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityBarcodeGenerateBinding;

import mtools.object.model.ModelState;
import mtools.object.model.QRHelper;
import mtools.object.model.QRType;

/** The older version's barcode creator: a code in the barcode format chosen, whose characters it must fit. */
public class BarcodeCreator extends CodeCreator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBarcodeGenerateBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_barcode_generate, null, false);
        setContentView(b.getRoot());
        initBar(b.icBack, b.icHome);
        // The spinner position is later passed to getFormat, so the order of this list and
        // getFormat's mapping must match.
        initSpinner(b.spinner, QRHelper.Companion.getListSpin(QRType.BARCODE));
        b.btnCreCode.setOnClickListener(v -> {
            ModelState state = new ModelState();
            // The text is trimmed, so leading or trailing spaces never reach the check or the
            // encoder.
            state.getList().set(ModelState.CODE, text(b.tfBarcode).trim());
            // A format outside FORMATS_2D is drawn 1000x400 by create; one inside it is drawn
            // 800x800.
            create(QRType.BARCODE, QRHelper.Companion.getFormat(b.spinner.getSelectedItemPosition()), state, list -> QRHelper.Companion.barCodeToCode(list.get(ModelState.CODE)));
        });
    }
}
