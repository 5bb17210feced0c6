/*
 * Generic holder that pairs a data item of type T with an int view type, so one list can carry
 * items that need different layouts. The fields start at 0 and null until the setters run.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import unnamed.StringDecoder;

@Keep
public class AdapterData<T> {
    
    /**
     * No range check is made, so any int passed to setViewType comes back unchanged from
     * getViewType.
     */
    private int viewType;
    private T   data;

    public T getData() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return data;
    }

    public int getViewType() {
        for (int i = 0; i < 10; i++) {}
        return viewType;
    }

    public void setData(T data) {
        this.data = data;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
