// Stand-in for Google Play Billing: no store can be reached here, so it answers unpaid: the store
// knows no product and no purchase goes through. Only a test's own call to setAnswersPaid(true)
// makes it sell.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder(context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener!!)
    }

    private fun post(block: () -> Unit) = Handler(Looper.getMainLooper()).post(block)

    /**
     * Reports OK on the main looper without connecting to anything, whereas the real client binds
     * to the Google Play service and can report a failed setup.
     */
    fun startConnection(stateListener: BillingClientStateListener) =
        post { stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener) = post {
        val known = if (answersPaid) params.products.map { ProductDetails(it.productId, it.productType) } else emptyList()
        responseListener.onProductDetailsResponse(
            BillingResult(if (known.isEmpty()) BillingResponseCode.ITEM_UNAVAILABLE else BillingResponseCode.OK), known)
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) = post {
        val known = if (answersPaid) params.skusList.map { SkuDetails(JSONObject().put("productId", it).put("type", params.skuType).toString()) } else emptyList()
        listener.onSkuDetailsResponse(
            BillingResult(if (known.isEmpty()) BillingResponseCode.ITEM_UNAVAILABLE else BillingResponseCode.OK), known)
    }

    /** The purchases made through this store in this run: none while it answers unpaid. */
    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) = post {
        // skuType is ignored here: every purchase recorded by launchBillingFlow in this process
        // comes back. The real call returns the purchases Google Play holds for that product type.
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), bought.toList())
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // No purchase screen is shown. Unless setAnswersPaid(true) was called, it answers
        // BILLING_UNAVAILABLE; otherwise each product is bought at once. The real call opens
        // Google Play's purchase flow.
        val code = if (answersPaid) BillingResponseCode.OK else BillingResponseCode.BILLING_UNAVAILABLE
        val purchases = if (answersPaid) params.productDetails.map { Purchase(listOf(it.productId)) } else null
        purchases?.let { bought.addAll(it) }
        post { listener.onPurchasesUpdated(BillingResult(code), purchases) }
        return BillingResult(code)
    }

    /**
     * Does nothing here, whereas the real endConnection closes the client's connection to Google
     * Play.
     */
    fun endConnection() {}

    companion object {
        private var answersPaid = false
        private val bought = mutableListOf<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        @VisibleForTesting
        fun setAnswersPaid(paid: Boolean) {
            answersPaid = paid
            if (!paid) bought.clear()
        }
    }
}

class BillingResult(val responseCode: Int)

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

class Purchase(val products: List<String>)

class ProductDetails(val productId: String, val productType: String)

/** A product as the store describes it, in JSON. */
class SkuDetails(private val originalJson: String) {
    private val json get() = JSONObject(originalJson)
    val sku: String get() = json.optString("productId")
    val type: String get() = json.optString("type")
    val price: String get() = json.optString("price")
    val title: String get() = json.optString("title")
    val description: String get() = json.optString("description")
}

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {
    class Builder {
        private var skus = emptyList<String>()
        private var type = ""

        fun setSkusList(skusList: List<String>) = apply { skus = skusList }

        fun setType(type: String) = apply { this.type = type }

        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val products: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = ""

            fun setProductId(productId: String) = apply { id = productId }

            fun setProductType(productType: String) = apply { type = productType }

            fun build() = Product(id, type)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var products = emptyList<Product>()

        fun setProductList(productList: List<Product>) = apply { products = productList }

        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetails: List<ProductDetails>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder {
            private var details: ProductDetails? = null

            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }

            fun build() = ProductDetailsParams(details!!)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var params = emptyList<ProductDetailsParams>()
        private var sku: SkuDetails? = null

        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { params = list }

        fun setSkuDetails(skuDetails: SkuDetails) = apply { sku = skuDetails }

        fun build() = BillingFlowParams(params.map { it.productDetails } + listOfNotNull(sku?.let { ProductDetails(it.sku, it.type) }))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
