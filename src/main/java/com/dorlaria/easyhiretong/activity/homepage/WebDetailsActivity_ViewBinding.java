/*
 * Finds WebDetailsActivity's web view, back button and share layout under a root view, stores them
 * in the activity's fields, and sends clicks on both buttons to the activity's shared
 * onViewClicked handler through debouncing listeners. Each view must exist under the root with the
 * expected type, or the lookup fails. unbind may run only once: it clears the activity's fields
 * and removes the click listeners.
 */
package com.dorlaria.easyhiretong.activity.homepage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class WebDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which treats a null target as already unbound.
     */
    private WebDetailsActivity target;

    /**
     * Keeps the back-button view so unbind can remove its listener after target.btnBack has been
     * cleared.
     */
    private View view7f0a007e;
    private View view7f0a00d8;

    @UiThread
    public WebDetailsActivity_ViewBinding(WebDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebDetailsActivity_ViewBinding(final WebDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        // The description string is used only in the error raised when the id is absent; one
        // lookup fills both the field and the click binding.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view7f0a007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
        view7f0a00d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebDetailsActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.btnBack = null;
        target.btnShare = null;

        // The listener is removed through the saved view because the activity's field is already
        // null here.
        view7f0a007e.setOnClickListener(null);
        view7f0a007e = null;
        view7f0a00d8.setOnClickListener(null);
        view7f0a00d8 = null;
    }
}
