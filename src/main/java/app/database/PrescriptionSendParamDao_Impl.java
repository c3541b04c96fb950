/*
 * Room-backed implementation of prescription_send_param storage keyed by id. A prepared insert, a
 * prepared update and a shared delete-all statement each run in their own transaction. exists
 * reports whether an id is stored, and findById maps one row back into an entity or returns null.
 * upsert is passed on to PrescriptionSendParamDao.DaoHelper with this object as the DAO.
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

import app.clinic.entity.PrescriptionSendParamEntityImpl;

import java.util.Collections;
import java.util.List;

public final class PrescriptionSendParamDao_Impl implements PrescriptionSendParamDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public PrescriptionSendParamDao_Impl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE lets an insert of an existing id overwrite that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `prescription_send_param` (`id`,`genericChemicals`,`presentMedicalNotebooks`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                bindEntity(stmt, (PrescriptionSendParamEntityImpl) entity);
            }

            protected void bindEntity(SupportSQLiteStatement stmt, PrescriptionSendParamEntityImpl entity) {
                stmt.bindLong(1, (long) entity.getId());
                // genericChemicals is a nullable Integer: null is stored as SQL NULL and a value
                // such as 3 as the integer 3, so the two stay distinct.
                if (entity.getGenericChemicals() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, (long) entity.getGenericChemicals().intValue());
                }
                // The flag is stored as 1 or 0.
                stmt.bindLong(3, (long) (entity.isPresentMedicalNotebooks() ? 1 : 0));
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // Rows are matched on the entity's own id; when no row has that id, the update
                // changes nothing.
                return "UPDATE OR ABORT `prescription_send_param` SET `id` = ?,`genericChemicals` = ?,`presentMedicalNotebooks` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Object entity) {
                bindEntity(stmt, (PrescriptionSendParamEntityImpl) entity);
            }

            protected void bindEntity(SupportSQLiteStatement stmt, PrescriptionSendParamEntityImpl entity) {
                stmt.bindLong(1, (long) entity.getId());
                if (entity.getGenericChemicals() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, (long) entity.getGenericChemicals().intValue());
                }
                stmt.bindLong(3, (long) (entity.isPresentMedicalNotebooks() ? 1 : 0));
                // The fourth placeholder is the WHERE key, bound to the same id as the first.
                stmt.bindLong(4, (long) entity.getId());
            }
        };

        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM prescription_send_param";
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
        // Released in the outer finally, so the shared statement is returned even if the delete or
        // its transaction fails.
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
            this.deleteAdapter.release(stmt);
        }
    }

    @Override
    public boolean exists(int id) {
        // EXISTS yields a single 0 or 1; exists starts at 0, so a cursor with no row reads as
        // false.
        String sql = "SELECT EXISTS(SELECT * FROM prescription_send_param WHERE id = ?)";
        int exists = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, (long) id);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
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
    public PrescriptionSendParamEntityImpl findById(int id) {
        String sql = "SELECT * FROM prescription_send_param WHERE id = ?";
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, (long) id);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);

        try {
            // getColumnIndexOrThrow fails at once if an expected column is absent from the result.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int genericChemicalsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genericChemicals");
            int presentMedicalNotebooksColumn = CursorUtil.getColumnIndexOrThrow(cursor, "presentMedicalNotebooks");
            // Stays null when no row has this id.
            Object result = null;
            if (cursor.moveToFirst()) {
                int idValue = cursor.getInt(idColumn);
                // Checked with isNull so that a NULL column becomes a null Integer, keeping null
                // apart from 0.
                Integer genericChemicalsValue = null;
                if (!cursor.isNull(genericChemicalsColumn)) {
                    genericChemicalsValue = cursor.getInt(genericChemicalsColumn);
                }
                // Any nonzero stored value reads as true.
                boolean presentMedicalNotebooksValue = cursor.getInt(presentMedicalNotebooksColumn) != 0;

                result = new PrescriptionSendParamEntityImpl(idValue, genericChemicalsValue, presentMedicalNotebooksValue);
            }
            return (PrescriptionSendParamEntityImpl) result;
        } finally {
            cursor.close();
            // The cursor is closed before the pooled query is released, on every exit path.
            query.release();
        }
    }

    @Override
    public void insert(PrescriptionSendParamEntityImpl item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            this.insertionAdapter.insert(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void upsert(PrescriptionSendParamEntityImpl item) {
        // Passes this DAO and the entity to DaoHelper.upsert without opening a transaction of its
        // own.
        PrescriptionSendParamDao.DaoHelper.upsert(this, item);
    }

    @Override
    public void update(PrescriptionSendParamEntityImpl item) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the prepared UPDATE for this entity inside the surrounding transaction.
            this.updateAdapter.handle(item);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
