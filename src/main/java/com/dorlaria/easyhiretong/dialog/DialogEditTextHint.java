/*
 * Builds a full-screen popup from pw_dialog_edittext, wires its two buttons, dims the screen
 * behind it and shows it before the constructor returns, so callers only create it and wait for
 * the callback. The listener gets the reply only through the confirm button, after trimming, so it
 * never receives empty or whitespace-only text.
 */
package com.dorlaria.easyhiretong.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.utils.ToastUtils;

/**
 * Reply dialog: a text field with cancel and send. Empty text is refused with a toast; otherwise the
 * text goes to the caller and the dialog closes. Constructing it displays it.
 */
public class DialogEditTextHint extends PopupWindow {

    public interface setOnDialogClickListener {
        void onClick(String str);
    }

    public DialogEditTextHint(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_edittext, null);
        final EditText etContent = v.findViewById(R.id.pw_dialog_edit);
        v.findViewById(R.id.pw_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes input of only spaces count as empty, e.g. "  ok " reaches the
                // listener as "ok".
                String str = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showToast("请输入回复内容");
                    return;
                }
                // The listener runs before dismiss, so the popup is still showing while it works;
                // if it throws, the dialog stays open.
                onDialogClick.onClick(str);
                DialogEditTextHint.this.dismiss();
            }
        });
        v.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogEditTextHint.this.dismiss();
            }
        });
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Semi-transparent black (alpha 0x50) fills the full-screen window and dims the screen
        // behind the centred content.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Returning true consumes every touch that reaches the root and no child takes, so tapping
        // the dimmed area does nothing and only the two buttons close the dialog.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
