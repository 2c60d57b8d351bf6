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

import base.BaseActivity

import callback.DownloadSkinCallback
import callback.ViewSkinCallback

import com.apps.roblox.girlskins.R
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

import data.DownloadSkinErrorListener
import data.DownloadSkinRequest
import data.DownloadSkinResponseListener
import data.ServerData
import data.ViewSkinErrorListener
import data.ViewSkinRequest

import app.binding.ActivityDownloadBinding

import network.TimeoutRetryPolicy

import response.ViewSkinResponseListener

import share.ShareIntentCompat

import toolbox.RequestQueues

import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.ArrayList

@SuppressLint("SetTextI18n")
class DownloadActivity : BaseActivity() {
    var dialog: Dialog? = null

    var binding: ActivityDownloadBinding? = null

    var typeSkin: String? = null
    var skinId: String? = null
    var skinName: String? = null
    var skinThumbnail: String? = null
    var skinBundle: String? = null
    var typeScreen: String? = null
    var downloadedFile: File? = null
    var reviewCounter: Int = 0
    var purchasedSkinIds: ArrayList<Int>? = null
    var actionLabel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDownloadBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        typeScreen = intent.getStringExtra("typeScreen")
        typeSkin = intent.getStringExtra("typeSkin")
        skinId = intent.getStringExtra("skinId")
        skinName = intent.getStringExtra("skinName")
        skinThumbnail = intent.getStringExtra("skinThumbnail")
        skinBundle = intent.getStringExtra("skinBundle")

        LoadDownloadedFilesTask().execute()

        val serverData = ServerData.instance
        val viewSkinCallback = ViewSkinCallback()
        val requestQueue = RequestQueues.newRequestQueue(this)
        val viewSkinUrl = serverData.baseUrl + "/view-skin-data"
        val viewSkinRequest = ViewSkinRequest(
            skinId,
            viewSkinUrl,
            ViewSkinResponseListener(viewSkinCallback),
            ViewSkinErrorListener(viewSkinCallback)
        )
        viewSkinRequest.retryPolicy = TimeoutRetryPolicy(0)
        requestQueue.add(viewSkinRequest)

        // Ads, the native ad and the counter update apply only when ads are enabled remotely and
        // the user is not premium. Otherwise the native ad area is removed.
        if (SplashActivity.remoteConfig.isAdsEnabled() && !SplashActivity.prefManager.isPremium()) {
            val adCounter = SplashActivity.prefManager.getAdCounter()
            val nextCounter: Int
            // The interstitial is requested only on a visit whose stored counter equals the
            // interval exactly. A counter that has passed the interval keeps growing and never
            // matches again.
            if (adCounter == SplashActivity.interstitialInterval) {
                applyServerData(SplashActivity.remoteConfig.preferences.getString("interstitialAdsSeven", "interstitialAdsSeven"))
                nextCounter = 0
            } else {
                nextCounter = adCounter + 1
            }
            populateNativeAd(
                SplashActivity.remoteConfig.preferences.getString("nativeAdsSeven", "nativeAdsSeven"),
                binding!!.nativeAdsInclude.nativeAdFrame,
                binding!!.nativeAdsInclude.nativeAdPlaceholder
            )
            // With this increment the stored counter advances by two per visit and is reset to 1
            // after an interstitial. For example, an interval of 4 and a stored 2 store 4 next, so
            // the next visit shows the ad.
            SplashActivity.prefManager.setAdCounter(nextCounter + 1)
        } else {
            binding!!.nativeAdsInclude.nativeAdRoot.visibility = View.GONE
        }

        val skinModelArrayList = intent.getSerializableExtra("skinModelArrayList") as ArrayList<*>?
        binding!!.title.text = "Skin Details"

        binding!!.backArrow.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding!!.info.setOnClickListener {
            val permissionEvery = Intent(this, SplashActivity::class.java)
            permissionEvery.putExtra("key", "IAP_SCREEN")
            startActivity(permissionEvery)
        }

        // The remove-ads button and the info button both open SplashActivity with the "IAP_SCREEN"
        // key.
        if (!(SplashActivity.prefManager.isPremium()) && SplashActivity.remoteConfig.isRemoveAdsButtonEnabled()) {
            binding!!.btnRemoveAds.visibility = View.VISIBLE
            binding!!.btnRemoveAds.setOnClickListener {
                val permissionEvery = Intent(this, SplashActivity::class.java)
                permissionEvery.putExtra("key", "IAP_SCREEN")
                startActivity(permissionEvery)
            }
        } else {
            binding!!.btnRemoveAds.visibility = View.GONE
        }

        Glide.with(applicationContext).load(skinThumbnail).into(binding!!.imageDownload)
        binding!!.blTitle.text = skinName
        binding!!.blTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding!!.blTitle.isSelected = true

        // The screen type is compared trimmed and ignoring case. Any value other than "Skin" turns
        // the button into "Open", which goes straight to the viewer.
        if (typeScreen!!.trim().equals("Skin", true)) {
            binding!!.btnCardDownload.setOnClickListener {
                onActionClicked()
            }
        } else {
            binding!!.cardDownload.text = getString(R.string.btn_title_open)
            binding!!.btnCardDownload.setOnClickListener {
                shareDownloadedImage()
            }
        }
    }

    /**
     * Chooses between downloading the skin and opening the saved file, based on the label set by
     * the folder scan.
     */
    fun onActionClicked() {
        // The label comes from LoadDownloadedFilesTask, so its value depends on whether that scan
        // has finished.
        if (actionLabel!!.trim().equals("Download", true)) {
            binding!!.iconVideo.visibility = View.GONE
            // The task writes the file on a background thread, so this toast appears before the
            // download ends and whether or not it succeeds.
            DownloadImageTask().execute(skinBundle)
            Toast.makeText(this@DownloadActivity, "Download Successfully", Toast.LENGTH_SHORT)
                .show()
        } else {
            shareDownloadedImage()
        }
    }

    // Share and view URI
    fun shareDownloadedImage() {
        val downloadsDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS + "/GirlSkins"
        )
        // This file name must match the one written by DownloadImageTask and the one
        // LoadDownloadedFilesTask looks for. Skin id "12" gives "12_" plus the app name plus
        // ".png".
        downloadedFile = File(downloadsDir, "${skinId}_${getString(R.string.app_name)}.png")
        val authority = applicationContext.packageName + ".provider"
        // The authority is the package name plus ".provider", so the manifest's FileProvider must
        // declare that same authority for the URI to resolve.
        val uri = FileProvider.getUriForFile(this, authority, downloadedFile!!)
        var intent = Intent()
            .setAction(Intent.ACTION_SEND)
            .putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", packageName)
            .putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        var context: Context = this
        var activity: Activity? = null
        // This walks the ContextWrapper chain to the first Activity so the caller's component name
        // can be attached. Here it stops at once because this class is itself an Activity.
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
        // The list holds at most one URI, so the single-item EXTRA_STREAM path below is the one
        // taken when a URI exists.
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
                intent.putExtra(Intent.EXTRA_STREAM, stream[DEFAULT_INDEX])
                ShareIntentCompat.migrateExtraStreamToClipData(intent, stream)
            }
        }
        // The action is replaced last, so the intent launched opens the image in a viewer rather
        // than a share target. The read grant lets that viewer open the FileProvider URI.
        intent = intent.setAction(Intent.ACTION_VIEW)
            .setDataAndType(uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // The purchased ids are reloaded on every resume, so a purchase made on another screen is
        // picked up on return.
        purchasedSkinIds = SplashActivity.purchaseManager.getPurchasedSkinIds()
    }

    /**
     * This task lists .png and .mp4 files in Downloads/GirlSkins and creates the folder first, so
     * a first run sees an empty folder rather than a missing one.
     */
    inner class LoadDownloadedFilesTask : AsyncTask<String, Void, Array<File>?>() {
        override fun doInBackground(vararg params: String?): Array<File>? {

            // Get the downloads directory
            val downloadsDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/GirlSkins")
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
            // "View" is chosen when the skin's PNG already exists in Downloads/GirlSkins.
            // Otherwise the screen type decides between "Download" and "Open".
            actionLabel = if (filenames!!.contains(skinId + "_" + getString(R.string.app_name) + ".png")) {
                "View"
            } else {
                if (typeScreen!!.trim().equals("Skin", true)) {
                    // The video icon shows only for non-premium users on skins whose type is not
                    // "Free", ignoring case and surrounding spaces.
                    if (SplashActivity.prefManager.isPremium() || typeSkin!!.trim().equals("Free", true)) {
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

    inner class DownloadImageTask : AsyncTask<String, Void?, Void?>() {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String?): Void? {
            try {
                var url: URL? = null
                url = URL(params[0])
                val connection = url.openConnection()
                val inputStream = connection.getInputStream()
                val image = BitmapFactory.decodeStream(inputStream)
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/GirlSkins")
                if (!downloadsDir.exists()) {
                    downloadsDir.mkdirs()
                }
                downloadedFile = File(downloadsDir, "${skinId}_${getString(R.string.app_name)}.png")
                val fileOutputStream = FileOutputStream(downloadedFile)
                image.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
               // The media scan makes the new PNG visible to gallery apps. Its completion callback
               // does nothing.
               MediaScannerConnection.scanFile(
                    this@DownloadActivity, arrayOf(
                        downloadedFile!!.absolutePath
                    ), null
                ) { _, _ -> }
                // actionLabel is set from the worker thread. Only the view update is posted to the
                // main thread.
                actionLabel = "View"
                // Views may only be touched on the main thread
                runOnUiThread { binding!!.cardDownload.text = "View" }
            } catch (e: Exception) {
                Log.e("TAG", "doInBackground: ${e.message}")
                e.printStackTrace()
            }
            return null
        }

        /**
         * This runs after every attempt, because all exceptions are caught in doInBackground. The
         * path is therefore shown and the download is reported to the server even if no file was
         * written.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            binding!!.downloadPath.text = "$downloadedFile"
            binding!!.downloadPath.visibility = View.VISIBLE

            val serverData = ServerData.instance
            val downloadSkinCallback = DownloadSkinCallback()
            val requestQueue = RequestQueues.newRequestQueue(this@DownloadActivity)
            val downloadSkinUrl = serverData.baseUrl + "/download-skin-data"
            val downloadSkinRequest = DownloadSkinRequest(
                skinId,
                downloadSkinUrl,
                DownloadSkinResponseListener(downloadSkinCallback),
                DownloadSkinErrorListener(downloadSkinCallback)
            )
            downloadSkinRequest.retryPolicy = TimeoutRetryPolicy(0)
            requestQueue.add(downloadSkinRequest)

            val sharedPreferences = this@DownloadActivity.getSharedPreferences("prefFile", Context.MODE_PRIVATE)
            // The review prompt appears after a download only when "isActiveReview" is true in the
            // "prefFile" preferences.
            if (sharedPreferences.getBoolean("isActiveReview", false)) {
                // The counter is read from the prefManager preferences and written back there
                // unchanged after the dialog is shown.
                reviewCounter = SplashActivity.prefManager.preferences.getInt("reviewCounter", 0)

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
                    // This opens the store listing through the market: scheme for this app's
                    // package.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    reviewDialog.dismiss()
                }
                closeNow.setOnClickListener { reviewDialog.dismiss() }
                closeNow.setOnClickListener { reviewDialog.dismiss() }

                reviewDialog.show()
                val editor = SplashActivity.prefManager.preferences.edit()
                editor.putInt("reviewCounter", reviewCounter)
                editor.apply()
            }
        }
    }

    companion object {
        /**
         * This is the index of the only URI in the share list.
         */
        const val DEFAULT_INDEX: Int = 0
    }

}
