/*
 * Inflates pw_dialog_hint, fills in the message and the confirm label, and shows the popup
 * full-screen before the constructor returns. Confirm passes its own view to the listener and then
 * closes the popup, while cancel only closes it. Touches on the dimmed area are swallowed, so the
 * two buttons are the only way out.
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
 * Confirmation dialog: a message with cancel and a confirm button labelled confirmText.
 * Constructing it displays it.
 */
public class DialogHint extends PopupWindow {

    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    public DialogHint(Context context, String confirmText, String content, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_hint, null);
        ((TextView) v.findViewById(R.id.pw_dialog_content)).setText(content);
        TextView confirm = v.findViewById(R.id.pw_dialog_confirm);
        // The caller's text replaces the layout's label, so the action's wording comes from the
        // caller.
        confirm.setText(confirmText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes without notifying the caller; only confirm calls it.
                onDialogClick.onClick(view);
                // Dismiss follows the callback, so the listener runs while the popup is still
                // showing.
                DialogHint.this.dismiss();
            }
        });
        v.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHint.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Semi-transparent black (alpha 0x50) over the whole screen, behind the centred content.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Consuming every unhandled touch on the root keeps a tap on the dimmed area from closing
        // the dialog.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
