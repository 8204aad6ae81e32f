package com.synozo.nakama.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Object ID to remove.
 */
public final class DeleteStorageObjectId extends
    GeneratedMessageLite<
        DeleteStorageObjectId, DeleteStorageObjectId.Builder> implements
    DeleteStorageObjectIdOrBuilder {
  /**
   * All three fields start as "", so getters never return null and the isEmpty checks are always
   * safe.
   */
  private DeleteStorageObjectId() {
    collection_ = "";
    key_ = "";
    version_ = "";
  }
  public static final int COLLECTION_FIELD_NUMBER = 1;
  private String collection_;
  /**
   * <pre>
   * Collection name.
   * </pre>
   *
   * <code>string collection = 1;</code>
   * @return The collection.
   */
  @java.lang.Override
  public String getCollection() {
    return collection_;
  }
  /**
   * <pre>
   * Collection name.
   * </pre>
   *
   * <code>string collection = 1;</code>
   * @return The bytes for collection.
   */
  @java.lang.Override
  public ByteString
      getCollectionBytes() {
    // A new ByteString is encoded on every call. Callers that need the bytes more than once should
    // keep the result.
    return ByteString.copyFromUtf8(collection_);
  }
  /**
   * <pre>
   * Collection name.
   * </pre>
   *
   * <code>string collection = 1;</code>
   * @param value The collection to set.
   */
  private void setCollection(
      String value) {
    // Null is rejected, which keeps the non-null rule that writeTo and getSerializedSize depend
    // on.
    if (value == null) { throw new NullPointerException(); }

    collection_ = value;
  }
  /**
   * <pre>
   * Collection name.
   * </pre>
   *
   * <code>string collection = 1;</code>
   */
  private void clearCollection() {

    // Clearing restores the default, "", which drops the field from the serialized output.
    collection_ = getDefaultInstance().getCollection();
  }
  /**
   * <pre>
   * Collection name.
   * </pre>
   *
   * <code>string collection = 1;</code>
   * @param value The bytes for collection to set.
   */
  private void setCollectionBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Invalid UTF-8 is rejected here, so only bytes that survive the round trip are stored.
    checkByteStringIsUtf8(value);
    collection_ = value.toStringUtf8();

  }

  public static final int KEY_FIELD_NUMBER = 2;
  private String key_;
  /**
   * <pre>
   * Record key.
   * </pre>
   *
   * <code>string key = 2;</code>
   * @return The key.
   */
  @java.lang.Override
  public String getKey() {
    return key_;
  }
  /**
   * <pre>
   * Record key.
   * </pre>
   *
   * <code>string key = 2;</code>
   * @return The bytes for key.
   */
  @java.lang.Override
  public ByteString
      getKeyBytes() {
    return ByteString.copyFromUtf8(key_);
  }
  /**
   * <pre>
   * Record key.
   * </pre>
   *
   * <code>string key = 2;</code>
   * @param value The key to set.
   */
  private void setKey(
      String value) {
    // Null is rejected, in the same way as for collection.
    if (value == null) { throw new NullPointerException(); }

    key_ = value;
  }
  /**
   * <pre>
   * Record key.
   * </pre>
   *
   * <code>string key = 2;</code>
   */
  private void clearKey() {

    key_ = getDefaultInstance().getKey();
  }
  /**
   * <pre>
   * Record key.
   * </pre>
   *
   * <code>string key = 2;</code>
   * @param value The bytes for key to set.
   */
  private void setKeyBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Invalid UTF-8 is rejected, in the same way as for collection.
    checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();

  }

  public static final int VERSION_FIELD_NUMBER = 3;
  private String version_;
  /**
   * <pre>
   * Optional version to pair with record delete operation.
   * </pre>
   *
   * <code>string version = 3;</code>
   * @return The version.
   */
  @java.lang.Override
  public String getVersion() {
    return version_;
  }
  /**
   * <pre>
   * Optional version to pair with record delete operation.
   * </pre>
   *
   * <code>string version = 3;</code>
   * @return The bytes for version.
   */
  @java.lang.Override
  public ByteString
      getVersionBytes() {
    return ByteString.copyFromUtf8(version_);
  }
  /**
   * <pre>
   * Optional version to pair with record delete operation.
   * </pre>
   *
   * <code>string version = 3;</code>
   * @param value The version to set.
   */
  private void setVersion(
      String value) {
    // Null is rejected. An empty version is sent as an absent field.
    if (value == null) { throw new NullPointerException(); }

    version_ = value;
  }
  /**
   * <pre>
   * Optional version to pair with record delete operation.
   * </pre>
   *
   * <code>string version = 3;</code>
   */
  private void clearVersion() {

    version_ = getDefaultInstance().getVersion();
  }
  /**
   * <pre>
   * Optional version to pair with record delete operation.
   * </pre>
   *
   * <code>string version = 3;</code>
   * @param value The bytes for version to set.
   */
  private void setVersionBytes(
      ByteString value) {
    if (value == null) { throw new NullPointerException(); }
    // Invalid UTF-8 is rejected, in the same way as for collection.
    checkByteStringIsUtf8(value);
    version_ = value.toStringUtf8();

  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Empty strings are the field defaults and are left off the wire. A parsed message with a
    // missing field therefore reads back as "", never null.
    if (!collection_.isEmpty()) {
      output.writeString(1, getCollection());
    }
    if (!key_.isEmpty()) {
      output.writeString(2, getKey());
    }
    if (!version_.isEmpty()) {
      output.writeString(3, getVersion());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means the size has not been computed yet. The cached value is trusted afterwards, so the
    // fields must not change once the size has been read.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // The rules here must match writeTo, or the length written ahead of a delimited message will
    // be wrong.
    if (!collection_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getCollection());
    }
    if (!key_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getKey());
    }
    if (!version_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getVersion());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static DeleteStorageObjectId parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteStorageObjectId parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteStorageObjectId parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DeleteStorageObjectId parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteStorageObjectId parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteStorageObjectId parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteStorageObjectId parseDelimitedFrom(InputStream input)
      throws IOException {
    // The input starts with a varint length, followed by that many message bytes.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteStorageObjectId parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DeleteStorageObjectId parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DeleteStorageObjectId parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each call starts from a fresh copy of the empty default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DeleteStorageObjectId prototype) {
    // Only the non-empty fields of the prototype are carried over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Object ID to remove.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DeleteStorageObjectId, Builder> implements
      DeleteStorageObjectIdOrBuilder {
    // Construct using com.synozo.nakama.api.DeleteStorageObjectId.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Collection name.
     * </pre>
     *
     * <code>string collection = 1;</code>
     * @return The collection.
     */
    @java.lang.Override
    public String getCollection() {
      return instance.getCollection();
    }
    /**
     * <pre>
     * Collection name.
     * </pre>
     *
     * <code>string collection = 1;</code>
     * @return The bytes for collection.
     */
    @java.lang.Override
    public ByteString
        getCollectionBytes() {
      return instance.getCollectionBytes();
    }
    /**
     * <pre>
     * Collection name.
     * </pre>
     *
     * <code>string collection = 1;</code>
     * @param value The collection to set.
     * @return This builder for chaining.
     */
    public Builder setCollection(
        String value) {
      // copyOnWrite gives the builder its own instance before the first change, so messages
      // already built from it are not altered.
      copyOnWrite();
      instance.setCollection(value);
      return this;
    }
    /**
     * <pre>
     * Collection name.
     * </pre>
     *
     * <code>string collection = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCollection() {
      copyOnWrite();
      instance.clearCollection();
      return this;
    }
    /**
     * <pre>
     * Collection name.
     * </pre>
     *
     * <code>string collection = 1;</code>
     * @param value The bytes for collection to set.
     * @return This builder for chaining.
     */
    public Builder setCollectionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCollectionBytes(value);
      return this;
    }

    /**
     * <pre>
     * Record key.
     * </pre>
     *
     * <code>string key = 2;</code>
     * @return The key.
     */
    @java.lang.Override
    public String getKey() {
      return instance.getKey();
    }
    /**
     * <pre>
     * Record key.
     * </pre>
     *
     * <code>string key = 2;</code>
     * @return The bytes for key.
     */
    @java.lang.Override
    public ByteString
        getKeyBytes() {
      return instance.getKeyBytes();
    }
    /**
     * <pre>
     * Record key.
     * </pre>
     *
     * <code>string key = 2;</code>
     * @param value The key to set.
     * @return This builder for chaining.
     */
    public Builder setKey(
        String value) {
      copyOnWrite();
      instance.setKey(value);
      return this;
    }
    /**
     * <pre>
     * Record key.
     * </pre>
     *
     * <code>string key = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearKey() {
      copyOnWrite();
      instance.clearKey();
      return this;
    }
    /**
     * <pre>
     * Record key.
     * </pre>
     *
     * <code>string key = 2;</code>
     * @param value The bytes for key to set.
     * @return This builder for chaining.
     */
    public Builder setKeyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setKeyBytes(value);
      return this;
    }

    /**
     * <pre>
     * Optional version to pair with record delete operation.
     * </pre>
     *
     * <code>string version = 3;</code>
     * @return The version.
     */
    @java.lang.Override
    public String getVersion() {
      return instance.getVersion();
    }
    /**
     * <pre>
     * Optional version to pair with record delete operation.
     * </pre>
     *
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    @java.lang.Override
    public ByteString
        getVersionBytes() {
      return instance.getVersionBytes();
    }
    /**
     * <pre>
     * Optional version to pair with record delete operation.
     * </pre>
     *
     * <code>string version = 3;</code>
     * @param value The version to set.
     * @return This builder for chaining.
     */
    public Builder setVersion(
        String value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <pre>
     * Optional version to pair with record delete operation.
     * </pre>
     *
     * <code>string version = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }
    /**
     * <pre>
     * Optional version to pair with record delete operation.
     * </pre>
     *
     * <code>string version = 3;</code>
     * @param value The bytes for version to set.
     * @return This builder for chaining.
     */
    public Builder setVersionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVersionBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DeleteStorageObjectId();
      }
      case IS_INITIALIZED: {
        // Every field is a plain string and none is required, so every instance counts as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The fields hold immutable strings, so there is nothing extra to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        DeleteStorageObjectId other = (DeleteStorageObjectId) arg1;
        // A field counts as set only when it is non-empty. With the merge visitor, an empty value
        // in other leaves the current value unchanged, so merging cannot clear a field.
        collection_ = visitor.visitString(
            !collection_.isEmpty(), collection_,
            !other.collection_.isEmpty(), other.collection_);
        key_ = visitor.visitString(
            !key_.isEmpty(), key_,
            !other.key_.isEmpty(), other.key_);
        version_ = visitor.visitString(
            !version_.isEmpty(), version_,
            !other.version_.isEmpty(), other.version_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // Each tag packs the field number and wire type as (field << 3) | type, with type 2
            // for length-delimited strings, so field 1 reads as 10, field 2 as 18 and field 3 as
            // 26. A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Bytes that are not valid UTF-8 make the parse fail rather than produce a damaged
                // string.
                String s = input.readStringRequireUtf8();

                collection_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                key_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                version_ = s;
                break;
              }
              default: {
                // Unknown fields are skipped, not kept. skipField returns false on an end-group
                // tag, which also ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave this method as unchecked exceptions. The partly filled message is
          // attached so the caller can see what was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // After a stream merge there is no break, so control falls through to here and returns the
      // default instance. The parsed values live in this object, not in the return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates the parser at most once. PARSER is volatile so other
        // threads see the finished object.
        if (PARSER == null) {       synchronized (DeleteStorageObjectId.class) {
            if (PARSER == null) {
              // The parser builds new messages from the default instance.
              PARSER = new DefaultInstanceBasedParser<DeleteStorageObjectId>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final DeleteStorageObjectId DEFAULT_INSTANCE;
  static {
    DeleteStorageObjectId defaultInstance = new DeleteStorageObjectId();
    DEFAULT_INSTANCE = defaultInstance;
    // The shared default is frozen here. Builders copy it before any change and never modify it in
    // place.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static DeleteStorageObjectId getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DeleteStorageObjectId> PARSER;

  public static Parser<DeleteStorageObjectId> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
