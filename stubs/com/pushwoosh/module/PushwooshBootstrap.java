// Stand-in for the push notification module's bootstrap, handed to the runtime as an external
// module. The push service is not rebuilt.
package com.pushwoosh.module;

public final class PushwooshBootstrap
{
}
