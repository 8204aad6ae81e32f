/*
 * Holds up to three sub-messages as protocol buffer fields 1, 2 and 3, and writes them to and
 * reads them from wire format. Instances come from NestedMessageBuilder.buildPartial, which fills
 * the package-private fields directly, or from the stream constructor used by the parser, which
 * decodes tagged fields and keeps unrecognized ones as raw bytes in unknownFields. A bitmask
 * records which parts are set. Serialized size, initialization status and hash code are each
 * computed once and cached in the instance.
 */
package com.tapjoy.internal;

import java.io.IOException;

public final class NestedMessage extends GeneratedMessageBase
  implements NestedMessageOrBuilder
{
  /**
   * Shared parser instance for decoding this message from bytes.
   */
  public static Parser PARSER = new NestedMessageParser();
  /**
   * Shared empty instance that builders recognize by identity; the static block below fills its
   * parts with default instances after this field is initialized.
   */
  private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();
  ProtoMessage firstPart;
  AppInfoAccount secondPart;
  AppInfoDevice thirdPart;
  int presenceBits;
  /**
   * -1 means not yet computed, 0 means not initialized and 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; after that it holds the computed byte count.
   */
  private int memoizedSize = -1;
  /**
   * Raw bytes of fields the parser did not recognize; they are written back unchanged after the
   * known fields.
   */
  final ByteString unknownFields;

  @Override
  public final boolean isInitialized()
  {
    boolean initialized = true;
    byte cached = this.memoizedIsInitialized;
    if (cached != 1)
    {
      // A cached 0 returns false at once; otherwise the status is computed and cached. Only a
      // present thirdPart can fail, so when it is absent the result is 1.
      if (cached == 0)
      {
        initialized = false;
      }
      else if ((hasThirdPart()) && (!this.thirdPart.isInitialized()))
      {
        this.memoizedIsInitialized = 0;
        initialized = false;
      }
      else
      {
        this.memoizedIsInitialized = 1;
      }
    }
    return initialized;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called for its side effect of caching sizes, so that each nested length prefix is known when
    // that sub-message is written.
    getSerializedSize();
    // Fields are written in field-number order, each only when its presence bit is set.
    if ((0x1 & this.presenceBits) == 1)
      output.writeMessage(1, this.firstPart);
    if ((0x2 & this.presenceBits) == 2)
      output.writeMessage(2, this.secondPart);
    if ((0x4 & this.presenceBits) == 4)
      output.writeMessage(3, this.thirdPart);
    // Unrecognized fields from parsing are emitted verbatim at the end.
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
        partsSize = 0 + CodedOutputStream.computeMessageSize(1, this.firstPart);
      if ((0x2 & this.presenceBits) == 2)
        partsSize += CodedOutputStream.computeMessageSize(2, this.secondPart);
      if ((0x4 & this.presenceBits) == 4)
        partsSize += CodedOutputStream.computeMessageSize(3, this.thirdPart);
      // The total is the tagged, length-delimited size of each present part plus the unknown
      // bytes, and it is cached for later calls, including writeTo.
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
      if (!(other instanceof NestedMessage))
      {
        // Arguments that are not NestedMessage instances are left to the base class comparison.
        equal = super.equals(other);
      }
      else
      {
        NestedMessage otherMessage = (NestedMessage)other;
        // Each part must agree on presence and, when present here, on value; once a flag turns
        // false it stays false through the rest of the chain.
        boolean matchesFirst = hasFirstPart() == otherMessage.hasFirstPart();
        if (hasFirstPart())
          matchesFirst = (matchesFirst) && (this.firstPart.equals(otherMessage.firstPart));
        boolean matchesSecond = (matchesFirst) && (hasSecondPart() == otherMessage.hasSecondPart());
        if (hasSecondPart())
          matchesSecond = (matchesSecond) && (this.secondPart.equals(otherMessage.secondPart));
        boolean matchesRest = (matchesSecond) && (hasThirdPart() == otherMessage.hasThirdPart())
          && (this.unknownFields.equals(otherMessage.unknownFields));
        if (hasThirdPart())
        {
          if ((!matchesRest) || (!this.thirdPart.equals(otherMessage.thirdPart)))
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
      // Seeds with the class hash plus 779. Each present part then mixes in its field number
      // (running value times 37) and its value hash (times 53), and the unknown bytes come last
      // (times 29). Absent parts leave the running value unchanged.
      int partsHash = NestedMessage.class.hashCode() + 779;
      if (hasFirstPart())
        partsHash = (partsHash * 37 + 1) * 53 + this.firstPart.hashCode();
      if (hasSecondPart())
        partsHash = (partsHash * 37 + 2) * 53 + this.secondPart.hashCode();
      int allPartsHash = partsHash;
      if (hasThirdPart())
        allPartsHash = (allPartsHash * 37 + 3) * 53 + this.thirdPart.hashCode();
      hash = allPartsHash * 29 + this.unknownFields.hashCode();
      // A result of 0 cannot be told apart from "not computed", so such a hash is recomputed on
      // every call.
      this.memoizedHashCode = hash;
    }
    return hash;
  }

  public static NestedMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasFirstPart()
  {
    return (0x1 & this.presenceBits) == 1;
  }

  public final ProtoMessage getFirstPart()
  {
    return this.firstPart;
  }

  public final boolean hasSecondPart()
  {
    return (0x2 & this.presenceBits) == 2;
  }

  public final AppInfoAccount getSecondPart()
  {
    return this.secondPart;
  }

  public final boolean hasThirdPart()
  {
    return (0x4 & this.presenceBits) == 4;
  }

  public final AppInfoDevice getThirdPart()
  {
    return this.thirdPart;
  }

  public static NestedMessageBuilder newBuilder()
  {
    return new NestedMessageBuilder();
  }

  NestedMessage(CodedInputStream input, ExtensionRegistry extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Parts start as default instances, so an absent field reads as its default rather than null.
    initFields();
    ByteStringOutput unknownFieldsOutput = ByteString.newOutput();
    // Unrecognized fields are copied into this in-memory stream, which uses a 4096-byte buffer,
    // and become unknownFields once parsing ends.
    CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 4096);
    int done = 0;
    try
    {
      while (done == 0)
      {
        int tag = input.readTag();
        switch (tag)
        {
        // Tag 0 means the input is exhausted.
        case 0:
          done = 1;
          break;
        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); 18 and 26 are fields
        // 2 and 3, encoded the same way.
        case 10:
        {
          // A repeated occurrence of the field is merged into the earlier value.
          ProtoMessageBuilder firstPartBuilder;
          if ((0x1 & this.presenceBits) == 1)
            firstPartBuilder = this.firstPart.toBuilder();
          else
            firstPartBuilder = null;
          this.firstPart = ((ProtoMessage)input.readMessage(ProtoMessage.PARSER, extensionRegistry));
          if (firstPartBuilder != null)
          {
            firstPartBuilder.mergeFrom(this.firstPart);
            this.firstPart = firstPartBuilder.build();
          }
          this.presenceBits = (0x1 | this.presenceBits);
          break;
        }
        // Same merge-on-repeat handling as field 1, here for the AppInfoAccount part.
        case 18:
        {
          AppInfoAccountBuilder secondPartBuilder;
          if ((0x2 & this.presenceBits) == 2)
            secondPartBuilder = this.secondPart.toBuilder();
          else
            secondPartBuilder = null;
          this.secondPart = ((AppInfoAccount)input.readMessage(AppInfoAccount.PARSER, extensionRegistry));
          if (secondPartBuilder != null)
          {
            secondPartBuilder.mergeFrom(this.secondPart);
            this.secondPart = secondPartBuilder.build();
          }
          this.presenceBits = (0x2 | this.presenceBits);
          break;
        }
        case 26:
        {
          ThirdPartMessageBuilder thirdPartBuilder;
          if ((0x4 & this.presenceBits) == 4)
            thirdPartBuilder = this.thirdPart.toBuilder();
          else
            thirdPartBuilder = null;
          this.thirdPart = ((AppInfoDevice)input.readMessage(AppInfoDevice.PARSER, extensionRegistry));
          if (thirdPartBuilder != null)
          {
            thirdPartBuilder.mergeFrom(this.thirdPart);
            this.thirdPart = thirdPartBuilder.build();
          }
          this.presenceBits = (0x4 | this.presenceBits);
          break;
        }
        default:
          // Other tags are copied to the unknown-field stream; skipField returns false on an
          // end-group tag, which also ends this message.
          if (!input.skipField(tag, unknownFieldsStream))
            done = 1;
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partially parsed instance is attached to the exception so that callers can see what
      // was read.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Any other I/O failure is rewrapped as an InvalidProtocolBufferException with the same
      // message text.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      try
      {
        // Flushing pushes the buffered unknown bytes into the output. A flush failure is ignored,
        // and the inner finally still assigns unknownFields, so it is set on every exit path,
        // including a failed parse.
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

  NestedMessage(GeneratedMessageBaseBuilder builder)
  {
    super((byte)0);
    // Only the unknown bytes come from the builder here; buildPartial assigns the parts and the
    // mask after this returns.
    this.unknownFields = builder.getUnknownFields();
  }

  private NestedMessage()
  {
    // Used only for DEFAULT_INSTANCE; its parts are set by the static block.
    this.unknownFields = ByteString.EMPTY;
  }

  private void initFields()
  {
    this.firstPart = ProtoMessage.getDefaultInstance();
    this.secondPart = AppInfoAccount.getDefaultInstance();
    this.thirdPart = AppInfoDevice.getDefaultInstance();
  }

  static
  {
    DEFAULT_INSTANCE.initFields();
  }
}
