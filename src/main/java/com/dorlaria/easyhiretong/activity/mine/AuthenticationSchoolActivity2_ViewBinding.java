/*
 * Fills AuthenticationSchoolActivity2's view fields by resource id under a root view, checking
 * each found view against the field's type. Nine views get debounced listeners that all call the
 * one onViewClicked(View) and pass the tapped view, so that method has to tell them apart by the
 * view it receives. Each of these nine views is also kept here so unbind can detach its listener.
 * unbind nulls all 23 target fields and the nine views, and a second call throws.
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

public class AuthenticationSchoolActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private AuthenticationSchoolActivity2 target;

  /**
   * These hold the same views as the target's fields. They are kept separately because unbind
   * clears the target's fields before it removes the listeners.
   */
  private View btnIvHeadClickView;
  private View btnAddressClickView;
  private View btnJobYaoqiuClickView;
  private View btnWuxianClickView;
  private View btnXinziClickView;
  private View btnGetcodeClickView;
  private View btnComitClickView;
  private View btnJobJingyanClickView;
  private View btnIvCloseClickView;

  @UiThread
  public AuthenticationSchoolActivity2_ViewBinding(AuthenticationSchoolActivity2 target) {
    // Binds against the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationSchoolActivity2_ViewBinding(final AuthenticationSchoolActivity2 target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found as a plain View, cast to the
    // field's type, saved, and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_iv_head, "field 'btnIvHead' and method 'onViewClicked'");
    target.btnIvHead = Utils.castView(view, R.id.btn_iv_head, "field 'btnIvHead'", ImageView.class);
    btnIvHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, which is the only way the shared handler can tell which
        // of the nine was pressed.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onViewClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    btnAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleViewFenlei1 = Utils.findRequiredViewAsType(source, R.id.recycleView_fenlei1, "field 'recycleViewFenlei1'", RecyclerView.class);
    // recycleViewFenlei2 must be a NoScrollRecycleView in the layout, while recycleViewFenlei1 is
    // looked up only as a plain RecyclerView.
    target.recycleViewFenlei2 = Utils.findRequiredViewAsType(source, R.id.recycleView_fenlei2, "field 'recycleViewFenlei2'", NoScrollRecycleView.class);
    target.etWeixin = Utils.findRequiredViewAsType(source, R.id.et_weixin, "field 'etWeixin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_job_yaoqiu, "field 'btnJobYaoqiu' and method 'onViewClicked'");
    target.btnJobYaoqiu = Utils.castView(view, R.id.btn_job_yaoqiu, "field 'btnJobYaoqiu'", TextView.class);
    btnJobYaoqiuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnWuxian and btnXinzi follow the same pattern and route to the same handler, with only the
    // tapped view passed to tell them apart.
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
    // recycleViewBiyezheng and recycleViewDes are both looked up as NoScrollRecycleView, so a
    // plain RecyclerView at either id fails the type check.
    target.recycleViewBiyezheng = Utils.findRequiredViewAsType(source, R.id.recycleView_biyezheng, "field 'recycleViewBiyezheng'", NoScrollRecycleView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.recycleViewDes = Utils.findRequiredViewAsType(source, R.id.recycleView_des, "field 'recycleViewDes'", NoScrollRecycleView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // btnGetcode and btnComit are clickable TextViews, not Buttons, so the cast checks against
    // TextView.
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
    // llYanzhengma is only bound, not wired; any showing or hiding of it is done by the activity.
    target.llYanzhengma = Utils.findRequiredViewAsType(source, R.id.ll_yanzhengma, "field 'llYanzhengma'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_job_jingyan, "field 'btnJobJingyan' and method 'onViewClicked'");
    target.btnJobJingyan = Utils.castView(view, R.id.btn_job_jingyan, "field 'btnJobJingyan'", TextView.class);
    btnJobJingyanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleState and titleDes are plain TextViews with no listener.
    target.titleState = Utils.findRequiredViewAsType(source, R.id.title_state, "field 'titleState'", TextView.class);
    target.titleDes = Utils.findRequiredViewAsType(source, R.id.title_des, "field 'titleDes'", TextView.class);
    // btnIvClose is one of two ImageViews in the click set, the other being btnIvHead.
    view = Utils.findRequiredView(source, R.id.btn_iv_close, "field 'btnIvClose' and method 'onViewClicked'");
    target.btnIvClose = Utils.castView(view, R.id.btn_iv_close, "field 'btnIvClose'", ImageView.class);
    btnIvCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two lookups are plain LinearLayouts. Every required lookup above must succeed
    // before the constructor returns, so a layout without one of these ids cannot be bound.
    target.llShenheBg = Utils.findRequiredViewAsType(source, R.id.ll_shenhe_bg, "field 'llShenheBg'", LinearLayout.class);
    target.llShenhe = Utils.findRequiredViewAsType(source, R.id.ll_shenhe, "field 'llShenhe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationSchoolActivity2 target = this.target;
    // Guards against a double unbind; the target reference is cleared first so that later calls
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views; any use of them after
    // unbind meets null.
    target.btnIvHead = null;
    target.etName = null;
    target.btnAddress = null;
    target.recycleViewFenlei1 = null;
    target.recycleViewFenlei2 = null;
    target.etWeixin = null;
    target.btnJobYaoqiu = null;
    target.btnWuxian = null;
    target.btnXinzi = null;
    target.recycleViewBiyezheng = null;
    target.etDes = null;
    target.recycleViewDes = null;
    target.etPhone = null;
    target.btnGetcode = null;
    target.etCode = null;
    target.btnComit = null;
    target.llYanzhengma = null;
    target.btnJobJingyan = null;
    target.titleState = null;
    target.titleDes = null;
    target.btnIvClose = null;
    target.llShenheBg = null;
    target.llShenhe = null;

    // Detaching each listener removes the references from the views back to the target through the
    // listener objects; each saved view is then dropped.
    btnIvHeadClickView.setOnClickListener(null);
    btnIvHeadClickView = null;
    btnAddressClickView.setOnClickListener(null);
    btnAddressClickView = null;
    btnJobYaoqiuClickView.setOnClickListener(null);
    btnJobYaoqiuClickView = null;
    btnWuxianClickView.setOnClickListener(null);
    btnWuxianClickView = null;
    btnXinziClickView.setOnClickListener(null);
    btnXinziClickView = null;
    btnGetcodeClickView.setOnClickListener(null);
    btnGetcodeClickView = null;
    btnComitClickView.setOnClickListener(null);
    btnComitClickView = null;
    btnJobJingyanClickView.setOnClickListener(null);
    btnJobJingyanClickView = null;
    btnIvCloseClickView.setOnClickListener(null);
    btnIvCloseClickView = null;
  }
}
