/*
 * Holds a message of seventeen optional fields, fourteen text and three int, in protocol buffer
 * wire form, and records which fields were present. The parsing constructor reads tags until tag
 * 0, or until a(tag, ...) returns false for an unrecognized tag. It fills the value fields and
 * bitField0 and collects everything it doesn't recognize into unknownFields. Text fields hold
 * either a String or a ByteString and switch form on demand: getValueN yields text, and
 * getValueNBytes yields bytes for writeTo and getSerializedSize. Size, hash and initialization
 * results are memoized, so they are computed once and then reused.
 */
package com.tapjoy.internal;

import java.io.IOException;

public final class ProtoMessage extends GeneratedMessageBase implements ProtoMessageOrBuilder {
    /**
     * Parser for this type; it is public and not final, so code elsewhere can replace it.
     */
    public static Parser PARSER = new ProtoMessageParser();
    /**
     * Shared instance returned by getDefaultInstance; no presence bits are ever set on it in the
     * shown code.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    /**
     * -1 means not yet checked, 1 means true, 0 means false; the shown code only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it on the first call and returns it from
     * then on.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Data for tags this class doesn't handle; writeTo passes it to b() after the known fields,
     * and its a() length counts toward the serialized size.
     */
    final ByteString unknownFields;
    /**
     * Presence bits: bit n-1 marks field n as read. For example, field 10 is 512 (1 << 9) and
     * field 17 is 65536 (1 << 16). The has methods, writeTo, getSerializedSize, equals and
     * hashCode all test these bits.
     */
    int bitField0;
    /**
     * Text fields value1–value6 and value10–value17 each hold either a String or a ByteString, and
     * the getters swap the form in place. Code that reads these fields directly must handle both
     * types.
     */
    Object value1;
    Object value2;
    Object value3;
    Object value4;
    Object value5;
    Object value6;
    /**
     * value7–value9 are plain ints that are never converted; they are written and sized as field
     * numbers 7–9.
     */
    int value7;
    int value8;
    int value9;
    Object value10;
    Object value11;
    Object value12;
    Object value13;
    Object value14;
    Object value15;
    Object value16;
    Object value17;

    static {
        // The private no-arg constructor leaves every value field null. Without this call,
        // getValueN on the default instance would cast null and then throw NullPointerException on
        // f().
        DEFAULT_INSTANCE.initFields();
    }

    /**
     * Used by the parser; the byte argument only picks this overload and is ignored.
     */
    ProtoMessage(CodedInputStream codedInputStream, byte b) {
        this(codedInputStream);
    }

    /**
     * Used by builders; the byte argument only picks this overload and is ignored.
     */
    ProtoMessage(GeneratedMessageBaseBuilder generatedMessageBaseBuilder, byte b) {
        this(generatedMessageBaseBuilder);
    }

    /**
     * Takes the unknown fields from the builder. It doesn't call initFields, so the value fields
     * keep Java defaults unless they are assigned afterwards.
     */
    private ProtoMessage(GeneratedMessageBaseBuilder generatedMessageBaseBuilder) {
        super((byte) 0);
        this.unknownFields = generatedMessageBaseBuilder.getUnknownFields();
    }

    private ProtoMessage() {
        // Only DEFAULT_INSTANCE uses this constructor in the shown code; its value fields are
        // filled by the static block.
        this.unknownFields = ByteString.a;
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private ProtoMessage(CodedInputStream codedInputStream) {
        try {
            // Defaults come first, so a field missing from the input reads back as empty text or 0
            // while its presence bit stays clear.
            initFields();
            ByteStringOutput unknownFieldsOutput = ByteString.h();
            // Unknown tags are copied into unknownFieldsOutput through this stream. The stream's
            // a() must run in finally before the bytes are collected.
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.a(unknownFieldsOutput, 4096);
            boolean done = false;
            try {
                while (!done) {
                    // Each tag is (fieldNumber << 3) | wireType. For example, 10 is field 1 with
                    // wire type 2 (length-delimited), 56 is field 7 with wire type 0 (varint), and
                    // 130 is (16 << 3) | 2, field 16.
                    int tag = codedInputStream.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // The text is kept as the ByteString from d(); turning it into a
                            // String waits until getValue1 is called.
                            ByteString bytes = codedInputStream.d();
                            // If the same tag appears again, the later value overwrites the
                            // earlier one and the bit is simply set again.
                            this.bitField0 |= 1;
                            this.value1 = bytes;
                            break;
                        }
                        case 18: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 2;
                            this.value2 = bytes;
                            break;
                        }
                        case 26: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 4;
                            this.value3 = bytes;
                            break;
                        }
                        case 34: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 8;
                            this.value4 = bytes;
                            break;
                        }
                        case 42: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 16;
                            this.value5 = bytes;
                            break;
                        }
                        case 50: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 32;
                            this.value6 = bytes;
                            break;
                        }
                        // Varint fields 7–9 are stored straight as ints from e().
                        case 56:
                            this.bitField0 |= 64;
                            this.value7 = codedInputStream.e();
                            break;
                        case 64:
                            this.bitField0 |= 128;
                            this.value8 = codedInputStream.e();
                            break;
                        case 72:
                            this.bitField0 |= 256;
                            this.value9 = codedInputStream.e();
                            break;
                        case 82: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 512;
                            this.value10 = bytes;
                            break;
                        }
                        case 90: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 1024;
                            this.value11 = bytes;
                            break;
                        }
                        case 98: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 2048;
                            this.value12 = bytes;
                            break;
                        }
                        case 106: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 4096;
                            this.value13 = bytes;
                            break;
                        }
                        case 114: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 8192;
                            this.value14 = bytes;
                            break;
                        }
                        case 122: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 16384;
                            this.value15 = bytes;
                            break;
                        }
                        case 130: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 32768;
                            this.value16 = bytes;
                            break;
                        }
                        case 138: {
                            ByteString bytes = codedInputStream.d();
                            this.bitField0 |= 65536;
                            this.value17 = bytes;
                            break;
                        }
                        // Any other tag goes to a(tag, ...) together with the unknown-fields
                        // stream, and a false result stops the loop. This includes a known field
                        // number arriving with an unexpected wire type, because the switch matches
                        // the whole tag.
                        default:
                            if (!codedInputStream.a(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Parse errors are rethrown as the result of e.a(this), which is called with the
                // partly filled message.
                throw e.a(this);
            } catch (IOException e) {
                // Any other I/O failure becomes an InvalidProtocolBufferException carrying the
                // same message and is then handled the same way.
                throw new InvalidProtocolBufferException(e.getMessage()).a(this);
            } finally {
                try {
                    // This runs on both success and failure. An IOException here is swallowed so
                    // that the assignment below still happens.
                    unknownFieldsCodedOutput.a();
                } catch (IOException e) {
                } finally {
                    // unknownFields is final and must be assigned on every path out of the
                    // constructor; placing it in finally guarantees that.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
            }
        } catch (Throwable th) {
            // The catch-all lets the checked InvalidProtocolBufferException leave the constructor
            // through rethrow without a throws clause. The original Throwable is thrown unchanged.
            throw rethrow(th);
        }
    }

    /**
     * True only if field 1 was read. When it is false, getValue1 still returns the default from
     * initFields.
     */
    public final boolean hasValue1() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Returns the stored String, or converts the ByteString with f(). The String replaces the
     * bytes only when g() is true; otherwise each call converts again. The other text getters
     * repeat this logic for their own fields.
     */
    public final String getValue1() {
        Object obj = this.value1;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value1 = string;
        }
        return string;
    }

    /**
     * The reverse of getValue1: it turns a String into a ByteString with ByteString.a and stores
     * it, so writeTo and getSerializedSize reuse that one ByteString. A later getValue1 call may
     * turn it back into a String.
     */
    private ByteString getValue1Bytes() {
        Object obj = this.value1;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value1 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue2() {
        return (this.bitField0 & 2) == 2;
    }

    public final String getValue2() {
        Object obj = this.value2;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value2 = string;
        }
        return string;
    }

    private ByteString getValue2Bytes() {
        Object obj = this.value2;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value2 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue3() {
        return (this.bitField0 & 4) == 4;
    }

    public final String getValue3() {
        Object obj = this.value3;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value3 = string;
        }
        return string;
    }

    private ByteString getValue3Bytes() {
        Object obj = this.value3;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value3 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue4() {
        return (this.bitField0 & 8) == 8;
    }

    public final String getValue4() {
        Object obj = this.value4;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value4 = string;
        }
        return string;
    }

    private ByteString getValue4Bytes() {
        Object obj = this.value4;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value4 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue5() {
        return (this.bitField0 & 16) == 16;
    }

    public final String getValue5() {
        Object obj = this.value5;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value5 = string;
        }
        return string;
    }

    private ByteString getValue5Bytes() {
        Object obj = this.value5;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value5 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue6() {
        return (this.bitField0 & 32) == 32;
    }

    public final String getValue6() {
        Object obj = this.value6;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value6 = string;
        }
        return string;
    }

    private ByteString getValue6Bytes() {
        Object obj = this.value6;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value6 = obj;
        }
        return (ByteString) obj;
    }

    /**
     * Without bit 64, getValue7 returns the 0 set by initFields. Only this method tells that apart
     * from an explicit 0 read from input.
     */
    public final boolean hasValue7() {
        return (this.bitField0 & 64) == 64;
    }

    public final int getValue7() {
        return this.value7;
    }

    public final boolean hasValue8() {
        return (this.bitField0 & 128) == 128;
    }

    public final int getValue8() {
        return this.value8;
    }

    public final boolean hasValue9() {
        return (this.bitField0 & 256) == 256;
    }

    public final int getValue9() {
        return this.value9;
    }

    public final boolean hasValue10() {
        return (this.bitField0 & 512) == 512;
    }

    public final String getValue10() {
        Object obj = this.value10;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value10 = string;
        }
        return string;
    }

    private ByteString getValue10Bytes() {
        Object obj = this.value10;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value10 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue11() {
        return (this.bitField0 & 1024) == 1024;
    }

    public final String getValue11() {
        Object obj = this.value11;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value11 = string;
        }
        return string;
    }

    private ByteString getValue11Bytes() {
        Object obj = this.value11;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value11 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue12() {
        return (this.bitField0 & 2048) == 2048;
    }

    public final String getValue12() {
        Object obj = this.value12;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value12 = string;
        }
        return string;
    }

    private ByteString getValue12Bytes() {
        Object obj = this.value12;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value12 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue13() {
        return (this.bitField0 & 4096) == 4096;
    }

    public final String getValue13() {
        Object obj = this.value13;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value13 = string;
        }
        return string;
    }

    private ByteString getValue13Bytes() {
        Object obj = this.value13;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value13 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue14() {
        return (this.bitField0 & 8192) == 8192;
    }

    public final String getValue14() {
        Object obj = this.value14;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value14 = string;
        }
        return string;
    }

    private ByteString getValue14Bytes() {
        Object obj = this.value14;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value14 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue15() {
        return (this.bitField0 & 16384) == 16384;
    }

    public final String getValue15() {
        Object obj = this.value15;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value15 = string;
        }
        return string;
    }

    private ByteString getValue15Bytes() {
        Object obj = this.value15;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value15 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue16() {
        return (this.bitField0 & 32768) == 32768;
    }

    public final String getValue16() {
        Object obj = this.value16;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value16 = string;
        }
        return string;
    }

    private ByteString getValue16Bytes() {
        Object obj = this.value16;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value16 = obj;
        }
        return (ByteString) obj;
    }

    public final boolean hasValue17() {
        return (this.bitField0 & 65536) == 65536;
    }

    public final String getValue17() {
        Object obj = this.value17;
        if (obj instanceof String) {
            return (String) obj;
        }
        ByteString byteString = (ByteString) obj;
        String string = byteString.f();
        if (byteString.g()) {
            this.value17 = string;
        }
        return string;
    }

    private ByteString getValue17Bytes() {
        Object obj = this.value17;
        if (obj instanceof String) {
            obj = ByteString.a((String) obj);
            this.value17 = obj;
        }
        return (ByteString) obj;
    }

    /**
     * Sets empty text for string fields and 0 for int fields. It leaves bitField0 untouched, so
     * presence alone tells a set field from a default.
     */
    private void initFields() {
        this.value1 = "";
        this.value2 = "";
        this.value3 = "";
        this.value4 = "";
        this.value5 = "";
        this.value6 = "";
        this.value7 = 0;
        this.value8 = 0;
        this.value9 = 0;
        this.value10 = "";
        this.value11 = "";
        this.value12 = "";
        this.value13 = "";
        this.value14 = "";
        this.value15 = "";
        this.value16 = "";
        this.value17 = "";
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every later call returns true from
        // the cache.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The result is unused. The call computes and caches the size before output, and through
        // getValueNBytes it also turns any String fields into ByteStrings.
        getSerializedSize();
        // Fields are written in ascending field number, and only when their presence bit is set.
        // An absent field produces no output even though it holds a default value.
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream.a(1, getValue1Bytes());
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream.a(2, getValue2Bytes());
        }
        if ((this.bitField0 & 4) == 4) {
            codedOutputStream.a(3, getValue3Bytes());
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream.a(4, getValue4Bytes());
        }
        if ((this.bitField0 & 16) == 16) {
            codedOutputStream.a(5, getValue5Bytes());
        }
        if ((this.bitField0 & 32) == 32) {
            codedOutputStream.a(6, getValue6Bytes());
        }
        if ((this.bitField0 & 64) == 64) {
            codedOutputStream.a(7, this.value7);
        }
        if ((this.bitField0 & 128) == 128) {
            codedOutputStream.a(8, this.value8);
        }
        if ((this.bitField0 & 256) == 256) {
            codedOutputStream.a(9, this.value9);
        }
        if ((this.bitField0 & 512) == 512) {
            codedOutputStream.a(10, getValue10Bytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            codedOutputStream.a(11, getValue11Bytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            codedOutputStream.a(12, getValue12Bytes());
        }
        if ((this.bitField0 & 4096) == 4096) {
            codedOutputStream.a(13, getValue13Bytes());
        }
        if ((this.bitField0 & 8192) == 8192) {
            codedOutputStream.a(14, getValue14Bytes());
        }
        if ((this.bitField0 & 16384) == 16384) {
            codedOutputStream.a(15, getValue15Bytes());
        }
        if ((this.bitField0 & 32768) == 32768) {
            codedOutputStream.a(16, getValue16Bytes());
        }
        if ((this.bitField0 & 65536) == 65536) {
            codedOutputStream.a(17, getValue17Bytes());
        }
        // Unknown fields are always passed last, after every known field.
        codedOutputStream.b(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int i = this.memoizedSerializedSize;
        // The value is cached after the first call, so later changes to bitField0 or the value
        // fields are not reflected.
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.bitField0 & 1) == 1) {
            // Each field's size comes from CodedOutputStream.b(fieldNumber, value), and the sizes
            // are summed. For example, with only bits 1 and 64 set, the total is b(1, bytes1) +
            // b(7, value7) + unknownFields.a().
            i = 0 + CodedOutputStream.b(1, getValue1Bytes());
        }
        if ((this.bitField0 & 2) == 2) {
            i += CodedOutputStream.b(2, getValue2Bytes());
        }
        if ((this.bitField0 & 4) == 4) {
            i += CodedOutputStream.b(3, getValue3Bytes());
        }
        if ((this.bitField0 & 8) == 8) {
            i += CodedOutputStream.b(4, getValue4Bytes());
        }
        if ((this.bitField0 & 16) == 16) {
            i += CodedOutputStream.b(5, getValue5Bytes());
        }
        if ((this.bitField0 & 32) == 32) {
            i += CodedOutputStream.b(6, getValue6Bytes());
        }
        if ((this.bitField0 & 64) == 64) {
            i += CodedOutputStream.b(7, this.value7);
        }
        if ((this.bitField0 & 128) == 128) {
            i += CodedOutputStream.b(8, this.value8);
        }
        if ((this.bitField0 & 256) == 256) {
            i += CodedOutputStream.b(9, this.value9);
        }
        if ((this.bitField0 & 512) == 512) {
            i += CodedOutputStream.b(10, getValue10Bytes());
        }
        if ((this.bitField0 & 1024) == 1024) {
            i += CodedOutputStream.b(11, getValue11Bytes());
        }
        if ((this.bitField0 & 2048) == 2048) {
            i += CodedOutputStream.b(12, getValue12Bytes());
        }
        if ((this.bitField0 & 4096) == 4096) {
            i += CodedOutputStream.b(13, getValue13Bytes());
        }
        if ((this.bitField0 & 8192) == 8192) {
            i += CodedOutputStream.b(14, getValue14Bytes());
        }
        if ((this.bitField0 & 16384) == 16384) {
            i += CodedOutputStream.b(15, getValue15Bytes());
        }
        if ((this.bitField0 & 32768) == 32768) {
            i += CodedOutputStream.b(16, getValue16Bytes());
        }
        if ((this.bitField0 & 65536) == 65536) {
            // Field 17 is added into size instead of i; the sum is the same either way.
            size = CodedOutputStream.b(17, getValue17Bytes()) + i;
        } else {
            size = i;
        }
        // unknownFields.a() is added before caching, so the cached total also covers the unknown
        // data that writeTo emits.
        i = size + this.unknownFields.a();
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type are handed to the superclass equals.
        if (!(obj instanceof ProtoMessage)) {
            return super.equals(obj);
        }
        ProtoMessage protoMessage = (ProtoMessage) obj;
        // For each field, presence must match, and when the field is present the values must be
        // equal. Absent fields are not compared, even if their stored values differ. The string
        // getters may cache conversions on both messages as a side effect.
        boolean result = hasValue1() == protoMessage.hasValue1();
        if (hasValue1()) {
            result = result && getValue1().equals(protoMessage.getValue1());
        }
        result = result && hasValue2() == protoMessage.hasValue2();
        if (hasValue2()) {
            result = result && getValue2().equals(protoMessage.getValue2());
        }
        result = result && hasValue3() == protoMessage.hasValue3();
        if (hasValue3()) {
            result = result && getValue3().equals(protoMessage.getValue3());
        }
        result = result && hasValue4() == protoMessage.hasValue4();
        if (hasValue4()) {
            result = result && getValue4().equals(protoMessage.getValue4());
        }
        result = result && hasValue5() == protoMessage.hasValue5();
        if (hasValue5()) {
            result = result && getValue5().equals(protoMessage.getValue5());
        }
        result = result && hasValue6() == protoMessage.hasValue6();
        if (hasValue6()) {
            result = result && getValue6().equals(protoMessage.getValue6());
        }
        result = result && hasValue7() == protoMessage.hasValue7();
        if (hasValue7()) {
            result = result && this.value7 == protoMessage.value7;
        }
        result = result && hasValue8() == protoMessage.hasValue8();
        if (hasValue8()) {
            result = result && this.value8 == protoMessage.value8;
        }
        result = result && hasValue9() == protoMessage.hasValue9();
        if (hasValue9()) {
            result = result && this.value9 == protoMessage.value9;
        }
        result = result && hasValue10() == protoMessage.hasValue10();
        if (hasValue10()) {
            result = result && getValue10().equals(protoMessage.getValue10());
        }
        result = result && hasValue11() == protoMessage.hasValue11();
        if (hasValue11()) {
            result = result && getValue11().equals(protoMessage.getValue11());
        }
        result = result && hasValue12() == protoMessage.hasValue12();
        if (hasValue12()) {
            result = result && getValue12().equals(protoMessage.getValue12());
        }
        result = result && hasValue13() == protoMessage.hasValue13();
        if (hasValue13()) {
            result = result && getValue13().equals(protoMessage.getValue13());
        }
        result = result && hasValue14() == protoMessage.hasValue14();
        if (hasValue14()) {
            result = result && getValue14().equals(protoMessage.getValue14());
        }
        result = result && hasValue15() == protoMessage.hasValue15();
        if (hasValue15()) {
            result = result && getValue15().equals(protoMessage.getValue15());
        }
        result = result && hasValue16() == protoMessage.hasValue16();
        if (hasValue16()) {
            result = result && getValue16().equals(protoMessage.getValue16());
        }
        result = result && hasValue17() == protoMessage.hasValue17()
                && this.unknownFields.equals(protoMessage.unknownFields);
        if (hasValue17()) {
            return result && getValue17().equals(protoMessage.getValue17());
        } else {
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a message whose hash happens to work out to 0 is recomputed
        // on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // The seed is the class hash plus 779. Each present field mixes in as ((h * 37) +
        // fieldNumber) * 53 + valueHash; for example, with only value7 = 5 set, h becomes ((seed *
        // 37 + 7) * 53) + 5 before the unknown-field step. Int overflow wraps silently.
        int hashCode = ProtoMessage.class.hashCode() + 779;
        if (hasValue1()) {
            hashCode = (((hashCode * 37) + 1) * 53) + getValue1().hashCode();
        }
        if (hasValue2()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getValue2().hashCode();
        }
        if (hasValue3()) {
            hashCode = (((hashCode * 37) + 3) * 53) + getValue3().hashCode();
        }
        if (hasValue4()) {
            hashCode = (((hashCode * 37) + 4) * 53) + getValue4().hashCode();
        }
        if (hasValue5()) {
            hashCode = (((hashCode * 37) + 5) * 53) + getValue5().hashCode();
        }
        if (hasValue6()) {
            hashCode = (((hashCode * 37) + 6) * 53) + getValue6().hashCode();
        }
        if (hasValue7()) {
            hashCode = (((hashCode * 37) + 7) * 53) + this.value7;
        }
        if (hasValue8()) {
            hashCode = (((hashCode * 37) + 8) * 53) + this.value8;
        }
        if (hasValue9()) {
            hashCode = (((hashCode * 37) + 9) * 53) + this.value9;
        }
        if (hasValue10()) {
            hashCode = (((hashCode * 37) + 10) * 53) + getValue10().hashCode();
        }
        if (hasValue11()) {
            hashCode = (((hashCode * 37) + 11) * 53) + getValue11().hashCode();
        }
        if (hasValue12()) {
            hashCode = (((hashCode * 37) + 12) * 53) + getValue12().hashCode();
        }
        if (hasValue13()) {
            hashCode = (((hashCode * 37) + 13) * 53) + getValue13().hashCode();
        }
        if (hasValue14()) {
            hashCode = (((hashCode * 37) + 14) * 53) + getValue14().hashCode();
        }
        if (hasValue15()) {
            hashCode = (((hashCode * 37) + 15) * 53) + getValue15().hashCode();
        }
        if (hasValue16()) {
            hashCode = (((hashCode * 37) + 16) * 53) + getValue16().hashCode();
        }
        if (hasValue17()) {
            hashCode = (((hashCode * 37) + 17) * 53) + getValue17().hashCode();
        }
        // Unknown fields are mixed in last, as h * 29 plus their hash.
        hashCode = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public static ProtoMessageBuilder newBuilder() {
        // Returns a fresh builder from ProtoMessageBuilder.access$500().
        return ProtoMessageBuilder.access$500();
    }

    public static ProtoMessageBuilder newBuilder(ProtoMessage protoMessage) {
        // Returns a fresh builder after calling mergeFrom with the given message.
        return ProtoMessageBuilder.access$500().mergeFrom(protoMessage);
    }

    public final ProtoMessageBuilder toBuilder() {
        // Same as newBuilder(this).
        return ProtoMessageBuilder.access$500().mergeFrom(this);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at runtime. Callers write
        // throw rethrow(th), and the RuntimeException return type lets the compiler treat that
        // statement as the end of the method.
        throw (T) thrown;
    }
}
