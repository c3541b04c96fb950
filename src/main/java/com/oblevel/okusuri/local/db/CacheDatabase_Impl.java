package com.oblevel.okusuri.local.db;

import androidx.room.InvalidationTracker;
import app.database.AlarmTimeDao;
import app.database.AlarmTimeDao_Impl;
import app.database.AlwaysPresentationDao;
import app.database.AlwaysPresentationDao_Impl;
import app.database.AnnouncementDao;
import app.database.AnnouncementDao_Impl;
import database.ChatUpdateTimeDao;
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
import database.PrescriptionSendParamDao;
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
 * Holds the schema of 17 tables and 11 lazily built DAOs. A table's definition lives in four
 * places that must agree: creation in a(), dropping in b(), the check in g(), and the
 * InvalidationTracker list.
 */
public final class CacheDatabase_Impl extends CacheDatabase {
  /**
   * The DAO fields are volatile because the getters read them outside the lock. Without volatile,
   * a thread could see the reference before the constructor's writes are visible. Each field
   * starts null and is assigned at most once.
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

  @Override
  protected M0.h_2 h(final I0.f_2 config) {
    // Two hash strings travel with this callback. The first must equal the identity_hash written
    // into room_master_table in a().
    final I0.t_2 _openCallback = new I0.t_2(config, new I0.t_2.b_2(1) {
      @Override
      public void a(final M0.g_2 db) {
        // Each statement here has a matching block in g(), and the table name also appears in b()
        // and in the InvalidationTracker list. Edit all four together.
        db.s("CREATE TABLE IF NOT EXISTS `patients` (`id` INTEGER NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastNameKana` TEXT NOT NULL, `firstNameKana` TEXT NOT NULL, `sexCode` INTEGER NOT NULL, `birthOn` TEXT NOT NULL, `age` INTEGER NOT NULL, `weight` TEXT, `relationshipCode` INTEGER NOT NULL, `tel` TEXT, PRIMARY KEY(`id`))");
        db.s("CREATE TABLE IF NOT EXISTS `favorite_shops_basic_information` (`id` INTEGER NOT NULL, `sequenceNumber` INTEGER NOT NULL, `shopName` TEXT NOT NULL, `branchName` TEXT, `todayOpeningTime` TEXT NOT NULL, `tel` TEXT NOT NULL, `address` TEXT NOT NULL, `longitude` TEXT, `latitude` TEXT, `enableCheckedIn` INTEGER NOT NULL, `logoUrl` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `openShopRemark` TEXT, `operationStatus` INTEGER NOT NULL, `enableNumbering` INTEGER NOT NULL, `enableChat` INTEGER NOT NULL, `chatableHour` TEXT NOT NULL, `homepageUrl` TEXT NOT NULL, `alwaysPresentMedicalNotebook` INTEGER NOT NULL, `autoShareToReceiptComputer` INTEGER NOT NULL, `supportElectronicPrescription` INTEGER NOT NULL, `enableMedicalNotebookAutoRegistration` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting a shop from favorite_shops_basic_information also deletes its opening-time
        // rows. A row inserted without a color gets 'normal'.
        db.s("CREATE TABLE IF NOT EXISTS `favorite_shops_weekly_opening_times` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopId` INTEGER NOT NULL, `openTime` TEXT NOT NULL, `dayName` TEXT NOT NULL, `color` TEXT NOT NULL DEFAULT 'normal', FOREIGN KEY(`shopId`) REFERENCES `favorite_shops_basic_information`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.s("CREATE INDEX IF NOT EXISTS `index_favorite_shops_weekly_opening_times_shopId` ON `favorite_shops_weekly_opening_times` (`shopId`)");
        // shopId is indexed but has no foreign key, so announcements stay when their favorite shop
        // row is deleted.
        db.s("CREATE TABLE IF NOT EXISTS `announcements` (`id` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `unread` INTEGER NOT NULL, `publishedAt` TEXT NOT NULL, `publishedAtDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.s("CREATE INDEX IF NOT EXISTS `index_announcements_shopId` ON `announcements` (`shopId`)");
        // shopId has no foreign key either, so messages stay when a favorite shop is deleted.
        // Every prefixed column group is nullable, so a row may hold any of them or none.
        // medicalNotebookPrescription_id is not a foreign key to medical_notebook_prescriptions.
        db.s("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `shopId` INTEGER NOT NULL, `senderType` TEXT NOT NULL, `contentTypeCode` TEXT NOT NULL, `content` TEXT NOT NULL, `createdDay` TEXT NOT NULL, `createdTime` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `announcement_id` INTEGER, `announcement_title` TEXT, `followUpQuestion_id` INTEGER, `followUpQuestion_answered` INTEGER, `dysphagiaQuestion_id` INTEGER, `dysphagiaQuestion_answered` INTEGER, `videoChat_id` INTEGER, `videoChat_linkText` TEXT, `payment_billingCode` TEXT, `medicalNotebookPrescription_id` INTEGER, PRIMARY KEY(`id`))");
        db.s("CREATE INDEX IF NOT EXISTS `index_messages_shopId` ON `messages` (`shopId`)");
        // Deleting a message also deletes its numbering tickets. patientName may be null, while
        // number may not.
        db.s("CREATE TABLE IF NOT EXISTS `message_numbering_tickets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `patientName` TEXT, `number` TEXT NOT NULL, FOREIGN KEY(`messageId`) REFERENCES `messages`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.s("CREATE INDEX IF NOT EXISTS `index_message_numbering_tickets_messageId` ON `message_numbering_tickets` (`messageId`)");
        db.s("CREATE TABLE IF NOT EXISTS `medical_charts_patients` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // questionId is the row key. The separate id column is neither a key nor unique, so the
        // same id may appear under several patients. Example: deleting patient 5 from
        // medical_charts_patients removes every question with patientId 5. Through the next
        // table's foreign key it also removes every check item under those questions. This needs
        // foreign keys switched on in d().
        db.s("CREATE TABLE IF NOT EXISTS `medical_charts_questions` (`questionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patientId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `selected` INTEGER, `other` TEXT, `date` TEXT, `pharmacist_pharmacistName` TEXT, `pharmacist_pharmacyName` TEXT, `pharmacist_tel` TEXT, FOREIGN KEY(`patientId`) REFERENCES `medical_charts_patients`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.s("CREATE INDEX IF NOT EXISTS `index_medical_charts_questions_patientId` ON `medical_charts_questions` (`patientId`)");
        // The foreign key targets medical_charts_questions.questionId, the autoincrement key, not
        // that table's id column.
        db.s("CREATE TABLE IF NOT EXISTS `medical_charts_check_items` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questionId` INTEGER NOT NULL, `name` TEXT NOT NULL, FOREIGN KEY(`questionId`) REFERENCES `medical_charts_questions`(`questionId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.s("CREATE INDEX IF NOT EXISTS `index_medical_charts_check_items_questionId` ON `medical_charts_check_items` (`questionId`)");
        // This table has no foreign keys. Deleting a question or a check item leaves its rows
        // here, and cascades never reach this table. questionId leads the composite key, which
        // already indexes it, so only itemId gets a separate index below.
        db.s("CREATE TABLE IF NOT EXISTS `MedicalChartAnswerCrossRef` (`questionId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, PRIMARY KEY(`questionId`, `itemId`))");
        db.s("CREATE INDEX IF NOT EXISTS `index_MedicalChartAnswerCrossRef_itemId` ON `MedicalChartAnswerCrossRef` (`itemId`)");
        db.s("CREATE TABLE IF NOT EXISTS `medical_notebook_patients` (`id` INTEGER NOT NULL, `memo` TEXT, PRIMARY KEY(`id`))");
        // id is a plain key with no AUTOINCREMENT, so a row inserted with an existing id conflicts
        // with that key. Rows are deleted along with their medical_notebook_patients row.
        db.s("CREATE TABLE IF NOT EXISTS `medical_notebook_prescriptions` (`id` INTEGER NOT NULL, `patientId` INTEGER NOT NULL, `prescriptionJahis` TEXT NOT NULL, `date` TEXT NOT NULL, `medicineType` TEXT NOT NULL, `title` TEXT NOT NULL, `registerFlowType` TEXT NOT NULL, `otcMedicine_janCode` TEXT, `otcMedicine_productName` TEXT, `otcMedicine_industryCategory` TEXT, `otcMedicine_feature` TEXT, `otcMedicine_usage` TEXT, `otcMedicine_referenceSourceCode` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`patientId`) REFERENCES `medical_notebook_patients`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.s("CREATE INDEX IF NOT EXISTS `index_medical_notebook_prescriptions_patientId` ON `medical_notebook_prescriptions` (`patientId`)");
        // shopId is the key, so each shop has at most one update time.
        db.s("CREATE TABLE IF NOT EXISTS `chat_update_time` (`shopId` INTEGER NOT NULL, `updateAt` TEXT NOT NULL, PRIMARY KEY(`shopId`))");
        // shopId is the key, so each shop has at most one showDialog flag.
        db.s("CREATE TABLE IF NOT EXISTS `always_presentation_dialog` (`shopId` INTEGER NOT NULL, `showDialog` INTEGER NOT NULL, PRIMARY KEY(`shopId`))");
        // genericChemicals is the only nullable column. presentMedicalNotebooks must always be
        // set.
        db.s("CREATE TABLE IF NOT EXISTS `prescription_send_param` (`id` INTEGER NOT NULL, `genericChemicals` INTEGER, `presentMedicalNotebooks` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // With AUTOINCREMENT, SQLite never reuses an alarmId, even after the highest one is
        // deleted. patientId has no foreign key and no index, so no patient table deletion removes
        // these rows. endTime may be null.
        db.s("CREATE TABLE IF NOT EXISTS `alarm_times` (`alarmId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `patientId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER)");
        // patientId is the key, so each patient holds at most one stamp date. A second insert for
        // the same patient conflicts with the key.
        db.s("CREATE TABLE IF NOT EXISTS `medicine_alarm_stamp_date` (`patientId` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`patientId`))");
        db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first string passed with the callback at the end of
        // h(), so change both together. INSERT OR REPLACE with a fixed id keeps exactly one row in
        // room_master_table, even when these statements run again.
        db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '10676f293aa2ea86e6752d5ad66df3c1')");
      }

      @Override
      public void b(final M0.g_2 db) {
        // Every table created in a() must be listed here. Creation uses IF NOT EXISTS, so if a()
        // runs after this, a table left undropped keeps its old columns and g() reports the
        // mismatch.
        db.s("DROP TABLE IF EXISTS `patients`");
        db.s("DROP TABLE IF EXISTS `favorite_shops_basic_information`");
        db.s("DROP TABLE IF EXISTS `favorite_shops_weekly_opening_times`");
        db.s("DROP TABLE IF EXISTS `announcements`");
        db.s("DROP TABLE IF EXISTS `messages`");
        db.s("DROP TABLE IF EXISTS `message_numbering_tickets`");
        db.s("DROP TABLE IF EXISTS `medical_charts_patients`");
        db.s("DROP TABLE IF EXISTS `medical_charts_questions`");
        db.s("DROP TABLE IF EXISTS `medical_charts_check_items`");
        db.s("DROP TABLE IF EXISTS `MedicalChartAnswerCrossRef`");
        db.s("DROP TABLE IF EXISTS `medical_notebook_patients`");
        db.s("DROP TABLE IF EXISTS `medical_notebook_prescriptions`");
        db.s("DROP TABLE IF EXISTS `chat_update_time`");
        db.s("DROP TABLE IF EXISTS `always_presentation_dialog`");
        db.s("DROP TABLE IF EXISTS `prescription_send_param`");
        db.s("DROP TABLE IF EXISTS `alarm_times`");
        db.s("DROP TABLE IF EXISTS `medicine_alarm_stamp_date`");
        final List _callbacks = CacheDatabase_Impl.this.h;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Any registered callback makes this fail.
          if (_iterator.hasNext()) {
            android.support.v4.media.session.b_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void c(final M0.g_2 db) {
        final List _callbacks = CacheDatabase_Impl.this.h;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Any registered callback makes this fail.
          if (_iterator.hasNext()) {
            android.support.v4.media.session.b_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void d(final M0.g_2 db) {
        CacheDatabase_Impl.this.a = db;
        db.s("PRAGMA foreign_keys = ON");
        CacheDatabase_Impl.this.w(db);
        final List _callbacks = CacheDatabase_Impl.this.h;
        if (_callbacks != null) {
          final Iterator _iterator = _callbacks.iterator();
          // Any registered callback makes this fail.
          if (_iterator.hasNext()) {
            android.support.v4.media.session.b_2.a(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void e(final M0.g_2 db) {
      }

      @Override
      public void f(final M0.g_2 db) {
        J0.b_2.a(db);
      }

      @Override
      public I0.t_2.c_2 g(final M0.g_2 db) {
        // Each entry must mirror its column in the CREATE statement of a(). The boolean is true
        // exactly where the column is NOT NULL. The number is the column's position in the primary
        // key, 0 when it is not part of the key. The next argument is the literal DEFAULT text, or
        // null. Any drift makes equals() fail, and this method then returns false for that table.
        final HashMap<String, J0.f_2.a_2> _columnsPatients = new HashMap<String, J0.f_2.a_2>(11);
        _columnsPatients.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPatients.put("lastName", new J0.f_2.a_2("lastName", "TEXT", true, 0, null, 1));
        _columnsPatients.put("firstName", new J0.f_2.a_2("firstName", "TEXT", true, 0, null, 1));
        _columnsPatients.put("lastNameKana", new J0.f_2.a_2("lastNameKana", "TEXT", true, 0, null, 1));
        _columnsPatients.put("firstNameKana", new J0.f_2.a_2("firstNameKana", "TEXT", true, 0, null, 1));
        _columnsPatients.put("sexCode", new J0.f_2.a_2("sexCode", "INTEGER", true, 0, null, 1));
        _columnsPatients.put("birthOn", new J0.f_2.a_2("birthOn", "TEXT", true, 0, null, 1));
        _columnsPatients.put("age", new J0.f_2.a_2("age", "INTEGER", true, 0, null, 1));
        _columnsPatients.put("weight", new J0.f_2.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsPatients.put("relationshipCode", new J0.f_2.a_2("relationshipCode", "INTEGER", true, 0, null, 1));
        _columnsPatients.put("tel", new J0.f_2.a_2("tel", "TEXT", false, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysPatients = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesPatients = new HashSet<J0.f_2.e_2>(0);
        final J0.f_2 _infoPatients = new J0.f_2("patients", _columnsPatients, _foreignKeysPatients, _indicesPatients);
        final J0.f_2 _existingPatients = J0.f_2.a(db, "patients");
        // The failure text names the table and its entity class, and prints both the expected and
        // the found definitions for comparison.
        if (!_infoPatients.equals(_existingPatients)) {
          return new I0.t_2.c_2(false, "patients(com.oblevel.okusuri.local.db.entity.implement.PatientEntityImpl).\n"
                  + " Expected:\n" + _infoPatients + "\n"
                  + " Found:\n" + _existingPatients);
        }
        final HashMap<String, J0.f_2.a_2> _columnsFavoriteShopsBasicInformation = new HashMap<String, J0.f_2.a_2>(22);
        _columnsFavoriteShopsBasicInformation.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteShopsBasicInformation.put("sequenceNumber", new J0.f_2.a_2("sequenceNumber", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("shopName", new J0.f_2.a_2("shopName", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("branchName", new J0.f_2.a_2("branchName", "TEXT", false, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("todayOpeningTime", new J0.f_2.a_2("todayOpeningTime", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("tel", new J0.f_2.a_2("tel", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("address", new J0.f_2.a_2("address", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("longitude", new J0.f_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("latitude", new J0.f_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("enableCheckedIn", new J0.f_2.a_2("enableCheckedIn", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("logoUrl", new J0.f_2.a_2("logoUrl", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("iconUrl", new J0.f_2.a_2("iconUrl", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("openShopRemark", new J0.f_2.a_2("openShopRemark", "TEXT", false, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("operationStatus", new J0.f_2.a_2("operationStatus", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("enableNumbering", new J0.f_2.a_2("enableNumbering", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("enableChat", new J0.f_2.a_2("enableChat", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("chatableHour", new J0.f_2.a_2("chatableHour", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("homepageUrl", new J0.f_2.a_2("homepageUrl", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("alwaysPresentMedicalNotebook", new J0.f_2.a_2("alwaysPresentMedicalNotebook", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("autoShareToReceiptComputer", new J0.f_2.a_2("autoShareToReceiptComputer", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("supportElectronicPrescription", new J0.f_2.a_2("supportElectronicPrescription", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsBasicInformation.put("enableMedicalNotebookAutoRegistration", new J0.f_2.a_2("enableMedicalNotebookAutoRegistration", "INTEGER", true, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysFavoriteShopsBasicInformation = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesFavoriteShopsBasicInformation = new HashSet<J0.f_2.e_2>(0);
        final J0.f_2 _infoFavoriteShopsBasicInformation = new J0.f_2("favorite_shops_basic_information", _columnsFavoriteShopsBasicInformation, _foreignKeysFavoriteShopsBasicInformation, _indicesFavoriteShopsBasicInformation);
        final J0.f_2 _existingFavoriteShopsBasicInformation = J0.f_2.a(db, "favorite_shops_basic_information");
        if (!_infoFavoriteShopsBasicInformation.equals(_existingFavoriteShopsBasicInformation)) {
          return new I0.t_2.c_2(false, "favorite_shops_basic_information(com.oblevel.okusuri.local.db.entity.implement.FavoriteShopBasicInformationEntityImpl).\n"
                  + " Expected:\n" + _infoFavoriteShopsBasicInformation + "\n"
                  + " Found:\n" + _existingFavoriteShopsBasicInformation);
        }
        final HashMap<String, J0.f_2.a_2> _columnsFavoriteShopsWeeklyOpeningTimes = new HashMap<String, J0.f_2.a_2>(5);
        _columnsFavoriteShopsWeeklyOpeningTimes.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteShopsWeeklyOpeningTimes.put("shopId", new J0.f_2.a_2("shopId", "INTEGER", true, 0, null, 1));
        _columnsFavoriteShopsWeeklyOpeningTimes.put("openTime", new J0.f_2.a_2("openTime", "TEXT", true, 0, null, 1));
        _columnsFavoriteShopsWeeklyOpeningTimes.put("dayName", new J0.f_2.a_2("dayName", "TEXT", true, 0, null, 1));
        // The expected default is the quoted text "'normal'", exactly as written in the CREATE
        // statement. The quotes are part of the value compared.
        _columnsFavoriteShopsWeeklyOpeningTimes.put("color", new J0.f_2.a_2("color", "TEXT", true, 0, "'normal'", 1));
        final HashSet<J0.f_2.c_2> _foreignKeysFavoriteShopsWeeklyOpeningTimes = new HashSet<J0.f_2.c_2>(1);
        // The second argument is the ON DELETE action and the third the ON UPDATE action. The SQL
        // lists them the other way round: ON UPDATE NO ACTION ON DELETE CASCADE.
        _foreignKeysFavoriteShopsWeeklyOpeningTimes.add(new J0.f_2.c_2("favorite_shops_basic_information", "CASCADE", "NO ACTION", Arrays.asList("shopId"), Arrays.asList("id")));
        final HashSet<J0.f_2.e_2> _indicesFavoriteShopsWeeklyOpeningTimes = new HashSet<J0.f_2.e_2>(1);
        // false matches a plain CREATE INDEX, which is not UNIQUE. The order list holds one "ASC"
        // per indexed column.
        _indicesFavoriteShopsWeeklyOpeningTimes.add(new J0.f_2.e_2("index_favorite_shops_weekly_opening_times_shopId", false, Arrays.asList("shopId"), Arrays.asList("ASC")));
        final J0.f_2 _infoFavoriteShopsWeeklyOpeningTimes = new J0.f_2("favorite_shops_weekly_opening_times", _columnsFavoriteShopsWeeklyOpeningTimes, _foreignKeysFavoriteShopsWeeklyOpeningTimes, _indicesFavoriteShopsWeeklyOpeningTimes);
        final J0.f_2 _existingFavoriteShopsWeeklyOpeningTimes = J0.f_2.a(db, "favorite_shops_weekly_opening_times");
        if (!_infoFavoriteShopsWeeklyOpeningTimes.equals(_existingFavoriteShopsWeeklyOpeningTimes)) {
          return new I0.t_2.c_2(false, "favorite_shops_weekly_opening_times(com.oblevel.okusuri.local.db.entity.implement.FavoriteShopWeeklyOpeningTimeEntityImpl).\n"
                  + " Expected:\n" + _infoFavoriteShopsWeeklyOpeningTimes + "\n"
                  + " Found:\n" + _existingFavoriteShopsWeeklyOpeningTimes);
        }
        final HashMap<String, J0.f_2.a_2> _columnsAnnouncements = new HashMap<String, J0.f_2.a_2>(7);
        _columnsAnnouncements.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAnnouncements.put("shopId", new J0.f_2.a_2("shopId", "INTEGER", true, 0, null, 1));
        _columnsAnnouncements.put("title", new J0.f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsAnnouncements.put("content", new J0.f_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsAnnouncements.put("unread", new J0.f_2.a_2("unread", "INTEGER", true, 0, null, 1));
        _columnsAnnouncements.put("publishedAt", new J0.f_2.a_2("publishedAt", "TEXT", true, 0, null, 1));
        _columnsAnnouncements.put("publishedAtDate", new J0.f_2.a_2("publishedAtDate", "INTEGER", true, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysAnnouncements = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesAnnouncements = new HashSet<J0.f_2.e_2>(1);
        _indicesAnnouncements.add(new J0.f_2.e_2("index_announcements_shopId", false, Arrays.asList("shopId"), Arrays.asList("ASC")));
        final J0.f_2 _infoAnnouncements = new J0.f_2("announcements", _columnsAnnouncements, _foreignKeysAnnouncements, _indicesAnnouncements);
        final J0.f_2 _existingAnnouncements = J0.f_2.a(db, "announcements");
        if (!_infoAnnouncements.equals(_existingAnnouncements)) {
          return new I0.t_2.c_2(false, "announcements(com.oblevel.okusuri.local.db.entity.implement.AnnouncementEntityImpl).\n"
                  + " Expected:\n" + _infoAnnouncements + "\n"
                  + " Found:\n" + _existingAnnouncements);
        }
        final HashMap<String, J0.f_2.a_2> _columnsMessages = new HashMap<String, J0.f_2.a_2>(18);
        _columnsMessages.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("shopId", new J0.f_2.a_2("shopId", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("senderType", new J0.f_2.a_2("senderType", "TEXT", true, 0, null, 1));
        _columnsMessages.put("contentTypeCode", new J0.f_2.a_2("contentTypeCode", "TEXT", true, 0, null, 1));
        _columnsMessages.put("content", new J0.f_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsMessages.put("createdDay", new J0.f_2.a_2("createdDay", "TEXT", true, 0, null, 1));
        _columnsMessages.put("createdTime", new J0.f_2.a_2("createdTime", "TEXT", true, 0, null, 1));
        _columnsMessages.put("deleted", new J0.f_2.a_2("deleted", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("announcement_id", new J0.f_2.a_2("announcement_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("announcement_title", new J0.f_2.a_2("announcement_title", "TEXT", false, 0, null, 1));
        _columnsMessages.put("followUpQuestion_id", new J0.f_2.a_2("followUpQuestion_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("followUpQuestion_answered", new J0.f_2.a_2("followUpQuestion_answered", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("dysphagiaQuestion_id", new J0.f_2.a_2("dysphagiaQuestion_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("dysphagiaQuestion_answered", new J0.f_2.a_2("dysphagiaQuestion_answered", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("videoChat_id", new J0.f_2.a_2("videoChat_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("videoChat_linkText", new J0.f_2.a_2("videoChat_linkText", "TEXT", false, 0, null, 1));
        _columnsMessages.put("payment_billingCode", new J0.f_2.a_2("payment_billingCode", "TEXT", false, 0, null, 1));
        _columnsMessages.put("medicalNotebookPrescription_id", new J0.f_2.a_2("medicalNotebookPrescription_id", "INTEGER", false, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysMessages = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesMessages = new HashSet<J0.f_2.e_2>(1);
        _indicesMessages.add(new J0.f_2.e_2("index_messages_shopId", false, Arrays.asList("shopId"), Arrays.asList("ASC")));
        final J0.f_2 _infoMessages = new J0.f_2("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final J0.f_2 _existingMessages = J0.f_2.a(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new I0.t_2.c_2(false, "messages(com.oblevel.okusuri.local.db.entity.implement.MessageBasicInformationEntityImpl).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        final HashMap<String, J0.f_2.a_2> _columnsMessageNumberingTickets = new HashMap<String, J0.f_2.a_2>(4);
        _columnsMessageNumberingTickets.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMessageNumberingTickets.put("messageId", new J0.f_2.a_2("messageId", "INTEGER", true, 0, null, 1));
        _columnsMessageNumberingTickets.put("patientName", new J0.f_2.a_2("patientName", "TEXT", false, 0, null, 1));
        _columnsMessageNumberingTickets.put("number", new J0.f_2.a_2("number", "TEXT", true, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysMessageNumberingTickets = new HashSet<J0.f_2.c_2>(1);
        _foreignKeysMessageNumberingTickets.add(new J0.f_2.c_2("messages", "CASCADE", "NO ACTION", Arrays.asList("messageId"), Arrays.asList("id")));
        final HashSet<J0.f_2.e_2> _indicesMessageNumberingTickets = new HashSet<J0.f_2.e_2>(1);
        _indicesMessageNumberingTickets.add(new J0.f_2.e_2("index_message_numbering_tickets_messageId", false, Arrays.asList("messageId"), Arrays.asList("ASC")));
        final J0.f_2 _infoMessageNumberingTickets = new J0.f_2("message_numbering_tickets", _columnsMessageNumberingTickets, _foreignKeysMessageNumberingTickets, _indicesMessageNumberingTickets);
        final J0.f_2 _existingMessageNumberingTickets = J0.f_2.a(db, "message_numbering_tickets");
        if (!_infoMessageNumberingTickets.equals(_existingMessageNumberingTickets)) {
          return new I0.t_2.c_2(false, "message_numbering_tickets(com.oblevel.okusuri.local.db.entity.implement.MessageNumberingTicketEntityImpl).\n"
                  + " Expected:\n" + _infoMessageNumberingTickets + "\n"
                  + " Found:\n" + _existingMessageNumberingTickets);
        }
        final HashMap<String, J0.f_2.a_2> _columnsMedicalChartsPatients = new HashMap<String, J0.f_2.a_2>(1);
        _columnsMedicalChartsPatients.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysMedicalChartsPatients = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesMedicalChartsPatients = new HashSet<J0.f_2.e_2>(0);
        final J0.f_2 _infoMedicalChartsPatients = new J0.f_2("medical_charts_patients", _columnsMedicalChartsPatients, _foreignKeysMedicalChartsPatients, _indicesMedicalChartsPatients);
        final J0.f_2 _existingMedicalChartsPatients = J0.f_2.a(db, "medical_charts_patients");
        if (!_infoMedicalChartsPatients.equals(_existingMedicalChartsPatients)) {
          return new I0.t_2.c_2(false, "medical_charts_patients(com.oblevel.okusuri.local.db.entity.implement.MedicalChartPatientEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalChartsPatients + "\n"
                  + " Found:\n" + _existingMedicalChartsPatients);
        }
        final HashMap<String, J0.f_2.a_2> _columnsMedicalChartsQuestions = new HashMap<String, J0.f_2.a_2>(10);
        _columnsMedicalChartsQuestions.put("questionId", new J0.f_2.a_2("questionId", "INTEGER", true, 1, null, 1));
        _columnsMedicalChartsQuestions.put("patientId", new J0.f_2.a_2("patientId", "INTEGER", true, 0, null, 1));
        _columnsMedicalChartsQuestions.put("id", new J0.f_2.a_2("id", "INTEGER", true, 0, null, 1));
        _columnsMedicalChartsQuestions.put("type", new J0.f_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsMedicalChartsQuestions.put("selected", new J0.f_2.a_2("selected", "INTEGER", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("other", new J0.f_2.a_2("other", "TEXT", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("date", new J0.f_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("pharmacist_pharmacistName", new J0.f_2.a_2("pharmacist_pharmacistName", "TEXT", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("pharmacist_pharmacyName", new J0.f_2.a_2("pharmacist_pharmacyName", "TEXT", false, 0, null, 1));
        _columnsMedicalChartsQuestions.put("pharmacist_tel", new J0.f_2.a_2("pharmacist_tel", "TEXT", false, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysMedicalChartsQuestions = new HashSet<J0.f_2.c_2>(1);
        _foreignKeysMedicalChartsQuestions.add(new J0.f_2.c_2("medical_charts_patients", "CASCADE", "NO ACTION", Arrays.asList("patientId"), Arrays.asList("id")));
        final HashSet<J0.f_2.e_2> _indicesMedicalChartsQuestions = new HashSet<J0.f_2.e_2>(1);
        _indicesMedicalChartsQuestions.add(new J0.f_2.e_2("index_medical_charts_questions_patientId", false, Arrays.asList("patientId"), Arrays.asList("ASC")));
        final J0.f_2 _infoMedicalChartsQuestions = new J0.f_2("medical_charts_questions", _columnsMedicalChartsQuestions, _foreignKeysMedicalChartsQuestions, _indicesMedicalChartsQuestions);
        final J0.f_2 _existingMedicalChartsQuestions = J0.f_2.a(db, "medical_charts_questions");
        if (!_infoMedicalChartsQuestions.equals(_existingMedicalChartsQuestions)) {
          return new I0.t_2.c_2(false, "medical_charts_questions(com.oblevel.okusuri.local.db.entity.implement.MedicalChartQuestionEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalChartsQuestions + "\n"
                  + " Found:\n" + _existingMedicalChartsQuestions);
        }
        final HashMap<String, J0.f_2.a_2> _columnsMedicalChartsCheckItems = new HashMap<String, J0.f_2.a_2>(3);
        _columnsMedicalChartsCheckItems.put("itemId", new J0.f_2.a_2("itemId", "INTEGER", true, 1, null, 1));
        _columnsMedicalChartsCheckItems.put("questionId", new J0.f_2.a_2("questionId", "INTEGER", true, 0, null, 1));
        _columnsMedicalChartsCheckItems.put("name", new J0.f_2.a_2("name", "TEXT", true, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysMedicalChartsCheckItems = new HashSet<J0.f_2.c_2>(1);
        // The referenced column here is questionId on both sides, matching the CREATE statement.
        _foreignKeysMedicalChartsCheckItems.add(new J0.f_2.c_2("medical_charts_questions", "CASCADE", "NO ACTION", Arrays.asList("questionId"), Arrays.asList("questionId")));
        final HashSet<J0.f_2.e_2> _indicesMedicalChartsCheckItems = new HashSet<J0.f_2.e_2>(1);
        _indicesMedicalChartsCheckItems.add(new J0.f_2.e_2("index_medical_charts_check_items_questionId", false, Arrays.asList("questionId"), Arrays.asList("ASC")));
        final J0.f_2 _infoMedicalChartsCheckItems = new J0.f_2("medical_charts_check_items", _columnsMedicalChartsCheckItems, _foreignKeysMedicalChartsCheckItems, _indicesMedicalChartsCheckItems);
        final J0.f_2 _existingMedicalChartsCheckItems = J0.f_2.a(db, "medical_charts_check_items");
        if (!_infoMedicalChartsCheckItems.equals(_existingMedicalChartsCheckItems)) {
          return new I0.t_2.c_2(false, "medical_charts_check_items(com.oblevel.okusuri.local.db.entity.implement.MedicalChartCheckItemEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalChartsCheckItems + "\n"
                  + " Found:\n" + _existingMedicalChartsCheckItems);
        }
        final HashMap<String, J0.f_2.a_2> _columnsMedicalChartAnswerCrossRef = new HashMap<String, J0.f_2.a_2>(2);
        // questionId is key position 1 and itemId position 2 because the table declares PRIMARY
        // KEY(questionId, itemId). Swapping the order in either place breaks the match.
        _columnsMedicalChartAnswerCrossRef.put("questionId", new J0.f_2.a_2("questionId", "INTEGER", true, 1, null, 1));
        _columnsMedicalChartAnswerCrossRef.put("itemId", new J0.f_2.a_2("itemId", "INTEGER", true, 2, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysMedicalChartAnswerCrossRef = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesMedicalChartAnswerCrossRef = new HashSet<J0.f_2.e_2>(1);
        _indicesMedicalChartAnswerCrossRef.add(new J0.f_2.e_2("index_MedicalChartAnswerCrossRef_itemId", false, Arrays.asList("itemId"), Arrays.asList("ASC")));
        final J0.f_2 _infoMedicalChartAnswerCrossRef = new J0.f_2("MedicalChartAnswerCrossRef", _columnsMedicalChartAnswerCrossRef, _foreignKeysMedicalChartAnswerCrossRef, _indicesMedicalChartAnswerCrossRef);
        final J0.f_2 _existingMedicalChartAnswerCrossRef = J0.f_2.a(db, "MedicalChartAnswerCrossRef");
        if (!_infoMedicalChartAnswerCrossRef.equals(_existingMedicalChartAnswerCrossRef)) {
          return new I0.t_2.c_2(false, "MedicalChartAnswerCrossRef(com.oblevel.okusuri.local.db.entity.implement.MedicalChartAnswerCrossRef).\n"
                  + " Expected:\n" + _infoMedicalChartAnswerCrossRef + "\n"
                  + " Found:\n" + _existingMedicalChartAnswerCrossRef);
        }
        final HashMap<String, J0.f_2.a_2> _columnsMedicalNotebookPatients = new HashMap<String, J0.f_2.a_2>(2);
        _columnsMedicalNotebookPatients.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMedicalNotebookPatients.put("memo", new J0.f_2.a_2("memo", "TEXT", false, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysMedicalNotebookPatients = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesMedicalNotebookPatients = new HashSet<J0.f_2.e_2>(0);
        final J0.f_2 _infoMedicalNotebookPatients = new J0.f_2("medical_notebook_patients", _columnsMedicalNotebookPatients, _foreignKeysMedicalNotebookPatients, _indicesMedicalNotebookPatients);
        final J0.f_2 _existingMedicalNotebookPatients = J0.f_2.a(db, "medical_notebook_patients");
        if (!_infoMedicalNotebookPatients.equals(_existingMedicalNotebookPatients)) {
          return new I0.t_2.c_2(false, "medical_notebook_patients(com.oblevel.okusuri.local.db.entity.implement.MedicalNotebookPatientEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalNotebookPatients + "\n"
                  + " Found:\n" + _existingMedicalNotebookPatients);
        }
        final HashMap<String, J0.f_2.a_2> _columnsMedicalNotebookPrescriptions = new HashMap<String, J0.f_2.a_2>(13);
        _columnsMedicalNotebookPrescriptions.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMedicalNotebookPrescriptions.put("patientId", new J0.f_2.a_2("patientId", "INTEGER", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("prescriptionJahis", new J0.f_2.a_2("prescriptionJahis", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("date", new J0.f_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("medicineType", new J0.f_2.a_2("medicineType", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("title", new J0.f_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("registerFlowType", new J0.f_2.a_2("registerFlowType", "TEXT", true, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_janCode", new J0.f_2.a_2("otcMedicine_janCode", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_productName", new J0.f_2.a_2("otcMedicine_productName", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_industryCategory", new J0.f_2.a_2("otcMedicine_industryCategory", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_feature", new J0.f_2.a_2("otcMedicine_feature", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_usage", new J0.f_2.a_2("otcMedicine_usage", "TEXT", false, 0, null, 1));
        _columnsMedicalNotebookPrescriptions.put("otcMedicine_referenceSourceCode", new J0.f_2.a_2("otcMedicine_referenceSourceCode", "TEXT", false, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysMedicalNotebookPrescriptions = new HashSet<J0.f_2.c_2>(1);
        _foreignKeysMedicalNotebookPrescriptions.add(new J0.f_2.c_2("medical_notebook_patients", "CASCADE", "NO ACTION", Arrays.asList("patientId"), Arrays.asList("id")));
        final HashSet<J0.f_2.e_2> _indicesMedicalNotebookPrescriptions = new HashSet<J0.f_2.e_2>(1);
        _indicesMedicalNotebookPrescriptions.add(new J0.f_2.e_2("index_medical_notebook_prescriptions_patientId", false, Arrays.asList("patientId"), Arrays.asList("ASC")));
        final J0.f_2 _infoMedicalNotebookPrescriptions = new J0.f_2("medical_notebook_prescriptions", _columnsMedicalNotebookPrescriptions, _foreignKeysMedicalNotebookPrescriptions, _indicesMedicalNotebookPrescriptions);
        final J0.f_2 _existingMedicalNotebookPrescriptions = J0.f_2.a(db, "medical_notebook_prescriptions");
        if (!_infoMedicalNotebookPrescriptions.equals(_existingMedicalNotebookPrescriptions)) {
          return new I0.t_2.c_2(false, "medical_notebook_prescriptions(com.oblevel.okusuri.local.db.entity.implement.MedicalNotebookPrescriptionEntityImpl).\n"
                  + " Expected:\n" + _infoMedicalNotebookPrescriptions + "\n"
                  + " Found:\n" + _existingMedicalNotebookPrescriptions);
        }
        final HashMap<String, J0.f_2.a_2> _columnsChatUpdateTime = new HashMap<String, J0.f_2.a_2>(2);
        _columnsChatUpdateTime.put("shopId", new J0.f_2.a_2("shopId", "INTEGER", true, 1, null, 1));
        _columnsChatUpdateTime.put("updateAt", new J0.f_2.a_2("updateAt", "TEXT", true, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysChatUpdateTime = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesChatUpdateTime = new HashSet<J0.f_2.e_2>(0);
        final J0.f_2 _infoChatUpdateTime = new J0.f_2("chat_update_time", _columnsChatUpdateTime, _foreignKeysChatUpdateTime, _indicesChatUpdateTime);
        final J0.f_2 _existingChatUpdateTime = J0.f_2.a(db, "chat_update_time");
        if (!_infoChatUpdateTime.equals(_existingChatUpdateTime)) {
          return new I0.t_2.c_2(false, "chat_update_time(com.oblevel.okusuri.local.db.entity.implement.ChatUpdateTimeEntityImpl).\n"
                  + " Expected:\n" + _infoChatUpdateTime + "\n"
                  + " Found:\n" + _existingChatUpdateTime);
        }
        final HashMap<String, J0.f_2.a_2> _columnsAlwaysPresentationDialog = new HashMap<String, J0.f_2.a_2>(2);
        _columnsAlwaysPresentationDialog.put("shopId", new J0.f_2.a_2("shopId", "INTEGER", true, 1, null, 1));
        _columnsAlwaysPresentationDialog.put("showDialog", new J0.f_2.a_2("showDialog", "INTEGER", true, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysAlwaysPresentationDialog = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesAlwaysPresentationDialog = new HashSet<J0.f_2.e_2>(0);
        final J0.f_2 _infoAlwaysPresentationDialog = new J0.f_2("always_presentation_dialog", _columnsAlwaysPresentationDialog, _foreignKeysAlwaysPresentationDialog, _indicesAlwaysPresentationDialog);
        final J0.f_2 _existingAlwaysPresentationDialog = J0.f_2.a(db, "always_presentation_dialog");
        if (!_infoAlwaysPresentationDialog.equals(_existingAlwaysPresentationDialog)) {
          return new I0.t_2.c_2(false, "always_presentation_dialog(com.oblevel.okusuri.local.db.entity.implement.AlwaysPresentationEntityImpl).\n"
                  + " Expected:\n" + _infoAlwaysPresentationDialog + "\n"
                  + " Found:\n" + _existingAlwaysPresentationDialog);
        }
        final HashMap<String, J0.f_2.a_2> _columnsPrescriptionSendParam = new HashMap<String, J0.f_2.a_2>(3);
        _columnsPrescriptionSendParam.put("id", new J0.f_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPrescriptionSendParam.put("genericChemicals", new J0.f_2.a_2("genericChemicals", "INTEGER", false, 0, null, 1));
        _columnsPrescriptionSendParam.put("presentMedicalNotebooks", new J0.f_2.a_2("presentMedicalNotebooks", "INTEGER", true, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysPrescriptionSendParam = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesPrescriptionSendParam = new HashSet<J0.f_2.e_2>(0);
        final J0.f_2 _infoPrescriptionSendParam = new J0.f_2("prescription_send_param", _columnsPrescriptionSendParam, _foreignKeysPrescriptionSendParam, _indicesPrescriptionSendParam);
        final J0.f_2 _existingPrescriptionSendParam = J0.f_2.a(db, "prescription_send_param");
        if (!_infoPrescriptionSendParam.equals(_existingPrescriptionSendParam)) {
          return new I0.t_2.c_2(false, "prescription_send_param(com.oblevel.okusuri.local.db.entity.implement.PrescriptionSendParamEntityImpl).\n"
                  + " Expected:\n" + _infoPrescriptionSendParam + "\n"
                  + " Found:\n" + _existingPrescriptionSendParam);
        }
        final HashMap<String, J0.f_2.a_2> _columnsAlarmTimes = new HashMap<String, J0.f_2.a_2>(4);
        _columnsAlarmTimes.put("alarmId", new J0.f_2.a_2("alarmId", "INTEGER", true, 1, null, 1));
        _columnsAlarmTimes.put("patientId", new J0.f_2.a_2("patientId", "INTEGER", true, 0, null, 1));
        _columnsAlarmTimes.put("startTime", new J0.f_2.a_2("startTime", "INTEGER", true, 0, null, 1));
        _columnsAlarmTimes.put("endTime", new J0.f_2.a_2("endTime", "INTEGER", false, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysAlarmTimes = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesAlarmTimes = new HashSet<J0.f_2.e_2>(0);
        final J0.f_2 _infoAlarmTimes = new J0.f_2("alarm_times", _columnsAlarmTimes, _foreignKeysAlarmTimes, _indicesAlarmTimes);
        final J0.f_2 _existingAlarmTimes = J0.f_2.a(db, "alarm_times");
        if (!_infoAlarmTimes.equals(_existingAlarmTimes)) {
          return new I0.t_2.c_2(false, "alarm_times(com.oblevel.okusuri.local.db.entity.implement.AlarmTimeEntityImpl).\n"
                  + " Expected:\n" + _infoAlarmTimes + "\n"
                  + " Found:\n" + _existingAlarmTimes);
        }
        final HashMap<String, J0.f_2.a_2> _columnsMedicineAlarmStampDate = new HashMap<String, J0.f_2.a_2>(2);
        _columnsMedicineAlarmStampDate.put("patientId", new J0.f_2.a_2("patientId", "INTEGER", true, 1, null, 1));
        _columnsMedicineAlarmStampDate.put("date", new J0.f_2.a_2("date", "TEXT", true, 0, null, 1));
        final HashSet<J0.f_2.c_2> _foreignKeysMedicineAlarmStampDate = new HashSet<J0.f_2.c_2>(0);
        final HashSet<J0.f_2.e_2> _indicesMedicineAlarmStampDate = new HashSet<J0.f_2.e_2>(0);
        final J0.f_2 _infoMedicineAlarmStampDate = new J0.f_2("medicine_alarm_stamp_date", _columnsMedicineAlarmStampDate, _foreignKeysMedicineAlarmStampDate, _indicesMedicineAlarmStampDate);
        final J0.f_2 _existingMedicineAlarmStampDate = J0.f_2.a(db, "medicine_alarm_stamp_date");
        if (!_infoMedicineAlarmStampDate.equals(_existingMedicineAlarmStampDate)) {
          return new I0.t_2.c_2(false, "medicine_alarm_stamp_date(com.oblevel.okusuri.local.db.entity.implement.MedicineAlarmStampDateEntityImpl).\n"
                  + " Expected:\n" + _infoMedicineAlarmStampDate + "\n"
                  + " Found:\n" + _existingMedicineAlarmStampDate);
        }
        // This line is reached only when all 17 tables match. The first mismatch returns early, so
        // tables after it go unchecked in that call.
        return new I0.t_2.c_2(true, null);
      }
    }, "10676f293aa2ea86e6752d5ad66df3c1", "d43b29a3a110bb552954a2287260792d");
    final M0.h_2.b_2 _sqliteConfig = M0.h_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final M0.h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    // Both maps are empty because the schema defines no views and no shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);

    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This list names every table created in a(). A table missing from it would not be tracked for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "patients","favorite_shops_basic_information","favorite_shops_weekly_opening_times","announcements","messages","message_numbering_tickets","medical_charts_patients","medical_charts_questions","medical_charts_check_items","MedicalChartAnswerCrossRef","medical_notebook_patients","medical_notebook_prescriptions","chat_update_time","always_presentation_dialog","prescription_send_param","alarm_times","medicine_alarm_stamp_date");
  }

  @Override
  public List j(final Map map) {
    return new ArrayList();
  }

  @Override
  public Set o() {
    return new HashSet();
  }

  @Override
  protected Map p() {
    // Keys are the DAO interfaces, and each value comes from a static method on the class the
    // matching getter builds. MedicalNotebookDao pairs with NotebookDaoImpl, just as in
    // medicalNotebookDao().
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(PatientDao.class, PatientDaoImpl.emptyList());
    _typeConvertersMap.put(FavoriteShopDao.class, FavoriteShopDaoImpl.emptyList());
    _typeConvertersMap.put(AnnouncementDao.class, AnnouncementDao_Impl.getEmptyList());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.emptyList());
    _typeConvertersMap.put(MedicalChartDao.class, MedicalChartDaoImpl.emptyChartList());
    _typeConvertersMap.put(MedicalNotebookDao.class, NotebookDaoImpl.emptyList());
    _typeConvertersMap.put(ChatUpdateTimeDao.class, ChatUpdateTimeDaoImpl.emptyList());
    _typeConvertersMap.put(AlwaysPresentationDao.class, AlwaysPresentationDao_Impl.getEmptyList());
    _typeConvertersMap.put(PrescriptionSendParamDao.class, PrescriptionSendParamDao_Impl.getEmptyList());
    _typeConvertersMap.put(AlarmTimeDao.class, AlarmTimeDao_Impl.getEmptyList());
    _typeConvertersMap.put(MedicineAlarmStampDao.class, MedicineAlarmStampDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked creation. The first, unlocked read serves every call after the DAO exists. The
   * second check under the lock makes two racing first callers share a single instance.
   */
  @Override
  public AlarmTimeDao alarmTimeDao() {
    if (_alarmTimeDao != null) {
      return _alarmTimeDao;
    } else {
      synchronized(this) {
        if(_alarmTimeDao == null) {
          _alarmTimeDao = new AlarmTimeDao_Impl(this);
        }
        return _alarmTimeDao;
      }
    }
  }

  /**
   * Same double-checked creation as alarmTimeDao(), with the same guarantee of a single instance.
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
   * Same double-checked creation as alarmTimeDao().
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
   * Same double-checked creation as alarmTimeDao().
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
   * Same double-checked creation as alarmTimeDao().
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
   * Same double-checked creation as alarmTimeDao().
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
   * Same double-checked creation as alarmTimeDao(). The interface is MedicalNotebookDao, but the
   * class built is NotebookDaoImpl.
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
   * Same double-checked creation as alarmTimeDao().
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
   * Same double-checked creation as alarmTimeDao().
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
   * Same double-checked creation as alarmTimeDao().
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
   * Same double-checked creation as alarmTimeDao().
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
