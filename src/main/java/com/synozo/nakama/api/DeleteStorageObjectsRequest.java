/*
 * Holds a request whose only content is a repeated list of DeleteStorageObjectId entries, stored
 * as protobuf field 1, and converts it to and from the protobuf binary wire format. Callers build
 * an instance through the nested Builder. Its public mutators first call copyOnWrite and then hand
 * off to the message's private list mutators, while reads go straight to the backing list. The
 * base library drives parsing, merging, freezing and parser lookup through dynamicMethod. Every
 * static parse method, newBuilder and parser() starts from the frozen DEFAULT_INSTANCE created at
 * class load, and a frozen list changes only after ensureObjectIdsIsMutable swaps in a mutable
 * copy.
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

public final class DeleteStorageObjectsRequest extends
        GeneratedMessageLite<DeleteStorageObjectsRequest, DeleteStorageObjectsRequest.Builder> implements
        DeleteStorageObjectsRequestOrBuilder {
    /**
     * Starts with the shared empty list, which cannot be modified, so the first add or set
     * replaces it with a mutable copy through ensureObjectIdsIsMutable.
     */
    private DeleteStorageObjectsRequest() {
        objectIds_ = emptyProtobufList();
    }

    /**
     * The same number is passed to writeMessage and computeMessageSize, and it is encoded in parse
     * tag 10.
     */
    public static final int OBJECT_IDS_FIELD_NUMBER = 1;
    /**
     * Backing list for all reads; it is reassigned rather than edited whenever it is frozen or is
     * still the shared empty list.
     */
    private Internal.ProtobufList<DeleteStorageObjectId> objectIds_;

    @java.lang.Override
    public List<DeleteStorageObjectId> getObjectIdsList() {
        // Returns the backing list itself, not a copy; after MAKE_IMMUTABLE it cannot be modified,
        // and the Builder wraps it as unmodifiable instead.
        return objectIds_;
    }

    public List<? extends DeleteStorageObjectIdOrBuilder> getObjectIdsOrBuilderList() {
        return objectIds_;
    }

    @java.lang.Override
    public int getObjectIdsCount() {
        return objectIds_.size();
    }

    @java.lang.Override
    public DeleteStorageObjectId getObjectIds(int index) {
        // The index must lie between 0 and the count minus one.
        return objectIds_.get(index);
    }

    public DeleteStorageObjectIdOrBuilder getObjectIdsOrBuilder(
            int index) {
        return objectIds_.get(index);
    }

    /**
     * Copies only when the list is frozen or is the shared empty list, so repeated edits copy at
     * most once until the next freeze.
     */
    private void ensureObjectIdsIsMutable() {
        if (!objectIds_.isModifiable()) {
            objectIds_ =
                    GeneratedMessageLite.mutableCopy(objectIds_);
        }
    }

    /**
     * Reached only through Builder.setObjectIds; a null value is rejected before the list is
     * touched, so a failed call leaves the list unchanged.
     */
    private void setObjectIds(
            int index, DeleteStorageObjectId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureObjectIdsIsMutable();
        objectIds_.set(index, value);
    }

    /**
     * Stores the result of builderForValue.build() taken at call time.
     */
    private void setObjectIds(
            int index, DeleteStorageObjectId.Builder builderForValue) {
        ensureObjectIdsIsMutable();
        objectIds_.set(index, builderForValue.build());
    }

    private void addObjectIds(DeleteStorageObjectId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureObjectIdsIsMutable();
        objectIds_.add(value);
    }

    /**
     * Inserts at index and shifts later entries right; an index equal to the count appends.
     */
    private void addObjectIds(
            int index, DeleteStorageObjectId value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureObjectIdsIsMutable();
        objectIds_.add(index, value);
    }

    private void addObjectIds(
            DeleteStorageObjectId.Builder builderForValue) {
        ensureObjectIdsIsMutable();
        objectIds_.add(builderForValue.build());
    }

    private void addObjectIds(
            int index, DeleteStorageObjectId.Builder builderForValue) {
        ensureObjectIdsIsMutable();
        objectIds_.add(index, builderForValue.build());
    }

    /**
     * Appends the elements of values in iteration order after the current entries.
     */
    private void addAllObjectIds(
            Iterable<? extends DeleteStorageObjectId> values) {
        ensureObjectIdsIsMutable();
        AbstractMessageLite.addAll(
                values, objectIds_);
    }

    /**
     * Swaps in the shared empty list rather than clearing in place, so the next add makes a fresh
     * mutable copy.
     */
    private void clearObjectIds() {
        objectIds_ = emptyProtobufList();
    }

    /**
     * Removes the entry at index and shifts later entries left.
     */
    private void removeObjectIds(int index) {
        ensureObjectIdsIsMutable();
        objectIds_.remove(index);
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each entry is written as field 1, length-delimited, in list order; an empty list writes
        // nothing, so the default instance serializes to zero bytes.
        for (int i = 0; i < objectIds_.size(); i++) {
            output.writeMessage(1, objectIds_.get(i));
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until computed, and later calls return the cached total
        // without walking the list.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < objectIds_.size(); i++) {
            // Each entry costs one tag byte, a varint length and its body: a 20-byte entry adds 1
            // + 1 + 20 = 22, and a 200-byte entry adds 1 + 2 + 200 = 203.
            size += CodedOutputStream
                    .computeMessageSize(1, objectIds_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static DeleteStorageObjectsRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to the library with DEFAULT_INSTANCE as the
        // prototype, and malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteStorageObjectsRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteStorageObjectsRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteStorageObjectsRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteStorageObjectsRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeleteStorageObjectsRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteStorageObjectsRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow one another on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteStorageObjectsRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteStorageObjectsRequest parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DeleteStorageObjectsRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder newBuilder() {
        // The builder starts from the empty default instance, so a new builder holds no object
        // ids.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder newBuilder(com.synozo.nakama.api.DeleteStorageObjectsRequest prototype) {
        // Merging appends the prototype's ids after the default's empty list, so the builder
        // starts with the same ids in the same order.
        return (com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Delete the storage objects given.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeleteStorageObjectsRequest, Builder> implements
            DeleteStorageObjectsRequestOrBuilder {
        // Construct using com.synozo.nakama.api.DeleteStorageObjectsRequest.newBuilder()
        private Builder() {
            // Uses DEFAULT_INSTANCE as the prototype message.
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public List<DeleteStorageObjectId> getObjectIdsList() {
            // Wraps the instance's list as unmodifiable, so changes must go through the mutators
            // below, each of which runs copyOnWrite first.
            return Collections.unmodifiableList(
                    instance.getObjectIdsList());
        }

        @java.lang.Override
        public int getObjectIdsCount() {
            return instance.getObjectIdsCount();
        }

        @java.lang.Override
        public DeleteStorageObjectId getObjectIds(int index) {
            return instance.getObjectIds(index);
        }

        public com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder setObjectIds(
                int index, DeleteStorageObjectId value) {
            // copyOnWrite must come before the private mutator so a message already returned from
            // build is not changed by this edit.
            copyOnWrite();
            instance.setObjectIds(index, value);
            return this;
        }

        public com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder setObjectIds(
                int index, DeleteStorageObjectId.Builder builderForValue) {
            copyOnWrite();
            instance.setObjectIds(index, builderForValue);
            return this;
        }

        /**
         * Returns this so calls can be chained; a null value throws NullPointerException from the
         * private addObjectIds after copyOnWrite has run.
         */
        public com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder addObjectIds(DeleteStorageObjectId value) {
            copyOnWrite();
            instance.addObjectIds(value);
            return this;
        }

        public com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder addObjectIds(
                int index, DeleteStorageObjectId value) {
            copyOnWrite();
            instance.addObjectIds(index, value);
            return this;
        }

        public com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder addObjectIds(
                DeleteStorageObjectId.Builder builderForValue) {
            copyOnWrite();
            instance.addObjectIds(builderForValue);
            return this;
        }

        public com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder addObjectIds(
                int index, DeleteStorageObjectId.Builder builderForValue) {
            copyOnWrite();
            instance.addObjectIds(index, builderForValue);
            return this;
        }

        public com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder addAllObjectIds(
                Iterable<? extends DeleteStorageObjectId> values) {
            // All values are appended in one call after a single copyOnWrite.
            copyOnWrite();
            instance.addAllObjectIds(values);
            return this;
        }

        /**
         * The instance ends up holding the shared empty list, and later adds copy it again.
         */
        public com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder clearObjectIds() {
            copyOnWrite();
            instance.clearObjectIds();
            return this;
        }

        public com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder removeObjectIds(int index) {
            copyOnWrite();
            instance.removeObjectIds(index);
            return this;
        }
    }

    /**
     * Single dispatch point the library base class calls for creation, freezing, merging, parsing
     * and parser lookup, selected by method.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Gives the library a fresh, unfrozen instance holding the empty list.
                return new com.synozo.nakama.api.DeleteStorageObjectsRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the list so any later mutator must copy it first through
                // ensureObjectIdsIsMutable.
                objectIds_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new com.synozo.nakama.api.DeleteStorageObjectsRequest.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                com.synozo.nakama.api.DeleteStorageObjectsRequest other = (com.synozo.nakama.api.DeleteStorageObjectsRequest) arg1;
                // Combines this list with other's through the visitor and stores the result; the
                // visitor decides whether entries are appended or compared.
                objectIds_= visitor.visitList(objectIds_, other.objectIds_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input or an end-group tag; entries are appended, so
                // parsing into a non-empty message keeps its existing ids.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10, a
                            // length-delimited nested message.
                            case 10: {
                                // Same check as ensureObjectIdsIsMutable, so a frozen or shared
                                // empty list is copied before the first add.
                                if (!objectIds_.isModifiable()) {
                                    objectIds_ =
                                            GeneratedMessageLite.mutableCopy(objectIds_);
                                }
                                objectIds_.add(
                                        input.readMessage(DeleteStorageObjectId.parser(), extensionRegistry));
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors become an InvalidProtocolBufferException with the same
                        // message text before being wrapped.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // fall through
            }
            // Also reached by fall-through after a stream merge, so that call returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the class: PARSER is volatile, so it is created at
                // most once, and a thread that sees it non-null sees it fully built.
                if (PARSER == null) {    synchronized (com.synozo.nakama.api.DeleteStorageObjectsRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Any method value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    /**
     * Created and frozen once at class load, then shared by parsing, newBuilder,
     * getDefaultInstance and parser.
     */
    private static final com.synozo.nakama.api.DeleteStorageObjectsRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new com.synozo.nakama.api.DeleteStorageObjectsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.synozo.nakama.api.DeleteStorageObjectsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeleteStorageObjectsRequest> PARSER;

    public static Parser<DeleteStorageObjectsRequest> parser() {
        // The base class obtains the lazily created PARSER through the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
