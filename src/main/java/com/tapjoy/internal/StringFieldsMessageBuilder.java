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
    StringFieldsMessage message = buildPartial();
    if (!message.isInitialized())
      throw new UninitializedMessageException();
    return message;
  }

  public final StringFieldsMessage buildPartial()
  {
    // resultBits ends equal to presenceBits limited to bits 1, 2 and 4: it starts at 1, is cleared if bit 1
    // is unset, and bits 2 and 4 are ORed in.
    int resultBits = 1;
    StringFieldsMessage message = new StringFieldsMessage(this);
    int builderBits = this.presenceBits;
    if ((builderBits & 0x1) != 1)
      resultBits = 0;
    message.firstString = this.firstString;
    if ((builderBits & 0x2) == 2)
      resultBits |= 2;
    message.secondString = this.secondString;
    if ((builderBits & 0x4) == 4)
      resultBits |= 4;
    message.thirdString = this.thirdString;
    message.presenceBits = resultBits;
    return message;
  }

  public final StringFieldsMessageBuilder mergeFrom(StringFieldsMessage other)
  {
    // The default singleton is skipped by identity. Otherwise only present fields overwrite, so
    // the later merge wins field by field, and values are copied in their stored form (String or
    // ByteString) without conversion.
    if (other != StringFieldsMessage.getDefaultInstance())
    {
      if (other.hasFirstString())
      {
        this.presenceBits |= 1;
        this.firstString = other.firstString;
      }
      if (other.hasSecondString())
      {
        this.presenceBits |= 2;
        this.secondString = other.secondString;
      }
      if (other.hasThirdString())
      {
        this.presenceBits |= 4;
        this.thirdString = other.thirdString;
      }
      this.unknownFields = this.unknownFields.concat(other.unknownFields);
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

  public final StringFieldsMessageBuilder setFirstString(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.presenceBits |= 1;
    this.firstString = value;
    return this;
  }

  public final StringFieldsMessageBuilder setSecondString(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.presenceBits |= 2;
    this.secondString = value;
    return this;
  }

  public final StringFieldsMessageBuilder setThirdString(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.presenceBits |= 4;
    this.thirdString = value;
    return this;
  }
}
