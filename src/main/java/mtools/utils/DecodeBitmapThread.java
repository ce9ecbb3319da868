package mtools.utils;

import android.graphics.Bitmap;

import com.google.zxing.Result;

import mtools.libs.decode.DecodeImageCallback;
import mtools.libs.utils.QrUtils;

/**
 *	Thread run in background to decode barcode or qr-code in image
 */
public class DecodeBitmapThread implements Runnable {
	private final DecodeImageCallback mCallback;
	private final Bitmap bitmapDecode;
	private byte[] mData;
	private int mWidth, mHeight;
	private static final int MAX_PICTURE_PIXEL = 256;

	public DecodeBitmapThread(Bitmap bitmap, DecodeImageCallback mCallback) {
		this.bitmapDecode = bitmap;
		this.mCallback = mCallback;
	}

	@Override
	public void run() {
		//Convert bitmap to YUV data once
		if (mData == null) {
			// The YUV data is built on the first run only and kept, so running the same instance
			// again reuses it and ignores later bitmap changes.
			mData = QrUtils.getYUV420sp(bitmapDecode.getWidth(), bitmapDecode.getHeight(), bitmapDecode);
			mWidth = bitmapDecode.getWidth();
			mHeight = bitmapDecode.getHeight();
		}

        //Check image data is not null
		if (mData == null || mData.length == 0 || mWidth == 0 || mHeight == 0) {
			if (mCallback != null) {
				mCallback.decodeFail(0, "No image data");
			}
			return;
		}

		//Decode barcode, qr-code
		Result rawResult = QrUtils.decodeMutilImage(mData, mWidth, mHeight);
		// The callback may be null; decoding still runs but the outcome is dropped.
		if (mCallback != null) {
			if (rawResult != null) {
				mCallback.decodeSucceed(rawResult);
			} else {
				mCallback.decodeFail(0, "Decode image failed.");
			}
		}
	}
}
