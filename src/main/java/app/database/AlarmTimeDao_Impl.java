/*
 * Room-backed implementation of the alarm time DAO over the alarm_times table. Writes go through a
 * prepared insert adapter and a shared delete statement, and each runs inside its own transaction;
 * reads build entities from a cursor. upsertAll opens an outer transaction and runs the interface
 * default inside it, so the delete, the inserts and the final read share one transaction, and an
 * exception rolls all of them back.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.clinic.entity.AlarmTimeEntityImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AlarmTimeDao_Impl implements AlarmTimeDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public AlarmTimeDao_Impl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // nullif turns an alarmId of 0 into NULL, so 0 is never stored as given; OR
                // REPLACE makes a row that clashes on a key replace the old one.
                return "INSERT OR REPLACE INTO `alarm_times` (`alarmId`,`patientId`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                bindEntity(stmt, (AlarmTimeEntityImpl) entity);
            }

            // Column mapping: alarmId goes into alarmId, getDays into patientId, getTimestamp into
            // startTime and getMaxTimestamp into endTime, with a null maximum stored as SQL NULL.
            protected void bindEntity(SupportSQLiteStatement stmt, AlarmTimeEntityImpl entity) {
                stmt.bindLong(1, (long) entity.getAlarmId());
                stmt.bindLong(2, (long) entity.getDays());
                stmt.bindLong(3, entity.getTimestamp());
                if (entity.getMaxTimestamp() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.getMaxTimestamp().longValue());
                }
            }
        };

        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM alarm_times";
            }
        };
    }

    /**
     * Returns Collections.emptyList, which rejects modification.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        // The statement is released in the outer finally, so the shared statement is handed back
        // even if the delete or the transaction fails; ending without setTransactionSuccessful
        // discards the delete.
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAdapter.release(stmt);
        }
    }

    @Override
    public List getAll() {
        // Rows come back sorted by patientId ascending, and this is also the order upsertAll
        // returns.
        String sql = "SELECT * FROM alarm_times ORDER BY patientId ASC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int alarmIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alarmId");
            int patientIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
            int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");

            // cursor.getCount sizes the list up front; an empty table yields an empty, mutable
            // list.
            List items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Values are passed in the constructor's order alarmId, patientId, startTime,
                // endTime; a NULL endTime becomes null rather than a number.
                AlarmTimeEntityImpl item = new AlarmTimeEntityImpl(
                    cursor.getInt(alarmIdColumn),
                    cursor.getInt(patientIdColumn),
                    cursor.getLong(startTimeColumn),
                    cursor.isNull(endTimeColumn) ? null : cursor.getLong(endTimeColumn)
                );
                items.add(item);
            }

            return items;
        } finally {
            cursor.close();
            // The pooled query object is released only after the cursor is closed, on both normal
            // return and exception.
            query.release();
        }
    }

    @Override
    public void insert(AlarmTimeEntityImpl item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List upsertAll(List alarmTimes) {
        this.database.beginTransaction();
        try {
            List result = AlarmTimeDao.AlarmTimeDaoDefaults.upsertAllDefault(this, alarmTimes);
            this.database.setTransactionSuccessful();
            return result;
        } finally {
            this.database.endTransaction();
        }
    }
}
