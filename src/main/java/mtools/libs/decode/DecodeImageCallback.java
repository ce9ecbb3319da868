/*
 * Receives a decoded ZXing result, or a failure code with reason.
 */
package mtools.libs.decode;

import com.google.zxing.Result;

public interface DecodeImageCallback {
	public void decodeSucceed(Result result);

	public void decodeFail(int type, String reson);
}
