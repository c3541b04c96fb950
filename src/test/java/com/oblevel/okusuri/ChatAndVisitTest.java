/*
 * Drives the app's pharmacy screens end to end under Robolectric, against a local stub server that
 * each test fills over HTTP with messages, announcements and bills before it opens the screens.
 * setUp signs in, makes shop 101 a favourite, opens Home on the primary-care tab and empties the
 * started-activity queue, so Screens.nextStarted in a test sees only the activities that test
 * starts. Robolectric records started activities without launching them, so the tests build each
 * one by hand through open and pass results back with receiveResult. await idles the main looper
 * and sleeps until a check passes, and get reads the server's state to confirm what the screens
 * sent.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.press;
import static com.oblevel.okusuri.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.camera.CameraActivity;
import com.oblevel.okusuri.ui.chat.ChatActivity;
import com.oblevel.okusuri.ui.chat.dysphagia.DysphagiaEnqueteActivity;
import com.oblevel.okusuri.ui.chat.followUp.FollowUpEnqueteActivity;
import com.oblevel.okusuri.ui.chat.payment.PaymentActivity;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.viewer.PdfUrlViewerActivity;
import com.oblevel.okusuri.ui.webView.ImagePreviewActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** From Home's pharmacy card: chat with the pharmacy, its announcements and their files, its wait list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded and drawn
public class ChatAndVisitTest {
    /**
     * The pharmacy name on Home's card: setUp waits for it, the chat's title must equal it, and
     * the video call's subtitle is formatted with it.
     */
    private static final String NAME = "みどり薬局 新宿駅前店";
    /**
     * The rule supplies the stub server that every test fills and reads through the /stub and /api
     * paths.
     */
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;
    /**
     * Token from signing in, sent with every post and get so the server answers as this user.
     */
    private String access;
    /**
     * Home on the primary-care tab; openChat starts from its pharmacy card each time.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
        // The application companion is static and shared by every test in the process, so its
        // calendar is reset here before any screen is built.
        BaseApplication.Companion.setCalendar(null);
        access = Screens.signedIn(server);
        // Every path in the tests names shop 101, and Home lists it only after it is marked a
        // favourite.
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", access);
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.PrimaryCare)).setup().get();
        Screens.waitFor(home, NAME);
        // Drains the activities Home started while loading, so the first nextStarted in a test
        // returns that test's own activity and not one of these.
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    @After
    public void tearDown() throws Exception {
        // System properties live as long as the JVM, so this one is cleared after each test and
        // cannot reach the next.
        System.clearProperty("okusuri.camera.image");
    }

    /**
     * The pharmacy's message arrives on reload, two sends each show once, and a long press deletes
     * one on screen and on the server.
     */
    @Test
    public void chatSendsTwoTextsAndDeletesOne() throws Exception {
        Activity chat = openChat();
        Screens.waitFor(chat, "オンライン服薬指導のご案内です。");
        // Posting to a /stub path puts a message on the server as if the pharmacy sent it; the
        // chat sees it only after the reload below.
        Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"0\",\"content\":\"お薬の準備ができました\"}", access);
        Screens.tap(chat, R.string.chat_reload);
        Screens.waitFor(chat, "お薬の準備ができました");
        send(chat, "明日受け取りに伺います");
        send(chat, "よろしくお願いします");
        // Exactly one row means the sent text was not drawn twice, once locally and again from the
        // server.
        assertEquals(1, shown(chat, "明日受け取りに伺います").size());

        ((View) shown(chat, "よろしくお願いします").get(0).getParent()).performLongClick();
        // The long press opens a confirm dialog, and its positive button deletes the message.
        Screens.positive(Screens.nextDialog(null));
        await(() -> shown(chat, chat.getString(R.string.message_deleted)).size() == 1);
        assertEquals(0, shown(chat, "よろしくお願いします").size());
        assertNotNull(message("明日受け取りに伺います"));
        assertEquals(null, message("よろしくお願いします"));
        // The server keeps the deleted message in its list with a deleted flag; message() no
        // longer finds it by its text.
        assertTrue(get("/api/v1/shops/101/messages").contains("\"deleted\":true"));
    }

    /**
     * A picture message from the pharmacy is drawn in its row and opens full size in the preview.
     */
    @Test
    public void pharmacysPictureShowsAndOpensInTheViewer() throws Exception {
        // Content type 1 is the picture kind, the same code message(null) looks for.
        Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"1\",\"content\":\"お薬の写真.png\"}", access);
        Activity chat = openChat();
        await(() -> picture(chat) != null);
        picture(chat).performClick();
        Activity preview = open(Screens.nextStarted(app), ImagePreviewActivity.class);
        // Wider than 24 px means a decoded picture and not the small default image.
        await(() -> Screens.all(preview, ImageView.class).stream().anyMatch(v -> v.getDrawable() != null && v.getDrawable().getIntrinsicWidth() > 24));
    }

    /**
     * A PDF message opens in the paging viewer, swipes to page two, and its download menu saves
     * the same bytes the viewer shows.
     */
    @Test
    public void pharmacysPdfPagesInTheViewerAndIsSaved() throws Exception {
        Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"2\",\"content\":\"お薬の説明.pdf\"}", access);
        Activity chat = openChat();
        await(() -> shown(chat, "お薬の説明.pdf").size() == 1);
        press(shown(chat, "お薬の説明.pdf").get(0));
        Intent intent = Screens.nextStarted(app);
        Activity viewer = open(intent, PdfUrlViewerActivity.class);
        androidx.viewpager2.widget.ViewPager2 pager = Screens.all(viewer, androidx.viewpager2.widget.ViewPager2.class).get(0);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
        pager.beginFakeDrag(); // a swipe to the second page
        // Ten drags of a tenth of the width each add up to one full width to the left, enough for
        // the pager to settle on page 1.
        for (int i = 0; i < 10; i++) pager.fakeDragBy(-pager.getWidth() / 10f);
        pager.endFakeDrag();
        await(() -> pager.getCurrentItem() == 1 && Screens.all(pager, ImageView.class).stream()
                .anyMatch(v -> v.isShown() && v.getDrawable() != null && v.getDrawable().getIntrinsicWidth() == 612 * 2));
        shadowOf(viewer).clickMenuItem(R.id.download);
        // Lets the menu's handler run before the DownloadManager shadow is read.
        idle();
        // The system's download manager saves it: the request names the file and the link the viewer showed.
        android.app.DownloadManager downloads = app.getSystemService(android.app.DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        org.robolectric.shadows.ShadowDownloadManager.ShadowRequest save = org.robolectric.shadow.api.Shadow.extract(shadowOf(downloads).getRequest(0));
        assertTrue(save.getDestination().toString().endsWith("/Download/お薬の説明.pdf"));
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(save.getUri().toString()).build()).execute()) {
            // The viewer's cached copy is the cache file whose name is only digits; its bytes must
            // equal those at the link handed to the DownloadManager.
            java.io.File shown = viewer.getCacheDir().listFiles((dir, name) -> name.matches("\\d+"))[0];
            assertTrue(java.util.Arrays.equals(java.nio.file.Files.readAllBytes(shown.toPath()), file.body().bytes()));
        }
    }

    /**
     * A message that arrives by the poll's fetch is scrolled to at the foot of a long list.
     */
    @Test
    public void aMessageThePollFetchesScrollsIntoView() throws Exception {
        // Twenty messages make the list longer than the screen, so a new last row starts out of
        // sight.
        for (int i = 1; i <= 20; i++) Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"0\",\"content\":\"お知らせ " + i + "\"}", access);
        ChatActivity chat = (ChatActivity) openChat();
        RecyclerView list = Screens.all(chat, RecyclerView.class).get(0);
        await(() -> Screens.find(list, "お知らせ 20") != null);
        Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"0\",\"content\":\"お薬の準備ができました\"}", access);
        // The poll's timer runs on the wall clock every two minutes; the test runs the fetch it runs.
        chat.refreshChat();
        await(() -> {
            View row = Screens.find(list, "お薬の準備ができました");
            // With N rows in the adapter the last fully laid-out visible position must be N-1, so
            // the new message is on screen and not merely bound.
            return row != null && ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == list.getAdapter().getItemCount() - 1;
        });
    }

    /**
     * A photo taken through the in-app camera, with the torch switched on, comes back to the chat
     * and is sent as a picture message.
     */
    @Test
    public void photoFromTheCameraIsSentAsAnImageMessage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo(); // the device has a back camera
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        // Without a camera registered with the shadow the device would report none; id 0 is the
        // back-facing one.
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        Activity chat = openChat();
        Screens.waitFor(chat, "オンライン服薬指導のご案内です。");
        Screens.tap(chat, R.string.chat_attach);
        AlertDialog choose = (AlertDialog) Screens.nextDialog(null);
        choose.getListView().performItemClick(null, 0, 0); // take a photo
        Intent cameraIntent = Screens.nextStarted(app);
        assertEquals(CameraActivity.class.getName(), cameraIntent.getComponent().getClassName());
        // The camera activity is given window focus as it would have on a device before it is
        // used.
        Activity camera = Robolectric.buildActivity(CameraActivity.class, cameraIntent).setup().windowFocusChanged(true).get();
        // Twenty idles, each with a 50 ms sleep, give the camera about a second to start.
        for (int i = 0; i < 20; i++) idle();
        View torch = Screens.described(camera.getWindow().getDecorView(), camera.getString(R.string.cameraTorch));
        // The torch's colour before the tap, to compare with the colour after.
        int off = Screens.colour(torch);
        Screens.wordsOnFaces(camera.getWindow().getDecorView());
        Screens.tap(camera, R.string.cameraTorch);
        await(() -> Screens.colour(torch) != off); // its mark shows the light on
        Screens.wordsOnFaces(camera.getWindow().getDecorView());
        Screens.tap(camera, R.string.cameraCapture);
        await(camera::isFinishing);
        // The camera's result goes back to the chat as the system would deliver it.
        shadowOf(chat).receiveResult(cameraIntent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The dialog after the chooser asks to send the photo, and the positive button sends it.
        Screens.positive(Screens.nextDialog(choose));
        // message(null) finds the user's picture message on the server once the upload is done.
        await(() -> message(null) != null);
        await(() -> picture(chat) != null);
    }

    /**
     * Announcements load twenty at a time with no repeats, and a detail's picture and PDF rows
     * read whole and open on two small screens.
     */
    @Test
    @Config(qualifiers = "h640dp") // a list longer than the screen, to scroll to its end; the files are then read on two phones
    public void announcementsPageWithoutRepeatsAndOpenTheirFiles() throws Exception {
        // Item i is published 30-i minutes ago, so item 1 is 29 minutes old and item 23 is 7
        // minutes old; nanoseconds are dropped so each ISO time has whole seconds.
        for (int i = 1; i <= 23; i++) {
            Screens.post(server, "/stub/shops/101/announcements", "{\"title\":\"臨時のお知らせ " + i + "\",\"content\":\"本文\",\"files\":[],"
                    + "\"published_at\":\"" + java.time.ZonedDateTime.now(java.time.ZoneId.of("Asia/Tokyo")).minusMinutes(30 - i).withNano(0)
                    .format(java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME) + "\"}", null);
        }
        Activity chat = openChat();
        await(() -> NAME.contentEquals(chat.getTitle()));
        // The unread mark's colour, read from its drawable's first pixel.
        int unread = android.graphics.BitmapFactory.decodeResource(app.getResources(), R.drawable.ic_favorite_yellow_30dp).getPixel(0, 0);
        // Waits until the alert word on the chat shows that colour, which means unread
        // announcements are waiting.
        await(() -> Integer.valueOf(unread).equals(Screens.wordsOnFaces(chat.getWindow().getDecorView()).get(app.getString(R.string.alert)))); // each of the chat's words on its face
        Screens.tap(chat, R.string.alert);
        Activity list = open(Screens.nextStarted(app), null);
        RecyclerView announcements = Screens.all(list, RecyclerView.class).get(0);
        // Up to forty idles for the first page to arrive; it must hold exactly twenty.
        for (int i = 0; i < 40 && (announcements.getAdapter() == null || announcements.getAdapter().getItemCount() < 20); i++) idle();
        assertEquals(20, announcements.getAdapter().getItemCount());
        // Scrolls 200 px at a time, at most a hundred times, until the next page makes the count
        // reach 25.
        for (int i = 0; i < 100 && announcements.getAdapter().getItemCount() < 25; i++) {
            announcements.scrollBy(0, 200); // a finger moving down the list
            idle();
        }
        // More idles give any repeated page request time to land, so the exact count of 25 shows
        // that no announcement was added twice; the server holds two more than the 23 posted here,
        // including the flu notice opened below.
        for (int i = 0; i < 10; i++) idle();
        assertEquals(25, announcements.getAdapter().getItemCount());

        // The flu notice's row is not bound until its position is on screen, so positions are
        // scrolled to one by one until it appears.
        for (int i = 0; i < 25 && Screens.find(list.getWindow().getDecorView(), "インフルエンザ予防接種のご案内") == null; i++) {
            announcements.scrollToPosition(i);
            idle();
        }
        Screens.click(list, "インフルエンザ予防接種のご案内");
        Intent opened = Screens.nextStarted(app);
        Activity detail = open(opened, null);
        Screens.waitFor(detail, "店頭にてご予約を受け付けております。");
        // Opening the detail marks the notice read on the server; announcement() pages back
        // through the list to find it.
        await(() -> !announcement("インフルエンザ予防接種のご案内").get("unread").getAsBoolean());
        Intent image = null, pdf = null;
        // The same detail intent is opened again on each screen size, after the qualifiers change;
        // the image and pdf intents kept are those from the last size.
        for (String screen : new String[]{"+w320dp-h470dp", "+w360dp-h640dp"}) {
            RuntimeEnvironment.setQualifiers(screen);
            Activity page = open(opened, null);
            // Each file's name reads whole on its row, a picture's beside its thumbnail, and a touch on either opens the file.
            View name = Screens.waitFor(page, "予約の流れ.png");
            ImageView picture = Screens.all((View) name.getParent(), ImageView.class).get(0);
            await(() -> picture.getDrawable() != null && picture.getDrawable().getIntrinsicWidth() > 24);
            Screens.whole(picture);
            Screens.whole(name);
            Screens.whole(Screens.waitFor(page, "予防接種のご案内.pdf"));
            Screens.tap(page, picture, "the picture");
            assertEquals(ImagePreviewActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
            Screens.tap(page, "予約の流れ.png");
            image = Screens.nextStarted(app);
            Screens.tap(page, "予防接種のご案内.pdf");
            pdf = Screens.nextStarted(app);
        }
        Activity preview = open(image, ImagePreviewActivity.class);
        await(() -> Screens.all(preview, ImageView.class).stream().anyMatch(v -> v.getDrawable() != null && v.getDrawable().getIntrinsicWidth() > 24));
        assertEquals(PdfUrlViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The viewer's pages are drawn by PdfRenderer, which the host doesn't have: check the file it downloads.
        try (okhttp3.Response file = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(pdf.getStringExtra("KEY_FILE_URL")).build()).execute()) {
            assertTrue(file.body().string().startsWith("%PDF"));
        }
    }

    @Test
    public void waitListSubscribesAndUnsubscribes() throws Exception {
        Screens.tap(home, R.string.pharmacy_card_wait_list);
        Activity wait = open(Screens.nextStarted(app), null);
        // The wait screen has loaded once a 3 appears on it.
        await(() -> Screens.find(wait.getWindow().getDecorView(), "3") != null);
        Screens.wordsOnFaces(wait.getWindow().getDecorView());
        Screens.click(wait, R.string.makeWaitList);
        android.app.Dialog input = Screens.nextDialog(null);
        Screens.all(input.getWindow().getDecorView(), EditText.class).get(0).setText("3");
        Screens.find(input.getWindow().getDecorView(), app.getString(R.string.ok)).performClick();
        // ticket() reads the subscribed number from the server, so this waits for the server to
        // record it.
        await(() -> "3".equals(ticket()));
        // The latest dialog is kept so nextDialog(before) returns the cancel confirmation that
        // opens after it.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        await(() -> Screens.find(wait.getWindow().getDecorView(), wait.getString(R.string.cancelWaitList)) != null);
        Screens.click(wait, R.string.cancelWaitList);
        Screens.positive(Screens.nextDialog(before));
        await(() -> ticket() == null);
        Screens.post(server, "/api/v1/numbering/shops/101/tickets/subscription", "{\"number\":\"3\"}", access); // from another device
        Screens.tap(wait, R.string.update);
        await(() -> Screens.find(wait.getWindow().getDecorView(), wait.getString(R.string.cancelWaitList)) != null);
    }

    @Test
    public void dysphagiaQuestionnaireIsAnsweredAndSent() throws Exception {
        Activity chat = openChat();
        Screens.waitFor(chat, chat.getString(R.string.message_row_dysphagia));
        press(shown(chat, chat.getString(R.string.message_row_dysphagia)).get(0));
        Activity enquete = open(Screens.nextStarted(app), DysphagiaEnqueteActivity.class);
        Screens.waitFor(enquete, "飲み込みの状態について教えてください。");
        for (View no : shown(enquete, "いいえ")) press(no);
        Screens.click(enquete, R.string.send);
        // The questionnaire's id comes from the pharmacy message that links to it.
        int id = ref("dysphagia_question");
        await(() -> JsonParser.parseString(get("/api/v1/dysphagia_questions/" + id)).getAsJsonObject().get("answered").getAsBoolean());
        for (var q : JsonParser.parseString(get("/api/v1/dysphagia_questions/" + id)).getAsJsonObject().getAsJsonArray("questions")) {
            assertEquals(2, q.getAsJsonObject().get("answered_choice_id").getAsInt()); // いいえ
        }
    }

    @Test
    public void followUpQuestionnaireIsAnsweredSentAndShownAsHeld() throws Exception {
        Activity chat = openChat();
        Screens.waitFor(chat, chat.getString(R.string.message_row_follow_up));
        // The pill's colour while unanswered, compared below with its answered colour and with the
        // other questionnaire's.
        int unanswered = pill(chat, R.string.message_row_follow_up, R.string.unanswered_value);
        press(shown(chat, chat.getString(R.string.message_row_follow_up)).get(0));
        Intent asked = Screens.nextStarted(app);
        Activity enquete = open(asked, FollowUpEnqueteActivity.class);
        Screens.waitFor(enquete, "お薬を飲み始めてからの様子を教えてください。");
        assertEquals(1, shown(enquete, "お薬は飲みやすいですか").size());
        View send = Screens.find(enquete.getWindow().getDecorView(), enquete.getString(R.string.send));
        // Send stays disabled until the yes/no question and the choice question both have answers.
        assertFalse("send before anything is answered", send.isEnabled());
        Screens.click(enquete, "はい");
        assertFalse("send with the choice question unanswered", send.isEnabled());
        Screens.click(enquete, "ときどきある"); // a tap on the choice itself
        assertTrue("the tapped choice shows checked", ((android.widget.CompoundButton) shown(enquete, "ときどきある").get(0)).isChecked());
        assertTrue(send.isEnabled());
        // Every visible text box gets the same words; the server copy must then contain them.
        for (EditText text : Screens.all(enquete, EditText.class)) if (text.isShown()) text.setText("夜の薬を飲み忘れます");
        Screens.click(enquete, R.string.send);
        await(enquete::isFinishing);
        int id = ref("follow_up_question");
        JsonObject held = JsonParser.parseString(get("/api/v1/follow_up_questions/" + id)).getAsJsonObject();
        assertTrue(held.get("answered").getAsBoolean());
        assertTrue(held.toString(), held.toString().contains("夜の薬を飲み忘れます"));
        // The second question's stored answer holds only the tapped choice.
        assertEquals("[\"ときどきある\"]", held.getAsJsonArray("questions").get(1).getAsJsonObject()
                .getAsJsonObject("answer").get("selected_choices").toString());
        shadowOf(chat).receiveResult(asked, shadowOf(enquete).getResultCode(), shadowOf(enquete).getResultIntent()); // back in the chat
        await(() -> Screens.find((View) shown(chat, chat.getString(R.string.message_row_follow_up)).get(0).getParent(), app.getString(R.string.answered_value)) != null);
        int answeredFace = pill(chat, R.string.message_row_follow_up, R.string.answered_value);
        // The swallowing questionnaire, still unanswered, keeps the unanswered colour the
        // follow-up pill had.
        assertEquals(unanswered, pill(chat, R.string.message_row_dysphagia, R.string.unanswered_value)); // the one still to answer
        assertNotEquals("the two states look alike", unanswered, answeredFace);

        // Opening the answered questionnaire again shows the held text and choice.
        press(shown(chat, chat.getString(R.string.message_row_follow_up)).get(0));
        Activity answered = open(Screens.nextStarted(app), FollowUpEnqueteActivity.class);
        Screens.waitFor(answered, "夜の薬を飲み忘れます");
        assertTrue(Screens.find(answered.getWindow().getDecorView(), "夜の薬を飲み忘れます").isShown());
        assertTrue("the held choice shows checked", ((android.widget.CompoundButton) shown(answered, "ときどきある").get(0)).isChecked());
    }

    @Test
    public void billFromTheChatIsPaidThroughItsLinkAfterTheDeviceCredential() throws Exception {
        // Content type 9 is a bill; its 1200 shows as 1,200.
        Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"9\",\"content\":\"お薬代\",\"amount\":1200}", access);
        Activity chat = openChat();
        Screens.waitFor(chat, chat.getString(R.string.message_row_payment));
        press(shown(chat, chat.getString(R.string.message_row_payment)).get(0));
        Intent paymentIntent = Screens.nextStarted(app);
        assertEquals(PaymentActivity.class.getName(), paymentIntent.getComponent().getClassName());
        var payment = Robolectric.buildActivity(PaymentActivity.class, paymentIntent).setup();
        Screens.waitFor(payment.get(), "1,200");
        assertTrue(Screens.find(payment.get().getWindow().getDecorView(), app.getString(R.string.payment_amount_unit)).isShown());
        Screens.click(payment.get(), "支払い手続き");
        // The payment screen asks for the device credential before opening the link; the check is
        // passed through its callback.
        credentialPassed(payment.get());
        Intent link = Screens.nextStarted(app);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(link.getData().toString()).build()).execute().close(); // the browser opens it
        // The screen goes to the background and back, as it does around the browser, and after
        // that it must show the bill paid.
        payment.pause().stop().restart().resume();
        Screens.waitFor(payment.get(), "入金済");
    }

    @Test
    public void billShowsInThePaymentHistoryAndItsLinkOpensAfterTheDeviceCredential() throws Exception {
        // Amounts run 1201 to 1208, so each row can be matched to its bill by amount.
        for (int i = 1; i <= 8; i++) {
            Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"9\",\"content\":\"お薬代\",\"amount\":" + (1200 + i) + "}", access);
        }
        com.google.gson.JsonArray bills = JsonParser.parseString(get("/api/v1/payments")).getAsJsonObject().getAsJsonArray("payments");
        JsonObject bill = bills.get(0).getAsJsonObject();
        for (String screen : new String[]{"+w320dp-h470dp", "+w360dp-h640dp"}) {
            RuntimeEnvironment.setQualifiers(screen);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                    .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MyPage)).setup().get();
            Screens.waitFor(home, app.getString(R.string.menuItemTwelfthLabel));
            Screens.click(home, R.string.menuItemTwelfthLabel);
            Activity history = open(Screens.nextStarted(app), com.oblevel.okusuri.ui.myPage.paymentHistory.PaymentHistoryActivity.class);
            // The amount is formatted with grouping, for example 1201 as 1,201.
            Screens.waitFor(history, String.format(java.util.Locale.JAPAN, "%,d", bill.get("billing_amount").getAsInt()));
            Screens.waitFor(history, "お薬代");
            // due_at carries an offset such as +0900 (pattern xx); it is moved to the system zone
            // and shown as year/month/day hour:minute without leading zeros.
            Screens.waitFor(history, java.time.format.DateTimeFormatter.ofPattern("yyyy/M/d H:mm").format(java.time.OffsetDateTime.parse(bill.get("due_at").getAsString(),
                    java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx")).atZoneSameInstant(java.time.ZoneId.systemDefault())));
            android.view.ViewGroup rows = history.findViewById(R.id.contentLayout);
            assertEquals(8, rows.getChildCount());
            for (int i = 0; i < 8; i++) Screens.whole(rows.getChildAt(i)); // each bill scrolls into sight
            View last = rows.getChildAt(7);
            Screens.tap(history, shown(last, "支払い手続き").get(0), "the last bill's 支払い手続き");
            credentialPassed(history);
            Intent link = Screens.nextStarted(app);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            // Finds the bill whose formatted amount appears in the last row, and the link opened
            // must be that bill's url.
            JsonObject lastBill = java.util.stream.StreamSupport.stream(bills.spliterator(), false).map(JsonElement::getAsJsonObject)
                    .filter(b -> Screens.find(last, String.format(java.util.Locale.JAPAN, "%,d", b.get("billing_amount").getAsInt())) != null).findFirst().get();
            assertEquals(lastBill.get("url").getAsString(), link.getData().toString());
        }
    }

    @Test
    public void videoCallButtonsDoWhatTheirWordsSay() throws Exception {
        shadowOf(app).grantPermissions(permission.VideoChatPermissions.INSTANCE.requiredPermissions());
        Activity chat = openChat();
        Screens.waitFor(chat, "ビデオ通話に参加する");
        Screens.click(chat, "ビデオ通話に参加する");
        // The join button asks for confirmation first; the positive button starts the call screen.
        Screens.positive(Screens.nextDialog(null));
        Activity call = open(Screens.nextStarted(app), com.oblevel.okusuri.ui.chat.videoChat.VideoChatActivity.class);
        Screens.waitFor(call, app.getString(R.string.videoChatSubtitleFormat, NAME)); // connected
        View video = Screens.described(call.getWindow().getDecorView(), app.getString(R.string.videoChatVideoToggle));
        View mic = Screens.described(call.getWindow().getDecorView(), app.getString(R.string.videoChatAudioToggle));
        View preview = ((android.view.ViewGroup) call.findViewById(R.id.previewContainer)).getChildAt(0);
        // The colours of the video and mic buttons while both are on, for comparison after each
        // tap.
        int videoOn = Screens.colour(video), micOn = Screens.colour(mic);
        Screens.wordsOnFaces(call.getWindow().getDecorView());
        Screens.tap(call, R.string.videoChatVideoToggle);
        idle();
        Screens.wordsOnFaces(call.getWindow().getDecorView());
        assertEquals("the camera's picture is off", View.GONE, preview.getVisibility());
        assertEquals("the line under the call says so", 1, Screens.shown(call, "カメラの映像がオフになっています").size());
        assertTrue(Screens.colour(video) != videoOn);
        // Turning video off leaves the mic button's colour unchanged.
        assertEquals(micOn, Screens.colour(mic));
        Screens.tap(call, R.string.videoChatAudioToggle);
        idle();
        assertTrue(Screens.colour(mic) != micOn);
        java.util.Map<String, Integer> faces = Screens.wordsOnFaces(call.getWindow().getDecorView());
        // Once the mic is off, its face must not take the same colour as the end-call button.
        assertNotEquals("the mic's off face looks like the end-call button below it",
                faces.get(app.getString(R.string.videoChatEnd)), faces.get(app.getString(R.string.videoChatAudioToggle)));
        assertEquals(View.GONE, preview.getVisibility());
        Screens.tap(call, R.string.videoChatVideoToggle);
        idle();
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertEquals(0, Screens.shown(call, "カメラの映像がオフになっています").size());
        assertEquals(videoOn, Screens.colour(video));
        Screens.wordsOnFaces(call.getWindow().getDecorView());
        // Which camera the stand-in's publisher uses shows nowhere on screen: the activity's publisher says.
        java.lang.reflect.Field publisher = call.getClass().getDeclaredField("publisher");
        // The publisher is a private field of the call screen, read by reflection.
        publisher.setAccessible(true);
        Screens.tap(call, R.string.videoChatCameraSwitch);
        // After the switch tap the publisher no longer uses the front camera.
        assertFalse(((com.opentok.android.Publisher) publisher.get(call)).isFrontCamera());
        Screens.tap(call, R.string.videoChatEnd);
        assertTrue(call.isFinishing());
    }

    @Test
    @Config(qualifiers = "h640dp") // a list longer than the screen, to read back up
    public void linksTheNewMessageBandAndTheChosenAnswerReadByDayAndAtNight() throws Exception {
        // Each text holds one link, which linkReads requires to be drawn as a link.
        String message = "インフルエンザの予約はこちら https://yoyaku.example.jp/flu2026", announcement = "地図はこちら http://map.example.jp/shop?id=7";
        for (int i = 1; i <= 20; i++) Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"0\",\"content\":\"お知らせ " + i + "\"}", access);
        Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"0\",\"content\":\"" + message + "\"}", access);
        Screens.post(server, "/stub/shops/101/announcements", "{\"title\":\"地図のご案内\",\"content\":\"" + announcement + "\",\"files\":[]}", null);
        for (String mode : new String[]{"+notnight", "+night"}) {
            RuntimeEnvironment.setQualifiers(mode);
            ChatActivity chat = (ChatActivity) openChat();
            linkReads((TextView) Screens.waitFor(chat, message), chat.getWindow().getDecorView());
            String followUp = chat.getString(R.string.message_row_follow_up);
            // Scrolls up 300 px at a time, at most forty times, until the questionnaire row shows,
            // so the new message arrives while the list is not at its end.
            for (int i = 0; i < 40 && shown(chat, followUp).isEmpty(); i++) { // the user reads back up the list, to the questionnaire
                Screens.all(chat, RecyclerView.class).get(0).scrollBy(0, -300);
                idle();
            }
            Screens.post(server, "/stub/shops/101/messages", "{\"content_type_code\":\"0\",\"content\":\"お薬の準備ができました\"}", access);
            chat.refreshChat(); // the poll's fetch: the band at the list's foot shows the newest message
            String newest = chat.getString(R.string.headerFormat, "お薬の準備ができました");
            await(() -> !shown(chat, newest).isEmpty());
            TextView band = shown(chat, newest).get(0);
            Screens.readsOn(band, band);

            press(shown(chat, followUp).get(0));
            Activity enquete = open(Screens.nextStarted(app), FollowUpEnqueteActivity.class);
            Screens.waitFor(enquete, "お薬は飲みやすいですか");
            Screens.click(enquete, "はい");
            TextView chosen = shown(enquete, "はい").get(0), other = shown(enquete, "いいえ").get(0);
            // The chosen answer's text colour against its card's background must reach a contrast
            // of 3:1.
            double ratio = Screens.contrast(chosen.getCurrentTextColor(), ((androidx.cardview.widget.CardView) chosen.getParent()).getCardBackgroundColor().getDefaultColor());
            assertTrue(mode + ": the chosen answer reads at " + ratio, ratio >= 3);
            assertNotEquals("the chosen answer looks as the others", other.getCurrentTextColor(), chosen.getCurrentTextColor());

            Screens.tap(chat, R.string.alert);
            Activity list = open(Screens.nextStarted(app), null);
            Screens.waitFor(list, "地図のご案内");
            Screens.click(list, "地図のご案内");
            Activity detail = open(Screens.nextStarted(app), null);
            linkReads((TextView) Screens.waitFor(detail, announcement), detail.getWindow().getDecorView());
        }
    }

    /** The message's words read on the page behind it, and its link, underlined as a link is, reads there at 4.5:1 or better in a colour of its own. */
    private static void linkReads(TextView words, View page) {
        // A text with links is shown as a Spanned, so the cast holds only once the links have been
        // applied.
        android.text.Spanned text = (android.text.Spanned) words.getText();
        // Each foreground colour span is taken as a link's colour; a clickable span must exist
        // too.
        android.text.style.ForegroundColorSpan[] links = text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class);
        assertTrue("no link", links.length > 0 && text.getSpans(0, text.length(), android.text.style.ClickableSpan.class).length > 0);
        // readsOn returns the colour behind the words, which each link is then measured against.
        int behind = Screens.readsOn(words, page);
        for (android.text.style.ForegroundColorSpan link : links) {
            double ratio = Screens.contrast(link.getForegroundColor(), behind);
            assertTrue("the link reads at " + ratio, ratio >= 4.5);
            assertNotEquals("the link looks as the words around it", words.getCurrentTextColor(), link.getForegroundColor());
        }
    }

    /** The device-credential prompt the screen opened can't be answered on this host: its callback is told the user passed it. */
    private static void credentialPassed(Activity screen) throws ReflectiveOperationException {
        // The screen keeps its credential callback in a private field named biometricCallback.
        java.lang.reflect.Field callback = screen.getClass().getDeclaredField("biometricCallback");
        callback.setAccessible(true);
        var result = androidx.biometric.BiometricPrompt.AuthenticationResult.class.getDeclaredConstructor(androidx.biometric.BiometricPrompt.CryptoObject.class, int.class);
        // The result's constructor is private, so it is made accessible; the result then carries
        // no crypto object and the device-credential type.
        result.setAccessible(true);
        ((androidx.biometric.BiometricPrompt.AuthenticationCallback) callback.get(screen))
                .onAuthenticationSucceeded(result.newInstance(null, androidx.biometric.BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL));
    }

    /** The colour of the chat's questionnaire pill with the label, which shows the status; each of its words reads on it at 4.5:1 or better. */
    private static int pill(Activity chat, int label, int status) {
        // The pill is the parent of the label's text view, and the status word sits in it too.
        View pill = (View) shown(chat, chat.getString(label)).get(0).getParent();
        Screens.readsOn((TextView) Screens.find(pill, chat.getString(status)), pill);
        // readsOn of the label gives the pill's colour, which is what this returns.
        return Screens.readsOn((TextView) Screens.find(pill, chat.getString(label)), pill);
    }

    /** The id of what the pharmacy's message refers to (a questionnaire), from the stand-in. */
    private int ref(String name) throws Exception {
        // Walks the shop's messages and returns the id of the first one that carries the named
        // object, with no null.
        for (JsonElement e : JsonParser.parseString(get("/api/v1/shops/101/messages")).getAsJsonObject().getAsJsonArray("data")) {
            JsonElement r = e.getAsJsonObject().get(name);
            if (r != null && !r.isJsonNull()) return r.getAsJsonObject().get("id").getAsInt();
        }
        // Fails the test when no message refers to such an object.
        throw new AssertionError("no " + name);
    }

    /**
     * Opens the chat from Home's pharmacy card and closes the closed-hours notice if the server
     * reports the shop closed.
     */
    private Activity openChat() throws Exception {
        Screens.tap(home, R.string.pharmacy_card_message);
        Activity chat = open(Screens.nextStarted(app), ChatActivity.class);
        // Out of the pharmacy's hours (the stand-in's clock) the chat first says so, and the user closes the notice.
        if (get("/api/v1/shops/101/chat").contains("\"shop_open\":false")) {
            String notice = app.getString(R.string.dialog_title_notice);
            // The notice may show only after the chat loads, so this waits for it.
            await(() -> showing(notice) != null);
            Screens.positive(showing(notice));
        }
        return chat;
    }

    /** The shown dialog that shows the text, or null. */
    private static android.app.Dialog showing(String text) {
        // Only dialogs still showing count, so one that was closed earlier is never returned
        // again.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && Screens.find(d.getWindow().getDecorView(), text) != null)
                .findFirst().orElse(null);
    }

    /**
     * Types the text into the chat's first text box and sends it.
     */
    private void send(Activity chat, String text) throws Exception {
        EditText input = Screens.all(chat, EditText.class).get(0);
        input.setText(text);
        Screens.click(chat, R.string.send);
        // Sent means the text is on screen and the box has been emptied.
        await(() -> Screens.find(chat.getWindow().getDecorView(), text) != null && input.getText().length() == 0);
    }

    /** The picture a chat row shows, once it has been drawn from its file (the placeholder is 24 px wide). */
    private static ImageView picture(Activity chat) {
        // Only rounded image views hold the chat's pictures; the first shown one with a decoded
        // picture is returned.
        for (ImageView v : Screens.all(chat, com.oblevel.okusuri.view.imageView.RoundedImageView.class)) {
            if (v.isShown() && v.getDrawable() != null && v.getDrawable().getIntrinsicWidth() > 24) return v;
        }
        return null;
    }

    /** The user's message with the text on the stand-in (null: an image message), or null if there is none. */
    private JsonObject message(String text) throws Exception {
        for (JsonElement e : JsonParser.parseString(get("/api/v1/shops/101/messages")).getAsJsonObject().getAsJsonArray("data")) {
            JsonObject m = e.getAsJsonObject();
            // Messages from the pharmacy are skipped; only the user's own, with sender type
            // Account, are matched.
            if (!"Account".equals(m.get("sender_type").getAsString())) continue;
            // With null the first user message of content type 1 is returned; otherwise the first
            // whose content equals the text.
            if (text == null ? "1".equals(m.get("content_type_code").getAsString()) : text.equals(m.get("content").getAsString())) return m;
        }
        return null;
    }

    /**
     * Builds the activity the intent names, after checking it is the expected one when one is
     * given, and lets it run one idle.
     */
    private Activity open(Intent intent, Class<? extends Activity> expected) throws InterruptedException {
        if (expected != null) assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            // The class is loaded by the name in the intent's component; an unknown name fails the
            // test.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The number this user holds on the shop's wait list, from the server.
     */
    private String ticket() throws Exception {
        JsonObject o = JsonParser.parseString(get("/api/v1/numbering/shops/101/tickets")).getAsJsonObject();
        // A JSON null means no subscription, given back as Java null.
        return o.get("patient_subscribed_number").isJsonNull() ? null : o.get("patient_subscribed_number").getAsString();
    }

    /** The announcement with the title, paging back through the stand-in's list as the app does. */
    private JsonObject announcement(String title) throws Exception {
        // The first request sends an empty until, which the server answers with its newest page.
        String until = "";
        // At most five pages are read before giving up.
        for (int page = 0; page < 5; page++) {
            JsonElement last = null;
            for (var e : JsonParser.parseString(get("/api/v1/shops/101/announcements?until=" + java.net.URLEncoder.encode(until, "UTF-8")))
                    .getAsJsonObject().getAsJsonArray("announcements")) {
                if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject();
                last = e;
            }
            // An empty page means the list is at its end.
            if (last == null) break;
            // The next page asks for announcements before the last one seen; a page of twenty sets
            // until to the twentieth's publish time.
            until = last.getAsJsonObject().get("published_at").getAsString();
        }
        throw new AssertionError("no announcement " + title);
    }

    /**
     * Up to a hundred rounds of idle and check, each at least 50 ms, so about five seconds or more
     * before giving up.
     */
    private static void await(Check check) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            if (check.ok()) return;
        }
        // One last check, so a timeout fails with a message and not in silence.
        assertTrue("timed out", check.ok());
    }

    /**
     * A condition that may throw, so checks can read the server inside await.
     */
    interface Check {
        boolean ok() throws Exception;
    }

    /**
     * Runs what is queued on the main looper, then sleeps so network and other background threads
     * can progress.
     */
    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
    }

    /**
     * Reads the path from the stub server as the signed-in user.
     */
    private String get(String path) throws Exception {
        return Screens.get(server, path, access);
    }
}
