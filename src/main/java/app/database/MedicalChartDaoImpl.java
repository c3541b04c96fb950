/*
 * Implements chart storage on Room. Insert adapters and shared delete statements built in the
 * constructor handle single-row writes, each wrapped in its own transaction. findChartById
 * rebuilds a full chart by reading the patient row and then batch-loading its children. The read
 * has three levels: patient ids key a map filled by loadQuestions, which keys a second map by
 * question id for loadCheckItems. Each level therefore costs one query per batch of up to 999 keys
 * rather than one query per row. Whole-chart writes are delegated to the interface's DefaultImpls
 * helpers.
 */
package app.database;

import app.clinic.entity.MedicalChart;
import app.clinic.entity.MedicalChartAnswer;
import app.clinic.entity.MedicalChartCheckItem;
import app.clinic.entity.MedicalChartPatient;
import app.clinic.entity.MedicalChartPharmacist;
import app.clinic.entity.MedicalChartQuestion;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

public final class MedicalChartDaoImpl implements MedicalChartDao {
   /**
    * This is the database whose transactions each public method that touches storage opens and
    * closes, after calling assertNotSuspendingTransaction.
    */
   private final RoomDatabase __db;
   /**
    * These are prepared INSERT OR REPLACE writers, one per table, reused across calls. Their bind
    * methods fill the placeholders in the column order given by createQuery.
    */
   private final EntityInsertionAdapter __insertionAdapterOfMedicalChartPatient;
   private final EntityInsertionAdapter __insertionAdapterOfMedicalChartQuestion;
   private final EntityInsertionAdapter __insertionAdapterOfMedicalChartCheckItem;
   /**
    * For these shared statements, acquire hands out a compiled statement and release must return
    * it. The methods here release in an outer finally so the statement is returned even when the
    * transaction fails.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeletePatient;
   private final SharedSQLiteStatement __preparedStmtOfClearAll;

   public MedicalChartDaoImpl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfMedicalChartPatient = new EntityInsertionAdapter(database) {
         @Override
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `medical_charts_patients` (`id`) VALUES (?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            this.bind(statement, (MedicalChartPatient)entity);
         }

         protected void bind(SupportSQLiteStatement statement, MedicalChartPatient entity) {
            statement.bindLong(1, (long)entity.getId());
         }
      };
      this.__insertionAdapterOfMedicalChartQuestion = new EntityInsertionAdapter(database) {
         @Override
         protected String createQuery() {
            // nullif turns a questionId of 0 into NULL, so a question with id 0 is written with a
            // NULL key instead of 0. insertQuestion returns the row id that results. A nonzero id
            // keeps its value and, because of OR REPLACE, overwrites a conflicting row.
            return "INSERT OR REPLACE INTO `medical_charts_questions` (`questionId`,`patientId`,`id`,`type`,`selected`,`other`,`date`,`pharmacist_pharmacistName`,`pharmacist_pharmacyName`,`pharmacist_tel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            this.bind(statement, (MedicalChartQuestion)entity);
         }

         protected void bind(SupportSQLiteStatement statement, MedicalChartQuestion entity) {
            statement.bindLong(1, (long)entity.getQuestionId());
            statement.bindLong(2, (long)entity.getPatientId());
            statement.bindLong(3, (long)entity.getId());
            statement.bindLong(4, (long)entity.getType());
            // The nullable flag is stored in `selected` with three states: true becomes 1, false
            // becomes 0 and null becomes SQL NULL. loadQuestions maps NULL back to null and any
            // nonzero value to true.
            Integer selectedValue = entity.getFlag() == null ? null : entity.getFlag() ? 1 : 0;
            if (selectedValue == null) {
               statement.bindNull(5);
            } else {
               statement.bindLong(5, (long)selectedValue);
            }

            if (entity.getTimeText() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getTimeText());
            }

            if (entity.getDescription() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getDescription());
            }

            // The pharmacist is flattened into three columns, name, pharmacy name and tel, and a
            // null pharmacist writes three NULLs. On read, three NULLs become a null pharmacist
            // again, so a pharmacist whose three fields are all null comes back as null.
            MedicalChartPharmacist pharmacist = entity.getPair();
            if (pharmacist != null) {
               if (pharmacist.getValue() == null) {
                  statement.bindNull(8);
               } else {
                  statement.bindString(8, pharmacist.getValue());
               }

               if (pharmacist.getPharmacyName() == null) {
                  statement.bindNull(9);
               } else {
                  statement.bindString(9, pharmacist.getPharmacyName());
               }

               if (pharmacist.getKey() == null) {
                  statement.bindNull(10);
               } else {
                  statement.bindString(10, pharmacist.getKey());
               }
            } else {
               statement.bindNull(8);
               statement.bindNull(9);
               statement.bindNull(10);
            }

         }
      };
      this.__insertionAdapterOfMedicalChartCheckItem = new EntityInsertionAdapter(database) {
         @Override
         protected String createQuery() {
            // The same nullif rule as for questions applies: an itemId of 0 is written as NULL.
            return "INSERT OR REPLACE INTO `medical_charts_check_items` (`itemId`,`questionId`,`name`) VALUES (nullif(?, 0),?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            this.bind(statement, (MedicalChartCheckItem)entity);
         }

         protected void bind(SupportSQLiteStatement statement, MedicalChartCheckItem entity) {
            statement.bindLong(1, (long)entity.getItemId());
            statement.bindLong(2, (long)entity.getQuestionId());
            if (entity.getName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getName());
            }

         }
      };
      this.__preparedStmtOfDeletePatient = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM medical_charts_patients WHERE id = ?";
         }
      };
      this.__preparedStmtOfClearAll = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM medical_charts_patients";
         }
      };
   }

   /**
    * Fills each list in _map, keyed by question id, with the check items linked to that question
    * through the MedicalChartAnswerCrossRef junction table. Keys with no junction rows keep their
    * empty list. Callers must create one list per key beforehand, because rows whose question id
    * has no list are dropped.
    */
   private void loadCheckItems(LongSparseArray<ArrayList<MedicalChartCheckItem>> _map) {
      if (!_map.isEmpty()) {
         // 999 is SQLite's long-standing default limit on bound parameters.
         // recursiveFetchLongSparseArray splits the map and calls back here with each smaller map.
         if (_map.size() > 999) {
            // Too many keys for one statement: fetch in chunks.
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
               this.loadCheckItems(map);
               return Unit.INSTANCE;
            });
         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `medical_charts_check_items`.`itemId` AS `itemId`,`medical_charts_check_items`.`questionId` AS `questionId`,`medical_charts_check_items`.`name` AS `name`,_junction.`questionId` FROM `MedicalChartAnswerCrossRef` AS _junction INNER JOIN `medical_charts_check_items` ON (_junction.`itemId` = `medical_charts_check_items`.`itemId`) WHERE _junction.`questionId` IN (");
            int _inputSize = _map.size();
            // One placeholder is added per key, and each key is then bound in map order. For
            // example, keys {3, 5} give IN (?,?) with 3 bound at index 1 and 5 at index 2.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argCount = 0 + _inputSize;
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;

            for(int _i = 0; _i < _map.size(); ++_i) {
               _stmt.bindLong(_argIndex, _map.keyAt(_i));
               ++_argIndex;
            }

            Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);

            try {
               // The loop ends only through the return once the cursor is exhausted. The finally
               // block still closes the cursor on that path and on an exception.
               do {
                  if (!_cursor.moveToNext()) {
                     return;
                  }

                  // Column 3 is the junction's questionId and serves as the bucket key. An item
                  // linked to two questions is added to both buckets as separate objects.
                  ArrayList _tmpCollection = (ArrayList)_map.get(_cursor.getLong(3));
                  if (_tmpCollection != null) {
                     int _tmpItemId = _cursor.getInt(0);
                     int _tmpQuestionId = _cursor.getInt(1);
                     String _tmpName;
                     if (_cursor.isNull(2)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(2);
                     }

                     MedicalChartCheckItem _item = new MedicalChartCheckItem(_tmpItemId, _tmpQuestionId, _tmpName);
                     _tmpCollection.add(_item);
                  }
               } while(true);
            } finally {
               _cursor.close();
            }
         }
      }
   }

   /**
    * Fills each list in _map, keyed by patient id, with that patient's answers. Each answer is a
    * question row whose patientId is among the keys, paired with the check items loaded for it.
    */
   private void loadQuestions(LongSparseArray<ArrayList<MedicalChartAnswer>> _map) {
      if (!_map.isEmpty()) {
         if (_map.size() > 999) {
            // Too many keys for one statement: fetch in chunks.
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
               this.loadQuestions(map);
               return Unit.INSTANCE;
            });
         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `questionId`,`patientId`,`id`,`type`,`selected`,`other`,`date`,`pharmacist_pharmacistName`,`pharmacist_pharmacyName`,`pharmacist_tel` FROM `medical_charts_questions` WHERE `patientId` IN (");
            int _inputSize = _map.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argCount = 0 + _inputSize;
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
            int _argIndex = 1;

            for(int _i = 0; _i < _map.size(); ++_i) {
               _stmt.bindLong(_argIndex, _map.keyAt(_i));
               ++_argIndex;
            }

            Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);

            try {
               // If the result has no patientId column, getColumnIndex returns -1 and no answers
               // are added.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "patientId");
               if (_itemKeyIndex != -1) {
                  LongSparseArray _tmpMap = new LongSparseArray();

                  // The first pass collects the distinct question ids from column 0 into _tmpMap,
                  // each with an empty list. This lets loadCheckItems fill all of them in one
                  // batched query before any answer is built.
                  while(_cursor.moveToNext()) {
                     long _key = _cursor.getLong(0);
                     if (!_tmpMap.containsKey(_key)) {
                        _tmpMap.put(_key, new ArrayList());
                     }
                  }

                  // Rewinding to before the first row lets the second pass see every row again.
                  _cursor.moveToPosition(-1);
                  this.loadCheckItems(_tmpMap);

                  while(_cursor.moveToNext()) {
                     // Rows are grouped by patientId. For example, patient 7 with questions 3 and
                     // 5 yields two answers appended to the list under key 7.
                     ArrayList _tmpCollection = (ArrayList)_map.get(_cursor.getLong(_itemKeyIndex));
                     if (_tmpCollection != null) {
                        int _tmpQuestionId = _cursor.getInt(0);
                        int _tmpPatientId = _cursor.getInt(1);
                        int _tmpId = _cursor.getInt(2);
                        int _tmpType = _cursor.getInt(3);
                        Integer _tmpFlag;
                        if (_cursor.isNull(4)) {
                           _tmpFlag = null;
                        } else {
                           _tmpFlag = _cursor.getInt(4);
                        }

                        Boolean _tmp;
                        if (_tmpFlag == null) {
                           _tmp = null;
                        } else {
                           _tmp = (boolean)(_tmpFlag != 0);
                        }

                        String _tmpTimeText;
                        if (_cursor.isNull(5)) {
                           _tmpTimeText = null;
                        } else {
                           _tmpTimeText = _cursor.getString(5);
                        }

                        String _tmpDescription;
                        if (_cursor.isNull(6)) {
                           _tmpDescription = null;
                        } else {
                           _tmpDescription = _cursor.getString(6);
                        }

                        // A pharmacist object is built when any of its three columns is non-null,
                        // and the missing fields stay null.
                        Boolean isClearCondition = _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9);
                        MedicalChartPharmacist _tmpPair;
                        if (isClearCondition) {
                           _tmpPair = null;
                        } else {
                           String _tmpPharmacistName;
                           String _tmpPharmacyName;
                           String _tmpKey;
                           _tmpPharmacistName = _cursor.isNull(7) ? null : _cursor.getString(7);
                           if (_cursor.isNull(8)) {
                              _tmpPharmacyName = null;
                           } else {
                              _tmpPharmacyName = _cursor.getString(8);
                           }

                           if (_cursor.isNull(9)) {
                              _tmpKey = null;
                           } else {
                              _tmpKey = _cursor.getString(9);
                           }

                           _tmpPair = new MedicalChartPharmacist(_tmpPharmacistName, _tmpPharmacyName, _tmpKey);
                        }

                        MedicalChartQuestion _summary = new MedicalChartQuestion(_tmpQuestionId, _tmpPatientId, _tmpId, _tmpType, _tmp, _tmpTimeText, _tmpDescription, _tmpPair);
                        // The list is looked up by the question id in column 0. The first pass
                        // added every such id, so each answer gets a list, which is empty when the
                        // question has no items.
                        ArrayList _tmpCollection_1 = (ArrayList)_tmpMap.get(_cursor.getLong(0));
                        MedicalChartAnswer _item = new MedicalChartAnswer(_summary, _tmpCollection_1);
                        _tmpCollection.add(_item);
                     }
                  }

               }
            } finally {
               _cursor.close();
            }
         }
      }
   }

   /**
    * No type converters are needed because every column is bound as a long, a string or NULL.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Runs the shared unconditional delete inside a transaction. The statement is released in the
    * outer finally even if beginTransaction throws.
    */
   @Override
   public void clearAll() {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfClearAll.release(_stmt);
      }

   }

   /**
    * Runs the patient read and both child loads inside one transaction, so the chart, its
    * questions and their items are read together. Returns null when no patient has the id, and in
    * that case the empty map makes loadQuestions return without querying. Only the first matching
    * row is turned into the chart.
    */
   @Override
   public MedicalChart findChartById(int patientId) {
      String _sql = "SELECT * FROM medical_charts_patients WHERE id = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindLong(1, (long)patientId);
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      MedicalChart _result;
      try {
         Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);

         try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            LongSparseArray _tmpMap = new LongSparseArray();

            while(_cursor.moveToNext()) {
               long _key = _cursor.getLong(_cursorIndexOfId);
               if (!_tmpMap.containsKey(_key)) {
                  _tmpMap.put(_key, new ArrayList());
               }
            }

            _cursor.moveToPosition(-1);
            this.loadQuestions(_tmpMap);
            MedicalChart _chart;
            if (_cursor.moveToFirst()) {
               int _tmpId = _cursor.getInt(_cursorIndexOfId);
               MedicalChartPatient _owner = new MedicalChartPatient(_tmpId);
               ArrayList _tmpCollection = (ArrayList)_tmpMap.get(_cursor.getLong(_cursorIndexOfId));
               _chart = new MedicalChart(_owner, _tmpCollection);
            } else {
               _chart = null;
            }

            this.__db.setTransactionSuccessful();
            _result = _chart;
         } finally {
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * Upserts the patient id through OR REPLACE in its own transaction.
    */
   @Override
   public void insertPatient(MedicalChartPatient medicalChartPatient) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfMedicalChartPatient.insert(medicalChartPatient);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deletePatient(int patientId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeletePatient.acquire();
      // The id is bound before the transaction opens. If no row matches, the delete still runs and
      // leaves the table unchanged.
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
         this.__preparedStmtOfDeletePatient.release(_stmt);
      }

   }

   /**
    * Returns the row id of the written question. saveChartWithAnswers stores this id in each check
    * item as its questionId.
    */
   @Override
   public long insertQuestion(MedicalChartQuestion medicalChartQuestion) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _id;
      try {
         _id = this.__insertionAdapterOfMedicalChartQuestion.insertAndReturnId(medicalChartQuestion);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _id;
   }

   /**
    * Delegating to saveChartWithAnswers makes a chart save a series of separate transactions, one
    * per inserted row, rather than one enclosing transaction.
    */
   @Override
   public void saveChart(MedicalChart medicalChart) {
      MedicalChartDao.DefaultImpls.saveChartWithAnswers(this, medicalChart);
   }

   /**
    * Each item is written in its own transaction, and the caller must set questionId beforehand.
    */
   @Override
   public void insertCheckItem(MedicalChartCheckItem medicalChartCheckItem) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfMedicalChartCheckItem.insert(medicalChartCheckItem);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Deletes the patient by id and then saves the chart, through the interface helper.
    */
   @Override
   public void replaceChart(int patientId, MedicalChart medicalChart) {
      MedicalChartDao.DefaultImpls.replaceChart(this, patientId, medicalChart);
   }
}
