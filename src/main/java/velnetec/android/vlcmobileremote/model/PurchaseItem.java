package velnetec.android.vlcmobileremote.model;

import app.common.ProductDetails;

/**
 * A product of the purchases screen and the purchase dialog (billing manager, P_2): the row, the
 * sku (= productId), the store details once known, and whether it is bought. "0" as price and a
 * null sku mark a placeholder row.
 */
public class PurchaseItem extends ProductItem {
    public String sku;
    public ProductDetails productDetails;
    public boolean purchased;
    public boolean highlighted;

    public PurchaseItem(String title, String description, String price, String sku) {
        super(title, description, price, sku);
        this.sku = sku;
    }

    /** The store's price: also the text of the row's buy button. */
    public void setPrice(String price) {
        this.price = price;
        this.actionText = price;
    }

    /** Bought: the row shows as owned. */
    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
        this.current = purchased;
    }
}
