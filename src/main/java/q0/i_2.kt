package q0

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Hands a mutable copy of the current preferences to transform and stores that copy.
suspend fun DataStore<Preferences>.a(transform: suspend (MutablePreferences) -> Unit): Preferences {
    return this.updateData { preferences ->
        val mutablePreferences = preferences.toMutablePreferences()

        // The copy from c() is a MutablePreferences, so a wrapping d_2's cast succeeds on the
        // stored result.
        transform(mutablePreferences)

        mutablePreferences
    }
}
