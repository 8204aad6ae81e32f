/*
 * Collects fourteen optional AppInfoStats fields together with a presence bitmask, then copies
 * them into a new AppInfoStats. The fields are strings, an int kind that defaults to 1, a double
 * ratio, an int limit and a long timestamp. Values arrive through the setters or through
 * mergeFrom, which copies only the fields marked present on another AppInfoStats. Cloning takes a
 * snapshot with build and merges it into a fresh builder. Only label is required: isInitialized
 * stays false until label is set.
 */
package com.tapjoy.internal;

public final class DetailedMessageBuilder extends GeneratedMessageBaseBuilder
  implements DetailedMessageOrBuilder
{
  /**
   * One bit per field in declaration order: 0x1 label, 0x2 kind, 0x4 ratio, 0x8 tag, and so on up
   * to 0x2000 extra.
   */
  private int presenceBits;
  private Object label = "";
  /**
   * Starts at 1 rather than 0; this value is copied out when kind was never set.
   */
  private int kind = 1;
  private double ratio;
  private Object tag = "";
  private Object detail = "";
  private Object note = "";
  private Object source = "";
  private Object target = "";
  private int limit;
  private long timestamp;
  private Object code = "";
  private Object region = "";
  private Object locale = "";
  private Object extra = "";

  private DetailedMessageBuilder cloneFromBuilt()
  {
    // Goes through build, which performs no initialization check, so a builder without a label can
    // still be cloned.
    return new DetailedMessageBuilder().mergeFrom(build());
  }

  @Override
  public final MessageLiteBuilder cloneLiteBuilder()
  {
    return cloneFromBuilt();
  }

  @Override
  public final GeneratedMessageBaseBuilder cloneBuilder()
  {
    return cloneFromBuilt();
  }

  @Override
  public final Object clone()
  {
    return cloneFromBuilt();
  }

  public final AppInfoStats build()
  {
    // The result mask equals presenceBits limited to bits 0x1 through 0x2000: resultBits starts at 1, drops
    // that bit if label is unset, then ORs in each other set bit. Example: presenceBits 0x402
    // (kind and code) gives 0, then 2, then 0x402.
    int resultBits = 1;
    AppInfoStats stats = new AppInfoStats(this);
    int builderBits = this.presenceBits;
    if ((builderBits & 0x1) != 1)
      resultBits = 0;
    // Every field is copied whether or not it is present; the mask decides which fields count as
    // set.
    stats.label = this.label;
    if ((builderBits & 0x2) == 2)
      resultBits |= 2;
    stats.kind = this.kind;
    if ((builderBits & 0x4) == 4)
      resultBits |= 4;
    stats.ratio = this.ratio;
    if ((builderBits & 0x8) == 8)
      resultBits |= 8;
    stats.tag = this.tag;
    if ((builderBits & 0x10) == 16)
      resultBits |= 16;
    stats.detail = this.detail;
    if ((builderBits & 0x20) == 32)
      resultBits |= 32;
    stats.note = this.note;
    if ((builderBits & 0x40) == 64)
      resultBits |= 64;
    stats.source = this.source;
    if ((builderBits & 0x80) == 128)
      resultBits |= 128;
    stats.target = this.target;
    if ((builderBits & 0x100) == 256)
      resultBits |= 256;
    stats.limit = this.limit;
    if ((builderBits & 0x200) == 512)
      resultBits |= 512;
    stats.timestamp = this.timestamp;
    if ((builderBits & 0x400) == 1024)
      resultBits |= 1024;
    stats.code = this.code;
    if ((builderBits & 0x800) == 2048)
      resultBits |= 2048;
    stats.region = this.region;
    if ((builderBits & 0x1000) == 4096)
      resultBits |= 4096;
    stats.locale = this.locale;
    if ((builderBits & 0x2000) == 8192)
      resultBits |= 8192;
    stats.extra = this.extra;
    stats.presenceBits = resultBits;
    return stats;
  }

  public final DetailedMessageBuilder mergeFrom(AppInfoStats other)
  {
    // The default singleton is skipped by identity. Otherwise each present field overwrites the
    // current value and marks it present, while absent fields keep their existing values.
    if (other != AppInfoStats.getDefaultInstance())
    {
      if (other.hasLabel())
      {
        this.presenceBits = (0x1 | this.presenceBits);
        // String fields are copied in their stored form, String or ByteString, without decoding.
        this.label = other.label;
      }
      if (other.hasKind())
      {
        int newKind = other.getKind();
        this.presenceBits |= 2;
        this.kind = newKind;
      }
      if (other.hasRatio())
      {
        // setRatio sets bit 0x4 and the value, which has the same effect as the inline updates
        // used for the other fields.
        setRatio(other.getRatio());
      }
      if (other.hasTag())
      {
        this.presenceBits = (0x8 | this.presenceBits);
        this.tag = other.tag;
      }
      if (other.hasDetail())
      {
        this.presenceBits |= 16;
        this.detail = other.detail;
      }
      if (other.hasNote())
      {
        this.presenceBits |= 32;
        this.note = other.note;
      }
      if (other.hasSource())
      {
        this.presenceBits |= 64;
        this.source = other.source;
      }
      if (other.hasTarget())
      {
        this.presenceBits |= 128;
        this.target = other.target;
      }
      if (other.hasLimit())
      {
        int newLimit = other.getLimit();
        this.presenceBits |= 256;
        this.limit = newLimit;
      }
      if (other.hasTimestamp())
      {
        long newTimestamp = other.getTimestamp();
        this.presenceBits |= 512;
        this.timestamp = newTimestamp;
      }
      if (other.hasCode())
      {
        this.presenceBits |= 1024;
        this.code = other.code;
      }
      if (other.hasRegion())
      {
        this.presenceBits |= 2048;
        this.region = other.region;
      }
      if (other.hasLocale())
      {
        this.presenceBits |= 4096;
        this.locale = other.locale;
      }
      if (other.hasExtra())
      {
        this.presenceBits |= 8192;
        this.extra = other.extra;
      }
      // Unknown bytes accumulate, so merging the same message twice appends its unknown fields
      // twice.
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
    return this;
  }

  @Override
  public final boolean isInitialized()
  {
    // label, bit 0x1, is the only field whose absence makes the builder incomplete.
    return (0x1 & this.presenceBits) == 1;
  }

  DetailedMessageBuilder()
  {
  }

  /**
   * As in the other string setters, null is rejected before any state changes, so a failed call
   * leaves the builder as it was.
   */
  public final DetailedMessageBuilder setLabel(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.presenceBits |= 1;
    this.label = value;
    return this;
  }

  /**
   * A double has no null case, so any value, including NaN, is stored and marked present.
   */
  public final DetailedMessageBuilder setRatio(double value)
  {
    this.presenceBits = (0x4 | this.presenceBits);
    this.ratio = value;
    return this;
  }

  public final DetailedMessageBuilder setTag(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.presenceBits = (0x8 | this.presenceBits);
    this.tag = value;
    return this;
  }

  public final DetailedMessageBuilder setCode(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.presenceBits |= 1024;
    this.code = value;
    return this;
  }

  public final DetailedMessageBuilder setLocale(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.presenceBits |= 4096;
    this.locale = value;
    return this;
  }

  public final DetailedMessageBuilder setExtra(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.presenceBits |= 8192;
    this.extra = value;
    return this;
  }
}
