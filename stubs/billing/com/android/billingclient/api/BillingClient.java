// Stand-in for Google Play Billing (billing 3.x/4.x shape): no Play service, no payment.
// It answers unpaid: launchBillingFlow ends in USER_CANCELED with no purchase. Prices come from
// prices.properties beside this file. Tests may replace purchaseFlow to make a flow paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Properties;

public class BillingClient {

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    /** The outcome of launchBillingFlow, given the SKU being bought. */
    public interface PurchaseFlow {
        Purchase.PurchasesResult launch(SkuDetails skuDetails);
    }

    /** Unpaid by default; a test may set another outcome. */
    public static PurchaseFlow purchaseFlow = skuDetails -> new Purchase.PurchasesResult(
            new BillingResult(BillingResponseCode.USER_CANCELED, "Stand-in: no payment"), null);

    /** The purchases the account holds; none by default. Paid flows add theirs. */
    public static final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * build() checks neither the listener nor enablePendingPurchases, while the library's
         * build() rejects a client built without either.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Always connects and reports OK, while the library binds to the Play service and can report
     * errors such as an unavailable service.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            connected = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return connected;
    }

    public void endConnection() {
        connected = false;
    }

    /**
     * Reads prices from the local file instead of asking Play, and a missing file throws at once
     * rather than answering the listener.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        Properties prices = new Properties();
        try (InputStream in = BillingClient.class.getResourceAsStream("prices.properties")) {
            if (in == null) {
                throw new IllegalStateException("Stand-in price list prices.properties is not on the class path");
            }
            prices.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skusList) {
            String entry = prices.getProperty(sku);
            if (entry != null) {
                String[] parts = entry.trim().split("\\s+");
                long micros = Long.parseLong(parts[0]);
                NumberFormat format = NumberFormat.getCurrencyInstance();
                format.setCurrency(Currency.getInstance(parts[1]));
                details.add(new SkuDetails(sku, format.format(micros / 1_000_000.0), micros));
            }
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(
                new BillingResult(BillingResponseCode.OK, ""), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Purchase.PurchasesResult result = purchaseFlow.launch(params.skuDetails);
        if (result.getBillingResult().getResponseCode() == BillingResponseCode.OK
                && result.getPurchasesList() != null) {
            purchases.addAll(result.getPurchasesList());
        }
        mainHandler.post(() -> listener.onPurchasesUpdated(result.getBillingResult(), result.getPurchasesList()));
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /**
     * The SKU type is ignored and every held purchase is returned, while the library returns only
     * purchases of that type.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(purchases));
    }
}
