/*
 * Runnable that StaticAdActivity posts with a five-second delay; running it closes that activity's
 * progress dialog.
 */
package ads.interstitial;

public final class DismissDialogTask implements Runnable {
    public final StaticAdActivity owner;

    public final void run() {
        owner.dialog.dismiss();
    }

    public DismissDialogTask(StaticAdActivity staticAdActivity) {
        super();
        owner = staticAdActivity;
    }
}
