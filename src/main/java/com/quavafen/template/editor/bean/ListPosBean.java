/*
 * Pairs two ints, listNum and pos, set in the constructor and changeable through setters. It is
 * Serializable, so instances can be written with Java serialization.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class ListPosBean implements Serializable {


    private int listNum;
    private int pos;

    /**
     * Arguments are taken as listNum first, then pos. No range check is made, so negative values
     * are stored as given.
     */
    public ListPosBean(int listNum, int pos){
        this.listNum = listNum;
        this.pos = pos;
    }

    public int getListNum() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return listNum;
    }

    public int getPos() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return pos;
    }

    public void setListNum(int listNum) {
        this.listNum = listNum;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setPos(int pos) {
        this.pos = pos;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
