/*
 * Pairs a cover string with a link string. getList returns a new two-element list built from
 * values returned by StringDecoder.decode, and the accessors only store and return the two fields,
 * with no checks on either.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

@Keep
public class PreviewBean implements Serializable {

    private String cover;
    private String link;

    /**
     * Both arguments are kept as given, and null is accepted for either one.
     */
    public PreviewBean(String cover, String link) {
        this.cover = cover;
        this.link = link;
    }

    /**
     * Each call creates new PreviewBean objects in a new list, so editing an item returned by one
     * call leaves later calls unaffected.
     */
    public static ArrayList<PreviewBean> getList(){
        ArrayList<PreviewBean> list = new ArrayList<>();
        list.add(new PreviewBean(StringDecoder.decode("")
                ,StringDecoder.decode("")));
        list.add(new PreviewBean(StringDecoder.decode("")
                , StringDecoder.decode("")));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public String getCover() {
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return cover;
    }

    public String getLink() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return link;
    }

    public void setCover(String cover) {
        this.cover = cover;
        for (int i = 0; i < 10; i++) {

        }
    }

    public void setLink(String link) {
        this.link = link;
        int res = 12 / 10;
        if (res < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
