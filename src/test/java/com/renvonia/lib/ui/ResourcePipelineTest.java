/*
 * Checks that the R classes of the app and six module packages expose the same resource symbols
 * with the same values, and that the app theme reaches a launched activity. symbols flattens one R
 * class into a sorted map keyed as kind.name. The first test compares each module's map with the
 * app's, checking the key sets first and then each value.
 */
package com.renvonia.lib.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.TypedValue;

import com.google.android.material.button.MaterialButton;
import com.mibedex.shop.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * The seven project R packages share one res and one set of ids; the manifest's app theme reaches a started activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest extends AppTestSupport {

    @Test
    public void projectRPackagesHaveTheSameIds() throws Exception {
        Map<String, Object> app = symbols(com.mibedex.shop.R.class);
        // Two spot checks across packages give a readable failure before the full comparison runs.
        assertEquals(com.mibedex.shop.R.id.navigation_home, com.renvonia.module.home.R.id.navigation_home);
        assertEquals(com.mibedex.shop.R.layout.ui_view_load_more, com.renvonia.lib.ui.R.layout.ui_view_load_more);
        for (Class<?> r : new Class<?>[]{com.renvonia.lib.common.R.class, com.renvonia.lib.ui.R.class,
                com.renvonia.module.evsanix.R.class, com.renvonia.module.home.R.class,
                com.renvonia.module.im.R.class, com.renvonia.module.mine.R.class}) {
            Map<String, Object> other = symbols(r);
            // Comparing key sets first means an R class with extra or missing symbols fails under
            // its own class name.
            assertEquals(r.getName(), app.keySet(), other.keySet());
            for (Map.Entry<String, Object> e : app.entrySet()) {
                Object v = other.get(e.getKey());
                // Styleable entries are int arrays, which assertEquals would compare by identity,
                // so they are checked with assertArrayEquals.
                if (v instanceof int[]) {
                    assertArrayEquals(r.getName() + " " + e.getKey(), (int[]) e.getValue(), (int[]) v);
                } else {
                    assertEquals(r.getName() + " " + e.getKey(), e.getValue(), v);
                }
            }
        }
    }

    /**
     * Collects every static field of each nested class of r, such as id or layout, into a TreeMap
     * keyed like id.navigation_home. The sorted keys make the set comparison and the failure
     * messages stable.
     */
    private static Map<String, Object> symbols(Class<?> r) throws IllegalAccessException {
        Map<String, Object> map = new TreeMap<>();
        for (Class<?> kind : r.getClasses()) {
            for (Field f : kind.getFields()) {
                if (Modifier.isStatic(f.getModifiers())) {
                    map.put(kind.getSimpleName() + "." + f.getName(), f.get(null));
                }
            }
        }
        return map;
    }

    @Test
    public void appThemeAppliesToStartedActivity() throws Exception {
        Activity splash = launch();
        TypedValue value = new TypedValue();
        // Passing resolveRefs as true follows any reference, so value.data holds the final colour
        // int compared below.
        splash.getTheme().resolveAttribute(com.mibedex.shop.R.attr.colorPrimary, value, true);
        assertEquals(0xFFE53935, value.data);
        // Material widgets refuse a theme that is not Theme.MaterialComponents.
        new MaterialButton(splash);
    }
}
