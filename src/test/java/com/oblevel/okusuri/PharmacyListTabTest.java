package com.oblevel.okusuri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import app.databinding.OperationDetailBinding;
import app.viewmodel2.ShopViewModel;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.chat.announcement.detail.AnnouncementDetailActivity;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.myPage.pharmacy.PharmacyManageActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** Home's pharmacy tab: the registered pharmacy's card, its removal, and its new-announcement row. */
@RunWith(RobolectricTestRunner.class)
public class PharmacyListTabTest {
    private static final String NAME = "みどり薬局 新宿駅前店";
    private StubServer server;
    private Application app;
    private String access;
    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() throws Exception {
        HostKeyStore.install();
        server = StubServer.start(0);
        System.setProperty("okusuri.api.url", server.url());
        app = RuntimeEnvironment.getApplication();
        BaseApplication.Companion.setCalendar(null); // the tab's once-a-day reload is kept across tests in one process
        access = Screens.signedIn(server);
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", access);
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.PrimaryCare)).setup();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("okusuri.api.url");
    }

    @Test
    public void showsThePharmacyUntilItIsDisconnected() throws Exception {
        OperationDetailBinding card = card();
        home.pause().stop();
        ShopViewModel shop = (ShopViewModel) card.getRoot().getTag(R.id.itemTag);
        PharmacyManageActivity manage = Robolectric.buildActivity(PharmacyManageActivity.class,
                new Intent(app, PharmacyManageActivity.class).putExtra("KEY_STORE_DATA", shop.getShop())).setup().get();
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        Screens.click(manage, R.string.disconnect);
        Screens.positive(Screens.nextDialog(before));
        for (int i = 0; i < 100 && !manage.isFinishing(); i++) idle();
        home.restart().resume();
        for (int i = 0; i < 100 && Screens.find(home.get().getWindow().getDecorView(), NAME) != null; i++) idle();

        assertNull(Screens.find(home.get().getWindow().getDecorView(), NAME));
        assertEquals(0, JsonParser.parseString(get("/api/v1/top")).getAsJsonObject().getAsJsonArray("favorite_shops").size());
    }

    @Test
    public void newAnnouncementOpensIt() throws Exception {
        card().rootLayout.performClick();
        assertEquals(AnnouncementDetailActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
    }

    private OperationDetailBinding card() throws InterruptedException {
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            idle();
            view = Screens.find(home.get().getWindow().getDecorView(), NAME);
        }
        assertNotNull("no card shows " + NAME, view);
        while (DataBindingUtil.getBinding(view) == null) view = (View) view.getParent();
        return DataBindingUtil.getBinding(view);
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        Thread.sleep(50);
    }

    private String get(String path) throws Exception {
        return Screens.get(server, path, access);
    }
}
