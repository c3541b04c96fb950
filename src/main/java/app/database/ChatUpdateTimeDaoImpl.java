/*
 * Reads and writes the chat_update_time table of a Room database. The constructor builds three
 * statements once: an insert-or-replace adapter, an update adapter keyed by shopId and a shared
 * delete-all statement. Reads (exists, getById) acquire a pooled RoomSQLiteQuery, bind the shop id
 * and run it through DBUtil.query. Each of them closes the cursor and releases the query in a
 * finally block. Writes wrap an adapter call in begin, setTransactionSuccessful and
 * endTransaction, so an exception before the success mark rolls the change back. upsert passes
 * this DAO to the interface's default helper.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.clinic.entity.ChatUpdateTimeEntityImpl;

import java.util.Collections;
import java.util.List;

/**
 * DAO for chat_update_time, the last chat update label of each shop, with one row per shopId. Each write runs in its own
 * transaction.
 */
public final class ChatUpdateTimeDaoImpl implements ChatUpdateTimeDao {
    private final RoomDatabase database;

    /**
     * The adapters compile their SQL lazily from createQuery and reuse the statement across calls
     * on this database.
     */
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public ChatUpdateTimeDaoImpl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // SQLite's OR REPLACE deletes any row that clashes on a unique constraint before
                // inserting, so inserting an existing key overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `chat_update_time` (`shopId`,`updateAt`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                bindEntity(stmt, (ChatUpdateTimeEntityImpl) entity);
            }

            protected void bindEntity(SupportSQLiteStatement stmt, ChatUpdateTimeEntityImpl entity) {
                // Placeholder indexes follow the column order in createQuery: 1 is shopId and 2 is
                // updateAt.
                stmt.bindLong(1, (long) entity.getShopId());
                stmt.bindString(2, entity.getUpdateAt());
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // If no row has the given shopId, nothing changes and no error is raised; OR ABORT
                // only matters when the new values break a constraint.
                return "UPDATE OR ABORT `chat_update_time` SET `shopId` = ?,`updateAt` = ? WHERE `shopId` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                bindEntity(stmt, (ChatUpdateTimeEntityImpl) entity);
            }

            protected void bindEntity(SupportSQLiteStatement stmt, ChatUpdateTimeEntityImpl entity) {
                stmt.bindLong(1, (long) entity.getShopId());
                stmt.bindString(2, entity.getUpdateAt());
                // The third placeholder is the WHERE key; it reuses the entity's own shopId, so
                // this update never moves a row to another key.
                stmt.bindLong(3, (long) entity.getShopId());
            }
        };

        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM chat_update_time";
            }
        };
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Room throws here if the call comes from inside a coroutine transaction, which would
        // otherwise deadlock on the blocking transaction below.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The shared statement is released only after the transaction ends, even on failure,
            // so the next caller can acquire it again.
            this.deleteAdapter.release(stmt);
        }
    }

    @Override
    public boolean exists(int shopId) {
        String sql = "SELECT EXISTS(SELECT * FROM chat_update_time WHERE shopId = ?)";
        int exists = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, (long) shopId);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            // EXISTS always yields one row of 0 or 1; the 0 default also covers an empty cursor,
            // giving false.
            if (cursor.moveToFirst()) {
                exists = cursor.getInt(0);
            }
            if (exists == 0) return false;
            return true;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ChatUpdateTimeEntityImpl getById(int shopId) {
        // Only the first row is read; if there is none, the result stays null and getById returns
        // null.
        String sql = "SELECT * FROM chat_update_time WHERE shopId = ?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, (long) shopId);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            // Column indexes are looked up by name instead of being assumed from SELECT *, and a
            // missing column throws.
            int shopIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            int updateAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateAt");
            Object result = null;
            if (cursor.moveToFirst()) {
                int shopIdValue = cursor.getInt(shopIdColumn);
                String updateAtValue = cursor.getString(updateAtColumn);
                result = new ChatUpdateTimeEntityImpl(shopIdValue, updateAtValue);
            }
            return (ChatUpdateTimeEntityImpl) result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insert(ChatUpdateTimeEntityImpl item) {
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
    public void upsert(ChatUpdateTimeEntityImpl item) {
        // The insert-or-update choice is made by the interface's defaults helper, not here; this
        // DAO is passed to it.
        ChatUpdateTimeDao.ChatUpdateTimeDaoDefaults.upsert(this, item);
    }

    @Override
    public void update(ChatUpdateTimeEntityImpl item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE; the count of changed rows it returns is
            // not used, so a missing row goes unreported.
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
