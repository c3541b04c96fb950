package q1;

import app.database.PrescriptionSendParamDao;

import com.oblevel.okusuri.local.db.CacheDatabase;

import dagger.internal.Preconditions;

/**
 * Provides the PrescriptionSendParamDao of the cache database (the database module's factory for it).
 */
public final class DatabaseModule_ProvidePrescriptionSendParamDaoFactory {
    private DatabaseModule_ProvidePrescriptionSendParamDaoFactory() {
    }

    public static PrescriptionSendParamDao providePrescriptionSendParamDao(CacheDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.prescriptionSendParamDao());
    }
}
