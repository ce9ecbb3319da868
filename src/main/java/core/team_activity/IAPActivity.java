/*
 * Shows a one-product purchase screen for removing ads, styled by resource ids that a subclass
 * provides. While TeamIAP connects to billing, a progress dialog is shown. On success the
 * product's details fill the title, description and price button, and the code checks whether the
 * product was already bought. On failure the button is set to report an error. A cached boolean,
 * whose name is the same metadata value used as the product id, records the purchase; a new
 * purchase sets it and opens the subclass's main activity.
 */
package core.team_activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;

import core.app.AdApplication;
import core.iap.TeamIAP;
import core.utils.MyCache;
import core.utils.MyConnection;

import java.util.ArrayList;
import java.util.List;

import my.core.R;

/**
 * TeamIAP reports purchase results back through the OnCallPurchase methods at the end of this
 * class.
 */
public abstract class IAPActivity extends AppCompatActivity implements TeamIAP.OnCallPurchase {
    TextView id_iap_title;
    TextView id_iap_des;
    TextView purchaseButton;
    ImageView imv_logo_iap;
    ImageView imv_ic_close;
    TeamIAP mTeamIAP;
    private AdApplication adApplication;
    private ProgressDialog dialog;

    /**
     * The activity that purchasedToGoMain starts after a new purchase.
     */
    protected abstract Class<?> getClassMain();

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Any exception is swallowed, so this can be called from the billing callbacks and again from
     * onDestroy whether or not the dialog is still showing.
     */
    private void dismissProgressDialog() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_layout_iap_activity);
        ImageView imv_bg = (findViewById(R.id.imv_bg));
        Glide.with(this).load(getDBackground()).into(imv_bg);

        // The cast requires the application class to be an AdApplication, otherwise it throws
        // ClassCastException.
        adApplication = (AdApplication) getApplication();
        purchaseButton = findViewById(R.id.purchaseButton);
        purchaseButton.setTextColor(getResources().getColor(getButtonPayTextColor()));
        purchaseButton.setBackgroundResource(getButtonPayBackgroud());
        // Billing needs a connection, so offline users get a toast and the screen is finished.
        if (!MyConnection.isOnline(this)) {
            Toast.makeText(this, "You're not connect to Internet!", Toast.LENGTH_SHORT).show();
            finish();
        }
        dialog = new ProgressDialog(this);
        id_iap_title = findViewById(R.id.id_iap_title);
        id_iap_des = findViewById(R.id.id_iap_des);
        imv_logo_iap = findViewById(R.id.imv_logo_iap);
        imv_ic_close = findViewById(R.id.ic_close);
        imv_ic_close.setImageResource(getImageResIcClose());
        id_iap_des.setTextColor(getResources().getColor(getDesTextColor()));
        imv_logo_iap.setImageResource(getImageLogoIAP());
        findViewById(R.id.ic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        dialog.setMessage("Loading data, please wait.");
        // Every dismissal, including the one from onDestroy, runs this check; an exception from
        // isCanPay is treated like false and also closes the screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Stay on this screen only when billing is ready to pay
                try {
                    if (mTeamIAP.isCanPay()) {
                        return;
                    }
                } catch (Exception e) {
                }
                finish();
            }
        });
        mTeamIAP = new TeamIAP(getApplicationContext(), new TeamIAP.CallbackConnectToBilling() {
            @Override
            public void onSussceConnectToBilling() {
                // Dismissing first runs the dismiss listener: if isCanPay is false at that moment,
                // the activity finishes even though initView and checkPurchased still run.
                dismissProgressDialog();
                initView();
                checkPurchased();
            }

            @Override
            public void onFailConnectToBilling() {
                dismissProgressDialog();
                // setFail only rewires the button; whether the screen stays open was already
                // decided by the dismiss listener.
                setFail();
            }
        }, this);
        dialog.show();

    }

    /**
     * Two paths count as already bought: the locally cached flag, or the store's purchase history
     * for the product.
     */
    private void checkPurchased() {
        if (MyCache.getBooleanValueByName(IAPActivity.this, MyCache.getStringMetadata(this, "com.module.REMOVE_AD"), false)) {
            // A single 1000 ms tick, so purchased() runs one second after the check.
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
            mTeamIAP.getSkuPayHistory(MyCache.getStringMetadata(IAPActivity.this, "com.module.REMOVE_AD"), new TeamIAP.OnPurchaseHistory() {
                @Override
                public void onPurchased() {
                    purchased();
                }

                // Nothing happens, so the screen stays open with the button that initView set up.
                @Override
                public void onNotPerchased() {
                }
            });
        }
    }

    /**
     * Used after a new purchase; unlike purchased(), it also starts getClassMain() with CLEAR_TOP
     * and NEW_TASK, so a running instance of that activity in the task is brought forward with the
     * activities above it cleared.
     */
    private void purchasedToGoMain() {
        MyCache.putBooleanValueByName(IAPActivity.this, MyCache.getStringMetadata(this, "com.module.REMOVE_AD"), true);
        Toast.makeText(this, "You have upgraded to the version without ads!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, getClassMain());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Used when an earlier purchase is found: it records the flag and only closes this screen.
     */
    private void purchased() {
        MyCache.putBooleanValueByName(IAPActivity.this, MyCache.getStringMetadata(this, "com.module.REMOVE_AD"), true);
        Toast.makeText(this, "You have upgraded to the version without ads!", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void initView() {
        List<String> skuList = new ArrayList<>();
        skuList.add(MyCache.getStringMetadata(this, "com.module.REMOVE_AD"));
        mTeamIAP.getSkuDetails(skuList, new TeamIAP.OnResponseSkuDetails() {
            @Override
            public void onSussceResponseSkuDetails(final List<SkuDetails> skuDetails) {
                // Each entry overwrites the three texts, so with several results the last one's
                // title, description and price stay shown, while a click buys the first entry.
                for (SkuDetails sk : skuDetails) {
                    id_iap_title.setText(sk.getTitle());
                    id_iap_des.setText(sk.getDescription());
                    purchaseButton.setText(sk.getPrice());

                }
                // The purchase action is bound only after details arrive, replacing any earlier
                // click handler.
                findViewById(R.id.purchaseButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTeamIAP.callPurchase(IAPActivity.this, skuDetails.get(0));
                    }
                });
            }

            @Override
            public void onFailResponseSkuDetails() {
                setFail();
            }
        });
    }

    /**
     * Replaces the purchase action with an error toast that closes the screen.
     */
    private void setFail() {
        findViewById(R.id.purchaseButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(IAPActivity.this, "Some Error. Try Later!", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }


    @Override
    public void onSussceCallPurchase(Purchase purchase) {
        // The Purchase object is not inspected; any success report is treated as the ad-removal
        // purchase.
        purchasedToGoMain();
    }

    @Override
    public void onFailCallPurchase() {
    }

    /**
     * Loaded through Glide into the background view; the button background is a drawable resource,
     * and the two colour getters return colour resource ids read through getResources().getColor.
     */
    protected abstract int getDBackground();

    protected abstract int getButtonPayBackgroud();

    protected abstract int getImageResIcClose();

    protected abstract int getImageLogoIAP();

    protected abstract int getDesTextColor();

    protected abstract int getButtonPayTextColor();
}
