/*
 * Exercises the medicine notebook's screens under Robolectric against a StubServer. Entries are
 * posted as JSON carrying JAHIS prescription text for the account's own patient. Screens are then
 * opened from Home's notebook tab, driven through the Screens helpers, and checked by reading the
 * server's notebook list back. The system launches no activities here: started() builds each
 * activity the app asked for, pick() answers system pickers, and dialogWith() finds dialogs while
 * Home's own come and go. saved(), dialogWith(), spinning() and the file loops poll, idling the
 * main looper and sleeping 50 ms per round up to a bound, because network and file work finish off
 * the main thread.
 */
package com.oblevel.okusuri;

import static com.oblevel.okusuri.Screens.press;
import static com.oblevel.okusuri.Screens.shown;
import static com.oblevel.okusuri.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.google.gson.JsonParser;
import com.oblevel.okusuri.enums.BottomMenuTypeEnum;
import com.oblevel.okusuri.ui.home.HomeActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalConfirmRegistrationActivity;
import com.oblevel.okusuri.ui.medicineNotebook.register.mynaportal.MynaportalPatientSelectActivity;
import com.oblevel.okusuri.ui.medicineNotebook.show.medicineHistoryList.MedicineHistoryListActivity;
import com.oblevel.okusuri.ui.myPage.medicineNotebookExport.MedicineNotebookExportActivity;
import com.oblevel.okusuri.ui.myPage.medicineNotebookImport.MedicineNotebookImportActivity;
import java.io.File;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import stubserver.StubServer;

/** A notebook entry's detail page and the edits it opens, the memo, presenting the notebook to a pharmacy, JAHIS export and import,
 * and the Mynaportal import, each run on its screens and held by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MedicineNotebookDetailTest {
    /**
     * Each record is a comma line ending in JSON escapes for CR LF, so the text can sit inside a
     * JSON string body. The tests rely on record 5 carrying the date, 11 the pharmacy, 51 the
     * clinic, 55 the doctor, 201 a medicine, 301 its usage and total, and 601 the memo. Several
     * tests rewrite parts with String.replace.
     */
    static final String JAHIS = "5,20240501,2\\r\\n11,さくら薬局,13,1,1234567,100-0001,東京都千代田区1-1,03-0000-0001,2\\r\\n"
            + "15,薬剤師 一郎,,2\\r\\n51,山田クリニック,13,1,7654321,2\\r\\n55,山田 太郎,内科,2\\r\\n201,1,ロキソニン錠60mg,3,錠,1,,2\\r\\n"
            + "301,1,１日３回朝昼夕食後,7,日分,1,1,,2\\r\\n601,食後に飲む,2";
    @Rule public final StandIn standIn = new StandIn();
    private StubServer server;
    private Application app;
    private String token;
    /**
     * Id of the account's own patient; notebook() files every posted entry under it.
     */
    private int hanako;

    @Before
    public void setUp() throws Exception {
        server = standIn.server();
        app = RuntimeEnvironment.getApplication();
        token = Screens.signedIn(server);
        hanako = Screens.selfPatientId(server, token);
    }

    @Test
    public void showsEntriesWithoutRecordsAndOtcEntries() throws Exception {
        // A memo-only entry with no JAHIS text sits beside an OTC entry, medicine_type 1, that has
        // a JAN code; the detail page must open for the OTC one and stay open.
        notebook("{\"date\":\"20240502\",\"medicine_type\":\"0\",\"title\":\"メモだけ\"}");
        notebook("{\"date\":\"20240501\",\"medicine_type\":\"1\",\"title\":\"かぜ薬\",\"jan_code\":\"4900000000016\"}");
        Activity detail = detail("かぜ薬");
        // The expected product name is not in the posted JSON, so waiting for it checks that the
        // page showed more than the entry's own fields.
        waitFor(detail, "総合かぜ薬");
        assertFalse(detail.isFinishing());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the dates' widths are measured
    public void eachDateTabShowsItsWholeDateAndOpensItsEntry() throws Exception {
        // Eight entries dated the 10th to the 17th, each with its own clinic name swapped into the
        // 51 record, give the detail page eight date tabs.
        for (int day = 10; day <= 17; day++) {
            notebook("{\"date\":\"202611" + day + "\",\"medicine_type\":\"0\",\"title\":\"クリニック" + day + "\",\"prescription_jahis\":\""
                    + JAHIS.replace("20240501", "202611" + day).replace("山田クリニック", "クリニック" + day) + "\"}");
        }
        // Runs on a narrow and a common screen size; setQualifiers applies to the activities built
        // after it.
        for (String screen : new String[]{"+w320dp-h470dp", "+w411dp-h891dp"}) {
            RuntimeEnvironment.setQualifiers(screen);
            Activity detail = detail("クリニック10");
            inSight(detail, "クリニック10\n内科　山田 太郎　医師");
            com.google.android.material.tabs.TabLayout tabs = Screens.all(detail, com.google.android.material.tabs.TabLayout.class).get(0);
            assertEquals(8, tabs.getTabCount());
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TextView date = Screens.all(tabs.getTabAt(i).view, TextView.class).get(0);
                // Each tab's date must match 2026/11/1x and fit on one line with no ellipsis, no
                // wider than its view; 2026/11/10 at w320dp, for example, fails if the layout
                // wraps or trims it.
                assertTrue(screen + " " + date.getText(), date.getText().toString().matches("2026/11/1\\d") && date.getLayout().getLineCount() == 1
                        && date.getLayout().getEllipsisCount(0) == 0 && date.getLayout().getLineWidth(0) <= date.getWidth());
            }
            com.google.android.material.tabs.TabLayout.Tab selected = tabs.getTabAt(tabs.getSelectedTabPosition());
            // Opening the 10th's entry from the tab must select that entry's own date tab.
            assertEquals("2026/11/10", String.valueOf(selected.getText()));
            android.graphics.Rect seen = new android.graphics.Rect();
            // The visible rect must cover the whole tab width, so a tab scrolled partly off the
            // strip fails as well.
            assertTrue(screen + ": the opened entry's tab is out of sight", selected.view.getGlobalVisibleRect(seen) && seen.width() == selected.view.getWidth());
            // Tapping another date must bring that entry's page into sight, shown by the 16th's
            // clinic and doctor text.
            Screens.tap(detail, "2026/11/16");
            inSight(detail, "クリニック16\n内科　山田 太郎　医師");
        }
    }

    /** Waits until the pager's page that shows the text lies whole in sight (its neighbouring pages are laid out beside it, out of sight). */
    private static void inSight(Activity activity, String text) throws InterruptedException {
        android.graphics.Rect seen = new android.graphics.Rect();
        // Up to 100 rounds; the sleep sits in the loop's update, so the first check happens
        // without delay.
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            // Climbs from the found text to the RecyclerView's direct child, the page itself,
            // since the text's own bounds say nothing of the page's offset. If no such ancestor
            // exists, page becomes null and the round fails.
            View page = Screens.find(activity.getWindow().getDecorView(), text);
            while (page != null && !(page.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) page = page.getParent() instanceof View ? (View) page.getParent() : null;
            // The page counts as whole in sight only when its visible rect is as wide as the page;
            // a neighbouring page lying partly on screen gives a narrower rect.
            if (page != null && page.isShown() && page.getGlobalVisibleRect(seen) && seen.width() == page.getWidth()) return;
        }
        throw new AssertionError("the page of " + text + " is not in sight");
    }

    @Test
    public void editsThePharmacyAndTheDate() throws Exception {
        notebook("{\"date\":\"20240501\",\"medicine_type\":\"0\",\"title\":\"さくら薬局\",\"prescription_jahis\":\"" + JAHIS + "\"}");
        Activity tab = notebookTab();
        waitFor(tab, "さくら薬局");
        Screens.click(tab, "さくら薬局");
        // The system makes the screen again (a rotation): its page comes back and still opens its edits.
        Activity detail = Robolectric.buildActivity(com.oblevel.okusuri.ui.medicineNotebook.detail.MedicineNotebookDetailActivity.class,
                Screens.nextStarted(app)).setup().recreate().get();
        // The recreated page must reload the entry from the same intent before its edits are
        // tried.
        waitFor(detail, "食後に飲む");
        // The pharmacy and the date stand under the header that names them.
        View pharmacy = (View) waitFor(detail, detail.getString(R.string.description_header)).getParent().getParent();
        assertTrue(String.valueOf(Screens.last(Screens.all(pharmacy, TextView.class)).getText()).startsWith("さくら薬局\n"));
        // Tapping this text starts the pharmacy and date edit, whose EditText holds the pharmacy
        // name.
        Screens.click(detail, "食後に飲む");
        Activity edit = started();
        EditText name = (EditText) waitFor(edit, "さくら薬局");
        name.setText("あおば薬局");
        Screens.click(edit, "2024/05/01");
        // The year and month are set directly and the day is typed; the field then reads 2024/5/3,
        // without zero padding.
        pickDate(edit, 2024, 5, 3);
        waitFor(edit, "2024/5/3");
        Screens.click(edit, R.string.prescription_edit_save);
        // Polls the server's notebook list until the new pharmacy name appears.
        String saved = saved(s -> s.contains("あおば薬局"));
        // The 11 record keeps each other field after the rename, and the 5 record carries the new
        // date, 20240503.
        assertTrue(saved, saved.contains("11,あおば薬局,13,1,1234567,100-0001,東京都千代田区1-1,03-0000-0001,2") && saved.contains("5,20240503,2"));
        // The saved text must not hold an LF escape straight before a CR LF escape, which would be
        // a record end written twice.
        assertFalse(saved, saved.contains("\\n\\r\\n"));
    }

    @Test
    public void editsTheDoctorAndTheMedicines() throws Exception {
        notebook("{\"date\":\"20240501\",\"medicine_type\":\"0\",\"title\":\"さくら薬局\",\"prescription_jahis\":\"" + JAHIS + "\"}");
        Activity detail = detail("さくら薬局");
        // Clinic, department and doctor appear in one TextView on two lines; its parent also holds
        // the block's edit label.
        View doctorText = waitFor(detail, "山田クリニック\n内科　山田 太郎　医師");
        // A prescription's page shows only its own sections: none of an OTC entry's.
        assertTrue(shown(detail.getWindow().getDecorView(), detail.getString(R.string.record_label_header)).isEmpty());
        assertTrue(shown(detail.getWindow().getDecorView(), detail.getString(R.string.card_header)).isEmpty());
        // The first shown edit label inside the doctor block's parent opens the doctor edit.
        press(shown((View) doctorText.getParent(), detail.getString(R.string.medicine_notebook_page_edit)).get(0));
        Activity doctor = started();
        ((EditText) waitFor(doctor, "山田 太郎")).setText("青葉 次郎");
        Screens.click(doctor, R.string.prescription_edit_save);
        String saved = saved(s -> s.contains("青葉 次郎"));
        // Only the 55 record changes; the 51 clinic record stays as it was.
        assertTrue(saved, saved.contains("55,青葉 次郎,内科,2") && saved.contains("51,山田クリニック,"));

        // The medicine list's 編集 (below the list) opens the medicines edit.
        press(Screens.last(shown((View) doctorText.getParent().getParent(), detail.getString(R.string.medicine_notebook_page_edit))));
        Activity medicines = started();
        waitFor(medicines, "7日分");
        String delete = medicines.getString(R.string.manual_input_delete_medicine);
        assertTrue(shown(medicines, delete).isEmpty()); // the one medicine stays
        answer(medicines, 0, R.string.secondItemLabel, null, "屯服"); // its form
        assertEquals("3錠", rows(medicines, 0).get(2)); // the dose stays under the new form's prompt
        // Under the 屯服 form, a total of 14 and a dose of 2 display as 14回分, where the original
        // form showed 7日分.
        answer(medicines, 0, R.string.fourthItemLabel, "14", null); // its total
        answer(medicines, 0, R.string.thirdItemLabel, "2", null); // its dose
        waitFor(medicines, "14回分");
        // Two added medicines take indices 1 and 2; the second gets a form whose total is fixed at
        // 1調剤.
        Screens.click(medicines, R.string.prescription_edit_add_medicine);
        Screens.click(medicines, R.string.prescription_edit_add_medicine);
        answer(medicines, 2, R.string.secondItemLabel, null, "外用"); // a form that fixes the total
        waitFor(medicines, "1調剤");
        // Each medicine's rows show its own values, and the empty ones their prompts.
        assertEquals(List.of("ロキソニン錠60mg", "屯服", "2錠", "14回分", "１日３回朝昼夕食後"), rows(medicines, 0));
        // An untouched added medicine shows the prompt in every row.
        assertEquals(List.of("薬品名を入力", "選択してください", "1日量", "総量を入力", "用法を選択"), rows(medicines, 1));
        assertEquals(List.of("薬品名を入力", "外用", "全量", "1調剤", "用法を選択"), rows(medicines, 2));
        // With three medicines each has a delete control. They are removed from the highest index
        // down, so the index of the one still to be pressed stays valid.
        assertEquals(3, shown(medicines, delete).size());
        press(shown(medicines, delete).get(2)); // the added ones go again
        press(shown(medicines, delete).get(1));
        assertTrue(shown(medicines, delete).isEmpty());
        Screens.click(medicines, R.string.prescription_edit_save);
        // Waits for the total 14 in the saved text. The 301 record must carry it with the unit 回分,
        // the 201 record must carry dose 2, and no medicine numbered 2 may remain.
        saved = saved(s -> s.contains(",14,"));
        assertTrue(saved, saved.contains("201,1,ロキソニン錠60mg,2,錠,") && saved.contains("301,1,１日３回朝昼夕食後,14,回分,3,")
                && !saved.contains("201,2,"));
    }

    @Test
    public void keepsAnEntrysMemoWhenReopened() throws Exception {
        notebook("{\"date\":\"20240501\",\"medicine_type\":\"0\",\"title\":\"さくら薬局\",\"prescription_jahis\":\"" + JAHIS + "\"}");
        Activity detail = detail("さくら薬局");
        waitFor(detail, "食後に飲む");
        // The note header's parent holds its edit label; pressing it opens the memo dialog.
        press(shown((View) waitFor(detail, detail.getString(R.string.note_header)).getParent(), detail.getString(R.string.medicine_notebook_page_edit)).get(0));
        Dialog memo = Screens.nextDialog(null);
        Screens.all(memo.getWindow().getDecorView(), EditText.class).get(0).setText("寝る前に飲む");
        Screens.positive(memo);
        waitFor(detail, "寝る前に飲む");
        // The new memo replaces the text of the 601 record.
        assertTrue(saved(s -> s.contains("601,寝る前に飲む,")).contains("601,寝る前に飲む,"));
        waitFor(detail("さくら薬局"), "寝る前に飲む"); // opened again from the tab, which reads the stand-in's notebooks
    }

    @Test
    public void editsAnOtcEntrysNameAndStartDate() throws Exception {
        // An OTC entry's JAHIS text is a single 3 record holding the product name and the start
        // date; the two edits below rewrite its second and third fields.
        notebook("{\"date\":\"20240501\",\"medicine_type\":\"1\",\"title\":\"かぜ薬\","
                + "\"jan_code\":\"4900000000016\",\"prescription_jahis\":\"3,かぜ薬サンプル顆粒,20240501,,2\"}");
        Activity detail = detail("かぜ薬");
        waitFor(detail, detail.getString(R.string.record_label_header));
        // An OTC entry has no drug information to keep a memo in, so its page offers none.
        assertTrue(shown(detail, detail.getString(R.string.note_header)).isEmpty());
        Screens.click(detail, R.string.record_label_header);
        Activity name = started();
        ((EditText) waitFor(name, "かぜ薬サンプル顆粒")).setText("かぜ薬サンプル錠");
        Screens.click(name, R.string.prescription_edit_save);
        String saved = saved(s -> s.contains("3,かぜ薬サンプル錠"));
        // Renaming must keep the entry's jan_code in the saved JSON.
        assertTrue(saved, saved.contains("\"jan_code\":\"4900000000016\""));

        detail = detail(detail.getString(R.string.otc_medicine_name_format, "かぜ薬サンプル錠")); // the entry's title the edit gave it
        waitFor(detail, detail.getString(R.string.card_header));
        Screens.click(detail, R.string.card_header);
        Activity start = started();
        waitFor(start, start.getString(R.string.start_date_header_title));
        assertFalse(waitFor(start, start.getString(R.string.otc_header_required)) instanceof android.widget.CompoundButton); // a mark, not an input
        Screens.click(start, R.string.cancel); // leaving asks first
        Screens.positive(Screens.nextDialog(null));
        // Confirming the leave dialog must finish the start-date screen.
        assertTrue(start.isFinishing());
        // A fresh start-date edit is opened for the real change.
        Screens.click(detail, R.string.card_header);
        start = started();
        // The date field shows the 年月日 form; 2024-05-01 reads 2024年5月1日.
        Screens.click(start, "2024年5月1日");
        pickDate(start, 2024, 5, 7);
        waitFor(start, "2024年5月7日");
        Screens.click(start, R.string.prescription_edit_save);
        // The third field of the 3 record must become 20240507.
        assertTrue(saved(s -> s.contains("3,かぜ薬サンプル錠,20240507")).contains("3,かぜ薬サンプル錠,20240507"));
    }

    @Test
    public void savesThePatientsMemoFromTheNotebookTab() throws Exception {
        Activity tab = notebookTab();
        // The own patient's name is the tab's ready marker before the memo menu is tapped.
        waitFor(tab, "山田 花子");
        Screens.tap(tab, R.string.notebook_memo);
        Activity memo = started();
        // The memo screen's first EditText is the memo field.
        Screens.all(memo, EditText.class).get(0).setText("ペニシリンに注意");
        Screens.click(memo, R.string.prescription_edit_save);
        assertTrue(saved(s -> s.contains("ペニシリンに注意")).contains("ペニシリンに注意"));
    }

    @Test
    public void presentsTheNotebookToAPharmacyAndListsTheMedicines() throws Exception {
        // Favouriting shop 101 gives the account a pharmacy to present the notebook to; it reaches
        // the device through Home's load, as the comment below notes.
        Screens.post(server, "/api/v1/favorite_shops", "{\"shop_id\":101}", token);
        for (int entry = 0; entry < 5; entry++) { // fifteen medicines in five entries of the last month
            StringBuilder medicines = new StringBuilder();
            // Entry e holds medicines 3e+1 to 3e+3, each coded 1149019F followed by 1000 plus its
            // number; entry 4, for example, holds 錠剤13 to 錠剤15, with codes ending 1013 to 1015.
            for (int i = entry * 3 + 1; i <= entry * 3 + 3; i++) medicines.append("201,1,錠剤" + i + ",1,錠,4,1149019F" + (1000 + i) + ",2\\r\\n");
            // Dates run from today back four days in BASIC_ISO_DATE form, for example 20240501, so
            // all five fall within the last month; the JAHIS 201 line is replaced by the entry's
            // three medicines.
            notebook("{\"date\":\"" + java.time.LocalDate.now().minusDays(entry).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "\",\"medicine_type\":\"0\",\"title\":\"さくら薬局\",\"prescription_jahis\":\""
                    + JAHIS.replace("201,1,ロキソニン錠60mg,3,錠,1,,2\\r\\n", medicines) + "\"}");
        }
        Activity tab = notebookTab();
        waitFor(tab, "山田 花子"); // Home keeps the account's pharmacies on the device, where this screen reads them
        Screens.tap(tab, R.string.firstMenuTitle);
        Activity show = started();
        // Tapping the favourited pharmacy's row opens the share dialog.
        waitFor(show, "みどり薬局 新宿駅前店").performClick();
        Dialog share = dialogWith("みどり薬局 新宿駅前店", null);
        Screens.positive(share); // share for 24 hours
        // The second question is found as the dialog other than share that names the same
        // pharmacy.
        Screens.positive(dialogWith("みどり薬局 新宿駅前店", share)); // and always
        String shops = null;
        // Polls /api/v1/top, bounded at 100 rounds, until the favourite reports
        // always_present_medical_notebook as true.
        for (int i = 0; i < 100 && (shops == null || !shops.contains("\"always_present_medical_notebook\":true")); i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            shops = Screens.get(server, "/api/v1/top", token);
        }
        assertTrue(shops, shops.contains("\"always_present_medical_notebook\":true"));

        Screens.click(show, R.string.notebook_show_history);
        // The one history intent is reused to build the list on each screen size.
        Intent history = Screens.nextStarted(app);
        for (String screen : new String[]{"+w320dp-h470dp", "+w360dp-h640dp"}) {
            RuntimeEnvironment.setQualifiers(screen);
            Activity list = Robolectric.buildActivity(MedicineHistoryListActivity.class, history).setup().get();
            android.view.ViewGroup rows = (android.view.ViewGroup) waitFor(list, "錠剤15").getParent();
            // All fifteen medicines from the five entries are rows of one parent.
            assertEquals(15, rows.getChildCount());
            for (int i = 0; i < rows.getChildCount(); i++) Screens.whole(rows.getChildAt(i)); // each medicine scrolls into sight
            TextView last = (TextView) rows.getChildAt(14);
            Screens.tap(list, last, "the last medicine");
            Intent page = Screens.nextStarted(app);
            // The last row's text after its first two characters is the medicine number; 錠剤15, for
            // example, gives 15 and the code 1149019F1015, which the web page's URL must end with.
            String code = "1149019F" + (1000 + Integer.parseInt(last.getText().toString().substring(2)));
            assertTrue(page.getStringExtra("KEY_WEB_URL"), last.getText().equals(page.getStringExtra("KEY_WEB_TITLE")) && page.getStringExtra("KEY_WEB_URL").endsWith("=" + code));
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the back arrows are drawn
    public void linksAPatientToMynaportalAndRegistersItsDispensings() throws Exception {
        int taro = taro();
        ActivityController<MynaportalPatientSelectActivity> select = mynaportal();
        whiteArrow(select.get());
        choose(select.get(), "山田 花子", "山田 太郎");
        pressButton(select.get(), R.string.mynaportal_import); // 山田 太郎 is not linked yet: the guide, closed, leaves no spinner
        Dialog closed = dialogWith(app.getString(R.string.mynaportal_guide_title), null);
        Screens.find(closed.getWindow().getDecorView(), app.getString(R.string.close)).performClick();
        // Closing the guide must not leave a progress spinner on the screen.
        assertFalse(spinning(select.get()));
        pressButton(select.get(), R.string.mynaportal_import);
        View guide = dialogWith(app.getString(R.string.mynaportal_guide_title), closed).getWindow().getDecorView();
        // Ticking not-again before next keeps the guide from showing on later imports, which the
        // second half of the test relies on.
        Screens.find(guide, app.getString(R.string.mynaportal_guide_not_again)).performClick();
        Screens.find(guide, app.getString(R.string.mynaportal_guide_next)).performClick();
        // linkagePage checks that the opened URL targets this patient and returns the redirect
        // back into the app.
        Intent answer = linkagePage(taro);
        // A made-up code delivered through newIntent must be refused with an error dialog before
        // the real answer arrives.
        select.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("apocreat-okusuri://mynaportal_confirmation_succeeded?code=made-up")));
        Screens.positive(dialogWith("マイナポータルの連携コードが正しくありません", null)); // a refused code says why
        // The real answer leads to the confirmation screen, built by started().
        select.newIntent(answer);
        Activity left = started();
        Screens.bar(left, R.string.mynaportal_confirm_title);
        whiteArrow(left);
        Screens.described(left.getWindow().getDecorView(), left.getString(R.string.back)).performClick();
        assertTrue("the back arrow stays", left.isFinishing());
        // Pressing back finished the screen, so it is built again from the same intent in order to
        // register.
        Activity confirm = Robolectric.buildActivity(MynaportalConfirmRegistrationActivity.class, left.getIntent()).setup().get(); // opened again
        waitFor(confirm, "山田 太郎");
        Screens.click(confirm, R.string.mynaportal_register);
        // Waits until both dispensed medicines appear among the second patient's notebooks; the
        // entries must then carry the mynaportal_api source.
        String saved = saved(s -> notebooksOf(s, taro).contains("アムロジピン錠5mg") && notebooksOf(s, taro).contains("ファモチジン錠20mg"));
        assertTrue(saved, notebooksOf(saved, taro).contains("mynaportal_api"));
        pressButton(select.get(), R.string.mynaportal_import); // nothing new for him
        Screens.positive(dialogWith(app.getString(R.string.mynaportal_no_medicines), null));
        assertFalse(spinning(select.get()));

        // The guide is not shown again: for 山田 花子 the import opens the linkage page at once. Its answer comes with the screen
        // gone: a new one opens with the account's first patient, her, and links her.
        choose(select.get(), "山田 太郎", "山田 花子");
        pressButton(select.get(), R.string.mynaportal_import);
        answer = linkagePage(hanako);
        // With the controller's activity destroyed, the answer reaches a new instance built from
        // the app link intent alone.
        select.pause().stop().destroy();
        Robolectric.buildActivity(MynaportalPatientSelectActivity.class, answer).setup();
        // The new screen links the first patient and starts a screen that shows her name.
        waitFor(started(), "山田 花子");
    }

    /** Chooses another patient on a screen whose row shows the chosen one (the Mynaportal screen, the notebook tab). */
    private static void choose(Activity select, String current, String name) throws InterruptedException {
        // Tapping the current patient's name opens the picker dialog.
        Screens.click(select, current);
        View choice = dialogWith(name, null).getWindow().getDecorView();
        Screens.find(choice, name).performClick();
        // The choice takes effect only on OK; the wait then confirms that the row shows the new
        // name.
        Screens.find(choice, select.getString(R.string.ok)).performClick();
        waitFor(select, name);
    }

    /** Whether the screen's progress dialog (its non-cancelable spinner) is still up once the screens' work has had 2.5 s. */
    private static boolean spinning(Activity activity) throws InterruptedException {
        // 50 rounds of 50 ms bound the wait at about 2.5 s; the first check runs before any sleep.
        for (int i = 0; i < 50; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            // A dialog counts only while it is showing, was made on this activity (its context
            // wraps the activity), and Screens.spinner accepts it; finding none means not
            // spinning.
            if (org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()
                    && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == activity
                    && Screens.spinner(d))) return false;
        }
        // A matching spinner stayed up through every round.
        return true;
    }

    /** A Mynaportal XML file, in the shape a portal-linked export writes it. */
    static final String PORTAL_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><MedicalNotebook patient=\"1\">"
            + "<Dispensing date=\"20240610\" pharmacy=\"ひまわり薬局\"><Medicine name=\"カロナール錠200\" usage=\"１日３回毎食後\" days=\"5\"/>"
            + "<Medicine name=\"ムコダイン錠250mg\" usage=\"１日３回毎食後\" days=\"5\"/></Dispensing>"
            + "<Dispensing date=\"20240701\" pharmacy=\"こもれび薬局\"><Medicine name=\"ビオフェルミン錠\" usage=\"１日３回毎食後\" days=\"14\"/></Dispensing></MedicalNotebook>";

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the back arrows are drawn
    public void importsAMynaportalXmlFileForAnotherPatientAndExportsIt() throws Exception {
        int taro = taro();
        File folder = java.nio.file.Files.createTempDirectory("portal").toFile();
        // A file that begins JAHISTC07 but lacks the portal XML's shape, used to check refusal.
        java.nio.file.Files.write(new File(folder, "slip.xml").toPath(), "JAHISTC07,1".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        java.nio.file.Files.write(new File(folder, "portal.xml").toPath(), PORTAL_XML.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // FolderDocuments.install exposes the folder as a document tree Uri; FolderDocuments.file
        // names single documents within it for the pickers.
        Uri tree = FolderDocuments.install(folder);
        ActivityController<MynaportalPatientSelectActivity> select = mynaportal();

        Screens.click(select.get(), R.string.mynaportal_xml_import);
        Activity load = started();
        whiteArrow(load);
        waitFor(load, "山田 花子").performClick();
        ListView patients = Screens.all(Screens.nextDialog(null).getWindow().getDecorView(), ListView.class).get(0);
        // The patient dialog holds a ListView; performItemClick on the matching position selects
        // the second patient.
        for (int i = 0; i < patients.getCount(); i++) if ("山田 太郎".equals(patients.getItemAtPosition(i).toString())) patients.performItemClick(null, i, i);
        waitFor(load, "山田 太郎");
        Screens.click(load, R.string.notebook_import);
        pick(load, FolderDocuments.file("slip.xml")); // not a Mynaportal file: refused
        Dialog confirm = Screens.nextDialog(null);
        Screens.positive(confirm);
        // The refusal is looked for in a dialog other than the confirm just answered.
        Screens.positive(dialogWith("お薬手帳のXMLファイルとして読み込めませんでした", confirm));
        Screens.click(load, R.string.notebook_import);
        pick(load, FolderDocuments.file("portal.xml"));
        // The confirm names the chosen patient and the file name on two lines.
        confirm = dialogWith("山田 太郎\nportal.xml", confirm);
        Screens.positive(confirm);
        dialogWith(app.getString(R.string.importCompleteMessage), confirm);
        // saved(s -> true) returns the first read, taken after the completion dialog; the imported
        // entries must carry the XML-import source.
        assertTrue(notebooksOf(saved(s -> true), taro).contains("mynaportal_xml_file_import"));

        Activity tab = notebookTab();
        // The tab shows the own patient first, so it is switched to the second patient to list the
        // imported entries.
        choose(tab, "山田 花子", "山田 太郎");
        waitFor(tab, "こもれび薬局");
        waitFor(tab, "ひまわり薬局");
        Screens.click(tab, "ひまわり薬局"); // an imported entry opens
        Activity entry = started();
        waitFor(entry, "ムコダイン錠250mg");
        // The entry's page states how it was registered.
        waitFor(entry, "インポートで登録（XML）");

        Screens.click(select.get(), R.string.mynaportal_xml_export);
        Activity export = started();
        whiteArrow(export);
        waitFor(export, "山田 花子").performClick();
        patients = Screens.all(Screens.nextDialog(null).getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < patients.getCount(); i++) if ("山田 太郎".equals(patients.getItemAtPosition(i).toString())) patients.performItemClick(null, i, i);
        waitFor(export, "山田 太郎");
        Screens.click(export, R.string.export);
        pick(export, tree);
        // After the folder is picked, the app starts a screen listing what can be exported.
        Activity files = started();
        whiteArrow(files);
        waitFor(files, "ファイルインポート"); // the file's row
        Screens.click(files, "ファイルインポート");
        // The row's selected mark, found by its content description, must be showing after the
        // tap.
        assertTrue(Screens.described(files.getWindow().getDecorView(), files.getString(R.string.mynaportal_file_selected)).isShown());
        Screens.click(files, R.string.export);
        Screens.positive(Screens.nextDialog(null));
        File written = null;
        // Polls for a non-empty file other than the two written at the start; if several exist,
        // the last one listed wins.
        for (int i = 0; i < 100 && (written == null || written.length() == 0); i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            for (File f : folder.listFiles()) if (!f.getName().equals("slip.xml") && !f.getName().equals("portal.xml")) written = f;
        }
        // The exported file must include a medicine from the imported portal XML.
        assertTrue(new String(java.nio.file.Files.readAllBytes(written.toPath()), java.nio.charset.StandardCharsets.UTF_8).contains("カロナール錠200"));
    }

    @Test
    public void exportsAPatientsNotebookAndImportsItForAnother() throws Exception {
        notebook("{\"date\":\"20240501\",\"medicine_type\":\"0\",\"title\":\"さくら薬局\",\"prescription_jahis\":\"" + JAHIS + "\"}");
        // Posts a second patient and keeps the id from the created JSON.
        int taro = JsonParser.parseString(Screens.post(server, "/api/v1/patients", "{\"last_name\":\"山田\",\"first_name\":\"太郎\","
                + "\"last_name_kana\":\"ヤマダ\",\"first_name_kana\":\"タロウ\",\"relationship_code\":\"2\",\"sex_code\":\"0\","
                + "\"birth_on\":\"2010-5-5\"}", token)).getAsJsonObject().get("id").getAsInt();
        File folder = java.nio.file.Files.createTempDirectory("notebooks").toFile();
        Uri tree = FolderDocuments.install(folder);

        Activity export = Robolectric.buildActivity(MedicineNotebookExportActivity.class).setup().get();
        waitFor(export, "山田 花子");
        Screens.click(export, R.string.export);
        pick(export, tree); // the folder chosen in the system's picker
        Screens.positive(Screens.nextDialog(null));
        String[] files = null;
        // Polls until the folder's first listed file has content.
        for (int i = 0; i < 100 && (files == null || files.length == 0 || new File(folder, files[0]).length() == 0); i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            files = folder.list();
        }
        // The export is read as Shift_JIS and must begin with JAHISTC07 and include the entry's
        // medicine.
        String written = new String(java.nio.file.Files.readAllBytes(new File(folder, files[0]).toPath()), java.nio.charset.Charset.forName("Shift_JIS"));
        assertTrue(written, written.startsWith("JAHISTC07") && written.contains("ロキソニン錠60mg"));

        Activity load = Robolectric.buildActivity(MedicineNotebookImportActivity.class).setup().get();
        waitFor(load, "山田 花子").performClick();
        ListView patients = Screens.all(Screens.nextDialog(null).getWindow().getDecorView(), ListView.class).get(0);
        for (int i = 0; i < patients.getCount(); i++) if ("山田 太郎".equals(patients.getItemAtPosition(i).toString())) patients.performItemClick(null, i, i);
        waitFor(load, "山田 太郎");
        // A Shift_JIS text file with no JAHIS content, to be refused.
        java.nio.file.Files.write(new File(folder, "memo.txt").toPath(), "買い物メモ".getBytes("Shift_JIS"));
        Screens.click(load, R.string.notebook_import);
        pick(load, FolderDocuments.file("memo.txt"));
        Screens.positive(Screens.nextDialog(null));
        Dialog refused = dialogWith(load.getString(R.string.qr_not_jahis_error), null);
        Screens.positive(refused);
        Screens.click(load, R.string.notebook_import);
        pick(load, FolderDocuments.file(files[0])); // the file chosen in the system's picker
        // The confirm must be a dialog other than the refusal that was just closed.
        Screens.positive(Screens.nextDialog(refused));
        // The import succeeds once the exported medicine shows among the second patient's
        // notebooks.
        String saved = saved(s -> notebooksOf(s, taro).contains("ロキソニン錠60mg"));
        assertTrue(saved, notebooksOf(saved, taro).contains("ロキソニン錠60mg"));
    }

    /** A second patient of the account, 山田 太郎; his id. */
    private int taro() throws Exception {
        // Posts the patient and returns the id from the created JSON; each call posts again.
        return JsonParser.parseString(Screens.post(server, "/api/v1/patients", "{\"last_name\":\"山田\",\"first_name\":\"太郎\","
                + "\"last_name_kana\":\"ヤマダ\",\"first_name_kana\":\"タロウ\",\"relationship_code\":\"2\",\"sex_code\":\"0\","
                + "\"birth_on\":\"2010-5-5\"}", token)).getAsJsonObject().get("id").getAsInt();
    }

    /** The Mynaportal screen for 山田 花子, as the register hub opens it (the notebook tab's "add", then マイナポータルから取り込む). */
    private ActivityController<MynaportalPatientSelectActivity> mynaportal() throws Exception {
        Activity tab = notebookTab();
        waitFor(tab, "山田 花子");
        // The tab's add button opens the register hub, and its fourth menu item starts the
        // Mynaportal screen.
        Screens.tap(tab, R.string.notebook_add_description);
        Activity hub = started();
        waitFor(hub, "山田 花子");
        Screens.click(hub, R.string.fourthMenuText);
        // The controller is returned so tests can send newIntent and drive its lifecycle.
        ActivityController<MynaportalPatientSelectActivity> select = Robolectric.buildActivity(MynaportalPatientSelectActivity.class, Screens.nextStarted(app)).setup();
        waitFor(select.get(), "山田 花子");
        return select;
    }

    /**
     * The linkage page the app opened for the patient in a custom tab, and the app link the page sends the browser on to (with
     * the code it issued), as the VIEW intent the system hands the app; the host has no browser, so the page is fetched here.
     */
    private Intent linkagePage(int patientId) throws Exception {
        Intent tab = Screens.nextStarted(app);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The custom tab's URL must carry the chosen patient's id as patient_id.
        assertEquals(String.valueOf(patientId), tab.getData().getQueryParameter("patient_id"));
        // Redirects are not followed, so the Location header of the page's redirect is the app
        // link itself.
        try (okhttp3.Response page = new okhttp3.OkHttpClient.Builder().followRedirects(false).build()
                .newCall(new okhttp3.Request.Builder().url(tab.getData().toString()).build()).execute()) {
            Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(page.header("Location")));
            // queryIntentActivities resolves the link through the manifest's intent filters, as
            // the system would.
            java.util.List<android.content.pm.ResolveInfo> to = app.getPackageManager().queryIntentActivities(back, 0);
            assertEquals(1, to.size()); // the manifest routes it to the screen that opened the page
            assertEquals(MynaportalPatientSelectActivity.class.getName(), to.get(0).activityInfo.name);
            return back;
        }
    }

    /** The screen's back arrow is white on the teal bar, as on the app's other screens: the middle of its shaft, drawn. */
    private static void whiteArrow(Activity activity) {
        // The arrow is found by its back content description inside the first Toolbar.
        // Screens.colour gives its drawn colour, compared in hex so a failure shows both values.
        View arrow = Screens.described(Screens.all(activity, androidx.appcompat.widget.Toolbar.class).get(0), activity.getString(R.string.back));
        assertEquals(activity.getClass().getSimpleName() + "'s back arrow", Integer.toHexString(android.graphics.Color.WHITE), Integer.toHexString(Screens.colour(arrow)));
    }

    /** Presses the shown, enabled button that says the text (the Mynaportal screen's title says its button's word too). */
    private static void pressButton(Activity activity, int text) {
        for (android.widget.Button button : Screens.all(activity, android.widget.Button.class)) {
            // Text, visibility and enabled state must all hold, so a title carrying the same word,
            // or a hidden button, is skipped.
            if (activity.getString(text).contentEquals(button.getText()) && button.isShown() && button.isEnabled()) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no button says " + activity.getString(text));
    }

    private int notebook(String json) throws Exception {
        // Wraps the entry under notebook and returns the new entry's id from the response.
        return JsonParser.parseString(Screens.post(server, "/api/v1/patients/" + hanako + "/medical_notebooks",
                "{\"notebook\":" + json + "}", token)).getAsJsonObject().get("id").getAsInt();
    }

    private Activity notebookTab() {
        // The KEY_BOTTOM_MENU extra opens Home on the notebook tab; each call builds a new Home.
        return Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)
                .putExtra("KEY_BOTTOM_MENU", BottomMenuTypeEnum.MedicineNotebook)).setup().get();
    }

    /** The detail page of the entry with the title, opened from the notebook tab. */
    private Activity detail(String title) throws InterruptedException {
        Activity tab = notebookTab();
        waitFor(tab, title);
        Screens.click(tab, title);
        return started();
    }

    private Activity started() throws InterruptedException {
        Intent next = Screens.nextStarted(app);
        // Builds the activity class named by the application's next started intent, with that
        // intent, so each screen gets the extras the app gave it.
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the activity the answer of the system picker it opened (Robolectric's result of the started activity). */
    private static void pick(Activity activity, Uri uri) {
        // Idles first so the activity's picker launch has been recorded.
        ShadowLooper.idleMainLooper();
        // Takes the picker's intent from the activity's for-result queue and answers it with
        // RESULT_OK and the Uri as data.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        // The picker launch also sits on the application's started queue; consuming it keeps a
        // later started() from trying to build it.
        shadowOf(activity.getApplication()).getNextStartedActivity(); // the picker, started
        ShadowLooper.idleMainLooper();
    }

    /** The shown dialog other than the given one that shows the text (Home's own dialogs come and go meanwhile). */
    private static Dialog dialogWith(String text, Dialog other) throws InterruptedException {
        // Up to 100 rounds of 50 ms. The excluded dialog lets a caller skip one it has just
        // answered that still reports showing.
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog != other && dialog.isShowing() && Screens.find(dialog.getWindow().getDecorView(), text) != null) return dialog;
            }
        }
        throw new AssertionError("no dialog shows \"" + text + "\"");
    }

    /** Taps the row of the index-th medicine of the medicines edit, types the value or picks the item, and presses OK. */
    private static void answer(Activity medicines, int index, int row, String value, String item) throws InterruptedException {
        // The index picks among the shown labels of that row across all medicines, in layout
        // order.
        press(shown(medicines.getWindow().getDecorView(), medicines.getString(row)).get(index));
        View dialog = dialogWith(medicines.getString(R.string.ok), null).getWindow().getDecorView();
        if (value != null) Screens.all(dialog, EditText.class).get(0).setText(value);
        if (item != null) {
            NumberPicker picker = Screens.all(dialog, NumberPicker.class).get(0);
            // The value set is the item's position in the displayed values plus one; an item
            // missing from the list gives position -1 and value 0.
            picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(item) + 1);
        }
        press(Screens.find(dialog, medicines.getString(R.string.ok)));
    }

    /** What each row of the index-th medicine of the medicines edit shows besides its label, from 薬品名 to 用法. */
    private static List<String> rows(Activity medicines, int index) {
        return java.util.stream.IntStream.of(R.string.firstItemLabel, R.string.secondItemLabel, R.string.thirdItemLabel,
                R.string.fourthItemLabel, R.string.fifthItemLabel).mapToObj(row -> {
                    // For each of the five rows, takes the index-th shown label and joins every
                    // other shown TextView in its parent, so a value and a unit shown apart come
                    // back as one string, such as 3錠.
                    TextView label = shown(medicines, medicines.getString(row)).get(index);
                    return Screens.all((View) label.getParent(), TextView.class).stream().filter(v -> v != label && v.isShown())
                            .map(v -> String.valueOf(v.getText())).collect(java.util.stream.Collectors.joining());
                }).toList();
    }

    /** Turns the date dialog's pickers to the day and presses OK. */
    static void pickDate(Activity activity, int year, int month, int day) throws InterruptedException {
        View dialog = Screens.nextDialog(null).getWindow().getDecorView();
        java.util.List<NumberPicker> pickers = Screens.all(dialog, NumberPicker.class);
        // The year and month pickers take the numbers themselves, such as 2024 and 5.
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        EditText typed = Screens.all(pickers.get(2), EditText.class).get(0); // the day is typed, as a user may
        typed.requestFocus();
        // Focus comes before typing so the picker's text field takes the day as typed input.
        typed.setText(String.valueOf(day));
        Screens.find(dialog, activity.getString(R.string.dialog_ok)).performClick();
        // Idles so the OK's handling reaches the screen before the caller waits on it.
        ShadowLooper.idleMainLooper();
    }

    private static String notebooksOf(String list, int patientId) {
        // Finds the data element whose patient_id matches and returns its notebooks as JSON text.
        for (com.google.gson.JsonElement e : JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("patient_id").getAsInt() == patientId) return e.getAsJsonObject().get("notebooks").toString();
        }
        // No match gives an empty string, which holds none of the names the checks look for.
        return "";
    }

    /** The stand-in's notebook list once it passes the check. */
    private String saved(Predicate<String> check) throws Exception {
        String notebooks = null;
        // Up to 100 reads, 50 ms apart. After that, the last read is returned whether or not it
        // passed, so callers assert on it and a failure shows the list.
        for (int i = 0; i < 100 && (notebooks == null || !check.test(notebooks)); i++, Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            notebooks = Screens.get(server, "/api/v1/medical_notebooks", token);
        }
        return notebooks;
    }
}
