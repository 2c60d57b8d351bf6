/*
 * Shared no-op scan callback: the single INSTANCE can be passed wherever a scan's completion needs
 * no handling.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public final static MediaScanCompletedListener INSTANCE = new MediaScanCompletedListener();

    public void onScanCompleted(String path, Uri uri) {
    }

}
