package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for AppListsResponse. Bit 1 means apps is a private ArrayList that this builder may
 * mutate. Bit 2 marks count as set and becomes bit 1 in the message.
 */
public  final class ClientRequest$AppListsResponse$Builder extends j
{

  // bit field
  private int bitField;

  /**
   * Starts as the shared immutable empty list and is copied before the first add.
   */
  private List apps = Collections.emptyList();

  private int count;

  ClientRequest$AppListsResponse$Builder()
  {

  }

  static ClientRequest$AppListsResponse$Builder create()
  {

    return new ClientRequest$AppListsResponse$Builder();
  }

  // Reads fields from the stream until the end tag (0) or a field that cannot be skipped.
  private ClientRequest$AppListsResponse$Builder parseFields(e input, h extensionRegistry)
  {

    while (true)
    {
      int tag = input.a();
      switch(tag)
      {
        case 0:
          return this;
        // 10
        case 10:
          {
            // Tag 10 is field 1, repeated. Each occurrence parses one AppList and appends it.
            ClientRequest$AppList$Builder subBuilder = ClientRequest$AppList.newBuilder();
            input.a(subBuilder, extensionRegistry);
            ClientRequest$AppList value = subBuilder.buildPartialInternal();
            if (value == null) throw new NullPointerException();
            ensureAppsIsMutable();
            apps.add(value);
            break;
          }
        // 16
        case 16:
          {
            // Tag 16 is field 2 as a varint. A later occurrence overwrites count.
            bitField |= 2;
            count = input.c();
            break;
          }
        default:
          {
            if (!input.b(tag)) {
              return this;
            }
            break;
          }
      }
    }
  }

  private void ensureAppsIsMutable()
  {

    // Copies before the first mutation, so a list shared with a message or another builder is
    // never changed.
    if ((bitField & 1) != 1) {
      apps = new ArrayList<ClientRequest$AppList>(apps);
      bitField |= 1;
     }
  }

  /**
   * Merge entries from given {@code com.appspot.swisscodemonkeys.apps.proto.ClientRequest.AppListsResponse} into the current builder.
   *
   * @return current builder for method chaining
   */
  public final ClientRequest$AppListsResponse$Builder mergeFromResponse(ClientRequest$AppListsResponse other)
  {

    if (other == ClientRequest$AppListsResponse.getDefaultInstance()) return this;
    if (!other.apps.isEmpty())
    {
      if (apps.isEmpty())
      {
        // Shares the other message's list instead of copying it. Clearing bit 1 forces a copy on
        // the next add.
        apps = other.apps;
        bitField = (bitField & ~1);
      }
      else
      {
        ensureAppsIsMutable();
        // Appends after the existing entries. For example, 2 entries merged with 3 give 5, in
        // merge order.
        apps.addAll(other.apps);
      }
    }
    if (other.hasCount())
    {
      int value = other.getCount();
      bitField |= 2;
      count = value;
    }

    return this;
  }

  @Override
  public final r a(e input, h extensionRegistry)
  {

    return parseFields(input, extensionRegistry);
  }

  @Override
  public final b_2 b(e input, h extensionRegistry)
  {

    return parseFields(input, extensionRegistry);
  }

  @Override
  public final q e()
  {

    return build();
  }

  @Override
  public final q f()
  {

    ClientRequest$AppListsResponse result = build();
    if (!result.isInitialized())
      throw new s();
    return result;
  }

  @Override
  public final j g()
  {

    return new ClientRequest$AppListsResponse$Builder().mergeFromResponse(build());
  }

  /**
   * Constructs the message based on the state of the Builder. Subsequent changes to this Builder won't be reflected in
   * the message built but updates to fields will be reflected if the same Builder is reused to build a new message.
   */
  public final ClientRequest$AppListsResponse build()
  {

    ClientRequest$AppListsResponse result = new ClientRequest$AppListsResponse('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((bitField & 1) == 1)
    {
      // Freezes the list and hands it to the message. Clearing bit 1 makes later adds copy first
      // instead of changing the built message.
      apps = Collections.unmodifiableList(apps);
      bitField = (bitField & ~1);
    }
    result.apps = apps;
    // Builder bit 2 becomes message bit 1, because builder bit 1 tracks list ownership.
    if ((from_bitField & 2) == 2)
      to_bitField |= 1;
    result.count = count;
    result.bitField = to_bitField;
    return result;
  }
}
