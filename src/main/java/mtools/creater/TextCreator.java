/*
 * Builds the text form: the typed text goes into the CONTENT slot, and create checks it for the 2D
 * format chosen and encodes it with textToCode.
 */
package mtools.creater;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityTextGeneratorBinding;

import mtools.object.model.ModelState;
import mtools.object.model.QRHelper;
import mtools.object.model.QRType;

/** The older version's text creator: a text, in the 2D format chosen. */
public class TextCreator extends CodeCreator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTextGeneratorBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_text_generator, null, false);
        setContentView(b.getRoot());
        initBar(b.icBack, b.icHome);
        initSpinner(b.spinner, FORMATS_2D);
        b.btnCreCode.setOnClickListener(v -> {
            ModelState state = new ModelState();
            // Untrimmed, so the code holds the text exactly as typed, spaces included.
            state.getList().set(ModelState.CONTENT, text(b.txtQR));
            create(QRType.TEXT, format2D(b.spinner), state, list -> QRHelper.Companion.textToCode(list.get(ModelState.CONTENT)));
        });
    }
}
