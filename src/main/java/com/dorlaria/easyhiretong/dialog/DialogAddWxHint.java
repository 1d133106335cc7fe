/*
 * Builds and shows a full-screen popup that displays a WeChat id. The confirm tap is passed to the
 * caller's listener, and the popup closes on confirm or on the close button. All setup happens in
 * the constructor, ending with showAtLocation, so the window is visible as soon as it is created
 * and needs no further call.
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

/**
 * Shows the customer service's WeChat id; the button hands it to the caller (copy and open
 * WeChat). Constructing it displays it.
 */
public class DialogAddWxHint extends PopupWindow {

    /**
     * Callback for the confirm button. It receives the tapped view, not the id, so the caller must
     * keep the id itself.
     */
    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    public DialogAddWxHint(Context context, String wx, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_add_wx, null);
        TextView tvMsg = v.findViewById(R.id.pw_dialog_msg);
        tvMsg.setText("微信号：" + wx);
        v.findViewById(R.id.pw_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it still sees the window open. A null
                // listener throws here.
                onDialogClick.onClick(view);
                DialogAddWxHint.this.dismiss();
            }
        });
        v.findViewById(R.id.btn_iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogAddWxHint.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Translucent black at alpha 0x50 of 0xFF, which dims whatever lies behind the card.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Consumes every touch on the root, so taps outside the card neither reach other views nor
        // close the popup. The buttons still get their own clicks.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
