// Stand-in for Google Mobile Ads' ad component that AdUtils' second constructor takes (ads.AdComponent): no state of its own.
package ads;

public final class AdComponent {
}
