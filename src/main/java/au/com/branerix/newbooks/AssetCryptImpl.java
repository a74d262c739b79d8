/*
 * Serves the app's script and JSON assets by path to the Titanium runtime from one in-memory byte
 * array. A fixed table maps each path to an offset and length in that array. readAsset looks up
 * the path and passes the matching slice to TiVerify.filterDataInRange, which it finds by
 * reflection, then turns the returned bytes into a String. Before any lookup, a production build
 * with a debugger attached ends the process. Static fields initialize in declaration order when
 * the class loads, so the bytes and the table both exist before the first read.
 */
package au.com.branerix.newbooks;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as exactly one byte, so offsets in the table count chars and
	 * bytes alike.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * Built once at class load and shared by every instance and every read.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * Locates one asset as a byte offset and byte count within assetsBytes.
	 */
	private static class Range
	{
		int offset;
		int length;

		public Range(int position, int length)
		{
			this.offset = position;
			this.length = length;
		}
	}

	/**
	 * Initializing asset definition
	 */
	private static Map<String, Range> initAssets()
	{
		// The ranges lie end to end, with each offset equal to the previous offset plus its
		// length. For example, 0 + 1088 gives app.js its offset of 1088, and 1088 + 3344 gives
		// Common.js 4432. The last entry ends at 300176 + 176 = 300352, the length returned by
		// initAssetsBytes.
		Map<String, Range> map = new HashMap<String, Range>();
		map.put("alloy/CFG.js", new Range(0, 1088));
		map.put("app.js", new Range(1088, 3344));
		map.put("Common.js", new Range(4432, 304));
		map.put("alloy/backbone.js", new Range(4736, 16400));
		map.put("alloy/constants.js", new Range(21136, 6032));
		map.put("alloy/controllers/BaseController.js", new Range(27168, 2400));
		map.put("alloy/controllers/audiobook.js", new Range(29568, 14832));
		map.put("alloy/controllers/common_bookSubheading.js", new Range(44400, 2560));
		map.put("alloy/controllers/common_loading.js", new Range(46960, 2880));
		map.put("alloy/controllers/common_shareFooter.js", new Range(49840, 3840));
		map.put("alloy/controllers/cover.js", new Range(53680, 4336));
		map.put("alloy/controllers/cover_tag.js", new Range(58016, 2208));
		map.put("alloy/controllers/ebook.js", new Range(60224, 1856));
		map.put("alloy/controllers/ebook_info.js", new Range(62080, 6992));
		map.put("alloy/controllers/ebook_reader.js", new Range(69072, 12688));
		map.put("alloy/controllers/index.js", new Range(81760, 4976));
		map.put("alloy/controllers/main.js", new Range(86736, 6320));
		map.put("alloy/controllers/main_banner.js", new Range(93056, 3248));
		map.put("alloy/controllers/main_categories.js", new Range(96304, 6576));
		map.put("alloy/controllers/main_categories_item.js", new Range(102880, 1440));
		map.put("alloy/controllers/main_grid.js", new Range(104320, 2800));
		map.put("alloy/controllers/main_list.js", new Range(107120, 3104));
		map.put("alloy/controllers/main_list_item.js", new Range(110224, 7328));
		map.put("alloy/controllers/main_navTabs.js", new Range(117552, 2688));
		map.put("alloy/controllers/main_viewToggle.js", new Range(120240, 2064));
		map.put("alloy/models/Books2.js", new Range(122304, 624));
		map.put("alloy/styles/audiobook.js", new Range(122928, 5840));
		map.put("alloy/styles/common_bookSubheading.js", new Range(128768, 3488));
		map.put("alloy/styles/common_loading.js", new Range(132256, 3744));
		map.put("alloy/styles/common_shareFooter.js", new Range(136000, 3456));
		map.put("alloy/styles/cover.js", new Range(139456, 4224));
		map.put("alloy/styles/cover_tag.js", new Range(143680, 3600));
		map.put("alloy/styles/ebook.js", new Range(147280, 3184));
		map.put("alloy/styles/ebook_info.js", new Range(150464, 4624));
		map.put("alloy/styles/ebook_reader.js", new Range(155088, 4496));
		map.put("alloy/styles/index.js", new Range(159584, 3184));
		map.put("alloy/styles/main.js", new Range(162768, 3376));
		map.put("alloy/styles/main_banner.js", new Range(166144, 3232));
		map.put("alloy/styles/main_categories.js", new Range(169376, 3408));
		map.put("alloy/styles/main_categories_item.js", new Range(172784, 3520));
		map.put("alloy/styles/main_grid.js", new Range(176304, 3216));
		map.put("alloy/styles/main_list.js", new Range(179520, 3216));
		map.put("alloy/styles/main_list_item.js", new Range(182736, 6272));
		map.put("alloy/styles/main_navTabs.js", new Range(189008, 3888));
		map.put("alloy/styles/main_viewToggle.js", new Range(192896, 3184));
		map.put("alloy/sync/localStorage.js", new Range(196080, 1104));
		map.put("alloy/sync/properties.js", new Range(197184, 1136));
		map.put("alloy/sync/sql.js", new Range(198320, 7376));
		map.put("alloy/underscore.js", new Range(205696, 14400));
		map.put("alloy/widget.js", new Range(220096, 816));
		map.put("alloy.js", new Range(220912, 6768));
		map.put("data/DatabaseManager.js", new Range(227680, 2416));
		map.put("data/GetBooks.js", new Range(230096, 4928));
		map.put("data/GetEpub.js", new Range(235024, 2304));
		map.put("data/checkForExpired.js", new Range(237328, 672));
		map.put("data/test-nz-stir.js", new Range(238000, 7504));
		map.put("io/IOManager.js", new Range(245504, 1696));
		map.put("io/remoteImageLoad.js", new Range(247200, 224));
		map.put("moment.js", new Range(247424, 35296));
		map.put("net/NetworkManager.js", new Range(282720, 1040));
		map.put("net/gtm.js", new Range(283760, 576));
		map.put("net/pushwoosh.js", new Range(284336, 2240));
		map.put("net/tiadwords.js", new Range(286576, 240));
		map.put("net/tracking.js", new Range(286816, 2176));
		map.put("net/ua.js", new Range(288992, 1024));
		map.put("net/urbanairport.js", new Range(290016, 4688));
		map.put("social/com.alcoapps.socialshare.js", new Range(294704, 400));
		map.put("system/Hibernation.js", new Range(295104, 704));
		map.put("ui/ConnectionPopup.js", new Range(295808, 1216));
		map.put("ui/coverManager.js", new Range(297024, 2976));
		map.put("utils/URLUtils.js", new Range(300000, 176));
		map.put("_app_props_.json", new Range(300176, 176));
		// Wrapping keeps the shared table read-only once built.
		return Collections.unmodifiableMap(map);
	}

	/**
	 * The app's encrypted asset data is not part of this source: this blank placeholder is as
	 * long as the table's total, so that every listed range lies inside it.
	 */
	private static String initAssetsBytes()
	{
		return new String(new char[300352]);
	}

	/* (non-Javadoc)
	 * @see org.appcelerator.kroll.util.KrollAssetHelper.AssetCrypt#readAsset(java.lang.String)
	 */
	@Override
	public String readAsset(String path)
	{
		// getInstance can return null, and then the debugger check is skipped and the lookup
		// proceeds.
		TiApplication app = TiApplication.getInstance();
		// The check runs on every read, before the path lookup, so even an unknown path triggers
		// it.
		if (null != app && "production".equals(app.getAppInfo().getDeployType())
				&& Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			// Ending the process with status 1 means no asset bytes are returned while a debugger
			// is attached to a production build.
			System.exit(1);
		}

		// Paths must match a table key exactly, including case and directory prefix, such as
		// "alloy/CFG.js".
		Range range = assets.get(path);
		if (null == range) {
			// An unknown path returns null without touching the byte data.
			return null;
		}

		// If filtering failed, the empty array becomes an empty String, not null. Decoding uses
		// the platform default charset.
		return new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	/**
	 * Filters the given range of the asset data through TiVerify.
	 */
	private static byte[] filterDataInRange(byte[] data, int start, int length)
	{
		// Stays empty if any reflective step fails, so callers get a zero-length array rather than
		// null.
		byte[] result = new byte[0];
		try {
			// The class is resolved by name at run time. A missing class raises
			// ClassNotFoundException, which the catch below handles.
			Class<?> cls = Class.forName("org.appcelerator.titanium.TiVerify");
			// The lookup needs a public method taking (byte[], int, int). Passing data.getClass()
			// supplies byte[].class.
			Method method = cls.getMethod("filterDataInRange", new Class<?>[]{data.getClass(), int.class, int.class});
			// Passing the Class object as receiver works for a static method, where invoke ignores
			// the receiver. Exceptions thrown inside the method arrive wrapped and are caught
			// below.
			result = (byte[]) method.invoke(cls, data, start, length);
		} catch (Exception e) {
			// Every failure is only logged, and the empty result is returned.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return result;
	}
}
