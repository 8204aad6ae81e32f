/*
 * Collects the fields of an AppInfo message one setter at a time and turns them into an AppInfo.
 * Every setter records that its field is present by OR-ing a bit into bitField. buildPartial
 * copies all values plus those presence bits into the message, and build adds the required-field
 * check. The filters list is shared with built messages, so bit 0x100000 says whether the builder
 * owns a private mutable copy, and ensureFiltersMutable must run before any add. The a, b and
 * clone entry points all go through copyFromMessage, which snapshots this builder as a message and
 * merges that into a fresh builder.
 */
package com.tapjoy.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppInfoBuilder extends GeneratedMessageBaseBuilder implements AppInfoOrBuilder {
    /**
     * Presence flags, one per field: 1 type, 2 name, 4 startTime, 8 endTime, 16 label, 0x20
     * duration, 0x40 offset, 0x80 settings, 0x100 account, 0x200 device, 0x400 priority, 0x800
     * limit, 0x1000 key, 0x2000 stats, 0x4000 tag, 0x8000 networkName, 0x10000 network, 0x20000
     * endName, 0x40000 extra, 0x80000 extraId. Bit 0x100000 is not a presence flag; it marks
     * filters as a private ArrayList this builder may modify.
     */
    private int bitField;
    private long duration;
    /**
     * Starts as the shared immutable empty list and is replaced by an ArrayList on the first add;
     * buildPartial may later hand it to a message as is.
     */
    private List filters = Collections.emptyList();
    private StringFieldsMessage network;
    private long offset;
    /**
     * String-valued fields are typed Object because they hold either a String from a setter or a
     * ByteString copied from a message; getters decode the bytes on demand.
     */
    private Object label = "";
    private Object endName = "";
    private Object networkName = "";
    private AppType type = AppType.APP;
    private Object extraId = "";
    private long startTime;
    private ProtoMessage settings;
    private long endTime;
    private Object tag = "";
    private Object name = "";
    private AppKey key;
    private Object extra = "";
    /**
     * Reference fields start at their type's default instance rather than null, so a fresh builder
     * holds no null field.
     */
    private AppInfoAccount account = AppInfoAccount.getDefaultInstance();
    private AppInfoStats stats;
    private int limit;
    private int priority;
    private AppInfoDevice device = AppInfoDevice.getDefaultInstance();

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

    /**
     * settings, key, stats and network get their default instances here instead of at declaration;
     * the effect is the same.
     */
    AppInfoBuilder() {
        super();
        this.settings = ProtoMessage.getDefaultInstance();
        this.key = AppKey.getDefaultInstance();
        this.stats = AppInfoStats.getDefaultInstance();
        this.network = StringFieldsMessage.getDefaultInstance();
    }

    /**
     * Snapshots this builder with buildPartial and copies into a new builder only the fields whose
     * has-flag is set on the snapshot. buildPartial freezes filters first, so the snapshot and the
     * copy can share that list without either side changing it under the other.
     */
    private AppInfoBuilder copyFromMessage() {
        AppInfoBuilder copy = new AppInfoBuilder();
        AppInfo message = this.buildPartial();
        if(message != AppInfo.getDefaultInstance()) {
            if(message.hasType()) {
                copy.setType(message.getType());
            }
            if(message.hasName()) {
                // Strings are copied as the raw stored Object, so a ByteString stays undecoded,
                // and the bit is set by hand because setName accepts only a String.
                copy.bitField |= 2;
                copy.name = message.name;
            }
            if(message.hasStartTime()) {
                copy.setStartTime(message.getStartTime());
            }
            if(message.hasEndTime()) {
                copy.setEndTime(message.getEndTime());
            }
            if(message.hasLabel()) {
                copy.bitField |= 16;
                copy.label = message.label;
            }
            if(message.hasDuration()) {
                copy.setDuration(message.getDuration());
            }
            if(message.hasOffset()) {
                copy.setOffset(message.getOffset());
            }
            if(message.hasSettings()) {
                ProtoMessage otherSettings = message.getSettings();
                // Sub-message rule: when the copy has no settings yet or holds only the default,
                // the incoming value is taken as is; otherwise both are combined field by field
                // through a ProtoMessage builder. account, device, key, stats and network follow
                // the same rule.
                if(((copy.bitField & 0x80) != 0x80 || copy.settings == ProtoMessage.getDefaultInstance()) ? true : false) {
                    copy.settings = otherSettings;
                }
                else {
                    copy.settings = ProtoMessage.newBuilder(copy.settings).mergeFrom(otherSettings).build();
                }
                copy.bitField |= 0x80;
            }
            if(message.hasAccount()) {
                AppInfoAccount otherAccount = message.getAccount();
                if(((copy.bitField & 0x100) != 0x100 || copy.account == AppInfoAccount.getDefaultInstance()) ? true : false) {
                    copy.account = otherAccount;
                }
                else {
                    copy.account = AppInfoAccount.newBuilder(copy.account).mergeFrom(otherAccount).build();
                }
                copy.bitField |= 0x100;
            }
            if(message.hasDevice()) {
                AppInfoDevice otherDevice = message.getDevice();
                if(((copy.bitField & 0x200) != 0x200 || copy.device == AppInfoDevice.getDefaultInstance()) ? true : false) {
                    copy.device = otherDevice;
                }
                else {
                    copy.device = AppInfoDevice.newBuilder(copy.device).mergeFrom(otherDevice).build();
                }
                copy.bitField |= 0x200;
            }
            if(message.hasPriority()) {
                int otherPriority = message.getPriority();
                copy.bitField |= 0x400;
                copy.priority = otherPriority;
            }
            if(message.hasLimit()) {
                copy.setLimit(message.getLimit());
            }
            if(message.hasKey()) {
                AppKey otherKey = message.getKey();
                if(((copy.bitField & 0x1000) != 0x1000 || copy.key == AppKey.getDefaultInstance()) ? true : false) {
                    copy.key = otherKey;
                }
                else {
                    // key is combined with buildPartial, so the merged key gets no initialization
                    // check here; settings, account, device and stats go through build instead.
                    copy.key = AppKey.newBuilder(copy.key).mergeFrom(otherKey).buildPartial();
                }
                copy.bitField |= 0x1000;
            }
            if(message.hasStats()) {
                AppInfoStats otherStats = message.getStats();
                if(((copy.bitField & 0x2000) != 0x2000 || copy.stats == AppInfoStats.getDefaultInstance()) ? true : false) {
                    copy.stats = otherStats;
                }
                else {
                    copy.stats = AppInfoStats.newBuilder(copy.stats).mergeFrom(otherStats).build();
                }
                copy.bitField |= 0x2000;
            }
            if(message.hasTag()) {
                copy.bitField |= 0x4000;
                copy.tag = message.tag;
            }
            if(message.hasNetworkName()) {
                copy.bitField |= 0x8000;
                copy.networkName = message.networkName;
            }
            if(message.hasNetwork()) {
                StringFieldsMessage otherNetwork = message.getNetwork();
                if(((copy.bitField & 0x10000) != 0x10000 || copy.network == StringFieldsMessage.getDefaultInstance()) ? true : false) {
                    copy.network = otherNetwork;
                }
                else {
                    copy.network = StringFieldsMessage.newBuilderFrom(copy.network).mergeFrom(otherNetwork).buildPartial();
                }
                copy.bitField |= 0x10000;
            }
            if(message.hasEndName()) {
                copy.bitField |= 0x20000;
                copy.endName = message.endName;
            }
            if(message.hasExtra()) {
                copy.bitField |= 0x40000;
                copy.extra = message.extra;
            }
            if(message.hasExtraId()) {
                copy.bitField |= 0x80000;
                copy.extraId = message.extraId;
            }
            // Filters are appended, not replaced. If the copy has none, it adopts the message's
            // list and clears bit 0x100000 (0x100000 is 1048576, so -1048577 is its complement),
            // which forces a private copy before the copy's first change. Otherwise the copy's own
            // list is made mutable and extended.
            if(!message.filters.isEmpty()) {
                if(copy.filters.isEmpty()) {
                    copy.filters = message.filters;
                    copy.bitField &= -1048577;
                }
                else {
                    copy.ensureFiltersMutable();
                    copy.filters.addAll(message.filters);
                }
            }
            copy.a_2 = copy.a_2.a(message.unknownFields);
        }
        return copy;
    }

    /**
     * Same result as buildPartial, but throws UninitializedMessageException when the built message
     * reports that it is not initialized.
     */
    public final AppInfo build() {
        AppInfo result = this.buildPartial();
        if(!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    /**
     * Copies every field value whether set or not, so unset fields carry their defaults, and maps
     * each presence bit of bitField to the same bit of the message. Example: after setType and
     * setStartTime, bitField is 1 | 4 = 5 and result.bitField becomes 5. Bit 0x100000 is never
     * passed on.
     */
    private AppInfo buildPartial() {
        AppInfo result = new AppInfo(this, ((byte)0));
        int fromBits = this.bitField;
        int toBits = (fromBits & 1) == 1 ? 1 : 0;
        result.type = this.type;
        if((fromBits & 2) == 2) {
            toBits |= 2;
        }
        result.name = this.name;
        if((fromBits & 4) == 4) {
            toBits |= 4;
        }
        result.startTime = this.startTime;
        if((fromBits & 8) == 8) {
            toBits |= 8;
        }
        result.endTime = this.endTime;
        if((fromBits & 16) == 16) {
            toBits |= 16;
        }
        result.label = this.label;
        if((fromBits & 0x20) == 0x20) {
            toBits |= 0x20;
        }
        result.duration = this.duration;
        if((fromBits & 0x40) == 0x40) {
            toBits |= 0x40;
        }
        result.offset = this.offset;
        if((fromBits & 0x80) == 0x80) {
            toBits |= 0x80;
        }
        result.settings = this.settings;
        if((fromBits & 0x100) == 0x100) {
            toBits |= 0x100;
        }
        result.account = this.account;
        if((fromBits & 0x200) == 0x200) {
            toBits |= 0x200;
        }
        result.device = this.device;
        if((fromBits & 0x400) == 0x400) {
            toBits |= 0x400;
        }
        result.priority = this.priority;
        if((fromBits & 0x800) == 0x800) {
            toBits |= 0x800;
        }
        result.limit = this.limit;
        if((fromBits & 0x1000) == 0x1000) {
            toBits |= 0x1000;
        }
        result.key = this.key;
        if((fromBits & 0x2000) == 0x2000) {
            toBits |= 0x2000;
        }
        result.stats = this.stats;
        if((fromBits & 0x4000) == 0x4000) {
            toBits |= 0x4000;
        }
        result.tag = this.tag;
        if((fromBits & 0x8000) == 0x8000) {
            toBits |= 0x8000;
        }
        result.networkName = this.networkName;
        if((fromBits & 0x10000) == 0x10000) {
            toBits |= 0x10000;
        }
        result.network = this.network;
        if((fromBits & 0x20000) == 0x20000) {
            toBits |= 0x20000;
        }
        result.endName = this.endName;
        if((fromBits & 0x40000) == 0x40000) {
            toBits |= 0x40000;
        }
        result.extra = this.extra;
        if((fromBits & 0x80000) == 0x80000) {
            toBits |= 0x80000;
        }
        result.extraId = this.extraId;
        // Freezing the list and dropping ownership lets the message and the builder share it; the
        // next addFilter finds the bit clear and works on a fresh ArrayList, so the built
        // message's filters are not changed through this builder.
        if((this.bitField & 0x100000) == 0x100000) {
            this.filters = Collections.unmodifiableList(this.filters);
            this.bitField &= -1048577;
        }
        result.filters = this.filters;
        result.bitField = toBits;
        return result;
    }

    /**
     * Requires type, name and startTime (bits 1, 2 and 4); device, key and stats are checked only
     * when present, and every filter must be initialized. Example: with only type and name set,
     * bitField & 4 is 0, so the result is false without visiting the filters. An empty filter list
     * passes.
     */
    @Override
    public final boolean isInitialized() {
        boolean z = true;
        if(((this.bitField & 1) == 1 ? 1 : 0) == 0 || ((this.bitField & 2) == 2 ? 1 : 0) == 0 || ((this.bitField & 4) == 4 ? 1 : 0) == 0 || ((this.bitField & 0x200) == 0x200 ? 1 : 0) != 0 && !this.device.isInitialized() || ((this.bitField & 0x1000) == 0x1000 ? 1 : 0) != 0 && !this.key.isInitialized() || ((this.bitField & 0x2000) == 0x2000 ? 1 : 0) != 0 && !this.stats.isInitialized()) {
            z = false;
        }
        else {
            for(int i = 0; i < this.filters.size(); ++i) {
                if(!((AppInfoFilter)this.filters.get(i)).isInitialized()) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    /**
     * Returns AppType.APP when no type was set, because that is the initial value; presence is
     * only visible through bit 1.
     */
    public final AppType getType() {
        return this.type;
    }

    /**
     * Reference setters reject null before touching state, so a failed call leaves both the value
     * and its presence bit unchanged.
     */
    public final AppInfoBuilder setType(AppType type) {
        if(type == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.type = type;
        return this;
    }

    /**
     * Decodes a held ByteString; the decoded String replaces the stored bytes only when g()
     * returns true, otherwise every call decodes again.
     */
    public final String getName() {
        Object value = this.name;
        if(!(value instanceof String)) {
            ByteString bytes = (ByteString)value;
            String s = bytes.f();
            if(bytes.g()) {
                this.name = s;
            }
            return s;
        }
        return (String)value;
    }

    public final AppInfoBuilder setName(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField |= 2;
        this.name = s;
        return this;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    /**
     * Primitive setters have no checks; any value, including 0, marks the field present.
     */
    public final AppInfoBuilder setStartTime(long startTime) {
        this.bitField |= 4;
        this.startTime = startTime;
        return this;
    }

    public final AppInfoBuilder setEndTime(long endTime) {
        this.bitField |= 8;
        this.endTime = endTime;
        return this;
    }

    public final AppInfoBuilder setLabel(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField |= 16;
        this.label = s;
        return this;
    }

    public final AppInfoBuilder setDuration(long duration) {
        this.bitField |= 0x20;
        this.duration = duration;
        return this;
    }

    public final AppInfoBuilder setOffset(long offset) {
        this.bitField |= 0x40;
        this.offset = offset;
        return this;
    }

    /**
     * Replaces settings outright; unlike copyFromMessage, it does not merge with a value already
     * present.
     */
    public final AppInfoBuilder setSettings(ProtoMessage settings) {
        if(settings == null) {
            throw new NullPointerException();
        }
        this.settings = settings;
        this.bitField |= 0x80;
        return this;
    }

    public final AppInfoBuilder setAccount(AppInfoAccount account) {
        if(account == null) {
            throw new NullPointerException();
        }
        this.account = account;
        this.bitField |= 0x100;
        return this;
    }

    public final AppInfoBuilder setDevice(AppInfoDevice device) {
        if(device == null) {
            throw new NullPointerException();
        }
        this.device = device;
        this.bitField |= 0x200;
        return this;
    }

    public final AppInfoBuilder setLimit(int limit) {
        this.bitField |= 0x800;
        this.limit = limit;
        return this;
    }

    /**
     * Builds the key without the builder's own check and tests it here. On failure it throws
     * before key or bit 0x1000 change.
     */
    public final AppInfoBuilder setKey(AppKeyBuilder keyBuilder) {
        AppKey builtKey = keyBuilder.buildPartial();
        if(!builtKey.isInitialized()) {
            throw new UninitializedMessageException();
        }
        this.key = builtKey;
        this.bitField |= 0x1000;
        return this;
    }

    /**
     * As with setKey, a failed initialization check throws before stats or bit 0x2000 change.
     */
    public final AppInfoBuilder setStats(DetailedMessageBuilder statsBuilder) {
        AppInfoStats builtStats = statsBuilder.build();
        if(!builtStats.isInitialized()) {
            throw new UninitializedMessageException();
        }
        this.stats = builtStats;
        this.bitField |= 0x2000;
        return this;
    }

    public final AppInfoBuilder setNetworkName(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x8000;
        this.networkName = s;
        return this;
    }

    public final AppInfoBuilder setNetwork(StringFieldsMessage network) {
        if(network == null) {
            throw new NullPointerException();
        }
        this.network = network;
        this.bitField |= 0x10000;
        return this;
    }

    /**
     * Takes the network from the builder's build with no separate isInitialized test here, unlike
     * setKey and setStats.
     */
    public final AppInfoBuilder setNetwork(StringFieldsMessageBuilder networkBuilder) {
        this.network = networkBuilder.build();
        this.bitField |= 0x10000;
        return this;
    }

    public final boolean hasEndName() {
        return (this.bitField & 0x20000) == 0x20000;
    }

    /**
     * Same lazy decoding and caching as getName, applied to endName.
     */
    public final String getEndName() {
        Object value = this.endName;
        if(!(value instanceof String)) {
            ByteString bytes = (ByteString)value;
            String s = bytes.f();
            if(bytes.g()) {
                this.endName = s;
            }
            return s;
        }
        return (String)value;
    }

    public final AppInfoBuilder setEndName(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x20000;
        this.endName = s;
        return this;
    }

    public final AppInfoBuilder setExtra(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x40000;
        this.extra = s;
        return this;
    }

    public final AppInfoBuilder setExtraId(String s) {
        if(s == null) {
            throw new NullPointerException();
        }
        this.bitField |= 0x80000;
        this.extraId = s;
        return this;
    }

    /**
     * Copies the list into a new ArrayList once and marks it owned. Later calls do nothing until
     * buildPartial or copyFromMessage shares the list again and clears the bit.
     */
    private void ensureFiltersMutable() {
        if((this.bitField & 0x100000) != 0x100000) {
            this.filters = new ArrayList(this.filters);
            this.bitField |= 0x100000;
        }
    }

    /**
     * The list is made mutable before the filter is built, so if building or the check throws,
     * filters may already be a new ArrayList but nothing has been added.
     */
    public final AppInfoBuilder addFilter(AppInfoFilterBuilder filterBuilder) {
        this.ensureFiltersMutable();
        List filterList = this.filters;
        AppInfoFilter builtFilter = filterBuilder.build();
        if(!builtFilter.isInitialized()) {
            throw new UninitializedMessageException();
        }
        filterList.add(builtFilter);
        return this;
    }
}
