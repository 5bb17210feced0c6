/*
 * Holds one tutorial entry (name, logname, bgSrc and videoLink strings) and loads every entry from
 * an app asset. getList reads the asset through AssetReader, has fastjson parse it into beans and
 * copies them into a new list. The accessors only read and write the four string fields.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AssetReader;
import unnamed.StringDecoder;

@Keep
public class TutorialsBean implements Serializable {
    private String name;
    private String logname;
    private String bgSrc;
    private String videoLink;
    /**
     * Takes only a Context, unlike the other loaders. It never lets a read or parse exception
     * escape: the catch below swallows it and the list comes back empty. A caller therefore cannot
     * tell an empty asset from a failed load.
     */
    public static ArrayList<TutorialsBean>getList(Context context){
        ArrayList<TutorialsBean> list=new ArrayList<>();
        // parseArray runs before addAll, so if reading or parsing throws, nothing has been added
        // and the returned list is empty rather than partly filled.
        try {
            list.addAll(JSON.parseArray(AssetReader.read(context,StringDecoder.decode("")),TutorialsBean.class));
        }catch (Exception e){

        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public String getBgSrc() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    public String getLogname() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return logname;
    }

    public String getName() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }

    public String getVideoLink() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return videoLink;
    }

    public void setBgSrc(String bgSrc) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        this.bgSrc = bgSrc;
    }

    public void setLogname(String logname) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        this.logname = logname;
    }

    public void setName(String name) {
        for (int i = 0; i < 10; i++) {}
        this.name = name;
    }

    public void setVideoLink(String videoLink) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        this.videoLink = videoLink;
    }
}
