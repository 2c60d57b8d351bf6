/*
 * Holds the views of the download screen, each looked up once when the layout is inflated. inflate
 * builds the view tree without a parent and gives its root to the private constructor. The
 * constructor finds every view by id among the root's children through
 * ViewBinder.requireChildView. A layout that lacks any of these ids therefore fails at inflation,
 * with an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.apps.roblox.girlskins.R;
import com.google.android.material.textview.MaterialTextView;

import app.viewutil.ViewBinder;

/**
 * Views of the download screen; the native ad area is an included AdsBinding.
 */
public final class ActivityDownloadBinding {
    public final View root;
    public final MaterialTextView title;
    public final ImageView backArrow;
    public final ImageView info;
    public final View btnRemoveAds;
    public final ImageView imageDownload;
    public final MaterialTextView blTitle;
    public final View btnCardDownload;
    public final MaterialTextView cardDownload;
    public final ImageView iconVideo;
    public final MaterialTextView downloadPath;
    public final AdsBinding nativeAdsInclude;

    /**
     * Instances come only from inflate. Each lookup searches the root's children and their
     * descendants, not the root view itself.
     */
    private ActivityDownloadBinding(View root) {
        this.root = root;
        title = ViewBinder.requireChildView(root, R.id.title);
        backArrow = ViewBinder.requireChildView(root, R.id.backArrow);
        info = ViewBinder.requireChildView(root, R.id.info);
        btnRemoveAds = ViewBinder.requireChildView(root, R.id.btnRemoveAds);
        imageDownload = ViewBinder.requireChildView(root, R.id.imageDownload);
        blTitle = ViewBinder.requireChildView(root, R.id.blTitle);
        btnCardDownload = ViewBinder.requireChildView(root, R.id.btnCardDownload);
        cardDownload = ViewBinder.requireChildView(root, R.id.cardDownload);
        iconVideo = ViewBinder.requireChildView(root, R.id.iconVideo);
        downloadPath = ViewBinder.requireChildView(root, R.id.downloadPath);
        // The included ad area is found like the other views and then wrapped by AdsBinding.bind,
        // so its inner views are checked here too.
        nativeAdsInclude = AdsBinding.bind(ViewBinder.requireChildView(root, R.id.nativeAdsInclude));
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root unattached; it still has to be set
        // as the activity's content, for example with setContentView(binding.root).
        return new ActivityDownloadBinding(inflater.inflate(R.layout.activity_download, null, false));
    }
}
