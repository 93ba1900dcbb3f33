/*
 * Robolectric tests check that the generated resource id classes agree with the packaged
 * resources. They check that the manifest's label, icon and banner point at the expected ids, and
 * that each id field in both R classes resolves back to its own type and name. They also check
 * that the AdsAttrs styleable indexes return the attributes they name.
 */
package com.alsarex.kids.adventure.lostdoll;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
    /**
     * JUnit makes a new instance per test, so each test reads the application the Robolectric
     * runner set up from the manifest.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsFromItsManifest()
    {
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, app.getApplicationInfo().banner);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception
    {
        Resources res = app.getResources();
        for (Class<?> r : new Class<?>[] {R.class, com.alsarex.kids.adventure.lostdoll.resources.R.class})
        {
            for (Class<?> type : r.getClasses())
            {
                // Styleable fields hold int arrays and index positions rather than resource ids,
                // so getInt would fail or give wrong ids; the styleable is checked separately
                // below.
                for (Field f : type.getSimpleName().equals("styleable") ? new Field[0] : type.getFields())
                {
                    int id = f.getInt(null);
                    assertEquals(type.getSimpleName() + "/" + f.getName(),
                        (res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id)).replace('.', '_'));
                }
            }
        }
        // Each attribute gets a distinct value, so "abc" holds only if every index reads its own
        // attribute.
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
            .addAttribute(R.attr.adSize, "a").addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c")
            .build(), R.styleable.AdsAttrs);
        assertEquals("abc", a.getString(R.styleable.AdsAttrs_adSize) + a.getString(R.styleable.AdsAttrs_adSizes)
            + a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
