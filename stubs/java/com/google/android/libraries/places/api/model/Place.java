// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by the registry): only
// the members PlaceSearchActivity/PlaceSearchViewModel call. The stand-in client answers from the list of places it is given.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field { LAT_LNG }

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
