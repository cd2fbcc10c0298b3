/*
 * Collects Annotation fields across merges and copies them into a new Annotation in buildPartial.
 * bitField0 uses the same bits as Annotation and is set by mergeAnnotation, setFlagged and stream
 * merges. Stream input goes through a() to mergeFrom, which parses a whole Annotation with
 * Annotation.PARSER and then merges it in. e() returns the partial result, and f() goes through
 * build(), which checks b() first.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public final class AnnotationBuilder extends
      com.google.a.l implements AnnotationOrBuilder {
    public int bitField0;
    private boolean flagged;
    public Object text = "";
    public Object author = "";
    public EventBatch metadata = EventBatch.getDefaultInstance();
    public Object note = "";

    AnnotationBuilder() {
    }

    private AnnotationBuilder mergeFrom(
        com.google.a.g input,
        com.google.a.j extensionRegistry) {
      Annotation parsedAnnotation = null;
      try {
        parsedAnnotation = (Annotation) Annotation.PARSER.a(input, extensionRegistry);
      } catch (Exception e) {
        // A failed parse still carries the part that was read
        if (e instanceof com.google.a.p) {
          parsedAnnotation = (Annotation) ((com.google.a.p) e).a;
        }
        throw sneakyThrow(e);
      } finally {
        // The finally block runs before the exception leaves, so fields read before a failure are
        // still merged into this builder.
        if (parsedAnnotation != null) {
          mergeAnnotation(parsedAnnotation);
        }
      }
      return this;
    }

    static AnnotationBuilder create() {
      return new AnnotationBuilder();
    }

    private AnnotationBuilder copy() {
      // Builds the current state and merges it into a new builder, so the copy starts with the
      // same set fields and bits.
      return new AnnotationBuilder().mergeAnnotation(buildPartial());
    }

    private Annotation buildPartial() {
      Annotation result = new Annotation('\0');
      int fromBitField0 = bitField0;
      int toBitField0 = 0;
      // Values are copied whatever their bit; only the bits copied here mark the fields that the
      // result's a() and c() will write.
      if ((fromBitField0 & 0x00000001) == 0x00000001) {
        toBitField0 |= 0x00000001;
      }
      result.text = text;
      if ((fromBitField0 & 0x00000002) == 0x00000002) {
        toBitField0 |= 0x00000002;
      }
      result.author = author;
      if ((fromBitField0 & 0x00000004) == 0x00000004) {
        toBitField0 |= 0x00000004;
      }
      result.metadata = metadata;
      if ((fromBitField0 & 0x00000008) == 0x00000008) {
        toBitField0 |= 0x00000008;
      }
      result.flagged = flagged;
      if ((fromBitField0 & 0x00000010) == 0x00000010) {
        toBitField0 |= 0x00000010;
      }
      result.note = note;
      result.bitField0 = toBitField0;
      return result;
    }

    public final Annotation build() {
      Annotation result = buildPartial();
      if (!result.b()) {
        throw new com.google.a.ac();
      }
      return result;
    }

    public final AnnotationBuilder mergeAnnotation(Annotation other) {
      // Merging the shared default instance is a no-op.
      if (other == Annotation.getDefaultInstance()) return this;
      // A field set in other overwrites this builder's value and unset ones leave it alone. For
      // example, a builder with text "a" merged with an Annotation that set only author keeps text
      // "a".
      if ((other.bitField0 & 0x00000001) == 0x00000001) {
        bitField0 |= 0x00000001;
        text = other.text;
      }
      if ((other.bitField0 & 0x00000002) == 0x00000002) {
        bitField0 |= 0x00000002;
        author = other.author;
      }
      if ((other.bitField0 & 0x00000004) == 0x00000004) {
        EventBatch otherMetadata = other.metadata;
        // Metadata is combined only when the builder already holds a set, non-default value;
        // otherwise other's object is taken as is.
        if ((bitField0 & 0x00000004) == 0x00000004
            && metadata != EventBatch.getDefaultInstance()) {
          metadata = EventBatch.toBuilder(metadata).mergeResult(otherMetadata).buildPartial();
        } else {
          metadata = otherMetadata;
        }
        bitField0 |= 0x00000004;
      }
      if ((other.bitField0 & 0x00000008) == 0x00000008) {
        setFlagged(other.flagged);
      }
      if ((other.bitField0 & 0x00000010) == 0x00000010) {
        bitField0 |= 0x00000010;
        note = other.note;
      }
      return this;
    }

    public final AnnotationBuilder setFlagged(boolean value) {
      // Marks flagged as set even when value is false, so a false value is still written by a().
      bitField0 |= 0x00000008;
      flagged = value;
      return this;
    }

    @Override
    public final com.google.a.b a(com.google.a.g input,
                                  com.google.a.j extensionRegistry) {
      return mergeFrom(input, extensionRegistry);
    }

    @Override
    public final boolean b() {
      return true;
    }

    @Override
    public final com.google.a.l c() {
      // c(), clone() and d() each return a separate builder made by copy().
      return copy();
    }

    @Override
    public final Object clone() {
      return copy();
    }

    @Override
    public final com.google.a.b d() {
      return copy();
    }

    @Override
    public final com.google.a.u e() {
      // Returns the partial result without the b() check that f() makes through build().
      return buildPartial();
    }

    @Override
    public final com.google.a.u f() {
      return build();
    }

    // Throws the given exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
