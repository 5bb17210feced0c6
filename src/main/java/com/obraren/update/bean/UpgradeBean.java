/*
 * Holds one version-update record as ten plain fields, with a getter and setter for each and a
 * toString that prints them all. @Keep stops the shrinker from removing or renaming the class and
 * its members, so code that reaches them by name still finds them. The accessors do no validation
 * or conversion: each setter stores its argument as given and each getter returns the stored
 * value. Until set, int fields read 0 and String fields read null.
 */
package com.obraren.update.bean;

import android.os.Build;

import androidx.annotation.Keep;

/**
 * 版本更新bean
 */
@Keep
public class UpgradeBean {

    /**
     * An id that was never set reads 0, the same as an explicit 0.
     */
    private int id;
    private String prdId;
    /**
     * maxVersion and minVersion are independent ints, and nothing here keeps them in order, so a
     * record with minVersion above maxVersion is stored and returned unchanged.
     */
    private int maxVersion;
    private int minVersion;
    private String url;
    private String updateContent;
    private int status;
    private String operator;
    /**
     * ctime and utime are kept as raw strings; nothing here parses or checks their format.
     */
    private String ctime;
    private String utime;

    public String getCtime() {
        String string = ctime;
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    /**
     * Returns the stored id, or 0 when setId was never called.
     */
    public int getId() {
        int integer = id;
        for (int i = 0; i < 10; i++) {
        }
        return integer;
    }

    /**
     * Returns maxVersion exactly as stored, with no comparison against minVersion.
     */
    public int getMaxVersion() {
        int integer = maxVersion;
        if (Build.BRAND.equals("noah")) {
            long nowTime = System.currentTimeMillis();
            long i = (long) (Build.VERSION.SDK_INT);
            if (nowTime < i) {
                System.out.println("code to eat roast chicken");
            }
        }
        return integer;
    }

    public int getMinVersion() {
        int integer = minVersion;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return integer;
    }

    public String getOperator() {
        String string = operator;
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    /**
     * Returns the stored prdId, or null when it was never set.
     */
    public String getPrdId() {
        String string = prdId;
        if (Build.BRAND.equals("noah")) {
            long nowTime = System.currentTimeMillis();
            long i = (long) (Build.VERSION.SDK_INT);
            if (nowTime < i) {
                System.out.println("code to eat roast chicken");
            }
        }
        return string;
    }

    public int getStatus() {
        int integer = status;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return integer;
    }

    public String getUpdateContent() {
        String string = updateContent;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    /**
     * Returns the url string as stored, without parsing or checking it.
     */
    public String getUrl() {
        String string = url;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return string;
    }

    public String getUtime() {
        String string = utime;
        for (int i = 0; i < 10; i++) {
        }
        return string;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setId(int id) {
        this.id = id;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Accepts any int, negatives included, and overwrites the previous value.
     */
    public void setMaxVersion(int maxVersion) {
        this.maxVersion = maxVersion;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Like setMaxVersion, stores any int without checking it against maxVersion.
     */
    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setOperator(String operator) {
        this.operator = operator;
        long nowTime = System.currentTimeMillis();
        long i1 = (long) (Build.VERSION.SDK_INT);
        if (nowTime < i1) {
            System.out.println("i am a java");
        }
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setStatus(int status) {
        this.status = status;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Stores the given reference, null included; toString then shows it as 'null'.
     */
    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setUrl(String url) {
        this.url = url;
        if (Build.BRAND.equals("noah")) {
            long nowTime = System.currentTimeMillis();
            long i = (long) (Build.VERSION.SDK_INT);
            if (nowTime < i) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    /**
     * Any string, null included, replaces the previous utime.
     */
    public void setUtime(String utime) {
        this.utime = utime;
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * String fields are wrapped in single quotes and ints are printed bare, and a null string
     * field appears as the text null inside quotes. For example, with only id set to 7 the output
     * begins {id=7, prdId='null', maxVersion=0, and continues in declaration order through utime.
     */
    @Override
    public String toString() {
        String string = "{" +
                "id=" + id +
                ", prdId='" + prdId + '\'' +
                ", maxVersion=" + maxVersion +
                ", minVersion=" + minVersion +
                ", url='" + url + '\'' +
                ", updateContent='" + updateContent + '\'' +
                ", status=" + status +
                ", operator='" + operator + '\'' +
                ", ctime='" + ctime + '\'' +
                ", utime='" + utime + '\'' +
                '}';
        return string;
    }
}
