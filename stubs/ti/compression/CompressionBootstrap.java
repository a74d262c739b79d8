// Stand-in for the compression module's bootstrap, handed to the runtime as an external module.
package ti.compression;

public final class CompressionBootstrap
{
}
