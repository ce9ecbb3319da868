/*
 * Activity that finishes itself inside onCreate, so it opens and closes without showing any screen
 * content.
 */
package mtools.adx;

import android.app.Activity;
import android.os.Bundle;

public class DetailsQR_Back_Home_Inter extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
