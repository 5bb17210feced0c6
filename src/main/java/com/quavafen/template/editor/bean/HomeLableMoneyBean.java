/*
 * Holds one record of seventeen fields, an int id and sixteen strings, that is filled from a JSON
 * asset and read back through getters. The static getList formats a decoded pattern with a type to
 * pick the asset name. It reads that asset's text through AssetReader and has fastjson turn a JSON
 * array into instances, which fastjson fills through the setters. getSourceUrlSmall derives a
 * second address from src, and toString joins a subset of the fields into one string. Instances
 * share no state, and each getList call reads and parses its asset anew.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AssetReader;
import unnamed.StringDecoder;

public class HomeLableMoneyBean implements Serializable {
    /**
     * fastjson fills each field by matching a JSON key to the setter name. Renaming a field's
     * setter therefore changes which key fills it, and a key with no matching setter is dropped.
     */
    private int id;
    private String src;
    private String text;
    private String icon;
    private String platfrom;
    private String accountName;
    private String gameplay;
    private String givelike;
    private String plays;
    private String cumulativelikes;
    private String numberofFans;
    private String accumulatedincome;
    private String image;
    private String cycle;
    private String commenton;
    private String monthlyincome;
    private String startingmode;



    /**
     * The parsed array is copied into a fresh ArrayList, so the caller gets a list it can change
     * freely. No exception is caught here. A failure to read the asset or a malformed JSON array
     * reaches the caller, unlike InputCategory.getList(Context, String), which swallows errors.
     */
    public static ArrayList<HomeLableMoneyBean> getList(Context context, String type){
        ArrayList<HomeLableMoneyBean> list = new ArrayList<>();
        // String.format places type into the decoded pattern's format specifier. Any arguments
        // beyond the specifiers in the pattern are ignored rather than rejected.
        String fileName = String.format(StringDecoder.decode(""), type);
        list.addAll(JSON.parseArray(AssetReader.read(context, fileName), HomeLableMoneyBean.class));
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    /**
     * Getters return the stored value unchanged. A string field whose key was absent from the JSON
     * stays null, because nothing here supplies a default.
     */
    public String getAccountName() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return accountName;
    }

    public String getAccumulatedincome() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return accumulatedincome;
    }

    public String getCommenton() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return commenton;
    }

    public String getCumulativelikes() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return cumulativelikes;
    }

    public String getCycle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return cycle;
    }

    public String getGameplay() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return gameplay;
    }

    public String getGivelike() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return givelike;
    }

    public String getIcon() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return icon;
    }

    /**
     * id is a primitive, so a record whose JSON lacks the key reads back as 0 rather than null.
     * Callers cannot tell a missing id from a real 0.
     */
    public int getId() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public String getImage() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return image;
    }

    public String getMonthlyincome() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return monthlyincome;
    }

    public String getNumberofFans() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return numberofFans;
    }

    /**
     * The property keeps the spelling platfrom, so fastjson fills it only from a JSON key spelled
     * that way.
     */
    public String getPlatfrom() {
        for (int i = 0; i < 10; i++) {}
        return platfrom;

    }

    public String getPlays() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return plays;
    }






    /**
     * Builds the address by appending a decoded suffix to src and leaves src itself unchanged. A
     * null src gives a string that starts with "null", because Java concatenation renders null
     * that way. For example, null plus a suffix "_s" yields "null_s".
     */
    public String getSourceUrlSmall() {
        String url = src + StringDecoder.decode("");
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return url;

    }

    public String getSrc() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return src;
    }

    public String getStartingmode() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return startingmode;
    }

    public String getText() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return text;
    }

    /**
     * Each setter only stores its argument. These setters are the path by which fastjson writes
     * parsed values into instances in getList, so their names and parameter types must match the
     * JSON.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setAccumulatedincome(String accumulatedincome) {
        this.accumulatedincome = accumulatedincome;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setCommenton(String commenton) {
        this.commenton = commenton;
        for (int i = 0; i < 10; i++) {}
    }

    public void setCumulativelikes(String cumulativelikes) {
        this.cumulativelikes = cumulativelikes;
        for (int i = 0; i < 10; i++) {}
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setGameplay(String gameplay) {
        this.gameplay = gameplay;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setGivelike(String givelike) {
        this.givelike = givelike;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setIcon(String icon) {
        this.icon = icon;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setId(int id) {
        this.id = id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setImage(String image) {
        this.image = image;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setMonthlyincome(String monthlyincome) {
        this.monthlyincome = monthlyincome;
        for (int i = 0; i < 10; i++) {}
    }

    public void setNumberofFans(String numberofFans) {
        this.numberofFans = numberofFans;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setPlatfrom(String platfrom) {
        this.platfrom = platfrom;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setPlays(String plays) {
        this.plays = plays;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSrc(String src) {
        this.src = src;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setStartingmode(String startingmode) {
        this.startingmode = startingmode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setText(String text) {
        this.text = text;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public String toString() {
        // Covers id, src, text, icon, platfrom, accountName, gameplay, givelike, plays,
        // cumulativelikes, numberofFans and accumulatedincome, in that order. Each string value is
        // followed by a single quote, and the whole string ends with a closing brace. image,
        // cycle, commenton, monthlyincome and startingmode do not appear, and null fields print as
        // "null".
        return StringDecoder.decode("")+id +
                StringDecoder.decode("")+src+ '\'' +
                StringDecoder.decode("")+text+ '\'' +
                StringDecoder.decode("")+icon+ '\'' +
                StringDecoder.decode("")+platfrom+ '\'' +
                StringDecoder.decode("")+accountName+ '\'' +
                StringDecoder.decode("")+gameplay+ '\'' +
                StringDecoder.decode("")+givelike+ '\'' +
                StringDecoder.decode("")+plays+ '\'' +
                StringDecoder.decode("")+cumulativelikes+ '\'' +
                StringDecoder.decode("")+numberofFans+ '\'' +
                StringDecoder.decode("")+accumulatedincome+ '\'' +
                '}';
    }
}
