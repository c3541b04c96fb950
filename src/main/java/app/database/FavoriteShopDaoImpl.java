/*
 * Stores each favourite shop as one row in favorite_shops_basic_information plus opening-time rows
 * keyed by shopId, and rebuilds FavoriteShop2 objects from those rows. Every statement is created
 * once in the constructor; each write acquires its statement, binds it, runs it inside a
 * transaction and releases it. insert clears a shop's old opening times, replaces the shop row and
 * then adds the new times; insertAll repeats insert inside one outer transaction. Reads go through
 * loadShops, which builds the shops, keys an empty list by each shop id and fills those lists with
 * one IN query in loadOpeningTimes.
 */
package app.database;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.clinic.entity.FavoriteShop2;
import app.clinic.entity.FavoriteShopBasicInformation;
import app.clinic.entity.FavoriteShopWeeklyOpeningTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for favorite_shops_basic_information and its favorite_shops_weekly_opening_times. Each write
 * runs in its own transaction. Reads load the shops and then their opening times in one
 * transaction, so both queries see the same data.
 */
public final class FavoriteShopDaoImpl implements FavoriteShopDao {
    /**
     * The database that every adapter and statement is bound to; it also opens and closes each
     * transaction.
     */
    private final RoomDatabase database;

    /**
     * Writes one shop row; OR REPLACE overwrites any row that conflicts on a unique column, such
     * as an existing id.
     */
    private final EntityInsertionAdapter shopInsertionAdapter;
    private final EntityInsertionAdapter openingTimeInsertionAdapter;
    /**
     * Used only by insert, so times dropped from a shop do not stay behind when the shop is saved
     * again.
     */
    private final SharedSQLiteStatement deleteOpeningTimesByShopStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement updateAlwaysPresentStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public FavoriteShopDaoImpl(RoomDatabase database) {
        this.database = database;

        this.shopInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // The 22 columns here must stay in the same order as placeholders 1 to 22 in bind.
                // Adding a column means changing this list, the placeholder count and bind
                // together.
                return "INSERT OR REPLACE INTO `favorite_shops_basic_information` (`id`,`sequenceNumber`,`shopName`,`branchName`,`todayOpeningTime`,`tel`,`address`,`longitude`,`latitude`,`enableCheckedIn`,`logoUrl`,`iconUrl`,`openShopRemark`,`operationStatus`,`enableNumbering`,`enableChat`,`chatableHour`,`homepageUrl`,`alwaysPresentMedicalNotebook`,`autoShareToReceiptComputer`,`supportElectronicPrescription`,`enableMedicalNotebookAutoRegistration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                // The getters are the MedicineDetail names; each returns the column named beside it.
                FavoriteShopBasicInformation shop = (FavoriteShopBasicInformation) entity;
                // Required string columns use bindString, which throws on null. The four nullable
                // columns (branchName, longitude, latitude and openShopRemark) go through
                // bindNullable instead.
                stmt.bindLong(1, (long) shop.getId());
                stmt.bindLong(2, (long) shop.getSequenceNumber());
                stmt.bindString(3, shop.getNote());
                bindNullable(stmt, 4, shop.getYjCode());
                stmt.bindString(5, shop.getStartDate());
                stmt.bindString(6, shop.getName());
                stmt.bindString(7, shop.getFrequency());
                bindNullable(stmt, 8, shop.getDosage());
                bindNullable(stmt, 9, shop.getEndDate());
                // Booleans are stored as 1 or 0, and loadShops reads them back as true for any
                // nonzero value.
                stmt.bindLong(10, (long) (shop.isTaken() ? 1 : 0));
                stmt.bindString(11, shop.getCategory());
                stmt.bindString(12, shop.getUnit());
                bindNullable(stmt, 13, shop.getGenericName());
                stmt.bindLong(14, (long) shop.getStatus());
                stmt.bindLong(15, (long) (shop.isPaused() ? 1 : 0));
                stmt.bindLong(16, (long) (shop.isSelected() ? 1 : 0));
                stmt.bindString(17, shop.getDisplayText());
                stmt.bindString(18, shop.getRemarks());
                stmt.bindLong(19, (long) (shop.isAlarmEnabled() ? 1 : 0));
                stmt.bindLong(20, (long) (shop.isExpired() ? 1 : 0));
                stmt.bindLong(21, (long) (shop.isRepeating() ? 1 : 0));
                stmt.bindLong(22, (long) (shop.isPrescribed() ? 1 : 0));
            }
        };

        this.openingTimeInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // An id of 0 lets SQLite assign the next AUTOINCREMENT id.
                return "INSERT OR REPLACE INTO `favorite_shops_weekly_opening_times` (`id`,`shopId`,`openTime`,`dayName`,`color`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                FavoriteShopWeeklyOpeningTime time = (FavoriteShopWeeklyOpeningTime) entity;
                // A time with id 0 gets a fresh id; a nonzero id replaces the row that has that
                // id.
                stmt.bindLong(1, (long) time.getId());
                stmt.bindLong(2, (long) time.getShopId());
                // openTime comes from getSecondaryName and dayName from getPrimaryName.
                // loadOpeningTimes passes the columns back in the order id, shopId, openTime,
                // dayName, color.
                stmt.bindString(3, time.getSecondaryName());
                stmt.bindString(4, time.getPrimaryName());
                stmt.bindString(5, time.getTag());
            }
        };

        this.deleteOpeningTimesByShopStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorite_shops_weekly_opening_times WHERE shopId = ?";
            }
        };

        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The opening times go with the shop through ON DELETE CASCADE.
                return "DELETE FROM favorite_shops_basic_information WHERE id = ?";
            }
        };

        this.updateAlwaysPresentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the flag as 1 or 0 and placeholder 2 is the shop id; an unknown
                // id updates no row.
                return "UPDATE favorite_shops_basic_information SET alwaysPresentMedicalNotebook = ? WHERE id = ?";
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM favorite_shops_basic_information";
            }
        };
    }

    /**
     * Binds SQL NULL for a null value and the string otherwise, because bindString does not accept
     * null.
     */
    private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Replaces the shop row and all its opening times.
     */
    @Override
    public void insert(FavoriteShop2 favoriteShop) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            FavoriteShopBasicInformation shop = favoriteShop.getDetail();
            // The old opening times are deleted before the shop is written, so the saved set
            // matches getItems exactly. For a new shop this delete touches no rows.
            SupportSQLiteStatement stmt = this.deleteOpeningTimesByShopStatement.acquire();
            try {
                stmt.bindLong(1, (long) shop.getId());
                stmt.executeUpdateDelete();
            } finally {
                this.deleteOpeningTimesByShopStatement.release(stmt);
            }
            // The shop row is written before its times, which refer to it by shopId.
            this.shopInsertionAdapter.insert(shop);
            // Each time is inserted on its own, and an id of 0 gets a new id through nullif.
            this.openingTimeInsertionAdapter.insert((Iterable) favoriteShop.getItems());
            // The delete, shop write and time inserts commit together. A failure in any of them
            // rolls back all three, so a shop is never left without its old times and also without
            // its new ones.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List favoriteShops) {
        // Each insert opens its own transaction, which nests inside this outer one. An exception
        // from any shop skips setTransactionSuccessful here, so the whole list is rolled back.
        this.database.beginTransaction();
        try {
            FavoriteShopDao.DefaultImpls.insertAll(this, favoriteShops);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(int id) {
        executeWithId(this.deleteByIdStatement, id);
    }

    @Override
    public void updateAlwaysPresentMedicalNotebook(int id, boolean alwaysPresentMedicalNotebook) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.updateAlwaysPresentStatement.acquire();
        // The values are bound before the try, and the finally block still releases the statement
        // if the update throws.
        stmt.bindLong(1, (long) (alwaysPresentMedicalNotebook ? 1 : 0));
        stmt.bindLong(2, (long) id);
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Releasing hands the shared statement back so the next call can reuse it.
            this.updateAlwaysPresentStatement.release(stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // Deletes every shop row in one statement; an empty table simply deletes nothing.
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(stmt);
        }
    }

    /**
     * Shared body for statements that take one id placeholder; deleteById is its only caller.
     */
    private void executeWithId(SharedSQLiteStatement statement, int id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, (long) id);
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            statement.release(stmt);
        }
    }

    /**
     * All shops in sequenceNumber order, each with its opening times.
     */
    @Override
    public List getAll() {
        // The query has no placeholders, so it is acquired with an argument count of 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_shops_basic_information ORDER BY sequenceNumber", 0);
        return loadShops(query);
    }

    /**
     * The shop with the given id, or null when it is not cached.
     */
    @Override
    public FavoriteShop2 findById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_shops_basic_information WHERE id = ?", 1);
        query.bindLong(1, (long) id);
        List shops = loadShops(query);
        // Only the first loaded shop is returned; an empty result gives null.
        return shops.isEmpty() ? null : (FavoriteShop2) shops.get(0);
    }

    /**
     * Runs the prepared query, builds every shop, then attaches its opening times. The query is
     * released here, so a caller must not use it again.
     */
    private List loadShops(RoomSQLiteQuery query) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                // Column indexes are looked up by name once, before the loop; a missing column
                // throws.
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int sequenceNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, "sequenceNumber");
                int shopNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shopName");
                int branchNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "branchName");
                int todayOpeningTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "todayOpeningTime");
                int telColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
                int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                int longitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                int latitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                int enableCheckedInColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enableCheckedIn");
                int logoUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "logoUrl");
                int iconUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
                int openShopRemarkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "openShopRemark");
                int operationStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "operationStatus");
                int enableNumberingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enableNumbering");
                int enableChatColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enableChat");
                int chatableHourColumn = CursorUtil.getColumnIndexOrThrow(cursor, "chatableHour");
                int homepageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "homepageUrl");
                int alwaysPresentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alwaysPresentMedicalNotebook");
                int autoShareColumn = CursorUtil.getColumnIndexOrThrow(cursor, "autoShareToReceiptComputer");
                int electronicPrescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "supportElectronicPrescription");
                int autoRegistrationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "enableMedicalNotebookAutoRegistration");
                // Sized to the row count so the list does not grow while rows are added.
                List<FavoriteShopBasicInformation> shops = new ArrayList<>(cursor.getCount());
                // Maps each shop id to its list of times. LongSparseArray keeps its keys in
                // ascending order.
                LongSparseArray<ArrayList<FavoriteShopWeeklyOpeningTime>> openingTimes = new LongSparseArray<>();
                while (cursor.moveToNext()) {
                    FavoriteShopBasicInformation shop = new FavoriteShopBasicInformation(
                            cursor.getInt(idColumn),
                            cursor.getInt(sequenceNumberColumn),
                            cursor.getString(shopNameColumn),
                            cursor.isNull(branchNameColumn) ? null : cursor.getString(branchNameColumn),
                            cursor.getString(todayOpeningTimeColumn),
                            cursor.getString(telColumn),
                            cursor.getString(addressColumn),
                            cursor.isNull(longitudeColumn) ? null : cursor.getString(longitudeColumn),
                            cursor.isNull(latitudeColumn) ? null : cursor.getString(latitudeColumn),
                            cursor.getInt(enableCheckedInColumn) != 0,
                            cursor.getString(logoUrlColumn),
                            cursor.getString(iconUrlColumn),
                            cursor.isNull(openShopRemarkColumn) ? null : cursor.getString(openShopRemarkColumn),
                            cursor.getInt(operationStatusColumn),
                            cursor.getInt(enableNumberingColumn) != 0,
                            cursor.getInt(enableChatColumn) != 0,
                            cursor.getString(chatableHourColumn),
                            cursor.getString(homepageUrlColumn),
                            cursor.getInt(alwaysPresentColumn) != 0,
                            cursor.getInt(autoShareColumn) != 0,
                            cursor.getInt(electronicPrescriptionColumn) != 0,
                            cursor.getInt(autoRegistrationColumn) != 0);
                    shops.add(shop);
                    // Every shop starts with an empty list, so a shop with no opening times ends
                    // up with an empty list rather than null.
                    openingTimes.put((long) shop.getId(), new ArrayList<>());
                }
                // A single extra query loads the times for all shops, however many were found.
                loadOpeningTimes(openingTimes);
                List result = new ArrayList<>(shops.size());
                for (FavoriteShopBasicInformation shop : shops) {
                    // For example, shop 7 with two stored times gets a list of those two, and shop
                    // 9 with none gets its empty list.
                    result.add(new FavoriteShop2(shop, openingTimes.get((long) shop.getId())));
                }
                // The read is marked successful so endTransaction commits rather than rolls back
                // the transaction that spans both queries.
                this.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Fills each shop's list with its opening times, in id order. The shop ids are bound as
     * parameters, one placeholder each.
     */
    private void loadOpeningTimes(LongSparseArray<ArrayList<FavoriteShopWeeklyOpeningTime>> openingTimes) {
        int count = openingTimes.size();
        // When no shop was loaded, the second query is skipped.
        if (count == 0) {
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `id`,`shopId`,`openTime`,`dayName`,`color` FROM `favorite_shops_weekly_opening_times` WHERE `shopId` IN (");
        for (int i = 0; i < count; i++) {
            // With three shops this builds IN (?,?,?).
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(") ORDER BY `id`");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), count);
        // Placeholder i + 1 gets the i-th key. For example, keys 3, 7 and 9 bind to placeholders
        // 1, 2 and 3.
        for (int i = 0; i < count; i++) {
            query.bindLong(i + 1, openingTimes.keyAt(i));
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            while (cursor.moveToNext()) {
                // Column 1 is shopId in the SELECT list above.
                int shopId = cursor.getInt(1);
                ArrayList<FavoriteShopWeeklyOpeningTime> list = openingTimes.get((long) shopId);
                // Rows come only from the bound ids, so each row finds its list; any row without
                // one is skipped.
                if (list != null) {
                    list.add(new FavoriteShopWeeklyOpeningTime(cursor.getInt(0), shopId, cursor.getString(2), cursor.getString(3), cursor.getString(4)));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }
}
