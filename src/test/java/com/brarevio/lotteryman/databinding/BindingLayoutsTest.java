/*
 * Checks each generated ViewBinding class found in the two binding packages by calling its static
 * inflate through reflection against a live activity, and pins a fixed list of resource ids to
 * their numbers. The scan goes through the class loader's resource directory for each package, so
 * the binding classes must be loose class files in a directory on the test class path.
 */
package com.brarevio.lotteryman.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.brarevio.lotteryman.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Every ViewBinding class in the build inflates its layout and finds all the views it binds, and
 * the resources that the code names by number keep those numbers.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Both packages are scanned, and a class in either one whose file name ends in "Binding.class"
     * is tested.
     */
    private static final String[] PACKAGES = {"com.pririrex.daren.databinding", "com.brarevio.lotteryman.databinding"};

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // The controller is closed when the block ends. Every inflation in both packages shares
        // this one activity and its inflater.
        try (ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup()) {
            LayoutInflater inflater = LayoutInflater.from(c.get());
            List<String> failures = new ArrayList<>();
            int count = 0;
            for (String pkg : PACKAGES) {
                // The package name becomes a resource path, such as
                // "com/brarevio/lotteryman/databinding". If the package has no directory, dir is
                // null and the test stops on the next line.
                URL dir = getClass().getClassLoader().getResource(pkg.replace('.', '/'));
                for (File f : new File(dir.toURI()).listFiles()) {
                    String name = f.getName();
                    // Nested classes such as "XBinding$1.class" don't end in "Binding.class", so
                    // they are skipped.
                    if (!name.endsWith("Binding.class")) continue;
                    // Dropping the six characters of ".class" gives the class name;
                    // "ActivityMainBinding.class" becomes "ActivityMainBinding".
                    Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                    count++;
                    try {
                        // A throwaway FrameLayout parent with attach false gives the root its
                        // layout params without adding it anywhere. An error thrown inside
                        // inflate, such as a bound view that is missing, arrives wrapped and is
                        // recorded. A class with no such method fails the test at once.
                        ViewBinding b = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                .invoke(null, inflater, new FrameLayout(c.get()), false);
                        assertNotNull(b.getRoot());
                    } catch (InvocationTargetException e) {
                        failures.add(cls.getName() + ": " + e.getCause());
                    }
                }
            }
            // Without this check, a scan that found nothing would pass.
            assertTrue("no binding classes found", count > 0);
            // The message lists every broken binding with its cause, so one run reports them all.
            assertEquals(String.join("\n", failures), 0, failures.size());
        }
    }

    @Test
    public void numericIdsMatchTheirResources() {
        // Each line fails on its own if that resource gets a different number.
        assertEquals(2131296597, R.id.iv_setting);
        assertEquals(2131034796, R.color.web_status_bar_full_screen);
        assertEquals(2131034797, R.color.web_status_bar_normal);
        assertEquals(2131492952, R.layout.fragment_expert_child_rank);
        assertEquals(2131493047, R.layout.layout_refresh_header_view);
        assertEquals(2131623953, R.mipmap.bg_award_page);
        assertEquals(2131624031, R.mipmap.ic_loading_rank);
        assertEquals(2131624077, R.mipmap.icon_award_jingcai);
        assertEquals(2131624078, R.mipmap.icon_award_shuzi);
        assertEquals(2131755078, R.string.home_digitLottery);
        assertEquals(2131755079, R.string.home_sportLottery);
    }
}
