/*
 * Builds the place form: trimmed latitude and longitude go into ModelState and are checked and
 * encoded by create with geoToCode. The label stays outside the state and is appended to the
 * encoded text.
 */
package mtools.creater;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityGeoGeneratorBinding;
import android.net.Uri;

import mtools.object.model.ModelState;
import mtools.object.model.QRHelper;
import mtools.object.model.QRType;

/** The older version's place creator: a latitude and a longitude, and the place's name as the query, in the 2D format chosen. */
public class GeoCreator extends CodeCreator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGeoGeneratorBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_geo_generator, null, false);
        setContentView(b.getRoot());
        initBar(b.icBack, b.icHome);
        initSpinner(b.spinner, FORMATS_2D);
        b.btnCreCode.setOnClickListener(v -> {
            ModelState state = new ModelState();
            state.getList().set(ModelState.LATITUDE, text(b.tfLatitude).trim());
            state.getList().set(ModelState.LONGITUDE, text(b.tfLongtitude).trim());
            // The label is read when the button is tapped, so the suffix matches what is typed at
            // that moment.
            String label = text(b.tfLabel).trim();
            // Only latitude and longitude pass through checkValid; the label is never checked. It
            // is URI-encoded, e.g. "Town Hall" adds "?q=Town%20Hall", and an empty label adds
            // nothing.
            create(QRType.GEO, format2D(b.spinner), state, list -> QRHelper.Companion.geoToCode(list.get(ModelState.LATITUDE), list.get(ModelState.LONGITUDE))
                    + (label.isEmpty() ? "" : "?q=" + Uri.encode(label)));
        });
    }
}
