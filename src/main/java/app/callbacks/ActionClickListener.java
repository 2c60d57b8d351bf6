/*
 * Dispatches a click to one of four actions chosen by mode, casting target to the type that mode
 * expects. Mode 0 opens DownloadActivity for the item at the current position of a
 * CategoryViewDataActivity. Mode 1 opens the tapped banner's URL with an ACTION_VIEW intent. Mode
 * 2 closes a PurchasingActivity. Any other mode empties a ClearTextDelegate's field and refreshes
 * its state. A target of the wrong type for its mode throws ClassCastException on the first click.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.apps.roblox.girlskins.activity.CategoryViewDataActivity;
import com.apps.roblox.girlskins.activity.DownloadActivity;
import com.apps.roblox.girlskins.purchasing.PurchasingActivity;

import app.adapters.BannerSliderAdapter;
import app.textfield.ClearTextDelegate;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Both fields are fixed at construction, and mode must match the runtime class of target.
     */
    public final Object target;
    public final int mode;

    public ActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Every value below is read from skins at currentPosition, so that index must be
                // valid when the button is tapped.
                CategoryViewDataActivity categoryViewDataActivity = (CategoryViewDataActivity) target;
                // A sortOrder of -1 marks a stuff item, which downloads from its stuff URL (kept in
                // likes) instead of the bundle URL.
                categoryViewDataActivity.selectedBundle = categoryViewDataActivity.skins.get(categoryViewDataActivity.currentPosition).sortOrder == -1 ? categoryViewDataActivity.skins.get(categoryViewDataActivity.currentPosition).likes : categoryViewDataActivity.skins.get(categoryViewDataActivity.currentPosition).bundleUrl;
                final Intent intent = new Intent(categoryViewDataActivity.getApplicationContext(), DownloadActivity.class);
                // typeScreen carries the typeSkin extra this activity was started with, while
                // typeSkin below carries the selected item's own type.
                intent.putExtra("typeScreen", categoryViewDataActivity.getIntent().getStringExtra("typeSkin"));
                intent.putExtra("typeSkin", categoryViewDataActivity.skins.get(categoryViewDataActivity.currentPosition).type);
                // Prefixing an empty string turns skinId into a String, so the receiving screen
                // reads it as a String extra.
                intent.putExtra("skinId", "" + categoryViewDataActivity.skins.get(categoryViewDataActivity.currentPosition).skinId);
                intent.putExtra("skinName", categoryViewDataActivity.skins.get(categoryViewDataActivity.currentPosition).name);
                intent.putExtra("skinThumbnail", categoryViewDataActivity.skins.get(categoryViewDataActivity.currentPosition).imageUrl);
                // skinBundle is the URL chosen just above, which also stays stored on the
                // activity.
                intent.putExtra("skinBundle", categoryViewDataActivity.selectedBundle);
                categoryViewDataActivity.startActivity(intent);
                break;
            case 1:
                BannerSliderAdapter bannerSliderAdapter = (BannerSliderAdapter) target;
                Objects.requireNonNull(bannerSliderAdapter);
                // The tapped view's tag must hold a BannerItem; it is stored as currentBanner
                // before its url is parsed.
                bannerSliderAdapter.currentBanner = (app.models.BannerItem) view.getTag();
                Intent bannerIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerSliderAdapter.currentBanner.url));
                bannerSliderAdapter.context.startActivity(bannerIntent);
                break;
            case 2:
                Activity purchasingActivity = (PurchasingActivity) target;
                purchasingActivity.finish();
                break;
            default:
                ClearTextDelegate delegate = (ClearTextDelegate) target;
                final EditText editText = delegate.editText;
                // A delegate with no field skips both the clear and updateState.
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) text.clear();
                    delegate.updateState();
                }
                break;
        }
    }
}
