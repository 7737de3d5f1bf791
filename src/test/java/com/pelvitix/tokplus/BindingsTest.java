/*
 * Finds every generated view-binding source in the databinding folder, expects exactly 33, then
 * loads each class by name. It calls the class's static inflate method through reflection and
 * asserts that a root view comes back.
 */
package com.pelvitix.tokplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets layouts that use theme attributes inflate
        // under Robolectric.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the test's working directory.
        String[] sources = new File("src/main/java/com/pelvitix/tokplus/databinding").list();
        // Pinned count: adding or removing a binding means updating this number.
        assertEquals(33, sources.length);
        for (String source : sources) {
            // Drops the ".java" suffix to turn a file name into a class name in the databinding
            // package.
            Class<?> binding = Class.forName("com.pelvitix.tokplus.databinding." + source.replace(".java", ""));
            // The first argument to invoke is null because inflate is static.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(source, bound.getRoot());
        }
    }
}
