/*
 * Builds the Hilt component tree for the app. A Builder makes one AppComponentImpl, which hands
 * out builders for activity-retained, activity, fragment, view-model and service components, each
 * created with references to its parent components. AppComponentImpl owns 124 application-wide
 * providers, ids 0 to 123, each a SwitchingProvider wrapped by dagger.internal.DoubleCheck, so
 * every API object, repository, database and data store is made on its first get() and then
 * reused. ViewModelCImpl exposes 76 uncached providers, keyed by view model class name, that each
 * construct a new view model from one SavedStateHandle and those shared repositories. Constructors
 * fill every provider field through their initialize methods before returning; every get() relies
 * on this, since no case checks a field for null.
 */
package app.di;

import app.api.ShopSearchApi;
import app.api.ShopApi;
import app.api.CheckInApi;
import app.api.FavoriteShopDeleteApi;
import app.api.MedicalNotebookDeleteApi;
import app.api.SioriMedicineSearchApi;
import app.api.MedicalNotebookMemoUpdateApi;
import app.api.MedicalNotebookUpdateApi;
import app.api.TakingMedicineBulkTakenApi;
import app.api.MedicalNotebookCreateApi;
import app.api.TakingMedicineMemoUpdateApi;
import app.api.MedicalNotebooksApi;
import app.api.TakingMedicineSchedulesApi;
import app.api.MedicalNotebookMemoApi;
import app.api.TicketsSubscriptionApi;
import app.api.MedicineAlarmDefaultTimeApi;
import app.api.TopApi;
import app.api.MedicineAlarmDefaultTimeUpdateApi;
import app.api.VideoChatsApi;
import app.api.MedicineAlarmApi;
import app.api.MedicineAlarmUpdateApi;
import app.api.MedicineAlarmRegisterApi;
import app.api.ScheduledAlarmListApi;
import app.api.MedicineSearchApi;
import app.api.MessageDeleteApi;
import app.api.MessageFileUrlsApi;
import app.api.MessageListApi;
import app.api.MessagePostApi;
import app.api.MynaportalImportedXmlFilesApi;
import app.api.MynaportalImportTransactionApi;
import app.api.MynaportalImportCommitApi;
import app.api.MynaportalXmlImportApi;
import app.api.MynaportalTokenApi;
import app.api.NewArrivalsApi;
import app.api.NewArrivalsClearApi;
import app.api.OtcMedicineApi;
import app.api.PasswordChangeApi;
import app.api.PatientApi;
import app.api.PatientDeleteApi;
import app.api.PatientUpdateApi;
import app.api.PaymentDetailApi;
import app.api.PrescriptionDetailApi;
import app.api.PresentMedicalNotebookApi;
import app.api.PresentMedicalNotebookRegistrationApi;
import app.api.ReadMessageApi;
import app.api.ResendBackupApi;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.oblevel.okusuri.BaseApplication;
import com.oblevel.okusuri.local.db.CacheDatabase;
import com.oblevel.okusuri.service.alarm.AlarmBroadcastReceiver;
import com.oblevel.okusuri.service.alarm.AlarmSetBroadcastReceiver;
import com.oblevel.okusuri.service.notification.FcmService;
import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputActivity;
import com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel;
import com.oblevel.okusuri.ui.chat.ChatActivity;
import com.oblevel.okusuri.ui.chat.ChatViewModel;
import com.oblevel.okusuri.ui.chat.announcement.AnnouncementListActivity;
import com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel;
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailActivity;
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel;
import com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaEnqueteActivity;
import com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel;
import com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteActivity;
import com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel;
import com.oblevel.okusuri.ui.chat.payment.PaymentActivity;
import com.oblevel.okusuri.ui.chat.payment.PaymentViewModel;
import com.oblevel.okusuri.ui.chat.videoChat.VideoChatActivity;
import com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.home.HomeViewModel;
import com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel;
import com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel;
import com.oblevel.okusuri.ui.home.myPage.MyPageViewModel;
import com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel;
import com.oblevel.okusuri.ui.login.LoginActivity;
import com.oblevel.okusuri.ui.login.LoginViewModel;
import com.oblevel.okusuri.ui.login.reset.PasswordResetActivity;
import com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel;
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingActivity;
import com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel;
import com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterActivity;
import com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestActivity;
import com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailActivity;
import com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditActivity;
import com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoActivity;
import com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowActivity;
import com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel;
import com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListActivity;
import com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel;
import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchActivity;
import com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel;
import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchActivity;
import com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel;
import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageActivity;
import com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel;
import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageActivity;
import com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel;
import com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteActivity;
import com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel;
import com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteActivity;
import com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel;
import com.oblevel.okusuri.ui.myPage.account.mail.MailEditActivity;
import com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel;
import com.oblevel.okusuri.ui.myPage.account.password.PasswordEditActivity;
import com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel;
import com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountActivity;
import com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel;
import com.oblevel.okusuri.ui.myPage.contact.ContactFormActivity;
import com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel;
import com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteActivity;
import com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel;
import com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditActivity;
import com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel;
import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportActivity;
import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel;
import com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportActivity;
import com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportActivity;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookActivity;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportActivity;
import com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel;
import com.oblevel.okusuri.ui.myPage.patient.PatientEditActivity;
import com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel;
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterActivity;
import com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartActivity;
import com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel;
import com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryActivity;
import com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel;
import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageActivity;
import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryActivity;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailActivity;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel;
import com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireActivity;
import com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmActivity;
import com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionActivity;
import com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartActivity;
import com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel;
import com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectActivity;
import com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteActivity;
import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailActivity;
import com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListActivity;
import com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectActivity;
import com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel;
import com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopActivity;
import com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel;
import com.oblevel.okusuri.ui.register.RegisterPharmacyActivity;
import com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel;
import com.oblevel.okusuri.ui.register.account.RegisterMainPatientActivity;
import com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel;
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationActivity;
import com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel;
import com.oblevel.okusuri.ui.register.mail.RegisterMailActivity;
import com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel;
import com.oblevel.okusuri.ui.splash.SplashActivity;
import com.oblevel.okusuri.ui.splash.SplashViewModel;
import com.oblevel.okusuri.ui.tutorial.TutorialActivity;
import com.oblevel.okusuri.ui.tutorial.TutorialViewModel;
import com.oblevel.okusuri.ui.waitList.PharmacyWaitListActivity;
import com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel;
import com.oblevel.okusuri.ui.webView.ImagePreviewActivity;
import com.oblevel.okusuri.ui.webView.WebImageViewActivity;
import com.oblevel.okusuri.ui.webView.WebImageViewViewModel;

import java.util.Map;
import java.util.Set;

import app.chain.accessors.ResendBackupApiResolver;
import app.chain.accessors.FavoriteShopDeleteApiResolver;
import app.chain.accessors.SioriMedicineSearchApiResolver;
import app.chain.accessors.TakingMedicineSchedulesApiResolver;
import app.chain.accessors.MedicalNotebookMemoApiResolver;
import app.chain.accessors.MedicineAlarmDefaultTimeUpdateApiResolver;
import app.chain.accessors.VideoChatsApiResolver;
import app.chain.accessors.ScheduledAlarmListApiResolver;
import app.chain.accessors.MessagePostApiResolver;
import app.chain.accessors.DuplicatedNotebookApiResolver;
import app.chain.accessors.NewArrivalsClearApiResolver;
import app.chain.accessors.PasswordChangeApiResolver;
import app.chain.accessors.PatientUpdateApiResolver;
import app.chain.accessors.PaymentDetailApiResolver;
import app.chain.accessors.PrescriptionUploadApiResolver;
import app.chain.accessors.ReadMessageApiResolver;

/**
 * Holds only the static builder() entry point and the nested builder and component types. The
 * class is abstract and nothing here creates an instance of it. The object a caller works with is
 * the AppComponentImpl returned by Builder.build(), and every other component is reached from that
 * one through its builder methods.
 */
public abstract class DaggerAppComponent {
  /**
   * Each call returns a fresh Builder with all five module fields null. Nothing is shared between
   * builders, so two builders give two separate graphs, each with its own provider caches, its own
   * database object and its own data store object.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five modules that AppComponentImpl needs. contextModule is the only one with a
   * setter. The other four fields are written only inside build(), which fills each one with a new
   * no-argument instance while it is still null.
   */
  public static final class Builder {
    /**
     * Ends up in AppComponentImpl as the only argument of every app.chain.accessors API resolver
     * call in the application SwitchingProvider. Those are ids 1, 5 to 18, 20, 23 to 33, 37 to 39,
     * 41 and most ids above that. Because of this, one instance backs every API object of a
     * component.
     */
    private app.chain.accessors.ChainContext useCaseModule;

    /**
     * The one module a caller must supply. In AppComponentImpl only cases 2 and 3 read it: each
     * passes it to ApplicationContextModule_ProvideContextFactory.provideContext to get the
     * context from which the database and the data store are made.
     */
    private dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;

    /**
     * Holds an app.analytics.ItemSelectionLoggerFactory. In AppComponentImpl only case 42 reads
     * it, to resolve the logger that seven view models receive (ids 4, 12, 40, 64, 66, 67 and 71
     * of the view model switch).
     */
    private app.analytics.ItemSelectionLoggerFactory networkModule;

    /**
     * Passed as the first argument to every adapters resolver call in the application switch: all
     * the repository cases plus cases 34 and 35. One instance therefore backs every repository of
     * a component.
     */
    private adapters.RepositoryModule repositoryModule;

    /**
     * Read only by case 21, which builds the app.storage.TokenStore shared through
     * dispatcherProvider with eight repository cases.
     */
    private s1.DataModule dataModule;

    /**
     * Private, so DaggerAppComponent.builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * This module is required: build() has no fallback for it. The argument goes through dagger.internal.Preconditions.checkNotNull
     * and the result is stored. A second call replaces the first value. The method returns this so
     * calls can be chained.
     */
    public Builder contextModule(dagger.hilt.android.internal.modules.ApplicationContextModule contextModule) {
      this.contextModule = (dagger.hilt.android.internal.modules.ApplicationContextModule) dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Returns the application component. Each call makes a new AppComponentImpl with empty
     * provider caches. A second call on the same Builder reuses the module objects stored by the
     * first call, because the null checks then find them set. So two components from one Builder
     * share modules but not repositories or databases.
     */
    public m1.SingletonC build() {
      // No setter exists for this module, so on a fresh Builder this branch always runs during the
      // first build(). A later build() on the same Builder skips it and keeps the instance made
      // here.
      if (useCaseModule == null) {
        this.useCaseModule = new app.chain.accessors.ChainContext();
      }
      // contextModule is the only module with no fallback. It is handed to dagger.internal.Preconditions.checkBuilderRequirement together with
      // its class before the component is made. If the setter was never called, the value handed
      // on is null.
      dagger.internal.Preconditions.checkBuilderRequirement(contextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      // Uses the same defaulting pattern as useCaseModule. None of the defaults reads another
      // module, so their order relative to the contextModule check has no effect on what gets
      // built.
      if (networkModule == null) {
        this.networkModule = new app.analytics.ItemSelectionLoggerFactory();
      }
      // Defaulted the same way; every repository case in AppComponentImpl receives this one
      // object.
      if (repositoryModule == null) {
        this.repositoryModule = new adapters.RepositoryModule();
      }
      // Defaulted the same way; only case 21 reads it, to make the token store.
      if (dataModule == null) {
        this.dataModule = new s1.DataModule();
      }
      // Argument order must match the AppComponentImpl constructor: use case, context, network,
      // repository, data. All five parameter types differ, so swapping two arguments fails to
      // compile instead of silently mixing modules up.
      return new AppComponentImpl(useCaseModule, contextModule, networkModule, repositoryModule, dataModule);
    }
  }

  /**
   * Makes the activity-retained component. Instances come only from
   * AppComponentImpl.retainedComponentBuilder(), so the application parent is fixed when the
   * builder is created and only the holder is supplied later.
   */
  private static final class ActivityRetainedCBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    /**
     * Not final because savedStateHandleHolder() fills it after construction; build() checks it
     * before making the component.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder holder;

    /**
     * Private; the only call site is AppComponentImpl.retainedComponentBuilder(), which passes in
     * its own application component.
     */
    private ActivityRetainedCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Stores the holder after passing it through dagger.internal.Preconditions.checkNotNull. A later call replaces the earlier
     * holder. Returns this for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
      this.holder = (dagger.hilt.android.internal.managers.SavedStateHandleHolder) dagger.internal.Preconditions.checkNotNull(holder);
      return this;
    }

    /**
     * holder is handed to dagger.internal.Preconditions.checkBuilderRequirement with its class and then to the new component. If a() was never
     * called, the value handed on is null.
     */
    @Override
    public m1.ActivityRetainedC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(holder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      // Each build() gives a new ActivityRetainedCImpl with its own cached lifecycle object, so
      // two builds mean two separate lifecycles and two separate retained parents for later view
      // model components.
      return new ActivityRetainedCImpl(appComponentImpl, holder);
    }
  }

  /**
   * Builds an activity component under one retained component. Instances come only from
   * ActivityRetainedCImpl.activityComponentBuilder(), so both parents are fixed at construction
   * and only the activity varies between builders.
   */
  private static final class ActivityCBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Not final because activity() fills it after construction; build() checks it before creating
     * ActivityCImpl.
     */
    private Activity activity;

    private ActivityCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the activity after passing it through dagger.internal.Preconditions.checkNotNull. A second call replaces the first.
     * Returns this for chaining.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = (Activity) dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The activity is handed to dagger.internal.Preconditions.checkBuilderRequirement with its class before the component is made. Calling
     * build() twice gives two separate ActivityCImpl objects for the same activity.
     */
    @Override
    public m1.ActivityC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponentImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Instances come only from ActivityCImpl.fragmentComponentBuilder(). All three parents are
   * fixed, so every fragment component from one builder resolves view models through that same
   * activity component.
   */
  private static final class FragmentCBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Filled by fragment() after construction and checked in build().
     */
    private Fragment fragment;

    private FragmentCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Stores the fragment after passing it through dagger.internal.Preconditions.checkNotNull. A later call replaces it. Returns
     * this for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = (Fragment) dagger.internal.Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * The fragment is handed to dagger.internal.Preconditions.checkBuilderRequirement with its class, then the component is built from the
     * three fixed parents.
     */
    @Override
    public m1.FragmentC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponentImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Created in ActivityCImpl.getHiltInternalFactoryFactory(), one builder per call, bound to that
   * activity's retained component. The handle and the lifecycle owner arrive later through the two
   * setters, and build() needs both.
   */
  private static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Checked first in build(); the resulting component hands this object to every view model case
     * that takes a SavedStateHandle.
     */
    private androidx.lifecycle.SavedStateHandle savedStateHandle;

    /**
     * Checked second in build() and passed to the new component's constructor.
     */
    private dagger.hilt.android.ViewModelLifecycle owner;

    private ViewModelCBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the handle after passing it through dagger.internal.Preconditions.checkNotNull. Every view model built by the resulting
     * component receives this same handle object.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
      this.savedStateHandle = (androidx.lifecycle.SavedStateHandle) dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Stores the owner after passing it through dagger.internal.Preconditions.checkNotNull. A second call replaces it. Returns this
     * for chaining.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle owner) {
      this.owner = (dagger.hilt.android.ViewModelLifecycle) dagger.internal.Preconditions.checkNotNull(owner);
      return this;
    }

    /**
     * Both fields go through the requirement check, handle first. When neither setter has run, the
     * handle's check is the one reached first.
     */
    @Override
    public m1.ViewModelC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(owner, dagger.hilt.android.ViewModelLifecycle.class);
      // Each build() yields a separate ViewModelCImpl with its own 76 providers. Those providers
      // are not cached, so even one component makes a new view model on every get().
      return new ViewModelCImpl(appComponentImpl, activityRetainedCImpl, savedStateHandle, owner);
    }
  }

  /**
   * Created by AppComponentImpl.serviceComponentBuilder(). Only the application parent is kept, so
   * service components reach application-wide providers and nothing activity-scoped.
   */
  private static final class ServiceCBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    /**
     * Not final because service() fills it after construction; build() checks it.
     */
    private Service service;

    private ServiceCBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Stores the service after passing it through dagger.internal.Preconditions.checkNotNull. Returns this for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = (Service) dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * The service is handed to dagger.internal.Preconditions.checkBuilderRequirement with its class before ServiceCImpl is built.
     */
    @Override
    public m1.ServiceC build() {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(appComponentImpl, service);
    }
  }

  /**
   * The activity-retained scope. It keeps one cached ActivityRetainedLifecycle and hands out
   * activity component builders bound to itself. View model components made through its activities
   * still read repositories from appComponentImpl, so repositories are application-wide, not per
   * retained scope.
   */
  private static final class ActivityRetainedCImpl extends m1.ActivityRetainedC {
    private final AppComponentImpl appComponentImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize passes it to SwitchingProvider and when activityComponentBuilder() later
     * passes it to ActivityCBuilder.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize. Because of the DoubleCheck wrapper, every
     * getActivityRetainedLifecycle() call on this component returns the object made by the first
     * successful call.
     */
    private dagger.internal.Provider lifecycleProvider;

    /**
     * Keeps the application parent and then builds the lifecycle provider. The holder is handed on
     * to initialize.
     */
    private ActivityRetainedCImpl(AppComponentImpl appComponentImpl,
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holderParam) {
      this.appComponentImpl = appComponentImpl;

      // Must run in the constructor: getActivityRetainedLifecycle() reads lifecycleProvider
      // without a null check.
      initialize(holderParam);
    }

    /**
     * Only creates the provider. The lifecycle itself is not made until the first
     * getActivityRetainedLifecycle() call.
     */
    private void initialize(final dagger.hilt.android.internal.managers.SavedStateHandleHolder holderParam) {
      // Only id 0 exists for this provider; the SwitchingProvider below throws for any other id.
      // The provider is passed through dagger.internal.DoubleCheck.provider, and the result is what gets stored.
      this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, activityRetainedCImpl, 0));
    }

    /**
     * The provider result is cast to dagger.hilt.android.ActivityRetainedLifecycle. If case 0 ever produced another type, the failure
     * would be a ClassCastException here rather than where the value is created.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call, but all of them share this retained component. View
      // model components built through any activity made from them are therefore bound to the same
      // retained parent.
      return new ActivityCBuilder(appComponentImpl, activityRetainedCImpl);
    }

    /**
     * A provider with a single case. Any id other than 0 ends in AssertionError, and the only
     * constructor call in initialize passes 0.
     */
    private static final class SwitchingProvider implements dagger.internal.Provider {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Always 0 in the shown code; get() rejects any other value.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Checks the id first so a wrong id can never quietly return a lifecycle. For example, id
        // 1 throws AssertionError(1).
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The factory call itself is not cached. The DoubleCheck wrapper set up in initialize
        // stores its first result, so the call runs once per retained component when it succeeds.
        return dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * The view-model-component scope. It stores one SavedStateHandle and 76 providers, one per view
   * model class, and exposes them as a map keyed by class name. The providers build objects from
   * this handle plus repositories cached in AppComponentImpl.
   */
  private static final class ViewModelCImpl extends m1.ViewModelC {
    private final AppComponentImpl appComponentImpl;

    /**
     * Held so the nested SwitchingProvider instances can be given the retained parent along with
     * the others.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The SwitchingProvider cases read this field at get() time rather than copying it. Every view
     * model built by this component that takes a handle therefore receives this same object.
     */
    private final androidx.lifecycle.SavedStateHandle savedStateHandle;

    /**
     * Set by a field initializer, which runs before the constructor body, so initialize can
     * already pass it to each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider for id 0. There is one such field for each id from 0 to 75, each assigned once in
     * initialize and put into the map by getHiltViewModelMap().
     */
    private dagger.internal.Provider announcementDetailViewModelProvider;

    private dagger.internal.Provider announcementListViewModelProvider;

    private dagger.internal.Provider authedAccountDeleteViewModelProvider;

    private dagger.internal.Provider authedAccountManageViewModelProvider;

    private dagger.internal.Provider authenticationCodeInputViewModelProvider;

    private dagger.internal.Provider barCodeCameraViewModelProvider;

    private dagger.internal.Provider chatViewModelProvider;

    private dagger.internal.Provider contactFormCompleteViewModelProvider;

    private dagger.internal.Provider contactFormViewModelProvider;

    private dagger.internal.Provider dysphagiaViewModelProvider;

    private dagger.internal.Provider followUpEnqueteViewModelProvider;

    private dagger.internal.Provider homeViewModelProvider;

    private dagger.internal.Provider loginViewModelProvider;

    private dagger.internal.Provider mailEditViewModelProvider;

    private dagger.internal.Provider medicalChartViewModelProvider;

    private dagger.internal.Provider medicineAlarmDefaultTimeEditViewModelProvider;

    private dagger.internal.Provider medicineAlarmRegisterViewModelProvider;

    private dagger.internal.Provider medicineAlarmSettingViewModelProvider;

    private dagger.internal.Provider medicineAlarmViewModelProvider;

    private dagger.internal.Provider medicineHistoryListViewModelProvider;

    private dagger.internal.Provider medicineNotebookAutoRegistrationRequestViewModelProvider;

    private dagger.internal.Provider medicineNotebookDetailPageViewModelProvider;

    private dagger.internal.Provider medicineNotebookDetailViewModelProvider;

    private dagger.internal.Provider medicineNotebookExportViewModelProvider;

    private dagger.internal.Provider medicineNotebookImportViewModelProvider;

    private dagger.internal.Provider medicineNotebookListViewModelProvider;

    private dagger.internal.Provider medicineNotebookMemoViewModelProvider;

    private dagger.internal.Provider medicineNotebookRegisterViewModelProvider;

    private dagger.internal.Provider medicineNotebookShowViewModelProvider;

    private dagger.internal.Provider medicineSearchViewModelProvider;

    private dagger.internal.Provider myPageViewModelProvider;

    private dagger.internal.Provider mynaportalConfirmRegistrationViewModelProvider;

    private dagger.internal.Provider mynaportalNotebookExportViewModelProvider;

    private dagger.internal.Provider mynaportalNotebookImportViewModelProvider;

    private dagger.internal.Provider mynaportalPatientSelectViewModelProvider;

    private dagger.internal.Provider mynaportalSelectExportNotebookViewModelProvider;

    private dagger.internal.Provider otcMedicineEditViewModelProvider;

    private dagger.internal.Provider otcMedicineRegisterViewModelProvider;

    private dagger.internal.Provider otcMedicineStartDateEditViewModelProvider;

    private dagger.internal.Provider passwordEditViewModelProvider;

    private dagger.internal.Provider passwordResetViewModelProvider;

    private dagger.internal.Provider patientEditViewModelProvider;

    private dagger.internal.Provider patientRegisterViewModelProvider;

    private dagger.internal.Provider paymentHistoryViewModelProvider;

    private dagger.internal.Provider paymentViewModelProvider;

    private dagger.internal.Provider pharmacyListViewModelProvider;

    private dagger.internal.Provider pharmacyManageViewModelProvider;

    private dagger.internal.Provider pharmacyWaitListViewModelProvider;

    private dagger.internal.Provider prequestionnaireConfirmViewModelProvider;

    private dagger.internal.Provider prequestionnaireDescriptionViewModelProvider;

    private dagger.internal.Provider prequestionnairePatientStartViewModelProvider;

    private dagger.internal.Provider prequestionnaireTypeSelectViewModelProvider;

    private dagger.internal.Provider prequestionnaireViewModelProvider;

    private dagger.internal.Provider prescriptionDoctorEditViewModelProvider;

    private dagger.internal.Provider prescriptionHistoryDetailViewModelProvider;

    private dagger.internal.Provider prescriptionHistoryViewModelProvider;

    private dagger.internal.Provider prescriptionImageListViewModelProvider;

    private dagger.internal.Provider prescriptionMedicineEditViewModelProvider;

    private dagger.internal.Provider prescriptionMedicineRegisterViewModelProvider;

    private dagger.internal.Provider prescriptionPharmacyEditViewModelProvider;

    private dagger.internal.Provider prescriptionSendCompleteViewModelProvider;

    private dagger.internal.Provider prescriptionSendDetailViewModelProvider;

    private dagger.internal.Provider prescriptionSendPatientSelectViewModelProvider;

    private dagger.internal.Provider prescriptionSendTopViewModelProvider;

    private dagger.internal.Provider registerAccountConfirmationViewModelProvider;

    private dagger.internal.Provider registerAccountViewModelProvider;

    private dagger.internal.Provider registerMailViewModelProvider;

    private dagger.internal.Provider registerMainPatientViewModelProvider;

    private dagger.internal.Provider registerPharmacyViewModelProvider;

    private dagger.internal.Provider sioriMedicineSearchViewModelProvider;

    private dagger.internal.Provider splashViewModelProvider;

    private dagger.internal.Provider tutorialViewModelProvider;

    private dagger.internal.Provider unauthedAccountDeleteViewModelProvider;

    private dagger.internal.Provider unauthedAccountManageViewModelProvider;

    private dagger.internal.Provider videoChatViewModelProvider;

    private dagger.internal.Provider webImageViewViewModelProvider;

    /**
     * Stores the parents and the handle, then creates the 76 providers. The providers keep a
     * reference to this component and read the handle only when their get() runs.
     */
    private ViewModelCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, androidx.lifecycle.SavedStateHandle savedStateHandleParam,
        dagger.hilt.android.ViewModelLifecycle ownerParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      // Without this call every provider field would stay null. getHiltViewModelMap() would then
      // pass null values to the Guava builder, which rejects nulls.
      initialize(savedStateHandleParam, ownerParam);

    }

    /**
     * Ids follow the alphabetical order of the view model simple names:
     * AnnouncementDetailViewModel is 0 and WebImageViewViewModel is 75. Each id must equal the
     * case label that builds the same class in SwitchingProvider.get(). If two ids were swapped,
     * the map in a() would hand out the wrong view model under a key. These providers are stored
     * without dagger.internal.DoubleCheck.provider, unlike those in AppComponentImpl, so every get() runs a constructor again
     * and returns a new view model.
     */
    private void initialize(final androidx.lifecycle.SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle ownerParam) {
      this.announcementDetailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.announcementListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authedAccountDeleteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.authedAccountManageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authenticationCodeInputViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.barCodeCameraViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.chatViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contactFormCompleteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.contactFormViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.dysphagiaViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.followUpEnqueteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.loginViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mailEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.medicalChartViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.medicineAlarmDefaultTimeEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.medicineAlarmRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.medicineAlarmSettingViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.medicineAlarmViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.medicineHistoryListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.medicineNotebookAutoRegistrationRequestViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.medicineNotebookDetailPageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.medicineNotebookDetailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.medicineNotebookExportViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.medicineNotebookImportViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.medicineNotebookListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.medicineNotebookMemoViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.medicineNotebookRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.medicineNotebookShowViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.medicineSearchViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.myPageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.mynaportalConfirmRegistrationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.mynaportalNotebookExportViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.mynaportalNotebookImportViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.mynaportalPatientSelectViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.mynaportalSelectExportNotebookViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.otcMedicineEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.otcMedicineRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.otcMedicineStartDateEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.passwordEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.passwordResetViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.patientEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.patientRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.paymentHistoryViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.paymentViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.pharmacyListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.pharmacyManageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.pharmacyWaitListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.prequestionnaireConfirmViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.prequestionnaireDescriptionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.prequestionnairePatientStartViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.prequestionnaireTypeSelectViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.prequestionnaireViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.prescriptionDoctorEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.prescriptionHistoryDetailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.prescriptionHistoryViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.prescriptionImageListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.prescriptionMedicineEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.prescriptionMedicineRegisterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.prescriptionPharmacyEditViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.prescriptionSendCompleteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.prescriptionSendDetailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.prescriptionSendPatientSelectViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.prescriptionSendTopViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.registerAccountConfirmationViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.registerAccountViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.registerMailViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.registerMainPatientViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.registerPharmacyViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.sioriMedicineSearchViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.splashViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.tutorialViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.unauthedAccountDeleteViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.unauthedAccountManageViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.videoChatViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.webImageViewViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedCImpl, viewModelCImpl, 75);
    }

    /**
     * Builds a new map on every call. The 76 given to com.google.common.collect.ImmutableMap.builderWithExpectedSize equals the number of f(...) entries
     * in the chain, so adding a view model means raising that number and adding a provider field,
     * an id, a case and a key. Keys are the strings in ViewModelClassNames and values are the
     * providers themselves. Nothing is constructed until a provider's get() runs.
     */
    @Override
    public Map getHiltViewModelMap() {
      // Guava's ImmutableMap builder rejects a repeated key when build() runs, so two view models
      // cannot share one class-name key, and a null provider would be rejected by put. The string
      // keys must also equal those in ActivityClassNames, since both maps describe the same 76
      // view models.
      return dagger.internal.LazyClassKeyMap.of(com.google.common.collect.ImmutableMap.<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>builderWithExpectedSize(76).put(ViewModelClassNames.announcementDetailViewModel, announcementDetailViewModelProvider).put(ViewModelClassNames.announcementListViewModel, announcementListViewModelProvider).put(ViewModelClassNames.authedAccountDeleteViewModel, authedAccountDeleteViewModelProvider).put(ViewModelClassNames.authedAccountManageViewModel, authedAccountManageViewModelProvider).put(ViewModelClassNames.authenticationCodeInputViewModel, authenticationCodeInputViewModelProvider).put(ViewModelClassNames.barCodeCameraViewModel, barCodeCameraViewModelProvider).put(ViewModelClassNames.chatViewModel, chatViewModelProvider).put(ViewModelClassNames.contactFormCompleteViewModel, contactFormCompleteViewModelProvider).put(ViewModelClassNames.contactFormViewModel, contactFormViewModelProvider).put(ViewModelClassNames.dysphagiaViewModel, dysphagiaViewModelProvider).put(ViewModelClassNames.followUpEnqueteViewModel, followUpEnqueteViewModelProvider).put(ViewModelClassNames.homeViewModel, homeViewModelProvider).put(ViewModelClassNames.loginViewModel, loginViewModelProvider).put(ViewModelClassNames.mailEditViewModel, mailEditViewModelProvider).put(ViewModelClassNames.medicalChartViewModel, medicalChartViewModelProvider).put(ViewModelClassNames.medicineAlarmDefaultTimeEditViewModel, medicineAlarmDefaultTimeEditViewModelProvider).put(ViewModelClassNames.medicineAlarmRegisterViewModel, medicineAlarmRegisterViewModelProvider).put(ViewModelClassNames.medicineAlarmSettingViewModel, medicineAlarmSettingViewModelProvider).put(ViewModelClassNames.medicineAlarmViewModel, medicineAlarmViewModelProvider).put(ViewModelClassNames.medicineHistoryListViewModel, medicineHistoryListViewModelProvider).put(ViewModelClassNames.medicineNotebookAutoRegistrationRequestViewModel, medicineNotebookAutoRegistrationRequestViewModelProvider).put(ViewModelClassNames.medicineNotebookDetailPageViewModel, medicineNotebookDetailPageViewModelProvider).put(ViewModelClassNames.medicineNotebookDetailViewModel, medicineNotebookDetailViewModelProvider).put(ViewModelClassNames.medicineNotebookExportViewModel, medicineNotebookExportViewModelProvider).put(ViewModelClassNames.medicineNotebookImportViewModel, medicineNotebookImportViewModelProvider).put(ViewModelClassNames.medicineNotebookListViewModel, medicineNotebookListViewModelProvider).put(ViewModelClassNames.medicineNotebookMemoViewModel, medicineNotebookMemoViewModelProvider).put(ViewModelClassNames.medicineNotebookRegisterViewModel, medicineNotebookRegisterViewModelProvider).put(ViewModelClassNames.medicineNotebookShowViewModel, medicineNotebookShowViewModelProvider).put(ViewModelClassNames.medicineSearchViewModel, medicineSearchViewModelProvider).put(ViewModelClassNames.myPageViewModel, myPageViewModelProvider).put(ViewModelClassNames.mynaportalConfirmRegistrationViewModel, mynaportalConfirmRegistrationViewModelProvider).put(ViewModelClassNames.mynaportalNotebookExportViewModel, mynaportalNotebookExportViewModelProvider).put(ViewModelClassNames.mynaportalNotebookImportViewModel, mynaportalNotebookImportViewModelProvider).put(ViewModelClassNames.mynaportalPatientSelectViewModel, mynaportalPatientSelectViewModelProvider).put(ViewModelClassNames.mynaportalSelectExportNotebookViewModel, mynaportalSelectExportNotebookViewModelProvider).put(ViewModelClassNames.otcMedicineEditViewModel, otcMedicineEditViewModelProvider).put(ViewModelClassNames.otcMedicineRegisterViewModel, otcMedicineRegisterViewModelProvider).put(ViewModelClassNames.otcMedicineStartDateEditViewModel, otcMedicineStartDateEditViewModelProvider).put(ViewModelClassNames.passwordEditViewModel, passwordEditViewModelProvider).put(ViewModelClassNames.passwordResetViewModel, passwordResetViewModelProvider).put(ViewModelClassNames.patientEditViewModel, patientEditViewModelProvider).put(ViewModelClassNames.patientRegisterViewModel, patientRegisterViewModelProvider).put(ViewModelClassNames.paymentHistoryViewModel, paymentHistoryViewModelProvider).put(ViewModelClassNames.paymentViewModel, paymentViewModelProvider).put(ViewModelClassNames.pharmacyListViewModel, pharmacyListViewModelProvider).put(ViewModelClassNames.pharmacyManageViewModel, pharmacyManageViewModelProvider).put(ViewModelClassNames.pharmacyWaitListViewModel, pharmacyWaitListViewModelProvider).put(ViewModelClassNames.prequestionnaireConfirmViewModel, prequestionnaireConfirmViewModelProvider).put(ViewModelClassNames.prequestionnaireDescriptionViewModel, prequestionnaireDescriptionViewModelProvider).put(ViewModelClassNames.prequestionnairePatientStartViewModel, prequestionnairePatientStartViewModelProvider).put(ViewModelClassNames.prequestionnaireTypeSelectViewModel, prequestionnaireTypeSelectViewModelProvider).put(ViewModelClassNames.prequestionnaireViewModel, prequestionnaireViewModelProvider).put(ViewModelClassNames.prescriptionDoctorEditViewModel, prescriptionDoctorEditViewModelProvider).put(ViewModelClassNames.prescriptionHistoryDetailViewModel, prescriptionHistoryDetailViewModelProvider).put(ViewModelClassNames.prescriptionHistoryViewModel, prescriptionHistoryViewModelProvider).put(ViewModelClassNames.prescriptionImageListViewModel, prescriptionImageListViewModelProvider).put(ViewModelClassNames.prescriptionMedicineEditViewModel, prescriptionMedicineEditViewModelProvider).put(ViewModelClassNames.prescriptionMedicineRegisterViewModel, prescriptionMedicineRegisterViewModelProvider).put(ViewModelClassNames.prescriptionPharmacyEditViewModel, prescriptionPharmacyEditViewModelProvider).put(ViewModelClassNames.prescriptionSendCompleteViewModel, prescriptionSendCompleteViewModelProvider).put(ViewModelClassNames.prescriptionSendDetailViewModel, prescriptionSendDetailViewModelProvider).put(ViewModelClassNames.prescriptionSendPatientSelectViewModel, prescriptionSendPatientSelectViewModelProvider).put(ViewModelClassNames.prescriptionSendTopViewModel, prescriptionSendTopViewModelProvider).put(ViewModelClassNames.registerAccountConfirmationViewModel, registerAccountConfirmationViewModelProvider).put(ViewModelClassNames.registerAccountViewModel, registerAccountViewModelProvider).put(ViewModelClassNames.registerMailViewModel, registerMailViewModelProvider).put(ViewModelClassNames.registerMainPatientViewModel, registerMainPatientViewModelProvider).put(ViewModelClassNames.registerPharmacyViewModel, registerPharmacyViewModelProvider).put(ViewModelClassNames.sioriMedicineSearchViewModel, sioriMedicineSearchViewModelProvider).put(ViewModelClassNames.splashViewModel, splashViewModelProvider).put(ViewModelClassNames.tutorialViewModel, tutorialViewModelProvider).put(ViewModelClassNames.unauthedAccountDeleteViewModel, unauthedAccountDeleteViewModelProvider).put(ViewModelClassNames.unauthedAccountManageViewModel, unauthedAccountManageViewModelProvider).put(ViewModelClassNames.videoChatViewModel, videoChatViewModelProvider).put(ViewModelClassNames.webImageViewViewModel, webImageViewViewModelProvider).build());
    }

    /**
     * No view model entries are added here; the result comes straight from com.google.common.collect.ImmutableMap.of().
     */
    @Override
    public Map getHiltViewModelAssistedMap() {
      return com.google.common.collect.ImmutableMap.of();
    }

    /**
     * Switch-based provider. Each instance carries one id and builds the view model for it,
     * reading the handle from viewModelCImpl and repositories from appComponentImpl's cached
     * providers.
     */
    private static final class SwitchingProvider implements dagger.internal.Provider {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Valid values are 0 to 75, matching the case labels below and the
       * order used in initialize.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public Object get() {
        // Every case that takes a repository calls that repository provider's get(). The first
        // such call anywhere in the application component builds the repository and its APIs;
        // later calls return the cached object, so view models share repositories.
        switch (id) {
          case 0: // com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel 
          // Uses the shared MessageRepository, application id 4. The same object goes to cases 1,
          // 6, 9, 10 and 74, so all chat-related view models work with one repository.
          return new AnnouncementDetailViewModel(viewModelCImpl.savedStateHandle, (app.repository.MessageRepository) appComponentImpl.chatRepositoryProvider.get());

          case 1: // com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel 
          // Takes the MessageRepository from id 4 and the TopRepository from id 19. If id 19 has
          // not been built yet, this get() builds it, along with API id 20 and token store id 21.
          return new AnnouncementListViewModel(viewModelCImpl.savedStateHandle, (app.repository.MessageRepository) appComponentImpl.chatRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 2: // com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel 
          // Built without the handle. It pairs the account repository (id 22) with the alarm
          // schedule repository (id 0), the same pair that cases 3 and 72 receive.
          return new AuthedAccountDeleteViewModel((app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get(), (app.repository.MedicineAlarmScheduleRepository) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 3: // com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel 
          // Like case 2 but also given the handle. Both account-management view models share the
          // single account and alarm schedule repositories.
          return new AuthedAccountManageViewModel(viewModelCImpl.savedStateHandle, (app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get(), (app.repository.MedicineAlarmScheduleRepository) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 4: // com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel 
          // Takes four shared dependencies and no handle: auth (id 36), notification (id 40, the
          // same object injected into FcmService), alarm schedule (id 0) and the logger (id 42).
          // The first get() here can build all four and their APIs.
          return new AuthenticationCodeInputViewModel((app.repository.AuthRepository) appComponentImpl.loginRepositoryProvider.get(), (app.repository.FcmConnectionRepository) appComponentImpl.notificationRepositoryProvider.get(), (app.repository.MedicineAlarmScheduleRepository) appComponentImpl.alarmScheduleRepositoryProvider.get(), (app.analytics.ItemSelectionLogger) appComponentImpl.appSettingsProvider.get());

          case 5: // com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel 
          // Medicine search repository, id 43, shared with cases 29 and 69. Its first build pulls
          // API ids 44, 45 and 46.
          return new BarCodeCameraViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicinesRepository) appComponentImpl.medicineSearchRepositoryProvider.get());

          case 6: // com.oblevel.okusuri.ui.chat.ChatViewModel 
          // Takes four repositories, more than any other chat view model: TopRepository (19),
          // MessageRepository (4), MedicalNotebookRepository (47) and NewArrivalsRepository (59).
          // Argument order follows the ChatViewModel constructor, not the id order.
          return new ChatViewModel(viewModelCImpl.savedStateHandle, (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get(), (app.repository.MessageRepository) appComponentImpl.chatRepositoryProvider.get(), (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get(), (app.repository.NewArrivalsRepository) appComponentImpl.pharmacyRepositoryProvider.get());

          case 7: // com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel 
          // The only view model given id 64, which PreferencesRepositoryResolver builds from the
          // token store alone. No handle is passed.
          return new ContactFormCompleteViewModel((app.repository.PreferenceRepository) appComponentImpl.contactRepositoryProvider.get());

          case 8: // com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel 
          // The handle plus the TopRepository from id 19, the same object the other 21
          // TopRepository users get.
          return new ContactFormViewModel(viewModelCImpl.savedStateHandle, (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 9: // com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel 
          // The handle plus the same MessageRepository as cases 0, 1, 6, 10 and 74.
          return new DysphagiaViewModel(viewModelCImpl.savedStateHandle, (app.repository.MessageRepository) appComponentImpl.chatRepositoryProvider.get());

          case 10: // com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel 
          // Built exactly like case 9, from the handle and id 4; only the class constructed
          // differs.
          return new FollowUpEnqueteViewModel(viewModelCImpl.savedStateHandle, (app.repository.MessageRepository) appComponentImpl.chatRepositoryProvider.get());

          case 11: // com.oblevel.okusuri.ui.home.HomeViewModel 
          // The first get() builds id 65, a preference data source wrapping the DataStore from id
          // 3. If id 0 does not exist yet, it also builds that: API id 1, a fresh local data
          // source (which may create the database through id 2) and another preference data
          // source.
          return new HomeViewModel(viewModelCImpl.savedStateHandle, (app.repository.DataStoreRepository) appComponentImpl.homeRepositoryProvider.get(), (app.repository.MedicineAlarmScheduleRepository) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 12: // com.oblevel.okusuri.ui.login.LoginViewModel 
          // No handle. The auth repository from id 36 is the same object case 4 gets, and the
          // logger from id 42 is shared with six other view models.
          return new LoginViewModel((app.repository.AuthRepository) appComponentImpl.loginRepositoryProvider.get(), (app.analytics.ItemSelectionLogger) appComponentImpl.appSettingsProvider.get());

          case 13: // com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel 
          // The handle plus the account repository from id 22, shared with nine other view models.
          return new MailEditViewModel(viewModelCImpl.savedStateHandle, (app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get());

          case 14: // com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel 
          // Id 66 is cast to MedicalChartUseCase here; case 23 receives the same object. Building
          // it needs API ids 67 and 68 and one local data source.
          return new MedicalChartViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalChartUseCase) appComponentImpl.medicalChartRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 15: // com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel 
          // Id 69 also feeds case 30. Building it needs only API ids 70 and 71, with no database
          // or data store.
          return new MedicineAlarmDefaultTimeEditViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicineAlarmDefaultTimeRepository) appComponentImpl.alarmDefaultTimeRepositoryProvider.get());

          case 16: // com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel 
          // Id 72 is shared by cases 16, 17 and 18. It reuses ScheduledAlarmListApi id 1, the same
          // object the alarm schedule repository (id 0) holds.
          return new MedicineAlarmRegisterViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicineAlarmUseCase) appComponentImpl.medicineAlarmRepositoryProvider.get());

          case 17: // com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel 
          // Takes the same medicine alarm repository as case 16, plus the TopRepository from id
          // 19.
          return new MedicineAlarmSettingViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicineAlarmUseCase) appComponentImpl.medicineAlarmRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 18: // com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel 
          // The only view model given id 79, which is built from API ids 80 to 83. It also gets
          // ids 19 and 72, so it shares alarm state objects with cases 16 and 17.
          return new MedicineAlarmViewModel(viewModelCImpl.savedStateHandle, (app.repository.TakingMedicineRepository) appComponentImpl.medicineAlarmListRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get(), (app.repository.MedicineAlarmUseCase) appComponentImpl.medicineAlarmRepositoryProvider.get());

          case 19: // com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel 
          // The handle plus the notebook repository from id 47. That repository is shared by 18
          // view models, so its first build makes API ids 48 to 58 and four local data sources.
          return new MedicineHistoryListViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 20: // com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel 
          // Id 84 is shared with cases 27 and 46. Building it needs only API ids 85 to 87.
          return new MedicineNotebookAutoRegistrationRequestViewModel(viewModelCImpl.savedStateHandle, (app.repository.AutoRegistrationUseCase) appComponentImpl.autoRegistrationRepositoryProvider.get());

          case 21: // com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel 
          // Built the same way as cases 19 and 22, from the handle and id 47.
          return new MedicineNotebookDetailPageViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 22: // com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel 
          // The handle plus id 47, the same notebook repository object as case 21.
          return new MedicineNotebookDetailViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 23: // com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel 
          // No handle. It takes three repositories, including id 66, which is shared with case 14.
          return new MedicineNotebookExportViewModel((app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get(), (app.repository.MedicalChartUseCase) appComponentImpl.medicalChartRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 24: // com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel 
          // No handle; takes the notebook repository (47) and the TopRepository (19).
          return new MedicineNotebookImportViewModel((app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 25: // com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel 
          // The handle, the notebook repository (47) and the TopRepository (19), in that order.
          return new MedicineNotebookListViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 26: // com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel 
          // The handle plus id 47.
          return new MedicineNotebookMemoViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 27: // com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel 
          // The handle, the TopRepository (19) and the auto registration repository (84), which is
          // shared with cases 20 and 46.
          return new MedicineNotebookRegisterViewModel(viewModelCImpl.savedStateHandle, (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get(), (app.repository.AutoRegistrationUseCase) appComponentImpl.autoRegistrationRepositoryProvider.get());

          case 28: // com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel 
          // Same dependencies and order as case 25: the handle, 47 and 19.
          return new MedicineNotebookShowViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 29: // com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel 
          // Takes the same medicine search repository (43) as cases 5 and 69.
          return new MedicineSearchViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicinesRepository) appComponentImpl.medicineSearchRepositoryProvider.get());

          case 30: // com.oblevel.okusuri.ui.home.myPage.MyPageViewModel 
          // No handle. It combines account (22), top (19) and default alarm time (69), and shares
          // id 69 with case 15.
          return new MyPageViewModel((app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get(), (app.repository.MedicineAlarmDefaultTimeRepository) appComponentImpl.alarmDefaultTimeRepositoryProvider.get());

          case 31: // com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel 
          // Id 88 is shared by cases 31 to 35. Its first build pulls API ids 89 to 94, with no
          // local data source.
          return new MynaportalConfirmRegistrationViewModel(viewModelCImpl.savedStateHandle, (app.repository.MynaportalRepository) appComponentImpl.mynaportalRepositoryProvider.get());

          case 32: // com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel 
          // No handle; takes id 88 first, then id 19.
          return new MynaportalNotebookExportViewModel((app.repository.MynaportalRepository) appComponentImpl.mynaportalRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 33: // com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel 
          // Same dependencies and order as case 32.
          return new MynaportalNotebookImportViewModel((app.repository.MynaportalRepository) appComponentImpl.mynaportalRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 34: // com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel 
          // Here the TopRepository comes before the MynaportalRepository, the reverse of the order
          // in cases 32 and 33. The constructor signature decides the order.
          return new MynaportalPatientSelectViewModel(viewModelCImpl.savedStateHandle, (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get(), (app.repository.MynaportalRepository) appComponentImpl.mynaportalRepositoryProvider.get());

          case 35: // com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel 
          // The handle plus id 88.
          return new MynaportalSelectExportNotebookViewModel(viewModelCImpl.savedStateHandle, (app.repository.MynaportalRepository) appComponentImpl.mynaportalRepositoryProvider.get());

          case 36: // com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel 
          // The handle plus the shared notebook repository (47).
          return new OtcMedicineEditViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 37: // com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel 
          // The handle plus id 47.
          return new OtcMedicineRegisterViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 38: // com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel 
          // The handle plus id 47.
          return new OtcMedicineStartDateEditViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 39: // com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel 
          // The handle plus the account repository (22).
          return new PasswordEditViewModel(viewModelCImpl.savedStateHandle, (app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get());

          case 40: // com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel 
          // No handle. Id 95 is cast to RegisterModel here and in cases 45 and 64 to 68. Its first
          // build pulls API ids 96 to 103 plus several shared providers.
          return new PasswordResetViewModel((app.repository.RegisterModel) appComponentImpl.registrationRepositoryProvider.get(), (app.analytics.ItemSelectionLogger) appComponentImpl.appSettingsProvider.get());

          case 41: // com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel 
          // Takes the handle and three repositories: account (22), alarm schedule (0) and top
          // (19).
          return new PatientEditViewModel(viewModelCImpl.savedStateHandle, (app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get(), (app.repository.MedicineAlarmScheduleRepository) appComponentImpl.alarmScheduleRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 42: // com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel 
          // The handle plus the account repository (22).
          return new PatientRegisterViewModel(viewModelCImpl.savedStateHandle, (app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get());

          case 43: // com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel 
          // No handle. Id 104 is shared with case 44, and building it needs API ids 105 and 106.
          return new PaymentHistoryViewModel((app.repository.PaymentsRepository) appComponentImpl.paymentRepositoryProvider.get());

          case 44: // com.oblevel.okusuri.ui.chat.payment.PaymentViewModel 
          // The handle plus the same payment repository as case 43.
          return new PaymentViewModel(viewModelCImpl.savedStateHandle, (app.repository.PaymentsRepository) appComponentImpl.paymentRepositoryProvider.get());

          case 45: // com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel 
          // No handle and five repositories: ids 59, 107, 95, 19 and 40. A first get() here can
          // build all five; id 40 is the object FcmService also receives.
          return new PharmacyListViewModel((app.repository.NewArrivalsRepository) appComponentImpl.pharmacyRepositoryProvider.get(), (app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get(), (app.repository.RegisterModel) appComponentImpl.registrationRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get(), (app.repository.FcmConnectionRepository) appComponentImpl.notificationRepositoryProvider.get());

          case 46: // com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel 
          // Takes the handle, account (22), notebook (47) and auto registration (84).
          return new PharmacyManageViewModel(viewModelCImpl.savedStateHandle, (app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get(), (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get(), (app.repository.AutoRegistrationUseCase) appComponentImpl.autoRegistrationRepositoryProvider.get());

          case 47: // com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel 
          // The only user of id 109, which is built from API ids 110 to 112.
          return new PharmacyWaitListViewModel(viewModelCImpl.savedStateHandle, (app.repository.ShopsTicketsRepository) appComponentImpl.waitListRepositoryProvider.get());

          case 48: // com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel 
          // Takes ids 113, 107 and 115. Id 113 is shared only with case 52, and id 115 with cases
          // 49, 50 and 60.
          return new PrequestionnaireConfirmViewModel(viewModelCImpl.savedStateHandle, (app.repository.EnqueteAnswerRepository) appComponentImpl.prequestionnaireRepositoryProvider.get(), (app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get(), (app.repository.InAppReviewRepository) appComponentImpl.sendStatusRepositoryProvider.get());

          case 49: // com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel 
          // The handle, the prescription repository (107) and id 115.
          return new PrequestionnaireDescriptionViewModel(viewModelCImpl.savedStateHandle, (app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get(), (app.repository.InAppReviewRepository) appComponentImpl.sendStatusRepositoryProvider.get());

          case 50: // com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel 
          // Same dependencies and order as case 49.
          return new PrequestionnairePatientStartViewModel(viewModelCImpl.savedStateHandle, (app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get(), (app.repository.InAppReviewRepository) appComponentImpl.sendStatusRepositoryProvider.get());

          case 51: // com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel 
          // The handle plus the prescription repository (107), which is shared by ten view models.
          return new PrequestionnaireTypeSelectViewModel(viewModelCImpl.savedStateHandle, (app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get());

          case 52: // com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel 
          // The handle, id 113 and id 107.
          return new PrequestionnaireViewModel(viewModelCImpl.savedStateHandle, (app.repository.EnqueteAnswerRepository) appComponentImpl.prequestionnaireRepositoryProvider.get(), (app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get());

          case 53: // com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel 
          // The handle plus id 47.
          return new PrescriptionDoctorEditViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 54: // com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel 
          // Id 117 is shared with case 55. Building it needs API ids 118 and 119.
          return new PrescriptionHistoryDetailViewModel(viewModelCImpl.savedStateHandle, (app.repository.PrescriptionsHistoryRepository) appComponentImpl.prescriptionHistoryRepositoryProvider.get());

          case 55: // com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel 
          // The handle, id 117 and the TopRepository (19).
          return new PrescriptionHistoryViewModel(viewModelCImpl.savedStateHandle, (app.repository.PrescriptionsHistoryRepository) appComponentImpl.prescriptionHistoryRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 56: // com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel 
          // The handle plus id 107.
          return new PrescriptionImageListViewModel(viewModelCImpl.savedStateHandle, (app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get());

          case 57: // com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel 
          // The handle plus id 47.
          return new PrescriptionMedicineEditViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 58: // com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel 
          // The handle, id 47 and id 19.
          return new PrescriptionMedicineRegisterViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 59: // com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel 
          // The handle plus id 47.
          return new PrescriptionPharmacyEditViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get());

          case 60: // com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel 
          // The handle plus id 115. Building id 115 needs API id 116 and one preference data
          // source.
          return new PrescriptionSendCompleteViewModel(viewModelCImpl.savedStateHandle, (app.repository.InAppReviewRepository) appComponentImpl.sendStatusRepositoryProvider.get());

          case 61: // com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel 
          // Takes the handle and three repositories: prescription (107), notebook (47) and top
          // (19).
          return new PrescriptionSendDetailViewModel(viewModelCImpl.savedStateHandle, (app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get(), (app.repository.MedicalNotebookRepository) appComponentImpl.medicineNotebookRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 62: // com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel 
          // The handle, id 107 and id 19.
          return new PrescriptionSendPatientSelectViewModel(viewModelCImpl.savedStateHandle, (app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get());

          case 63: // com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel 
          // No handle; only the prescription repository (107).
          return new PrescriptionSendTopViewModel((app.repository.PrescriptionsRepository) appComponentImpl.prescriptionSendRepositoryProvider.get());

          case 64: // com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel 
          // The handle, the registration repository (95) and the logger (42).
          return new RegisterAccountConfirmationViewModel(viewModelCImpl.savedStateHandle, (app.repository.RegisterModel) appComponentImpl.registrationRepositoryProvider.get(), (app.analytics.ItemSelectionLogger) appComponentImpl.appSettingsProvider.get());

          case 65: // com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel 
          // No handle; only id 95.
          return new RegisterAccountViewModel((app.repository.RegisterModel) appComponentImpl.registrationRepositoryProvider.get());

          case 66: // com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel 
          // No handle; takes id 95 and the logger (42).
          return new RegisterMailViewModel((app.repository.RegisterModel) appComponentImpl.registrationRepositoryProvider.get(), (app.analytics.ItemSelectionLogger) appComponentImpl.appSettingsProvider.get());

          case 67: // com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel 
          // The handle, id 95 and the logger (42).
          return new RegisterMainPatientViewModel(viewModelCImpl.savedStateHandle, (app.repository.RegisterModel) appComponentImpl.registrationRepositoryProvider.get(), (app.analytics.ItemSelectionLogger) appComponentImpl.appSettingsProvider.get());

          case 68: // com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel 
          // The handle plus id 95.
          return new RegisterPharmacyViewModel(viewModelCImpl.savedStateHandle, (app.repository.RegisterModel) appComponentImpl.registrationRepositoryProvider.get());

          case 69: // com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel 
          // The handle plus id 43, shared with cases 5 and 29.
          return new SioriMedicineSearchViewModel(viewModelCImpl.savedStateHandle, (app.repository.MedicinesRepository) appComponentImpl.medicineSearchRepositoryProvider.get());

          case 70: // com.oblevel.okusuri.ui.splash.SplashViewModel 
          // Takes ids 120, 19 and 0. Id 120 is built from API id 121, token store id 21 and a
          // preference data source.
          return new SplashViewModel(viewModelCImpl.savedStateHandle, (app.repository.ServiceRepository) appComponentImpl.splashRepositoryProvider.get(), (app.repository.TopRepository) appComponentImpl.userRepositoryProvider.get(), (app.repository.MedicineAlarmScheduleRepository) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 71: // com.oblevel.okusuri.ui.tutorial.TutorialViewModel 
          // Only the logger from id 42; no repository and no handle.
          return new TutorialViewModel((app.analytics.ItemSelectionLogger) appComponentImpl.appSettingsProvider.get());

          case 72: // com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel 
          // No handle; takes the same pair as case 2, account (22) and alarm schedule (0).
          return new UnauthedAccountDeleteViewModel((app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get(), (app.repository.MedicineAlarmScheduleRepository) appComponentImpl.alarmScheduleRepositoryProvider.get());

          case 73: // com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel 
          // The handle plus the account repository (22).
          return new UnauthedAccountManageViewModel(viewModelCImpl.savedStateHandle, (app.repository.AccountRepository) appComponentImpl.accountRepositoryProvider.get());

          case 74: // com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel 
          // The handle plus the shared MessageRepository (4).
          return new VideoChatViewModel(viewModelCImpl.savedStateHandle, (app.repository.MessageRepository) appComponentImpl.chatRepositoryProvider.get());

          case 75: // com.oblevel.okusuri.ui.webView.WebImageViewViewModel 
          // The only view model given id 122, cast to RefreshRepository. No handle is passed.
          return new WebImageViewViewModel((app.repository.RefreshRepository) appComponentImpl.webImageRepositoryProvider.get());

          // Reached for any id outside 0 to 75. For example, id 76 throws AssertionError(76).
          default: throw new AssertionError(id);
        }
      }
    }

    // Fully qualified view model class names used as map keys.
    private abstract static class ViewModelClassNames {

      /**
       * Declaration order here differs from id order; only the strings matter. Each must equal the
       * fully qualified name of the class its case constructs and the matching entry in
       * ActivityClassNames.
       */
      static String registerMailViewModel = "com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel";

      static String medicineNotebookRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel";

      static String prequestionnairePatientStartViewModel = "com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel";

      static String announcementListViewModel = "com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel";

      static String medicalChartViewModel = "com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel";

      static String otcMedicineRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel";

      static String contactFormViewModel = "com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel";

      static String medicineAlarmRegisterViewModel = "com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel";

      static String dysphagiaViewModel = "com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel";

      static String mynaportalConfirmRegistrationViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel";

      static String paymentViewModel = "com.oblevel.okusuri.ui.chat.payment.PaymentViewModel";

      static String unauthedAccountManageViewModel = "com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel";

      static String medicineHistoryListViewModel = "com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel";

      static String prequestionnaireViewModel = "com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel";

      static String authenticationCodeInputViewModel = "com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel";

      static String prescriptionPharmacyEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel";

      static String medicineNotebookDetailPageViewModel = "com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel";

      static String prescriptionDoctorEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel";

      static String medicineNotebookImportViewModel = "com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel";

      static String sioriMedicineSearchViewModel = "com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel";

      static String otcMedicineStartDateEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel";

      static String prescriptionSendPatientSelectViewModel = "com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel";

      static String splashViewModel = "com.oblevel.okusuri.ui.splash.SplashViewModel";

      static String barCodeCameraViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel";

      static String homeViewModel = "com.oblevel.okusuri.ui.home.HomeViewModel";

      static String mailEditViewModel = "com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel";

      static String pharmacyWaitListViewModel = "com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel";

      static String mynaportalNotebookImportViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel";

      static String authedAccountDeleteViewModel = "com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel";

      static String webImageViewViewModel = "com.oblevel.okusuri.ui.webView.WebImageViewViewModel";

      static String mynaportalPatientSelectViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel";

      static String prescriptionSendCompleteViewModel = "com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel";

      static String patientEditViewModel = "com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel";

      static String medicineNotebookMemoViewModel = "com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel";

      static String patientRegisterViewModel = "com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel";

      static String prequestionnaireTypeSelectViewModel = "com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel";

      static String prescriptionHistoryDetailViewModel = "com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel";

      static String contactFormCompleteViewModel = "com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel";

      static String tutorialViewModel = "com.oblevel.okusuri.ui.tutorial.TutorialViewModel";

      static String announcementDetailViewModel = "com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel";

      static String prescriptionMedicineEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel";

      static String medicineNotebookAutoRegistrationRequestViewModel = "com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel";

      static String paymentHistoryViewModel = "com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel";

      static String otcMedicineEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel";

      static String registerMainPatientViewModel = "com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel";

      static String registerAccountConfirmationViewModel = "com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel";

      static String medicineSearchViewModel = "com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel";

      static String medicineNotebookListViewModel = "com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel";

      static String prescriptionSendTopViewModel = "com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel";

      static String mynaportalSelectExportNotebookViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel";

      static String pharmacyListViewModel = "com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel";

      static String prescriptionMedicineRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel";

      static String pharmacyManageViewModel = "com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel";

      static String chatViewModel = "com.oblevel.okusuri.ui.chat.ChatViewModel";

      static String medicineNotebookDetailViewModel = "com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel";

      static String prequestionnaireDescriptionViewModel = "com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel";

      static String loginViewModel = "com.oblevel.okusuri.ui.login.LoginViewModel";

      static String videoChatViewModel = "com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel";

      static String passwordEditViewModel = "com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel";

      static String registerAccountViewModel = "com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel";

      static String mynaportalNotebookExportViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel";

      static String followUpEnqueteViewModel = "com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel";

      static String medicineNotebookShowViewModel = "com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel";

      static String passwordResetViewModel = "com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel";

      static String prescriptionImageListViewModel = "com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel";

      static String prescriptionSendDetailViewModel = "com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel";

      static String medicineAlarmSettingViewModel = "com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel";

      static String medicineNotebookExportViewModel = "com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel";

      static String medicineAlarmViewModel = "com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel";

      static String myPageViewModel = "com.oblevel.okusuri.ui.home.myPage.MyPageViewModel";

      static String registerPharmacyViewModel = "com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel";

      static String prequestionnaireConfirmViewModel = "com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel";

      static String authedAccountManageViewModel = "com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel";

      static String unauthedAccountDeleteViewModel = "com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel";

      static String medicineAlarmDefaultTimeEditViewModel = "com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel";

      static String prescriptionHistoryViewModel = "com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel";
    }
  }

  /**
   * The activity scope. It gives fragments a builder bound to itself, and gives Hilt the view
   * model factory pieces: the class-name key map from viewModelFactories() and a ViewModelCBuilder
   * bound to the retained parent. The inject methods take an activity and set nothing on it.
   */
  private static final class ActivityCImpl extends m1.ActivityC {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference set before the constructor body; fragmentComponentBuilder() passes it as the
     * fragment's activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Keeps the two parents. View model components made through this activity therefore use
     * activityRetainedCImpl, not a per-activity parent.
     */
    private ActivityCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Like every inject method in this class, the body is empty, so calling it leaves the activity
     * unchanged.
     */
    @Override
    public void injectRegisterPharmacyActivity(RegisterPharmacyActivity activity) {
    }

    @Override
    public void onUnauthedAccountManage(UnauthedAccountManageActivity activity) {
    }

    @Override
    public void injectPrequestionnaireDescriptionActivity(PrequestionnaireDescriptionActivity activity) {
    }

    @Override
    public void injectMedicineNotebookAutoRegistrationRequestActivity(MedicineNotebookAutoRegistrationRequestActivity activity) {
    }

    @Override
    public void configureDefaultTime(MedicineAlarmDefaultTimeEditActivity activity) {
    }

    @Override
    public void inject(PrescriptionMedicineEditActivity activity) {
    }

    @Override
    public void injectPharmacyManageActivity(PharmacyManageActivity activity) {
    }

    @Override
    public void injectPrescriptionHistoryDetailActivity(PrescriptionHistoryDetailActivity activity) {
    }

    @Override
    public void onSioriMedicineSelected(SioriMedicineSearchActivity activity) {
    }

    @Override
    public void injectMedicineNotebookRegisterActivity(MedicineNotebookRegisterActivity activity) {
    }

    @Override
    public void activity(PasswordResetActivity activity) {
    }

    @Override
    public void injectMynaportalConfirmRegistrationActivity(MynaportalConfirmRegistrationActivity activity) {
    }

    @Override
    public void injectHomeActivity(HomeActivity activity) {
    }

    @Override
    public void injectMailEditActivity(MailEditActivity activity) {
    }

    @Override
    public void onMedicineSelected(MedicineSearchActivity activity) {
    }

    @Override
    public void injectMedicineNotebookImportActivity(MedicineNotebookImportActivity activity) {
    }

    @Override
    public void injectUnauthedAccountDeleteActivity(UnauthedAccountDeleteActivity activity) {
    }

    @Override
    public void injectPrescriptionSendDetailActivity(PrescriptionSendDetailActivity activity) {
    }

    @Override
    public void inject(OtcMedicineEditActivity activity) {
    }

    @Override
    public void injectImagePreviewActivity(ImagePreviewActivity activity) {
    }

    @Override
    public void activity(LoginActivity activity) {
    }

    @Override
    public void injectMedicineNotebookDetailActivity(MedicineNotebookDetailActivity activity) {
    }

    @Override
    public void injectActivity(PrequestionnaireTypeSelectActivity activity) {
    }

    @Override
    public void inject(PrescriptionDoctorEditActivity activity) {
    }

    @Override
    public void inject(PasswordEditActivity activity) {
    }

    @Override
    public void injectPrequestionnairePatientStartActivity(PrequestionnairePatientStartActivity activity) {
    }

    /**
     * Makes a new key map and a new ViewModelCBuilder on each call. The builder is bound to this
     * activity's retained component, so view model components made through it, and through any
     * fragment of this activity, share that retained parent.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelFactories(), new ViewModelCBuilder(appComponentImpl, activityRetainedCImpl));
    }

    @Override
    public void injectMynaportalPatientSelectActivity(MynaportalPatientSelectActivity activity) {
    }

    @Override
    public void injectTutorialActivity(TutorialActivity activity) {
    }

    @Override
    public void injectDysphagiaEnqueteActivity(DysphagiaEnqueteActivity activity) {
    }

    @Override
    public void injectAuthedAccountDeleteActivity(AuthedAccountDeleteActivity activity) {
    }

    @Override
    public void injectMedicineAlarmRegisterActivity(MedicineAlarmRegisterActivity activity) {
    }

    @Override
    public void injectPatientEditActivity(PatientEditActivity activity) {
    }

    @Override
    public void injectWebImageViewActivity(WebImageViewActivity activity) {
    }

    @Override
    public void injectAnnouncementDetailActivity(AnnouncementDetailActivity activity) {
    }

    @Override
    public void injectActivity(AuthenticationCodeInputActivity activity) {
    }

    @Override
    public void attachTo(BarCodeCameraActivity activity) {
    }

    @Override
    public void injectPrescriptionHistoryActivity(PrescriptionHistoryActivity activity) {
    }

    @Override
    public void injectMynaportalNotebookImportActivity(MynaportalNotebookImportActivity activity) {
    }

    @Override
    public void injectActivity(PrescriptionSendCompleteActivity activity) {
    }

    @Override
    public void inject(RegisterAccountActivity activity) {
    }

    @Override
    public void injectPrescriptionMedicineRegisterActivity(PrescriptionMedicineRegisterActivity activity) {
    }

    @Override
    public void injectPrescriptionSendTopActivity(PrescriptionSendTopActivity activity) {
    }

    @Override
    public void injectMedicineNotebookExportActivity(MedicineNotebookExportActivity activity) {
    }

    @Override
    public void injectMedicineNotebookShowActivity(MedicineNotebookShowActivity activity) {
    }

    @Override
    public void injectMynaportalNotebookExportActivity(MynaportalNotebookExportActivity activity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity activity) {
    }

    @Override
    public void injectOtcMedicineRegisterActivity(OtcMedicineRegisterActivity activity) {
    }

    @Override
    public void injectRegisterMailActivity(RegisterMailActivity activity) {
    }

    @Override
    public void injectRegisterMainPatientActivity(RegisterMainPatientActivity activity) {
    }

    @Override
    public void injectPaymentHistoryActivity(PaymentHistoryActivity activity) {
    }

    @Override
    public void injectPrequestionnaireActivity(PrequestionnaireActivity activity) {
    }

    @Override
    public void injectVideoChatActivity(VideoChatActivity activity) {
    }

    @Override
    public void onAuthedAccountManage(AuthedAccountManageActivity activity) {
    }

    @Override
    public void injectPharmacyWaitListActivity(PharmacyWaitListActivity activity) {
    }

    @Override
    public void injectAnnouncementListActivity(AnnouncementListActivity activity) {
    }

    @Override
    public void injectPaymentActivity(PaymentActivity activity) {
    }

    @Override
    public void injectPatientRegisterActivity(PatientRegisterActivity activity) {
    }

    @Override
    public void injectMedicineAlarmSettingActivity(MedicineAlarmSettingActivity activity) {
    }

    @Override
    public void injectContactFormActivity(ContactFormActivity activity) {
    }

    @Override
    public void inject(PrescriptionPharmacyEditActivity activity) {
    }

    @Override
    public void injectMedicalChartActivity(MedicalChartActivity activity) {
    }

    @Override
    public void injectContactFormCompleteActivity(ContactFormCompleteActivity activity) {
    }

    @Override
    public void injectChatActivity(ChatActivity activity) {
    }

    @Override
    public void injectPrescriptionImageListActivity(PrescriptionImageListActivity activity) {
    }

    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the fragment parent, so
      // FragmentCImpl.getHiltInternalFactoryFactory() can delegate back here.
      return new FragmentCBuilder(appComponentImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMedicineNotebookMemoActivity(MedicineNotebookMemoActivity activity) {
    }

    @Override
    public void injectMedicineHistoryListActivity(MedicineHistoryListActivity activity) {
    }

    @Override
    public void injectMynaportalSelectExportNotebookActivity(MynaportalSelectExportNotebookActivity activity) {
    }

    @Override
    public void injectPrequestionnaireConfirmActivity(PrequestionnaireConfirmActivity activity) {
    }

    @Override
    public void inject(OtcMedicineStartDateEditActivity activity) {
    }

    /**
     * Builds the key map of 76 class names, each mapped to the Boolean from a provide() call, and
     * makes a new map on each call. Its keys must match those of
     * ViewModelCImpl.getHiltViewModelMap(); otherwise a view model would be listed in one map and
     * not the other.
     */
    public Map viewModelFactories() {
      // Guava rejects a repeated key when build() runs, so a duplicated class-name string fails as
      // soon as this map is first made.
      return dagger.internal.LazyClassKeyMap.of(com.google.common.collect.ImmutableMap.<String, Boolean>builderWithExpectedSize(76).put(ActivityClassNames.announcementDetailViewModel, W1.AnnouncementDetailViewModelKey.provide()).put(ActivityClassNames.announcementListViewModel, V1.AnnouncementListViewModelKey.provide()).put(ActivityClassNames.authedAccountDeleteViewModel, D2.AuthedAccountDeleteViewModelKey.provide()).put(ActivityClassNames.authedAccountManageViewModel, C2.AuthedAccountManageViewModelKey.provide()).put(ActivityClassNames.authenticationCodeInputViewModel, P1.AuthenticationCodeInputViewModelKey.provide()).put(ActivityClassNames.barCodeCameraViewModel, r2.BarCodeCameraViewModelKey.provide()).put(ActivityClassNames.chatViewModel, U1.ChatViewModelKey.provide()).put(ActivityClassNames.contactFormCompleteViewModel, K2.ContactFormCompleteViewModelKey.provide()).put(ActivityClassNames.contactFormViewModel, J2.ContactFormViewModelKey.provide()).put(ActivityClassNames.dysphagiaViewModel, X1.DysphagiaViewModelKey.provide()).put(ActivityClassNames.followUpEnqueteViewModel, Y1.FollowUpEnqueteViewModelKey.provide()).put(ActivityClassNames.homeViewModel, b2.HomeViewModelKey.provide()).put(ActivityClassNames.loginViewModel, g2.LoginViewModelKey.provide()).put(ActivityClassNames.mailEditViewModel, E2.MailEditViewModelKey.provide()).put(ActivityClassNames.medicalChartViewModel, R2.MedicalChartViewModelKey.provide()).put(ActivityClassNames.medicineAlarmDefaultTimeEditViewModel, L2.MedicineAlarmDefaultTimeEditViewModelKey.provide()).put(ActivityClassNames.medicineAlarmRegisterViewModel, k2.MedicineAlarmRegisterViewModelKey.provide()).put(ActivityClassNames.medicineAlarmSettingViewModel, j2.MedicineAlarmSettingViewModelKey.provide()).put(ActivityClassNames.medicineAlarmViewModel, c2.MedicineAlarmViewModelKey.provide()).put(ActivityClassNames.medicineHistoryListViewModel, z2.MedicineHistoryListViewModelKey.provide()).put(ActivityClassNames.medicineNotebookAutoRegistrationRequestViewModel, l2.MedicineNotebookAutoRegistrationRequestViewModelKey.provide()).put(ActivityClassNames.medicineNotebookDetailPageViewModel, n2.MedicineNotebookDetailPageViewModelKey.provide()).put(ActivityClassNames.medicineNotebookDetailViewModel, m2.MedicineNotebookDetailViewModelKey.provide()).put(ActivityClassNames.medicineNotebookExportViewModel, M2.MedicineNotebookExportViewModelKey.provide()).put(ActivityClassNames.medicineNotebookImportViewModel, N2.MedicineNotebookImportViewModelKey.provide()).put(ActivityClassNames.medicineNotebookListViewModel, d2.MedicineNotebookListViewModelKey.provide()).put(ActivityClassNames.medicineNotebookMemoViewModel, p2.MedicineNotebookMemoViewModelKey.provide()).put(ActivityClassNames.medicineNotebookRegisterViewModel, q2.MedicineNotebookRegisterViewModelKey.provide()).put(ActivityClassNames.medicineNotebookShowViewModel, y2.MedicineNotebookShowViewModelKey.provide()).put(ActivityClassNames.medicineSearchViewModel, B2.MedicineSearchViewModelKey.provide()).put(ActivityClassNames.myPageViewModel, e2.MyPageViewModelKey.provide()).put(ActivityClassNames.mynaportalConfirmRegistrationViewModel, u2.MynaportalConfirmRegistrationViewModelKey.provide()).put(ActivityClassNames.mynaportalNotebookExportViewModel, O2.MynaportalNotebookExportViewModelKey.provide()).put(ActivityClassNames.mynaportalNotebookImportViewModel, P2.MynaportalNotebookImportViewModelKey.provide()).put(ActivityClassNames.mynaportalPatientSelectViewModel, u2.MynaportalPatientSelectViewModelKey.provide()).put(ActivityClassNames.mynaportalSelectExportNotebookViewModel, O2.MynaportalSelectExportNotebookViewModelKey.provide()).put(ActivityClassNames.otcMedicineEditViewModel, o2.OtcMedicineEditViewModelKey.provide()).put(ActivityClassNames.otcMedicineRegisterViewModel, v2.OtcMedicineRegisterViewModelKey.provide()).put(ActivityClassNames.otcMedicineStartDateEditViewModel, o2.OtcMedicineStartDateEditViewModelKey.provide()).put(ActivityClassNames.passwordEditViewModel, G2.PasswordEditViewModelKey.provide()).put(ActivityClassNames.passwordResetViewModel, h2.PasswordResetViewModelKey.provide()).put(ActivityClassNames.patientEditViewModel, Q2.PatientEditViewModelKey.provide()).put(ActivityClassNames.patientRegisterViewModel, Q2.PatientRegisterViewModelKey.provide()).put(ActivityClassNames.paymentHistoryViewModel, S2.PaymentHistoryViewModelKey.provide()).put(ActivityClassNames.paymentViewModel, Z1.PaymentViewModelKey.provide()).put(ActivityClassNames.pharmacyListViewModel, f2.PharmacyListViewModelKey.provide()).put(ActivityClassNames.pharmacyManageViewModel, T2.PharmacyManageViewModelKey.provide()).put(ActivityClassNames.pharmacyWaitListViewModel, o3.PharmacyWaitListViewModelKey.provide()).put(ActivityClassNames.prequestionnaireConfirmViewModel, W2.PrequestionnaireConfirmViewModelKey.provide()).put(ActivityClassNames.prequestionnaireDescriptionViewModel, X2.PrequestionnaireDescriptionViewModelKey.provide()).put(ActivityClassNames.prequestionnairePatientStartViewModel, Y2.PrequestionnairePatientStartViewModelKey.provide()).put(ActivityClassNames.prequestionnaireTypeSelectViewModel, Z2.PrequestionnaireTypeSelectViewModelKey.provide()).put(ActivityClassNames.prequestionnaireViewModel, V2.PrequestionnaireViewModelKey.provide()).put(ActivityClassNames.prescriptionDoctorEditViewModel, o2.PrescriptionDoctorEditViewModelKey.provide()).put(ActivityClassNames.prescriptionHistoryDetailViewModel, U2.PrescriptionHistoryDetailViewModelKey.provide()).put(ActivityClassNames.prescriptionHistoryViewModel, U2.PrescriptionHistoryViewModelKey.provide()).put(ActivityClassNames.prescriptionImageListViewModel, c3.PrescriptionImageListViewModelKey.provide()).put(ActivityClassNames.prescriptionMedicineEditViewModel, o2.PrescriptionMedicineEditViewModelKey.provide()).put(ActivityClassNames.prescriptionMedicineRegisterViewModel, q2.PrescriptionMedicineRegisterViewModelKey.provide()).put(ActivityClassNames.prescriptionPharmacyEditViewModel, o2.PrescriptionPharmacyEditViewModelKey.provide()).put(ActivityClassNames.prescriptionSendCompleteViewModel, a3.PrescriptionSendCompleteViewModelKey.provide()).put(ActivityClassNames.prescriptionSendDetailViewModel, b3.PrescriptionSendDetailViewModelKey.provide()).put(ActivityClassNames.prescriptionSendPatientSelectViewModel, d3.PrescriptionSendPatientSelectViewModelKey.provide()).put(ActivityClassNames.prescriptionSendTopViewModel, f3.PrescriptionSendTopViewModelKey.provide()).put(ActivityClassNames.registerAccountConfirmationViewModel, i3.RegisterAccountConfirmationViewModelKey.provide()).put(ActivityClassNames.registerAccountViewModel, H2.RegisterAccountViewModelKey.provide()).put(ActivityClassNames.registerMailViewModel, k3.RegisterMailViewModelKey.provide()).put(ActivityClassNames.registerMainPatientViewModel, h3.RegisterMainPatientViewModelKey.provide()).put(ActivityClassNames.registerPharmacyViewModel, g3.RegisterPharmacyViewModelKey.provide()).put(ActivityClassNames.sioriMedicineSearchViewModel, B2.SioriMedicineSearchViewModelKey.provide()).put(ActivityClassNames.splashViewModel, l3.SplashViewModelKey.provide()).put(ActivityClassNames.tutorialViewModel, m3.TutorialViewModelKey.provide()).put(ActivityClassNames.unauthedAccountDeleteViewModel, D2.UnauthedAccountDeleteViewModelKey.provide()).put(ActivityClassNames.unauthedAccountManageViewModel, C2.UnauthedAccountManageViewModelKey.provide()).put(ActivityClassNames.videoChatViewModel, a2.VideoChatViewModelKey.provide()).put(ActivityClassNames.webImageViewViewModel, p3.WebImageViewViewModelKey.provide()).build());
    }

    @Override
    public void injectFollowUpEnqueteActivity(FollowUpEnqueteActivity activity) {
    }

    @Override
    public void injectPrescriptionSendPatientSelectActivity(PrescriptionSendPatientSelectActivity activity) {
    }

    @Override
    public void injectRegisterAccountConfirmationActivity(RegisterAccountConfirmationActivity activity) {
    }

    // Fully qualified view model class names used as map keys.
    private abstract static class ActivityClassNames {

      /**
       * Holds the same 76 strings as ViewModelClassNames, kept as a separate copy; renaming a view
       * model means updating both.
       */
      static String tutorialViewModel = "com.oblevel.okusuri.ui.tutorial.TutorialViewModel";

      static String contactFormCompleteViewModel = "com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteViewModel";

      static String pharmacyWaitListViewModel = "com.oblevel.okusuri.ui.waitList.PharmacyWaitListViewModel";

      static String prescriptionSendPatientSelectViewModel = "com.oblevel.okusuri.ui.prescriptionSend.patientSelect.PrescriptionSendPatientSelectViewModel";

      static String prequestionnaireTypeSelectViewModel = "com.oblevel.okusuri.ui.prequestionnaire.typeSelect.PrequestionnaireTypeSelectViewModel";

      static String unauthedAccountDeleteViewModel = "com.oblevel.okusuri.ui.myPage.account.delete.UnauthedAccountDeleteViewModel";

      static String mynaportalPatientSelectViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectViewModel";

      static String prescriptionMedicineRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.PrescriptionMedicineRegisterViewModel";

      static String dysphagiaViewModel = "com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaViewModel";

      static String webImageViewViewModel = "com.oblevel.okusuri.ui.webView.WebImageViewViewModel";

      static String paymentViewModel = "com.oblevel.okusuri.ui.chat.payment.PaymentViewModel";

      static String medicineNotebookListViewModel = "com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookListViewModel";

      static String otcMedicineEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineEditViewModel";

      static String medicineNotebookExportViewModel = "com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportViewModel";

      static String prescriptionHistoryDetailViewModel = "com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryDetailViewModel";

      static String prescriptionSendCompleteViewModel = "com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteViewModel";

      static String announcementListViewModel = "com.oblevel.okusuri.ui.chat.announcement.AnnouncementListViewModel";

      static String otcMedicineStartDateEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.OtcMedicineStartDateEditViewModel";

      static String registerAccountViewModel = "com.oblevel.okusuri.ui.myPage.account.register.RegisterAccountViewModel";

      static String loginViewModel = "com.oblevel.okusuri.ui.login.LoginViewModel";

      static String prescriptionMedicineEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionMedicineEditViewModel";

      static String registerMailViewModel = "com.oblevel.okusuri.ui.register.mail.RegisterMailViewModel";

      static String unauthedAccountManageViewModel = "com.oblevel.okusuri.ui.myPage.account.UnauthedAccountManageViewModel";

      static String homeViewModel = "com.oblevel.okusuri.ui.home.HomeViewModel";

      static String otcMedicineRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.otcMedicine.OtcMedicineRegisterViewModel";

      static String passwordResetViewModel = "com.oblevel.okusuri.ui.login.reset.PasswordResetViewModel";

      static String sioriMedicineSearchViewModel = "com.oblevel.okusuri.ui.medicineSearch.SioriMedicineSearchViewModel";

      static String prescriptionSendTopViewModel = "com.oblevel.okusuri.ui.prescriptionSend.top.PrescriptionSendTopViewModel";

      static String medicineAlarmViewModel = "com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmViewModel";

      static String medicineNotebookShowViewModel = "com.oblevel.okusuri.ui.medicineNotebook.show.MedicineNotebookShowViewModel";

      static String chatViewModel = "com.oblevel.okusuri.ui.chat.ChatViewModel";

      static String passwordEditViewModel = "com.oblevel.okusuri.ui.myPage.account.password.PasswordEditViewModel";

      static String registerAccountConfirmationViewModel = "com.oblevel.okusuri.ui.register.account.confirmation.RegisterAccountConfirmationViewModel";

      static String medicineNotebookAutoRegistrationRequestViewModel = "com.oblevel.okusuri.ui.medicineNotebook.autoRegistration.MedicineNotebookAutoRegistrationRequestViewModel";

      static String medicalChartViewModel = "com.oblevel.okusuri.ui.myPage.patient.medicalChart.MedicalChartViewModel";

      static String mailEditViewModel = "com.oblevel.okusuri.ui.myPage.account.mail.MailEditViewModel";

      static String myPageViewModel = "com.oblevel.okusuri.ui.home.myPage.MyPageViewModel";

      static String medicineNotebookImportViewModel = "com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportViewModel";

      static String barCodeCameraViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.barCode.BarCodeCameraViewModel";

      static String pharmacyManageViewModel = "com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageViewModel";

      static String authedAccountDeleteViewModel = "com.oblevel.okusuri.ui.myPage.account.delete.AuthedAccountDeleteViewModel";

      static String prequestionnaireDescriptionViewModel = "com.oblevel.okusuri.ui.prequestionnaire.description.PrequestionnaireDescriptionViewModel";

      static String medicineHistoryListViewModel = "com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListViewModel";

      static String medicineAlarmRegisterViewModel = "com.oblevel.okusuri.ui.medicineAlarm.register.MedicineAlarmRegisterViewModel";

      static String mynaportalSelectExportNotebookViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalSelectExportNotebookViewModel";

      static String medicineNotebookMemoViewModel = "com.oblevel.okusuri.ui.medicineNotebook.memo.MedicineNotebookMemoViewModel";

      static String prescriptionImageListViewModel = "com.oblevel.okusuri.ui.prescriptionSend.imageList.PrescriptionImageListViewModel";

      static String pharmacyListViewModel = "com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListViewModel";

      static String medicineNotebookDetailViewModel = "com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailViewModel";

      static String followUpEnqueteViewModel = "com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteViewModel";

      static String splashViewModel = "com.oblevel.okusuri.ui.splash.SplashViewModel";

      static String prescriptionSendDetailViewModel = "com.oblevel.okusuri.ui.prescriptionSend.detail.PrescriptionSendDetailViewModel";

      static String medicineNotebookDetailPageViewModel = "com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailPageViewModel";

      static String medicineAlarmSettingViewModel = "com.oblevel.okusuri.ui.medicineAlarm.MedicineAlarmSettingViewModel";

      static String mynaportalConfirmRegistrationViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationViewModel";

      static String videoChatViewModel = "com.oblevel.okusuri.ui.chat.videoChat.VideoChatViewModel";

      static String medicineAlarmDefaultTimeEditViewModel = "com.oblevel.okusuri.ui.myPage.medicineAlarm.MedicineAlarmDefaultTimeEditViewModel";

      static String medicineSearchViewModel = "com.oblevel.okusuri.ui.medicineSearch.MedicineSearchViewModel";

      static String registerMainPatientViewModel = "com.oblevel.okusuri.ui.register.account.RegisterMainPatientViewModel";

      static String authedAccountManageViewModel = "com.oblevel.okusuri.ui.myPage.account.AuthedAccountManageViewModel";

      static String registerPharmacyViewModel = "com.oblevel.okusuri.ui.register.RegisterPharmacyViewModel";

      static String mynaportalNotebookImportViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookImport.MynaportalNotebookImportViewModel";

      static String prescriptionHistoryViewModel = "com.oblevel.okusuri.ui.myPage.prescriptionHistory.PrescriptionHistoryViewModel";

      static String prescriptionPharmacyEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionPharmacyEditViewModel";

      static String medicineNotebookRegisterViewModel = "com.oblevel.okusuri.ui.medicineNotebook.register.MedicineNotebookRegisterViewModel";

      static String contactFormViewModel = "com.oblevel.okusuri.ui.myPage.contact.ContactFormViewModel";

      static String prescriptionDoctorEditViewModel = "com.oblevel.okusuri.ui.medicineNotebook.edit.PrescriptionDoctorEditViewModel";

      static String paymentHistoryViewModel = "com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryViewModel";

      static String announcementDetailViewModel = "com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailViewModel";

      static String prequestionnaireConfirmViewModel = "com.oblevel.okusuri.ui.prequestionnaire.confirm.PrequestionnaireConfirmViewModel";

      static String authenticationCodeInputViewModel = "com.oblevel.okusuri.ui.authentication.AuthenticationCodeInputViewModel";

      static String mynaportalNotebookExportViewModel = "com.oblevel.okusuri.ui.myPage.mynaportalNotebookExport.MynaportalNotebookExportViewModel";

      static String patientEditViewModel = "com.oblevel.okusuri.ui.myPage.patient.PatientEditViewModel";

      static String prequestionnairePatientStartViewModel = "com.oblevel.okusuri.ui.prequestionnaire.patientStart.PrequestionnairePatientStartViewModel";

      static String patientRegisterViewModel = "com.oblevel.okusuri.ui.myPage.patient.PatientRegisterViewModel";

      static String prequestionnaireViewModel = "com.oblevel.okusuri.ui.prequestionnaire.PrequestionnaireViewModel";
    }
  }

  /**
   * The fragment scope. It holds the three parents and delegates view model factory creation to
   * its activity. Its inject methods set nothing on the fragment.
   */
  private static final class FragmentCImpl extends m1.FragmentC {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating means fragment and activity view models are keyed by the same map and built
      // against the same retained parent.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body, like the other four fragment inject methods.
     */
    @Override
    public void injectMedicineNotebookDetailFragment(com.oblevel.okusuri.ui.medicineNotebook.detail.fragment.MedicineNotebookDetailFragment fragment) {
    }

    @Override
    public void fragment(com.oblevel.okusuri.ui.home.pharmacyList.PharmacyListFragment fragment) {
    }

    @Override
    public void injectMedicineAlarmFragment(com.oblevel.okusuri.ui.home.medicineAlarmList.MedicineAlarmFragment fragment) {
    }

    @Override
    public void injectMedicineNotebookFragment(com.oblevel.okusuri.ui.home.medicineNotebook.MedicineNotebookFragment fragment) {
    }

    @Override
    public void injectMyPageFragment(myPage.fragments.MyPageFragment fragment) {
    }
  }

  /**
   * The service scope. Its only effect is inject(FcmService), which sets the notification
   * repository on the service.
   */
  private static final class ServiceCImpl extends m1.ServiceC {
    private final AppComponentImpl appComponentImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FcmService service) {
      // The return value of injectFcmService is dropped; the instance passed in is the object that
      // gets modified.
      injectFcmService(service);
    }

    /**
     * Passes the notification repository and the instance to M1.FcmService_MembersInjector.injectFcmModel, then returns the same
     * instance. The repository comes from the application-level provider, so it is the same one
     * that view models 4 and 45 receive.
     */
    private FcmService injectFcmService(FcmService instance) {
      M1.FcmService_MembersInjector.injectFcmModel(instance, (app.repository.FcmConnectionRepository) appComponentImpl.notificationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * The application scope. It owns the five modules and 124 cached providers, with ids 0 to 123
   * held in fields assigned by initialize and initialize2. Repositories pull their APIs and data
   * sources through these fields only when first requested, so nothing is built until a view
   * model, receiver or service asks.
   */
  private static final class AppComponentImpl extends m1.SingletonC {
    /**
     * Stored before initialize runs; the repository cases read it through appComponentImpl when
     * get() runs.
     */
    private final adapters.RepositoryModule repositoryModule;

    /**
     * Read by every API resolver case in the switch.
     */
    private final app.chain.accessors.ChainContext useCaseModule;

    /**
     * Read only by cases 2 and 3, to get the application context.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule contextModule;

    /**
     * Read only by case 21.
     */
    private final s1.DataModule dataModule;

    /**
     * Read only by case 42.
     */
    private final app.analytics.ItemSelectionLoggerFactory networkModule;

    /**
     * Set by a field initializer before the constructor body, so initialize can pass it to all 124
     * SwitchingProvider instances.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Id 0, the alarm schedule repository. Besides seven view models, both broadcast receivers get
     * it through injectAlarmBroadcastReceiver2 and injectAlarmSetBroadcastReceiver2.
     */
    private dagger.internal.Provider alarmScheduleRepositoryProvider;

    /**
     * Id 1. Read by cases 0 and 72, so both repositories hold the same ScheduledAlarmListApi.
     */
    private dagger.internal.Provider alarmApiProvider;

    /**
     * Id 2. Every DAO helper and every localDataSource() call runs get() on it, so after the first
     * successful call the same CacheDatabase backs all DAOs.
     */
    private dagger.internal.Provider cacheDatabaseProvider;

    /**
     * Id 3. Read only by preferenceDataSource(), so all SettingsStore wrappers share one
     * DataStore.
     */
    private dagger.internal.Provider dataStoreProvider;

    private dagger.internal.Provider chatRepositoryProvider;

    private dagger.internal.Provider chatMessageApiProvider;

    private dagger.internal.Provider chatRoomApiProvider;

    private dagger.internal.Provider chatImageApiProvider;

    private dagger.internal.Provider chatReadApiProvider;

    private dagger.internal.Provider chatVideoApiProvider;

    private dagger.internal.Provider chatEnqueteApiProvider;

    private dagger.internal.Provider chatDysphagiaApiProvider;

    private dagger.internal.Provider chatFollowUpApiProvider;

    private dagger.internal.Provider chatPaymentApiProvider;

    private dagger.internal.Provider chatPaymentStatusApiProvider;

    private dagger.internal.Provider chatAnnouncementApiProvider;

    private dagger.internal.Provider chatAnnouncementDetailApiProvider;

    private dagger.internal.Provider chatUploadApiProvider;

    private dagger.internal.Provider chatStampApiProvider;

    private dagger.internal.Provider userRepositoryProvider;

    private dagger.internal.Provider userApiProvider;

    /**
     * Id 21; each reader casts the result to app.storage.TokenStore. The readers are cases 19, 22,
     * 36, 59, 64, 95, 120 and 122.
     */
    private dagger.internal.Provider dispatcherProvider;

    private dagger.internal.Provider accountRepositoryProvider;

    private dagger.internal.Provider patientApiProvider;

    private dagger.internal.Provider patientDetailApiProvider;

    private dagger.internal.Provider mailApiProvider;

    private dagger.internal.Provider passwordApiProvider;

    private dagger.internal.Provider accountApiProvider;

    private dagger.internal.Provider accountDeleteApiProvider;

    private dagger.internal.Provider patientRegisterApiProvider;

    private dagger.internal.Provider pharmacyLinkApiProvider;

    private dagger.internal.Provider pharmacyUnlinkApiProvider;

    private dagger.internal.Provider pharmacyFavoriteApiProvider;

    private dagger.internal.Provider patientImageApiProvider;

    /**
     * Id 34, cast to app.analytics.CrashReporter by cases 22, 36, 40, 47 and 95.
     */
    private dagger.internal.Provider responseHandlerProvider;

    /**
     * Id 35, cast to fcm.FcmManager by cases 22, 40 and 95.
     */
    private dagger.internal.Provider pushNotificationProvider;

    private dagger.internal.Provider loginRepositoryProvider;

    private dagger.internal.Provider loginApiProvider;

    private dagger.internal.Provider authenticationApiProvider;

    private dagger.internal.Provider tokenApiProvider;

    private dagger.internal.Provider notificationRepositoryProvider;

    /**
     * Id 41. Read by both case 40 and case 95, so the notification and registration repositories
     * hold one FcmConnectionApi.
     */
    private dagger.internal.Provider deviceTokenApiProvider;

    /**
     * Id 42, the logger given to seven view models.
     */
    private dagger.internal.Provider appSettingsProvider;

    private dagger.internal.Provider medicineSearchRepositoryProvider;

    private dagger.internal.Provider medicineSearchApiProvider;

    private dagger.internal.Provider barCodeApiProvider;

    private dagger.internal.Provider sioriMedicineApiProvider;

    private dagger.internal.Provider medicineNotebookRepositoryProvider;

    private dagger.internal.Provider notebookApiProvider;

    private dagger.internal.Provider notebookDetailApiProvider;

    private dagger.internal.Provider notebookMemoApiProvider;

    private dagger.internal.Provider otcMedicineApiProvider;

    private dagger.internal.Provider prescriptionMedicineApiProvider;

    private dagger.internal.Provider prescriptionDoctorApiProvider;

    private dagger.internal.Provider prescriptionPharmacyApiProvider;

    private dagger.internal.Provider medicineHistoryApiProvider;

    private dagger.internal.Provider notebookExportApiProvider;

    private dagger.internal.Provider notebookImportApiProvider;

    private dagger.internal.Provider notebookRegisterApiProvider;

    private dagger.internal.Provider pharmacyRepositoryProvider;

    private dagger.internal.Provider pharmacyApiProvider;

    private dagger.internal.Provider pharmacySearchApiProvider;

    /**
     * Id 62. Read by cases 59 and 107 and cast to app.api.OpeningTimesApi both times, so those two
     * repositories share it.
     */
    private dagger.internal.Provider pharmacyDetailApiProvider;

    private dagger.internal.Provider pharmacyChatApiProvider;

    private dagger.internal.Provider contactRepositoryProvider;

    private dagger.internal.Provider homeRepositoryProvider;

    private dagger.internal.Provider medicalChartRepositoryProvider;

    private dagger.internal.Provider medicalChartApiProvider;

    private dagger.internal.Provider medicalChartExportApiProvider;

    private dagger.internal.Provider alarmDefaultTimeRepositoryProvider;

    private dagger.internal.Provider alarmDefaultTimeApiProvider;

    private dagger.internal.Provider alarmTimeSettingApiProvider;

    private dagger.internal.Provider medicineAlarmRepositoryProvider;

    private dagger.internal.Provider medicineAlarmApiProvider;

    private dagger.internal.Provider medicineAlarmRegisterApiProvider;

    private dagger.internal.Provider medicineAlarmSettingApiProvider;

    private dagger.internal.Provider medicineAlarmTimeApiProvider;

    private dagger.internal.Provider medicineAlarmHistoryApiProvider;

    private dagger.internal.Provider medicineAlarmNotifyApiProvider;

    private dagger.internal.Provider medicineAlarmListRepositoryProvider;

    private dagger.internal.Provider alarmListApiProvider;

    private dagger.internal.Provider alarmListDetailApiProvider;

    private dagger.internal.Provider alarmListStatusApiProvider;

    private dagger.internal.Provider alarmListTakenApiProvider;

    private dagger.internal.Provider autoRegistrationRepositoryProvider;

    private dagger.internal.Provider autoRegistrationApiProvider;

    private dagger.internal.Provider autoRegistrationStatusApiProvider;

    private dagger.internal.Provider autoRegistrationRequestApiProvider;

    private dagger.internal.Provider mynaportalRepositoryProvider;

    private dagger.internal.Provider mynaportalApiProvider;

    private dagger.internal.Provider mynaportalPatientApiProvider;

    private dagger.internal.Provider mynaportalConfirmApiProvider;

    private dagger.internal.Provider mynaportalExportApiProvider;

    private dagger.internal.Provider mynaportalImportApiProvider;

    private dagger.internal.Provider mynaportalNotebookApiProvider;

    private dagger.internal.Provider registrationRepositoryProvider;

    private dagger.internal.Provider registerApiProvider;

    private dagger.internal.Provider registerMailApiProvider;

    private dagger.internal.Provider registerPatientApiProvider;

    private dagger.internal.Provider registerPharmacyApiProvider;

    private dagger.internal.Provider passwordResetApiProvider;

    private dagger.internal.Provider registerConfirmationApiProvider;

    private dagger.internal.Provider termsApiProvider;

    private dagger.internal.Provider pharmacyListApiProvider;

    private dagger.internal.Provider paymentRepositoryProvider;

    private dagger.internal.Provider paymentApiProvider;

    private dagger.internal.Provider paymentHistoryApiProvider;

    private dagger.internal.Provider prescriptionSendRepositoryProvider;

    private dagger.internal.Provider prescriptionSendApiProvider;

    private dagger.internal.Provider waitListRepositoryProvider;

    private dagger.internal.Provider waitListApiProvider;

    private dagger.internal.Provider waitListStatusApiProvider;

    private dagger.internal.Provider waitListCancelApiProvider;

    private dagger.internal.Provider prequestionnaireRepositoryProvider;

    private dagger.internal.Provider prequestionnaireApiProvider;

    private dagger.internal.Provider sendStatusRepositoryProvider;

    private dagger.internal.Provider sendStatusApiProvider;

    private dagger.internal.Provider prescriptionHistoryRepositoryProvider;

    private dagger.internal.Provider prescriptionHistoryApiProvider;

    private dagger.internal.Provider prescriptionHistoryDetailApiProvider;

    private dagger.internal.Provider splashRepositoryProvider;

    private dagger.internal.Provider splashApiProvider;

    private dagger.internal.Provider webImageRepositoryProvider;

    private dagger.internal.Provider webImageApiProvider;

    /**
     * Stores the modules, then fills all 124 provider fields across initialize and initialize2. No
     * provider's get() is called here, so construction builds no repository, database or data
     * store.
     */
    private AppComponentImpl(app.chain.accessors.ChainContext useCaseModuleParam, dagger.hilt.android.internal.modules.ApplicationContextModule contextModuleParam,
        app.analytics.ItemSelectionLoggerFactory networkModuleParam, adapters.RepositoryModule repositoryModuleParam, s1.DataModule dataModuleParam) {
      this.repositoryModule = repositoryModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.contextModule = contextModuleParam;
      this.dataModule = dataModuleParam;
      this.networkModule = networkModuleParam;

      // initialize sets ids 0 to 100 and initialize2 sets ids 101 to 123. Both must finish before
      // any get(), since the cases read these fields with no null check.
      initialize(useCaseModuleParam, contextModuleParam, networkModuleParam, repositoryModuleParam, dataModuleParam);
      initialize2(useCaseModuleParam, contextModuleParam, networkModuleParam, repositoryModuleParam, dataModuleParam);
    }

    /**
     * Runs a new DAO factory call each time, on the cached database from id 2. It supplies the
     * app.database.AlarmTimeDao, the eleventh CacheRepository constructor argument, and
     * localDataSource() is its only caller.
     */
    private app.database.AlarmTimeDao announcementDao() {
      return q1.DatabaseModule_ProvideAlarmTimeDaoFactory.provideAlarmTimeDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Supplies the app.database.AlwaysPresentationDao, the ninth CacheRepository argument;
     * localDataSource() is its only caller.
     */
    private app.database.AlwaysPresentationDao chatDao() {
      return q1.DatabaseModule_ProvideAlwaysPresentationDaoFactory.provideAlwaysPresentationDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Supplies the app.database.AnnouncementDao, the fourth CacheRepository argument;
     * localDataSource() is its only caller.
     */
    private app.database.AnnouncementDao medicineDao() {
      return q1.DatabaseModule_ProvideAnnouncementDaoFactory.provideAnnouncementDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Builds a new local data source on every call, from the database and eleven DAOs. One call
     * means 12 cacheDatabaseProvider.get() calls (one direct, one per DAO) and 11 DAO factory
     * calls. The user repository (id 19) calls this 7 times, so it receives 7 distinct data source
     * objects and triggers 84 database lookups. The DAO argument order is fixed by the app.cache.CacheRepository
     * constructor, not by the order of the helper methods in this class.
     */
    private app.cache.CacheRepository localDataSource() {
      return new app.cache.CacheRepository((CacheDatabase) cacheDatabaseProvider.get(), accountDao(), patientDao(), medicineDao(), alarmTimeDao(), pharmacyDao(), prescriptionDao(), notebookDao(), chatDao(), imageDao(), announcementDao(), alarmDao());
    }

    /**
     * Supplies the app.database.ChatUpdateTimeDao, the eighth CacheRepository argument;
     * localDataSource() is its only caller.
     */
    private app.database.ChatUpdateTimeDao notebookDao() {
      return q1.DatabaseModule_ProvideChatUpdateTimeDaoFactory.provideChatUpdateTimeDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * A new wrapper on each call around the data store object from dataStoreProvider (id 3). The
     * cast assumes case 3 produces an androidx.datastore.core.DataStore.
     */
    private app.settings.SettingsStore preferenceDataSource() {
      return new app.settings.SettingsStore((androidx.datastore.core.DataStore) dataStoreProvider.get());
    }

    /**
     * Supplies the app.database.FavoriteShopDao, the third CacheRepository argument;
     * localDataSource() is its only caller.
     */
    private app.database.FavoriteShopDao patientDao() {
      return q1.DatabaseModule_ProvideFavoriteShopDaoFactory.provideFavoriteShopDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Each repository's API providers are assigned just before the repository's own field; for
     * example, ids 1, 2 and 3 come before id 0. Providers read fields only inside get(), so what
     * matters is that every field is set before the first get(), not this order.
     */
    private void initialize(final app.chain.accessors.ChainContext useCaseModuleParam, final dagger.hilt.android.internal.modules.ApplicationContextModule contextModuleParam,
        final app.analytics.ItemSelectionLoggerFactory networkModuleParam, final adapters.RepositoryModule repositoryModuleParam,
        final s1.DataModule dataModuleParam) {
      this.alarmApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1));
      this.cacheDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
      this.dataStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3));
      this.alarmScheduleRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
      this.chatMessageApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
      this.chatRoomApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      this.chatImageApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 7));
      this.chatReadApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
      this.chatVideoApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
      this.chatEnqueteApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 10));
      this.chatDysphagiaApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11));
      this.chatFollowUpApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 12));
      this.chatPaymentApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 13));
      this.chatPaymentStatusApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 14));
      this.chatAnnouncementApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 15));
      this.chatAnnouncementDetailApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 16));
      this.chatUploadApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 17));
      this.chatStampApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 18));
      // The chat repository, id 4, comes after its fourteen API ids, 5 to 18.
      this.chatRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 4));
      this.userApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 20));
      this.dispatcherProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 21));
      this.userRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 19));
      this.patientApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 23));
      this.patientDetailApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 24));
      this.mailApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 25));
      this.passwordApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 26));
      this.accountApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 27));
      this.accountDeleteApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 28));
      this.patientRegisterApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 29));
      this.pharmacyLinkApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 30));
      this.pharmacyUnlinkApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 31));
      this.pharmacyFavoriteApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 32));
      this.patientImageApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 33));
      this.responseHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 34));
      this.pushNotificationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 35));
      // The account repository, id 22, follows ids 23 to 35 and also uses ids 20 and 21, which
      // were assigned earlier in this method.
      this.accountRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 22));
      this.loginApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 37));
      this.authenticationApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 38));
      this.tokenApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 39));
      this.loginRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 36));
      this.deviceTokenApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 41));
      this.notificationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 40));
      this.appSettingsProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 42));
      this.medicineSearchApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 44));
      this.barCodeApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 45));
      this.sioriMedicineApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 46));
      this.medicineSearchRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 43));
      this.notebookApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 48));
      this.notebookDetailApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 49));
      this.notebookMemoApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 50));
      this.otcMedicineApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 51));
      this.prescriptionMedicineApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 52));
      this.prescriptionDoctorApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 53));
      this.prescriptionPharmacyApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 54));
      this.medicineHistoryApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 55));
      this.notebookExportApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 56));
      this.notebookImportApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 57));
      this.notebookRegisterApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 58));
      this.medicineNotebookRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 47));
      this.pharmacyApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 60));
      this.pharmacySearchApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 61));
      this.pharmacyDetailApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 62));
      this.pharmacyChatApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 63));
      this.pharmacyRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 59));
      this.contactRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 64));
      this.homeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 65));
      this.medicalChartApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 67));
      this.medicalChartExportApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 68));
      this.medicalChartRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 66));
      this.alarmDefaultTimeApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 70));
      this.alarmTimeSettingApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 71));
      this.alarmDefaultTimeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 69));
      this.medicineAlarmApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 73));
      this.medicineAlarmRegisterApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 74));
      this.medicineAlarmSettingApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 75));
      this.medicineAlarmTimeApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 76));
      this.medicineAlarmHistoryApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 77));
      this.medicineAlarmNotifyApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 78));
      this.medicineAlarmRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 72));
      this.alarmListApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 80));
      this.alarmListDetailApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 81));
      this.alarmListStatusApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 82));
      this.alarmListTakenApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 83));
      this.medicineAlarmListRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 79));
      this.autoRegistrationApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 85));
      this.autoRegistrationStatusApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 86));
      this.autoRegistrationRequestApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 87));
      this.autoRegistrationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 84));
      this.mynaportalApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 89));
      this.mynaportalPatientApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 90));
      this.mynaportalConfirmApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 91));
      this.mynaportalExportApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 92));
      this.mynaportalImportApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 93));
      this.mynaportalNotebookApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 94));
      this.mynaportalRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 88));
      this.registerApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 96));
      this.registerMailApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 97));
      this.registerPatientApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 98));
      this.registerPharmacyApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 99));
      // The last line of initialize. Id 100 is an API for case 95, whose own field is set in
      // initialize2.
      this.passwordResetApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 100));
    }

    /**
     * Continues with ids 101 to 123. Splitting the work into two methods has no effect on
     * behavior, because nothing calls get() until the constructor has run both.
     */
    private void initialize2(final app.chain.accessors.ChainContext useCaseModuleParam, final dagger.hilt.android.internal.modules.ApplicationContextModule contextModuleParam,
        final app.analytics.ItemSelectionLoggerFactory networkModuleParam, final adapters.RepositoryModule repositoryModuleParam,
        final s1.DataModule dataModuleParam) {
      this.registerConfirmationApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 101));
      this.termsApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 102));
      this.pharmacyListApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 103));
      // The registration repository, id 95, assigned after its API ids 101 to 103 above and id 100
      // in initialize.
      this.registrationRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 95));
      this.paymentApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 105));
      this.paymentHistoryApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 106));
      this.paymentRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 104));
      this.prescriptionSendApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 108));
      this.prescriptionSendRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 107));
      this.waitListApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 110));
      this.waitListStatusApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 111));
      this.waitListCancelApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 112));
      this.waitListRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 109));
      this.prequestionnaireApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 114));
      this.prequestionnaireRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 113));
      this.sendStatusApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 116));
      this.sendStatusRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 115));
      this.prescriptionHistoryApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 118));
      this.prescriptionHistoryDetailApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 119));
      this.prescriptionHistoryRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 117));
      this.splashApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 121));
      this.splashRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 120));
      this.webImageApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 123));
      // The last assignment; after it, all 124 provider fields are non-null.
      this.webImageRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 122));
    }

    /**
     * Gives the receiver, through K1.AlarmBroadcastReceiver_MembersInjector.injectAlarmModel, the same alarm schedule repository that the splash,
     * home and account view models receive. Returns the same instance.
     */
    private AlarmBroadcastReceiver injectAlarmBroadcastReceiver2(AlarmBroadcastReceiver instance) {
      // The cast assumes case 0 returns a MedicineAlarmScheduleRepository; a different type would
      // fail here with ClassCastException.
      K1.AlarmBroadcastReceiver_MembersInjector.injectAlarmModel(instance, (app.repository.MedicineAlarmScheduleRepository) alarmScheduleRepositoryProvider.get());
      return instance;
    }

    /**
     * Same repository as the other receiver, passed through K1.AlarmSetBroadcastReceiver_MembersInjector.injectAlarmModel. Returns the same instance.
     */
    private AlarmSetBroadcastReceiver injectAlarmSetBroadcastReceiver2(
        AlarmSetBroadcastReceiver instance) {
      K1.AlarmSetBroadcastReceiver_MembersInjector.injectAlarmModel(instance, (app.repository.MedicineAlarmScheduleRepository) alarmScheduleRepositoryProvider.get());
      return instance;
    }

    /**
     * Supplies the app.database.MedicalChartDao, the sixth CacheRepository argument;
     * localDataSource() is its only caller.
     */
    private app.database.MedicalChartDao pharmacyDao() {
      return q1.DatabaseModule_ProvideMedicalChartDaoFactory.provideMedicalChartDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Supplies the app.database.MedicalNotebookDao, the seventh CacheRepository argument;
     * localDataSource() is its only caller.
     */
    private app.database.MedicalNotebookDao prescriptionDao() {
      return q1.DatabaseModule_ProvideMedicalNotebookDaoFactory.provideMedicalNotebookDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Supplies the app.database.MedicineAlarmStampDao, the twelfth and last CacheRepository
     * argument; localDataSource() is its only caller.
     */
    private app.database.MedicineAlarmStampDao alarmDao() {
      return q1.DatabaseModule_ProvideMedicineAlarmStampDaoFactory.provideMedicineAlarmStampDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Supplies the app.database.MessageDao, the fifth CacheRepository argument; localDataSource()
     * is its only caller.
     */
    private app.database.MessageDao alarmTimeDao() {
      return q1.DatabaseModule_ProvideMessageDaoFactory.provideMessageDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Supplies the app.database.PatientDao, the second CacheRepository argument, right after the
     * database itself; localDataSource() is its only caller.
     */
    private app.database.PatientDao accountDao() {
      return q1.DatabaseModule_ProvidePatientDaoFactory.providePatientDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Supplies the app.database.PrescriptionSendParamDao, the tenth CacheRepository argument;
     * localDataSource() is its only caller.
     */
    private app.database.PrescriptionSendParamDao imageDao() {
      return q1.DatabaseModule_ProvidePrescriptionSendParamDaoFactory.providePrescriptionSendParamDao((CacheDatabase) cacheDatabaseProvider.get());
    }

    /**
     * Empty body: nothing is set on the application object here.
     */
    @Override
    public void injectBaseApplication(BaseApplication application) {
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call, each bound to this application component.
      return new ServiceCBuilder(appComponentImpl);
    }

    /**
     * Routes to injectAlarmSetBroadcastReceiver2.
     */
    @Override
    public void injectAlarmSetBroadcastReceiver(AlarmSetBroadcastReceiver receiver) {
      injectAlarmSetBroadcastReceiver2(receiver);
    }

    /**
     * Nothing is added here; the set comes straight from com.google.common.collect.ImmutableSet.of().
     */
    @Override
    public Set getDisableFragmentGetContextFix() {
      return com.google.common.collect.ImmutableSet.of();
    }

    /**
     * Routes to injectAlarmBroadcastReceiver2.
     */
    @Override
    public void injectAlarmBroadcastReceiver(AlarmBroadcastReceiver receiver) {
      injectAlarmBroadcastReceiver2(receiver);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call; each build() on it gives a separate retained
      // component.
      return new ActivityRetainedCBuilder(appComponentImpl);
    }

    /**
     * One class covers all 124 application ids. DoubleCheck wraps each instance, so each case runs
     * once per id when it succeeds and its result is reused for the life of the component.
     */
    private static final class SwitchingProvider implements dagger.internal.Provider {
      private final AppComponentImpl appComponentImpl;

      /**
       * Ranges from 0 to 123. get() sends ids 0 to 99 to createBelow100 and ids 100 to 123 to
       * createFrom100.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Handles ids 0 to 99. Repository cases read their dependencies through appComponentImpl
       * fields, so building one repository may in turn build its API objects, the database or the
       * data store through their own cached providers.
       */
      private Object createBelow100() {
        switch (id) {
          case 0:
          // Takes API id 1, one fresh local data source and one fresh preference data source. The
          // local data source makes 12 database lookups, and the first of those builds the
          // database through id 2.
          return adapters.MedicineAlarmScheduleRepositoryResolver.resolve(appComponentImpl.repositoryModule, (ScheduledAlarmListApi) appComponentImpl.alarmApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource());

          case 1:
          // API resolvers take only the use case module. With DoubleCheck in front, there is one
          // API object per id per component.
          return ScheduledAlarmListApiResolver.resolve(appComponentImpl.useCaseModule);

          case 2:
          // The database is built from the application context; readers cast it to CacheDatabase.
          return q1.DatabaseModule_ProvideCacheDatabaseFactory.provideCacheDatabase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.contextModule));

          case 3:
          // preferenceDataSource() casts this result to androidx.datastore.core.DataStore.
          return p1.DataStoreModule.providePreferencesDataStore(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.contextModule));

          case 4:
          // Takes fourteen API ids, 5 to 18 in ascending order, and three fresh local data
          // sources, which means 36 database lookups. Each cast matches the resolver of its id;
          // for example, id 7 uses MessagePostApiResolver and is cast to MessagePostApi. When
          // changing an argument, follow the id rather than the field name.
          return adapters.ChatRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.ChatApi) appComponentImpl.chatMessageApiProvider.get(), (MessageListApi) appComponentImpl.chatRoomApiProvider.get(), (MessagePostApi) appComponentImpl.chatImageApiProvider.get(),
              (MessageFileUrlsApi) appComponentImpl.chatReadApiProvider.get(), (ReadMessageApi) appComponentImpl.chatVideoApiProvider.get(), (app.api.ShopAnnouncementsApi) appComponentImpl.chatEnqueteApiProvider.get(),
              (app.api.AnnouncementDetailApi) appComponentImpl.chatDysphagiaApiProvider.get(), (app.api.AnnouncementReadApi) appComponentImpl.chatFollowUpApiProvider.get(), (app.api.FollowUpQuestionApi) appComponentImpl.chatPaymentApiProvider.get(),
              (app.api.FollowUpAnswersApi) appComponentImpl.chatPaymentStatusApiProvider.get(), (app.api.DysphagiaQuestionApi) appComponentImpl.chatAnnouncementApiProvider.get(), (app.api.DysphagiaAnswerApi) appComponentImpl.chatAnnouncementDetailApiProvider.get(),
              (VideoChatsApi) appComponentImpl.chatUploadApiProvider.get(), (MessageDeleteApi) appComponentImpl.chatStampApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource());

          case 5:
          // Same single-module resolver pattern as the other API cases; read only by case 4.
          return app.chain.accessors.ChatApiResolver.resolve(appComponentImpl.useCaseModule);

          case 6:
          return app.chain.accessors.MessageListApiResolver.resolve(appComponentImpl.useCaseModule);

          case 7:
          return MessagePostApiResolver.resolve(appComponentImpl.useCaseModule);

          case 8:
          return app.chain.accessors.MessageFileUrlsApiResolver.resolve(appComponentImpl.useCaseModule);

          case 9:
          return ReadMessageApiResolver.resolve(appComponentImpl.useCaseModule);

          case 10:
          return app.chain.accessors.ShopAnnouncementsApiResolver.resolve(appComponentImpl.useCaseModule);

          case 11:
          return app.chain.accessors.AnnouncementDetailApiResolver.resolve(appComponentImpl.useCaseModule);

          case 12:
          return app.chain.accessors.AnnouncementReadApiResolver.resolve(appComponentImpl.useCaseModule);

          case 13:
          return app.chain.accessors.FollowUpQuestionApiResolver.resolve(appComponentImpl.useCaseModule);

          case 14:
          return app.chain.accessors.FollowUpAnswersApiResolver.resolve(appComponentImpl.useCaseModule);

          case 15:
          return app.chain.accessors.DysphagiaQuestionApiResolver.resolve(appComponentImpl.useCaseModule);

          case 16:
          return app.chain.accessors.DysphagiaAnswerApiResolver.resolve(appComponentImpl.useCaseModule);

          case 17:
          return VideoChatsApiResolver.resolve(appComponentImpl.useCaseModule);

          case 18:
          return app.chain.accessors.MessageDeleteApiResolver.resolve(appComponentImpl.useCaseModule);

          case 19:
          // Besides its local data sources, this case takes one preference data source, TopApi id
          // 20 and token store id 21. Ids 20 and 21 are shared with several other repository
          // cases.
          return adapters.TopRepositoryResolver.resolve(appComponentImpl.repositoryModule, (TopApi) appComponentImpl.userApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(),
              appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource(), (app.storage.TokenStore) appComponentImpl.dispatcherProvider.get());

          case 20:
          return app.chain.accessors.TopApiResolver.resolve(appComponentImpl.useCaseModule);

          case 21:
          // Builds the token store from dataModule. It is cached, so all eight reader cases share
          // one.
          return s1.DataModule_ProvideTokenStoreFactory.provideTokenStore(appComponentImpl.dataModule);

          case 22:
          // Takes seven local data sources and one preference data source. The API ids are 20 and
          // 23 to 33 in cast order, plus providers 34, 35 and 21. Each cast follows the resolver
          // of its id; for example, id 25 uses FavoriteShopDeleteApiResolver and is cast to
          // FavoriteShopDeleteApi.
          return adapters.AccountRepositoryResolver.resolve(appComponentImpl.repositoryModule, (TopApi) appComponentImpl.userApiProvider.get(), (PatientApi) appComponentImpl.patientApiProvider.get(),
              (PatientUpdateApi) appComponentImpl.patientDetailApiProvider.get(), (FavoriteShopDeleteApi) appComponentImpl.mailApiProvider.get(), (PasswordChangeApi) appComponentImpl.passwordApiProvider.get(),
              (app.api.AccountApi) appComponentImpl.accountApiProvider.get(), (ResendBackupApi) appComponentImpl.accountDeleteApiProvider.get(), (PatientDeleteApi) appComponentImpl.patientRegisterApiProvider.get(),
              (app.api.AccountDeleteApi) appComponentImpl.pharmacyLinkApiProvider.get(), (app.api.AccountEmailApi) appComponentImpl.pharmacyUnlinkApiProvider.get(), (app.api.SessionDeleteApi) appComponentImpl.pharmacyFavoriteApiProvider.get(), appComponentImpl.localDataSource(),
              appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), (NewArrivalsClearApi) appComponentImpl.patientImageApiProvider.get(),
              appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource(), (app.analytics.CrashReporter) appComponentImpl.responseHandlerProvider.get(), (fcm.FcmManager) appComponentImpl.pushNotificationProvider.get(),
              (app.storage.TokenStore) appComponentImpl.dispatcherProvider.get());

          case 23:
          return app.chain.accessors.PatientApiResolver.resolve(appComponentImpl.useCaseModule);

          case 24:
          return PatientUpdateApiResolver.resolve(appComponentImpl.useCaseModule);

          case 25:
          return FavoriteShopDeleteApiResolver.resolve(appComponentImpl.useCaseModule);

          case 26:
          return PasswordChangeApiResolver.resolve(appComponentImpl.useCaseModule);

          case 27:
          return app.chain.accessors.AccountApiResolver.resolve(appComponentImpl.useCaseModule);

          case 28:
          return ResendBackupApiResolver.resolve(appComponentImpl.useCaseModule);

          case 29:
          return app.chain.accessors.PatientDeleteApiResolver.resolve(appComponentImpl.useCaseModule);

          case 30:
          return app.chain.accessors.AccountDeleteApiResolver.resolve(appComponentImpl.useCaseModule);

          case 31:
          return app.chain.accessors.AccountEmailApiResolver.resolve(appComponentImpl.useCaseModule);

          case 32:
          return app.chain.accessors.SessionDeleteApiResolver.resolve(appComponentImpl.useCaseModule);

          case 33:
          return NewArrivalsClearApiResolver.resolve(appComponentImpl.useCaseModule);

          case 34:
          // The result is cast to app.analytics.CrashReporter by its five readers.
          return adapters.FirebaseManagerResolver.resolve(appComponentImpl.repositoryModule);

          case 35:
          // The result is cast to fcm.FcmManager by its three readers.
          return adapters.FcmManagerResolver.resolve(appComponentImpl.repositoryModule);

          case 36:
          // Takes API ids 37 to 39, TopApi id 20, one local data source, providers 34 and 21, and
          // one preference data source.
          return adapters.AuthRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.PasswordAuthApi) appComponentImpl.loginApiProvider.get(), (app.api.OneTimePassCodeAuthApi) appComponentImpl.authenticationApiProvider.get(),
              (app.api.TfaResendApi) appComponentImpl.tokenApiProvider.get(), (TopApi) appComponentImpl.userApiProvider.get(), appComponentImpl.localDataSource(), (app.analytics.CrashReporter) appComponentImpl.responseHandlerProvider.get(),
              (app.storage.TokenStore) appComponentImpl.dispatcherProvider.get(), appComponentImpl.preferenceDataSource());

          case 37:
          return app.chain.accessors.PasswordAuthApiResolver.resolve(appComponentImpl.useCaseModule);

          case 38:
          return app.chain.accessors.OneTimePassCodeAuthApiResolver.resolve(appComponentImpl.useCaseModule);

          case 39:
          return app.chain.accessors.TfaResendApiResolver.resolve(appComponentImpl.useCaseModule);

          case 40:
          // Takes API id 41, provider 35, provider 34 and one preference data source.
          return adapters.FcmRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.FcmConnectionApi) appComponentImpl.deviceTokenApiProvider.get(), (fcm.FcmManager) appComponentImpl.pushNotificationProvider.get(),
              (app.analytics.CrashReporter) appComponentImpl.responseHandlerProvider.get(), appComponentImpl.preferenceDataSource());

          case 41:
          return app.chain.accessors.FcmConnectionApiResolver.resolve(appComponentImpl.useCaseModule);

          case 42:
          // The logger comes from networkModule rather than from a repository resolver.
          return app.analytics.ItemSelectionLoggerProvider.resolveLogger(appComponentImpl.networkModule);

          case 43:
          // Takes API ids 44, 45 and 46 only, with no local or preference data source.
          return adapters.MedicineRepositoryResolver.resolve(appComponentImpl.repositoryModule, (MedicineSearchApi) appComponentImpl.medicineSearchApiProvider.get(), (OtcMedicineApi) appComponentImpl.barCodeApiProvider.get(), (SioriMedicineSearchApi) appComponentImpl.sioriMedicineApiProvider.get());

          case 44:
          return app.chain.accessors.MedicineSearchApiResolver.resolve(appComponentImpl.useCaseModule);

          case 45:
          return app.chain.accessors.OtcMedicineApiResolver.resolve(appComponentImpl.useCaseModule);

          case 46:
          return SioriMedicineSearchApiResolver.resolve(appComponentImpl.useCaseModule);

          case 47:
          // Takes eleven APIs, ids 48 to 58 in argument order, and four local data sources (48
          // database lookups), plus one preference data source and provider 34.
          return adapters.MedicalNotebookRepositoryResolver.resolve(appComponentImpl.repositoryModule, (MedicalNotebooksApi) appComponentImpl.notebookApiProvider.get(), (MedicalNotebookDeleteApi) appComponentImpl.notebookDetailApiProvider.get(), (MedicalNotebookMemoUpdateApi) appComponentImpl.notebookMemoApiProvider.get(),
              (MedicalNotebookMemoApi) appComponentImpl.otcMedicineApiProvider.get(), (MedicalNotebookCreateApi) appComponentImpl.prescriptionMedicineApiProvider.get(), (MedicalNotebookUpdateApi) appComponentImpl.prescriptionDoctorApiProvider.get(),
              (PresentMedicalNotebookApi) appComponentImpl.prescriptionPharmacyApiProvider.get(), (PresentMedicalNotebookRegistrationApi) appComponentImpl.medicineHistoryApiProvider.get(), (app.api.MedicalNotebookBulkImportApi) appComponentImpl.notebookExportApiProvider.get(),
              (app.api.MedicalNotebookAlwaysPresentationApi) appComponentImpl.notebookImportApiProvider.get(), (app.api.DuplicatedNotebookApi) appComponentImpl.notebookRegisterApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(), appComponentImpl.localDataSource(),
              appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource(), (app.analytics.CrashReporter) appComponentImpl.responseHandlerProvider.get());

          case 48:
          return app.chain.accessors.MedicalNotebooksApiResolver.resolve(appComponentImpl.useCaseModule);

          case 49:
          return app.chain.accessors.MedicalNotebookDeleteApiResolver.resolve(appComponentImpl.useCaseModule);

          case 50:
          return app.chain.accessors.MedicalNotebookMemoUpdateApiResolver.resolve(appComponentImpl.useCaseModule);

          case 51:
          return MedicalNotebookMemoApiResolver.resolve(appComponentImpl.useCaseModule);

          case 52:
          return app.chain.accessors.MedicalNotebookCreateApiResolver.resolve(appComponentImpl.useCaseModule);

          case 53:
          return app.chain.accessors.MedicalNotebookUpdateApiResolver.resolve(appComponentImpl.useCaseModule);

          case 54:
          return app.chain.accessors.PresentMedicalNotebookApiResolver.resolve(appComponentImpl.useCaseModule);

          case 55:
          return app.chain.accessors.PresentMedicalNotebookRegistrationApiResolver.resolve(appComponentImpl.useCaseModule);

          case 56:
          return app.chain.accessors.MedicalNotebookBulkImportApiResolver.resolve(appComponentImpl.useCaseModule);

          case 57:
          return app.chain.accessors.MedicalNotebookAlwaysPresentationApiResolver.resolve(appComponentImpl.useCaseModule);

          case 58:
          return DuplicatedNotebookApiResolver.resolve(appComponentImpl.useCaseModule);

          case 59:
          // Takes TopApi 20, API ids 60 to 63, one local data source, token store 21 and one
          // preference data source. Id 62 is shared with case 107.
          return adapters.NewArrivalsRepositoryResolver.resolve(appComponentImpl.repositoryModule, (TopApi) appComponentImpl.userApiProvider.get(), (NewArrivalsApi) appComponentImpl.pharmacyApiProvider.get(),
              (CheckInApi) appComponentImpl.pharmacySearchApiProvider.get(), (app.api.OpeningTimesApi) appComponentImpl.pharmacyDetailApiProvider.get(), (app.api.KfcShopApi) appComponentImpl.pharmacyChatApiProvider.get(), appComponentImpl.localDataSource(),
              (app.storage.TokenStore) appComponentImpl.dispatcherProvider.get(), appComponentImpl.preferenceDataSource());

          case 60:
          return app.chain.accessors.NewArrivalsApiResolver.resolve(appComponentImpl.useCaseModule);

          case 61:
          return app.chain.accessors.CheckInApiResolver.resolve(appComponentImpl.useCaseModule);

          case 62:
          return app.chain.accessors.OpeningTimesApiResolver.resolve(appComponentImpl.useCaseModule);

          case 63:
          return app.chain.accessors.ExternalShopApiResolver.resolve(appComponentImpl.useCaseModule);

          case 64:
          // Takes only the repository module and the token store from id 21.
          return adapters.PreferencesRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.storage.TokenStore) appComponentImpl.dispatcherProvider.get());

          case 65:
          // The home repository is built by adapters.AppPreferencesRepositoryResolver from the repository module and a
          // preference data source, with no API provider.
          return adapters.AppPreferencesRepositoryResolver.resolve(appComponentImpl.repositoryModule, appComponentImpl.preferenceDataSource());

          case 66:
          // Takes API ids 67 and 68 and one local data source.
          return adapters.MedicalChartRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.MedicalChartApi) appComponentImpl.medicalChartApiProvider.get(), (app.api.MedicalChartSaveApi) appComponentImpl.medicalChartExportApiProvider.get(), appComponentImpl.localDataSource());

          case 67:
          return app.chain.accessors.MedicalChartApiResolver.resolve(appComponentImpl.useCaseModule);

          case 68:
          return app.chain.accessors.MedicalChartSaveApiResolver.resolve(appComponentImpl.useCaseModule);

          case 69:
          // Takes API ids 70 and 71 only.
          return adapters.MedicineAlarmDefaultTimeRepositoryResolver.resolve(appComponentImpl.repositoryModule, (MedicineAlarmDefaultTimeApi) appComponentImpl.alarmDefaultTimeApiProvider.get(), (MedicineAlarmDefaultTimeUpdateApi) appComponentImpl.alarmTimeSettingApiProvider.get());

          case 70:
          return app.chain.accessors.MedicineAlarmDefaultTimeApiResolver.resolve(appComponentImpl.useCaseModule);

          case 71:
          return MedicineAlarmDefaultTimeUpdateApiResolver.resolve(appComponentImpl.useCaseModule);

          case 72:
          // Starts with id 1, shared with case 0, then ids 73 to 78, followed by one local and one
          // preference data source.
          return adapters.MedicineAlarmRepositoryResolver.resolve(appComponentImpl.repositoryModule, (ScheduledAlarmListApi) appComponentImpl.alarmApiProvider.get(), (app.api.MedicineAlarmSettingApi) appComponentImpl.medicineAlarmApiProvider.get(),
              (app.api.MedicineAlarmDefaultApi) appComponentImpl.medicineAlarmRegisterApiProvider.get(), (MedicineAlarmRegisterApi) appComponentImpl.medicineAlarmSettingApiProvider.get(), (MedicineAlarmApi) appComponentImpl.medicineAlarmTimeApiProvider.get(),
              (MedicineAlarmUpdateApi) appComponentImpl.medicineAlarmHistoryApiProvider.get(), (app.api.MedicineAlarmSchedulesApi) appComponentImpl.medicineAlarmNotifyApiProvider.get(), appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource());

          case 73:
          return app.chain.accessors.MedicineAlarmSettingApiResolver.resolve(appComponentImpl.useCaseModule);

          case 74:
          return app.chain.accessors.MedicineAlarmDefaultApiResolver.resolve(appComponentImpl.useCaseModule);

          case 75:
          return app.chain.accessors.MedicineAlarmRegisterApiResolver.resolve(appComponentImpl.useCaseModule);

          case 76:
          return app.chain.accessors.MedicineAlarmApiResolver.resolve(appComponentImpl.useCaseModule);

          case 77:
          return app.chain.accessors.MedicineAlarmUpdateApiResolver.resolve(appComponentImpl.useCaseModule);

          case 78:
          return app.chain.accessors.MedicineAlarmSchedulesApiResolver.resolve(appComponentImpl.useCaseModule);

          case 79:
          // Built by adapters.TakingMedicineRepositoryResolver from four APIs, 80 to 83.
          return adapters.TakingMedicineRepositoryResolver.resolve(appComponentImpl.repositoryModule, (TakingMedicineSchedulesApi) appComponentImpl.alarmListApiProvider.get(), (app.api.TakingScheduledMedicineUpdateApi) appComponentImpl.alarmListDetailApiProvider.get(),
              (TakingMedicineBulkTakenApi) appComponentImpl.alarmListStatusApiProvider.get(), (TakingMedicineMemoUpdateApi) appComponentImpl.alarmListTakenApiProvider.get());

          case 80:
          return TakingMedicineSchedulesApiResolver.resolve(appComponentImpl.useCaseModule);

          case 81:
          return app.chain.accessors.TakingScheduledMedicineUpdateApiResolver.resolve(appComponentImpl.useCaseModule);

          case 82:
          return app.chain.accessors.TakingMedicineBulkTakenApiResolver.resolve(appComponentImpl.useCaseModule);

          case 83:
          return app.chain.accessors.TakingMedicineMemoUpdateApiResolver.resolve(appComponentImpl.useCaseModule);

          case 84:
          // Takes API ids 85 to 87 only.
          return adapters.AutoRegistrationRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.MedicalNotebookAutoRegistrationPatientsApi) appComponentImpl.autoRegistrationApiProvider.get(), (app.api.MedicalNotebookAutoRegistrationSubscriptionApi) appComponentImpl.autoRegistrationStatusApiProvider.get(),
              (app.api.MedicalNotebookAutoRegistrationCancellationApi) appComponentImpl.autoRegistrationRequestApiProvider.get());

          case 85:
          return app.chain.accessors.MedicalNotebookAutoRegistrationPatientsApiResolver.resolve(appComponentImpl.useCaseModule);

          case 86:
          return app.chain.accessors.MedicalNotebookAutoRegistrationSubscriptionApiResolver.resolve(appComponentImpl.useCaseModule);

          case 87:
          return app.chain.accessors.MedicalNotebookAutoRegistrationCancellationApiResolver.resolve(appComponentImpl.useCaseModule);

          case 88:
          // Takes six APIs, ids 89 to 94, in cast order.
          return adapters.MynaportalRepositoryResolver.resolve(appComponentImpl.repositoryModule, (MynaportalImportTransactionApi) appComponentImpl.mynaportalApiProvider.get(), (MynaportalTokenApi) appComponentImpl.mynaportalPatientApiProvider.get(),
              (MynaportalImportCommitApi) appComponentImpl.mynaportalConfirmApiProvider.get(), (MynaportalImportedXmlFilesApi) appComponentImpl.mynaportalExportApiProvider.get(), (app.api.MynaportalXmlFileApi) appComponentImpl.mynaportalImportApiProvider.get(),
              (MynaportalXmlImportApi) appComponentImpl.mynaportalNotebookApiProvider.get());

          case 89:
          return app.chain.accessors.MynaportalImportTransactionApiResolver.resolve(appComponentImpl.useCaseModule);

          case 90:
          return app.chain.accessors.MynaportalTokenApiResolver.resolve(appComponentImpl.useCaseModule);

          case 91:
          return app.chain.accessors.MynaportalImportCommitApiResolver.resolve(appComponentImpl.useCaseModule);

          case 92:
          return app.chain.accessors.MynaportalImportedXmlFilesApiResolver.resolve(appComponentImpl.useCaseModule);

          case 93:
          return app.chain.accessors.MynaportalXmlFileApiResolver.resolve(appComponentImpl.useCaseModule);

          case 94:
          return app.chain.accessors.MynaportalXmlImportApiResolver.resolve(appComponentImpl.useCaseModule);

          case 95:
          // The widest repository: eight APIs from ids 96 to 103, TopApi 20, device token API 41,
          // providers 34, 35 and 21, one local data source and one preference data source. Ids 100
          // to 103 come from createFrom100 through their fields, so the two-switch split makes no
          // difference here.
          return adapters.ShopRepositoryResolver.resolve(appComponentImpl.repositoryModule, (ShopApi) appComponentImpl.registerApiProvider.get(), (ShopSearchApi) appComponentImpl.registerMailApiProvider.get(),
              (app.api.AccountCreateApi) appComponentImpl.registerPatientApiProvider.get(), (app.api.AccountBackupApi) appComponentImpl.registerPharmacyApiProvider.get(), (app.api.FavoriteShopApi) appComponentImpl.passwordResetApiProvider.get(),
              (app.api.PasswordResetApi) appComponentImpl.registerConfirmationApiProvider.get(), (TopApi) appComponentImpl.userApiProvider.get(), (fcm.FcmManager) appComponentImpl.pushNotificationProvider.get(),
              (app.api.FcmConnectionApi) appComponentImpl.deviceTokenApiProvider.get(), (app.api.KfcConnectionTokenApi) appComponentImpl.termsApiProvider.get(), appComponentImpl.localDataSource(), (app.analytics.CrashReporter) appComponentImpl.responseHandlerProvider.get(),
              (app.api.DynamicLinkApi) appComponentImpl.pharmacyListApiProvider.get(), (app.storage.TokenStore) appComponentImpl.dispatcherProvider.get(), appComponentImpl.preferenceDataSource());

          case 96:
          return app.chain.accessors.ShopApiResolver.resolve(appComponentImpl.useCaseModule);

          case 97:
          return app.chain.accessors.ShopSearchApiResolver.resolve(appComponentImpl.useCaseModule);

          case 98:
          return app.chain.accessors.AccountCreateApiResolver.resolve(appComponentImpl.useCaseModule);

          case 99:
          return app.chain.accessors.AccountBackupApiResolver.resolve(appComponentImpl.useCaseModule);

          // Reached only when get() routes an id below 100 that has no case. Since ids 0 to 99 are
          // all listed, only a negative id lands here; for example, -5 / 100 is 0 in Java, so -5
          // reaches this line.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Handles ids 100 to 123. Ids 100 to 103 are APIs read by case 95 in the other switch.
       */
      private Object createFrom100() {
        switch (id) {
          case 100:
          return app.chain.accessors.FavoriteShopApiResolver.resolve(appComponentImpl.useCaseModule);

          case 101:
          return app.chain.accessors.PasswordResetApiResolver.resolve(appComponentImpl.useCaseModule);

          case 102:
          return app.chain.accessors.ExternalConnectionTokenApiResolver.resolve(appComponentImpl.useCaseModule);

          case 103:
          return app.chain.accessors.DynamicLinkApiResolver.resolve(appComponentImpl.useCaseModule);

          case 104:
          // Takes API ids 105 and 106.
          return adapters.PaymentRepositoryResolver.resolve(appComponentImpl.repositoryModule, (PaymentDetailApi) appComponentImpl.paymentApiProvider.get(), (app.api.PaymentsApi) appComponentImpl.paymentHistoryApiProvider.get());

          case 105:
          return PaymentDetailApiResolver.resolve(appComponentImpl.useCaseModule);

          case 106:
          return app.chain.accessors.PaymentsApiResolver.resolve(appComponentImpl.useCaseModule);

          case 107:
          // Takes API id 108 and shares OpeningTimesApi id 62 with case 59. Its two local data
          // sources mean 24 database lookups.
          return adapters.PrescriptionRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.PrescriptionUploadApi) appComponentImpl.prescriptionSendApiProvider.get(), (app.api.OpeningTimesApi) appComponentImpl.pharmacyDetailApiProvider.get(), appComponentImpl.localDataSource(),
              appComponentImpl.localDataSource(), appComponentImpl.preferenceDataSource());

          case 108:
          return PrescriptionUploadApiResolver.resolve(appComponentImpl.useCaseModule);

          case 109:
          // Takes API ids 110 to 112.
          return adapters.TicketRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.ShopTicketsApi) appComponentImpl.waitListApiProvider.get(), (TicketsSubscriptionApi) appComponentImpl.waitListStatusApiProvider.get(),
              (app.api.ShopsTicketsApi) appComponentImpl.waitListCancelApiProvider.get());

          case 110:
          return app.chain.accessors.ShopTicketsApiResolver.resolve(appComponentImpl.useCaseModule);

          case 111:
          return app.chain.accessors.TicketsSubscriptionApiResolver.resolve(appComponentImpl.useCaseModule);

          case 112:
          return app.chain.accessors.ShopsTicketsApiResolver.resolve(appComponentImpl.useCaseModule);

          case 113:
          // Takes API id 114 only.
          return adapters.EnqueteItemsRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.EnqueteItemsApi) appComponentImpl.prequestionnaireApiProvider.get());

          case 114:
          return app.chain.accessors.EnqueteItemsApiResolver.resolve(appComponentImpl.useCaseModule);

          case 115:
          // Takes API id 116 and one preference data source.
          return adapters.InAppReviewRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.InAppReviewApi) appComponentImpl.sendStatusApiProvider.get(), appComponentImpl.preferenceDataSource());

          case 116:
          return app.chain.accessors.InAppReviewApiResolver.resolve(appComponentImpl.useCaseModule);

          case 117:
          // Takes API ids 118 and 119.
          return adapters.PrescriptionsHistoryRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.PrescriptionsHistoryApi) appComponentImpl.prescriptionHistoryApiProvider.get(), (PrescriptionDetailApi) appComponentImpl.prescriptionHistoryDetailApiProvider.get());

          case 118:
          return app.chain.accessors.PrescriptionsHistoryApiResolver.resolve(appComponentImpl.useCaseModule);

          case 119:
          return app.chain.accessors.PrescriptionDetailApiResolver.resolve(appComponentImpl.useCaseModule);

          case 120:
          // Takes API id 121, token store 21 and one preference data source.
          return adapters.ServiceRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.ServiceApi) appComponentImpl.splashApiProvider.get(), (app.storage.TokenStore) appComponentImpl.dispatcherProvider.get(), appComponentImpl.preferenceDataSource());

          case 121:
          return app.chain.accessors.ServiceApiResolver.resolve(appComponentImpl.useCaseModule);

          case 122:
          // Built by adapters.RefreshRepositoryResolver from one API (123) and the dispatcher.
          return adapters.RefreshRepositoryResolver.resolve(appComponentImpl.repositoryModule, (app.api.RefreshTokenApi) appComponentImpl.webImageApiProvider.get(), (app.storage.TokenStore) appComponentImpl.dispatcherProvider.get());

          case 123:
          // Read only by case 122.
          return app.chain.accessors.RefreshTokenApiResolver.resolve(appComponentImpl.useCaseModule);

          // Any id from 124 to 199 lands here; for example, id 150 throws AssertionError(150).
          default: throw new AssertionError(id);
        }
      }

      @Override
      public Object get() {
        // Ids are split across two switch methods by hundreds.
        int hundreds = id / 100;
        // For example, id 57 gives 57 / 100 = 0 and goes to createBelow100. Id 123 gives 1 and
        // goes to createFrom100. Id 250 gives 2 and throws before either switch runs.
        if (hundreds != 0) {
          if (hundreds != 1) {
            throw new AssertionError(id);
          }
          return createFrom100();
        }
        return createBelow100();
      }
    }
  }
}
