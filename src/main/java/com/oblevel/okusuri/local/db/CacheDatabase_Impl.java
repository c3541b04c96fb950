/*
 * Defines the SQLite schema for a Room database of patients, favorite shops, announcements, chat
 * messages, medical charts, medical notebook prescriptions and alarm records, and hands out one
 * DAO per entity group. Room calls createOpenHelper while it builds the database, and the delegate
 * created there makes the seventeen tables on a new file, turns on foreign keys and starts the
 * invalidation tracker on every open, and compares each live table with its expected shape in
 * onValidateSchema. The same seventeen table names appear in createAllTables, dropAllTables,
 * onValidateSchema, clearAllTables and createInvalidationTracker, so adding, renaming or removing
 * a table means editing all five places. The DAO accessors build each implementation lazily
 * against this database and publish it through a volatile field guarded by the object's own lock.
 */
package com.oblevel.okusuri.local.db;

import androidx.room.InvalidationTracker;
import app.database.AlarmTimeDao;
import app.database.AlarmTimeDao_Impl;
import app.database.AlwaysPresentationDao;
import app.database.AlwaysPresentationDao_Impl;
import app.database.AnnouncementDao;
import app.database.AnnouncementDao_Impl;
import app.database.ChatUpdateTimeDao;
import app.database.ChatUpdateTimeDaoImpl;
import app.database.FavoriteShopDao;
import app.database.FavoriteShopDaoImpl;
import app.database.MedicalChartDao;
import app.database.MedicalChartDaoImpl;
import app.database.MedicalNotebookDao;
import app.database.MedicineAlarmStampDao;
import app.database.MedicineAlarmStampDaoImpl;
import app.database.MessageDao;
import app.database.MessageDaoImpl;
import app.database.NotebookDaoImpl;
import app.database.PatientDao;
import app.database.PatientDaoImpl;
import app.database.PrescriptionSendParamDao;
import app.database.PrescriptionSendParamDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fills in the hooks that RoomDatabase leaves abstract: the open helper with its schema delegate,
 * table clearing, invalidation tracking, migration and converter lookups, and the DAO accessors
 * declared by CacheDatabase.
 */
public final class CacheDatabase_Impl extends CacheDatabase {
  /**
   * Each DAO field starts null and is written at most once, inside the synchronized block of its
   * accessor. Being volatile lets the unlocked first check in the accessor see a fully constructed
   * DAO built by another thread, so the field must stay volatile while that unlocked check
   * remains.
   */
  private volatile PatientDao _patientDao;

  private volatile FavoriteShopDao _favoriteShopDao;

  private volatile AnnouncementDao _announcementDao;

  private volatile MessageDao _messageDao;

  private volatile MedicalChartDao _medicalChartDao;

  private volatile MedicalNotebookDao _medicalNotebookDao;

  private volatile ChatUpdateTimeDao _chatUpdateTimeDao;

  private volatile AlwaysPresentationDao _alwaysPresentationDao;

  private volatile PrescriptionSendParamDao _prescriptionSendParamDao;

  private volatile AlarmTimeDao _alarmTimeDao;

  private volatile MedicineAlarmStampDao _medicineAlarmStampDao;

  /**
   * Wraps the schema delegate in a RoomOpenHelper and asks the factory in the configuration for
   * the platform helper. Nothing in the delegate runs here; its methods are called later, when the
   * helper first opens the file for reading or writing.
   */
  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
    // Version 1 is handed to the delegate. The first string after the delegate is the same text
    // that createAllTables writes into room_master_table, and RoomOpenHelper checks the stored
    // value against it when opening, so the two must stay identical whenever either is edited.
    final androidx.room.RoomOpenHelper _openCallback = new androidx.room.RoomOpenHelper(config, new androidx.room.RoomOpenHelper.Delegate(1) {
      // Runs when the file has no schema yet. Every statement uses IF NOT EXISTS, so a table that
      // is already present is left alone instead of failing the whole create. Parent tables appear
      // before the child tables whose foreign keys name them.
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Rows are keyed by the id the caller supplies; there are no foreign keys or indexes. Only
        // weight and tel may be null, and these nullability flags must match the Column entries
        // checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `patients` (`id` INTEGER NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastNameKana` TEXT NOT NULL, `firstNameKana` TEXT NOT NULL, `sexCode` INTEGER NOT NULL, `birthOn` TEXT NOT NULL, `age` INTEGER NOT NULL, `weight` TEXT, `relationshipCode` INTEGER NOT NULL, `tel` TEXT, PRIMARY KEY(`id`))");
        // Twenty-two columns keyed by the given id; branchName, longitude, latitude and
        // openShopRemark are the only nullable ones. This table is the parent of
        // favorite_shops_weekly_opening_times, so deleting a shop row here also deletes its
        // opening-time rows once foreign keys are on.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_shops_basic_information` (`id` INTEGER NOT NULL, `sequenceNumber` INTEGER NOT NULL, `shopName` TEXT NOT NULL, `branchName` TEXT, `todayOpeningTime` TEXT NOT NULL, `tel` TEXT NOT NULL, `address` TEXT NOT NULL, `longitude` TEXT, `latitude` TEXT, `enableCheckedIn` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `openShopRemark` TEXT, `operationStatus` INTEGER NOT NULL, `enableNumbering` INTEGER NOT NULL, `enableChat` INTEGER NOT NULL, `chatableHour` TEXT NOT NULL, `homepageUrl` TEXT NOT NULL, `alwaysPresentMedicalNotebook` INTEGER NOT NULL, `autoShareToReceiptComputer` INTEGER NOT NULL, `supportElectronicPrescription` INTEGER NOT NULL, `enableMedicalNotebookAutoRegistration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT means SQLite assigns the id and never reuses one freed by a delete. An
        // insert that leaves color out stores 'normal'; that DEFAULT text must match the
        // "'normal'" given to the color Column in onValidateSchema exactly, or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_shops_weekly_opening_times` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopId` INTEGER NOT NULL, `openTime` TEXT NOT NULL, `dayName` TEXT NOT NULL, `color` TEXT NOT NULL DEFAULT 'normal', FOREIGN KEY(`shopId`) REFERENCES `favorite_shops_basic_information`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite does not index a foreign-key column on its own; this index lets cascading deletes
        // and per-shop reads find child rows by shopId without scanning the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_shops_weekly_opening_times_shopId` ON `favorite_shops_weekly_opening_times` (`shopId`)");
        // Announcements carry a shopId but no foreign key, so deleting a favorite shop leaves its
        // announcements in place. Both publishedAt, stored as TEXT, and publishedAtDate, stored as
        // INTEGER, are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcements` (`id` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `unread` INTEGER NOT NULL, `publishedAt` TEXT NOT NULL, `publishedAtDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Index on shopId for per-shop reads; it is not unique, so one shop may have many
        // announcements.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_announcements_shopId` ON `announcements` (`shopId`)");
        // Eighteen columns: the eight from id through deleted are required, while the ten prefixed
        // columns such as announcement_id, videoChat_linkText and medicalNotebookPrescription_id
        // are nullable, so a message row may leave any of them empty. shopId has no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `senderType` TEXT NOT NULL, `contentTypeCode` TEXT NOT NULL, `content` TEXT NOT NULL, `createdDay` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `announcement_id` INTEGER, `announcement_title` TEXT, `followUpQuestion_id` INTEGER, `followUpQuestion_answered` INTEGER, `dysphagiaQuestion_id` INTEGER, `dysphagiaQuestion_answered` INTEGER, `videoChat_id` INTEGER, `videoChat_linkText` TEXT, `payment_billingCode` TEXT, `medicalNotebookPrescription_id` INTEGER, PRIMARY KEY(`id`))");
        // Index on shopId so reading one shop's messages avoids a full scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_shopId` ON `messages` (`shopId`)");
        // Each ticket points at a message through messageId with ON DELETE CASCADE, so deleting a
        // messages row deletes its tickets. patientName may be null, number may not, and ids are
        // assigned by AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message_numbering_tickets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `patientName` TEXT, `number` TEXT NOT NULL, FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on messageId that serves both cascading deletes from messages and reads of one
        // message's tickets.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_message_numbering_tickets_messageId` ON `message_numbering_tickets` (`messageId`)");
        // Holds nothing but an id. It exists as the parent that medical_charts_questions cascades
        // from: deleting one patient id removes that patient's questions, and through the next
        // foreign key, their check items as well.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medical_charts_patients` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // questionId is a local AUTOINCREMENT key that is separate from the ordinary id column, so
        // the same id value may be stored more than once, for example under two patients.
        // selected, other, date and the three pharmacist_ columns are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medical_charts_questions` (`questionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patientId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `selected` INTEGER, `other` TEXT, `date` TEXT, `pharmacist_pharmacistName` TEXT, `pharmacist_pharmacyName` TEXT, `pharmacist_tel` TEXT, FOREIGN KEY(`patientId`) REFERENCES `medical_charts_patients`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on patientId for reading one patient's questions and for the cascade from
        // medical_charts_patients.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_medical_charts_questions_patientId` ON `medical_charts_questions` (`patientId`)");
        // Check items reference the local questionId, not the question's id column, so each item
        // stays tied to the exact question row it was inserted under and is deleted along with
        // that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medical_charts_check_items` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `medical_charts_questions`(`questionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on questionId for reading a question's items and for the cascade from
        // medical_charts_questions.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_medical_charts_check_items_questionId` ON `medical_charts_check_items` (`questionId`)");
        // The composite primary key (questionId, itemId) rejects a duplicate pair. No foreign keys
        // are declared, so deleting a question or check item leaves its rows in this table
        // untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MedicalChartAnswerCrossRef` (`questionId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, PRIMARY KEY(`questionId`, `itemId`))");
        // The primary key already covers lookups that start with questionId; this extra index
        // serves lookups by itemId alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_MedicalChartAnswerCrossRef_itemId` ON `MedicalChartAnswerCrossRef` (`itemId`)");
        // Parent table for notebook prescriptions, keyed by the given id; memo is its only other
        // column and may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medical_notebook_patients` (`id` INTEGER NOT NULL, `memo` TEXT, PRIMARY KEY(`id`))");
        // Prescriptions are keyed by the given id and cascade from medical_notebook_patients
        // through patientId. The six otcMedicine_ columns are nullable; the seven columns before
        // them are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medical_notebook_prescriptions` (`id` INTEGER NOT NULL, `patientId` INTEGER NOT NULL, `prescriptionJahis` TEXT NOT NULL, `date` TEXT NOT NULL, `medicineType` TEXT NOT NULL, `title` TEXT NOT NULL, `registerFlowType` TEXT NOT NULL, `otcMedicine_janCode` TEXT, `otcMedicine_productName` TEXT, `otcMedicine_industryCategory` TEXT, `otcMedicine_feature` TEXT, `otcMedicine_usage` TEXT, `otcMedicine_referenceSourceCode` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`patientId`) REFERENCES `medical_notebook_patients`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on patientId for per-patient reads and for the cascade from
        // medical_notebook_patients.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_medical_notebook_prescriptions_patientId` ON `medical_notebook_prescriptions` (`patientId`)");
        // shopId is the primary key, so the table holds at most one updateAt value per shop; a
        // second row for the same shop conflicts unless the insert resolves the conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_update_time` (`shopId` INTEGER NOT NULL, `updateAt` TEXT NOT NULL, PRIMARY KEY(`shopId`))");
        // Also one row per shop, keyed by shopId, with a required showDialog integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `always_presentation_dialog` (`shopId` INTEGER NOT NULL, `showDialog` INTEGER NOT NULL, PRIMARY KEY(`shopId`))");
        // Keyed by the given id; genericChemicals may be null, presentMedicalNotebooks may not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `prescription_send_param` (`id` INTEGER NOT NULL, `genericChemicals` INTEGER, `presentMedicalNotebooks` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // alarmId is assigned by AUTOINCREMENT, and patientId has neither a foreign key nor an
        // index. startTime is required while endTime may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_times` (`alarmId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patientId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER)");
        // patientId is the primary key, so each patient has at most one stored date.
        db.execSQL("CREATE TABLE IF NOT EXISTS `medicine_alarm_stamp_date` (`patientId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`patientId`))");
        // room_master_table is Room's own bookkeeping table and is not part of the entity list
        // that the other methods repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id and overwrites any hash stored
        // there before.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10676f293aa2ea86e6752d5ad66df3c1')");
      }

      // Drops the seventeen entity tables in the order they were created, each with IF EXISTS, so
      // a file that holds only some of them does not fail. room_master_table is not dropped here.
      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `patients`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_shops_basic_information`");
        db.execSQL("DROP TABLE IF EXISTS `favorite_shops_weekly_opening_times`");
        db.execSQL("DROP TABLE IF EXISTS `announcements`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        db.execSQL("DROP TABLE IF EXISTS `message_numbering_tickets`");
        db.execSQL("DROP TABLE IF EXISTS `medical_charts_patients`");
        db.execSQL("DROP TABLE IF EXISTS `medical_charts_questions`");
        db.execSQL("DROP TABLE IF EXISTS `medical_charts_check_items`");
        db.execSQL("DROP TABLE IF EXISTS `MedicalChartAnswerCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `medical_notebook_patients`");
        db.execSQL("DROP TABLE IF EXISTS `medical_notebook_prescriptions`");
        db.execSQL("DROP TABLE IF EXISTS `chat_update_time`");
        db.execSQL("DROP TABLE IF EXISTS `always_presentation_dialog`");
        db.execSQL("DROP TABLE IF EXISTS `prescription_send_param`");
        db.execSQL("DROP TABLE IF EXISTS `alarm_times`");
        db.execSQL("DROP TABLE IF EXISTS `medicine_alarm_stamp_date`");
        final List _callbacks = CacheDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Any registered callback makes this fail.
          if (_iterator.hasNext()) {
            androidx.room.RoomDatabase.Callback.class.cast(_iterator.next());
            throw null;
          }
        }
      }

      // Runs after createAllTables on a new file; when no callbacks are registered it does
      // nothing.
      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        final List _callbacks = CacheDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Any registered callback makes this fail.
          if (_iterator.hasNext()) {
            androidx.room.RoomDatabase.Callback.class.cast(_iterator.next());
            throw null;
          }
        }
      }

      // Runs on every open, whether the file is new or existing. mDatabase is stored first, then
      // foreign keys are switched on, then the invalidation tracker is set up on the same
      // connection.
      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        CacheDatabase_Impl.this.mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection so that writes to the tables named
        // in createInvalidationTracker can reach observers.
        CacheDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List _callbacks = CacheDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Any registered callback makes this fail.
          if (_iterator.hasNext()) {
            androidx.room.RoomDatabase.Callback.class.cast(_iterator.next());
            throw null;
          }
        }
      }

      // Nothing needs to happen before a migration.
      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
      }

      // After a migration, dropFtsSyncTriggers removes Room's FTS sync triggers. This schema
      // creates no FTS tables, which is also why the shadow-table map in createInvalidationTracker
      // is empty.
      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the seventeen tables in creation order. For each one it builds the expected
      // TableInfo, reads the actual one from the file with TableInfo.read, and at the first
      // difference returns a failed result whose text names the table and the entity class and
      // prints both descriptions, so the differing column, key or index can be spotted. A success
      // result is returned only after every table has matched.
      @Override
      public androidx.room.RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Column arguments are the name, SQL type, notNull flag, position in the primary key (0
        // for a non-key column), default value as SQL text or null, and origin. The map capacity
        // equals the column count, which is 11 here.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPatients = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
        // id is the only key column, so its key position is 1; every other column in this table
        // uses 0.
        _columnsPatients.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPatients.put("lastName", new androidx.room.util.TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsPatients.put("firstName", new androidx.room.util.TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsPatients.put("lastNameKana", new androidx.room.util.TableInfo.Column("lastNameKana", "TEXT", true, 0, null, 1));
        _columnsPatients.put("firstNameKana", new androidx.room.util.TableInfo.Column("firstNameKana", "TEXT", true, 0, null, 1));
        _columnsPatients.put("sexCode", new androidx.room.util.TableInfo.Column("sexCode", "INTEGER", true, 0, null, 1));
        _columnsPatients.put("birthOn", new androidx.room.util.TableInfo.Column("birthOn", "TEXT", true, 0, null, 1));
        _columnsPatients.put("age", new androidx.room.util.TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        // weight is nullable, so notNull is false, matching the TEXT column created without NOT
        // NULL.
        _columnsPatients.put("weight", new androidx.room.util.TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsPatients.put("relationshipCode", new androidx.room.util.TableInfo.Column("relationshipCode", "INTEGER", true, 0, null, 1));
        _columnsPatients.put("tel", new androidx.room.util.TableInfo.Column("tel", "TEXT", false, 0, null, 1));
        // Empty foreign-key and index sets mean the table read from the file must also have none
        // for the comparison to succeed.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPatients = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPatients = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPatients = new androidx.room.util.TableInfo("patients", _columnsPatients, _foreignKeysPatients, _indicesPatients);
        final androidx.room.util.TableInfo _existingPatients = androidx.room.util.TableInfo.read(db, "patients");
        // TableInfo equality covers the name, the columns, the foreign keys and the indexes. If
        // the file had weight declared NOT NULL, for example, the read Column would have notNull
        // true where false is expected, and this branch would return a failure.
        if (!_infoPatients.equals(_existingPatients)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "patients(com.oblevel.okusuri.local.db.entity.implement.PatientEntityImpl).\n"
                  + " Expected:\n" + _infoPatients + "\n"
                  + " Found:\n" + _existingPatients);
        }
        // Twenty-two columns, matching the CREATE statement. Four of them are nullable:
        // branchName, longitude, latitude and openShopRemark.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavoriteShopsBasicInformation = new HashMap<String, androidx.room.util.TableInfo.Column>(22);
        _columnsFavoriteShopsBasicInformation.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteShopsBasicInformation.put("sequenceNumber", new androidx.room.util.TableInfo.Column("sequenceNumber", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("shopName", new androidx.room.util.TableInfo.Column("shopName", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("branchName", new androidx.room.util.TableInfo.Column("branchName", "TEXT", false, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("todayOpeningTime", new androidx.room.util.TableInfo.Column("todayOpeningTime", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("tel", new androidx.room.util.TableInfo.Column("tel", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("address", new androidx.room.util.TableInfo.Column("address", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("longitude", new androidx.room.util.TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("latitude", new androidx.room.util.TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("enableCheckedIn", new androidx.room.util.TableInfo.Column("enableCheckedIn", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("logoUrl", new androidx.room.util.TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("iconUrl", new androidx.room.util.TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("openShopRemark", new androidx.room.util.TableInfo.Column("openShopRemark", "TEXT", false, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("operationStatus", new androidx.room.util.TableInfo.Column("operationStatus", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("enableNumbering", new androidx.room.util.TableInfo.Column("enableNumbering", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("enableChat", new androidx.room.util.TableInfo.Column("enableChat", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("chatableHour", new androidx.room.util.TableInfo.Column("chatableHour", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("homepageUrl", new androidx.room.util.TableInfo.Column("homepageUrl", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("alwaysPresentMedicalNotebook", new androidx.room.util.TableInfo.Column("alwaysPresentMedicalNotebook", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("autoShareToReceiptComputer", new androidx.room.util.TableInfo.Column("autoShareToReceiptComputer", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("supportElectronicPrescription", new androidx.room.util.TableInfo.Column("supportElectronicPrescription", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("enableMedicalNotebookAutoRegistration", new androidx.room.util.TableInfo.Column("enableMedicalNotebookAutoRegistration", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFavoriteShopsBasicInformation = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFavoriteShopsBasicInformation = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoFavoriteShopsBasicInformation = new androidx.room.util.TableInfo("favorite_shops_basic_information", _columnsFavoriteShopsBasicInformation, _foreignKeysFavoriteShopsBasicInformation, _indicesFavoriteShopsBasicInformation);
        final androidx.room.util.TableInfo _existingFavoriteShopsBasicInformation = androidx.room.util.TableInfo.read(db, "favorite_shops_basic_information");
        if (!_infoFavoriteShopsBasicInformation.equals(_existingFavoriteShopsBasicInformation)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "favorite_shops_basic_information(com.oblevel.okusuri.local.db.entity.implement.FavoriteShopBasicInformationEntityImpl).\n"
                  + " Expected:\n" + _infoFavoriteShopsBasicInformation + "\n"
                  + " Found:\n" + _existingFavoriteShopsBasicInformation);
        }
        // Five columns. id is the AUTOINCREMENT key, so it takes key position 1.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavoriteShopsWeeklyOpeningTimes = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        _columnsFavoriteShopsWeeklyOpeningTimes.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteShopsWeeklyOpeningTimes.put("shopId", new androidx.room.util.TableInfo.Column("shopId", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsWeeklyOpeningTimes.put("openTime", new androidx.room.util.TableInfo.Column("openTime", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsWeeklyOpeningTimes.put("dayName", new androidx.room.util.TableInfo.Column("dayName", "TEXT", true, 0, null, 1));
        // The default is passed as "'normal'" with the quotes included because it is compared as
        // SQL text against the DEFAULT clause in the CREATE statement.
        _columnsFavoriteShopsWeeklyOpeningTimes.put("color", new androidx.room.util.TableInfo.Column("color", "TEXT", true, 0, "'normal'", 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFavoriteShopsWeeklyOpeningTimes = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. Here shopId maps to id with CASCADE on
        // delete and NO ACTION on update, just as in the DDL.
        _foreignKeysFavoriteShopsWeeklyOpeningTimes.add(new androidx.room.util.TableInfo.ForeignKey("favorite_shops_basic_information", "CASCADE", "NO ACTION", Arrays.asList("shopId"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesFavoriteShopsWeeklyOpeningTimes = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // Index arguments are the name, whether it is unique, its columns and their sort orders.
        // false matches the plain CREATE INDEX, and ASC is the default order that SQLite reports
        // for it.
        _indicesFavoriteShopsWeeklyOpeningTimes.add(new androidx.room.util.TableInfo.Index("index_favorite_shops_weekly_opening_times_shopId", false, Arrays.asList("shopId"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoFavoriteShopsWeeklyOpeningTimes = new androidx.room.util.TableInfo("favorite_shops_weekly_opening_times", _columnsFavoriteShopsWeeklyOpeningTimes, _foreignKeysFavoriteShopsWeeklyOpeningTimes, _indicesFavoriteShopsWeeklyOpeningTimes);
        final androidx.room.util.TableInfo _existingFavoriteShopsWeeklyOpeningTimes = androidx.room.util.TableInfo.read(db, "favorite_shops_weekly_opening_times");
        if (!_infoFavoriteShopsWeeklyOpeningTimes.equals(_existingFavoriteShopsWeeklyOpeningTimes)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "favorite_shops_weekly_opening_times(com.oblevel.okusuri.local.db.entity.implement.FavoriteShopWeeklyOpeningTimeEntityImpl).\n"
                  + " Expected:\n" + _infoFavoriteShopsWeeklyOpeningTimes + "\n"
                  + " Found:\n" + _existingFavoriteShopsWeeklyOpeningTimes);
        }
        // Seven columns, all required. The sets hold no foreign keys and one non-unique index, on
        // shopId.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAnnouncements = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsAnnouncements.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAnnouncements.put("shopId", new androidx.room.util.TableInfo.Column("shopId", "INTEGER", true, 0, null, 1));
        _columnsAnnouncements.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsAnnouncements.put("content", new androidx.room.util.TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsAnnouncements.put("unread", new androidx.room.util.TableInfo.Column("unread", "INTEGER", true, 0, null, 1));
        _columnsAnnouncements.put("publishedAt", new androidx.room.util.TableInfo.Column("publishedAt", "TEXT", true, 0, null, 1));
        _columnsAnnouncements.put("publishedAtDate", new androidx.room.util.TableInfo.Column("publishedAtDate", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAnnouncements = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAnnouncements = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesAnnouncements.add(new androidx.room.util.TableInfo.Index("index_announcements_shopId", false, Arrays.asList("shopId"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoAnnouncements = new androidx.room.util.TableInfo("announcements", _columnsAnnouncements, _foreignKeysAnnouncements, _indicesAnnouncements);
        final androidx.room.util.TableInfo _existingAnnouncements = androidx.room.util.TableInfo.read(db, "announcements");
        if (!_infoAnnouncements.equals(_existingAnnouncements)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "announcements(com.oblevel.okusuri.local.db.entity.implement.AnnouncementEntityImpl).\n"
                  + " Expected:\n" + _infoAnnouncements + "\n"
                  + " Found:\n" + _existingAnnouncements);
        }
        // Eighteen columns: ten nullable prefixed columns after eight required ones. The sets hold
        // one index on shopId and no foreign keys.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMessages = new HashMap<String, androidx.room.util.TableInfo.Column>(18);
        _columnsMessages.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("shopId", new androidx.room.util.TableInfo.Column("shopId", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("senderType", new androidx.room.util.TableInfo.Column("senderType", "TEXT", true, 0, null, 1));
        _columnsMessages.put("contentTypeCode", new androidx.room.util.TableInfo.Column("contentTypeCode", "TEXT", true, 0, null, 1));
        _columnsMessages.put("content", new androidx.room.util.TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsMessages.put("createdDay", new androidx.room.util.TableInfo.Column("createdDay", "TEXT", true, 0, null, 1));
        _columnsMessages.put("createdTime", new androidx.room.util.TableInfo.Column("createdTime", "TEXT", true, 0, null, 1));
        _columnsMessages.put("deleted", new androidx.room.util.TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("announcement_id", new androidx.room.util.TableInfo.Column("announcement_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("announcement_title", new androidx.room.util.TableInfo.Column("announcement_title", "TEXT", false, 0, null, 1));
        _columnsMessages.put("followUpQuestion_id", new androidx.room.util.TableInfo.Column("followUpQuestion_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("followUpQuestion_answered", new androidx.room.util.TableInfo.Column("followUpQuestion_answered", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("dysphagiaQuestion_id", new androidx.room.util.TableInfo.Column("dysphagiaQuestion_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("dysphagiaQuestion_answered", new androidx.room.util.TableInfo.Column("dysphagiaQuestion_answered", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("videoChat_id", new androidx.room.util.TableInfo.Column("videoChat_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("videoChat_linkText", new androidx.room.util.TableInfo.Column("videoChat_linkText", "TEXT", false, 0, null, 1));
        _columnsMessages.put("payment_billingCode", new androidx.room.util.TableInfo.Column("payment_billingCode", "TEXT", false, 0, null, 1));
        _columnsMessages.put("medicalNotebookPrescription_id", new androidx.room.util.TableInfo.Column("medicalNotebookPrescription_id", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMessages = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesMessages.add(new androidx.room.util.TableInfo.Index("index_messages_shopId", false, Arrays.asList("shopId"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoMessages = new androidx.room.util.TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final androidx.room.util.TableInfo _existingMessages = androidx.room.util.TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "messages(com.oblevel.okusuri.local.db.entity.implement.MessageBasicInformationEntityImpl).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Four columns, of which only patientName is nullable. The sets hold a cascading foreign
        // key to messages and one index on messageId.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMessageNumberingTickets = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsMessageNumberingTickets.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessageNumberingTickets.put("messageId", new androidx.room.util.TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsMessageNumberingTickets.put("patientName", new androidx.room.util.TableInfo.Column("patientName", "TEXT", false, 0, null, 1));
        _columnsMessageNumberingTickets.put("number", new androidx.room.util.TableInfo.Column("number", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMessageNumberingTickets = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysMessageNumberingTickets.add(new androidx.room.util.TableInfo.ForeignKey("messages", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMessageNumberingTickets = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesMessageNumberingTickets.add(new androidx.room.util.TableInfo.Index("index_message_numbering_tickets_messageId", false, Arrays.asList("messageId"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoMessageNumberingTickets = new androidx.room.util.TableInfo("message_numbering_tickets", _columnsMessageNumberingTickets, _foreignKeysMessageNumberingTickets, _indicesMessageNumberingTickets);
        final androidx.room.util.TableInfo _existingMessageNumberingTickets = androidx.room.util.TableInfo.read(db, "message_numbering_tickets");
        if (!_infoMessageNumberingTickets.equals(_existingMessageNumberingTickets)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "message_numbering_tickets(com.oblevel.okusuri.local.db.entity.implement.MessageNumberingTicketEntityImpl).\n"
                  + " Expected:\n" + _infoMessageNumberingTickets + "\n"
                  + " Found:\n" + _existingMessageNumberingTickets);
        }
        // A one-column table. Its set sizes of 0 mean the file must have neither foreign keys nor
        // indexes on it.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMedicalChartsPatients = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
        _columnsMedicalChartsPatients.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMedicalChartsPatients = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMedicalChartsPatients = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMedicalChartsPatients = new androidx.room.util.TableInfo("medical_charts_patients", _columnsMedicalChartsPatients, _foreignKeysMedicalChartsPatients, _indicesMedicalChartsPatients);
        final androidx.room.util.TableInfo _existingMedicalChartsPatients = androidx.room.util.TableInfo.read(db, "medical_charts_patients");
        if (!_infoMedicalChartsPatients.equals(_existingMedicalChartsPatients)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "medical_charts_patients(com.oblevel.okusuri.local.db.entity.implement.MedicalChartPatientEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalChartsPatients + "\n"
                  + " Found:\n" + _existingMedicalChartsPatients);
        }
        // questionId takes key position 1 as the AUTOINCREMENT key, and id is checked as an
        // ordinary required column with position 0.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMedicalChartsQuestions = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
        _columnsMedicalChartsQuestions.put("questionId", new androidx.room.util.TableInfo.Column("questionId", "INTEGER", true, 1, null, 1));
        _columnsMedicalChartsQuestions.put("patientId", new androidx.room.util.TableInfo.Column("patientId", "INTEGER", true, 0, null, 1));
        _columnsMedicalChartsQuestions.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsMedicalChartsQuestions.put("type", new androidx.room.util.TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsMedicalChartsQuestions.put("selected", new androidx.room.util.TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("other", new androidx.room.util.TableInfo.Column("other", "TEXT", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("date", new androidx.room.util.TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("pharmacist_pharmacistName", new androidx.room.util.TableInfo.Column("pharmacist_pharmacistName", "TEXT", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("pharmacist_pharmacyName", new androidx.room.util.TableInfo.Column("pharmacist_pharmacyName", "TEXT", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("pharmacist_tel", new androidx.room.util.TableInfo.Column("pharmacist_tel", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMedicalChartsQuestions = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // patientId references medical_charts_patients.id with CASCADE on delete, which is how
        // questions vanish together with their patient row.
        _foreignKeysMedicalChartsQuestions.add(new androidx.room.util.TableInfo.ForeignKey("medical_charts_patients", "CASCADE", "NO ACTION", Arrays.asList("patientId"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMedicalChartsQuestions = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesMedicalChartsQuestions.add(new androidx.room.util.TableInfo.Index("index_medical_charts_questions_patientId", false, Arrays.asList("patientId"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoMedicalChartsQuestions = new androidx.room.util.TableInfo("medical_charts_questions", _columnsMedicalChartsQuestions, _foreignKeysMedicalChartsQuestions, _indicesMedicalChartsQuestions);
        final androidx.room.util.TableInfo _existingMedicalChartsQuestions = androidx.room.util.TableInfo.read(db, "medical_charts_questions");
        if (!_infoMedicalChartsQuestions.equals(_existingMedicalChartsQuestions)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "medical_charts_questions(com.oblevel.okusuri.local.db.entity.implement.MedicalChartQuestionEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalChartsQuestions + "\n"
                  + " Found:\n" + _existingMedicalChartsQuestions);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMedicalChartsCheckItems = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsMedicalChartsCheckItems.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "INTEGER", true, 1, null, 1));
        _columnsMedicalChartsCheckItems.put("questionId", new androidx.room.util.TableInfo.Column("questionId", "INTEGER", true, 0, null, 1));
        _columnsMedicalChartsCheckItems.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMedicalChartsCheckItems = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // Both sides of this foreign key use the column name questionId: the child column and the
        // local key of medical_charts_questions.
        _foreignKeysMedicalChartsCheckItems.add(new androidx.room.util.TableInfo.ForeignKey("medical_charts_questions", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("questionId")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMedicalChartsCheckItems = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesMedicalChartsCheckItems.add(new androidx.room.util.TableInfo.Index("index_medical_charts_check_items_questionId", false, Arrays.asList("questionId"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoMedicalChartsCheckItems = new androidx.room.util.TableInfo("medical_charts_check_items", _columnsMedicalChartsCheckItems, _foreignKeysMedicalChartsCheckItems, _indicesMedicalChartsCheckItems);
        final androidx.room.util.TableInfo _existingMedicalChartsCheckItems = androidx.room.util.TableInfo.read(db, "medical_charts_check_items");
        if (!_infoMedicalChartsCheckItems.equals(_existingMedicalChartsCheckItems)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "medical_charts_check_items(com.oblevel.okusuri.local.db.entity.implement.MedicalChartCheckItemEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalChartsCheckItems + "\n"
                  + " Found:\n" + _existingMedicalChartsCheckItems);
        }
        // A composite key checked by position. Swapping the 1 and 2 below would describe a key of
        // (itemId, questionId) and fail against the table as created.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMedicalChartAnswerCrossRef = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsMedicalChartAnswerCrossRef.put("questionId", new androidx.room.util.TableInfo.Column("questionId", "INTEGER", true, 1, null, 1));
        // itemId is the second column of the composite primary key, so its position is 2.
        _columnsMedicalChartAnswerCrossRef.put("itemId", new androidx.room.util.TableInfo.Column("itemId", "INTEGER", true, 2, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMedicalChartAnswerCrossRef = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMedicalChartAnswerCrossRef = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The only index expected here is on itemId; the primary key itself is not listed as an
        // index.
        _indicesMedicalChartAnswerCrossRef.add(new androidx.room.util.TableInfo.Index("index_MedicalChartAnswerCrossRef_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoMedicalChartAnswerCrossRef = new androidx.room.util.TableInfo("MedicalChartAnswerCrossRef", _columnsMedicalChartAnswerCrossRef, _foreignKeysMedicalChartAnswerCrossRef, _indicesMedicalChartAnswerCrossRef);
        final androidx.room.util.TableInfo _existingMedicalChartAnswerCrossRef = androidx.room.util.TableInfo.read(db, "MedicalChartAnswerCrossRef");
        if (!_infoMedicalChartAnswerCrossRef.equals(_existingMedicalChartAnswerCrossRef)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "MedicalChartAnswerCrossRef(com.oblevel.okusuri.local.db.entity.implement.MedicalChartAnswerCrossRef).\n"
                  + " Expected:\n" + _infoMedicalChartAnswerCrossRef + "\n"
                  + " Found:\n" + _existingMedicalChartAnswerCrossRef);
        }
        // Two columns, with memo nullable and no keys or indexes beyond the primary key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMedicalNotebookPatients = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsMedicalNotebookPatients.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMedicalNotebookPatients.put("memo", new androidx.room.util.TableInfo.Column("memo", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMedicalNotebookPatients = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMedicalNotebookPatients = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMedicalNotebookPatients = new androidx.room.util.TableInfo("medical_notebook_patients", _columnsMedicalNotebookPatients, _foreignKeysMedicalNotebookPatients, _indicesMedicalNotebookPatients);
        final androidx.room.util.TableInfo _existingMedicalNotebookPatients = androidx.room.util.TableInfo.read(db, "medical_notebook_patients");
        if (!_infoMedicalNotebookPatients.equals(_existingMedicalNotebookPatients)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "medical_notebook_patients(com.oblevel.okusuri.local.db.entity.implement.MedicalNotebookPatientEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalNotebookPatients + "\n"
                  + " Found:\n" + _existingMedicalNotebookPatients);
        }
        // Thirteen columns, matching the CREATE statement: seven required, then six nullable
        // otcMedicine_ columns.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMedicalNotebookPrescriptions = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        _columnsMedicalNotebookPrescriptions.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMedicalNotebookPrescriptions.put("patientId", new androidx.room.util.TableInfo.Column("patientId", "INTEGER", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("prescriptionJahis", new androidx.room.util.TableInfo.Column("prescriptionJahis", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("date", new androidx.room.util.TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("medicineType", new androidx.room.util.TableInfo.Column("medicineType", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("registerFlowType", new androidx.room.util.TableInfo.Column("registerFlowType", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_janCode", new androidx.room.util.TableInfo.Column("otcMedicine_janCode", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_productName", new androidx.room.util.TableInfo.Column("otcMedicine_productName", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_industryCategory", new androidx.room.util.TableInfo.Column("otcMedicine_industryCategory", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_feature", new androidx.room.util.TableInfo.Column("otcMedicine_feature", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_usage", new androidx.room.util.TableInfo.Column("otcMedicine_usage", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_referenceSourceCode", new androidx.room.util.TableInfo.Column("otcMedicine_referenceSourceCode", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMedicalNotebookPrescriptions = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // patientId cascades from medical_notebook_patients.id, so deleting a notebook patient
        // deletes that patient's prescriptions.
        _foreignKeysMedicalNotebookPrescriptions.add(new androidx.room.util.TableInfo.ForeignKey("medical_notebook_patients", "CASCADE", "NO ACTION", Arrays.asList("patientId"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMedicalNotebookPrescriptions = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesMedicalNotebookPrescriptions.add(new androidx.room.util.TableInfo.Index("index_medical_notebook_prescriptions_patientId", false, Arrays.asList("patientId"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoMedicalNotebookPrescriptions = new androidx.room.util.TableInfo("medical_notebook_prescriptions", _columnsMedicalNotebookPrescriptions, _foreignKeysMedicalNotebookPrescriptions, _indicesMedicalNotebookPrescriptions);
        final androidx.room.util.TableInfo _existingMedicalNotebookPrescriptions = androidx.room.util.TableInfo.read(db, "medical_notebook_prescriptions");
        if (!_infoMedicalNotebookPrescriptions.equals(_existingMedicalNotebookPrescriptions)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "medical_notebook_prescriptions(com.oblevel.okusuri.local.db.entity.implement.MedicalNotebookPrescriptionEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalNotebookPrescriptions + "\n"
                  + " Found:\n" + _existingMedicalNotebookPrescriptions);
        }
        // Two required columns, with shopId as the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsChatUpdateTime = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsChatUpdateTime.put("shopId", new androidx.room.util.TableInfo.Column("shopId", "INTEGER", true, 1, null, 1));
        _columnsChatUpdateTime.put("updateAt", new androidx.room.util.TableInfo.Column("updateAt", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysChatUpdateTime = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesChatUpdateTime = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoChatUpdateTime = new androidx.room.util.TableInfo("chat_update_time", _columnsChatUpdateTime, _foreignKeysChatUpdateTime, _indicesChatUpdateTime);
        final androidx.room.util.TableInfo _existingChatUpdateTime = androidx.room.util.TableInfo.read(db, "chat_update_time");
        if (!_infoChatUpdateTime.equals(_existingChatUpdateTime)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "chat_update_time(com.oblevel.okusuri.local.db.entity.implement.ChatUpdateTimeEntityImpl).\n"
                  + " Expected:\n" + _infoChatUpdateTime + "\n"
                  + " Found:\n" + _existingChatUpdateTime);
        }
        // Two required columns, with shopId as the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAlwaysPresentationDialog = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsAlwaysPresentationDialog.put("shopId", new androidx.room.util.TableInfo.Column("shopId", "INTEGER", true, 1, null, 1));
        _columnsAlwaysPresentationDialog.put("showDialog", new androidx.room.util.TableInfo.Column("showDialog", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAlwaysPresentationDialog = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAlwaysPresentationDialog = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAlwaysPresentationDialog = new androidx.room.util.TableInfo("always_presentation_dialog", _columnsAlwaysPresentationDialog, _foreignKeysAlwaysPresentationDialog, _indicesAlwaysPresentationDialog);
        final androidx.room.util.TableInfo _existingAlwaysPresentationDialog = androidx.room.util.TableInfo.read(db, "always_presentation_dialog");
        if (!_infoAlwaysPresentationDialog.equals(_existingAlwaysPresentationDialog)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "always_presentation_dialog(com.oblevel.okusuri.local.db.entity.implement.AlwaysPresentationEntityImpl).\n"
                  + " Expected:\n" + _infoAlwaysPresentationDialog + "\n"
                  + " Found:\n" + _existingAlwaysPresentationDialog);
        }
        // Three columns; only genericChemicals is nullable.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPrescriptionSendParam = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsPrescriptionSendParam.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPrescriptionSendParam.put("genericChemicals", new androidx.room.util.TableInfo.Column("genericChemicals", "INTEGER", false, 0, null, 1));
        _columnsPrescriptionSendParam.put("presentMedicalNotebooks", new androidx.room.util.TableInfo.Column("presentMedicalNotebooks", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysPrescriptionSendParam = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPrescriptionSendParam = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPrescriptionSendParam = new androidx.room.util.TableInfo("prescription_send_param", _columnsPrescriptionSendParam, _foreignKeysPrescriptionSendParam, _indicesPrescriptionSendParam);
        final androidx.room.util.TableInfo _existingPrescriptionSendParam = androidx.room.util.TableInfo.read(db, "prescription_send_param");
        if (!_infoPrescriptionSendParam.equals(_existingPrescriptionSendParam)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "prescription_send_param(com.oblevel.okusuri.local.db.entity.implement.PrescriptionSendParamEntityImpl).\n"
                  + " Expected:\n" + _infoPrescriptionSendParam + "\n"
                  + " Found:\n" + _existingPrescriptionSendParam);
        }
        // Four columns; alarmId is the key and endTime is the only nullable one.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAlarmTimes = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsAlarmTimes.put("alarmId", new androidx.room.util.TableInfo.Column("alarmId", "INTEGER", true, 1, null, 1));
        _columnsAlarmTimes.put("patientId", new androidx.room.util.TableInfo.Column("patientId", "INTEGER", true, 0, null, 1));
        _columnsAlarmTimes.put("startTime", new androidx.room.util.TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsAlarmTimes.put("endTime", new androidx.room.util.TableInfo.Column("endTime", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAlarmTimes = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAlarmTimes = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoAlarmTimes = new androidx.room.util.TableInfo("alarm_times", _columnsAlarmTimes, _foreignKeysAlarmTimes, _indicesAlarmTimes);
        final androidx.room.util.TableInfo _existingAlarmTimes = androidx.room.util.TableInfo.read(db, "alarm_times");
        if (!_infoAlarmTimes.equals(_existingAlarmTimes)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "alarm_times(com.oblevel.okusuri.local.db.entity.implement.AlarmTimeEntityImpl).\n"
                  + " Expected:\n" + _infoAlarmTimes + "\n"
                  + " Found:\n" + _existingAlarmTimes);
        }
        // Two required columns, with patientId as the key.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsMedicineAlarmStampDate = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsMedicineAlarmStampDate.put("patientId", new androidx.room.util.TableInfo.Column("patientId", "INTEGER", true, 1, null, 1));
        _columnsMedicineAlarmStampDate.put("date", new androidx.room.util.TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysMedicineAlarmStampDate = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesMedicineAlarmStampDate = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoMedicineAlarmStampDate = new androidx.room.util.TableInfo("medicine_alarm_stamp_date", _columnsMedicineAlarmStampDate, _foreignKeysMedicineAlarmStampDate, _indicesMedicineAlarmStampDate);
        final androidx.room.util.TableInfo _existingMedicineAlarmStampDate = androidx.room.util.TableInfo.read(db, "medicine_alarm_stamp_date");
        if (!_infoMedicineAlarmStampDate.equals(_existingMedicineAlarmStampDate)) {
          return new androidx.room.RoomOpenHelper.ValidationResult(false, "medicine_alarm_stamp_date(com.oblevel.okusuri.local.db.entity.implement.MedicineAlarmStampDateEntityImpl).\n"
                  + " Expected:\n" + _infoMedicineAlarmStampDate + "\n"
                  + " Found:\n" + _existingMedicineAlarmStampDate);
        }
        // Reached only after all seventeen tables have matched; a null message goes with success.
        return new androidx.room.RoomOpenHelper.ValidationResult(true, null);
      }
    }, "10676f293aa2ea86e6752d5ad66df3c1", "d43b29a3a110bb552954a2287260792d");
    // The RoomOpenHelper is installed as the callback, so the platform helper routes create,
    // upgrade, downgrade and open through it and then to the delegate above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory carried in the configuration picks the SQLite implementation; the helper
    // returned here is the one getOpenHelper gives back later, for example in clearAllTables.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row from the seventeen tables in one transaction while leaving the schema and
   * room_master_table in place. It fails on the main thread because of assertNotMainThread.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable database is fetched before the try so that the finally block can still use it
    // for the checkpoint and VACUUM.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign keys are checked at commit, so the tables can be emptied in any order.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Because deletes cascade, removing parent rows such as messages or medical_charts_questions
      // already empties part of their child tables, and the later DELETE on a child just finds
      // fewer rows or none.
      _db.execSQL("DELETE FROM `patients`");
      _db.execSQL("DELETE FROM `favorite_shops_basic_information`");
      _db.execSQL("DELETE FROM `favorite_shops_weekly_opening_times`");
      _db.execSQL("DELETE FROM `announcements`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `message_numbering_tickets`");
      _db.execSQL("DELETE FROM `medical_charts_patients`");
      _db.execSQL("DELETE FROM `medical_charts_questions`");
      _db.execSQL("DELETE FROM `medical_charts_check_items`");
      _db.execSQL("DELETE FROM `MedicalChartAnswerCrossRef`");
      _db.execSQL("DELETE FROM `medical_notebook_patients`");
      _db.execSQL("DELETE FROM `medical_notebook_prescriptions`");
      _db.execSQL("DELETE FROM `chat_update_time`");
      _db.execSQL("DELETE FROM `always_presentation_dialog`");
      _db.execSQL("DELETE FROM `prescription_send_param`");
      _db.execSQL("DELETE FROM `alarm_times`");
      _db.execSQL("DELETE FROM `medicine_alarm_stamp_date`");
      // Only marks success. If any DELETE throws, this is skipped, endTransaction rolls back, and
      // every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction first lets the checkpoint and VACUUM below run outside it.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file; the returned cursor
      // is closed at once so it holds no resources.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction. If a caller had an outer transaction
      // open, this check is false and VACUUM is skipped, so freed pages stay in the file until a
      // later vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The shadow-table map is empty because there are no FTS tables, and the view map is empty
   * because no views are declared. The seventeen names are the tables the tracker watches; a table
   * left out here would change without notifying any observer.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);

    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "patients","favorite_shops_basic_information","favorite_shops_weekly_opening_times","announcements","messages","message_numbering_tickets","medical_charts_patients","medical_charts_questions","medical_charts_check_items","MedicalChartAnswerCrossRef","medical_notebook_patients","medical_notebook_prescriptions","chat_update_time","always_presentation_dialog","prescription_send_param","alarm_times","medicine_alarm_stamp_date");
  }

  /**
   * Declares no automatic migrations: it ignores the map and returns a new empty list on each
   * call.
   */
  @Override
  public List getAutoMigrations(final Map map) {
    return new ArrayList();
  }

  /**
   * No automatic migration needs a spec, so a new empty set is returned each time.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  /**
   * Maps each DAO interface to the value returned by a static method of its implementation class,
   * for eleven DAOs in all. MedicalChartDao and MedicineAlarmStampDao take getRequiredConverters;
   * the others take emptyList or getEmptyList.
   */
  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(PatientDao.class, PatientDaoImpl.emptyList());
    _typeConvertersMap.put(FavoriteShopDao.class, FavoriteShopDaoImpl.emptyList());
    _typeConvertersMap.put(AnnouncementDao.class, AnnouncementDao_Impl.getEmptyList());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.emptyList());
    _typeConvertersMap.put(MedicalChartDao.class, MedicalChartDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MedicalNotebookDao.class, NotebookDaoImpl.emptyList());
    _typeConvertersMap.put(ChatUpdateTimeDao.class, ChatUpdateTimeDaoImpl.emptyList());
    _typeConvertersMap.put(AlwaysPresentationDao.class, AlwaysPresentationDao_Impl.getEmptyList());
    _typeConvertersMap.put(PrescriptionSendParamDao.class, PrescriptionSendParamDao_Impl.getEmptyList());
    _typeConvertersMap.put(AlarmTimeDao.class, AlarmTimeDao_Impl.getEmptyList());
    _typeConvertersMap.put(MedicineAlarmStampDao.class, MedicineAlarmStampDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking. The first check skips the lock once the DAO exists. The second check
   * inside the lock stops two threads that both saw null from building two instances: if A and B
   * both see null, A enters and builds the DAO, and B enters afterwards, finds it set and returns
   * A's instance.
   */
  @Override
  public AlarmTimeDao alarmTimeDao() {
    if (_alarmTimeDao != null) {
      return _alarmTimeDao;
    } else {
      // All accessors lock the same object, so building one DAO briefly holds up the slow path of
      // every other accessor but never the fast path.
      synchronized(this) {
        if(_alarmTimeDao == null) {
          _alarmTimeDao = new AlarmTimeDao_Impl(this);
        }
        // Returned from inside the lock, so a thread that waited here gets the instance stored by
        // whichever thread entered first.
        return _alarmTimeDao;
      }
    }
  }

  /**
   * Same double-checked scheme as alarmTimeDao, building an AlwaysPresentationDao_Impl bound to
   * this database on the first call.
   */
  @Override
  public AlwaysPresentationDao alwaysPresentationDao() {
    if (_alwaysPresentationDao != null) {
      return _alwaysPresentationDao;
    } else {
      synchronized(this) {
        if(_alwaysPresentationDao == null) {
          _alwaysPresentationDao = new AlwaysPresentationDao_Impl(this);
        }
        return _alwaysPresentationDao;
      }
    }
  }

  /**
   * Same scheme, building an AnnouncementDao_Impl bound to this database on the first call.
   */
  @Override
  public AnnouncementDao announcementDao() {
    if (_announcementDao != null) {
      return _announcementDao;
    } else {
      synchronized(this) {
        if(_announcementDao == null) {
          _announcementDao = new AnnouncementDao_Impl(this);
        }
        return _announcementDao;
      }
    }
  }

  /**
   * Same scheme, building a ChatUpdateTimeDaoImpl bound to this database on the first call.
   */
  @Override
  public ChatUpdateTimeDao chatUpdateTimeDao() {
    if (_chatUpdateTimeDao != null) {
      return _chatUpdateTimeDao;
    } else {
      synchronized(this) {
        if(_chatUpdateTimeDao == null) {
          _chatUpdateTimeDao = new ChatUpdateTimeDaoImpl(this);
        }
        return _chatUpdateTimeDao;
      }
    }
  }

  /**
   * Same scheme, building a FavoriteShopDaoImpl bound to this database on the first call.
   */
  @Override
  public FavoriteShopDao favoriteShopDao() {
    if (_favoriteShopDao != null) {
      return _favoriteShopDao;
    } else {
      synchronized(this) {
        if(_favoriteShopDao == null) {
          _favoriteShopDao = new FavoriteShopDaoImpl(this);
        }
        return _favoriteShopDao;
      }
    }
  }

  /**
   * Same scheme, building a MedicalChartDaoImpl bound to this database on the first call.
   */
  @Override
  public MedicalChartDao medicalChartDao() {
    if (_medicalChartDao != null) {
      return _medicalChartDao;
    } else {
      synchronized(this) {
        if(_medicalChartDao == null) {
          _medicalChartDao = new MedicalChartDaoImpl(this);
        }
        return _medicalChartDao;
      }
    }
  }

  /**
   * Same scheme. The implementation class here is NotebookDaoImpl, the same class whose emptyList
   * result is registered under MedicalNotebookDao in getRequiredTypeConverters.
   */
  @Override
  public MedicalNotebookDao medicalNotebookDao() {
    if (_medicalNotebookDao != null) {
      return _medicalNotebookDao;
    } else {
      synchronized(this) {
        if(_medicalNotebookDao == null) {
          _medicalNotebookDao = new NotebookDaoImpl(this);
        }
        return _medicalNotebookDao;
      }
    }
  }

  /**
   * Same scheme, building a MedicineAlarmStampDaoImpl bound to this database on the first call.
   */
  @Override
  public MedicineAlarmStampDao medicineAlarmStampDao() {
    if (_medicineAlarmStampDao != null) {
      return _medicineAlarmStampDao;
    } else {
      synchronized(this) {
        if(_medicineAlarmStampDao == null) {
          _medicineAlarmStampDao = new MedicineAlarmStampDaoImpl(this);
        }
        return _medicineAlarmStampDao;
      }
    }
  }

  /**
   * Same scheme, building a MessageDaoImpl bound to this database on the first call.
   */
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Same scheme, building a PatientDaoImpl bound to this database on the first call.
   */
  @Override
  public PatientDao patientDao() {
    if (_patientDao != null) {
      return _patientDao;
    } else {
      synchronized(this) {
        if(_patientDao == null) {
          _patientDao = new PatientDaoImpl(this);
        }
        return _patientDao;
      }
    }
  }

  /**
   * Same scheme, building a PrescriptionSendParamDao_Impl bound to this database on the first
   * call. This is the last of the eleven accessors, one for each DAO field declared above.
   */
  @Override
  public PrescriptionSendParamDao prescriptionSendParamDao() {
    if (_prescriptionSendParamDao != null) {
      return _prescriptionSendParamDao;
    } else {
      synchronized(this) {
        if(_prescriptionSendParamDao == null) {
          _prescriptionSendParamDao = new PrescriptionSendParamDao_Impl(this);
        }
        return _prescriptionSendParamDao;
      }
    }
  }
}
