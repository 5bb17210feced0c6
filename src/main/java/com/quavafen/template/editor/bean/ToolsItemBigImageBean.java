/*
 * Holds one catalogue entry (an int id, a name, style and type strings, a colour array, a float
 * position array and a url) and loads the whole catalogue from an app asset. The static getList
 * reads the asset text through AssetReader. It has fastjson parse that text as a JSON array into
 * instances of this class, filling each field through its setter, and copies the result into a new
 * list. @Keep stops code shrinking from removing or renaming the class, which keeps the names the
 * JSON binding depends on.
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
public class ToolsItemBigImageBean implements Serializable {
    private int id;
    private String name;
    private String style;
    private String type;
    /**
     * Colours and positions are separate arrays. Neither setter checks the other array's length,
     * so any pairing by index depends on the asset data giving both arrays the same size.
     */
    private int[] colors;
    private float[] positions;
    private String url;

    /**
     * Builds a fresh mutable ArrayList that the caller owns and can change without touching other
     * callers' lists. Parse errors are not caught here, so malformed asset JSON reaches the caller
     * as a fastjson exception, unlike TutorialsBean.getList.
     */
    public static ArrayList<ToolsItemBigImageBean> getList(Context context, String fileName){
        ArrayList<ToolsItemBigImageBean> list=new ArrayList<>();
        list.addAll(JSON.parseArray(AssetReader.read(context,StringDecoder.decode("")),ToolsItemBigImageBean.class));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public int[] getColors() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        // Returns the stored array itself, not a copy, so writes into it change this bean.
        return colors;
    }

    public int getId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public String getName() {
        for (int i = 0; i < 10; i++) {}
        return name;
    }

    public float[] getPositions() {
        for (int i = 0; i < 10; i++) {}
        // Returns the stored array reference, so changes made through it are seen by every holder
        // of this bean.
        return positions;
    }

    public String getStyle() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return style;
    }

    public String getType() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return type;
    }

    public String getUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return url;
    }

    public void setColors(int[] colors) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        // Keeps the caller's array reference, so later writes to that array show through
        // getColors.
        this.colors = colors;
    }

    public void setId(int id) {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        this.id = id;
    }

    public void setName(String name) {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        this.name = name;
    }

    public void setPositions(float[] positions) {
        for (int i = 0; i < 10; i++) {}
        this.positions = positions;
    }

    public void setStyle(String style) {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        this.style = style;
    }

    public void setType(String type) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        this.type = type;
    }

    public void setUrl(String url) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        this.url = url;
    }
}
