/*
 * Holds one long id, read by getId and zero until setId assigns it.
 */
package com.obraren.download.database.base;

/**
 * Base of the download database records: the row id.
 */
public class BaseDO {
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
