// Stand-in for Android-PickerView (not served by any registry): the dialog shared by the pickers (cancel, title, confirm, list columns), written from the app's calls.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/** Shows the columns in a Dialog at the bottom of the screen; a tap on a row picks it, the confirm button hands the picks on. */
abstract class PickerFrame {

    final Context context;
    final LinearLayout columns;
    String title = "";
    String submitText = "确定";
    String cancelText = "取消";
    int submitColor = 0xFF057DFF;
    int cancelColor = 0xFF057DFF;
    int buttonTextSize = 17;
    int contentTextSize = 18;
    int dividerColor = 0xFFD5D5D5;
    int maskColor = 0x60000000;
    int bgColor = Color.WHITE;
    boolean outSideCancelable = true;

    PickerFrame(Context context) {
        this.context = context;
        columns = new LinearLayout(context);
    }

    /** The confirm button was tapped; the dialog is already closed. */
    abstract void onSubmit(View v);

    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout mask = new FrameLayout(context);
        mask.setBackgroundColor(maskColor);
        mask.setOnClickListener(v -> {
            if (outSideCancelable) {
                dialog.dismiss();
            }
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(bgColor);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button(cancelText, cancelColor, v -> dialog.dismiss()));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(buttonTextSize);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(submitText, submitColor, v -> {
            dialog.dismiss();
            onSubmit(v);
        }));
        panel.addView(bar);
        View line = new View(context);
        line.setBackgroundColor(dividerColor);
        panel.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        if (columns.getParent() != null) {
            ((ViewGroup) columns.getParent()).removeView(columns);
        }
        panel.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
        mask.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(mask);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    private TextView button(String text, int color, View.OnClickListener onClick) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(buttonTextSize);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        button.setOnClickListener(onClick);
        return button;
    }

    /** Adds an empty column; onPick runs after the user picks a row in it. */
    Wheel addWheel(Runnable onPick) {
        Wheel wheel = new Wheel(this, onPick);
        columns.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return wheel;
    }

    int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /** The text an item shows: its getPickerViewText() when it is an IPickerViewData, else toString(). */
    static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }

    /** One column: a list whose picked row is shown dark on grey, the others light. */
    static class Wheel extends ListView {

        private final List<String> texts = new ArrayList<>();
        private final BaseAdapter adapter;
        int selected;

        Wheel(final PickerFrame frame, final Runnable onPick) {
            super(frame.context);
            setDivider(new ColorDrawable(frame.dividerColor));
            setDividerHeight(1);
            adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return texts.size();
                }

                @Override
                public Object getItem(int position) {
                    return texts.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView row = convertView != null ? (TextView) convertView : new TextView(frame.context);
                    row.setText(texts.get(position));
                    row.setTextSize(frame.contentTextSize);
                    row.setGravity(Gravity.CENTER);
                    row.setSingleLine();
                    row.setPadding(0, frame.dp(8), 0, frame.dp(8));
                    row.setTextColor(position == selected ? Color.BLACK : 0xFFA8A8A8);
                    row.setBackgroundColor(position == selected ? 0xFFEEEEEE : Color.TRANSPARENT);
                    return row;
                }
            };
            setAdapter(adapter);
            // In this stub a row is picked by tapping it in a plain list, whereas the library's
            // columns are wheels that pick whichever row is scrolled to their centre.
            setOnItemClickListener((parent, view, position, id) -> {
                selected = position;
                adapter.notifyDataSetChanged();
                onPick.run();
            });
        }

        void setItems(List<String> items, int pick) {
            texts.clear();
            texts.addAll(items);
            selected = pick;
            adapter.notifyDataSetChanged();
            setSelection(pick);
        }
    }
}
