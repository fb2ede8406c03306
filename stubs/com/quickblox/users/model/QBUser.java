/*
 * Stand-in for the QuickBlox SDK's user model (QuickBlox is a sign-in, chat and video-call
 * service, not served here): the fields the app reads and writes.
 */
package com.quickblox.users.model;

import java.io.Serializable;

import unnamed.TagList;

public class QBUser implements Serializable {

    private Integer id;
    private String login;
    private String password;
    private String fullName;
    private TagList<String> tags;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public TagList<String> getTags() {
        return tags;
    }

    public void setTags(TagList<String> tags) {
        this.tags = tags;
    }
}
