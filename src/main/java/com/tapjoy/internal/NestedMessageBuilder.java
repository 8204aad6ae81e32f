/*
 * Assembles a NestedMessage from three sub-messages (a ProtoMessage, an AppInfoAccount and an
 * AppInfoDevice), each set from its own builder and flagged in a presence bitmask. Each setter
 * builds and checks its sub-message before storing it. buildPartial copies all three references
 * and the mask into a new NestedMessage, and build also rejects a result whose present third part
 * is not initialized. All clone methods go through cloneFromBuilt, which takes a buildPartial
 * snapshot, so cloning works even in states where build would throw.
 */
package com.tapjoy.internal;

public final class NestedMessageBuilder extends GeneratedMessageBaseBuilder
  implements NestedMessageOrBuilder
{
  /**
   * Bit 1 marks firstPart as set, bit 2 secondPart and bit 4 thirdPart; the parts start as their
   * types' default instances, so an unset part is never null.
   */
  private int presenceBits;
  private ProtoMessage firstPart = ProtoMessage.getDefaultInstance();
  private AppInfoAccount secondPart = AppInfoAccount.getDefaultInstance();
  private AppInfoDevice thirdPart = AppInfoDevice.getDefaultInstance();

  // Copies the current state into a fresh builder; sub-messages already present there are merged.
  private NestedMessageBuilder cloneFromBuilt()
  {
    NestedMessageBuilder builder = new NestedMessageBuilder();
    NestedMessage snapshot = buildPartial();
    // The default singleton has no set parts, so it is skipped by an identity check.
    if (snapshot != NestedMessage.getDefaultInstance())
    {
      if (snapshot.hasFirstPart())
      {
        ProtoMessage protoMessage = snapshot.getFirstPart();
        // The target builder was just constructed with presenceBits 0, so within this method the
        // test is always false and each present part takes the else branch, being assigned as is.
        if (((0x1 & builder.presenceBits) == 1) && (builder.firstPart != ProtoMessage.getDefaultInstance()))
          builder.firstPart = ProtoMessage.newBuilder(builder.firstPart).mergeFrom(protoMessage).build();
        else
          builder.firstPart = protoMessage;
        builder.presenceBits |= 1;
      }
      if (snapshot.hasSecondPart())
      {
        AppInfoAccount account = snapshot.getSecondPart();
        if (((0x2 & builder.presenceBits) == 2) && (builder.secondPart != AppInfoAccount.getDefaultInstance()))
          builder.secondPart = AppInfoAccount.newBuilder(builder.secondPart).mergeFrom(account).build();
        else
          builder.secondPart = account;
        builder.presenceBits |= 2;
      }
      if (snapshot.hasThirdPart())
      {
        AppInfoDevice device = snapshot.getThirdPart();
        if (((0x4 & builder.presenceBits) == 4) && (builder.thirdPart != AppInfoDevice.getDefaultInstance()))
          builder.thirdPart = AppInfoDevice.newBuilder(builder.thirdPart).mergeFrom(device).build();
        else
          builder.thirdPart = device;
        builder.presenceBits |= 4;
      }
      // Unknown bytes carried by the snapshot are appended to the new builder's own.
      builder.unknownFields = builder.unknownFields.concat(snapshot.unknownFields);
    }
    return builder;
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

  public final NestedMessage build()
  {
    NestedMessage message = buildPartial();
    // Only a present thirdPart can make this check fail; see isInitialized below.
    if (!message.isInitialized())
      throw new UninitializedMessageException();
    return message;
  }

  private NestedMessage buildPartial()
  {
    // The result mask mirrors presenceBits for bits 1, 2 and 4: resultBits starts at 1 and is cleared when
    // bit 1 is absent, then bits 2 and 4 are ORed in, so presenceBits 6 yields 6 and 5 yields 5.
    int resultBits = 1;
    NestedMessage message = new NestedMessage(this);
    int builderBits = this.presenceBits;
    if ((builderBits & 0x1) != 1)
      resultBits = 0;
    // Part values are copied whether or not they are present; the mask alone decides what the
    // message reports and serializes.
    message.firstPart = this.firstPart;
    if ((builderBits & 0x2) == 2)
      resultBits |= 2;
    message.secondPart = this.secondPart;
    if ((builderBits & 0x4) == 4)
      resultBits |= 4;
    message.thirdPart = this.thirdPart;
    message.presenceBits = resultBits;
    return message;
  }

  @Override
  public final boolean isInitialized()
  {
    // True when thirdPart is absent or is itself initialized; firstPart and secondPart are not
    // consulted here.
    return ((0x4 & this.presenceBits) != 4) || (this.thirdPart.isInitialized());
  }

  /**
   * Package-private; callers obtain instances through NestedMessage.newBuilder.
   */
  NestedMessageBuilder()
  {
  }

  /**
   * If the built part is not initialized, UninitializedMessageException is thrown before any field
   * or bit changes, so the builder stays as it was.
   */
  public final NestedMessageBuilder setFirstPart(ProtoMessageBuilder protoMessageBuilder)
  {
    ProtoMessage protoMessage = protoMessageBuilder.build();
    if (!protoMessage.isInitialized())
      throw new UninitializedMessageException();
    this.firstPart = protoMessage;
    this.presenceBits = (0x1 | this.presenceBits);
    return this;
  }

  public final NestedMessageBuilder setSecondPart(AppInfoAccountBuilder accountBuilder)
  {
    AppInfoAccount account = accountBuilder.build();
    if (!account.isInitialized())
      throw new UninitializedMessageException();
    this.secondPart = account;
    this.presenceBits = (0x2 | this.presenceBits);
    return this;
  }

  /**
   * Takes a ThirdPartMessageBuilder whose build yields the AppInfoDevice stored as thirdPart; this
   * is the one part whose initialization build rechecks.
   */
  public final NestedMessageBuilder setThirdPart(ThirdPartMessageBuilder deviceBuilder)
  {
    AppInfoDevice device = deviceBuilder.build();
    if (!device.isInitialized())
      throw new UninitializedMessageException();
    this.thirdPart = device;
    this.presenceBits = (0x4 | this.presenceBits);
    return this;
  }
}
