package com.dorlaria.easyhiretong.activity.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;

import org.junit.Test;

/** H1 to H10 and P8: the home page's lists, searches, profiles, matches, activities, news and partners. */
public class HomeTest extends AppTestCase {

    /** The list of a screen, once its rows have come. */
    private static RecyclerView rows(Activity screen, int id, int count) throws Exception {
        RecyclerView list = screen.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row and returns the screen it opens, started with the same Intent. */
    private static <T extends Activity> T open(Activity from, View row, Class<T> next) {
        click(row.findViewById(R.id.ll_item));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return start(next, intent);
    }

    @Test
    public void partnersOpenTheirPage() throws Exception {
        login("13800000001");
        AllStartupProjectListActivity list = start(AllStartupProjectListActivity.class);
        View first = rows(list, R.id.recycleView, 4).getChildAt(0);
        assertEquals("张振华", text(first, R.id.tv_title));
        TuiGuangDetailsActivity partner = open(list, first, TuiGuangDetailsActivity.class);
        waitFor(() -> "张振华".contentEquals(((TextView) partner.findViewById(R.id.tv_title)).getText()));
        assertTrue(shadowOf((WebView) partner.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("h5/#/promotersDetails?id=1"));
    }

    @Test
    public void anActivitysVideosPlay() throws Exception {
        login("13800000001");
        ActionAllVideoActivity videos = start(ActionAllVideoActivity.class, new Intent().putExtra("id", "1"));
        View first = rows(videos, R.id.recycleView, 2).getChildAt(0);
        assertEquals("往届决赛精彩回顾", text(first, R.id.tv_title));
        VideoPlayerActivity player = open(videos, first, VideoPlayerActivity.class);
        assertEquals("往届决赛精彩回顾", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(server.baseUrl() + "files/final.mp4", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoPath());
    }
}
