// Stand-in for Amazon in-app purchasing (a billing service, not rebuilt): where a page of
// purchase updates starts.
package com.amazon.inapp.purchasing;

public final class Offset
{
	public static final Offset BEGINNING = new Offset(0);
	
	final int index;
	
	Offset(int index)
	{
		this.index = index;
	}
}
