/*
 * Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime, not served here).
 * The real runtime asks a generated mapper for a layout's binding; this one finds it by convention:
 * layout fragment_my_follow -> class <app package>.databinding.FragmentMyFollowBindingImpl (or
 * FragmentMyFollowBinding when no Impl exists) with a (DataBindingComponent, View) constructor. The
 * layout's root carries the tag "layout/<layout name>_0".
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** No default component is ever set: the app's bindings use no component adapters. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean attached = parent != null && attachToParent;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate answers the parent: the layout's root is the child just added.
        return bind(component, attached ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the last child of the content view is bound, so a merge layout that adds several
        // children gets one binding here; the library binds all the added children together.
        return bind(getDefaultComponent(), content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** The binding of a layout root inflated by any inflater, found from the root's "layout/..._0" tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        T binding = getBinding(root);
        return binding != null ? binding : (T) create(component, root, layoutName(root.getTag()));
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        String name = root.getResources().getResourceEntryName(layoutId);
        if (!name.equals(layoutName(root.getTag()))) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + root.getTag());
        }
        return (T) create(component, root, name);
    }

    /** The binding whose root is this view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        // The binding is looked for in the view's plain tag, whereas the library keeps it under
        // its own tag id.
        Object tag = view == null ? null : view.getTag();
        return tag instanceof ViewDataBinding ? (T) tag : null;
    }

    /** "layout/item_drama_0" (or "layout-land/item_drama_0") -> "item_drama". */
    private static String layoutName(Object tag) {
        String s = tag instanceof String ? (String) tag : "";
        int slash = s.indexOf('/');
        int end = s.lastIndexOf('_');
        if (!s.startsWith("layout") || slash < 0 || end <= slash + 1) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return s.substring(slash + 1, end);
    }

    private static ViewDataBinding create(DataBindingComponent component, View root, String layoutName) {
        StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("Binding");
        ClassLoader loader = DataBindingUtil.class.getClassLoader();
        Class<?> type;
        try {
            type = Class.forName(name + "Impl", true, loader);
        } catch (ClassNotFoundException e) {
            try {
                type = Class.forName(name.toString(), true, loader);
            } catch (ClassNotFoundException e2) {
                throw new IllegalArgumentException("No binding class " + name + " for layout " + layoutName, e2);
            }
        }
        try {
            Constructor<?> constructor = type.getDeclaredConstructor(DataBindingComponent.class, View.class);
            constructor.setAccessible(true);
            return (ViewDataBinding) constructor.newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }
}
