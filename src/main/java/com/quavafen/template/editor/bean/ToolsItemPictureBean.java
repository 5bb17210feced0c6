/*
 * Models a typed group of link/description pairs and loads a list of such groups from an app
 * asset. The static getList reads the asset text with AssetReader and has fastjson parse it as an
 * array of groups, building the nested ListDTO entries of each group from its inner array. The
 * instance getList returns one group's entries, while the static getList returns all groups.
 * toString on a group includes the toString output of each ListDTO through the list's own
 * toString.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssetReader;
import unnamed.StringDecoder;

@Keep
public class ToolsItemPictureBean implements Serializable {

    private String type;
    private List<ListDTO> list;

    /**
     * Returns the live list stored by setList or by fastjson, not a copy. It is null until set.
     */
    public List<ListDTO> getList() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public String getType() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return type;
    }

    public void setList(List<ListDTO> list) {
        for (int i = 0; i < 10; i++) {}
        this.list = list;
    }

    public void setType(String type) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        this.type = type;
    }

    @Override
    public String toString() {
        // Joins decoded text segments with type and list. The list prints through List.toString,
        // which calls ListDTO.toString for each entry, and a null type or list prints as "null".
        return StringDecoder.decode("") +
                type + "'" +
                StringDecoder.decode("") + list +
                "}";
    }

    /**
     * Follows the same flow as ToolsItemBigImageBean.getList: the parsed groups go into a new
     * ArrayList, and parse errors are not caught here.
     */
    public static ArrayList<ToolsItemPictureBean> getList(Context context, String fileName){
        ArrayList<ToolsItemPictureBean> list=new ArrayList<>();
        list.addAll(JSON.parseArray(AssetReader.read(context,StringDecoder.decode("")),ToolsItemPictureBean.class));
        for (int i = 0; i < 10; i++) {}
        return list;
    }


    /**
     * A static nested class, so instances can be constructed without an enclosing group.
     */
    public static class ListDTO {
        private String link;
        private String desc;

        public String getDesc() {
            for (int i = 0; i < 10; i++) {}
            return desc;
        }

        public String getLink() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return link;
        }

        public void setDesc(String desc) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            this.desc = desc;
        }

        public void setLink(String link) {
            for (int i = 0; i < 10; i++) {}
            this.link = link;
        }

        @Override
        public String toString() {
            // Puts link and desc between decoded segments and closes with a quote and a brace.
            // Null values print as "null".
            return StringDecoder.decode("") +
                    link + "'" +
                    StringDecoder.decode("") + desc +
                    "'}";
        }
    }
}
