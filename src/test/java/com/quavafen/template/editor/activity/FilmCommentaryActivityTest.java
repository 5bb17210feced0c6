/*
 * A single test launches FilmCommentaryActivity through its static start helper from a plain host
 * activity and inspects the intent the helper produced. It then builds the activity from that
 * intent and checks the web view container, its JavaScript interface and what it loaded.
 */
package com.quavafen.template.editor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quavafen.template.R;
import com.quavafen.template.editor.jsinterface.TutorialJSInterface;
import com.xiang.yun.component.views.CommonPullToRefreshWebView;
import com.xiang.yun.component.views.ObservableWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilmCommentaryActivityTest {

    /**
     * The URL and both switches go under the same hidden key "", so the last switch (true) is all the
     * intent keeps: the page opens on no URL.
     */
    @Test
    public void startOpensTheWebPageWithTheInterfaceAttachedAndLoadMoreOff() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FilmCommentaryActivity.start(caller, "  http://localhost/film  ");

        // Robolectric does not launch the activity but records the intent, so the intent's target
        // and extras can be checked before the activity is built from it.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(FilmCommentaryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getExtras().size());
        assertEquals(true, started.getExtras().get(""));

        FilmCommentaryActivity activity = Robolectric.buildActivity(FilmCommentaryActivity.class, started).setup().get();
        CommonPullToRefreshWebView container = activity.findViewById(R.id.webView);
        // The container wraps the real WebView, and that view's shadow records the attached
        // JavaScript interfaces and the last URL loaded.
        WebView webView = container.getRefreshableView();
        assertFalse(container.isEnableLoadMore());
        assertTrue(shadowOf(webView).getJavascriptInterface(ObservableWebView.INTERFACE_NAME) instanceof TutorialJSInterface);
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
