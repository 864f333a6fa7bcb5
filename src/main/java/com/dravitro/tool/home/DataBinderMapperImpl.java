/*
 * Resolves layout ids to view bindings and binding ids to variable names for this module, and
 * chains to two more mappers through collectDependencies. Both getDataBinder overloads only check
 * for a tag on layouts listed in tagRequiredBrIds and then return null. getLayoutId reads
 * LayoutIds.nameToId, so with both tables empty as built here, binder and layout lookups end in
 * null or 0.
 */
package com.dravitro.tool.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Lists the layouts whose bound view must carry a tag. get returns 0 for an absent key, which
     * the checks below treat as no tag needed.
     */
    public static final SparseIntArray tagRequiredBrIds;
    static {
        tagRequiredBrIds = new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (tagRequiredBrIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        if (key == null) {
            return 0;
        }
        // A key absent from the map gives null, which becomes 0 rather than being unboxed.
        Integer tmpVal = LayoutIds.nameToId.get(key);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is present, giving "_all"; any other id gives null.
        String tmpVal = BrIds.idToName.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dravitro.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the tag check, and the method still returns null.
        if (views != null && views.length != 0) {
            if (tagRequiredBrIds.get(layoutId) > 0) {
                 if (views[0].getTag() == null) {
                     throw new RuntimeException("view must have a tag");
                 }
            }
        }
        return null;
    }
    public static class BrIds {
        public static final SparseArray<String> idToName = new SparseArray<String>(1);
        static {
            idToName.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
    }
}
