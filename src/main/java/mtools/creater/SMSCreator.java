/*
 * Builds the SMS form: a trimmed number and the message go into ModelState, and create checks them
 * for the 2D format chosen and encodes them with smsToCode.
 */
package mtools.creater;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivitySmsGeneratorBinding;

import mtools.object.model.ModelState;
import mtools.object.model.QRHelper;
import mtools.object.model.QRType;

/** The older version's SMS creator: a phone number and a message, in the 2D format chosen. */
public class SMSCreator extends CodeCreator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySmsGeneratorBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_sms_generator, null, false);
        setContentView(b.getRoot());
        initBar(b.icBack, b.icHome);
        initSpinner(b.spinner, FORMATS_2D);
        b.btnCreCode.setOnClickListener(v -> {
            ModelState state = new ModelState();
            state.getList().set(ModelState.PHONE_NUMBER, text(b.txtPhone).trim());
            // The message is not trimmed, so its leading and trailing spaces reach the code.
            state.getList().set(ModelState.CONTENT, text(b.txtSMS));
            create(QRType.SMS, format2D(b.spinner), state, list -> QRHelper.Companion.smsToCode(list.get(ModelState.PHONE_NUMBER), list.get(ModelState.CONTENT)));
        });
    }
}
