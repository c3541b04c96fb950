/*
 * Collects the server's REST endpoints as compile-time string constants, so request code refers to
 * a name rather than a literal. Most values are URL templates whose brace segments, such as
 * {patient_id} or {shop_id}, must be replaced with a real value before a request is sent; a
 * template sent unreplaced keeps the braces as a literal path segment. The class holds no state:
 * INSTANCE and the private constructor only give it the shape of a singleton object, and every
 * member is static.
 */
package com.oblevel.okusuri.rest.base;

public final class ApiConsts {
    /**
     * Plural collection path; ACCOUNT_GET and ACCOUNTS_DELETE use the singular account path
     * instead, so the two forms are not interchangeable.
     */
    public static final String ACCOUNTS = "https://pharmacy.example/api/v1/accounts";
    /**
     * Holds exactly the same string as ACCOUNT_GET, so editing one without the other makes the
     * delete and fetch requests target different paths.
     */
    public static final String ACCOUNTS_DELETE = "https://pharmacy.example/api/v1/account";
    public static final String ACCOUNTS_EMAIL = "https://pharmacy.example/api/v1/account/emails";
    public static final String ACCOUNT_BACKUPS = "https://pharmacy.example/api/v1/account/backups";
    public static final String ACCOUNT_GET = "https://pharmacy.example/api/v1/account";
    /**
     * Takes two placeholders, the patient first and then the alarmed medicine; both must be
     * filled, because an id left in braces stays part of the path.
     */
    public static final String ALARMED_MEDICINES = "https://pharmacy.example/api/v1/patients/{patient_id}/alarmed_medicines/{alarmed_medicine_id}";
    /**
     * Equals ALARMED_MEDICINES with the literal segment default in place of the medicine id.
     */
    public static final String ALARMED_MEDICINES_DEFAULT = "https://pharmacy.example/api/v1/patients/{patient_id}/alarmed_medicines/default";
    /**
     * Account-level, with no patient placeholder, unlike the other alarm paths above it.
     */
    public static final String ALARMED_MEDICINES_DEFAULT_TIME = "https://pharmacy.example/api/v1/account/alarm_times";
    public static final String ALARMED_MEDICINES_REGISTER = "https://pharmacy.example/api/v1/patients/{patient_id}/alarmed_medicines";
    /**
     * Here {id} is a shop id, while the two announcement paths below use {announcement_id};
     * placeholder names differ across constants, so substitution code must match the exact name in
     * each template.
     */
    public static final String ANNOUNCEMENTS_GET = "https://pharmacy.example/api/v1/shops/{id}/announcements";
    public static final String ANNOUNCEMENT_DETAIL = "https://pharmacy.example/api/v1/announcements/{announcement_id}";
    public static final String ANNOUNCEMENT_READ = "https://pharmacy.example/api/v1/announcements/{announcement_id}/read_announcements";
    public static final String AUTH_ONE_TIME_PASS_CODE = "https://pharmacy.example/api/v1/client/account/auth/onetime_pass_code";
    public static final String AUTH_PASSWORD = "https://pharmacy.example/api/v1/client/account/auth/password";
    /**
     * The only auth path with a placeholder; the other two auth constants are used as they stand.
     */
    public static final String AUTH_RESEND_ONE_TIME_PASS_CODE = "https://pharmacy.example/api/v1/client/account/auth/two_factor_authentications/{tfa_token}/resend_onetime_pass_code";
    public static final String CHAT_GET = "https://pharmacy.example/api/v1/shops/{id}/chat";
    public static final String CHECK_IN = "https://pharmacy.example/api/v1/shops/{id}/check_in";
    public static final String DELETE_MEDICAL_NOTEBOOKS = "https://pharmacy.example/api/v1/medical_notebooks/{notebook_id}";
    public static final String DELETE_MESSAGE = "https://pharmacy.example/api/v1/messages/{id}";
    public static final String DELETE_SHOPS = "https://pharmacy.example/api/v1/favorite_shops/{id}";
    public static final String DYNAMIC_LINKS_CONNECTION = "https://pharmacy.example/api/v1/firebase_dynamic_links/connection";
    public static final String DYSPHAGIA = "https://pharmacy.example/api/v1/dysphagia_questions/{id}";
    public static final String DYSPHAGIA_QUESTION_ANSWERS = "https://pharmacy.example/api/v1/dysphagia_questions/{id}/dysphagia_answers";
    /**
     * Uses camelCase {prescriptionId}, unlike the snake_case placeholders elsewhere, so a
     * substitution keyed on snake_case names would miss it.
     */
    public static final String ENQUETE_ANSWERS = "https://pharmacy.example/api/v1/prescriptions/{prescriptionId}/enquete_answers";
    public static final String ENQUETE_ITEMS = "https://pharmacy.example/api/v1/enquete_items";
    public static final String FAVORITE_SHOPS = "https://pharmacy.example/api/v1/favorite_shops";
    public static final String FCM_CONNECTION = "https://pharmacy.example/api/v1/account/fcm_connection";
    public static final String FOLLOW_UP = "https://pharmacy.example/api/v1/follow_up_questions/{id}";
    public static final String FOLLOW_UP_ANSWERS = "https://pharmacy.example/api/v1/follow_up_questions/{follow_up_question_id}/follow_up_answers";
    public static final String GET_MEDICAL_NOTEBOOKS = "https://pharmacy.example/api/v1/medical_notebooks";
    public static final String IN_APP_REVIEW = "https://pharmacy.example/api/v1/in_app_review";
    /**
     * KFC_CONNECTION_TOKENS_SHOP is this same path plus a shop segment, and both are keyed by
     * {token}.
     */
    public static final String KFC_CONNECTION_TOKENS = "https://pharmacy.example/api/v1/kfc_connection_tokens/{token}";
    public static final String KFC_CONNECTION_TOKENS_SHOP = "https://pharmacy.example/api/v1/kfc_connection_tokens/{token}/shop";
    /**
     * LAST_MESSAGE and MESSAGE hold the identical string, so both names reach the same shop
     * messages path.
     */
    public static final String LAST_MESSAGE = "https://pharmacy.example/api/v1/shops/{id}/messages";
    /**
     * MEDICAL_CHART_GET and MEDICAL_CHART_PATCH are equal strings, so the caller's request method
     * alone decides the operation.
     */
    public static final String MEDICAL_CHART_GET = "https://pharmacy.example/api/v1/patients/{patient_id}/medical_chart";
    public static final String MEDICAL_CHART_PATCH = "https://pharmacy.example/api/v1/patients/{patient_id}/medical_chart";
    public static final String MEDICAL_NOTEBOOKS_MEMO = "https://pharmacy.example/api/v1/medical_notebooks/{notebook_id}/memo";
    public static final String MEDICAL_NOTEBOOKS_PATIENT_MEMO = "https://pharmacy.example/api/v1/patients/{patient_id}/medical_notebook/memo";
    public static final String MEDICAL_NOTEBOOK_ALWAYS_PRESENTATION = "https://pharmacy.example/api/v1/shops/{shop_id}/medical_notebook/always_presentation";
    public static final String MEDICAL_NOTEBOOK_AUTO_REGISTRATION_CANCELLATION = "https://pharmacy.example/api/v1/shops/{shop_id}/medical_notebook_auto_registration/cancellations";
    public static final String MEDICAL_NOTEBOOK_AUTO_REGISTRATION_PATIENTS = "https://pharmacy.example/api/v1/shops/{shop_id}/medical_notebook_auto_registration/patients";
    public static final String MEDICAL_NOTEBOOK_AUTO_REGISTRATION_SUBSCRIPTION = "https://pharmacy.example/api/v1/shops/{shop_id}/medical_notebook_auto_registration/subscriptions";
    public static final String MEDICINES = "https://pharmacy.example/api/v1/medicines";
    public static final String MEDICINE_ALARM_SETTINGS = "https://pharmacy.example/api/v1/patients/{patient_id}/medicine_alarm_settings";
    public static final String MESSAGE = "https://pharmacy.example/api/v1/shops/{id}/messages";
    public static final String MESSAGE_FILE_URLS = "https://pharmacy.example/api/v1/shops/{shop_id}/messages/file_urls";
    public static final String MYNAPORTAL_DUPLICATED_NOTEBOOK = "https://pharmacy.example/api/v1/mynaportal/patients/{patient_id}/duplicated_medical_notebooks";
    /**
     * Not under the versioned api path like the other constants here, and it has no brace
     * placeholder to fill.
     */
    public static final String MYNAPORTAL_LINKAGE = "https://pharmacy.example/mynaportal_linkage/confirmation";
    /**
     * A bare key name rather than a URL; its value matches the text of the {patient_id}
     * placeholder name used in the templates.
     */
    public static final String MYNAPORTAL_LINKAGE_PATIENT_ID_KEY = "patient_id";
    public static final String MYNAPORTAL_NOTEBOOKS_IMPORT_TRANSACTION = "https://pharmacy.example/api/v1/mynaportal/patients/{patient_id}/medical_notebook_xml_file_import_transactions";
    /**
     * Extends MYNAPORTAL_NOTEBOOKS_IMPORT_TRANSACTION with {transaction_slug} and a commit
     * segment, so both placeholders must be filled.
     */
    public static final String MYNAPORTAL_NOTEBOOKS_REGISTER = "https://pharmacy.example/api/v1/mynaportal/patients/{patient_id}/medical_notebook_xml_file_import_transactions/{transaction_slug}/commit";
    /**
     * A single file under MYNAPORTAL_NOTEBOOK_XML_FILES, keyed by {slug}.
     */
    public static final String MYNAPORTAL_NOTEBOOK_XML_EXPORT = "https://pharmacy.example/api/v1/mynaportal/patients/{patient_id}/medical_notebook_imported_xml_files/{slug}";
    public static final String MYNAPORTAL_NOTEBOOK_XML_FILES = "https://pharmacy.example/api/v1/mynaportal/patients/{patient_id}/medical_notebook_imported_xml_files";
    /**
     * Despite its prefix, this path sits directly under patients, not under the mynaportal segment
     * used by the MYNAPORTAL constants around it.
     */
    public static final String MYNAPORTAL_NOTEBOOK_XML_IMPORT = "https://pharmacy.example/api/v1/patients/{patient_id}/medical_notebooks/xml_import";
    public static final String MYNAPORTAL_TOKEN = "https://pharmacy.example/api/v1/mynaportal/patients/{patient_id}/tokens";
    public static final String NEW_ARRIVALS = "https://pharmacy.example/api/v1/top/new_arrivals";
    /**
     * Uses camelCase {shopId}, matching ENQUETE_ANSWERS rather than the snake_case shop_id used by
     * the other shop paths.
     */
    public static final String OPENING_TIMES = "https://pharmacy.example/api/v1/shops/{shopId}/opening_times";
    public static final String OTC_MEDICINES = "https://pharmacy.example/api/v1/otc_medicines";
    public static final String PASSWORD = "https://pharmacy.example/api/v1/account/password";
    public static final String PASSWORD_RESET = "https://pharmacy.example/api/v1/account/password_reset";
    /**
     * Identical to DELETE_MEDICAL_NOTEBOOKS, so only the request method tells the two apart.
     */
    public static final String PATCH_MEDICAL_NOTEBOOKS = "https://pharmacy.example/api/v1/medical_notebooks/{notebook_id}";
    public static final String PATIENTS = "https://pharmacy.example/api/v1/patients";
    /**
     * Shared by patch and delete requests for one patient, keyed by the generic {id}.
     */
    public static final String PATIENTS_PATCH_OR_DELETE = "https://pharmacy.example/api/v1/patients/{id}";
    public static final String PAYMENTS = "https://pharmacy.example/api/v1/payments";
    /**
     * Uses camelCase {billingCode}, like ENQUETE_ANSWERS and OPENING_TIMES.
     */
    public static final String PAYMENT_DETAIL = "https://pharmacy.example/api/v1/payments/{billingCode}";
    public static final String POST_MEDICAL_NOTEBOOKS = "https://pharmacy.example/api/v1/patients/{patient_id}/medical_notebooks";
    public static final String POST_MEDICAL_NOTEBOOKS_BULK_IMPORT = "https://pharmacy.example/api/v1/patients/{patient_id}/medical_notebooks/bulk_import";
    public static final String PRESCRIPTIONS = "https://pharmacy.example/api/v1/prescriptions";
    public static final String PRESCRIPTIONS_HISTORY_DETAIL = "https://pharmacy.example/api/v1/prescriptions/{id}";
    /**
     * This constant and the next differ only in their last segment, not_registered_shop versus
     * registered_shop.
     */
    public static final String PRESENT_MEDICAL_NOTEBOOK = "https://pharmacy.example/api/v1/patients/{patient_id}/present_medical_notebook/not_registered_shop";
    public static final String PRESENT_MEDICAL_NOTEBOOK_REGISTERED_SHOP = "https://pharmacy.example/api/v1/patients/{patient_id}/present_medical_notebook/registered_shop";
    public static final String READ_MESSAGE = "https://pharmacy.example/api/v1/shops/{id}/read_messages";
    public static final String REFRESH = "https://pharmacy.example/api/v1/refresh";
    public static final String RESEND = "https://pharmacy.example/api/v1/account/backups/resend";
    public static final String SCHEDULED_ALARMS = "https://pharmacy.example/api/v1/scheduled_alarms";
    public static final String SERVICE = "https://pharmacy.example/api/v1/service";
    public static final String SESSIONS = "https://pharmacy.example/api/v1/account/sessions";
    /**
     * Keyed by {code}, while other shop paths use {id}, {shop_id} or {shopId} in the same
     * position.
     */
    public static final String SHOPS = "https://pharmacy.example/api/v1/shops/{code}";
    /**
     * This constant and the next sit under a numbering prefix before shops, so they cannot be
     * built from SHOPS.
     */
    public static final String SHOPS_TICKETS = "https://pharmacy.example/api/v1/numbering/shops/{shop_id}/tickets";
    public static final String SHOPS_TICKETS_SUBSCRIPTION = "https://pharmacy.example/api/v1/numbering/shops/{shop_id}/tickets/subscription";
    /**
     * Shop search sits under the client prefix, like the auth paths, not under the plain shops
     * path.
     */
    public static final String SHOP_SEARCH = "https://pharmacy.example/api/v1/client/shops";
    public static final String SIORI_MEDICINES = "https://pharmacy.example/api/v1/siori_medicines";
    public static final String TAKING_MEDICINE = "https://pharmacy.example/api/v1/taking_scheduled_medicines/{taking_scheduled_medicine_id}";
    /**
     * Takes {taking_medicine_schedule_id}, a schedule id, whereas TAKING_MEDICINE above takes a
     * single scheduled medicine id.
     */
    public static final String TAKING_MEDICINE_BULK = "https://pharmacy.example/api/v1/taking_medicine_schedules/{taking_medicine_schedule_id}/medicines/bulk_taken";
    public static final String TAKING_MEDICINE_MEMO = "https://pharmacy.example/api/v1/taking_medicine_schedules/{taking_medicine_schedule_id}/memo";
    public static final String TAKING_MEDICINE_SCHEDULES = "https://pharmacy.example/api/v1/patients/{patient_id}/taking_medicine_schedules";
    public static final String TOP = "https://pharmacy.example/api/v1/top";
    public static final String VIDEO_CHATS = "https://pharmacy.example/api/v1/video_chats/{id}";
    /**
     * The sole instance; the private constructor below stops any other from being made, though
     * every member is static and needs no instance.
     */
    public static final ApiConsts INSTANCE = new ApiConsts();

    private ApiConsts() {
    }
}
