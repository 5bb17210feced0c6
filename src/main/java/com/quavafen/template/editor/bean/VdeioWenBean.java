/*
 * Holds a request id string and an int status with plain getters and setters. There is no loader,
 * and the class is neither Serializable nor @Keep.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class VdeioWenBean {
    private String requestId;
    /**
     * A primitive int, so an unset status reads as 0. The boxed Long fields of the download beans
     * read as null instead.
     */
    private int status;

    public String getRequestId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return requestId;
    }

    public int getStatus() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return status;
    }

    public void setRequestId(String requestId) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        this.requestId = requestId;
    }

    public void setStatus(int status) {
        for (int i = 0; i < 10; i++) {}
        this.status = status;
    }
}
