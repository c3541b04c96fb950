// Stand-in for the Google Places SDK (com.google.android.libraries.places, not served by the registry): only
// the members PlaceSearchActivity/PlaceSearchViewModel call. The stand-in client answers from the list of places it is given.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String token;

    private AutocompleteSessionToken(String token) {
        this.token = token;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return token;
    }
}
