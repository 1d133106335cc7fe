/*
 * Robolectric tests for a user's community posts, driven through the real screens against the fake
 * server that `AppTestCase` provides. Screens are started directly with the extras their callers
 * pass, filled in through their views, and checked against the server's `articles` table. When a
 * screen only launches another, the test reads the recorded intent from
 * `shadowOf(...).getNextStartedActivity()` and checks its target and extras rather than following
 * it. Asynchronous loads are awaited with `waitFor` or `waitForNetwork` before any assertion reads
 * a view that a response fills.
 */
package com.dorlaria.easyhiretong.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.shequ.CommunityDetailsActivity;
import com.luck.picture.lib.PictureSelector;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Writing and editing a post, my posts, and the posts I praised or commented on. */
public class MyCommunityTest extends AppTestCase {

    /**
     * The rows come straight from the fake server's store, so the list reflects writes made
     * through the app; the tests take `size()` and the last element as the newest post.
     */
    private static List<Map<String, Object>> articles() {
        return server.store().table("articles");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the add tile of the picture grid and picks one picture in the gallery, as PictureSelector answers. */
    private static void pickPicture(Activity screen) throws Exception {
        // The add tile is the last cell of the grid, so the tap goes to child `tiles - 1`; a
        // successful pick inserts one picture cell before it, and the wait ends only when the
        // count has grown by exactly one.
        RecyclerView grid = screen.findViewById(R.id.recycleView);
        int tiles = grid.getAdapter().getItemCount();
        pickPictures(screen, grid.getChildAt(tiles - 1).findViewById(R.id.btn_pic), 1);
        waitFor(() -> grid.getAdapter().getItemCount() == tiles + 1);
    }

    @Test
    public void writeAPostWithAPictureThenEditIt() throws Exception {
        login("13800000002");
        // as TwoFragment, CommunityScrollActivity and MyCommunityListActivity open it
        MyCommunityCreateActivity create = start(MyCommunityCreateActivity.class, new Intent().putExtra("type", "1"));
        ((EditText) create.findViewById(R.id.et_context)).setText("新学期招收钢琴学员");
        click(create.findViewById(R.id.btn_type));
        // Index 0 of the category picker is the general-chat category, which the next line checks
        // by its label.
        pick(0);
        assertEquals("工作闲谈", text(create, R.id.btn_type));
        click(create.findViewById(R.id.btn_address));
        // The region picker's rows come from the server, so they must have loaded before `pick(1,
        // 1)` selects the second province and its second city.
        waitForNetwork();
        pick(1, 1);
        assertEquals("浙江省宁波市", text(create, R.id.btn_address));
        pickPicture(create);
        // Picking a picture starts an upload; sending before it has finished could store a post
        // with no image URL.
        waitForNetwork();
        click(create.findViewById(R.id.btn_creat));
        waitFor(create::isFinishing);
        assertEquals("发布成功", toast());
        // New posts are appended, so the last row is the one just sent.
        Map<String, Object> post = articles().get(articles().size() - 1);
        assertEquals("2", post.get("user_id"));
        assertEquals("1", post.get("type"));
        assertEquals("新学期招收钢琴学员", post.get("content"));
        // The stored city is the code of the picked city, not the label shown on the button.
        assertEquals("330200", post.get("city_id"));
        // Stripping everything after the last slash leaves the upload folder, so only the image's
        // location is checked and not its generated file name.
        assertEquals(server.baseUrl() + "uploads/", ((String) post.get("images")).replaceAll("[^/]+$", ""));
        MyCommunityListActivity mine = start(MyCommunityListActivity.class);
        RecyclerView rows = mine.findViewById(R.id.recycleView);
        // Two rows are expected: the new post at the top plus the one post this user already has
        // on the server.
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("新学期招收钢琴学员", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_context)).getText().toString());

        // as MyCommunityListActivity opens the edit
        MyCommunityCreateActivity edit = start(MyCommunityCreateActivity.class,
                new Intent().putExtra("type", "3").putExtra("id", (String) post.get("id")));
        EditText content = edit.findViewById(R.id.et_context);
        // In edit mode (`type` "3") the form is filled from the server, so the test waits until
        // the text arrives before reading the other fields.
        waitFor(() -> content.getText().length() > 0);
        assertEquals("浙江省宁波市", text(edit, R.id.btn_address));
        assertEquals("工作闲谈", text(edit, R.id.btn_type));
        // One stored picture plus the add tile gives two grid cells.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        content.setText("新学期招收钢琴学员，名额有限");
        pickPicture(edit);
        click(edit.findViewById(R.id.btn_creat));
        waitFor(edit::isFinishing);
        // The edited post is still the last row and the same object, so the edit changed it in
        // place instead of adding a new post.
        assertEquals(articles().size() - 1, articles().indexOf(post));
        assertEquals("新学期招收钢琴学员，名额有限", post.get("content"));
        // The old picture and the newly picked one are saved together as a comma-separated list.
        assertEquals(2, ((String) post.get("images")).split(",").length);
        assertEquals("330200", post.get("city_id"));
    }

    @Test
    public void theChecksBeforeAPostIsSent() throws Exception {
        // This account is not a teacher, which is why the recruiting category is refused below.
        login("13800000001");
        MyCommunityCreateActivity create = start(MyCommunityCreateActivity.class, new Intent().putExtra("type", "1"));
        waitForNetwork();
        // The table size is recorded after the form's own loads, so any later growth could only
        // come from a send.
        int before = articles().size();
        click(create.findViewById(R.id.btn_creat));
        // The checks run in a fixed order, and only the first one that fails is reported, so each
        // step fixes one field and checks the next message.
        assertEquals("请输入要发布的内容", toast());
        ((EditText) create.findViewById(R.id.et_context)).setText("求职");
        click(create.findViewById(R.id.btn_creat));
        assertEquals("请选择要发布的分类", toast());
        click(create.findViewById(R.id.btn_type));
        // Index 1 is the recruiting category, which is refused for this account type.
        pick(1);
        click(create.findViewById(R.id.btn_creat));
        assertEquals("游客不可以选择招聘应聘分类", toast());
        click(create.findViewById(R.id.btn_type));
        pick(0);
        click(create.findViewById(R.id.btn_creat));
        assertEquals("请选择要发布的地区", toast());
        assertFalse(create.isFinishing());
        // None of the four refusals reached the server.
        assertEquals(before, articles().size());
    }

    @Test
    public void myPostsOpenForEditAndGoAfterConfirming() throws Exception {
        login("13800000002");
        // as the Mine tab starts the hub (no extras)
        MyCommunityActivity hub = start(MyCommunityActivity.class);
        click(hub.findViewById(R.id.btn_send));
        // `getNextStartedActivity` removes the intent it returns, so each launch is read once and
        // then started by hand with the same extras.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(MyCommunityListActivity.class.getName(), intent.getComponent().getClassName());
        MyCommunityListActivity mine = start(MyCommunityListActivity.class, intent);
        RecyclerView rows = mine.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 1);
        TextView counts = rows.getChildAt(0).findViewById(R.id.tv_num);
        // The counters are read from the seeded post 101 and joined with four spaces between them.
        assertEquals("点赞 1    评论 3    分享 2", counts.getText().toString());

        click(rows.getChildAt(0).findViewById(R.id.tv_bianji));
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyCommunityCreateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("3", edit.getStringExtra("type"));
        // The edit launch passes type "3" and the post's id, the same extras
        // `writeAPostWithAPictureThenEditIt` uses for edit mode.
        assertEquals("101", edit.getStringExtra("id"));

        click(rows.getChildAt(0).findViewById(R.id.tv_fuzhi));
        // Deleting needs the confirm button of the popup; the row disappears only once the server
        // has answered.
        click(popup().findViewById(R.id.pw_dialog_confirm));
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_nodate).getVisibility());
        assertNull(server.store().find("articles", "id", "101"));
        // Deleting a post also removes its comments on the server.
        assertNull(server.store().find("article_comments", "article_id", "101"));
    }

    @Test
    public void postsIPraisedAndPostsICommentedOn() throws Exception {
        login("13800000002");
        MyCommunityActivity hub = start(MyCommunityActivity.class);
        // Each row holds the screen title, the content of the single post listed, and the id the
        // details screen must receive, in the same order as `buttons`.
        String[][] expected = {{"我点赞的", "社区公约：请文明发言，招聘应聘信息请发布到【招聘应聘】圈子。", "105"},
                {"我参与的", "周末带学生参加了钢琴比赛，孩子们发挥得都很好，分享几张照片。", "101"}};
        int[] buttons = {R.id.btn_dianzan, R.id.btn_canyu};
        for (int i = 0; i < 2; i++) {
            click(hub.findViewById(buttons[i]));
            // Both hub buttons open the same list screen; the extras in the recorded intent decide
            // which list and title it shows.
            MyCommunityZanOrJoinActivity list = start(MyCommunityZanOrJoinActivity.class, shadowOf(hub).getNextStartedActivity());
            RecyclerView rows = list.findViewById(R.id.recycleView);
            waitFor(() -> rows.getChildCount() == 1);
            assertEquals(expected[i][0], text(list, R.id.tv_base_title));
            assertEquals(expected[i][1], ((TextView) rows.getChildAt(0).findViewById(R.id.tv_context)).getText().toString());
            click(rows.getChildAt(0).findViewById(R.id.ll_item));
            Intent details = shadowOf(list).getNextStartedActivity();
            assertEquals(CommunityDetailsActivity.class.getName(), details.getComponent().getClassName());
            assertEquals(expected[i][2], details.getStringExtra("id"));
        }
    }
}
