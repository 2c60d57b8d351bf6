// Stand-in for Google Mobile Ads' cache pool as AdUtils names it (cache.Pool): AdUtils only keeps a
// reference.
package cache;

public final class Pool {
}
