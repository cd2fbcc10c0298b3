/*
 * Accumulates the fields of a ClientRequest$MarketPhoneSelectRequest from three sources: setters,
 * another message, or tagged input. It holds six single strings and two string lists, then copies
 * them into a new message. bitField does two jobs. Bits 1, 2, 4, 8, 16 and 128 record which single
 * strings were set. Bits 32 and 64 record that repeatedFirst or repeatedSecond is a copy this
 * builder owns. The ensure methods copy a list on its first write.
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

public final class ClientRequest$MarketPhoneSelectRequest$Builder extends j
{
	private Object thirdText;
	private p repeatedFirst;
	/**
	 * lastText uses bit 128 (0x80) because bits 32 and 64 are taken by the list ownership flags;
	 * buildPartial maps 128 to the message's 0x20.
	 */
	private int bitField;
	private Object fifthText;
	private Object firstText;
	private Object lastText;
	private Object secondText;
	private p repeatedSecond;
	private Object fourthText;
	
	ClientRequest$MarketPhoneSelectRequest$Builder()
	{
		firstText = "";
		secondText = "";
		thirdText = "";
		fourthText = "";
		fifthText = "";
		repeatedFirst = o.a;
		repeatedSecond = o.a;
		lastText = "";
	}
	
	/**
	 * Reads tags until it gets a 0 tag or until codedinputstream.b returns false for an unlisted
	 * tag. Each case value is the field number times eight plus 2: for example 66 = 8·8 + 2 for
	 * field 8, matching the numbers the message writes. A repeated string may appear many times,
	 * and each occurrence appends one element. A later occurrence of a single string overwrites
	 * the earlier one.
	 */
	private ClientRequest$MarketPhoneSelectRequest$Builder mergeFrom(com.google.a.e codedinputstream)
	{
		do
		{
			int tag = codedinputstream.a();
			switch (tag)
			{
			case 0: // '\0'
				return this;
			case 10: // '\n'
				bitField |= 1;
				firstText = codedinputstream.e();
				break;
			case 18: // '\022'
				bitField |= 2;
				secondText = codedinputstream.e();
				break;
			case 26: // '\032'
				bitField |= 4;
				thirdText = codedinputstream.e();
				break;
			case 34: // '"'
				bitField |= 8;
				fourthText = codedinputstream.e();
				break;
			case 42: // '*'
				bitField |= 16;
				fifthText = codedinputstream.e();
				break;
			case 50: // '2'
				// The copy comes first so that the append goes into a list this builder owns, not
				// one it shares with a built or merged message.
				ensureRepeatedFirstIsMutable();
				repeatedFirst.a(codedinputstream.e());
				break;
			case 58: // ':'
				ensureRepeatedSecondIsMutable();
				repeatedSecond.a(codedinputstream.e());
				break;
			case 66: // 'B'
				bitField |= 128;
				lastText = codedinputstream.e();
				break;
			default:
				if (!codedinputstream.b(tag))
					return this;
				break;
			}
		} while (true);
	}
	
	/**
	 * If bit 32 is set, repeatedFirst is already this builder's own o. Otherwise the current
	 * contents are wrapped in a new o and the bit is set, so repeated calls copy only once. The
	 * repeatedSecond version does the same with bit 64.
	 */
	private void ensureRepeatedFirstIsMutable()
	{
		if ((bitField & 0x20) != 32)
		{
			repeatedFirst = new o(repeatedFirst);
			bitField |= 32;
		}
	}
	
	private void ensureRepeatedSecondIsMutable()
	{
		if ((bitField & 0x40) != 64)
		{
			repeatedSecond = new o(repeatedSecond);
			bitField |= 64;
		}
	}
	
	/**
	 * Copies each single string the other message has set and leaves unset ones as they are. List
	 * elements from the other message are appended after the builder's own. Passing the default
	 * instance returns at once; that check compares identity, not content.
	 */
	public final ClientRequest$MarketPhoneSelectRequest$Builder mergeFrom(ClientRequest$MarketPhoneSelectRequest marketphoneselectrequest)
	{
		if (marketphoneselectrequest == ClientRequest$MarketPhoneSelectRequest.getDefaultInstance())
			return this;
		if (marketphoneselectrequest.hasFirstText())
			setFirstText(marketphoneselectrequest.getFirstText());
		if (marketphoneselectrequest.hasSecondText())
		{
			String s = marketphoneselectrequest.getSecondText();
			if (s == null)
			{
				throw new NullPointerException();
			} else
			{
				bitField |= 2;
				secondText = s;
			}
		}
		if (marketphoneselectrequest.hasThirdText())
			setThirdText(marketphoneselectrequest.getThirdText());
		if (marketphoneselectrequest.hasFourthText())
			setFourthText(marketphoneselectrequest.getFourthText());
		if (marketphoneselectrequest.hasFifthText())
			setFifthText(marketphoneselectrequest.getFifthText());
		if (!marketphoneselectrequest.repeatedFirst.isEmpty())
		{
			// When the builder has no elements of its own, it takes the other message's list
			// without copying and clears bit 32. For example, merging [x, y] into an empty builder
			// and then calling addRepeatedFirst(z) copies first and gives [x, y, z] in a new o.
			if (repeatedFirst.isEmpty())
			{
				repeatedFirst = marketphoneselectrequest.repeatedFirst;
				bitField &= -33;
			} else
			{
				ensureRepeatedFirstIsMutable();
				repeatedFirst.addAll(marketphoneselectrequest.repeatedFirst);
			}
		}
		if (!marketphoneselectrequest.repeatedSecond.isEmpty())
		{
			if (repeatedSecond.isEmpty())
			{
				repeatedSecond = marketphoneselectrequest.repeatedSecond;
				bitField &= -65;
			} else
			{
				ensureRepeatedSecondIsMutable();
				repeatedSecond.addAll(marketphoneselectrequest.repeatedSecond);
			}
		}
		if (marketphoneselectrequest.hasLastText())
			setLastText(marketphoneselectrequest.getLastText());
		return this;
	}
	
	/**
	 * Throws NullPointerException on null and sets bit 1. The other setters follow this pattern,
	 * each with its own bit.
	 */
	public final ClientRequest$MarketPhoneSelectRequest$Builder setFirstText(String s)
	{
		if (s == null)
		{
			throw new NullPointerException();
		} else
		{
			bitField |= 1;
			firstText = s;
			return this;
		}
	}
	
	public final ClientRequest$MarketPhoneSelectRequest build()
	{
		ClientRequest$MarketPhoneSelectRequest marketphoneselectrequest = buildPartial();
		if (!marketphoneselectrequest.isInitialized())
		{
			throw new s();
		} else
		{
			return marketphoneselectrequest;
		}
	}
	
	@Override
	public final r a(com.google.a.e codedinputstream, h h1)
	{
		return mergeFrom(codedinputstream);
	}
	
	public final ClientRequest$MarketPhoneSelectRequest$Builder setThirdText(String s)
	{
		if (s == null)
		{
			throw new NullPointerException();
		} else
		{
			bitField |= 4;
			thirdText = s;
			return this;
		}
	}
	
	/**
	 * Copies every field, set or not, and translates the presence bits. Bits 1 to 16 pass through
	 * unchanged, 128 becomes 0x20, and 32 and 64 are not passed on. For example, a builder
	 * bitField of 0x81 (firstText and lastText set) gives the message 0x21.
	 */
	public final ClientRequest$MarketPhoneSelectRequest buildPartial()
	{
		ClientRequest$MarketPhoneSelectRequest marketphoneselectrequest = new ClientRequest$MarketPhoneSelectRequest('\0');
		int fromBitField = bitField;
		int firstBit = fromBitField & 1;
		int toBitField = 0;
		if (firstBit == 1)
			toBitField = 1;
		marketphoneselectrequest.firstText = firstText;
		if ((fromBitField & 2) == 2)
			toBitField |= 2;
		marketphoneselectrequest.secondText = secondText;
		if ((fromBitField & 4) == 4)
			toBitField |= 4;
		marketphoneselectrequest.thirdText = thirdText;
		if ((fromBitField & 8) == 8)
			toBitField |= 8;
		marketphoneselectrequest.fourthText = fourthText;
		if ((fromBitField & 0x10) == 16)
			toBitField |= 0x10;
		marketphoneselectrequest.fifthText = fifthText;
		// An owned list is wrapped in t and given to the message. Bit 32 is cleared so that a
		// later add copies the list before writing, rather than changing the list the message
		// holds.
		if ((bitField & 0x20) == 32)
		{
			repeatedFirst = new t(repeatedFirst);
			bitField &= -33;
		}
		marketphoneselectrequest.repeatedFirst = repeatedFirst;
		if ((bitField & 0x40) == 64)
		{
			repeatedSecond = new t(repeatedSecond);
			bitField &= -65;
		}
		marketphoneselectrequest.repeatedSecond = repeatedSecond;
		if ((fromBitField & 0x80) == 128)
			toBitField |= 0x20;
		marketphoneselectrequest.lastText = lastText;
		marketphoneselectrequest.bitField = toBitField;
		return marketphoneselectrequest;
	}
	
	@Override
	public final com.google.a.b_2 b(com.google.a.e codedinputstream, h h1)
	{
		return mergeFrom(codedinputstream);
	}
	
	public final ClientRequest$MarketPhoneSelectRequest$Builder setFourthText(String s)
	{
		if (s == null)
		{
			throw new NullPointerException();
		} else
		{
			bitField |= 8;
			fourthText = s;
			return this;
		}
	}
	
	public final ClientRequest$MarketPhoneSelectRequest$Builder setFifthText(String s)
	{
		if (s == null)
		{
			throw new NullPointerException();
		} else
		{
			bitField |= 0x10;
			fifthText = s;
			return this;
		}
	}
	
	public final ClientRequest$MarketPhoneSelectRequest$Builder addRepeatedFirst(String s)
	{
		if (s == null)
		{
			throw new NullPointerException();
		} else
		{
			ensureRepeatedFirstIsMutable();
			repeatedFirst.add(s);
			return this;
		}
	}
	
	@Override
	public final q e()
	{
		return buildPartial();
	}
	
	public final ClientRequest$MarketPhoneSelectRequest$Builder addRepeatedSecond(String s)
	{
		if (s == null)
		{
			throw new NullPointerException();
		} else
		{
			ensureRepeatedSecondIsMutable();
			repeatedSecond.add(s);
			return this;
		}
	}
	
	@Override
	public final q f()
	{
		return build();
	}
	
	public final ClientRequest$MarketPhoneSelectRequest$Builder setLastText(String s)
	{
		if (s == null)
		{
			throw new NullPointerException();
		} else
		{
			bitField |= 0x80;
			lastText = s;
			return this;
		}
	}
	
	/**
	 * Copies this builder by building a partial message from its current state and merging it into
	 * a new builder; both sides copy the lists before their next write.
	 */
	@Override
	public final j g()
	{
		return (new ClientRequest$MarketPhoneSelectRequest$Builder()).mergeFrom(buildPartial());
	}
}
