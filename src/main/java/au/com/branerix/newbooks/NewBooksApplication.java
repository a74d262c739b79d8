/*
 * Starts the Titanium app. After base setup it installs the app metadata and an asset decryptor,
 * then builds a V8 runtime with three external modules, each keyed by id to its bootstrap class,
 * and initializes Kroll with it. It then registers each module's descriptive info, calling the
 * Pushwoosh and Google Analytics app-create hooks just before their entries. Custom-module
 * verification is overridden to do nothing.
 */
package au.com.branerix.newbooks;

import analytics.google.AnalyticsGoogleBootstrap;
import analytics.google.AnalyticsGoogleModule;

import com.pushwoosh.module.PushnotificationsModule;
import com.pushwoosh.module.PushwooshBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.compression.CompressionBootstrap;

public final class NewBooksApplication extends TiApplication {
  private static final String TAG = "NewBooksApplication";

  public void onCreate() {
    super.onCreate();
    appInfo = new NewBooksAppInfo(this);
    postAppInfo();

    // Set before KrollRuntime.init, so the asset decryptor is already in place when the runtime
    // starts.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

    // The modules are added to this runtime before KrollRuntime.init receives it.
    V8Runtime runtime = new V8Runtime();
    runtime.addExternalModule("ti.compression", CompressionBootstrap.class);
    runtime.addExternalModule("com.pushwoosh.module", PushwooshBootstrap.class);
    runtime.addExternalModule("analytics.google", AnalyticsGoogleBootstrap.class);

    KrollRuntime.init(this, runtime);

    postOnCreate();

    // The first argument is the short module name, and the second is the id used as the
    // addExternalModule key above, for example compression and ti.compression.
    KrollModule.addCustomModuleInfo(
      new KrollModuleInfo(
        "compression",
        "ti.compression",
        "c129f5f7-ace8-4cca-be47-b226f8b29f78",
        "3.0.0",
        "Lets you zip and unzip files.",
        "Alex Example",
        "Apache License, Version 2.0",
        "Copyright (c) 2010-2016 by Appcelerator, Inc."
      )
    );
    PushnotificationsModule.onAppCreate(this);
    KrollModule.addCustomModuleInfo(
      new KrollModuleInfo(
        "pushnotifications",
        "com.pushwoosh.module",
        "25080c7a-19fd-4809-90db-8a4117e44b84",
        "3.0.0",
        "Pushwoosh Module",
        "Pushwoosh",
        "MIT",
        "Copyright (c) 2012 by Pushwoosh"
      )
    );
    AnalyticsGoogleModule.onAppCreate(this);
    KrollModule.addCustomModuleInfo(
      new KrollModuleInfo(
        "analytics.google",
        "analytics.google",
        "6bdae9d9-4154-4d21-aacf-c0f95b193dae",
        "4.0.0",
        "Google Analytics for Titanium Appcelerator",
        "Sam Example",
        "MIT",
        "Copyright (c) 2012 by Sam Example"
      )
    );
  }

	/**
	 * The body is empty, so no module check runs against the root activity.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {

  }
}
