/*
 * Wraps one nested DataDTO that holds three String values, fictionStyle, fictionTheme and
 * fictionType, each exposed through a plain get/set pair. A value is read in two steps, getData()
 * and then a nested getter. getData() returns null until setData is called. Each accessor's
 * conditional print neither reads nor writes a field.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class PictureBookInfo {
    /**
     * Null by default. Callers must check it before calling the nested getters, or a
     * NullPointerException follows.
     */
    private DataDTO data;

    public DataDTO getData() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * All three fields start null and are returned exactly as last set. No value is validated or
     * trimmed.
     */
    public static class DataDTO {
        private String fictionStyle;
        private String fictionTheme;
        private String fictionType;

        public String getFictionStyle() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return fictionStyle;
        }

        /**
         * The empty loop does nothing; the stored theme is returned.
         */
        public String getFictionTheme() {
            for (int i = 0; i < 10; i++) {}
            return fictionTheme;
        }

        public String getFictionType() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return fictionType;
        }

        public void setFictionStyle(String fictionStyle) {
            this.fictionStyle = fictionStyle;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setFictionTheme(String fictionTheme) {
            this.fictionTheme = fictionTheme;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setFictionType(String fictionType) {
            this.fictionType = fictionType;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }


    }
}
