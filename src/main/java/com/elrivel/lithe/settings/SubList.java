/*
 * Presents a window of length elements of another zzag, starting at offset, and maps each index
 * onto the backing list. subList passes shifted bounds to the backing list, so nested windows
 * never stack. b and c add offset (and length for b) to the backing list's c(), and g returns the
 * backing list's g().
 */
package com.elrivel.lithe.settings;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzs;

import javax.annotation.CheckForNull;

public final class SubList extends zzag {
    public final transient int length;
    public final zzag backingList;
    public final transient int offset;

    public SubList(zzag backingList, int offset, int length) {
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // Index and length go to zzs.a first. Example: with offset 3, get(2) reads backing index
        // 5.
        zzs.a(index, this.length, "index");
        return this.backingList.get(index + this.offset);
    }

    @Override
    public final zzag subList(int fromIndex, int toIndex) {
        // Bounds are shifted by offset. Example: with offset 3, subList(1, 4) becomes
        // backing.subList(4, 7).
        zzs.c(fromIndex, toIndex, this.length);
        zzag backing = this.backingList;
        int i = this.offset;
        return backing.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final int b() {
        return this.backingList.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.backingList.c() + this.offset;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    @CheckForNull
    public final Object[] g() {
        return this.backingList.g();
    }

    @Override
    public final int size() {
        return this.length;
    }
}
