package com.renvonia.lib.ui;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.mibedex.shop.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Every checked-in binding class inflates its layout with the app theme, and its bind() finds each
 * view it requires. The app-package twins of module bindings (README, "Left out of the build") are skipped.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingInflationTest extends AppTestSupport {
    private final String name;

    public BindingInflationTest(String name) {
        this.name = name;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() throws Exception {
        Path src = new File("src/main/java").toPath();
        List<String> all;
        try (Stream<Path> files = Files.walk(src)) {
            all = files.map(p -> src.relativize(p).toString().replace(File.separatorChar, '.'))
                    .filter(n -> n.contains(".databinding.") && n.endsWith("Binding.java"))
                    .map(n -> n.substring(0, n.length() - 5)).sorted().collect(Collectors.toList());
        }
        List<Object[]> out = new ArrayList<>();
        for (String n : all) {
            String simple = n.substring(n.lastIndexOf('.') + 1);
            // A twin: an app-package binding whose name a module binding also has.
            boolean twin = n.startsWith("com.mibedex.shop.") && all.stream().anyMatch(m -> !m.equals(n) && m.endsWith("." + simple));
            if (!twin) {
                out.add(new Object[]{n});
            }
        }
        return out;
    }

    @Test
    public void inflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.mibedex.shop.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Class<?> type = Class.forName(name);
        ViewBinding binding;
        try {
            binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (NoSuchMethodException merge) {
            // A <merge> layout inflates into the parent it is given.
            binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                    .invoke(null, inflater, new FrameLayout(context));
        }
        assertNotNull(binding.getRoot());
    }
}
