/*
 * Models a configuration tree read from a bundled JSON asset: a list of typed groups, each holding
 * items with a title, URLs, a type, a dict string, a VIP flag, an item id and a playing flag.
 * getList parses the asset straight into the group type and skips the outer ConfigBean wrapper,
 * while getFixRadio builds a fixed one-item list in code. Each class carries @Keep, so code
 * shrinking does not remove or rename the classes and members that reflection-based JSON mapping
 * relies on.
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
public class ConfigBean implements Serializable {
    /**
     * This is filled only when JSON is mapped onto a ConfigBean or when the setter runs. getList
     * never touches it, so it stays null on a new instance.
     */
    private List<TypeToConfigDtoListDTO> typeToConfigDtoList;

    /**
     * The asset's top level must be a JSON array of group objects, not an object wrapping
     * typeToConfigDtoList. Each call builds a fresh ArrayList, and a null parse result makes
     * addAll throw NullPointerException.
     */
    public static ArrayList<TypeToConfigDtoListDTO> getList(Context context) {
        ArrayList<TypeToConfigDtoListDTO> list = new ArrayList<>();
        list.addAll(JSON.parseArray(AssetReader.read(context, StringDecoder.decode("")), TypeToConfigDtoListDTO.class));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }


    public List<TypeToConfigDtoListDTO> getTypeToConfigDtoList() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return typeToConfigDtoList;
    }

    public void setTypeToConfigDtoList(List<TypeToConfigDtoListDTO> typeToConfigDtoList) {
        this.typeToConfigDtoList = typeToConfigDtoList;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * One group is a type string plus the items in it, and both stay null when the JSON omits
     * them.
     */
    @Keep
    public static class TypeToConfigDtoListDTO {
        private String type;
        private List<ConfigDtoListDTO> configDtoList;


        public List<ConfigDtoListDTO> getConfigDtoList() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return configDtoList;
        }

        /**
         * The group's type string is returned as stored, and nothing checks it against the type
         * fields of its items.
         */
        public String getType() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return type;
        }

        public void setConfigDtoList(List<ConfigDtoListDTO> configDtoList) {
            this.configDtoList = configDtoList;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setType(String type) {
            this.type = type;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * One item within a group. itemId is a boxed Integer, so it is null when the key is
         * absent, and unboxing that result of getItemId into an int throws NullPointerException.
         * The boolean flags default to false.
         */
        @Keep
        public static class ConfigDtoListDTO {
            private String title;
            private String useUrl;
            private String showImageUrl;
            private String type;
            private String dict;
            private boolean needVip;
            private Integer itemId;
            /**
             * Starts false and changes only through setPlaying, so items parsed without that value
             * stay not playing.
             */
            private boolean playing = false;

            /**
             * Builds a list without reading any asset. It holds exactly one item, whose itemId is
             * 111 and whose type, title and image URL come from StringDecoder.decode, while useUrl
             * and dict stay null and needVip and playing stay false. The capacity of 2 lets a
             * caller add one more item before the backing array grows.
             */
            public static ArrayList<ConfigDtoListDTO> getFixRadio() {
                ArrayList<ConfigDtoListDTO> list = new ArrayList<>(2);
                ConfigDtoListDTO dto = new ConfigDtoListDTO();
                dto.setItemId(111);
                dto.setType(StringDecoder.decode(""));
                dto.setTitle(StringDecoder.decode(""));
                dto.setShowImageUrl(StringDecoder.decode(""));
                list.add(dto);
                for (int i = 0; i < 10; i++) {}
                return list;
            }

            public String getDict() {
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return dict;
            }

            public Integer getItemId() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return itemId;
            }

            /**
             * Returns the raw flag with no further check. It holds whatever the JSON or setNeedVip
             * stored, and is false by default.
             */
            public boolean getNeedVip() {
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return needVip;
            }

            public boolean getPlaying() {
                for (int i = 0; i < 10; i++) {}
                return playing;
            }

            public String getShowImageUrl() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return showImageUrl;
            }

            public String getTitle() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return title;
            }

            public String getType() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return type;
            }

            public String getUseUrl() {
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return useUrl;
            }

            public void setDict(String dict) {
                this.dict = dict;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            /**
             * Accepts null, which clears the id.
             */
            public void setItemId(Integer itemId) {
                this.itemId = itemId;
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public void setNeedVip(boolean needVip) {
                this.needVip = needVip;
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
                for (int i = 0; i < 10; i++) {}
            }

            public void setShowImageUrl(String showImageUrl) {
                this.showImageUrl = showImageUrl;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public void setTitle(String title) {
                this.title = title;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public void setType(String type) {
                this.type = type;
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public void setUseUrl(String useUrl) {
                this.useUrl = useUrl;
                for (int i = 0; i < 10; i++) {}
            }
        }
    }
}
