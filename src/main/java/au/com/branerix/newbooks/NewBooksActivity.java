/*
 * Names the app's root activity, which adds nothing to TiRootActivity's inherited behavior.
 */
package au.com.branerix.newbooks;

import org.appcelerator.titanium.TiRootActivity;

public final class NewBooksActivity
	extends TiRootActivity
{
}
