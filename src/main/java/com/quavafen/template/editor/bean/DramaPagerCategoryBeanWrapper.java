/*
 * Carries a list of DramaPagerCategoryBean under categoryList, exposed both as a public field and
 * through a getter and setter that share that same list without copying it.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.StringDecoder;

@Keep
public class DramaPagerCategoryBeanWrapper {
    public List<DramaPagerCategoryBean> categoryList;

    public List<DramaPagerCategoryBean> getCategoryList() {
        for (int i = 0; i < 10; i++) {}
        return categoryList;
    }

    public void setCategoryList(List<DramaPagerCategoryBean> categoryList) {
        this.categoryList = categoryList;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
