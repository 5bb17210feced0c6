/*
 * Carries a current size, a total size and an image url, exposed through getters and setters.
 * Unlike the catalogue beans it has no asset loader and is neither Serializable nor @Keep.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class VdeioDowBean {

    /**
     * Both sizes are boxed Long values, so they stay null until set. Unboxing an unset value into
     * a long throws NullPointerException.
     */
    private Long currentSize;
    private Long totalSize;
    /**
     * Stored and returned exactly as given. Nothing here checks the format.
     */
    private String imageOssUrl;

    public Long getCurrentSize() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return currentSize;
    }

    public String getImageOssUrl() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return imageOssUrl;
    }

    public Long getTotalSize() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return totalSize;
    }

    public void setCurrentSize(Long currentSize) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        this.currentSize = currentSize;
    }

    public void setImageOssUrl(String imageOssUrl) {
        for (int i = 0; i < 10; i++) {}
        this.imageOssUrl = imageOssUrl;
    }

    public void setTotalSize(Long totalSize) {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        this.totalSize = totalSize;
    }
}
