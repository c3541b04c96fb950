/*
 * Holds one place search result; onSelect passes its id and name to the listener. The address is
 * only for display and is not part of the callback.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

// 場所アイテム（検索結果の1要素）
public final class PlaceItem {

    private final PlaceListener listener;
    private final String placeId;
    private final String name;
    private final String address;

    public interface PlaceListener {
        void onPlaceSelected(String placeId, String name);
    }

    public PlaceItem(PlaceListener delegate, String placeId, String name, String address) {
        super();
        // All four arguments must be non-null or construction fails.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.listener = delegate;
        this.placeId = placeId;
        this.name = name;
        this.address = address;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getName() {
        return this.name;
    }

    public final void onSelect() {
        // placeId has no getter, so this callback is the only way it leaves the item.
        this.listener.onPlaceSelected(this.placeId, this.name);
    }

}
