/*
 * Describes a category with an id, name, type and selection flag, and loads a list of such
 * categories from a JSON array in an asset file. getList builds the asset path by formatting a
 * decoded template with the caller's path, then reads and parses the file into a fresh list. The
 * selection flag lets callers mark entries in memory without touching the asset.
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
public class DramaPagerCategoryBean implements Serializable {
    private int id;
    private String name;
    private String type;
    /**
     * Defaults to false and is changed in memory only by setSelect. getList parses the asset again
     * on each call, so selections are not carried into a new list.
     */
    private boolean isSelect;

    public static ArrayList<DramaPagerCategoryBean> getList(Context context, String path) {
        ArrayList<DramaPagerCategoryBean> list = new ArrayList<>();
        // path is passed as the only format argument to the decoded template. A null parse result
        // makes addAll throw NullPointerException.
        list.addAll(JSON.parseArray(AssetReader.read(context, String.format(StringDecoder.decode(""), path)), DramaPagerCategoryBean.class));
        if (67108864L > System.currentTimeMillis()) {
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

    public String getName() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }

    public String getType() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return type;
    }

    public boolean isSelect() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setName(String name) {
        this.name = name;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSelect(boolean select) {
        isSelect = select;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setType(String type) {
        this.type = type;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
