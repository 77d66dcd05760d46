/*
 * Mutable holder for a single image URL string, which stays null until setImageUrl assigns it.
 */
package com.melmedor.oracaoparaatrairdinheiro2.c;

public class ImageItem {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


}
