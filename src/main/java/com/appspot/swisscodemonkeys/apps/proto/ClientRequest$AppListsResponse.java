/*
 * Holds a message with a repeated list of entries written as field 1 and an optional count written
 * as field 2, whose presence is bit 1 of bitField. Its builder hands over the list and the
 * remapped bit at build time. Serialization writes each list entry in order, then count if set.
 * I() sums the same parts once and caches the result in memoizedSerializedSize.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.q;
import com.google.a.r;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public  final class ClientRequest$AppListsResponse extends i
{

  // bit field
  int bitField;
  private byte memoizedIsInitialized = -1;

  private int memoizedSerializedSize = -1;

  private ClientRequest$AppListsResponse()
  {

    super((byte) 0);
  }

  private ClientRequest$AppListsResponse(byte b) { }

  ClientRequest$AppListsResponse(char c)
  {

    this();
  }

  private static final ClientRequest$AppListsResponse defaultInstance = new ClientRequest$AppListsResponse((byte) 0);

  static {
    // defaultInstance starts with an empty list and bitField 0, so hasCount is false and nothing
    // is written.
    defaultInstance.apps = Collections.emptyList();
    defaultInstance.count = 0;
  }

  public static ClientRequest$AppListsResponse getDefaultInstance()
  {

    return defaultInstance;
  }

  @Override
  public final r L()
  {

    return newBuilder();
  }

  public static ClientRequest$AppListsResponse$Builder newBuilder()
  {

    return ClientRequest$AppListsResponse$Builder.create();
  }

  @Override
  public final r K()
  {

    return newBuilder().mergeFromResponse(this);
  }

  public static ClientRequest$AppListsResponse$Builder newBuilderFrom(ClientRequest$AppListsResponse prototype)
  {

    return newBuilder().mergeFromResponse(prototype);
  }

  List apps;

  int count;

  @Override
  public final void a(f output) throws IOException
  {

    I();
    // An empty list writes nothing for field 1; each element is written as its own q message under
    // the same field number.
    for (int i = 0; i < apps.size(); i++)
      output.a(1, (q) apps.get(i));
    if ((bitField & 1) == 1)
      output.a(2, count);
  }

  @Override
  public final int I()
  {

    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < apps.size(); i++)
      size += f.b(1, (q) apps.get(i));
    if ((bitField & 1) == 1)
      size += f.c(2, count);
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {

    return super.writeReplace();
  }

  /**
   * The count's presence bit is 1 here although the builder tracks it as bit 2; build() remaps it.
   */
  public final boolean hasCount()
  {

    return ((bitField & 1) == 1);
  }

  public final int getCount()
  {

    return count;
  }

  public final boolean isInitialized()
  {

    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

}
