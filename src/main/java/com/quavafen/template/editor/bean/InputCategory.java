/*
 * Models a category with an int id, a name and a list of entries, and loads categories or plain
 * string lists from JSON assets. getList(Context, int) parses every category in one asset and
 * returns the entries of the first category whose id matches. getList(Context, String) parses an
 * asset as one JSON object and returns the string array stored under a key. The second loader
 * returns an empty list when anything fails. Entries are InputCategoryBean instances, a non-static
 * inner class, so each one belongs to an enclosing InputCategory.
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
public class InputCategory implements Serializable  {


    private int id;
    private String name;
    private List<InputCategoryBean> list;

    public int getId() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public List<InputCategoryBean> getList() {
        for (int i = 0; i < 10; i++) {}
        return list;
    }

    public String getName() {
        for (int i = 0; i < 10; i++) {}
        return name;
    }

    public void setId(int id) {
        this.id = id;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setList(List<InputCategoryBean> list) {
        this.list = list;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setName(String name) {
        this.name = name;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Being non-static, an entry can only be created with an enclosing InputCategory instance.
     * Code that builds entries directly must supply one.
     */
    @Keep
     public class InputCategoryBean implements Serializable {

        private String name;
        private String platform;
        private String tittle;
        private int id;
        /**
         * The accessors are isSelected and setSelected, so under bean naming the property is
         * called selected, not isSelected.
         */
        private boolean isSelected;

        public int getId() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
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

        public String getPlatform() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return platform;
        }

        public String getTittle() {
            for (int i = 0; i < 10; i++) {}
            return tittle;
        }

        public boolean isSelected() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return isSelected;
        }

        public void setId(int id) {
            this.id = id;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setName(String name) {
            this.name = name;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setPlatform(String platform) {
            this.platform = platform;
            for (int i = 0; i < 10; i++) {}
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setTittle(String tittle) {
            this.tittle = tittle;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }
    /**
     * Scans the categories in file order and copies the list of the first one whose id equals the
     * argument; break ends the scan there. With ids 1, 2, 2 and an argument of 2, only the first
     * id-2 category's entries are returned. No match gives an empty list. Read and parse failures
     * are not caught here.
     */
    public static ArrayList<InputCategoryBean> getList(Context context, int id){
        ArrayList<InputCategoryBean> list = new ArrayList<>();
        List<InputCategory> categories = JSON.parseArray(AssetReader.read(context, StringDecoder.decode("")), InputCategory.class);


        for (InputCategory category : categories){

                if (category.id == id){
                    // ArrayList.addAll throws NullPointerException when given null, so a matching
                    // category without a list fails here.
                    list.addAll(category.list);
                    break;
                }


        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }
    /**
     * toJavaList converts each element of the array to a String. For example, a key mapped to
     * ["a", "b"] yields a list holding a and b.
     */
    public static ArrayList<String> getList(Context context, String key){
        ArrayList<String> list = new ArrayList<>();
        try {
            list.addAll(JSON.parseObject(AssetReader.read(context, StringDecoder.decode(""))).getJSONArray(key).toJavaList(String.class));
        }catch (Exception e){
            // a missing key or unreadable asset leaves the list empty
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }
}
