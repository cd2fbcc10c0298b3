/*
 * Builds a message holding a list of DetectorFeature messages. Entries come from another message
 * in mergeFrom(other) or from the wire in mergeFrom(input, registry), where each tag-10 field is
 * parsed by a fresh DetectorFeature builder and appended. Bit 0x1 of bitField marks that features_
 * is a list this builder created. buildPartial freezes it into a read-only view shared with the
 * result and clears the bit, so ensureFeaturesMutable copies it before the next change.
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

public final class ClientRequest$DetectorFeatures$Builder extends j
{
  private int bitField;
  private List features_ = Collections.emptyList();

  ClientRequest$DetectorFeatures$Builder()
  {
  }

  static ClientRequest$DetectorFeatures$Builder access$000()
  {
    return new ClientRequest$DetectorFeatures$Builder();
  }

  public final ClientRequest$DetectorFeatures buildPartial()
  {
    ClientRequest$DetectorFeatures result = new ClientRequest$DetectorFeatures('\0');
    int bits = this.bitField;
    // Freezing and clearing the bit lets the result share the list without copying; the builder
    // copies it if it adds more later.
    if ((0x1 & this.bitField) == 1)
    {
      this.features_ = Collections.unmodifiableList(this.features_);
      this.bitField = (0xFFFFFFFE & this.bitField);
    }
    result.features = this.features_;
    return result;
  }

  @Override
  public final q e()
  {
    return buildPartial();
  }

  @Override
  public final q f()
  {
    ClientRequest$DetectorFeatures result = buildPartial();
    if (!result.isInitialized())
      throw new s();
    return result;
  }

  public final ClientRequest$DetectorFeatures$Builder mergeFrom(ClientRequest$DetectorFeatures other)
  {
    if (other != ClientRequest$DetectorFeatures.getDefaultInstance())
    {
      // Other's features are appended; when ours is empty, other's list is adopted unchanged and
      // marked not owned.
      if (!other.features.isEmpty())
      {
        if (this.features_.isEmpty())
        {
          this.features_ = other.features;
          this.bitField = (0xFFFFFFFE & this.bitField);
        }
        else
        {
          ensureFeaturesMutable();
          this.features_.addAll(other.features);
        }
      }
    }
    return this;
  }

  private ClientRequest$DetectorFeatures$Builder mergeFrom(com.google.a.e input, h registry)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 10 is field 1, length-delimited; input.a fills the nested builder, and buildPartial is
      // used, so the nested message gets no isInitialized check.
      case 10:
      {
        ClientRequest$DetectorFeature$Builder featureBuilder = ClientRequest$DetectorFeature.newBuilder();
        input.a(featureBuilder, registry);
        ClientRequest$DetectorFeature feature = featureBuilder.buildPartial();
        if (feature == null)
          throw new NullPointerException();
        ensureFeaturesMutable();
        this.features_.add(feature);
        break;
      }
      default:
        // stop at an end-group tag or an unreadable field
        if (!input.b(tag))
          return this;
        break;
      }
    }
  }

  // Copies a shared feature list before it is changed.
  private void ensureFeaturesMutable()
  {
    if ((0x1 & this.bitField) != 1)
    {
      this.features_ = new ArrayList<>(this.features_);
      this.bitField |= 1;
    }
  }

  /**
   * Unlike the DetectorFeature builder, the registry is passed on, reaching the nested builder
   * through input.a.
   */
  @Override
  public final r a(com.google.a.e input, h registry)
  {
    return mergeFrom(input, registry);
  }

  @Override
  public final com.google.a.b_2 b(com.google.a.e input, h registry)
  {
    return mergeFrom(input, registry);
  }

  /**
   * g() merges a partial build into a fresh builder, leaving both sharing the frozen list until
   * one of them adds to it.
   */
  @Override
  public final j g()
  {
    return new ClientRequest$DetectorFeatures$Builder().mergeFrom(buildPartial());
  }
}
