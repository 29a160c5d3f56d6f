/*
 * Billing listener bound to MainActivity. When aux(coU_2) is called, it builds a subscription
 * query for four product ids read from string resources. It submits that query through
 * activity.billingClient, and ConnectionListListener.INSTANCE receives either the details or an
 * error result. It then asks the client for existing subs purchases. onPurchasesResult turns that
 * answer into VpnState.connected and, when the list is empty, a stored "inappads" preference
 * value.
 */
package app.ui.listeners;

import AUZ.AUF.Aux.aux.AUK.AUK.aux;
import AUZ.AUZ.aux.aux.AUK_2;
import AUZ.AUZ.aux.aux.AuN_2;
import AUZ.AUZ.aux.aux.CoY;
import AUZ.AUZ.aux.aux.NUT;
import AUZ.AUZ.aux.aux.aUM_2;
import AUZ.AUZ.aux.aux.cOm6;
import AUZ.AUZ.aux.aux.coU_2;
import AUZ.AUZ.aux.aux.nUR;
import AUZ.AUZ.aux.aux.prn;
import app.vpn.cloud.VpnState;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.vpn.fasttvpn.R;
import com.vpn.fasttvpn.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class BillingCallback implements AUK_2 {


    public final MainActivity activity;

    public BillingCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A non-empty purchase list sets VpnState.connected to true and passes each purchase to
     * MainActivity.handlePurchase. An empty list sets it to false and writes "nnn" under
     * "inappads" in a private preferences file. A null list throws NullPointerException at size().
     */
    public void onPurchasesResult(coU_2 billingResult, List<CoY> purchases) {

        System.out.println("mypurchase 6.5 = ");
        if (purchases.size() > 0){
            VpnState.connected = true;
            for (CoY purchase : purchases) {
                MainActivity.handlePurchase(activity, purchase);
            }
        } else {
            VpnState.connected = false;
            System.out.println("mypurchase 4 = " + billingResult.aux);
            SharedPreferences sharedPref1 = activity.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editors = sharedPref1.edit();
            editors.putString("inappads", "nnn");
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background without blocking this callback.
            editors.apply();
        }
    }


    @Override
    public void Aux() {

    }

    @Override
    public void aux(coU_2 billingResult1) {
        System.out.println("mypurchase 2 = ");

        // When activity.billingClient.aux() returns false, only the toast runs here, but the
        // purchases query at the end of the method still executes.
        if (activity.billingClient.aux()) {

            List<String> skuList = new ArrayList<>();
            skuList.add(activity.getString(R.string.playstoresubscription_premium1month));
            skuList.add(activity.getString(R.string.playstoresubscription_premium3month));
            skuList.add(activity.getString(R.string.playstoresubscription_premium6months));
            skuList.add(activity.getString(R.string.playstoresubscription_premium12months));


            List<String> mySkuList = new ArrayList<>(skuList);

            AuN_2 billingClient = activity.billingClient;
            ConnectionListListener listener = ConnectionListListener.INSTANCE;
            // The cast requires the activity's client to be an aUM_2; any other AuN_2
            // implementation throws ClassCastException here.
            aUM_2 client = (aUM_2) billingClient;
            coU_2 billingResult;
            // Each failure branch reports to the listener with a result constant and a null list
            // instead of throwing.
            if (!client.aux()) {
                billingResult = nUR.cOP;
                listener.aux(billingResult, null);
            } else if (TextUtils.isEmpty("subs")) {
                aux.aUM("BillingClient", "Please fix the input params. SKU type can't be empty.");
                billingResult = nUR.AuN;
                listener.aux(billingResult, null);
            } else {
                ArrayList<NUT> skuParams = new ArrayList<>();
                for (String sku : mySkuList) {
                    if (TextUtils.isEmpty(sku)) {
                        // One empty id from a string resource aborts the whole query with
                        // IllegalArgumentException before anything is submitted.
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new NUT(sku));
                }
                // A null future means the query could not be scheduled.
                if (client.AUK(new prn(client, "subs", skuParams, listener), 30000L, new cOm6(listener), client.auX()) == null) {
                    billingResult = client.aUM();
                    listener.aux(billingResult, null);
                }
            }

        } else {
            Toast.makeText(activity, "Billing Client not ready", Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not the client was ready, with onPurchasesResult registered to receive
        // the subs purchase answer.
        activity.billingClient.aUx("subs", this::onPurchasesResult);
    }
}
