// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by the registry): only
// the members PlaceSearchActivity/PlaceSearchViewModel call. The stand-in client answers from the list of places it is given.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
