/*
 * Describes one entry with a background source, an id, a title, two separate boolean flags isvip
 * and vip, and a list of nested ListDTO items. Each item pairs an int id with a String content.
 * The static getList(Context) builds the whole collection: it reads text through AssetReader,
 * parses it with fastjson as a JSON array of this class, and copies the result into a new
 * ArrayList. Fastjson fills each object through its setters, so the accessor names decide which
 * JSON keys reach which fields.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssetReader;
import unnamed.StringDecoder;

public class PictureBookListBean {
        private String bgSrc;
        private int id;
        /**
         * Kept apart from vip. isIsvip and isVip read different fields, so setting one never
         * changes the other.
         */
        private boolean isvip;
        /**
         * Null until setList is called or the parsed JSON supplies it. The instance getList()
         * returns this same reference, not a copy.
         */
        private List<ListDTO> list;
        private String title;
        private boolean vip;

        public String getBgSrc() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

        public int getId() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

        public String getTitle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return title;
    }

        /**
         * Named from the isvip field with an extra is prefix. It pairs with setIsvip, not with
         * setVip.
         */
        public boolean isIsvip() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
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

        public void setIsvip(boolean isvip) {
        this.isvip = isvip;
        for (int i = 0; i < 10; i++) {}
    }

        public void setTitle(String title) {
        this.title = title;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

        public void setVip(boolean vip) {
        this.vip = vip;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

        /**
         * Shares its name with the static getList(Context) but takes no parameters. This one
         * returns the entry's own items, while the static one loads all entries.
         */
        public List<ListDTO> getList() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return list;
        }

        /**
         * Stores the caller's list by reference, so later edits to that list show through
         * getList().
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * A static nested item type. Its id is independent of the outer entry's id.
         */
        public static class ListDTO {

            private String content;
            private int id;

            public String getContent() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return content;
            }

            public int getId() {
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return id;
            }

            public void setContent(String content) {
                this.content = content;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public void setId(int id) {
                this.id = id;
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        }
        /**
         * Each call reads and parses the text again and returns a new list. Nothing is cached
         * between calls, and edits to one returned list don't affect later ones.
         */
        public static ArrayList<PictureBookListBean> getList(Context context) {
            ArrayList<PictureBookListBean> list = new ArrayList<>();
            // addAll copies the parsed elements into the ArrayList created above, so the method
            // returns the concrete ArrayList type with the same order as the JSON array.
            list.addAll(JSON.parseArray(AssetReader.read(context, StringDecoder.decode("")), PictureBookListBean.class));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return list;
        }
    }
