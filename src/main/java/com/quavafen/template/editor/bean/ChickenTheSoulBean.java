/*
 * Loads items from a JSON array in an asset chosen by a category code, where each item has an id,
 * a title and a background source. getList parses the asset into the shared static beans field and
 * returns a new list holding the same objects, and plain getters and setters expose each item's
 * fields.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssetReader;
import unnamed.StringDecoder;

public class ChickenTheSoulBean {
    /**
     * All calls share this field, and each getList call replaces it with the newly parsed list, so
     * it reflects only the category loaded last.
     */
    private static List<ChickenTheSoulBean> beans;

    private int id;
    private String title;
    private String bgSrc;

    public static ArrayList<ChickenTheSoulBean> getList(Context context, String categoryCode) {
        ArrayList<ChickenTheSoulBean> list = new ArrayList<>();

        String path = null;
        // categoryCode must not be null, because equals is called on it. Any code that does not
        // match falls through to the else branch's path.
        if (categoryCode.equals(StringDecoder.decode(""))) {
            path = StringDecoder.decode("");
            beans = JSON.parseArray(AssetReader.read(context, path), ChickenTheSoulBean.class);
        } else {
            path = StringDecoder.decode("");
            beans = JSON.parseArray(AssetReader.read(context, path), ChickenTheSoulBean.class);
        }

        // The references are copied into a fresh ArrayList, so callers can add or remove entries
        // without changing beans, while the item objects stay shared. A null parse result makes
        // addAll throw NullPointerException.
        list.addAll(beans);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public int getId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public String getTitle() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return title;
    }

    public String getBgSrc() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    public void setId(int id) {
        this.id = id;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTitle(String title) {
        this.title = title;
        for (int i = 0; i < 10; i++) {}
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
