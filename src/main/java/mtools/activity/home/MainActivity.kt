/*
 * Hosts the bottom-navigation screen. onCreate binds the nav controller to the bottom bar,
 * registers the Return_App_Full ad and loads the Scan_Bottom_Small ad into llAdBottom. Back
 * presses go through an exit prompt whose callback finishes the task. The companion counter is
 * shared with other screens that need a running count per name.
 */
package mtools.activity.home

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixbemex.adx.service.activities.IxbemexActivity
import com.ixbemex.adx.service.enums.LoadingType
import com.ixbemex.adx.service.objecs.ixbemexAskExitApp
import com.ixbemex.adx.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.adx.service.objecs.ixbemexSetupReturnAppAd
import com.ixbemex.adx.service.objecs.onAdClose
import com.ixbemex.adx.service.utils.MyCache
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityMainBinding

class MainActivity : IxbemexActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    companion object{
        // Increments the stored counter for the given name and returns the new value
        @JvmStatic
        fun getCountTime(context: Context, name: String): Int {
            // Reads the stored count (0 if absent), adds one and writes it back, so a stored 4
            // becomes 5. The result is read back from the cache rather than taken from i_count,
            // and the default of 1 matters only if nothing was stored.
            val i_count = MyCache.getIntValueByName(context, name, 0) + 1
            MyCache.putIntValueByName(context, name, i_count)
            return MyCache.getIntValueByName(context, name, 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The controller must exist before the bottom bar can be bound to it.
        navController = findNavController(R.id.fragmentContainerView)
        binding.bottomNavigation.setupWithNavController(navController)


        ixbemexSetupReturnAppAd(
            this,
            "Return_App_Full",
        )

        ixbemexLoadAndShowAdWaitFor(
            adId = "Scan_Bottom_Small",
            context =this,
            loadingType = LoadingType.None,
            linearLayoutBanner = binding.llAdBottom,
            onClose = onAdClose {

            }
        )

    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The callback finishes every activity in the task, through both the activity it is handed
        // and this one.
        ixbemexAskExitApp(
            this,
            "Exit_Bottom_Medium",
            1500
        ){
            it.finishAffinity()
            this.finishAffinity()
        }
    }
}
