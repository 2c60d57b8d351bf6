// Stand-in for Play Billing's ProductDetailsResponseListener (also named
// purchases.ProductDetailsCallback with onPurchaseResult in the decompiled source): receives the
// queried products' details.
package playbilling;

import java.util.List;

public interface ProductDetailsListener {

    void onProductDetailsReceived(List list);
}
