/*
 * Maps rows of the patients table to PatientEntityImpl objects and back, using Room's runtime
 * helpers over one RoomDatabase. The constructor builds reusable statement objects: an insert
 * adapter, an update adapter and three shared statements, each built from its createQuery text and
 * bound on each call. Write methods acquire a statement, bind its arguments, run it between
 * beginTransaction, setTransactionSuccessful and endTransaction, and release it in finally. Read
 * methods acquire a pooled RoomSQLiteQuery, find cursor columns by name, build entities, and then
 * close the cursor and release the query in finally. Writes bind the eleven columns by position in
 * the order their SQL lists them, while insertPatients and findPatientByNumber hand their work to
 * PatientDao.DefaultImpls helpers, passing this DAO.
 */
package app.database;

import app.clinic.entity.PatientEntityImpl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PatientDaoImpl implements PatientDao {

    /**
     * Every statement and query in this class runs through this database, and its transaction
     * calls bracket each write.
     */
    private final RoomDatabase database;

    /**
     * Runs the INSERT OR REPLACE statement; savePatient is its only caller in this class.
     */
    private final EntityInsertionAdapter insertAdapter;

    /**
     * Runs the UPDATE OR ABORT statement for one entity, keyed by the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Shared compiled statement: each use acquires it, binds it, executes it and releases it in
     * finally, so it is handed back for reuse even when execution throws.
     */
    private final SharedSQLiteStatement updateWeightStatement;

    private final SharedSQLiteStatement deleteStatement;

    private final SharedSQLiteStatement deleteAllStatement;

    public PatientDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a conflict on a unique or primary-key column delete the old row
                // and insert this one instead of failing, so saving an entity whose key already
                // exists overwrites that row.
                return "INSERT OR REPLACE INTO `patients` (`id`,`lastName`,`firstName`,`lastNameKana`,`firstNameKana`,`sexCode`,`birthOn`,`age`,`weight`,`relationshipCode`,`tel`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                PatientEntityImpl entity = (PatientEntityImpl) obj;
                // Room passes the entity as Object; the cast throws ClassCastException for any
                // other type.
                bindInsert(sqlStatement, entity);
            }

            protected void bindInsert(SupportSQLiteStatement statement, PatientEntityImpl entity) {
                // Placeholder numbers are 1-based and follow the column list in createQuery;
                // changing the order on one side but not the other writes values into the wrong
                // columns.
                statement.bindLong(1, entity.getId());
                // Nullable strings take the bindNull branch so that Java null becomes SQL NULL;
                // sexCode, age and relationshipCode are always bound with bindLong and have no
                // null branch.
                if (entity.getLastName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLastName());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFirstName());
                }
                if (entity.getLastNameKana() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastNameKana());
                }
                if (entity.getFirstNameKana() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFirstNameKana());
                }
                statement.bindLong(6, entity.getSexCode());
                if (entity.getBirthOn() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBirthOn());
                }
                statement.bindLong(8, entity.getAge());
                if (entity.getWeight() == null) {
                    statement.bindNull(9);
                } else {
                    // weight is stored as text, matching the String parameter that
                    // updatePatientTitle binds to the same column.
                    statement.bindString(9, entity.getWeight());
                }
                statement.bindLong(10, entity.getRelationshipCode());
                if (entity.getTel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getTel());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // id appears twice: placeholder 1 rewrites the id column and placeholder 12
                // selects the row. Both receive the same entity id, so an entity with id 5 gives
                // SET id = 5 ... WHERE id = 5 and the id stays the same. OR ABORT backs out just
                // this statement on a constraint violation and reports it as an error.
                return "UPDATE OR ABORT `patients` SET `id` = ?,`lastName` = ?,`firstName` = ?,`lastNameKana` = ?,`firstNameKana` = ?,`sexCode` = ?,`birthOn` = ?,`age` = ?,`weight` = ?,`relationshipCode` = ?,`tel` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement sqlStatement, Object obj) {
                PatientEntityImpl entity = (PatientEntityImpl) obj;
                bindUpdate(sqlStatement, entity);
            }

            protected void bindUpdate(SupportSQLiteStatement statement, PatientEntityImpl entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getLastName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLastName());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getFirstName());
                }
                if (entity.getLastNameKana() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getLastNameKana());
                }
                if (entity.getFirstNameKana() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFirstNameKana());
                }
                statement.bindLong(6, entity.getSexCode());
                if (entity.getBirthOn() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getBirthOn());
                }
                statement.bindLong(8, entity.getAge());
                if (entity.getWeight() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getWeight());
                }
                statement.bindLong(10, entity.getRelationshipCode());
                if (entity.getTel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getTel());
                }
                // Binds the WHERE id; if no row has that id, the update changes nothing and raises
                // no error.
                statement.bindLong(12, entity.getId());
            }
        };
        this.updateWeightStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Changes only the weight column; the other ten columns keep their values.
                return "UPDATE patients SET weight = ? WHERE id = ?";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // An id with no matching row deletes nothing and raises no error.
                return "DELETE FROM patients WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause every row is removed, but the table itself stays.
                return "DELETE FROM patients";
            }
        };
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Fails fast when called inside a coroutine-based Room transaction, where a blocking DAO
        // call like this one must not run.
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the try, so the release in the outer finally only ever
        // pairs with an acquire that succeeded.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        try {
            // endTransaction commits only if setTransactionSuccessful ran; an exception from
            // executeUpdateDelete skips that call, so the delete is rolled back.
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public void deletePatient(final int id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        // The statement object is reused across calls, so placeholder 1 is rebound with this
        // call's id before every execution.
        statement.bindLong(1, id);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(statement);
        }
    }

    @Override
    public PatientEntityImpl findPatientById(final int id) {
        // The argument count 1 matches the single placeholder; the query comes from a pool and
        // goes back to it through release in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM patients WHERE id = ?", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are looked up by name once, before any row is read. A missing
            // column throws here, so a renamed column fails loudly instead of returning wrong
            // data.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameKanaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastNameKana");
            int firstNameKanaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstNameKana");
            int sexCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sexCode");
            int birthOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthOn");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int relationshipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipCode");
            int telIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
            PatientEntityImpl patientEntityImpl = null;
            // Only the first row is read; when no row has this id, moveToFirst returns false and
            // the method returns null.
            if (cursor.moveToFirst()) {
                int patientId = cursor.getInt(idIndex);
                // isNull is checked before getString so that SQL NULL stays Java null; the int
                // columns are read with getInt and have no null check.
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastNameKana = cursor.isNull(lastNameKanaIndex) ? null : cursor.getString(lastNameKanaIndex);
                String firstNameKana = cursor.isNull(firstNameKanaIndex) ? null : cursor.getString(firstNameKanaIndex);
                int sexCode = cursor.getInt(sexCodeIndex);
                String birthOn = cursor.isNull(birthOnIndex) ? null : cursor.getString(birthOnIndex);
                patientEntityImpl = new PatientEntityImpl(patientId, lastName, firstName, lastNameKana, firstNameKana, sexCode, birthOn, cursor.getInt(ageIndex), cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex), cursor.getInt(relationshipCodeIndex), cursor.isNull(telIndex) ? null : cursor.getString(telIndex));
            }
            return patientEntityImpl;
        } finally {
            cursor.close();
            // The cursor is closed first and the query is released after it; both steps run even
            // when reading throws.
            query.release();
        }
    }

    @Override
    public PatientEntityImpl findPatientByNumber(int number) {
        // Passes this DAO to the interface helper so that the helper can call back into these
        // methods; the lookup rule lives in the helper.
        return PatientDao.DefaultImpls.findPatientOrNull(this, number);
    }

    @Override
    public PatientEntityImpl getCurrentPatient() {
        // The value 0 is written into the SQL, so the query takes 0 arguments. With no ORDER BY,
        // several matching rows yield whichever one SQLite returns first, and no matching row
        // yields null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM patients WHERE relationshipCode = 0", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameKanaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastNameKana");
            int firstNameKanaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstNameKana");
            int sexCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sexCode");
            int birthOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthOn");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int relationshipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipCode");
            int telIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
            PatientEntityImpl patientEntityImpl = null;
            if (cursor.moveToFirst()) {
                int patientId = cursor.getInt(idIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastNameKana = cursor.isNull(lastNameKanaIndex) ? null : cursor.getString(lastNameKanaIndex);
                String firstNameKana = cursor.isNull(firstNameKanaIndex) ? null : cursor.getString(firstNameKanaIndex);
                int sexCode = cursor.getInt(sexCodeIndex);
                String birthOn = cursor.isNull(birthOnIndex) ? null : cursor.getString(birthOnIndex);
                patientEntityImpl = new PatientEntityImpl(patientId, lastName, firstName, lastNameKana, firstNameKana, sexCode, birthOn, cursor.getInt(ageIndex), cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex), cursor.getInt(relationshipCodeIndex), cursor.isNull(telIndex) ? null : cursor.getString(telIndex));
            }
            return patientEntityImpl;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public boolean hasPatient(final int id) {
        // EXISTS always yields exactly one row holding 1 or 0; for example, if a row with id 7 is
        // present, the value is 1 and the method returns true.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM patients WHERE id = ?)", 1);
        query.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        // The read runs inside a transaction that is marked successful before the cursor closes;
        // it makes no writes, so committing it changes no data.
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, false, null);
            try {
                boolean exists = false;
                if (cursor.moveToFirst()) {
                    // Column 0 holds the EXISTS value; if no row comes back, the moveToFirst guard
                    // leaves the result false.
                    exists = cursor.getInt(0) != 0;
                }
                this.database.setTransactionSuccessful();
                return exists;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List loadAllPatients() {
        // With no WHERE clause every row is returned, in no guaranteed order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM patients", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameKanaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastNameKana");
            int firstNameKanaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstNameKana");
            int sexCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sexCode");
            int birthOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthOn");
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age");
            int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
            int relationshipCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relationshipCode");
            int telIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tel");
            // getCount sizes the list once; an empty table gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits each row exactly
            // once, the first row included.
            while (cursor.moveToNext()) {
                int patientId = cursor.getInt(idIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastNameKana = cursor.isNull(lastNameKanaIndex) ? null : cursor.getString(lastNameKanaIndex);
                String firstNameKana = cursor.isNull(firstNameKanaIndex) ? null : cursor.getString(firstNameKanaIndex);
                int sexCode = cursor.getInt(sexCodeIndex);
                String birthOn = cursor.isNull(birthOnIndex) ? null : cursor.getString(birthOnIndex);
                PatientEntityImpl patientEntityImpl = new PatientEntityImpl(patientId, lastName, firstName, lastNameKana, firstNameKana, sexCode, birthOn, cursor.getInt(ageIndex), cursor.isNull(weightIndex) ? null : cursor.getString(weightIndex), cursor.getInt(relationshipCodeIndex), cursor.isNull(telIndex) ? null : cursor.getString(telIndex));
                arrayList.add(patientEntityImpl);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertPatients(List patients) {
        // The work is delegated to the helper, which receives this DAO. One transaction holds the
        // delete and the inserts, so readers never see the table empty or half filled.
        this.database.beginTransaction();
        try {
            // Writes the helper makes through this DAO run inside the transaction begun above. If
            // the helper throws, setTransactionSuccessful is skipped and endTransaction rolls all
            // of them back.
            PatientDao.DefaultImpls.replaceAllPatients(this, patients);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void savePatient(PatientEntityImpl patientEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the OR REPLACE insert, so savePatient both adds new patients and overwrites one
            // whose key already exists.
            this.insertAdapter.insert(patientEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updatePatientTitle(final int id, String weight) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateWeightStatement.acquire();
        // A null weight sets the column to SQL NULL; the update still runs.
        if (weight == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, weight);
        }
        // id is placeholder 2 because the SET value comes first in the SQL text.
        statement.bindLong(2, id);
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateWeightStatement.release(statement);
        }
    }
}
