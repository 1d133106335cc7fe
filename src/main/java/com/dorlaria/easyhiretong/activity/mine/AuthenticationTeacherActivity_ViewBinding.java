/*
 * Wires AuthenticationTeacherActivity to its layout field by field: 26 views are found by id under
 * the source root and assigned to the activity, and 11 of them get a click listener that passes
 * the view to onViewClicked. The listener-bearing views are also held in this object, because
 * unbind first nulls the activity's fields and then needs those references to detach the
 * listeners. Construction belongs on the UI thread after inflation, and unbind may run only once.
 */
package com.dorlaria.easyhiretong.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.view.NoScrollRecycleView;

/**
 * Binds AuthenticationTeacherActivity's views; every clickable one goes to onViewClicked(View).
 */
public class AuthenticationTeacherActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor; unbind reads it into a local and then nulls it, which is how a
   * repeated unbind is detected.
   */
  private AuthenticationTeacherActivity target;

  /**
   * Eleven references, one per tappable view, mirroring the activity fields of the same name; they
   * outlive the field clearing in unbind long enough to remove the listeners.
   */
  private View btnIvHeadClickView;
  private View btnSexClickView;
  private View btnAddressClickView;
  private View btnJobYaoqiuClickView;
  private View btnAgeClickView;
  private View btnJobJingyanClickView;
  private View btnWuxianClickView;
  private View btnXinziClickView;
  private View btnGetcodeClickView;
  private View btnComitClickView;
  private View btnIvCloseClickView;

  @UiThread
  public AuthenticationTeacherActivity_ViewBinding(AuthenticationTeacherActivity target) {
    // Convenience form that binds against the whole window; it needs the content view already
    // attached, since every id below is required.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is declared final so the anonymous listeners can capture it; a caller may pass any
   * source view that contains every required id.
   */
  @UiThread
  public AuthenticationTeacherActivity_ViewBinding(final AuthenticationTeacherActivity target, View source) {
    this.target = target;

    View view;
    // btnIvClose is bound first here, before the title views; order does not matter because each
    // lookup only reads the source tree.
    view = Utils.findRequiredView(source, R.id.btn_iv_close, "field 'btnIvClose' and method 'onViewClicked'");
    target.btnIvClose = Utils.castView(view, R.id.btn_iv_close, "field 'btnIvClose'", ImageView.class);
    btnIvCloseClickView = view;
    // Tapping any of the 11 views ends in the same onViewClicked call; the activity switches on
    // the view id, and the debouncing base class ignores a repeat tap that comes before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType merges lookup and cast for views that need no listener; a missing id
    // or a mismatching class throws IllegalStateException whose message quotes the field
    // description.
    target.titleState = Utils.findRequiredViewAsType(source, R.id.title_state, "field 'titleState'", TextView.class);
    target.titleDes = Utils.findRequiredViewAsType(source, R.id.title_des, "field 'titleDes'", TextView.class);
    target.llShenhe = Utils.findRequiredViewAsType(source, R.id.ll_shenhe, "field 'llShenhe'", LinearLayout.class);
    target.llShenheBg = Utils.findRequiredViewAsType(source, R.id.ll_shenhe_bg, "field 'llShenheBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_iv_head, "field 'btnIvHead' and method 'onViewClicked'");
    target.btnIvHead = Utils.castView(view, R.id.btn_iv_head, "field 'btnIvHead'", ImageView.class);
    btnIvHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_sex, "field 'btnSex' and method 'onViewClicked'");
    target.btnSex = Utils.castView(view, R.id.btn_sex, "field 'btnSex'", TextView.class);
    btnSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    btnAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only recycleViewFenlei1 is required to be a RecyclerView; the other three lists here
    // (Fenlei2, Biyezheng, Des) must be NoScrollRecycleView instances in the layout.
    target.recycleViewFenlei1 = Utils.findRequiredViewAsType(source, R.id.recycleView_fenlei1, "field 'recycleViewFenlei1'", RecyclerView.class);
    target.recycleViewFenlei2 = Utils.findRequiredViewAsType(source, R.id.recycleView_fenlei2, "field 'recycleViewFenlei2'", NoScrollRecycleView.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.etWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
    // btnAge and the job buttons are TextViews, so the layout may give them any TextView subclass;
    // the cast rejects anything else.
    view = Utils.findRequiredView(source, R.id.btn_age, "field 'btnAge' and method 'onViewClicked'");
    target.btnAge = Utils.castView(view, R.id.btn_age, "field 'btnAge'", TextView.class);
    btnAgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_job_yaoqiu, "field 'btnJobYaoqiu' and method 'onViewClicked'");
    target.btnJobYaoqiu = Utils.castView(view, R.id.btn_job_yaoqiu, "field 'btnJobYaoqiu'", TextView.class);
    btnJobYaoqiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_job_jingyan, "field 'btnJobJingyan' and method 'onViewClicked'");
    target.btnJobJingyan = Utils.castView(view, R.id.btn_job_jingyan, "field 'btnJobJingyan'", TextView.class);
    btnJobJingyanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wuxian, "field 'btnWuxian' and method 'onViewClicked'");
    target.btnWuxian = Utils.castView(view, R.id.btn_wuxian, "field 'btnWuxian'", TextView.class);
    btnWuxianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xinzi, "field 'btnXinzi' and method 'onViewClicked'");
    target.btnXinzi = Utils.castView(view, R.id.btn_xinzi, "field 'btnXinzi'", TextView.class);
    btnXinziClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleViewBiyezheng = Utils.findRequiredViewAsType(source, R.id.recycleView_biyezheng, "field 'recycleViewBiyezheng'", NoScrollRecycleView.class);
    target.recycleViewDes = Utils.findRequiredViewAsType(source, R.id.recycleView_des, "field 'recycleViewDes'", NoScrollRecycleView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // btnGetcode and btnComit differ from the other buttons only in id; what each tap does is
    // decided in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", TextView.class);
    btnGetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onViewClicked'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    btnComitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llYanzhengma is the last lookup; if it throws, the fields and listeners already set above
    // stay in place, since nothing is undone on failure.
    target.llYanzhengma = Utils.findRequiredViewAsType(source, R.id.ll_yanzhengma, "field 'llYanzhengma'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationTeacherActivity target = this.target;
    // A second call sees the null target and throws, so unbind is a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 26 fields the constructor set; afterwards any access to them from the
    // activity sees null.
    target.btnIvClose = null;
    target.titleState = null;
    target.titleDes = null;
    target.llShenhe = null;
    target.llShenheBg = null;
    target.btnIvHead = null;
    target.etName = null;
    target.btnSex = null;
    target.btnAddress = null;
    target.recycleViewFenlei1 = null;
    target.recycleViewFenlei2 = null;
    target.etSchool = null;
    target.etWeixin = null;
    target.btnAge = null;
    target.btnJobYaoqiu = null;
    target.btnJobJingyan = null;
    target.btnWuxian = null;
    target.btnXinzi = null;
    target.recycleViewBiyezheng = null;
    target.recycleViewDes = null;
    target.etDes = null;
    target.etPhone = null;
    target.btnGetcode = null;
    target.etCode = null;
    target.btnComit = null;
    target.llYanzhengma = null;

    // Detaching the listeners last removes the view-to-activity path through each captured target;
    // the click-view fields are then nulled so this binding holds no views either.
    btnIvHeadClickView.setOnClickListener(null);
    btnIvHeadClickView = null;
    btnSexClickView.setOnClickListener(null);
    btnSexClickView = null;
    btnAddressClickView.setOnClickListener(null);
    btnAddressClickView = null;
    btnJobYaoqiuClickView.setOnClickListener(null);
    btnJobYaoqiuClickView = null;
    btnAgeClickView.setOnClickListener(null);
    btnAgeClickView = null;
    btnJobJingyanClickView.setOnClickListener(null);
    btnJobJingyanClickView = null;
    btnWuxianClickView.setOnClickListener(null);
    btnWuxianClickView = null;
    btnXinziClickView.setOnClickListener(null);
    btnXinziClickView = null;
    btnGetcodeClickView.setOnClickListener(null);
    btnGetcodeClickView = null;
    btnComitClickView.setOnClickListener(null);
    btnComitClickView = null;
    btnIvCloseClickView.setOnClickListener(null);
    btnIvCloseClickView = null;
  }
}
