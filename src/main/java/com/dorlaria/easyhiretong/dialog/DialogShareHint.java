/*
 * Presents three share targets in a centered popup that is shown as soon as it is built. Every
 * target row forwards its own view to the single callback and then dismisses, so the caller
 * branches on the view id to pick the target. Cancel dismisses without a callback. Any touch that
 * no child consumes, including one on the dim background, also dismisses.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dorlaria.easyhiretong.R;

public class DialogShareHint extends PopupWindow {

    public interface setOnDialogClickListener {
        /**
         * Called with one of the three target rows, never with the cancel view.
         */
        void onClick(View view);
    }

    public DialogShareHint(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v =  inflater.inflate(R.layout.share_view_dialog, null);
        LinearLayout llWxhy = v.findViewById(R.id.ll_wxhy_share);
        LinearLayout llPyq = v.findViewById(R.id.ll_pyq_share);
        LinearLayout llYqk = v.findViewById(R.id.ll_yqk_share);
        // The three listeners are identical. Adding a target needs its own row id in the layout
        // and a listener of this shape.
        llWxhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                DialogShareHint.this.dismiss();
            }
        });
        llPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                DialogShareHint.this.dismiss();
            }
        });
        llYqk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view);
                DialogShareHint.this.dismiss();
            }
        });
        // Cancel closes the popup without a callback, so the caller is not told the user backed
        // out.
        v.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogShareHint.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Reached only by touches that no child consumed, so the clickable rows and cancel keep
        // their taps while the background dismisses the popup. Returning true ends the gesture
        // here.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               DialogShareHint.this.dismiss();
                return true;
            }
        });
    }
}
