/*
 * Runs a withdrawal form in a full-screen popup that is displayed as soon as it is constructed: an
 * editable amount prefilled from moneyUnit, the account name, the bank code and a password field.
 * The withdraw button checks that amount and password are non-empty, hides the keyboard for both
 * fields and hands both strings to the callback, leaving the popup open. Tapping the bank code or
 * the edit-password link opens another activity and dismisses. Touches on the background dismiss,
 * while the content container swallows its own touches so they never reach that root listener.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlaria.easyhiretong.R;
import com.dorlaria.easyhiretong.activity.mine.SetPayPassWordActivity;
import com.dorlaria.easyhiretong.activity.mine.TibankActivity;
import com.dorlaria.easyhiretong.utils.ToastUtils;

public class DialogTiXianHint extends PopupWindow {
    public interface setOnDialogClickListener {
        /**
         * Receives the raw text of both fields. Only emptiness has been checked, not number format
         * or length.
         */
        void onClick(String price,String password);
    }

    public DialogTiXianHint(final Context context, String moneyUnit, String bankCode, String name, final setOnDialogClickListener onDialogClick) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.pw_dialog_tixian, null);
        LinearLayout llItem = v.findViewById(R.id.ll_item);
        final EditText tvMoney = v.findViewById(R.id.pw_dialog_money);
        TextView tvName = v.findViewById(R.id.tv_name);
        TextView tvBankCode = v.findViewById(R.id.tv_bank_code);
        final EditText tvPassword = v.findViewById(R.id.pw_dialog_passWord);
        TextView btnTiXian = v.findViewById(R.id.btn_tixian);
        TextView btnEditPassword = v.findViewById(R.id.btn_edit_password);
        // A null moneyUnit leaves the amount field empty. The focus and cursor step below runs
        // only for non-empty text.
        tvMoney.setText(moneyUnit);
        tvName.setText(name);
        tvBankCode.setText(bankCode);
        if (!TextUtils.isEmpty(moneyUnit)){
            tvMoney.requestFocus();
            // Puts the cursor after the prefilled text, so typing appends instead of inserting at
            // the start. For example, moneyUnit "100" gives selection 3.
            tvMoney.setSelection(moneyUnit.length());
        }

        // Tapping the bank code leaves this form: the bank activity opens and the popup closes,
        // and nothing typed is passed on.
        tvBankCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,TibankActivity.class));
                DialogTiXianHint.this.dismiss();
            }
        });
        btnEditPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the bank code: start the activity, then dismiss, with no
                // callback.
                context.startActivity(new Intent(context,SetPayPassWordActivity.class));
                DialogTiXianHint.this.dismiss();
            }
        });
        btnTiXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String price = tvMoney.getText().toString();
                String password = tvPassword.getText().toString();
                // The amount is checked first, so with both fields empty only the amount toast
                // shows. Each failed check returns before the keyboard is hidden or the callback
                // runs.
                if (TextUtils.isEmpty(price))
                {
                    ToastUtils.showToast("请输入提现金额");
                    return;
                }
                if (TextUtils.isEmpty(password))
                {
                    ToastUtils.showToast("请输入提现密码");
                    return;
                }
                // Hides the keyboard using each field's window token in turn before handing the
                // values over.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvMoney.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                InputMethodManager imm1 = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(tvPassword.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
                // The popup is not dismissed here. Closing it after submission is left to the
                // caller or to a background tap.
                onDialogClick.onClick(price,password);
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
        v.setOnTouchListener(new View.OnTouchListener()
        {
            // The root sees only touches that no child consumed. Because llItem consumes
            // everything inside it, this handler fires only for taps outside the content area and
            // dismisses the popup.
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                DialogTiXianHint.this.dismiss();
                return true;
            }
        });

        // Touches inside the content area must not reach the dismissing background
        llItem.setOnTouchListener(new View.OnTouchListener()
        {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                return true;
            }
        });

    }
}
