/*
 * Shows a bottom-anchored sheet for choosing a picture source as soon as it is constructed. The
 * camera and picture options pass their tapped view to the OnDialogClickListener and then dismiss,
 * so the caller tells them apart by view id. The close view and the cancel row only dismiss and
 * never reach the listener, unlike DialogPayChoiceHint, where cancel is forwarded. No touch
 * listener is set on the root view.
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

public class UploadPic extends PopupWindow {
    Context context;

    public UploadPic(Context context, OnDialogClickListener clickListener) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_upload_pic, null);
        // Both forwarding handlers call the listener before dismiss, so it runs while the sheet is
        // still showing.
        v.findViewById(R.id.tv_pw_uploadPic_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDialogClick(v);
                UploadPic.this.dismiss();
            }
        });
        v.findViewById(R.id.tv_pw_uploadPic_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onDialogClick(v);
                UploadPic.this.dismiss();
            }
        });
        v.findViewById(R.id.view_pw_uploadPic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadPic.this.dismiss();
            }
        });
        // Cancel ends without a callback, so the caller learns nothing when the user backs out.
        v.findViewById(R.id.tv_pw_uploadPic_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadPic.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown last, after content, size, focus, background and animation are set, because
        // PopupWindow applies those settings when it opens.
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }


}
