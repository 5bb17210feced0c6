package com.obraren.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;

import com.obraren.update.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateLogScrollViewTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private int measuredHeight(AttributeSet attrs, int childHeight) {
        UpdateLogScrollView view = new UpdateLogScrollView(app, attrs);
        View log = new View(app);
        log.setMinimumHeight(childHeight);
        view.addView(log);
        view.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
        return view.getMeasuredHeight();
    }

    @Test
    public void capsHeightAtAttributeElseAtBaseDp140() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ulsvMaxHeight, "50px").build();
        assertEquals(50, measuredHeight(attrs, 1000));
        int base = app.getResources().getDimensionPixelSize(R.dimen.base_dp_140);
        assertEquals(base, measuredHeight(null, 1000));
    }

    @Test
    public void shortLogShrinksToFit() {
        assertEquals(30, measuredHeight(null, 30));
    }
}
