/*
 * Gathers two lists of nested messages for a ClientRequest$PageContext: UserData under tag 10 and
 * AppData under tag 18. They come from tagged input or from another PageContext and are then
 * handed to a new message. Bits 1 and 2 of bitField mark firstList and secondList as ArrayLists
 * this builder owns. build() wraps owned lists with Collections.unmodifiableList and clears the
 * bits, so a later add copies into a new ArrayList first.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$PageContext$Builder extends j
{
	
	private int bitField;
	private List firstList;
	private List secondList;
	
	ClientRequest$PageContext$Builder()
	{
		firstList = Collections.emptyList();
		secondList = Collections.emptyList();
	}
	
	/**
	 * Each nested entry is read into a new builder, with the registry passed on. UserData is
	 * finished with buildPartial and AppData with build, and each result is appended to its list.
	 */
	private ClientRequest$PageContext$Builder mergeFrom(com.google.a.e codedinputstream, h registry)
	{
		do
		{
			int tag = codedinputstream.a();
			switch (tag)
			{
			case 0: // '\0'
				return this;
			case 10: // '\n'
				ClientRequest$UserData$Builder userdata_builder = ClientRequest$UserData.newBuilder();
				codedinputstream.a(userdata_builder, registry);
				ClientRequest$UserData userdata = userdata_builder.buildPartial();
				if (userdata == null)
				{
					throw new NullPointerException();
				} else
				{
					ensureFirstListIsMutable();
					firstList.add(userdata);
					break;
				}
			case 18: // '\022'
				ClientRequest$AppData$Builder appdata_builder = ClientRequest$AppData.newBuilder();
				codedinputstream.a(appdata_builder, registry);
				ClientRequest$AppData appdata = appdata_builder.build();
				if (appdata == null)
				{
					throw new NullPointerException();
				} else
				{
					ensureSecondListIsMutable();
					secondList.add(appdata);
					break;
				}
			default:
				if (!codedinputstream.b(tag))
					return this;
				break;
			}
		} while (true);
	}
	
	private void ensureFirstListIsMutable()
	{
		if ((bitField & 1) != 1)
		{
			firstList = new ArrayList(firstList);
			bitField |= 1;
		}
	}
	
	private void ensureSecondListIsMutable()
	{
		if ((bitField & 2) != 2)
		{
			secondList = new ArrayList(secondList);
			bitField |= 2;
		}
	}
	
	/**
	 * Maps pages onto firstList and extras onto secondList. An empty builder list takes the source
	 * list without copying and clears its ownership bit. Otherwise the source entries are appended
	 * after the builder's own.
	 */
	public final ClientRequest$PageContext$Builder mergeFrom(ClientRequest$PageContext pagecontext)
	{
		if (pagecontext == ClientRequest$PageContext.getDefaultInstance())
			return this;
		if (!pagecontext.pages.isEmpty())
		{
			if (firstList.isEmpty())
			{
				firstList = pagecontext.pages;
				bitField &= -2;
			} else
			{
				ensureFirstListIsMutable();
				firstList.addAll(pagecontext.pages);
			}
		}
		if (!pagecontext.extras.isEmpty())
		{
			if (secondList.isEmpty())
			{
				secondList = pagecontext.extras;
				bitField &= -3;
			} else
			{
				ensureSecondListIsMutable();
				secondList.addAll(pagecontext.extras);
			}
		}
		return this;
	}
	
	public final ClientRequest$PageContext build()
	{
		ClientRequest$PageContext pagecontext = new ClientRequest$PageContext('\0');
		if ((bitField & 1) == 1)
		{
			firstList = Collections.unmodifiableList(firstList);
			bitField &= -2;
		}
		pagecontext.pages = firstList;
		if ((bitField & 2) == 2)
		{
			secondList = Collections.unmodifiableList(secondList);
			bitField &= -3;
		}
		pagecontext.extras = secondList;
		return pagecontext;
	}
	
	/**
	 * Same as build(), but throws s when the message's isInitialized returns false.
	 */
	@Override
	public final q f()
	{
		ClientRequest$PageContext pagecontext = build();
		if (!pagecontext.isInitialized())
		{
			throw new s();
		} else
		{
			return pagecontext;
		}
	}
	
	/**
	 * Copies the builder by building a message from its current state and merging it into a new
	 * builder.
	 */
	@Override
	public final j g()
	{
		return (new ClientRequest$PageContext$Builder()).mergeFrom(build());
	}
	
	@Override
	public final r a(com.google.a.e codedinputstream, h registry)
	{
		return mergeFrom(codedinputstream, registry);
	}
	
	@Override
	public final com.google.a.b_2 b(com.google.a.e codedinputstream, h registry)
	{
		return mergeFrom(codedinputstream, registry);
	}
	
	@Override
	public final q e()
	{
		return build();
	}
}
