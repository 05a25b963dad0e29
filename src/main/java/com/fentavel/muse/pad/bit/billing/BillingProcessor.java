/*
 * Wraps a Google Play BillingClient for one caller and reports back to an IBillingHandler. The
 * constructor builds the client with PurchaseUpdateHandler as its purchase listener and starts
 * connecting; serviceConnection reports setup success, setup failure and disconnects to the
 * handler. Product-detail lookups, purchase flows and purchase queries are gated by isReady or
 * executeServiceRequest, so they do billing work only once the client is connected. Query results
 * are filtered to purchased items, optionally acknowledged or consumed, and delivered as two
 * parallel lists of purchases and product ids. Failures funnel into reportBillingError with a Play
 * response code, or -1 for local failures.
 */
package com.fentavel.muse.pad.bit.billing;


import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.applovin.impl.mediation.o0Oo0oo_2;
import com.applovin.impl.o0000O00_2;
import com.applovin.impl.oOOO00;
import com.applovin.impl.oOOO00Oo;
import com.applovin.impl.ooooO0O0;

import java.util.ArrayList;
import java.util.List;

public class BillingProcessor {
  private static final String LOG_TAG = "iabv3";
  /**
   * Static, so calling isDebug changes logging for every instance; it gates log and the extra
   * failure messages built only when debugging.
   */
  private static boolean IS_DEBUG = false;
  /**
   * Becomes null after release; every use null-checks it, so events after release are dropped.
   */
  private IBillingHandler eventHandler;
  private BillingClient.Builder builder;
  private BillingClient billingClient;

  /**
   * Field initializers run before the constructor body, so this listener exists when
   * builder.setListener uses it.
   */
  private PurchaseUpdateHandler purchasesUpdatedListener = new PurchaseUpdateHandler();

  public BillingProcessor(Context context, IBillingHandler handler) {
    this.eventHandler = handler;
    builder = BillingClient.newBuilder(context);
    // Pending purchases must be enabled for the library to accept the builder; purchases in the
    // PENDING state then reach PurchaseUpdateHandler, which only logs them.
    billingClient = builder.setListener(purchasesUpdatedListener).enablePendingPurchases().build();
    
    // Connecting is asynchronous: the constructor returns before setup finishes, so callers should
    // wait for onBillingInitialized before buying or querying.
    init(context);
  }

  /**
   * Despite its name this is a setter for the shared IS_DEBUG flag.
   */
  public static void isDebug(boolean isDebug) {
    IS_DEBUG = isDebug;
  }

  public boolean isReady() {
    return billingClient != null && billingClient.isReady();
  }

  /**
   * action holds a Play response code, or -1 for failures found locally; error may be null.
   */
  private void reportBillingError(int action, Throwable error) {
    if (eventHandler != null) {
      eventHandler.onBillingError(action, error);
    }
  }

  /**
   * Safe to call repeatedly; it only starts a connection when the client is not already connected.
   */
  public void init(Context context) {
    if (!isReady()) {
      startConnection();
    }
  }

  // 订阅
  public void subscribe(Activity activity, String productId) {
    // Empty account and profile ids are skipped by the TextUtils.isEmpty checks in the private
    // purchase, so the flow is launched without them.
    purchase(activity, productId, BillingClient.ProductType.SUBS, "", "");
  }

  public void subscribe(Activity activity, String productId, String obfuscatedAccountId, String obfuscatedProfileId) {
    purchase(activity, productId, BillingClient.ProductType.SUBS, obfuscatedAccountId, obfuscatedProfileId);
  }

  // 购买一项内容
  public void purchase(Activity activity, String productId) {
    purchase(activity, productId, BillingClient.ProductType.INAPP, "", "");
  }

  public void purchase(Activity activity, String productId, String obfuscatedAccountId, String obfuscatedProfileId) {
    purchase(activity, productId, BillingClient.ProductType.INAPP, obfuscatedAccountId, obfuscatedProfileId);
  }

  /**
   * Returns true only when already connected; when disconnected it begins connecting and returns
   * false, so the caller's request is dropped rather than queued and must be retried after
   * onBillingInitialized.
   */
  private boolean startConnection() {
    if (billingClient == null) {
      log("初始化失败: billingClient == null");
      return false;
    }
    if (!billingClient.isReady()) {
      // Each call made while disconnected starts another connection attempt with the same
      // serviceConnection.
      billingClient.startConnection(serviceConnection);
      return false;
    }
    return true;
  }

  /**
   * Also a field initializer, so it is set before the constructor calls init and startConnection.
   */
  private BillingClientStateListener serviceConnection = new BillingClientStateListener() {
    @Override
    public final void onBillingServiceDisconnected() {
      // No reconnect is attempted here; the next call that goes through startConnection
      // reconnects.
      if (eventHandler != null) {
        eventHandler.onBillingDisconnected();
      }
      log("初始化失败:onBillingServiceDisconnected");
    }

    @Override
    public final void onBillingSetupFinished(@NonNull BillingResult result) {
      if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
        if (eventHandler != null) {
          eventHandler.onBillingInitialized();
        }
      } else {
        log("初始化失败:onSetupFail:code=" + result.getResponseCode() + ", " + result.getDebugMessage());
        // The setup response code goes only to the log; the handler sees -1 with no throwable.
        reportBillingError(-1, null);
      }
    }

  };

  /****************************** 获取产品的详细信息 start ***********************************/
  public void getPurchaseListingDetails(String productId, @NonNull SkuDetailsSuccessListener skuListener) {
    getSkuDetails(productId, BillingClient.ProductType.INAPP, skuListener);
  }

  public void getPurchaseListingDetails(ArrayList<String> productIds, @NonNull SkuDetailsSuccessListener skuListener) {
    getSkuDetails(productIds, BillingClient.ProductType.INAPP, skuListener);
  }

  public void getSubscriptionListingDetails(String productId, @NonNull SkuDetailsSuccessListener skuListener) {
    getSkuDetails(productId, BillingClient.ProductType.SUBS, skuListener);
  }

  public void getSubscriptionListingDetails(ArrayList<String> productIds, @NonNull SkuDetailsSuccessListener skuListener) {
    getSkuDetails(productIds, BillingClient.ProductType.SUBS, skuListener);
  }

  /**
   * A single id is wrapped in a one-element list so both overloads share one path.
   */
  private void getSkuDetails(String productId, String productType, @NonNull SkuDetailsSuccessListener skuListener) {
    ArrayList<String> productIds = new ArrayList<>();
    productIds.add(productId);
    getSkuDetails(productIds, productType, skuListener);
  }

  private void getSkuDetails(final List<String> productIds, final String productType, @NonNull final SkuDetailsSuccessListener skuListener) {
    // A null or empty id list returns silently: neither the listener nor reportBillingError is
    // called.
    if (productIds == null || productIds.size() <= 0) return;

    // Passed to executeServiceRequest as a Runnable, so it runs on the calling thread when
    // connected and is dropped otherwise.
    executeServiceRequest(new o0Oo0oo_2(this, productIds, productType, skuListener, 1));
  }

  /**
   *
   * @param productIds 内购的subsId
   * @param productType  "inapp" 或 "subs"
   */
  public void requestSkuDetails(List productIds, String productType, SkuDetailsSuccessListener skuListener) {
    // Checks only for a null client, not readiness. Builds one QueryProductDetailsParams.Product
    // per id, all of the given type; an element that is not a String fails the cast and lands in
    // the catch below.
    try {
      if (billingClient == null) {
        reportBillingError(-1, new IllegalStateException("billingClient 没有初始化!"));
        log(String.format("BillingClient 没有初始化, size=%s, errorCode=%s", productIds.size(), -1));
        return;
      }

      ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
      for (String productId : (List<String>) productIds) {
        productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
      }
      QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
      paramsBuilder.setProductList(productList);

      billingClient.queryProductDetailsAsync(paramsBuilder.build(), new ProductDetailsResponseListener() {
        @Override
        public final void onProductDetailsResponse(@NonNull BillingResult result, @NonNull List<ProductDetails> skuList) {
          int code = result.getResponseCode();
          // An OK response with an empty list still counts as success and is passed to the
          // listener.
          if (code == BillingClient.BillingResponseCode.OK && skuList != null) {
            if (skuListener != null) {
              skuListener.onSkuDetailsSuccess(skuList);
            }
          } else {
            // On failure the listener is not called, so callers learn of it only through
            // onBillingError.
            reportBillingError(code, null);
            BillingProcessor.log(String.format("Failed to retrieve info for %d products, %d", productIds.size(), code));
          }
        }
      });
    } catch (Exception e) {
      // Synchronous failures are logged whatever IS_DEBUG is, and reported as -1 with the
      // exception.
      Log.i(LOG_TAG, "Failed to call getSkuDetails", e);
      reportBillingError(-1, e);
    }
  }
  /****************************** 获取产品的详细信息 end ***********************************/

  /**
   * 获取购买历史记录
   * @param productType inapp、 or 订阅 subs
   */
  private void queryPurchaseHistoryAsync(String productType, PurchaseHistorySuccessListener purchaseHistoryResponseListener) {
    // Unlike executeServiceRequest, this does not try to connect when not ready; it reports -1 at
    // once.
    if (isReady()) {
      QueryPurchaseHistoryParams params = QueryPurchaseHistoryParams.newBuilder()
              .setProductType(productType)
              .build();
        billingClient.queryPurchaseHistoryAsync(params, new ooooO0O0(this, purchaseHistoryResponseListener));

    } else {
      reportBillingError(-1, null);
      log("获取购买历史失败, billingClient 没有被初始化");
    }
  }

  public void queryPurchaseHistoryAsyncInApp(PurchaseHistorySuccessListener purchaseHistoryResponseListener) {
    queryPurchaseHistoryAsync(BillingClient.ProductType.INAPP, purchaseHistoryResponseListener);
  }

  public void queryPurchaseHistoryAsyncSubs(PurchaseHistorySuccessListener purchaseHistoryResponseListener) {
    queryPurchaseHistoryAsync(BillingClient.ProductType.SUBS, purchaseHistoryResponseListener);
  }

  // 确认非消耗品的购买
  public void acknowledgePurchase(Purchase purchase, AcknowledgePurchaseSuccessListener callback) {
    // When not connected it returns with no callback and no error report.
    if (!isReady()) return;

    AcknowledgePurchaseParams acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
      @Override
      public final void onAcknowledgePurchaseResponse(@NonNull BillingResult result) {
        int responseCode = result.getResponseCode();
        // On OK the callback receives the original purchase, not one rebuilt from the response.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
          if (callback != null) {
            callback.onAcknowledgePurchaseSuccess(purchase, result);
          }
        } else {
          // Failure carries the response code plus an IllegalStateException holding the debug
          // message; the callback is not invoked.
          reportBillingError(responseCode, new IllegalStateException(result.getDebugMessage()));
          if (IS_DEBUG) {
            log("确认购买失败,responseCode:" + responseCode + ",msg:" + result.getDebugMessage());
          }
        }
      }
    };
    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
  }

  /**
   * 消耗品
   */
  public void consumePurchase(Purchase purchase, ConsumeSuccessListener callback) {
    // Same readiness rule as acknowledgePurchase: nothing happens, and nothing is reported, when
    // disconnected.
    if (!isReady()) return;

    try {
      ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
      // Routing through handleConsumeResult keeps one success and failure path, also reached
      // through dispatchConsumeResult.
      ConsumeResponseListener consumeResponseListener = (billingResult, purchaseToken) -> handleConsumeResult(callback, purchase, billingResult, purchaseToken);
      // 将处理消耗的结束
      billingClient.consumeAsync(params, consumeResponseListener);
    } catch (Exception e) {
      Log.i(LOG_TAG, "Error in consumePurchase", e);
      reportBillingError(-1, e);
    }
  }

  /**
   * 处理消耗结果
   */
  private void handleConsumeResult(ConsumeSuccessListener callback, Purchase purchase, BillingResult billingResult, String purchaseToken) {
    int responseCode = billingResult.getResponseCode();
    // On OK the callback gets the purchase token from the response, which can differ in object
    // identity from the one sent.
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
      if (callback != null) {
        callback.onConsumeResponse(purchase, purchaseToken);
      }
      log("Successfully consumed " + purchaseToken + " purchase.");
    } else {
      // Consume failures report the code with a null throwable; the callback is not called.
      reportBillingError(responseCode, null);
      if (IS_DEBUG) {
        log("消耗失败,responseCode:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
      }
    }
  }

  // 查询当前用户的所有购买项
  public void queryPurchases(boolean acknowledgePurchase, PurchaseSuccessListener listener) {
    // Runs only when already connected; otherwise startConnection begins connecting and the
    // listener is never called.
    executeServiceRequest(() -> {
      QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(); // 买断项目
      PurchasesResponseListener purchasesResponseListener = (billingResult, purchaseList) -> {
        // A non-OK response returns without calling the listener or reporting an error.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
        // An empty or null list gives the listener a single call with two empty lists.
        if (purchaseList != null && !purchaseList.isEmpty()) {
          ArrayList<Purchase> purchases = new ArrayList<>();
          ArrayList<String> skuList = new ArrayList<>();
          for (Purchase purchase : purchaseList) {
            // Pending and other non-purchased states are skipped and not passed to the listener.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
              log("queryPurchases 未支付的订单:" + purchase.toString());
              continue;
            }

            log("queryPurchases 购买商品: " + purchase.toString());
            // In acknowledging mode the listener fires once per already-acknowledged purchase,
            // with the lists accumulated so far; for example two acknowledged purchases give two
            // calls, the second carrying both.
            if (acknowledgePurchase) {
              if (purchase.isAcknowledged()) {
                purchases.add(purchase);
                skuList.addAll(purchase.getSkus());
                if (listener != null) {
                  listener.onPurchaseSuccess(purchases, skuList);
                }
                log("querySubscribe 已经确认订阅的订单: " + purchase.toString());
              } else {
                // Unacknowledged purchases are sent to acknowledgePurchase with the shared lists
                // and listener handed to oOOO00.
                acknowledgePurchase(purchase, new oOOO00(purchases, skuList, listener));
              }
            } else {
              //到这里就表示为未消费, 并且是已经支付的, 如果是未支付的, 那么将不再执行到这里
              purchases.add(purchase);
              skuList.addAll(purchase.getSkus());
            }
          }

          // In non-acknowledging mode the listener is called exactly once after the loop, with
          // empty lists if every purchase was skipped.
          if (!acknowledgePurchase && listener != null) {
            listener.onPurchaseSuccess(purchases, skuList);
          }
        } else {
          log("queryPurchases 没有购买");
          if (listener != null) {
            listener.onPurchaseSuccess(new ArrayList<>(), new ArrayList<>());
          }
        }
      };

      billingClient.queryPurchasesAsync(params, purchasesResponseListener);
    });
  }

  // 查询当前用户的所有订阅项
  public void querySubscribe(boolean acknowledgePurchase, PurchaseSuccessListener listener) {
    // The query is wrapped in o0000O00_2 with this processor, the listener and the flag;
    // executeServiceRequest runs it only when connected.
    executeServiceRequest(new o0000O00_2(this, listener, acknowledgePurchase));
  }

  // 查询订阅项
  public void queryPurchasesForSubscribe(PurchaseSuccessListener listener, boolean acknowledgePurchase) {
    // Public and unguarded: it calls the client without checking readiness, unlike querySubscribe.
    // Filtering and delivery follow queryPurchases, but for subscriptions.
    QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(); // 订阅项目
    PurchasesResponseListener purchasesResponseListener = (billingResult, purchases0) -> {
      // As in queryPurchases, a non-OK response produces no callback and no error report.
      if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
      if (purchases0 != null && !purchases0.isEmpty()) {
        ArrayList<Purchase> purchases = new ArrayList<>();
        ArrayList<String> skuList = new ArrayList<>();
        for (Purchase purchase : purchases0) {
          if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            // Only the product ids of skipped subscriptions are logged, not the whole purchase.
            log("未支付的订单:" + purchase.getSkus().toString());
            continue;
          }
          log("querySubscribe 订阅: " + purchase.getSkus().toString());
          if (acknowledgePurchase) {
            if (purchase.isAcknowledged()) {
              purchases.add(purchase);
              skuList.addAll(purchase.getSkus());
              if (listener != null) {
                listener.onPurchaseSuccess(purchases, skuList);
              }
              log("querySubscribe 已经确认订阅的订单: " + purchase.toString());
            } else {
              // Unacknowledged subscriptions are acknowledged with the shared lists and listener
              // handed to oOOO00Oo.
              acknowledgePurchase(purchase, new oOOO00Oo(purchases, skuList, listener));
            }
          } else {
            //到这里就表示为未消费, 并且是已经支付的, 如果是未支付的, 那么将不再执行到这里
            purchases.add(purchase);
            skuList.addAll(purchase.getSkus());
          }
        }
        // Single delivery after the loop in non-acknowledging mode, as in queryPurchases.
        if (!acknowledgePurchase && listener != null) {
          listener.onPurchaseSuccess(purchases, skuList);
        }
      } else {
        log("querySubscribe 没有订阅");
        if (listener != null) {
          listener.onPurchaseSuccess(new ArrayList<>(), new ArrayList<>());
        }
      }
    };

    billingClient.queryPurchasesAsync(params, purchasesResponseListener);
  }

  // 查询一次性购买的商品
  public void queryOneTimePurchase(List<String> productIds, boolean autoConsume, PurchaseSuccessListener listener) {
    // Keeps only purchased one-time items whose product ids overlap productIds; with productIds
    // ["a"], a purchase of ["a","b"] is kept and one of ["c"] is skipped.
    executeServiceRequest(() -> {
      QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(); // 买断项目
      PurchasesResponseListener purchasesResponseListener = (billingResult, purchaseList) -> {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
        if (purchaseList != null && !purchaseList.isEmpty()) {
          ArrayList<Purchase> purchases = new ArrayList<>();
          ArrayList<String> skuList = new ArrayList<>();
          for (Purchase purchase : purchaseList) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
              log("queryOneTimePurchase 未支付的订单:" + purchase.toString());
              continue;
            }
            boolean containsFlag = false;
            // One shared id is enough to keep the purchase; the loop stops at the first match.
            for (String productId : purchase.getSkus()) {
              if (productIds.contains(productId)) {
                containsFlag = true;
                break;
              }
            }
            if (!containsFlag) {
              continue;
            }
            // In auto-consume mode the listener fires after each successful consume, with the
            // lists so far; a failed consume reaches only reportBillingError, and if nothing
            // matches the listener is never called.
            if (autoConsume) {
              // Consume results arrive asynchronously, so purchases and skuList keep growing after
              // this response listener has returned.
              this.consumePurchase(purchase, new ConsumeSuccessListener() {
                @Override
                public void onConsumeResponse(Purchase purchase, String purchaseToken) {
                  log("queryOneTimePurchase 一次性消耗: " + purchase.toString() + ", 消耗成功");
                  purchases.add(purchase);
                  skuList.addAll(purchase.getSkus());
                  if (listener != null) {
                    listener.onPurchaseSuccess(purchases, skuList);
                  }
                }
              });
            } else {
              //到这里就表示为未消费, 并且是已经支付的, 如果是未支付的, 那么将不再执行到这里
              purchases.add(purchase);
              skuList.addAll(purchase.getSkus());
            }

          }

          // Without auto-consume, one call after the loop delivers every matched purchase, or
          // empty lists when none matched.
          if (!autoConsume && listener != null) {
            listener.onPurchaseSuccess(purchases, skuList);
          }
        } else {
          log("queryOneTimePurchase 没有购买");
          if (listener != null) {
            listener.onPurchaseSuccess(new ArrayList<>(), new ArrayList<>());
          }
        }
      };

      billingClient.queryPurchasesAsync(params, purchasesResponseListener);
    });
  }

  /**
   * Acts only when connected; a disconnected client is left in place, so init can reconnect it.
   * The event handler is kept, unlike release.
   */
  public void endConnection() {
    if (isReady()) {
      try {
        billingClient.endConnection();
        // With the client null, isReady stays false and startConnection logs and returns false, so
        // this instance cannot connect again; a new BillingProcessor is needed.
        billingClient = null;
      } catch (Exception e) {
        e.printStackTrace();
        log("Error in release");
      }
    }
  }

  /**
   * Ends the connection whatever its state; the finally block nulls the client even if
   * endConnection throws, and dropping eventHandler stops all later reports.
   */
  public void release() {
    try {
      billingClient.endConnection();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      billingClient = null;
    }

    eventHandler = null;
  }

  /**
   * No queueing: the runnable runs on the calling thread when connected and is otherwise
   * discarded.
   */
  private void executeServiceRequest(Runnable runnable) {
    if (startConnection()) {
      runnable.run();
    }
  }

  /**
   * Requires a ready client and non-empty id and type; if any check fails it returns after the
   * debug log, reporting nothing. Otherwise it fetches product details, then launches the purchase
   * sheet from the details callback.
   */
  private void purchase(Activity activity, String productId, String productType, String obfuscatedAccountId, String obfuscatedProfileId) {
    log("jude1 = " + !isReady() + ", judge2: " + TextUtils.isEmpty(productId) + ", judge3 = " + TextUtils.isEmpty(productType));
    if (!isReady() || TextUtils.isEmpty(productId) || TextUtils.isEmpty(productType)) return;

    log("拉起支付弹窗, productId: " + productId + ", type: " + productType);

    // Normally true here, since isReady passed just above; the else branch covers a client that
    // drops its connection in between.
    if (startConnection()) {
      List productIds = new ArrayList<String>();
      productIds.add(productId);
      try {
        getSkuDetails(productIds, productType, new SkuDetailsSuccessListener() {

          @Override
          public void onSkuDetailsSuccess(List<ProductDetails> skuList) {
            try {
              // An empty details list, e.g. for an unknown product id, is reported as -1.
              if (skuList != null && skuList.size() > 0) {
                ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

                for (int i = 0; i < skuList.size(); i++) {
                  ProductDetails skuDetail = skuList.get(i);
                  String offerToken = null;
                  if (skuDetail.getSubscriptionOfferDetails() != null) {
                    offerToken = skuDetail.getSubscriptionOfferDetails().get(i).getOfferToken();
                  }
                  // One-time products have no subscription offer details, so their token stays
                  // null and the params are built without an offer.
                  if (offerToken == null) {
                    productDetailsParamsList.add(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetail).build());
                  } else {
                    productDetailsParamsList.add(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetail).setOfferToken(offerToken).build());
                  }
                }

                BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList);
                // Account and profile ids are attached only when non-empty.
                if (!TextUtils.isEmpty(obfuscatedAccountId)) {
                  billingFlowParamsBuilder.setObfuscatedAccountId(obfuscatedAccountId);
                }

                if (!TextUtils.isEmpty(obfuscatedProfileId)) {
                  billingFlowParamsBuilder.setObfuscatedProfileId(obfuscatedProfileId);
                }
                BillingFlowParams billingFlowParams = billingFlowParamsBuilder.build();

                // The response code only says whether the purchase sheet opened; the purchase
                // outcome arrives later in PurchaseUpdateHandler.
                BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
                int code = billingResult.getResponseCode();
                if (code == BillingClient.BillingResponseCode.OK) {
                  Log.i(LOG_TAG, String.format("Success push windows"));
                } else {
                  reportBillingError(code, null);
                  Log.i(LOG_TAG, String.format("Failed to purchase products %s, %d", productId, code));
                }
              } else {
                reportBillingError(-1, null);
                Log.i(LOG_TAG, String.format("Failed to purchase products %s SkuDetails List is Empty!", productId));
              }
            } catch (Exception e1) {
              e1.printStackTrace();
              reportBillingError(-1, null);
              Log.i(LOG_TAG, String.format("Failed to purchase products %s SkuDetails List is Empty!", productId));
            }
          }
        });
      } catch (Exception e) {
        log("Error in purchase");
        reportBillingError(-1, e);
      }
    } else {
      reportBillingError(-1, null);
      log(String.format("Failed to purchase products %s SkuDetails List is Empty!", productId));
    }
  }

  /**
   * Static, so it can be called from the static confirm helpers and the lambdas; it prints only
   * when IS_DEBUG is set.
   */
  private static void log(String tag) {
    if (IS_DEBUG) {
      Log.i(LOG_TAG, tag);
    }
  }

  /**
   * Inner, not static, so it reads the enclosing instance's eventHandler at call time, which is
   * null after release.
   */
  public final class PurchaseUpdateHandler implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated( // 当购买商品时提示
                                          @NonNull BillingResult billingResult,
                                          @Nullable List<Purchase> purchases) {
      int responseCode = billingResult.getResponseCode();
      if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
        // For each purchased entry the whole list is passed on, so a list holding two purchased
        // items gives two onProductPurchased calls, each with both.
        for (Purchase purchase : purchases) {
          if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            log("onPurchasesUpdated 回调, " + purchases.toString());
            if (eventHandler != null) {
              eventHandler.onProductPurchased(purchases);
            }
          } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            // Pending purchases are only logged; the handler hears nothing until they complete.
            log("待处理的订单:" + purchase.getSkus().toString());
          }
        }
      } else {
        if (IS_DEBUG) {
          log("购买失败,responseCode:" + billingResult.getResponseCode() + ",msg:" + billingResult.getDebugMessage());
        }
        // Any non-OK code, user cancellation included, and an OK result with a null list reach
        // onBillingError with a null throwable.
        reportBillingError(billingResult.getResponseCode(), null);
      }
    }
  }

  /**
   * 处理购买历史结果
   */
  private void handlePurchaseHistory(PurchaseHistorySuccessListener purchaseHistoryResponseListener, BillingResult billingResult, List purchaseHistoryRecordList) {
    // Success needs both an OK code and a non-null record list; otherwise the debug message is
    // wrapped in an Exception and the listener is not called.
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
      if (purchaseHistoryResponseListener != null) {
        purchaseHistoryResponseListener.onPurchaseHistorySuccess(purchaseHistoryRecordList);
      }
    } else {
      reportBillingError(billingResult.getResponseCode(), new Exception(billingResult.getDebugMessage()));
      log("获取购买历史失败, errorCode: " + billingResult.getResponseCode() + ", message: " + billingResult.getDebugMessage());
    }
  }

  /**
   * Appends the purchase and its product ids to the shared lists, then notifies the listener with
   * everything gathered so far.
   */
  private static void confirmQueryPurchase(List purchases, List skuList, PurchaseSuccessListener listener, Purchase purchase, BillingResult billingResult) {
    log("queryPurchases 不消耗: " + purchase.getSkus().toString() + ", 确认成功");
    purchases.add(purchase);
    skuList.addAll(purchase.getSkus());
    if (listener != null) {
      listener.onPurchaseSuccess(purchases, skuList);
    }
  }


  /**
   * Same accumulation as confirmQueryPurchase for subscriptions, but logs the full purchase rather
   * than only its ids.
   */
  private static void confirmSubscribePurchase(List purchases, List skuList, PurchaseSuccessListener listener, Purchase purchase, BillingResult billingResult) {
    log("querySubscribe 确定订阅: " + purchase.toString() + ", 确认成功");
    purchases.add(purchase);
    skuList.addAll(purchase.getSkus());
    if (listener != null) {
      listener.onPurchaseSuccess(purchases, skuList);
    }
  }

  // 供外部回调类调用的入口

  public static void dispatchConsumeResult(BillingProcessor billingProcessor, ConsumeSuccessListener callback, Purchase purchase, BillingResult billingResult, String purchaseToken) {
    // Public static forwarder that gives access to the private handleConsumeResult, so both
    // consume paths share its handling.
    billingProcessor.handleConsumeResult(callback, purchase, billingResult, purchaseToken);
  }

  public static void dispatchPurchaseHistory(BillingProcessor billingProcessor, PurchaseHistorySuccessListener purchaseHistoryResponseListener, BillingResult billingResult, List list) {
    billingProcessor.handlePurchaseHistory(purchaseHistoryResponseListener, billingResult, list);
  }

  public static void dispatchConfirmQueryPurchase(List purchases, List skuList, PurchaseSuccessListener listener, Purchase purchase, BillingResult billingResult) {
    BillingProcessor.confirmQueryPurchase(purchases, skuList, listener, purchase, billingResult);
  }

  public static void dispatchConfirmSubscribePurchase(List purchases, List skuList, PurchaseSuccessListener listener, Purchase purchase, BillingResult billingResult) {
    BillingProcessor.confirmSubscribePurchase(purchases, skuList, listener, purchase, billingResult);
  }

  /**
   * Calls queryPurchasesForSubscribe directly, so no connection check happens on this path.
   */
  public static void dispatchQuerySubscribe(BillingProcessor billingProcessor, PurchaseSuccessListener listener, boolean acknowledgePurchase) {
    billingProcessor.queryPurchasesForSubscribe(listener, acknowledgePurchase);
  }

  /**
   * Forwards to requestSkuDetails, which checks only for a null client and reports synchronous
   * failures as -1.
   */
  public static void dispatchGetSkuDetails(BillingProcessor billingProcessor, List productIds, String productType, SkuDetailsSuccessListener skuListener) {
    billingProcessor.requestSkuDetails(productIds, productType, skuListener);
  }

}
