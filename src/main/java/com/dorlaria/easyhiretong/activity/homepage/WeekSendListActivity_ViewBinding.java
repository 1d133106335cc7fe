/*
 * Finds the two style toggle TextViews, the RecyclerView, the refresh layout and the empty-state
 * image under a root view, and stores them in WeekSendListActivity's fields. Both toggles send
 * their clicks to the activity's onViewClicked through debouncing listeners. The two view-named
 * fields keep the clickable views so unbind can remove their listeners after clearing the
 * activity's fields; unbind may run only once.
 */
package com.dorlaria.easyhiretong.activity.homepage;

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

public class WeekSendListActivity_ViewBinding implements Unbinder {
    private WeekSendListActivity target;

    private View view7f0a00fb;
    private View view7f0a00fa;

    @UiThread
    public WeekSendListActivity_ViewBinding(WeekSendListActivity target) {
        // The decor view covers the whole window, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeekSendListActivity_ViewBinding(final WeekSendListActivity target, View source) {
        this.target = target;

        View view;
        // The same view fills btnZuixin and takes the click listener; the description string is
        // used only in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_zuixin, "field 'btnZuixin' and method 'onViewClicked'");
        target.btnZuixin = Utils.castView(view, R.id.btn_zuixin, "field 'btnZuixin'", TextView.class);
        view7f0a00fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zuire, "field 'btnZuire' and method 'onViewClicked'");
        target.btnZuire = Utils.castView(view, R.id.btn_zuire, "field 'btnZuire'", TextView.class);
        view7f0a00fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views need no click binding, so they are only looked up and cast.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
        target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeekSendListActivity target = this.target;
        // A second call throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnZuixin = null;
        target.btnZuire = null;
        target.recycleView = null;
        target.freshlayout = null;
        target.ivNodate = null;

        // Clearing listeners through the saved views stops the toggles from calling back into the
        // unbound activity.
        view7f0a00fb.setOnClickListener(null);
        view7f0a00fb = null;
        view7f0a00fa.setOnClickListener(null);
        view7f0a00fa = null;
    }
}
