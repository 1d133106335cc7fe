/*
 * Connects AllActivitysListActivity's annotated fields and click method to the views in its
 * layout. The constructor looks up each view by id from the source view, using ButterKnife's
 * required lookups, and stores it in the activity's field. The back and more-text buttons both
 * call onViewClicked through debouncing listeners, which ignore rapid repeated taps. unbind
 * reverses this by clearing the fields and the listeners, and it can run only once.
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

public class AllActivitysListActivity_ViewBinding implements Unbinder {
    private AllActivitysListActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View view7f0a007e;
    private View view7f0a00c1;

    @UiThread
    public AllActivitysListActivity_ViewBinding(AllActivitysListActivity target) {
        // Without a given source view, the activity's window decor view is searched, which holds
        // its whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllActivitysListActivity_ViewBinding(final AllActivitysListActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click listener, so the same view object gets
        // both.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view7f0a007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_moretext, "field 'btnMoretext' and method 'onViewClicked'");
        target.btnMoretext = Utils.castView(view, R.id.btn_moretext, "field 'btnMoretext'", TextView.class);
        view7f0a00c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycleViewFenlei = Utils.findRequiredViewAsType(source, R.id.recycleView_fenlei, "field 'recycleViewFenlei'", RecyclerView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.freshlayout = Utils.findRequiredViewAsType(source, R.id.freshlayout, "field 'freshlayout'", TwinklingRefreshLayout.class);
        target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllActivitysListActivity target = this.target;
        // A second call throws, because target has already been set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.btnMoretext = null;
        target.recycleViewFenlei = null;
        target.recycleView = null;
        target.freshlayout = null;
        target.ivNodate = null;

        // Removing the listeners stops clicks from reaching onViewClicked once the activity is
        // unbound.
        view7f0a007e.setOnClickListener(null);
        view7f0a007e = null;
        view7f0a00c1.setOnClickListener(null);
        view7f0a00c1 = null;
    }
}
