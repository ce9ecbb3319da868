/*
 * Application subclass that, on start, initialises local storage and the database with the app
 * context, then sets the ad library's two test values.
 */
package mtools

import com.ixbemex.adx.service.app.IxbemexApplication
import com.ixbemex.adx.service.utils.HASH_UMP_TEST
import com.ixbemex.adx.service.utils.IS_TESTING
import mtools.database.MyDataBase
import mtools.utils.LocalStorageManager

class MyApp: IxbemexApplication() {
    override fun onCreate() {
        super.onCreate()
        LocalStorageManager.init(this)
        MyDataBase.init(this)

        IS_TESTING = false

        HASH_UMP_TEST = "137E352EEFAF0422571EC5990F502A56"
    }
}
