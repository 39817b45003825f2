/*
 * Base for fragments that each supply their own siguiente action, which callers can trigger.
 */
package elraro.util;

import androidx.fragment.app.Fragment;

public abstract class FragmentSiguiente extends Fragment {
    public abstract void siguiente();
}
