/*
 * Accumulates the fields of an AppPageResponse from a parsed stream or from another message, and
 * turns them into a ClientRequest$AppPageResponse with build(). bitField mixes two kinds of bits.
 * Bits 1, 8 and 32 record that app, review and more are set. Bits 2, 4 and 16 record that related,
 * reviews or changeEvents is a private ArrayList this builder may append to. parseFields and
 * mergeFromResponse both append to lists through the ensure helpers and merge singular messages
 * into any existing value. build() remaps presence bits 1, 8 and 32 to 1, 2 and 4 in the message's
 * bits field.
 */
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

public  final class ClientRequest$AppPageResponse$Builder extends j
{

  // bit field
  private int bitField;

  /**
   * Starts as the shared default instance; mergeFromResponse merges into app only when it differs
   * from that instance.
   */
  private ClientRequest$AppData app = ClientRequest$AppData.getDefaultInstance();

  /**
   * The empty list is shared and immutable, so it is copied before the first add.
   */
  private List related = Collections.emptyList();

  private List reviews = Collections.emptyList();

  private ClientRequest$Review review = ClientRequest$Review.getDefaultInstance();

  private List changeEvents = Collections.emptyList();

  private boolean more;

  ClientRequest$AppPageResponse$Builder()
  {

  }

  static ClientRequest$AppPageResponse$Builder create()
  {

    return new ClientRequest$AppPageResponse$Builder();
  }

  // Reads fields from the stream until the end tag (0) or a field that cannot be skipped.
  private ClientRequest$AppPageResponse$Builder parseFields(e input, h extensionRegistry)
  {

    while (true)
    {
      // Tags combine field number and wire type as number*8+type. With type 2, tag 10 is field 1,
      // 26 is field 3, 34 is field 4, 42 is field 5 and 50 is field 6; tag 56 is field 7 with type
      // 0.
      int tag = input.a();
      switch(tag)
      {
        case 0:
          return this;
        // 10
        case 10:
          {
            ClientRequest$AppData$Builder subBuilder = ClientRequest$AppData.newBuilder();
            // A repeated field 1 in the input is merged into the app already parsed rather than
            // replacing it.
            if ((bitField & 1) == 1)
              subBuilder.mergeFromData(app);
            input.a(subBuilder, extensionRegistry);
            ClientRequest$AppData value = subBuilder.build();
            if (value == null) throw new NullPointerException();
            app = value;
            bitField |= 1;
            break;
          }
        // 26
        case 26:
          {
            ClientRequest$AppData$Builder subBuilder = ClientRequest$AppData.newBuilder();
            input.a(subBuilder, extensionRegistry);
            ClientRequest$AppData value = subBuilder.build();
            if (value == null) throw new NullPointerException();
            // Each occurrence of field 3 appends one entry, so related keeps stream order.
            ensureRelatedIsMutable();
            related.add(value);
            break;
          }
        // 34
        case 34:
          {
            ClientRequest$Review$Builder subBuilder = ClientRequest$Review.newBuilder();
            input.a(subBuilder, extensionRegistry);
            ClientRequest$Review value = subBuilder.buildPartial();
            if (value == null) throw new NullPointerException();
            ensureReviewsIsMutable();
            reviews.add(value);
            break;
          }
        // 42
        case 42:
          {
            ClientRequest$Review$Builder subBuilder = ClientRequest$Review.newBuilder();
            // As with app, a second field 5 merges into the existing review.
            if ((bitField & 8) == 8)
              subBuilder.mergeFrom(review);
            input.a(subBuilder, extensionRegistry);
            ClientRequest$Review value = subBuilder.buildPartial();
            if (value == null) throw new NullPointerException();
            review = value;
            bitField |= 8;
            break;
          }
        // 50
        case 50:
          {
            ClientRequest$ChangeEventInfo$Builder subBuilder = ClientRequest$ChangeEventInfo.newBuilder();
            input.a(subBuilder, extensionRegistry);
            ClientRequest$ChangeEventInfo value = subBuilder.build();
            if (value == null) throw new NullPointerException();
            ensureChangeEventsIsMutable();
            changeEvents.add(value);
            break;
          }
        // 56
        case 56:
          {
            bitField |= 32;
            more = input.d();
            break;
          }
        default:
          {
            // Unknown tags are skipped; when b(tag) returns false, parsing stops and keeps what
            // was read so far.
            if (!input.b(tag)) {
              return this;
            }
            break;
          }
      }
    }
  }

  private void ensureRelatedIsMutable()
  {

    // Copies the list once, so a list shared by build() or mergeFromResponse is not changed; bit 2
    // then marks the copy as owned until build() wraps it.
    if ((bitField & 2) != 2) {
      related = new ArrayList<ClientRequest$AppData>(related);
      bitField |= 2;
     }
  }

  private void ensureReviewsIsMutable()
  {

    if ((bitField & 4) != 4) {
      reviews = new ArrayList<ClientRequest$Review>(reviews);
      bitField |= 4;
     }
  }

  private void ensureChangeEventsIsMutable()
  {

    if ((bitField & 16) != 16) {
      changeEvents = new ArrayList<ClientRequest$ChangeEventInfo>(changeEvents);
      bitField |= 16;
     }
  }

  /**
   * Merge entries from given {@code com.appspot.swisscodemonkeys.apps.proto.ClientRequest.AppPageResponse} into the current builder.
   *
   * @return current builder for method chaining
   */
  public final ClientRequest$AppPageResponse$Builder mergeFromResponse(ClientRequest$AppPageResponse other)
  {

    // Merging the default instance returns at once and skips all field checks.
    if (other == ClientRequest$AppPageResponse.getDefaultInstance()) return this;
    if (other.hasAppData())
    {
      ClientRequest$AppData value = other.getAppData();
      // When this builder already holds a non-default app, the incoming one is merged into it
      // through a fresh AppData builder; otherwise it simply replaces app.
      if ((bitField & 1) == 1 && app != ClientRequest$AppData.getDefaultInstance())
        app = ClientRequest$AppData.newBuilderFrom(app).mergeFromData(value).build();
      else app = value;
    bitField |= 1;
    }
    if (!other.pages.isEmpty())
    {
      // An empty list takes other.pages by reference and clears bit 2, so a later append copies it
      // first instead of changing the other message's list.
      if (related.isEmpty())
      {
        related = other.pages;
        bitField = (bitField & ~2);
      }
      else
      {
        ensureRelatedIsMutable();
        related.addAll(other.pages);
      }
    }
    if (!other.extras.isEmpty())
    {
      if (reviews.isEmpty())
      {
        reviews = other.extras;
        bitField = (bitField & ~4);
      }
      else
      {
        ensureReviewsIsMutable();
        reviews.addAll(other.extras);
      }
    }
    if (other.hasReview())
    {
      ClientRequest$Review value = other.getReview();
      if ((bitField & 8) == 8 && review != ClientRequest$Review.getDefaultInstance())
        review = ClientRequest$Review.newBuilder(review).mergeFrom(value).buildPartial();
      else review = value;
    bitField |= 8;
    }
    // other.tags feeds changeEvents the same way: it is shared when changeEvents is empty and
    // appended to an owned copy otherwise.
    if (!other.tags.isEmpty())
    {
      if (changeEvents.isEmpty())
      {
        changeEvents = other.tags;
        bitField = (bitField & ~16);
      }
      else
      {
        ensureChangeEventsIsMutable();
        changeEvents.addAll(other.tags);
      }
    }
    if (other.hasFlag())
    {
      boolean value = other.getFlag();
      bitField |= 32;
      more = value;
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

    ClientRequest$AppPageResponse result = build();
    // f() rejects a result whose isReady() is false by throwing s, unlike e(), which returns
    // build() unchecked.
    if (!result.isReady())
      throw new s();
    return result;
  }

  @Override
  public final j g()
  {

    // g() clones by building the current state and merging it into a fresh builder; that build()
    // call also wraps this builder's lists.
    return new ClientRequest$AppPageResponse$Builder().mergeFromResponse(build());
  }

  /**
   * Constructs the message based on the state of the Builder. Subsequent changes to this Builder won't be reflected in
   * the message built but updates to fields will be reflected if the same Builder is reused to build a new message.
   */
  public final ClientRequest$AppPageResponse build()
  {

    ClientRequest$AppPageResponse result = new ClientRequest$AppPageResponse('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 1) == 1)
      to_bitField |= 1;
    result.appData = app;
    if ((bitField & 2) == 2)
    {
      // Wrapping the list and clearing bit 2 hands the same list to the message; the next append
      // here copies it, so the built message keeps its contents.
      related = Collections.unmodifiableList(related);
      bitField = (bitField & ~2);
    }
    result.pages = related;
    if ((bitField & 4) == 4)
    {
      reviews = Collections.unmodifiableList(reviews);
      bitField = (bitField & ~4);
    }
    result.extras = reviews;
    if ((from_bitField & 8) == 8)
      to_bitField |= 2;
    result.review = review;
    if ((bitField & 16) == 16)
    {
      changeEvents = Collections.unmodifiableList(changeEvents);
      bitField = (bitField & ~16);
    }
    result.tags = changeEvents;
    // For example, with app and more set, bitField 1|32 maps to message bits 1|4 = 5.
    if ((from_bitField & 32) == 32)
      to_bitField |= 4;
    result.flag = more;
    result.bits = to_bitField;
    return result;
  }
}
