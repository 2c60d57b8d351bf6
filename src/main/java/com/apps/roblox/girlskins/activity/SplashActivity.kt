/*
 * Shows a typewriter-animated splash screen while it loads the app's remote configuration.
 * onCreate creates the shared settings objects in the companion, clears the counter preferences
 * and queues a single request to the /apps endpoint. applyServerData parses a JSON string and
 * writes its banners, subscriptions, counters, feature flags and ad unit strings into preferences,
 * then calls checkUpdateOrProceed. That method connects billing and then either shows a forced
 * update dialog or, after possibly applying a stored subscription, opens StartActivity three
 * seconds later. onDestroy drops any start that is still pending.
 */
package com.apps.roblox.girlskins.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import app.binding.TypewriterBinding
import com.apps.roblox.girlskins.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import app.callbacks.BillingPurchaseListener
import app.callbacks.ResponseCallbackAdapter
import app.callbacks.SplashResponseHandler
import app.models.BannerItem
import subscriptions.SubscriptionItem
import ads.BaseAdActivity
import app.network.AppConfig
import config.ApiRequest
import config.AppSettings
import config.CounterSettings
import app.billing.PurchaseCallbacks
import ads.AdsApplication
import ads.UpdateClickListener
import org.json.JSONException
import org.json.JSONObject
import playbilling.BillingListener
import playbilling.ProductQuery
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.DefaultRetryPolicy
import com.android.volley.toolbox.Volley
import ads.AdManager

/**
 * Splash screen built on BaseAdActivity; its companion values stay available after this activity
 * finishes.
 */
class SplashActivity : BaseAdActivity() {

    /**
     * State shared with other screens. The lateinit members are assigned in onCreate, so reading
     * them before this activity is created throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var appConfig : AppConfig
        lateinit var appSettings: AppSettings
        lateinit var counterSettings: CounterSettings
        /**
         * These counters stay 0 until applyServerData reads the version object; it copies them
         * from there.
         */
        var adsCountOne = 0
        var adsCountTwo = 0
        var adsCountThree = 0
        var adsCountFour = 0
        var reviewCount = 0
        lateinit var adManager: AdManager
    }

    /**
     * Inflated in onCreate and used to drive the typewriter view.
     */
    lateinit var binding: TypewriterBinding

    // Holds the delayed start of the next screen, so that leaving the splash cancels it.
    val splashHandler = Handler()

    /**
     * A new instance is created on every checkUpdateOrProceed call, so a later call replaces the
     * earlier client.
     */
    lateinit var billingClient : com.android.billingclient.api.BillingClientImpl

    /**
     * Filled by applyServerData and never cleared, so entries from a second parse in the same
     * activity are added after the first set before both are serialized.
     */
    val banners: ArrayList<BannerItem> = ArrayList()
    val subscriptions: ArrayList<SubscriptionItem> = ArrayList()

    /**
     * Must run after applyServerData has written preferences, because both branches read
     * isAppUpdate, the update texts and the subscription settings stored there. Billing setup
     * starts before the branch and runs whichever branch is taken.
     */
    fun checkUpdateOrProceed() {
        billingClient = com.android.billingclient.api.BillingClientImpl(true, this, BillingPurchaseListener.purchaseUpdateListener)
        // The setup result arrives later through this listener, possibly after navigation has
        // already been scheduled below.
        billingClient.b(object : BillingListener {
            override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
                // Products of type subs are queried only when the result's a field equals 0;
                // results go to BillingPurchaseListener.purchaseListener.
                if (billingResult.a == 0) {
                    val queryBuilder = ProductQuery.Builder()
                    queryBuilder.productType = "subs"
                    val productQuery = queryBuilder.build()
                    billingClient.j(productQuery, BillingPurchaseListener.purchaseListener)
                }
            }

            // A disconnect is ignored and nothing reconnects here.
            override fun onBillingServiceDisconnected() {}
        })
        // The flag is true only when the server sent app_update as exactly true. In that case no
        // delayed start is posted, so the user stays on this screen.
        if (appSettings.preferences.getBoolean("isAppUpdate", false)) {
            // Ambil URL dari SharedPreferences
            val urlWeb = appSettings.preferences.getString("appUpdateUrl", "AppUpdateUrl")

            // Each default text appears only when its key is missing, for example when no
            // configuration has been stored yet.
            val urlTitle = appSettings.preferences.getString("appUpdateTitle", "AppUpdateTitle")
            val urlDesc = appSettings.preferences.getString("appUpdateDescription", "AppUpdateDescription")
            val urlBtn = appSettings.preferences.getString("appUpdateButton", "AppUpdateButton")

            // Buat dialog
            val updateDialog =
                Dialog(this)
            // A transparent window background leaves only the dailog_update layout's own drawing
            // visible.
            updateDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            updateDialog.setContentView(R.layout.dailog_update)
            // With cancelable off, Back and taps outside the dialog do not dismiss it.
            updateDialog.setCancelable(false)

            // Inisialisasi view dalam dialog
            val ivDialogImage =
                updateDialog.findViewById<View>(R.id.dialogImage) as ShapeableImageView
            val tvDialogTitle =
                updateDialog.findViewById<View>(R.id.dialogTitle) as MaterialTextView
            val tvDialogDescription =
                updateDialog.findViewById<View>(R.id.dialogDescription) as MaterialTextView
            val tvDialogButton = updateDialog.findViewById<View>(R.id.updateNow) as MaterialTextView

            // Set data ke masing-masing view
            ivDialogImage.setBackgroundResource(R.drawable.icon_update)
            tvDialogTitle.text = urlTitle
            tvDialogDescription.text = urlDesc
            tvDialogButton.text = urlBtn

            // The stored update URL and this activity are handed to UpdateClickListener, which
            // decides what a tap does.
            tvDialogButton.setOnClickListener(
                UpdateClickListener(
                    this,
                    urlWeb
                )
            )
            // Neither navigation nor finish follows in this branch.
            updateDialog.show()
        } else {

            // A stored subscription is applied only when subscriptions are enabled, the user is
            // not yet premium, and an active subscription is recorded.
            if(appSettings.isAppSubscription){
                if (!counterSettings.isPremium) {
                    if(appSettings.isActiveSubscription){

                        // Only the part before the first @ is used, and it is split on #. Index 1
                        // is the subscription and index 2 is a boolean text, so a#sub1#true@x
                        // gives sub1 and true. With fewer than three # parts the indexing throws
                        // IndexOutOfBoundsException, which nothing here catches.
                        var list = appSettings.activeSubscriptionCode.split("@")
                        var data = list[0].split("#")

                        val subscription = data[1]
                        val product = data[2]

                        // parseBoolean is true only for true in any letter case; any other text,
                        // or null, skips applySubscription.
                        if(java.lang.Boolean.parseBoolean(product)){
                            (application as AdsApplication).applySubscription(subscription)
                        }
                    }
                }
            }

            // finish runs after the start, which takes the splash off the back stack so Back from
            // StartActivity does not return here.
            splashHandler.postDelayed({
                // Mulai StartActivity
                startActivity(Intent(this@SplashActivity, StartActivity::class.java))
                finish()
            }, 3000)
        }
    }

    /**
     * Expects an object with apps, version and ads objects and banner and subscription arrays. Any
     * missing key or wrong type throws JSONException. Every apps, version and ads field is read
     * before any preference write, so an error in those parts stores nothing. The exception is the
     * companion ad counters, which are already assigned by then.
     */
    fun applyServerData(data: String) {
        try {
            // Parse JSON data
            val jsonObject = JSONObject(data)

            // Parse Apps
            val getApps = jsonObject.getJSONObject("apps")
            val getVersion = jsonObject.getJSONObject("version")
            val getAds = jsonObject.getJSONObject("ads")
            val getBanner = jsonObject.getJSONArray("banner")
            val getSubscription = jsonObject.getJSONArray("subscription")


            val appPackage = getApps.getString("app_package")
            val appEmail = getApps.getString("app_email")
            val appStore = getApps.getString("app_store")
            val appPrivacy = getApps.getString("app_privacy")
            val appTerms = getApps.getString("app_terms")

            // Parse Version
            val appAds = getVersion.getString("app_ads")
            val appBanner = getVersion.getString("app_banner")
            val appOpen = getVersion.getString("app_open")
            val appSubscription = getVersion.getString("app_subscription")
            val splashAds = getVersion.getString("splash_ads")
            val screenAds = getVersion.getString("screen_ads")
            val appReview = getVersion.getString("app_review")

            // Assigned as soon as they are read, so these keep the new values even when a later
            // key fails and the catch runs.
            adsCountOne = getVersion.getInt("ads_count_one")
            adsCountTwo = getVersion.getInt("ads_count_two")
            adsCountThree = getVersion.getInt("ads_count_three")
            adsCountFour = getVersion.getInt("ads_count_four")
            reviewCount = getVersion.getInt("review_count")

            val appVpn = getVersion.getString("is_vpn")
            val appCrawler = getVersion.getString("is_crawler")

            // Kept as a string and compared with == "true" further down, unlike the flags that use
            // toBoolean.
            val appUpdate = getVersion.getString("app_update")
            val updateTitle = getVersion.getString("update_title")
            val updateDescription = getVersion.getString("update_description")
            val updateButton = getVersion.getString("update_button")
            val updateUrl = getVersion.getString("update_url")

            // Parse Ads
            val bannerAdsOne = getAds.getString("banner_ads_one")
            val bannerAdsTwo = getAds.getString("banner_ads_two")
            val bannerAdsThree = getAds.getString("banner_ads_three")
            val bannerAdsFour = getAds.getString("banner_ads_four")
            val bannerAdsFive = getAds.getString("banner_ads_five")

            val nativeAdsOne = getAds.getString("native_ads_one")
            val nativeAdsTwo = getAds.getString("native_ads_two")
            val nativeAdsThree = getAds.getString("native_ads_three")
            val nativeAdsFour = getAds.getString("native_ads_four")
            val nativeAdsFive = getAds.getString("native_ads_five")

            val nativeAdsSix = getAds.getString("native_ads_six")
            val nativeAdsSeven = getAds.getString("native_ads_seven")
            val nativeAdsEight = getAds.getString("native_ads_eight")
            val nativeAdsNine = getAds.getString("native_ads_nine")
            val nativeAdsTen = getAds.getString("native_ads_ten")

            val interstitialAdsOne = getAds.getString("interstitial_ads_one")
            val interstitialAdsTwo = getAds.getString("interstitial_ads_two")
            val interstitialAdsThree = getAds.getString("interstitial_ads_three")
            val interstitialAdsFour = getAds.getString("interstitial_ads_four")
            val interstitialAdsFive = getAds.getString("interstitial_ads_five")

            val interstitialAdsSix = getAds.getString("interstitial_ads_six")
            val interstitialAdsSeven = getAds.getString("interstitial_ads_seven")
            val interstitialAdsEight = getAds.getString("interstitial_ads_eight")
            val interstitialAdsNine = getAds.getString("interstitial_ads_nine")
            val interstitialAdsTen = getAds.getString("interstitial_ads_ten")

            val openAdsOne = getAds.getString("open_ads_one")

            val rewardsAdsOne = getAds.getString("rewards_ads_one")

            // Parse Banners
            for (i in 0 until getBanner.length()){
                val bannerObject = getBanner.getJSONObject(i)

                val id = bannerObject.getInt("banner_id")
                val title = bannerObject.getString("banner_title")
                val image = bannerObject.getString("banner_image")
                val url = bannerObject.getString("banner_url")
                val status = bannerObject.getString("banner_status")

                // Only image and url go into BannerItem. Each array element becomes one item,
                // appended in array order.
                val banner: MutableList<BannerItem> = ArrayList()
                banner.add(
                    BannerItem(
                        image,
                        url
                    )
                )
                banners.addAll(banner)
            }

            // The whole banners list is stored as Gson JSON under appBanner in the counter
            // preferences. These are the same preferences onCreate cleared.
            val bannerEditor = counterSettings.preferences.edit()
            bannerEditor.putString("appBanner", Gson().toJson(banners))
            bannerEditor.apply()

            // Parse Subscriptions
            for (i in 0 until getSubscription.length()){
                val subscriptionObject = getSubscription.getJSONObject(i)

                val id = subscriptionObject.getInt("subscription_id")
                val appId = subscriptionObject.getString("app_id")
                val code = subscriptionObject.getString("subscription_code")
                val titleOne = subscriptionObject.getString("subscription_title_one")
                val titleTwo = subscriptionObject.getString("subscription_title_two")
                val titleThree = subscriptionObject.getString("subscription_title_three")
                val titleFour = subscriptionObject.getString("subscription_title_four")
                val primary = subscriptionObject.getString("subscription_primary")
                val status = subscriptionObject.getString("subscription_status")

                // Each SubscriptionItem keeps the code and the four titles, in that order.
                val subscription: MutableList<SubscriptionItem> = ArrayList()
                subscription.add(
                    SubscriptionItem(
                        code,
                        titleOne,
                        titleTwo,
                        titleThree,
                        titleFour
                    )
                )
                subscriptions.addAll(subscription)
            }

            // This is written after appBanner, so a bad subscription entry throws before this
            // point but leaves the banner JSON already saved.
            val subscriptionEditor = counterSettings.preferences.edit()
            subscriptionEditor.putString("appSubscription", Gson().toJson(subscriptions))
            subscriptionEditor.apply()

            // Set data ke SharedPreferences
            counterSettings.setAdCounter(adsCountOne)
            // ads_count_one is stored through setAdCounter, while the other three counters and the
            // review count are written under their own keys.
            counterSettings.preferences.edit().putInt("universalCounterTwo", adsCountTwo).apply()
            counterSettings.preferences.edit().putInt("universalCounterThree", adsCountThree).apply()
            counterSettings.preferences.edit().putInt("universalCounterFour", adsCountFour).apply()
            counterSettings.preferences.edit().putInt("reviewCounter", reviewCount).apply()

            appSettings.preferences.edit().putString("appPackage", appPackage).apply()
            appSettings.preferences.edit().putString("appStore", appStore).apply()
            appSettings.preferences.edit().putString("AppEmail", appEmail).apply()
            appSettings.preferences.edit().putString("appPrivacy", appPrivacy).apply()
            appSettings.preferences.edit().putString("appTerms", appTerms).apply()

            // Kotlin's toBoolean returns true only for true ignoring case, so a server value such
            // as 1 or yes stores false.
            appSettings.preferences.edit().putBoolean("isAppAds", appAds.toBoolean()).apply()
            appSettings.preferences.edit().putBoolean("isSplashAds", splashAds.toBoolean()).apply()
            appSettings.preferences.edit().putBoolean("isScreenAds", screenAds.toBoolean()).apply()


            appSettings.preferences.edit().putBoolean("isAppBanner", appBanner.toBoolean()).apply()
            appSettings.preferences.edit().putBoolean("isAppSubscription", appSubscription.toBoolean()).apply()
            appSettings.preferences.edit().putBoolean("isAppOpen", appOpen.toBoolean()).apply()
            appSettings.preferences.edit().putBoolean("isAppReview", appReview.toBoolean()).apply()
            // app_review sets both isAppReview and isActiveReview to the same value.
            appSettings.preferences.edit().putBoolean("isActiveReview", appReview.toBoolean()).apply()


            // The comparison is case-sensitive, so True or TRUE stores false here, while the
            // toBoolean flags above would accept them.
            appSettings.preferences.edit().putBoolean("isAppUpdate", appUpdate == "true").apply()
            appSettings.preferences.edit().putString("appUpdateTitle", updateTitle).apply()
            appSettings.preferences.edit().putString("appUpdateDescription", updateDescription).apply()
            appSettings.preferences.edit().putString("appUpdateButton", updateButton).apply()
            appSettings.preferences.edit().putString("appUpdateUrl", updateUrl).apply()

            // Set Ads
            appSettings.preferences.edit().putString("bannerAdsOne", bannerAdsOne).apply()
            // Each ad unit string is stored unchanged under a camelCase key that mirrors its JSON
            // name.
            appSettings.preferences.edit().putString("bannerAdsTwo", bannerAdsTwo).apply()
            appSettings.preferences.edit().putString("bannerAdsThree", bannerAdsThree).apply()
            appSettings.preferences.edit().putString("bannerAdsFour", bannerAdsFour).apply()
            appSettings.preferences.edit().putString("bannerAdsFive", bannerAdsFive).apply()

            appSettings.preferences.edit().putString("nativeAdsOne", nativeAdsOne).apply()
            appSettings.preferences.edit().putString("nativeAdsTwo", nativeAdsTwo).apply()
            appSettings.preferences.edit().putString("nativeAdsThree", nativeAdsThree).apply()
            appSettings.preferences.edit().putString("nativeAdsFour", nativeAdsFour).apply()
            appSettings.preferences.edit().putString("nativeAdsFive", nativeAdsFive).apply()

            appSettings.preferences.edit().putString("nativeAdsSix", nativeAdsSix).apply()
            appSettings.preferences.edit().putString("nativeAdsSeven", nativeAdsSeven).apply()
            appSettings.preferences.edit().putString("nativeAdsEight", nativeAdsEight).apply()
            appSettings.preferences.edit().putString("nativeAdsNine", nativeAdsNine).apply()
            appSettings.preferences.edit().putString("nativeAdsTen", nativeAdsTen).apply()

            appSettings.preferences.edit().putString("interstitialAdsOne", interstitialAdsOne).apply()
            appSettings.preferences.edit().putString("interstitialAdsTwo", interstitialAdsTwo).apply()
            appSettings.preferences.edit().putString("interstitialAdsThree", interstitialAdsThree).apply()
            appSettings.preferences.edit().putString("interstitialAdsFour", interstitialAdsFour).apply()
            appSettings.preferences.edit().putString("interstitialAdsFive", interstitialAdsFive).apply()

            appSettings.preferences.edit().putString("interstitialAdsSix", interstitialAdsSix).apply()
            appSettings.preferences.edit().putString("interstitialAdsSeven", interstitialAdsSeven).apply()
            appSettings.preferences.edit().putString("interstitialAdsEight", interstitialAdsEight).apply()
            appSettings.preferences.edit().putString("interstitialAdsNine", interstitialAdsNine).apply()
            appSettings.preferences.edit().putString("interstitialAdsTen", interstitialAdsTen).apply()

            appSettings.preferences.edit().putString("openAdsOne", openAdsOne).apply()

            appSettings.preferences.edit().putString("rewardsAdsOne", rewardsAdsOne).apply()

            // Called last because it reads isAppUpdate and the update texts back from the
            // preferences written above.
            checkUpdateOrProceed()
        } catch (e: JSONException) {
            // Only JSONException is caught; preferences and counters written before the error keep
            // their new values.
            e.printStackTrace()
            Log.e("SplashActivity", "setData: ${e.message}")
            // A fresh SplashResponseHandler reports the failure instead of continuing to
            // checkUpdateOrProceed.
            SplashResponseHandler(this).onFailure()
        }

    }

    /**
     * The settings objects are created here before the request is queued, so they exist before any
     * response handling reads the companion fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TypewriterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        appSettings = AppSettings(this)
        counterSettings = CounterSettings(this)
        appConfig = AppConfig()
        adManager = AdManager(this)


        // The delay is set before the animation is restarted below.
        binding.typewriter.setCharacterDelay(100)

        // Restart the typewriter animation from the first character
        val typewriter = binding.typewriter
        // Resetting the text, the index and the shown text together makes the typewriter start
        // again from the first character of app_initialize.
        typewriter.fullText = getString(R.string.app_initialize)
        typewriter.textIndex = 0
        typewriter.text = ""
        // Removing the pending adder first stops two character-adding loops from running at the
        // same time.
        typewriter.textHandler.removeCallbacks(typewriter.characterAdder)
        typewriter.textHandler.postDelayed(typewriter.characterAdder, typewriter.delay)

        // Clear the stored counters
        counterSettings.preferences.edit().clear().apply()

        // One handler receives both the response and the error
        val responseHandler = SplashResponseHandler(this)
        // A new queue is made on each onCreate, and the request is dispatched as soon as it is
        // added.
        val requestQueue: RequestQueue = Volley.newRequestQueue(this)

        // The same response handler is wrapped twice, once in PurchaseCallbacks and once in
        // ResponseCallbackAdapter. The URL is appConfig.baseUrl plus /apps.
        var appsRequest: Request<String> = ApiRequest(
            appConfig,
            "${appConfig.baseUrl}/apps",
            PurchaseCallbacks(responseHandler),
            ResponseCallbackAdapter(responseHandler)
        )

        // The initial timeout is 0 ms, with Volley's default retry count and backoff multiplier.
        // With Volley's HttpURLConnection stack, a zero timeout means no connect or read timeout.
        appsRequest.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        requestQueue.add(appsRequest)

    }

    override fun onDestroy() {
        // The null token matches every callback and message on splashHandler, not only the delayed
        // start.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
