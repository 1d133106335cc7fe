// Stand-in for Android-PickerView (not served by any registry): an item that gives its own text in a picker column, written from the app's calls.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
