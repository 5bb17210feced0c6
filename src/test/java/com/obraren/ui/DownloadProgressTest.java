package com.obraren.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obraren.update.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadProgressTest {

    @Test
    public void clampsShowsPercentAndMovesLabelWithFill() {
        DownloadProgress progress = new DownloadProgress(RuntimeEnvironment.getApplication());
        progress.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        progress.layout(0, 0, 300, 40);
        TextView label = progress.findViewById(R.id.tv_percent);

        progress.setProgress(150);
        assertEquals(100, progress.getProgress());
        assertEquals("100%", label.getText().toString());
        assertEquals(300 - label.getRight(), label.getX(), 0.01);

        progress.setProgress(-5);
        assertEquals(0, progress.getProgress());
        assertEquals("0%", label.getText().toString());
        assertEquals(0, label.getX(), 0.01);
    }
}
