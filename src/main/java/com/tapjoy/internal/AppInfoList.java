/*
 * Holds a list of AppInfo messages that is read from a stream, where each item arrives under field
 * 1, and writes it back the same way. Instances come from the stream constructor through PARSER,
 * or from AppInfoListBuilder, whose buildPartial assigns items after construction. isInitialized,
 * getSerializedSize and hashCode each cache their result in a field. That caching relies on items
 * and unknownFields staying unchanged once the message is built.
 */
package com.tapjoy.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppInfoList extends GeneratedMessageBase implements AppInfoListOrBuilder {
	/**
	 * -1 means not yet computed, 0 means false, 1 means true.
	 */
	private byte memoizedIsInitialized;
	private static final AppInfoList DEFAULT_INSTANCE = new AppInfoList();
	/**
	 * Parses through the stream constructor; the trailing byte only selects that overload.
	 */
	public static Parser PARSER = new AbstractParser() {
	    @Override
	    public final Object a(final CodedInputStream codedInputStream, final ExtensionRegistry extensionRegistry) {
	        return new AppInfoList(codedInputStream, extensionRegistry, (byte)0);
	    }
	};
	final ByteString unknownFields;
	List items;
	private int memoizedSerializedSize;

	static {
	    // Set in a static block because the private no-argument constructor does not assign items.
	    AppInfoList.DEFAULT_INSTANCE.items = Collections.emptyList();
	}

	private AppInfoList(final CodedInputStream codedInputStream, final ExtensionRegistry extensionRegistry) {
	    super();
	    // Bit 1 records that items has been replaced by a mutable ArrayList during this parse.
	    int mutableBits = 0;
	    this.memoizedIsInitialized = -1;
	    this.memoizedSerializedSize = -1;
	    this.items = Collections.emptyList();
	    final ByteStringOutput unknownFieldsOutput = ByteString.h();
	    // Fields this class does not recognise are copied into this buffer so that writeTo can
	    // emit them again.
	    final CodedOutputStream unknownFieldsStream = CodedOutputStream.a(unknownFieldsOutput, 4096);
	    boolean done = false;
	    try {
	        while (!done) {
	            // Tag 0 means end of input. Tag 10 is field 1 with wire type 2 (length-delimited),
	            // since (1 << 3) | 2 = 10, so each occurrence is one embedded AppInfo appended to
	            // items.
	            final int tag = codedInputStream.a();
	            switch (tag) {
	                case 0:
	                    done = true;
	                    break;
	                case 10:
	                    if ((mutableBits & 0x1) != 0x1) {
	                        this.items = new ArrayList();
	                        mutableBits |= 0x1;
	                    }
	                    this.items.add(codedInputStream.a(AppInfo.PARSER, extensionRegistry));
	                    break;
	                default:
	                    // Any other tag is skipped into unknownFieldsStream; a false return ends
	                    // the loop.
	                    if (!codedInputStream.a(tag, unknownFieldsStream)) {
	                        done = true;
	                    }
	                    break;
	            }
	        }
	    }
	    catch (InvalidProtocolBufferException ex) {
	        // Both failure paths hand the partly parsed message to the exception and rethrow it
	        // unchecked, because the constructor declares no checked exception.
	        throw sneakyThrow(ex.a(this));
	    }
	    catch (IOException ex) {
	        throw sneakyThrow(new InvalidProtocolBufferException(ex.getMessage()).a(this));
	    }
	    finally {
	        // Runs even when parsing fails, so a partial message still gets a read-only items list
	        // and the unknown fields collected so far; an error while flushing is ignored.
	        if ((mutableBits & 0x1) == 0x1) {
	            this.items = Collections.unmodifiableList(this.items);
	        }
	        try {
	            unknownFieldsStream.a();
	        }
	        catch (IOException ignored) {
	        }
	        finally {
	            this.unknownFields = unknownFieldsOutput.a();
	        }
	    }
	}

	AppInfoList(final CodedInputStream codedInputStream, final ExtensionRegistry extensionRegistry, final byte b) {
	    this(codedInputStream, extensionRegistry);
	}

	AppInfoList(final GeneratedMessageBaseBuilder generatedMessageBaseBuilder, final byte b) {
	    this(generatedMessageBaseBuilder);
	}

	/**
	 * items is left null here; AppInfoListBuilder.buildPartial sets it right after this
	 * constructor returns.
	 */
	private AppInfoList(final GeneratedMessageBaseBuilder generatedMessageBaseBuilder) {
	    super((byte)0);
	    this.memoizedIsInitialized = -1;
	    this.memoizedSerializedSize = -1;
	    this.unknownFields = generatedMessageBaseBuilder.c();
	}

	private AppInfoList() {
	    this.memoizedIsInitialized = -1;
	    this.memoizedSerializedSize = -1;
	    this.unknownFields = ByteString.a;
	}

	public static AppInfoList getDefaultInstance() {
	    return AppInfoList.DEFAULT_INSTANCE;
	}

	public static AppInfoListBuilder newBuilder() {
	    return new AppInfoListBuilder();
	}

	public final List getItemsList() {
	    return this.items;
	}

	private int getItemsCount() {
	    return this.items.size();
	}

	/**
	 * The memo is written on the first call, and an empty list counts as initialized. Example: if
	 * item 2 of 3 fails, the loop stops there and stores 0, and later calls return false at once.
	 */
	@Override
	public final boolean isInitialized() {
	    final byte memoizedIsInitialized = this.memoizedIsInitialized;
	    boolean memoizedIsInitialized2 = false;
	    if (memoizedIsInitialized == 1) {
	        memoizedIsInitialized2 = true;
	    }
	    else if (memoizedIsInitialized != 0) {
	        int n = 0;
	        while (true) {
	            memoizedIsInitialized2 = true;
	            if (n >= this.getItemsCount()) {
	                break;
	            }
	            if (!((AppInfo)this.items.get(n)).isInitialized()) {
	                this.memoizedIsInitialized = 0;
	                memoizedIsInitialized2 = false;
	                break;
	            }
	            ++n;
	        }
	        this.memoizedIsInitialized = (byte)(memoizedIsInitialized2 ? 1 : 0);
	    }
	    return memoizedIsInitialized2;
	}

	@Override
	public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
	    // Computes and caches the size before writing; then each item is written as field 1,
	    // followed by the raw unknown-field bytes.
	    this.getSerializedSize();
	    for (int i = 0; i < this.items.size(); ++i) {
	        codedOutputStream.a(1, (MessageLite)this.items.get(i));
	    }
	    codedOutputStream.b(this.unknownFields);
	}

	/**
	 * Sum of each item's encoded size as field 1 plus the unknown-field byte count, cached after
	 * the first call.
	 */
	@Override
	public final int getSerializedSize() {
	    int memoizedSerializedSize = this.memoizedSerializedSize;
	    if (memoizedSerializedSize != -1) {
	        return memoizedSerializedSize;
	    }
	    int n = 0;
	    for (int i = 0; i < this.items.size(); ++i) {
	        n += CodedOutputStream.b(1, (MessageLite)this.items.get(i));
	    }
	    int memoizedSerializedSize2;
	    final int n2 = memoizedSerializedSize2 = n + this.unknownFields.a();
	    this.memoizedSerializedSize = memoizedSerializedSize2;
	    return n2;
	}

	@Override
	public final boolean equals(final Object o) {
	    boolean equals = true;
	    if (o == this) {
	        return true;
	    }
	    if (!(o instanceof AppInfoList)) {
	        return super.equals(o);
	    }
	    equals = this.items.equals(((AppInfoList)o).items) && this.unknownFields.equals(((AppInfoList)o).unknownFields);
	    return equals;
	}

	/**
	 * Cached in the inherited a_2, with 0 meaning not yet computed. The items term, whose constant
	 * 1 matches the field number used in writeTo, is mixed in only when the list is non-empty.
	 */
	@Override
	public final int hashCode() {
	    if (this.a_2 != 0) {
	        return this.a_2;
	    }
	    int n = 779 + AppInfoList.class.hashCode();
	    if (this.getItemsCount() > 0) {
	        n = (n * 37 + 1) * 53 + this.items.hashCode();
	    }
	    final int a_2 = n * 29 + this.unknownFields.hashCode();
	    this.a_2 = a_2;
	    return a_2;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
	    throw (T) thrown;
	}
}
