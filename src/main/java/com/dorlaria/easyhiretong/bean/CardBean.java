package com.dorlaria.easyhiretong.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One choice of a one-level picker: the id sent to the server and the text shown.
 */
public class CardBean implements IPickerViewData {

    private int id;
    private String name;

    public CardBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
