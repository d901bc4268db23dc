package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the data-binding runtime's base binding (androidx.databinding:databinding-runtime is
 * not served here). A binding keeps its root view and its views; its variable setters keep the
 * value and apply all variables to the views at once through {@link #executeBindings()}.
 */
public abstract class ViewDataBinding implements ViewBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Applies the current variables to the views now.
     */
    public void executePendingBindings() {
        executeBindings();
    }

    /**
     * Writes the variables into the views; called by every setter and by
     * {@link #executePendingBindings()}.
     */
    protected abstract void executeBindings();
}
