// Stand-in for the app runtime's script engine: keeps the scripts it is given and evaluates none.
package org.appcelerator.kroll;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	private final Map<String, String> modules = new HashMap<String, String>();

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public void runModule(String source, String filename)
	{
		modules.put(filename, source);
	}

	public String getModuleSource(String filename)
	{
		return modules.get(filename);
	}
}
