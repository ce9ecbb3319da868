/*
 * Lets the user pick which kind of code to create. Each of the twelve buttons passes a type string
 * to one handler, which shows a full-screen ad. Once the ad closes, the handler logs a qr_create
 * analytics event and opens CreateQRActivity. A single bundle carries the running create count and
 * the type, both to analytics and to the next screen.
 */
package mtools.activity.home.createfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixbemex.adx.service.enums.LoadingType
import com.ixbemex.adx.service.objecs.getIxbemexActivity
import com.ixbemex.adx.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.adx.service.objecs.onAdClose
import com.garrotix.barcode.qrcode.scanner.creater.databinding.FragmentSelectQRBinding
import mtools.activity.home.MainActivity
import mtools.activity.qr.creater.CreateQRActivity

class SelectQRFragment : Fragment() {

    lateinit var b: FragmentSelectQRBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        b = FragmentSelectQRBinding.inflate(inflater, container, false)
        initEvent()

        return b.root
    }

    private fun initEvent() {
        // The listeners differ only in the string handed on as qr_create_type.
        b.btnCreateBarCode.setOnClickListener{
            onClickBtn("BARCODE")
        }
        b.btnCreateContact.setOnClickListener{
            onClickBtn("CONTACT")
        }
        b.btnCreateEmail.setOnClickListener{
            onClickBtn("EMAIL")
        }
        b.btnCreateGeo.setOnClickListener{
            onClickBtn("GEO")
        }
        b.btnCreateFacebook.setOnClickListener{
            onClickBtn("FACEBOOK")
        }
        b.btnCreateInstagram.setOnClickListener{
            onClickBtn("INSTAGRAM")
        }
        b.btnCreatePhone.setOnClickListener{
            onClickBtn("PHONE")
        }
        b.btnCreateSms.setOnClickListener{
            onClickBtn("SMS")
        }
        b.btnCreateText.setOnClickListener{
            onClickBtn("TEXT")
        }
        b.btnCreateUrl.setOnClickListener{
            onClickBtn("URL")
        }
        b.btnCreateWhatsapp.setOnClickListener{
            onClickBtn("WHATSAPP")
        }
        b.btnCreateWifi.setOnClickListener{
            onClickBtn("WIFI")
        }

    }

    private fun onClickBtn(type: String) {
        // The ad is shown through the activity supplied to this callback, which is
        // force-unwrapped. A new LinearLayout attached to no view fills the banner parameter.
        requireActivity().getIxbemexActivity{ isLoadOk, activity ->
            ixbemexLoadAndShowAdWaitFor(
                adId = "Create_ClickType_Full",
                context = activity!!,
                loadingType = LoadingType.Dialog,
                linearLayoutBanner = LinearLayout(requireActivity()),
                onClose = onAdClose {
                    val bundle = Bundle()

                    // The counter is bumped only inside onClose, so it counts taps whose ad has
                    // closed; for example, the third such tap logs qr_create_count 3.
                    val i_count = MainActivity.getCountTime(requireContext(), "qr_create")
                    bundle.putInt("qr_create_count", i_count)
                    bundle.putString("qr_create_type", type)
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    firebaseAnalytics.logEvent("qr_create", bundle)

                    val intent = Intent(requireContext(), CreateQRActivity::class.java)
                    // The type travels inside this bundle as qr_create_type, not as a top-level
                    // extra.
                    intent.putExtra("bundle", bundle)
                    startActivity(intent)
                }
            )
        }
    }
}
