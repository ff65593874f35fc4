/*
 * Builds the app's resource package with aapt and checks the dumped output: every generated R
 * constant must appear under its own id, and the manifest must declare the C2D_MESSAGE permission.
 */
package com.alrevel.games.froggycrossingtheroad;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class PackageTest {
    private static String aapt(String what) throws Exception {
        // The dump runs only if packaging succeeds, because of the &&.
        Process p = new ProcessBuilder("sh", "-c", "aapt package -f -M src/main/AndroidManifest.xml"
                + " -S src/main/res -I /usr/share/android-framework-res/framework-res.apk"
                + " -F target/app.ap_ && aapt dump " + what + " target/app.ap_").start();
        // The \A delimiter makes next() return all of stdout as one token.
        return new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void everyRFieldIsPackagedUnderItsId() throws Exception {
        String table = aapt("resources");
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // The id is zero-padded to eight hex digits and prefixed with the package name to
                // match the resource table's entry lines.
                String entry = String.format("0x%08x %s:%s/%s:", f.getInt(null),
                        R.class.getPackage().getName(), type.getSimpleName(), f.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }

    @Test
    public void manifestDeclaresThePermission() throws Exception {
        assertTrue(aapt("permissions").contains("permission: " + Manifest.permission.C2D_MESSAGE));
    }
}
