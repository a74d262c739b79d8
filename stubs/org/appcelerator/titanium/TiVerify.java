// Stand-in for the app runtime's asset filter: hands back the range as it stands, decoding nothing.
package org.appcelerator.titanium;

public class TiVerify
{
	/**
	 * Throws when the range does not lie inside data.
	 */
	public static byte[] filterDataInRange(byte[] data, int start, int length)
	{
		byte[] range = new byte[length];
		System.arraycopy(data, start, range, 0, length);
		return range;
	}
}
