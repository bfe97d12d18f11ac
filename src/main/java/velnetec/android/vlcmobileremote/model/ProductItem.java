package velnetec.android.vlcmobileremote.model;

import F1.k_2;

/**
 * A product of the buy screen: the list row plus the store's product id and details (null until
 * the store answered; a tap on such a row does nothing).
 */
public class ProductItem extends PlaylistEntry {
    public String productId;
    public k_2 details;

    public ProductItem() {
    }

    public ProductItem(String title, String description, String price, String productId) {
        super(title, description, price);
        this.productId = productId;
    }
}
