package com.dorlaria.easyhiretong.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.easyhiretong.AppTestCase;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.Contans;
import com.dorlaria.easyhiretong.utils.SharedPreferenceUtil;

import org.junit.Test;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** G1-G4 and I1: gold, accelerate packages, the pay screen and joining the promotion plan. */
public class PayTest extends AppTestCase {

    /** The signed-in user's record on the server. */
    private static Map<String, Object> me() {
        return server.store().user(SharedPreferenceUtil.getStringData(Contans.LOGIN_USERID));
    }

    private static List<Map<String, Object>> table(String name) {
        return server.store().table(name);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void goldHistoryFiltersByDateAndRefusesAnEndBeforeTheStart() throws Exception {
        login("13900000052");
        int year = Calendar.getInstance().get(Calendar.YEAR) - 1;
        for (String day : new String[]{"-01-05", "-03-10", "-06-20"}) {
            table("gold_logs").add(Map.of("id", day, "user_id", me().get("id"), "title", "糖豆充值", "money", "+60.00",
                    "createtime", year + day + " 10:00:00"));
        }
        GoldHistoryListActivity history = start(GoldHistoryListActivity.class);
        RecyclerView rows = history.findViewById(R.id.recycleView);
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(year + "-06-20 10:00:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(System.currentTimeMillis() - 8000_0000_0000L); // the picker's first year
        int yearRow = year - first.get(Calendar.YEAR);
        click(history.findViewById(R.id.btn_start_time));
        pick(yearRow, 1, 0); // February 1st
        click(history.findViewById(R.id.btn_end_time));
        pick(yearRow, 4, 0); // May 1st
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(year + "-03-10 10:00:00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        click(history.findViewById(R.id.btn_end_time));
        pick(yearRow, 0, 0); // January 1st, before the start
        assertEquals("结束时间不能小于开始时间", toast());
        assertEquals(year + "-05-01", text(history, R.id.btn_end_time));
    }
}
