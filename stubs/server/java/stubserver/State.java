/*
 * Holds the whole backend in memory and carries out the endpoints' work on it. Accounts, sign-in
 * tokens, patients, notebooks, alarms, chats, prescriptions, payments, queues and portal imports
 * live in maps keyed by ids from one shared counter. Operations take the Account behind a token
 * from authenticate and check ownership through lookups such as patient and favorite, which throw
 * Fail with an HTTP status. Several operations cascade: adding a favourite posts pharmacy messages
 * and questionnaires, and sending a prescription posts a receipt and a bill. The clock drives
 * token expiry, the ten-minute pass code, queue advance and auto-registration approval.
 */
package stubserver;

import static stubserver.Json.bool;
import static stubserver.Json.integer;
import static stubserver.Json.obj;
import static stubserver.Json.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/** The backend's state, kept in memory while the server runs, and the operations the endpoints perform on it. */
final class State {
    static final ZoneId ZONE = ZoneId.of("Asia/Tokyo");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    /** The offset without a colon (+0900): what the app's SimpleDateFormat "ssZZZZZ" parses on the JVM (announcement dates). */
    static final DateTimeFormatter ISO_NO_COLON = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    static final String[] DAY_NAMES = {"月", "火", "水", "木", "金", "土", "日"};

    /** Ends a request with an HTTP error status and the app's error body. */
    static final class Fail extends RuntimeException {
        final int status;
        final String errorType;
        /** The field the app shows the message under ("base" for the whole screen). */
        String field = "base";

        Fail(int status, String errorType, String message) {
            super(message);
            this.status = status;
            this.errorType = errorType;
        }
    }

    static Fail invalid(String message) {
        return new Fail(400, "default", message);
    }

    static Fail invalid(String field, String message) {
        Fail f = invalid(message);
        f.field = field;
        return f;
    }

    static Fail notFound(String what) {
        return new Fail(404, null, what + "が見つかりません");
    }

    static final class Account {
        final int id;
        final String deviceId;
        String email, password, activation = "NONE", confirmToken, fcmToken, connectionToken;
        List<String> alarmTimes = new ArrayList<>(List.of("08:00", "12:00", "18:00"));
        final Map<Integer, Favorite> favorites = new LinkedHashMap<>();
        final Set<Integer> readAnnouncements = new HashSet<>();
        final Map<Integer, Integer> lastReadMessage = new HashMap<>();
        final Map<Integer, String> tickets = new HashMap<>();
        ZonedDateTime arrivalsClearedAt;
        boolean reviewOffered;

        Account(int id, String deviceId) {
            this.id = id;
            this.deviceId = deviceId;
        }
    }

    static final class Favorite {
        final Seed.Shop shop;
        boolean alwaysPresent;

        Favorite(Seed.Shop shop) {
            this.shop = shop;
        }
    }

    record Session(int accountId, String access, String refresh, Instant expires) {
    }

    static final class Tfa {
        final int accountId;
        String code;
        Instant issued;
        int attempts;

        Tfa(int accountId) {
            this.accountId = accountId;
        }
    }

    static final class Patient {
        final int id, accountId;
        final JsonObject fields;
        String memo, oneTimeCode;
        boolean mynaportalLinked;
        JsonElement chart;
        final Map<Integer, Instant> autoRegistration = new HashMap<>();
        final Set<Integer> presentedShops = new HashSet<>();

        Patient(int id, int accountId, JsonObject fields) {
            this.id = id;
            this.accountId = accountId;
            this.fields = fields;
        }

        String name() {
            return str(fields, "last_name") + " " + str(fields, "first_name");
        }
    }

    static final class Notebook {
        final int id, patientId;
        JsonObject param;
        final String flow;
        String memo;

        Notebook(int id, int patientId, JsonObject param, String flow) {
            this.id = id;
            this.patientId = patientId;
            this.param = param;
            this.flow = flow;
        }
    }

    record Alarm(int id, int patientId, JsonObject body) {
    }

    static final class Message {
        final int id, accountId, shopId;
        final String sender, type, content;
        final ZonedDateTime at = now();
        ZonedDateTime deletedAt;
        final JsonObject refs = new JsonObject();
        String fileKey;

        Message(int id, int accountId, int shopId, String sender, String type, String content) {
            this.id = id;
            this.accountId = accountId;
            this.shopId = shopId;
            this.sender = sender;
            this.type = type;
            this.content = content;
        }
    }

    /** files: what the pharmacy attached, each {type_code ("0" image, "1" PDF), name, key in files}. */
    record Announcement(int id, int shopId, String title, String content, ZonedDateTime publishedAt, List<String[]> files) {
    }

    static final class Prescription {
        final int id, accountId, shopId;
        final ZonedDateTime at = now();
        final Map<String, String> fields;
        final List<Map<String, String>> details, enquetes;
        boolean checkedIn;

        Prescription(int id, int accountId, int shopId, Map<String, String> fields, List<Map<String, String>> details,
                     List<Map<String, String>> enquetes) {
            this.id = id;
            this.accountId = accountId;
            this.shopId = shopId;
            this.fields = fields;
            this.details = details;
            this.enquetes = enquetes;
        }
    }

    static final class Payment {
        final String code;
        final int accountId, shopId, amount;
        final String subject;
        final ZonedDateTime sentAt = now(), dueAt = sentAt.plusDays(7);
        ZonedDateTime paidAt;

        Payment(String code, int accountId, int shopId, int amount, String subject) {
            this.code = code;
            this.accountId = accountId;
            this.shopId = shopId;
            this.amount = amount;
            this.subject = subject;
        }
    }

    /** A follow-up or dysphagia questionnaire a pharmacy sent; answers stay null until posted. */
    static final class Questionnaire {
        final int id, accountId, patientId;
        JsonObject answers;

        Questionnaire(int id, int accountId, int patientId) {
            this.id = id;
            this.accountId = accountId;
            this.patientId = patientId;
        }
    }

    static final class Queue {
        final List<String> ready = new ArrayList<>(List.of("1")), waiting = new ArrayList<>(List.of("2", "3", "4"));
        int next = 5;
        Instant advanced = Instant.now();
    }

    record Imported(String slug, int patientId, String type, String begin, String end, String importedOn) {
    }

    record StoredFile(String contentType, byte[] data) {
    }

    final PrintStream log;
    final Duration accessTokenLifetime;
    private final SecureRandom random = new SecureRandom();
    /**
     * The single id source for every record kind, including the seed announcements. The
     * constructor's five announcements take 1000 to 1004, so the first account created gets 1005
     * and its own patient 1006.
     */
    private int nextId = 1000;

    final Map<Integer, Seed.Shop> shops = new LinkedHashMap<>();
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<String, Tfa> tfas = new HashMap<>();
    /** The one-time pass code issued last (tests read it through StubServer.lastPassCode()). */
    String lastPassCode;
    /** The e-mail confirmation link sent last (tests open it through StubServer.lastConfirmLink()). */
    String lastConfirmLink;
    final Map<Integer, Patient> patients = new LinkedHashMap<>();
    final Map<Integer, Notebook> notebooks = new LinkedHashMap<>();
    final Map<Integer, Alarm> alarms = new LinkedHashMap<>();
    final Map<String, Integer> scheduleIds = new HashMap<>(), takingIds = new HashMap<>();
    final Map<Integer, String> scheduleMemos = new HashMap<>(), takingStatus = new HashMap<>();
    final Map<Integer, Message> messages = new LinkedHashMap<>();
    final Map<Integer, Announcement> announcements = new LinkedHashMap<>();
    final Map<Integer, Prescription> prescriptions = new LinkedHashMap<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    final Map<Integer, Questionnaire> followUps = new HashMap<>(), dysphagias = new HashMap<>();
    final Map<Integer, String[]> videoChats = new HashMap<>();
    final Map<Integer, Queue> queues = new HashMap<>();
    final Map<String, Integer> importTransactions = new HashMap<>();
    /** The codes the Mynaportal linkage page issued and no token has taken yet, and each one's patient. */
    final Map<String, Integer> linkageCodes = new HashMap<>();
    final Map<String, Imported> imported = new LinkedHashMap<>();
    final Map<String, StoredFile> files = new HashMap<>();

    State(PrintStream log, Duration accessTokenLifetime) {
        this.log = log;
        this.accessTokenLifetime = accessTokenLifetime;
        for (Seed.Shop s : Seed.SHOPS) {
            shops.put(s.id(), s);
            if (s.numbering()) queues.put(s.id(), new Queue());
        }
        for (Object[] a : Seed.ANNOUNCEMENTS) {
            int id = nextId();
            publish(id, (Integer) a[0], (String) a[1], (String) a[2], now().minusDays((Integer) a[3]), Seed.ANNOUNCEMENT_FILES.getOrDefault(a[1], List.of()));
        }
    }

    // ---- helpers ----

    static ZonedDateTime now() {
        return ZonedDateTime.now(ZONE).withNano(0);
    }

    int nextId() {
        return nextId++;
    }

    String token() {
        // 24 random bytes as hex give 48 characters. Callers cut 16-character prefixes for device
        // ids and linkage codes, and 12-character prefixes for import slugs.
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.HexFormat.of().formatHex(b);
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** Reads yyyy-MM-dd, yyyy/MM/dd or yyyyMMdd (month and day may have one digit, as the sign-up sends them). */
    static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        String d = s.trim().replace('/', '-');
        // Text past ten characters is dropped, so a full timestamp is read by its date part. After
        // slashes become dashes, eight bare digits take the basic form and anything else the
        // one-digit month and day pattern.
        if (d.length() > 10) d = d.substring(0, 10);
        return d.matches("\\d{8}") ? LocalDate.parse(d, DateTimeFormatter.BASIC_ISO_DATE) : LocalDate.parse(d, DateTimeFormatter.ofPattern("uuuu-M-d"));
    }

    /** Reads a timestamp the server handed out earlier (ISO with offset, or local); anything else counts as none. */
    static ZonedDateTime time(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            // A trailing four-digit offset with no colon selects ISO_NO_COLON, otherwise ISO is
            // used. Text with no offset is read as Tokyo local time, and a space may stand for T.
            // Anything unreadable becomes null, which chat and announcements treat as no limit.
            return ZonedDateTime.parse(s, s.matches(".*[+-]\\d{4}") ? ISO_NO_COLON : ISO);
        } catch (java.time.DateTimeException e) {
            try {
                return java.time.LocalDateTime.parse(s.replace(' ', 'T')).atZone(ZONE);
            } catch (java.time.DateTimeException e2) {
                return null;
            }
        }
    }

    static void require(JsonObject body, String... keys) {
        List<String> missing = new ArrayList<>();
        for (String k : keys) if (str(body, k) == null || str(body, k).isBlank()) missing.add(k);
        if (!missing.isEmpty()) throw invalid("入力されていない項目があります: " + String.join(", ", missing));
    }

    static void requireEmail(String field, String email) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid(field, "メールアドレスの形式が正しくありません");
    }

    static void requirePassword(String password) {
        if (password == null || password.length() < 8) throw invalid("パスワードは8文字以上で入力してください");
    }

    StoredFile storeFile(String key, String contentType, byte[] data) {
        StoredFile f = new StoredFile(contentType, data);
        files.put(key, f);
        return f;
    }

    // ---- tokens and sign-in ----

    Session authenticate(String authorization) {
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : null;
        Session s = token == null ? null : accessTokens.get(token);
        if (s == null || !accounts.containsKey(s.accountId())) {
            throw new Fail(401, null, token == null ? "アクセストークンがありません" : "アクセストークンが無効です");
        }
        // Expiry is checked only here. refresh accepts a refresh token of any age, so an expired
        // access token can be traded for a new pair as long as the account exists.
        if (s.expires().isBefore(Instant.now())) throw new Fail(401, null, "アクセストークンの有効期限が切れています");
        return s;
    }

    JsonObject issueTokens(Account a) {
        Session s = new Session(a.id, token(), token(), Instant.now().plus(accessTokenLifetime));
        accessTokens.put(s.access(), s);
        refreshTokens.put(s.refresh(), s);
        return obj("access_token", s.access(), "refresh_token", s.refresh());
    }

    void endSession(Session s) {
        accessTokens.remove(s.access());
        refreshTokens.remove(s.refresh());
    }

    JsonObject refresh(JsonObject body) {
        Session old = refreshTokens.get(str(body, "refresh_token"));
        if (old == null || !accounts.containsKey(old.accountId())) throw invalid("リフレッシュトークンが無効です");
        // Both old tokens stop working, so the same refresh token presented a second time fails.
        endSession(old);
        return issueTokens(accounts.get(old.accountId()));
    }

    JsonObject passwordAuth(JsonObject body) {
        String email = str(body, "email");
        Account a = accounts.values().stream().filter(x -> x.email != null && x.email.equalsIgnoreCase(email)).findFirst().orElse(null);
        if (a == null || !Objects.equals(a.password, str(body, "password"))) {
            throw invalid("login", "メールアドレスまたはパスワードが正しくありません");
        }
        String tfaToken = token();
        Tfa t = new Tfa(a.id);
        tfas.put(tfaToken, t);
        sendPassCode(tfaToken, t);
        return obj("tfa_token", tfaToken);
    }

    private void sendPassCode(String tfaToken, Tfa t) {
        // The code reaches the user only through lastPassCode and the log. Resending replaces the
        // code, restarts its ten minutes and resets the attempt count.
        t.code = digits(6);
        t.issued = Instant.now();
        t.attempts = 0;
        lastPassCode = t.code;
        log.println("  one-time pass code for " + accounts.get(t.accountId).email + ": " + t.code + " (valid 10 minutes)");
    }

    JsonObject oneTimePassCode(JsonObject body) {
        String tfaToken = str(body, "tfa_token");
        Tfa t = tfaToken == null ? null : tfas.get(tfaToken);
        // An unknown or expired tfa token is dropped with the expired message. The fifth wrong
        // code also drops it, so a sixth try reads as expired.
        if (t == null || t.issued.plus(Duration.ofMinutes(10)).isBefore(Instant.now())) {
            tfas.remove(tfaToken);
            throw invalid("ワンタイムパスコードの有効期限が切れました。もう一度ログインしてください");
        }
        if (!t.code.equals(str(body, "otp_code"))) {
            if (++t.attempts >= 5) tfas.remove(tfaToken);
            throw invalid("ワンタイムパスコードが正しくありません");
        }
        tfas.remove(tfaToken);
        return issueTokens(accounts.get(t.accountId));
    }

    void resendPassCode(String tfaToken) {
        Tfa t = tfas.get(tfaToken);
        if (t == null) throw invalid("ワンタイムパスコードの有効期限が切れました。もう一度ログインしてください");
        sendPassCode(tfaToken, t);
    }

    // ---- accounts ----

    JsonObject createAccount(JsonObject p) {
        require(p, "last_name", "first_name", "last_name_kana", "first_name_kana", "sex_code", "birth_on", "tel");
        if (!Set.of("0", "1").contains(str(p, "sex_code"))) throw invalid("性別を選択してください");
        LocalDate birth = date(str(p, "birth_on"));
        if (birth.isAfter(LocalDate.now(ZONE))) throw invalid("生年月日が正しくありません");
        Integer shopId = integer(p, "shop_id");
        if (shopId != null && !shops.containsKey(shopId)) throw notFound("薬局");
        // Validation-only calls store nothing and return empty tokens, and they return before any
        // nextId call, so no id is spent.
        if (bool(p, "for_validation")) return obj("access_token", "", "refresh_token", "");

        Account a = new Account(nextId(), token().substring(0, 16));
        a.connectionToken = str(p, "portal_prescription_mobile_app_connection_token");
        accounts.put(a.id, a);
        JsonObject fields = obj("last_name", str(p, "last_name"), "first_name", str(p, "first_name"),
                "last_name_kana", str(p, "last_name_kana"), "first_name_kana", str(p, "first_name_kana"), "weight", null,
                "relationship_code", "0", "sex_code", str(p, "sex_code"), "birth_on", birth.toString(), "tel", str(p, "tel"));
        Patient self = new Patient(nextId(), a.id, fields);
        patients.put(self.id, self);
        if (shopId != null) addFavorite(a, shopId);
        log.println("  account " + a.id + " created for " + self.name());
        return issueTokens(a);
    }

    JsonObject account(Account a) {
        return obj("email", a.email, "activation_state", a.activation);
    }

    /** Registers or changes the sign-in e-mail; it stays PENDING until the printed confirmation link is opened. */
    void setEmail(Account a, String email, String base) {
        requireEmail("mail", email);
        boolean taken = accounts.values().stream().anyMatch(x -> x != a && email.equalsIgnoreCase(x.email));
        if (taken) throw invalid("このメールアドレスは既に使用されています");
        a.email = email;
        a.activation = "PENDING";
        a.confirmToken = token();
        lastConfirmLink = base + "/stub/account/confirm/" + a.confirmToken;
        log.println("  confirmation link for " + email + ": " + lastConfirmLink);
    }

    void backup(Account a, JsonObject body, String base) {
        requirePassword(str(body, "password"));
        setEmail(a, str(body, "email"), base);
        a.password = str(body, "password");
    }

    void resendBackup(Account a, JsonObject body, String base) {
        String email = str(body, "email") != null ? str(body, "email") : a.email;
        if (email == null) throw invalid("メールアドレスが登録されていません");
        setEmail(a, email, base);
    }

    String confirm(String confirmToken) {
        Account a = accounts.values().stream().filter(x -> confirmToken.equals(x.confirmToken)).findFirst()
                .orElseThrow(() -> notFound("確認用リンク"));
        a.activation = "ACTIVATED";
        a.confirmToken = null;
        return a.email + " を確認しました。";
    }

    void changePassword(Account a, JsonObject body) {
        requirePassword(str(body, "password"));
        if (!Objects.equals(str(body, "password"), str(body, "password_confirmation"))) throw invalid("確認用パスワードが一致しません");
        a.password = str(body, "password");
    }

    void resetPassword(JsonObject body) {
        String email = str(body, "email");
        requireEmail("email", email);
        accounts.values().stream().filter(x -> email.equalsIgnoreCase(x.email)).findFirst().ifPresent(a -> {
            a.password = "Tmp" + digits(8);
            log.println("  password reset for " + email + ": temporary password " + a.password);
        });
    }

    void deleteAccount(Account a) {
        accounts.remove(a.id);
        accessTokens.values().removeIf(s -> s.accountId() == a.id);
        refreshTokens.values().removeIf(s -> s.accountId() == a.id);
        patientsOf(a).forEach(p -> deletePatientData(p.id));
    }

    // ---- shops and favourites ----

    Seed.Shop shop(int id) {
        Seed.Shop s = shops.get(id);
        if (s == null) throw notFound("薬局");
        return s;
    }

    Favorite favorite(Account a, int shopId) {
        Favorite f = a.favorites.get(shopId);
        if (f == null) throw notFound("お気に入り薬局");
        return f;
    }

    static String hoursToday(Seed.Shop s) {
        // getValue is 1 for Monday through 7 for Sunday, so subtracting one indexes the
        // Monday-first hours array; openNow and slots index it the same way.
        String h = s.hours()[LocalDate.now(ZONE).getDayOfWeek().getValue() - 1];
        return h == null ? "本日休業" : h.replace("-", "～");
    }

    static boolean openNow(Seed.Shop s) {
        String h = s.hours()[LocalDate.now(ZONE).getDayOfWeek().getValue() - 1];
        if (h == null) return false;
        LocalTime t = LocalTime.now(ZONE);
        String[] r = h.split("-");
        // The opening minute counts as open and the closing minute as closed. pad turns 9:00 into
        // 09:00, which LocalTime.parse needs.
        return !t.isBefore(LocalTime.parse(pad(r[0]))) && t.isBefore(LocalTime.parse(pad(r[1])));
    }

    static String pad(String hhmm) {
        return hhmm.length() == 4 ? "0" + hhmm : hhmm;
    }

    static List<JsonObject> weekly(Seed.Shop s) {
        List<JsonObject> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            String h = s.hours()[i];
            days.add(obj("day_name", DAY_NAMES[i], "open_time", h == null ? "定休日" : h.replace("-", "～"),
                    "color", i == 5 ? "blue" : i == 6 ? "red" : "normal"));
        }
        return days;
    }

    JsonObject searchShops(String latitude, String longitude) {
        double lat = Double.parseDouble(latitude), lon = Double.parseDouble(longitude);
        // Ranks shops by great-circle distance and keeps the nearest 20. The distance is rounded
        // to two decimals, e.g. 3.14159 times 100 rounds to 314, which divides back to 3.14.
        List<JsonObject> found = shops.values().stream()
                .map(s -> Map.entry(s, distanceKm(lat, lon, s.latitude(), s.longitude())))
                .sorted(Map.Entry.comparingByValue()).limit(20)
                .map(e -> {
                    Seed.Shop s = e.getKey();
                    return obj("id", s.id(), "name", s.name(), "branch_name", s.branch(), "today_opening_time", hoursToday(s),
                            "weekly_opening_times", weekly(s), "address", s.address(), "distance", Math.round(e.getValue() * 100) / 100.0,
                            "tel", s.tel(), "latitude", String.valueOf(s.latitude()), "longitude", String.valueOf(s.longitude()));
                }).toList();
        return obj("shops", found);
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        // Haversine formula with a mean Earth radius of 6371 km.
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    JsonObject shopByCode(String code) {
        Seed.Shop s = shops.values().stream().filter(x -> x.code().equalsIgnoreCase(code)).findFirst().orElseThrow(() -> notFound("薬局"));
        return obj("id", s.id(), "name", s.fullName(), "code", s.code());
    }

    JsonObject favoriteShop(Favorite f) {
        Seed.Shop s = f.shop;
        return obj("id", s.id(), "logo_url", "", "icon_url", "", "shop_name", s.name(), "branch_name", s.branch(),
                "today_opening_time", hoursToday(s), "tel", s.tel(), "address", s.address(),
                "longitude", String.valueOf(s.longitude()), "latitude", String.valueOf(s.latitude()),
                "enable_checked_in", s.checkIn(), "enable_numbering", s.numbering(), "open_shop_remark", null,
                "enable_chat", s.chat(), "chatable_hour", hoursToday(s), "homepage_url", "",
                "auto_share_to_receipt_computer", f.alwaysPresent, "always_present_medical_notebook", f.alwaysPresent,
                "weekly_opening_times", weekly(s), "operation_status", s.chat() ? "0" : "2", // a pharmacy without chat is a non-member
                "support_electronic_prescription", s.electronicPrescription(),
                "enable_medical_notebook_auto_registration", s.autoRegistration());
    }

    /** Adding a pharmacy the first time opens its chat: the pharmacy greets the user and sends its questionnaires. */
    JsonObject addFavorite(Account a, int shopId) {
        Seed.Shop s = shop(shopId);
        Favorite f = a.favorites.get(shopId);
        if (f != null) return favoriteShop(f);
        f = new Favorite(s);
        a.favorites.put(shopId, f);
        // The welcome depends on any earlier message with this shop, not on the favourite entry,
        // so removing and re-adding the pharmacy does not repeat it. It also needs at least one
        // patient, and the questionnaires go to the first one.
        boolean known = messages.values().stream().anyMatch(m -> m.accountId == a.id && m.shopId == shopId);
        Patient self = patientsOf(a).stream().findFirst().orElse(null);
        if (!known && self != null) {
            shopMessage(a, shopId, "0", s.fullName() + "です。ご登録ありがとうございます。お薬のことはお気軽にご相談ください。");
            Questionnaire q = new Questionnaire(nextId(), a.id, self.id);
            followUps.put(q.id, q);
            shopMessage(a, shopId, "4", "お薬の飲み心地についてアンケートにご協力ください。").refs.add("follow_up_question", obj("id", q.id));
            Questionnaire d = new Questionnaire(nextId(), a.id, self.id);
            dysphagias.put(d.id, d);
            shopMessage(a, shopId, "6", "飲み込みについての質問にお答えください。").refs.add("dysphagia_question", obj("id", d.id));
            int video = nextId();
            videoChats.put(video, new String[]{token(), token()});
            shopMessage(a, shopId, "8", "オンライン服薬指導のご案内です。").refs.add("video_chat", obj("id", video, "link_text", "ビデオ通話に参加する"));
        }
        return favoriteShop(f);
    }

    void deleteFavorite(Account a, int shopId) {
        favorite(a, shopId);
        a.favorites.remove(shopId);
    }

    JsonObject top(Account a) {
        return obj("favorite_shops", a.favorites.values().stream().map(this::favoriteShop).toList(),
                "patients", patientsOf(a).stream().map(State::patient).toList(),
                "device_id", a.deviceId,
                "electronic_prescription_description", "処方せんの画像を送ると、薬局でお薬の準備を始めます。");
    }

    JsonObject connectionToken(String token) {
        Object[] t = Seed.CONNECTION_TOKENS.stream().filter(x -> x[0].equals(token)).findFirst().orElseThrow(() -> notFound("連携トークン"));
        Seed.Shop s = shops.values().stream().filter(x -> x.code().equals(t[1])).findFirst().orElseThrow();
        String[] p = (String[]) t[2];
        JsonObject patient = p == null ? null : obj("last_name", p[0], "first_name", p[1], "last_name_kana", p[2],
                "first_name_kana", p[3], "sex_code", Integer.parseInt(p[4]), "birth_on", p[5], "tel", p[6]);
        return obj("shop", obj("code", s.code(), "name", s.fullName()), "patient", patient);
    }

    JsonObject connectionTokenShop(String token) {
        JsonObject shop = Json.object(connectionToken(token), "shop");
        Seed.Shop s = shops.values().stream().filter(x -> x.code().equals(str(shop, "code"))).findFirst().orElseThrow();
        return obj("shop", obj("id", s.id(), "name", s.fullName()));
    }

    // ---- patients ----

    List<Patient> patientsOf(Account a) {
        return patients.values().stream().filter(p -> p.accountId == a.id).toList();
    }

    Patient patient(Account a, int id) {
        Patient p = patients.get(id);
        if (p == null || p.accountId != a.id) throw notFound("利用者");
        return p;
    }

    static JsonObject patient(Patient p) {
        JsonObject o = obj("id", p.id);
        p.fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        LocalDate birth = date(str(p.fields, "birth_on"));
        o.addProperty("age", birth == null ? 0 : Period.between(birth, LocalDate.now(ZONE)).getYears());
        return o;
    }

    static final List<String> PATIENT_FIELDS = List.of("last_name", "first_name", "last_name_kana", "first_name_kana",
            "weight", "relationship_code", "sex_code", "birth_on", "tel");

    JsonObject addPatient(Account a, JsonObject body) {
        require(body, "last_name", "first_name", "last_name_kana", "first_name_kana", "relationship_code", "sex_code", "birth_on");
        date(str(body, "birth_on"));
        JsonObject fields = new JsonObject();
        for (String k : PATIENT_FIELDS) fields.add(k, Json.of(str(body, k)));
        // A missing tel takes the phone of the account's patient with relationship code 0, or an
        // empty string when there is none.
        if (str(body, "tel") == null) fields.addProperty("tel", patientsOf(a).stream() // family members are added without a phone number: the account holder's
                .filter(q -> "0".equals(str(q.fields, "relationship_code"))).map(q -> str(q.fields, "tel")).findFirst().orElse(""));
        Patient p = new Patient(nextId(), a.id, fields);
        patients.put(p.id, p);
        return patient(p);
    }

    void updatePatient(Account a, int id, JsonObject body) {
        Patient p = patient(a, id);
        if (body.has("birth_on")) date(str(body, "birth_on"));
        for (String k : PATIENT_FIELDS) if (body.has(k)) p.fields.add(k, Json.of(str(body, k)));
    }

    void deletePatient(Account a, int id) {
        Patient p = patient(a, id);
        if ("0".equals(str(p.fields, "relationship_code"))) throw invalid("ご本人の情報は削除できません");
        deletePatientData(id);
    }

    private void deletePatientData(int patientId) {
        patients.remove(patientId);
        notebooks.values().removeIf(n -> n.patientId == patientId);
        alarms.values().removeIf(al -> al.patientId() == patientId);
    }

    // ---- medicine notebooks ----

    JsonObject notebook(Notebook n) {
        JsonObject p = n.param;
        String jan = str(p, "jan_code");
        JsonObject otc = jan == null ? null : otcMedicineOrNull(jan);
        return obj("id", n.id, "prescription_jahis", Objects.toString(str(p, "prescription_jahis"), ""),
                "date", str(p, "date"), "medicine_type", Objects.toString(str(p, "medicine_type"), "0"),
                "title", Objects.toString(str(p, "title"), ""), "register_flow_type", n.flow, "otc_medicine", otc);
    }

    JsonObject notebooks(Account a) {
        List<JsonObject> data = patientsOf(a).stream().map(p -> obj("patient_id", p.id,
                "notebooks", notebooks.values().stream().filter(n -> n.patientId == p.id)
                        .sorted(Comparator.comparing((Notebook n) -> Objects.toString(str(n.param, "date"), "")).reversed())
                        .map(this::notebook).toList(),
                "memo", p.memo)).toList();
        return obj("data", data);
    }

    /**
     * An entry's memo, which the app keeps where its page reads it (MedicalNotebookRepository.addJahisDrugRecord): the
     * 601 records of the JAHIS text's first drug information (from its first record 5 to the next) give way to one
     * record 601 with the memo and today's date.
     */
    void setNotebookMemo(Notebook n, String memo) {
        n.memo = memo;
        String jahis = Objects.toString(str(n.param, "prescription_jahis"), "");
        List<String> lines = new ArrayList<>(List.of(jahis.split("\\r?\\n", -1)));
        int first = -1, end = lines.get(lines.size() - 1).isEmpty() ? lines.size() - 1 : lines.size(); // before a closing line break
        for (int i = 0; i < lines.size(); i++) {
            if (!lines.get(i).startsWith("5,")) continue;
            if (first >= 0) {
                end = i;
                break;
            }
            first = i;
        }
        if (first < 0) return; // no drug information: the app has nowhere to show the memo
        // Walks backwards so that removals do not shift lines still to be visited. Decrementing
        // end keeps the insertion point at the block's end.
        for (int i = end - 1; i > first; i--) {
            if (lines.get(i).startsWith("601,")) {
                lines.remove(i);
                end--;
            }
        }
        lines.add(end, "601," + memo + "," + LocalDate.now(ZONE).format(DateTimeFormatter.BASIC_ISO_DATE));
        n.param.addProperty("prescription_jahis", String.join(jahis.contains("\r\n") ? "\r\n" : "\n", lines));
    }

    Notebook ownNotebook(Account a, int id) {
        Notebook n = notebooks.get(id);
        if (n == null) throw notFound("お薬手帳");
        patient(a, n.patientId);
        return n;
    }

    /**
     * A notebook for a day that already has one imported from Mynaportal, or the same JAHIS text imported twice, is a
     * conflict (409). The same slip registered again by QR code or by hand is kept: the app has asked the user first.
     */
    JsonObject createNotebook(Account a, int patientId, JsonObject notebookParam, String flow, boolean allowDuplicate) {
        patient(a, patientId);
        if (notebookParam == null) throw invalid("お薬手帳の内容がありません");
        require(notebookParam, "date", "medicine_type");
        String jahis = str(notebookParam, "prescription_jahis"), day = str(notebookParam, "date");
        // Two things conflict for the same patient. One is a file import whose non-blank JAHIS
        // text equals an existing entry's. The other is any entry dated the same day as an entry
        // whose flow starts with mynaportal. The portal imports pass allowDuplicate to keep theirs
        // anyway.
        boolean conflict = notebooks.values().stream().anyMatch(n -> n.patientId == patientId
                && (("file_import".equals(flow) && jahis != null && !jahis.isBlank() && jahis.equals(str(n.param, "prescription_jahis")))
                || (day.equals(str(n.param, "date")) && n.flow.startsWith("mynaportal"))));
        if (conflict && !allowDuplicate) {
            throw new Fail(409, "qr_medical_notebook_conflict_with_mynaportal_medical_notebook", "同じ日のお薬手帳が既に登録されています");
        }
        Notebook n = new Notebook(nextId(), patientId, notebookParam, flow == null ? "manual" : flow);
        notebooks.put(n.id, n);
        return notebook(n);
    }

    JsonObject bulkImport(Account a, int patientId, JsonObject body) {
        List<JsonObject> data = new ArrayList<>();
        for (JsonElement e : Json.list(body, "notebooks")) {
            JsonObject post = e.getAsJsonObject();
            JsonObject created;
            try {
                created = createNotebook(a, patientId, Json.object(post, "notebook"), str(post, "register_flow_type"), false);
            } catch (Fail conflict) {
                // A conflict leaves a null notebook in its slot, so the result keeps one entry per
                // posted notebook in order. Any other failure aborts the batch, but entries
                // created before it stay.
                if (conflict.status != 409) throw conflict;
                created = null;
            }
            data.add(obj("notebook", created));
        }
        return obj("data", data);
    }

    // ---- medicine alarms ----

    /** Medicines a notebook's JAHIS text lists (record 201 = medicine, 301 = usage of the same RP). */
    List<JsonObject> candidates(Patient p) {
        List<JsonObject> list = new ArrayList<>();
        for (Notebook n : notebooks.values()) {
            if (n.patientId != p.id) continue;
            String[] lines = Objects.toString(str(n.param, "prescription_jahis"), "").split("\\r?\\n");
            Map<String, String> usage = new HashMap<>();
            for (String line : lines) {
                String[] f = line.split(",", -1);
                // Usage is keyed by the RP number in field 1, and each 201 line looks up its 301
                // line by that number. A later 301 line with the same number overwrites an earlier
                // one.
                if (f[0].equals("301") && f.length > 2) usage.put(f[1], f[2]);
            }
            for (int i = 0; i < lines.length; i++) {
                String[] f = lines[i].split(",", -1);
                if (!f[0].equals("201") || f.length < 3) continue;
                JsonObject siori = f.length > 6 && (f[5].equals("4") || f[5].equals("2"))
                        ? obj("code", f[6], "code_type", f[5].equals("4") ? "yj_code" : "receipt_code") : null;
                list.add(obj("medical_notebook_medicine_id", n.id * 100 + i, "medicine_name", f[2],
                        "usage", usage.get(f[1]), "siori", siori));
            }
        }
        return list;
    }

    JsonObject alarmSetting(Account a, int patientId) {
        Patient p = patient(a, patientId);
        List<Alarm> registered = alarms.values().stream().filter(al -> al.patientId() == p.id).toList();
        Set<String> names = registered.stream().map(al -> str(al.body(), "medicine_name")).collect(Collectors.toSet());
        // A candidate drops out once the patient has an alarm with the same medicine name; the
        // match is by name, not by id.
        return obj("alarmed_medicine_candidates", candidates(p).stream().filter(c -> !names.contains(str(c, "medicine_name")))
                        .map(c -> obj("medical_notebook_medicine_id", c.get("medical_notebook_medicine_id"), "medicine_name", c.get("medicine_name"))).toList(),
                "registered_alarmed_medicines", registered.stream()
                        .map(al -> obj("alarmed_medicine_id", al.id(), "medicine_name", str(al.body(), "medicine_name"))).toList());
    }

    JsonObject alarmDefault(Account a, int patientId, Integer candidateId) {
        Patient p = patient(a, patientId);
        JsonObject c = candidateId == null ? null : candidates(p).stream()
                .filter(x -> candidateId.equals(integer(x, "medical_notebook_medicine_id"))).findFirst().orElseThrow(() -> notFound("お薬"));
        String usage = c == null ? null : str(c, "usage");
        int times = a.alarmTimes.size();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("1日(\\d)回").matcher(usage == null ? "" : usage);
        // The usage text's day count caps the alarm times. With the default three times, two per
        // day yields the first two, four per day still yields three, and text with no count keeps
        // all of them.
        if (m.find()) times = Math.min(times, Integer.parseInt(m.group(1)));
        return obj("usage", usage, "alarm_times", a.alarmTimes.subList(0, times), "siori_medicine_filter_parameter", c == null ? null : c.get("siori"));
    }

    Alarm alarm(Account a, int patientId, int id) {
        patient(a, patientId);
        Alarm al = alarms.get(id);
        if (al == null || al.patientId() != patientId) throw notFound("アラーム");
        return al;
    }

    static void validateAlarm(JsonObject body) {
        require(body, "starts_on", "amount", "amount_unit");
        LocalDate start = date(str(body, "starts_on")), end = date(str(body, "finishes_on"));
        if (end != null && end.isBefore(start)) throw invalid("終了日は開始日以降の日付を指定してください");
        if (Json.list(body, "alarm_times").isEmpty()) throw invalid("アラーム時刻を設定してください");
    }

    JsonObject registerAlarm(Account a, int patientId, JsonObject body) {
        patient(a, patientId);
        require(body, "medicine_name");
        validateAlarm(body);
        Alarm al = new Alarm(nextId(), patientId, body);
        alarms.put(al.id(), al);
        return scheduledAlarms(a);
    }

    JsonObject updateAlarm(Account a, int patientId, int id, JsonObject body) {
        Alarm al = alarm(a, patientId, id);
        validateAlarm(body);
        al.body().remove("finishes_on"); // the app sends the whole alarm, leaving out an end date it has none of
        body.entrySet().forEach(e -> al.body().add(e.getKey(), e.getValue()));
        return scheduledAlarms(a);
    }

    JsonObject deleteAlarm(Account a, int patientId, int id) {
        alarms.remove(alarm(a, patientId, id).id());
        return scheduledAlarms(a);
    }

    static JsonObject alarmBody(Alarm al) {
        JsonObject b = al.body();
        return obj("starts_on", str(b, "starts_on"), "finishes_on", str(b, "finishes_on"), "usage", Objects.toString(str(b, "usage"), ""),
                "amount", str(b, "amount"), "amount_unit", str(b, "amount_unit"), "alarm_times", b.get("alarm_times"),
                "register_flow_type", str(b, "register_flow_type"));
    }

    JsonObject scheduledAlarms(Account a) {
        Set<Integer> mine = patientsOf(a).stream().map(p -> p.id).collect(Collectors.toSet());
        Map<String, JsonObject> unique = new TreeMap<>();
        for (Alarm al : alarms.values()) {
            if (!mine.contains(al.patientId())) continue;
            for (JsonElement t : Json.list(al.body(), "alarm_times")) {
                JsonObject s = obj("patient_id", al.patientId(), "start_date", str(al.body(), "starts_on"),
                        "end_date", str(al.body(), "finishes_on"), "time", t.getAsString());
                // Keying the TreeMap by each entry's JSON text merges alarms that share patient,
                // dates and time, and orders the output by that text.
                unique.put(s.toString(), s);
            }
        }
        return obj("scheduled_alarms", new ArrayList<>(unique.values()));
    }

    JsonObject setAlarmTimes(Account a, JsonObject body) {
        List<String> times = Json.list(body, "alarm_times").stream().map(JsonElement::getAsString)
                .sorted(Comparator.comparing(t -> LocalTime.parse(pad(t)))).toList();
        if (times.isEmpty()) throw invalid("アラーム時刻を設定してください");
        times.forEach(t -> LocalTime.parse(pad(t)));
        a.alarmTimes = new ArrayList<>(times);
        return obj("alarm_times", a.alarmTimes);
    }

    // ---- taking records ----

    /** One schedule per patient, day and alarm time, holding every alarm due then; ids are kept once given. */
    JsonObject takingSchedules(Account a, int patientId, String day) {
        patient(a, patientId);
        LocalDate d = date(day);
        Map<String, List<Alarm>> byTime = new TreeMap<>();
        for (Alarm al : alarms.values()) {
            if (al.patientId() != patientId) continue;
            LocalDate start = date(str(al.body(), "starts_on")), end = date(str(al.body(), "finishes_on"));
            if (d.isBefore(start) || (end != null && d.isAfter(end))) continue;
            for (JsonElement t : Json.list(al.body(), "alarm_times")) byTime.computeIfAbsent(t.getAsString(), k -> new ArrayList<>()).add(al);
        }
        List<JsonObject> schedules = new ArrayList<>();
        byTime.forEach((time, due) -> {
            // The patient|day|time key keeps a schedule's id stable across listings. Taking ids
            // are keyed by schedule|alarm, so recorded statuses and memos survive each re-listing.
            int scheduleId = scheduleIds.computeIfAbsent(patientId + "|" + d + "|" + time, k -> nextId());
            List<JsonObject> medicines = due.stream().map(al -> {
                int takingId = takingIds.computeIfAbsent(scheduleId + "|" + al.id(), k -> nextId());
                JsonObject b = al.body();
                return obj("medicine_id", takingId, "name", str(b, "medicine_name"), "status", takingStatus.getOrDefault(takingId, "unrecorded"),
                        "usage", Objects.toString(str(b, "usage"), ""), "amount", str(b, "amount"), "amount_unit", str(b, "amount_unit"),
                        "siori_medicine_filter_parameter", b.get("siori_medicine_filter_parameter"));
            }).toList();
            schedules.add(obj("schedule_id", scheduleId, "scheduled_time", time, "memo", scheduleMemos.get(scheduleId), "medicines", medicines));
        });
        return obj("taking_medicine_schedules", schedules);
    }

    /** The schedule id a taking id belongs to, checked to be one of the account's patients. */
    private int ownSchedule(Account a, int scheduleId) {
        String key = scheduleIds.entrySet().stream().filter(e -> e.getValue() == scheduleId).map(Map.Entry::getKey)
                .findFirst().orElseThrow(() -> notFound("服薬予定"));
        // The key's first part is the patient id. patient throws a 404 unless that patient belongs
        // to the account.
        patient(a, Integer.parseInt(key.split("\\|")[0]));
        return scheduleId;
    }

    void setTakingStatus(Account a, int takingId, JsonObject body) {
        String key = takingIds.entrySet().stream().filter(e -> e.getValue() == takingId).map(Map.Entry::getKey)
                .findFirst().orElseThrow(() -> notFound("服薬記録"));
        ownSchedule(a, Integer.parseInt(key.split("\\|")[0]));
        String status = str(body, "status");
        if (!Set.of("unrecorded", "taken", "untaken").contains(status)) throw invalid("服薬状況が正しくありません");
        takingStatus.put(takingId, status);
    }

    void takeAll(Account a, int scheduleId) {
        ownSchedule(a, scheduleId);
        takingIds.forEach((k, id) -> {
            if (k.startsWith(scheduleId + "|")) takingStatus.put(id, "taken");
        });
    }

    void setScheduleMemo(Account a, int scheduleId, JsonObject body) {
        scheduleMemos.put(ownSchedule(a, scheduleId), str(body, "content"));
    }

    // ---- catalogues ----

    JsonObject medicines(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        return obj("medicines", Seed.MEDICINES.stream().filter(m -> m[1].contains(k) || m[0].contains(k))
                .map(m -> obj("sales_company_name", m[0], "product_name", m[1], "yj_code", m[2])).toList());
    }

    JsonObject sioriMedicines(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        return obj("siori_medicines", Seed.SIORI.stream().filter(m -> m[1].contains(k))
                .map(m -> obj("siori_id", m[0], "name", m[1], "company_name", m[2])).toList());
    }

    static JsonObject otcMedicineOrNull(String jan) {
        return Seed.OTC.stream().filter(m -> m[0].equals(jan)).findFirst().map(m -> obj("jan_code", m[0], "product_name", m[1],
                "industry_category", m[2], "feature", m[3], "usage", m[4], "reference_source_code", m[5])).orElse(null);
    }

    JsonObject otcMedicine(String jan) {
        JsonObject o = otcMedicineOrNull(jan);
        if (o == null) throw notFound("市販薬");
        return o;
    }

    JsonObject enqueteItems(Account a, int patientId) {
        patient(a, patientId);
        return obj("data", Seed.ENQUETE.stream().map(e -> {
            @SuppressWarnings("unchecked") List<String> choices = (List<String>) e[4];
            List<JsonObject> c = new ArrayList<>();
            for (int i = 0; i < choices.size(); i++) c.add(obj("id", i + 1, "content", choices.get(i)));
            return obj("id", e[0], "item_code", e[1], "title", e[2], "placeholder", e[3], "choices", c.isEmpty() ? null : c);
        }).toList());
    }

    // ---- opening times and prescriptions ----

    /** Two-hour reception slots of a day; a slot's code is its start as hmm (9:00 = 900). */
    static List<LocalTime[]> slots(Seed.Shop s, LocalDate day) {
        String h = s.hours()[day.getDayOfWeek().getValue() - 1];
        List<LocalTime[]> slots = new ArrayList<>();
        if (h == null) return slots;
        String[] r = h.split("-");
        LocalTime end = LocalTime.parse(pad(r[1]));
        // Steps in two-hour blocks, cut at closing time. 9:00-19:00 gives five slots ending at
        // 19:00, and 9:00-12:00 gives 9:00-11:00 and 11:00-12:00.
        for (LocalTime t = LocalTime.parse(pad(r[0])); t.isBefore(end); t = t.plusHours(2)) {
            slots.add(new LocalTime[]{t, t.plusHours(2).isAfter(end) ? end : t.plusHours(2)});
        }
        return slots;
    }

    static String slotLabel(LocalTime[] slot) {
        return slot[0].getHour() + ":" + String.format("%02d", slot[0].getMinute()) + "～" + slot[1].getHour() + ":" + String.format("%02d", slot[1].getMinute());
    }

    JsonObject openingTimes(int shopId) {
        Seed.Shop s = shop(shopId);
        ZonedDateTime now = now();
        List<JsonObject> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = now.toLocalDate().plusDays(i);
            List<JsonObject> times = slots(s, d).stream().map(slot -> obj("label", slotLabel(slot), "code", slot[0].getHour() * 100 + slot[0].getMinute(),
                    "selectable", d.isAfter(now.toLocalDate()) || slot[0].isAfter(now.toLocalTime().plusMinutes(30)))).toList();
            days.add(obj("opened", !times.isEmpty(), "acceptable_times", times, "date", d.toString(),
                    "record_date", d.getMonthValue() + "月" + d.getDayOfMonth() + "日(" + DAY_NAMES[d.getDayOfWeek().getValue() - 1] + ")",
                    "opening_day_text", d.getMonthValue() + "/" + d.getDayOfMonth() + "(" + DAY_NAMES[d.getDayOfWeek().getValue() - 1] + ")"));
        }
        return obj("data", days);
    }

    /** A sent prescription: the pharmacy acknowledges it in the chat and bills for it. */
    JsonObject sendPrescription(Account a, Map<String, String> form, Map<String, StoredFile> images, String base) {
        int shopId = Integer.parseInt(Objects.requireNonNull(form.get("shop_id"), "shop_id"));
        Seed.Shop s = favorite(a, shopId).shop;
        if (!s.electronicPrescription()) throw invalid("この薬局は処方せん送信に対応していません");
        List<Map<String, String>> details = indexed(form, "prescription_details_attributes"), enquetes = indexed(form, "enquetes");
        if (details.isEmpty()) throw invalid("処方せんの画像がありません");
        Prescription p = new Prescription(nextId(), a.id, shopId, form, details, enquetes);
        for (int i = 0; i < details.size(); i++) {
            patient(a, Integer.parseInt(details.get(i).get("patient_id")));
            StoredFile image = images.get("prescription_details_attributes[" + i + "][image]");
            if (image != null) files.put("prescription-" + p.id + "-" + i, image);
        }
        prescriptions.put(p.id, p);
        shopMessage(a, shopId, "11", "処方せんを受け付けました。お薬の準備ができましたらお知らせします。")
                .refs.add("medical_notebook_prescription", obj("id", p.id));
        // The bill is 300 plus 200 per detail, so two details bill 700, under code B followed by
        // the prescription id.
        Payment pay = new Payment("B" + p.id, a.id, shopId, 300 + 200 * details.size(), "お薬代（処方せん受付 " + p.id + "）");
        payments.put(pay.code, pay);
        shopMessage(a, shopId, "9", "お支払いのご案内です。").refs.add("payment", obj("billing_code", pay.code));
        return obj("id", p.id);
    }

    /** Groups "name[0][key]" form fields into one map per index. */
    static List<Map<String, String>> indexed(Map<String, String> form, String name) {
        Map<Integer, Map<String, String>> byIndex = new TreeMap<>();
        // The trailing group keeps nested brackets in the key. For example,
        // enquetes[1][answers][0][choice_id] gives index 1 and key answers[0][choice_id], and
        // prescriptionDetail splits that key again with indexed(e, "answers").
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(name) + "\\[(\\d+)]\\[([^]]+)](.*)");
        form.forEach((k, v) -> {
            java.util.regex.Matcher m = p.matcher(k);
            if (m.matches()) byIndex.computeIfAbsent(Integer.parseInt(m.group(1)), i -> new TreeMap<>()).put(m.group(2) + m.group(3), v);
        });
        return new ArrayList<>(byIndex.values());
    }

    Prescription prescription(Account a, int id) {
        Prescription p = prescriptions.get(id);
        if (p == null || p.accountId != a.id) throw notFound("処方せん");
        return p;
    }

    JsonObject prescriptionHistory(Account a, Integer patientId) {
        return obj("data", prescriptions.values().stream().filter(p -> p.accountId == a.id)
                .filter(p -> patientId == null || p.details.stream().anyMatch(d -> String.valueOf(patientId).equals(d.get("patient_id"))))
                .sorted(Comparator.comparing((Prescription p) -> p.at).reversed())
                .map(p -> obj("id", p.id, "created_at", DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm").format(p.at), "shop_name", shops.get(p.shopId).fullName(), "checked_in", p.checkedIn)).toList());
    }

    JsonObject prescriptionDetail(Account a, int id, String base) {
        Prescription p = prescription(a, id);
        Map<String, String> f = p.fields;
        int code = Integer.parseInt(f.getOrDefault("preferred_accept_time_code", "0"));
        // The time code is hmm, so 1330 becomes 13:30 and a missing code gives 0:00. The label is
        // the preferred day's slot starting then, or else a two-hour span from that start.
        LocalTime start = LocalTime.of(code / 100 % 24, code % 100);
        List<JsonObject> details = new ArrayList<>();
        for (int i = 0; i < p.details.size(); i++) {
            Map<String, String> d = p.details.get(i);
            String patientId = d.get("patient_id");
            Patient pt = patients.get(Integer.parseInt(patientId));
            List<Map<String, String>> answers = p.enquetes.stream().filter(e -> patientId.equals(e.get("patient_id"))).findFirst()
                    .map(e -> indexed(e, "answers")).orElse(List.of());
            List<JsonObject> enquetes = answers.stream().map(ans -> {
                Object[] item = Seed.ENQUETE.stream().filter(e -> String.valueOf(e[0]).equals(ans.get("enquete_item_id"))).findFirst().orElse(null);
                String text = ans.containsKey("selected") ? ("true".equals(ans.get("selected")) ? "はい" : "いいえ") : null;
                if (ans.containsKey("choice_id") && item != null) {
                    @SuppressWarnings("unchecked") List<String> choices = (List<String>) item[4];
                    text = choices.get(Integer.parseInt(ans.get("choice_id")) - 1);
                }
                return obj("question", item == null ? "" : item[2], "answer_text", text, "additional_comment", ans.get("content"));
            }).toList();
            details.add(obj("patient_name", pt == null ? "" : pt.name(),
                    "image_page_url", files.containsKey("prescription-" + p.id + "-" + i) ? base + "/stub/files/prescription-" + p.id + "-" + i : null,
                    // the app sends a blank weight for an adult; like a number column, it holds none
                    "weight", d.get("weight") == null || d.get("weight").isBlank() ? null : d.get("weight"), "enquetes", enquetes));
        }
        Favorite fav = a.favorites.get(p.shopId);
        // A favourite marked always-present overrides the form. Otherwise the form's flag chooses
        // between the 24-hour share and no share.
        String present = fav != null && fav.alwaysPresent ? "share_always" : "true".equals(f.get("present_medical_notebooks")) ? "share_24_hours" : "unshare";
        return obj("shop_name", shops.get(p.shopId).fullName(), "sent_at", ISO_NO_COLON.format(p.at),
                "preferred_accept_on", f.get("preferred_accept_on"), "preferred_accept_time_text", (f.get("preferred_accept_on") == null ? List.<LocalTime[]>of() : slots(shops.get(p.shopId), LocalDate.parse(f.get("preferred_accept_on"))))
                        .stream().filter(slot -> slot[0].equals(start)).findFirst().map(State::slotLabel).orElse(slotLabel(new LocalTime[]{start, start.plusHours(2)})),
                "prefer_generic_drug", Integer.parseInt(f.getOrDefault("prefer_generic_drug", "0")), "demand", f.getOrDefault("demand", ""),
                "tel", f.getOrDefault("tel", ""), "present_medical_notebook_status", present, "details", details);
    }

    /** Checking in hands out the next waiting number (when the pharmacy numbers its queue) and marks the latest prescription. */
    /** Who checked in at each pharmacy and when (what the pharmacy's own screen lists). */
    final Map<Integer, List<JsonObject>> checkIns = new HashMap<>();

    void checkIn(Account a, int shopId) {
        Seed.Shop s = favorite(a, shopId).shop;
        if (!s.checkIn()) throw invalid("この薬局はチェックインに対応していません");
        checkIns.computeIfAbsent(shopId, k -> new ArrayList<>()).add(obj("account_id", a.id, "at", ISO.format(now())));
        // Only the newest prescription at this shop not yet checked in is marked, one per
        // check-in.
        prescriptions.values().stream().filter(p -> p.accountId == a.id && p.shopId == shopId && !p.checkedIn)
                .max(Comparator.comparing(p -> p.at)).ifPresent(p -> p.checkedIn = true);
        Queue q = queues.get(shopId);
        if (q != null) {
            // Numbers continue from the queue's counter, which starts at 5 in a fresh queue, and
            // join the waiting list.
            String number = String.valueOf(q.next++);
            q.waiting.add(number);
            a.tickets.put(shopId, number);
            shopMessage(a, shopId, "12", "受付番号は " + number + " 番です。").refs.add("numbering_tickets", Json.arr(List.of(obj("patient_name", null, "number", number))));
        }
    }

    // ---- payments ----

    JsonObject payment(Payment p, String base) {
        ZonedDateTime now = now();
        // A payment counts as paid first. An unpaid bill turns to 2 once the seven days after
        // sending have passed, and is 1 before that.
        String status = p.paidAt != null ? "3" : now.isAfter(p.dueAt) ? "2" : "1";
        return obj("billing_code", p.code, "shop_name", shops.get(p.shopId).fullName(), "billing_amount", p.amount, "subject", p.subject,
                "status", status, "paid", p.paidAt != null, "sent_at", ISO_NO_COLON.format(p.sentAt), "paid_at", p.paidAt == null ? null : ISO_NO_COLON.format(p.paidAt),
                "due_at", ISO_NO_COLON.format(p.dueAt), "cancelled_at", null, "url", base + "/stub/payments/" + p.code + "/pay");
    }

    JsonObject payments(Account a, String base) {
        return obj("payments", payments.values().stream().filter(p -> p.accountId == a.id).map(p -> payment(p, base)).toList());
    }

    JsonObject paymentDetail(Account a, String code, String base) {
        Payment p = payments.get(code);
        if (p == null || p.accountId != a.id) throw notFound("請求");
        return payment(p, base);
    }

    String pay(String code) {
        Payment p = payments.get(code);
        if (p == null) throw notFound("請求");
        if (p.paidAt == null) p.paidAt = now();
        return p.code + " のお支払いが完了しました（" + p.amount + "円）。";
    }

    // ---- chat, messages and announcements ----

    Message shopMessage(Account a, int shopId, String type, String content) {
        Message m = new Message(nextId(), a.id, shopId, "Shop", type, content);
        messages.put(m.id, m);
        return m;
    }

    JsonObject message(Message m) {
        JsonObject refs = m.refs;
        JsonObject follow = Json.object(refs, "follow_up_question"), dysphagia = Json.object(refs, "dysphagia_question");
        JsonObject announcement = Json.object(refs, "announcement");
        boolean deleted = m.deletedAt != null;
        return obj("id", m.id, "sender_type", m.sender, "content", deleted ? "" : m.content,
                "created_day", m.at.format(DateTimeFormatter.ofPattern("yyyy/MM/dd")), "created_time", m.at.format(DateTimeFormatter.ofPattern("HH:mm")),
                "content_type_code", m.type, "deleted", deleted,
                "announcement", announcement,
                "follow_up_question", follow == null ? null : obj("id", follow.get("id"), "answered", followUps.get(integer(follow, "id")).answers != null),
                "dysphagia_question", dysphagia == null ? null : obj("id", dysphagia.get("id"), "answered", dysphagias.get(integer(dysphagia, "id")).answers != null),
                "video_chat", refs.get("video_chat"), "payment", refs.get("payment"),
                "medical_notebook_prescription", refs.get("medical_notebook_prescription"), "numbering_tickets", refs.get("numbering_tickets"));
    }

    JsonObject messages(Account a, int shopId, Integer lastMessageId) {
        favorite(a, shopId);
        return obj("data", messages.values().stream().filter(m -> m.accountId == a.id && m.shopId == shopId)
                .filter(m -> lastMessageId == null || m.id > lastMessageId).limit(50).map(this::message).toList());
    }

    JsonObject postMessage(Account a, int shopId, Map<String, String> form, StoredFile file) {
        Seed.Shop s = favorite(a, shopId).shop;
        if (!s.chat()) throw invalid("この薬局はチャットに対応していません");
        String type = form.getOrDefault("content_type_code", "0");
        String content = form.get("content");
        if (type.equals("0") && (content == null || content.isBlank())) throw invalid("メッセージを入力してください");
        if (type.equals("1") && file == null) throw invalid("画像がありません");
        Message m = new Message(nextId(), a.id, shopId, "Account", type, content == null ? "" : content);
        if (file != null) files.put(m.fileKey = "message-" + m.id, file);
        messages.put(m.id, m);
        String last = form.get("last_message_id");
        return messages(a, shopId, last == null || last.isBlank() || last.equals("null") ? null : Integer.valueOf(last));
    }

    /** A message the pharmacy writes in the user's chat: text, or a file it attaches (made from its name), or a bill of an amount. */
    void pharmacyMessage(Account a, int shopId, JsonObject body) {
        favorite(a, shopId);
        String type = Objects.requireNonNull(str(body, "content_type_code"), "content_type_code");
        Message m = shopMessage(a, shopId, type, Objects.requireNonNullElse(str(body, "content"), ""));
        if (type.equals("1") || type.equals("2")) files.put(m.fileKey = "message-" + m.id, madeFile(m.content));
        if (type.equals("9")) {
            Payment pay = new Payment("B" + m.id, a.id, shopId, Objects.requireNonNull(integer(body, "amount"), "amount"), m.content);
            payments.put(pay.code, pay);
            m.refs.add("payment", obj("billing_code", pay.code));
        }
    }

    void deleteMessage(Account a, int id) {
        Message m = messages.get(id);
        if (m == null || m.accountId != a.id) throw notFound("メッセージ");
        if (!m.sender.equals("Account")) throw invalid("薬局からのメッセージは削除できません");
        if (m.deletedAt == null) m.deletedAt = now();
    }

    JsonObject messageFileUrls(Account a, JsonObject body, String base) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Json.list(body, "message_ids")) {
            Message m = messages.get(e.getAsInt());
            if (m != null && m.accountId == a.id && m.fileKey != null && m.deletedAt == null) {
                list.add(obj("message_id", m.id, "url", base + "/stub/files/" + m.fileKey));
            }
        }
        return obj("files", list);
    }

    void readMessages(Account a, int shopId, JsonObject body) {
        favorite(a, shopId);
        // Taking the maximum stops the read marker from moving back when an older id arrives.
        a.lastReadMessage.merge(shopId, Objects.requireNonNull(integer(body, "last_message_id"), "last_message_id"), Math::max);
    }

    JsonObject chat(Account a, int shopId, String lastUpdatedAt) {
        Seed.Shop s = favorite(a, shopId).shop;
        ZonedDateTime since = time(lastUpdatedAt);
        List<Integer> deleted = messages.values().stream().filter(m -> m.accountId == a.id && m.shopId == shopId && m.deletedAt != null)
                .filter(m -> since == null || !m.deletedAt.isBefore(since)).map(m -> m.id).toList();
        boolean unread = announcements.values().stream().anyMatch(an -> an.shopId() == shopId && !a.readAnnouncements.contains(an.id()));
        return obj("name", s.fullName(), "today_opening_time", hoursToday(s), "enable_chat", s.chat(), "has_unread_announcement", unread,
                "shop_open", openNow(s), "company_icon_url", "", "deleted_message_ids", deleted, "updated_at", ISO.format(now()));
    }

    JsonObject announcement(Account a, Announcement an) {
        return obj("id", an.id(), "title", an.title(), "content", an.content(), "unread", !a.readAnnouncements.contains(an.id()),
                "published_at", ISO_NO_COLON.format(an.publishedAt()));
    }

    /** Newest first, a page of 20 at a time: those published before until (the oldest the app holds), or the newest page. */
    JsonObject announcements(Account a, int shopId, String until) {
        favorite(a, shopId);
        ZonedDateTime limit = time(until);
        return obj("announcements", announcements.values().stream().filter(an -> an.shopId() == shopId)
                .filter(an -> limit == null || an.publishedAt().isBefore(limit))
                .sorted(Comparator.comparing(Announcement::publishedAt).reversed()).limit(20).map(an -> announcement(a, an)).toList());
    }

    Announcement ownAnnouncement(Account a, int id) {
        Announcement an = announcements.get(id);
        if (an == null || !a.favorites.containsKey(an.shopId())) throw notFound("お知らせ");
        return an;
    }

    JsonObject announcementDetail(Account a, int id, String base) {
        Announcement an = ownAnnouncement(a, id);
        JsonObject o = announcement(a, an);
        o.add("files", Json.arr(an.files().stream().map(f -> obj("type_code", f[0], "name", f[1], "url", base + "/stub/files/" + f[2])).toList()));
        return o;
    }

    /** An announcement the pharmacy publishes, with the files it attaches (made by madeFile from their names). */
    void publish(int id, int shopId, String title, String content, ZonedDateTime at, List<String> fileNames) {
        List<String[]> attached = new ArrayList<>();
        for (String name : fileNames) {
            String key = "announcement-" + id + "-" + attached.size();
            files.put(key, madeFile(name));
            attached.add(new String[]{name.endsWith(".pdf") ? "1" : "0", name, key});
        }
        announcements.put(id, new Announcement(id, shopId, title, content, at.truncatedTo(java.time.temporal.ChronoUnit.SECONDS), attached));
    }

    /** A file a pharmacy attaches, by its name: a one-colour PNG picture, or a PDF of two pages that each say which page they are. */
    static StoredFile madeFile(String name) {
        if (!name.endsWith(".pdf")) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 240; y++) for (int x = 0; x < 320; x++) image.setRGB(x, y, 0x2E7D32);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return new StoredFile("image/png", png.toByteArray());
        }
        // Objects are numbered by list position: 1 is the catalog, 2 the page tree, then each page
        // and its content stream. Page one is 3 with contents 4, and page two is 5 with contents
        // 6. The reference is size plus two because the page object is added before its stream.
        List<String> objects = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 5 0 R] /Count 2 >>"));
        for (int page = 1; page <= 2; page++) {
            String text = "BT /F1 24 Tf 72 720 Td (Page " + page + ") Tj ET";
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents " + (objects.size() + 2)
                    + " 0 R /Resources << /Font << /F1 << /Type /Font /Subtype /Type1 /BaseFont /Helvetica >> >> >> >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        // The cross-reference table gives each object's offset. The text is ASCII only, so
        // character counts equal byte offsets.
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new StoredFile("application/pdf", pdf.toString().getBytes(StandardCharsets.US_ASCII));
    }

    JsonObject readAnnouncement(Account a, int id) {
        a.readAnnouncements.add(ownAnnouncement(a, id).id());
        return obj("announcement_id", id);
    }

    /** Per favourite pharmacy: whether it wrote since the user last read or cleared, and what to open first. */
    JsonObject newArrivals(Account a) {
        List<JsonObject> shops = a.favorites.keySet().stream().map(shopId -> {
            int lastRead = a.lastReadMessage.getOrDefault(shopId, 0);
            // A pharmacy message counts as new only when its id is above the read marker and it
            // came after the last clearing.
            boolean arrived = messages.values().stream().anyMatch(m -> m.accountId == a.id && m.shopId == shopId && m.sender.equals("Shop")
                    && m.id > lastRead && (a.arrivalsClearedAt == null || m.at.isAfter(a.arrivalsClearedAt)));
            JsonObject feed = announcements.values().stream().filter(an -> an.shopId() == shopId && !a.readAnnouncements.contains(an.id()))
                    .filter(an -> a.arrivalsClearedAt == null || an.publishedAt().isAfter(a.arrivalsClearedAt))
                    .max(Comparator.comparing(Announcement::publishedAt)).map(an -> obj("resource_type", "Announcement", "destination_id", an.id()))
                    .orElse(null);
            return obj("id", shopId, "new_message_arrived", arrived, "feed", feed);
        }).toList();
        return obj("favorite_shops", shops, "required_sugi_app_recommend", false);
    }

    // ---- questionnaires, video chats, tickets ----

    Questionnaire questionnaire(Map<Integer, Questionnaire> all, Account a, int id) {
        Questionnaire q = all.get(id);
        if (q == null || q.accountId != a.id) throw notFound("アンケート");
        return q;
    }

    JsonObject followUp(Account a, int id) {
        Questionnaire q = questionnaire(followUps, a, id);
        Map<String, JsonObject> answers = new HashMap<>();
        if (q.answers != null) for (JsonElement e : Json.list(q.answers, "answers")) answers.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        List<JsonObject> questions = new ArrayList<>();
        Object[][] template = {{1, "1", "お薬は飲みやすいですか", "気になることがあればご記入ください", "はい", "いいえ", List.of()},
                {2, "2", "飲み忘れはありましたか", "", "", "", List.of("ない", "ときどきある", "よくある")},
                {3, "4", "薬剤師への質問", "自由にご記入ください", "", "", List.of()}};
        for (Object[] t : template) {
            JsonObject ans = answers.get(String.valueOf(t[0]));
            questions.add(obj("id", t[0], "type_code", t[1], "title", t[2], "placeholder", t[3], "boolean_true_text", t[4],
                    "boolean_false_text", t[5], "choices", t[6], "answer", ans == null ? null : obj("id", String.valueOf(t[0]),
                            "selected_boolean", bool(ans, "selected_boolean"), "selected_choices", ans.has("selected_choices") && ans.get("selected_choices").isJsonArray() ? ans.get("selected_choices") : Json.arr(List.of()),
                            "inputted_text", str(ans, "inputted_text"))));
        }
        return obj("patient_name", patients.containsKey(q.patientId) ? patients.get(q.patientId).name() : "", "answered", q.answers != null,
                "description", "お薬を飲み始めてからの様子を教えてください。", "questions", questions);
    }

    void answerFollowUp(Account a, int id, JsonObject body) {
        Questionnaire q = questionnaire(followUps, a, id);
        if (q.answers != null) throw invalid("回答済みです");
        if (Json.list(body, "answers").isEmpty()) throw invalid("回答がありません");
        q.answers = body;
    }

    JsonObject dysphagia(Account a, int id) {
        Questionnaire q = questionnaire(dysphagias, a, id);
        Map<String, String> chosen = new HashMap<>();
        if (q.answers != null) for (JsonElement e : Json.list(q.answers, "answers")) chosen.put(str(e.getAsJsonObject(), "question_item_id"), str(e.getAsJsonObject(), "choice_id"));
        String[] titles = {"錠剤を飲み込みにくいと感じますか", "食事中にむせることがありますか"};
        List<JsonObject> questions = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            String qid = String.valueOf(i + 1);
            questions.add(obj("id", i + 1, "title", titles[i], "choices", List.of(obj("id", 1, "content", "はい"), obj("id", 2, "content", "いいえ")),
                    "answered_choice_id", chosen.get(qid) == null ? null : Integer.valueOf(chosen.get(qid))));
        }
        return obj("patient_name", patients.containsKey(q.patientId) ? patients.get(q.patientId).name() : "", "description", "飲み込みの状態について教えてください。",
                "answered", q.answers != null, "questions", questions);
    }

    JsonObject answerDysphagia(Account a, int id, JsonObject body) {
        Questionnaire q = questionnaire(dysphagias, a, id);
        if (Json.list(body, "answers").isEmpty()) throw invalid("回答がありません");
        q.answers = body;
        JsonObject answered = dysphagia(a, id);
        answered.add("questions", Json.arr(List.of())); // no further questions follow the answers
        return answered;
    }

    JsonObject videoChat(Account a, int id) {
        boolean mine = messages.values().stream().anyMatch(m -> m.accountId == a.id && m.refs.has("video_chat") && integer(Json.object(m.refs, "video_chat"), "id") == id);
        String[] v = videoChats.get(id);
        if (v == null || !mine) throw notFound("ビデオ通話");
        return obj("token", v[0], "session_id", v[1]);
    }

    /** The queue moves on by one number a minute since it was last looked at. */
    JsonObject tickets(Account a, int shopId) {
        Seed.Shop s = shop(shopId);
        Queue q = queues.get(shopId);
        if (q == null) throw invalid("この薬局は順番受付に対応していません");
        long steps = Duration.between(q.advanced, Instant.now()).toMinutes();
        // Each whole minute since the last advance moves one number from waiting to ready. Any
        // advance resets the time, so 150 seconds moves two numbers and the spare 30 seconds are
        // lost. The ready list keeps only its last three numbers.
        for (long i = 0; i < steps && !q.waiting.isEmpty(); i++) q.ready.add(q.waiting.remove(0));
        if (steps > 0) q.advanced = Instant.now();
        while (q.ready.size() > 3) q.ready.remove(0);
        return obj("current_time", now().format(DateTimeFormatter.ofPattern("HH:mm")), "shop_name", s.fullName(),
                "ready_ticket_numbers", q.ready, "waiting_ticket_numbers", q.waiting, "patient_subscribed_number", a.tickets.get(shopId));
    }

    JsonObject subscribeTicket(Account a, int shopId, JsonObject body) {
        Queue q = queues.get(shopId);
        String number = str(body, "number");
        if (q == null || number == null || !(q.waiting.contains(number) || q.ready.contains(number))) throw invalid("その番号は受付されていません");
        a.tickets.put(shopId, number);
        return tickets(a, shopId);
    }

    JsonObject unsubscribeTicket(Account a, int shopId) {
        a.tickets.remove(shopId);
        return tickets(a, shopId);
    }

    // ---- notebook sharing with pharmacies ----

    JsonObject presentNotebook(Account a, int patientId) {
        Patient p = patient(a, patientId);
        p.oneTimeCode = digits(6);
        return obj("one_time_code", p.oneTimeCode);
    }

    void presentNotebookToShop(Account a, int patientId, JsonObject body) {
        Patient p = patient(a, patientId);
        p.presentedShops.add(favorite(a, Objects.requireNonNull(integer(body, "shop_id"), "shop_id")).shop.id());
    }

    /** Subscriptions wait for the pharmacy, which approves them a minute after the request. */
    JsonObject autoRegistrationPatients(Account a, int shopId) {
        if (!favorite(a, shopId).shop.autoRegistration()) throw invalid("この薬局は自動登録に対応していません");
        List<JsonObject> subscribed = new ArrayList<>(), requestable = new ArrayList<>();
        for (Patient p : patientsOf(a)) {
            Instant since = p.autoRegistration.get(shopId);
            if (since == null) requestable.add(obj("patient_id", p.id, "patient_name", p.name()));
            else subscribed.add(obj("patient_id", p.id, "patient_name", p.name(),
                    "status", since.plusSeconds(60).isBefore(Instant.now()) ? "approved" : "waiting"));
        }
        return obj("subscribed_patients", subscribed, "requestable_patients", requestable);
    }

    JsonObject subscribeAutoRegistration(Account a, int shopId, JsonObject body) {
        favorite(a, shopId);
        List<Integer> ids = Json.list(body, "patient_ids").stream().map(JsonElement::getAsInt).toList();
        if (ids.isEmpty()) throw invalid("利用者を選択してください");
        // putIfAbsent keeps the first request time, so asking again does not restart the wait.
        ids.forEach(id -> patient(a, id).autoRegistration.putIfAbsent(shopId, Instant.now()));
        return obj("patient_ids", ids);
    }

    void cancelAutoRegistration(Account a, int shopId, JsonObject body) {
        favorite(a, shopId);
        patient(a, Objects.requireNonNull(integer(body, "patient_id"), "patient_id")).autoRegistration.remove(shopId);
    }

    // ---- Mynaportal ----

    /** The portal's linkage page (the app's ApiConsts.MYNAPORTAL_LINKAGE): a one-time code for the patient, which the app hands in as its token. */
    String linkageCode(Integer patientId) {
        if (patientId == null || !patients.containsKey(patientId)) throw notFound("利用者");
        String code = token().substring(0, 16);
        linkageCodes.put(code, patientId);
        log.println("  Mynaportal linkage code for patient " + patientId + ": " + code);
        return code;
    }

    void mynaportalToken(Account a, int patientId, JsonObject body) {
        require(body, "code");
        patient(a, patientId);
        // remove consumes the code even when it belongs to another patient and the check fails.
        if (!Objects.equals(linkageCodes.remove(str(body, "code")), patientId)) throw invalid("code", "マイナポータルの連携コードが正しくありません");
        patient(a, patientId).mynaportalLinked = true;
    }

    JsonObject importTransaction(Account a, int patientId) {
        if (!patient(a, patientId).mynaportalLinked) throw new Fail(400, "unable_to_access_mynaportal_api", "マイナポータルと連携されていません");
        String slug = token().substring(0, 12);
        importTransactions.put(slug, patientId);
        return obj("mynaportal_import_result", obj("count", mynaportalPending(patient(a, patientId)).size(), "slug", slug));
    }

    /** The dispensings the portal holds for the patient (Seed.MYNAPORTAL) that no notebook imported from it has yet, as notebooks. */
    List<JsonObject> mynaportalPending(Patient p) {
        List<JsonObject> list = new ArrayList<>();
        for (Object[] d : Seed.MYNAPORTAL) {
            String day = LocalDate.now(ZONE).minusDays((Integer) d[0]).format(DateTimeFormatter.BASIC_ISO_DATE);
            // Only entries with the exact flow mynaportal_api count as imported, so entries from
            // XML files do not suppress the portal's own entries for the same day.
            if (notebooks.values().stream().noneMatch(n -> n.patientId == p.id && n.flow.equals("mynaportal_api") && day.equals(str(n.param, "date")))) {
                list.add(obj("date", day, "medicine_type", "0", "title", d[1], "prescription_jahis", "5," + day + ",1\r\n11," + d[1]
                        + ",,,,,,,1\r\n201,1," + d[2] + ",1,錠,1,,1\r\n301,1," + d[3] + "," + d[4] + ",日分,1,,,1"));
            }
        }
        return list;
    }

    void commitImport(Account a, int patientId, String slug) {
        patient(a, patientId);
        // The slug is removed whatever the outcome, so each slug commits at most once.
        if (!Objects.equals(importTransactions.remove(slug), patientId)) throw notFound("取込");
        LocalDate today = LocalDate.now(ZONE);
        imported.put(slug, new Imported(slug, patientId, "mynaportal_api", today.minusMonths(36).toString().substring(0, 7),
                today.toString().substring(0, 7), today.toString()));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><MedicalNotebook patient=\"" + patientId + "\">");
        for (JsonObject n : mynaportalPending(patient(a, patientId))) {
            createNotebook(a, patientId, n, "mynaportal_api", true);
            String[] lines = str(n, "prescription_jahis").split("\r\n"), medicine = lines[2].split(","), usage = lines[3].split(",");
            xml.append("<Dispensing date=\"").append(str(n, "date")).append("\" pharmacy=\"").append(str(n, "title"))
                    .append("\"><Medicine name=\"").append(medicine[2]).append("\" usage=\"").append(usage[2]).append("\" days=\"").append(usage[3])
                    .append("\"/></Dispensing>");
        }
        storeFile("xml-" + slug, "application/xml", xml.append("</MedicalNotebook>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A Mynaportal XML file (as commitImport writes it): each Dispensing with its Medicines becomes a notebook entry of the patient. */
    void importXmlFile(Account a, int patientId, StoredFile xml) {
        patient(a, patientId);
        if (xml == null || xml.data().length == 0) throw invalid("ファイルがありません");
        org.w3c.dom.NodeList dispensings;
        try {
            dispensings = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new java.io.ByteArrayInputStream(xml.data())).getElementsByTagName("Dispensing");
        } catch (Exception e) {
            dispensings = null;
        }
        if (dispensings == null || dispensings.getLength() == 0) throw invalid("お薬手帳のXMLファイルとして読み込めませんでした");
        for (int i = 0; i < dispensings.getLength(); i++) {
            org.w3c.dom.Element d = (org.w3c.dom.Element) dispensings.item(i);
            String day = d.getAttribute("date"), pharmacy = d.getAttribute("pharmacy");
            StringBuilder jahis = new StringBuilder("5," + day + ",1\r\n11," + pharmacy + ",,,,,,,1\r\n");
            org.w3c.dom.NodeList medicines = d.getElementsByTagName("Medicine");
            for (int m = 0; m < medicines.getLength(); m++) {
                org.w3c.dom.Element medicine = (org.w3c.dom.Element) medicines.item(m);
                jahis.append("201,").append(m + 1).append(',').append(medicine.getAttribute("name")).append(",1,錠,1,,1\r\n");
                // Each drug group's usage line (record 301), which every notebook page reads; the file may not say it
                jahis.append("301,").append(m + 1).append(',').append(medicine.getAttribute("usage")).append(',').append(medicine.getAttribute("days"))
                        .append(medicine.getAttribute("days").isEmpty() ? "," : ",日分").append(",1,,,1\r\n");
            }
            createNotebook(a, patientId, obj("date", day, "medicine_type", "0", "title", pharmacy, "prescription_jahis", jahis.toString()),
                    "mynaportal_xml_file_import", true);
        }
        String slug = token().substring(0, 12);
        imported.put(slug, new Imported(slug, patientId, "file_import", null, null, LocalDate.now(ZONE).toString()));
        files.put("xml-" + slug, xml);
    }

    JsonObject importedFiles(Account a, int patientId) {
        patient(a, patientId);
        return obj("imported_xml_files", imported.values().stream().filter(i -> i.patientId() == patientId)
                .map(i -> obj("import_period_begin_month", i.begin(), "import_period_end_month", i.end(), "imported_on", i.importedOn(),
                        "import_from_type", i.type(), "slug", i.slug())).toList());
    }

    JsonObject importedFileUrl(Account a, int patientId, String slug, String base) {
        patient(a, patientId);
        Imported i = imported.get(slug);
        if (i == null || i.patientId() != patientId) throw notFound("ファイル");
        return obj("xml_file_url", base + "/stub/files/xml-" + slug);
    }
}
