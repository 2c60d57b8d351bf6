/*
 * Listener whose load callback discards the um result and does nothing.
 */
package app.ads;

public final class NoOpListener extends up {
    @Override
    public final void onLoaded(um result) {
    }
}
