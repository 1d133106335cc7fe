/*
 * Builds and shows a full-screen popup about one invited friend: a round avatar loaded by
 * GlideUtil, the name, a prefixed time and the amount. The history button passes the friend's id
 * to the caller's listener and then closes. Any other touch on the backdrop closes the popup
 * without calling the listener. Everything runs in the constructor, which ends by showing the
 * window.
 */
package com.dorlaria.easyhiretong.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.Glide.GlideUtil;

/**
 * PopupWindow that shows an invited friend's avatar, name, time and red-packet amount; its button
 * hands the id back. Constructing it displays it.
 */
public class DialogChuanyeHint extends PopupWindow {

    /**
     * Receives the id given to the constructor, not the tapped view.
     */
    public interface setOnDialogClickListener {
        void onClick(String id);
    }

    /**
     * diamond is shown as given with no prefix, while time gets one. id is only kept for the
     * button's callback.
     */
    public DialogChuanyeHint(final Context context, String url, String name, String time, String diamond, final String id, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_other_invite_friend, null);
        ImageView headImg = v.findViewById(R.id.iv_head);
        TextView tvName = v.findViewById(R.id.pw_dialog_name);
        TextView tvTime = v.findViewById(R.id.pw_dialog_time);
        TextView tvMoney = v.findViewById(R.id.pw_dialog_money);
        GlideUtil.ShowCircleImg(context, url, headImg);
        tvName.setText(name);
        tvTime.setText("时间：" + time);
        tvMoney.setText(diamond);
        v.findViewById(R.id.btn_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs first, then dismiss; a null listener throws on tap.
                onDialogClick.onClick(id);
                DialogChuanyeHint.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // The popup is shown centred with no offset before the touch handler is set, so the window
        // is already up when construction returns.
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Any touch on the full-screen root that no child handles closes the dialog.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DialogChuanyeHint.this.dismiss();
                return true;
            }
        });
    }
}
