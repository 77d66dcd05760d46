/*
 * Holds one entry of an app list as plain strings: id, title, image URL, url, Play link and
 * status. It has a no-argument constructor and a getter and setter for each field, so entries are
 * filled by setters, and AppListAdapter reads the getters when binding a row. No value is checked,
 * so any field may be null.
 */
package com.melmedor.oracaoparaatrairdinheiro2.apps;

public class AppItem {

    private String imageUrl;
    /**
     * These five fields have package access, so code in the apps package can read or write them
     * without the accessors.
     */
    String title,url,playLink, id,status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AppItem() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl (String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlayLink() {
        return playLink;
    }

    public void setPlayLink(String playLink) {
        this.playLink = playLink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
