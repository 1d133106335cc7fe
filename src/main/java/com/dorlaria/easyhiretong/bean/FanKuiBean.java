package com.dorlaria.easyhiretong.bean;

/**
 * A feedback type on the feedback form: its name, a short description, its id and whether it is
 * ticked.
 */
public class FanKuiBean {

    private String name;
    private String des;
    private String id;
    private boolean check;

    public FanKuiBean(String name, String des, String id, boolean check) {
        this.name = name;
        this.des = des;
        this.id = id;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
