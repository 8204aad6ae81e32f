/*
 * Represents a protobuf-lite message with a string id (field 1) and a string-to-string map vars
 * (field 2), and converts it to and from the protobuf wire format. Readers work on an immutable
 * instance, while the Builder makes a private mutable copy through copyOnWrite before calling the
 * private setters. Parsing passes DEFAULT_INSTANCE to the GeneratedMessageLite helpers, which
 * reach dynamicMethod's MERGE_FROM_STREAM case to read tags one at a time. writeTo and
 * getSerializedSize skip an empty id and emit each map entry as its own field-2 record, and the
 * computed size is cached.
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

public final class AccountDevice extends
  GeneratedMessageLite<AccountDevice, AccountDevice.Builder> implements
  AccountDeviceOrBuilder {
/**
 * id_ starts as "" rather than null, so writeTo, getSerializedSize and VISIT can call isEmpty on
 * it without a null check.
 */
private AccountDevice() {
  id_ = "";
}
private int bitField0_;
public static final int ID_FIELD_NUMBER = 1;
private String id_;
/**
 * <code>string id = 1;</code>
 */
public String getId() {
  return id_;
}
/**
 * <code>string id = 1;</code>
 */
public ByteString
    getIdBytes() {
  // A new ByteString is encoded on each call, so "é" gives a two-byte result every time.
  return ByteString.copyFromUtf8(id_);
}
/**
 * <code>string id = 1;</code>
 *
 * @param value The id to set.
 */
private void setId(
    String value) {
  // Rejecting null keeps the rule that id_ is never null, which the isEmpty checks depend on.
  if (value == null) { throw new NullPointerException(); }

  id_ = value;
}
/**
 * <code>string id = 1;</code>
 */
private void clearId() {

  // The default instance is never given an id, so this resets id_ to "".
  id_ = getDefaultInstance().getId();
}
/**
 * <code>string id = 1;</code>
 *
 * @param value The bytes for id to set.
 */
private void setIdBytes(
    ByteString value) {
  if (value == null) {
    throw new NullPointerException();
  }
  // This throws on invalid UTF-8 before the assignment, so a failed call leaves id_ unchanged.
  checkByteStringIsUtf8(value);

  id_ = value.toStringUtf8();
}

public static final int VARS_FIELD_NUMBER = 2;
/**
 * The holder-class idiom creates the entry prototype only when it is first used. It describes key
 * and value as proto strings with "" defaults and handles serializing, sizing and parsing each map
 * entry.
 */
private static final class VarsDefaultEntryHolder {
  static final MapEntryLite<
      String, String> defaultEntry =
      MapEntryLite
      .<String, String>newDefaultInstance(
          WireFormat.FieldType.STRING,
          "",
          WireFormat.FieldType.STRING,
          "");
}
/**
 * vars_ starts as the shared empty map field, so every change must go through
 * internalGetMutableVars, which replaces it first.
 */
private MapFieldLite<
    String, String> vars_ = MapFieldLite.emptyMapField();
private MapFieldLite<String, String>
internalGetVars() {
  return vars_;
}
private MapFieldLite<String, String>
internalGetMutableVars() {
  // Copying when the map is not mutable means the shared empty map, and maps frozen by
  // MAKE_IMMUTABLE, are never changed in place.
  if (!vars_.isMutable()) {
    vars_ = vars_.mutableCopy();
  }
  return vars_;
}

public int getVarsCount() {
  return internalGetVars().size();
}
/**
 * <code>map&lt;string, string&gt; vars = 2;</code>
 */

public boolean containsVars(
    String key) {
  if (key == null) { throw new NullPointerException(); }
  return internalGetVars().containsKey(key);
}
/**
 * Use {@link #getVarsMap()} instead.
 */
@Deprecated
public Map<String, String> getVars() {
  return getVarsMap();
}
/**
 * <code>map&lt;string, string&gt; vars = 2;</code>
 */

public Map<String, String> getVarsMap() {
  // Callers get a read-only view, so map changes can only be made through the Builder's put and
  // remove methods.
  return Collections.unmodifiableMap(
      internalGetVars());
}
/**
 * <code>map&lt;string, string&gt; vars = 2;</code>
 */

public String getVarsOrDefault(
    String key,
    String defaultValue) {
  if (key == null) { throw new NullPointerException(); }
  Map<String, String> map =
      internalGetVars();
  // Testing containsKey first means defaultValue is returned only when the key is absent.
  return map.containsKey(key) ? map.get(key) : defaultValue;
}
/**
 * <code>map&lt;string, string&gt; vars = 2;</code>
 */

public String getVarsOrThrow(
    String key) {
  if (key == null) { throw new NullPointerException(); }
  Map<String, String> map =
      internalGetVars();
  if (!map.containsKey(key)) {
    // A missing key throws with no message instead of returning null.
    throw new IllegalArgumentException();
  }
  return map.get(key);
}

private Map<String, String>
getMutableVarsMap() {
  return internalGetMutableVars();
}
public void writeTo(CodedOutputStream output)
                      throws IOException {
  // An empty id is not written at all, and a parse that finds no field 1 leaves id_ as "", so the
  // value survives a round trip.
  if (!id_.isEmpty()) {
    output.writeString(1, getId());
  }
  for (Map.Entry<String, String> entry
       : internalGetVars().entrySet()) {
    // Each entry is written as its own field-2 record containing the key and the value.
    VarsDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
  }
}

public int getSerializedSize() {
  // -1 means the size has not been computed yet; the cache holds because the built message does
  // not change.
  int size = memoizedSerializedSize;
  if (size != -1) return size;

  size = 0;
  if (!id_.isEmpty()) {
    size += CodedOutputStream
      .computeStringSize(1, getId());
  }
  for (Map.Entry<String, String> entry
       : internalGetVars().entrySet()) {
    // computeMessageSize includes the tag and length prefix of each entry record, not only the key
    // and value bytes.
    size += VarsDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
  }
  memoizedSerializedSize = size;
  return size;
}

public static AccountDevice parseFrom(
    ByteString data)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static AccountDevice parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static AccountDevice parseFrom(byte[] data)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static AccountDevice parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
}
public static AccountDevice parseFrom(InputStream input)
    throws IOException {
  return parseFrom(DEFAULT_INSTANCE, input);
}
public static AccountDevice parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static AccountDevice parseDelimitedFrom(InputStream input)
    throws IOException {
  // The delimited form first reads a varint length, so several messages can share one stream.
  return parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static AccountDevice parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}
public static AccountDevice parseFrom(
    CodedInputStream input)
    throws IOException {
  return parseFrom(DEFAULT_INSTANCE, input);
}
public static AccountDevice parseFrom(
    CodedInputStream input,
    ExtensionRegistryLite extensionRegistry)
    throws IOException {
  return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
}

public static Builder newBuilder() {
  // toBuilder reaches the NEW_BUILDER case, so the builder starts out wrapping the default
  // instance.
  return (Builder) DEFAULT_INSTANCE.toBuilder();
}
public static Builder newBuilder(AccountDevice prototype) {
  // mergeFrom copies the prototype's non-empty id and all its map entries into the builder's copy.
  return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
}

public static final class Builder extends
    GeneratedMessageLite.Builder<
      AccountDevice, Builder>
    implements
    AccountDeviceOrBuilder {
  // Construct using com.synozo.nakama.api.AccountDevice.newBuilder()
  private Builder() {
    // The builder keeps DEFAULT_INSTANCE until its first change, when copyOnWrite swaps in a
    // mutable copy so that the shared default is never modified.
    super(DEFAULT_INSTANCE);
  }


  /**
   * <code>string id = 1;</code>
   */
  public String getId() {
    return instance.getId();
  }
  /**
   * <code>string id = 1;</code>
   */
  public ByteString
      getIdBytes() {
    return instance.getIdBytes();
  }
  /**
   * <code>string id = 1;</code>
   *
   * @param value The id to set.
   * @return This builder for chaining.
   */
  public Builder setId(
      String value) {
    // copyOnWrite must run before each private setter; without it, the setter could change an
    // instance that was already handed out by build().
    copyOnWrite();
    instance.setId(value);
    return this;
  }
  /**
   * <code>string id = 1;</code>
   * @return This builder for chaining.
   */
  public Builder clearId() {
    copyOnWrite();
    instance.clearId();
    return this;
  }
  /**
   * <code>string id = 1;</code>
   *
   * @param value The bytes for id to set.
   * @return This builder for chaining.
   */
  public Builder setIdBytes(
      ByteString value) {
    copyOnWrite();
    instance.setIdBytes(value);
    return this;
  }


  public int getVarsCount() {
    // Reads go through the instance's map directly without copying, so they are cheap.
    return instance.getVarsMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  public boolean containsVars(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    return instance.getVarsMap().containsKey(key);
  }

  public Builder clearVars() {
    copyOnWrite();
    // getMutableVarsMap also copies the MapFieldLite itself if it was frozen.
    instance.getMutableVarsMap().clear();
    return this;
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  public Builder removeVars(
      String key) {
    // The null check comes before copyOnWrite, so a rejected call leaves the builder untouched.
    if (key == null) { throw new NullPointerException(); }
    copyOnWrite();
    instance.getMutableVarsMap().remove(key);
    return this;
  }
  /**
   * Use {@link #getVarsMap()} instead.
   */
  @Deprecated
  public Map<String, String> getVars() {
    return getVarsMap();
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  public Map<String, String> getVarsMap() {
    return Collections.unmodifiableMap(
        instance.getVarsMap());
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  public String getVarsOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        instance.getVarsMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  public String getVarsOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException(); }
    Map<String, String> map =
        instance.getVarsMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public Builder putVars(
      String key,
      String value) {
    if (key == null) { throw new NullPointerException(); }
    if (value == null) { throw new NullPointerException(); }
    copyOnWrite();
    instance.getMutableVarsMap().put(key, value);
    return this;
  }
  /**
   * <code>map&lt;string, string&gt; vars = 2;</code>
   */

  public Builder putAllVars(
      Map<String, String> values) {
    copyOnWrite();
    // Keys already in the map are overwritten by the incoming values.
    instance.getMutableVarsMap().putAll(values);
    return this;
  }
}
@SuppressWarnings("unchecked")
@Override
protected final Object dynamicMethod(
    MethodToInvoke method,
    Object arg0, Object arg1) {
  // The runtime dispatches all reflective operations for this message through this switch.
  switch (method) {
    case NEW_MUTABLE_INSTANCE: {
      return new AccountDevice();
    }
    case IS_INITIALIZED: {
      // There are no required fields, so this case returns a non-null value to report the message
      // as initialized.
      return DEFAULT_INSTANCE;
    }
    case MAKE_IMMUTABLE: {
      // id_ is an immutable String, so freezing the map is all that is needed.
      vars_.makeImmutable();
      return null;
    }
    case NEW_BUILDER: {
      return new Builder();
    }
    case VISIT: {
      Visitor visitor = (Visitor) arg0;
      AccountDevice other = (AccountDevice) arg1;
      // When merging, the other id replaces this one only if it is non-empty: "a" merged with ""
      // stays "a".
      id_ = visitor.visitString(
          !id_.isEmpty(), id_,
          !other.id_.isEmpty(), other.id_);
      // The other message's entries are added to this map, and its values win on duplicate keys.
      vars_ = visitor.visitMap(
          vars_, other.internalGetVars());
      if (visitor == MergeFromVisitor
          .INSTANCE) {
        bitField0_ |= other.bitField0_;
      }
      return this;
    }
    case MERGE_FROM_STREAM: {
      CodedInputStream input = (CodedInputStream) arg0;
      ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
      boolean done = false;
      while (!done) {
        try {
          // A tag is the field number shifted left by 3, combined with the wire type. 10 = 1<<3|2
          // is the id string, 18 = 2<<3|2 is one vars entry, and 0 marks the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown fields are skipped and not kept; skipField returns false on an end-group
              // tag, which stops the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // Input that is not valid UTF-8 throws here instead of being stored.
              String s = input.readStringRequireUtf8();

              // If field 1 appears more than once, the last value wins.
              id_ = s;
              break;
            }
            case 18: {
              // vars_ may still be the shared empty map, so it is copied before entries are parsed
              // into it.
              if (!vars_.isMutable()) {
                vars_ = vars_.mutableCopy();
              }
              VarsDefaultEntryHolder.defaultEntry.parseInto(vars_, input, extensionRegistry);
              break;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod cannot throw checked exceptions, so they are wrapped, with the partly
          // filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is first turned into an InvalidProtocolBufferException so that it
          // carries the unfinished message too.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
    }
    // fall through
    case GET_DEFAULT_INSTANCE: {
      // The merge case has no return of its own and falls through to here; the parsed data stays
      // in this, not in the returned value.
      return DEFAULT_INSTANCE;
    }
    case GET_PARSER: {
      // Double-checked locking on the volatile PARSER means only one parser is created, even when
      // several threads race.
      if (PARSER == null) {
        synchronized (AccountDevice.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
  }
  // Any operation not handled above is rejected.
  throw new UnsupportedOperationException();
}


private static final AccountDevice DEFAULT_INSTANCE;
static {
  // The instance is published, then frozen through MAKE_IMMUTABLE, so every copy made from it
  // begins with an immutable empty map.
  AccountDevice defaultInstance = new AccountDevice();
  DEFAULT_INSTANCE = defaultInstance;
  defaultInstance.makeImmutable();
}

public static AccountDevice getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static volatile Parser<AccountDevice> PARSER;

public static Parser<AccountDevice> parser() {
  // getParserForType reaches the GET_PARSER case, which creates the shared parser on first use.
  return DEFAULT_INSTANCE.getParserForType();
}
}
