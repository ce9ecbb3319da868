package mtools.creater;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.garrotix.barcode.qrcode.scanner.creater.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import core.ads.objects.AdActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import mtools.activity.CodeDetailsActivity;
import mtools.activity.HomeActivity;
import mtools.database.MyDataBase;
import mtools.object.ScanResult;
import mtools.object.model.ModelState;
import mtools.object.model.QRType;
import mtools.utils.CommonMethod;
import mtools.utils.Const;

/**
 * The older version's creator screens: a form whose fields go into the slots of a ModelState, are
 * checked with the program's rules, encoded with its encoders, drawn, stored as a "Create" row
 * with their picture and opened in CodeDetailsActivity.
 */
abstract class CodeCreator extends AdActivity {
    /** The two-dimensional formats a text-like code can be drawn in. */
    static final List<String> FORMATS_2D = Arrays.asList("QR_CODE", "AZTEC", "DATA_MATRIX", "PDF_417");

    /** Back closes the form, home goes back to the home screen. */
    void initBar(android.view.View back, android.view.View home) {
        back.setOnClickListener(v -> finish());
        home.setOnClickListener(v -> startActivity(new Intent(this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));
    }

    void initSpinner(Spinner spinner, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    static String text(EditText field) {
        return field.getText().toString();
    }

    /** The 2D format chosen in a spinner filled with FORMATS_2D. */
    static BarcodeFormat format2D(Spinner spinner) {
        return BarcodeFormat.valueOf(FORMATS_2D.get(spinner.getSelectedItemPosition()));
    }

    /** Checks the form, says what is wrong, or makes, stores and opens the code. */
    void create(QRType type, BarcodeFormat format, ModelState state, Function<List<String>, String> encode) {
        Boolean valid = ModelState.Companion.checkValid(type, format, state.getList());
        if (valid == null || !valid) {
            Toast.makeText(this, valid == null ? R.string.create_fill_fields : R.string.create_invalid, Toast.LENGTH_SHORT).show();
            return;
        }
        String code = encode.apply(state.getList());
        boolean square = FORMATS_2D.contains(format.name());
        Bitmap picture;
        try {
            picture = new BarcodeEncoder().encodeBitmap(code, format, square ? 800 : 1000, square ? 800 : 400);
        } catch (Exception e) {
            Toast.makeText(this, R.string.error_generate, Toast.LENGTH_SHORT).show();
            return;
        }
        ScanResult result = new ScanResult(code, picture, ResultParser.parseResult(new Result(code, null, null, format)).getType(), Const.CREATE, format.name());
        try (OutputStream out = new FileOutputStream(new File(getExternalCacheDir(), CommonMethod.getNameOfImage(result.getDate())))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.can_not_save_image, Toast.LENGTH_SHORT).show();
        }
        result.setId(MyDataBase.getInstance(this).insertDataWithFormatCode(result).intValue());
        Const.SCAN_RESULT = result;
        startActivity(new Intent(this, CodeDetailsActivity.class));
    }
}
