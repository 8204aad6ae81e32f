/*
 * Accumulates AppInfo items for an AppInfoList and shares its list with built messages instead of
 * copying it on each build. Bit 1 of bitField says whether items is a private ArrayList. addItem
 * copies the list first when it is not, and buildPartial freezes the list and clears the bit.
 * build adds the check that every item is initialized.
 */
package com.tapjoy.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppInfoListBuilder extends GeneratedMessageBaseBuilder implements AppInfoListOrBuilder {
    private int bitField;
    private List items;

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

    AppInfoListBuilder() {
        super();
        this.items = Collections.emptyList();
    }

    /**
     * Snapshots this builder as a message and merges it into a new builder. The copy starts empty,
     * so it adopts the frozen list and clears bit 1 (-2 is the complement of 1), and its first
     * addItem copies the list.
     */
    private AppInfoListBuilder copyFromMessage() {
        AppInfoListBuilder copy = new AppInfoListBuilder();
        AppInfoList message = this.buildPartial();
        if(message != AppInfoList.getDefaultInstance()) {
            if(!message.items.isEmpty()) {
                if(copy.items.isEmpty()) {
                    copy.items = message.items;
                    copy.bitField &= -2;
                }
                else {
                    copy.ensureItemsMutable();
                    copy.items.addAll(message.items);
                }
            }
            copy.a_2 = copy.a_2.a(message.unknownFields);
        }
        return copy;
    }

    public final AppInfoList build() {
        AppInfoList result = this.buildPartial();
        if(!result.isInitialized()) {
            throw new UninitializedMessageException();
        }
        return result;
    }

    /**
     * Freezing the list and dropping ownership lets the result and the builder share one list;
     * later additions go to a fresh copy and leave the built message unchanged.
     */
    private AppInfoList buildPartial() {
        AppInfoList result = new AppInfoList(this, ((byte)0));
        int bits = this.bitField;
        if((this.bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        result.items = this.items;
        return result;
    }

    /**
     * True for an empty list; otherwise every item must report that it is initialized.
     */
    @Override
    public final boolean isInitialized() {
        for(int i = 0; i < this.getItemCount(); ++i) {
            if(!((AppInfo)this.items.get(i)).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    private void ensureItemsMutable() {
        if((this.bitField & 1) != 1) {
            this.items = new ArrayList(this.items);
            this.bitField |= 1;
        }
    }

    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Null is rejected before the list is copied, so a failed call leaves the builder untouched.
     */
    public final AppInfoListBuilder addItem(AppInfo item) {
        if(item == null) {
            throw new NullPointerException();
        }
        this.ensureItemsMutable();
        this.items.add(item);
        return this;
    }
}
