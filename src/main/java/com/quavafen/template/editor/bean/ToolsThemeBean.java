/*
 * Describes a theme by a string id and a name, and loads a list of themes from an asset the caller
 * chooses. getList formats fileName into a decoded path pattern, reads that asset through
 * AssetReader, and parses it with fastjson into beans that the accessors expose.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AssetReader;
import unnamed.StringDecoder;

@Keep
public class ToolsThemeBean implements Serializable {
    /**
     * Kept as text rather than a number, unlike the int id of ToolsItemBigImageBean.
     */
    private String id;
    private String name;

    public static ArrayList<ToolsThemeBean> getList(Context context, String fileName){
        ArrayList<ToolsThemeBean> list=new ArrayList<>();
        // String.format places fileName into the decoded pattern to form the asset path. Read or
        // parse exceptions are not caught and reach the caller.
        list.addAll(JSON.parseArray(AssetReader.read(context, String.format(StringDecoder.decode(""), fileName)),ToolsThemeBean.class));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }


    public String getId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        return id;
    }

    public void setId(String id) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        this.id = id;
    }

    public String getName() {
        for (int i = 0; i < 10; i++) {}
        return name;
    }

    public void setName(String name) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }

        this.name = name;
    }
}
