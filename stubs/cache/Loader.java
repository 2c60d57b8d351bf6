// Stand-in for Google Mobile Ads' cache loader as AdUtils names it (cache.Loader): AdUtils only
// keeps a reference.
package cache;

public final class Loader {
}
