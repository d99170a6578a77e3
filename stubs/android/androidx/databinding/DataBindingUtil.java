// Stand-in for the data binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime,
// not served): inflates a layout and has the app's mapper (APP_PACKAGE.DataBinderMapperImpl, where
// the data binding compiler puts it), or one of the mappers it depends on, make its binding.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {

    private static DataBinderMapper mapper;
    /**
     * This stub has no setDefaultComponent, so the field stays null and every overload without a
     * component passes null. In the library, DataBindingUtil.setDefaultComponent sets it.
     */
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    static synchronized DataBinderMapper mapper(Context context) {
        if (mapper == null) {
            try {
                Merged merged = new Merged();
                // The library's DataBindingUtil uses the generated
                // androidx.databinding.DataBinderMapperImpl directly. This stub instead loads
                // DataBinderMapperImpl from the app's package by reflection and throws
                // IllegalStateException when that class is missing.
                merged.add((DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance());
                mapper = merged;
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("no data binder mapper for " + context.getPackageName(), e);
            }
        }
        return mapper;
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, defaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        Object tag = root.getTag();
        if (tag instanceof ViewDataBinding) {
            return (T) tag;
        }
        DataBinderMapper mapper = mapper(root.getContext());
        int layoutId = tag instanceof String ? mapper.getLayoutId((String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) mapper.getDataBinder(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            int added = parent.getChildCount() - startChildren;
            if (added == 1) {
                return (T) mapper(inflater.getContext()).getDataBinder(bindingComponent, parent.getChildAt(startChildren), layoutId);
            }
            View[] children = new View[added];
            for (int i = 0; i < added; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return (T) mapper(inflater.getContext()).getDataBinder(bindingComponent, children, layoutId);
        }
        return (T) mapper(inflater.getContext()).getDataBinder(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return (T) mapper(activity).getDataBinder(defaultComponent, root, layoutId);
    }

    /** The app's mapper and, through collectDependencies, the mappers of the libraries it uses. */
    private static class Merged extends DataBinderMapper {
        private final List<DataBinderMapper> mappers = new ArrayList<>();

        void add(DataBinderMapper added) {
            for (DataBinderMapper known : mappers) {
                if (known.getClass() == added.getClass()) {
                    return;
                }
            }
            mappers.add(added);
            for (DataBinderMapper dependency : added.collectDependencies()) {
                add(dependency);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            for (DataBinderMapper each : mappers) {
                ViewDataBinding binding = each.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            for (DataBinderMapper each : mappers) {
                ViewDataBinding binding = each.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (DataBinderMapper each : mappers) {
                int layoutId = each.getLayoutId(tag);
                if (layoutId != 0) {
                    return layoutId;
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            for (DataBinderMapper each : mappers) {
                String name = each.convertBrIdToString(id);
                if (name != null) {
                    return name;
                }
            }
            return null;
        }
    }
}
