/*
 * Copies a share intent's stream URIs into its ClipData and adds the read grant flag, or strips
 * both again; the class offers only static methods.
 */
package share;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Keeps a share intent's ClipData in step with its EXTRA_STREAM URIs, so read grants reach them.
 */
public final class ShareIntentCompat {

    private ShareIntentCompat() {
    }

    public static void migrateExtraStreamToClipData(Intent intent, ArrayList<Uri> streams) {
        ClipData clipData = new ClipData(null, new String[]{intent.getType() != null ? intent.getType() : "*/*"},
                new ClipData.Item(streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clipData.addItem(new ClipData.Item(streams.get(i)));
        }
        intent.setClipData(clipData);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static void removeClipData(Intent intent) {
        intent.setClipData(null);
        // Masking clears only the read grant bit and keeps every other flag.
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
