package androidx.databinding;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Stand-in for the data-binding runtime's entry point (not served here). A layout's binding is the
 * class the data-binding compiler names after it: {@code layout_top_predictions} is bound by
 * {@code <package>.databinding.LayoutTopPredictionsBinding}, found through its static
 * {@code bind(View)}. A layout with no binding class gives null, as in the runtime.
 */
public class DataBindingUtil {

    private DataBindingUtil() {
    }

    @Nullable
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, @LayoutRes int layoutId,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    /**
     * Sets the activity's content to the layout and returns its binding.
     */
    @Nullable
    public static <T extends ViewDataBinding> T setContentView(Activity activity, @LayoutRes int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        Resources res = root.getResources();
        StringBuilder name = new StringBuilder(res.getResourcePackageName(layoutId)).append(".databinding.");
        for (String part : res.getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("Binding");
        Class<?> cls;
        try {
            cls = Class.forName(name.toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (T) cls.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + name, e);
        }
    }
}
