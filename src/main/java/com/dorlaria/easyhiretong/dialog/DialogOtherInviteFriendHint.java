/*
 * Builds and immediately shows a full-screen popup card for one invited friend: the avatar from
 * url, the name, an invitation-time line and the resume_consume text. All the work happens in the
 * constructor, so creating the object is what displays it and there is no separate show call.
 * Tapping the history button hands the constructor's is_consume string to the callback and then
 * dismisses. Any touch that no child consumes also closes the popup.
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

public class DialogOtherInviteFriendHint extends PopupWindow {

    /**
     * Implemented by the caller. Its single argument receives the is_consume value captured by the
     * constructor, not any view.
     */
    public interface setOnDialogClickListener {
        void onClick(String id);
    }

    public DialogOtherInviteFriendHint(final Context context, String url,String name,String registerStartAt,String resume_consume,String is_consume, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v =  inflater.inflate(R.layout.pw_dialog_other_invite_friend, null);
        ImageView headImg = v.findViewById(R.id.iv_head);
        TextView tvName = v.findViewById(R.id.pw_dialog_name);
        TextView tvRegisterStartAt = v.findViewById(R.id.pw_dialog_time);
        TextView tvResumeConsume = v.findViewById(R.id.pw_dialog_money);
        TextView btnHistory = v.findViewById(R.id.btn_history);
        GlideUtil.ShowCircleImg(context,url,headImg);
        tvName.setText(name);
        // The invitation time is shown after a fixed label prefix, while resume_consume on the
        // next line is displayed unchanged.
        tvRegisterStartAt.setText("邀请时间："+registerStartAt);
        tvResumeConsume.setText(resume_consume);
        btnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the caller can still act while the popup is
                // showing.
                onDialogClick.onClick(is_consume);
                DialogOtherInviteFriendHint.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // ARGB color with alpha 0x50 (80 of 255, about 31%) over black, dimming the screen behind
        // the card.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown only after content, size, focus, background and animation are set, because
        // PopupWindow applies those settings when it opens.
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // The root receives only touches that no child consumed, so taps on the dim area or on any
        // child that does not handle them dismiss the popup. The history button keeps its own
        // taps.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DialogOtherInviteFriendHint.this.dismiss();
                return true;
            }
        });
    }
}
