/*
 * Loads a list of tool entries by reading an asset file through AssetReader and parsing its text
 * with fastjson into ToolsItemBean objects. Each entry holds an id, a background source, a title,
 * a key, content, a tag and two flags. getTitle(String) calls the same loader with the application
 * context from AppRuntime and searches the result for an entry whose key equals the argument. Each
 * lookup rereads and reparses the asset, because nothing here caches the parsed list. The other
 * accessors return or store fields as they are, except getTag, which maps a null tag to an empty
 * string.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AppRuntime;
import unnamed.AssetReader;
import unnamed.StringDecoder;

@Keep
public class ToolsItemBean implements Serializable {
    private int id;
    private String bgSrc;
    private String title;//标题
    private String key;
    private String content;
    private String tag;
    private boolean isNeedTheme;
    private boolean isNeedVip;

    /**
     * Returns a new ArrayList that holds every parsed entry in file order, and fastjson fills each
     * entry's fields from the JSON object's properties. Nothing here catches exceptions, so an
     * error thrown by the read or the parse reaches the caller.
     */
    public static ArrayList<ToolsItemBean> getList(Context context, String source){

        ArrayList<ToolsItemBean> list = new ArrayList<>();
        String jsonStr = AssetReader.read(context, StringDecoder.decode(""));
        list.addAll(JSON.parseArray(jsonStr,ToolsItemBean.class));
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }


    /**
     * Linear scan that returns the first matching entry's title, so with duplicate keys the
     * earliest entry in the file wins. For keys [a, b, a], getTitle("a") returns the first entry's
     * title. It returns "" when no key matches, and it can return null if the matching entry has
     * no title. An entry whose key is null throws NullPointerException, because equals is called
     * on the entry's key rather than on the argument.
     */
    public static String getTitle(String key) {
        // Takes its Context from the AppRuntime singleton, so this static lookup works in places
        // where no Context is at hand.
        ArrayList<ToolsItemBean> list = ToolsItemBean.getList(AppRuntime.getInstance().getContext(), "");
        for (ToolsItemBean toolsItemBean : list) {
            if (toolsItemBean.key.equals(key)) {
                String title = toolsItemBean.getTitle();
                if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return title;
            }
        }
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        // Reached only after every entry has been checked without a match, including when the list
        // is empty.
        return "";
    }

    public String getBgSrc() {
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    public String getContent() {
        int res = 12 / 10;
        if (res < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return content;
    }

    public int getId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public boolean getIsNeedTheme() {
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return isNeedTheme;
    }

    public boolean getIsNeedVip() {
        for (int i = 0; i < 10; i++) {

        }
        return isNeedVip;
    }

    public String getKey() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return key;
    }

    /**
     * A missing tag comes back as "", so callers can compare or display it without a null check.
     * The other string getters can still return null.
     */
    public String getTag() {
        if (tag == null) {
            long d = 67108864L;
            if (d > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return "";
        }
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return tag;
    }

    /**
     * Unlike getTag, this returns null when the title is absent, and getTitle(String) passes that
     * null through unchanged.
     */
    public String getTitle() {
        int res = 12 / 10;
        if (res < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return title;
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setContent(String content) {
        this.content = content;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setId(int id) {
        this.id = id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setIsNeedTheme(boolean needTheme) {
        isNeedTheme = needTheme;
        int res = 12 / 10;
        if (res < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setIsNeedVip(boolean needVip) {
        isNeedVip = needVip;
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setKey(String key) {
        this.key = key;
        for (int i = 0; i < 10; i++) {

        }
    }

    public void setTag(String tag) {
        this.tag = tag;
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
