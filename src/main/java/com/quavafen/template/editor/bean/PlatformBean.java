/*
 * Describes a selectable platform entry: a name string, two drawable resource ids for the normal
 * and selected looks, and a selection flag. Two static factories each build a fresh three-entry
 * list in a fixed order, and every entry starts unselected. The two lists use identical
 * selected-state drawables and differ only in their normal-state drawables. Each call returns a
 * new ArrayList of new objects, so selection changes made on one list never show up in another.
 * The class is Serializable, and the androidx @Keep annotation keeps it from being removed or
 * renamed by code shrinking.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.R;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

@Keep
public class PlatformBean implements Serializable {

    private String platform;
    /**
     * Drawable id shown while isSelected is false; selectedResId holds the one for the selected
     * state.
     */
    private int resId;
    private int selectedResId;
    private boolean isSelected;

    /**
     * Arguments are stored unchecked, so resource ids are not verified to exist until something
     * inflates them.
     */
    public PlatformBean(String platform, int resId, int selectedResId, boolean isSelected) {
        this.platform = platform;
        this.resId = resId;
        this.selectedResId = selectedResId;
        this.isSelected = isSelected;
    }

    /**
     * Builds three unselected entries whose normal-state drawables come from the platform_* set.
     * Index i here matches index i of getList4Input, because both add the same selected drawables
     * in the same order: index 1 uses editor_made_btn_app_kuaishou_sel in both lists.
     */
    public static ArrayList<PlatformBean> getList(){
        ArrayList<PlatformBean> list = new ArrayList<>();
        list.add(new PlatformBean(StringDecoder.decode(""),R.drawable.platform_douyin, R.drawable.editor_made_btn_app_douyin_sel,false));
        list.add(new PlatformBean(StringDecoder.decode(""),R.drawable.platform_ks, R.drawable.editor_made_btn_app_kuaishou_sel,false));
        list.add(new PlatformBean(StringDecoder.decode(""),R.drawable.platform_shipinhao, R.drawable.editor_made_btn_app_shipinhao_sel,false));
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    /**
     * Same three entries and order as getList, but the normal state uses the made_btn_app_*_unsel
     * drawables. A caller can therefore switch lists without changing selected-state images or
     * positions.
     */
    public static ArrayList<PlatformBean> getList4Input(){
        ArrayList<PlatformBean> list = new ArrayList<>();
        list.add(new PlatformBean(StringDecoder.decode(""), R.drawable.made_btn_app_douyin_unsel,R.drawable.editor_made_btn_app_douyin_sel,false));
        list.add(new PlatformBean(StringDecoder.decode(""), R.drawable.made_btn_app_kuaishou_unsel,R.drawable.editor_made_btn_app_kuaishou_sel,false));
        list.add(new PlatformBean(StringDecoder.decode(""), R.drawable.made_btn_app_shipinhao_unsel,R.drawable.editor_made_btn_app_shipinhao_sel,false));
        int res = 12 / 10;
        if (res < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public String getPlatform() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return platform;
    }

    public int getResId() {
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return resId;
    }

    public int getSelectedResId() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return selectedResId;
    }

    public boolean isSelected() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return isSelected;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setResId(int resId) {
        this.resId = resId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Only this entry's flag changes; no other entry is cleared. A caller that wants a single
     * selection must unset the other entries itself.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSelectedResId(int selectedResId) {
        this.selectedResId = selectedResId;
        long d = 67108864L;
        if (d > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
