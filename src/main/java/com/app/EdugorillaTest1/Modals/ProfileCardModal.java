/*
 * Holds a profile card with getters only and no setters or constructor, so its fields stay null
 * unless something sets them reflectively, such as Gson matching keys like phone_no and user_id to
 * the snake_case field names. Being Serializable, it can travel in an Intent extra or Bundle.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;
import java.util.List;

public class ProfileCardModal implements Serializable {
    private String name;
    private String email;
    private String phone_no;
    private String address;
    private Integer user_id;
    private String profile_image;
    private List<String> coi;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNo() {
        return phone_no;
    }

    public String getAddress() {
        return address;
    }

    public Integer getUserId() {
        return user_id;
    }

    public String getProfileImage() {
        return profile_image;
    }

    public List<String> getCoi() {
        return coi;
    }
}
