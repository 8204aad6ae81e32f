/*
 * Holds an email, a password and a string-to-string vars map as an immutable protobuf-lite
 * message, with a nested Builder for making changes. Instances come from the static parse methods,
 * which pass bytes or streams to the library helpers with DEFAULT_INSTANCE as the prototype, or
 * from the Builder, which edits a private copy through the message's private setters.
 * Serialization writes field 1 and field 2 only when non-empty, and one field 3 entry per map
 * pair; getSerializedSize caches its total. The vars map stays shared and immutable until a write
 * path makes a mutable copy of it.
 */
package com.synozo.nakama.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * An empty email_ or password_ is treated as unset: writeTo skips it, and the merge in VISIT
 * treats it as absent.
 */
public final class AccountEmail extends GeneratedMessageLite<AccountEmail, AccountEmail.Builder> implements AccountEmailOrBuilder {
    /**
     * These combine with wire type 2 (length-delimited) to give the tags matched in
     * MERGE_FROM_STREAM, e.g. field 1 gives 1<<3|2 = 10.
     */
    public static final int EMAIL_FIELD_NUMBER = 1;
    public static final int PASSWORD_FIELD_NUMBER = 2;
    public static final int VARS_FIELD_NUMBER = 3;
    /**
     * Shared empty prototype that every static parse and newBuilder call starts from; the static
     * block freezes it so its map cannot be changed through it.
     */
    private static final AccountEmail DEFAULT_INSTANCE = new AccountEmail();
    /**
     * Built lazily in GET_PARSER; volatile so the unlocked check there sees a fully constructed
     * parser.
     */
    private static volatile Parser<AccountEmail> PARSER;
    /**
     * Starts as the shared empty map field, which is immutable; writers must go through
     * internalGetMutableVars or the mutableCopy in the parse loop before changing it.
     */
    private MapFieldLite<String, String> vars_ = MapFieldLite.emptyMapField();
    private String email_;
    private String password_;
    /**
     * Only touched during a merge, where the other message's bits are ORed in.
     */
    private int bitField0_;

    /**
     * Private, so instances only come from DEFAULT_INSTANCE or the NEW_MUTABLE_INSTANCE branch of
     * dynamicMethod.
     */
    private AccountEmail() {
        this.email_ = "";
        this.password_ = "";
    }

    public static AccountEmail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AccountEmail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each parseFrom overload hands off to the base-class helper of the same name with
     * DEFAULT_INSTANCE as the prototype; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static AccountEmail parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AccountEmail parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AccountEmail parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AccountEmail parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AccountEmail parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccountEmail parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first, so several messages written one after another can be
     * read back from one stream.
     */
    public static AccountEmail parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AccountEmail parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AccountEmail parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AccountEmail parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the given message into an empty builder, so it starts with that message's non-empty
     * strings and all its vars.
     */
    public static Builder newBuilder(AccountEmail accountEmail) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(accountEmail);
    }

    public String getEmail() {
        return this.email_;
    }

    /**
     * Encodes the string to UTF-8 on every call; no byte form is kept.
     */
    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }

    /**
     * Private, so only the Builder, after copyOnWrite, can change a message; null throws instead
     * of being stored.
     */
    private void setEmail(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.email_ = value;
    }

    /**
     * Restores the empty string from the default instance, which writeTo then leaves out.
     */
    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    /**
     * Invalid UTF-8 throws before decoding, instead of being stored with replacement characters.
     */
    private void setEmailBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    public String getPassword() {
        return this.password_;
    }

    public ByteString getPasswordBytes() {
        return ByteString.copyFromUtf8(this.password_);
    }

    /**
     * Same rules as setEmail: private and null rejected.
     */
    private void setPassword(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.password_ = value;
    }

    private void clearPassword() {
        this.password_ = getDefaultInstance().getPassword();
    }

    /**
     * Same UTF-8 check as setEmailBytes.
     */
    private void setPasswordBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.password_ = value.toStringUtf8();
    }

    /**
     * Read path only: returns the map field as is, which may still be the shared immutable one.
     */
    private MapFieldLite<String, String> internalGetVars() {
        return this.vars_;
    }

    /**
     * On the first write after the map was frozen, e.g. the shared empty field or one frozen by
     * MAKE_IMMUTABLE, stores a mutable copy so later writes reuse it.
     */
    private MapFieldLite<String, String> internalGetMutableVars() {
        if (!this.vars_.isMutable()) {
            this.vars_ = this.vars_.mutableCopy();
        }
        return this.vars_;
    }

    public int getVarsCount() {
        return internalGetVars().size();
    }

    /**
     * A null key throws NullPointerException rather than returning false.
     */
    public boolean containsVars(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        return internalGetVars().containsKey(key);
    }

    @Deprecated
    public Map<String, String> getVars() {
        return getVarsMap();
    }

    /**
     * The unmodifiable wrapper lets callers read but not change the message's map.
     */
    public Map<String, String> getVarsMap() {
        return Collections.unmodifiableMap(internalGetVars());
    }

    /**
     * Checks containsKey before get, so defaultValue comes back only for an absent key, e.g. with
     * vars {a=1}, key "b" and default "x" give "x".
     */
    public String getVarsOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetVars();
        return map.containsKey(key) ? (String) map.get(key) : defaultValue;
    }

    /**
     * An absent key throws IllegalArgumentException, for callers that treat a missing var as an
     * error.
     */
    public String getVarsOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = internalGetVars();
        if (map.containsKey(key)) {
            return (String) map.get(key);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Mutable accessor used by the Builder's map mutators.
     */
    private Map<String, String> getMutableVarsMap() {
        return internalGetMutableVars();
    }

    /**
     * Writes in field-number order; each vars pair becomes its own field 3 entry holding key and
     * value, so an all-empty message writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.email_.isEmpty()) {
            output.writeString(1, getEmail());
        }
        if (!this.password_.isEmpty()) {
            output.writeString(2, getPassword());
        }
        for (Map.Entry<String, String> entry : internalGetVars().entrySet()) {
            VarsDefaultEntryHolder.defaultEntry.serializeTo(output, 3, entry.getKey(), entry.getValue());
        }
    }

    /**
     * memoizedSerializedSize holds -1 until computed; nothing here resets it, so the message must
     * not change after the first call.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.email_.isEmpty()) {
            // Plain assignment since this is the first term, e.g. email "a@b" adds 1 tag byte, 1
            // length byte and 3 data bytes, 5 in all.
            size = CodedOutputStream.computeStringSize(1, getEmail()) + 0;
        }
        if (!this.password_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getPassword());
        }
        for (Map.Entry<String, String> entry : internalGetVars().entrySet()) {
            // Each entry is sized as a nested message with its own tag and length prefix, matching
            // what writeTo emits.
            size += VarsDefaultEntryHolder.defaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single hook the GeneratedMessageLite base calls for construction, merging, parsing and
     * parser lookup, picked by the MethodToInvoke value.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountEmail();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the map needs freezing; the String fields are already immutable.
                this.vars_.makeImmutable();
                return null;
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                AccountEmail other = (AccountEmail) arg1;
                // Presence is judged by non-emptiness, so in a merge a non-empty value in other
                // replaces this one and an empty one leaves this one unchanged.
                this.email_ = visitor.visitString(!this.email_.isEmpty(), this.email_, !other.email_.isEmpty(), other.email_);
                this.password_ = visitor.visitString(!this.password_.isEmpty(), this.password_, !other.password_.isEmpty(), other.password_);
                // In a merge, other's entries are added to this map, a key present in both taking
                // other's value.
                this.vars_ = visitor.visitMap(this.vars_, other.internalGetVars());
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 marks end of input; 10, 18 and 26 are fields 1, 2 and 3 with wire
                        // type 2, e.g. 3<<3|2 = 26.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If field 1 appears twice, the later value overwrites the earlier;
                            // invalid UTF-8 throws.
                            this.email_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.password_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            // Copy first because the map may still be the shared immutable one;
                            // each entry read adds or replaces one key.
                            if (!this.vars_.isMutable()) {
                                this.vars_ = this.vars_.mutableCopy();
                            }
                            VarsDefaultEntryHolder.defaultEntry.parseInto(this.vars_, input, extensionRegistry);
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partly filled message attached, since
                        // dynamicMethod cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException
                        // so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked read skips the lock once the parser exists; the locked re-check
                // stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (AccountEmail.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Freezes the shared default before any builder or parser hands it out.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Reads go straight to the wrapped instance; every mutator calls copyOnWrite first so changes
     * land on a private copy rather than on DEFAULT_INSTANCE or a message already built.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AccountEmail, Builder> implements AccountEmailOrBuilder {
        private Builder() {
            // Starts from the shared default; the first mutator swaps in a copy.
            super(AccountEmail.DEFAULT_INSTANCE);
        }

        public String getEmail() {
            return ((AccountEmail) this.instance).getEmail();
        }

        public ByteString getEmailBytes() {
            return ((AccountEmail) this.instance).getEmailBytes();
        }

        /**
         * Returns this for chaining; a null value throws from the message's setter after the copy
         * has been made.
         */
        public Builder setEmail(String value) {
            copyOnWrite();
            ((AccountEmail) this.instance).setEmail(value);
            return this;
        }

        public Builder clearEmail() {
            copyOnWrite();
            ((AccountEmail) this.instance).clearEmail();
            return this;
        }

        public Builder setEmailBytes(ByteString value) {
            copyOnWrite();
            ((AccountEmail) this.instance).setEmailBytes(value);
            return this;
        }

        public String getPassword() {
            return ((AccountEmail) this.instance).getPassword();
        }

        public ByteString getPasswordBytes() {
            return ((AccountEmail) this.instance).getPasswordBytes();
        }

        public Builder setPassword(String value) {
            copyOnWrite();
            ((AccountEmail) this.instance).setPassword(value);
            return this;
        }

        public Builder clearPassword() {
            copyOnWrite();
            ((AccountEmail) this.instance).clearPassword();
            return this;
        }

        public Builder setPasswordBytes(ByteString value) {
            copyOnWrite();
            ((AccountEmail) this.instance).setPasswordBytes(value);
            return this;
        }

        public int getVarsCount() {
            // Counts through the read-only view, so a read makes no copy.
            return ((AccountEmail) this.instance).getVarsMap().size();
        }

        public boolean containsVars(String key) {
            if (key != null) {
                return ((AccountEmail) this.instance).getVarsMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        public Builder clearVars() {
            // getMutableVarsMap copies the map first if it is still frozen, then it is emptied.
            copyOnWrite();
            ((AccountEmail) this.instance).getMutableVarsMap().clear();
            return this;
        }

        /**
         * The copy is made even when the key is absent and nothing is removed.
         */
        public Builder removeVars(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((AccountEmail) this.instance).getMutableVarsMap().remove(key);
            return this;
        }

        @Deprecated
        public Map<String, String> getVars() {
            return getVarsMap();
        }

        public Map<String, String> getVarsMap() {
            // Wraps a view that is already unmodifiable, so the result stays read-only.
            return Collections.unmodifiableMap(((AccountEmail) this.instance).getVarsMap());
        }

        public String getVarsOrDefault(String key, String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = ((AccountEmail) this.instance).getVarsMap();
            return map.containsKey(key) ? (String) map.get(key) : defaultValue;
        }

        public String getVarsOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = ((AccountEmail) this.instance).getVarsMap();
            if (map.containsKey(key)) {
                return (String) map.get(key);
            }
            throw new IllegalArgumentException();
        }

        /**
         * Both arguments are checked before copyOnWrite, so a null throws without touching the
         * builder; an existing key has its value replaced.
         */
        public Builder putVars(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value == null) {
                throw new NullPointerException();
            } else {
                copyOnWrite();
                ((AccountEmail) this.instance).getMutableVarsMap().put(key, value);
                return this;
            }
        }

        /**
         * Copies first, then adds each entry of values, replacing the value of any key already
         * present.
         */
        public Builder putAllVars(Map<String, String> values) {
            copyOnWrite();
            ((AccountEmail) this.instance).getMutableVarsMap().putAll(values);
            return this;
        }
    }

    /**
     * The entry prototype is built on first use of this holder, when vars are first written, sized
     * or parsed.
     */
    private static final class VarsDefaultEntryHolder {
        /**
         * Each vars entry is a string key and a string value, both defaulting to empty.
         */
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }
}
