// Stand-in for Google Mobile Ads' created ad output (ads.AdOutput): no state of its own.
package ads;

public final class AdOutput {
}
