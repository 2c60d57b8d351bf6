/*
 * Shows the details of one skin and lets the user download it, view a saved copy, or open it,
 * depending on the screen type. onCreate reads the skin fields from the launching Intent, reports
 * a view to the server, sets up ads and the remove-ads button, and starts LoadDownloadedFilesTask.
 * That task checks the Downloads/GirlSkins folder and sets actionLabel. onActionClicked reads
 * actionLabel and either starts DownloadImageTask or calls shareDownloadedImage. DownloadImageTask
 * saves the PNG, switches the label to "View", then shows the path, reports the download and may
 * show a review dialog; actionLabel and downloadedFile are the state these steps share.
 */
package com.apps.roblox.girlskins.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import ads.BaseAdActivity
import app.billing.PurchaseCallbacks
import app.callbacks.DownloadBackClickListener
import app.callbacks.DownloadClickListener
import app.callbacks.DownloadInfoClickListener
import app.callbacks.DownloadPurchaseClickListener
import app.callbacks.EmptyResultCallback
import app.callbacks.MediaScanCompletedListener
import app.callbacks.ResponseCallbackAdapter
import app.callbacks.StuffsDialogClickListener
import app.network.AppConfig


import com.apps.roblox.girlskins.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import data.DownloadSkinRequest
import data.ViewSkinRequest

import app.binding.ActivityDownloadBinding

import com.android.volley.DefaultRetryPolicy


import share.ShareIntentCompat

import com.android.volley.toolbox.Volley

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.ArrayList

/**
 * The lint suppression covers the literal strings assigned to TextViews here, such as "Skin
 * Details" and "View".
 */
@SuppressLint("SetTextI18n")
class DownloadActivity : BaseAdActivity() {
    /**
     * JvmField turns these into plain public fields with no getters or setters, so Java code can
     * read and write them directly.
     */
    @JvmField
    var dialog: Dialog? = null

    var binding: ActivityDownloadBinding? = null

    @JvmField
    var typeSkin: String? = null
    @JvmField
    var skinId: String? = null
    var skinName: String? = null
    @JvmField
    var skinThumbnail: String? = null
    @JvmField
    var skinBundle: String? = null
    var typeScreen: String? = null
    /**
     * Set by shareDownloadedImage and by a successful DownloadImageTask, and set to null when a
     * download fails; DownloadImageTask.onPostExecute treats null as the failure signal.
     */
    var downloadedFile: File? = null
    var reviewCounter: Int = 0
    @JvmField
    var purchasedSkinIds: ArrayList<Int>? = null
    /**
     * Stays null until LoadDownloadedFilesTask finishes or a download succeeds; after that it
     * holds "View", "Download" or "Open".
     */
    var actionLabel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Any of these extras may be null; the launching Intent must carry "typeScreen", because
        // it is dereferenced with !! below and in LoadDownloadedFilesTask.
        typeScreen = intent.getStringExtra("typeScreen")
        typeSkin = intent.getStringExtra("typeSkin")
        skinId = intent.getStringExtra("skinId")
        skinName = intent.getStringExtra("skinName")
        skinThumbnail = intent.getStringExtra("skinThumbnail")
        skinBundle = intent.getStringExtra("skinBundle")

        // Only queues the folder scan; the button label is updated later on the main thread, in
        // onPostExecute.
        LoadDownloadedFilesTask().execute()

        val serverData = AppConfig.instance
        val viewSkinCallback = EmptyResultCallback()
        val requestQueue = Volley.newRequestQueue(this)
        val viewSkinUrl = serverData.baseUrl + "/view-skin-data"
        // The result goes to EmptyResultCallback through both wrappers, and nothing on this screen
        // waits for it.
        val viewSkinRequest = ViewSkinRequest(
            skinId,
            viewSkinUrl,
            PurchaseCallbacks(viewSkinCallback),
            ResponseCallbackAdapter(viewSkinCallback)
        )
        // The initial timeout is 0 ms, and the retry count and backoff multiplier are Volley's
        // defaults.
        viewSkinRequest.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        requestQueue.add(viewSkinRequest)

        // Ads run only when they are enabled and the user is not premium; in every other case the
        // native ad container is hidden.
        if (SplashActivity.appSettings.isAdsEnabled() && !SplashActivity.counterSettings.isPremium()) {
            val adCounter = SplashActivity.counterSettings.getAdCounter()
            val nextCounter: Int
            // The interstitial is requested only on a visit whose stored counter equals the
            // interval exactly.
            if (adCounter == SplashActivity.adsCountOne) {
                // The preference key doubles as its own default value, so a missing entry passes
                // the key string as the ad unit.
                loadInterstitialAd(SplashActivity.appSettings.preferences.getString("interstitialAdsSeven", "interstitialAdsSeven"))
                nextCounter = 0
            } else {
                nextCounter = adCounter + 1
            }
            // The native ad loads on every non-premium visit with ads enabled, whatever the
            // counter holds.
            loadNativeAd(
                SplashActivity.appSettings.preferences.getString("nativeAdsSeven", "nativeAdsSeven"),
                binding!!.nativeAdsInclude.adsLayout,
                binding!!.nativeAdsInclude.nativeClickedLayout
            )
            // The stored counter advances by one per visit and is reset to 0 after an interstitial.
            // For example, an interval of 4 and a stored 3 store 4 next, so the next visit shows the
            // ad.
            SplashActivity.counterSettings.setAdCounter(nextCounter)
        } else {
            binding!!.nativeAdsInclude.rootLayout.visibility = View.GONE
        }

        binding!!.title.text = "Skin Details"

        binding!!.backArrow.setOnClickListener(DownloadBackClickListener(this))

        binding!!.info.setOnClickListener(DownloadInfoClickListener(this))

        // The remove-ads button opens the purchasing screen.
        if (!(SplashActivity.counterSettings.isPremium()) && SplashActivity.appSettings.isAppSubscription()) {
            binding!!.btnRemoveAds.visibility = View.VISIBLE
            binding!!.btnRemoveAds.setOnClickListener(DownloadPurchaseClickListener(this))
        } else {
            binding!!.btnRemoveAds.visibility = View.GONE
        }

        Glide.with(applicationContext).load(skinThumbnail).into(binding!!.imageDownload)
        binding!!.blTitle.text = skinName
        // A marquee scrolls only while its TextView is selected, so isSelected must be true for
        // long names to move.
        binding!!.blTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding!!.blTitle.isSelected = true

        // The screen type is compared trimmed and ignoring case. "Skin" goes through the
        // free / premium / unlocked / watch-an-ad gate; any other value turns the button into
        // "Open", which shows the stuff dialog.
        if (typeScreen!!.trim().equals("Skin", true)) {
            binding!!.btnCardDownload.setOnClickListener(DownloadClickListener(this))
        } else {
            binding!!.cardDownload.text = getString(R.string.btn_title_open)
            binding!!.btnCardDownload.setOnClickListener(StuffsDialogClickListener(this))
        }
    }

    /**
     * Example: after the scan finds "42_App.png" for skin "42", the label is "View" and the saved
     * file opens; with the label "Download", the fetch starts.
     */
    fun onActionClicked() {
        // The label comes from LoadDownloadedFilesTask; until that scan has finished, the button's
        // shown text stands in for it.
        if ((actionLabel ?: binding!!.cardDownload.text.toString()).trim().equals("Download", true)) {
            // Once the download starts, the watch-an-ad video icon no longer applies, so it is
            // hidden.
            binding!!.iconVideo.visibility = View.GONE
            DownloadImageTask().execute(skinBundle)
            // The toast appears as soon as the task is queued, before the image is fetched or
            // written.
            Toast.makeText(this@DownloadActivity, "Download Successfully", Toast.LENGTH_SHORT)
                .show()
        } else {
            shareDownloadedImage()
        }
    }

    // Share and view URI
    fun shareDownloadedImage() {
        // The folder and the file name must match the ones used by both tasks, or the wrong file
        // is opened.
        val downloadsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS + "/GirlSkins"
        )
        downloadedFile = File(downloadsDir, "${skinId}_${getString(R.string.app_name)}.png")
        // FileProvider throws IllegalArgumentException unless a provider with this authority
        // exists and its configured paths cover the Downloads/GirlSkins file.
        val authority = applicationContext.packageName + ".provider"
        val uri = FileProvider.getUriForFile(this, authority, downloadedFile!!)
        // Builds the same extras as ShareCompat.IntentBuilder, naming this package as the caller.
        var intent = Intent()
            .setAction(Intent.ACTION_SEND)
            .putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", packageName)
            .putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        var context: Context = this
        var activity: Activity? = null
        // Unwraps ContextWrapper layers until an Activity is found; since this is already an
        // Activity, the loop stops on its first pass.
        while (context is ContextWrapper) {
            if (context is Activity) {
                activity = context
                break
            }
            context = context.baseContext
        }
        if (activity != null) {
            val componentName = activity.componentName
            intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
        }
        // When uri is non-null the list holds exactly one URI, so the single-item branch below
        // sets EXTRA_STREAM and ClipData from it.
        val stream = uri?.let {
            ArrayList<Uri>().apply { add(uri) }
        }
        if (stream != null && stream.size > 1) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE)
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, stream)
            ShareIntentCompat.migrateExtraStreamToClipData(intent, stream)
        } else {
            intent.setAction(Intent.ACTION_SEND)
            if (stream == null || stream.isEmpty()) {
                intent.removeExtra(Intent.EXTRA_STREAM)
                ShareIntentCompat.removeClipData(intent)
            } else {
                // DEFAULT_INDEX is 0, the position of that single URI.
                intent.putExtra(Intent.EXTRA_STREAM, stream[DEFAULT_INDEX])
                ShareIntentCompat.migrateExtraStreamToClipData(intent, stream)
            }
        }
        // Switching the action to VIEW at the end replaces SEND, so a viewer opens rather than a
        // share target; the read flag lets that app open the content URI.
        intent = intent.setAction(Intent.ACTION_VIEW)
            .setDataAndType(uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back to the front, so a purchase made on another screen
        // shows up here.
        purchasedSkinIds = SplashActivity.adManager.getPurchasedSkinIds()
    }

    /**
     * Takes no parameters; execute() is called with none.
     */
    inner class LoadDownloadedFilesTask : AsyncTask<String, Void, Array<File>?>() {
        override fun doInBackground(vararg params: String?): Array<File>? {

            // Get the downloads directory
            val downloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/GirlSkins")
            // Creates the folder so later listings and writes find it; mkdirs' result is not
            // checked.
            if (!downloadsDir.exists()) {
                downloadsDir.mkdirs()
            }

            // List the files in the downloads directory
            return downloadsDir.listFiles { _, name ->
                // Keep only .png and .mp4 files
                name.endsWith(".png") || name.endsWith(".mp4")
            }
        }

        override fun onPostExecute(files: Array<File>?) {
            super.onPostExecute(files)
            // Convert the array of files into a list of strings (filenames)
            val filenames = files?.map { it.name }
            // Example: skinId "42" and an app name "App" look for "42_App.png"; a match means the
            // skin is already saved, so the label is "View".
            actionLabel = if (filenames.orEmpty().contains(skinId + "_" + getString(R.string.app_name) + ".png")) {
                "View"
            } else {
                if (typeScreen!!.trim().equals("Skin", true)) {
                    // The video icon shows only for a non-free skin and a non-premium user;
                    // typeSkin must be present on "Skin" screens, or !! throws.
                    if (SplashActivity.counterSettings.isPremium() || typeSkin!!.trim().equals("Free", true)) {
                        binding!!.iconVideo.visibility = View.GONE
                    } else {
                        binding!!.iconVideo.visibility = View.VISIBLE
                    }
                    "Download"
                } else {
                    "Open"
                }
            }
            binding!!.cardDownload.text = actionLabel
        }
    }

    /**
     * Run with skinBundle as its only parameter; every failure is caught inside doInBackground.
     */
    inner class DownloadImageTask : AsyncTask<String, Void?, Void?>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String?): Void? {
            try {
                // Any exception from a missing or malformed bundle URL lands in the catch below,
                // leaving downloadedFile null.
                val url = URL(params[0])
                val connection = url.openConnection()
                // Typed as non-null, so an undecodable image fails here, before any file is made.
                val image: Bitmap = connection.getInputStream().use { BitmapFactory.decodeStream(it) }
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/GirlSkins")
                if (!downloadsDir.exists()) {
                    downloadsDir.mkdirs()
                }
                // The name depends only on the skin id and app name, so a second download of the
                // same skin overwrites the first file.
                downloadedFile = File(downloadsDir, "${skinId}_${getString(R.string.app_name)}.png")
                FileOutputStream(downloadedFile).use { fileOutputStream ->
                    image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                }
               // Scanning adds the new file to the media store so gallery apps can list it; the
               // result goes to MediaScanCompletedListener.
               MediaScannerConnection.scanFile(
                    this@DownloadActivity, arrayOf(
                        downloadedFile!!.absolutePath
                    ), null, MediaScanCompletedListener.INSTANCE
                )
                // The label is written on the background thread, and the button text is posted to
                // the main thread.
                actionLabel = "View"
                // Views may only be touched on the main thread
                runOnUiThread { binding!!.cardDownload.text = "View" }
            } catch (e: Exception) {
                Log.e("TAG", "doInBackground: ${e.message}")
                e.printStackTrace()
                // Clearing the field tells onPostExecute to skip the path display, the server
                // report and the review dialog.
                downloadedFile = null
            }
            return null
        }

        /**
         * This runs after every attempt, because all exceptions are caught in doInBackground. A
         * failed attempt has cleared downloadedFile, so no path is shown and nothing is reported.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            if (downloadedFile == null) return
            // File.toString gives the path the file was built from, which is then shown under the
            // button.
            binding!!.downloadPath.text = "$downloadedFile"
            binding!!.downloadPath.visibility = View.VISIBLE

            val serverData = AppConfig.instance
            val downloadSkinCallback = EmptyResultCallback()
            // A fresh Volley queue is created for each download report, as it is for the view
            // report in onCreate.
            val requestQueue = Volley.newRequestQueue(this@DownloadActivity)
            val downloadSkinUrl = serverData.baseUrl + "/download-skin-data"
            val downloadSkinRequest = DownloadSkinRequest(
                skinId,
                downloadSkinUrl,
                PurchaseCallbacks(downloadSkinCallback),
                ResponseCallbackAdapter(downloadSkinCallback)
            )
            downloadSkinRequest.retryPolicy = DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
            requestQueue.add(downloadSkinRequest)

            val sharedPreferences = this@DownloadActivity.getSharedPreferences("prefFile", Context.MODE_PRIVATE)
            // The review dialog appears after every successful download for as long as
            // "isActiveReview" is true in "prefFile".
            if (sharedPreferences.getBoolean("isActiveReview", false)) {
                // The counter is read from the counterSettings preferences and written back there
                // unchanged after the dialog is shown.
                reviewCounter = SplashActivity.counterSettings.preferences.getInt("reviewCounter", 0)

                val reviewDialog = Dialog(this@DownloadActivity)
                reviewDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                reviewDialog.setContentView(R.layout.dialog_review)
                val closeNow = reviewDialog.findViewById<View>(R.id.closeNow) as ShapeableImageView
                val dialogImage = reviewDialog.findViewById<View>(R.id.dialogImage) as ShapeableImageView
                val dialogTitle = reviewDialog.findViewById<View>(R.id.dialogTitle) as MaterialTextView
                val dialogDescription = reviewDialog.findViewById<View>(R.id.dialogDescription) as MaterialTextView
                val rateNow = reviewDialog.findViewById<View>(R.id.rateNow) as MaterialTextView
                dialogImage.setBackgroundResource(R.drawable.ic_launcher_round)
                dialogTitle.text = getString(R.string.review_title)
                dialogDescription.text = getString(R.string.review_description)
                rateNow.text = getString(R.string.review_btn)
                rateNow.setOnClickListener {
                    // The market: scheme asks the store app to open this package's page; the
                    // dialog is dismissed after the call.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    reviewDialog.dismiss()
                }
                closeNow.setOnClickListener { reviewDialog.dismiss() }

                reviewDialog.show()
                val editor = SplashActivity.counterSettings.preferences.edit()
                editor.putInt("reviewCounter", reviewCounter)
                editor.apply()
            }
        }
    }

    companion object {
        /**
         * Index of the one stream URI in shareDownloadedImage's list.
         */
        const val DEFAULT_INDEX: Int = 0
    }

}
