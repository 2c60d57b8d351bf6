// Stand-in for Google Mobile Ads' ad load failure (ads.AdFailure): no state of its own.
package ads;

public final class AdFailure {
}
