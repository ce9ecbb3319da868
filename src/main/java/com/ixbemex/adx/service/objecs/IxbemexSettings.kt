/*
 * Settings helpers for the ad layer: buying the remove-ads product, opening a policy page, and
 * sending feedback. The purchase runs through the Play Billing client in order: connect, query the
 * product, launch the billing flow. The purchases listener then stores IS_PREMIUM in MyCache and
 * restarts the app. The policy page and feedback only start activities with intents built from
 * their arguments.
 */
package com.ixbemex.adx.service.objecs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.ixbemex.adx.service.R
import com.ixbemex.adx.service.activities.IxbemexActivity
import com.ixbemex.adx.service.activities.PolicyActivity
import com.ixbemex.adx.service.utils.IS_PREMIUM
import com.ixbemex.adx.service.utils.MyCache
import com.ixbemex.adx.service.utils.ixbemexGetAppVersionName

/**
 * Offers the product productId, which removes the ads. Once it is bought, ads stop and the app
 * restarts at restartActivity; when the store does not sell it, the person is told and ads stay.
 */
fun ixbemexShowDialogRemoveAd(context: Context, productId: String, restartActivity: Class<*>) {
    AlertDialog.Builder(context)
        .setTitle(R.string.ixbemex_remove_ad_title)
        .setMessage(R.string.ixbemex_remove_ad_message)
        .setNegativeButton(R.string.ixbemex_exit_no, null)
        .setPositiveButton(R.string.ixbemex_remove_ad_buy) { _, _ -> buyRemoveAd(context, productId, restartActivity) }
        .show()
}

private fun buyRemoveAd(context: Context, productId: String, restartActivity: Class<*>) {
    // One failure path covers both a product the store does not return and a purchase that ends
    // without it.
    val notPaid = { Toast.makeText(context, R.string.ixbemex_remove_ad_failed, Toast.LENGTH_SHORT).show() }
    // lateinit lets the purchase listener end the same client it is registered on.
    lateinit var client: BillingClient
    client = BillingClient.newBuilder(context).enablePendingPurchases().setListener { result, purchases ->
        client.endConnection()
        // Only an OK result whose purchases include productId counts. A null purchase list is
        // treated as empty, so a cancel or any other result shows the toast.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases.orEmpty().any { productId in it.products }) {
            MyCache.putBooleanValueByName(context, IS_PREMIUM, true)
            // CLEAR_TASK with NEW_TASK empties the task that restartActivity starts in and makes
            // it the new root, so screens built while ads were on are created again.
            context.startActivity(Intent(context, restartActivity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            notPaid()
        }
    }.build()
    // Product details are queried only once the connection reports that setup has finished.
    client.startConnection(BillingClientStateListener {
        val product = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(BillingClient.ProductType.INAPP).build()
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, details ->
            if (details.isEmpty()) {
                client.endConnection()
                notPaid()
            } else {
                val params = details.map { BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it).build() }
                // The cast needs the context to be an Activity.
                client.launchBillingFlow(context as Activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build())
            }
        }
    })
}

/** Shows the asset page assetHtml; closing it opens next when nothing is behind it. */
fun IxbemexActivity.ixbemexOpenPolicyActivity(assetHtml: String, next: Class<*>) =
    startActivity(Intent(this, PolicyActivity::class.java).putExtra("asset", assetHtml).putExtra("next", next.name))

/** Asks for a message and sends it through a mail app; onClose runs when the dialog closes. */
fun IxbemexActivity.ixbemexShowDialogFeedback(onClose: () -> Unit) {
    val input = EditText(this).apply { setHint(R.string.ixbemex_feedback_hint) }
    AlertDialog.Builder(this)
        .setTitle(R.string.ixbemex_feedback_title)
        .setView(input)
        .setNegativeButton(R.string.ixbemex_exit_no, null)
        .setPositiveButton(R.string.ixbemex_feedback_send) { _, _ ->
            val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.ixbemex_feedback_subject, getString(R.string.app_name), ixbemexGetAppVersionName(this)))
                .putExtra(Intent.EXTRA_TEXT, input.text.toString())
            // ACTION_SENDTO with a bare "mailto:" is handled only by mail apps, and the chooser
            // lets the person pick one of them.
            startActivity(Intent.createChooser(mail, getString(R.string.ixbemex_feedback_title)))
        }
        .setOnDismissListener { onClose() }
        .show()
}
