/*
 * Declares access to a per-shop show-dialog flag, with an upsert default that chooses update or
 * insert by checking whether a row for the entity's shopId exists.
 */
package app.database;

import app.clinic.entity.AlwaysPresentationEntityImpl;

import kotlin.jvm.internal.Intrinsics;

public interface AlwaysPresentationDao {
    void insert(AlwaysPresentationEntityImpl alwaysPresentationEntity);

    void update(AlwaysPresentationEntityImpl alwaysPresentationEntity);

    void deleteAll();

    abstract class AlwaysPresentationDaoDefaults {
        /**
         * A null entity fails before any query runs; the existence check and the write are
         * separate DAO calls.
         */
        public static void upsert(AlwaysPresentationDao dao, AlwaysPresentationEntityImpl alwaysPresentation) {
            Intrinsics.checkNotNullParameter(alwaysPresentation, "alwaysPresentation");
            if (dao.exists(alwaysPresentation.getShopId())) {
                dao.update(alwaysPresentation);
            } else {
                dao.insert(alwaysPresentation);
            }
        }
    }

    boolean exists(int shopId);

    void upsert(AlwaysPresentationEntityImpl alwaysPresentationEntity);

    AlwaysPresentationEntityImpl getById(int shopId);
}
