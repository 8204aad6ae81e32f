/*
 * Defines a protocol buffer message that holds an ordered list of Friend messages and a string
 * cursor, built on the protobuf lite runtime. The message exposes only read methods. Its mutators
 * are private and are reached through the nested Builder, which calls copyOnWrite before it
 * delegates to the instance it wraps. Serialization writes each friend in list order and writes
 * the cursor only when it is non-empty. Parsing runs through the MERGE_FROM_STREAM branch of
 * dynamicMethod. One immutable default instance is the starting point for builders and parsers,
 * and it supplies the value that clearCursor restores.
 */
package com.synozo.nakama.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Implements the same read interface as its Builder, so code that only reads fields can accept
 * either one.
 */
public final class FriendList extends
        GeneratedMessageLite<FriendList, FriendList.Builder> implements
        FriendListOrBuilder {
  /**
   * The constructor is private, so instances come only from the static default instance or from
   * the NEW_MUTABLE_INSTANCE branch. Starting with an empty list and an empty string means the
   * getters return an empty list or "" for an empty message.
   */
  private FriendList() {
    // The empty list from emptyProtobufList is not modifiable, so the first write must go through
    // ensureFriendsIsMutable or the inline copy in the parser.
    friends_ = emptyProtobufList();
    cursor_ = "";
  }
  private int bitField0_;
  public static final int FRIENDS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Friend> friends_;
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  @Override
  public List<Friend> getFriendsList() {
    // Returns the backing list itself rather than a copy. Once MAKE_IMMUTABLE has run, that list
    // is frozen, so callers cannot change a built message through it.
    return friends_;
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  public List<? extends FriendOrBuilder> 
      getFriendsOrBuilderList() {
    return friends_;
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  @Override
  public int getFriendsCount() {
    return friends_.size();
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  @Override
  public Friend getFriends(int index) {
    // An index outside 0 to getFriendsCount() - 1 fails inside the list's get; there is no
    // separate check here.
    return friends_.get(index);
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  public FriendOrBuilder getFriendsOrBuilder(
      int index) {
    return friends_.get(index);
  }
  /**
   * Swaps a non-modifiable list for a mutable copy at most once. Later calls find isModifiable
   * true and do nothing, so batches of edits copy the list only the first time.
   */
  private void ensureFriendsIsMutable() {
    if (!friends_.isModifiable()) {
      friends_ =
          GeneratedMessageLite.mutableCopy(friends_);
     }
  }

  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  private void setFriends(
      int index, Friend value) {
    // Rejecting null before any change means a failed call leaves the list untouched and no null
    // element ever enters friends_.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFriendsIsMutable();
    friends_.set(index, value);
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  private void setFriends(
      int index, Friend.Builder builderForValue) {
    // There is no null check here; the element comes from builderForValue.build(), and a null
    // builder fails on that call.
    ensureFriendsIsMutable();
    friends_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  private void addFriends(Friend value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFriendsIsMutable();
    friends_.add(value);
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  private void addFriends(
      int index, Friend value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFriendsIsMutable();
    friends_.add(index, value);
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  private void addFriends(
      Friend.Builder builderForValue) {
    ensureFriendsIsMutable();
    friends_.add(builderForValue.build());
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  private void addFriends(
      int index, Friend.Builder builderForValue) {
    ensureFriendsIsMutable();
    friends_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  private void addAllFriends(
      Iterable<? extends Friend> values) {
    ensureFriendsIsMutable();
    // The list is made mutable first because addAll writes straight into friends_, and an empty
    // message starts with a non-modifiable list.
    AbstractMessageLite.addAll(
        values, friends_);
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  private void clearFriends() {
    // Assigns a fresh empty list instead of clearing the current one, so no mutable copy is needed
    // and a list shared with an earlier message is left alone.
    friends_ = emptyProtobufList();
  }
  /**
   * <pre>
   * The Friend objects.
   * </pre>
   *
   * <code>repeated .nakama.api.Friend friends = 1;</code>
   */
  private void removeFriends(int index) {
    ensureFriendsIsMutable();
    friends_.remove(index);
  }

  public static final int CURSOR_FIELD_NUMBER = 2;
  private String cursor_;
  /**
   * <code>string cursor = 2;</code>
   */
  @Override
  public String getCursor() {
    return cursor_;
  }
  /**
   * <code>string cursor = 2;</code>
   */
  @Override
  public ByteString
      getCursorBytes() {
    // Encodes the stored String to UTF-8 again on each call, since only the String form is kept.
    return ByteString.copyFromUtf8(cursor_);
  }
  /**
   * <code>string cursor = 2;</code>
   */
  private void setCursor(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    cursor_ = value;
  }
  /**
   * <code>string cursor = 2;</code>
   */
  private void clearCursor() {
    
    // The default instance holds "", so this resets the cursor to empty, which writeTo then omits.
    cursor_ = getDefaultInstance().getCursor();
  }
  /**
   * <code>string cursor = 2;</code>
   */
  private void setCursorBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is rejected before anything is stored, so cursor_ always holds text that
    // getCursorBytes can encode back.
    checkByteStringIsUtf8(value);
    cursor_ = value.toStringUtf8();
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Each friend is written as a length-delimited field 1, in list order, so a parser rebuilds
    // the list in the same order.
    for (int i = 0; i < friends_.size(); i++) {
      output.writeMessage(1, friends_.get(i));
    }
    // An empty cursor is not written at all. When the field is absent, parsing leaves "" in place,
    // so an empty cursor and an unset cursor cannot be told apart.
    if (!cursor_.isEmpty()) {
      output.writeString(2, getCursor());
    }
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. After the first call the cached size
    // is returned, which is only correct if the fields do not change afterwards.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < friends_.size(); i++) {
      // Each entry counts its tag, its length prefix and the nested message body. A friend whose
      // body is 20 bytes costs 1 + 1 + 20 = 22 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, friends_.get(i));
    }
    if (!cursor_.isEmpty()) {
      // A cursor "abc" adds 1 tag byte + 1 length byte + 3 bytes of UTF-8 = 5 bytes.
      size += CodedOutputStream
        .computeStringSize(2, getCursor());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype to the runtime. Malformed
   * input raises InvalidProtocolBufferException.
   */
  public static FriendList parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendList parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendList parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FriendList parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FriendList parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendList parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes as one message, so several
   * messages can follow each other on a single stream.
   */
  public static FriendList parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FriendList parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FriendList parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FriendList parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The cast holds because the runtime builds the builder through the NEW_BUILDER branch, which
    // returns this Builder.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FriendList prototype) {
    // Merging appends the prototype's friends and takes its cursor only when that cursor is
    // non-empty, following the VISIT rules below.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps a FriendList in instance. Each mutating method first calls copyOnWrite, so a message
   * returned by an earlier build() is not changed by later edits.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FriendList, Builder> implements
      FriendListOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    @Override
    public List<Friend> getFriendsList() {
      // Wrapped as unmodifiable so callers cannot edit the list directly and skip the copyOnWrite
      // step.
      return Collections.unmodifiableList(
          ((FriendList) instance).getFriendsList());
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    @Override
    public int getFriendsCount() {
      return instance.getFriendsCount();
    }/**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    @Override
    public Friend getFriends(int index) {
      return instance.getFriends(index);
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    public Builder setFriends(
        int index, Friend value) {
      // copyOnWrite must run before the instance is touched. Without it, the edit could reach a
      // message this builder has already built.
      copyOnWrite();
      instance.setFriends(index, value);
      return this;
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    public Builder setFriends(
        int index, Friend.Builder builderForValue) {
      copyOnWrite();
      instance.setFriends(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    public Builder addFriends(Friend value) {
      copyOnWrite();
      instance.addFriends(value);
      return this;
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    public Builder addFriends(
        int index, Friend value) {
      copyOnWrite();
      instance.addFriends(index, value);
      return this;
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    public Builder addFriends(
        Friend.Builder builderForValue) {
      copyOnWrite();
      instance.addFriends(builderForValue);
      return this;
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    public Builder addFriends(
        int index, Friend.Builder builderForValue) {
      copyOnWrite();
      instance.addFriends(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    public Builder addAllFriends(
        Iterable<? extends Friend> values) {
      copyOnWrite();
      instance.addAllFriends(values);
      return this;
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    public Builder clearFriends() {
      copyOnWrite();
      instance.clearFriends();
      return this;
    }
    /**
     * <pre>
     * The Friend objects.
     * </pre>
     *
     * <code>repeated .nakama.api.Friend friends = 1;</code>
     */
    public Builder removeFriends(int index) {
      copyOnWrite();
      instance.removeFriends(index);
      return this;
    }

    /**
     * <code>string cursor = 2;</code>
     */
    @Override
    public String getCursor() {
      return instance.getCursor();
    }
    /**
     * <code>string cursor = 2;</code>
     */
    @Override
    public ByteString
        getCursorBytes() {
      return instance.getCursorBytes();
    }
    /**
     * <code>string cursor = 2;</code>
     */
    public Builder setCursor(
        String value) {
      copyOnWrite();
      instance.setCursor(value);
      return this;
    }
    /**
     * <code>string cursor = 2;</code>
     */
    public Builder clearCursor() {
      copyOnWrite();
      instance.clearCursor();
      return this;
    }
    /**
     * <code>string cursor = 2;</code>
     */
    public Builder setCursorBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCursorBytes(value);
      return this;
    }
  }
  /**
   * Runtime entry point: the lite base class calls this method with a MethodToInvoke value to
   * create instances, freeze, merge, parse and fetch the parser.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Gives a fresh, mutable, empty message, which serves as the target for builders and for
        // parsing.
        return new FriendList();
      }
      case IS_INITIALIZED: {
        // A non-null result reports the message as initialized; this message has no required
        // fields to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list returned by getFriendsList. The cursor needs no step here because a
        // String cannot be changed.
        friends_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        FriendList other = (FriendList) arg1;
        // When merging, the lists are combined so that the other message's friends come after this
        // one's.
        friends_= visitor.visitList(friends_, other.friends_);
        // A non-empty cursor counts as present. When merging, the other message's cursor wins only
        // if it is non-empty: "a" merged with "" stays "a", while "a" merged with "b" becomes "b".
        cursor_ = visitor.visitString(!cursor_.isEmpty(), cursor_,
            !other.cursor_.isEmpty(), other.cursor_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input. A tag is the field number shifted left by 3,
            // combined with the wire type, so field 1 length-delimited is 1<<3|2 = 10 and field 2
            // is 2<<3|2 = 18.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and dropped. A false result marks an end-group tag,
                // which stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Does the same job as ensureFriendsIsMutable, inline, so that repeated
                // occurrences of field 1 append to one mutable list.
                if (!friends_.isModifiable()) {
                  friends_ =
                      GeneratedMessageLite.mutableCopy(friends_);
                }
                friends_.add(
                    input.readMessage(Friend.parser(), extensionRegistry));
                break;
              }
              case 18: {
                // Invalid UTF-8 raises InvalidProtocolBufferException. If field 2 appears more
                // than once, the last value wins.
                String s = input.readStringRequireUtf8();

                cursor_ = s;
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The runtime expects these failures as RuntimeException. setUnfinishedMessage attaches
          // the partly parsed message, and a plain IOException is first turned into an
          // InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A successful MERGE_FROM_STREAM has no return of its own and falls through to this case.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, together with the volatile field, creates the
        // parser lazily and only once across threads.
        if (PARSER == null) {    synchronized (FriendList.class) {
            if (PARSER == null) {
              PARSER =
                  new DefaultInstanceBasedParser<FriendList>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any other MethodToInvoke value is not handled by this message.
    throw new UnsupportedOperationException();
  }


  private static final FriendList DEFAULT_INSTANCE;
  static {
    // Static initialization builds and freezes the default instance before any parse, newBuilder
    // or getDefaultInstance call can use it.
    DEFAULT_INSTANCE = new FriendList();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static FriendList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FriendList> PARSER;

  public static Parser<FriendList> parser() {
    // getParserForType reaches the GET_PARSER branch, so this returns the same lazily created
    // parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
