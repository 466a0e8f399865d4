/*
 * Holds the body of a profile update as private fields with plain getters and setters. Nothing
 * here checks or converts a value. The int fields stay 0 and the String and List fields stay null
 * until they are set. The class is Serializable.
 */
package com.ralronex.wujiaxinli.module.archives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of a profile update.
 */
public class UpdateProfileRequestBean implements Serializable {
    private String userNickname;
    private String userIcon;
    /**
     * userSex, userEducation and userMarriage are int codes stored as given. Their meanings are
     * not defined in this class.
     */
    private int userSex;
    /**
     * The birthday is kept as a String, with no format check here.
     */
    private String userBirthday;
    private String userAddress;
    private int userEducation;
    private int userMarriage;
    private String userAutograph;
    private String userIntroduction;
    /**
     * tagIds is a list of integer ids.
     */
    private List<Integer> tagIds;

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public int getUserEducation() {
        return userEducation;
    }

    public void setUserEducation(int userEducation) {
        this.userEducation = userEducation;
    }

    public int getUserMarriage() {
        return userMarriage;
    }

    public void setUserMarriage(int userMarriage) {
        this.userMarriage = userMarriage;
    }

    public String getUserAutograph() {
        return userAutograph;
    }

    public void setUserAutograph(String userAutograph) {
        this.userAutograph = userAutograph;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public void setUserIntroduction(String userIntroduction) {
        this.userIntroduction = userIntroduction;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public void setTagIds(List<Integer> tagIds) {
        // The caller's list is stored, not copied, so later changes to that list show in this
        // request.
        this.tagIds = tagIds;
    }
}
