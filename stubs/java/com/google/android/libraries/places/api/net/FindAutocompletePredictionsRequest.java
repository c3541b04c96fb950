// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by the registry): only
// the members PlaceSearchActivity/PlaceSearchViewModel call. The stand-in client answers from the list of places it is given.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import java.util.Arrays;
import java.util.List;

/**
 * This stub keeps only the countries, session token and query, whereas the Places SDK request also
 * carries options such as location bias, location restriction, origin and type filters.
 */
public final class FindAutocompletePredictionsRequest {
    private final List<String> countries;
    private final AutocompleteSessionToken sessionToken;
    private final String query;

    private FindAutocompletePredictionsRequest(Builder builder) {
        this.countries = builder.countries;
        this.sessionToken = builder.sessionToken;
        this.query = builder.query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<String> getCountries() {
        return countries;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    public String getQuery() {
        return query;
    }

    public static final class Builder {
        private List<String> countries = Arrays.asList();
        private AutocompleteSessionToken sessionToken;
        private String query;

        public Builder setCountries(String... countries) {
            this.countries = Arrays.asList(countries);
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
