/*
 * Holds a protocol buffer request and converts it to and from the wire format. It has three
 * fields: an embedded AccountGoogle message, a BoolValue wrapper named create, and a username
 * string. A built message is not meant to change; the nested Builder copies its backing instance
 * before each change and then calls the private setters. The static parseFrom overloads hand the
 * shared default instance to the library, which fills a new message through the stream case of
 * dynamicMethod. writeTo and getSerializedSize must agree on which fields are emitted, and both
 * skip a null message field and an empty username.
 */
package com.synozo.nakama.api;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class AuthenticateGoogleRequest extends
        GeneratedMessageLite<AuthenticateGoogleRequest, AuthenticateGoogleRequest.Builder> implements
        AuthenticateGoogleRequestOrBuilder {
  /**
   * Starts username as an empty string rather than null, so the isEmpty checks in writeTo,
   * getSerializedSize and the visitor never see null; message fields start null, meaning unset.
   */
  private AuthenticateGoogleRequest() {
    username_ = "";
  }

  public static final int ACCOUNT_FIELD_NUMBER = 1;
  /**
   * Null means the field is absent; hasAccount reports that, while getAccount hides it by
   * returning the default instance.
   */
  private AccountGoogle account_;
  public boolean hasAccount() {
    return account_ != null;
  }
  public AccountGoogle getAccount() {
    return account_ == null ? AccountGoogle.getDefaultInstance() : account_;
  }
  /**
   * Private so that only the Builder, after copying its instance, can change a field.
   */
  private void setAccount(AccountGoogle value) {
    if (value == null) {
      throw new NullPointerException();
    }
    account_ = value;
    
  }
  private void setAccount(
      AccountGoogle.Builder builderForValue) {
    account_ = builderForValue.build();
    
  }
  /**
   * If the account already holds a non-default value, value is merged into it field by field; if
   * the field is unset or holds the default instance, value simply replaces it.
   */
  private void mergeAccount(AccountGoogle value) {
    if (account_ != null &&
        account_ != AccountGoogle.getDefaultInstance()) {
      account_ =
        AccountGoogle.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
    
  }
  private void clearAccount() {  account_ = null;
    
  }

  public static final int CREATE_FIELD_NUMBER = 2;
  /**
   * The BoolValue wrapper lets an unset flag (null) be told apart from an explicit false, which
   * hasCreate exposes.
   */
  private BoolValue create_;
  public boolean hasCreate() {
    return create_ != null;
  }
  public BoolValue getCreate() {
    return create_ == null ? BoolValue.getDefaultInstance() : create_;
  }
  private void setCreate(BoolValue value) {
    if (value == null) {
      throw new NullPointerException();
    }
    create_ = value;
    
  }
  private void setCreate(
      BoolValue.Builder builderForValue) {
    create_ = builderForValue.build();
    
  }
  /**
   * Same rule as mergeAccount: merge into a non-default existing value, otherwise replace.
   */
  private void mergeCreate(BoolValue value) {
    if (create_ != null &&
        create_ != BoolValue.getDefaultInstance()) {
      create_ =
        BoolValue.newBuilder(create_).mergeFrom(value).buildPartial();
    } else {
      create_ = value;
    }
    
  }
  private void clearCreate() {  create_ = null;
    
  }

  public static final int USERNAME_FIELD_NUMBER = 3;
  /**
   * Plain string with no has-method, so an empty username cannot be told apart from one never set
   * and is left out of the encoding.
   */
  private String username_;
  public String getUsername() {
    return username_;
  }
  public ByteString
      getUsernameBytes() {
    // Builds a fresh UTF-8 ByteString on every call.
    return ByteString.copyFromUtf8(username_);
  }
  private void setUsername(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    username_ = value;
  }
  private void clearUsername() {
    
    // Resets to the default instance's value, which is the empty string set by the constructor.
    username_ = getDefaultInstance().getUsername();
  }
  private void setUsernameBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before decoding, so the stored string matches the given
  // bytes.
  checkByteStringIsUtf8(value);
    
    username_ = value.toStringUtf8();
    
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Field 1, written length-prefixed; presence is tracked by null, so a set field is written
    // even if it equals the default instance.
    if (account_ != null) {
      output.writeMessage(1, getAccount());
    }
    if (create_ != null) {
      output.writeMessage(2, getCreate());
    }
    // An empty string is the field's default and is not written.
    if (!username_.isEmpty()) {
      output.writeString(3, getUsername());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; caching it relies on the message not changing after
    // it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (account_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getAccount());
    }
    if (create_ != null) {
      size += CodedOutputStream
        .computeMessageSize(2, getCreate());
    }
    if (!username_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(3, getUsername());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static AuthenticateGoogleRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each overload delegates to the library helper, passing the default instance as the prototype
    // from which a new message is created and filled.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateGoogleRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateGoogleRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AuthenticateGoogleRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AuthenticateGoogleRequest parseFrom(InputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateGoogleRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Expects a varint length prefix before the message bytes, so several messages can be read one
   * after another from a single stream.
   */
  public static AuthenticateGoogleRequest parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateGoogleRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AuthenticateGoogleRequest parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AuthenticateGoogleRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The returned Builder starts out backed by the default instance; its first setter call copies
    // that instance before changing it.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AuthenticateGoogleRequest prototype) {
    // Starts from an empty builder and merges prototype in, so the builder begins with prototype's
    // set fields.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite first, so an instance already returned by build is not changed;
   * getters read the current instance directly.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<AuthenticateGoogleRequest, Builder>
      implements
      AuthenticateGoogleRequestOrBuilder {
    // Construct using com.synozo.nakama.api.AuthenticateGoogleRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public boolean hasAccount() {
      return instance.hasAccount();
    }
    public AccountGoogle getAccount() {
      return instance.getAccount();
    }
    public Builder setAccount(AccountGoogle value) {
      copyOnWrite();
      instance.setAccount(value);
      return this;
    }
    public Builder setAccount(
        AccountGoogle.Builder builderForValue) {
      copyOnWrite();
      instance.setAccount(builderForValue);
      return this;
    }
    public Builder mergeAccount(AccountGoogle value) {
      copyOnWrite();
      instance.mergeAccount(value);
      return this;
    }
    public Builder clearAccount() {  copyOnWrite();
      instance.clearAccount();
      return this;
    }

    public boolean hasCreate() {
      return instance.hasCreate();
    }
    public BoolValue getCreate() {
      return instance.getCreate();
    }
    public Builder setCreate(BoolValue value) {
      copyOnWrite();
      instance.setCreate(value);
      return this;
    }
    public Builder setCreate(
        BoolValue.Builder builderForValue) {
      copyOnWrite();
      instance.setCreate(builderForValue);
      return this;
    }
    public Builder mergeCreate(BoolValue value) {
      copyOnWrite();
      instance.mergeCreate(value);
      return this;
    }
    public Builder clearCreate() {  copyOnWrite();
      instance.clearCreate();
      return this;
    }

    public String getUsername() {
      return instance.getUsername();
    }
    public ByteString
        getUsernameBytes() {
      return instance.getUsernameBytes();
    }
    public Builder setUsername(
        String value) {
      copyOnWrite();
      instance.setUsername(value);
      return this;
    }
    public Builder clearUsername() {
      copyOnWrite();
      instance.clearUsername();
      return this;
    }
    public Builder setUsernameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUsernameBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AuthenticateGoogleRequest();
      }
      case IS_INITIALIZED: {
        // There are no required fields, so the check reports initialized by returning a non-null
        // value.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing needs freezing, since there are no repeated or map fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AuthenticateGoogleRequest other = (AuthenticateGoogleRequest) arg1;
        // The visitor decides how each pair of fields combines; for the string, the booleans tell
        // it which side counts as set, so an empty username is treated as absent.
        account_= visitor.visitMessage(account_, other.account_);
        create_= visitor.visitMessage(create_, other.create_);
        username_ = visitor.visitString(!username_.isEmpty(), username_,
            !other.username_.isEmpty(), other.username_);
        if (visitor == MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops until readTag returns 0 at end of input, or until skipField returns false.
        while (!done) {
          try {
            // A tag is the field number shifted left three bits plus the wire type: field 1
            // length-delimited gives 1*8+2 = 10, field 2 gives 18, field 3 gives 26.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised fields are skipped and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                AccountGoogle.Builder subBuilder = null;
                // If the field occurs more than once in the input, the later occurrence is merged
                // into the earlier one rather than replacing it.
                if (account_ != null) {
                  subBuilder = account_.toBuilder();
                }
                account_ = input.readMessage(
                    AccountGoogle.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(account_);
                  account_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                BoolValue.Builder subBuilder = null;
                if (create_ != null) {
                  subBuilder = create_.toBuilder();
                }
                create_ = input.readMessage(
                    BoolValue.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(create_);
                  create_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                // Rejects invalid UTF-8 with an exception; if the field repeats, the last value
                // read wins.
                String s = input.readStringRequireUtf8();

                username_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the parse error, carrying this
            // partly filled message, is wrapped in a RuntimeException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The stream case has no return of its own and falls through to here, returning the default
      // instance once parsing stops.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class; because PARSER is volatile, a parser built by one
        // thread is seen complete by others.
        if (PARSER == null) {            synchronized (AuthenticateGoogleRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<AuthenticateGoogleRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final AuthenticateGoogleRequest DEFAULT_INSTANCE;
  static {
    // The default instance has every field unset: null messages and an empty username.
    AuthenticateGoogleRequest defaultInstance = new AuthenticateGoogleRequest();

    DEFAULT_INSTANCE = defaultInstance;
    // Frozen before any caller can reach it, since every Builder and parse starts from this shared
    // object.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AuthenticateGoogleRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AuthenticateGoogleRequest> PARSER;

  public static Parser<AuthenticateGoogleRequest> parser() {
    // Gets the parser through the default instance, which reaches the GET_PARSER case, so the
    // parser is created on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
