// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by the registry): only
// the members PlaceSearchActivity/PlaceSearchViewModel call. The stand-in client answers from the list of places it is given.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.util.ArrayList;
import java.util.List;

public interface PlacesClient {
    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    /** A place the stand-in client knows: its id, name, address and position. */
    record KnownPlace(String id, String name, String address, double latitude, double longitude) {
    }

    /** The stand-in client: predictions are the given places whose name or address holds the query. */
    final class ListPlacesClient implements PlacesClient {
        private final List<KnownPlace> places;

        public ListPlacesClient(List<KnownPlace> places) {
            this.places = places;
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (KnownPlace p : places) {
                if (p.id().equals(request.getPlaceId())) {
                    return Tasks.forResult(new FetchPlaceResponse(new Place(new LatLng(p.latitude(), p.longitude()))));
                }
            }
            return Tasks.forException(new IllegalArgumentException("No place for id " + request.getPlaceId()));
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            String query = request.getQuery().trim();
            List<AutocompletePrediction> found = new ArrayList<>();
            for (KnownPlace p : places) {
                if (!query.isEmpty() && (p.name().contains(query) || p.address().contains(query))) {
                    found.add(new AutocompletePrediction(p.id(), p.name(), p.address()));
                }
            }
            return Tasks.forResult(new FindAutocompletePredictionsResponse(found));
        }
    }
}
