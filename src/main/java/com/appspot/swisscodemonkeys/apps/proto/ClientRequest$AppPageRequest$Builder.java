package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

/**
 * Builder for AppPageRequest with one optional text field under bit 1. build copies that bit to
 * the message's bit 1.
 */
public  final class ClientRequest$AppPageRequest$Builder extends j
{

  // bit field
  private int bitField;

  private Object text = "";

  ClientRequest$AppPageRequest$Builder()
  {

  }

  // Reads fields from the stream until the end tag (0) or a field that cannot be skipped.
  private ClientRequest$AppPageRequest$Builder parseFields(e input)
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
        default:
          {
            // When this returns false for an unknown tag, parsing stops and keeps what was read so
            // far.
            if (!input.b(tag)) {
              return this;
            }
            break;
          }
      }
    }
  }

  static ClientRequest$AppPageRequest$Builder create()
  {

    return new ClientRequest$AppPageRequest$Builder();
  }

  /**
   * Merge entries from given {@code com.appspot.swisscodemonkeys.apps.proto.ClientRequest.AppPageRequest} into the current builder.
   *
   * @return current builder for method chaining
   */
  public final ClientRequest$AppPageRequest$Builder mergeFromRequest(ClientRequest$AppPageRequest other)
  {

    // Merging the shared default instance changes nothing.
    if (other == ClientRequest$AppPageRequest.getDefaultInstance()) return this;
    // An unset text in other leaves this builder's text untouched.
    if (other.hasText())
    {
      String value = other.getText();
      if (value == null) throw new NullPointerException();
      bitField |= 1;
      text = value;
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

    ClientRequest$AppPageRequest result = build();
    // isInitialized always returns true here, so this never throws.
    if (!result.isInitialized())
      throw new s();
    return result;
  }

  @Override
  public final j g()
  {

    return new ClientRequest$AppPageRequest$Builder().mergeFromRequest(build());
  }

  /**
   * Constructs the message based on the state of the Builder. Subsequent changes to this Builder won't be reflected in
   * the message built but updates to fields will be reflected if the same Builder is reused to build a new message.
   */
  public final ClientRequest$AppPageRequest build()
  {

    ClientRequest$AppPageRequest result = new ClientRequest$AppPageRequest('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 1) == 1)
      to_bitField |= 1;
    // text is copied even when bit 1 is clear. hasText reads the bit, not the value.
    result.text = text;
    result.bitField = to_bitField;
    return result;
  }
}
