/*
 * Shows the dialog_privacy layout in a DialogFragment whose dialog cannot be cancelled, and turns
 * a click on either of its two buttons into one onResult call. The listener lives only in a field
 * set through setOnResultListener, so a recreated fragment starts without it until it is set
 * again.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralrobex.pic_toolslibrary.R;

/**
 * 用户协议与隐私政策弹窗：同意或不同意，结果交给 OnResultListener。只能用这两个按钮关闭。
 */
public class AgreementDialog extends DialogFragment {

    public interface OnResultListener {
        void onResult(boolean isAgree);
    }

    private OnResultListener onResultListener;

    public void setOnResultListener(OnResultListener listener) {
        this.onResultListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_privacy, container, false);
        view.findViewById(R.id.agreen).setOnClickListener(v -> answer(true));
        view.findViewById(R.id.not_agreen).setOnClickListener(v -> answer(false));
        return view;
    }

    private void answer(boolean isAgree) {
        // The dialog is dismissed before the callback runs. With no listener set, a click only
        // closes the dialog.
        dismiss();
        if (onResultListener != null) {
            onResultListener.onResult(isAgree);
        }
    }
}
