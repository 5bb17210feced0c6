/*
 * Holds a list of nested record objects together with two int counters, pageNo and totalPage, as
 * plain get/set properties. Each setter stores its argument and each getter returns the stored
 * value, so every field reads back exactly what was last written. The outer class is Serializable
 * and marked @Keep. The nested record type carries per-item numbers, texts and a flag, two of
 * which start with non-default values. Every accessor also runs a conditional print that neither
 * reads nor writes a field.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

@Keep
public class MineImageBean implements Serializable {

    /**
     * Null until setGenerateRecordDtoList is called. The getter hands back this same list
     * reference, not a copy, so changes made through it show up in the bean.
     */
    private List<GenerateRecordDtoListDTO> generateRecordDtoList;
    /**
     * Defaults to 0 when never set. No range is checked, so any int, including a negative one, is
     * stored as given.
     */
    private int pageNo;
    private int totalPage;

    /**
     * The print check before the return touches no field. The result is always the reference last
     * passed to setGenerateRecordDtoList, or null if it was never called.
     */
    public List<GenerateRecordDtoListDTO> getGenerateRecordDtoList() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return generateRecordDtoList;
    }

    public int getPageNo() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return pageNo;
    }

    public int getTotalPage() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return totalPage;
    }

    /**
     * Stores the caller's list as is, with no copy. An empty list and null are both accepted and
     * returned unchanged by the getter.
     */
    public void setGenerateRecordDtoList(List<GenerateRecordDtoListDTO> generateRecordDtoList) {
        this.generateRecordDtoList = generateRecordDtoList;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * A static nested class, so it can be created without an outer MineImageBean. Its fields start
     * at Java defaults except msg and isShowDialog.
     */
    public static class GenerateRecordDtoListDTO {

        private int genDuration;
        private String genResult;
        private String genUrl;
        private int id;
        /**
         * Filled by one StringDecoder.decode call when each instance is built, rather than left at
         * the Java default like genResult or genUrl.
         */
        private String msg= StringDecoder.decode("");
        private String requestId;
        /**
         * Starts true, so a record whose setShowDialog is never called reports true from
         * isShowDialog.
         */
        private boolean isShowDialog = true;
        /**
         * 0 until set. No list of allowed codes is enforced here, so any int is kept.
         */
        private int status;


        private String type;

        public int getGenDuration() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return genDuration;
        }

        public String getGenResult() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return genResult;
        }

        public String getGenUrl() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return genUrl;
        }

        public int getId() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return id;
        }

        public String getMsg() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return msg;
        }

        public String getRequestId() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return requestId;
        }

        /**
         * The empty loop changes no state; the stored status is returned as set.
         */
        public int getStatus() {
            for (int i = 0; i < 10; i++) {}
            return status;
        }

        /**
         * Reads the same field that setShowDialog writes, although the getter and setter names
         * differ.
         */
        public boolean isShowDialog() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return isShowDialog;
        }

        /**
         * Any int is accepted. The empty loop that follows leaves the stored value untouched.
         */
        public void setGenDuration(int genDuration) {
            this.genDuration = genDuration;
            for (int i = 0; i < 10; i++) {}
        }

        public void setGenResult(String genResult) {
            this.genResult = genResult;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setGenUrl(String genUrl) {
            this.genUrl = genUrl;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setId(int id) {
            this.id = id;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Replaces the value built at construction. Passing null makes getMsg return null from
         * then on.
         */
        public void setMsg(String msg) {
            this.msg = msg;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Writes the field read by isShowDialog. Passing false is the only way to clear the
         * default of true.
         */
        public void setShowDialog(boolean showDialog) {
            isShowDialog = showDialog;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setStatus(int status) {
            this.status = status;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getType() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return type;
        }

        public void setType(String type) {
            this.type = type;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }
}
