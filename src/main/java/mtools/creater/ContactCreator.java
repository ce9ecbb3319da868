/*
 * Builds the contact form and folds its fields into one ModelState. First and last names are
 * joined into NAME and postcode and city into CITY, and a single phone is picked from three.
 * create then checks the contact as a QR code and encodes it with contactToCode.
 */
package mtools.creater;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityVcardGeneratorBinding;
import com.google.zxing.BarcodeFormat;

import java.util.List;

import mtools.object.model.ModelState;
import mtools.object.model.QRHelper;
import mtools.object.model.QRType;

/** The older version's contact creator: a vCard of the person, as a QR code, with one phone: the mobile, or else the home or the work one. */
public class ContactCreator extends CodeCreator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVcardGeneratorBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_vcard_generator, null, false);
        setContentView(b.getRoot());
        initBar(b.icBack, b.icHome);
        b.btnCreCode.setOnClickListener(v -> {
            ModelState state = new ModelState();
            List<String> list = state.getList();
            // Each part is trimmed and the join trimmed again, so a missing part leaves no stray
            // space, e.g. "" and "Lee" give "Lee".
            list.set(ModelState.NAME, (text(b.txtFN).trim() + " " + text(b.txtName).trim()).trim());
            // The numbers are visited work, private, mobile, and each non-empty one overwrites the
            // last, so the mobile wins when present. Example: work "111", private "", mobile "222"
            // gives "222".
            for (String phone : new String[]{text(b.txtTeleWork), text(b.txtTelePrivat), text(b.txtMobil)}) {
                if (!phone.trim().isEmpty()) list.set(ModelState.PHONE_NUMBER, phone.trim());
            }
            list.set(ModelState.EMAIL, text(b.txtEmail).trim());
            // Company, web, street, state and country go in untrimmed, as typed.
            list.set(ModelState.COMPANY, text(b.txtOrg));
            list.set(ModelState.URL, text(b.txtWeb));
            list.set(ModelState.STREET, text(b.txtStreet));
            list.set(ModelState.CITY, (text(b.txtPLZ).trim() + " " + text(b.txtCity).trim()).trim());
            list.set(ModelState.STATE, text(b.txtState));
            list.set(ModelState.COUNTRY, text(b.txtCountry));
            // JOB_TITLE is read though this form never sets it, so it keeps whatever a new
            // ModelState holds.
            create(QRType.CONTACT, BarcodeFormat.QR_CODE, state, fields -> QRHelper.Companion.contactToCode(fields.get(ModelState.NAME), fields.get(ModelState.PHONE_NUMBER),
                    fields.get(ModelState.EMAIL), fields.get(ModelState.COMPANY), fields.get(ModelState.JOB_TITLE), fields.get(ModelState.URL),
                    fields.get(ModelState.STREET), fields.get(ModelState.CITY), fields.get(ModelState.STATE), fields.get(ModelState.COUNTRY)));
        });
    }
}
