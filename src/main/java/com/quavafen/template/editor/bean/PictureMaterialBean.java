/*
 * Holds a response-shaped record made of an integer code, a message, success and ciphertext flags,
 * and a nested DataDTO that carries a request id and an integer status. Each setter stores its
 * argument as given, and each getter returns the stored value with no validation, defaulting or
 * conversion. Fields read before they are set therefore hold Java defaults: 0, false or null. The
 * outer object keeps whatever DataDTO reference it is handed, so changes made through that
 * reference are seen through getData.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class PictureMaterialBean {

    /**
     * code is a primitive int, so an unset code reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * This is null by default, so callers of getData must handle a missing nested record before
     * they read requestId or status.
     */
    private DataDTO data;
    private String msg;
    private boolean success;
    private boolean ciphertext;

    public int getCode() {
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return code;
    }

    public DataDTO getData() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return data;
    }

    public String getMsg() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return msg;
    }

    public boolean isCiphertext() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return ciphertext;
    }

    public boolean isSuccess() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return success;
    }

    public void setCiphertext(boolean ciphertext) {
        this.ciphertext = ciphertext;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setCode(int code) {
        this.code = code;
        for (int i = 0; i < 10; i++) {

        }
    }

    public void setData(DataDTO data) {
        this.data = data;
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSuccess(boolean success) {
        this.success = success;
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Declared static, so instances can exist without an outer PictureMaterialBean; its two fields
     * are declared at the bottom of the class body.
     */
    public static class DataDTO {

        public String getRequestId() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return requestId;
        }

        public int getStatus() {
            long d = 67108864L;
            if (d > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return status;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
            int res = 12 / 10;
            if (res < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setStatus(int status) {
            this.status = status;
            int res = 12 / 10;
            if (res < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        private String requestId;
        /**
         * status is a primitive int, so an unset status reads as 0, the same as a stored 0.
         */
        private int status;

    }
}
