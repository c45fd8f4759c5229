/*
 * Holds a plan's normal price, URLs and day count behind getters, with show_popular_ribbon the
 * only field that can be changed. Being Serializable, it can travel in an Intent extra or Bundle.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import java.io.Serializable;

public class PlansModal implements Serializable {
    /**
     * The price is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String price_normal;
    private String url;
    private String meta_url;
    private int days;
    private boolean show_popular_ribbon;

    public String getPrice_normal() {
        return price_normal;
    }

    public String getUrl() {
        return url;
    }

    public String getMeta_url() {
        return meta_url;
    }

    public int getDays() {
        return days;
    }

    public void setShow_popular_ribbon(boolean show_popular_ribbon) {
        this.show_popular_ribbon = show_popular_ribbon;
    }

    public boolean isShow_popular_ribbon() {
        return show_popular_ribbon;
    }
}
