/*
 * Local cache layer that stores server data in a Room database and reads it back, with one class
 * that serves every cache interface the app uses. Each method hands its arguments to one of the
 * DAOs passed in through the constructor, often after a mapper turns request or response objects
 * into stored entities. Writes that touch more than one row or table run inside
 * database.withTransaction, so they all commit together or all roll back. Notebook entries need
 * their parent notebook row to be written first, and clearAllCaches empties every table in one
 * step.
 */
package app.cache

import app.clinic.entity.AlwaysPresentationEntityImpl
import app.clinic.entity.ChatUpdateTimeEntityImpl
import app.clinic.entity.MedicalNotebook
import app.clinic.entity.MedicalNotebookPatient
import app.clinic.entity.MedicalNotebookPrescription
import app.clinic.entity.PrescriptionSendParamEntityImpl
import app.data.mapper.AnnouncementMapper
import app.data.mapper.FavoriteShopMapper
import app.data.mapper.MedicalChartMapper
import app.data.mapper.MedicalNotebookMapper
import app.data.mapper.MedicineAlarmMapper
import app.data.mapper.MedicineStampMapper
import app.data.mapper.MessageMapper
import app.data.mapper.PatientMapper
import app.database.AlarmTimeDao
import app.database.AlwaysPresentationDao
import app.database.AnnouncementDao
import app.database.ChatUpdateTimeDao
import app.database.FavoriteShopDao
import app.database.MedicalChartDao
import app.database.MedicalNotebookDao
import app.database.MedicineAlarmStampDao
import app.database.MessageDao
import app.database.PatientDao
import app.database.PrescriptionSendParamDao
import androidx.room.withTransaction
import com.oblevel.okusuri.local.db.CacheDatabase
import com.oblevel.okusuri.rest.dto.base.FavoriteShop
import com.oblevel.okusuri.rest.dto.base.MedicineAlarmStampDate
import com.oblevel.okusuri.rest.dto.base.Notebook
import com.oblevel.okusuri.rest.dto.base.Patient
import com.oblevel.okusuri.rest.dto.request.MedicalChartParam
import com.oblevel.okusuri.rest.dto.response.MedicalNotebooks

/**
 * Implements twelve interfaces, so each caller sees only the slice it asks for, while all of them
 * share the same DAOs and database. The database is used only for withTransaction, and a Room
 * transaction covers only DAO calls made against that same database.
 */
class CacheRepository(
    private val database: CacheDatabase,
    private val patientDao: PatientDao,
    private val favoriteShopDao: FavoriteShopDao,
    private val announcementDao: AnnouncementDao,
    private val messageDao: MessageDao,
    private val medicalChartDao: MedicalChartDao,
    private val medicalNotebookDao: MedicalNotebookDao,
    private val chatUpdateTimeDao: ChatUpdateTimeDao,
    private val alwaysPresentationDao: AlwaysPresentationDao,
    private val prescriptionSendParamDao: PrescriptionSendParamDao,
    private val alarmTimeDao: AlarmTimeDao,
    private val medicineAlarmStampDateDao: MedicineAlarmStampDao
) : PatientDatabase,
    FavoriteShopDatabase,
    AnnouncementDatabase,
    MessageDatabase,
    MedicalChartDatabase,
    FavoriteShopOps,
    AnnouncementOps,
    CacheInsertOps,
    PatientSyncOps,
    AlarmTimeDatabase,
    MedicineAlarmStampDateDatabase,
    MedicineAlarmOps {

    override suspend fun getPatients() = patientDao.getCurrentPatient()
    override suspend fun getPatient(id: Int) = patientDao.findPatientById(id)
    override suspend fun getPatientCount(id: Int) = patientDao.findPatientByNumber(id)
    /**
     * Not an override; it is reached through saveFavoritesAndPatients. Wrapping the single insert
     * in a transaction makes the whole mapped list commit together or not at all.
     */
    suspend fun insertPatients(patients: List<Patient>) {
        database.withTransaction {
            patientDao.insertPatients(PatientMapper.toPatientEntities(patients))
        }
    }
    override suspend fun updatePatientName(id: Int, name: String) {
        patientDao.updatePatientTitle(id, name)
    }
    override suspend fun savePatient(patient: Patient) {
        patientDao.savePatient(PatientMapper.toPatientEntity(patient))
    }
    override suspend fun deletePatient(id: Int) {
        patientDao.deletePatient(id)
    }
    override suspend fun getAllPatients() = patientDao.loadAllPatients()

    override suspend fun getFavoriteShops() = favoriteShopDao.getAll()
    override suspend fun countFavoriteShops(id: Int) = favoriteShopDao.findById(id)
    suspend fun insertFavoriteShops(list: List<FavoriteShop>) {
        database.withTransaction {
            favoriteShopDao.insertAll(FavoriteShopMapper.toUiShops(list))
        }
    }
    override suspend fun deleteFavoriteShop(id: Int) {
        favoriteShopDao.deleteById(id)
    }

    override suspend fun getAnnouncements(id: Int) = announcementDao.getByShopId(id)
    override suspend fun getAnnouncement(id: Int) = announcementDao.getEarliestByShopId(id)

    /**
     * Stores the list exactly as given, while saveMessages first maps its list with the patient
     * id.
     */
    override suspend fun insertMessages(messages: List<Any>) {
        messageDao.insertMessages(messages)
    }
    override suspend fun saveMessages(id: Int, messages: List<Any>) {
        messageDao.insertMessages(MessageMapper.toMessages(messages, id))
    }
    override suspend fun getMessages(patientId: Int, patientCount: Int, chatUpdateTime: Int) =
        messageDao.loadMessages(patientId, patientCount, chatUpdateTime)

    override suspend fun getMessageCount(id: Int) = messageDao.hasMessage(id)
    override suspend fun getMessage(id: Int) = messageDao.findMessage(id)
    override suspend fun deleteMessage(id: Int) {
        messageDao.deleteMessage(id)
    }
    override suspend fun deleteMessages(patientId: Int) {
        messageDao.deleteMessagesForPatient(patientId)
    }
    override suspend fun deleteMessagesByIds(ids: List<Int>) {
        messageDao.deleteMessages(ids)
    }
    override suspend fun setMessageFlags(patientId: Int, start: Int, end: Int) {
        messageDao.setMessageFlags(patientId, start, end)
    }
    override suspend fun updateMessageState(patientId: Int, start: Int, end: Int) {
        messageDao.updateMessageState(patientId, start, end)
    }

    override suspend fun getMedicalChart(id: Int) = medicalChartDao.findChartById(id)
    /**
     * Runs the chart replacement inside a transaction, so a failure part way leaves the earlier
     * chart for that patient in place.
     */
    override suspend fun transactionMedicalChart(patientId: Int, param: MedicalChartParam) {
        database.withTransaction {
            medicalChartDao.replaceChart(
                patientId,
                MedicalChartMapper.toChartModel(param, patientId)
            )
        }
    }
    override suspend fun deleteMedicalChart(id: Int) {
        medicalChartDao.deletePatient(id)
    }

    /**
     * Passes -1 as the mapper's second argument, while the bulk path through toUiShops takes no
     * such argument.
     */
    override suspend fun insert(item: FavoriteShop) {
        favoriteShopDao.insert(FavoriteShopMapper.toUiShop(item, -1))
    }
    override suspend fun updateItem(id: Int, value: Boolean) {
        favoriteShopDao.updateAlwaysPresentMedicalNotebook(id, value)
    }

    /**
     * When sortDescending is false the DAO list is returned unchanged. When it is true, a sorted
     * copy is returned, with the highest priority first.
     */
    override suspend fun getFavoriteShopsByPatient(medicalNotebookId: Int, sortDescending: Boolean): List<MedicalNotebookPrescription> {
        val result = medicalNotebookDao.findNotebookIdsByPatient(medicalNotebookId)
        if (sortDescending) return result.sortedWith(NumericKeyDescListComparator())
        return result
    }
    override suspend fun saveFavoriteShopsForPatient(medicalChartId: Int, medicalNotebooks: List<Notebook>) {
        // The existence check and the inserts share one transaction, so if the entry insert fails,
        // a parent row created here is rolled back too.
        database.withTransaction {
            // The parent notebook row has to exist before its entries are inserted.
            if (!medicalNotebookDao.hasNotebook(medicalChartId)) {
                // The parent is created with a null second field; saveNotebookEntry is the path
                // that writes such a row with a chat id.
                medicalNotebookDao.insertPatient(MedicalNotebookPatient(medicalChartId, null))
            }
            medicalNotebookDao.insertEntries(
                MedicalNotebookMapper.toNotebookEntries(medicalNotebooks, medicalChartId)
            )
        }
    }
    /**
     * Only updates the entry: it runs no parent check and no transaction, so the parent row must
     * already have been created by insertNotebook or saveFavoriteShopsForPatient.
     */
    override suspend fun saveNotebook(medicalChartId: Int, medicalNotebook: Notebook) {
        medicalNotebookDao.updateEntry(MedicalNotebookMapper.toEntry(medicalNotebook, medicalChartId))
    }

    override suspend fun getNotebooks(medicalNotebookId: Int): MedicalNotebookPrescription? {
        return medicalNotebookDao.findEntryByKey(medicalNotebookId)
    }

    /**
     * With stampOnly false, the notebooks come back in DAO order with their lines untouched. With
     * stampOnly true, each notebook is rebuilt with the same header and its lines sorted so the
     * highest priority comes first.
     */
    override suspend fun getNotebooksWithStamps(stampOnly: Boolean): List<MedicalNotebook> {
        val notebooks = medicalNotebookDao.loadAllNotebooks()
        if (stampOnly) {
            return notebooks.map { MedicalNotebook(it.header, (it.lines as List<MedicalNotebookPrescription>).sortedWith(NumericKeyDescComparator())) }
        }
        return notebooks
    }

    override suspend fun getMedicalNotebook(medicalNotebookId: Int) = medicalNotebookDao.findNotebookOrNull(medicalNotebookId)
    override suspend fun saveMedicalNotebooks(medicalNotebooks: MedicalNotebooks) {
        medicalNotebookDao.updateNotebooks(MedicalNotebookMapper.toNotebookList(medicalNotebooks))
    }

    override suspend fun insertNotebook(medicalChartId: Int, medicalNotebook: Notebook) {
        // Works the same way as saveFavoriteShopsForPatient, but for a single entry: the check,
        // the optional parent insert and the entry insert commit together.
        database.withTransaction {
            // The parent notebook row has to exist before its entry is inserted.
            if (!medicalNotebookDao.hasNotebook(medicalChartId)) {
                medicalNotebookDao.insertPatient(MedicalNotebookPatient(medicalChartId, null))
            }
            medicalNotebookDao.insertEntry(MedicalNotebookMapper.toEntry(medicalNotebook, medicalChartId))
        }
    }
    override suspend fun deleteMedicalNotebook(id: Int) {
        medicalNotebookDao.deletePatient(id)
    }
    override suspend fun getNotebookCount(patientId: Int, medicalNotebookId: Int) =
        medicalNotebookDao.findNotebookRange(patientId, medicalNotebookId)

    /**
     * The single id argument is used as the row key, and messageChatId goes into the field that
     * the parent inserts above leave null.
     */
    override suspend fun saveNotebookEntry(patientIdMedicalNotebookId: Int, messageChatId: String) {
        medicalNotebookDao.insertPatientRecord(MedicalNotebookPatient(patientIdMedicalNotebookId, messageChatId))
    }
    override suspend fun deleteMedicalNotebookStamp(id: Int) {
        medicalNotebookDao.deleteNotebook(id)
    }

    override suspend fun getChatUpdateTime(key: Int) = chatUpdateTimeDao.getById(key)
    /**
     * Writes with upsert, so calling it again with the same key replaces the stored value and adds
     * no second row.
     */
    override suspend fun transactionChatUpdateTime(key: Int, auto: String) {
        chatUpdateTimeDao.upsert(ChatUpdateTimeEntityImpl(key, auto))
    }
    override suspend fun getMessageById(key: Int) = alwaysPresentationDao.getById(key)
    /**
     * Also an upsert keyed by key, which keeps at most one accepted flag per key.
     */
    override suspend fun transactionMessageById(key: Int, accepted: Boolean) {
        alwaysPresentationDao.upsert(AlwaysPresentationEntityImpl(key, accepted))
    }
    /**
     * Always reads id 0, the only id transactionPrescriptionParam ever writes, so this data lives
     * in a single row.
     */
    override suspend fun getPrescriptionSendParam() = prescriptionSendParamDao.findById(0)
    /**
     * Only appends rows; updateNotebooks is the variant that first removes the rows already stored
     * for that id.
     */
    override suspend fun saveNotebooks(medicalChartId: Int, announcements: List<Any>) {
        announcementDao.insertAll(AnnouncementMapper.toUiAnnouncements(announcements, medicalChartId))
    }
    override suspend fun updateNotebooks(medicalChartId: Int, announcements: List<Any>) {
        // Deleting and inserting in one transaction makes the replacement atomic. Without it, a
        // failed insert would leave the id with no announcements at all.
        database.withTransaction {
            announcementDao.deleteByShopId(medicalChartId)
            announcementDao.insertAll(AnnouncementMapper.toUiAnnouncements(announcements, medicalChartId))
        }
    }
    override suspend fun clearAllCaches() {
        // Empties all eleven DAO tables in one transaction, so either every table is cleared or,
        // on failure, none is.
        database.withTransaction {
            patientDao.deleteAll()
            favoriteShopDao.deleteAll()
            announcementDao.deleteAll()
            messageDao.deleteAll()
            medicalChartDao.clearAll()
            medicalNotebookDao.deleteAll()
            chatUpdateTimeDao.deleteAll()
            alwaysPresentationDao.deleteAll()
            prescriptionSendParamDao.deleteAll()
            alarmTimeDao.deleteAll()
            medicineAlarmStampDateDao.deleteAll()
        }
    }
    /**
     * Each insert opens its own transaction, so if the patient insert fails, the favorite shops
     * saved just before stay committed.
     */
    override suspend fun saveFavoritesAndPatients(favoriteShops: List<FavoriteShop>, patients: List<Patient>) {
        insertFavoriteShops(favoriteShops)
        insertPatients(patients)
    }

    /**
     * Maps the alarms and upserts them into the alarm time table, then returns whatever upsertAll
     * returns.
     */
    override suspend fun getPrescriptionParams(alarms: List<Any>) =
        alarmTimeDao.upsertAll(MedicineAlarmMapper.toAlarms(alarms))

    /**
     * The fixed id 0 makes every call overwrite the same single row that getPrescriptionSendParam
     * reads.
     */
    override suspend fun transactionPrescriptionParam(genericChemicals: Int?, presentMedicalNotebooks: Boolean) {
        prescriptionSendParamDao.upsert(
            PrescriptionSendParamEntityImpl(0, genericChemicals, presentMedicalNotebooks)
        )
    }

    /**
     * Removes the single row, after which getPrescriptionSendParam has nothing stored at id 0.
     */
    override suspend fun clearPrescriptionSendParam() {
        prescriptionSendParamDao.deleteAll()
    }

    override suspend fun getAlarmTimes() = alarmTimeDao.getAll()
    /**
     * Looks up a stamp by both id and date, so the same id can hold one stamp for each different
     * date.
     */
    override suspend fun hasMedicineAlarmStamp(id: Int, date: String): Boolean = medicineAlarmStampDateDao.hasStamp(id, date)

    override suspend fun saveMedicineAlarmStampDate(date: MedicineAlarmStampDate) {
        medicineAlarmStampDateDao.insertStamp(MedicineStampMapper.toStampDate(date))
    }
    override suspend fun deleteMedicineAlarmStamp(id: Int) {
        // Removes the stamps for the given id across all dates, unlike the per-date check above.
        medicineAlarmStampDateDao.deleteStampsForPatient(id)
    }

    /**
     * Swapping the arguments gives descending order. For priorities 5 and 2, compareValues(2, 5)
     * is negative, so 5 sorts first. Calling toInt() makes the comparison numeric.
     */
    class NumericKeyDescComparator : Comparator<MedicalNotebookPrescription> {
        override fun compare(o1: MedicalNotebookPrescription, o2: MedicalNotebookPrescription): Int {
            return compareValues(o2.priority.toInt(), o1.priority.toInt())
        }
    }

    /**
     * Gives the same ordering as NumericKeyDescComparator and is used by
     * getFavoriteShopsByPatient, while the other comparator sorts the lines in
     * getNotebooksWithStamps.
     */
    class NumericKeyDescListComparator : Comparator<MedicalNotebookPrescription> {
        override fun compare(o1: MedicalNotebookPrescription, o2: MedicalNotebookPrescription): Int {
            return compareValues(o2.priority.toInt(), o1.priority.toInt())
        }
    }
}
