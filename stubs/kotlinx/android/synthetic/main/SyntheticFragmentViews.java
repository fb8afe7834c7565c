// Stand-in for kotlin-android-extensions' fragment view lookup (the plugin is gone): finds a view of a fragment by id.
package kotlinx.android.synthetic.main;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Gives the fragment's view with the id, or null while the fragment has no view, as the plugin's
 * generated accessors did. Declared in Java so that Kotlin sees the result as a platform type.
 */
public final class SyntheticFragmentViews {
    private SyntheticFragmentViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View root = fragment.getView();
        return root == null ? null : root.findViewById(id);
    }
}
