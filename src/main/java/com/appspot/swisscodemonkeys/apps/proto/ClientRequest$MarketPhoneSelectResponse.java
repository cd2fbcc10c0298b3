/*
 * Holds a response with one optional boolean flag and two string lists. It provides accessors, a
 * memoized encoded size, and a writer that emits fields 1 to 3 in order. Bit 1 of bitField marks
 * the flag as set; the lists count as present when non-empty.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.o;
import com.google.a.p;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$MarketPhoneSelectResponse extends i
{
	
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	private static final ClientRequest$MarketPhoneSelectResponse defaultInstance;
	int bitField;
	boolean flag;
	p repeatedFirst;
	p repeatedSecond;
	
	private ClientRequest$MarketPhoneSelectResponse()
	{
		super((byte) 0);
	}
	
	private ClientRequest$MarketPhoneSelectResponse(byte unused)
	{
	}
	
	// Used by the builder to create a new message.
	ClientRequest$MarketPhoneSelectResponse(char unused)
	{
		this();
	}
	
	public static ClientRequest$MarketPhoneSelectResponse$Builder builderFrom(ClientRequest$MarketPhoneSelectResponse marketphoneselectresponse)
	{
		return newBuilder().mergeFrom(marketphoneselectresponse);
	}
	
	public static ClientRequest$MarketPhoneSelectResponse getDefaultInstance()
	{
		return defaultInstance;
	}
	
	public static ClientRequest$MarketPhoneSelectResponse$Builder newBuilder()
	{
		return new ClientRequest$MarketPhoneSelectResponse$Builder();
	}
	
	/**
	 * Memoized in memoizedSerializedSize, with -1 meaning not yet computed. A set flag adds 1 plus
	 * f.c(1), whatever its value. Each list adds the sum of f.a over its elements plus one tag
	 * byte per element; for example, two elements add 2 to their f.a sum.
	 */
	@Override
	public final int I()
	{
		int cached = memoizedSerializedSize;
		int size;
		if (cached != -1)
		{
			size = cached;
		} else
		{
			size = 0;
			if ((1 & bitField) == 1)
			{
				boolean value = flag;
				size = 0 + (1 + com.google.a.f.c(1));
			}
			int firstDataSize = 0;
			for (int index = 0; index < repeatedFirst.size(); index++)
				firstDataSize += com.google.a.f.a(repeatedFirst.a(index));
			
			size += firstDataSize + 1 * repeatedFirst.size();
			int secondDataSize = 0;
			for (int index = 0; index < repeatedSecond.size(); index++)
				secondDataSize += com.google.a.f.a(repeatedSecond.a(index));
			
			size = size + secondDataSize + 1 * repeatedSecond.size();
			memoizedSerializedSize = size;
		}
		return size;
	}
	
	@Override
	public final r K()
	{
		return newBuilder().mergeFrom(this);
	}
	
	@Override
	public final r L()
	{
		return newBuilder();
	}
	
	/**
	 * The element is cast to String. The index must be between 0 and getRepeatedFirstCount() - 1.
	 */
	public final String getRepeatedFirst(int index)
	{
		return (String)repeatedFirst.get(index);
	}
	
	/**
	 * I() runs first so the size is cached before writing. The flag is written whenever bit 1 is
	 * set, even if its value is false.
	 */
	@Override
	public final void a(com.google.a.f codedoutputstream)
		throws IOException
	{
		I();
		if ((1 & bitField) == 1)
			codedoutputstream.a(1, flag);
		for (int index = 0; index < repeatedFirst.size(); index++)
			codedoutputstream.a(2, repeatedFirst.a(index));
		
		for (int index = 0; index < repeatedSecond.size(); index++)
			codedoutputstream.a(3, repeatedSecond.a(index));
		
	}
	
	public final String getRepeatedSecond(int index)
	{
		return (String)repeatedSecond.get(index);
	}
	
	public final boolean hasFlag()
	{
		return (1 & bitField) == 1;
	}
	
	public final boolean getFlag()
	{
		return flag;
	}
	
	public final int getRepeatedFirstCount()
	{
		return repeatedFirst.size();
	}
	
	/**
	 * No field is required, so once the first call has cached 1, every call returns true.
	 */
	public final boolean isInitialized()
	{
		boolean initialized = true;
		byte memoized = memoizedIsInitialized;
		if (memoized != -1)
		{
			if (memoized != 1)
				initialized = false;
		} else
		{
			memoizedIsInitialized = 1;
		}
		return initialized;
	}
	
	@Override
	protected final Object writeReplace()
	{
		return super.writeReplace();
	}
	
	/**
	 * The default instance has flag false, both lists set to o.a and bitField 0. Builders skip
	 * merging it by comparing identity.
	 */
	static 
	{
		defaultInstance = new ClientRequest$MarketPhoneSelectResponse((byte)0);
		defaultInstance.flag = false;
		defaultInstance.repeatedFirst = o.a;
		defaultInstance.repeatedSecond = o.a;
	}
}
