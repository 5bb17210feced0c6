/*
 * Drives the real main screen under Robolectric to check that MainTabSwitcher.switchTab selects
 * the named main tab and, when a second name is given, the named sub tab. switchTab starts an
 * intent and does not touch the screen itself. deliver takes that intent from the application
 * shadow and hands it to the running activity through newIntent. shown then reads selection and
 * visibility from the views matched by tag. Every switch must be followed by deliver before any
 * check, or the screen still shows the previous tab.
 */
package com.quavafen.template.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.quavafen.template.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.MainTabSwitcher;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class MainTabSwitcherTest {

    /**
     * setup runs create, start and resume, so the screen is laid out before any test body runs;
     * JUnit builds a new test instance per test, so each test gets its own activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity main = controller.get();

    /** Delivers the intent MainTabSwitcher started to the running main screen. */
    private void deliver() {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes the intent from the shadow's queue, so each deliver uses
        // up exactly one switchTab call; if nothing was started it gives null and the next line
        // throws NullPointerException.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent must carry FLAG_ACTIVITY_CLEAR_TOP; the test fails if the flag is
        // missing.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // newIntent passes the intent to onNewIntent of the same activity instead of building a
        // new one, so the tab state set by earlier steps is kept.
        controller.newIntent(intent);
    }

    /**
     * True only when the bar's tab with this tag is selected and the page with the same tag is
     * visible; pages are found by scanning the container's children, with the last match winning,
     * and a tag with no tab or no page throws NullPointerException instead of giving false.
     */
    private boolean shown(int bar, int pages, String tag) {
        View tab = main.findViewById(bar).findViewWithTag(tag);
        View page = null;
        for (int i = 0; i < ((ViewGroup) main.findViewById(pages)).getChildCount(); i++) {
            View child = ((ViewGroup) main.findViewById(pages)).getChildAt(i);
            if (tag.equals(child.getTag())) {
                page = child;
            }
        }
        return tab.isSelected() && page.getVisibility() == View.VISIBLE;
    }

    @Test
    public void switchTabSelectsNamedTabAndSubTab() {
        // The screen opens on the tools tab.
        assertTrue(shown(R.id.main_tab_bar, R.id.main_pages, "tools"));

        MainTabSwitcher.switchTab("mine");
        deliver();
        assertTrue(shown(R.id.main_tab_bar, R.id.main_pages, "mine"));
        assertFalse(shown(R.id.main_tab_bar, R.id.main_pages, "tools"));
        // Switching with only a main tab name leaves the sub tab on images.
        assertTrue(shown(R.id.sub_tab_bar, R.id.sub_pages, "images"));

        MainTabSwitcher.switchTab("tools");
        deliver();
        assertTrue(shown(R.id.main_tab_bar, R.id.main_pages, "tools"));

        MainTabSwitcher.switchTab("mine", "wordings");
        deliver();
        assertTrue(shown(R.id.main_tab_bar, R.id.main_pages, "mine"));
        assertTrue(shown(R.id.sub_tab_bar, R.id.sub_pages, "wordings"));
        assertFalse(shown(R.id.sub_tab_bar, R.id.sub_pages, "images"));
    }

    @Test
    public void unknownTabNameLeavesTabAsItWas() {
        // Clicking the tab directly selects mine without any intent, so the check after the switch
        // starts from a known state.
        main.findViewById(R.id.main_tab_bar).findViewWithTag("mine").performClick();
        assertTrue(shown(R.id.main_tab_bar, R.id.main_pages, "mine"));

        // the member page's tab names are hidden strings: no tab has them
        MainTabSwitcher.switchTab(StringDecoder.decode(""), StringDecoder.decode(""));
        // Names that match no tag leave both the main tab and the sub tab where they were.
        deliver();
        assertTrue(shown(R.id.main_tab_bar, R.id.main_pages, "mine"));
        assertTrue(shown(R.id.sub_tab_bar, R.id.sub_pages, "images"));
    }
}
