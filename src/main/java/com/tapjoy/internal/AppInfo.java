/*
 * Decodes, holds, re-encodes, compares and hashes one protocol-buffer message made of enum,
 * string, 64-bit and 32-bit numeric, nested-message and repeated-message fields. An instance comes
 * from the stream-reading constructor used by PARSER, from a builder, or as the shared default
 * instance. Presence of each optional field is one bit in bitField0, and the has-methods, writeTo,
 * getSerializedSize, equals and hashCode all test those same bits, so a field assignment and its
 * bit must always go together. String fields hold either a ByteString or a String and switch
 * between the two lazily on access. isInitialized, getSerializedSize and hashCode cache their
 * first result, which stays valid only while the field values do not change afterwards.
 */
package com.tapjoy.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppInfo extends GeneratedMessageBase implements AppInfoOrBuilder {
    /**
     * Entry point for decoding: parsePartialFrom hands the stream and registry straight to the
     * private reading constructor, so every decoding rule lives in that constructor.
     */
    public static Parser<AppInfo> PARSER = new AbstractParser<AppInfo>() {
        @Override
        public final AppInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new AppInfo(codedInputStream, extensionRegistry);
        }
    };
    /**
     * Shared empty message returned by getDefaultInstance; all its bitField0 bits are clear, so
     * every has-method on it is false while the getters return the initFields defaults.
     */
    private static final AppInfo DEFAULT_INSTANCE;
    // -1 = not yet checked, 0 = missing required fields, 1 = initialized
    private byte memoizedIsInitialized;
    // -1 until the serialized size has been computed
    private int memoizedSerializedSize;
    /**
     * The string fields (extra, label, networkName, name, endName, extraName, key) are typed
     * Object because each holds either the raw ByteString read from the stream or the decoded
     * String; the getters and the private get...Bytes helpers swap one form for the other.
     */
    Object extra;
    /**
     * Repeated field 17 with no presence bit; after parsing it is either the immutable empty list
     * from initFields or an unmodifiable wrapper around an ArrayList filled by the reading
     * constructor.
     */
    List filters;
    Object label;
    Object networkName;
    long startTime;
    ProtoMessage settings;
    AppInfoAccount account;
    AppInfoDevice device;
    StringFieldsMessage networkPlaceholder;
    AppKey appKey;
    AppInfoStats stats;
    /**
     * Bytes of fields this class does not recognize, plus field-1 values with no matching AppType;
     * writeTo appends them after all known fields and getSerializedSize counts them.
     */
    final ByteString unknownFields;
    /**
     * Presence bits: 1 type, 2 name, 4 startTime, 8 offset, 16 key, 32 duration, 64 endTime, 128
     * settings, 256 account, 512 device, 1024 priority, 2048 limit, 4096 appKey, 8192 stats, 16384
     * label, 32768 extra, 65536 networkPlaceholder, 131072 networkName, 262144 endName, 524288
     * extraName. Bit order does not follow field numbers; offset, for example, is field 19 but
     * uses bit 8.
     */
    int bitField0;
    AppType type;
    Object name;
    long endTime;
    int priority;
    int limit;
    Object endName;
    Object extraName;
    long offset;
    Object key;
    long duration;

    static {
        // The no-arg constructor does not call initFields, so it is called here to point the
        // nested message fields at their types' default instances instead of null; the bits stay
        // clear.
        AppInfo defaultInstance = new AppInfo();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.initFields();
    }

    /**
     * Package-level entry that ignores the extra byte and delegates to the private builder
     * constructor; the constructor at the next signature does the same for the stream constructor.
     */
    AppInfo(GeneratedMessageBase.Builder builder, byte b) {
        this(builder);
    }

    AppInfo(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry, byte b) throws InvalidProtocolBufferException {
        this(codedInputStream, extensionRegistry);
    }

    /**
     * Only unknownFields is taken from the builder; the field values and bitField0 are not set
     * here and stay at Java defaults (null, 0) unless assigned after construction.
     */
    private AppInfo(GeneratedMessageBase.Builder builder) {
        super((byte) 0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.c();
    }

    /**
     * Called only from the static block to create DEFAULT_INSTANCE, which then receives
     * initFields.
     */
    private AppInfo() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.a;
    }

    public static AppInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Reads fields until the end of the stream; unrecognized fields are kept in unknownFields.
    private AppInfo(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        boolean done = false;
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // initFields runs before any reading so every field absent from the stream keeps its
        // default rather than null.
        initFields();
        // Unrecognized fields are re-encoded into this in-memory output through a coded stream
        // with a 4096-byte buffer; the finally block turns the result into unknownFields.
        ByteStringOutput unknownFieldsOutput = ByteString.h();
        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.a(unknownFieldsOutput, 4096);
        // Local bit 1048576 records whether this parse has already replaced filters with a fresh
        // ArrayList; it is kept apart from bitField0 because the repeated field has no presence
        // bit.
        int mutableBitField0 = 0;
        try {
            while (!done) {
                // Each tag is (field number << 3) | wire type, so 8 is field 1 with wire type 0
                // (varint), 18 is field 2 with wire type 2 (length-delimited), and 138 is field 17
                // with wire type 2.
                int tag = codedInputStream.a();
                switch (tag) {
                    // A tag of 0 never names a field, so it is taken as the end of input and stops
                    // the loop.
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // Field 1: when AppType.a gives null for the number, the tag and number go
                        // to the unknown-field output and bit 1 stays clear, so type keeps its
                        // default APP and hasType reports false.
                        int value = codedInputStream.e();
                        AppType appType = AppType.a(value);
                        if (appType == null) {
                            unknownFieldsCodedOutput.e(tag);
                            unknownFieldsCodedOutput.e(value);
                        } else {
                            this.bitField0 |= 1;
                            this.type = appType;
                        }
                        break;
                    case 18:
                        // Field 2 is kept as the raw ByteString; decoding to String waits until
                        // getName is first called.
                        ByteString nameBytes = codedInputStream.d();
                        this.bitField0 |= 2;
                        this.name = nameBytes;
                        break;
                    case 24:
                        this.bitField0 |= 4;
                        // Fields 3 and 4 (startTime, endTime) use bits 4 and 64; a later
                        // occurrence of the same tag simply overwrites the earlier value.
                        this.startTime = codedInputStream.f();
                        break;
                    case 32:
                        this.bitField0 |= 64;
                        this.endTime = codedInputStream.f();
                        break;
                    case 42:
                        // Bit 128 is already set only if field 5 appeared earlier in this stream;
                        // only then is a builder taken from the earlier value, the newly parsed
                        // one passed to it and the builder's result stored, combining repeated
                        // occurrences of a singular embedded message as the protobuf wire format
                        // requires. On a first occurrence the parsed message is stored directly.
                        ProtoMessageBuilder settingsBuilder = (this.bitField0 & 128) == 128 ? this.settings.N() : null;
                        this.settings = (ProtoMessage) codedInputStream.a(ProtoMessage.PARSER, extensionRegistry);
                        if (settingsBuilder != null) {
                            settingsBuilder.a(this.settings);
                            this.settings = settingsBuilder.e();
                        }
                        // The bit is set after the read, so the check above sees only earlier
                        // occurrences of field 5.
                        this.bitField0 |= 128;
                        break;
                    case 50:
                        // Field 6 (account) repeats the field-5 pattern keyed on bit 256; fields
                        // 7, 10 and 11 do the same with bits 512, 4096 and 8192.
                        SecondPartMessageBuilder accountBuilder = (this.bitField0 & 256) == 256 ? this.account.p() : null;
                        this.account = (AppInfoAccount) codedInputStream.a(AppInfoAccount.PARSER, extensionRegistry);
                        if (accountBuilder != null) {
                            accountBuilder.a(this.account);
                            this.account = accountBuilder.e();
                        }
                        this.bitField0 |= 256;
                        break;
                    case 58:
                        ThirdPartMessageBuilder deviceBuilder = (this.bitField0 & 512) == 512 ? this.device.ad() : null;
                        this.device = (AppInfoDevice) codedInputStream.a(AppInfoDevice.PARSER, extensionRegistry);
                        if (deviceBuilder != null) {
                            deviceBuilder.a(this.device);
                            this.device = deviceBuilder.e();
                        }
                        this.bitField0 |= 512;
                        break;
                    case 64:
                        this.bitField0 |= 1024;
                        // Fields 8 and 9 are 32-bit ints stored in priority and limit; a repeated
                        // tag overwrites.
                        this.priority = codedInputStream.e();
                        break;
                    case 72:
                        this.bitField0 |= 2048;
                        this.limit = codedInputStream.e();
                        break;
                    case 82:
                        AppKeyBuilder appKeyBuilder = (this.bitField0 & 4096) == 4096 ? this.appKey.l() : null;
                        this.appKey = (AppKey) codedInputStream.a(AppKey.PARSER, extensionRegistry);
                        if (appKeyBuilder != null) {
                            appKeyBuilder.a(this.appKey);
                            this.appKey = appKeyBuilder.e();
                        }
                        this.bitField0 |= 4096;
                        break;
                    case 90:
                        DetailedMessageBuilder statsBuilder = (this.bitField0 & 8192) == 8192 ? this.stats.H() : null;
                        this.stats = (AppInfoStats) codedInputStream.a(AppInfoStats.PARSER, extensionRegistry);
                        if (statsBuilder != null) {
                            statsBuilder.a(this.stats);
                            this.stats = statsBuilder.e();
                        }
                        this.bitField0 |= 8192;
                        break;
                    case 98:
                        // Fields 12 to 16 are string fields kept as ByteString like field 2; field
                        // 14 takes bit 131072 because 65536 belongs to field 18.
                        ByteString labelBytes = codedInputStream.d();
                        this.bitField0 |= 16384;
                        this.label = labelBytes;
                        break;
                    case 106:
                        ByteString extraBytes = codedInputStream.d();
                        this.bitField0 |= 32768;
                        this.extra = extraBytes;
                        break;
                    case 114:
                        ByteString networkNameBytes = codedInputStream.d();
                        this.bitField0 |= 131072;
                        this.networkName = networkNameBytes;
                        break;
                    case 122:
                        ByteString endNameBytes = codedInputStream.d();
                        this.bitField0 |= 262144;
                        this.endName = endNameBytes;
                        break;
                    case 130:
                        ByteString extraNameBytes = codedInputStream.d();
                        this.bitField0 |= 524288;
                        this.extraName = extraNameBytes;
                        break;
                    case 138:
                        // The first tag 138 replaces the shared empty list with a new ArrayList;
                        // later ones append, so three entries on the wire give a list of size 3 in
                        // stream order.
                        if ((mutableBitField0 & 1048576) != 1048576) {
                            this.filters = new ArrayList();
                            mutableBitField0 |= 1048576;
                        }
                        this.filters.add(codedInputStream.a(AppInfoFilter.PARSER, extensionRegistry));
                        break;
                    case 146:
                        // Field 18 is the message behind hasNetwork and getNetwork and follows the
                        // same merge pattern keyed on bit 65536.
                        StringFieldsMessageBuilder networkBuilder = (this.bitField0 & 65536) == 65536 ? this.networkPlaceholder.l() : null;
                        this.networkPlaceholder = (StringFieldsMessage) codedInputStream.a(StringFieldsMessage.PARSER, extensionRegistry);
                        if (networkBuilder != null) {
                            networkBuilder.a(this.networkPlaceholder);
                            this.networkPlaceholder = networkBuilder.f();
                        }
                        this.bitField0 |= 65536;
                        break;
                    case 152:
                        this.bitField0 |= 8;
                        // Fields 19 to 21 (offset, key, duration) take the low bits 8, 16 and 32,
                        // which sit between startTime and endTime in bit order.
                        this.offset = codedInputStream.b();
                        break;
                    case 162:
                        ByteString keyBytes = codedInputStream.d();
                        this.bitField0 |= 16;
                        this.key = keyBytes;
                        break;
                    case 168:
                        this.bitField0 |= 32;
                        this.duration = codedInputStream.b();
                        break;
                    default:
                        // Any other tag is handed on together with the unknown-field output; when
                        // that call returns false the loop ends just as it does for tag 0.
                        if (!codedInputStream.a(tag, unknownFieldsCodedOutput)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Parse errors propagate after e.a(this); plain IOExceptions are rewrapped as
            // InvalidProtocolBufferException with the same message, so callers only need to catch
            // one type.
            throw e.a(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).a(this);
        } finally {
            // The finally block runs on success and on failure alike, so filters is left
            // unmodifiable whenever this parse created a list, and the final unknownFields is
            // always assigned.
            if ((mutableBitField0 & 1048576) == 1048576) {
                this.filters = Collections.unmodifiableList(this.filters);
            }
            try {
                // This call on the coded output must come before the ByteString is taken from
                // unknownFieldsOutput; an IOException from it is swallowed so the inner finally
                // still assigns the final field.
                unknownFieldsCodedOutput.a();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFieldsOutput.a();
            }
        }
    }

    /**
     * Each has-method tests one bitField0 bit; the matching getter ignores that bit and returns
     * the stored value, which is the initFields default when the bit is clear.
     */
    public final boolean hasType() {
        return (this.bitField0 & 1) == 1;
    }

    public final AppType getType() {
        return this.type;
    }

    public final boolean hasName() {
        return (this.bitField0 & 2) == 2;
    }

    public final String getName() {
        // Returns the cached String when there is one; otherwise it decodes the ByteString and
        // keeps the String in place of the bytes only when byteString.g() is true, so in the other
        // case each call decodes again.
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String str = byteString.f();
        if (byteString.g()) {
            this.name = str;
        }
        return str;
    }

    /**
     * Reverse conversion used when writing: a String is encoded once and the bytes replace it, so
     * later getSerializedSize and writeTo calls reuse them. Alternating calls with getName can
     * flip the field between forms while its text stays the same.
     */
    private ByteString getNameBytes() {
        Object obj = this.name;
        if (obj instanceof String) {
            ByteString bytes = ByteString.a((String) obj);
            this.name = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    public final boolean hasStartTime() {
        return (this.bitField0 & 4) == 4;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean hasOffset() {
        return (this.bitField0 & 8) == 8;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final boolean hasKey() {
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Same lazy decoding as getName, applied to field 20.
     */
    public final String getKey() {
        Object obj = this.key;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String str = byteString.f();
        if (byteString.g()) {
            this.key = str;
        }
        return str;
    }

    /**
     * Same conversion as getNameBytes, applied to key for field 20.
     */
    private ByteString getKeyBytes() {
        Object obj = this.key;
        if (obj instanceof String) {
            ByteString bytes = ByteString.a((String) obj);
            this.key = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    public final boolean hasDuration() {
        return (this.bitField0 & 32) == 32;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final boolean hasEndTime() {
        return (this.bitField0 & 64) == 64;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 128) == 128;
    }

    public final ProtoMessage getSettings() {
        return this.settings;
    }

    public final boolean hasAccount() {
        return (this.bitField0 & 256) == 256;
    }

    public final AppInfoAccount getAccount() {
        return this.account;
    }

    public final boolean hasDevice() {
        return (this.bitField0 & 512) == 512;
    }

    public final AppInfoDevice getDevice() {
        return this.device;
    }

    public final boolean hasPriority() {
        return (this.bitField0 & 1024) == 1024;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final boolean hasLimit() {
        return (this.bitField0 & 2048) == 2048;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final boolean hasAppKey() {
        return (this.bitField0 & 4096) == 4096;
    }

    public final AppKey getAppKey() {
        return this.appKey;
    }

    public final boolean hasStats() {
        return (this.bitField0 & 8192) == 8192;
    }

    public final AppInfoStats getStats() {
        return this.stats;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 16384) == 16384;
    }

    /**
     * Same lazy decoding as getName, applied to field 12.
     */
    public final String getLabel() {
        Object obj = this.label;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String str = byteString.f();
        if (byteString.g()) {
            this.label = str;
        }
        return str;
    }

    private ByteString getLabelBytes() {
        Object obj = this.label;
        if (obj instanceof String) {
            ByteString bytes = ByteString.a((String) obj);
            this.label = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 32768) == 32768;
    }

    /**
     * Same lazy decoding as getName, applied to field 13.
     */
    public final String getExtra() {
        Object obj = this.extra;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String str = byteString.f();
        if (byteString.g()) {
            this.extra = str;
        }
        return str;
    }

    private ByteString getExtraBytes() {
        Object obj = this.extra;
        if (obj instanceof String) {
            ByteString bytes = ByteString.a((String) obj);
            this.extra = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    public final boolean hasNetwork() {
        return (this.bitField0 & 65536) == 65536;
    }

    public final StringFieldsMessage getNetwork() {
        return this.networkPlaceholder;
    }

    public final boolean hasNetworkName() {
        return (this.bitField0 & 131072) == 131072;
    }

    /**
     * Same lazy decoding as getName, applied to field 14.
     */
    public final String getNetworkName() {
        Object obj = this.networkName;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String str = byteString.f();
        if (byteString.g()) {
            this.networkName = str;
        }
        return str;
    }

    private ByteString getNetworkNameBytes() {
        Object obj = this.networkName;
        if (obj instanceof String) {
            ByteString bytes = ByteString.a((String) obj);
            this.networkName = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    public final boolean hasEndName() {
        return (this.bitField0 & 262144) == 262144;
    }

    /**
     * Same lazy decoding as getName, applied to field 15.
     */
    public final String getEndName() {
        Object obj = this.endName;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String str = byteString.f();
        if (byteString.g()) {
            this.endName = str;
        }
        return str;
    }

    private ByteString getEndNameBytes() {
        Object obj = this.endName;
        if (obj instanceof String) {
            ByteString bytes = ByteString.a((String) obj);
            this.endName = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    public final boolean hasExtraName() {
        return (this.bitField0 & 524288) == 524288;
    }

    /**
     * Same lazy decoding as getName, applied to field 16.
     */
    public final String getExtraName() {
        Object obj = this.extraName;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String str = byteString.f();
        if (byteString.g()) {
            this.extraName = str;
        }
        return str;
    }

    private ByteString getExtraNameBytes() {
        Object obj = this.extraName;
        if (obj instanceof String) {
            ByteString bytes = ByteString.a((String) obj);
            this.extraName = bytes;
            return bytes;
        }
        return (ByteString) obj;
    }

    /**
     * Returns the list itself rather than a copy; after parsing it is either the shared empty list
     * or an unmodifiable wrapper, so callers cannot add to it through this reference.
     */
    public final List getFilters() {
        return this.filters;
    }

    /**
     * Relies on filters being non-null, which initFields and the reading constructor ensure; used
     * by isInitialized and hashCode.
     */
    public final int getFiltersCount() {
        return this.filters.size();
    }

    /**
     * Sets each field to its protobuf default: AppType.APP, empty strings, zero numbers, other
     * types' default instances and an immutable empty list. bitField0 is left alone, so none of
     * these defaults is reported as present.
     */
    private void initFields() {
        this.type = AppType.APP;
        this.name = "";
        this.startTime = 0L;
        this.offset = 0L;
        this.key = "";
        this.duration = 0L;
        this.endTime = 0L;
        this.settings = ProtoMessage.getDefaultInstance();
        this.account = AppInfoAccount.getDefaultInstance();
        this.device = AppInfoDevice.getDefaultInstance();
        this.priority = 0;
        this.limit = 0;
        this.appKey = AppKey.getDefaultInstance();
        this.stats = AppInfoStats.getDefaultInstance();
        this.label = "";
        this.extra = "";
        this.networkPlaceholder = StringFieldsMessage.getDefaultInstance();
        this.networkName = "";
        this.endName = "";
        this.extraName = "";
        this.filters = Collections.emptyList();
    }

    @Override
    public final boolean isInitialized() {
        // A cached 1 returns true and a cached 0 falls through to false. Otherwise type, name and
        // startTime must all be present, and device, appKey, stats and every filter must
        // themselves be initialized when present; settings, account and networkPlaceholder are not
        // checked. For example, a message with type and name but no startTime caches 0 and returns
        // false without looking at nested fields.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized != 0) {
            if (!hasType()) {
                this.memoizedIsInitialized = (byte) 0;
            } else if (!hasName()) {
                this.memoizedIsInitialized = (byte) 0;
            } else if (!hasStartTime()) {
                this.memoizedIsInitialized = (byte) 0;
            } else if (hasDevice() && !this.device.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
            } else if (hasAppKey() && !this.appKey.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
            } else if (hasStats() && !this.stats.isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
            } else {
                // Filters are checked in order; the first uninitialized entry caches 0 and returns
                // at once, and only a full pass caches 1.
                for (int i = 0; i < getFiltersCount(); i++) {
                    if (!((AppInfoFilter) this.filters.get(i)).isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // getSerializedSize runs first so memoizedSerializedSize is filled in before any bytes are
        // written.
        getSerializedSize();
        // Fields are written in ascending field number 1 to 21 regardless of bit order, with
        // filters as field 17 between 16 and 18; only fields whose bit is set are written, even
        // when the value equals its default.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.a(1, this.type.a());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.a(2, getNameBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.a(3, this.startTime);
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.a(4, this.endTime);
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.a(5, this.settings);
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.a(6, this.account);
        }
        if ((this.bitField0 & 512) == 512) {
            codedOutputStream.a(7, this.device);
        }
        if ((this.bitField0 & 1024) == 1024) {
            codedOutputStream.a(8, this.priority);
        }
        if ((this.bitField0 & 2048) == 2048) {
            codedOutputStream.a(9, this.limit);
        }
        if ((this.bitField0 & 4096) == 4096) {
            codedOutputStream.a(10, this.appKey);
        }
        if ((this.bitField0 & 8192) == 8192) {
            codedOutputStream.a(11, this.stats);
        }
        if ((this.bitField0 & 16384) == 16384) {
            codedOutputStream.a(12, getLabelBytes());
        }
        if ((this.bitField0 & 32768) == 32768) {
            codedOutputStream.a(13, getExtraBytes());
        }
        if ((this.bitField0 & 131072) == 131072) {
            codedOutputStream.a(14, getNetworkNameBytes());
        }
        if ((this.bitField0 & 262144) == 262144) {
            codedOutputStream.a(15, getEndNameBytes());
        }
        if ((this.bitField0 & 524288) == 524288) {
            codedOutputStream.a(16, getExtraNameBytes());
        }
        // Field 17 has no presence bit: every list entry is written, and an empty list writes
        // nothing.
        for (int i = 0; i < this.filters.size(); i++) {
            codedOutputStream.a(17, (MessageLite) this.filters.get(i));
        }
        if ((this.bitField0 & 65536) == 65536) {
            codedOutputStream.a(18, this.networkPlaceholder);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.a(19, this.offset);
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.a(20, getKeyBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.a(21, this.duration);
        }
        // Unknown fields kept from parsing are written last, so data this class could not
        // interpret is still passed on.
        codedOutputStream.b(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; the cache is never reset, so a size computed before a field
        // changes would stay stale.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each branch must mirror the writeTo branch with the same bit and field number; if the
        // two disagree, the reported size no longer matches the bytes actually written.
        int total = (this.bitField0 & 1) == 1 ? CodedOutputStream.b(1, this.type.a()) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            total += CodedOutputStream.b(2, getNameBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            total += CodedOutputStream.b(3, this.startTime);
        }
        if ((this.bitField0 & 64) == 64) {
            total += CodedOutputStream.b(4, this.endTime);
        }
        if ((this.bitField0 & 128) == 128) {
            total += CodedOutputStream.b(5, this.settings);
        }
        if ((this.bitField0 & 256) == 256) {
            total += CodedOutputStream.b(6, this.account);
        }
        if ((this.bitField0 & 512) == 512) {
            total += CodedOutputStream.b(7, this.device);
        }
        if ((this.bitField0 & 1024) == 1024) {
            total += CodedOutputStream.b(8, this.priority);
        }
        if ((this.bitField0 & 2048) == 2048) {
            total += CodedOutputStream.b(9, this.limit);
        }
        if ((this.bitField0 & 4096) == 4096) {
            total += CodedOutputStream.b(10, this.appKey);
        }
        if ((this.bitField0 & 8192) == 8192) {
            total += CodedOutputStream.b(11, this.stats);
        }
        if ((this.bitField0 & 16384) == 16384) {
            total += CodedOutputStream.b(12, getLabelBytes());
        }
        if ((this.bitField0 & 32768) == 32768) {
            total += CodedOutputStream.b(13, getExtraBytes());
        }
        if ((this.bitField0 & 131072) == 131072) {
            total += CodedOutputStream.b(14, getNetworkNameBytes());
        }
        if ((this.bitField0 & 262144) == 262144) {
            total += CodedOutputStream.b(15, getEndNameBytes());
        }
        if ((this.bitField0 & 524288) == 524288) {
            total += CodedOutputStream.b(16, getExtraNameBytes());
        }
        // Each filter entry counts as its own field-17 record, matching the loop in writeTo.
        for (int i = 0; i < this.filters.size(); i++) {
            total += CodedOutputStream.b(17, (MessageLite) this.filters.get(i));
        }
        if ((this.bitField0 & 65536) == 65536) {
            total += CodedOutputStream.b(18, this.networkPlaceholder);
        }
        if ((this.bitField0 & 8) == 8) {
            total += CodedOutputStream.b(19, this.offset);
        }
        if ((this.bitField0 & 16) == 16) {
            total += CodedOutputStream.b(20, getKeyBytes());
        }
        if ((this.bitField0 & 32) == 32) {
            total += CodedOutputStream.b(21, this.duration);
        }
        // The size of unknownFields is added last, matching the final write in writeTo, and the
        // total is cached.
        int result = total + this.unknownFields.a();
        this.memoizedSerializedSize = result;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; an object of another type is handed to super.equals.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return super.equals(obj);
        }
        AppInfo appInfo = (AppInfo) obj;
        // For each field, presence must match on both sides and, when present, the values must be
        // equal; values of absent fields are ignored, so two messages differing only in an unset
        // field's value compare equal. Once result becomes false no later step can turn it back to
        // true. For example, if this has priority 5 and the other has no priority, the presence
        // check for priority fails.
        boolean result = hasType() == appInfo.hasType();
        if (hasType() && (!result || this.type != appInfo.type)) {
            result = false;
        }
        if (result && hasName() == appInfo.hasName()) {
            result = true;
        } else {
            result = false;
        }
        // String fields are compared through their getters, which decode ByteString values, so
        // bytes on one side and a String on the other still compare by text.
        if (hasName() && (!result || !getName().equals(appInfo.getName()))) {
            result = false;
        }
        if (result && hasStartTime() == appInfo.hasStartTime()) {
            result = true;
        } else {
            result = false;
        }
        if (hasStartTime() && (!result || this.startTime != appInfo.startTime)) {
            result = false;
        }
        if (result && hasDuration() == appInfo.hasDuration()) {
            result = true;
        } else {
            result = false;
        }
        if (hasDuration() && (!result || this.duration != appInfo.duration)) {
            result = false;
        }
        if (result && hasOffset() == appInfo.hasOffset()) {
            result = true;
        } else {
            result = false;
        }
        if (hasOffset() && (!result || this.offset != appInfo.offset)) {
            result = false;
        }
        if (result && hasKey() == appInfo.hasKey()) {
            result = true;
        } else {
            result = false;
        }
        if (hasKey() && (!result || !getKey().equals(appInfo.getKey()))) {
            result = false;
        }
        if (result && hasEndTime() == appInfo.hasEndTime()) {
            result = true;
        } else {
            result = false;
        }
        if (hasEndTime() && (!result || this.endTime != appInfo.endTime)) {
            result = false;
        }
        if (result && hasSettings() == appInfo.hasSettings()) {
            result = true;
        } else {
            result = false;
        }
        // Nested messages compare with their own equals, after the presence check.
        if (hasSettings() && (!result || !this.settings.equals(appInfo.settings))) {
            result = false;
        }
        if (result && hasAccount() == appInfo.hasAccount()) {
            result = true;
        } else {
            result = false;
        }
        if (hasAccount() && (!result || !this.account.equals(appInfo.account))) {
            result = false;
        }
        if (result && hasDevice() == appInfo.hasDevice()) {
            result = true;
        } else {
            result = false;
        }
        if (hasDevice() && (!result || !this.device.equals(appInfo.device))) {
            result = false;
        }
        if (result && hasPriority() == appInfo.hasPriority()) {
            result = true;
        } else {
            result = false;
        }
        if (hasPriority() && (!result || this.priority != appInfo.priority)) {
            result = false;
        }
        if (result && hasLimit() == appInfo.hasLimit()) {
            result = true;
        } else {
            result = false;
        }
        if (hasLimit() && (!result || this.limit != appInfo.limit)) {
            result = false;
        }
        if (result && hasAppKey() == appInfo.hasAppKey()) {
            result = true;
        } else {
            result = false;
        }
        if (hasAppKey() && (!result || !this.appKey.equals(appInfo.appKey))) {
            result = false;
        }
        if (result && hasStats() == appInfo.hasStats()) {
            result = true;
        } else {
            result = false;
        }
        if (hasStats() && (!result || !this.stats.equals(appInfo.stats))) {
            result = false;
        }
        if (result && hasLabel() == appInfo.hasLabel()) {
            result = true;
        } else {
            result = false;
        }
        if (hasLabel() && (!result || !getLabel().equals(appInfo.getLabel()))) {
            result = false;
        }
        if (result && hasExtra() == appInfo.hasExtra()) {
            result = true;
        } else {
            result = false;
        }
        if (hasExtra() && (!result || !getExtra().equals(appInfo.getExtra()))) {
            result = false;
        }
        if (result && hasNetwork() == appInfo.hasNetwork()) {
            result = true;
        } else {
            result = false;
        }
        if (hasNetwork() && (!result || !this.networkPlaceholder.equals(appInfo.networkPlaceholder))) {
            result = false;
        }
        if (result && hasNetworkName() == appInfo.hasNetworkName()) {
            result = true;
        } else {
            result = false;
        }
        if (hasNetworkName() && (!result || !getNetworkName().equals(appInfo.getNetworkName()))) {
            result = false;
        }
        if (result && hasEndName() == appInfo.hasEndName()) {
            result = true;
        } else {
            result = false;
        }
        if (hasEndName() && (!result || !getEndName().equals(appInfo.getEndName()))) {
            result = false;
        }
        if (result && hasExtraName() == appInfo.hasExtraName()) {
            result = true;
        } else {
            result = false;
        }
        if (hasExtraName() && (!result || !getExtraName().equals(appInfo.getExtraName()))) {
            result = false;
        }
        // filters are always compared, including when both are empty; unknownFields are compared
        // last, matching hashCode.
        return result && this.filters.equals(appInfo.filters) && this.unknownFields.equals(appInfo.unknownFields);
    }

    @Override
    public final int hashCode() {
        // memoizedHashCode comes from the base class; 0 means not yet computed, so a hash that
        // happens to be 0 is recomputed on every call.
        int memo = this.memoizedHashCode;
        if (memo != 0) {
            return memo;
        }
        // Each present field mixes in as ((h * 37) + fieldNumber) * 53 + valueHash, so the field
        // number rather than the bit distinguishes fields; present priority 5, for example, gives
        // h = ((h * 37) + 8) * 53 + 5, with int overflow wrapping silently.
        int hashCode = AppInfo.class.hashCode() + 779;
        if (hasType()) {
            hashCode = (((hashCode * 37) + 1) * 53) + Hashing.a(this.type);
        }
        if (hasName()) {
            // String fields hash through their getters, so the result is the same whether the
            // field currently holds bytes or a String.
            hashCode = (((hashCode * 37) + 2) * 53) + getName().hashCode();
        }
        if (hasStartTime()) {
            hashCode = (((hashCode * 37) + 3) * 53) + Hashing.a(this.startTime);
        }
        if (hasOffset()) {
            hashCode = (((hashCode * 37) + 19) * 53) + Hashing.a(this.offset);
        }
        if (hasKey()) {
            hashCode = (((hashCode * 37) + 20) * 53) + getKey().hashCode();
        }
        if (hasDuration()) {
            hashCode = (((hashCode * 37) + 21) * 53) + Hashing.a(this.duration);
        }
        if (hasEndTime()) {
            hashCode = (((hashCode * 37) + 4) * 53) + Hashing.a(this.endTime);
        }
        if (hasSettings()) {
            hashCode = (((hashCode * 37) + 5) * 53) + this.settings.hashCode();
        }
        if (hasAccount()) {
            hashCode = (((hashCode * 37) + 6) * 53) + this.account.hashCode();
        }
        if (hasDevice()) {
            hashCode = (((hashCode * 37) + 7) * 53) + this.device.hashCode();
        }
        if (hasPriority()) {
            hashCode = (((hashCode * 37) + 8) * 53) + this.priority;
        }
        if (hasLimit()) {
            hashCode = (((hashCode * 37) + 9) * 53) + this.limit;
        }
        if (hasAppKey()) {
            hashCode = (((hashCode * 37) + 10) * 53) + this.appKey.hashCode();
        }
        if (hasStats()) {
            hashCode = (((hashCode * 37) + 11) * 53) + this.stats.hashCode();
        }
        if (hasLabel()) {
            hashCode = (((hashCode * 37) + 12) * 53) + getLabel().hashCode();
        }
        if (hasExtra()) {
            hashCode = (((hashCode * 37) + 13) * 53) + getExtra().hashCode();
        }
        if (hasNetwork()) {
            hashCode = (((hashCode * 37) + 18) * 53) + this.networkPlaceholder.hashCode();
        }
        if (hasNetworkName()) {
            hashCode = (((hashCode * 37) + 14) * 53) + getNetworkName().hashCode();
        }
        if (hasEndName()) {
            hashCode = (((hashCode * 37) + 15) * 53) + getEndName().hashCode();
        }
        if (hasExtraName()) {
            hashCode = (((hashCode * 37) + 16) * 53) + getExtraName().hashCode();
        }
        // filters contribute only when non-empty, so an empty list leaves the hash unchanged, in
        // line with equals treating two empty lists as equal.
        if (getFiltersCount() > 0) {
            hashCode = (((hashCode * 37) + 17) * 53) + this.filters.hashCode();
        }
        // unknownFields are mixed in last with factor 29 and the result is cached.
        int result = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * Static factory returning a fresh builder from AppInfoBuilder.create(); nothing from any
     * existing instance is copied into it.
     */
    public static AppInfoBuilder newBuilder() {
        return AppInfoBuilder.create();
    }
}
