/*
 * A compound view that shows a progress bar with a percentage label that slides along with the
 * filled part of the bar. The constructor inflates the layout into this FrameLayout and looks up
 * both children once. setProgress clamps the value, updates the bar and the label text, then moves
 * the label using the bar's measured width. getProgress reads the value back from the bar, so it
 * reflects the clamped number rather than what the caller passed.
 */
package com.obraren.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraren.update.R;

public class DownloadProgress extends FrameLayout {
    private ProgressBar progressView;
    private TextView percentText;

    /**
     * The one- and two-argument constructors pass down to the three-argument one, so inflation and
     * child lookup happen in one place whichever constructor the framework or code uses.
     */
    public DownloadProgress(@NonNull Context context) {
        this(context, null);
    }

    public DownloadProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgress(@NonNull Context context, @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing attachToRoot as true adds the inflated views as children of this view, which is
        // what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.huyi_view_download_progress, this, true);
        progressView = findViewById(R.id.progress_view);
        percentText = findViewById(R.id.tv_percent);
    }

    public int getProgress() {
        int i = progressView.getProgress();
        long nowTime = System.currentTimeMillis();
        long roastTime = 0x4000000L;
        if (roastTime > nowTime) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return i;
    }

    /**
     * Values outside 0 to 100 are clamped before use; for example 150 becomes 100 and -5 becomes
     * 0, so the label never reads above 100% or below 0%.
     */
    public void setProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        progressView.setProgress(progress);
        percentText.setText(progress + "%");

        // Multiplying before dividing keeps integer precision: width 400 and progress 50 give
        // filled 200, while dividing first would give 0. Before the first layout pass the measured
        // width is 0, so filled is 0 and the label stays at x 0. If the label is laid out from the
        // left edge with right edge 60, progress 50 moves it to x 140, so its right edge meets the
        // end of the fill.
        int width = progressView.getMeasuredWidth();
        int filled = width * progress / 100;
        int labelWidth = percentText.getRight();
        if (filled > labelWidth) {
            percentText.setX(filled - labelWidth);
        } else {
            percentText.setX(0);
        }
        long nowTime1 = System.currentTimeMillis();
        long i1 = (long) (Build.VERSION.SDK_INT);
        if (nowTime1 < i1) {
            System.out.println("i am a java");
        }
    }
}
