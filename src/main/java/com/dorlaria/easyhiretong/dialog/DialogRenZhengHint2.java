/*
 * Shows a centered confirm-or-cancel popup immediately on construction, with no text filled in
 * from code. Confirm forwards the tapped view to the callback and dismisses, while cancel only
 * dismisses. The background is fully transparent, so unlike most popups here nothing behind it is
 * dimmed. All touches on the root are consumed, so the popup closes only through its two buttons.
 */
package com.dorlaria.easyhiretong.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.easyhiretong.R;

public class DialogRenZhengHint2 extends PopupWindow {

    public interface setOnDialogClickListener {
        /**
         * Receives the confirm view, the only view ever passed here.
         */
        void onClick(View view);
    }

    public DialogRenZhengHint2(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_renzheng_2, null);
        TextView confirm = v.findViewById(R.id.pw_dialog_renzheng);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the popup is still showing.
                onDialogClick.onClick(view);
                DialogRenZhengHint2.this.dismiss();
            }
        });

        v.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogRenZhengHint2.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Color.TRANSPARENT still sets a background drawable, but with zero alpha the screen
        // behind shows through unchanged.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Returning true swallows root touches without dismissing, so tapping outside the buttons
        // does nothing.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
