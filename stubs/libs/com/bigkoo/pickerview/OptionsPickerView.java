// Stand-in for Android-PickerView (not served by any registry): a 1- to 3-level linked options picker in a dialog, written from the app's calls.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends PickerFrame {

    public interface OnOptionsSelectListener {
        /** The picked index in each level; 0 for a level the picker does not have. */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private Wheel wheel1;
    private Wheel wheel2;
    private Wheel wheel3;

    OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /** Level 2 lists, per level-1 index, the items under it; level 3, per level-1 and level-2 index. A null level is left out. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items, List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        columns.removeAllViews();
        wheel1 = addWheel(this::relink2);
        wheel2 = items2 == null ? null : addWheel(this::relink3);
        wheel3 = items3 == null || items2 == null ? null : addWheel(() -> { });
        wheel1.setItems(texts(items1), 0);
        relink2();
    }

    private void relink2() {
        if (wheel2 != null) {
            int i = wheel1.selected;
            wheel2.setItems(texts(i < items2.size() ? items2.get(i) : null), 0);
            relink3();
        }
    }

    private void relink3() {
        if (wheel3 != null) {
            int i = wheel1.selected;
            int j = wheel2.selected;
            List<? extends List<?>> under = i < items3.size() ? items3.get(i) : null;
            wheel3.setItems(texts(under != null && j < under.size() ? under.get(j) : null), 0);
        }
    }

    /** Hands the picks on; with nothing to pick in the first level there is nothing to hand on. */
    @Override
    void onSubmit(View v) {
        if (items1 != null && !items1.isEmpty()) {
            listener.onOptionsSelect(wheel1.selected, wheel2 == null ? 0 : wheel2.selected, wheel3 == null ? 0 : wheel3.selected, v);
        }
    }

    public static class Builder {

        private final OptionsPickerView picker;

        public Builder(Context context, OnOptionsSelectListener listener) {
            picker = new OptionsPickerView(context, listener);
        }

        public Builder setTitleText(String text) {
            picker.title = text;
            return this;
        }

        /** Text size, in sp, of the cancel and confirm buttons and the title. */
        public Builder setSubCalSize(int size) {
            picker.buttonTextSize = size;
            return this;
        }

        public Builder setSubmitColor(int color) {
            picker.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            picker.cancelColor = color;
            return this;
        }

        /** Text size, in sp, of the rows. */
        public Builder setContentTextSize(int size) {
            picker.contentTextSize = size;
            return this;
        }

        /** Colour of the lines between rows and under the button bar. */
        public Builder setDividerColor(int color) {
            picker.dividerColor = color;
            return this;
        }

        /** Colour of the mask over the screen around the picker. */
        public Builder setBackgroundId(int color) {
            picker.maskColor = color;
            return this;
        }

        /** The rows carry no unit labels, so there is no label to centre. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The picker always shows in its own Dialog, over the whole screen (the callers pass null). */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public OptionsPickerView build() {
            return picker;
        }
    }
}
