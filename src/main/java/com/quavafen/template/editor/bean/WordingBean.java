/*
 * Carries a story style and theme, two URL strings, an integer type code and a word count, built
 * from a JSON string by parse through fastjson's reflective binding. The plain getters and setters
 * only read and write their fields. getFictionStyleFriendly, getFictionThemeFriendly and
 * getCompandTypeStr turn an empty or coded value into decoded display text. No method validates
 * input, so after parsing any field can be null or zero.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import unnamed.StringDecoder;

/**
 * description ：文案生成换回
 * <p>
 */
@Keep
public class WordingBean implements Serializable {

    /**
     * No field has an initial value, so a JSON object that lacks a key leaves a String field null
     * and an int field 0.
     */
    private String fictionStyle;  // 故事类型
    private String fictionTheme;
    private String genUrl;
    private String compandGenUrl;
    /**
     * getCompandTypeStr gives a label of its own only to the values 1 and 2; every other value,
     * including the default 0, falls to the third label.
     */
    private int compandType;

    // 文案字数
    private int wordNumber;

    public static WordingBean parse(String jsonString) {
        WordingBean result = JSON.parseObject(jsonString, WordingBean.class);
        for (int i = 0; i < 10; i++) {}
        return result;
    }

    public String getFictionStyle() {
        String fictionStyle = this.fictionStyle;
        for (int i = 0; i < 10; i++) {}
        return fictionStyle;
    }

    /**
     * Returns the stored style unless it is null or empty, since TextUtils.isEmpty checks both.
     * For example, a style of "" yields the decoded fallback, while "mystery" comes back
     * unchanged.
     */
    public String getFictionStyleFriendly() {
        if (TextUtils.isEmpty(fictionStyle)) {
            String fallback = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return fallback;
        }
        String fictionStyle = this.fictionStyle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionStyle;
    }

    public void setFictionStyle(String fictionStyle) {
        this.fictionStyle = fictionStyle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getFictionTheme() {
        String fictionTheme = this.fictionTheme;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionTheme;
    }

    /**
     * Applies the same rule as getFictionStyleFriendly, to the theme: null or empty gives a
     * decoded fallback, and anything else comes back as stored.
     */
    public String getFictionThemeFriendly() {
        if (TextUtils.isEmpty(fictionTheme)) {
            String fallback = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return fallback;
        }
        String fictionTheme = this.fictionTheme;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionTheme;
    }

    public void setFictionTheme(String fictionTheme) {
        this.fictionTheme = fictionTheme;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getGenUrl() {
        String genUrl = this.genUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return genUrl;
    }

    public void setGenUrl(String genUrl) {
        this.genUrl = genUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getCompandGenUrl() {
        String compandGenUrl = this.compandGenUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return compandGenUrl;
    }

    public void setCompandGenUrl(String compandGenUrl) {
        this.compandGenUrl = compandGenUrl;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getCompandType() {
        int compandType = this.compandType;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return compandType;
    }

    public void setCompandType(int compandType) {
        this.compandType = compandType;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Maps compandType to one of three decoded labels. 1 and 2 each get their own, and any other
     * value gets the last one, such as 0 from a missing JSON key or a negative number.
     */
    public String getCompandTypeStr() {
        if (compandType == 1) {
            String typeName = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return typeName;
        } else if (compandType == 2) {
            String typeName = StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return typeName;
        } else {
            String typeName = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return typeName;
        }
    }

    /**
     * The count is stored as given; nothing keeps it positive or checks it against the length of
     * any text.
     */
    public int getWordNumber() {
        int wordNumber = this.wordNumber;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return wordNumber;
    }

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public String toString() {
        // Puts a decoded label before each field's value. Each String field is followed by a
        // single quote, and a null field appears as the text null through string concatenation.
        return StringDecoder.decode("") + fictionStyle + "'" +
                StringDecoder.decode("") + fictionTheme + "'" +
                StringDecoder.decode("") + genUrl + "'" +
                StringDecoder.decode("") + compandGenUrl + "'" +
                StringDecoder.decode("") + wordNumber +
                StringDecoder.decode("") + compandType +
                "}";
    }

}
