/*
 * Shows a cancelable dialog offering a lifetime ad-removal purchase through `TeamIAP`. The dialog
 * opens on a loading view. Once billing connects, the loading view is swapped for the content, the
 * price is filled in from the SKU details, the pay button gets a purchase handler, and earlier
 * purchases are checked. The SKU id is read from the metadata key "com.module.REMOVE_AD", and that
 * same string is the name of the `MyCache` boolean that marks ads as removed. A purchase made here
 * sets that flag and restarts the app with the given Intent. When billing, SKU details or the
 * network fail, the pay button only shows a "try later" toast and closes the dialog.
 */
package core.my_activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.github.ybq.android.spinkit.SpinKitView;

import core.app.AdApplication;
import core.iap.TeamIAP;
import core.trackings.Event;
import core.utils.MyCache;
import core.utils.MyConnection;

import java.util.ArrayList;
import java.util.List;

import my.core.R;

public class DialogUpgradePremium {

    /**
     * The one dialog that every callback dismisses; it is created before `TeamIAP` is built, so
     * its callbacks never see it unset.
     */
    AlertDialog mDialogLoadAd;
    private LinearLayout llDialogIapPremium;
    private LinearLayout llDialogIapLoading;
    private AppCompatTextView tvCostPremium;
    private AppCompatTextView tvContentPremium;
    private AppCompatTextView txtLoading2;
    private AppCompatTextView tvDialogPremiumPay;
    private SpinKitView spinKit;
    /**
     * Created once per call; `initContentIAP` and `checkPurchased` use it only from inside the
     * connect-success callback.
     */
    TeamIAP mTeamIAP;
    private AdApplication adApplication;
    /**
     * Kept so the private helpers can show toasts and read metadata and `MyCache` outside the
     * method's scope.
     */
    private Activity activity;

    public void showDialogAskUpgradeToPremium(final Activity activity, String content_upgrade_app_to_premium, final Intent restartApp) {
        this.activity = activity;
        adApplication = (AdApplication) activity.getApplication();
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity, androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert);
        View mMyDialog = View.inflate(activity, R.layout.dialog_upgrade_app_to_premium, null);
        llDialogIapPremium = mMyDialog.findViewById(R.id.ll_dialog_iap_premium);
        llDialogIapLoading = mMyDialog.findViewById(R.id.ll_dialog_iap_loading);
        tvCostPremium = mMyDialog.findViewById(R.id.tv_cost_premium);
        tvContentPremium = mMyDialog.findViewById(R.id.tv_content_premium);
        tvDialogPremiumPay = mMyDialog.findViewById(R.id.tv_dialog_premium_pay);
        txtLoading2 = mMyDialog.findViewById(R.id.txt_loading2);

        mBuilder.setCancelable(true);
        mBuilder.setView(mMyDialog);
        tvContentPremium.setText(content_upgrade_app_to_premium);
        mDialogLoadAd = mBuilder.create();
        mDialogLoadAd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        mMyDialog.findViewById(R.id.ic_close_dialog_premium).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adApplication.EventLog(new Event("dialog_premium", "click", "ic_close"));
                if (mDialogLoadAd.isShowing())
                    mDialogLoadAd.dismiss();
            }
        });
        // A transparent window background lets only the inflated layout draw the dialog's visible
        // area.
        mDialogLoadAd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialogLoadAd.show();
        // The loading view stays up until billing either connects or fails; both outcomes call
        // `hideLoad` first.
        showLoad();
        mTeamIAP = new TeamIAP(activity, new TeamIAP.CallbackConnectToBilling() {
            @Override
            public void onSussceConnectToBilling() {
                hideLoad();
                initContentIAP();
                checkPurchased();
            }

            @Override
            public void onFailConnectToBilling() {
                hideLoad();
                setFail();
            }
        }, new TeamIAP.OnCallPurchase() {
            @Override
            public void onSussceCallPurchase(Purchase purchases) {
                if (mDialogLoadAd.isShowing())
                    mDialogLoadAd.dismiss();
                // Sets the ad-removal flag whose cache name is the SKU id read from metadata.
                MyCache.putBooleanValueByName(activity, MyCache.getStringMetadata(activity, "com.module.REMOVE_AD"), true);
                Toast.makeText(activity, "You have upgraded to the Premium version!", Toast.LENGTH_SHORT).show();

                // With CLEAR_TOP, if the target activity is already running, the activities above
                // it are finished, so the app comes back fresh from that screen.
                restartApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(restartApp);
            }

            @Override
            public void onFailCallPurchase() {
                Toast.makeText(activity, "Let try Later!", Toast.LENGTH_SHORT).show();
                if (mDialogLoadAd.isShowing())
                    mDialogLoadAd.dismiss();
            }
        });
        adApplication.EventLog(new Event("", "show", "dialog_premium"));
    }

    /**
     * Replaces any pay-button handler set earlier. It is reached when billing fails to connect,
     * when SKU details fail, or when the device is offline once the details arrive.
     */
    private void setFail() {
        tvDialogPremiumPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adApplication.EventLog(new Event("dialog_premium", "click", "ic_purchase"));
                Toast.makeText(activity, "Let try Later!", Toast.LENGTH_SHORT).show();
                if (mDialogLoadAd.isShowing())
                    mDialogLoadAd.dismiss();
            }
        });
    }

    /**
     * Unlike a fresh purchase, this only records the flag, shows a toast and closes the dialog; it
     * does not restart the app.
     */
    private void purchased() {
        MyCache.putBooleanValueByName(activity, MyCache.getStringMetadata(activity, "com.module.REMOVE_AD"), true);
        Toast.makeText(activity, "You have upgraded to the version without ads!", Toast.LENGTH_SHORT).show();
        if (mDialogLoadAd.isShowing())
            mDialogLoadAd.dismiss();
    }

    /**
     * The cached flag is checked first. If it is set, `purchased()` runs after a one-second
     * `CountDownTimer(1000, 1000)` with an empty tick. Otherwise the purchase history is asked,
     * and a "not purchased" answer leaves the dialog open.
     */
    private void checkPurchased() {
        if (MyCache.getBooleanValueByName(activity, MyCache.getStringMetadata(activity, "com.module.REMOVE_AD"), false)) {
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    purchased();
                }
            }.start();
        } else {
            mTeamIAP.getSkuPayHistory(MyCache.getStringMetadata(activity, "com.module.REMOVE_AD"), new TeamIAP.OnPurchaseHistory() {
                @Override
                public void onPurchased() {
                    purchased();
                }

                @Override
                public void onNotPerchased() {

                }
            });
        }
    }

    /**
     * Requests details for the single ad-removal SKU. Every returned item overwrites the price
     * text, so with one SKU it reads, for example, "$1.99 / Lifetime". The online check runs once,
     * when the details arrive, and not again on click. The click handler buys the first returned
     * item.
     */
    private void initContentIAP() {
        List<String> skuList = new ArrayList<>();
        skuList.add(MyCache.getStringMetadata(activity, "com.module.REMOVE_AD"));
        mTeamIAP.getSkuDetails(skuList, new TeamIAP.OnResponseSkuDetails() {
            @Override
            public void onSussceResponseSkuDetails(final List<SkuDetails> mListSkuDetails) {
                for (SkuDetails mSkuDetails : mListSkuDetails) {
                    tvCostPremium.setText(mSkuDetails.getPrice() + " / Lifetime");
                }
                if (MyConnection.isOnline(activity)) {
                    tvDialogPremiumPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            adApplication.EventLog(new Event("dialog_premium", "click", "ic_purchase"));
                            mTeamIAP.callPurchase(activity, mListSkuDetails.get(0));
                        }
                    });
                } else {
                    setFail();
                }
                mDialogLoadAd.setCancelable(true);
            }

            @Override
            public void onFailResponseSkuDetails() {
                setFail();
            }
        });
    }

    /**
     * `showLoad` and `hideLoad` keep the loading view and the content view mutually exclusive.
     */
    private void showLoad() {
        llDialogIapLoading.setVisibility(View.VISIBLE);
        llDialogIapPremium.setVisibility(View.GONE);
    }

    private void hideLoad() {
        llDialogIapLoading.setVisibility(View.GONE);
        llDialogIapPremium.setVisibility(View.VISIBLE);
    }
}
