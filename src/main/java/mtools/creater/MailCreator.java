/*
 * Builds the email form: address, subject and message go into ModelState slots, and create checks
 * them for the 2D format chosen and encodes them with emailToCode.
 */
package mtools.creater;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityMailGeneratorBinding;

import mtools.object.model.ModelState;
import mtools.object.model.QRHelper;
import mtools.object.model.QRType;

/** The older version's email creator: an address, a subject and a message, in the 2D format chosen. */
public class MailCreator extends CodeCreator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMailGeneratorBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mail_generator, null, false);
        setContentView(b.getRoot());
        initBar(b.icBack, b.icHome);
        initSpinner(b.spinner, FORMATS_2D);
        b.btnCreCode.setOnClickListener(v -> {
            ModelState state = new ModelState();
            // Only the address is trimmed.
            state.getList().set(ModelState.EMAIL, text(b.txtMailAddress).trim());
            // Subject and message keep their spaces and line breaks as typed.
            state.getList().set(ModelState.SUBJECT, text(b.txtSubject));
            state.getList().set(ModelState.CONTENT, text(b.txtText));
            create(QRType.EMAIL, format2D(b.spinner), state, list -> QRHelper.Companion.emailToCode(list.get(ModelState.EMAIL), list.get(ModelState.SUBJECT), list.get(ModelState.CONTENT)));
        });
    }
}
