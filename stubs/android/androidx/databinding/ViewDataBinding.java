// Stand-in for the data binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime,
// not served): the base of the generated bindings. It finds the bound views of an inflated layout
// (tags "layout/NAME_0" and "binding_N", and the ids given) and runs the pending bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View root;
    protected final DataBindingComponent mBindingComponent;
    private boolean pendingRebind;

    /**
     * localFieldCount is ignored here. The library uses it to size the observers for observable
     * fields, so no field changes are tracked.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Applies the bound values to the views; a binding with variables overrides it. */
    protected void executeBindings() {
    }

    /**
     * Always false here, unlike the library, where generated bindings report their pending state.
     */
    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
        requestRebind();
    }

    public void executePendingBindings() {
        pendingRebind = false;
        executeBindings();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void requestRebind() {
        if (pendingRebind) {
            return;
        }
        pendingRebind = true;
        // The library schedules rebinds on the Choreographer's next frame on newer API levels.
        // This stub always posts to the root view.
        root.post(new Runnable() {
            @Override
            public void run() {
                if (pendingRebind) {
                    executePendingBindings();
                }
            }
        });
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored, so views inside included layouts are mapped only
        // through their own tags or ids, not as nested bindings as in the library.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith("layout")) {
                int underscore = text.lastIndexOf('_');
                index = underscore > 0 ? parseIndex(text, underscore + 1) : -1;
            } else if (text.startsWith("binding_")) {
                index = parseIndex(text, "binding_".length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String text, int start) {
        try {
            return Integer.parseInt(text.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts included in a binding's layout, as the data binding compiler lists them. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
