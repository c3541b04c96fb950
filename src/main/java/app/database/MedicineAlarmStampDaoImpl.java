/*
 * Implements alarm stamp storage on Room with one insert adapter, two shared delete statements and
 * one existence query. Each method asserts that it is not inside a suspending transaction and then
 * runs its single statement in its own transaction. It marks the transaction successful only after
 * the statement completes. Shared statements are acquired before use and released in an outer
 * finally.
 */
package app.database;

import app.clinic.entity.MedicineAlarmStampDate2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

public final class MedicineAlarmStampDaoImpl implements MedicineAlarmStampDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter __insertionAdapterOfMedicineAlarmStampDate;
   private final SharedSQLiteStatement __preparedStmtOfDeleteStampsForPatient;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public MedicineAlarmStampDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfMedicineAlarmStampDate = new EntityInsertionAdapter(database) {
         @Override
         protected String createQuery() {
            // With OR REPLACE, a row that conflicts with an existing one overwrites it instead of
            // raising an error.
            return "INSERT OR REPLACE INTO `medicine_alarm_stamp_date` (`patientId`,`date`) VALUES (?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            this.bind(statement, (MedicineAlarmStampDate2)entity);
         }

         protected void bind(SupportSQLiteStatement statement, MedicineAlarmStampDate2 entity) {
            statement.bindLong(1, (long)entity.getPatientId());
            // A null date is stored as SQL NULL, not as text.
            if (entity.getDate() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getDate());
            }

         }
      };
      this.__preparedStmtOfDeleteStampsForPatient = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM medicine_alarm_stamp_date WHERE patientId = ?";
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM medicine_alarm_stamp_date";
         }
      };
   }

   /**
    * No type converters are needed because both columns are bound as a long or a string.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Unconditionally deletes every stamp for every patient.
    */
   @Override
   public void deleteAll() {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAll.release(_stmt);
      }

   }

   @Override
   public boolean hasStamp(int patientId, String date) {
      // EXISTS yields a single row holding 1 or 0. When date is null, the comparison date = NULL
      // is never true in SQL, so hasStamp(id, null) returns false even if a stamp with a NULL date
      // is stored.
      String _sql = "SELECT EXISTS(SELECT * FROM medicine_alarm_stamp_date WHERE patientId = ? AND date = ?)";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      _statement.bindLong(1, (long)patientId);
      if (date == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, date);
      }

      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

         boolean _result;
         try {
            boolean _exists;
            // An empty cursor is treated as not found.
            if (_cursor.moveToFirst()) {
               _exists = (boolean)(_cursor.getInt(0) != 0);
            } else {
               _exists = false;
            }

            this.__db.setTransactionSuccessful();
            _result = _exists;
         } finally {
            _cursor.close();
            _statement.release();
         }

         return _result;
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void insertStamp(MedicineAlarmStampDate2 medicineStampDate) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfMedicineAlarmStampDate.insert(medicineStampDate);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteStampsForPatient(int patientId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteStampsForPatient.acquire();
      // The id is bound before the transaction opens. Deleting for a patient with no stamps
      // changes nothing.
      _stmt.bindLong(1, (long)patientId);

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteStampsForPatient.release(_stmt);
      }

   }
}
