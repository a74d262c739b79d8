// Stand-in for the analytics module's bootstrap, handed to the runtime as an external module. The
// analytics service is not rebuilt.
package analytics.google;

public final class AnalyticsGoogleBootstrap
{
}
