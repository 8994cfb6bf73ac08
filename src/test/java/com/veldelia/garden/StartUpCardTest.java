/*
 * Drives the start-up card screens under Robolectric against a local server whose store the tests
 * also seed and read directly. Each test starts an activity through AppHarness, clicks its views,
 * takes the intent that screen launched and starts the target by hand, then checks both the screen
 * text and the rows the server stored. setUp writes the session (company 1, user 1) into SpUtils
 * before any activity starts, and tearDown destroys what AppHarness started. Tests that create or
 * change store rows delete them by their text before returning, and the lead-person test reinserts
 * its saved copy.
 */
package com.veldelia.garden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veldelia.asbm.base.utils.SpUtils;
import com.veldelia.asbm.startupcard.government.mvp.activity.MainStartUpCardGovernmentActivity;
import com.veldelia.asbm.startupcard.government.mvp.activity.StartUpCardCompanyListActivity;
import com.veldelia.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.veldelia.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.veldelia.asbm.startupcard.report.mvp.activity.AddStartCardUpPicActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.CompanyHeadActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.ConfinedSpaceAddAnalysisDataActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.EditOrAddThirdCompanyActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.EditOrAddWorkPersonActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.StartUpCardReviewActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.veldelia.asbm.startupcard.report.mvp.activity.thirdstepstartup.HotWorkActivity;
import com.veldelia.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.veldelia.garden.common.customview.swiperecyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.StubServer;

import static com.veldelia.garden.AppHarness.waitForText;
import static com.veldelia.garden.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start-up cards (动工卡): reporting, people, third parties, measures, photos, analysis, review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class StartUpCardTest {

    /**
     * The Robolectric application; SpUtils writes the session into it, and the photo test writes a
     * file into its cache directory.
     */
    private Context context;
    /**
     * The tests rely on insert and find handing back the stored row itself: they mutate seeded
     * rows after insertion and wait on fields that the server changes later.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // AppHarness supplies the server that the app's requests reach for this context.
        server = AppHarness.server(context);
        // The screens read the company and user from these session values; the government test
        // later overwrites company_id with 21.
        SpUtils.putString(context, "company_id", "1");
        SpUtils.putString(context, "user_id", "1");
        SpUtils.putString(context, "company_name", "示例园区管理有限公司");
    }

    @After
    public void tearDown() {
        // Destroys the activities AppHarness started, so none of them stay alive into the next
        // test.
        AppHarness.destroyStarted();
    }

    /**
     * Robolectric removes each started intent from its queue as it is read, so every call returns
     * the next one, and null once none are left (the refused-edit check relies on this).
     */
    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** The shown row of a list that holds the text. */
    private static View row(View list, String text) {
        // A SwipeRecyclerView is unwrapped to its inner RecyclerView; any other view is cast
        // directly, so passing a view of another type throws ClassCastException.
        RecyclerView rv = list instanceof SwipeRecyclerView ? ((SwipeRecyclerView) list).getRecyclerView() : (RecyclerView) list;
        // Only rows currently laid out are children, so a row that is not on screen is never
        // found.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            // A row's visible texts are joined with "|" and matched as a substring, so a company
            // name matches a row whose text also holds its edit label.
            if (String.join("|", AppHarness.visibleTexts(child)).contains(text)) {
                return child;
            }
        }
        // A missing row fails the test with the text that was sought instead of returning null.
        throw new AssertionError("no row " + text);
    }

    /**
     * Builds an open card (status 0, not sent back) filed by user 2 of company 1 with no workers
     * or third parties; currentUsers names the users it waits on, which the reviewer test sets to
     * "1", the session user.
     */
    private JsonObject seedCard(String content, String typeId, String currentUsers) {
        JsonObject card = new JsonObject();
        card.addProperty("company_id", "1");
        card.addProperty("user_id", "2");
        card.addProperty("type_id", typeId);
        card.addProperty("content", content);
        card.addProperty("place", "一号车间");
        card.add("person", new JsonArray());
        card.add("company", new JsonArray());
        card.addProperty("status", 0);
        card.addProperty("is_reback", 0);
        card.addProperty("current_users", currentUsers);
        // The returned object is the stored row, so callers can still add third-party ids or
        // change company_id after this.
        return server.store().insert("start_up_cards", card);
    }

    @Test
    public void reportingACardTakesTheWorkTypeTheChosenOwnWorkersAndTheContent() throws Exception {
        MainStartUpCardActivity main = AppHarness.start(MainStartUpCardActivity.class, null);
        // The right-hand title action opens a dialog listing the work types.
        AppHarness.click(main.findViewById(R.id.tv_right));
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 2 is the third entry, which the next lines expect to yield type_id "3" and the
        // hot-work title.
        types.getListView().performItemClick(null, 2, 2);
        Intent intent = next(main);
        assertEquals("3", intent.getStringExtra("type_id"));
        // Robolectric only records started intents, so each following screen is started by hand
        // from the recorded intent.
        ChooseStartUpWorkPeopleActivity choose = AppHarness.start(ChooseStartUpWorkPeopleActivity.class, intent);
        assertEquals("动火作业", ((TextView) choose.findViewById(R.id.tv_title)).getText().toString());

        AppHarness.click(choose.findViewById(R.id.tv_add_work_people));
        AddWorkPeopleActivity people = AppHarness.start(AddWorkPeopleActivity.class, next(choose));
        waitForText(people, "赵六");
        // Ticking is done on the row's icon view, not on the row itself.
        AppHarness.click(row(people.findViewById(R.id.rl_list), "赵六").findViewById(R.id.rl_third_company_icon));
        AppHarness.click(people.findViewById(R.id.tv_third_company_save));
        // After saving, the ticked worker is listed on the choosing screen.
        assertTrue(String.join("|", texts(choose)).contains("赵六"));

        AppHarness.click(choose.findViewById(R.id.btn_next_step));
        Intent third = next(choose);
        // For type 3 the next step opens the hot-work form.
        assertEquals(HotWorkActivity.class.getName(), third.getComponent().getClassName());
        HotWorkActivity form = AppHarness.start(HotWorkActivity.class, third);
        assertTrue(texts(form).toString(), texts(form).contains("作业人员：赵六"));
        // Submitting with empty content is refused by a toast before any request is sent.
        AppHarness.click(form.findViewById(R.id.btn_submit));
        assertEquals("请输入作业内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_cards_content)).setText("焊接回风管道");
        AppHarness.click(form.findViewById(R.id.btn_submit));
        // The request runs asynchronously, so the test polls the store until the card appears.
        AppHarness.waitFor(() -> server.store().find("start_up_cards", "content", "焊接回风管道") != null);
        JsonObject card = server.store().find("start_up_cards", "content", "焊接回风管道");
        assertEquals("3", card.get("type_id").getAsString());
        // The chosen worker is stored by id as a JSON array of strings.
        assertEquals("[\"2\"]", card.get("person").toString());
        // The report list refreshes to show the new card, and the form closes itself.
        waitForText(main, "焊接回风管道");
        assertTrue(form.isFinishing());
        server.store().delete("start_up_cards", "content", "焊接回风管道");
    }

    @Test
    public void ownWorkersAreSearchedAddedAndAnEmptyChoiceIsRefused() throws Exception {
        ChooseStartUpWorkPeopleActivity choose = AppHarness.start(ChooseStartUpWorkPeopleActivity.class,
                new Intent().putExtra("type_id", "3"));
        AppHarness.click(choose.findViewById(R.id.tv_add_work_people));
        Intent intent = next(choose);
        AddWorkPeopleActivity people = AppHarness.start(AddWorkPeopleActivity.class, intent);
        waitForText(people, "王五");
        // Saving with nothing ticked is refused by a toast instead of returning an empty choice.
        AppHarness.click(people.findViewById(R.id.tv_third_company_save));
        assertEquals("可添加作业人员为空", ShadowToast.getTextOfLatestToast());

        // A new screen is started from the same recorded intent for the adding part of the test.
        people = AppHarness.start(AddWorkPeopleActivity.class, intent);
        // The right-hand icon opens the form for a new worker of the own company.
        AppHarness.click(people.findViewById(R.id.iv_right));
        EditOrAddWorkPersonActivity add = AppHarness.start(EditOrAddWorkPersonActivity.class, next(people));
        ((EditText) add.findViewById(R.id.et_cards_name)).setText("郑十一");
        AppHarness.click(add.findViewById(R.id.btn_submit));
        AppHarness.waitFor(() -> server.store().find("workers", "name", "郑十一") != null);
        // A worker added from this list is stored with third_part_id "0".
        assertEquals("0", server.store().find("workers", "name", "郑十一").get("third_part_id").getAsString());
        waitForText(people, "郑十一");

        ((SearchView) people.findViewById(R.id.search_view)).setQuery("郑十", true);
        // people was reassigned above, so the lambda needs this effectively final copy.
        AddWorkPeopleActivity shown = people;
        AppHarness.waitFor(() -> shown.findViewById(R.id.srv_list).getVisibility() == View.VISIBLE);
        List<String> found = AppHarness.visibleTexts(people.findViewById(R.id.srv_list));
        assertTrue(found.toString(), found.contains("郑十一"));
        // Workers whose names do not match the query are left out of the results.
        assertTrue(!found.contains("王五"));
        // a worker ticked among the search results is handed back
        AppHarness.click(row(people.findViewById(R.id.srv_list), "郑十一").findViewById(R.id.rl_third_company_icon));
        AppHarness.click(people.findViewById(R.id.tv_third_company_save));
        assertTrue(String.join("|", texts(choose)).contains("郑十一"));
        server.store().delete("workers", "name", "郑十一");
    }

    @Test
    public void aThirdPartyAndItsWorkersGoOnTheCard() throws Exception {
        ChooseStartUpWorkPeopleActivity choose = AppHarness.start(ChooseStartUpWorkPeopleActivity.class,
                new Intent().putExtra("type_id", "3"));
        // The TabLayout's first child is the strip holding the tab views; child 1 is the second
        // tab, the third-party page.
        AppHarness.click(((ViewGroup) ((com.google.android.material.tabs.TabLayout) choose.findViewById(R.id.tab_cards))
                .getChildAt(0)).getChildAt(1));
        AppHarness.click(choose.findViewById(R.id.tv_choose_third_company));
        Intent intent = next(choose);
        // The company id from the session goes with the request to pick third parties.
        assertEquals("1", intent.getStringExtra("company_id"));
        SelectThirdCompanyActivity select = AppHarness.start(SelectThirdCompanyActivity.class, intent);
        waitForText(select, "示例建筑安装有限公司");
        // The pick list is filtered: this other third party is not offered.
        assertTrue(!texts(select).contains("示例管道清洗有限公司"));
        AppHarness.click(row(select.findViewById(R.id.rl_list), "示例建筑安装有限公司").findViewById(R.id.rl_third_company_icon));
        AppHarness.click(select.findViewById(R.id.tv_third_company_save));
        waitForText(choose, "示例建筑安装有限公司");

        // Fragment 1 is taken as the third-party page, so this depends on the fragments being
        // added in tab order.
        View page = choose.getSupportFragmentManager().getFragments().get(1).getView();
        // The action on a company row opens the worker list for that third party.
        AppHarness.click(row(page.findViewById(R.id.recyclerView), "示例建筑安装有限公司").findViewById(R.id.tv_cards_action));
        Intent workers = next(choose);
        // type 1 asks the worker list for the third party's workers; the extra's default here is
        // 0.
        assertEquals(1, workers.getIntExtra("type", 0));
        AddWorkPeopleActivity people = AppHarness.start(AddWorkPeopleActivity.class, workers);
        waitForText(people, "孙七");
        // Own-company workers are not offered in the third party's worker list.
        assertTrue(!texts(people).contains("王五"));
        AppHarness.click(row(people.findViewById(R.id.rl_list), "孙七").findViewById(R.id.rl_third_company_icon));
        AppHarness.click(people.findViewById(R.id.tv_third_company_save));

        // The next-step button belongs to the third-party page, not to the activity.
        AppHarness.click(page.findViewById(R.id.btn_next_step));
        HotWorkActivity form = AppHarness.start(HotWorkActivity.class, next(choose));
        String people2 = String.join("|", texts(form));
        // The form lists both the chosen third party and its chosen worker.
        assertTrue(people2, people2.contains("第三方企业：示例建筑安装有限公司") && people2.contains("作业人员：孙七"));
    }

    @Test
    public void aThirdPartyTickedAmongTheSearchResultsGoesOnTheCard() throws Exception {
        ChooseStartUpWorkPeopleActivity choose = AppHarness.start(ChooseStartUpWorkPeopleActivity.class,
                new Intent().putExtra("type_id", "3"));
        AppHarness.click(((ViewGroup) ((com.google.android.material.tabs.TabLayout) choose.findViewById(R.id.tab_cards))
                .getChildAt(0)).getChildAt(1));
        AppHarness.click(choose.findViewById(R.id.tv_choose_third_company));
        SelectThirdCompanyActivity select = AppHarness.start(SelectThirdCompanyActivity.class, next(choose));
        waitForText(select, "示例建筑安装有限公司");
        ((SearchView) select.findViewById(R.id.search_view)).setQuery("建筑", true);
        // Results are shown only once srv_list becomes visible, so the test waits for that before
        // looking for rows.
        AppHarness.waitFor(() -> select.findViewById(R.id.srv_list).getVisibility() == View.VISIBLE);
        AppHarness.click(row(select.findViewById(R.id.srv_list), "示例建筑安装有限公司").findViewById(R.id.rl_third_company_icon));
        AppHarness.click(select.findViewById(R.id.tv_third_company_save));
        waitForText(choose, "示例建筑安装有限公司");
    }

    @Test
    public void thirdPartiesAreAddedEditedAndDeletedUnlessACardNamesThem() throws Exception {
        // type 0 opens the form for adding; type 1, used below, opens it for editing or deleting
        // an existing bean.
        EditOrAddThirdCompanyActivity add = AppHarness.start(EditOrAddThirdCompanyActivity.class,
                new Intent().putExtra("type", 0).putExtra("type_id", "3"));
        ((EditText) add.findViewById(R.id.et_third_company_name)).setText("卡测钢结构有限公司");
        ((EditText) add.findViewById(R.id.et_certificate_num)).setText("G-77");
        AppHarness.click(add.findViewById(R.id.tv_company_save));
        AppHarness.waitFor(() -> server.store().find("third_parts", "third_part_name", "卡测钢结构有限公司") != null);
        JsonObject saved = server.store().find("third_parts", "third_part_name", "卡测钢结构有限公司");
        assertEquals("G-77", saved.get("certificate_no").getAsString());
        // The new third party is stored under the session's company.
        assertEquals("1", saved.get("company_id").getAsString());

        SelectThirdCompanyActivity select = AppHarness.start(SelectThirdCompanyActivity.class,
                new Intent().putExtra("type", 0).putExtra("type_id", "3").putExtra("company_id", "1"));
        waitForText(select, "卡测钢结构有限公司");
        AppHarness.click(row(select.findViewById(R.id.rl_list), "卡测钢结构有限公司").findViewById(R.id.iv_third_company_edit));
        EditOrAddThirdCompanyActivity edit = AppHarness.start(EditOrAddThirdCompanyActivity.class, next(select));
        ((EditText) edit.findViewById(R.id.et_third_company_name)).setText("卡测钢构有限公司");
        AppHarness.click(edit.findViewById(R.id.tv_company_save));
        // Polls the same row object found earlier, so the edit must update the stored row in
        // place.
        AppHarness.waitFor(() -> "卡测钢构有限公司".equals(saved.get("third_part_name").getAsString()));
        waitForText(select, "卡测钢构有限公司");

        JsonObject card = seedCard("卡测联动", "3", "");
        // Appending the third party's id to the live card row links it without any request.
        card.getAsJsonArray("company").add(saved.get("id").getAsString());
        select = AppHarness.start(SelectThirdCompanyActivity.class,
                new Intent().putExtra("type", 0).putExtra("type_id", "3").putExtra("company_id", "1"));
        waitForText(select, "卡测钢构有限公司");
        AppHarness.click(row(select.findViewById(R.id.rl_list), "卡测钢构有限公司").findViewById(R.id.iv_third_company_edit));
        // A third party that a card names can't be edited: a dialog says so and no screen starts.
        assertTrue(AppHarness.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("该第三方企业已经联动了动工卡，无法操作"));
        assertNull(next(select));

        server.store().delete("start_up_cards", "content", "卡测联动");
        EditOrAddThirdCompanyActivity delete = AppHarness.start(EditOrAddThirdCompanyActivity.class,
                new Intent().putExtra("type", 1).putExtra("type_id", "3").putExtra("bean", edit.getIntent().getSerializableExtra("bean")));
        AppHarness.click(delete.findViewById(R.id.tv_company_delete));
        // Deletion waits for the confirm button of the dialog, found by its text.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        AppHarness.waitFor(() -> server.store().find("third_parts", "third_part_name", "卡测钢构有限公司") == null);
    }

    @Test
    public void aThirdPartyWithOnlyItsThirdCertificateIsEditedAndTheDeletedPictureIsNotSavedAgain() throws Exception {
        JsonObject row = new JsonObject();
        row.addProperty("company_id", "1");
        row.addProperty("type_id", "3");
        row.addProperty("third_part_name", "卡测脚手架有限公司");
        // Only the third certificate picture is set; the other picture fields stay absent from the
        // row.
        row.addProperty("certificate_pic3", server.baseUrl() + "uploads/9/c3.jpg");
        server.store().insert("third_parts", row);
        // The bean is built from the row through Gson the way a listed item would be, and
        // setEditable(1) allows editing.
        ResponseStartUpThirdCompanyBean.DataBean bean = new Gson().fromJson(row, ResponseStartUpThirdCompanyBean.DataBean.class);
        bean.setEditable(1);
        EditOrAddThirdCompanyActivity edit = AppHarness.start(EditOrAddThirdCompanyActivity.class,
                new Intent().putExtra("type", 1).putExtra("type_id", "3").putExtra("bean", bean));
        RecyclerView grid = edit.findViewById(R.id.rv_pic);
        // The grid shows the one stored picture plus one more cell.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Deletes the picture in the first cell, the only stored one.
        AppHarness.click(grid.getChildAt(0).findViewById(R.id.tv_cards_pic_delete));
        AppHarness.click(edit.findViewById(R.id.tv_company_save));
        // Saving writes the deleted picture as an empty string rather than storing it again.
        AppHarness.waitFor(() -> row.get("certificate_pic3").getAsString().isEmpty());
        server.store().delete("third_parts", "third_part_name", "卡测脚手架有限公司");
    }

    @Test
    public void companyHeadAndEducationPersonAreSaved() throws Exception {
        // A deep copy, because saving changes the stored row in place and the original must be
        // reinserted at the end.
        JsonObject before = server.store().find("lead_persons", "company_id", "1").deepCopy();
        CompanyHeadActivity head = AppHarness.start(CompanyHeadActivity.class, null);
        waitForText(head, "张三");
        assertEquals("管理员", ((TextView) head.findViewById(R.id.tv_company_header)).getText().toString());
        AppHarness.click(head.findViewById(R.id.ll_company_education));
        Intent pick = next(head);
        // type 2 asks the picker for the education person.
        assertEquals(2, pick.getIntExtra("type", 0));
        com.veldelia.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity picker =
                AppHarness.start(com.veldelia.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity.class, pick);
        waitForText(picker, "管理员");
        // Tapping the name in the picker sets the education field on the head screen.
        clickText(picker.getWindow().getDecorView(), "管理员");
        assertEquals("管理员", ((TextView) head.findViewById(R.id.tv_company_education)).getText().toString());
        AppHarness.click(head.findViewById(R.id.tv_company_head_save));
        // The chosen education person is saved as safety_user_id on the company's lead-person row.
        AppHarness.waitFor(() -> "1".equals(server.store().find("lead_persons", "company_id", "1").get("safety_user_id").getAsString()));
        server.store().delete("lead_persons", "company_id", "1");
        server.store().insert("lead_persons", before);
    }

    @Test
    public void safetyMeasuresOfTheWorkTypeAreSearchedAndHandedBack() throws Exception {
        // The work type goes in as a String extra named "type" here, unlike the int type extras of
        // the other screens.
        SafetyMeasuresActivity measures = AppHarness.start(SafetyMeasuresActivity.class, new Intent().putExtra("type", "3"));
        waitForText(measures, "配备灭火器材");
        // Only measures of work type 3 are listed.
        assertTrue(!texts(measures).contains("电工持证作业"));
        ((SearchView) measures.findViewById(R.id.search_view)).setQuery("灭火", true);
        // Waits until a measure that does not match the query has gone, then checks that the
        // matching one stays.
        AppHarness.waitFor(() -> !texts(measures).contains("清除动火点周围可燃物"));
        waitForText(measures, "配备灭火器材");
        AppHarness.click(measures.findViewById(R.id.tv_right));
        // The screen returns result code 2, not RESULT_OK.
        assertEquals(2, Shadows.shadowOf(measures).getResultCode());
        @SuppressWarnings("unchecked")
        List<ResponseSafetyMeasuresBean.DataBean> back = (List<ResponseSafetyMeasuresBean.DataBean>)
                Shadows.shadowOf(measures).getResultIntent().getSerializableExtra("safetyMeasuresBeanList");
        // The returned list holds only the one measure the search left on screen.
        assertEquals(1, back.size());
        assertEquals("配备灭火器材", back.get(0).getName());
    }

    @Test
    public void photosChosenFromTheGalleryAreUploadedWithTheCard() throws Exception {
        // The draft carries the type and company that the choosing step would hand to the form.
        RequestStartUpSaveBean draft = new RequestStartUpSaveBean();
        draft.setType_id("3");
        draft.setCompany_id("1");
        HotWorkActivity form = AppHarness.start(HotWorkActivity.class, new Intent().putExtra("requestStartUpSaveBean", draft));
        AppHarness.click(form.findViewById(R.id.tv_cards_pics));
        Intent open = next(form);
        AddStartCardUpPicActivity pics = AppHarness.start(AddStartCardUpPicActivity.class, open);
        // The storage permission is granted before the tap that needs it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = pics.findViewById(R.id.rv_add_pre_meeting_pic);
        // The first grid cell opens a pop-up offering camera or album.
        AppHarness.click(grid.getChildAt(0));
        android.widget.PopupWindow pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHarness.click(pop.getContentView().findViewById(R.id.tv_album));
        Intent gallery = next(pics);
        // The album choice asks for content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        java.io.File photo = new java.io.File(context.getCacheDir(), "site.jpg");
        // A three-byte file is written so the returned Uri points at a real file that can be
        // uploaded.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Shadows.shadowOf(pics).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // After one pick the grid holds the photo and one more cell.
        assertEquals(2, grid.getAdapter().getItemCount());
        AppHarness.click(pics.findViewById(R.id.tv_right));
        assertEquals(2, Shadows.shadowOf(pics).getResultCode());
        // The picture screen's result, code 2, is delivered to the form by hand, since Robolectric
        // does not route it.
        Shadows.shadowOf(form).receiveResult(open, 2, Shadows.shadowOf(pics).getResultIntent());
        // The form's label counts the chosen photos, here one.
        assertEquals("现场照片：1张", ((TextView) form.findViewById(R.id.tv_cards_pics)).getText().toString());

        ((EditText) form.findViewById(R.id.et_cards_content)).setText("卡测拍照动火");
        AppHarness.click(form.findViewById(R.id.btn_submit));
        AppHarness.waitFor(() -> server.store().find("start_up_cards", "content", "卡测拍照动火") != null);
        String saved = server.store().find("start_up_cards", "content", "卡测拍照动火").get("pics").toString();
        // The saved card's picture list holds a path ending in the file's name, so the photo was
        // uploaded with it.
        assertTrue(saved, saved.contains("/site.jpg"));
        server.store().delete("start_up_cards", "content", "卡测拍照动火");
    }

    @Test
    public void gasAnalysisRowsAreAddedToAConfinedSpaceCard() throws Exception {
        // Type 4 is the confined-space card that takes gas analysis rows.
        JsonObject card = seedCard("卡测清淤", "4", "");
        ConfinedSpaceAddAnalysisDataActivity analysis = AppHarness.start(ConfinedSpaceAddAnalysisDataActivity.class,
                new Intent().putExtra("ID", card.get("id").getAsString()).putExtra("type", "4").putExtra("status", "0"));
        // The screen first loads the standards for the card's type.
        waitForText(analysis, "硫化氢≤10ppm");
        // The footer button adds a blank analysis row, which is then the first child of the list.
        AppHarness.click(analysis.findViewById(R.id.item_cl_footer_add_item));
        RecyclerView list = analysis.findViewById(R.id.recyclerView);
        View added = list.getChildAt(0);
        ((EditText) added.findViewById(R.id.et_cards_analysis_jiezhi)).setText("3ppm");
        ((EditText) added.findViewById(R.id.et_cards_analysis_user)).setText("周八");
        AppHarness.click(analysis.findViewById(R.id.btn_submit));
        // Polls the live card row until the server has written its analysis field.
        AppHarness.waitFor(() -> card.has("analysis"));
        assertTrue(card.get("analysis").toString(), card.get("analysis").toString().contains("3ppm"));
        // the stand-in stores the rows before its answer reaches the screen, which then says so and closes
        AppHarness.waitFor(analysis::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        server.store().delete("start_up_cards", "content", "卡测清淤");
    }

    @Test
    public void aReviewerSeesHisCardsAndRejectsOnlyWithAnOpinion() throws Exception {
        // current_users "1" puts the card in the review list of the session user.
        JsonObject card = seedCard("卡测吊装", "5", "1");
        MainStartUpCardReviewListActivity list = AppHarness.start(MainStartUpCardReviewListActivity.class, null);
        waitForText(list, "卡测吊装");
        AppHarness.click(row(list.findViewById(R.id.srv_list), "卡测吊装"));
        Intent check = next(list);
        StartUpCardReviewCheckActivity detail = AppHarness.start(StartUpCardReviewCheckActivity.class, check);
        waitForText(detail, "作业内容：卡测吊装");
        AppHarness.click(detail.findViewById(R.id.btn_cards_review));
        StartUpCardReviewActivity review = AppHarness.start(StartUpCardReviewActivity.class, next(detail));
        ((RadioButton) review.findViewById(R.id.radio_2)).setChecked(true);
        AppHarness.click(review.findViewById(R.id.btn_sure));
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        // The refused rejection writes no examine log for the card.
        assertTrue(server.store().where("examine_logs", "card_id", card.get("id").getAsString()).isEmpty());
        ((EditText) review.findViewById(R.id.et_opinion)).setText("吊装半径未设警戒");
        AppHarness.click(review.findViewById(R.id.btn_sure));
        // A rejection marks the card as sent back (is_reback "1").
        AppHarness.waitFor(() -> "1".equals(card.get("is_reback").getAsString()));
        assertEquals("吊装半径未设警戒", server.store().find("examine_logs", "card_id", card.get("id").getAsString()).get("remark").getAsString());
        AppHarness.waitFor(review::isFinishing);
        // The detail screen closes together with the review screen.
        assertTrue(detail.isFinishing());
        server.store().delete("start_up_cards", "content", "卡测吊装");
    }

    @Test
    public void governmentBrowsesTheCompaniesAndTheirCards() throws Exception {
        // The session switches to company 21, whose list of companies is shown.
        SpUtils.putString(context, "company_id", "21");
        // The card is moved to company 24 after insertion, through the live row.
        seedCard("卡测破土", "6", "").addProperty("company_id", "24");
        StartUpCardCompanyListActivity companies = AppHarness.start(StartUpCardCompanyListActivity.class, null);
        waitForText(companies, "东城示例食品厂");
        // Tapping a company row opens its cards.
        AppHarness.click(row(companies.findViewById(R.id.srv_pre_meeting_business), "东城示例食品厂"));
        MainStartUpCardGovernmentActivity cards = AppHarness.start(MainStartUpCardGovernmentActivity.class, next(companies));
        waitForText(cards, "卡测破土");
        server.store().delete("start_up_cards", "content", "卡测破土");
    }

    /**
     * Searches the view tree depth-first for a shown TextView whose whole text equals the given
     * text and clicks the first such match.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            // Labels without a click listener are tapped through their parent, as list rows often
            // listen on the container.
            View tapped = view.hasOnClickListeners() ? view : (View) view.getParent();
            if (!tapped.hasOnClickListeners()) {
                // Returning false here lets the search go on with the following siblings.
                return false;
            }
            AppHarness.click(tapped);
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
