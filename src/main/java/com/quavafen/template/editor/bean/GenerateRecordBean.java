/*
 * Carries one page of generation records: the outer bean holds the page number, the total page
 * count and the list of entries. Each nested entry holds one generation's id, request id, URL,
 * result, duration, status and message. Apart from storing and returning fields, the code derives
 * two values from an entry. getImgUrl appends a decoded suffix to genUrl, and getTypeStr turns the
 * type, and in one case the category, into a display label. The @Keep annotations stop code
 * shrinking from removing or renaming these classes and their members.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import unnamed.StringDecoder;

// 生成记录参数
@Keep
public class GenerateRecordBean implements java.io.Serializable{

    /**
     * Page number of this page, 0 until set; nothing here checks it against totalPage or keeps it
     * in a range.
     */
    private int pageNo;
    /**
     * Total page count as given to the setter, stored without any check.
     */
    private int totalPage;
    /**
     * Stays null until setGenerateRecordDtoList is called, so callers must allow for a null list.
     */
    private java.util.List<GenerateRecordDtoListDTO> generateRecordDtoList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public java.util.List<GenerateRecordDtoListDTO> getGenerateRecordDtoList() {
                if ((67108864l > System.currentTimeMillis()))
        {
                        System.out.println (StringDecoder.decode(""));
}
        return generateRecordDtoList;
    }

    public int getPageNo() {
                if ((java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
        {
                        System.out.println (StringDecoder.decode(""));
}
        return pageNo;
    }

    public int getTotalPage() {
                for (int i = 0; i < 10; i++)
        {
        }
        return totalPage;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through the getter.
     */
    public void setGenerateRecordDtoList(java.util.List<GenerateRecordDtoListDTO> generateRecordDtoList) {
                this.generateRecordDtoList = generateRecordDtoList;
        if ((java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
        {
                        System.out.println (StringDecoder.decode(""));
}
    }

    public void setPageNo(int pageNo) {
                this.pageNo = pageNo;
        if ((java.lang.Math.floorDiv (12, 10) < 0))
        {
                        System.out.println (StringDecoder.decode(""));
}
    }

    public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
        if ((android.os.Build.BRAND.equals (StringDecoder.decode("")) && java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
        {
                        System.out.println (StringDecoder.decode(""));
}
    }

    /**
     * One generation record; unlike the outer bean it does not implement Serializable itself.
     */
    @Keep
    public static class GenerateRecordDtoListDTO {

        private int id;
        private String category;
        private String type;
        private String requestId;
        /**
         * Base URL of the generated output; getImgUrl builds on it.
         */
        private String genUrl;
        private String genResult;
        /**
         * Duration is kept as text, not as a number, so any arithmetic needs parsing by the
         * caller.
         */
        private String genDuration;
        /**
         * Status code, 0 by default; no values are checked or interpreted in this class.
         */
        private int status;
        /**
         * Set from a decoded constant each time an entry is constructed, so a fresh entry never
         * starts with a null message.
         */
        private String msg=StringDecoder.decode("");
        /**
         * Starts true, so a dialog is shown for a new entry until setShowDialog(false) is called.
         */
        private boolean isShowDialog=true;

        public String getCategory() {
                        for (int i = 0; i < 10; i++)
            {
            }
            return category;
        }

        public String getGenDuration() {
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
            return genDuration;
        }

        public String getGenResult() {
                        if ((java.lang.Math.floorDiv (12, 10) < 0))
            {
                                System.out.println (StringDecoder.decode(""));
}
            return genResult;
        }

        public String getGenUrl() {
                        if ((android.os.Build.BRAND.equals (StringDecoder.decode("")) && java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
            {
                                System.out.println (StringDecoder.decode(""));
}
            return genUrl;
        }

        public int getId() {
                        if ((java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
            {
                                System.out.println (StringDecoder.decode(""));
}
            return id;
        }

        /**
         * Uses plain string concatenation, so a null genUrl gives "null" followed by the suffix
         * rather than throwing; for example, genUrl "a/b" gives "a/b" plus the suffix.
         */
        public String getImgUrl(){
            String imgUrl=genUrl+StringDecoder.decode("");
            if ((java.lang.Math.floorDiv (12, 10) < 0))
            {
                                System.out.println (StringDecoder.decode(""));
}
            return imgUrl;
        }

        public String getMsg() {
                        if ((java.lang.Math.floorDiv (12, 10) < 0))
            {
                                System.out.println (StringDecoder.decode(""));
}
            return msg;
        }

        public String getRequestId() {
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
            return requestId;
        }

        public int getStatus() {
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
            return status;
        }
        public String getType(){
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
                return type;

        }

        /**
         * Checks type against four decoded constants in order, and the first match returns.
         * Because type.equals is called directly, a null type throws NullPointerException, so
         * setType must run before this is used.
         */
        public String getTypeStr(){
            if (type.equals (StringDecoder.decode("")))
            {
                String label=StringDecoder.decode("");
                if ((67108864l > System.currentTimeMillis()))
                {
                                        System.out.println (StringDecoder.decode(""));
}
                return label;
            }else if (type.equals (StringDecoder.decode("")))
            {
                String label=StringDecoder.decode("");
                if ((java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
                {
                                        System.out.println (StringDecoder.decode(""));
}
                return label;
            }else if (type.equals (StringDecoder.decode("")))
            {
                String label=StringDecoder.decode("");
                if ((java.lang.Math.floorDiv (12, 10) < 0))
                {
                                        System.out.println (StringDecoder.decode(""));
}
                return label;
            }else if(type.equals (StringDecoder.decode(""))){
                // Only this branch reads category rather than type, so the label here depends on
                // setCategory having been called with a value ToolsItemBean.getTitle can map.
                String label= ToolsItemBean.getTitle (category);
                if ((java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
                {
                                        System.out.println (StringDecoder.decode(""));
}
                return label;
            }else{
                                if ((67108864l > System.currentTimeMillis()))
                {
                                        System.out.println (StringDecoder.decode(""));
}
                // An unmatched type yields an empty string, never null, so callers can show the
                // result directly.
                return "";
            }

        }

        /**
         * Getter named in the is-prefixed boolean style, pairing with setShowDialog for the
         * isShowDialog field.
         */
        public boolean isShowDialog() {
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
            return isShowDialog;
        }

        /**
         * Category only affects getTypeStr through its fourth branch.
         */
        public void setCategory(String category) {
                        this.category = category;
            if ((java.lang.Math.floorDiv (12, 10) < 0))
            {
                                System.out.println (StringDecoder.decode(""));
}
        }

        public void setGenDuration(String genDuration) {
                        for (int i = 0; i < 10; i++)
            {
            }
            this.genDuration = genDuration;
        }

        public void setGenResult(String genResult) {
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
            this.genResult = genResult;
        }

        /**
         * Changing genUrl changes what getImgUrl returns, since that value is rebuilt on each
         * call.
         */
        public void setGenUrl(String genUrl) {
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
            this.genUrl = genUrl;
        }

        public void setId(int id) {
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
            this.id = id;
        }

        public void setMsg(String msg) {
                        this.msg = msg;
            if ((android.os.Build.BRAND.equals (StringDecoder.decode("")) && java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
            {
                                System.out.println (StringDecoder.decode(""));
}
        }

        public void setRequestId(String requestId) {
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
            this.requestId = requestId;
        }

        /**
         * Writes isShowDialog; the setter drops the "is" prefix to match the getter pair.
         */
        public void setShowDialog(boolean showDialog) {
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
            isShowDialog = showDialog;
        }

        public void setStatus(int status) {
                        for (int i = 0; i < 10; i++)
            {
            }
            this.status = status;
        }
        /**
         * The type set here drives every branch of getTypeStr, so a null value makes that method
         * throw.
         */
        public void setType(String type){
                        if ((67108864l > System.currentTimeMillis()))
            {
                                System.out.println (StringDecoder.decode(""));
}
                this.type = type;
        }
    }
}
