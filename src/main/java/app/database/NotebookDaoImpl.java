/*
 * Reads and writes two Room tables: a patient table holding an id and a memo, and a prescription
 * table whose rows point at a patient through patientId and carry six flattened otcMedicine_
 * columns. Writes go through insert, update and delete helpers built once in the constructor, each
 * wrapped in its own transaction. Reads that return MedicalNotebook objects first read patient
 * rows, then call loadPrescriptions to attach the matching prescription rows in a second query
 * inside the same transaction. Several interface methods pass this DAO to
 * MedicalNotebookDao.DefaultImpls, so those shared bodies run against the methods defined here.
 */
package app.database;

import app.clinic.entity.MedicalNotebook;
import app.clinic.entity.MedicalNotebookPatient;
import app.clinic.entity.MedicalNotebookPrescription;
import app.clinic.entity.OtcMedicineEntityImpl;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the notebook tables; each instance is tied to one RoomDatabase and reuses its
 * prepared adapters and statements for every call.
 */
public final class NotebookDaoImpl implements MedicalNotebookDao {
    /**
     * Database that runs every query and transaction; all adapters and shared statements below are
     * created against this same instance.
     */
    private final RoomDatabase database;
    /**
     * Inserts patient rows with INSERT OR REPLACE, so a patient whose id already exists overwrites
     * the stored row.
     */
    private final EntityInsertionAdapter patientInsertAdapter;
    /**
     * Inserts prescription rows with INSERT OR REPLACE, keyed on the prescription id.
     */
    private final EntityInsertionAdapter prescriptionInsertAdapter;
    /**
     * Updates one patient row, matching on the entity's own id.
     */
    private final EntityDeletionOrUpdateAdapter patientUpdateAdapter;
    /**
     * Updates one prescription row, matching on the entity's own id.
     */
    private final EntityDeletionOrUpdateAdapter prescriptionUpdateAdapter;
    /**
     * Compiled single-row delete on the patient table, acquired and released around each use so
     * the compiled statement can be reused.
     */
    private final SharedSQLiteStatement deletePatientStatement;
    /**
     * Compiled single-row delete on the prescription table; deleteNotebook is the method that uses
     * it.
     */
    private final SharedSQLiteStatement deletePrescriptionStatement;
    /**
     * Compiled delete with no WHERE clause, emptying the patient table.
     */
    private final SharedSQLiteStatement deleteAllPatientsStatement;

    /**
     * Builds every adapter and shared statement up front; each one supplies its SQL through
     * createQuery and its parameter binding through bind, and Room compiles the SQL when the
     * helper is first used.
     */
    public NotebookDaoImpl(RoomDatabase database) {
        this.database = database;
        this.patientInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Parameter order here must match bindPatient: slot 1 is id, slot 2 is memo.
                return "INSERT OR REPLACE INTO `medical_notebook_patients` (`id`,`memo`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindPatient(statement, (MedicalNotebookPatient) entity);
            }

            // Slot 2 receives getText, the value stored in the memo column. Null values go through
            // bindNull because SQLite statements on Android reject a null passed to bindString.
            protected void bindPatient(SupportSQLiteStatement statement, MedicalNotebookPatient patient) {
                statement.bindLong(1, patient.getId());
                if (patient.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, patient.getText());
                }
            }
        };
        this.prescriptionInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Thirteen placeholders in column order; bindPrescription must fill slots 1 to 13
                // in exactly this order, and loadPrescriptions reads columns by the same
                // positions.
                return "INSERT OR REPLACE INTO `medical_notebook_prescriptions` (`id`,`patientId`,`prescriptionJahis`,`date`,`medicineType`,`title`,`registerFlowType`,`otcMedicine_janCode`,`otcMedicine_productName`,`otcMedicine_industryCategory`,`otcMedicine_feature`,`otcMedicine_usage`,`otcMedicine_referenceSourceCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindPrescription(statement, (MedicalNotebookPrescription) entity);
            }

            // Getters map to columns by position: getPriority to patientId, getSource to
            // prescriptionJahis, getAuthor to date, getFooter to medicineType, getTitle to title,
            // getSummaryText to registerFlowType, and getSchedule to the six otcMedicine_ columns.
            protected void bindPrescription(SupportSQLiteStatement statement, MedicalNotebookPrescription prescription) {
                statement.bindLong(1, prescription.getId());
                statement.bindLong(2, prescription.getPriority());
                if (prescription.getSource() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, prescription.getSource());
                }
                if (prescription.getAuthor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, prescription.getAuthor());
                }
                if (prescription.getFooter() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, prescription.getFooter());
                }
                if (prescription.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, prescription.getTitle());
                }
                if (prescription.getSummaryText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, prescription.getSummaryText());
                }
                // The embedded OTC object is flattened into slots 8 to 13; each of its six fields
                // gets its own column.
                OtcMedicineEntityImpl otc = prescription.getSchedule();
                // Only a non-null OTC object binds its fields one by one, and each null field
                // still becomes NULL.
                if (otc != null) {
                    if (otc.getJanCode() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, otc.getJanCode());
                    }
                    if (otc.getProductName() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, otc.getProductName());
                    }
                    if (otc.getIndustryCategory() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, otc.getIndustryCategory());
                    }
                    if (otc.getFeature() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, otc.getFeature());
                    }
                    if (otc.getUsage() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, otc.getUsage());
                    }
                    if (otc.getReferenceSourceCode() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, otc.getReferenceSourceCode());
                    }
                } else {
                    // With no OTC object all six columns are NULL. The readers turn six NULLs back
                    // into a null object, so an OTC object whose fields are all null also reads
                    // back as null.
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                }
            }
        };
        this.patientUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // The id is both written and matched, so it never changes and only memo is
                // rewritten. A patient whose id is not in the table updates zero rows and raises
                // no error.
                return "UPDATE OR ABORT `medical_notebook_patients` SET `id` = ?,`memo` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // Same slot layout as the insert binder, plus slot 3 for the WHERE clause.
                bindPatient(statement, (MedicalNotebookPatient) entity);
            }

            protected void bindPatient(SupportSQLiteStatement statement, MedicalNotebookPatient patient) {
                statement.bindLong(1, patient.getId());
                if (patient.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, patient.getText());
                }
                // Slot 3 feeds WHERE id = ?, so the row with the entity's current id is the one
                // updated.
                statement.bindLong(3, patient.getId());
            }
        };
        this.prescriptionUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // Same thirteen SET columns as the insert, plus a fourteenth placeholder for WHERE
                // id; OR ABORT makes a constraint failure abort only this statement.
                return "UPDATE OR ABORT `medical_notebook_prescriptions` SET `id` = ?,`patientId` = ?,`prescriptionJahis` = ?,`date` = ?,`medicineType` = ?,`title` = ?,`registerFlowType` = ?,`otcMedicine_janCode` = ?,`otcMedicine_productName` = ?,`otcMedicine_industryCategory` = ?,`otcMedicine_feature` = ?,`otcMedicine_usage` = ?,`otcMedicine_referenceSourceCode` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindPrescription(statement, (MedicalNotebookPrescription) entity);
            }

            protected void bindPrescription(SupportSQLiteStatement statement, MedicalNotebookPrescription prescription) {
                statement.bindLong(1, prescription.getId());
                statement.bindLong(2, prescription.getPriority());
                if (prescription.getSource() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, prescription.getSource());
                }
                if (prescription.getAuthor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, prescription.getAuthor());
                }
                if (prescription.getFooter() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, prescription.getFooter());
                }
                if (prescription.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, prescription.getTitle());
                }
                if (prescription.getSummaryText() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, prescription.getSummaryText());
                }
                OtcMedicineEntityImpl otc = prescription.getSchedule();
                if (otc != null) {
                    if (otc.getJanCode() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, otc.getJanCode());
                    }
                    if (otc.getProductName() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, otc.getProductName());
                    }
                    if (otc.getIndustryCategory() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, otc.getIndustryCategory());
                    }
                    if (otc.getFeature() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, otc.getFeature());
                    }
                    if (otc.getUsage() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, otc.getUsage());
                    }
                    if (otc.getReferenceSourceCode() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, otc.getReferenceSourceCode());
                    }
                } else {
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                }
                // Slot 14 is the WHERE id value, equal to slot 1, so the prescription id itself is
                // never changed by an update.
                statement.bindLong(14, prescription.getId());
            }
        };
        this.deletePatientStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Single-parameter delete; the caller binds the id before executing.
                return "DELETE FROM medical_notebook_patients WHERE id = ?";
            }
        };
        this.deletePrescriptionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes one prescription row by id; deleteNotebook binds its argument here.
                return "DELETE FROM medical_notebook_prescriptions WHERE id = ?";
            }
        };
        this.deleteAllPatientsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No parameters; only the patient table is emptied by this statement.
                return "DELETE FROM medical_notebook_patients";
            }
        };
    }

    // Fills each patient's list in the map with the prescriptions whose patientId matches its key
    private void loadPrescriptions(LongSparseArray relationMap) {
        // An empty map means no patient keys, so no query is issued and nothing is filled.
        if (relationMap.isEmpty()) {
            return;
        }
        // More than 999 keys are handed to the relation helper instead of one IN query
        if (relationMap.size() > 999) {
            // The whole map goes to Room's RelationUtil, which calls back into
            // runLoadPrescriptions with smaller key maps. Each of those calls then goes through
            // the single-query path below.
            RelationUtil.recursiveFetchLongSparseArray(relationMap, true, keys -> runLoadPrescriptions((LongSparseArray) keys));
            return;
        }
        // Builds "... WHERE patientId IN (?,?,...)" with one placeholder per key. For keys {3, 7}
        // the text ends in "IN (?,?)" and the keys are bound as 3 and 7.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`patientId`,`prescriptionJahis`,`date`,`medicineType`,`title`,`registerFlowType`,`otcMedicine_janCode`,`otcMedicine_productName`,`otcMedicine_industryCategory`,`otcMedicine_feature`,`otcMedicine_usage`,`otcMedicine_referenceSourceCode` FROM `medical_notebook_prescriptions` WHERE `patientId` IN (");
        int argCount = relationMap.size();
        // Appends argCount comma-separated question marks, which must match the number of bindLong
        // calls below.
        StringUtil.appendPlaceholders(builder, argCount);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), argCount);
        int bindIndex = 1;
        // Bind slots start at 1 and follow the map's key order; the order does not matter for an
        // IN test.
        for (int i = 0; i < relationMap.size(); i++) {
            statement.bindLong(bindIndex, relationMap.keyAt(i));
            bindIndex++;
        }
        // This query runs inside whatever transaction the caller holds; findNotebookById and
        // loadAllNotebooks both open one first.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // The patientId column links each row to a map key. If the cursor has no such column,
            // every list stays empty.
            int patientIdIndex = CursorUtil.getColumnIndex(cursor, "patientId");
            if (patientIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows are grouped by patientId: a row with patientId 3 is appended to the list
                // stored under key 3. Rows whose patientId is not a key are skipped.
                ArrayList prescriptions = (ArrayList) relationMap.get(cursor.getLong(patientIdIndex));
                if (prescriptions != null) {
                    // Columns are read by fixed position, which relies on the explicit SELECT
                    // column order built above rather than on names.
                    int id = cursor.getInt(0);
                    int patientId = cursor.getInt(1);
                    String prescriptionJahis = cursor.isNull(2) ? null : cursor.getString(2);
                    String date = cursor.isNull(3) ? null : cursor.getString(3);
                    String medicineType = cursor.isNull(4) ? null : cursor.getString(4);
                    String title = cursor.isNull(5) ? null : cursor.getString(5);
                    String registerFlowType = cursor.isNull(6) ? null : cursor.getString(6);
                    OtcMedicineEntityImpl otc;
                    // Positions 7 to 12 are the six otcMedicine_ columns; the OTC object is built
                    // only when at least one of them is non-null.
                    if (cursor.isNull(7) && cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10)
                            && cursor.isNull(11) && cursor.isNull(12)) {
                        otc = null;
                    } else {
                        String janCode = cursor.isNull(7) ? null : cursor.getString(7);
                        String productName = cursor.isNull(8) ? null : cursor.getString(8);
                        String industryCategory = cursor.isNull(9) ? null : cursor.getString(9);
                        String feature = cursor.isNull(10) ? null : cursor.getString(10);
                        String usage = cursor.isNull(11) ? null : cursor.getString(11);
                        String referenceSourceCode = cursor.isNull(12) ? null : cursor.getString(12);
                        otc = new OtcMedicineEntityImpl(janCode, productName, industryCategory, feature, usage, referenceSourceCode);
                    }
                    // Constructor arguments follow the same order as the column positions read
                    // above.
                    prescriptions.add(new MedicalNotebookPrescription(id, patientId, prescriptionJahis, date, medicineType, title, registerFlowType, otc));
                }
            }
        } finally {
            // Closing in finally frees the cursor even when a row fails to convert.
            cursor.close();
        }
    }

    /**
     * Returns the library's shared immutable empty list; calling add on it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Wraps loadPrescriptions in the Unit-returning shape that RelationUtil's Kotlin callback
     * expects for each batch of keys.
     */
    private Unit runLoadPrescriptions(LongSparseArray relationMap) {
        loadPrescriptions(relationMap);
        return Unit.INSTANCE;
    }

    /**
     * Empties the patient table in one transaction. The SQL it runs does not touch the
     * prescription table.
     */
    @Override
    public void deleteAll() {
        // Refuses to run inside one of Room's suspending transactions, where this blocking call is
        // not allowed.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllPatientsStatement.acquire();
        try {
            // The transaction begins after the statement is acquired; the finally blocks end the
            // transaction first and then return the statement for reuse.
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllPatientsStatement.release(statement);
        }
    }

    /**
     * Returns the patient with this id together with all of its prescriptions, or null when no
     * patient row matches.
     */
    @Override
    public MedicalNotebook findNotebookById(int id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM medical_notebook_patients WHERE id = ?", 1);
        statement.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        // The patient query and the prescription query run in one transaction so both see the same
        // table state.
        database.beginTransaction();
        MedicalNotebook notebook;
        try {
            RoomDatabase db = database;
            String defaultMemo = null;
            notebook = null;
            Cursor cursor = DBUtil.query(db, statement, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int memoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memo");
                // Maps each patient id to an empty list. Each patient key therefore resolves to a
                // list, empty when the patient has no prescriptions, never null.
                LongSparseArray relationMap = new LongSparseArray();
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(idIndex);
                    // The check keeps the first list for an id that appears on more than one row,
                    // so all its prescriptions collect in one list.
                    if (!relationMap.containsKey(key)) {
                        relationMap.put(key, new ArrayList<>());
                    }
                }
                // Rewinds the cursor after the key-collection pass so the first row can be read
                // again below.
                cursor.moveToPosition(-1);
                // Fills the lists in relationMap before any notebook is built, since each notebook
                // takes its list directly from the map.
                loadPrescriptions(relationMap);
                // Only the first matching row is used; with no row the method returns null.
                if (cursor.moveToFirst()) {
                    int patientId = cursor.getInt(idIndex);
                    String memo = !cursor.isNull(memoIndex) ? cursor.getString(memoIndex) : defaultMemo;
                    MedicalNotebookPatient patient = new MedicalNotebookPatient(patientId, memo);
                    // Takes the list that loadPrescriptions filled for this patient id; the
                    // notebook holds this list object.
                    ArrayList prescriptions = (ArrayList) relationMap.get(cursor.getLong(idIndex));
                    notebook = new MedicalNotebook(patient, prescriptions);
                }
                // Marks the read transaction as successful only after the notebook is built. An
                // exception skips this, and endTransaction then rolls back.
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            database.endTransaction();
        }
        return notebook;
    }

    /**
     * True when some patient row has this id. SELECT EXISTS yields 1 or 0, and a missing result
     * row also counts as false.
     */
    @Override
    public boolean hasNotebook(int id) {
        boolean present = true;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM medical_notebook_patients WHERE id = ?)", 1);
        statement.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        boolean absent = false;
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Nested conditional: with no result row the answer is false; otherwise 0 gives false
            // and any other value gives true.
            return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : present : absent;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Passes this DAO to the interface's shared default body, which does the insertion.
     */
    @Override
    public void insertNotebooks(List list) {
        MedicalNotebookDao.DefaultImpls.insertNotebookList(this, list);
    }

    /**
     * Returns every patient as a notebook with its prescriptions, in ascending id order; an empty
     * table gives an empty list.
     */
    @Override
    public List loadAllNotebooks() {
        // Zero arguments: the query has no placeholders.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM medical_notebook_patients ORDER BY id ASC", 0);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List list;
        try {
            Cursor cursor = DBUtil.query(database, statement, true, null);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int memoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "memo");
                LongSparseArray relationMap = new LongSparseArray();
                while (cursor.moveToNext()) {
                    long key = cursor.getLong(idIndex);
                    if (!relationMap.containsKey(key)) {
                        relationMap.put(key, new ArrayList<>());
                    }
                }
                cursor.moveToPosition(-1);
                loadPrescriptions(relationMap);
                // Capacity is the patient row count, since the second pass adds exactly one
                // notebook per cursor row.
                list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    int patientId = cursor.getInt(idIndex);
                    String memo = cursor.isNull(memoIndex) ? null : cursor.getString(memoIndex);
                    MedicalNotebookPatient patient = new MedicalNotebookPatient(patientId, memo);
                    // Each notebook gets the list stored under its id. A patient with no
                    // prescriptions gets the empty list created in the first pass.
                    ArrayList prescriptions = (ArrayList) relationMap.get(cursor.getLong(idIndex));
                    list.add(new MedicalNotebook(patient, prescriptions));
                }
                database.setTransactionSuccessful();
            } finally {
                cursor.close();
                statement.release();
            }
        } finally {
            database.endTransaction();
        }
        return list;
    }

    /**
     * Passes this DAO to the interface's shared default body, which produces the result.
     */
    @Override
    public MedicalNotebook findNotebookOrNull(int id) {
        return MedicalNotebookDao.DefaultImpls.findNotebookOrNull(this, id);
    }

    /**
     * Deletes the prescription row whose id equals the argument, using the prescription-table
     * delete statement.
     */
    @Override
    public void deleteNotebook(int id) {
        database.assertNotSuspendingTransaction();
        // Binding happens before the try; the outer finally returns the statement to its shared
        // holder whether or not the delete succeeds.
        SupportSQLiteStatement statement = deletePrescriptionStatement.acquire();
        statement.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deletePrescriptionStatement.release(statement);
        }
    }

    /**
     * Returns the patient's prescriptions whose date, read as an integer, is at least startDate,
     * newest first, with no transaction around the read.
     */
    @Override
    public List findNotebookRange(int patientId, int startDate) {
        // SQLite's CAST reads the leading digits of the text, so a date of "150" compares as 150.
        // With startDate 100 it is included; text with no leading digits casts to 0 and passes
        // only when startDate is 0 or less.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM medical_notebook_prescriptions WHERE patientId = ? AND CAST(date AS INT) >= ? ORDER BY CAST(date AS INT) DESC",
                2);
        statement.bindLong(1, patientId);
        statement.bindLong(2, startDate);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        List list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int patientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
            int prescriptionJahisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prescriptionJahis");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int medicineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medicineType");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int registerFlowTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerFlowType");
            int janCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_janCode");
            int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_productName");
            int industryCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_industryCategory");
            int featureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_feature");
            int usageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_usage");
            int referenceSourceCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_referenceSourceCode");
            // Reads columns by looked-up index, not by position, because SELECT * does not fix the
            // column order in the query text.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int patientId2 = cursor.getInt(patientIdIndex);
                String prescriptionJahis = cursor.isNull(prescriptionJahisIndex) ? null : cursor.getString(prescriptionJahisIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                String medicineType = cursor.isNull(medicineTypeIndex) ? null : cursor.getString(medicineTypeIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String registerFlowType = cursor.isNull(registerFlowTypeIndex) ? null : cursor.getString(registerFlowTypeIndex);
                OtcMedicineEntityImpl otc;
                // As in loadPrescriptions, six NULL otcMedicine_ columns produce a null OTC
                // object.
                if (cursor.isNull(janCodeIndex) && cursor.isNull(productNameIndex) && cursor.isNull(industryCategoryIndex) && cursor.isNull(featureIndex)
                        && cursor.isNull(usageIndex) && cursor.isNull(referenceSourceCodeIndex)) {
                    otc = null;
                } else {
                    String janCode = cursor.isNull(janCodeIndex) ? null : cursor.getString(janCodeIndex);
                    String productName = cursor.isNull(productNameIndex) ? null : cursor.getString(productNameIndex);
                    String industryCategory = cursor.isNull(industryCategoryIndex) ? null : cursor.getString(industryCategoryIndex);
                    String feature = cursor.isNull(featureIndex) ? null : cursor.getString(featureIndex);
                    String usage = cursor.isNull(usageIndex) ? null : cursor.getString(usageIndex);
                    String referenceSourceCode = cursor.isNull(referenceSourceCodeIndex) ? null : cursor.getString(referenceSourceCodeIndex);
                    otc = new OtcMedicineEntityImpl(janCode, productName, industryCategory, feature, usage, referenceSourceCode);
                }
                list.add(new MedicalNotebookPrescription(id, patientId2, prescriptionJahis, date, medicineType, title, registerFlowType, otc));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Returns full prescription objects, not bare ids, for one patient in ascending id order; a
     * patient with none gives an empty list.
     */
    @Override
    public List findNotebookIdsByPatient(int patientId) {
        // One parameter, the patient id.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM medical_notebook_prescriptions WHERE patientId = ? ORDER BY id ASC", 1);
        statement.bindLong(1, patientId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        List list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int patientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
            int prescriptionJahisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prescriptionJahis");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int medicineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medicineType");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int registerFlowTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerFlowType");
            int janCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_janCode");
            int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_productName");
            int industryCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_industryCategory");
            int featureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_feature");
            int usageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_usage");
            int referenceSourceCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_referenceSourceCode");
            // Sized to the row count, since one prescription is added per row.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                int patientId2 = cursor.getInt(patientIdIndex);
                String prescriptionJahis = cursor.isNull(prescriptionJahisIndex) ? null : cursor.getString(prescriptionJahisIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                String medicineType = cursor.isNull(medicineTypeIndex) ? null : cursor.getString(medicineTypeIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String registerFlowType = cursor.isNull(registerFlowTypeIndex) ? null : cursor.getString(registerFlowTypeIndex);
                OtcMedicineEntityImpl otc;
                if (cursor.isNull(janCodeIndex) && cursor.isNull(productNameIndex) && cursor.isNull(industryCategoryIndex) && cursor.isNull(featureIndex)
                        && cursor.isNull(usageIndex) && cursor.isNull(referenceSourceCodeIndex)) {
                    otc = null;
                } else {
                    String janCode = cursor.isNull(janCodeIndex) ? null : cursor.getString(janCodeIndex);
                    String productName = cursor.isNull(productNameIndex) ? null : cursor.getString(productNameIndex);
                    String industryCategory = cursor.isNull(industryCategoryIndex) ? null : cursor.getString(industryCategoryIndex);
                    String feature = cursor.isNull(featureIndex) ? null : cursor.getString(featureIndex);
                    String usage = cursor.isNull(usageIndex) ? null : cursor.getString(usageIndex);
                    String referenceSourceCode = cursor.isNull(referenceSourceCodeIndex) ? null : cursor.getString(referenceSourceCodeIndex);
                    otc = new OtcMedicineEntityImpl(janCode, productName, industryCategory, feature, usage, referenceSourceCode);
                }
                list.add(new MedicalNotebookPrescription(id, patientId2, prescriptionJahis, date, medicineType, title, registerFlowType, otc));
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Inserts or replaces one prescription row inside its own transaction.
     */
    @Override
    public void insertEntry(MedicalNotebookPrescription prescription) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // OR REPLACE means an existing row with the same id is overwritten rather than causing
            // a conflict.
            prescriptionInsertAdapter.insert(prescription);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Passes this DAO to the interface's shared default body, which saves the patient.
     */
    @Override
    public void insertPatientRecord(MedicalNotebookPatient patient) {
        MedicalNotebookDao.DefaultImpls.savePatient(this, patient);
    }

    /**
     * Passes this DAO to the interface's shared default body, which returns the prescription or
     * null.
     */
    @Override
    public MedicalNotebookPrescription findEntryByKey(int id) {
        return MedicalNotebookDao.DefaultImpls.findEntryOrNull(this, id);
    }

    /**
     * Runs the shared default replacement body inside one transaction, so every write it makes
     * through this DAO commits together or, on an exception, is rolled back together.
     */
    @Override
    public void updateNotebooks(List list) {
        // The transaction opens before the delegated call, so the nested transactions in the write
        // methods join it rather than committing on their own.
        database.beginTransaction();
        try {
            MedicalNotebookDao.DefaultImpls.replaceAllNotebooks(this, list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * True when some prescription row has this id; a 0 result or a missing result row gives false.
     */
    @Override
    public boolean hasEntry(int id) {
        boolean present = true;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM medical_notebook_prescriptions WHERE id = ?)", 1);
        statement.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        RoomDatabase db = database;
        boolean absent = false;
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Same decision as hasNotebook: no row gives false, 0 gives false, anything else gives
            // true.
            return cursor.moveToFirst() ? cursor.getInt(0) == 0 ? false : present : absent;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Rewrites one prescription row matched by its id; an id not in the table changes nothing.
     */
    @Override
    public void updateEntry(MedicalNotebookPrescription prescription) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the entity and runs the UPDATE; the row count it returns is discarded
            // here.
            prescriptionUpdateAdapter.handle(prescription);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Passes this DAO to the interface's shared default body, which saves the whole notebook.
     */
    @Override
    public void insertNotebook(MedicalNotebook notebook) {
        MedicalNotebookDao.DefaultImpls.saveNotebook(this, notebook);
    }

    /**
     * Returns the prescription with this id, or null when none matches.
     */
    @Override
    public MedicalNotebookPrescription findEntryById(int id) {
        // If several rows matched, ORDER BY id ASC together with reading only the first row picks
        // a single result.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM medical_notebook_prescriptions WHERE id = ? ORDER BY id ASC", 1);
        statement.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        MedicalNotebookPrescription prescription;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int patientIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "patientId");
            int prescriptionJahisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prescriptionJahis");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int medicineTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "medicineType");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int registerFlowTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registerFlowType");
            int janCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_janCode");
            int productNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_productName");
            int industryCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_industryCategory");
            int featureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_feature");
            int usageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_usage");
            int referenceSourceCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "otcMedicine_referenceSourceCode");
            // An empty cursor leaves prescription null, which is what the method returns.
            if (cursor.moveToFirst()) {
                int id2 = cursor.getInt(idIndex);
                int patientId = cursor.getInt(patientIdIndex);
                String prescriptionJahis = cursor.isNull(prescriptionJahisIndex) ? null : cursor.getString(prescriptionJahisIndex);
                String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                String medicineType = cursor.isNull(medicineTypeIndex) ? null : cursor.getString(medicineTypeIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String registerFlowType = cursor.isNull(registerFlowTypeIndex) ? null : cursor.getString(registerFlowTypeIndex);
                OtcMedicineEntityImpl otc;
                if (cursor.isNull(janCodeIndex) && cursor.isNull(productNameIndex) && cursor.isNull(industryCategoryIndex) && cursor.isNull(featureIndex)
                        && cursor.isNull(usageIndex) && cursor.isNull(referenceSourceCodeIndex)) {
                    otc = null;
                } else {
                    String janCode = cursor.isNull(janCodeIndex) ? null : cursor.getString(janCodeIndex);
                    String productName = cursor.isNull(productNameIndex) ? null : cursor.getString(productNameIndex);
                    String industryCategory = cursor.isNull(industryCategoryIndex) ? null : cursor.getString(industryCategoryIndex);
                    String feature = cursor.isNull(featureIndex) ? null : cursor.getString(featureIndex);
                    String usage = cursor.isNull(usageIndex) ? null : cursor.getString(usageIndex);
                    String referenceSourceCode = cursor.isNull(referenceSourceCodeIndex) ? null : cursor.getString(referenceSourceCodeIndex);
                    otc = new OtcMedicineEntityImpl(janCode, productName, industryCategory, feature, usage, referenceSourceCode);
                }
                prescription = new MedicalNotebookPrescription(id2, patientId, prescriptionJahis, date, medicineType, title, registerFlowType, otc);
            } else {
                prescription = null;
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return prescription;
    }

    /**
     * Inserts or replaces all given prescriptions in one transaction. If one insert fails, none of
     * them are kept.
     */
    @Override
    public void insertEntries(List list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The cast selects the adapter's Iterable overload, which inserts each element with
            // the same compiled statement.
            prescriptionInsertAdapter.insert((Iterable) list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Rewrites the memo of the patient row matching this patient's id, inside its own transaction.
     */
    @Override
    public void updatePatient(MedicalNotebookPatient patient) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Uses the UPDATE adapter, so a patient with no stored row is not created.
            patientUpdateAdapter.handle(patient);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts or replaces one patient row inside its own transaction; an existing id is
     * overwritten.
     */
    @Override
    public void insertPatient(MedicalNotebookPatient patient) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the patient insert adapter's INSERT OR REPLACE for this one entity.
            patientInsertAdapter.insert(patient);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the patient row with this id. The SQL it runs touches no prescription rows.
     */
    @Override
    public void deletePatient(int id) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the try blocks; the outer finally releases it
        // after the transaction ends.
        SupportSQLiteStatement statement = deletePatientStatement.acquire();
        statement.bindLong(1, id);
        try {
            database.beginTransaction();
            try {
                // Deleting an id that does not exist affects zero rows and is not treated as an
                // error.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deletePatientStatement.release(statement);
        }
    }
}
