/*
 * Shows a centered message popup whose body text and confirm-button label come from the
 * constructor arguments msg and confirmMsg. Confirm forwards its view to the callback and then
 * dismisses, while the close icon just dismisses. Touches on the root view are consumed without
 * action, so tapping the dimmed area leaves the popup open.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.easyhiretong.R;

public class DialogRenzhengHint extends PopupWindow {

    public interface setOnDialogClickListener {
        /**
         * Receives the confirm view. The close icon never calls it.
         */
        void onClick(View view);
    }

    public DialogRenzhengHint(Context context, String msg, String confirmMsg, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_renzheng, null);
        TextView tvMsg = v.findViewById(R.id.pw_dialog_msg);
        TextView confirm = v.findViewById(R.id.pw_dialog_confirm);
        tvMsg.setText(msg);
        // Any string works as the button label. An empty one leaves the button without text but
        // still clickable.
        confirm.setText(confirmMsg);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, so the caller acts while the popup is still on
                // screen.
                onDialogClick.onClick(view);
                DialogRenzhengHint.this.dismiss();
            }
        });

        v.findViewById(R.id.btn_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogRenzhengHint.this.dismiss();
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
        // Consumes the touch without dismissing, the opposite of the root listener in
        // DialogShareHint.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
