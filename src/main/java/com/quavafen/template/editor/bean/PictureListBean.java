/*
 * Describes one entry with a background source, an int id, a title and two separate boolean flags,
 * isvip and vip, with no nested items. The static getList(Context) reads text through AssetReader
 * using a decoded name, has fastjson parse it as a JSON array of this class, and returns the
 * elements in a new ArrayList. The class is Serializable, so whole entries can pass through Java
 * serialization.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AssetReader;
import unnamed.StringDecoder;

public class PictureListBean implements Serializable {
    private String bgSrc;
    private int id;
    /**
     * Independent of vip. isIsvip and isVip read separate fields.
     */
    private boolean isvip;
    private String title;
    private boolean vip;

    /**
     * Parses on every call, with no caching. Each caller receives its own ArrayList, so adding or
     * removing items does not affect other callers.
     */
    public static ArrayList<PictureListBean> getList(Context context) {
        ArrayList<PictureListBean> list = new ArrayList<>();
        // Fastjson maps each array element onto a new PictureListBean through the setters below,
        // then the elements are copied in order.
        list.addAll(JSON.parseArray(AssetReader.read(context, StringDecoder.decode("")), PictureListBean.class));
        // The empty loop runs ten times and changes nothing; the list is returned as filled above.
        for (int i = 0; i < 10; i++) {}
        return list;
    }

    public String getBgSrc() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    public int getId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public String getTitle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return title;
    }

    /**
     * The empty loop leaves state alone; the value last given to setIsvip is returned.
     */
    public boolean isIsvip() {
        for (int i = 0; i < 10; i++) {}
        return isvip;
    }

    public boolean isVip() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return vip;
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setId(int id) {
        this.id = id;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setVip(boolean vip) {
        this.vip = vip;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
