/*
 * Inflates pw_dialog_mengceng into a full-screen popup over a dark backdrop and shows it before
 * the constructor returns. The only handler is on the confirm button, which closes the overlay
 * first and then calls the listener.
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

/**
 * The home's first-use overlay: a hint over the dimmed screen. Its button closes it and then
 * calls the listener. Constructing it displays it.
 */
public class DialogMengCengHint extends PopupWindow {

    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    public DialogMengCengHint(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_mengceng, null);
        v.findViewById(R.id.pw_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes before the callback, so the overlay is already closing when the
                // listener runs, e.g. if the listener opens the next popup.
                DialogMengCengHint.this.dismiss();
                onDialogClick.onClick(view);
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Alpha 0xB0 makes this backdrop darker than the 0x50 of the other hint dialogs.
        this.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
    }
}
