// Stand-in for Play Billing's QueryProductDetailsParams: the products (id and type) to ask
// details for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {

    final List<Product> products;

    /**
     * Here the public constructor builds the params from a Builder; in Play Billing there is no
     * public constructor, and Builder.build() makes the params.
     */
    public QueryProductDetailsParams(Builder builder) {
        if (builder.products == null) {
            throw new IllegalArgumentException("Product list must be set.");
        }
        this.products = builder.products;
    }

    public static final class Builder {
        List<Product> products;

        public Builder() {
        }

        /** setProductList: at least one product, all of one type. */
        public Builder a(List<Product> productList) {
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            String type = productList.get(0).b;
            for (Product product : productList) {
                if (!product.b.equals(type)) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
            }
            this.products = new ArrayList<>(productList);
            return this;
        }
    }

    public static final class Product {
        /** Product id. */
        final String a;
        /** Product type. */
        final String b;

        Product(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class Builder {
            /** Product id. */
            public String a;
            /** Product type. */
            public String b;

            public Builder() {
            }

            /** build: both id and type are required. */
            public Product a() {
                if (a == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (b == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(this);
            }
        }
    }
}
