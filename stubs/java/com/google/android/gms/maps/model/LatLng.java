// Stand-in for com.google.android.gms.maps.model.LatLng (Maps SDK, not served by the registry): a latitude and
// longitude pair, as the Places stand-in's Place returns it.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
