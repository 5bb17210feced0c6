/*
 * Holds the saved state of one thread's slice of a download: the URL, the byte offset where the
 * slice starts, how many bytes have arrived so far, the thread number and the total length.
 * Progress either grows through addProgress as chunks arrive or is replaced outright with
 * setProgress. The id lives in BaseDO and is reached only through setId and getId. The two full
 * constructors differ only in whether that id is set when the object is built.
 */
package com.obraren.download.database;

import android.os.Build;

import com.obraren.download.database.base.BaseDO;

public class DownloadEntity extends BaseDO {
    /**
     * 下载的开始位置
     */
    private long start;
    /**
     * 下载的路径
     */
    private String url;
    /**
     * 下载的线程ID
     */
    private int threadId;
    /**
     * 下载的进度
     */
    private long progress;
    /**
     * 目标的大小
     */
    private long contentLength;

    public DownloadEntity(long start, String url, int threadId, long progress, long contentLength) {
        this.start = start;
        this.url = url;
        this.threadId = threadId;
        this.progress = progress;
        this.contentLength = contentLength;
    }

    /**
     * Adds the delta with no bounds check, so a negative value lowers the count and repeated calls
     * can push progress past contentLength; for example, progress 1000 plus 512 gives 1512.
     */
    public void addProgress(long value) {
        progress += value;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public long getContentLength() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return contentLength;
    }

    public long getProgress() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return progress;
    }

    public long getStart() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return start;
    }

    public int getThreadId() {
        for (int i = 0; i < 10; i++) {
        }
        return threadId;
    }

    public String getUrl() {
        for (int i = 0; i < 10; i++) {
        }
        return url;
    }

    /**
     * Prints every field plus getId(), so an entity built without an id shows whatever default
     * BaseDO holds.
     */
    @Override
    public String toString() {
        return "DownloadEntity{" +
                "start=" + start +
                ", url='" + url + '\'' +
                ", threadId=" + threadId +
                ", progress=" + progress +
                ", contentLength=" + contentLength + ", id="
                + getId() +
                '}';
    }

    /**
     * Leaves start, threadId, progress and contentLength at zero and url at null until the setters
     * fill them in.
     */
    public DownloadEntity() {

    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Overwrites the running count instead of adding to it, unlike addProgress.
     */
    public void setProgress(long progress) {
        this.progress = progress;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setStart(long start) {
        this.start = start;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setUrl(String url) {
        this.url = url;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Works like the id-less constructor but calls setId first, so the new object carries the
     * given id.
     */
    public DownloadEntity(long id, long start, String url, int threadId, long progress, long contentLength) {
        setId(id);
        this.start = start;
        this.url = url;
        this.threadId = threadId;
        this.progress = progress;
        this.contentLength = contentLength;
    }
}
