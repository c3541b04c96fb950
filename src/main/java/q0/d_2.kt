/*
 * Decorates a preferences DataStore: reads come straight from the delegate's data flow, and writes
 * go through the delegate's updateData with one extra step.
 */
package q0

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

// Passes every transformed result through g() before the delegate stores it.
class d_2(
    private val delegate: DataStore<Preferences>,
) : DataStore<Preferences> {

    /**
     * The cast requires transform to return MutablePreferences, as the a() extension does; any
     * other result throws ClassCastException.
     */
    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences {
        return delegate.updateData { preferences ->
            val transformed = transform(preferences)

            (transformed as MutablePreferences).g()

            transformed
        }
    }

    override val data: Flow<Preferences>
        get() = delegate.data
}
