/*
 * Wires the views of one post row of TwoFragmentAdapter to its holder's fields, and later clears
 * them. The constructor looks up each view under the row root by id and stores it straight into
 * the holder's package-private fields. unbind drops both the holder reference and those fields.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary class name
 * plus _ViewBinding, so renaming either side breaks that lookup at runtime.
 */
package com.dorlaria.easyhiretong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.easyhiretong.R;

public class TwoFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private TwoFragmentAdapter.ViewHolder target;

  @UiThread
  public TwoFragmentAdapter$ViewHolder_ViewBinding(TwoFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the inflated row, or the view is not of
    // the given class, the library throws and names the field in the message. Row layout ids and
    // field types must therefore match.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.recycleViewPic = Utils.findRequiredViewAsType(source, R.id.recycleView_pic, "field 'recycleViewPic'", RecyclerView.class);
    target.ivDianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianzan'", ImageView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.btnDianzan = Utils.findRequiredViewAsType(source, R.id.btn_dianzan, "field 'btnDianzan'", LinearLayout.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.tvDianzanmsg = Utils.findRequiredViewAsType(source, R.id.tv_dianzanmsg, "field 'tvDianzanmsg'", TextView.class);
    target.btnMsg = Utils.findRequiredViewAsType(source, R.id.btn_msg, "field 'btnMsg'", LinearLayout.class);
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    target.btnFenxiang = Utils.findRequiredViewAsType(source, R.id.btn_fenxiang, "field 'btnFenxiang'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.ivHead = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContext = null;
    target.recycleViewPic = null;
    target.ivDianzan = null;
    target.tvDianzan = null;
    target.btnDianzan = null;
    target.ivMsg = null;
    target.tvDianzanmsg = null;
    target.btnMsg = null;
    target.ivFenxiang = null;
    target.tvFenxiang = null;
    target.btnFenxiang = null;
    target.llItem = null;
  }
}
