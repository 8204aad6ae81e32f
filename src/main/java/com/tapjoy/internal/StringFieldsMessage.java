/*
 * Holds three optional string fields, numbered 1 to 3, and serializes them as length-delimited
 * bytes. The stream constructor stores raw ByteStrings. The getters decode these to Strings on
 * demand, while the private byte accessors used by getSerializedSize and writeTo encode Strings
 * back to UTF-8; each accessor caches its result in the same field. Size, initialization status
 * and hash code are memoized, and builders come from newBuilder, newBuilderFrom or toBuilder.
 */
package com.tapjoy.internal;

import java.io.IOException;

public final class StringFieldsMessage extends GeneratedMessageBase
  implements StringFieldsMessageOrBuilder
{
  public static Parser PARSER = new StringFieldsMessageParser();
  /**
   * Shared empty instance that builders recognize by identity; the static block sets its fields to
   * empty strings after it is created.
   */
  private static final StringFieldsMessage DEFAULT_INSTANCE = new StringFieldsMessage();
  // Each string field holds either a String or its ByteString form.
  Object firstString;
  Object secondString;
  Object thirdString;
  int presenceBits;
  /**
   * -1 means not yet computed and 1 means initialized; nothing in this class sets 0.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs.
   */
  private int memoizedSize = -1;
  final ByteString unknownFields;

  @Override
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte cached = this.memoizedIsInitialized;
    if (cached != 1)
    {
      // With no required fields, the first call always caches 1 and returns true.
      if (cached == 0)
        initialized = false;
      else
        this.memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Caches the size; the byte accessors it calls also leave each present field in ByteString
    // form for the writes below.
    getSerializedSize();
    // writeBytes produces the same wire encoding as a string field, so the stored UTF-8 bytes go
    // out unchanged.
    if ((0x1 & this.presenceBits) == 1)
      output.writeBytes(1, getFirstStringBytes());
    if ((0x2 & this.presenceBits) == 2)
      output.writeBytes(2, getSecondStringBytes());
    if ((0x4 & this.presenceBits) == 4)
      output.writeBytes(3, getThirdStringBytes());
    output.writeRawBytes(this.unknownFields);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSize;
    if (size == -1)
    {
      int partsSize = 0;
      if ((0x1 & this.presenceBits) == 1)
        partsSize = 0 + CodedOutputStream.computeBytesSize(1, getFirstStringBytes());
      if ((0x2 & this.presenceBits) == 2)
        partsSize += CodedOutputStream.computeBytesSize(2, getSecondStringBytes());
      if ((0x4 & this.presenceBits) == 4)
        partsSize += CodedOutputStream.computeBytesSize(3, getThirdStringBytes());
      // Example: firstString "ab" alone gives 1 tag byte + 1 length byte + 2 data bytes = 4, plus
      // any unknown bytes.
      size = partsSize + this.unknownFields.size();
      this.memoizedSize = size;
    }
    return size;
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean equal = true;
    if (other != this)
    {
      if (!(other instanceof StringFieldsMessage))
      {
        // Other types fall back to the base class comparison.
        equal = super.equals(other);
      }
      else
      {
        StringFieldsMessage otherMessage = (StringFieldsMessage)other;
        // Values are compared as decoded Strings through the getters, which may replace a stored
        // ByteString with its String as a side effect.
        boolean matchesFirst = hasFirstString() == otherMessage.hasFirstString();
        if (hasFirstString())
          matchesFirst = (matchesFirst) && (getFirstString().equals(otherMessage.getFirstString()));
        boolean matchesSecond = (matchesFirst) && (hasSecondString() == otherMessage.hasSecondString());
        if (hasSecondString())
          matchesSecond = (matchesSecond) && (getSecondString().equals(otherMessage.getSecondString()));
        boolean matchesRest = (matchesSecond) && (hasThirdString() == otherMessage.hasThirdString())
          && (this.unknownFields.equals(otherMessage.unknownFields));
        if (hasThirdString())
        {
          if ((!matchesRest) || (!getThirdString().equals(otherMessage.getThirdString())))
            equal = false;
        }
        else
        {
          equal = matchesRest;
        }
      }
    }
    return equal;
  }

  @Override
  public final int hashCode()
  {
    int hash;
    if (this.memoizedHashCode != 0)
    {
      hash = this.memoizedHashCode;
    }
    else
    {
      // Seeds with the class hash plus 779. Each present field then mixes in its field number
      // (times 37) and its decoded string hash (times 53), and the unknown bytes come last (times
      // 29). A computed 0 is recomputed on later calls.
      int partsHash = StringFieldsMessage.class.hashCode() + 779;
      if (hasFirstString())
        partsHash = (partsHash * 37 + 1) * 53 + getFirstString().hashCode();
      if (hasSecondString())
        partsHash = (partsHash * 37 + 2) * 53 + getSecondString().hashCode();
      int allPartsHash = partsHash;
      if (hasThirdString())
        allPartsHash = (allPartsHash * 37 + 3) * 53 + getThirdString().hashCode();
      hash = allPartsHash * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
    }
    return hash;
  }

  public static StringFieldsMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasFirstString()
  {
    return (0x1 & this.presenceBits) == 1;
  }

  public final String getFirstString()
  {
    Object stored = this.firstString;
    String value;
    // A stored String is returned as is; a ByteString is decoded as UTF-8.
    if ((stored instanceof String))
    {
      value = (String)stored;
    }
    else
    {
      ByteString bytes = (ByteString)stored;
      value = bytes.toStringUtf8();
      // The decoded String replaces the bytes only when they were valid UTF-8; decoding invalid
      // input loses information, so in that case the original bytes stay stored for serialization.
      if (bytes.isValidUtf8())
        this.firstString = value;
    }
    return value;
  }

  private ByteString getFirstStringBytes()
  {
    Object stored = this.firstString;
    ByteString bytes;
    if ((stored instanceof String))
    {
      // Encodes the String to UTF-8 and stores the bytes in its place, so repeated serialization
      // does not re-encode; a later getter call converts the field back.
      bytes = ByteString.copyFromUtf8((String)stored);
      this.firstString = bytes;
    }
    else
    {
      bytes = (ByteString)stored;
    }
    return bytes;
  }

  public final boolean hasSecondString()
  {
    return (0x2 & this.presenceBits) == 2;
  }

  /**
   * Same lazy decode-and-cache as getFirstString, applied to field 2.
   */
  public final String getSecondString()
  {
    Object stored = this.secondString;
    String value;
    if ((stored instanceof String))
    {
      value = (String)stored;
    }
    else
    {
      ByteString bytes = (ByteString)stored;
      value = bytes.toStringUtf8();
      if (bytes.isValidUtf8())
        this.secondString = value;
    }
    return value;
  }

  private ByteString getSecondStringBytes()
  {
    Object stored = this.secondString;
    ByteString bytes;
    if ((stored instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)stored);
      this.secondString = bytes;
    }
    else
    {
      bytes = (ByteString)stored;
    }
    return bytes;
  }

  public final boolean hasThirdString()
  {
    return (0x4 & this.presenceBits) == 4;
  }

  /**
   * Same lazy decode-and-cache as getFirstString, applied to field 3.
   */
  public final String getThirdString()
  {
    Object stored = this.thirdString;
    String value;
    if ((stored instanceof String))
    {
      value = (String)stored;
    }
    else
    {
      ByteString bytes = (ByteString)stored;
      value = bytes.toStringUtf8();
      if (bytes.isValidUtf8())
        this.thirdString = value;
    }
    return value;
  }

  private ByteString getThirdStringBytes()
  {
    Object stored = this.thirdString;
    ByteString bytes;
    if ((stored instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)stored);
      this.thirdString = bytes;
    }
    else
    {
      bytes = (ByteString)stored;
    }
    return bytes;
  }

  public static StringFieldsMessageBuilder newBuilder()
  {
    return new StringFieldsMessageBuilder();
  }

  /**
   * Same result as calling toBuilder on the argument: a new builder pre-filled by mergeFrom.
   */
  public static StringFieldsMessageBuilder newBuilderFrom(StringFieldsMessage message)
  {
    return new StringFieldsMessageBuilder().mergeFrom(message);
  }

  public final StringFieldsMessageBuilder toBuilder()
  {
    return new StringFieldsMessageBuilder().mergeFrom(this);
  }

  StringFieldsMessage(CodedInputStream input)
    throws InvalidProtocolBufferException
  {
    // Fields start as empty strings, which absent fields keep.
    initFields();
    ByteStringOutput unknownFieldsOutput = ByteString.newOutput();
    CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 4096);
    int done = 0;
    try
    {
      while (done == 0)
      {
        int tag = input.readTag();
        ByteString bytes;
        switch (tag)
        {
        case 0:
          done = 1;
          break;
        // Tag 10 is field 1 as length-delimited (1 << 3 | 2). Bytes are stored without UTF-8
        // validation, and a repeated field replaces the earlier value rather than merging with it.
        case 10:
          bytes = input.readBytes();
          this.presenceBits = (0x1 | this.presenceBits);
          this.firstString = bytes;
          break;
        case 18:
          bytes = input.readBytes();
          this.presenceBits = (0x2 | this.presenceBits);
          this.secondString = bytes;
          break;
        case 26:
          bytes = input.readBytes();
          this.presenceBits = (0x4 | this.presenceBits);
          this.thirdString = bytes;
          break;
        default:
          // Unrecognized tags are copied to the unknown-field stream; a false return means an
          // end-group tag, which stops parsing.
          if (!input.skipField(tag, unknownFieldsStream))
            done = 1;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partially built instance is attached to the exception.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      try
      {
        // A flush error is swallowed; the inner finally still assigns unknownFields, so it is set
        // on every exit path.
        unknownFieldsStream.flush();
      }
      catch (IOException ignored)
      {
      }
      finally
      {
        this.unknownFields = unknownFieldsOutput.toByteString();
      }
    }
  }

  StringFieldsMessage(GeneratedMessageBaseBuilder builder)
  {
    super((byte)0);
    // Only the unknown bytes come from the builder here; buildPartial sets the string fields and
    // the mask afterwards.
    this.unknownFields = builder.getUnknownFields();
  }

  private StringFieldsMessage()
  {
    this.unknownFields = ByteString.EMPTY;
  }

  private void initFields()
  {
    this.firstString = "";
    this.secondString = "";
    this.thirdString = "";
  }

  static
  {
    DEFAULT_INSTANCE.initFields();
  }
}
