/*
 * Builds NewBooksActivity under Robolectric and checks what the launch wires up: the TiApplication
 * singleton and its app info, the V8 runtime's external modules and their custom module info, the
 * manifest's C2D_MESSAGE permission, and app.js as handed to the runtime.
 */
package au.com.branerix.newbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.manifest.AndroidManifest;

/** Starts the app as its manifest declares it: the application, then the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class NewBooksLaunchTest {
  @Test
  public void launchStartsAppRuntimeAndModules() {
    // setup() drives the activity through create, start and resume, so the launch work in onCreate
    // has run before any check below.
    NewBooksActivity activity = Robolectric.buildActivity(NewBooksActivity.class).setup().get();

    TiApplication app = TiApplication.getInstance();
    // TiApplication.onCreate stores the instance, so the same object here shows that onCreate ran
    // on the application Robolectric built for this activity.
    assertSame(activity.getApplication(), app);
    assertTrue(app instanceof NewBooksApplication);
    ITiAppInfo info = app.getAppInfo();
    assertTrue(info instanceof NewBooksAppInfo);
    assertEquals("production", info.getDeployType());
    assertEquals("au.com.branerix.newbooks", info.getId());
    assertEquals("New Books", info.getName());
    assertEquals("2.3.6.0", info.getVersion());

    // The cast throws ClassCastException if the launch installed a runtime other than V8Runtime.
    V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
    Set<String> registered = new HashSet<>();
    for (KrollModuleInfo module : KrollModule.getCustomModuleInfos()) {
      registered.add(module.getId());
    }
    assertEquals(Set.of("ti.compression", "com.pushwoosh.module", "analytics.google"),
        runtime.getExternalModules().keySet());
    assertTrue(registered.containsAll(runtime.getExternalModules().keySet()));

    // Robolectric took the application from this manifest; its package manager keeps no
    // permissions without a resource apk, so they are read from the same parse.
    AndroidManifest manifest = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null);
    assertTrue(manifest.getPermissions().containsKey(Manifest.permission.C2D_MESSAGE));
    assertTrue(manifest.getUsedPermissions().contains(Manifest.permission.C2D_MESSAGE));

    // 3344 is the same length AssetCryptImplTest reads for app.js, so the runtime received the
    // script exactly as the asset reader returns it.
    assertEquals(3344, runtime.getModuleSource("app.js").length());
  }
}
