/*
 * Inflates pw_dialog_invite_friend_des and fills it from the constructor's arguments: a
 * circle-cropped avatar from url, the name, the labelled invite time and three money texts shown
 * as given. The popup then shows full-screen before the constructor returns. One click handler
 * serves both history buttons: it passes the tapped view to the listener and then closes the
 * popup. Unlike the other hint dialogs, a touch on the dimmed area also closes it.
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
 * PopupWindow with one invitee of the promoter: avatar, name, invite time, the money they brought,
 * what their own invitees brought and the sum. Its two buttons (btn_person_history,
 * btn_zuan_history) go to the listener, which tells them apart by id. Constructing it displays it.
 */
public class DialogInviteFriendDesHint extends PopupWindow {

    public interface setOnDialogClickListener {
        void onClick(View v);
    }

    public DialogInviteFriendDesHint(Context context, String url, String name, String time, String returnMoney,
                                     String lowReturnMoney, String totalMoney, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_invite_friend_des, null);
        ImageView headImg = v.findViewById(R.id.iv_head);
        // The avatar is loaded asynchronously by Glide and cut to a circle; the other fields are
        // set at once.
        GlideUtil.ShowCircleImg(context, url, headImg);
        ((TextView) v.findViewById(R.id.pw_dialog_name)).setText(name);
        ((TextView) v.findViewById(R.id.pw_dialog_time)).setText("邀请时间：" + time);
        ((TextView) v.findViewById(R.id.tv_return_money)).setText(returnMoney);
        ((TextView) v.findViewById(R.id.tv_low_return_money)).setText(lowReturnMoney);
        ((TextView) v.findViewById(R.id.tv_total_money)).setText(totalMoney);
        // A single listener for both buttons: the caller tells them apart by the view's id, and
        // the popup closes after the callback returns.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                DialogInviteFriendDesHint.this.dismiss();
            }
        };
        v.findViewById(R.id.btn_person_history).setOnClickListener(click);
        v.findViewById(R.id.btn_zuan_history).setOnClickListener(click);
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Semi-transparent black (alpha 0x50) dims the screen behind the centred card.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Any touch on the full-screen root that no child handles closes the dialog.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DialogInviteFriendDesHint.this.dismiss();
                return true;
            }
        });
    }
}
