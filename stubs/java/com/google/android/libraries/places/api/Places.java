// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by the registry): only
// the members PlaceSearchActivity/PlaceSearchViewModel call. The stand-in client answers from the list of places it is given.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.List;

public final class Places {
    private Places() {
    }

    /** The places the stand-in client is given: stations near the stand-in server's pharmacies. */
    static final List<PlacesClient.KnownPlace> PLACES = List.of(
            new PlacesClient.KnownPlace("place-shinjuku", "新宿駅", "東京都新宿区", 35.6896, 139.7006),
            new PlacesClient.KnownPlace("place-shibuya", "渋谷駅", "東京都渋谷区", 35.6580, 139.7016),
            new PlacesClient.KnownPlace("place-ikebukuro", "池袋駅", "東京都豊島区", 35.7295, 139.7109),
            new PlacesClient.KnownPlace("place-yokohama", "横浜駅", "神奈川県横浜市西区", 35.4657, 139.6223),
            new PlacesClient.KnownPlace("place-umeda", "大阪梅田駅", "大阪府大阪市北区", 34.7052, 135.4983),
            new PlacesClient.KnownPlace("place-sapporo", "札幌駅", "北海道札幌市北区", 43.0687, 141.3508));

    public static PlacesClient createClient(Context context) {
        return new PlacesClient.ListPlacesClient(PLACES);
    }
}
