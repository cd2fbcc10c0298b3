package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

/**
 * Builder for AppListsRequest. Bit 1 of bitField marks text as set and bit 2 marks enabled as set.
 * build copies both bits to the message unchanged.
 */
public  final class ClientRequest$AppListsRequest$Builder extends j
{

  // bit field
  private int bitField;

  private Object text = "";

  private boolean enabled;

  ClientRequest$AppListsRequest$Builder()
  {

  }

  // Reads fields from the stream until the end tag (0) or a field that cannot be skipped.
  private ClientRequest$AppListsRequest$Builder parseFields(e input)
  {

    while (true)
    {
      int tag = input.a();
      switch(tag)
      {
        // Tag 0 marks the end of the input.
        case 0:
          return this;
        // 10
        case 10:
          {
            // Tag 10 is field 1, length-delimited (1 << 3 | 2). A later occurrence replaces the
            // earlier text.
            bitField |= 1;
            text = input.e();
            break;
          }
        // 16
        case 16:
          {
            // Tag 16 is field 2 as a varint (2 << 3 | 0).
            bitField |= 2;
            enabled = input.d();
            break;
          }
        default:
          {
            // When this returns false for an unknown tag, parsing stops and keeps the fields read
            // so far.
            if (!input.b(tag)) {
              return this;
            }
            break;
          }
      }
    }
  }

  static ClientRequest$AppListsRequest$Builder create()
  {

    return new ClientRequest$AppListsRequest$Builder();
  }

  /**
   * Merge entries from given {@code com.appspot.swisscodemonkeys.apps.proto.ClientRequest.AppListsRequest} into the current builder.
   *
   * @return current builder for method chaining
   */
  public final ClientRequest$AppListsRequest$Builder mergeFromRequest(ClientRequest$AppListsRequest other)
  {

    // The shared default instance has nothing set, so merging it changes nothing.
    if (other == ClientRequest$AppListsRequest.getDefaultInstance()) return this;
    if (other.hasText())
    {
      String value = other.getText();
      if (value == null) throw new NullPointerException();
      bitField |= 1;
      text = value;
    }
    if (other.hasEnabled())
    {
      boolean value = other.isEnabled();
      bitField |= 2;
      enabled = value;
    }

    return this;
  }

  @Override
  public final r a(e input, h extensionRegistry)
  {

    return parseFields(input);
  }

  @Override
  public final b_2 b(e input, h extensionRegistry)
  {

    return parseFields(input);
  }

  @Override
  public final q e()
  {

    return build();
  }

  @Override
  public final q f()
  {

    ClientRequest$AppListsRequest result = build();
    // isInitialized always returns true for this message, so this never throws.
    if (!result.isInitialized())
      throw new s();
    return result;
  }

  @Override
  public final j g()
  {

    return new ClientRequest$AppListsRequest$Builder().mergeFromRequest(build());
  }

  /**
   * Constructs the message based on the state of the Builder. Subsequent changes to this Builder won't be reflected in
   * the message built but updates to fields will be reflected if the same Builder is reused to build a new message.
   */
  public final ClientRequest$AppListsRequest build()
  {

    ClientRequest$AppListsRequest result = new ClientRequest$AppListsRequest('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 1) == 1)
      to_bitField |= 1;
    // text and enabled are copied even when their bits are clear. hasText and hasEnabled read the
    // bits, not the values.
    result.text = text;
    if ((from_bitField & 2) == 2)
      to_bitField |= 2;
    result.enabled = enabled;
    result.bitField = to_bitField;
    return result;
  }
}
