// Stand-in for the data binding runtime's DataBindingUtil (androidx.databinding:databinding-runtime,
// not served): inflates a layout and has the app's mapper (APP_PACKAGE.DataBinderMapperImpl, where
// the data binding compiler puts it) make its binding.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static DataBinderMapper mapper;
    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    static synchronized DataBinderMapper mapper(Context context) {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("no data binder mapper for " + context.getPackageName(), e);
            }
        }
        return mapper;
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
}
