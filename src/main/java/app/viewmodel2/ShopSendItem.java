/*
 * Row model for a shop send entry showing send time and shop name; a tap reports the item's index
 * to the listener, and the deletable flag is exposed under two getter names.
 */
package app.viewmodel2;

public final class ShopSendItem {
    private final ShopSendListener listener;
    private final int index;
    private final String sendTime;
    private final String shopName;
    private final boolean deletable;

    public interface ShopSendListener {
        void onItemClick(int index);
    }

    public ShopSendItem(
            ShopSendListener listener, int index,
            String sendTime, String shopName, boolean deletable
    ) {
        super();
        this.listener = listener;
        this.index = index;
        this.sendTime = sendTime;
        this.shopName = shopName;
        this.deletable = deletable;
    }

    public final boolean isDeletable() {
        return this.deletable;
    }

    // The card binding shows the plain (not clickable) row for this flag.
    public final boolean isShopSendMethod() {
        return this.deletable;
    }

    /**
     * Binding entry point; it only forwards to notifyClick, so both reach the listener the same
     * way.
     */
    public final void onItemClick() {
        notifyClick();
    }

    public final String getSendTime() {
        return this.sendTime;
    }

    public final String getShopName() {
        return this.shopName;
    }

    /**
     * With a null listener the tap is dropped.
     */
    public final void notifyClick() {
        if (listener != null) {
            listener.onItemClick(index);
        }
    }
}
