package com.dorlaria.easyhiretong.activity.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

/**
 * Binds the page's content text.
 */
public class StartWeb1Activity_ViewBinding implements Unbinder {
  private StartWeb1Activity target;

  @UiThread
  public StartWeb1Activity_ViewBinding(StartWeb1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartWeb1Activity_ViewBinding(final StartWeb1Activity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartWeb1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
