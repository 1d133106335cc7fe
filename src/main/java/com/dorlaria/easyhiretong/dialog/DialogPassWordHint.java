/*
 * Collects a six-character payment password in a full-screen popup that opens as soon as it is
 * constructed. The screen shows the balance (money with a unit suffix) and the amount due, which
 * is the string ArithmeticUtils.mul returns for price, count and 2. Both input events of the code
 * view run the same check. Once the content is exactly six characters, the callback receives it,
 * the keyboard is hidden and the popup closes. The edit-password link opens
 * SetPayPassWordActivity, cancel only dismisses, and background touches are swallowed so they
 * never close it.
 */
package com.dorlaria.easyhiretong.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tuo.customview.VerificationCodeView;
import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.SetPayPassWordActivity;
import com.dorlaria.easyhiretong.utils.ArithmeticUtils;

public class DialogPassWordHint extends PopupWindow {
    /**
     * Receives the entered code, which is always non-empty and six characters long, because each
     * call site checks this first.
     */
    public interface setOnDialogClickListener {
        void onClick(String password);
    }
    
    @SuppressLint("WrongConstant")
    public DialogPassWordHint(Context context, String price, String count, String money, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_password, null);
        VerificationCodeView textViewMsg = v.findViewById(R.id.et_code);
        TextView btnEditPassword = v.findViewById(R.id.btn_edit_password);
        TextView tvYueDou = v.findViewById(R.id.tv_yue_dou);
        TextView tvPayDou = v.findViewById(R.id.tv_pay_dou);
        tvYueDou.setText(money+"糖豆");
        tvPayDou.setText(ArithmeticUtils.mul(price,count,2));
        textViewMsg.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String inputContent = textViewMsg.getInputContent();
                // Fires only at exactly six characters. Shorter input is ignored, so the popup
                // stays open until the field is full.
                if (!TextUtils.isEmpty(inputContent)  && inputContent.length() == 6) {
                    // The callback runs before the keyboard is hidden and the popup dismissed, so
                    // it sees the popup still showing.
                    onDialogClick.onClick(inputContent);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textViewMsg.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    dismiss();
                }
            }

            @Override
            public void deleteContent() {
                String inputContent = textViewMsg.getInputContent();
                if (!TextUtils.isEmpty(inputContent)  && inputContent.length() == 6) {
                    onDialogClick.onClick(inputContent);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textViewMsg.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                    dismiss();
                }
            }
        });
        btnEditPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves payment without firing the callback: the password activity is opened and
                // the popup dismissed.
                context.startActivity(new Intent(context,SetPayPassWordActivity.class));
                dismiss();
            }
        });
        v.findViewById(R.id.pw_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogPassWordHint.this.dismiss();
            }
        });
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // ADJUST_RESIZE lets the popup window shrink when the soft keyboard appears instead of
        // being covered by it.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setContentView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // Same translucent black dim (alpha 0x50, about 31%) as most other popups in this package.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Returning true consumes every touch on the root, so tapping the dim area does nothing.
        // Only a full code, the edit link or cancel close the popup.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
}
