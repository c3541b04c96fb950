/*
 * Declares storage operations for alarm time rows, plus a shared default that replaces the whole
 * set. The default clears the table, inserts each given item through the same DAO, then reads
 * everything back, so callers receive the rows as stored, in the order getAll returns them.
 */
package app.database;

import app.clinic.entity.AlarmTimeEntityImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public interface AlarmTimeDao {
    void insert(AlarmTimeEntityImpl alarmTimeEntity);

    void deleteAll();

    List<AlarmTimeEntityImpl> upsertAll(List alarmTimes);

    List<AlarmTimeEntityImpl> getAll();

    abstract class AlarmTimeDaoDefaults {
        // Replaces every stored alarm time with the given ones and returns the stored result.
        public static List upsertAllDefault(AlarmTimeDao dao, List alarmTimes) {
            // A null list fails here, before any row is deleted.
            Intrinsics.checkNotNullParameter(alarmTimes, "alarmTimes");
            dao.deleteAll();

            Iterable iterable = (Iterable) alarmTimes;
            int defaultSize = 10;
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, defaultSize));
            for (AlarmTimeEntityImpl item : (Iterable<AlarmTimeEntityImpl>) iterable) {
                dao.insert(item);
                destination.add(Unit.INSTANCE);
            }

            return dao.getAll();
        }
    }
}
