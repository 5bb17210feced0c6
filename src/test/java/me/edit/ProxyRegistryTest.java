/*
 * Checks that ProxyRegistry.getProxy builds an IActivityLifecycle by reflection from a class name.
 * It gives null when the class is missing, abstract or has no public constructor, but lets
 * ClassCastException through for a class of another type. One nested class covers each
 * constructible or non-constructible case, and the last test checks that isOA matches a plain
 * Activity to nothing.
 */
package me.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyRegistryTest {

    /**
     * Public, with an implicit public no-argument constructor, so getProxy can create it.
     */
    public static class Proxy implements IActivityLifecycle { }

    public abstract static class AbstractProxy implements IActivityLifecycle { }

    public static class HiddenProxy implements IActivityLifecycle {
        /**
         * The private constructor makes reflective creation fail, and getProxy answers with null.
         */
        private HiddenProxy() { }
    }

    @Test
    public void getProxyBuildsTheNamedClass() {
        assertTrue(ProxyRegistry.getProxy(Proxy.class.getName()) instanceof Proxy);
    }

    @Test
    public void getProxyGivesNullWhenItCannotBuild() {
        assertNull(ProxyRegistry.getProxy("me.edit.NoSuchProxy"));
        assertNull(ProxyRegistry.getProxy(AbstractProxy.class.getName()));
        assertNull(ProxyRegistry.getProxy(HiddenProxy.class.getName()));
        // a class that is no IActivityLifecycle is not caught
        assertThrows(ClassCastException.class, () -> ProxyRegistry.getProxy(Object.class.getName()));
    }

    @Test
    public void isOAMatchesNoActivityWhileTheMapIsHidden() {
        // every id and class name in the map is a hidden string, so all meet under ""
        assertEquals("", ProxyRegistry.getClassName(""));
        assertFalse(ProxyRegistry.isOA(Robolectric.buildActivity(Activity.class).get()));
    }
}
