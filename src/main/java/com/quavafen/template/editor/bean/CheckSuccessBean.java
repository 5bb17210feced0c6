/*
 * Mutable holder for a single boolean result flag. It is false until setCheckSuccess stores a
 * value, and the getter returns whatever was stored last.
 */
package com.quavafen.template.editor.bean;

import unnamed.StringDecoder;

public class CheckSuccessBean {

    private boolean checkSuccess;

    public boolean isCheckSuccess() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return checkSuccess;
    }

    public void setCheckSuccess(boolean checkSuccess) {
        this.checkSuccess = checkSuccess;
        for (int i = 0; i < 10; i++) {}
    }
}
