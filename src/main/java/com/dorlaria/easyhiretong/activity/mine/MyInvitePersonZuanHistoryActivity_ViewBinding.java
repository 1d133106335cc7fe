package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.easyhiretong.R;

/**
 * Connects the activity's annotated fields to views found by id, routes clicks on both date
 * buttons to its onViewClicked, and undoes all of this in unbind. The constructor must run after
 * the activity's layout is set, because each lookup is required and fails on a missing id. Both
 * click listeners are DebouncingOnClickListener instances. view2131362016 and view2131361941 keep
 * the two buttons so that unbind can remove their listeners after the fields are nulled.
 */
public class MyInvitePersonZuanHistoryActivity_ViewBinding implements Unbinder {
    private MyInvitePersonZuanHistoryActivity target;

    private View view2131362016;
    private View view2131361941;

    @UiThread
    public MyInvitePersonZuanHistoryActivity_ViewBinding(MyInvitePersonZuanHistoryActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInvitePersonZuanHistoryActivity_ViewBinding(final MyInvitePersonZuanHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        // findRequiredView throws if the id is missing; the description string names the field and
        // the method for that error message.
        view = Utils.findRequiredView(source, R.id.btn_start_time, "field 'btnStartTime' and method 'onViewClicked'");
        target.btnStartTime = Utils.castView(view, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
        view2131362016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_end_time, "field 'btnEndTime' and method 'onViewClicked'");
        target.btnEndTime = Utils.castView(view, R.id.btn_end_time, "field 'btnEndTime'", TextView.class);
        view2131361941 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
        target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInvitePersonZuanHistoryActivity target = this.target;
        // A second unbind call is rejected because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields is why the activity checks freshlayout for null before using it in
        // request callbacks.
        target.tvAllMoney = null;
        target.btnStartTime = null;
        target.btnEndTime = null;
        target.recycleView = null;
        target.freshlayout = null;
        target.ivNodate = null;

        // Removing the listeners drops the references to target held by the anonymous listener
        // classes.
        view2131362016.setOnClickListener(null);
        view2131362016 = null;
        view2131361941.setOnClickListener(null);
        view2131361941 = null;
    }
}
