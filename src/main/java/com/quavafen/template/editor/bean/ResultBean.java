/*
 * Holds four fields named status, genUrl, requestId and genDuration. Each setter stores its
 * argument without any check, and each getter returns the stored value unchanged, so nothing here
 * enforces that the fields agree with one another.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class ResultBean implements Serializable {

    /**
     * status and genDuration are boxed Integer values, so they are null when never set. Unboxing
     * either one into an int in that case throws NullPointerException, so callers should
     * null-check before comparing with ==.
     */
    private Integer status;
    /**
     * genUrl and requestId are stored exactly as received; no trimming or format check takes
     * place.
     */
    private String genUrl;
    private String requestId;
    private Integer genDuration;

    public Integer getGenDuration() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return genDuration;
    }

    public String getGenUrl() {
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return genUrl;
    }

    public String getRequestId() {
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return requestId;
    }

    public Integer getStatus() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return status;
    }

    public void setGenDuration(Integer genDuration) {
        this.genDuration = genDuration;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setGenUrl(String genUrl) {
        this.genUrl = genUrl;
        for (int i = 0; i < 10; i++) {

        }
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setStatus(Integer status) {
        this.status = status;
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
