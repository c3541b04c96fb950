package com.oblevel.okusuri;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import app.databinding.OperationDetailBinding;
import app.viewmodel2.ShopViewModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** From Home's pharmacy card: chat with the pharmacy, its announcements, its wait list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ChatAndVisitTest {
    private static final String NAME = "みどり薬局 新宿駅前店";
    private StubServer server;
    private Application app;
    private String access;
    private ShopViewModel shop;

    @Before
    public void setUp() throws Exception {
        HostKeyStore.install();
        server = StubServer.start(0);
        System.setProperty("okusuri.api.url", server.url());
        app = RuntimeEnvironment.getApplication();
        BaseApplication.Companion.setCalendar(null);
        access = Screens.signedIn(server);
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", access);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.PrimaryCare)).setup().get();
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            idle();
            view = Screens.find(home.getWindow().getDecorView(), NAME);
        }
        assertNotNull("no card shows " + NAME, view);
        while (DataBindingUtil.getBinding(view) == null) view = (View) view.getParent();
        shop = (ShopViewModel) ((OperationDetailBinding) DataBindingUtil.getBinding(view)).getRoot().getTag(R.id.itemTag);
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("okusuri.api.url");
    }

    @Test
    public void chatShowsThePharmacysMessagesAndSendsOne() throws Exception {
        shop.onMessageClick();
        Activity chat = open(Screens.nextStarted(app));
        await(() -> Screens.find(chat.getWindow().getDecorView(), "オンライン服薬指導のご案内です。") != null);
        EditText input = Screens.all(chat, EditText.class).get(0);
        input.setText("明日受け取りに伺います");
        Screens.click(chat, R.string.send);
        await(() -> Screens.find(chat.getWindow().getDecorView(), "明日受け取りに伺います") != null && input.getText().length() == 0);
        assertTrue(get("/api/v1/shops/101/messages").contains("明日受け取りに伺います"));
    }

    @Test
    public void announcementsListAndOpenOneThatIsThenRead() throws Exception {
        shop.onMessageClick();
        Activity chat = open(Screens.nextStarted(app));
        await(() -> NAME.contentEquals(chat.getTitle()));
        shadowOf(chat).clickMenuItem(R.id.favorite);
        Activity list = open(Screens.nextStarted(app));
        await(() -> Screens.find(list.getWindow().getDecorView(), "インフルエンザ予防接種のご案内") != null);
        Screens.click(list, "インフルエンザ予防接種のご案内");
        Activity detail = open(Screens.nextStarted(app));
        await(() -> Screens.find(detail.getWindow().getDecorView(), "店頭にてご予約を受け付けております。") != null);
        await(() -> !announcement("インフルエンザ予防接種のご案内").get("unread").getAsBoolean());
    }

    @Test
    public void waitListSubscribesAndUnsubscribes() throws Exception {
        shop.onNumberingClick();
        Activity wait = open(Screens.nextStarted(app));
        await(() -> Screens.find(wait.getWindow().getDecorView(), "3") != null);
        Screens.click(wait, R.string.makeWaitList);
        android.app.Dialog input = Screens.nextDialog(null);
        Screens.all(input.getWindow().getDecorView(), EditText.class).get(0).setText("3");
        Screens.find(input.getWindow().getDecorView(), app.getString(R.string.ok)).performClick();
        await(() -> "3".equals(ticket()));
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        await(() -> Screens.find(wait.getWindow().getDecorView(), wait.getString(R.string.cancelWaitList)) != null);
        Screens.click(wait, R.string.cancelWaitList);
        Screens.positive(Screens.nextDialog(before));
        await(() -> ticket() == null);
    }

    private Activity open(Intent intent) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private String ticket() throws Exception {
        JsonObject o = JsonParser.parseString(get("/api/v1/numbering/shops/101/tickets")).getAsJsonObject();
        return o.get("patient_subscribed_number").isJsonNull() ? null : o.get("patient_subscribed_number").getAsString();
    }

    private JsonObject announcement(String title) throws Exception {
        for (var e : JsonParser.parseString(get("/api/v1/shops/101/announcements")).getAsJsonObject().getAsJsonArray("announcements")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no announcement " + title);
    }

    private static void await(Check check) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            if (check.ok()) return;
        }
        assertTrue("timed out", check.ok());
    }

    interface Check {
        boolean ok() throws Exception;
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
    }

    private String get(String path) throws Exception {
        return Screens.get(server, path, access);
    }
}
