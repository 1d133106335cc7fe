/*
 * Offers a bottom-anchored sheet of choices and reports which one was tapped by passing the tapped
 * view to an OnDialogClickListener, so the caller tells the options apart by view id. The from
 * string names the calling screen, and for two specific values the camera-id option is hidden.
 * Each option and the cancel row forward their view and then dismiss, while the close view
 * dismisses without a callback. No touch listener is added to the root view.
 */
package com.dorlaria.easyhiretong.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.OnDialogClickListener;

public class DialogPayChoiceHint extends PopupWindow {
    Context context;

    public DialogPayChoiceHint(Context context, String from, OnDialogClickListener clickListener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_pay_hint, null);
        // Exact, case-sensitive match. Calling equals on the literal is null-safe, so a null from
        // keeps the option visible.
        if ("BuyGoldActivity".equals(from) || "ChuangyeWeiActivity".equals(from)) {
            v.findViewById(R.id.tv_pw_uploadPic_camera).setVisibility(View.GONE);
        }
        v.findViewById(R.id.tv_pw_uploadPic_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each forwarding handler here calls the listener first and dismisses afterwards.
                clickListener.onDialogClick(v);
                DialogPayChoiceHint.this.dismiss();
            }
        });
        v.findViewById(R.id.tv_pw_uploadPic_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDialogClick(v);
                DialogPayChoiceHint.this.dismiss();
            }
        });
        v.findViewById(R.id.view_pw_uploadPic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogPayChoiceHint.this.dismiss();
            }
        });
        // Unlike the close view, cancel also reaches the callback, so the caller must ignore this
        // id when cancel needs no action.
        v.findViewById(R.id.tv_pw_uploadPic_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDialogClick(v);
                DialogPayChoiceHint.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Anchored with Gravity.BOTTOM rather than centered, matching UploadPic.
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

}
