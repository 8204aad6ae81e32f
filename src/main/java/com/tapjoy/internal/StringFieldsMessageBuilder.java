/*
 * Collects three optional string fields and a presence mask, then produces a StringFieldsMessage.
 * Setters reject null and mark their field as present. mergeFrom copies the present fields of an
 * existing message, and it backs both cloning and StringFieldsMessage.toBuilder. No field is
 * required, so build never fails its initialization check.
 */
package com.tapjoy.internal;

public final class StringFieldsMessageBuilder extends GeneratedMessageBaseBuilder
  implements StringFieldsMessageOrBuilder
{
  /**
   * Bits 1, 2 and 4 mark firstString, secondString and thirdString as set.
   */
  private int presenceBits;
  /**
   * Holds either a String from a setter or whatever object mergeFrom copied, which may be a
   * ByteString.
   */
  private Object firstString = "";
  private Object secondString = "";
  private Object thirdString = "";

  private StringFieldsMessageBuilder cloneFromBuilt()
  {
    // Takes a buildPartial snapshot and merges it into a fresh builder, so presence bits, values
    // and unknown bytes carry over.
    return new StringFieldsMessageBuilder().mergeFrom(buildPartial());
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

  public final StringFieldsMessage build()
  {
    StringFieldsMessage localStringFieldsMessage = buildPartial();
    if (!localStringFieldsMessage.isInitialized())
      throw new UninitializedMessageException();
    return localStringFieldsMessage;
  }

  public final StringFieldsMessage buildPartial()
  {
    // i ends equal to presenceBits limited to bits 1, 2 and 4: it starts at 1, is cleared if bit 1
    // is unset, and bits 2 and 4 are ORed in.
    int i = 1;
    StringFieldsMessage localStringFieldsMessage = new StringFieldsMessage(this);
    int j = this.presenceBits;
    if ((j & 0x1) != 1)
      i = 0;
    localStringFieldsMessage.firstString = this.firstString;
    if ((j & 0x2) == 2)
      i |= 2;
    localStringFieldsMessage.secondString = this.secondString;
    if ((j & 0x4) == 4)
      i |= 4;
    localStringFieldsMessage.thirdString = this.thirdString;
    localStringFieldsMessage.presenceBits = i;
    return localStringFieldsMessage;
  }

  public final StringFieldsMessageBuilder mergeFrom(StringFieldsMessage paramStringFieldsMessage)
  {
    // The default singleton is skipped by identity. Otherwise only present fields overwrite, so
    // the later merge wins field by field, and values are copied in their stored form (String or
    // ByteString) without conversion.
    if (paramStringFieldsMessage != StringFieldsMessage.getDefaultInstance())
    {
      if (paramStringFieldsMessage.hasFirstString())
      {
        this.presenceBits |= 1;
        this.firstString = paramStringFieldsMessage.firstString;
      }
      if (paramStringFieldsMessage.hasSecondString())
      {
        this.presenceBits |= 2;
        this.secondString = paramStringFieldsMessage.secondString;
      }
      if (paramStringFieldsMessage.hasThirdString())
      {
        this.presenceBits |= 4;
        this.thirdString = paramStringFieldsMessage.thirdString;
      }
      this.unknownFields = this.unknownFields.concat(paramStringFieldsMessage.unknownFields);
    }
    return this;
  }

  @Override
  public final boolean isInitialized()
  {
    // No field is required, so every state counts as complete.
    return true;
  }

  StringFieldsMessageBuilder()
  {
  }

  public final StringFieldsMessageBuilder setFirstString(String paramString)
  {
    if (paramString == null)
      throw new NullPointerException();
    this.presenceBits |= 1;
    this.firstString = paramString;
    return this;
  }

  public final StringFieldsMessageBuilder setSecondString(String paramString)
  {
    if (paramString == null)
      throw new NullPointerException();
    this.presenceBits |= 2;
    this.secondString = paramString;
    return this;
  }

  public final StringFieldsMessageBuilder setThirdString(String paramString)
  {
    if (paramString == null)
      throw new NullPointerException();
    this.presenceBits |= 4;
    this.thirdString = paramString;
    return this;
  }
}
