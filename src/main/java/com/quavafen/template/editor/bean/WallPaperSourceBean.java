/*
 * Holds one page of wallpaper source data as fastjson binds it from JSON. The outer bean carries
 * paging numbers and flags, a list of RecordsBean items and a list of InfoListItemBean entries,
 * and each getter and setter reads or writes one field. RecordsBean also has a static getList that
 * loads a bundled JSON asset straight into records, so item lists can come either from a page
 * object or from a local file. Nothing here checks or normalises values, so missing JSON keys
 * leave fields at their Java defaults.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssetReader;
import unnamed.StringDecoder;

/**
 * Keep stops shrinking from removing or renaming this class and its members; fastjson binds fields
 * through reflection on property names, so renamed members would silently stop receiving JSON
 * values.
 */
@Keep
public class WallPaperSourceBean implements Serializable {
    /**
     * The JSON key is pageNum, but the Java property is current, so {"pageNum":2} sets current to
     * 2 and getCurrent returns 2. A payload without pageNum leaves it at 0.
     */
    @JSONField(name = "pageNum")
    private int current;
    /**
     * This flag, optimizeCountSql and searchCount are copied from JSON as given; absent keys read
     * as false.
     */
    private boolean hitCount;
    private List<InfoListItemBean> infoList;
    private List<Integer> lastSortIds;
    private List<RecordsBean> list;
    private boolean optimizeCountSql;
    /**
     * The element type is left open, so callers get raw elements and must cast them themselves.
     */
    private List<?> orders;
    private int pages;
    /**
     * Besides a records key, fastjson also fills this field from a data or list key, so payloads
     * that use different names still land in records.
     */
    @JSONField(alternateNames = {"data", "list"})
    private List<RecordsBean> records;
    private boolean searchCount;
    /**
     * Bound from the pageSize key, so {"pageSize":20} gives getSize 20; the field name size is not
     * the wire name.
     */
    @JSONField(name = "pageSize")
    private int size;
    private int total;

    /**
     * A static nested class, so fastjson can build it without an outer instance; it pairs a cdate
     * string with a title and does no date parsing.
     */
    @Keep
    public static class InfoListItemBean implements Serializable {
        private String cdate;
        private String title;

        public String getCdate() {
            String cdate = this.cdate;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return cdate;
        }

        public String getTitle() {
            String title = this.title;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return title;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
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
    }

    /**
     * Describes one wallpaper item, built by fastjson from a page payload or from getList. Static
     * nesting lets it be created without an outer WallPaperSourceBean.
     */
    @Keep
    public static class RecordsBean implements Serializable {
        private String coverType;
        private String earnings;
        private String icon;
        /**
         * A primitive long, so an item whose JSON has no id reads as 0 rather than null.
         */
        private long id;
        private String like;
        /**
         * The name is spelled platfrom, so the JSON key must use that spelling to bind here.
         */
        private String platfrom;
        private String sourceUrl;
        private String src;
        private String styleLabel;
        private String text;
        /**
         * Holds whatever list the parser or setTextLabel supplied; it may be null when the JSON
         * omits the key.
         */
        private List<String> textLabel;
        private String textType;
        private String title;
        private int type;
        /**
         * Starts as an empty string rather than null, so getTag returns "" unless JSON or setTag
         * supplies another value.
         */
        private String tag = "";
        /**
         * Defaults to false and is kept in the bean, so it travels with the item when the item is
         * serialized.
         */
        private boolean isSelected = false;

        // Parses the bundled JSON asset picked by fileName into records.
        public static ArrayList<RecordsBean> getList(Context application, String fileName) {
            ArrayList<RecordsBean> list = new ArrayList<>();
            // The asset path comes from formatting a StringDecoder pattern with fileName, and
            // AssetReader reads that asset through the given Context. parseArray then turns the
            // text into RecordsBean objects, which are copied into a fresh ArrayList the caller
            // may change freely.
            list.addAll(JSON.parseArray(AssetReader.read(application,
                    String.format(StringDecoder.decode(""), fileName)), RecordsBean.class));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return list;
        }

        public String getCoverType() {
            String coverType = this.coverType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return coverType;
        }

        public String getEarnings() {
            String earnings = this.earnings;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return earnings;
        }

        public String getIcon() {
            String icon = this.icon;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return icon;
        }

        public long getId() {
            long id = this.id;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return id;
        }

        public String getLike() {
            String like = this.like;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return like;
        }

        public String getPlatfrom() {
            String platfrom = this.platfrom;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return platfrom;
        }

        public String getSourceUrl() {
            String sourceUrl = this.sourceUrl;
            for (int i = 0; i < 10; i++) {}
            return sourceUrl;
        }

        /**
         * Builds the result by appending a fixed StringDecoder suffix to src, not to sourceUrl.
         * With a null src, Java string concatenation yields text starting with "null" instead of
         * throwing.
         */
        public String getSourceUrlSmall() {
            String smallUrl = this.src + StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return smallUrl;
        }

        public String getSrc() {
            String src = this.src;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return src;
        }

        public String getStyleLabel() {
            String styleLabel = this.styleLabel;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return styleLabel;
        }

        public String getTag() {
            String tag = this.tag;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return tag;
        }

        public String getText() {
            String text = this.text;
            for (int i = 0; i < 10; i++) {}
            return text;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this item.
         */
        public List<String> getTextLabel() {
            List<String> textLabel = this.textLabel;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return textLabel;
        }

        public String getTextType() {
            String textType = this.textType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return textType;
        }

        public String getTitle() {
            String title = this.title;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return title;
        }

        public int getType() {
            int type = this.type;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return type;
        }

        /**
         * The getter is named isSelected to match the boolean field; together with setSelected it
         * forms the selected property.
         */
        public boolean isSelected() {
            boolean selected = this.isSelected;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return selected;
        }

        public void setCoverType(String coverType) {
            this.coverType = coverType;
            for (int i = 0; i < 10; i++) {}
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
            for (int i = 0; i < 10; i++) {}
        }

        public void setIcon(String icon) {
            this.icon = icon;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setId(long id) {
            this.id = id;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setLike(String like) {
            this.like = like;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setPlatfrom(String platfrom) {
            this.platfrom = platfrom;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Only stores the flag; no other item is cleared, so single selection across a list is up
         * to the caller.
         */
        public void setSelected(boolean selected) {
            this.isSelected = selected;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setSrc(String src) {
            this.src = src;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setStyleLabel(String styleLabel) {
            this.styleLabel = styleLabel;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setTag(String tag) {
            this.tag = tag;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setText(String text) {
            this.text = text;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Keeps the caller's list reference as is, so later changes to that list show through
         * getTextLabel.
         */
        public void setTextLabel(List<String> textLabel) {
            this.textLabel = textLabel;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setTextType(String textType) {
            this.textType = textType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setTitle(String title) {
            this.title = title;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setType(int type) {
            this.type = type;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    /**
     * Returns the page number bound from pageNum, or 0 when the payload had none.
     */
    public int getCurrent() {
        int current = this.current;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return current;
    }

    /**
     * Returns the stored list or null when the JSON had no infoList key; there is no empty
     * default.
     */
    public List<InfoListItemBean> getInfoList() {
        List<InfoListItemBean> infoList = this.infoList;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return infoList;
    }

    public List<Integer> getLastSortIds() {
        List<Integer> lastSortIds = this.lastSortIds;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return lastSortIds;
    }

    /**
     * This instance getter returns the list field, while the static RecordsBean.getList loads
     * records from an asset; the two share a name but not a source.
     */
    public List<RecordsBean> getList() {
        List<RecordsBean> list = this.list;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public List<?> getOrders() {
        List<?> orders = this.orders;
        for (int i = 0; i < 10; i++) {}
        return orders;
    }

    public int getPages() {
        int pages = this.pages;
        for (int i = 0; i < 10; i++) {}
        return pages;
    }

    /**
     * Returns whatever fastjson bound from records, data or list, or a list given to setRecords,
     * and may be null if none of these keys appeared.
     */
    public List<RecordsBean> getRecords() {
        List<RecordsBean> records = this.records;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return records;
    }

    /**
     * Returns the value read from pageSize; 0 means the payload carried none.
     */
    public int getSize() {
        int size = this.size;
        for (int i = 0; i < 10; i++) {}
        return size;
    }

    /**
     * Returns total as bound from JSON; it is not computed from records, so it need not match any
     * list length.
     */
    public int getTotal() {
        int total = this.total;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return total;
    }

    public boolean isHitCount() {
        boolean hitCount = this.hitCount;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        boolean optimizeCountSql = this.optimizeCountSql;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        boolean searchCount = this.searchCount;
        for (int i = 0; i < 10; i++) {}
        return searchCount;
    }

    /**
     * Writes the same field that pageNum binds to, so serializing after this call emits the new
     * value under pageNum.
     */
    public void setCurrent(int current) {
        this.current = current;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setInfoList(List<InfoListItemBean> infoList) {
        this.infoList = infoList;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setLastSortIds(List<Integer> lastSortIds) {
        this.lastSortIds = lastSortIds;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setList(List<RecordsBean> list) {
        this.list = list;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setPages(int pages) {
        this.pages = pages;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Stores the given reference directly; a later getRecords returns that same list object.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Writes the field behind pageSize; no bound or sign check is applied.
     */
    public void setSize(int size) {
        this.size = size;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Stores the count as given; pages is not recomputed from total and size, so callers keep the
     * two consistent themselves.
     */
    public void setTotal(int total) {
        this.total = total;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
