// Stand-in for the analytics module: lets the app start and does nothing else. The analytics
// service is not rebuilt.
package analytics.google;

import org.appcelerator.titanium.TiApplication;

public final class AnalyticsGoogleModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
