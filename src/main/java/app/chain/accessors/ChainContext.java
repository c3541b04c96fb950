/*
 * Supplies the app's network API clients for dependency injection: each provide method builds a
 * new client with its no-argument constructor and returns it. The class has no fields, so its
 * methods share no state and can be called in any order and any number of times. Resolver classes
 * in this package each call one provide method and pass the result through Dagger's
 * Preconditions.checkNotNullFromProvides, which throws on null; a constructor expression never
 * yields null, so that check cannot fail for these methods. The methods appear in alphabetical
 * order of the type they return.
 */
package app.chain.accessors;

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
import app.api.MedicineAlarmRegisterApi;
import app.api.MedicineAlarmSchedulesApi;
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
import app.api.PrescriptionDetailApi;
import app.api.PrescriptionUploadApi;
import app.api.PrescriptionsHistoryApi;
import app.api.PresentMedicalNotebookApi;
import app.api.PresentMedicalNotebookRegistrationApi;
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
import app.api.ShopsTicketsApi;
import app.api.SioriMedicineSearchApi;
import app.api.TakingMedicineBulkTakenApi;
import app.api.TakingMedicineMemoUpdateApi;
import app.api.TakingMedicineSchedulesApi;
import app.api.TakingScheduledMedicineUpdateApi;
import app.api.TfaResendApi;
import app.api.TicketsSubscriptionApi;
import app.api.TopApi;
import app.api.VideoChatsApi;

/**
 * The network module the API resolvers read (DaggerAppComponent's use case module): one provide
 * method per API client. Each call makes a new client; the component keeps one of each.
 */
public final class ChainContext {
    /**
     * The client is built with no arguments, so this module hands it no configuration; any setup
     * it needs comes from the client class itself.
     */
    public final AccountApi provideAccountApi() {
        return new AccountApi();
    }

    /**
     * No provider here reads a field or a parameter, so what each one returns depends only on the
     * class it constructs.
     */
    public final AccountBackupApi provideAccountBackupApi() {
        return new AccountBackupApi();
    }

    public final AccountCreateApi provideAccountCreateApi() {
        return new AccountCreateApi();
    }

    public final AccountDeleteApi provideAccountDeleteApi() {
        return new AccountDeleteApi();
    }

    public final AccountEmailApi provideAccountEmailApi() {
        return new AccountEmailApi();
    }

    public final AnnouncementDetailApi provideAnnouncementDetailApi() {
        return new AnnouncementDetailApi();
    }

    public final AnnouncementReadApi provideAnnouncementReadApi() {
        return new AnnouncementReadApi();
    }

    /**
     * Calling this method twice yields two distinct ChatApi objects, so code that relies on
     * sharing one client by identity has to obtain it through the component rather than by calling
     * this method directly.
     */
    public final ChatApi provideChatApi() {
        return new ChatApi();
    }

    /**
     * CheckInApiResolver.resolve calls this method by its exact name, so renaming or removing it
     * breaks that resolver at compile time.
     */
    public final CheckInApi provideCheckInApi() {
        return new CheckInApi();
    }

    public final DuplicatedNotebookApi provideDuplicatedNotebookApi() {
        return new DuplicatedNotebookApi();
    }

    public final DynamicLinkApi provideDynamicLinkApi() {
        return new DynamicLinkApi();
    }

    public final DysphagiaAnswerApi provideDysphagiaAnswerApi() {
        return new DysphagiaAnswerApi();
    }

    public final DysphagiaQuestionApi provideDysphagiaQuestionApi() {
        return new DysphagiaQuestionApi();
    }

    public final EnqueteItemsApi provideEnqueteItemsApi() {
        return new EnqueteItemsApi();
    }

    public final FavoriteShopApi provideFavoriteShopApi() {
        return new FavoriteShopApi();
    }

    /**
     * FavoriteShopDeleteApiResolver calls this method; its null check always passes because the
     * value comes straight from a constructor.
     */
    public final FavoriteShopDeleteApi provideFavoriteShopDeleteApi() {
        return new FavoriteShopDeleteApi();
    }

    public final FcmConnectionApi provideFcmConnectionApi() {
        return new FcmConnectionApi();
    }

    public final FollowUpAnswersApi provideFollowUpAnswersApi() {
        return new FollowUpAnswersApi();
    }

    public final FollowUpQuestionApi provideFollowUpQuestionApi() {
        return new FollowUpQuestionApi();
    }

    public final InAppReviewApi provideInAppReviewApi() {
        return new InAppReviewApi();
    }

    /**
     * The method name says External while the returned type is KfcConnectionTokenApi, and the
     * alphabetical order follows the type, which is why it sits under K; callers must use
     * provideExternalConnectionTokenApi as written.
     */
    public final KfcConnectionTokenApi provideExternalConnectionTokenApi() {
        return new KfcConnectionTokenApi();
    }

    /**
     * The same split as the connection-token provider above: KfcShopApi is returned from a method
     * named provideExternalShopApi.
     */
    public final KfcShopApi provideExternalShopApi() {
        return new KfcShopApi();
    }

    public final MedicalChartApi provideMedicalChartApi() {
        return new MedicalChartApi();
    }

    public final MedicalChartSaveApi provideMedicalChartSaveApi() {
        return new MedicalChartSaveApi();
    }

    /**
     * This provider and the ten after it, through provideMedicalNotebooksApi, each have a resolver
     * in this package that calls them by name, so renaming one means renaming the call in its
     * resolver too.
     */
    public final MedicalNotebookAlwaysPresentationApi provideMedicalNotebookAlwaysPresentationApi() {
        return new MedicalNotebookAlwaysPresentationApi();
    }

    public final MedicalNotebookAutoRegistrationCancellationApi provideMedicalNotebookAutoRegistrationCancellationApi() {
        return new MedicalNotebookAutoRegistrationCancellationApi();
    }

    public final MedicalNotebookAutoRegistrationPatientsApi provideMedicalNotebookAutoRegistrationPatientsApi() {
        return new MedicalNotebookAutoRegistrationPatientsApi();
    }

    public final MedicalNotebookAutoRegistrationSubscriptionApi provideMedicalNotebookAutoRegistrationSubscriptionApi() {
        return new MedicalNotebookAutoRegistrationSubscriptionApi();
    }

    public final MedicalNotebookBulkImportApi provideMedicalNotebookBulkImportApi() {
        return new MedicalNotebookBulkImportApi();
    }

    public final MedicalNotebookCreateApi provideMedicalNotebookCreateApi() {
        return new MedicalNotebookCreateApi();
    }

    public final MedicalNotebookDeleteApi provideMedicalNotebookDeleteApi() {
        return new MedicalNotebookDeleteApi();
    }

    public final MedicalNotebookMemoApi provideMedicalNotebookMemoApi() {
        return new MedicalNotebookMemoApi();
    }

    public final MedicalNotebookMemoUpdateApi provideMedicalNotebookMemoUpdateApi() {
        return new MedicalNotebookMemoUpdateApi();
    }

    public final MedicalNotebookUpdateApi provideMedicalNotebookUpdateApi() {
        return new MedicalNotebookUpdateApi();
    }

    public final MedicalNotebooksApi provideMedicalNotebooksApi() {
        return new MedicalNotebooksApi();
    }

    /**
     * This provider and the eight after it, through provideMedicineSearchApi, are also called by
     * exact name from resolvers in this package, one resolver per method.
     */
    public final MedicineAlarmApi provideMedicineAlarmApi() {
        return new MedicineAlarmApi();
    }

    public final MedicineAlarmDefaultApi provideMedicineAlarmDefaultApi() {
        return new MedicineAlarmDefaultApi();
    }

    public final MedicineAlarmDefaultTimeApi provideMedicineAlarmDefaultTimeApi() {
        return new MedicineAlarmDefaultTimeApi();
    }

    public final MedicineAlarmDefaultTimeUpdateApi provideMedicineAlarmDefaultTimeUpdateApi() {
        return new MedicineAlarmDefaultTimeUpdateApi();
    }

    public final MedicineAlarmRegisterApi provideMedicineAlarmRegisterApi() {
        return new MedicineAlarmRegisterApi();
    }

    public final MedicineAlarmSchedulesApi provideMedicineAlarmSchedulesApi() {
        return new MedicineAlarmSchedulesApi();
    }

    public final MedicineAlarmSettingApi provideMedicineAlarmSettingApi() {
        return new MedicineAlarmSettingApi();
    }

    public final MedicineAlarmUpdateApi provideMedicineAlarmUpdateApi() {
        return new MedicineAlarmUpdateApi();
    }

    public final MedicineSearchApi provideMedicineSearchApi() {
        return new MedicineSearchApi();
    }

    /**
     * MessageDeleteApiResolver calls this method, and MessageFileUrlsApiResolver calls the one
     * after it, each by its exact name.
     */
    public final MessageDeleteApi provideMessageDeleteApi() {
        return new MessageDeleteApi();
    }

    public final MessageFileUrlsApi provideMessageFileUrlsApi() {
        return new MessageFileUrlsApi();
    }

    public final MessageListApi provideMessageListApi() {
        return new MessageListApi();
    }

    public final MessagePostApi provideMessagePostApi() {
        return new MessagePostApi();
    }

    /**
     * The six Mynaportal providers from here on each return a different client type; keep each
     * method name matched to its type, since resolvers in this package call provide methods by
     * name.
     */
    public final MynaportalImportCommitApi provideMynaportalImportCommitApi() {
        return new MynaportalImportCommitApi();
    }

    public final MynaportalImportTransactionApi provideMynaportalImportTransactionApi() {
        return new MynaportalImportTransactionApi();
    }

    public final MynaportalImportedXmlFilesApi provideMynaportalImportedXmlFilesApi() {
        return new MynaportalImportedXmlFilesApi();
    }

    public final MynaportalTokenApi provideMynaportalTokenApi() {
        return new MynaportalTokenApi();
    }

    public final MynaportalXmlFileApi provideMynaportalXmlFileApi() {
        return new MynaportalXmlFileApi();
    }

    public final MynaportalXmlImportApi provideMynaportalXmlImportApi() {
        return new MynaportalXmlImportApi();
    }

    public final NewArrivalsApi provideNewArrivalsApi() {
        return new NewArrivalsApi();
    }

    public final NewArrivalsClearApi provideNewArrivalsClearApi() {
        return new NewArrivalsClearApi();
    }

    public final OneTimePassCodeAuthApi provideOneTimePassCodeAuthApi() {
        return new OneTimePassCodeAuthApi();
    }

    public final OpeningTimesApi provideOpeningTimesApi() {
        return new OpeningTimesApi();
    }

    public final OtcMedicineApi provideOtcMedicineApi() {
        return new OtcMedicineApi();
    }

    public final PasswordAuthApi providePasswordAuthApi() {
        return new PasswordAuthApi();
    }

    public final PasswordChangeApi providePasswordChangeApi() {
        return new PasswordChangeApi();
    }

    public final PasswordResetApi providePasswordResetApi() {
        return new PasswordResetApi();
    }

    public final PatientApi providePatientApi() {
        return new PatientApi();
    }

    public final PatientDeleteApi providePatientDeleteApi() {
        return new PatientDeleteApi();
    }

    public final PatientUpdateApi providePatientUpdateApi() {
        return new PatientUpdateApi();
    }

    public final PaymentDetailApi providePaymentDetailApi() {
        return new PaymentDetailApi();
    }

    public final PaymentsApi providePaymentsApi() {
        return new PaymentsApi();
    }

    public final PrescriptionDetailApi providePrescriptionDetailApi() {
        return new PrescriptionDetailApi();
    }

    public final PrescriptionUploadApi providePrescriptionUploadApi() {
        return new PrescriptionUploadApi();
    }

    public final PrescriptionsHistoryApi providePrescriptionsHistoryApi() {
        return new PrescriptionsHistoryApi();
    }

    public final PresentMedicalNotebookApi providePresentMedicalNotebookApi() {
        return new PresentMedicalNotebookApi();
    }

    public final PresentMedicalNotebookRegistrationApi providePresentMedicalNotebookRegistrationApi() {
        return new PresentMedicalNotebookRegistrationApi();
    }

    public final ReadMessageApi provideReadMessageApi() {
        return new ReadMessageApi();
    }

    /**
     * As with every provider here, the only way this call can fail is an exception from the
     * client's own constructor, and such an exception reaches whoever asked for the client.
     */
    public final RefreshTokenApi provideRefreshTokenApi() {
        return new RefreshTokenApi();
    }

    public final ResendBackupApi provideResendBackupApi() {
        return new ResendBackupApi();
    }

    public final ScheduledAlarmListApi provideScheduledAlarmListApi() {
        return new ScheduledAlarmListApi();
    }

    public final ServiceApi provideServiceApi() {
        return new ServiceApi();
    }

    public final SessionDeleteApi provideSessionDeleteApi() {
        return new SessionDeleteApi();
    }

    public final ShopAnnouncementsApi provideShopAnnouncementsApi() {
        return new ShopAnnouncementsApi();
    }

    public final ShopApi provideShopApi() {
        return new ShopApi();
    }

    public final ShopSearchApi provideShopSearchApi() {
        return new ShopSearchApi();
    }

    /**
     * ShopTicketsApi and ShopsTicketsApi differ only by one letter but are separate types with
     * separate provide methods, so take care not to swap them.
     */
    public final ShopTicketsApi provideShopTicketsApi() {
        return new ShopTicketsApi();
    }

    public final ShopsTicketsApi provideShopsTicketsApi() {
        return new ShopsTicketsApi();
    }

    public final SioriMedicineSearchApi provideSioriMedicineSearchApi() {
        return new SioriMedicineSearchApi();
    }

    public final TakingMedicineBulkTakenApi provideTakingMedicineBulkTakenApi() {
        return new TakingMedicineBulkTakenApi();
    }

    public final TakingMedicineMemoUpdateApi provideTakingMedicineMemoUpdateApi() {
        return new TakingMedicineMemoUpdateApi();
    }

    public final TakingMedicineSchedulesApi provideTakingMedicineSchedulesApi() {
        return new TakingMedicineSchedulesApi();
    }

    /**
     * This provider comes after the TakingMedicine ones because the methods follow the
     * alphabetical order of the returned types; keeping that order makes a duplicate or missing
     * provider easy to spot.
     */
    public final TakingScheduledMedicineUpdateApi provideTakingScheduledMedicineUpdateApi() {
        return new TakingScheduledMedicineUpdateApi();
    }

    public final TfaResendApi provideTfaResendApi() {
        return new TfaResendApi();
    }

    public final TicketsSubscriptionApi provideTicketsSubscriptionApi() {
        return new TicketsSubscriptionApi();
    }

    public final TopApi provideTopApi() {
        return new TopApi();
    }

    /**
     * To add a client, add a provide method in this same form at its alphabetical place and a
     * resolver that calls it; because the class is final, providers cannot be added through a
     * subclass.
     */
    public final VideoChatsApi provideVideoChatsApi() {
        return new VideoChatsApi();
    }
}
