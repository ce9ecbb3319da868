// Stand-in for Google Play Billing: no store can be reached here, so it answers unpaid: the store
// knows no product and no purchase goes through. Only a test's own call to setAnswersPaid(true)
// makes it sell.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder(context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener!!)
    }

    private fun post(block: () -> Unit) = Handler(Looper.getMainLooper()).post(block)

    fun startConnection(stateListener: BillingClientStateListener) =
        post { stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener) = post {
        val known = if (answersPaid) params.products.map { ProductDetails(it.productId, it.productType) } else emptyList()
        responseListener.onProductDetailsResponse(
            BillingResult(if (known.isEmpty()) BillingResponseCode.ITEM_UNAVAILABLE else BillingResponseCode.OK), known)
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val code = if (answersPaid) BillingResponseCode.OK else BillingResponseCode.BILLING_UNAVAILABLE
        post {
            listener.onPurchasesUpdated(BillingResult(code),
                if (answersPaid) params.productDetails.map { Purchase(listOf(it.productId)) } else null)
        }
        return BillingResult(code)
    }

    fun endConnection() {}

    companion object {
        private var answersPaid = false

        fun newBuilder(context: Context) = Builder(context)

        @VisibleForTesting
        fun setAnswersPaid(paid: Boolean) {
            answersPaid = paid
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

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

class Purchase(val products: List<String>)

class ProductDetails(val productId: String, val productType: String)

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

        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { params = list }

        fun build() = BillingFlowParams(params.map { it.productDetails })
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
