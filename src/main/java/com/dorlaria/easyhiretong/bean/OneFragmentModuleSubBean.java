package com.dorlaria.easyhiretong.bean;

/**
 * A home-page section tab: its name and whether it is the one shown.
 */
public class OneFragmentModuleSubBean {

    private String name;
    private boolean check;

    public OneFragmentModuleSubBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
