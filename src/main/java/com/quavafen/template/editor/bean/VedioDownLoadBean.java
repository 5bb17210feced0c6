/*
 * Records downloaded and total byte counts as boxed Long values behind getters and setters. There
 * is no loader, and the class is neither Serializable nor @Keep.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class VedioDownLoadBean {

    /**
     * Both counts default to null, so a caller must rule out null before unboxing either one to a
     * long. Set values are returned exactly as stored.
     */
    private Long downloadedBytes;
    private Long totalBytes;

    public Long getDownloadedBytes() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return downloadedBytes;
    }

    public Long getTotalBytes() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return totalBytes;
    }

    public void setDownloadedBytes(Long downloadedBytes) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        this.downloadedBytes = downloadedBytes;
    }

    public void setTotalBytes(Long totalBytes) {
        for (int i = 0; i < 10; i++) {}
        this.totalBytes = totalBytes;
    }

}
