/*
 * Collects a flag and two string lists for a ClientRequest$MarketPhoneSelectResponse, from another
 * message or from tagged input. It then copies them into a new message. Bit 1 of bitField marks
 * the flag as set. Bits 2 and 4 mark repeatedFirst and repeatedSecond as copies this builder owns.
 * Here build() makes no initialization check; f() adds it.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.o;
import com.google.a.p;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;
import com.google.a.t;

public final class ClientRequest$MarketPhoneSelectResponse$Builder extends j
{
	
	private int bitField;
	private boolean flag;
	private p repeatedFirst;
	private p repeatedSecond;
	
	ClientRequest$MarketPhoneSelectResponse$Builder()
	{
		repeatedFirst = o.a;
		repeatedSecond = o.a;
	}
	
	/**
	 * Tag 8 is field 1 (1·8 + 0), and its value is read with d(). Tags 18 and 26 each append one
	 * string to their list. A 0 tag, or a false result from b for an unlisted tag, ends the read.
	 */
	private ClientRequest$MarketPhoneSelectResponse$Builder mergeFrom(com.google.a.e codedinputstream)
	{
		do
		{
			int tag = codedinputstream.a();
			switch (tag)
			{
			case 0: // '\0'
				return this;
			case 8: // '\b'
				bitField |= 1;
				flag = codedinputstream.d();
				break;
			case 18: // '\022'
				ensureRepeatedFirstIsMutable();
				repeatedFirst.a(codedinputstream.e());
				break;
			case 26: // '\032'
				ensureRepeatedSecondIsMutable();
				repeatedSecond.a(codedinputstream.e());
				break;
			default:
				if (!codedinputstream.b(tag))
					return this;
				break;
			}
		} while (true);
	}
	
	private void ensureRepeatedFirstIsMutable()
	{
		if ((bitField & 2) != 2)
		{
			repeatedFirst = new o(repeatedFirst);
			bitField |= 2;
		}
	}
	
	private void ensureRepeatedSecondIsMutable()
	{
		if ((bitField & 4) != 4)
		{
			repeatedSecond = new o(repeatedSecond);
			bitField |= 4;
		}
	}
	
	/**
	 * The flag is copied only when the source has it set, so an unset source flag leaves this
	 * builder's flag alone. An empty builder list takes the source list and clears its ownership
	 * bit. A non-empty one is copied if needed and then extended.
	 */
	public final ClientRequest$MarketPhoneSelectResponse$Builder mergeFrom(ClientRequest$MarketPhoneSelectResponse marketphoneselectresponse)
	{
		if (marketphoneselectresponse == ClientRequest$MarketPhoneSelectResponse.getDefaultInstance())
			return this;
		if (marketphoneselectresponse.hasFlag())
		{
			boolean value = marketphoneselectresponse.getFlag();
			bitField |= 1;
			flag = value;
		}
		if (!marketphoneselectresponse.repeatedFirst.isEmpty())
		{
			if (repeatedFirst.isEmpty())
			{
				repeatedFirst = marketphoneselectresponse.repeatedFirst;
				bitField &= -3;
			} else
			{
				ensureRepeatedFirstIsMutable();
				repeatedFirst.addAll(marketphoneselectresponse.repeatedFirst);
			}
		}
		if (!marketphoneselectresponse.repeatedSecond.isEmpty())
		{
			if (repeatedSecond.isEmpty())
			{
				repeatedSecond = marketphoneselectresponse.repeatedSecond;
				bitField &= -5;
			} else
			{
				ensureRepeatedSecondIsMutable();
				repeatedSecond.addAll(marketphoneselectresponse.repeatedSecond);
			}
		}
		return this;
	}
	
	/**
	 * Only bit 1 is passed to the message. Owned lists are wrapped in t and released, so the next
	 * append in this builder copies them first.
	 */
	public final ClientRequest$MarketPhoneSelectResponse build()
	{
		ClientRequest$MarketPhoneSelectResponse marketphoneselectresponse = new ClientRequest$MarketPhoneSelectResponse('\0');
		int toBitField;
		if ((bitField & 1) == 1)
			toBitField = 1;
		else
			toBitField = 0;
		marketphoneselectresponse.flag = flag;
		if ((bitField & 2) == 2)
		{
			repeatedFirst = new t(repeatedFirst);
			bitField &= -3;
		}
		marketphoneselectresponse.repeatedFirst = repeatedFirst;
		if ((bitField & 4) == 4)
		{
			repeatedSecond = new t(repeatedSecond);
			bitField &= -5;
		}
		marketphoneselectresponse.repeatedSecond = repeatedSecond;
		marketphoneselectresponse.bitField = toBitField;
		return marketphoneselectresponse;
	}
	
	@Override
	public final q f()
	{
		ClientRequest$MarketPhoneSelectResponse marketphoneselectresponse = build();
		if (!marketphoneselectresponse.isInitialized())
		{
			throw new s();
		} else
		{
			return marketphoneselectresponse;
		}
	}
	
	/**
	 * Copies this builder by passing the result of build() to mergeFrom on a new builder.
	 */
	@Override
	public final j g()
	{
		return (new ClientRequest$MarketPhoneSelectResponse$Builder()).mergeFrom(build());
	}
	
	@Override
	public final r a(com.google.a.e codedinputstream, h h)
	{
		return mergeFrom(codedinputstream);
	}
	
	@Override
	public final com.google.a.b_2 b(com.google.a.e codedinputstream, h h)
	{
		return mergeFrom(codedinputstream);
	}
	
	@Override
	public final q e()
	{
		return build();
	}
}
