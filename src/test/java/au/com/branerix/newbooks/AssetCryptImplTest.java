/*
 * Checks through KrollAssetHelper that listed asset paths read back as text of their expected
 * length and that an unlisted path gives null.
 */
package au.com.branerix.newbooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reads assets through the crypt that NewBooksApplication sets at launch. */
@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest {
  @Test
  public void listedPathsGiveTheirRangesAndOthersNull() {
    assertEquals(3344, KrollAssetHelper.readAsset("app.js").length());
    assertEquals(176, KrollAssetHelper.readAsset("_app_props_.json").length());
    // The helper returns whatever the set crypt returns, so this null comes from the crypt itself.
    assertNull(KrollAssetHelper.readAsset("missing.js"));
  }
}
