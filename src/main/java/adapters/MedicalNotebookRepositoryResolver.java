/*
 * Builds the MedicalNotebookRepository from the notebook list, create, delete, memo, update,
 * presentation, bulk-import and duplicate API clients. It adds the favorite-shop and patient
 * stores, the cache-insert and favorite-shop operations, preferences and the crash reporter. The
 * static resolve method is a straight pass-through: it does no work beyond calling
 * provideMedicalNotebookRepository with every argument and returning the checked result.
 */
package adapters;

import app.analytics.CrashReporter;
import app.api.MedicalNotebookAlwaysPresentationApi;
import app.api.MedicalNotebookUpdateApi;
import app.api.DuplicatedNotebookApi;
import app.api.MedicalNotebookBulkImportApi;
import app.api.MedicalNotebookCreateApi;
import app.api.MedicalNotebookDeleteApi;
import app.api.MedicalNotebookMemoApi;
import app.api.MedicalNotebookMemoUpdateApi;
import app.api.MedicalNotebooksApi;
import app.api.PresentMedicalNotebookApi;
import app.api.PresentMedicalNotebookRegistrationApi;
import app.cache.CacheInsertOps;
import app.cache.FavoriteShopDatabase;
import app.cache.FavoriteShopOps;
import app.cache.PatientDatabase;
import app.repository.MedicalNotebookRepository;
import app.settings.DataStorePreferences;

/**
 * Abstract and without instance members, so it serves only as a namespace for resolve.
 */
public abstract class MedicalNotebookRepositoryResolver implements dagger.internal.Factory {
    /**
     * Some parameter names differ from their types, such as MedicalNotebookUpdateApi
     * dispensedNotePrintApi. What reaches the provider is decided by type and position, not by
     * name, so keep the declaration order and the call order aligned when editing.
     */
    public static MedicalNotebookRepository resolve(RepositoryModule module,
                                       MedicalNotebooksApi notebooksApi,
                                       MedicalNotebookDeleteApi deleteApi,
                                       MedicalNotebookMemoUpdateApi memoUpdateApi,
                                       MedicalNotebookMemoApi memoApi,
                                       MedicalNotebookCreateApi createApi,
                                       MedicalNotebookUpdateApi dispensedNotePrintApi,
                                       PresentMedicalNotebookApi presentNoteApi,
                                       PresentMedicalNotebookRegistrationApi presentRegisterApi,
                                       MedicalNotebookBulkImportApi importNotebookApi,
                                       MedicalNotebookAlwaysPresentationApi alwayPresentNotebookApi,
                                       DuplicatedNotebookApi duplicatedNoteApi,
                                       FavoriteShopDatabase favoriteShopDatabase,
                                       PatientDatabase patientDatabase,
                                       FavoriteShopOps favoriteShopOps,
                                       CacheInsertOps cacheInsertOps,
                                       DataStorePreferences dataStorePreferences,
                                       CrashReporter crashReporter) {
        // A null value from the provider makes checkNotNullFromProvides throw
        // NullPointerException. A misconfigured module therefore fails while the repository is
        // being built rather than at its first use.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMedicalNotebookRepository(notebooksApi,
                deleteApi,
                memoUpdateApi,
                memoApi,
                createApi,
                dispensedNotePrintApi,
                presentNoteApi,
                presentRegisterApi,
                importNotebookApi,
                alwayPresentNotebookApi,
                duplicatedNoteApi,
                favoriteShopDatabase,
                patientDatabase,
                favoriteShopOps,
                cacheInsertOps,
                dataStorePreferences,
                crashReporter));
    }
}
