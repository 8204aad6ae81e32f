/*
 * Builds AppKey messages from a type, a name and an optional value. Presence is tracked in
 * bitField as 1 for type, 2 for name and 4 for value. buildPartial copies the values and the
 * presence bits to the message, and mergeFrom copies only the fields that another AppKey marks
 * present. isInitialized requires both type and name.
 */
package com.tapjoy.internal;

public final class AppKeyBuilder extends GeneratedMessageBaseBuilder implements AppKeyOrBuilder {
    private int bitField;
    /**
     * Hold either a String or a ByteString taken from a merged AppKey, which is why they are typed
     * Object.
     */
    private Object value = "";
    private Object name = "";
    private AppType type = AppType.APP;

    @Override
    public final MessageLiteBuilder a() {
        return this.copyFromMessage();
    }

    @Override
    public final GeneratedMessageBaseBuilder b() {
        return this.copyFromMessage();
    }

    @Override
    public final Object clone() {
        return this.copyFromMessage();
    }

    AppKeyBuilder() {
        super();
    }

    /**
     * A clone is a fresh builder merged from a snapshot, so only fields marked present carry over.
     */
    private AppKeyBuilder copyFromMessage() {
        return new AppKeyBuilder().mergeFrom(this.buildPartial());
    }

    /**
     * Performs no required-field check; AppInfoBuilder.setKey tests the result itself. Example:
     * with type and value set, bits becomes 1 | 4 = 5.
     */
    public final AppKey buildPartial() {
        AppKey result = new AppKey(this, ((byte)0));
        int bits = 1;
        if((this.bitField & 1) != 1) {
            bits = 0;
        }
        result.type = this.type;
        if((this.bitField & 2) == 2) {
            bits |= 2;
        }
        result.name = this.name;
        if((this.bitField & 4) == 4) {
            bits |= 4;
        }
        result.value = this.value;
        result.bitField = bits;
        return result;
    }

    /**
     * The default instance is skipped entirely; name and value are copied as stored, without
     * decoding.
     */
    public final AppKeyBuilder mergeFrom(AppKey other) {
        if(other != AppKey.getDefaultInstance()) {
            if(other.hasType()) {
                this.setType(other.getType());
            }
            if(other.hasName()) {
                this.bitField |= 2;
                this.name = other.name;
            }
            if(other.hasValue()) {
                this.bitField |= 4;
                this.value = other.value;
            }
            this.a_2 = this.a_2.a(other.unknownFields);
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return ((this.bitField & 1) == 1 ? 1 : 0) != 0 && ((this.bitField & 2) == 2 ? 1 : 0) != 0 ? true : false;
    }

    public final AppKeyBuilder setType(AppType type) {
        if(type == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.type = type;
        return this;
    }

    public final AppKeyBuilder setName(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.name = s;
        return this;
    }

    public final AppKeyBuilder setValue(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField |= 4;
        this.value = s;
        return this;
    }

    /**
     * -5 is the complement of 4, so only the value bit is cleared; the value reverts to the
     * default instance's value.
     */
    public final AppKeyBuilder clearValue() {
        this.bitField &= -5;
        this.value = AppKey.getDefaultInstance().getValue();
        return this;
    }
}
