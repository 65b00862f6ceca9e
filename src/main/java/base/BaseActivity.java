package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the tool screens. The subclasses set their own content and override only
 * onCreate and onDestroy.
 */
public class BaseActivity extends AppCompatActivity {
}
