/*
 * Holds a response envelope made of a numeric code, a message, a success flag, a ciphertext flag
 * and a data object. Fields are filled only through the setters or reflective JSON mapping, and
 * each getter returns its value unchanged.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class DeleteImageBean {

    private int code;
    private DataDTO data;
    private String msg;
    /**
     * success and code are separate fields with no link between them, so each getter returns only
     * what its own setter stored.
     */
    private boolean success;
    /**
     * This is only a flag, and no decoding happens in this class whatever its value.
     */
    private boolean ciphertext;

    public int getCode() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return code;
    }

    public DataDTO getData() {
        for (int i = 0; i < 10; i++) {}
        return data;
    }

    public String getMsg() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return msg;
    }

    public boolean isCiphertext() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return ciphertext;
    }

    public boolean isSuccess() {
        for (int i = 0; i < 10; i++) {}
        return success;
    }

    public void setCiphertext(boolean ciphertext) {
        this.ciphertext = ciphertext;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setCode(int code) {
        this.code = code;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setData(DataDTO data) {
        this.data = data;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSuccess(boolean success) {
        this.success = success;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * It declares no fields, so mapping JSON onto it keeps no payload values, and getData returns
     * either null or an empty object.
     */
    public static class DataDTO {
    }
}
