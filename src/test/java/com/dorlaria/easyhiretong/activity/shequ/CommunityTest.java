package com.dorlaria.easyhiretong.activity.shequ;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** C1-C4: the community lists, a post, its comments and replies. */
public class CommunityTest extends AppTestCase {

    private static List<Map<String, Object>> comments() {
        return server.store().table("article_comments");
    }

    private static Map<String, Object> lastComment() {
        return comments().get(comments().size() - 1);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void replyToACommentAndToAChildWithAColonInIt() throws Exception {
        login("13800000004");
        // as CommunityDetailsActivity opens a comment's thread
        CommunityDetailsAnswerActivity thread = start(CommunityDetailsAnswerActivity.class, new Intent()
                .putExtra("headUrl", "").putExtra("title", "孩子们真棒！").putExtra("name", "李老师")
                .putExtra("comment_id", "201").putExtra("community_article_id", "101"));
        RecyclerView rows = thread.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("孩子们真棒！", text(thread.findViewById(android.R.id.content), R.id.tv_context));
        ViewGroup children = rows.getChildAt(0).findViewById(R.id.ll_children);
        assertEquals("李老师 回复 张老师：下次一起带学生参赛", ((TextView) children.getChildAt(0)).getText().toString());

        EditText input = thread.findViewById(R.id.et_context);
        input.setText("加油");
        click(thread.findViewById(R.id.btn_send));
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("加油", text(rows.getChildAt(1), R.id.tv_context));
        assertEquals("201", lastComment().get("pid"));
        assertEquals("201", lastComment().get("top_id"));
        assertEquals("", input.getText().toString());

        click(children.getChildAt(0));
        assertEquals("@李老师:", input.getText().toString());
        input.append("好的，周六 9:30 见");
        click(thread.findViewById(R.id.btn_send));
        waitFor(() -> ((ViewGroup) rows.getChildAt(0).findViewById(R.id.ll_children)).getChildCount() == 2);
        assertEquals("好的，周六 9:30 见", lastComment().get("content"));
        assertEquals("203", lastComment().get("pid"));
        assertEquals("202", lastComment().get("top_id"));
        assertEquals("育才中学 回复 李老师：好的，周六 9:30 见", ((TextView) ((ViewGroup) rows.getChildAt(0)
                .findViewById(R.id.ll_children)).getChildAt(1)).getText().toString());
    }

    @Test
    public void aReplyWithNothingAfterTheMentionIsRefused() throws Exception {
        login("13800000004");
        CommunityDetailsAnswerActivity thread = start(CommunityDetailsAnswerActivity.class, new Intent()
                .putExtra("comment_id", "201").putExtra("community_article_id", "101"));
        RecyclerView rows = thread.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 1);
        int before = comments().size();
        click(rows.getChildAt(0).findViewById(R.id.ll_item));
        EditText input = thread.findViewById(R.id.et_context);
        assertEquals("@张老师:", input.getText().toString());
        click(thread.findViewById(R.id.btn_send));
        assertEquals("请输入评论内容", toast());
        input.setText("  ");
        click(thread.findViewById(R.id.btn_send));
        assertEquals("请输入评论内容", toast());
        waitForNetwork();
        assertEquals(before, comments().size());
    }
}
