/*
 * Protocol Buffers lite message holding a list of ChannelMessage values and two UTF-8 cursor
 * strings, with wire serialization, parsing and a Builder. Reads go straight to the fields. Writes
 * go through Builder methods, which call copyOnWrite and then the private mutators on the wrapped
 * instance. The library drives creation, freezing, merging and stream parsing through
 * dynamicMethod, which fills the fields from tagged records. A single immutable DEFAULT_INSTANCE
 * anchors parsing, new builders and the cleared cursor values.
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

public final class ChannelMessageList extends
        GeneratedMessageLite<ChannelMessageList, ChannelMessageList.Builder> implements
        ChannelMessageListOrBuilder {
    /**
     * Starts every field empty rather than null, so getters, writeTo and getSerializedSize can
     * call size() and isEmpty() without null checks; the default instance built from this
     * constructor gives both cursors the default "".
     */
    private ChannelMessageList() {
        messages_ = emptyProtobufList();
        nextCursor_ = "";
        prevCursor_ = "";
    }

    /**
     * Field 1 is length-delimited (wire type 2), so its stream tag is 1 << 3 | 2 = 10, the value
     * MERGE_FROM_STREAM matches.
     */
    public static final int MESSAGES_FIELD_NUMBER = 1;
    /**
     * May hold the shared empty list or a list frozen by MAKE_IMMUTABLE, so every mutator must
     * call ensureMessagesIsMutable before writing.
     */
    private Internal.ProtobufList<ChannelMessage> messages_;
    @Override
    public List<ChannelMessage> getMessagesList() {
        // Returns the backing list itself rather than a copy; the Builder wraps it in an
        // unmodifiable view before handing it out.
        return messages_;
    }

    public List<? extends ChannelMessageOrBuilder>
    getMessagesOrBuilderList() {
        return messages_;
    }

    @Override
    public int getMessagesCount() {
        return messages_.size();
    }

    @Override
    public ChannelMessage getMessages(int index) {
        return messages_.get(index);
    }

    public ChannelMessageOrBuilder getMessagesOrBuilder(
            int index) {
        return messages_.get(index);
    }

    /**
     * Replaces a frozen or shared list with a modifiable copy on the first write, so the default
     * instance and earlier messages keep their contents; once the list is modifiable, later calls
     * do nothing.
     */
    private void ensureMessagesIsMutable() {
        if (!messages_.isModifiable()) {
            messages_ = GeneratedMessageLite.mutableCopy(messages_);
        }
    }

    private void setMessages(
            int index, ChannelMessage value) {
        // A null value is rejected before the list is copied or changed, so a failed call leaves
        // the field as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessagesIsMutable();
        messages_.set(index, value);

    }
    private void setMessages(
            int index, ChannelMessage.Builder builderForValue) {
        ensureMessagesIsMutable();
        // The builder is built at call time, so later changes to builderForValue do not reach the
        // stored element.
        messages_.set(index, builderForValue.build());

    }
    private void addMessages(ChannelMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessagesIsMutable();
        messages_.add(value);

    }
    private void addMessages(
            int index, ChannelMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureMessagesIsMutable();
        messages_.add(index, value);

    }
    private void addMessages(
            ChannelMessage.Builder builderForValue) {
        ensureMessagesIsMutable();
        messages_.add(builderForValue.build());

    }
    private void addMessages(
            int index, ChannelMessage.Builder builderForValue) {
        ensureMessagesIsMutable();
        messages_.add(index, builderForValue.build());

    }
    private void addAllMessages(
            Iterable<? extends ChannelMessage> values) {
        ensureMessagesIsMutable();
        // Appends each element of values, in iteration order, after the existing messages.
        AbstractMessageLite.addAll(
                values, messages_);

    }
    private void clearMessages() {
        // Swaps in the shared empty list instead of clearing in place, so a list that may be
        // shared stays untouched; the next add copies it through ensureMessagesIsMutable.
        messages_ = emptyProtobufList();

    }
    private void removeMessages(int index) {
        ensureMessagesIsMutable();
        messages_.remove(index);

    }

    /**
     * Length-delimited field 2 gives tag 2 << 3 | 2 = 18.
     */
    public static final int NEXT_CURSOR_FIELD_NUMBER = 2;
    private String nextCursor_;
    @Override
    public String getNextCursor() {
        return nextCursor_;
    }

    @Override
    public com.google.protobuf.ByteString
    getNextCursorBytes() {
        // Encodes the string on every call and returns a new ByteString, so each call pays for a
        // UTF-8 encoding.
        return com.google.protobuf.ByteString.copyFromUtf8(nextCursor_);
    }

    private void setNextCursor(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        nextCursor_ = value;

    }
    private void clearNextCursor() {

        // The default instance holds "", so clearing empties the cursor, and writeTo then omits
        // field 2.
        nextCursor_ = getDefaultInstance().getNextCursor();

    }
    private void setNextCursorBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before nextCursor_ changes, so the old value survives a failed
        // call.
        checkByteStringIsUtf8(value);

        nextCursor_ = value.toStringUtf8();

    }

    /**
     * Length-delimited field 3 gives tag 3 << 3 | 2 = 26.
     */
    public static final int PREV_CURSOR_FIELD_NUMBER = 3;
    private String prevCursor_;
    @Override
    public String getPrevCursor() {
        return prevCursor_;
    }

    @Override
    public com.google.protobuf.ByteString
    getPrevCursorBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(prevCursor_);
    }

    private void setPrevCursor(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        prevCursor_ = value;

    }
    private void clearPrevCursor() {

        prevCursor_ = getDefaultInstance().getPrevCursor();

    }
    private void setPrevCursorBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as for the next cursor; the field is only assigned once the bytes pass.
        checkByteStringIsUtf8(value);

        prevCursor_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes one length-delimited record per element, in list order; an empty list writes
        // nothing for field 1.
        for (int i = 0; i < messages_.size(); i++) {
            output.writeMessage(1, messages_.get(i));
        }
        // Empty strings are the proto3 default and are skipped; for example, two messages with
        // both cursors empty serialize to just two field-1 records, and parsing restores the
        // cursors as "".
        if (!nextCursor_.isEmpty()) {
            output.writeString(2, getNextCursor());
        }
        if (!prevCursor_.isEmpty()) {
            output.writeString(3, getPrevCursor());
        }
    }

    @Override
    public int getSerializedSize() {
        // Reuses a size cached by an earlier call; -1 means none has been computed yet.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < messages_.size(); i++) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // bytes.
            size += CodedOutputStream
                    .computeMessageSize(1, messages_.get(i));
        }
        // Must skip exactly the same empty strings as writeTo, or the reported size would disagree
        // with the bytes actually written.
        if (!nextCursor_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getNextCursor());
        }
        if (!prevCursor_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getPrevCursor());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ChannelMessageList parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse overload passes DEFAULT_INSTANCE as the prototype; the library makes a fresh
        // instance through dynamicMethod and fills it via MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelMessageList parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelMessageList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelMessageList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelMessageList parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ChannelMessageList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelMessageList parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix, then exactly that many bytes as one message, which lets
        // several messages follow one another in a single stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelMessageList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelMessageList parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ChannelMessageList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the immutable default, so the first mutating call copies it and the default
        // itself is never changed.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChannelMessageList prototype) {
        // Merging into an empty message copies the prototype: its messages are appended to the
        // empty list and its non-empty cursors replace the "" defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * A list of messages.
     * </pre>
     *
     * Protobuf type {@code nakama.api.ChannelMessageList}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ChannelMessageList, Builder> implements
            ChannelMessageListOrBuilder {
        // Construct using com.synozo.nakama.api.ChannelMessageList.newBuilder()
        private Builder() {
            // Wraps DEFAULT_INSTANCE; each mutator below calls copyOnWrite before touching
            // instance, so the shared default and any message already returned by build() stay
            // unchanged.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<ChannelMessage> getMessagesList() {
            // A read-only view keeps callers from editing the instance's list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(
                    instance.getMessagesList());
        }
        @Override
        public int getMessagesCount() {
            return instance.getMessagesCount();
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        @Override
        public ChannelMessage getMessages(int index) {
            return instance.getMessages(index);
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        public Builder setMessages(
                int index, ChannelMessage value) {
            // copyOnWrite must run before the private mutator; reversing the two would change a
            // message that may already be shared.
            copyOnWrite();
            instance.setMessages(index, value);
            return this;
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        public Builder setMessages(
                int index, ChannelMessage.Builder builderForValue) {
            copyOnWrite();
            instance.setMessages(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        public Builder addMessages(ChannelMessage value) {
            copyOnWrite();
            instance.addMessages(value);
            return this;
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        public Builder addMessages(
                int index, ChannelMessage value) {
            copyOnWrite();
            instance.addMessages(index, value);
            return this;
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        public Builder addMessages(
                ChannelMessage.Builder builderForValue) {
            copyOnWrite();
            instance.addMessages(builderForValue);
            return this;
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        public Builder addMessages(
                int index, ChannelMessage.Builder builderForValue) {
            copyOnWrite();
            instance.addMessages(index, builderForValue);
            return this;
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        public Builder addAllMessages(
                Iterable<? extends ChannelMessage> values) {
            copyOnWrite();
            instance.addAllMessages(values);
            return this;
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        public Builder clearMessages() {
            // Leaves an empty list; after this, getMessagesCount returns 0 and writeTo emits no
            // field-1 records.
            copyOnWrite();
            instance.clearMessages();
            return this;
        }
        /**
         * <pre>
         * A list of messages.
         * </pre>
         *
         * <code>repeated .nakama.api.ChannelMessage messages = 1;</code>
         */
        public Builder removeMessages(int index) {
            copyOnWrite();
            // Later elements shift down by one; an out-of-range index throws from the list after
            // the copy has been made.
            instance.removeMessages(index);
            return this;
        }

        /**
         * <pre>
         * Cursor for the next page of messages, if any.
         * </pre>
         *
         * <code>string next_cursor = 2;</code>
         */
        @Override
        public String getNextCursor() {
            return instance.getNextCursor();
        }
        /**
         * <pre>
         * Cursor for the next page of messages, if any.
         * </pre>
         *
         * <code>string next_cursor = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getNextCursorBytes() {
            return instance.getNextCursorBytes();
        }
        /**
         * <pre>
         * Cursor for the next page of messages, if any.
         * </pre>
         *
         * <code>string next_cursor = 2;</code>
         */
        public Builder setNextCursor(
                String value) {
            copyOnWrite();
            // A null value throws NullPointerException from the instance's setter after
            // copyOnWrite has run, leaving the cursor unchanged.
            instance.setNextCursor(value);
            return this;
        }
        /**
         * <pre>
         * Cursor for the next page of messages, if any.
         * </pre>
         *
         * <code>string next_cursor = 2;</code>
         */
        public Builder clearNextCursor() {
            copyOnWrite();
            instance.clearNextCursor();
            return this;
        }
        /**
         * <pre>
         * Cursor for the next page of messages, if any.
         * </pre>
         *
         * <code>string next_cursor = 2;</code>
         */
        public Builder setNextCursorBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // The bytes must be valid UTF-8, otherwise checkByteStringIsUtf8 throws and the cursor
            // keeps its value.
            instance.setNextCursorBytes(value);
            return this;
        }

        /**
         * <pre>
         * Cursor for the previous page of messages, if any.
         * </pre>
         *
         * <code>string prev_cursor = 3;</code>
         */
        @Override
        public String getPrevCursor() {
            return instance.getPrevCursor();
        }
        /**
         * <pre>
         * Cursor for the previous page of messages, if any.
         * </pre>
         *
         * <code>string prev_cursor = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getPrevCursorBytes() {
            return instance.getPrevCursorBytes();
        }
        /**
         * <pre>
         * Cursor for the previous page of messages, if any.
         * </pre>
         *
         * <code>string prev_cursor = 3;</code>
         */
        public Builder setPrevCursor(
                String value) {
            copyOnWrite();
            instance.setPrevCursor(value);
            return this;
        }
        /**
         * <pre>
         * Cursor for the previous page of messages, if any.
         * </pre>
         *
         * <code>string prev_cursor = 3;</code>
         */
        public Builder clearPrevCursor() {
            copyOnWrite();
            instance.clearPrevCursor();
            return this;
        }
        /**
         * <pre>
         * Cursor for the previous page of messages, if any.
         * </pre>
         *
         * <code>string prev_cursor = 3;</code>
         */
        public Builder setPrevCursorBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPrevCursorBytes(value);
            return this;
        }
    }
    /**
     * The library calls this for instance creation, freezing, builders, merging, stream parsing
     * and parser lookup; each MethodToInvoke case returns the object that operation expects, and a
     * case not handled here ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ChannelMessageList();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so later writes must copy it first; the cursor strings are
                // immutable already.
                messages_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ChannelMessageList other = (ChannelMessageList) arg1;
                // With MergeFromVisitor, the two lists are concatenated, and a non-empty cursor in
                // other replaces this one while an empty one keeps the current value.
                messages_= visitor.visitList(messages_, other.messages_);
                nextCursor_ = visitor.visitString(
                        !nextCursor_.isEmpty(), nextCursor_,
                        !other.nextCursor_.isEmpty(), other.nextCursor_);
                prevCursor_ = visitor.visitString(
                        !prevCursor_.isEmpty(), prevCursor_,
                        !other.prevCursor_.isEmpty(), other.prevCursor_);
                if (visitor == MergeFromVisitor.INSTANCE) {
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
                        // Each tag packs field number and wire type as field << 3 | type; readTag
                        // returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped so unrecognized records do not break
                                // parsing; skipField returns false on an end-group tag, which also
                                // ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                // Repeated field: each occurrence appends one element, so messages
                                // spread over several records collect in arrival order.
                                if (!messages_.isModifiable()) {
                                    messages_ =
                                            GeneratedMessageLite.mutableCopy(messages_);
                                }
                                messages_.add(
                                        input.readMessage(ChannelMessage.parser(), extensionRegistry));
                                break;
                            }
                            case 18: {
                                // A second occurrence of a cursor overwrites the first, so the
                                // last value in the stream wins; bytes that are not valid UTF-8
                                // throw InvalidProtocolBufferException.
                                String s = input.readStringRequireUtf8();

                                nextCursor_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                prevCursor_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception so a caller can see
                    // what was read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are turned into InvalidProtocolBufferException so callers
                    // unwrap one exception type in both cases.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // After a stream merge, control falls through into this case, so MERGE_FROM_STREAM
            // also returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the outer check skips the lock
                // once a parser exists, and the inner check keeps two threads from each creating
                // one.
                if (PARSER == null) {    synchronized (ChannelMessageList.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ChannelMessageList DEFAULT_INSTANCE;
    static {
        // Built at class load; makeImmutable freezes its list through MAKE_IMMUTABLE, so one
        // instance can be shared by every builder and parse call.
        DEFAULT_INSTANCE = new ChannelMessageList();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the default instance.
     */
    public static ChannelMessageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChannelMessageList> PARSER;

    public static Parser<ChannelMessageList> parser() {
        // Goes through GET_PARSER in dynamicMethod, so the parser is created on first use and
        // reused afterwards.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private int bitField0_;
}
