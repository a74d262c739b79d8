/*
 * Supplies fixed app metadata to Titanium through ITiAppInfo. Each getter returns a hard-coded
 * literal, and the constructor keeps no state, so the values never change at run time.
 */
package au.com.branerix.newbooks;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class NewBooksAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The app argument is neither stored nor read.
	 */
	public NewBooksAppInfo(TiApplication app) {
	}

	public String getDeployType() {
		return "production";
	}

	public String getId() {
		return "au.com.branerix.newbooks";
	}

	public String getName() {
		return "New Books";
	}

	public String getVersion() {
		return "2.3.6.0";
	}

	public String getPublisher() {
		return "Example Publisher Co.";
	}

	public String getUrl() {
		return "http://www.examplepublisher.example";
	}

	public String getCopyright() {
		return "2016 Example Publisher Co.";
	}

	public String getDescription() {
		return "Example Publisher New Books";
	}

	public String getIcon() {
		return "appicon.png";
	}

	/**
	 * A constant false, so nothing here switches analytics on.
	 */
	public boolean isAnalyticsEnabled() {
		return false;
	}

	public String getGUID() {
		return "YOUR_APP_GUID";
	}

	public boolean isFullscreen() {
		return false;
	}

	/**
	 * Returns an empty string, not null, for the build type.
	 */
	public String getBuildType() {
		return "";
	}
}
