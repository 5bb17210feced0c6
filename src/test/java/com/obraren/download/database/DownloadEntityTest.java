package com.obraren.download.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadEntityTest {

    @Test
    public void toStringLabelsEveryFieldAndTheId() {
        DownloadEntity entity = new DownloadEntity(7, 10, "http://h/f", 2, 30, 100);
        entity.addProgress(5);
        assertEquals("DownloadEntity{start=10, url='http://h/f', threadId=2, progress=35, "
                + "contentLength=100, id=7}", entity.toString());
    }
}
