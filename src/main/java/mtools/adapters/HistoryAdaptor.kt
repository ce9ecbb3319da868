/*
 * Feeds a mutable list of saved scans into a ListView. Each row shows the scan's one-based serial
 * number, thumbnail, type title and summary text. getView recycles rows through a ViewHolder kept
 * in the view tag and wires two actions per row. Tapping the row stores the scan in
 * Const.SCAN_RESULT and opens SeeDetailCodeActivity with its id once an ad callback fires. The
 * menu button opens a bottom sheet whose delete action removes the record from MyDataBase and from
 * the same list the caller passed in, then refreshes the rows.
 */
package mtools.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixbemex.adx.service.activities.IxbemexActivity
import com.ixbemex.adx.service.enums.LoadingType
import com.ixbemex.adx.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.adx.service.objecs.onAdClose
import com.garrotix.barcode.qrcode.scanner.creater.R
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DilogHistoryOptionBinding
import com.sollalor.pdf.scanner.utils.shareImage
import com.sollalor.pdf.scanner.utils.shareText

import java.util.ArrayList

import mtools.activity.qr.seedetailcode.SeeDetailCodeActivity
import mtools.database.MyDataBase
import mtools.libs.utils.showText
import mtools.`object`.ScanResult
import mtools.`object`.model.ModelState
import mtools.`object`.model.QRHelper
import mtools.utils.CommonMethod
import mtools.utils.Const

/**
 * Adapts the scan history list to a ListView; mContext must be a IxbemexActivity for row clicks and
 * an Activity for the options sheet.
 */
class HistoryAdaptor(
    private val mContext: Context,
    resource: Int,
    private val scanResults: ArrayList<ScanResult>
) :
    BaseAdapter() {
    /**
     * The count follows the live list, so it drops as soon as a row is deleted from the options
     * sheet.
     */
    override fun getCount(): Int {
        return scanResults.size
    }

    override fun getItem(position: Int): Any {
        return scanResults[position]
    }

    /**
     * The position is used as the id, so ids shift when a row above is deleted; the database id is
     * not exposed here.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        var convertView = convertView
        // A null convertView means no recycled row is available, so one is inflated and its child
        // views are cached in the tag. Otherwise the cached holder is reused, which means every
        // row view must carry a ViewHolder tag.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext).inflate(R.layout.item_view_qr_history, null, false)
            holder = ViewHolder(convertView)
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }

        val result = scanResults[position]
        // The serial number is one-based, so position 0 shows "1".
        holder.tvStt.text = (position + 1).toString()

        // Clearing the image when the scan has none stops a recycled row from keeping the previous
        // scan's thumbnail.
        if (result.image != null) {
            Glide.with(mContext).load(result.image).into(holder.imQr)
        } else Glide.with(mContext).clear(holder.imQr)

        holder.tv_type.text = QRHelper.getQRTitle(mContext, result.type, result.code)

        // ModelState.getSummaryCode yields "" for unknown types or for fields the parser leaves
        // null, so the row text is never null.
        ModelState.getSummaryCode(result).also {
			holder.tv_content.text = it
		}

        // Const.SCAN_RESULT is set before navigation so the detail screen can read the scan along
        // with the qrId extra. The intent starts only inside the onAdClose callback passed to
        // ixbemexLoadAndShowAdWaitFor, so nothing opens until that callback runs.
        holder.item.setOnClickListener {
            Const.SCAN_RESULT = result
            val intent = Intent(mContext, SeeDetailCodeActivity::class.java)
            intent.putExtra("qrId", result.id.toLong())
            (mContext as IxbemexActivity).ixbemexLoadAndShowAdWaitFor(
                "History_ClickDetails_Full",
                LoadingType.Dialog,
                LinearLayout(mContext),
                onAdClose {
                    (mContext as IxbemexActivity).startActivity(intent)
                }
            )
        }

        holder.btnMenu.setOnClickListener { view ->
            showDialogOption(result)
        }

        return convertView
    }

    /**
     * A new bottom sheet is built on every menu tap. Each button acts on the captured scanResult
     * and then dismisses the sheet.
     */
    private fun showDialogOption(scanResult: ScanResult) {
        val bottomSheetDialog = BottomSheetDialog(mContext)
        val bind: DilogHistoryOptionBinding? = DataBindingUtil.inflate(
            (mContext as Activity).layoutInflater,
            R.layout.dilog_history_option,
            null,
            false
        )
        bottomSheetDialog.setContentView(bind!!.root)
        bottomSheetDialog.show()

        // Opens the same detail screen as a row tap, but directly, without going through the ad
        // call.
        bind.hisOpen.setOnClickListener { view ->
            Const.SCAN_RESULT = scanResult
            bottomSheetDialog.dismiss()
            Const.SCAN_RESULT = scanResult
            val intent = Intent(mContext, SeeDetailCodeActivity::class.java)
            intent.putExtra("qrId", scanResult.id.toLong())
            (mContext as Activity).startActivity(intent)
        }

        // When the scan has no stored image, a toast is shown instead of sharing.
        bind.hisSharePhoto.setOnClickListener { view ->
            if ((scanResult == null) || (scanResult.image == null)) {
                (mContext as Activity).showText(mContext.getString(R.string.this_code_has_been_deleted))
            } else {
                mContext.shareImage(scanResult.image)
            }
            bottomSheetDialog.dismiss()
        }

        bind.hisShareCode.setOnClickListener { view ->
            mContext.shareText(scanResult.code)
            bottomSheetDialog.dismiss()
        }

        bind.hisCopyCode.setOnClickListener { v ->
            CommonMethod.copyResultToClipboard(
                mContext,
                scanResult.code
            )
            bottomSheetDialog.dismiss()
        }

        // Deletes the record by id in the database, then removes the same object from the list and
        // calls notifyDataSetChanged so the count and serial numbers are recomputed. The caller's
        // list changes too, since the adapter holds that same list.
        bind.hisDelete.setOnClickListener { v ->
            MyDataBase(mContext).deleteData(scanResult.id.toString())
            scanResults.remove(scanResult)
            notifyDataSetChanged()
            bottomSheetDialog.dismiss()
        }
    }


    /**
     * Holds the row's child views, looked up once per inflated row; all six ids must exist in
     * item_view_qr_history.
     */
    class ViewHolder(view: View) {
        val tvStt: TextView
        val tv_type: TextView
        val tv_content: TextView
        val imQr: ImageView
        val btnMenu: ImageView
        val item: View

        init {
            tvStt = view.findViewById<TextView>(R.id.tv_stt)
            tv_type = view.findViewById<TextView>(R.id.tv_type)
            tv_content = view.findViewById<TextView>(R.id.tv_content)
            imQr = view.findViewById<ImageView>(R.id.im_qr)
            btnMenu = view.findViewById<ImageView>(R.id.iv_item_dialog_his)
            item = view.findViewById<View>(R.id.ll_item_his)
        }
    }
}
