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
    NestedMessageBuilder localNestedMessageBuilder = new NestedMessageBuilder();
    NestedMessage localNestedMessage = buildPartial();
    // The default singleton has no set parts, so it is skipped by an identity check.
    if (localNestedMessage != NestedMessage.getDefaultInstance())
    {
      if (localNestedMessage.hasFirstPart())
      {
        ProtoMessage localProtoMessage = localNestedMessage.getFirstPart();
        // The target builder was just constructed with presenceBits 0, so within this method the
        // test is always false and each present part takes the else branch, being assigned as is.
        if (((0x1 & localNestedMessageBuilder.presenceBits) == 1) && (localNestedMessageBuilder.firstPart != ProtoMessage.getDefaultInstance()))
          localNestedMessageBuilder.firstPart = ProtoMessage.newBuilder(localNestedMessageBuilder.firstPart).mergeFrom(localProtoMessage).build();
        else
          localNestedMessageBuilder.firstPart = localProtoMessage;
        localNestedMessageBuilder.presenceBits |= 1;
      }
      if (localNestedMessage.hasSecondPart())
      {
        AppInfoAccount localAppInfoAccount = localNestedMessage.getSecondPart();
        if (((0x2 & localNestedMessageBuilder.presenceBits) == 2) && (localNestedMessageBuilder.secondPart != AppInfoAccount.getDefaultInstance()))
          localNestedMessageBuilder.secondPart = AppInfoAccount.newBuilder(localNestedMessageBuilder.secondPart).mergeFrom(localAppInfoAccount).build();
        else
          localNestedMessageBuilder.secondPart = localAppInfoAccount;
        localNestedMessageBuilder.presenceBits |= 2;
      }
      if (localNestedMessage.hasThirdPart())
      {
        AppInfoDevice localAppInfoDevice = localNestedMessage.getThirdPart();
        if (((0x4 & localNestedMessageBuilder.presenceBits) == 4) && (localNestedMessageBuilder.thirdPart != AppInfoDevice.getDefaultInstance()))
          localNestedMessageBuilder.thirdPart = AppInfoDevice.newBuilder(localNestedMessageBuilder.thirdPart).mergeFrom(localAppInfoDevice).build();
        else
          localNestedMessageBuilder.thirdPart = localAppInfoDevice;
        localNestedMessageBuilder.presenceBits |= 4;
      }
      // Unknown bytes carried by the snapshot are appended to the new builder's own.
      localNestedMessageBuilder.unknownFields = localNestedMessageBuilder.unknownFields.concat(localNestedMessage.unknownFields);
    }
    return localNestedMessageBuilder;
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
    NestedMessage localNestedMessage = buildPartial();
    // Only a present thirdPart can make this check fail; see isInitialized below.
    if (!localNestedMessage.isInitialized())
      throw new UninitializedMessageException();
    return localNestedMessage;
  }

  private NestedMessage buildPartial()
  {
    // The result mask mirrors presenceBits for bits 1, 2 and 4: i starts at 1 and is cleared when
    // bit 1 is absent, then bits 2 and 4 are ORed in, so presenceBits 6 yields 6 and 5 yields 5.
    int i = 1;
    NestedMessage localNestedMessage = new NestedMessage(this);
    int j = this.presenceBits;
    if ((j & 0x1) != 1)
      i = 0;
    // Part values are copied whether or not they are present; the mask alone decides what the
    // message reports and serializes.
    localNestedMessage.firstPart = this.firstPart;
    if ((j & 0x2) == 2)
      i |= 2;
    localNestedMessage.secondPart = this.secondPart;
    if ((j & 0x4) == 4)
      i |= 4;
    localNestedMessage.thirdPart = this.thirdPart;
    localNestedMessage.presenceBits = i;
    return localNestedMessage;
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
  public final NestedMessageBuilder setFirstPart(ProtoMessageBuilder paramProtoMessageBuilder)
  {
    ProtoMessage localProtoMessage = paramProtoMessageBuilder.build();
    if (!localProtoMessage.isInitialized())
      throw new UninitializedMessageException();
    this.firstPart = localProtoMessage;
    this.presenceBits = (0x1 | this.presenceBits);
    return this;
  }

  public final NestedMessageBuilder setSecondPart(AppInfoAccountBuilder paramAppInfoAccountBuilder)
  {
    AppInfoAccount localAppInfoAccount = paramAppInfoAccountBuilder.build();
    if (!localAppInfoAccount.isInitialized())
      throw new UninitializedMessageException();
    this.secondPart = localAppInfoAccount;
    this.presenceBits = (0x2 | this.presenceBits);
    return this;
  }

  /**
   * Takes a ThirdPartMessageBuilder whose build yields the AppInfoDevice stored as thirdPart; this
   * is the one part whose initialization build rechecks.
   */
  public final NestedMessageBuilder setThirdPart(ThirdPartMessageBuilder paramThirdPartMessageBuilder)
  {
    AppInfoDevice localAppInfoDevice = paramThirdPartMessageBuilder.build();
    if (!localAppInfoDevice.isInitialized())
      throw new UninitializedMessageException();
    this.thirdPart = localAppInfoDevice;
    this.presenceBits = (0x4 | this.presenceBits);
    return this;
  }
}
