package stubserver;

import static stubserver.Json.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A small stand-in for the app's backend, on MockWebServer. It routes on method and path only (the app's
 * okusuri.api.url setting sends every API host here) and answers from {@link State}.
 *
 * <p>Run: {@code java stubserver.StubServer [port]} (default 8080). Access tokens live 30 minutes unless
 * {@code -Dstubserver.accessTokenSeconds=N} says otherwise.
 */
public final class StubServer {
    private static final String V1 = "/api/v1";

    /** What a route receives: path parameters, query, JSON body or multipart form, the caller's account. */
    static final class Call {
        final RecordedRequest request;
        final Map<String, String> params = new HashMap<>();
        final JsonObject body;
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, State.StoredFile> files = new LinkedHashMap<>();
        final String base;
        State.Session session;
        State.Account account;

        Call(RecordedRequest request) throws IOException {
            this.request = request;
            HttpUrl url = request.getRequestUrl();
            String host = request.getHeader("Host");
            base = url.scheme() + "://" + (host != null ? host : url.host() + ":" + url.port());
            Buffer raw = request.getBody();
            MediaType type = request.getHeader("Content-Type") == null ? null : MediaType.parse(request.getHeader("Content-Type"));
            if (type != null && "multipart".equals(type.type())) {
                try (MultipartReader reader = new MultipartReader(raw, type.parameter("boundary"))) {
                    for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                        String disposition = part.headers().get("Content-Disposition");
                        Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(disposition == null ? "" : disposition);
                        if (!name.find()) continue;
                        byte[] data = part.body().readByteArray();
                        if (disposition.contains("filename=")) {
                            String partType = part.headers().get("Content-Type");
                            files.put(name.group(1), new State.StoredFile(partType == null ? "application/octet-stream" : partType, data));
                        } else {
                            form.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                        }
                    }
                }
                body = new JsonObject();
            } else {
                body = Json.parse(raw.readUtf8());
            }
        }

        int id(String name) {
            return Integer.parseInt(params.get(name));
        }

        String p(String name) {
            return params.get(name);
        }

        String q(String name) {
            return request.getRequestUrl().queryParameter(name);
        }

        Integer qInt(String name) {
            String v = q(name);
            return v == null || v.isBlank() ? null : Integer.valueOf(v);
        }
    }

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {
    }

    /** A plain answer for the /stub pages a person opens from the server log or the app's web views. */
    record Page(String contentType, byte[] body) {
    }

    /** A page that sends the browser on (302) to the location, e.g. back into the app. */
    record Redirect(String location) {
    }

    private final State state;
    private final PrintStream log;
    private final List<Route> routes = new ArrayList<>();
    private final MockWebServer server = new MockWebServer();

    private StubServer(PrintStream log, Duration accessTokenLifetime) {
        this.log = log;
        this.state = new State(log, accessTokenLifetime);
        registerRoutes(state);
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        Duration lifetime = Duration.ofSeconds(Long.getLong("stubserver.accessTokenSeconds", 1800));
        StubServer s = new StubServer(System.out, lifetime);
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.serve(request);
            }
        });
        s.server.start(InetAddress.getByName("127.0.0.1"), port);
        return s;
    }

    /** The base URL to give the app as -Dokusuri.api.url, e.g. http://127.0.0.1:8080. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The one-time pass code the server issued last (printed too), or null. */
    public String lastPassCode() {
        synchronized (state) {
            return state.lastPassCode;
        }
    }

    /** The e-mail confirmation link the server sent last (printed too), or null. */
    public String lastConfirmLink() {
        synchronized (state) {
            return state.lastConfirmLink;
        }
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer listening on " + s.url());
        System.out.println("  pharmacies: " + String.join(", ", Seed.SHOPS.stream().map(x -> x.code() + " " + x.fullName()).toList()));
        Thread.currentThread().join();
    }

    // ---- dispatch ----

    private MockResponse serve(RecordedRequest request) {
        String method = request.getMethod();
        String path = request.getRequestUrl().encodedPath().replaceAll("/{2,}", "/");
        MockResponse response;
        synchronized (state) {
            response = route(method, path, request);
        }
        log.println(method + " " + request.getPath() + " " + response.getStatus().split(" ")[1]);
        return response;
    }

    private MockResponse route(String method, String path, RecordedRequest request) {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method().equals(method)) continue;
            try {
                Call c = new Call(request);
                for (int i = 0; i < r.names().size(); i++) {
                    c.params.put(r.names().get(i), HttpUrl.parse("http://x/" + m.group(i + 1)).pathSegments().get(0));
                }
                if (r.auth()) {
                    c.session = state.authenticate(request.getHeader("Authorization"));
                    c.account = state.accounts.get(c.session.accountId());
                }
                Object result = r.handler().handle(c);
                if (result instanceof Redirect redirect) return new MockResponse().setResponseCode(302).setHeader("Location", redirect.location());
                if (result instanceof Page page) {
                    return new MockResponse().setResponseCode(200).setHeader("Content-Type", page.contentType()).setBody(new Buffer().write(page.body()));
                }
                return json(200, result == null ? new JsonObject() : (JsonElement) result);
            } catch (State.Fail f) {
                return json(f.status, Json.error(f.field, f.errorType, f.getMessage()));
            } catch (IllegalArgumentException | NullPointerException | java.time.DateTimeException e) {
                return json(400, Json.error("default", "リクエストの内容が正しくありません: " + e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace(log);
                return json(500, Json.error("unable_to_process_request", String.valueOf(e)));
            }
        }
        return json(pathKnown ? 405 : 404, Json.error(null, method + " " + path + " はありません"));
    }

    private static MockResponse json(int status, JsonElement body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.GSON.toJson(body));
    }

    private void add(String method, String path, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
    }

    /** An endpoint anyone may call. */
    private void open(String method, String path, Handler h) {
        add(method, path, false, h);
    }

    /** An endpoint that needs a valid access token (401 otherwise, which makes the app refresh and retry). */
    private void authed(String method, String path, Handler h) {
        add(method, path, true, h);
    }

    private static Page text(String s) {
        return new Page("text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    // ---- endpoints (paths as in app/api/*.kt, without their hosts) ----

    private void registerRoutes(State st) {
        // start, sign-in and registration
        authed("GET", V1 + "/top", c -> st.top(c.account));
        open("POST", V1 + "/app/account/auth/password", c -> st.passwordAuth(c.body));
        open("POST", V1 + "/app/account/auth/onetime_pass_code", c -> st.oneTimePassCode(c.body));
        open("POST", V1 + "/app/account/auth/two_factor_authentications/{tfa_token}/resend_onetime_pass_code", c -> {
            st.resendPassCode(c.p("tfa_token"));
            return null;
        });
        open("POST", V1 + "/refresh", c -> st.refresh(c.body));
        open("POST", V1 + "/accounts", c -> st.createAccount(c.body));
        authed("POST", V1 + "/account/backups/resend", c -> {
            st.resendBackup(c.account, c.body, c.base);
            return null;
        });
        authed("POST", V1 + "/account/backups", c -> {
            st.backup(c.account, c.body, c.base);
            return null;
        });
        open("POST", V1 + "/account/password_reset", c -> {
            st.resetPassword(c.body);
            return null;
        });
        open("GET", V1 + "/apocreat/shops", c -> st.searchShops(c.q("latitude"), c.q("longitude")));
        open("GET", V1 + "/kfc_connection_tokens/{token}/shop", c -> st.connectionTokenShop(c.p("token")));
        open("GET", V1 + "/kfc_connection_tokens/{token}", c -> st.connectionToken(c.p("token")));
        authed("POST", V1 + "/favorite_shops", c -> st.addFavorite(c.account, Json.integer(c.body, "shop_id")));
        authed("DELETE", V1 + "/favorite_shops/{id}", c -> {
            st.deleteFavorite(c.account, c.id("id"));
            return null;
        });
        authed("PUT", V1 + "/account/fcm_connection", c -> {
            State.require(c.body, "fcm_token");
            c.account.fcmToken = Json.str(c.body, "fcm_token");
            return null;
        });
        authed("PUT", V1 + "/firebase_dynamic_links/connection", c -> {
            State.require(c.body, "portal_prescription_mobile_app_connection_token");
            c.account.connectionToken = Json.str(c.body, "portal_prescription_mobile_app_connection_token");
            return null;
        });
        open("GET", V1 + "/service", c -> null);

        // my page: account and patients
        authed("GET", V1 + "/account", c -> st.account(c.account));
        authed("DELETE", V1 + "/account", c -> {
            st.deleteAccount(c.account);
            return null;
        });
        authed("POST", V1 + "/account/emails", c -> {
            st.setEmail(c.account, Json.str(c.body, "email"), c.base);
            return null;
        });
        authed("PATCH", V1 + "/account/password", c -> {
            st.changePassword(c.account, c.body);
            return null;
        });
        authed("DELETE", V1 + "/account/sessions", c -> {
            st.endSession(c.session);
            return null;
        });
        authed("POST", V1 + "/patients", c -> st.addPatient(c.account, c.body));
        authed("PATCH", V1 + "/patients/{id}", c -> {
            st.updatePatient(c.account, c.id("id"), c.body);
            return null;
        });
        authed("DELETE", V1 + "/patients/{id}", c -> {
            st.deletePatient(c.account, c.id("id"));
            return null;
        });
        authed("GET", V1 + "/in_app_review", c -> {
            boolean available = !c.account.reviewOffered && st.prescriptions.values().stream().anyMatch(p -> p.accountId == c.account.id);
            c.account.reviewOffered |= available;
            return obj("available", available);
        });

        // medicine notebooks
        authed("GET", V1 + "/medical_notebooks", c -> st.notebooks(c.account));
        authed("POST", V1 + "/patients/{patient_id}/medical_notebooks/bulk_import", c -> st.bulkImport(c.account, c.id("patient_id"), c.body));
        authed("POST", V1 + "/patients/{patient_id}/medical_notebooks/xml_import", c -> {
            st.importXmlFile(c.account, c.id("patient_id"), c.files.get("xml_file"));
            return null;
        });
        authed("POST", V1 + "/patients/{patient_id}/medical_notebooks", c ->
                st.createNotebook(c.account, c.id("patient_id"), Json.object(c.body, "notebook"), Json.str(c.body, "register_flow_type"), false));
        authed("PATCH", V1 + "/medical_notebooks/{notebook_id}/memo", c -> {
            st.setNotebookMemo(st.ownNotebook(c.account, c.id("notebook_id")), Json.str(c.body, "memo"));
            return null;
        });
        authed("PATCH", V1 + "/medical_notebooks/{notebook_id}", c -> {
            State.Notebook n = st.ownNotebook(c.account, c.id("notebook_id"));
            JsonObject notebook = Json.object(c.body, "notebook");
            State.require(notebook, "date", "medicine_type");
            notebook.entrySet().forEach(e -> n.param.add(e.getKey(), e.getValue())); // fields not sent stay
            return null;
        });
        authed("DELETE", V1 + "/medical_notebooks/{notebook_id}", c -> {
            st.notebooks.remove(st.ownNotebook(c.account, c.id("notebook_id")).id);
            return null;
        });
        authed("PATCH", V1 + "/patients/{patient_id}/medical_notebook/memo", c -> {
            st.patient(c.account, c.id("patient_id")).memo = Json.str(c.body, "memo");
            return null;
        });
        authed("PUT", V1 + "/mynaportal/patients/{patient_id}/duplicated_medical_notebooks", c ->
                st.createNotebook(c.account, c.id("patient_id"), Json.object(c.body, "notebook"), "qr", true));
        authed("POST", V1 + "/patients/{patient_id}/present_medical_notebook/not_registered_shop", c -> st.presentNotebook(c.account, c.id("patient_id")));
        authed("POST", V1 + "/patients/{patient_id}/present_medical_notebook/registered_shop", c -> {
            st.presentNotebookToShop(c.account, c.id("patient_id"), c.body);
            return null;
        });
        authed("PATCH", V1 + "/shops/{shop_id}/medical_notebook/always_presentation", c -> {
            st.favorite(c.account, c.id("shop_id")).alwaysPresent = Json.bool(c.body, "present");
            return null;
        });
        authed("GET", V1 + "/shops/{shop_id}/medical_notebook_auto_registration/patients", c -> st.autoRegistrationPatients(c.account, c.id("shop_id")));
        authed("POST", V1 + "/shops/{shop_id}/medical_notebook_auto_registration/subscriptions", c ->
                st.subscribeAutoRegistration(c.account, c.id("shop_id"), c.body));
        authed("POST", V1 + "/shops/{shop_id}/medical_notebook_auto_registration/cancellations", c -> {
            st.cancelAutoRegistration(c.account, c.id("shop_id"), c.body);
            return null;
        });

        // medicine alarms and taking records
        authed("GET", V1 + "/scheduled_alarms", c -> st.scheduledAlarms(c.account));
        authed("GET", V1 + "/patients/{patient_id}/medicine_alarm_settings", c -> st.alarmSetting(c.account, c.id("patient_id")));
        authed("GET", V1 + "/patients/{patient_id}/alarmed_medicines/default", c ->
                st.alarmDefault(c.account, c.id("patient_id"), c.qInt("medical_notebook_medicine_id")));
        authed("POST", V1 + "/patients/{patient_id}/alarmed_medicines", c -> st.registerAlarm(c.account, c.id("patient_id"), c.body));
        authed("GET", V1 + "/patients/{patient_id}/alarmed_medicines/{id}", c ->
                State.alarmBody(st.alarm(c.account, c.id("patient_id"), c.id("id"))));
        authed("PATCH", V1 + "/patients/{patient_id}/alarmed_medicines/{id}", c -> st.updateAlarm(c.account, c.id("patient_id"), c.id("id"), c.body));
        authed("DELETE", V1 + "/patients/{patient_id}/alarmed_medicines/{id}", c -> st.deleteAlarm(c.account, c.id("patient_id"), c.id("id")));
        authed("GET", V1 + "/account/alarm_times", c -> obj("alarm_times", c.account.alarmTimes));
        authed("PUT", V1 + "/account/alarm_times", c -> st.setAlarmTimes(c.account, c.body));
        authed("GET", V1 + "/patients/{patient_id}/taking_medicine_schedules", c -> st.takingSchedules(c.account, c.id("patient_id"), c.q("date")));
        authed("PATCH", V1 + "/taking_scheduled_medicines/{id}", c -> {
            st.setTakingStatus(c.account, c.id("id"), c.body);
            return null;
        });
        authed("POST", V1 + "/taking_medicine_schedules/{id}/medicines/bulk_taken", c -> {
            st.takeAll(c.account, c.id("id"));
            return null;
        });
        authed("PUT", V1 + "/taking_medicine_schedules/{id}/memo", c -> {
            st.setScheduleMemo(c.account, c.id("id"), c.body);
            return null;
        });
        authed("GET", V1 + "/patients/{patient_id}/medical_chart", c -> {
            State.Patient p = st.patient(c.account, c.id("patient_id"));
            return p.chart != null ? p.chart : obj("patient_id", p.id, "answers", null);
        });
        authed("PUT", V1 + "/patients/{patient_id}/medical_chart", c -> {
            st.patient(c.account, c.id("patient_id")).chart = c.body;
            return null;
        });

        // pharmacies: chat, messages, announcements, tickets, opening times
        open("GET", V1 + "/shops/{code}", c -> st.shopByCode(c.p("code")));
        authed("GET", V1 + "/top/new_arrivals", c -> st.newArrivals(c.account));
        authed("DELETE", V1 + "/top/new_arrivals", c -> {
            c.account.arrivalsClearedAt = State.now();
            return null;
        });
        authed("GET", V1 + "/shops/{id}/chat", c -> st.chat(c.account, c.id("id"), c.q("last_updated_at")));
        authed("GET", V1 + "/shops/{id}/messages", c -> st.messages(c.account, c.id("id"), c.qInt("last_message_id")));
        authed("POST", V1 + "/shops/{id}/messages", c -> st.postMessage(c.account, c.id("id"), c.form, c.files.get("file")));
        authed("POST", V1 + "/shops/{shop_id}/messages/file_urls", c -> st.messageFileUrls(c.account, c.body, c.base));
        authed("DELETE", V1 + "/messages/{id}", c -> {
            st.deleteMessage(c.account, c.id("id"));
            return null;
        });
        authed("POST", V1 + "/shops/{id}/read_messages", c -> {
            st.readMessages(c.account, c.id("id"), c.body);
            return null;
        });
        authed("GET", V1 + "/shops/{id}/announcements", c -> st.announcements(c.account, c.id("id"), c.q("until")));
        authed("GET", V1 + "/announcements/{id}", c -> st.announcementDetail(c.account, c.id("id"), c.base));
        authed("POST", V1 + "/announcements/{id}/read_announcements", c -> st.readAnnouncement(c.account, c.id("id")));
        authed("GET", V1 + "/follow_up_questions/{id}", c -> st.followUp(c.account, c.id("id")));
        authed("POST", V1 + "/follow_up_questions/{id}/follow_up_answers", c -> {
            st.answerFollowUp(c.account, c.id("id"), c.body);
            return null;
        });
        authed("GET", V1 + "/dysphagia_questions/{id}", c -> st.dysphagia(c.account, c.id("id")));
        authed("POST", V1 + "/dysphagia_questions/{id}/dysphagia_answers", c -> st.answerDysphagia(c.account, c.id("id"), c.body));
        authed("GET", V1 + "/video_chats/{id}", c -> st.videoChat(c.account, c.id("id")));
        authed("GET", V1 + "/numbering/shops/{shop_id}/tickets", c -> st.tickets(c.account, c.id("shop_id")));
        authed("POST", V1 + "/numbering/shops/{shop_id}/tickets/subscription", c -> st.subscribeTicket(c.account, c.id("shop_id"), c.body));
        authed("DELETE", V1 + "/numbering/shops/{shop_id}/tickets/subscription", c -> st.unsubscribeTicket(c.account, c.id("shop_id")));
        authed("POST", V1 + "/shops/{id}/check_in", c -> {
            st.checkIn(c.account, c.id("id"));
            return null;
        });
        authed("GET", V1 + "/shops/{shopId}/opening_times", c -> st.openingTimes(c.id("shopId")));

        // prescriptions, questionnaire, payments, medicine catalogues
        authed("GET", V1 + "/enquete_items", c -> st.enqueteItems(c.account, c.qInt("patient_id")));
        authed("POST", V1 + "/prescriptions", c -> st.sendPrescription(c.account, c.form, c.files, c.base));
        authed("GET", V1 + "/prescriptions", c -> st.prescriptionHistory(c.account, c.qInt("patient_id")));
        authed("GET", V1 + "/prescriptions/{id}", c -> st.prescriptionDetail(c.account, c.id("id"), c.base));
        authed("GET", V1 + "/payments", c -> st.payments(c.account, c.base));
        authed("GET", V1 + "/payments/{billingCode}", c -> st.paymentDetail(c.account, c.p("billingCode"), c.base));
        authed("GET", V1 + "/medicines", c -> st.medicines(c.q("keyword")));
        authed("GET", V1 + "/otc_medicines", c -> st.otcMedicine(c.q("jan_code")));
        authed("GET", V1 + "/siori_medicines", c -> st.sioriMedicines(c.q("keyword")));

        // Mynaportal
        authed("POST", V1 + "/mynaportal/patients/{patient_id}/tokens", c -> {
            st.mynaportalToken(c.account, c.id("patient_id"), c.body);
            return null;
        });
        authed("POST", V1 + "/mynaportal/patients/{patient_id}/medical_notebook_xml_file_import_transactions/{slug}/commit", c -> {
            st.commitImport(c.account, c.id("patient_id"), c.p("slug"));
            return null;
        });
        authed("POST", V1 + "/mynaportal/patients/{patient_id}/medical_notebook_xml_file_import_transactions", c ->
                st.importTransaction(c.account, c.id("patient_id")));
        authed("GET", V1 + "/mynaportal/patients/{patient_id}/medical_notebook_imported_xml_files/{slug}", c ->
                st.importedFileUrl(c.account, c.id("patient_id"), c.p("slug"), c.base));
        authed("GET", V1 + "/mynaportal/patients/{patient_id}/medical_notebook_imported_xml_files", c -> st.importedFiles(c.account, c.id("patient_id")));

        // pages a person opens: e-mail confirmation link, payment page, stored files (images, XML)
        open("GET", "/stub/account/confirm/{token}", c -> text(st.confirm(c.p("token"))));
        open("GET", "/stub/payments/{code}/pay", c -> text(st.pay(c.p("code"))));
        // the Mynaportal linkage page: the patient's code, handed back to the app as the portal does
        open("GET", "/mynaportal_linkage/confirmation", c ->
                new Redirect("apocreat-okusuri://mynaportal_confirmation_succeeded?code=" + st.linkageCode(c.qInt("patient_id"))));
        // what a pharmacy does from its own system: write in a user's chat (as that user's token names it), publish an announcement
        authed("POST", "/stub/shops/{id}/messages", c -> {
            st.pharmacyMessage(c.account, c.id("id"), c.body);
            return null;
        });
        open("POST", "/stub/shops/{id}/announcements", c -> {
            ZonedDateTime at = State.time(Json.str(c.body, "published_at"));
            st.publish(st.nextId(), st.shop(c.id("id")).id(), Json.str(c.body, "title"), Json.str(c.body, "content"), at != null ? at : State.now(),
                    Json.list(c.body, "files").stream().map(e -> e.getAsString()).toList());
            return null;
        });
        open("GET", "/stub/shops/{id}/check_ins", c -> obj("check_ins", st.checkIns.getOrDefault(c.id("id"), List.of())));
        open("GET", "/stub/files/{key}", c -> {
            State.StoredFile f = st.files.get(c.p("key"));
            if (f == null) throw State.notFound("ファイル");
            return new Page(f.contentType(), f.data());
        });
    }
}
