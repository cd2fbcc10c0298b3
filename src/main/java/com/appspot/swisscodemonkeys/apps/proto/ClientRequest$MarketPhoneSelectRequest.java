/*
 * Holds a request made of six optional strings and two string lists, and writes it out field by
 * field. Each single string is stored either as a String or in its c_2 form. The getters and the
 * private byte getters convert on demand and store the converted form back in the same field. I()
 * computes and memoizes the encoded size, and a(...) calls it before writing fields 1 to 8 in
 * order.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.i;
import com.google.a.l;
import com.google.a.o;
import com.google.a.p;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$MarketPhoneSelectRequest extends i
{
	
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 means not yet computed. Once set, the value is returned for the life of the object, so
	 * the fields must not change after I() has run.
	 */
	private int memoizedSerializedSize = -1;
	private static final ClientRequest$MarketPhoneSelectRequest defaultInstance;
	/**
	 * Bits 1, 2, 4, 8 and 16 mark the first five strings as set, and 0x20 marks lastText. The
	 * lists have no bit; they count as present whenever they are non-empty.
	 */
	int bitField;
	/**
	 * Each string field holds either a String or a c_2, and a getter call can switch it from one
	 * to the other.
	 */
	Object firstText;
	Object secondText;
	Object thirdText;
	Object fourthText;
	Object fifthText;
	p repeatedFirst;
	p repeatedSecond;
	Object lastText;
	
	private ClientRequest$MarketPhoneSelectRequest()
	{
		super((byte) 0);
	}
	
	/**
	 * Used only by the static block to create the default instance.
	 */
	private ClientRequest$MarketPhoneSelectRequest(byte unused)
	{
	}
	
	// Used by the builder to create a new message.
	ClientRequest$MarketPhoneSelectRequest(char unused)
	{
		this();
	}
	
	public static ClientRequest$MarketPhoneSelectRequest$Builder builderFrom(ClientRequest$MarketPhoneSelectRequest marketphoneselectrequest)
	{
		return newBuilder().mergeFrom(marketphoneselectrequest);
	}
	
	public static ClientRequest$MarketPhoneSelectRequest getDefaultInstance()
	{
		return defaultInstance;
	}
	
	public static ClientRequest$MarketPhoneSelectRequest$Builder newBuilder()
	{
		return new ClientRequest$MarketPhoneSelectRequest$Builder();
	}
	
	/**
	 * Converts a String with c_2.a and stores the result back in firstText, so later size and
	 * write calls reuse it. The other five byte getters do the same for their own fields.
	 */
	private com.google.a.c_2 getFirstTextBytes()
	{
		Object obj = firstText;
		if (obj instanceof String)
		{
			com.google.a.c_2 bytes = com.google.a.c_2.a((String)obj);
			firstText = bytes;
			return bytes;
		} else
		{
			return (com.google.a.c_2)obj;
		}
	}
	
	private com.google.a.c_2 getSecondTextBytes()
	{
		Object obj = secondText;
		if (obj instanceof String)
		{
			com.google.a.c_2 bytes = com.google.a.c_2.a((String)obj);
			secondText = bytes;
			return bytes;
		} else
		{
			return (com.google.a.c_2)obj;
		}
	}
	
	private com.google.a.c_2 getThirdTextBytes()
	{
		Object obj = thirdText;
		if (obj instanceof String)
		{
			com.google.a.c_2 bytes = com.google.a.c_2.a((String)obj);
			thirdText = bytes;
			return bytes;
		} else
		{
			return (com.google.a.c_2)obj;
		}
	}
	
	private com.google.a.c_2 getFourthTextBytes()
	{
		Object obj = fourthText;
		if (obj instanceof String)
		{
			com.google.a.c_2 bytes = com.google.a.c_2.a((String)obj);
			fourthText = bytes;
			return bytes;
		} else
		{
			return (com.google.a.c_2)obj;
		}
	}
	
	private com.google.a.c_2 getFifthTextBytes()
	{
		Object obj = fifthText;
		if (obj instanceof String)
		{
			com.google.a.c_2 bytes = com.google.a.c_2.a((String)obj);
			fifthText = bytes;
			return bytes;
		} else
		{
			return (com.google.a.c_2)obj;
		}
	}
	
	private com.google.a.c_2 getLastTextBytes()
	{
		Object obj = lastText;
		if (obj instanceof String)
		{
			com.google.a.c_2 bytes = com.google.a.c_2.a((String)obj);
			lastText = bytes;
			return bytes;
		} else
		{
			return (com.google.a.c_2)obj;
		}
	}
	
	/**
	 * Adds f.b(field number, bytes) for each single string that is set. For each list it adds the
	 * sum of f.a over the elements plus one tag byte per element. For example, three elements in
	 * repeatedFirst add 3 on top of their f.a sum. Unset strings and empty lists add nothing.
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
				size = 0 + com.google.a.f.b(1, getFirstTextBytes());
			if ((2 & bitField) == 2)
				size += com.google.a.f.b(2, getSecondTextBytes());
			if ((4 & bitField) == 4)
				size += com.google.a.f.b(3, getThirdTextBytes());
			if ((8 & bitField) == 8)
				size += com.google.a.f.b(4, getFourthTextBytes());
			if ((16 & bitField) == 16)
				size += com.google.a.f.b(5, getFifthTextBytes());
			int firstDataSize = 0;
			for (int index = 0; index < repeatedFirst.size(); index++)
				firstDataSize += com.google.a.f.a(repeatedFirst.a(index));
			int sizeWithFirst = size + firstDataSize + 1 * repeatedFirst.size();
			int secondDataSize = 0;
			for (int index = 0; index < repeatedSecond.size(); index++)
				secondDataSize += com.google.a.f.a(repeatedSecond.a(index));
			size = sizeWithFirst + secondDataSize + 1 * repeatedSecond.size();
			// lastText is field 8, but its presence is tested with message bit 0x20.
			if ((bitField & 0x20) == 32)
				size += com.google.a.f.b(8, getLastTextBytes());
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
	 * Runs I() first so the size is memoized before anything is written. It then writes the set
	 * strings and every list element in field-number order.
	 */
	@Override
	public final void a(com.google.a.f codedoutputstream)
		throws IOException
	{
		I();
		if ((1 & bitField) == 1)
			codedoutputstream.a(1, getFirstTextBytes());
		if ((2 & bitField) == 2)
			codedoutputstream.a(2, getSecondTextBytes());
		if ((4 & bitField) == 4)
			codedoutputstream.a(3, getThirdTextBytes());
		if ((8 & bitField) == 8)
			codedoutputstream.a(4, getFourthTextBytes());
		if ((16 & bitField) == 16)
			codedoutputstream.a(5, getFifthTextBytes());
		for (int index = 0; index < repeatedFirst.size(); index++)
			codedoutputstream.a(6, repeatedFirst.a(index));
		
		for (int index = 0; index < repeatedSecond.size(); index++)
			codedoutputstream.a(7, repeatedSecond.a(index));
		
		if ((bitField & 0x20) == 32)
			codedoutputstream.a(8, getLastTextBytes());
	}
	
	public final boolean hasFirstText()
	{
		return (1 & bitField) == 1;
	}
	
	/**
	 * A String is returned as it is. A c_2 is decoded with c(), and the decoded String replaces
	 * the stored bytes only when l.a accepts them; otherwise it is decoded again on each call. The
	 * other text getters work the same way.
	 */
	public final String getFirstText()
	{
		Object obj = firstText;
		if (obj instanceof String)
			return (String)obj;
		com.google.a.c_2 bytes = (com.google.a.c_2)obj;
		String s = bytes.c();
		if (l.a(bytes))
			firstText = s;
		return s;
	}
	
	public final boolean hasSecondText()
	{
		return (2 & bitField) == 2;
	}
	
	public final String getSecondText()
	{
		Object obj = secondText;
		if (obj instanceof String)
			return (String)obj;
		com.google.a.c_2 bytes = (com.google.a.c_2)obj;
		String s = bytes.c();
		if (l.a(bytes))
			secondText = s;
		return s;
	}
	
	public final boolean hasThirdText()
	{
		return (4 & bitField) == 4;
	}
	
	public final String getThirdText()
	{
		Object obj = thirdText;
		if (obj instanceof String)
			return (String)obj;
		com.google.a.c_2 bytes = (com.google.a.c_2)obj;
		String s = bytes.c();
		if (l.a(bytes))
			thirdText = s;
		return s;
	}
	
	public final boolean hasFourthText()
	{
		return (8 & bitField) == 8;
	}
	
	public final String getFourthText()
	{
		Object obj = fourthText;
		if (obj instanceof String)
			return (String)obj;
		com.google.a.c_2 bytes = (com.google.a.c_2)obj;
		String s = bytes.c();
		if (l.a(bytes))
			fourthText = s;
		return s;
	}
	
	public final boolean hasFifthText()
	{
		return (16 & bitField) == 16;
	}
	
	public final String getFifthText()
	{
		Object obj = fifthText;
		if (obj instanceof String)
			return (String)obj;
		com.google.a.c_2 bytes = (com.google.a.c_2)obj;
		String s = bytes.c();
		if (l.a(bytes))
			fifthText = s;
		return s;
	}
	
	public final boolean hasLastText()
	{
		return (0x20 & bitField) == 32;
	}
	
	public final String getLastText()
	{
		Object obj = lastText;
		if (obj instanceof String)
			return (String)obj;
		com.google.a.c_2 bytes = (com.google.a.c_2)obj;
		String s = bytes.c();
		if (l.a(bytes))
			lastText = s;
		return s;
	}
	
	/**
	 * Checks no field. The first call stores 1 and returns true, and later calls return true while
	 * the cache holds 1.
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
	 * Builds the shared default with every string empty, both lists set to o.a and bitField 0.
	 * Builders compare against it by identity to skip merging.
	 */
	static 
	{
		defaultInstance = new ClientRequest$MarketPhoneSelectRequest((byte)0);
		defaultInstance.firstText = "";
		defaultInstance.secondText = "";
		defaultInstance.thirdText = "";
		defaultInstance.fourthText = "";
		defaultInstance.fifthText = "";
		defaultInstance.repeatedFirst = o.a;
		defaultInstance.repeatedSecond = o.a;
		defaultInstance.lastText = "";
	}
}
