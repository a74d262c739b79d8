// Stand-in for the push notification module: lets the app start and does nothing else. The push
// service is not rebuilt.
package com.pushwoosh.module;

import org.appcelerator.titanium.TiApplication;

public final class PushnotificationsModule
{
	public static void onAppCreate(TiApplication app)
	{
	}
}
