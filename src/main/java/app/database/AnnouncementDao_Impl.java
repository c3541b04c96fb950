/*
 * Room-backed implementation of announcement storage in the announcements table. Entities are
 * written through one insert adapter that converts the publishedAtDate Date to a Long timestamp
 * via DateConverter. They are read back by converting that Long into a Date again. Deletes by shop
 * and of all rows use shared statements. The two queries filter by shopId and sort on the stored
 * timestamp: one returns the earliest row and the other returns all rows newest first.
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

import app.clinic.entity.AnnouncementEntityImpl;
import app.cache.DateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class AnnouncementDao_Impl implements AnnouncementDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final SharedSQLiteStatement deleteByIdAdapter;
    private final SharedSQLiteStatement deleteByShopIdAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;

    public AnnouncementDao_Impl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes an announcement whose id is already stored overwrite the
                // earlier row, so inserting the same id twice keeps the later values.
                return "INSERT OR REPLACE INTO `announcements` (`id`,`shopId`,`title`,`content`,`unread`,`publishedAt`,`publishedAtDate`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                bindEntity(stmt, (AnnouncementEntityImpl) entity);
            }

            protected void bindEntity(SupportSQLiteStatement stmt, AnnouncementEntityImpl entity) {
                stmt.bindLong(1, (long) entity.getId());
                stmt.bindLong(2, (long) entity.getShopId());
                // title, content and publishedAt are nullable and are stored as SQL NULL when
                // absent.
                if (entity.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getTitle());
                }
                if (entity.getContent() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getContent());
                }
                // unread is stored as 1 or 0 and read back as true for any nonzero value.
                stmt.bindLong(5, (long) (entity.isUnread() ? 1 : 0));
                if (entity.getPublishedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getPublishedAt());
                }
                // The Date is stored as the Long that DateConverter gives; a null result leaves
                // the column NULL, which affects the sort order of both queries.
                Long timestampValue = DateConverter.INSTANCE.toTimestamp(entity.getPublishedAtDate());
                if (timestampValue == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, timestampValue.longValue());
                }
            }
        };

        this.deleteByIdAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM announcements WHERE id = ?";
            }
        };

        this.deleteByShopIdAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM announcements WHERE shopId = ?";
            }
        };

        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM announcements";
            }
        };
    }

    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The release in the outer finally runs even if beginTransaction or the delete throws.
        SupportSQLiteStatement stmt = this.deleteAllAdapter.acquire();
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                // Ending without setTransactionSuccessful rolls the delete back, so a failed
                // delete leaves every row in place.
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllAdapter.release(stmt);
        }
    }

    @Override
    public void deleteByShopId(int shopId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteByShopIdAdapter.acquire();
        // The shopId is bound on the shared statement before executeUpdateDelete runs; the outer
        // finally releases the statement even if the delete fails.
        stmt.bindLong(1, (long) shopId);
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByShopIdAdapter.release(stmt);
        }
    }

    @Override
    public void insertAll(List items) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All items are inserted in one transaction. If any insert throws,
            // setTransactionSuccessful is skipped and none of the items are kept; an empty list
            // commits nothing.
            this.insertionAdapter.insert(items);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public AnnouncementEntityImpl getEarliestByShopId(int shopId) {
        // SQLite orders NULL before any number in ASC, so a row with no publishedAtDate is
        // returned ahead of dated ones; with only dates 100 and 50 stored, the row with 50 comes
        // back.
        String sql = "SELECT * FROM announcements WHERE shopId = ? ORDER BY publishedAtDate ASC LIMIT 1";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, (long) shopId);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // getColumnIndexOrThrow fails at once if the result lacks an expected column, rather
            // than reading a wrong index.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int shopIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int unreadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            int publishedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedAt");
            int publishedAtDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedAtDate");

            // Stays null when the shop has no announcements.
            Object result = null;
            if (cursor.moveToFirst()) {
                int idValue = cursor.getInt(idColumn);
                int shopIdValue = cursor.getInt(shopIdColumn);
                String titleValue = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                String contentValue = cursor.isNull(contentColumn) ? null : cursor.getString(contentColumn);
                boolean unreadValue = cursor.getInt(unreadColumn) != 0;
                String publishedAtValue = cursor.isNull(publishedAtColumn) ? null : cursor.getString(publishedAtColumn);
                // NULL is detected with isNull and passed on as a null Long to
                // DateConverter.toDate instead of calling getLong.
                Long publishedAtDateValue = cursor.isNull(publishedAtDateColumn) ? null : Long.valueOf(cursor.getLong(publishedAtDateColumn));
                Date publishedAtDateDate = DateConverter.INSTANCE.toDate(publishedAtDateValue);
                // Constructor arguments follow the column order id, shopId, title, content,
                // unread, publishedAt, publishedAtDate.
                result = new AnnouncementEntityImpl(idValue, shopIdValue, titleValue, contentValue, unreadValue, publishedAtValue, publishedAtDateDate);
            }

            return (AnnouncementEntityImpl) result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public List getByShopId(int shopId) {
        // DESC puts the newest timestamp first and, since SQLite sorts NULL lowest, puts undated
        // rows last; for dates 50, NULL and 100 the order is 100, 50, NULL.
        String sql = "SELECT * FROM announcements WHERE shopId = ? ORDER BY publishedAtDate DESC";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, (long) shopId);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int shopIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int contentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int unreadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            int publishedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedAt");
            int publishedAtDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "publishedAtDate");

            // An unknown shopId yields an empty list, never null.
            List items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int idValue = cursor.getInt(idColumn);
                int shopIdValue = cursor.getInt(shopIdColumn);
                String titleValue = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                String contentValue = cursor.isNull(contentColumn) ? null : cursor.getString(contentColumn);
                boolean unreadValue = cursor.getInt(unreadColumn) != 0;
                String publishedAtValue = cursor.isNull(publishedAtColumn) ? null : cursor.getString(publishedAtColumn);
                Long publishedAtDateValue = cursor.isNull(publishedAtDateColumn) ? null : Long.valueOf(cursor.getLong(publishedAtDateColumn));
                Date publishedAtDateDate = DateConverter.INSTANCE.toDate(publishedAtDateValue);

                AnnouncementEntityImpl item = new AnnouncementEntityImpl(idValue, shopIdValue, titleValue, contentValue, unreadValue, publishedAtValue, publishedAtDateDate);
                items.add(item);
            }

            return items;
        } finally {
            cursor.close();
            // Cleanup follows the same order as the single-row query: the cursor first, then the
            // pooled query.
            query.release();
        }
    }
}
