package base;

import androidx.fragment.app.Fragment;

/**
 * Common base of the settings fragments; they inflate their own views.
 */
public class BaseFragment extends Fragment {
}
