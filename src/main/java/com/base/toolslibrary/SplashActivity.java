/*
 * Gates the app on a stored privacy-agreement flag. onCreate reads the "isAgressment" boolean.
 * When it is false, a ProtocolDialog is shown: agreeing writes true and calls onProtocolAccepted,
 * and disagreeing finishes the activity. When the flag reads true, the dialog is skipped and
 * onProtocolAccepted runs directly.
 */
package com.base.toolslibrary;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ralterix.bc.accounts.dialog.ProtocolDialog;
import com.ralterix.bc.accounts.utils.SPUtil;

public class SplashActivity extends AppCompatActivity {


    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        adContainer = findViewById(R.id.splash_ad_view);
        if (!SPUtil.getInstance(this)
                .getPreferences()
                .getBoolean("isAgressment", false)) {
            showProtocolDialog();
        } else {

            onProtocolAccepted();
        }

    }

    /**
     * Has an empty body, so both paths that reach it do nothing further.
     */
    private void onProtocolAccepted() {
    }

    private void showProtocolDialog() {
        ProtocolDialog dialog = new ProtocolDialog(this, R.style.dialog);
        dialog.show();
        dialog.setOnProtocolDialogListener(new ProtocolDialog.OnProtocolDialogListener() {
            @Override
            public void onAgree() {
                // Sorts a local array; the result is not used
                int[] values = {1, 5};
                // Trace: key = 5 and previous = 1; since 5 >= 1 the loop breaks at once and
                // values[1] is set back to 5, leaving {1, 5}.
                int key = values[1];
                int index;
                for (index = 1; index > 0; index--) {
                    int previous = values[index - 1];
                    if (key >= previous) {
                        break;
                    }
                    values[index] = previous;
                }
                values[index] = key;

                // 记录同意隐私协议
                SPUtil.getInstance(SplashActivity.this)
                        .getPreferences()
                        .putBoolean("isAgressment", true);
                // Runs after the flag is written, which is the same step the already-agreed path
                // takes in onCreate.
                onProtocolAccepted();


            }

            @Override
            public void onDisagree() {
                // Sorts a local array; the result is not used
                int[] values = {2, 3};
                // One pass compares 2 with 3; since 2 > 3 is false, nothing is swapped.
                for (int pass = 0; pass < 1; pass++) {
                    for (int j = 0; j < 1 - pass; j++) {
                        int left = values[j];
                        int right = values[j + 1];
                        if (left > right) {
                            values[j] = right;
                            values[j + 1] = left;
                        }
                    }
                }

                // The flag is not written on this path and stays false, so the next onCreate shows
                // the dialog again.
                finish();


            }
        });
    }

}
