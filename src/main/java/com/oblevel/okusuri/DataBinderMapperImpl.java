/*
 * Turns a layout resource id and its inflated root view into the generated binding object for that
 * layout, for the androidx data binding runtime. A static SparseIntArray maps each R.layout id to
 * a small local index. getDataBinder switches on that index, checks that the root view's tag
 * equals the exact layout/NAME_0 string for the layout, and constructs the matching binding class
 * with the component and the view. A static HashMap maps the same tag strings back to R.layout ids
 * for getLayoutId, so the two tables and the switch must be edited together. Both tables are
 * filled once in static initializers and only read afterwards. An unknown id or tag gives null or
 * 0, while a known id with a missing or mismatched tag throws.
 */
package com.oblevel.okusuri;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import app.databinding.ActivityMynaportalConfirmRegistrationBinding;
import app.databinding.ActivityPrescriptionHistoryDetailBinding;
import app.databinding.DialogAlarmSettingGuideBinding;
import app.databinding.ReminderItemBinding;
import app.databinding.DosageFormBinding;
import app.databinding.ItemRadioButtonBinding;
import app.databinding.ActivityExportMynaportalNotebookBinding;
import app.databinding.ActivityMynaportalNoMedicinesBinding;
import app.databinding.ActivityPrescriptionImageListBinding;
import app.databinding.DialogCheckInAlertBinding;
import app.databinding.HeaderMedicineNotebookBinding;
import app.databinding.ItemListeningPictureListBinding;
import app.databinding.ItemRequestablePatientBinding;
import app.databinding.ActivityFollowUpEnqueteBinding2;
import app.databinding.ActivityMynaportalPatientSelectBinding;
import app.databinding.ActivityPrescriptionMedicineEditBinding;
import app.databinding.DialogContactTypeSelectBinding;
import app.databinding.IncludeAlertButtonBinding;
import app.databinding.ItemMedicalChartBinding;
import app.databinding.ItemSearchPlaceBinding;
import app.databinding.AccountDeleteFormBinding;
import app.databinding.ActivityGuestAccountManageBinding;
import app.databinding.ExportNotebookBinding;
import app.databinding.PrescriptionRegisterBinding;
import app.databinding.MenuGridBinding;
import app.databinding.CardItemBinding;
import app.databinding.MedicineTakingItemBinding;
import app.databinding.MedicineDetailBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.OneTimeCodeBinding2;
import app.databinding.PrescriptionPharmacyEditBinding2;
import app.databinding.MemoInputBinding;
import app.databinding.PlainLayoutBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.MedicineItemBinding;
import app.databinding.ImagePreviewActivityBindingImpl;
import app.databinding.OtcMedicineEditBindingImpl;
import app.databinding.PrescriptionSendCompleteBindingImpl;
import app.databinding.EditTimeBindingImpl;
import app.databinding.ClickableTextBinding2;
import app.databinding.MedicineInfoBinding;
import app.databinding.MedicineSummaryBinding;
import app.databinding.ImageViewerActivityBinding;
import app.databinding.OtcMedicineRegisterBinding2;
import app.databinding.PrescriptionSendDetailBinding2;
import app.databinding.ScrollViewBinding;
import app.databinding.ItemEditBinding;
import app.databinding.RegisterFlowBinding;
import databinding.SubscribedPatientRowBindingImpl;
import app.databinding.ActivityImportMedicineNotebookBinding;
import app.databinding.ActivityOtcMedicineStartDateEditBinding;
import app.databinding.ActivityPrescriptionSendPatientSelectBinding;
import app.databinding.DialogHelpQrCodeReadingBinding;
import app.databinding.IncludeErrorMessagesBinding;
import app.databinding.ItemMedicineInformationDrugBinding;
import app.databinding.ItemTicketReadyBinding;
import app.databinding.ActivityImportMynaportalNotebookBinding;
import app.databinding.ActivityPasswordEditBinding;
import app.databinding.PrescriptionSendTopBinding;
import app.databinding.MenuCardBinding;
import app.databinding.TextInputBinding2;
import app.databinding.InfoListBinding;
import app.databinding.StatusTextBinding;
import app.databinding.PasswordResetBindingImpl;
import app.databinding.QRCodeCameraBindingImpl;
import app.databinding.ManualTypeItemBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.MedicineTypeItemBinding;
import app.databinding.BottomMenuItemBinding;
import app.databinding.PrequestionnaireTypeSelectBinding2;
import app.databinding.PasswordResetCompleteBinding2;
import app.databinding.RegisterAccountBinding2;
import app.databinding.TextInputBinding3;
import app.databinding.MyMenuHeaderBinding;
import app.databinding.MedicineItemBinding2;
import app.databinding.OpeningTimesItemBinding;
import app.databinding.LoginBinding2;
import app.databinding.PatientEditFragmentBinding;
import app.databinding.RegisterAccountCompleteBinding;
import app.databinding.DialogMedicineNotebookTermsBinding;
import app.databinding.IncludeMyMenuItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.BarcodeScannerBinding2;
import app.databinding.MailEditBindingImpl;
import app.databinding.PatientRegisterBinding2;
import app.databinding.ActivityRegisterAccountConfirmationBinding;
import app.databinding.DialogMynaportalGuideBinding;
import app.databinding.IncludeOverTheCounterDrugsHeaderBinding;
import app.databinding.NumberingTicketBinding2;
import app.databinding.FrameBinding;
import app.databinding.MailEditCompleteBinding2;
import app.databinding.ManualInputPharmacyBinding2;
import app.databinding.PaymentBinding2;
import app.databinding.RegisterCompleteBinding2;
import app.databinding.ScrollableButtonsBinding;
import app.databinding.TextRowBinding;
import app.databinding.ConstraintCardBinding;
import app.databinding.FrameOnlyBinding;
import app.databinding.TwoButtonBindingImpl;
import app.databinding.AnnouncementDetailBinding;
import app.databinding.ActivityManualInputPrescriptionMedicineBinding;
import app.databinding.ActivityPaymentHistoryBinding;
import app.databinding.ActivityRegisterMailBinding;
import app.databinding.DialogResendAuthenticationCodeBinding;
import app.databinding.IncludeTextDisableItemBinding;
import app.databinding.PaymentItemBinding;
import app.databinding.AnnouncementListContentBinding;
import app.databinding.MedicalChartContentBinding;
import app.databinding.TabPagerContentBinding;
import app.databinding.RegisterMainPatientBinding2;
import app.databinding.NumberPickerFormBinding;
import app.databinding.StringPairBinding2;
import app.databinding.PhotoFrameBinding;
import app.databinding.MedicineTimeFormBinding;
import app.databinding.PharmacyManageFragmentBinding;
import app.databinding.RegisterPharmacyFragmentBinding;
import app.databinding.ConstraintLayoutBinding;
import app.databinding.AnnouncementFileItemBinding;
import app.databinding.LinearRootBinding;
import app.databinding.AuthedAccountManageBindingImpl;
import app.databinding.MedicineAlarmRegisterBinding2;
import app.databinding.PharmacyWaitListBinding2;
import app.databinding.SelectPreferredAcceptDayBinding2;
import app.databinding.RadioSettingBinding;
import app.databinding.AnnouncementItemBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.AuthenticationCodeInputBinding2;
import app.databinding.MedicineAlarmSettingBinding2;
import app.databinding.PlaceSearchBinding2;
import app.databinding.SioriMedicineSearchBinding;
import app.databinding.CheckConfirmBinding;
import app.databinding.UriImageBinding;
import app.databinding.PatientCardBinding;
import app.databinding.BarCodeCameraBinding2;
import app.databinding.MedicineHistoryBinding;
import app.databinding.PrequestionnaireBinding2;
import app.databinding.TutorialBinding2;
import app.databinding.CheckItemBindingImpl;
import app.databinding.CheckBeforehandFormBinding;
import app.databinding.ItemCardBinding;
import app.databinding.CameraBinding;
import app.databinding.MedicineNotebookAutoRegistrationBinding2;
import app.databinding.PrequestionnaireConfirmBinding2;
import app.databinding.UnauthedAccountDeleteBinding2;
import app.databinding.SingleButtonBinding2;
import app.databinding.ItemCheckBeforehandQuestionConfirmationBinding;
import app.databinding.DrugInfoItemBinding;
import app.databinding.ChatBinding;
import app.databinding.MainTabsBinding;
import app.databinding.PrescriptionHistoryBinding;
import app.databinding.UnauthedAccountManageBindingImpl;
import app.databinding.MedicineAlarmListBindingImpl;
import app.databinding.CheckBoxItemBindingImpl;
import app.databinding.PatientInfoItemBindingImpl;
import app.databinding.ConfirmThirdPartyProvisionBinding2;
import app.databinding.MedicineNotebookMemoBinding2;
import app.databinding.PrequestionnairePatientStartBinding2;
import app.databinding.VideoChatBinding2;
import app.databinding.MedicineNotebookItemBinding;
import app.databinding.QuestionChoiceBindingImpl;
import app.databinding.PatientHeaderBindingImpl;
import app.databinding.ContactFormBinding2;
import app.databinding.MedicineNotebookRegisterBinding2;
import app.databinding.PrequestionnaireDescriptionBinding2;
import app.databinding.WebImageViewBinding2;
import app.databinding.MedicineNotebookDetailPageBinding2;
import app.databinding.CheckableItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.ContactFormCompleteBindingImpl;
import app.databinding.MedicineNotebookShowBindingImpl;
import app.databinding.PrescriptionDoctorEditBinding2;
import app.databinding.WebViewBinding;
import app.databinding.FragmentMyPageBinding;
import app.databinding.FollowUpBinding;
import app.databinding.ActivityDysphagiaEnqueteBinding;
import app.databinding.ActivityMedicineSearchBinding;
import app.databinding.ActivityPrescriptionHistoryBinding;
import app.databinding.DialogAcceptPushNotificationBinding;
import app.databinding.FragmentPharmacyListBinding;
import app.databinding.CheckableRowBinding;
import app.databinding.OperationDetailBinding;
import app.databinding.ActivityExportMedicineNotebookBinding;

/**
 * Extends the androidx DataBinderMapper base and holds no instance state. Every member it reads is
 * a static table filled when the class loads, so any number of instances behave the same and share
 * those tables. The contract is per layout. A layout id present in layoutIds makes the single-view
 * getDataBinder return a binding or throw. An absent id gives null, which leaves the id to other
 * mappers, such as the one collectDependencies lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not in this table". A layout given the index 0 could never be
   * reached. The values also serve as case labels, so two constants with the same value would stop
   * the switch from compiling.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYANNOUNCEMENTLIST = 2;

  private static final int LAYOUT_ACTIVITYAUTHEDACCOUNTDELETE = 3;

  private static final int LAYOUT_ACTIVITYAUTHEDACCOUNTMANAGE = 4;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONCODEINPUT = 5;

  private static final int LAYOUT_ACTIVITYBARCODECAMERA = 6;

  private static final int LAYOUT_ACTIVITYCAMERA = 7;

  private static final int LAYOUT_ACTIVITYCHAT = 8;

  private static final int LAYOUT_ACTIVITYCONFIRMTHIRDPARTYPROVISION = 9;

  private static final int LAYOUT_ACTIVITYCONTACTFORM = 10;

  private static final int LAYOUT_ACTIVITYCONTACTFORMCOMPLETE = 11;

  private static final int LAYOUT_ACTIVITYDYSPHAGIAENQUETE = 12;

  private static final int LAYOUT_ACTIVITYEXPORTMEDICINENOTEBOOK = 13;

  private static final int LAYOUT_ACTIVITYEXPORTMYNAPORTALNOTEBOOK = 14;

  private static final int LAYOUT_ACTIVITYFOLLOWUPENQUETE = 15;

  private static final int LAYOUT_ACTIVITYGUESTACCOUNTMANAGE = 16;

  /**
   * Worked example used below: R.layout.activity_home is stored under 17. A root view tagged
   * layout/activity_home_0 then yields a HomeFragmentBinding, and any other non-null tag throws
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYHOME = 17;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 18;

  private static final int LAYOUT_ACTIVITYIMAGEURIVIEWER = 19;

  private static final int LAYOUT_ACTIVITYIMPORTMEDICINENOTEBOOK = 20;

  private static final int LAYOUT_ACTIVITYIMPORTMYNAPORTALNOTEBOOK = 21;

  private static final int LAYOUT_ACTIVITYLISTENINGCHOICE = 22;

  /**
   * Index 23 is activity_login. If its root tag reads anything but layout/activity_login_0,
   * getDataBinder throws IllegalArgumentException quoting activity_login and the received tag.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  private static final int LAYOUT_ACTIVITYMAILEDIT = 24;

  private static final int LAYOUT_ACTIVITYMAILEDITCOMPLETE = 25;

  private static final int LAYOUT_ACTIVITYMANUALINPUTPHARMACY = 26;

  private static final int LAYOUT_ACTIVITYMANUALINPUTPRESCRIPTIONMEDICINE = 27;

  private static final int LAYOUT_ACTIVITYMEDICALCHART = 28;

  private static final int LAYOUT_ACTIVITYMEDICINEALARMDEFAULTTIMEEDIT = 29;

  private static final int LAYOUT_ACTIVITYMEDICINEALARMREGISTER = 30;

  private static final int LAYOUT_ACTIVITYMEDICINEALARMSETTING = 31;

  private static final int LAYOUT_ACTIVITYMEDICINEHISTORYLIST = 32;

  private static final int LAYOUT_ACTIVITYMEDICINENOTEBOOKAUTOREGISTRATIONREQUEST = 33;

  private static final int LAYOUT_ACTIVITYMEDICINENOTEBOOKDETAIL = 34;

  private static final int LAYOUT_ACTIVITYMEDICINENOTEBOOKMEMO = 35;

  private static final int LAYOUT_ACTIVITYMEDICINENOTEBOOKREGISTER = 36;

  private static final int LAYOUT_ACTIVITYMEDICINENOTEBOOKSHOW = 37;

  private static final int LAYOUT_ACTIVITYMEDICINESEARCH = 38;

  private static final int LAYOUT_ACTIVITYMYNAPORTALCONFIRMREGISTRATION = 39;

  private static final int LAYOUT_ACTIVITYMYNAPORTALNOMEDICINES = 40;

  private static final int LAYOUT_ACTIVITYMYNAPORTALPATIENTSELECT = 41;

  private static final int LAYOUT_ACTIVITYMYNAPORTALSELECTEXPORTNOTEBOOK = 42;

  private static final int LAYOUT_ACTIVITYONETIMECODE = 43;

  private static final int LAYOUT_ACTIVITYOTCMEDICINEEDIT = 44;

  private static final int LAYOUT_ACTIVITYOTCMEDICINEREGISTER = 45;

  private static final int LAYOUT_ACTIVITYOTCMEDICINESTARTDATEEDIT = 46;

  private static final int LAYOUT_ACTIVITYPASSWORDEDIT = 47;

  private static final int LAYOUT_ACTIVITYPASSWORDRESET = 48;

  private static final int LAYOUT_ACTIVITYPASSWORDRESETCOMPLETE = 49;

  private static final int LAYOUT_ACTIVITYPATIENTEDIT = 50;

  private static final int LAYOUT_ACTIVITYPATIENTREGISTER = 51;

  private static final int LAYOUT_ACTIVITYPAYMENT = 52;

  private static final int LAYOUT_ACTIVITYPAYMENTHISTORY = 53;

  private static final int LAYOUT_ACTIVITYPDFURLVIEWER = 54;

  private static final int LAYOUT_ACTIVITYPHARMACYMANAGE = 55;

  private static final int LAYOUT_ACTIVITYPHARMACYWAITLIST = 56;

  private static final int LAYOUT_ACTIVITYPLACESEARCH = 57;

  private static final int LAYOUT_ACTIVITYPREQUESTIONNAIRE = 58;

  private static final int LAYOUT_ACTIVITYPREQUESTIONNAIRECONFIRM = 59;

  private static final int LAYOUT_ACTIVITYPREQUESTIONNAIREHISTORY = 60;

  private static final int LAYOUT_ACTIVITYPREQUESTIONNAIREPATIENTSTART = 61;

  private static final int LAYOUT_ACTIVITYPREQUESTIONNAIRETYPESELECT = 62;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONDOCTOREDIT = 63;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONHISTORY = 64;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONHISTORYDETAIL = 65;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONIMAGELIST = 66;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONMEDICINEEDIT = 67;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONMEDICINEREGISTER = 68;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONPHARMACYEDIT = 69;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONSENDCOMPLETE = 70;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONSENDDETAIL = 71;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONSENDPATIENTSELECT = 72;

  private static final int LAYOUT_ACTIVITYPRESCRIPTIONSENDTOP = 73;

  private static final int LAYOUT_ACTIVITYQRCODECAMERA = 74;

  private static final int LAYOUT_ACTIVITYREGISTERACCOUNT = 75;

  private static final int LAYOUT_ACTIVITYREGISTERACCOUNTCOMPLETE = 76;

  private static final int LAYOUT_ACTIVITYREGISTERACCOUNTCONFIRMATION = 77;

  private static final int LAYOUT_ACTIVITYREGISTERCOMPLETE = 78;

  private static final int LAYOUT_ACTIVITYREGISTERMAIL = 79;

  private static final int LAYOUT_ACTIVITYREGISTERMAINPATIENT = 80;

  private static final int LAYOUT_ACTIVITYREGISTERPHARMACY = 81;

  private static final int LAYOUT_ACTIVITYSELECTPREFERREDACCEPTDAY = 82;

  private static final int LAYOUT_ACTIVITYSIORIMEDICINESEARCH = 83;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 84;

  private static final int LAYOUT_ACTIVITYUNAUTHEDACCOUNTDELETE = 85;

  private static final int LAYOUT_ACTIVITYUNAUTHEDACCOUNTMANAGE = 86;

  private static final int LAYOUT_ACTIVITYVIDEOCHAT = 87;

  private static final int LAYOUT_ACTIVITYWEBIMAGEVIEW = 88;

  /**
   * Index 89 ends the activity_ group. From 1 through 182 the indices rise in the same order as
   * the puts, the tag-map puts and the case blocks, which keeps each constant easy to find in all
   * four places.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 89;

  /**
   * Index 90 starts the dialog_ layouts, which run through 110. They are dispatched exactly like
   * activities, through the same null check and the same exact tag comparison.
   */
  private static final int LAYOUT_DIALOGACCEPTPUSHNOTIFICATION = 90;

  private static final int LAYOUT_DIALOGALARMSETTINGGUIDE = 91;

  private static final int LAYOUT_DIALOGCHECKINALERT = 92;

  private static final int LAYOUT_DIALOGCONTACTTYPESELECT = 93;

  private static final int LAYOUT_DIALOGEDITTELNUMBER = 94;

  private static final int LAYOUT_DIALOGEDITTEXT = 95;

  private static final int LAYOUT_DIALOGEDITTIME = 96;

  private static final int LAYOUT_DIALOGHELPBARCODEREADING = 97;

  private static final int LAYOUT_DIALOGHELPQRCODEREADING = 98;

  private static final int LAYOUT_DIALOGINPUTWEIGHT = 99;

  private static final int LAYOUT_DIALOGMANUAL = 100;

  private static final int LAYOUT_DIALOGMEDICINEALARMMEMO = 101;

  private static final int LAYOUT_DIALOGMEDICINENOTEBOOKTERMS = 102;

  private static final int LAYOUT_DIALOGMYNAPORTALGUIDE = 103;

  private static final int LAYOUT_DIALOGPHARMACYWAITNUMBERINPUT = 104;

  private static final int LAYOUT_DIALOGRESENDAUTHENTICATIONCODE = 105;

  private static final int LAYOUT_DIALOGSELECTDATE = 106;

  private static final int LAYOUT_DIALOGSELECTRADIOBUTTON = 107;

  private static final int LAYOUT_DIALOGSELECTSEX = 108;

  private static final int LAYOUT_DIALOGSUGGESTSENDPRESCRIPTION = 109;

  private static final int LAYOUT_DIALOGSUPPORTELECTRONICPRESCRIPTION = 110;

  /**
   * Index 111, footer_white_button, sits alone between the dialog group and the fragment group.
   */
  private static final int LAYOUT_FOOTERWHITEBUTTON = 111;

  /**
   * Indices 112 to 116 cover the fragment_ layouts, and each one still needs its own root tag
   * literal to match.
   */
  private static final int LAYOUT_FRAGMENTMEDICINEALARMLIST = 112;

  private static final int LAYOUT_FRAGMENTMEDICINENOTEBOOKLIST = 113;

  private static final int LAYOUT_FRAGMENTMEDICINENOTEBOOKPAGE = 114;

  private static final int LAYOUT_FRAGMENTMYPAGE = 115;

  private static final int LAYOUT_FRAGMENTPHARMACYLIST = 116;

  /**
   * Indices 117 and 118 are the two header_ layouts.
   */
  private static final int LAYOUT_HEADERMEDICINEALARM = 117;

  private static final int LAYOUT_HEADERMEDICINENOTEBOOK = 118;

  /**
   * Indices 119 to 132 cover the include_ layouts. Their roots also carry a layout/NAME_0 tag and
   * pass through getDataBinder like any other layout in the table.
   */
  private static final int LAYOUT_INCLUDEALERTBUTTON = 119;

  private static final int LAYOUT_INCLUDEBUTTONBACKGROUNDWHITEBORDERRED = 120;

  private static final int LAYOUT_INCLUDECAMERAFRAME = 121;

  private static final int LAYOUT_INCLUDECARDITEM = 122;

  private static final int LAYOUT_INCLUDEEDITITEM = 123;

  private static final int LAYOUT_INCLUDEERRORMESSAGES = 124;

  private static final int LAYOUT_INCLUDEMANUALINPUTFORM = 125;

  private static final int LAYOUT_INCLUDEMEDICINENOTEBOOKPAGEHEADER = 126;

  private static final int LAYOUT_INCLUDEMYMENUHEADER = 127;

  private static final int LAYOUT_INCLUDEMYMENUITEM = 128;

  private static final int LAYOUT_INCLUDEOVERTHECOUNTERDRUGSHEADER = 129;

  private static final int LAYOUT_INCLUDETEXTARROWITEM = 130;

  private static final int LAYOUT_INCLUDETEXTDISABLEITEM = 131;

  private static final int LAYOUT_INCLUDETEXTITEM = 132;

  /**
   * Indices 133 to 178 cover the item_ layouts, the largest group, and their values stay
   * consecutive.
   */
  private static final int LAYOUT_ITEMANNOUNCEMENTDETAILFILE = 133;

  private static final int LAYOUT_ITEMANNOUNCEMENTLIST = 134;

  private static final int LAYOUT_ITEMBITMAPLIST = 135;

  private static final int LAYOUT_ITEMCHECKBEFOREHANDQUESTION = 136;

  private static final int LAYOUT_ITEMCHECKBEFOREHANDQUESTIONCONFIRMATION = 137;

  private static final int LAYOUT_ITEMCHECKBOX = 138;

  private static final int LAYOUT_ITEMDYSPHAGIAQUESTION = 139;

  private static final int LAYOUT_ITEMFOLLOWUPANSWERCHOICES = 140;

  private static final int LAYOUT_ITEMFOLLOWUPQUESTION = 141;

  private static final int LAYOUT_ITEMFOLLOWUPQUESTIONCHOICES = 142;

  private static final int LAYOUT_ITEMINPUTMEDICINE = 143;

  private static final int LAYOUT_ITEMLISTENINGPICTURELIST = 144;

  private static final int LAYOUT_ITEMMEDICALCHART = 145;

  private static final int LAYOUT_ITEMMEDICINEALARMDETAIL = 146;

  private static final int LAYOUT_ITEMMEDICINEALARMSETTING = 147;

  private static final int LAYOUT_ITEMMEDICINEALARMSETTINGWITHARROW = 148;

  private static final int LAYOUT_ITEMMEDICINEINFORMATION = 149;

  private static final int LAYOUT_ITEMMEDICINEINFORMATIONDRUG = 150;

  private static final int LAYOUT_ITEMMEDICINEINFORMATIONRP = 151;

  private static final int LAYOUT_ITEMMEDICINENOTEBOOK = 152;

  private static final int LAYOUT_ITEMMEDICINES = 153;

  private static final int LAYOUT_ITEMMESSAGELIST = 154;

  private static final int LAYOUT_ITEMMESSAGENUMBERINGTICKET = 155;

  private static final int LAYOUT_ITEMMYNAPORTALEXPORTFILECHOICE = 156;

  private static final int LAYOUT_ITEMPAYMENT = 157;

  private static final int LAYOUT_ITEMPDFPAGE = 158;

  private static final int LAYOUT_ITEMPOWEREDBYGOOGLEFOOTER = 159;

  private static final int LAYOUT_ITEMPREQUESTIONNAIREHISTORYENQUETE = 160;

  private static final int LAYOUT_ITEMPRESCRIPTIONCAPTURE = 161;

  private static final int LAYOUT_ITEMPRESCRIPTIONHISTORY = 162;

  private static final int LAYOUT_ITEMPRESCRIPTIONHISTORYPREQUESTIONNAIRE = 163;

  private static final int LAYOUT_ITEMPRESCRIPTIONHISTORYPRESCRIPTION = 164;

  private static final int LAYOUT_ITEMPRESCRIPTIONSENDCONFIRMATION = 165;

  private static final int LAYOUT_ITEMPRESENTATIONMEDICINE = 166;

  private static final int LAYOUT_ITEMPRIMARYCAREPHARMACY = 167;

  private static final int LAYOUT_ITEMRADIOBUTTON = 168;

  private static final int LAYOUT_ITEMREQUESTABLEPATIENT = 169;

  private static final int LAYOUT_ITEMSEARCHPLACE = 170;

  private static final int LAYOUT_ITEMSEARCHSHOP = 171;

  private static final int LAYOUT_ITEMSINGLECHOICE = 172;

  private static final int LAYOUT_ITEMSIORIMEDICINE = 173;

  private static final int LAYOUT_ITEMSUBSCRIBEDPATIENT = 174;

  private static final int LAYOUT_ITEMTICKETREADY = 175;

  private static final int LAYOUT_ITEMTICKETWAIT = 176;

  private static final int LAYOUT_ITEMTOPBUTTONNAVIGATION = 177;

  private static final int LAYOUT_ITEMWEEKLYOPENINGTIME = 178;

  /**
   * Indices 179 to 182 cover the remaining layouts before the last two entries, which are declared
   * out of numeric order.
   */
  private static final int LAYOUT_LAYOUTBARCODESCANNER = 179;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 180;

  private static final int LAYOUT_PROGRESSBARITEM = 181;

  private static final int LAYOUT_TWOBUTTON = 182;

  /**
   * 220 breaks the run of consecutive values. That does no harm, because the index is used only as
   * a SparseIntArray value and as a case label, so it must be unique and positive but need not be
   * dense. Worked case: R.layout.list_text_layout looks up to 220, and case LAYOUT_LISTTEXTLAYOUT
   * then handles it.
   */
  private static final int LAYOUT_LISTTEXTLAYOUT = 220;

  /**
   * Index 183 follows 182 even though it is declared after 220. It binds my_page_list_item with
   * MyMenuHeaderBinding, the same class that include_my_menu_header uses under index 127.
   */
  private static final int LAYOUT_MYPAGELISTITEM = 183;

  // Maps layout resource ids to the local indices used by getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(181);

  static {
    // Fills the id-to-index table once when the class loads, with one put per constant above. The
    // initial capacity of 181 is only a starting size, since SparseIntArray grows as the puts add
    // more keys. An id put twice would keep only its later index. A layout never put here falls
    // through getDataBinder to null even if it has a case.
    layoutIds.put(R.layout.activity_announcement_detail, LAYOUT_ACTIVITYANNOUNCEMENTDETAIL);
    layoutIds.put(R.layout.activity_announcement_list, LAYOUT_ACTIVITYANNOUNCEMENTLIST);
    layoutIds.put(R.layout.activity_authed_account_delete, LAYOUT_ACTIVITYAUTHEDACCOUNTDELETE);
    layoutIds.put(R.layout.activity_authed_account_manage, LAYOUT_ACTIVITYAUTHEDACCOUNTMANAGE);
    layoutIds.put(R.layout.activity_authentication_code_input, LAYOUT_ACTIVITYAUTHENTICATIONCODEINPUT);
    layoutIds.put(R.layout.activity_bar_code_camera, LAYOUT_ACTIVITYBARCODECAMERA);
    layoutIds.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    layoutIds.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    layoutIds.put(R.layout.activity_confirm_third_party_provision, LAYOUT_ACTIVITYCONFIRMTHIRDPARTYPROVISION);
    layoutIds.put(R.layout.activity_contact_form, LAYOUT_ACTIVITYCONTACTFORM);
    layoutIds.put(R.layout.activity_contact_form_complete, LAYOUT_ACTIVITYCONTACTFORMCOMPLETE);
    layoutIds.put(R.layout.activity_dysphagia_enquete, LAYOUT_ACTIVITYDYSPHAGIAENQUETE);
    layoutIds.put(R.layout.activity_export_medicine_notebook, LAYOUT_ACTIVITYEXPORTMEDICINENOTEBOOK);
    layoutIds.put(R.layout.activity_export_mynaportal_notebook, LAYOUT_ACTIVITYEXPORTMYNAPORTALNOTEBOOK);
    layoutIds.put(R.layout.activity_follow_up_enquete, LAYOUT_ACTIVITYFOLLOWUPENQUETE);
    layoutIds.put(R.layout.activity_guest_account_manage, LAYOUT_ACTIVITYGUESTACCOUNTMANAGE);
    // activity_home is stored here under 17, the index the worked example in getDataBinder
    // follows.
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    layoutIds.put(R.layout.activity_image_uri_viewer, LAYOUT_ACTIVITYIMAGEURIVIEWER);
    layoutIds.put(R.layout.activity_import_medicine_notebook, LAYOUT_ACTIVITYIMPORTMEDICINENOTEBOOK);
    layoutIds.put(R.layout.activity_import_mynaportal_notebook, LAYOUT_ACTIVITYIMPORTMYNAPORTALNOTEBOOK);
    layoutIds.put(R.layout.activity_listening_choice, LAYOUT_ACTIVITYLISTENINGCHOICE);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_mail_edit, LAYOUT_ACTIVITYMAILEDIT);
    layoutIds.put(R.layout.activity_mail_edit_complete, LAYOUT_ACTIVITYMAILEDITCOMPLETE);
    layoutIds.put(R.layout.activity_manual_input_pharmacy, LAYOUT_ACTIVITYMANUALINPUTPHARMACY);
    layoutIds.put(R.layout.activity_manual_input_prescription_medicine, LAYOUT_ACTIVITYMANUALINPUTPRESCRIPTIONMEDICINE);
    layoutIds.put(R.layout.activity_medical_chart, LAYOUT_ACTIVITYMEDICALCHART);
    layoutIds.put(R.layout.activity_medicine_alarm_default_time_edit, LAYOUT_ACTIVITYMEDICINEALARMDEFAULTTIMEEDIT);
    layoutIds.put(R.layout.activity_medicine_alarm_register, LAYOUT_ACTIVITYMEDICINEALARMREGISTER);
    layoutIds.put(R.layout.activity_medicine_alarm_setting, LAYOUT_ACTIVITYMEDICINEALARMSETTING);
    layoutIds.put(R.layout.activity_medicine_history_list, LAYOUT_ACTIVITYMEDICINEHISTORYLIST);
    layoutIds.put(R.layout.activity_medicine_notebook_auto_registration_request, LAYOUT_ACTIVITYMEDICINENOTEBOOKAUTOREGISTRATIONREQUEST);
    layoutIds.put(R.layout.activity_medicine_notebook_detail, LAYOUT_ACTIVITYMEDICINENOTEBOOKDETAIL);
    layoutIds.put(R.layout.activity_medicine_notebook_memo, LAYOUT_ACTIVITYMEDICINENOTEBOOKMEMO);
    layoutIds.put(R.layout.activity_medicine_notebook_register, LAYOUT_ACTIVITYMEDICINENOTEBOOKREGISTER);
    layoutIds.put(R.layout.activity_medicine_notebook_show, LAYOUT_ACTIVITYMEDICINENOTEBOOKSHOW);
    layoutIds.put(R.layout.activity_medicine_search, LAYOUT_ACTIVITYMEDICINESEARCH);
    layoutIds.put(R.layout.activity_mynaportal_confirm_registration, LAYOUT_ACTIVITYMYNAPORTALCONFIRMREGISTRATION);
    layoutIds.put(R.layout.activity_mynaportal_no_medicines, LAYOUT_ACTIVITYMYNAPORTALNOMEDICINES);
    layoutIds.put(R.layout.activity_mynaportal_patient_select, LAYOUT_ACTIVITYMYNAPORTALPATIENTSELECT);
    layoutIds.put(R.layout.activity_mynaportal_select_export_notebook, LAYOUT_ACTIVITYMYNAPORTALSELECTEXPORTNOTEBOOK);
    layoutIds.put(R.layout.activity_one_time_code, LAYOUT_ACTIVITYONETIMECODE);
    layoutIds.put(R.layout.activity_otc_medicine_edit, LAYOUT_ACTIVITYOTCMEDICINEEDIT);
    layoutIds.put(R.layout.activity_otc_medicine_register, LAYOUT_ACTIVITYOTCMEDICINEREGISTER);
    layoutIds.put(R.layout.activity_otc_medicine_start_date_edit, LAYOUT_ACTIVITYOTCMEDICINESTARTDATEEDIT);
    layoutIds.put(R.layout.activity_password_edit, LAYOUT_ACTIVITYPASSWORDEDIT);
    layoutIds.put(R.layout.activity_password_reset, LAYOUT_ACTIVITYPASSWORDRESET);
    layoutIds.put(R.layout.activity_password_reset_complete, LAYOUT_ACTIVITYPASSWORDRESETCOMPLETE);
    layoutIds.put(R.layout.activity_patient_edit, LAYOUT_ACTIVITYPATIENTEDIT);
    layoutIds.put(R.layout.activity_patient_register, LAYOUT_ACTIVITYPATIENTREGISTER);
    layoutIds.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    layoutIds.put(R.layout.activity_payment_history, LAYOUT_ACTIVITYPAYMENTHISTORY);
    layoutIds.put(R.layout.activity_pdf_url_viewer, LAYOUT_ACTIVITYPDFURLVIEWER);
    layoutIds.put(R.layout.activity_pharmacy_manage, LAYOUT_ACTIVITYPHARMACYMANAGE);
    layoutIds.put(R.layout.activity_pharmacy_wait_list, LAYOUT_ACTIVITYPHARMACYWAITLIST);
    layoutIds.put(R.layout.activity_place_search, LAYOUT_ACTIVITYPLACESEARCH);
    layoutIds.put(R.layout.activity_prequestionnaire, LAYOUT_ACTIVITYPREQUESTIONNAIRE);
    layoutIds.put(R.layout.activity_prequestionnaire_confirm, LAYOUT_ACTIVITYPREQUESTIONNAIRECONFIRM);
    layoutIds.put(R.layout.activity_prequestionnaire_history, LAYOUT_ACTIVITYPREQUESTIONNAIREHISTORY);
    layoutIds.put(R.layout.activity_prequestionnaire_patient_start, LAYOUT_ACTIVITYPREQUESTIONNAIREPATIENTSTART);
    layoutIds.put(R.layout.activity_prequestionnaire_type_select, LAYOUT_ACTIVITYPREQUESTIONNAIRETYPESELECT);
    layoutIds.put(R.layout.activity_prescription_doctor_edit, LAYOUT_ACTIVITYPRESCRIPTIONDOCTOREDIT);
    layoutIds.put(R.layout.activity_prescription_history, LAYOUT_ACTIVITYPRESCRIPTIONHISTORY);
    layoutIds.put(R.layout.activity_prescription_history_detail, LAYOUT_ACTIVITYPRESCRIPTIONHISTORYDETAIL);
    layoutIds.put(R.layout.activity_prescription_image_list, LAYOUT_ACTIVITYPRESCRIPTIONIMAGELIST);
    layoutIds.put(R.layout.activity_prescription_medicine_edit, LAYOUT_ACTIVITYPRESCRIPTIONMEDICINEEDIT);
    layoutIds.put(R.layout.activity_prescription_medicine_register, LAYOUT_ACTIVITYPRESCRIPTIONMEDICINEREGISTER);
    layoutIds.put(R.layout.activity_prescription_pharmacy_edit, LAYOUT_ACTIVITYPRESCRIPTIONPHARMACYEDIT);
    layoutIds.put(R.layout.activity_prescription_send_complete, LAYOUT_ACTIVITYPRESCRIPTIONSENDCOMPLETE);
    layoutIds.put(R.layout.activity_prescription_send_detail, LAYOUT_ACTIVITYPRESCRIPTIONSENDDETAIL);
    layoutIds.put(R.layout.activity_prescription_send_patient_select, LAYOUT_ACTIVITYPRESCRIPTIONSENDPATIENTSELECT);
    layoutIds.put(R.layout.activity_prescription_send_top, LAYOUT_ACTIVITYPRESCRIPTIONSENDTOP);
    layoutIds.put(R.layout.activity_qr_code_camera, LAYOUT_ACTIVITYQRCODECAMERA);
    layoutIds.put(R.layout.activity_register_account, LAYOUT_ACTIVITYREGISTERACCOUNT);
    layoutIds.put(R.layout.activity_register_account_complete, LAYOUT_ACTIVITYREGISTERACCOUNTCOMPLETE);
    layoutIds.put(R.layout.activity_register_account_confirmation, LAYOUT_ACTIVITYREGISTERACCOUNTCONFIRMATION);
    layoutIds.put(R.layout.activity_register_complete, LAYOUT_ACTIVITYREGISTERCOMPLETE);
    layoutIds.put(R.layout.activity_register_mail, LAYOUT_ACTIVITYREGISTERMAIL);
    layoutIds.put(R.layout.activity_register_main_patient, LAYOUT_ACTIVITYREGISTERMAINPATIENT);
    layoutIds.put(R.layout.activity_register_pharmacy, LAYOUT_ACTIVITYREGISTERPHARMACY);
    layoutIds.put(R.layout.activity_select_preferred_accept_day, LAYOUT_ACTIVITYSELECTPREFERREDACCEPTDAY);
    layoutIds.put(R.layout.activity_siori_medicine_search, LAYOUT_ACTIVITYSIORIMEDICINESEARCH);
    layoutIds.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    layoutIds.put(R.layout.activity_unauthed_account_delete, LAYOUT_ACTIVITYUNAUTHEDACCOUNTDELETE);
    layoutIds.put(R.layout.activity_unauthed_account_manage, LAYOUT_ACTIVITYUNAUTHEDACCOUNTMANAGE);
    layoutIds.put(R.layout.activity_video_chat, LAYOUT_ACTIVITYVIDEOCHAT);
    layoutIds.put(R.layout.activity_web_image_view, LAYOUT_ACTIVITYWEBIMAGEVIEW);
    layoutIds.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.dialog_accept_push_notification, LAYOUT_DIALOGACCEPTPUSHNOTIFICATION);
    layoutIds.put(R.layout.dialog_alarm_setting_guide, LAYOUT_DIALOGALARMSETTINGGUIDE);
    layoutIds.put(R.layout.dialog_check_in_alert, LAYOUT_DIALOGCHECKINALERT);
    layoutIds.put(R.layout.dialog_contact_type_select, LAYOUT_DIALOGCONTACTTYPESELECT);
    layoutIds.put(R.layout.dialog_edit_tel_number, LAYOUT_DIALOGEDITTELNUMBER);
    layoutIds.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    layoutIds.put(R.layout.dialog_edit_time, LAYOUT_DIALOGEDITTIME);
    layoutIds.put(R.layout.dialog_help_bar_code_reading, LAYOUT_DIALOGHELPBARCODEREADING);
    layoutIds.put(R.layout.dialog_help_qr_code_reading, LAYOUT_DIALOGHELPQRCODEREADING);
    layoutIds.put(R.layout.dialog_input_weight, LAYOUT_DIALOGINPUTWEIGHT);
    layoutIds.put(R.layout.dialog_manual, LAYOUT_DIALOGMANUAL);
    layoutIds.put(R.layout.dialog_medicine_alarm_memo, LAYOUT_DIALOGMEDICINEALARMMEMO);
    layoutIds.put(R.layout.dialog_medicine_notebook_terms, LAYOUT_DIALOGMEDICINENOTEBOOKTERMS);
    layoutIds.put(R.layout.dialog_mynaportal_guide, LAYOUT_DIALOGMYNAPORTALGUIDE);
    layoutIds.put(R.layout.dialog_pharmacy_wait_number_input, LAYOUT_DIALOGPHARMACYWAITNUMBERINPUT);
    layoutIds.put(R.layout.dialog_resend_authentication_code, LAYOUT_DIALOGRESENDAUTHENTICATIONCODE);
    layoutIds.put(R.layout.dialog_select_date, LAYOUT_DIALOGSELECTDATE);
    layoutIds.put(R.layout.dialog_select_radio_button, LAYOUT_DIALOGSELECTRADIOBUTTON);
    layoutIds.put(R.layout.dialog_select_sex, LAYOUT_DIALOGSELECTSEX);
    layoutIds.put(R.layout.dialog_suggest_send_prescription, LAYOUT_DIALOGSUGGESTSENDPRESCRIPTION);
    layoutIds.put(R.layout.dialog_support_electronic_prescription, LAYOUT_DIALOGSUPPORTELECTRONICPRESCRIPTION);
    layoutIds.put(R.layout.footer_white_button, LAYOUT_FOOTERWHITEBUTTON);
    layoutIds.put(R.layout.fragment_medicine_alarm_list, LAYOUT_FRAGMENTMEDICINEALARMLIST);
    layoutIds.put(R.layout.fragment_medicine_notebook_list, LAYOUT_FRAGMENTMEDICINENOTEBOOKLIST);
    layoutIds.put(R.layout.fragment_medicine_notebook_page, LAYOUT_FRAGMENTMEDICINENOTEBOOKPAGE);
    layoutIds.put(R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    layoutIds.put(R.layout.fragment_pharmacy_list, LAYOUT_FRAGMENTPHARMACYLIST);
    layoutIds.put(R.layout.header_medicine_alarm, LAYOUT_HEADERMEDICINEALARM);
    layoutIds.put(R.layout.header_medicine_notebook, LAYOUT_HEADERMEDICINENOTEBOOK);
    layoutIds.put(R.layout.include_alert_button, LAYOUT_INCLUDEALERTBUTTON);
    layoutIds.put(R.layout.include_button_background_white_border_red, LAYOUT_INCLUDEBUTTONBACKGROUNDWHITEBORDERRED);
    layoutIds.put(R.layout.include_camera_frame, LAYOUT_INCLUDECAMERAFRAME);
    layoutIds.put(R.layout.include_card_item, LAYOUT_INCLUDECARDITEM);
    layoutIds.put(R.layout.include_edit_item, LAYOUT_INCLUDEEDITITEM);
    layoutIds.put(R.layout.include_error_messages, LAYOUT_INCLUDEERRORMESSAGES);
    layoutIds.put(R.layout.include_manual_input_form, LAYOUT_INCLUDEMANUALINPUTFORM);
    layoutIds.put(R.layout.include_medicine_notebook_page_header, LAYOUT_INCLUDEMEDICINENOTEBOOKPAGEHEADER);
    layoutIds.put(R.layout.include_my_menu_header, LAYOUT_INCLUDEMYMENUHEADER);
    layoutIds.put(R.layout.include_my_menu_item, LAYOUT_INCLUDEMYMENUITEM);
    layoutIds.put(R.layout.include_over_the_counter_drugs_header, LAYOUT_INCLUDEOVERTHECOUNTERDRUGSHEADER);
    layoutIds.put(R.layout.include_text_arrow_item, LAYOUT_INCLUDETEXTARROWITEM);
    layoutIds.put(R.layout.include_text_disable_item, LAYOUT_INCLUDETEXTDISABLEITEM);
    layoutIds.put(R.layout.include_text_item, LAYOUT_INCLUDETEXTITEM);
    layoutIds.put(R.layout.item_announcement_detail_file, LAYOUT_ITEMANNOUNCEMENTDETAILFILE);
    layoutIds.put(R.layout.item_announcement_list, LAYOUT_ITEMANNOUNCEMENTLIST);
    layoutIds.put(R.layout.item_bitmap_list, LAYOUT_ITEMBITMAPLIST);
    layoutIds.put(R.layout.item_check_beforehand_question, LAYOUT_ITEMCHECKBEFOREHANDQUESTION);
    layoutIds.put(R.layout.item_check_beforehand_question_confirmation, LAYOUT_ITEMCHECKBEFOREHANDQUESTIONCONFIRMATION);
    layoutIds.put(R.layout.item_check_box, LAYOUT_ITEMCHECKBOX);
    layoutIds.put(R.layout.item_dysphagia_question, LAYOUT_ITEMDYSPHAGIAQUESTION);
    layoutIds.put(R.layout.item_follow_up_answer_choices, LAYOUT_ITEMFOLLOWUPANSWERCHOICES);
    layoutIds.put(R.layout.item_follow_up_question, LAYOUT_ITEMFOLLOWUPQUESTION);
    layoutIds.put(R.layout.item_follow_up_question_choices, LAYOUT_ITEMFOLLOWUPQUESTIONCHOICES);
    layoutIds.put(R.layout.item_input_medicine, LAYOUT_ITEMINPUTMEDICINE);
    layoutIds.put(R.layout.item_listening_picture_list, LAYOUT_ITEMLISTENINGPICTURELIST);
    layoutIds.put(R.layout.item_medical_chart, LAYOUT_ITEMMEDICALCHART);
    layoutIds.put(R.layout.item_medicine_alarm_detail, LAYOUT_ITEMMEDICINEALARMDETAIL);
    layoutIds.put(R.layout.item_medicine_alarm_setting, LAYOUT_ITEMMEDICINEALARMSETTING);
    layoutIds.put(R.layout.item_medicine_alarm_setting_with_arrow, LAYOUT_ITEMMEDICINEALARMSETTINGWITHARROW);
    layoutIds.put(R.layout.item_medicine_information, LAYOUT_ITEMMEDICINEINFORMATION);
    layoutIds.put(R.layout.item_medicine_information_drug, LAYOUT_ITEMMEDICINEINFORMATIONDRUG);
    layoutIds.put(R.layout.item_medicine_information_rp, LAYOUT_ITEMMEDICINEINFORMATIONRP);
    layoutIds.put(R.layout.item_medicine_notebook, LAYOUT_ITEMMEDICINENOTEBOOK);
    layoutIds.put(R.layout.item_medicines, LAYOUT_ITEMMEDICINES);
    layoutIds.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    layoutIds.put(R.layout.item_message_numbering_ticket, LAYOUT_ITEMMESSAGENUMBERINGTICKET);
    layoutIds.put(R.layout.item_mynaportal_export_file_choice, LAYOUT_ITEMMYNAPORTALEXPORTFILECHOICE);
    layoutIds.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    layoutIds.put(R.layout.item_pdf_page, LAYOUT_ITEMPDFPAGE);
    layoutIds.put(R.layout.item_powered_by_google_footer, LAYOUT_ITEMPOWEREDBYGOOGLEFOOTER);
    layoutIds.put(R.layout.item_prequestionnaire_history_enquete, LAYOUT_ITEMPREQUESTIONNAIREHISTORYENQUETE);
    layoutIds.put(R.layout.item_prescription_capture, LAYOUT_ITEMPRESCRIPTIONCAPTURE);
    layoutIds.put(R.layout.item_prescription_history, LAYOUT_ITEMPRESCRIPTIONHISTORY);
    layoutIds.put(R.layout.item_prescription_history_prequestionnaire, LAYOUT_ITEMPRESCRIPTIONHISTORYPREQUESTIONNAIRE);
    layoutIds.put(R.layout.item_prescription_history_prescription, LAYOUT_ITEMPRESCRIPTIONHISTORYPRESCRIPTION);
    layoutIds.put(R.layout.item_prescription_send_confirmation, LAYOUT_ITEMPRESCRIPTIONSENDCONFIRMATION);
    layoutIds.put(R.layout.item_presentation_medicine, LAYOUT_ITEMPRESENTATIONMEDICINE);
    layoutIds.put(R.layout.item_primary_care_pharmacy, LAYOUT_ITEMPRIMARYCAREPHARMACY);
    layoutIds.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
    layoutIds.put(R.layout.item_requestable_patient, LAYOUT_ITEMREQUESTABLEPATIENT);
    layoutIds.put(R.layout.item_search_place, LAYOUT_ITEMSEARCHPLACE);
    layoutIds.put(R.layout.item_search_shop, LAYOUT_ITEMSEARCHSHOP);
    layoutIds.put(R.layout.item_single_choice, LAYOUT_ITEMSINGLECHOICE);
    layoutIds.put(R.layout.item_siori_medicine, LAYOUT_ITEMSIORIMEDICINE);
    layoutIds.put(R.layout.item_subscribed_patient, LAYOUT_ITEMSUBSCRIBEDPATIENT);
    layoutIds.put(R.layout.item_ticket_ready, LAYOUT_ITEMTICKETREADY);
    layoutIds.put(R.layout.item_ticket_wait, LAYOUT_ITEMTICKETWAIT);
    layoutIds.put(R.layout.item_top_button_navigation, LAYOUT_ITEMTOPBUTTONNAVIGATION);
    layoutIds.put(R.layout.item_weekly_opening_time, LAYOUT_ITEMWEEKLYOPENINGTIME);
    // R.layout.layout_bar_code_scanner is the id for layout_bar_code_scanner. Its LAYOUT_ prefix
    // is part of the layout name, not a separate marker.
    layoutIds.put(R.layout.layout_bar_code_scanner, LAYOUT_LAYOUTBARCODESCANNER);
    // These last puts close the table. Each puts a layout id that getDataBinder later finds
    // through its own case block.
    layoutIds.put(R.layout.layout_progress_bar, LAYOUT_LAYOUTPROGRESSBAR);
    layoutIds.put(R.layout.progress_bar_item, LAYOUT_PROGRESSBARITEM);
    layoutIds.put(R.layout.two_button, LAYOUT_TWOBUTTON);
    // list_text_layout is stored under 220 while the next put stores 183. Insertion order does not
    // matter to SparseIntArray, which keeps its keys sorted by resource id and looks them up by
    // binary search.
    layoutIds.put(R.layout.list_text_layout, LAYOUT_LISTTEXTLAYOUT);
    layoutIds.put(R.layout.my_page_list_item, LAYOUT_MYPAGELISTITEM);
  }

  // Maps each root tag checked in getDataBinder to its layout resource id, for getLayoutId.
  private static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>();

  static {
    // Fills the reverse table used by getLayoutId. Each key is the same literal that getDataBinder
    // compares with the root tag. If a key is edited here without the matching case, getLayoutId
    // and getDataBinder disagree about which tag names a layout. Example:
    // getLayoutId("layout/activity_chat_0") returns R.layout.activity_chat.
    layoutIdsByTag.put("layout/activity_announcement_detail_0", R.layout.activity_announcement_detail);
    layoutIdsByTag.put("layout/activity_announcement_list_0", R.layout.activity_announcement_list);
    layoutIdsByTag.put("layout/activity_authed_account_delete_0", R.layout.activity_authed_account_delete);
    layoutIdsByTag.put("layout/activity_authed_account_manage_0", R.layout.activity_authed_account_manage);
    layoutIdsByTag.put("layout/activity_authentication_code_input_0", R.layout.activity_authentication_code_input);
    layoutIdsByTag.put("layout/activity_bar_code_camera_0", R.layout.activity_bar_code_camera);
    layoutIdsByTag.put("layout/activity_camera_0", R.layout.activity_camera);
    layoutIdsByTag.put("layout/activity_chat_0", R.layout.activity_chat);
    layoutIdsByTag.put("layout/activity_confirm_third_party_provision_0", R.layout.activity_confirm_third_party_provision);
    layoutIdsByTag.put("layout/activity_contact_form_0", R.layout.activity_contact_form);
    layoutIdsByTag.put("layout/activity_contact_form_complete_0", R.layout.activity_contact_form_complete);
    layoutIdsByTag.put("layout/activity_dysphagia_enquete_0", R.layout.activity_dysphagia_enquete);
    layoutIdsByTag.put("layout/activity_export_medicine_notebook_0", R.layout.activity_export_medicine_notebook);
    layoutIdsByTag.put("layout/activity_export_mynaportal_notebook_0", R.layout.activity_export_mynaportal_notebook);
    layoutIdsByTag.put("layout/activity_follow_up_enquete_0", R.layout.activity_follow_up_enquete);
    layoutIdsByTag.put("layout/activity_guest_account_manage_0", R.layout.activity_guest_account_manage);
    layoutIdsByTag.put("layout/activity_home_0", R.layout.activity_home);
    layoutIdsByTag.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
    layoutIdsByTag.put("layout/activity_image_uri_viewer_0", R.layout.activity_image_uri_viewer);
    layoutIdsByTag.put("layout/activity_import_medicine_notebook_0", R.layout.activity_import_medicine_notebook);
    layoutIdsByTag.put("layout/activity_import_mynaportal_notebook_0", R.layout.activity_import_mynaportal_notebook);
    layoutIdsByTag.put("layout/activity_listening_choice_0", R.layout.activity_listening_choice);
    layoutIdsByTag.put("layout/activity_login_0", R.layout.activity_login);
    layoutIdsByTag.put("layout/activity_mail_edit_0", R.layout.activity_mail_edit);
    layoutIdsByTag.put("layout/activity_mail_edit_complete_0", R.layout.activity_mail_edit_complete);
    layoutIdsByTag.put("layout/activity_manual_input_pharmacy_0", R.layout.activity_manual_input_pharmacy);
    layoutIdsByTag.put("layout/activity_manual_input_prescription_medicine_0", R.layout.activity_manual_input_prescription_medicine);
    layoutIdsByTag.put("layout/activity_medical_chart_0", R.layout.activity_medical_chart);
    layoutIdsByTag.put("layout/activity_medicine_alarm_default_time_edit_0", R.layout.activity_medicine_alarm_default_time_edit);
    layoutIdsByTag.put("layout/activity_medicine_alarm_register_0", R.layout.activity_medicine_alarm_register);
    layoutIdsByTag.put("layout/activity_medicine_alarm_setting_0", R.layout.activity_medicine_alarm_setting);
    layoutIdsByTag.put("layout/activity_medicine_history_list_0", R.layout.activity_medicine_history_list);
    layoutIdsByTag.put("layout/activity_medicine_notebook_auto_registration_request_0", R.layout.activity_medicine_notebook_auto_registration_request);
    layoutIdsByTag.put("layout/activity_medicine_notebook_detail_0", R.layout.activity_medicine_notebook_detail);
    layoutIdsByTag.put("layout/activity_medicine_notebook_memo_0", R.layout.activity_medicine_notebook_memo);
    layoutIdsByTag.put("layout/activity_medicine_notebook_register_0", R.layout.activity_medicine_notebook_register);
    layoutIdsByTag.put("layout/activity_medicine_notebook_show_0", R.layout.activity_medicine_notebook_show);
    layoutIdsByTag.put("layout/activity_medicine_search_0", R.layout.activity_medicine_search);
    layoutIdsByTag.put("layout/activity_mynaportal_confirm_registration_0", R.layout.activity_mynaportal_confirm_registration);
    layoutIdsByTag.put("layout/activity_mynaportal_no_medicines_0", R.layout.activity_mynaportal_no_medicines);
    layoutIdsByTag.put("layout/activity_mynaportal_patient_select_0", R.layout.activity_mynaportal_patient_select);
    layoutIdsByTag.put("layout/activity_mynaportal_select_export_notebook_0", R.layout.activity_mynaportal_select_export_notebook);
    layoutIdsByTag.put("layout/activity_one_time_code_0", R.layout.activity_one_time_code);
    layoutIdsByTag.put("layout/activity_otc_medicine_edit_0", R.layout.activity_otc_medicine_edit);
    layoutIdsByTag.put("layout/activity_otc_medicine_register_0", R.layout.activity_otc_medicine_register);
    layoutIdsByTag.put("layout/activity_otc_medicine_start_date_edit_0", R.layout.activity_otc_medicine_start_date_edit);
    layoutIdsByTag.put("layout/activity_password_edit_0", R.layout.activity_password_edit);
    layoutIdsByTag.put("layout/activity_password_reset_0", R.layout.activity_password_reset);
    layoutIdsByTag.put("layout/activity_password_reset_complete_0", R.layout.activity_password_reset_complete);
    layoutIdsByTag.put("layout/activity_patient_edit_0", R.layout.activity_patient_edit);
    layoutIdsByTag.put("layout/activity_patient_register_0", R.layout.activity_patient_register);
    layoutIdsByTag.put("layout/activity_payment_0", R.layout.activity_payment);
    layoutIdsByTag.put("layout/activity_payment_history_0", R.layout.activity_payment_history);
    layoutIdsByTag.put("layout/activity_pdf_url_viewer_0", R.layout.activity_pdf_url_viewer);
    layoutIdsByTag.put("layout/activity_pharmacy_manage_0", R.layout.activity_pharmacy_manage);
    layoutIdsByTag.put("layout/activity_pharmacy_wait_list_0", R.layout.activity_pharmacy_wait_list);
    layoutIdsByTag.put("layout/activity_place_search_0", R.layout.activity_place_search);
    layoutIdsByTag.put("layout/activity_prequestionnaire_0", R.layout.activity_prequestionnaire);
    layoutIdsByTag.put("layout/activity_prequestionnaire_confirm_0", R.layout.activity_prequestionnaire_confirm);
    layoutIdsByTag.put("layout/activity_prequestionnaire_history_0", R.layout.activity_prequestionnaire_history);
    layoutIdsByTag.put("layout/activity_prequestionnaire_patient_start_0", R.layout.activity_prequestionnaire_patient_start);
    layoutIdsByTag.put("layout/activity_prequestionnaire_type_select_0", R.layout.activity_prequestionnaire_type_select);
    layoutIdsByTag.put("layout/activity_prescription_doctor_edit_0", R.layout.activity_prescription_doctor_edit);
    layoutIdsByTag.put("layout/activity_prescription_history_0", R.layout.activity_prescription_history);
    layoutIdsByTag.put("layout/activity_prescription_history_detail_0", R.layout.activity_prescription_history_detail);
    layoutIdsByTag.put("layout/activity_prescription_image_list_0", R.layout.activity_prescription_image_list);
    layoutIdsByTag.put("layout/activity_prescription_medicine_edit_0", R.layout.activity_prescription_medicine_edit);
    layoutIdsByTag.put("layout/activity_prescription_medicine_register_0", R.layout.activity_prescription_medicine_register);
    layoutIdsByTag.put("layout/activity_prescription_pharmacy_edit_0", R.layout.activity_prescription_pharmacy_edit);
    layoutIdsByTag.put("layout/activity_prescription_send_complete_0", R.layout.activity_prescription_send_complete);
    layoutIdsByTag.put("layout/activity_prescription_send_detail_0", R.layout.activity_prescription_send_detail);
    layoutIdsByTag.put("layout/activity_prescription_send_patient_select_0", R.layout.activity_prescription_send_patient_select);
    layoutIdsByTag.put("layout/activity_prescription_send_top_0", R.layout.activity_prescription_send_top);
    layoutIdsByTag.put("layout/activity_qr_code_camera_0", R.layout.activity_qr_code_camera);
    layoutIdsByTag.put("layout/activity_register_account_0", R.layout.activity_register_account);
    layoutIdsByTag.put("layout/activity_register_account_complete_0", R.layout.activity_register_account_complete);
    layoutIdsByTag.put("layout/activity_register_account_confirmation_0", R.layout.activity_register_account_confirmation);
    layoutIdsByTag.put("layout/activity_register_complete_0", R.layout.activity_register_complete);
    layoutIdsByTag.put("layout/activity_register_mail_0", R.layout.activity_register_mail);
    layoutIdsByTag.put("layout/activity_register_main_patient_0", R.layout.activity_register_main_patient);
    layoutIdsByTag.put("layout/activity_register_pharmacy_0", R.layout.activity_register_pharmacy);
    layoutIdsByTag.put("layout/activity_select_preferred_accept_day_0", R.layout.activity_select_preferred_accept_day);
    layoutIdsByTag.put("layout/activity_siori_medicine_search_0", R.layout.activity_siori_medicine_search);
    layoutIdsByTag.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
    layoutIdsByTag.put("layout/activity_unauthed_account_delete_0", R.layout.activity_unauthed_account_delete);
    layoutIdsByTag.put("layout/activity_unauthed_account_manage_0", R.layout.activity_unauthed_account_manage);
    layoutIdsByTag.put("layout/activity_video_chat_0", R.layout.activity_video_chat);
    layoutIdsByTag.put("layout/activity_web_image_view_0", R.layout.activity_web_image_view);
    layoutIdsByTag.put("layout/activity_web_view_0", R.layout.activity_web_view);
    layoutIdsByTag.put("layout/dialog_accept_push_notification_0", R.layout.dialog_accept_push_notification);
    layoutIdsByTag.put("layout/dialog_alarm_setting_guide_0", R.layout.dialog_alarm_setting_guide);
    layoutIdsByTag.put("layout/dialog_check_in_alert_0", R.layout.dialog_check_in_alert);
    layoutIdsByTag.put("layout/dialog_contact_type_select_0", R.layout.dialog_contact_type_select);
    layoutIdsByTag.put("layout/dialog_edit_tel_number_0", R.layout.dialog_edit_tel_number);
    layoutIdsByTag.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
    layoutIdsByTag.put("layout/dialog_edit_time_0", R.layout.dialog_edit_time);
    layoutIdsByTag.put("layout/dialog_help_bar_code_reading_0", R.layout.dialog_help_bar_code_reading);
    layoutIdsByTag.put("layout/dialog_help_qr_code_reading_0", R.layout.dialog_help_qr_code_reading);
    layoutIdsByTag.put("layout/dialog_input_weight_0", R.layout.dialog_input_weight);
    layoutIdsByTag.put("layout/dialog_manual_0", R.layout.dialog_manual);
    layoutIdsByTag.put("layout/dialog_medicine_alarm_memo_0", R.layout.dialog_medicine_alarm_memo);
    layoutIdsByTag.put("layout/dialog_medicine_notebook_terms_0", R.layout.dialog_medicine_notebook_terms);
    layoutIdsByTag.put("layout/dialog_mynaportal_guide_0", R.layout.dialog_mynaportal_guide);
    layoutIdsByTag.put("layout/dialog_pharmacy_wait_number_input_0", R.layout.dialog_pharmacy_wait_number_input);
    layoutIdsByTag.put("layout/dialog_resend_authentication_code_0", R.layout.dialog_resend_authentication_code);
    layoutIdsByTag.put("layout/dialog_select_date_0", R.layout.dialog_select_date);
    layoutIdsByTag.put("layout/dialog_select_radio_button_0", R.layout.dialog_select_radio_button);
    layoutIdsByTag.put("layout/dialog_select_sex_0", R.layout.dialog_select_sex);
    layoutIdsByTag.put("layout/dialog_suggest_send_prescription_0", R.layout.dialog_suggest_send_prescription);
    layoutIdsByTag.put("layout/dialog_support_electronic_prescription_0", R.layout.dialog_support_electronic_prescription);
    layoutIdsByTag.put("layout/footer_white_button_0", R.layout.footer_white_button);
    layoutIdsByTag.put("layout/fragment_medicine_alarm_list_0", R.layout.fragment_medicine_alarm_list);
    layoutIdsByTag.put("layout/fragment_medicine_notebook_list_0", R.layout.fragment_medicine_notebook_list);
    layoutIdsByTag.put("layout/fragment_medicine_notebook_page_0", R.layout.fragment_medicine_notebook_page);
    layoutIdsByTag.put("layout/fragment_my_page_0", R.layout.fragment_my_page);
    layoutIdsByTag.put("layout/fragment_pharmacy_list_0", R.layout.fragment_pharmacy_list);
    layoutIdsByTag.put("layout/header_medicine_alarm_0", R.layout.header_medicine_alarm);
    layoutIdsByTag.put("layout/header_medicine_notebook_0", R.layout.header_medicine_notebook);
    layoutIdsByTag.put("layout/include_alert_button_0", R.layout.include_alert_button);
    layoutIdsByTag.put("layout/include_button_background_white_border_red_0", R.layout.include_button_background_white_border_red);
    layoutIdsByTag.put("layout/include_camera_frame_0", R.layout.include_camera_frame);
    layoutIdsByTag.put("layout/include_card_item_0", R.layout.include_card_item);
    layoutIdsByTag.put("layout/include_edit_item_0", R.layout.include_edit_item);
    layoutIdsByTag.put("layout/include_error_messages_0", R.layout.include_error_messages);
    layoutIdsByTag.put("layout/include_manual_input_form_0", R.layout.include_manual_input_form);
    layoutIdsByTag.put("layout/include_medicine_notebook_page_header_0", R.layout.include_medicine_notebook_page_header);
    layoutIdsByTag.put("layout/include_my_menu_header_0", R.layout.include_my_menu_header);
    layoutIdsByTag.put("layout/include_my_menu_item_0", R.layout.include_my_menu_item);
    layoutIdsByTag.put("layout/include_over_the_counter_drugs_header_0", R.layout.include_over_the_counter_drugs_header);
    layoutIdsByTag.put("layout/include_text_arrow_item_0", R.layout.include_text_arrow_item);
    layoutIdsByTag.put("layout/include_text_disable_item_0", R.layout.include_text_disable_item);
    layoutIdsByTag.put("layout/include_text_item_0", R.layout.include_text_item);
    layoutIdsByTag.put("layout/item_announcement_detail_file_0", R.layout.item_announcement_detail_file);
    layoutIdsByTag.put("layout/item_announcement_list_0", R.layout.item_announcement_list);
    layoutIdsByTag.put("layout/item_bitmap_list_0", R.layout.item_bitmap_list);
    layoutIdsByTag.put("layout/item_check_beforehand_question_0", R.layout.item_check_beforehand_question);
    layoutIdsByTag.put("layout/item_check_beforehand_question_confirmation_0", R.layout.item_check_beforehand_question_confirmation);
    layoutIdsByTag.put("layout/item_check_box_0", R.layout.item_check_box);
    layoutIdsByTag.put("layout/item_dysphagia_question_0", R.layout.item_dysphagia_question);
    layoutIdsByTag.put("layout/item_follow_up_answer_choices_0", R.layout.item_follow_up_answer_choices);
    layoutIdsByTag.put("layout/item_follow_up_question_0", R.layout.item_follow_up_question);
    layoutIdsByTag.put("layout/item_follow_up_question_choices_0", R.layout.item_follow_up_question_choices);
    layoutIdsByTag.put("layout/item_input_medicine_0", R.layout.item_input_medicine);
    layoutIdsByTag.put("layout/item_listening_picture_list_0", R.layout.item_listening_picture_list);
    layoutIdsByTag.put("layout/item_medical_chart_0", R.layout.item_medical_chart);
    layoutIdsByTag.put("layout/item_medicine_alarm_detail_0", R.layout.item_medicine_alarm_detail);
    layoutIdsByTag.put("layout/item_medicine_alarm_setting_0", R.layout.item_medicine_alarm_setting);
    layoutIdsByTag.put("layout/item_medicine_alarm_setting_with_arrow_0", R.layout.item_medicine_alarm_setting_with_arrow);
    layoutIdsByTag.put("layout/item_medicine_information_0", R.layout.item_medicine_information);
    layoutIdsByTag.put("layout/item_medicine_information_drug_0", R.layout.item_medicine_information_drug);
    layoutIdsByTag.put("layout/item_medicine_information_rp_0", R.layout.item_medicine_information_rp);
    layoutIdsByTag.put("layout/item_medicine_notebook_0", R.layout.item_medicine_notebook);
    layoutIdsByTag.put("layout/item_medicines_0", R.layout.item_medicines);
    layoutIdsByTag.put("layout/item_message_list_0", R.layout.item_message_list);
    layoutIdsByTag.put("layout/item_message_numbering_ticket_0", R.layout.item_message_numbering_ticket);
    layoutIdsByTag.put("layout/item_mynaportal_export_file_choice_0", R.layout.item_mynaportal_export_file_choice);
    layoutIdsByTag.put("layout/item_payment_0", R.layout.item_payment);
    layoutIdsByTag.put("layout/item_pdf_page_0", R.layout.item_pdf_page);
    layoutIdsByTag.put("layout/item_powered_by_google_footer_0", R.layout.item_powered_by_google_footer);
    layoutIdsByTag.put("layout/item_prequestionnaire_history_enquete_0", R.layout.item_prequestionnaire_history_enquete);
    layoutIdsByTag.put("layout/item_prescription_capture_0", R.layout.item_prescription_capture);
    layoutIdsByTag.put("layout/item_prescription_history_0", R.layout.item_prescription_history);
    layoutIdsByTag.put("layout/item_prescription_history_prequestionnaire_0", R.layout.item_prescription_history_prequestionnaire);
    layoutIdsByTag.put("layout/item_prescription_history_prescription_0", R.layout.item_prescription_history_prescription);
    layoutIdsByTag.put("layout/item_prescription_send_confirmation_0", R.layout.item_prescription_send_confirmation);
    layoutIdsByTag.put("layout/item_presentation_medicine_0", R.layout.item_presentation_medicine);
    layoutIdsByTag.put("layout/item_primary_care_pharmacy_0", R.layout.item_primary_care_pharmacy);
    layoutIdsByTag.put("layout/item_radio_button_0", R.layout.item_radio_button);
    layoutIdsByTag.put("layout/item_requestable_patient_0", R.layout.item_requestable_patient);
    layoutIdsByTag.put("layout/item_search_place_0", R.layout.item_search_place);
    layoutIdsByTag.put("layout/item_search_shop_0", R.layout.item_search_shop);
    layoutIdsByTag.put("layout/item_single_choice_0", R.layout.item_single_choice);
    layoutIdsByTag.put("layout/item_siori_medicine_0", R.layout.item_siori_medicine);
    layoutIdsByTag.put("layout/item_subscribed_patient_0", R.layout.item_subscribed_patient);
    layoutIdsByTag.put("layout/item_ticket_ready_0", R.layout.item_ticket_ready);
    layoutIdsByTag.put("layout/item_ticket_wait_0", R.layout.item_ticket_wait);
    layoutIdsByTag.put("layout/item_top_button_navigation_0", R.layout.item_top_button_navigation);
    layoutIdsByTag.put("layout/item_weekly_opening_time_0", R.layout.item_weekly_opening_time);
    layoutIdsByTag.put("layout/layout_bar_code_scanner_0", R.layout.layout_bar_code_scanner);
    layoutIdsByTag.put("layout/layout_progress_bar_0", R.layout.layout_progress_bar);
    layoutIdsByTag.put("layout/progress_bar_item_0", R.layout.progress_bar_item);
    layoutIdsByTag.put("layout/two_button_0", R.layout.two_button);
    // The last two keys pair list_text_layout and my_page_list_item with their ids. getLayoutId
    // never sees the local indices 220 and 183, which stay inside layoutIds and the switch.
    layoutIdsByTag.put("layout/list_text_layout_0", R.layout.list_text_layout);
    layoutIdsByTag.put("layout/my_page_list_item_0", R.layout.my_page_list_item);
  }

  /**
   * Names the mappers this one depends on. The single entry is the mapper shipped with the
   * androidx data binding base adapters library, so ids that library owns are answered there, not
   * from this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the one mapper added. Each call builds a new list, so a
    // caller may keep or change the result without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-view lookup. It translates layoutId through layoutIds, rejects a null root tag, then
   * lets the case for that index compare the tag with its one literal and construct the binding
   * from the component and the view. Example: R.layout.activity_chat gives 8, and the tag
   * layout/activity_chat_0 gives a ChatBinding. The same id with the tag layout/activity_camera_0
   * throws IllegalArgumentException. An id not in the table returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from layoutIds comes back as 0, the SparseIntArray default, rather than
    // raising an error.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only indices above 0 belong to this class. Skipping the block for 0 lets unknown ids reach
    // the null return instead of the exceptions.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so this method never asks views of unrelated
      // layouts for a tag.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException, distinct from the
      // IllegalArgumentException that a wrong non-null tag gets inside a case.
      if(tag == null) {
        // The message names no layout. Since only ids in the table reach this check, it means a
        // known layout's root view carried no tag at all.
        throw new RuntimeException("view must have a tag");
      }
      // Every case block either returns a binding or throws, so no case falls into the next and
      // none needs a break. The comparison is literal.equals(tag), which is false for any
      // non-String tag, so such a tag also ends in the IllegalArgumentException of its case.
      switch(localizedLayoutId) {
        // Index 1, the first case. A root tagged layout/activity_announcement_detail_0 becomes an
        // AnnouncementDetailBinding. Any other non-null tag makes the throw below report
        // activity_announcement_detail and the received value.
        case  LAYOUT_ACTIVITYANNOUNCEMENTDETAIL: {
          if ("layout/activity_announcement_detail_0".equals(tag)) {
            return new AnnouncementDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_detail is invalid. Received: " + tag);
        }
        // Index 2. activity_announcement_list resolves to AnnouncementListContentBinding only when
        // the tag matches, so a view inflated from a different layout cannot be bound through this
        // id.
        case  LAYOUT_ACTIVITYANNOUNCEMENTLIST: {
          if ("layout/activity_announcement_list_0".equals(tag)) {
            return new AnnouncementListContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announcement_list is invalid. Received: " + tag);
        }
        // Index 3. activity_authed_account_delete resolves to AccountDeleteFormBinding. The class
        // is chosen by the layout id, and the tag only confirms the view came from that layout.
        case  LAYOUT_ACTIVITYAUTHEDACCOUNTDELETE: {
          if ("layout/activity_authed_account_delete_0".equals(tag)) {
            return new AccountDeleteFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authed_account_delete is invalid. Received: " + tag);
        }
        // Index 4. activity_authed_account_manage builds an AuthedAccountManageBindingImpl,
        // constructed with the same component and view pair as every other case.
        case  LAYOUT_ACTIVITYAUTHEDACCOUNTMANAGE: {
          if ("layout/activity_authed_account_manage_0".equals(tag)) {
            return new AuthedAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authed_account_manage is invalid. Received: " + tag);
        }
        // Index 5. activity_authentication_code_input yields AuthenticationCodeInputBinding2 once
        // the tag equals layout/activity_authentication_code_input_0 character for character, case
        // included.
        case  LAYOUT_ACTIVITYAUTHENTICATIONCODEINPUT: {
          if ("layout/activity_authentication_code_input_0".equals(tag)) {
            return new AuthenticationCodeInputBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_code_input is invalid. Received: " + tag);
        }
        // Index 6. activity_bar_code_camera yields BarCodeCameraBinding2. It is separate from
        // index 179, layout_bar_code_scanner, which builds BarcodeScannerBinding2.
        case  LAYOUT_ACTIVITYBARCODECAMERA: {
          if ("layout/activity_bar_code_camera_0".equals(tag)) {
            return new BarCodeCameraBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_code_camera is invalid. Received: " + tag);
        }
        // Index 7. activity_camera yields CameraBinding. Failure example: the id for
        // activity_camera with a root tagged layout/activity_chat_0 throws here; it does not
        // switch to building a ChatBinding.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        // Index 8. activity_chat yields ChatBinding. activity_video_chat is a separate layout
        // under index 87 with its own binding class and tag.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        // Index 9. activity_confirm_third_party_provision yields
        // ConfirmThirdPartyProvisionBinding2 when the tag matches its literal exactly, and throws
        // with that layout name otherwise.
        case  LAYOUT_ACTIVITYCONFIRMTHIRDPARTYPROVISION: {
          if ("layout/activity_confirm_third_party_provision_0".equals(tag)) {
            return new ConfirmThirdPartyProvisionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_third_party_provision is invalid. Received: " + tag);
        }
        // Index 10. activity_contact_form yields ContactFormBinding2. The _complete layout is a
        // different entry, handled by index 11.
        case  LAYOUT_ACTIVITYCONTACTFORM: {
          if ("layout/activity_contact_form_0".equals(tag)) {
            return new ContactFormBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_form is invalid. Received: " + tag);
        }
        // Index 11. activity_contact_form_complete yields ContactFormCompleteBindingImpl. Because
        // equals is exact, index 10's shorter tag cannot pass this check, and this tag cannot pass
        // index 10's.
        case  LAYOUT_ACTIVITYCONTACTFORMCOMPLETE: {
          if ("layout/activity_contact_form_complete_0".equals(tag)) {
            return new ContactFormCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_form_complete is invalid. Received: " + tag);
        }
        // Index 12. activity_dysphagia_enquete yields ActivityDysphagiaEnqueteBinding.
        // item_dysphagia_question is a separate layout at index 139 with
        // QuestionChoiceBindingImpl.
        case  LAYOUT_ACTIVITYDYSPHAGIAENQUETE: {
          if ("layout/activity_dysphagia_enquete_0".equals(tag)) {
            return new ActivityDysphagiaEnqueteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dysphagia_enquete is invalid. Received: " + tag);
        }
        // Index 13. activity_export_medicine_notebook yields
        // ActivityExportMedicineNotebookBinding. Its import counterpart is index 20.
        case  LAYOUT_ACTIVITYEXPORTMEDICINENOTEBOOK: {
          if ("layout/activity_export_medicine_notebook_0".equals(tag)) {
            return new ActivityExportMedicineNotebookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_medicine_notebook is invalid. Received: " + tag);
        }
        // Index 14, the second export layout beside index 13. Only its own tag literal is
        // accepted, so a root from index 13's layout throws here.
        case  LAYOUT_ACTIVITYEXPORTMYNAPORTALNOTEBOOK: {
          if ("layout/activity_export_mynaportal_notebook_0".equals(tag)) {
            return new ActivityExportMynaportalNotebookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_mynaportal_notebook is invalid. Received: " + tag);
        }
        // Index 15. activity_follow_up_enquete yields ActivityFollowUpEnqueteBinding2. The
        // item_follow_up_ layouts are separate entries at 140 to 142.
        case  LAYOUT_ACTIVITYFOLLOWUPENQUETE: {
          if ("layout/activity_follow_up_enquete_0".equals(tag)) {
            return new ActivityFollowUpEnqueteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_up_enquete is invalid. Received: " + tag);
        }
        // Index 16. activity_guest_account_manage yields ActivityGuestAccountManageBinding. The
        // authed and unauthed manage layouts are indices 4 and 86.
        case  LAYOUT_ACTIVITYGUESTACCOUNTMANAGE: {
          if ("layout/activity_guest_account_manage_0".equals(tag)) {
            return new ActivityGuestAccountManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guest_account_manage is invalid. Received: " + tag);
        }
        // Index 17. activity_home yields HomeFragmentBinding. Trace: getDataBinder(c, v,
        // R.layout.activity_home) gets 17 from layoutIds, the tag layout/activity_home_0 passes
        // the equals, and the new binding is returned.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Index 18. activity_image_preview yields ImagePreviewActivityBindingImpl. Index 19 is a
        // different viewer layout with its own class.
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ImagePreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        // Index 19. activity_image_uri_viewer yields ImageViewerActivityBinding. Index 88,
        // activity_web_image_view, is yet another layout and case.
        case  LAYOUT_ACTIVITYIMAGEURIVIEWER: {
          if ("layout/activity_image_uri_viewer_0".equals(tag)) {
            return new ImageViewerActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_uri_viewer is invalid. Received: " + tag);
        }
        // Index 20. activity_import_medicine_notebook yields
        // ActivityImportMedicineNotebookBinding, the counterpart of index 13.
        case  LAYOUT_ACTIVITYIMPORTMEDICINENOTEBOOK: {
          if ("layout/activity_import_medicine_notebook_0".equals(tag)) {
            return new ActivityImportMedicineNotebookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_medicine_notebook is invalid. Received: " + tag);
        }
        // Index 21, the second import layout beside index 20. It accepts only its own tag literal
        // and throws for any other.
        case  LAYOUT_ACTIVITYIMPORTMYNAPORTALNOTEBOOK: {
          if ("layout/activity_import_mynaportal_notebook_0".equals(tag)) {
            return new ActivityImportMynaportalNotebookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_import_mynaportal_notebook is invalid. Received: " + tag);
        }
        // Index 22. activity_listening_choice yields PrequestionnaireTypeSelectBinding2, while
        // index 62, activity_prequestionnaire_type_select, yields
        // PrequestionnaireDescriptionBinding2. The pairing is fixed here and is not derived from
        // the names.
        case  LAYOUT_ACTIVITYLISTENINGCHOICE: {
          if ("layout/activity_listening_choice_0".equals(tag)) {
            return new PrequestionnaireTypeSelectBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_listening_choice is invalid. Received: " + tag);
        }
        // Index 23. activity_login yields LoginBinding2. A root from any other layout, even one
        // with a valid tag of its own, fails here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Index 24. activity_mail_edit yields MailEditBindingImpl. Index 25 handles the _complete
        // layout.
        case  LAYOUT_ACTIVITYMAILEDIT: {
          if ("layout/activity_mail_edit_0".equals(tag)) {
            return new MailEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_edit is invalid. Received: " + tag);
        }
        // Index 25. activity_mail_edit_complete yields MailEditCompleteBinding2 when the full
        // literal matches.
        case  LAYOUT_ACTIVITYMAILEDITCOMPLETE: {
          if ("layout/activity_mail_edit_complete_0".equals(tag)) {
            return new MailEditCompleteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_edit_complete is invalid. Received: " + tag);
        }
        // Index 26. activity_manual_input_pharmacy yields ManualInputPharmacyBinding2.
        case  LAYOUT_ACTIVITYMANUALINPUTPHARMACY: {
          if ("layout/activity_manual_input_pharmacy_0".equals(tag)) {
            return new ManualInputPharmacyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_input_pharmacy is invalid. Received: " + tag);
        }
        // Index 27. activity_manual_input_prescription_medicine yields
        // ActivityManualInputPrescriptionMedicineBinding. This literal and index 26's share a
        // prefix, but the exact comparison keeps them apart.
        case  LAYOUT_ACTIVITYMANUALINPUTPRESCRIPTIONMEDICINE: {
          if ("layout/activity_manual_input_prescription_medicine_0".equals(tag)) {
            return new ActivityManualInputPrescriptionMedicineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_input_prescription_medicine is invalid. Received: " + tag);
        }
        // Index 28. activity_medical_chart yields MedicalChartContentBinding. item_medical_chart
        // is a separate entry at index 145.
        case  LAYOUT_ACTIVITYMEDICALCHART: {
          if ("layout/activity_medical_chart_0".equals(tag)) {
            return new MedicalChartContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_chart is invalid. Received: " + tag);
        }
        // Index 29. activity_medicine_alarm_default_time_edit yields MedicineTimeFormBinding.
        case  LAYOUT_ACTIVITYMEDICINEALARMDEFAULTTIMEEDIT: {
          if ("layout/activity_medicine_alarm_default_time_edit_0".equals(tag)) {
            return new MedicineTimeFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_alarm_default_time_edit is invalid. Received: " + tag);
        }
        // Index 30. activity_medicine_alarm_register yields MedicineAlarmRegisterBinding2.
        case  LAYOUT_ACTIVITYMEDICINEALARMREGISTER: {
          if ("layout/activity_medicine_alarm_register_0".equals(tag)) {
            return new MedicineAlarmRegisterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_alarm_register is invalid. Received: " + tag);
        }
        // Index 31. activity_medicine_alarm_setting yields MedicineAlarmSettingBinding2. The two
        // item_medicine_alarm_setting layouts at 147 and 148 are separate cases.
        case  LAYOUT_ACTIVITYMEDICINEALARMSETTING: {
          if ("layout/activity_medicine_alarm_setting_0".equals(tag)) {
            return new MedicineAlarmSettingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_alarm_setting is invalid. Received: " + tag);
        }
        // Index 32. activity_medicine_history_list yields MedicineHistoryBinding.
        case  LAYOUT_ACTIVITYMEDICINEHISTORYLIST: {
          if ("layout/activity_medicine_history_list_0".equals(tag)) {
            return new MedicineHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_history_list is invalid. Received: " + tag);
        }
        // Index 33. activity_medicine_notebook_auto_registration_request yields
        // MedicineNotebookAutoRegistrationBinding2, which has the longest tag literal in the
        // switch.
        case  LAYOUT_ACTIVITYMEDICINENOTEBOOKAUTOREGISTRATIONREQUEST: {
          if ("layout/activity_medicine_notebook_auto_registration_request_0".equals(tag)) {
            return new MedicineNotebookAutoRegistrationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_notebook_auto_registration_request is invalid. Received: " + tag);
        }
        // Index 34. activity_medicine_notebook_detail yields MainTabsBinding. Indices 34 to 37
        // share the activity_medicine_notebook_ prefix.
        case  LAYOUT_ACTIVITYMEDICINENOTEBOOKDETAIL: {
          if ("layout/activity_medicine_notebook_detail_0".equals(tag)) {
            return new MainTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_notebook_detail is invalid. Received: " + tag);
        }
        // Index 35. activity_medicine_notebook_memo yields MedicineNotebookMemoBinding2.
        case  LAYOUT_ACTIVITYMEDICINENOTEBOOKMEMO: {
          if ("layout/activity_medicine_notebook_memo_0".equals(tag)) {
            return new MedicineNotebookMemoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_notebook_memo is invalid. Received: " + tag);
        }
        // Index 36. activity_medicine_notebook_register yields MedicineNotebookRegisterBinding2.
        case  LAYOUT_ACTIVITYMEDICINENOTEBOOKREGISTER: {
          if ("layout/activity_medicine_notebook_register_0".equals(tag)) {
            return new MedicineNotebookRegisterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_notebook_register is invalid. Received: " + tag);
        }
        // Index 37. activity_medicine_notebook_show yields MedicineNotebookShowBindingImpl.
        case  LAYOUT_ACTIVITYMEDICINENOTEBOOKSHOW: {
          if ("layout/activity_medicine_notebook_show_0".equals(tag)) {
            return new MedicineNotebookShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_notebook_show is invalid. Received: " + tag);
        }
        // Index 38. activity_medicine_search yields ActivityMedicineSearchBinding. Index 83 is a
        // separate search layout with SioriMedicineSearchBinding.
        case  LAYOUT_ACTIVITYMEDICINESEARCH: {
          if ("layout/activity_medicine_search_0".equals(tag)) {
            return new ActivityMedicineSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medicine_search is invalid. Received: " + tag);
        }
        // Index 39 accepts only its own _confirm_registration_0 tag. Indices 39 to 42 share one
        // name prefix, so the full literal, not the prefix, decides the match.
        case  LAYOUT_ACTIVITYMYNAPORTALCONFIRMREGISTRATION: {
          if ("layout/activity_mynaportal_confirm_registration_0".equals(tag)) {
            return new ActivityMynaportalConfirmRegistrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynaportal_confirm_registration is invalid. Received: " + tag);
        }
        // Index 40, the _no_medicines layout of that prefix. A tag from index 39 or 41 fails here
        // and throws.
        case  LAYOUT_ACTIVITYMYNAPORTALNOMEDICINES: {
          if ("layout/activity_mynaportal_no_medicines_0".equals(tag)) {
            return new ActivityMynaportalNoMedicinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynaportal_no_medicines is invalid. Received: " + tag);
        }
        // Index 41, the _patient_select layout of that prefix. Index 72,
        // activity_prescription_send_patient_select, is an unrelated case with its own class.
        case  LAYOUT_ACTIVITYMYNAPORTALPATIENTSELECT: {
          if ("layout/activity_mynaportal_patient_select_0".equals(tag)) {
            return new ActivityMynaportalPatientSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynaportal_patient_select is invalid. Received: " + tag);
        }
        // Index 42 yields ExportNotebookBinding for the _select_export_notebook layout of that
        // prefix.
        case  LAYOUT_ACTIVITYMYNAPORTALSELECTEXPORTNOTEBOOK: {
          if ("layout/activity_mynaportal_select_export_notebook_0".equals(tag)) {
            return new ExportNotebookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynaportal_select_export_notebook is invalid. Received: " + tag);
        }
        // Index 43. activity_one_time_code yields OneTimeCodeBinding2.
        case  LAYOUT_ACTIVITYONETIMECODE: {
          if ("layout/activity_one_time_code_0".equals(tag)) {
            return new OneTimeCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_time_code is invalid. Received: " + tag);
        }
        // Index 44. activity_otc_medicine_edit yields OtcMedicineEditBindingImpl. Indices 45 and
        // 46 are its sibling layouts with their own classes.
        case  LAYOUT_ACTIVITYOTCMEDICINEEDIT: {
          if ("layout/activity_otc_medicine_edit_0".equals(tag)) {
            return new OtcMedicineEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otc_medicine_edit is invalid. Received: " + tag);
        }
        // Index 45. activity_otc_medicine_register yields OtcMedicineRegisterBinding2.
        case  LAYOUT_ACTIVITYOTCMEDICINEREGISTER: {
          if ("layout/activity_otc_medicine_register_0".equals(tag)) {
            return new OtcMedicineRegisterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otc_medicine_register is invalid. Received: " + tag);
        }
        // Index 46. activity_otc_medicine_start_date_edit yields
        // ActivityOtcMedicineStartDateEditBinding.
        case  LAYOUT_ACTIVITYOTCMEDICINESTARTDATEEDIT: {
          if ("layout/activity_otc_medicine_start_date_edit_0".equals(tag)) {
            return new ActivityOtcMedicineStartDateEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otc_medicine_start_date_edit is invalid. Received: " + tag);
        }
        // Index 47. activity_password_edit yields ActivityPasswordEditBinding.
        case  LAYOUT_ACTIVITYPASSWORDEDIT: {
          if ("layout/activity_password_edit_0".equals(tag)) {
            return new ActivityPasswordEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_edit is invalid. Received: " + tag);
        }
        // Index 48. activity_password_reset yields PasswordResetBindingImpl. Because equals is
        // exact, index 49's longer tag layout/activity_password_reset_complete_0 never matches
        // this literal.
        case  LAYOUT_ACTIVITYPASSWORDRESET: {
          if ("layout/activity_password_reset_0".equals(tag)) {
            return new PasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_reset is invalid. Received: " + tag);
        }
        // Index 49. activity_password_reset_complete yields PasswordResetCompleteBinding2.
        case  LAYOUT_ACTIVITYPASSWORDRESETCOMPLETE: {
          if ("layout/activity_password_reset_complete_0".equals(tag)) {
            return new PasswordResetCompleteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_reset_complete is invalid. Received: " + tag);
        }
        // Index 50. activity_patient_edit yields PatientEditFragmentBinding.
        case  LAYOUT_ACTIVITYPATIENTEDIT: {
          if ("layout/activity_patient_edit_0".equals(tag)) {
            return new PatientEditFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_edit is invalid. Received: " + tag);
        }
        // Index 51. activity_patient_register yields PatientRegisterBinding2. Index 80,
        // activity_register_main_patient, is a different layout.
        case  LAYOUT_ACTIVITYPATIENTREGISTER: {
          if ("layout/activity_patient_register_0".equals(tag)) {
            return new PatientRegisterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_register is invalid. Received: " + tag);
        }
        // Index 52. activity_payment yields PaymentBinding2. item_payment at index 157 is
        // separate.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new PaymentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        // Index 53. activity_payment_history yields ActivityPaymentHistoryBinding.
        case  LAYOUT_ACTIVITYPAYMENTHISTORY: {
          if ("layout/activity_payment_history_0".equals(tag)) {
            return new ActivityPaymentHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_history is invalid. Received: " + tag);
        }
        // Index 54. activity_pdf_url_viewer yields TabPagerContentBinding. item_pdf_page at index
        // 158 builds PhotoFrameBinding.
        case  LAYOUT_ACTIVITYPDFURLVIEWER: {
          if ("layout/activity_pdf_url_viewer_0".equals(tag)) {
            return new TabPagerContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_url_viewer is invalid. Received: " + tag);
        }
        // Index 55. activity_pharmacy_manage yields PharmacyManageFragmentBinding.
        case  LAYOUT_ACTIVITYPHARMACYMANAGE: {
          if ("layout/activity_pharmacy_manage_0".equals(tag)) {
            return new PharmacyManageFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pharmacy_manage is invalid. Received: " + tag);
        }
        // Index 56. activity_pharmacy_wait_list yields PharmacyWaitListBinding2.
        case  LAYOUT_ACTIVITYPHARMACYWAITLIST: {
          if ("layout/activity_pharmacy_wait_list_0".equals(tag)) {
            return new PharmacyWaitListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pharmacy_wait_list is invalid. Received: " + tag);
        }
        // Index 57. activity_place_search yields PlaceSearchBinding2. item_search_place at index
        // 170 is separate.
        case  LAYOUT_ACTIVITYPLACESEARCH: {
          if ("layout/activity_place_search_0".equals(tag)) {
            return new PlaceSearchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_search is invalid. Received: " + tag);
        }
        // Index 58. activity_prequestionnaire yields PrequestionnaireBinding2. Indices 59 to 62
        // extend this name, and each needs its full literal.
        case  LAYOUT_ACTIVITYPREQUESTIONNAIRE: {
          if ("layout/activity_prequestionnaire_0".equals(tag)) {
            return new PrequestionnaireBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prequestionnaire is invalid. Received: " + tag);
        }
        // Index 59. activity_prequestionnaire_confirm yields PrequestionnaireConfirmBinding2.
        case  LAYOUT_ACTIVITYPREQUESTIONNAIRECONFIRM: {
          if ("layout/activity_prequestionnaire_confirm_0".equals(tag)) {
            return new PrequestionnaireConfirmBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prequestionnaire_confirm is invalid. Received: " + tag);
        }
        // Index 60. activity_prequestionnaire_history yields PrescriptionHistoryBinding, while
        // index 64, activity_prescription_history, yields ActivityPrescriptionHistoryBinding. The
        // two names are close, so edits to either case need care.
        case  LAYOUT_ACTIVITYPREQUESTIONNAIREHISTORY: {
          if ("layout/activity_prequestionnaire_history_0".equals(tag)) {
            return new PrescriptionHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prequestionnaire_history is invalid. Received: " + tag);
        }
        // Index 61. activity_prequestionnaire_patient_start yields
        // PrequestionnairePatientStartBinding2.
        case  LAYOUT_ACTIVITYPREQUESTIONNAIREPATIENTSTART: {
          if ("layout/activity_prequestionnaire_patient_start_0".equals(tag)) {
            return new PrequestionnairePatientStartBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prequestionnaire_patient_start is invalid. Received: " + tag);
        }
        // Index 62. activity_prequestionnaire_type_select yields
        // PrequestionnaireDescriptionBinding2. Index 22 is where
        // PrequestionnaireTypeSelectBinding2 is built.
        case  LAYOUT_ACTIVITYPREQUESTIONNAIRETYPESELECT: {
          if ("layout/activity_prequestionnaire_type_select_0".equals(tag)) {
            return new PrequestionnaireDescriptionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prequestionnaire_type_select is invalid. Received: " + tag);
        }
        // Index 63. activity_prescription_doctor_edit yields PrescriptionDoctorEditBinding2.
        // Indices 63 to 73 share the activity_prescription_ prefix.
        case  LAYOUT_ACTIVITYPRESCRIPTIONDOCTOREDIT: {
          if ("layout/activity_prescription_doctor_edit_0".equals(tag)) {
            return new PrescriptionDoctorEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_doctor_edit is invalid. Received: " + tag);
        }
        // Index 64. activity_prescription_history yields ActivityPrescriptionHistoryBinding.
        case  LAYOUT_ACTIVITYPRESCRIPTIONHISTORY: {
          if ("layout/activity_prescription_history_0".equals(tag)) {
            return new ActivityPrescriptionHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_history is invalid. Received: " + tag);
        }
        // Index 65. activity_prescription_history_detail yields
        // ActivityPrescriptionHistoryDetailBinding.
        case  LAYOUT_ACTIVITYPRESCRIPTIONHISTORYDETAIL: {
          if ("layout/activity_prescription_history_detail_0".equals(tag)) {
            return new ActivityPrescriptionHistoryDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_history_detail is invalid. Received: " + tag);
        }
        // Index 66. activity_prescription_image_list yields ActivityPrescriptionImageListBinding.
        case  LAYOUT_ACTIVITYPRESCRIPTIONIMAGELIST: {
          if ("layout/activity_prescription_image_list_0".equals(tag)) {
            return new ActivityPrescriptionImageListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_image_list is invalid. Received: " + tag);
        }
        // Index 67. activity_prescription_medicine_edit yields
        // ActivityPrescriptionMedicineEditBinding.
        case  LAYOUT_ACTIVITYPRESCRIPTIONMEDICINEEDIT: {
          if ("layout/activity_prescription_medicine_edit_0".equals(tag)) {
            return new ActivityPrescriptionMedicineEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_medicine_edit is invalid. Received: " + tag);
        }
        // Index 68. activity_prescription_medicine_register yields PrescriptionRegisterBinding.
        case  LAYOUT_ACTIVITYPRESCRIPTIONMEDICINEREGISTER: {
          if ("layout/activity_prescription_medicine_register_0".equals(tag)) {
            return new PrescriptionRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_medicine_register is invalid. Received: " + tag);
        }
        // Index 69. activity_prescription_pharmacy_edit yields PrescriptionPharmacyEditBinding2.
        case  LAYOUT_ACTIVITYPRESCRIPTIONPHARMACYEDIT: {
          if ("layout/activity_prescription_pharmacy_edit_0".equals(tag)) {
            return new PrescriptionPharmacyEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_pharmacy_edit is invalid. Received: " + tag);
        }
        // Index 70. activity_prescription_send_complete yields
        // PrescriptionSendCompleteBindingImpl. Indices 70 to 73 share the _send_ part.
        case  LAYOUT_ACTIVITYPRESCRIPTIONSENDCOMPLETE: {
          if ("layout/activity_prescription_send_complete_0".equals(tag)) {
            return new PrescriptionSendCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_send_complete is invalid. Received: " + tag);
        }
        // Index 71. activity_prescription_send_detail yields PrescriptionSendDetailBinding2.
        case  LAYOUT_ACTIVITYPRESCRIPTIONSENDDETAIL: {
          if ("layout/activity_prescription_send_detail_0".equals(tag)) {
            return new PrescriptionSendDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_send_detail is invalid. Received: " + tag);
        }
        // Index 72. activity_prescription_send_patient_select yields
        // ActivityPrescriptionSendPatientSelectBinding.
        case  LAYOUT_ACTIVITYPRESCRIPTIONSENDPATIENTSELECT: {
          if ("layout/activity_prescription_send_patient_select_0".equals(tag)) {
            return new ActivityPrescriptionSendPatientSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_send_patient_select is invalid. Received: " + tag);
        }
        // Index 73. activity_prescription_send_top yields PrescriptionSendTopBinding and closes
        // the prescription run.
        case  LAYOUT_ACTIVITYPRESCRIPTIONSENDTOP: {
          if ("layout/activity_prescription_send_top_0".equals(tag)) {
            return new PrescriptionSendTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prescription_send_top is invalid. Received: " + tag);
        }
        // Index 74. activity_qr_code_camera yields QRCodeCameraBindingImpl. The other camera
        // layouts are indices 6 and 7.
        case  LAYOUT_ACTIVITYQRCODECAMERA: {
          if ("layout/activity_qr_code_camera_0".equals(tag)) {
            return new QRCodeCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_camera is invalid. Received: " + tag);
        }
        // Index 75. activity_register_account yields RegisterAccountBinding2. Indices 76 to 81
        // continue the activity_register_ prefix.
        case  LAYOUT_ACTIVITYREGISTERACCOUNT: {
          if ("layout/activity_register_account_0".equals(tag)) {
            return new RegisterAccountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_account is invalid. Received: " + tag);
        }
        // Index 76. activity_register_account_complete yields RegisterAccountCompleteBinding.
        case  LAYOUT_ACTIVITYREGISTERACCOUNTCOMPLETE: {
          if ("layout/activity_register_account_complete_0".equals(tag)) {
            return new RegisterAccountCompleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_account_complete is invalid. Received: " + tag);
        }
        // Index 77. activity_register_account_confirmation yields
        // ActivityRegisterAccountConfirmationBinding.
        case  LAYOUT_ACTIVITYREGISTERACCOUNTCONFIRMATION: {
          if ("layout/activity_register_account_confirmation_0".equals(tag)) {
            return new ActivityRegisterAccountConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_account_confirmation is invalid. Received: " + tag);
        }
        // Index 78. activity_register_complete yields RegisterCompleteBinding2. It differs from
        // index 76's account_complete literal, so neither root passes the other's check.
        case  LAYOUT_ACTIVITYREGISTERCOMPLETE: {
          if ("layout/activity_register_complete_0".equals(tag)) {
            return new RegisterCompleteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_complete is invalid. Received: " + tag);
        }
        // Index 79. activity_register_mail yields ActivityRegisterMailBinding.
        case  LAYOUT_ACTIVITYREGISTERMAIL: {
          if ("layout/activity_register_mail_0".equals(tag)) {
            return new ActivityRegisterMailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_mail is invalid. Received: " + tag);
        }
        // Index 80. activity_register_main_patient yields RegisterMainPatientBinding2.
        case  LAYOUT_ACTIVITYREGISTERMAINPATIENT: {
          if ("layout/activity_register_main_patient_0".equals(tag)) {
            return new RegisterMainPatientBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_main_patient is invalid. Received: " + tag);
        }
        // Index 81. activity_register_pharmacy yields RegisterPharmacyFragmentBinding.
        case  LAYOUT_ACTIVITYREGISTERPHARMACY: {
          if ("layout/activity_register_pharmacy_0".equals(tag)) {
            return new RegisterPharmacyFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_pharmacy is invalid. Received: " + tag);
        }
        // Index 82. activity_select_preferred_accept_day yields SelectPreferredAcceptDayBinding2.
        case  LAYOUT_ACTIVITYSELECTPREFERREDACCEPTDAY: {
          if ("layout/activity_select_preferred_accept_day_0".equals(tag)) {
            return new SelectPreferredAcceptDayBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_preferred_accept_day is invalid. Received: " + tag);
        }
        // Index 83. activity_siori_medicine_search yields SioriMedicineSearchBinding.
        // item_siori_medicine is separate at index 173.
        case  LAYOUT_ACTIVITYSIORIMEDICINESEARCH: {
          if ("layout/activity_siori_medicine_search_0".equals(tag)) {
            return new SioriMedicineSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_siori_medicine_search is invalid. Received: " + tag);
        }
        // Index 84. activity_tutorial yields TutorialBinding2.
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new TutorialBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        // Index 85. activity_unauthed_account_delete yields UnauthedAccountDeleteBinding2, the
        // unauthed counterpart of index 3.
        case  LAYOUT_ACTIVITYUNAUTHEDACCOUNTDELETE: {
          if ("layout/activity_unauthed_account_delete_0".equals(tag)) {
            return new UnauthedAccountDeleteBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unauthed_account_delete is invalid. Received: " + tag);
        }
        // Index 86. activity_unauthed_account_manage yields UnauthedAccountManageBindingImpl,
        // beside indices 4 and 16.
        case  LAYOUT_ACTIVITYUNAUTHEDACCOUNTMANAGE: {
          if ("layout/activity_unauthed_account_manage_0".equals(tag)) {
            return new UnauthedAccountManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unauthed_account_manage is invalid. Received: " + tag);
        }
        // Index 87. activity_video_chat yields VideoChatBinding2, separate from index 8.
        case  LAYOUT_ACTIVITYVIDEOCHAT: {
          if ("layout/activity_video_chat_0".equals(tag)) {
            return new VideoChatBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_chat is invalid. Received: " + tag);
        }
        // Index 88. activity_web_image_view yields WebImageViewBinding2.
        case  LAYOUT_ACTIVITYWEBIMAGEVIEW: {
          if ("layout/activity_web_image_view_0".equals(tag)) {
            return new WebImageViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_image_view is invalid. Received: " + tag);
        }
        // Index 89. activity_web_view yields WebViewBinding, the last activity_ case.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Index 90. dialog_accept_push_notification yields DialogAcceptPushNotificationBinding.
        // Dialog roots need the same layout/NAME_0 tag that activity roots do.
        case  LAYOUT_DIALOGACCEPTPUSHNOTIFICATION: {
          if ("layout/dialog_accept_push_notification_0".equals(tag)) {
            return new DialogAcceptPushNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_accept_push_notification is invalid. Received: " + tag);
        }
        // Index 91. dialog_alarm_setting_guide yields DialogAlarmSettingGuideBinding.
        case  LAYOUT_DIALOGALARMSETTINGGUIDE: {
          if ("layout/dialog_alarm_setting_guide_0".equals(tag)) {
            return new DialogAlarmSettingGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm_setting_guide is invalid. Received: " + tag);
        }
        // Index 92. dialog_check_in_alert yields DialogCheckInAlertBinding.
        case  LAYOUT_DIALOGCHECKINALERT: {
          if ("layout/dialog_check_in_alert_0".equals(tag)) {
            return new DialogCheckInAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_in_alert is invalid. Received: " + tag);
        }
        // Index 93. dialog_contact_type_select yields DialogContactTypeSelectBinding.
        case  LAYOUT_DIALOGCONTACTTYPESELECT: {
          if ("layout/dialog_contact_type_select_0".equals(tag)) {
            return new DialogContactTypeSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_type_select is invalid. Received: " + tag);
        }
        // Index 94. dialog_edit_tel_number yields MenuGridBinding. The class is fixed by this
        // case, not by the layout name.
        case  LAYOUT_DIALOGEDITTELNUMBER: {
          if ("layout/dialog_edit_tel_number_0".equals(tag)) {
            return new MenuGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_tel_number is invalid. Received: " + tag);
        }
        // Index 95. dialog_edit_text yields MemoInputBinding.
        case  LAYOUT_DIALOGEDITTEXT: {
          if ("layout/dialog_edit_text_0".equals(tag)) {
            return new MemoInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
        }
        // Index 96. dialog_edit_time yields EditTimeBindingImpl.
        case  LAYOUT_DIALOGEDITTIME: {
          if ("layout/dialog_edit_time_0".equals(tag)) {
            return new EditTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_time is invalid. Received: " + tag);
        }
        // Index 97. dialog_help_bar_code_reading yields ScrollViewBinding. Its QR counterpart,
        // index 98, builds a different class.
        case  LAYOUT_DIALOGHELPBARCODEREADING: {
          if ("layout/dialog_help_bar_code_reading_0".equals(tag)) {
            return new ScrollViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_bar_code_reading is invalid. Received: " + tag);
        }
        // Index 98. dialog_help_qr_code_reading yields DialogHelpQrCodeReadingBinding.
        case  LAYOUT_DIALOGHELPQRCODEREADING: {
          if ("layout/dialog_help_qr_code_reading_0".equals(tag)) {
            return new DialogHelpQrCodeReadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_qr_code_reading is invalid. Received: " + tag);
        }
        // Index 99. dialog_input_weight yields MenuCardBinding.
        case  LAYOUT_DIALOGINPUTWEIGHT: {
          if ("layout/dialog_input_weight_0".equals(tag)) {
            return new MenuCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_weight is invalid. Received: " + tag);
        }
        // Index 100. dialog_manual yields ManualTypeItemBinding.
        case  LAYOUT_DIALOGMANUAL: {
          if ("layout/dialog_manual_0".equals(tag)) {
            return new ManualTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manual is invalid. Received: " + tag);
        }
        // Index 101. dialog_medicine_alarm_memo yields TextInputBinding3. TextInputBinding2
        // belongs to index 125.
        case  LAYOUT_DIALOGMEDICINEALARMMEMO: {
          if ("layout/dialog_medicine_alarm_memo_0".equals(tag)) {
            return new TextInputBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_medicine_alarm_memo is invalid. Received: " + tag);
        }
        // Index 102. dialog_medicine_notebook_terms yields DialogMedicineNotebookTermsBinding.
        case  LAYOUT_DIALOGMEDICINENOTEBOOKTERMS: {
          if ("layout/dialog_medicine_notebook_terms_0".equals(tag)) {
            return new DialogMedicineNotebookTermsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_medicine_notebook_terms is invalid. Received: " + tag);
        }
        // Index 103, the guide dialog whose name shares the prefix of indices 39 to 42. It accepts
        // only its own tag.
        case  LAYOUT_DIALOGMYNAPORTALGUIDE: {
          if ("layout/dialog_mynaportal_guide_0".equals(tag)) {
            return new DialogMynaportalGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mynaportal_guide is invalid. Received: " + tag);
        }
        // Index 104. dialog_pharmacy_wait_number_input yields ScrollableButtonsBinding.
        case  LAYOUT_DIALOGPHARMACYWAITNUMBERINPUT: {
          if ("layout/dialog_pharmacy_wait_number_input_0".equals(tag)) {
            return new ScrollableButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pharmacy_wait_number_input is invalid. Received: " + tag);
        }
        // Index 105. dialog_resend_authentication_code yields
        // DialogResendAuthenticationCodeBinding.
        case  LAYOUT_DIALOGRESENDAUTHENTICATIONCODE: {
          if ("layout/dialog_resend_authentication_code_0".equals(tag)) {
            return new DialogResendAuthenticationCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_resend_authentication_code is invalid. Received: " + tag);
        }
        // Index 106. dialog_select_date yields NumberPickerFormBinding.
        case  LAYOUT_DIALOGSELECTDATE: {
          if ("layout/dialog_select_date_0".equals(tag)) {
            return new NumberPickerFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_date is invalid. Received: " + tag);
        }
        // Index 107. dialog_select_radio_button yields ConstraintLayoutBinding. item_radio_button
        // at index 168 is a separate case.
        case  LAYOUT_DIALOGSELECTRADIOBUTTON: {
          if ("layout/dialog_select_radio_button_0".equals(tag)) {
            return new ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_radio_button is invalid. Received: " + tag);
        }
        // Index 108. dialog_select_sex yields RadioSettingBinding.
        case  LAYOUT_DIALOGSELECTSEX: {
          if ("layout/dialog_select_sex_0".equals(tag)) {
            return new RadioSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_sex is invalid. Received: " + tag);
        }
        // Index 109. dialog_suggest_send_prescription yields CheckConfirmBinding.
        case  LAYOUT_DIALOGSUGGESTSENDPRESCRIPTION: {
          if ("layout/dialog_suggest_send_prescription_0".equals(tag)) {
            return new CheckConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_suggest_send_prescription is invalid. Received: " + tag);
        }
        // Index 110. dialog_support_electronic_prescription yields CheckItemBindingImpl, the last
        // dialog case.
        case  LAYOUT_DIALOGSUPPORTELECTRONICPRESCRIPTION: {
          if ("layout/dialog_support_electronic_prescription_0".equals(tag)) {
            return new CheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_support_electronic_prescription is invalid. Received: " + tag);
        }
        // Index 111. footer_white_button yields SingleButtonBinding2, while two_button at index
        // 182 builds TwoButtonBindingImpl.
        case  LAYOUT_FOOTERWHITEBUTTON: {
          if ("layout/footer_white_button_0".equals(tag)) {
            return new SingleButtonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_white_button is invalid. Received: " + tag);
        }
        // Index 112. fragment_medicine_alarm_list yields MedicineAlarmListBindingImpl.
        case  LAYOUT_FRAGMENTMEDICINEALARMLIST: {
          if ("layout/fragment_medicine_alarm_list_0".equals(tag)) {
            return new MedicineAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_alarm_list is invalid. Received: " + tag);
        }
        // Index 113. fragment_medicine_notebook_list yields MedicineNotebookItemBinding, while
        // item_medicine_notebook at index 152 builds MedicineTypeItemBinding.
        case  LAYOUT_FRAGMENTMEDICINENOTEBOOKLIST: {
          if ("layout/fragment_medicine_notebook_list_0".equals(tag)) {
            return new MedicineNotebookItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_notebook_list is invalid. Received: " + tag);
        }
        // Index 114. fragment_medicine_notebook_page yields MedicineNotebookDetailPageBinding2.
        case  LAYOUT_FRAGMENTMEDICINENOTEBOOKPAGE: {
          if ("layout/fragment_medicine_notebook_page_0".equals(tag)) {
            return new MedicineNotebookDetailPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medicine_notebook_page is invalid. Received: " + tag);
        }
        // Index 115. fragment_my_page yields FragmentMyPageBinding.
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        // Index 116. fragment_pharmacy_list yields FragmentPharmacyListBinding, the last fragment
        // case.
        case  LAYOUT_FRAGMENTPHARMACYLIST: {
          if ("layout/fragment_pharmacy_list_0".equals(tag)) {
            return new FragmentPharmacyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pharmacy_list is invalid. Received: " + tag);
        }
        // Index 117. header_medicine_alarm yields ReminderItemBinding.
        case  LAYOUT_HEADERMEDICINEALARM: {
          if ("layout/header_medicine_alarm_0".equals(tag)) {
            return new ReminderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_medicine_alarm is invalid. Received: " + tag);
        }
        // Index 118. header_medicine_notebook yields HeaderMedicineNotebookBinding.
        case  LAYOUT_HEADERMEDICINENOTEBOOK: {
          if ("layout/header_medicine_notebook_0".equals(tag)) {
            return new HeaderMedicineNotebookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_medicine_notebook is invalid. Received: " + tag);
        }
        // Index 119. include_alert_button yields IncludeAlertButtonBinding and opens the include_
        // cases.
        case  LAYOUT_INCLUDEALERTBUTTON: {
          if ("layout/include_alert_button_0".equals(tag)) {
            return new IncludeAlertButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_alert_button is invalid. Received: " + tag);
        }
        // Index 120. include_button_background_white_border_red yields CardItemBinding.
        case  LAYOUT_INCLUDEBUTTONBACKGROUNDWHITEBORDERRED: {
          if ("layout/include_button_background_white_border_red_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_button_background_white_border_red is invalid. Received: " + tag);
        }
        // Index 121. include_camera_frame yields PlainLayoutBinding.
        case  LAYOUT_INCLUDECAMERAFRAME: {
          if ("layout/include_camera_frame_0".equals(tag)) {
            return new PlainLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_camera_frame is invalid. Received: " + tag);
        }
        // Index 122. include_card_item yields ClickableTextBinding2. ClickableTextBinding, without
        // the suffix, is built for index 147.
        case  LAYOUT_INCLUDECARDITEM: {
          if ("layout/include_card_item_0".equals(tag)) {
            return new ClickableTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_card_item is invalid. Received: " + tag);
        }
        // Index 123. include_edit_item yields ItemEditBinding.
        case  LAYOUT_INCLUDEEDITITEM: {
          if ("layout/include_edit_item_0".equals(tag)) {
            return new ItemEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_edit_item is invalid. Received: " + tag);
        }
        // Index 124. include_error_messages yields IncludeErrorMessagesBinding.
        case  LAYOUT_INCLUDEERRORMESSAGES: {
          if ("layout/include_error_messages_0".equals(tag)) {
            return new IncludeErrorMessagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_error_messages is invalid. Received: " + tag);
        }
        // Index 125. include_manual_input_form yields TextInputBinding2.
        case  LAYOUT_INCLUDEMANUALINPUTFORM: {
          if ("layout/include_manual_input_form_0".equals(tag)) {
            return new TextInputBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_manual_input_form is invalid. Received: " + tag);
        }
        // Index 126. include_medicine_notebook_page_header yields ImageTextItemBinding.
        case  LAYOUT_INCLUDEMEDICINENOTEBOOKPAGEHEADER: {
          if ("layout/include_medicine_notebook_page_header_0".equals(tag)) {
            return new ImageTextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_medicine_notebook_page_header is invalid. Received: " + tag);
        }
        // Index 127. include_my_menu_header yields MyMenuHeaderBinding, which index 183,
        // my_page_list_item, also builds. A change to that class reaches both layouts.
        case  LAYOUT_INCLUDEMYMENUHEADER: {
          if ("layout/include_my_menu_header_0".equals(tag)) {
            return new MyMenuHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_menu_header is invalid. Received: " + tag);
        }
        // Index 128. include_my_menu_item yields IncludeMyMenuItemBinding.
        case  LAYOUT_INCLUDEMYMENUITEM: {
          if ("layout/include_my_menu_item_0".equals(tag)) {
            return new IncludeMyMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_menu_item is invalid. Received: " + tag);
        }
        // Index 129. include_over_the_counter_drugs_header yields
        // IncludeOverTheCounterDrugsHeaderBinding.
        case  LAYOUT_INCLUDEOVERTHECOUNTERDRUGSHEADER: {
          if ("layout/include_over_the_counter_drugs_header_0".equals(tag)) {
            return new IncludeOverTheCounterDrugsHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_over_the_counter_drugs_header is invalid. Received: " + tag);
        }
        // Index 130. include_text_arrow_item yields TextRowBinding.
        case  LAYOUT_INCLUDETEXTARROWITEM: {
          if ("layout/include_text_arrow_item_0".equals(tag)) {
            return new TextRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text_arrow_item is invalid. Received: " + tag);
        }
        // Index 131. include_text_disable_item yields IncludeTextDisableItemBinding.
        case  LAYOUT_INCLUDETEXTDISABLEITEM: {
          if ("layout/include_text_disable_item_0".equals(tag)) {
            return new IncludeTextDisableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text_disable_item is invalid. Received: " + tag);
        }
        // Index 132. include_text_item yields StringPairBinding2, the last include_ case.
        case  LAYOUT_INCLUDETEXTITEM: {
          if ("layout/include_text_item_0".equals(tag)) {
            return new StringPairBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text_item is invalid. Received: " + tag);
        }
        // Index 133. item_announcement_detail_file yields AnnouncementFileItemBinding and opens
        // the item_ cases.
        case  LAYOUT_ITEMANNOUNCEMENTDETAILFILE: {
          if ("layout/item_announcement_detail_file_0".equals(tag)) {
            return new AnnouncementFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_announcement_detail_file is invalid. Received: " + tag);
        }
        // Index 134. item_announcement_list yields AnnouncementItemBinding. Its tag carries the
        // item_ prefix, so a root of index 2's activity_announcement_list fails here.
        case  LAYOUT_ITEMANNOUNCEMENTLIST: {
          if ("layout/item_announcement_list_0".equals(tag)) {
            return new AnnouncementItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_announcement_list is invalid. Received: " + tag);
        }
        // Index 135. item_bitmap_list yields UriImageBinding.
        case  LAYOUT_ITEMBITMAPLIST: {
          if ("layout/item_bitmap_list_0".equals(tag)) {
            return new UriImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bitmap_list is invalid. Received: " + tag);
        }
        // Index 136. item_check_beforehand_question yields CheckBeforehandFormBinding.
        case  LAYOUT_ITEMCHECKBEFOREHANDQUESTION: {
          if ("layout/item_check_beforehand_question_0".equals(tag)) {
            return new CheckBeforehandFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_beforehand_question is invalid. Received: " + tag);
        }
        // Index 137. item_check_beforehand_question_confirmation yields
        // ItemCheckBeforehandQuestionConfirmationBinding.
        case  LAYOUT_ITEMCHECKBEFOREHANDQUESTIONCONFIRMATION: {
          if ("layout/item_check_beforehand_question_confirmation_0".equals(tag)) {
            return new ItemCheckBeforehandQuestionConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_beforehand_question_confirmation is invalid. Received: " + tag);
        }
        // Index 138. item_check_box yields CheckBoxItemBindingImpl.
        case  LAYOUT_ITEMCHECKBOX: {
          if ("layout/item_check_box_0".equals(tag)) {
            return new CheckBoxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_box is invalid. Received: " + tag);
        }
        // Index 139. item_dysphagia_question yields QuestionChoiceBindingImpl.
        case  LAYOUT_ITEMDYSPHAGIAQUESTION: {
          if ("layout/item_dysphagia_question_0".equals(tag)) {
            return new QuestionChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dysphagia_question is invalid. Received: " + tag);
        }
        // Index 140. item_follow_up_answer_choices yields CheckableItemBinding.
        case  LAYOUT_ITEMFOLLOWUPANSWERCHOICES: {
          if ("layout/item_follow_up_answer_choices_0".equals(tag)) {
            return new CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_up_answer_choices is invalid. Received: " + tag);
        }
        // Index 141. item_follow_up_question yields FollowUpBinding.
        case  LAYOUT_ITEMFOLLOWUPQUESTION: {
          if ("layout/item_follow_up_question_0".equals(tag)) {
            return new FollowUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_up_question is invalid. Received: " + tag);
        }
        // Index 142. item_follow_up_question_choices yields CheckableRowBinding, unlike index
        // 140's CheckableItemBinding.
        case  LAYOUT_ITEMFOLLOWUPQUESTIONCHOICES: {
          if ("layout/item_follow_up_question_choices_0".equals(tag)) {
            return new CheckableRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_up_question_choices is invalid. Received: " + tag);
        }
        // Index 143. item_input_medicine yields DosageFormBinding.
        case  LAYOUT_ITEMINPUTMEDICINE: {
          if ("layout/item_input_medicine_0".equals(tag)) {
            return new DosageFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_input_medicine is invalid. Received: " + tag);
        }
        // Index 144. item_listening_picture_list yields ItemListeningPictureListBinding.
        case  LAYOUT_ITEMLISTENINGPICTURELIST: {
          if ("layout/item_listening_picture_list_0".equals(tag)) {
            return new ItemListeningPictureListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_listening_picture_list is invalid. Received: " + tag);
        }
        // Index 145. item_medical_chart yields ItemMedicalChartBinding.
        case  LAYOUT_ITEMMEDICALCHART: {
          if ("layout/item_medical_chart_0".equals(tag)) {
            return new ItemMedicalChartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medical_chart is invalid. Received: " + tag);
        }
        // Index 146. item_medicine_alarm_detail yields MedicineTakingItemBinding.
        case  LAYOUT_ITEMMEDICINEALARMDETAIL: {
          if ("layout/item_medicine_alarm_detail_0".equals(tag)) {
            return new MedicineTakingItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_alarm_detail is invalid. Received: " + tag);
        }
        // Index 147. item_medicine_alarm_setting yields ClickableTextBinding.
        case  LAYOUT_ITEMMEDICINEALARMSETTING: {
          if ("layout/item_medicine_alarm_setting_0".equals(tag)) {
            return new ClickableTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_alarm_setting is invalid. Received: " + tag);
        }
        // Index 148. item_medicine_alarm_setting_with_arrow yields MedicineInfoBinding. Its longer
        // literal never equals index 147's.
        case  LAYOUT_ITEMMEDICINEALARMSETTINGWITHARROW: {
          if ("layout/item_medicine_alarm_setting_with_arrow_0".equals(tag)) {
            return new MedicineInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_alarm_setting_with_arrow is invalid. Received: " + tag);
        }
        // Index 149. item_medicine_information yields RegisterFlowBinding.
        case  LAYOUT_ITEMMEDICINEINFORMATION: {
          if ("layout/item_medicine_information_0".equals(tag)) {
            return new RegisterFlowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_information is invalid. Received: " + tag);
        }
        // Index 150. item_medicine_information_drug yields ItemMedicineInformationDrugBinding,
        // which index 220 also builds. A change to that class reaches both layouts.
        case  LAYOUT_ITEMMEDICINEINFORMATIONDRUG: {
          if ("layout/item_medicine_information_drug_0".equals(tag)) {
            return new ItemMedicineInformationDrugBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_information_drug is invalid. Received: " + tag);
        }
        // Index 151. item_medicine_information_rp yields InfoListBinding.
        case  LAYOUT_ITEMMEDICINEINFORMATIONRP: {
          if ("layout/item_medicine_information_rp_0".equals(tag)) {
            return new InfoListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_information_rp is invalid. Received: " + tag);
        }
        // Index 152. item_medicine_notebook yields MedicineTypeItemBinding.
        case  LAYOUT_ITEMMEDICINENOTEBOOK: {
          if ("layout/item_medicine_notebook_0".equals(tag)) {
            return new MedicineTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicine_notebook is invalid. Received: " + tag);
        }
        // Index 153. item_medicines yields MedicineItemBinding2. MedicineItemBinding, without the
        // suffix, is built for index 172.
        case  LAYOUT_ITEMMEDICINES: {
          if ("layout/item_medicines_0".equals(tag)) {
            return new MedicineItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medicines is invalid. Received: " + tag);
        }
        // Index 154. item_message_list yields MessageItemBinding.
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        // Index 155. item_message_numbering_ticket yields NumberingTicketBinding2.
        case  LAYOUT_ITEMMESSAGENUMBERINGTICKET: {
          if ("layout/item_message_numbering_ticket_0".equals(tag)) {
            return new NumberingTicketBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_numbering_ticket is invalid. Received: " + tag);
        }
        // Index 156, an export-file-choice item layout, yields ConstraintCardBinding.
        case  LAYOUT_ITEMMYNAPORTALEXPORTFILECHOICE: {
          if ("layout/item_mynaportal_export_file_choice_0".equals(tag)) {
            return new ConstraintCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mynaportal_export_file_choice is invalid. Received: " + tag);
        }
        // Index 157. item_payment yields PaymentItemBinding.
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new PaymentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        // Index 158. item_pdf_page yields PhotoFrameBinding.
        case  LAYOUT_ITEMPDFPAGE: {
          if ("layout/item_pdf_page_0".equals(tag)) {
            return new PhotoFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pdf_page is invalid. Received: " + tag);
        }
        // Index 159, a footer item layout, yields LinearRootBinding.
        case  LAYOUT_ITEMPOWEREDBYGOOGLEFOOTER: {
          if ("layout/item_powered_by_google_footer_0".equals(tag)) {
            return new LinearRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_powered_by_google_footer is invalid. Received: " + tag);
        }
        // Index 160. item_prequestionnaire_history_enquete yields ItemInfoBinding.
        case  LAYOUT_ITEMPREQUESTIONNAIREHISTORYENQUETE: {
          if ("layout/item_prequestionnaire_history_enquete_0".equals(tag)) {
            return new ItemInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prequestionnaire_history_enquete is invalid. Received: " + tag);
        }
        // Index 161. item_prescription_capture yields PatientCardBinding.
        case  LAYOUT_ITEMPRESCRIPTIONCAPTURE: {
          if ("layout/item_prescription_capture_0".equals(tag)) {
            return new PatientCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescription_capture is invalid. Received: " + tag);
        }
        // Index 162. item_prescription_history yields ItemCardBinding. Indices 163 and 164 extend
        // this name with their own classes.
        case  LAYOUT_ITEMPRESCRIPTIONHISTORY: {
          if ("layout/item_prescription_history_0".equals(tag)) {
            return new ItemCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescription_history is invalid. Received: " + tag);
        }
        // Index 163. item_prescription_history_prequestionnaire yields DrugInfoItemBinding.
        case  LAYOUT_ITEMPRESCRIPTIONHISTORYPREQUESTIONNAIRE: {
          if ("layout/item_prescription_history_prequestionnaire_0".equals(tag)) {
            return new DrugInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescription_history_prequestionnaire is invalid. Received: " + tag);
        }
        // Index 164. item_prescription_history_prescription yields PatientInfoItemBindingImpl.
        case  LAYOUT_ITEMPRESCRIPTIONHISTORYPRESCRIPTION: {
          if ("layout/item_prescription_history_prescription_0".equals(tag)) {
            return new PatientInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescription_history_prescription is invalid. Received: " + tag);
        }
        // Index 165. item_prescription_send_confirmation yields PatientHeaderBindingImpl.
        case  LAYOUT_ITEMPRESCRIPTIONSENDCONFIRMATION: {
          if ("layout/item_prescription_send_confirmation_0".equals(tag)) {
            return new PatientHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_prescription_send_confirmation is invalid. Received: " + tag);
        }
        // Index 166. item_presentation_medicine yields TextItemBinding2.
        case  LAYOUT_ITEMPRESENTATIONMEDICINE: {
          if ("layout/item_presentation_medicine_0".equals(tag)) {
            return new TextItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_presentation_medicine is invalid. Received: " + tag);
        }
        // Index 167. item_primary_care_pharmacy yields OperationDetailBinding.
        case  LAYOUT_ITEMPRIMARYCAREPHARMACY: {
          if ("layout/item_primary_care_pharmacy_0".equals(tag)) {
            return new OperationDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_primary_care_pharmacy is invalid. Received: " + tag);
        }
        // Index 168. item_radio_button yields ItemRadioButtonBinding.
        case  LAYOUT_ITEMRADIOBUTTON: {
          if ("layout/item_radio_button_0".equals(tag)) {
            return new ItemRadioButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_button is invalid. Received: " + tag);
        }
        // Index 169. item_requestable_patient yields ItemRequestablePatientBinding.
        case  LAYOUT_ITEMREQUESTABLEPATIENT: {
          if ("layout/item_requestable_patient_0".equals(tag)) {
            return new ItemRequestablePatientBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_requestable_patient is invalid. Received: " + tag);
        }
        // Index 170. item_search_place yields ItemSearchPlaceBinding.
        case  LAYOUT_ITEMSEARCHPLACE: {
          if ("layout/item_search_place_0".equals(tag)) {
            return new ItemSearchPlaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_place is invalid. Received: " + tag);
        }
        // Index 171. item_search_shop yields MedicineDetailBinding, although its tag literal
        // differs from index 170's by only one word.
        case  LAYOUT_ITEMSEARCHSHOP: {
          if ("layout/item_search_shop_0".equals(tag)) {
            return new MedicineDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_shop is invalid. Received: " + tag);
        }
        // Index 172. item_single_choice yields MedicineItemBinding.
        case  LAYOUT_ITEMSINGLECHOICE: {
          if ("layout/item_single_choice_0".equals(tag)) {
            return new MedicineItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_choice is invalid. Received: " + tag);
        }
        // Index 173. item_siori_medicine yields MedicineSummaryBinding.
        case  LAYOUT_ITEMSIORIMEDICINE: {
          if ("layout/item_siori_medicine_0".equals(tag)) {
            return new MedicineSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_siori_medicine is invalid. Received: " + tag);
        }
        // Index 174. item_subscribed_patient yields SubscribedPatientRowBindingImpl, the one
        // binding imported from the databinding package instead of app.databinding.
        case  LAYOUT_ITEMSUBSCRIBEDPATIENT: {
          if ("layout/item_subscribed_patient_0".equals(tag)) {
            return new SubscribedPatientRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribed_patient is invalid. Received: " + tag);
        }
        // Index 175. item_ticket_ready yields ItemTicketReadyBinding.
        case  LAYOUT_ITEMTICKETREADY: {
          if ("layout/item_ticket_ready_0".equals(tag)) {
            return new ItemTicketReadyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_ready is invalid. Received: " + tag);
        }
        // Index 176. item_ticket_wait yields StatusTextBinding.
        case  LAYOUT_ITEMTICKETWAIT: {
          if ("layout/item_ticket_wait_0".equals(tag)) {
            return new StatusTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_wait is invalid. Received: " + tag);
        }
        // Index 177. item_top_button_navigation yields BottomMenuItemBinding.
        case  LAYOUT_ITEMTOPBUTTONNAVIGATION: {
          if ("layout/item_top_button_navigation_0".equals(tag)) {
            return new BottomMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_button_navigation is invalid. Received: " + tag);
        }
        // Index 178. item_weekly_opening_time yields OpeningTimesItemBinding, the last item_ case.
        case  LAYOUT_ITEMWEEKLYOPENINGTIME: {
          if ("layout/item_weekly_opening_time_0".equals(tag)) {
            return new OpeningTimesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekly_opening_time is invalid. Received: " + tag);
        }
        // Index 179. layout_bar_code_scanner yields BarcodeScannerBinding2.
        case  LAYOUT_LAYOUTBARCODESCANNER: {
          if ("layout/layout_bar_code_scanner_0".equals(tag)) {
            return new BarcodeScannerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bar_code_scanner is invalid. Received: " + tag);
        }
        // Index 180. layout_progress_bar yields FrameBinding. Index 181 is a different progress
        // layout with FrameOnlyBinding.
        case  LAYOUT_LAYOUTPROGRESSBAR: {
          if ("layout/layout_progress_bar_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_bar is invalid. Received: " + tag);
        }
        // Index 181. progress_bar_item yields FrameOnlyBinding.
        case  LAYOUT_PROGRESSBARITEM: {
          if ("layout/progress_bar_item_0".equals(tag)) {
            return new FrameOnlyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar_item is invalid. Received: " + tag);
        }
        // Index 182. two_button yields TwoButtonBindingImpl, the highest consecutive index.
        case  LAYOUT_TWOBUTTON: {
          if ("layout/two_button_0".equals(tag)) {
            return new TwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_button is invalid. Received: " + tag);
        }
        // Index 220 is reached only through the put for R.layout.list_text_layout. Its tag literal
        // differs from index 150's, so each layout still checks its own tag even though both build
        // the same class.
        case  LAYOUT_LISTTEXTLAYOUT: {
          // A drug of a notebook's RP group (DrugListItem), as item_medicine_information_drug.
          if ("layout/list_text_layout_0".equals(tag)) {
            return new ItemMedicineInformationDrugBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_text_layout is invalid. Received: " + tag);
        }
        // Index 183, the last case. my_page_list_item yields MyMenuHeaderBinding, shared with
        // index 127. An unmatched tag throws, naming my_page_list_item.
        case  LAYOUT_MYPAGELISTITEM: {
          if ("layout/my_page_list_item_0".equals(tag)) {
            return new MyMenuHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for my_page_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Each value stored in layoutIds has a case, and each case returns or throws, so this line is
    // reached only when layoutIds had no entry for layoutId.
    return null;
  }

  /**
   * Multi-view lookup, for layouts inflated as several root views. It returns null for a null or
   * empty array and reads the tag of views[0] only. It throws RuntimeException when that tag is
   * null for an id in the table, and otherwise returns null for every id, so no layout in this
   * table is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so the views[0] access below can never index an empty array.
    if(views == null || views.length == 0) {
      // With no view to inspect, no tag rule applies and no exception can arise.
      return null;
    }
    // Same translation as the single-view method: 0 means the id is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    // As in the single-view method, only ids stored in layoutIds go on to the tag check.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other entries of views are never read.
      final Object tag = views[0].getTag();
      // The null-tag rule matches the single-view method, so a known id fails the same way on both
      // paths.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown ids both end here once the tag check passes.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id, served from layoutIdsByTag. Example:
   * "layout/two_button_0" returns R.layout.two_button. "layout/two_button_1", a null tag or any
   * unknown string returns 0, since HashMap accepts a null key and simply finds nothing for it.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 means the tag is not one of this class's layouts.
    Integer tmpVal = layoutIdsByTag.get(tag);
    // A missing key gives null from HashMap.get, which becomes 0 here. Testing for null before
    // unboxing avoids the NullPointerException that unboxing a null Integer would raise.
    return tmpVal == null ? 0 : tmpVal;
  }
}
