/*
 * Drives three signed-in flows under Robolectric against the stub server that the StandIn rule
 * supplies. The first fills and sends the My Page contact form until a Zendesk request with the
 * typed description exists. The second changes the account e-mail until the server's last
 * confirmation link differs. The third feeds an FCM push into FcmService until tapping its
 * notification leads through SplashActivity to ChatActivity. Each test signs in through
 * Screens.signedIn first, then builds each next screen from the Intent the previous one started,
 * so the steps follow the app's own navigation order.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import com.oblevel.okusuri.enums.ActivationStateTypeEnum;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.enums.ContactTypeEnum;
import com.oblevel.okusuri.service.notification.FcmService;
import com.oblevel.okusuri.ui.chat.ChatActivity;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.myPage.account.mail.MailEditActivity;
import com.oblevel.okusuri.ui.myPage.account.mail.complete.MailEditCompleteActivity;
import com.oblevel.okusuri.ui.myPage.contact.ContactFormActivity;
import com.oblevel.okusuri.ui.myPage.contact.complete.ContactFormCompleteActivity;
import com.oblevel.okusuri.ui.splash.SplashActivity;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;
import zendesk.support.Request;
import zendesk.support.Support;

/** My page's contact form files a support ticket; the mail edit screen changes the account's e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ContactAndMailTest {
    /**
     * JUnit builds a fresh instance of the class for each test method, so every test gets its own
     * StandIn and the server read from it in setUp.
     */
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void contactFormFilesATicket() throws Exception {
        Screens.signedIn(server);
        // Opening Home with KEY_BOTTOM_MENU set to MyPage puts the My Page menu on screen, so its
        // eleventh label can be waited for and clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MyPage)).setup().get();
        waitFor(home.getWindow().getDecorView(), app.getString(R.string.menuItemEleventhLabel));
        Screens.click(home, R.string.menuItemEleventhLabel);
        // The click does not build the form; the started Intent is checked for its target and then
        // used to build ContactFormActivity, keeping any extras the menu put on it.
        Intent started = Screens.nextStarted(app);
        assertEquals(ContactFormActivity.class.getName(), started.getComponent().getClassName());

        ContactFormActivity form = Robolectric.buildActivity(ContactFormActivity.class, started).setup().get();
        // Idling lets work posted during setup run before the EditTexts are collected.
        ShadowLooper.idleMainLooper();
        // The fields are filled by position, so reordering the form's inputs changes which value
        // lands in which field.
        List<EditText> fields = Screens.all(form, EditText.class);
        fields.get(0).setText("山田 花子");
        fields.get(1).setText("hanako@example.com");
        fields.get(2).setText("hanako@example.com");
        fields.get(3).setText("薬の受け取り時間を変えたい");
        Screens.click(form, ContactTypeEnum.CATEGORY1.getLabel()); // the type dialog
        // Picking CATEGORY2 and pressing OK must replace the CATEGORY1 label the form showed,
        // which the wait on CATEGORY2's label checks before sending.
        android.app.Dialog types = Screens.nextDialog(null);
        Screens.find(types.getWindow().getDecorView(), ContactTypeEnum.CATEGORY2.getLabel()).performClick();
        Screens.find(types.getWindow().getDecorView(), app.getString(R.string.ok)).performClick();
        waitFor(form, ContactTypeEnum.CATEGORY2.getLabel());
        ShadowLooper.idleMainLooper();
        Screens.click(form, R.string.send);
        // The idle lets work posted by the send run before the started Intent is read.
        ShadowLooper.idleMainLooper();

        Intent sent = Screens.nextStarted(app);
        assertEquals(ContactFormCompleteActivity.class.getName(), sent.getComponent().getClassName());
        ContactFormCompleteActivity complete = Robolectric.buildActivity(ContactFormCompleteActivity.class, sent).setup().get();
        Screens.bar(complete, R.string.contact_complete_title);
        waitFor(complete, complete.getString(R.string.contact_complete_message)); // the inquiry was sent
        Screens.click(complete, R.string.close);
        ShadowLooper.idleMainLooper();
        // Close finishes the complete screen instead of starting another one.
        assertTrue(complete.isFinishing());
        List<Request> filed = new ArrayList<>();
        // The filed ticket is read back through the Zendesk Support SDK; onError adds nothing, so
        // a failed fetch leaves the list empty and the check below cannot pass.
        Support.INSTANCE.provider().requestProvider().getAllRequests(new ZendeskCallback<List<Request>>() {
            @Override public void onSuccess(List<Request> result) { filed.addAll(result); }
            @Override public void onError(ErrorResponse error) { }
        });
        ShadowLooper.idleMainLooper();
        // Only the most recent request is compared, so earlier requests on the same account do not
        // affect the result.
        assertEquals("薬の受け取り時間を変えたい", Screens.last(filed).getDescription());
    }

    @Test
    public void mailEditChangesTheAccountEmail() throws Exception {
        Screens.signedIn(server);
        // The confirmation link from before the change is kept so the last check can see that the
        // server issued a new one.
        String before = server.lastConfirmLink();
        // the account screen opens it this way once the device credential is confirmed
        MailEditActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "hanako@example.com", ActivationStateTypeEnum.ACTIVATED);
        // A plain Activity serves as the caller of start; the Intent it started builds the real
        // screen, which must show the address passed in.
        MailEditActivity edit = Robolectric.buildActivity(MailEditActivity.class, Screens.nextStarted(app)).setup().get();
        waitFor(edit, edit.getString(R.string.mail_edit_current_label));
        waitFor(edit, "hanako@example.com"); // under its label
        waitFor(edit, edit.getString(R.string.mail_edit_new_label));
        EditText field = Screens.all(edit, EditText.class).get(0);
        // The new-address field must carry the new-address hint before it is filled.
        assertEquals(edit.getString(R.string.mail_edit_new_hint), String.valueOf(field.getHint()));
        field.setText("hanako.new@example.com");
        Screens.click(edit, R.string.send);

        Intent complete = Screens.nextStarted(app);
        assertEquals(MailEditCompleteActivity.class.getName(), complete.getComponent().getClassName());
        Screens.bar(Robolectric.buildActivity(MailEditCompleteActivity.class, complete).setup().get(), R.string.mail_edit_complete_title);
        assertNotEquals(before, server.lastConfirmLink()); // the server filed the new address and mailed its link
    }

    @Test
    public void aMessagesPushPostsANotificationWhoseTapOpensThatChat() throws Exception {
        Screens.signedIn(server);
        // Without POST_NOTIFICATIONS granted the notification could not be posted; the service is
        // then built directly and handed a RECEIVE intent whose extras mimic an FCM notification
        // message.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Bundle push = new Bundle(); // a notification message as FCM delivers it
        push.putString("gcm.n.e", "1");
        push.putString("gcm.notification.title", "みどり薬局 新宿駅前店");
        push.putString("gcm.notification.body", "お薬の準備ができました");
        push.putString("deeplink", "example-app://messages?id=101");
        // Notification id 501 is the id the posted notification is looked up by below, and id 101
        // in the deeplink is expected back as KEY_SHOP_ID on the chat Intent.
        push.putString("notification_id", "501");
        // The Firebase SDK hands the service what the host can't receive: an incoming push.
        Robolectric.buildService(FcmService.class).create().get().handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(push));

        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(501);
        assertEquals("お薬の準備ができました", shadowOf(posted).getContentText().toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // The tap's saved Intent must resolve to SplashActivity, so a tap on the notification goes
        // through the splash first.
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        Intent chat = Screens.nextStarted(app); // over Home
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Order matters: the first Intent taken must be ChatActivity and the second HomeActivity.
        assertEquals(HomeActivity.class.getName(), Screens.nextStarted(app).getComponent().getClassName());
        // With 0 as the default, a missing extra reads as 0 and fails against 101.
        assertEquals(101, chat.getIntExtra("KEY_SHOP_ID", 0));
    }
}
