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
    boolean bool = true;
    byte b = this.memoizedIsInitialized;
    if (b != 1)
    {
      // With no required fields, the first call always caches 1 and returns true.
      if (b == 0)
        bool = false;
      else
        this.memoizedIsInitialized = 1;
    }
    return bool;
  }

  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Caches the size; the byte accessors it calls also leave each present field in ByteString
    // form for the writes below.
    getSerializedSize();
    // writeBytes produces the same wire encoding as a string field, so the stored UTF-8 bytes go
    // out unchanged.
    if ((0x1 & this.presenceBits) == 1)
      paramCodedOutputStream.writeBytes(1, getFirstStringBytes());
    if ((0x2 & this.presenceBits) == 2)
      paramCodedOutputStream.writeBytes(2, getSecondStringBytes());
    if ((0x4 & this.presenceBits) == 4)
      paramCodedOutputStream.writeBytes(3, getThirdStringBytes());
    paramCodedOutputStream.writeRawBytes(this.unknownFields);
  }

  @Override
  public final int getSerializedSize()
  {
    int i = this.memoizedSize;
    if (i == -1)
    {
      int j = 0;
      if ((0x1 & this.presenceBits) == 1)
        j = 0 + CodedOutputStream.computeBytesSize(1, getFirstStringBytes());
      if ((0x2 & this.presenceBits) == 2)
        j += CodedOutputStream.computeBytesSize(2, getSecondStringBytes());
      if ((0x4 & this.presenceBits) == 4)
        j += CodedOutputStream.computeBytesSize(3, getThirdStringBytes());
      // Example: firstString "ab" alone gives 1 tag byte + 1 length byte + 2 data bytes = 4, plus
      // any unknown bytes.
      i = j + this.unknownFields.size();
      this.memoizedSize = i;
    }
    return i;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool1 = true;
    if (paramObject != this)
    {
      if (!(paramObject instanceof StringFieldsMessage))
      {
        // Other types fall back to the base class comparison.
        bool1 = super.equals(paramObject);
      }
      else
      {
        StringFieldsMessage localStringFieldsMessage = (StringFieldsMessage)paramObject;
        // Values are compared as decoded Strings through the getters, which may replace a stored
        // ByteString with its String as a side effect.
        boolean bool2 = hasFirstString() == localStringFieldsMessage.hasFirstString();
        if (hasFirstString())
          bool2 = (bool2) && (getFirstString().equals(localStringFieldsMessage.getFirstString()));
        boolean bool3 = (bool2) && (hasSecondString() == localStringFieldsMessage.hasSecondString());
        if (hasSecondString())
          bool3 = (bool3) && (getSecondString().equals(localStringFieldsMessage.getSecondString()));
        boolean bool4 = (bool3) && (hasThirdString() == localStringFieldsMessage.hasThirdString())
          && (this.unknownFields.equals(localStringFieldsMessage.unknownFields));
        if (hasThirdString())
        {
          if ((!bool4) || (!getThirdString().equals(localStringFieldsMessage.getThirdString())))
            bool1 = false;
        }
        else
        {
          bool1 = bool4;
        }
      }
    }
    return bool1;
  }

  @Override
  public final int hashCode()
  {
    int i;
    if (this.memoizedHashCode != 0)
    {
      i = this.memoizedHashCode;
    }
    else
    {
      // Seeds with the class hash plus 779. Each present field then mixes in its field number
      // (times 37) and its decoded string hash (times 53), and the unknown bytes come last (times
      // 29). A computed 0 is recomputed on later calls.
      int j = StringFieldsMessage.class.hashCode() + 779;
      if (hasFirstString())
        j = (j * 37 + 1) * 53 + getFirstString().hashCode();
      if (hasSecondString())
        j = (j * 37 + 2) * 53 + getSecondString().hashCode();
      int k = j;
      if (hasThirdString())
        k = (k * 37 + 3) * 53 + getThirdString().hashCode();
      i = k * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = i;
    }
    return i;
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
    Object localObject = this.firstString;
    String str;
    // A stored String is returned as is; a ByteString is decoded as UTF-8.
    if ((localObject instanceof String))
    {
      str = (String)localObject;
    }
    else
    {
      ByteString localByteString = (ByteString)localObject;
      str = localByteString.toStringUtf8();
      // The decoded String replaces the bytes only when they were valid UTF-8; decoding invalid
      // input loses information, so in that case the original bytes stay stored for serialization.
      if (localByteString.isValidUtf8())
        this.firstString = str;
    }
    return str;
  }

  private ByteString getFirstStringBytes()
  {
    Object localObject = this.firstString;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      // Encodes the String to UTF-8 and stores the bytes in its place, so repeated serialization
      // does not re-encode; a later getter call converts the field back.
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.firstString = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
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
    Object localObject = this.secondString;
    String str;
    if ((localObject instanceof String))
    {
      str = (String)localObject;
    }
    else
    {
      ByteString localByteString = (ByteString)localObject;
      str = localByteString.toStringUtf8();
      if (localByteString.isValidUtf8())
        this.secondString = str;
    }
    return str;
  }

  private ByteString getSecondStringBytes()
  {
    Object localObject = this.secondString;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.secondString = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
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
    Object localObject = this.thirdString;
    String str;
    if ((localObject instanceof String))
    {
      str = (String)localObject;
    }
    else
    {
      ByteString localByteString = (ByteString)localObject;
      str = localByteString.toStringUtf8();
      if (localByteString.isValidUtf8())
        this.thirdString = str;
    }
    return str;
  }

  private ByteString getThirdStringBytes()
  {
    Object localObject = this.thirdString;
    ByteString localByteString;
    if ((localObject instanceof String))
    {
      localByteString = ByteString.copyFromUtf8((String)localObject);
      this.thirdString = localByteString;
    }
    else
    {
      localByteString = (ByteString)localObject;
    }
    return localByteString;
  }

  public static StringFieldsMessageBuilder newBuilder()
  {
    return new StringFieldsMessageBuilder();
  }

  /**
   * Same result as calling toBuilder on the argument: a new builder pre-filled by mergeFrom.
   */
  public static StringFieldsMessageBuilder newBuilderFrom(StringFieldsMessage paramStringFieldsMessage)
  {
    return new StringFieldsMessageBuilder().mergeFrom(paramStringFieldsMessage);
  }

  public final StringFieldsMessageBuilder toBuilder()
  {
    return new StringFieldsMessageBuilder().mergeFrom(this);
  }

  StringFieldsMessage(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    // Fields start as empty strings, which absent fields keep.
    initFields();
    ByteStringOutput localByteStringOutput = ByteString.newOutput();
    CodedOutputStream localCodedOutputStream = CodedOutputStream.newInstance(localByteStringOutput, 4096);
    int i = 0;
    try
    {
      while (i == 0)
      {
        int k = paramCodedInputStream.readTag();
        ByteString localByteString;
        switch (k)
        {
        case 0:
          i = 1;
          break;
        // Tag 10 is field 1 as length-delimited (1 << 3 | 2). Bytes are stored without UTF-8
        // validation, and a repeated field replaces the earlier value rather than merging with it.
        case 10:
          localByteString = paramCodedInputStream.readBytes();
          this.presenceBits = (0x1 | this.presenceBits);
          this.firstString = localByteString;
          break;
        case 18:
          localByteString = paramCodedInputStream.readBytes();
          this.presenceBits = (0x2 | this.presenceBits);
          this.secondString = localByteString;
          break;
        case 26:
          localByteString = paramCodedInputStream.readBytes();
          this.presenceBits = (0x4 | this.presenceBits);
          this.thirdString = localByteString;
          break;
        default:
          // Unrecognized tags are copied to the unknown-field stream; a false return means an
          // end-group tag, which stops parsing.
          boolean bool = paramCodedInputStream.skipField(k, localCodedOutputStream);
          if (!bool)
            i = 1;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // The partially built instance is attached to the exception.
      throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
    }
    catch (IOException localIOException2)
    {
      throw new InvalidProtocolBufferException(localIOException2.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      try
      {
        // A flush error is swallowed; the inner finally still assigns unknownFields, so it is set
        // on every exit path.
        localCodedOutputStream.flush();
      }
      catch (IOException localIOException1)
      {
      }
      finally
      {
        this.unknownFields = localByteStringOutput.toByteString();
      }
    }
  }

  StringFieldsMessage(GeneratedMessageBaseBuilder paramGeneratedMessageBaseBuilder)
  {
    super((byte)0);
    // Only the unknown bytes come from the builder here; buildPartial sets the string fields and
    // the mask afterwards.
    this.unknownFields = paramGeneratedMessageBaseBuilder.getUnknownFields();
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
