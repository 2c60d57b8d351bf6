// Stand-in for Play Billing's QueryPurchasesParams (also named billing.ProductQuery in the
// decompiled source): the product type whose owned purchases to list.
package playbilling;

public final class ProductQuery {

    public final String productType;

    ProductQuery(Builder builder) {
        this.productType = builder.productType;
    }

    public static final class Builder {
        public String productType;

        public Builder() {
        }

        public ProductQuery build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            return new ProductQuery(this);
        }
    }
}
