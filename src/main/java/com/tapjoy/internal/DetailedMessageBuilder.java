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
    // The result mask equals presenceBits limited to bits 0x1 through 0x2000: i starts at 1, drops
    // that bit if label is unset, then ORs in each other set bit. Example: presenceBits 0x402
    // (kind and code) gives 0, then 2, then 0x402.
    int i = 1;
    AppInfoStats localAppInfoStats = new AppInfoStats(this);
    int j = this.presenceBits;
    if ((j & 0x1) != 1)
      i = 0;
    // Every field is copied whether or not it is present; the mask decides which fields count as
    // set.
    localAppInfoStats.label = this.label;
    if ((j & 0x2) == 2)
      i |= 2;
    localAppInfoStats.kind = this.kind;
    if ((j & 0x4) == 4)
      i |= 4;
    localAppInfoStats.ratio = this.ratio;
    if ((j & 0x8) == 8)
      i |= 8;
    localAppInfoStats.tag = this.tag;
    if ((j & 0x10) == 16)
      i |= 16;
    localAppInfoStats.detail = this.detail;
    if ((j & 0x20) == 32)
      i |= 32;
    localAppInfoStats.note = this.note;
    if ((j & 0x40) == 64)
      i |= 64;
    localAppInfoStats.source = this.source;
    if ((j & 0x80) == 128)
      i |= 128;
    localAppInfoStats.target = this.target;
    if ((j & 0x100) == 256)
      i |= 256;
    localAppInfoStats.limit = this.limit;
    if ((j & 0x200) == 512)
      i |= 512;
    localAppInfoStats.timestamp = this.timestamp;
    if ((j & 0x400) == 1024)
      i |= 1024;
    localAppInfoStats.code = this.code;
    if ((j & 0x800) == 2048)
      i |= 2048;
    localAppInfoStats.region = this.region;
    if ((j & 0x1000) == 4096)
      i |= 4096;
    localAppInfoStats.locale = this.locale;
    if ((j & 0x2000) == 8192)
      i |= 8192;
    localAppInfoStats.extra = this.extra;
    localAppInfoStats.presenceBits = i;
    return localAppInfoStats;
  }

  public final DetailedMessageBuilder mergeFrom(AppInfoStats paramAppInfoStats)
  {
    // The default singleton is skipped by identity. Otherwise each present field overwrites the
    // current value and marks it present, while absent fields keep their existing values.
    if (paramAppInfoStats != AppInfoStats.getDefaultInstance())
    {
      if (paramAppInfoStats.hasLabel())
      {
        this.presenceBits = (0x1 | this.presenceBits);
        // String fields are copied in their stored form, String or ByteString, without decoding.
        this.label = paramAppInfoStats.label;
      }
      if (paramAppInfoStats.hasKind())
      {
        int i7 = paramAppInfoStats.getKind();
        this.presenceBits |= 2;
        this.kind = i7;
      }
      if (paramAppInfoStats.hasRatio())
      {
        // setRatio sets bit 0x4 and the value, which has the same effect as the inline updates
        // used for the other fields.
        setRatio(paramAppInfoStats.getRatio());
      }
      if (paramAppInfoStats.hasTag())
      {
        this.presenceBits = (0x8 | this.presenceBits);
        this.tag = paramAppInfoStats.tag;
      }
      if (paramAppInfoStats.hasDetail())
      {
        this.presenceBits |= 16;
        this.detail = paramAppInfoStats.detail;
      }
      if (paramAppInfoStats.hasNote())
      {
        this.presenceBits |= 32;
        this.note = paramAppInfoStats.note;
      }
      if (paramAppInfoStats.hasSource())
      {
        this.presenceBits |= 64;
        this.source = paramAppInfoStats.source;
      }
      if (paramAppInfoStats.hasTarget())
      {
        this.presenceBits |= 128;
        this.target = paramAppInfoStats.target;
      }
      if (paramAppInfoStats.hasLimit())
      {
        int i6 = paramAppInfoStats.getLimit();
        this.presenceBits |= 256;
        this.limit = i6;
      }
      if (paramAppInfoStats.hasTimestamp())
      {
        long l = paramAppInfoStats.getTimestamp();
        this.presenceBits |= 512;
        this.timestamp = l;
      }
      if (paramAppInfoStats.hasCode())
      {
        this.presenceBits |= 1024;
        this.code = paramAppInfoStats.code;
      }
      if (paramAppInfoStats.hasRegion())
      {
        this.presenceBits |= 2048;
        this.region = paramAppInfoStats.region;
      }
      if (paramAppInfoStats.hasLocale())
      {
        this.presenceBits |= 4096;
        this.locale = paramAppInfoStats.locale;
      }
      if (paramAppInfoStats.hasExtra())
      {
        this.presenceBits |= 8192;
        this.extra = paramAppInfoStats.extra;
      }
      // Unknown bytes accumulate, so merging the same message twice appends its unknown fields
      // twice.
      this.unknownFields = this.unknownFields.concat(paramAppInfoStats.unknownFields);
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
  public final DetailedMessageBuilder setLabel(String paramString)
  {
    if (paramString == null)
      throw new NullPointerException();
    this.presenceBits |= 1;
    this.label = paramString;
    return this;
  }

  /**
   * A double has no null case, so any value, including NaN, is stored and marked present.
   */
  public final DetailedMessageBuilder setRatio(double paramDouble)
  {
    this.presenceBits = (0x4 | this.presenceBits);
    this.ratio = paramDouble;
    return this;
  }

  public final DetailedMessageBuilder setTag(String paramString)
  {
    if (paramString == null)
      throw new NullPointerException();
    this.presenceBits = (0x8 | this.presenceBits);
    this.tag = paramString;
    return this;
  }

  public final DetailedMessageBuilder setCode(String paramString)
  {
    if (paramString == null)
      throw new NullPointerException();
    this.presenceBits |= 1024;
    this.code = paramString;
    return this;
  }

  public final DetailedMessageBuilder setLocale(String paramString)
  {
    if (paramString == null)
      throw new NullPointerException();
    this.presenceBits |= 4096;
    this.locale = paramString;
    return this;
  }

  public final DetailedMessageBuilder setExtra(String paramString)
  {
    if (paramString == null)
      throw new NullPointerException();
    this.presenceBits |= 8192;
    this.extra = paramString;
    return this;
  }
}
