/*
 * Holds one page of leaderboard records as an immutable message: two repeated record lists,
 * `records` and `owner_records`, plus the `next_cursor` and `prev_cursor` strings. Callers change
 * it only through the nested Builder. Each Builder setter calls copyOnWrite and then a private
 * setter on its working instance, so messages already handed out stay unchanged. The fields leave
 * through writeTo and getSerializedSize, which must agree byte for byte. They come back in through
 * the parseFrom overloads, which reach the MERGE_FROM_STREAM branch of dynamicMethod. That method
 * is the single switch through which the base class asks for new instances, merging, freezing and
 * the parser.
 */
package com.synozo.nakama.api;

public final class TournamentRecordList extends
    com.google.protobuf.GeneratedMessageLite<
        TournamentRecordList, TournamentRecordList.Builder> implements
    // @@protoc_insertion_point(message_implements:nakama.api.TournamentRecordList)
    TournamentRecordListOrBuilder {
  /**
   * Starts every field at its default: both lists share the library's empty, unmodifiable list,
   * and both cursors are "". Because of this, the first write to a list has to copy it, and a
   * fresh message serializes to zero bytes.
   */
  private TournamentRecordList() {
    records_ = emptyProtobufList();
    ownerRecords_ = emptyProtobufList();
    nextCursor_ = "";
    prevCursor_ = "";
  }
  /**
   * Nothing in this class sets this field; its only use is the OR with the other message's bits
   * while merging in the VISIT branch.
   */
  private int bitField0_;
  public static final int RECORDS_FIELD_NUMBER = 1;
  /**
   * May be an unmodifiable shared list, such as the empty default or a list frozen by
   * MAKE_IMMUTABLE, so every writer goes through ensureRecordsIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> records_;
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public java.util.List<LeaderboardRecord> getRecordsList() {
    // Returns the live backing list, not a copy. Once the message is frozen, that list rejects
    // changes.
    return records_;
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public java.util.List<? extends LeaderboardRecordOrBuilder> 
      getRecordsOrBuilderList() {
    return records_;
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public int getRecordsCount() {
    return records_.size();
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public LeaderboardRecord getRecords(int index) {
    // Throws IndexOutOfBoundsException when index is outside 0 to getRecordsCount() - 1.
    return records_.get(index);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  public LeaderboardRecordOrBuilder getRecordsOrBuilder(
      int index) {
    return records_.get(index);
  }
  private void ensureRecordsIsMutable() {
    // Copies the list only when it cannot be modified, so a run of adds pays for one copy and
    // later adds write in place. Skipping this step would make set, add or remove throw on the
    // shared empty list or on a frozen list.
    if (!records_.isModifiable()) {
      records_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(records_);
     }
  }

  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void setRecords(
      int index, LeaderboardRecord value) {
    // Rejects null before the copy, so a failed call leaves records_ untouched. The builder
    // overloads below rely on build() instead, and a null builder fails there.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRecordsIsMutable();
    records_.set(index, value);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void setRecords(
      int index, LeaderboardRecord.Builder builderForValue) {
    ensureRecordsIsMutable();
    records_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addRecords(LeaderboardRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRecordsIsMutable();
    records_.add(value);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addRecords(
      int index, LeaderboardRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRecordsIsMutable();
    // The index may run from 0 to the current size inclusive. With two records, index 2 appends
    // and index 0 puts the new record first.
    records_.add(index, value);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addRecords(
      LeaderboardRecord.Builder builderForValue) {
    ensureRecordsIsMutable();
    records_.add(builderForValue.build());
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addRecords(
      int index, LeaderboardRecord.Builder builderForValue) {
    ensureRecordsIsMutable();
    records_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void addAllRecords(
      Iterable<? extends LeaderboardRecord> values) {
    ensureRecordsIsMutable();
    // The library helper adds each element in order. If an element is null, the call fails and
    // records_ is left with the copy made above.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, records_);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void clearRecords() {
    // Points the field back at the shared empty list instead of emptying it in place, so a list
    // still shared with another message is never changed. The next add copies again.
    records_ = emptyProtobufList();
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
   */
  private void removeRecords(int index) {
    ensureRecordsIsMutable();
    // Removing shifts later records down by one. For example, removing index 0 from three records
    // leaves the old second record at index 0.
    records_.remove(index);
  }

  public static final int OWNER_RECORDS_FIELD_NUMBER = 2;
  /**
   * Follows the same copy-before-write rule as records_. It is a separate list and is encoded
   * under field number 2.
   */
  private com.google.protobuf.Internal.ProtobufList<LeaderboardRecord> ownerRecords_;
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public java.util.List<LeaderboardRecord> getOwnerRecordsList() {
    // Returns the live backing list; see getRecordsList for what happens once the message is
    // frozen.
    return ownerRecords_;
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public java.util.List<? extends LeaderboardRecordOrBuilder> 
      getOwnerRecordsOrBuilderList() {
    return ownerRecords_;
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public int getOwnerRecordsCount() {
    return ownerRecords_.size();
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public LeaderboardRecord getOwnerRecords(int index) {
    return ownerRecords_.get(index);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  public LeaderboardRecordOrBuilder getOwnerRecordsOrBuilder(
      int index) {
    return ownerRecords_.get(index);
  }
  /**
   * Same copy-on-first-write step as ensureRecordsIsMutable, but for the owner list.
   */
  private void ensureOwnerRecordsIsMutable() {
    if (!ownerRecords_.isModifiable()) {
      ownerRecords_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(ownerRecords_);
     }
  }

  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void setOwnerRecords(
      int index, LeaderboardRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOwnerRecordsIsMutable();
    ownerRecords_.set(index, value);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void setOwnerRecords(
      int index, LeaderboardRecord.Builder builderForValue) {
    ensureOwnerRecordsIsMutable();
    ownerRecords_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addOwnerRecords(LeaderboardRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOwnerRecordsIsMutable();
    ownerRecords_.add(value);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addOwnerRecords(
      int index, LeaderboardRecord value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureOwnerRecordsIsMutable();
    ownerRecords_.add(index, value);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addOwnerRecords(
      LeaderboardRecord.Builder builderForValue) {
    ensureOwnerRecordsIsMutable();
    ownerRecords_.add(builderForValue.build());
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addOwnerRecords(
      int index, LeaderboardRecord.Builder builderForValue) {
    ensureOwnerRecordsIsMutable();
    ownerRecords_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void addAllOwnerRecords(
      Iterable<? extends LeaderboardRecord> values) {
    ensureOwnerRecordsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, ownerRecords_);
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void clearOwnerRecords() {
    // Resets to the shared empty list, as clearRecords does for the other list.
    ownerRecords_ = emptyProtobufList();
  }
  /**
   * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
   */
  private void removeOwnerRecords(int index) {
    ensureOwnerRecordsIsMutable();
    ownerRecords_.remove(index);
  }

  public static final int NEXT_CURSOR_FIELD_NUMBER = 3;
  /**
   * Never null: it starts as "" and both setters reject null. An empty value means the field is
   * absent on the wire.
   */
  private String nextCursor_;
  /**
   * <code>string next_cursor = 3;</code>
   */
  public String getNextCursor() {
    return nextCursor_;
  }
  /**
   * <code>string next_cursor = 3;</code>
   */
  public com.google.protobuf.ByteString
      getNextCursorBytes() {
    // Encodes to UTF-8 again on every call; no cached ByteString is kept.
    return com.google.protobuf.ByteString.copyFromUtf8(nextCursor_);
  }
  /**
   * <code>string next_cursor = 3;</code>
   */
  private void setNextCursor(
      String value) {
    // The null check runs before the assignment, so a rejected call keeps the old cursor.
    if (value == null) {
    throw new NullPointerException();
  }
  
    nextCursor_ = value;
  }
  /**
   * <code>string next_cursor = 3;</code>
   */
  private void clearNextCursor() {
    
    // Reads the default from the frozen default instance, which holds "", so a cleared cursor is
    // skipped by writeTo.
    nextCursor_ = getDefaultInstance().getNextCursor();
  }
  /**
   * <code>string next_cursor = 3;</code>
   */
  private void setNextCursorBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects byte strings that are not valid UTF-8 before anything is stored, so the field only
    // ever holds text that decodes cleanly.
    checkByteStringIsUtf8(value); 

    nextCursor_ = value.toStringUtf8();
    
  }

  public static final int PREV_CURSOR_FIELD_NUMBER = 4;
  /**
   * Same rules as nextCursor_: never null, and an empty value is not written.
   */
  private String prevCursor_;
  /**
   * <code>string prev_cursor = 4;</code>
   */
  public String getPrevCursor() {
    return prevCursor_;
  }
  /**
   * <code>string prev_cursor = 4;</code>
   */
  public com.google.protobuf.ByteString
      getPrevCursorBytes() {
    // Encodes fresh on each call, like getNextCursorBytes.
    return com.google.protobuf.ByteString.copyFromUtf8(prevCursor_);
  }
  /**
   * <code>string prev_cursor = 4;</code>
   */
  private void setPrevCursor(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    prevCursor_ = value;
  }
  /**
   * <code>string prev_cursor = 4;</code>
   */
  private void clearPrevCursor() {
    
    // Restores "", the value held by the frozen default instance.
    prevCursor_ = getDefaultInstance().getPrevCursor();
  }
  /**
   * <code>string prev_cursor = 4;</code>
   */
  private void setPrevCursorBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validates UTF-8 first, so invalid bytes leave prevCursor_ unchanged.
    checkByteStringIsUtf8(value); 

    prevCursor_ = value.toStringUtf8();
    
  }

  /**
   * Writes the fields in field-number order and every list element in list order, so decoding
   * rebuilds both lists with the same order.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    for (int i = 0; i < records_.size(); i++) {
      output.writeMessage(1, records_.get(i));
    }
    for (int i = 0; i < ownerRecords_.size(); i++) {
      output.writeMessage(2, ownerRecords_.get(i));
    }
    // Empty cursors are left out entirely, and a parsed message then gets "" back from the
    // constructor. Because of this, "" and an absent cursor cannot be told apart.
    if (!nextCursor_.isEmpty()) {
      output.writeString(3, getNextCursor());
    }
    if (!prevCursor_.isEmpty()) {
      output.writeString(4, getPrevCursor());
    }
  }

  @Override
  public int getSerializedSize() {
    // The cached size starts at -1 and is filled on the first call. The cache is only valid
    // because the fields can no longer change once the message is published.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < records_.size(); i++) {
      // Each element costs its tag, its length prefix and its body. For example, an empty record
      // costs 2 bytes: a 1-byte tag of 10 and a 1-byte length of 0.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, records_.get(i));
    }
    for (int i = 0; i < ownerRecords_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, ownerRecords_.get(i));
    }
    // Must skip the same empty strings that writeTo skips, otherwise the size would not match the
    // bytes written. For example, a next_cursor of "abc" adds 1 tag byte, 1 length byte and 3 data
    // bytes, 5 in total.
    if (!nextCursor_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getNextCursor());
    }
    if (!prevCursor_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getPrevCursor());
    }
    // Caches the total, so later calls return at once through the -1 check above.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype and gets back a new message.
   * Malformed input raises InvalidProtocolBufferException instead of returning a partial result.
   */
  public static TournamentRecordList parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TournamentRecordList parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TournamentRecordList parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TournamentRecordList parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TournamentRecordList parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TournamentRecordList parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes. This lets several
   * messages be read one after another from the same stream.
   */
  public static TournamentRecordList parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TournamentRecordList parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TournamentRecordList parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TournamentRecordList parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builds from the frozen default, so a new builder starts with empty lists and "" cursors.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype in, so its records are appended and its non-empty cursors are copied.
   */
  public static Builder newBuilder(TournamentRecordList prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code nakama.api.TournamentRecordList}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        TournamentRecordList, Builder> implements
      // @@protoc_insertion_point(builder_implements:nakama.api.TournamentRecordList)
      TournamentRecordListOrBuilder {
    // Construct using com.synozo.nakama.api.TournamentRecordList.newBuilder()
    private Builder() {
      // Hands DEFAULT_INSTANCE to the base class, which makes the working instance from it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public java.util.List<LeaderboardRecord> getRecordsList() {
      // Wrapped as read-only so callers cannot change the working instance without going through
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getRecordsList());
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public int getRecordsCount() {
      return instance.getRecordsCount();
    }/**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public LeaderboardRecord getRecords(int index) {
      return instance.getRecords(index);
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder setRecords(
        int index, LeaderboardRecord value) {
      // copyOnWrite runs before every change so the working instance is the builder's own. The
      // same instance's private setter then does the null check and any list copy.
      copyOnWrite();
      instance.setRecords(index, value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder setRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      // Calls build() on the given builder right away, so later changes to that builder do not
      // reach this message.
      copyOnWrite();
      instance.setRecords(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(LeaderboardRecord value) {
      copyOnWrite();
      instance.addRecords(value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.addRecords(index, value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(
        LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addRecords(builderForValue);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addRecords(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder addAllRecords(
        Iterable<? extends LeaderboardRecord> values) {
      copyOnWrite();
      // If an element is null, the exception comes after copyOnWrite, and the elements added
      // before it stay in the working instance.
      instance.addAllRecords(values);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder clearRecords() {
      copyOnWrite();
      // Swaps in the shared empty list rather than clearing a list that another message may still
      // hold.
      instance.clearRecords();
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord records = 1;</code>
     */
    public Builder removeRecords(int index) {
      copyOnWrite();
      instance.removeRecords(index);
      return this;
    }

    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public java.util.List<LeaderboardRecord> getOwnerRecordsList() {
      // Read-only view for the same reason as getRecordsList.
      return java.util.Collections.unmodifiableList(
          instance.getOwnerRecordsList());
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public int getOwnerRecordsCount() {
      return instance.getOwnerRecordsCount();
    }/**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public LeaderboardRecord getOwnerRecords(int index) {
      return instance.getOwnerRecords(index);
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder setOwnerRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      // Same pattern as the records setters: copy the instance, then delegate.
      instance.setOwnerRecords(index, value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder setOwnerRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setOwnerRecords(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(LeaderboardRecord value) {
      copyOnWrite();
      instance.addOwnerRecords(value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(
        int index, LeaderboardRecord value) {
      copyOnWrite();
      instance.addOwnerRecords(index, value);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(
        LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addOwnerRecords(builderForValue);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addOwnerRecords(
        int index, LeaderboardRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addOwnerRecords(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder addAllOwnerRecords(
        Iterable<? extends LeaderboardRecord> values) {
      copyOnWrite();
      instance.addAllOwnerRecords(values);
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder clearOwnerRecords() {
      copyOnWrite();
      // Resets only owner_records; records and both cursors keep their values.
      instance.clearOwnerRecords();
      return this;
    }
    /**
     * <code>repeated .nakama.api.LeaderboardRecord owner_records = 2;</code>
     */
    public Builder removeOwnerRecords(int index) {
      copyOnWrite();
      instance.removeOwnerRecords(index);
      return this;
    }

    /**
     * <code>string next_cursor = 3;</code>
     */
    public String getNextCursor() {
      // Reads go straight to the working instance and need no copy.
      return instance.getNextCursor();
    }
    /**
     * <code>string next_cursor = 3;</code>
     */
    public com.google.protobuf.ByteString
        getNextCursorBytes() {
      // Returns a freshly encoded ByteString on each call.
      return instance.getNextCursorBytes();
    }
    /**
     * <code>string next_cursor = 3;</code>
     */
    public Builder setNextCursor(
        String value) {
      // A null value throws only after copyOnWrite, so the builder may already hold its own copy,
      // but the cursor is unchanged.
      copyOnWrite();
      instance.setNextCursor(value);
      return this;
    }
    /**
     * <code>string next_cursor = 3;</code>
     */
    public Builder clearNextCursor() {
      // Leaves the cursor at "", so it is not written at all.
      copyOnWrite();
      instance.clearNextCursor();
      return this;
    }
    /**
     * <code>string next_cursor = 3;</code>
     */
    public Builder setNextCursorBytes(
        com.google.protobuf.ByteString value) {
      // Invalid UTF-8 is rejected by the instance setter before anything is stored.
      copyOnWrite();
      instance.setNextCursorBytes(value);
      return this;
    }

    /**
     * <code>string prev_cursor = 4;</code>
     */
    public String getPrevCursor() {
      return instance.getPrevCursor();
    }
    /**
     * <code>string prev_cursor = 4;</code>
     */
    public com.google.protobuf.ByteString
        getPrevCursorBytes() {
      return instance.getPrevCursorBytes();
    }
    /**
     * <code>string prev_cursor = 4;</code>
     */
    public Builder setPrevCursor(
        String value) {
      copyOnWrite();
      // Same rules as setNextCursor, applied to prev_cursor.
      instance.setPrevCursor(value);
      return this;
    }
    /**
     * <code>string prev_cursor = 4;</code>
     */
    public Builder clearPrevCursor() {
      copyOnWrite();
      instance.clearPrevCursor();
      return this;
    }
    /**
     * <code>string prev_cursor = 4;</code>
     */
    public Builder setPrevCursorBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Validates UTF-8 before storing, as setNextCursorBytes does.
      instance.setPrevCursorBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:nakama.api.TournamentRecordList)
  }
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Each case answers one request from the base class. Any value not listed falls to the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives the base class a blank, modifiable-by-copy instance, used for example by a
        // builder's working copy.
        return new TournamentRecordList();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without checking any field, so every instance answers the same
        // way.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes only the two lists. The cursors need no step, because Java strings are already
        // immutable.
        records_.makeImmutable();
        ownerRecords_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 is the other message. Each field is combined by the
        // visitor, and the result is stored back into this instance.
        Visitor visitor = (Visitor) arg0;
        TournamentRecordList other = (TournamentRecordList) arg1;
        // When merging, the other message's elements are added after this message's own.
        records_= visitor.visitList(records_, other.records_);
        ownerRecords_= visitor.visitList(ownerRecords_, other.ownerRecords_);
        // The boolean before each value says whether that side has the field, and it means
        // non-empty. For example, merging "b" into "a" gives "b", while merging "" into "a" keeps
        // "a".
        nextCursor_ = visitor.visitString(
            !nextCursor_.isEmpty(), nextCursor_,
            !other.nextCursor_.isEmpty(), other.nextCursor_);
        prevCursor_ = visitor.visitString(
            !prevCursor_.isEmpty(), prevCursor_,
            !other.prevCursor_.isEmpty(), other.prevCursor_);
        // The presence bits are combined only for the merge visitor; other visitors leave
        // bitField0_ as it is.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          // Reads tags until the end of input. Fields may arrive in any order and repeat.
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // A tag of 0 means the input has ended.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped so that newer data can still be read. A skipField
                // result of false ends the loop.
                if (!input.skipField(tag)) done = true;
                break;
              }
              // 10 is field 1 shifted left by three bits, plus wire type 2 (length-delimited). The
              // list is copied before the first add, and each record is appended in the order
              // read.
              case 10: {
                if (!records_.isModifiable()) {
                  records_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(records_);
                 }
                records_.add(
                    input.readMessage(LeaderboardRecord.parser(), extensionRegistry));
                break;
              }
              // 18 is field 2 with wire type 2. Owner records use the same copy-then-append steps.
              case 18: {
                if (!ownerRecords_.isModifiable()) {
                  ownerRecords_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(ownerRecords_);
                 }
                ownerRecords_.add(
                    input.readMessage(LeaderboardRecord.parser(), extensionRegistry));
                 break;
              }
              // 26 is field 3 with wire type 2. Invalid UTF-8 fails the parse, and a repeated
              // field keeps the last value read.
              case 26: {
                String s = input.readStringRequireUtf8();

                nextCursor_ = s;
                 break;
              }
              // 34 is field 4 with wire type 2, handled the same way as next_cursor.
              case 34: {
                String s = input.readStringRequireUtf8();

                prevCursor_ = s;
                 break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches this partly filled message to the error, then wraps it in an unchecked
          // exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Plain I/O errors are first turned into InvalidProtocolBufferException, so callers see
          // a single error type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (TournamentRecordList.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for a MethodToInvoke value not handled above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:nakama.api.TournamentRecordList)
  private static final TournamentRecordList DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, and shared by every builder, parser and clear call.
    DEFAULT_INSTANCE = new TournamentRecordList();
    // Freezing it means its empty lists cannot be changed, so every writer has to copy them first.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the same frozen instance on every call, with empty lists and "" cursors.
   */
  public static TournamentRecordList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Starts null and is set the first time GET_PARSER is handled.
   */
  private static volatile com.google.protobuf.Parser<TournamentRecordList> PARSER;

  public static com.google.protobuf.Parser<TournamentRecordList> parser() {
    // Goes through the default instance, which reaches the GET_PARSER branch and creates the
    // parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
