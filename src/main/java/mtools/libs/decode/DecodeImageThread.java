package mtools.libs.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import mtools.utils.DecodeBitmapThread;

/**
 * Decodes the barcode or QR code in the picture file at imagePath and tells the callback, on the
 * thread that runs it.
 */
public class DecodeImageThread implements Runnable {
    private final String imagePath;
    private final DecodeImageCallback callback;

    public DecodeImageThread(String imagePath, DecodeImageCallback callback) {
        this.imagePath = imagePath;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap picture = BitmapFactory.decodeFile(imagePath);
        if (picture == null) {
            callback.decodeFail(0, "No image data");
            return;
        }
        new DecodeBitmapThread(picture, callback).run();
    }
}
