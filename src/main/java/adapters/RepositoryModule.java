/*
 * Builds the app's repositories and use cases from API clients, local cache databases and the two
 * settings stores (TokenStore and DataStorePreferences). Each provide method takes its
 * collaborators as parameters and passes them straight to one constructor, with no checks,
 * branching or stored state. Only FcmManager and CrashReporter are created from nothing here;
 * every other collaborator comes from the caller. Because FcmManager and CrashReporter are
 * themselves inputs to other providers, a caller must get them from their providers before
 * building RegisterModel, AuthRepository, AccountRepository, FcmConnectionRepository or
 * MedicalNotebookRepository.
 */
package adapters;

import app.api.AccountApi;
import app.api.AccountBackupApi;
import app.api.AccountCreateApi;
import app.api.AccountDeleteApi;
import app.api.AccountEmailApi;
import app.api.AnnouncementDetailApi;
import app.api.AnnouncementReadApi;
import app.api.ChatApi;
import app.api.CheckInApi;
import app.api.DuplicatedNotebookApi;
import app.api.DynamicLinkApi;
import app.api.DysphagiaAnswerApi;
import app.api.DysphagiaQuestionApi;
import app.api.EnqueteItemsApi;
import app.api.FavoriteShopApi;
import app.api.FavoriteShopDeleteApi;
import app.api.FcmConnectionApi;
import app.api.FollowUpAnswersApi;
import app.api.FollowUpQuestionApi;
import app.api.InAppReviewApi;
import app.api.KfcConnectionTokenApi;
import app.api.KfcShopApi;
import app.api.MedicalChartApi;
import app.api.MedicalChartSaveApi;
import app.api.MedicalNotebookAlwaysPresentationApi;
import app.api.MedicalNotebookAutoRegistrationCancellationApi;
import app.api.MedicalNotebookAutoRegistrationPatientsApi;
import app.api.MedicalNotebookAutoRegistrationSubscriptionApi;
import app.api.MedicalNotebookBulkImportApi;
import app.api.MedicalNotebookCreateApi;
import app.api.MedicalNotebookDeleteApi;
import app.api.MedicalNotebookMemoApi;
import app.api.MedicalNotebookMemoUpdateApi;
import app.api.MedicalNotebookUpdateApi;
import app.api.MedicalNotebooksApi;
import app.api.MedicineAlarmApi;
import app.api.MedicineAlarmDefaultApi;
import app.api.MedicineAlarmDefaultTimeApi;
import app.api.MedicineAlarmDefaultTimeUpdateApi;
import app.api.MedicineAlarmSchedulesApi;
import app.api.MedicineAlarmRegisterApi;
import app.api.MedicineAlarmSettingApi;
import app.api.MedicineAlarmUpdateApi;
import app.api.MedicineSearchApi;
import app.api.MessageDeleteApi;
import app.api.MessageFileUrlsApi;
import app.api.MessageListApi;
import app.api.MessagePostApi;
import app.api.MynaportalImportCommitApi;
import app.api.MynaportalImportTransactionApi;
import app.api.MynaportalImportedXmlFilesApi;
import app.api.MynaportalTokenApi;
import app.api.MynaportalXmlFileApi;
import app.api.MynaportalXmlImportApi;
import app.api.NewArrivalsApi;
import app.api.NewArrivalsClearApi;
import app.api.OneTimePassCodeAuthApi;
import app.api.OpeningTimesApi;
import app.api.OtcMedicineApi;
import app.api.PasswordAuthApi;
import app.api.PasswordChangeApi;
import app.api.PasswordResetApi;
import app.api.PatientApi;
import app.api.PatientDeleteApi;
import app.api.PatientUpdateApi;
import app.api.PaymentDetailApi;
import app.api.PaymentsApi;
import app.api.PresentMedicalNotebookApi;
import app.api.PresentMedicalNotebookRegistrationApi;
import app.api.PrescriptionDetailApi;
import app.api.PrescriptionUploadApi;
import app.api.PrescriptionsHistoryApi;
import app.api.ReadMessageApi;
import app.api.RefreshTokenApi;
import app.api.ResendBackupApi;
import app.api.ScheduledAlarmListApi;
import app.api.ServiceApi;
import app.api.SessionDeleteApi;
import app.api.ShopAnnouncementsApi;
import app.api.ShopApi;
import app.api.ShopSearchApi;
import app.api.ShopTicketsApi;
import app.api.SioriMedicineSearchApi;
import app.api.TakingMedicineBulkTakenApi;
import app.api.TakingMedicineMemoUpdateApi;
import app.api.TakingMedicineSchedulesApi;
import app.api.TakingScheduledMedicineUpdateApi;
import app.api.TfaResendApi;
import app.api.TicketsSubscriptionApi;
import app.api.ShopsTicketsApi;
import app.api.TopApi;
import app.api.VideoChatsApi;
import fcm.FcmManager;
import app.repository.AccountRepository;
import app.repository.AuthRepository;
import app.repository.AutoRegistrationUseCase;
import app.repository.DataStoreRepository;
import app.repository.EnqueteAnswerRepository;
import app.repository.FcmConnectionRepository;
import app.repository.InAppReviewRepository;
import app.repository.MedicalChartUseCase;
import app.repository.MedicalNotebookRepository;
import app.repository.MedicineAlarmDefaultTimeRepository;
import app.repository.MedicineAlarmScheduleRepository;
import app.repository.MedicineAlarmUseCase;
import app.repository.MedicinesRepository;
import app.repository.MessageRepository;
import app.repository.MynaportalRepository;
import app.repository.NewArrivalsRepository;
import app.repository.PaymentsRepository;
import app.repository.PreferenceRepository;
import app.repository.PrescriptionsHistoryRepository;
import app.repository.PrescriptionsRepository;
import app.repository.RefreshRepository;
import app.repository.RegisterModel;
import app.repository.ServiceRepository;
import app.repository.ShopsTicketsRepository;
import app.repository.TakingMedicineRepository;
import app.repository.TopRepository;
import app.settings.DataStorePreferences;
import app.storage.TokenStore;
import app.cache.AlarmTimeDatabase;
import app.cache.CacheInsertOps;
import app.cache.AnnouncementDatabase;
import app.cache.ChatUpdateTimeDatabase;
import app.cache.EntireDatabase;
import app.cache.FavoriteShopDatabase;
import app.cache.FavoriteShopOps;
import app.cache.MedicalChartDatabase;
import app.cache.MedicalNotebookDatabase;
import app.cache.MedicineAlarmStampDateDatabase;
import app.cache.MessageDatabase;
import app.cache.PatientDatabase;
import app.cache.PatientSyncOps;
import app.analytics.CrashReporter;

/**
 * Has no fields, so one instance can serve every call. Nothing is remembered between calls, and
 * each provider builds a new object every time it runs.
 */
public final class RepositoryModule {

    /**
     * Uses FcmManager's no-argument constructor. The result feeds provideRegisterModel,
     * provideAccountRepository and provideFcmConnectionRepository. Since each call returns a new
     * object, those three share one FcmManager only if the caller obtains it once and passes the
     * same reference to each.
     */
    public final FcmManager provideFcmManager() {
        return new FcmManager();
    }

    /**
     * Builds the CrashReporter taken by five providers: RegisterModel, AuthRepository,
     * AccountRepository, FcmConnectionRepository and MedicalNotebookRepository. As with
     * provideFcmManager, sharing one instance among them is up to the caller, because this method
     * returns a new object per call.
     */
    public final CrashReporter provideCrashReporter() {
        return new CrashReporter();
    }

    /**
     * Takes fifteen collaborators: eleven API clients plus FcmManager, FavoriteShopDatabase,
     * CrashReporter and both settings stores. TopApi also goes to the auth, top, account and
     * new-arrivals providers. FcmConnectionApi and FcmManager are likewise shared with
     * provideFcmConnectionRepository.
     */
    public final RegisterModel provideRegisterModel(
            ShopApi shopsApi,
            ShopSearchApi shopSearchApi,
            AccountCreateApi accountsApi,
            AccountBackupApi accountBackupsApi,
            FavoriteShopApi favoriteShopPostApi,
            PasswordResetApi passwordResetApi,
            TopApi topApi,
            FcmManager fcmManager,
            FcmConnectionApi fcmConnectionApi,
            KfcConnectionTokenApi kfcConnectionTokensApi,
            FavoriteShopDatabase favoriteShopDatabase,
            CrashReporter firebaseManager,
            DynamicLinkApi dynamicLinkTokenApi,
            TokenStore preferences,
            DataStorePreferences dataStorePreferences
    ) {
        // Arguments follow the parameter list one for one. This call order, not the parameter
        // order, must match RegisterModel's constructor, so adding a dependency means editing the
        // parameters, this call and the constructor together.
        return new RegisterModel(
                shopsApi, shopSearchApi, accountsApi, accountBackupsApi, favoriteShopPostApi, passwordResetApi,
                topApi, fcmManager, fcmConnectionApi, kfcConnectionTokensApi, favoriteShopDatabase,
                firebaseManager, dynamicLinkTokenApi, preferences, dataStorePreferences
        );
    }

    /**
     * Receives three API clients named for password, one-time pass code and resend steps, plus
     * TopApi, FavoriteShopDatabase, CrashReporter and both stores. The TokenStore parameter is
     * called preferences throughout this class; its type, not its name, distinguishes it from
     * DataStorePreferences.
     */
    public final AuthRepository provideAuthRepository(
            PasswordAuthApi authPasswordApi,
            OneTimePassCodeAuthApi authOneTimePassCodeApi,
            TfaResendApi authResendOneTimePassCodeApi,
            TopApi topApi,
            FavoriteShopDatabase favoriteShopDatabase,
            CrashReporter firebaseManager,
            TokenStore preferences,
            DataStorePreferences dataStorePreferences
    ) {
        return new AuthRepository(
                authPasswordApi, authOneTimePassCodeApi, authResendOneTimePassCodeApi, topApi,
                favoriteShopDatabase, firebaseManager, preferences, dataStorePreferences
        );
    }

    /**
     * Receives seven cache databases: patient, favorite shop, announcement, message, medical
     * chart, medical notebook and stamp date. That is more than any provider except
     * provideAccountRepository, alongside TopApi and both stores.
     */
    public final TopRepository provideTopRepository(
            TopApi topApi,
            PatientDatabase patientDatabase,
            FavoriteShopDatabase favoriteShopDatabase,
            AnnouncementDatabase announcementDatabase,
            MessageDatabase messageDatabase,
            MedicalChartDatabase medicalChartDatabase,
            MedicalNotebookDatabase medicalNotebookDatabase,
            MedicineAlarmStampDateDatabase medicineAlarmStampDateDatabase,
            DataStorePreferences dataStorePreferences,
            TokenStore preferences
    ) {
        // Here DataStorePreferences is passed before TokenStore, the reverse of the auth and
        // register calls. Constructor order differs from class to class, so check each constructor
        // rather than copying an argument order from a neighbouring provider.
        return new TopRepository(
                topApi, patientDatabase, favoriteShopDatabase, announcementDatabase,
                messageDatabase, medicalChartDatabase, medicalNotebookDatabase,
                medicineAlarmStampDateDatabase, dataStorePreferences, preferences
        );
    }

    /**
     * The largest provider, with twenty-three parameters. It is the only one given EntireDatabase
     * and NewArrivalsClearApi. It also receives the same six per-area databases as TopRepository
     * (all but AnnouncementDatabase), together with eleven account, patient, password and session
     * API clients.
     */
    public final AccountRepository provideAccountRepository(
            TopApi topApi,
            PatientApi patientsApi,
            PatientUpdateApi patientsPatchApi,
            FavoriteShopDeleteApi shopsDeleteApi,
            PasswordChangeApi passwordApi,
            AccountApi accountGetApi,
            ResendBackupApi resendApi,
            PatientDeleteApi patientsDeleteApi,
            AccountDeleteApi accountsDeleteApi,
            AccountEmailApi accountsEmailApi,
            SessionDeleteApi accountsSessionsDeleteApi,
            PatientDatabase patientDatabase,
            FavoriteShopDatabase favoriteShopDatabase,
            MessageDatabase messageDatabase,
            MedicalChartDatabase medicalChartDatabase,
            MedicalNotebookDatabase medicalNotebookDatabase,
            MedicineAlarmStampDateDatabase medicineAlarmStampDateDatabase,
            NewArrivalsClearApi newArrivalsDeleteApi,
            EntireDatabase entireDatabase,
            DataStorePreferences dataStorePreferences,
            CrashReporter firebaseManager,
            FcmManager fcmManager,
            TokenStore preferences
    ) {
        // Passes fcmManager before the CrashReporter argument, while the parameter list has them
        // the other way round. Only this call order has to match AccountRepository's constructor,
        // and the compiler checks each argument against the constructor's declared type.
        return new AccountRepository(
                topApi, patientsApi, patientsPatchApi, shopsDeleteApi, passwordApi, accountGetApi,
                resendApi, patientsDeleteApi, accountsDeleteApi, accountsEmailApi, accountsSessionsDeleteApi,
                patientDatabase, favoriteShopDatabase, messageDatabase, medicalChartDatabase,
                medicalNotebookDatabase, medicineAlarmStampDateDatabase, newArrivalsDeleteApi,
                entireDatabase, dataStorePreferences, fcmManager, firebaseManager, preferences
        );
    }

    /**
     * Gets the same FcmConnectionApi and FcmManager types that provideRegisterModel receives, plus
     * CrashReporter and DataStorePreferences. A caller that passes one instance of each to both
     * providers gives the two objects a shared view of that state.
     */
    public final FcmConnectionRepository provideFcmConnectionRepository(
            FcmConnectionApi fcmConnectionApi,
            FcmManager fcmManager,
            CrashReporter firebaseManager,
            DataStorePreferences dataStorePreferences
    ) {
        return new FcmConnectionRepository(fcmConnectionApi, fcmManager, firebaseManager, dataStorePreferences);
    }

    /**
     * Pairs the review API with DataStorePreferences; it needs no TokenStore or cache database.
     */
    public final InAppReviewRepository provideInAppReviewRepository(
            InAppReviewApi inAppReviewApi,
            DataStorePreferences dataStorePreferences
    ) {
        return new InAppReviewRepository(inAppReviewApi, dataStorePreferences);
    }

    /**
     * Takes only six API clients, with no database or settings store. Several parameter names do
     * not echo their types; for example, MynaportalImportCommitApi arrives as
     * mynaportalNotebooksRegisterApi. The declared type decides which object the caller must
     * supply.
     */
    public final MynaportalRepository provideMynaportalRepository(
            MynaportalImportTransactionApi mynaportalNotebooksImportTransactionApi,
            MynaportalTokenApi mynaportalTokenApi,
            MynaportalImportCommitApi mynaportalNotebooksRegisterApi,
            MynaportalImportedXmlFilesApi mynaportalNotebookXmlFilesApi,
            MynaportalXmlFileApi mynaportalNotebookXmlExportApi,
            MynaportalXmlImportApi mynaportalNotebooksXmlImportApi
    ) {
        return new MynaportalRepository(
                mynaportalNotebooksImportTransactionApi, mynaportalTokenApi, mynaportalNotebooksRegisterApi,
                mynaportalNotebookXmlFilesApi, mynaportalNotebookXmlExportApi, mynaportalNotebooksXmlImportApi
        );
    }

    /**
     * Built from four API clients alone (schedules, single update, bulk taken and memo), with no
     * local cache or store.
     */
    public final TakingMedicineRepository provideTakingMedicineRepository(
            TakingMedicineSchedulesApi takingMedicineSchedulesApi,
            TakingScheduledMedicineUpdateApi takingMedicineApi,
            TakingMedicineBulkTakenApi takingMedicineBulkApi,
            TakingMedicineMemoUpdateApi takingMedicineMemoApi
    ) {
        return new TakingMedicineRepository(
                takingMedicineSchedulesApi, takingMedicineApi, takingMedicineBulkApi, takingMedicineMemoApi
        );
    }

    /**
     * Seventeen parameters. FavoriteShopOps arrives under the name medicalNotebookDatabase, and
     * CacheInsertOps under alwaysPresentationDatabase. These are the only uses of those two types
     * in this class, and FavoriteShopDatabase is passed separately, so the three database-like
     * inputs must not be confused when editing the call.
     */
    public final MedicalNotebookRepository provideMedicalNotebookRepository(
            MedicalNotebooksApi medicalNotebooksGetApi,
            MedicalNotebookDeleteApi medicalNotebookDeleteApi,
            MedicalNotebookMemoUpdateApi medicalNotebookMemoApi,
            MedicalNotebookMemoApi medicalNotebooksPatientMemoApi,
            MedicalNotebookCreateApi medicalNotebookPostApi,
            MedicalNotebookUpdateApi medicalNotebookPatchApi,
            PresentMedicalNotebookApi presentMedicalNotebookApi,
            PresentMedicalNotebookRegistrationApi presentMedicalNotebookRegisteredShopApi,
            MedicalNotebookBulkImportApi medicalNotebookBulkImportPostApi,
            MedicalNotebookAlwaysPresentationApi medicalNotebookAlwaysPresentationApi,
            DuplicatedNotebookApi mynaportalDuplicatedNotebookApi,
            FavoriteShopDatabase favoriteShopDatabase,
            PatientDatabase patientDatabase,
            FavoriteShopOps medicalNotebookDatabase,
            CacheInsertOps alwaysPresentationDatabase,
            DataStorePreferences dataStorePreferences,
            CrashReporter firebaseManager
    ) {
        // The arguments keep the parameter order exactly, ending with DataStorePreferences and
        // CrashReporter. Any change to MedicalNotebookRepository's constructor order must be
        // mirrored here.
        return new MedicalNotebookRepository(
                medicalNotebooksGetApi, medicalNotebookDeleteApi, medicalNotebookMemoApi,
                medicalNotebooksPatientMemoApi, medicalNotebookPostApi, medicalNotebookPatchApi,
                presentMedicalNotebookApi, presentMedicalNotebookRegisteredShopApi,
                medicalNotebookBulkImportPostApi, medicalNotebookAlwaysPresentationApi,
                mynaportalDuplicatedNotebookApi, favoriteShopDatabase, patientDatabase,
                medicalNotebookDatabase, alwaysPresentationDatabase, dataStorePreferences, firebaseManager
        );
    }

    /**
     * Combines the history list API with the per-item detail API. The list comes first, matching
     * the parameter order.
     */
    public final PrescriptionsHistoryRepository providePrescriptionsHistoryRepository(
            PrescriptionsHistoryApi prescriptionsHistoryApi,
            PrescriptionDetailApi prescriptionsHistoryDetailApi
    ) {
        return new PrescriptionsHistoryRepository(prescriptionsHistoryApi, prescriptionsHistoryDetailApi);
    }

    /**
     * ShopTicketsApi and ShopsTicketsApi differ only by one letter. The second is named
     * ticketsSubscriptionDeleteApi and goes last. Because they are distinct types, passing them in
     * swapped positions fails to compile instead of wiring the wrong client.
     */
    public final ShopsTicketsRepository provideShopsTicketsRepository(
            ShopTicketsApi shopsTicketsApi,
            TicketsSubscriptionApi ticketsSubscriptionPostApi,
            ShopsTicketsApi ticketsSubscriptionDeleteApi
    ) {
        return new ShopsTicketsRepository(shopsTicketsApi, ticketsSubscriptionPostApi, ticketsSubscriptionDeleteApi);
    }

    /**
     * Fourteen API clients covering chat, messages, announcements, follow-up and dysphagia
     * questions, video chats and deletion, plus three databases. ChatUpdateTimeDatabase appears
     * only here. AnnouncementDatabase and MessageDatabase are also handed to TopRepository, and
     * MessageDatabase to AccountRepository as well.
     */
    public final MessageRepository provideMessageRepository(
            ChatApi chatGetApi,
            MessageListApi messageGetApi,
            MessagePostApi messagePostApi,
            MessageFileUrlsApi messageFileUrlsApi,
            ReadMessageApi readMessageApi,
            ShopAnnouncementsApi announcementsApi,
            AnnouncementDetailApi announcementDetailApi,
            AnnouncementReadApi announcementReadApi,
            FollowUpQuestionApi followUpApi,
            FollowUpAnswersApi followUpAnswersApi,
            DysphagiaQuestionApi dysphagiaApi,
            DysphagiaAnswerApi dysphagiaQuestionAnswersApi,
            VideoChatsApi videoChatsApi,
            MessageDeleteApi messageDeleteApi,
            AnnouncementDatabase announcementDatabase,
            MessageDatabase messageDatabase,
            ChatUpdateTimeDatabase chatUpdateTimeDatabase
    ) {
        // Arguments mirror the parameter list: the API clients first, then the three databases in
        // the order announcement, message, chat update time.
        return new MessageRepository(
                chatGetApi, messageGetApi, messagePostApi, messageFileUrlsApi, readMessageApi,
                announcementsApi, announcementDetailApi, announcementReadApi, followUpApi,
                followUpAnswersApi, dysphagiaApi, dysphagiaQuestionAnswersApi, videoChatsApi,
                messageDeleteApi, announcementDatabase, messageDatabase, chatUpdateTimeDatabase
        );
    }

    /**
     * Pairs a single service API with both settings stores, in the order TokenStore then
     * DataStorePreferences.
     */
    public final ServiceRepository provideServiceRepository(
            ServiceApi serviceGetApi,
            TokenStore preferences,
            DataStorePreferences dataStorePreferences
    ) {
        return new ServiceRepository(serviceGetApi, preferences, dataStorePreferences);
    }

    /**
     * Combines a read API and a save API with MedicalChartDatabase, the same type given to
     * TopRepository and AccountRepository. Sharing one instance keeps all three on the same cached
     * chart data.
     */
    public final MedicalChartUseCase provideMedicalChartUseCase(
            MedicalChartApi medicalChartGetApi,
            MedicalChartSaveApi medicalChartPatchApi,
            MedicalChartDatabase medicalChartDatabase
    ) {
        return new MedicalChartUseCase(medicalChartGetApi, medicalChartPatchApi, medicalChartDatabase);
    }

    /**
     * Built from three auto-registration API clients (patients, subscription, cancellation), with
     * no database or store.
     */
    public final AutoRegistrationUseCase provideAutoRegistrationUseCase(
            MedicalNotebookAutoRegistrationPatientsApi autoRegistrationPatientsApi,
            MedicalNotebookAutoRegistrationSubscriptionApi autoRegistrationSubscriptionApi,
            MedicalNotebookAutoRegistrationCancellationApi autoRegistrationCancellationApi
    ) {
        return new AutoRegistrationUseCase(
                autoRegistrationPatientsApi, autoRegistrationSubscriptionApi, autoRegistrationCancellationApi
        );
    }

    /**
     * The ScheduledAlarmListApi parameter is named medicineAlarmSchedulesApi, while the
     * MedicineAlarmSchedulesApi type arrives as medicineAlarmDeleteApi. Go by the types when
     * editing. ScheduledAlarmListApi, AlarmTimeDatabase and DataStorePreferences are also the full
     * input set of provideMedicineAlarmScheduleRepository.
     */
    public final MedicineAlarmUseCase provideMedicineAlarmUseCase(
            ScheduledAlarmListApi medicineAlarmSchedulesApi,
            MedicineAlarmSettingApi medicineAlarmSettingApi,
            MedicineAlarmDefaultApi medicineAlarmDefaultApi,
            MedicineAlarmRegisterApi medicineAlarmRegisterApi,
            MedicineAlarmApi medicineAlarmGetApi,
            MedicineAlarmUpdateApi medicineAlarmPatchApi,
            MedicineAlarmSchedulesApi medicineAlarmDeleteApi,
            AlarmTimeDatabase alarmTimeDatabase,
            DataStorePreferences dataStorePreferences
    ) {
        // Passes the seven API clients first, then AlarmTimeDatabase and DataStorePreferences,
        // exactly as declared.
        return new MedicineAlarmUseCase(
                medicineAlarmSchedulesApi, medicineAlarmSettingApi, medicineAlarmDefaultApi,
                medicineAlarmRegisterApi, medicineAlarmGetApi, medicineAlarmPatchApi,
                medicineAlarmDeleteApi, alarmTimeDatabase, dataStorePreferences
        );
    }

    /**
     * Pairs the default-time read API with its update API, read first.
     */
    public final MedicineAlarmDefaultTimeRepository provideMedicineAlarmDefaultTimeRepository(
            MedicineAlarmDefaultTimeApi medicineAlarmDefaultTimeGetApi,
            MedicineAlarmDefaultTimeUpdateApi medicineAlarmDefaultTimePutApi
    ) {
        return new MedicineAlarmDefaultTimeRepository(medicineAlarmDefaultTimeGetApi, medicineAlarmDefaultTimePutApi);
    }

    /**
     * Takes a subset of the alarm use case's inputs: the same ScheduledAlarmListApi,
     * AlarmTimeDatabase and DataStorePreferences types. Passing shared instances lets both objects
     * work from one alarm-time cache.
     */
    public final MedicineAlarmScheduleRepository provideMedicineAlarmScheduleRepository(
            ScheduledAlarmListApi medicineAlarmSchedulesApi,
            AlarmTimeDatabase alarmTimeDatabase,
            DataStorePreferences dataStorePreferences
    ) {
        return new MedicineAlarmScheduleRepository(medicineAlarmSchedulesApi, alarmTimeDatabase, dataStorePreferences);
    }

    /**
     * The detail API comes before the list API, in both the parameters and the constructor call.
     */
    public final PaymentsRepository providePaymentsRepository(
            PaymentDetailApi paymentsDetailApi,
            PaymentsApi paymentsApi
    ) {
        return new PaymentsRepository(paymentsDetailApi, paymentsApi);
    }

    /**
     * PatientSyncOps arrives under the name prescriptionSendParamDatabase. It sits beside
     * PatientDatabase, which is a separate type also given to the top, account and medical
     * notebook providers. OpeningTimesApi is shared with provideNewArrivalsRepository.
     */
    public final PrescriptionsRepository providePrescriptionsRepository(
            PrescriptionUploadApi prescriptionsApi,
            OpeningTimesApi openingTimesApi,
            PatientDatabase patientDatabase,
            PatientSyncOps prescriptionSendParamDatabase,
            DataStorePreferences dataStorePreferences
    ) {
        return new PrescriptionsRepository(
                prescriptionsApi, openingTimesApi, patientDatabase, prescriptionSendParamDatabase, dataStorePreferences
        );
    }

    /**
     * Receives NewArrivalsApi, while AccountRepository gets the separate NewArrivalsClearApi type.
     * It also takes TopApi, CheckInApi, OpeningTimesApi, KfcShopApi, FavoriteShopDatabase and both
     * stores, with TokenStore passed before DataStorePreferences.
     */
    public final NewArrivalsRepository provideNewArrivalsRepository(
            TopApi topApi,
            NewArrivalsApi newArrivalsApi,
            CheckInApi shopsCheckInApi,
            OpeningTimesApi openingTimesApi,
            KfcShopApi kfcConnectionTokensShopApi,
            FavoriteShopDatabase favoriteShopDatabase,
            TokenStore preferences,
            DataStorePreferences dataStorePreferences
    ) {
        return new NewArrivalsRepository(
                topApi, newArrivalsApi, shopsCheckInApi, openingTimesApi, kfcConnectionTokensShopApi,
                favoriteShopDatabase, preferences, dataStorePreferences
        );
    }

    /**
     * Wraps TokenStore alone; no API client or database is involved.
     */
    public final PreferenceRepository providePreferenceRepository(
            TokenStore preferences
    ) {
        return new PreferenceRepository(preferences);
    }

    /**
     * Counterpart to providePreferenceRepository, wrapping only DataStorePreferences. This keeps
     * the two settings stores behind separate repositories.
     */
    public final DataStoreRepository provideDataStoreRepository(
            DataStorePreferences dataStorePreferences
    ) {
        return new DataStoreRepository(dataStorePreferences);
    }

    /**
     * Pairs the refresh-token API with TokenStore, the same store type that the register, auth,
     * top, service and new-arrivals providers receive.
     */
    public final RefreshRepository provideRefreshRepository(
            RefreshTokenApi refreshApi,
            TokenStore preferences
    ) {
        return new RefreshRepository(refreshApi, preferences);
    }

    /**
     * Built from a single enquete items API, with no store or database.
     */
    public final EnqueteAnswerRepository provideEnqueteAnswerRepository(
            EnqueteItemsApi enqueteItemsApi
    ) {
        return new EnqueteAnswerRepository(enqueteItemsApi);
    }

    /**
     * Combines three medicine search clients (general search, OTC and the Siori search API) in
     * that order, with no local cache.
     */
    public final MedicinesRepository provideMedicinesRepository(
            MedicineSearchApi medicinesApi,
            OtcMedicineApi otcMedicinesApi,
            SioriMedicineSearchApi sioriMedicinesApi
    ) {
        return new MedicinesRepository(medicinesApi, otcMedicinesApi, sioriMedicinesApi);
    }

}
