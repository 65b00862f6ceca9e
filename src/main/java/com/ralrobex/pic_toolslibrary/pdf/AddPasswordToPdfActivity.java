/*
 * Lets the user pick a PDF through the system document picker, type a password, and write a
 * password-protected copy to a public Documents folder. onCreate wires the buttons, and the
 * picker's result fills selectedUri. onEncryptClick needs selectedUri and a non-empty password
 * before it shows the progress bar and runs encrypt on a worker thread. The outcome is posted back
 * to the UI thread, where the bar is hidden and a success or failure toast is shown.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.ralrobex.pic_toolslibrary.R;
import com.ralrobex.pic_toolslibrary.utils.PremissHelper;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import java.io.File;
import java.io.InputStream;

import tracking.ActionTracker;

/**
 * 加密PDF：选一个 PDF，输入密码，把加了密码的副本保存到 Documents/ALL IN ONE PDF。
 */
public class AddPasswordToPdfActivity extends AppCompatActivity {
    private TextView pdfNameView;
    private TextInputLayout passwordLayout;
    private EditText passwordEditText;
    private TextView passwordShowText;
    private ProgressBar progressBar;
    /**
     * Set only by onActivityResult; while it is null, onEncryptClick stops with a toast instead of
     * encrypting.
     */
    private Uri selectedUri;
    /**
     * Flipped on each tap of the show text; false means the next tap reveals the password.
     */
    private boolean passwordShown = false;

    private void onSelectPdfClick(View view) {
        // The picker opens only after the storage check succeeds; a denial only shows a toast and
        // leaves the selection unchanged.
        PremissHelper.checker.checkStoragePermission(this, new PremissHelper.PremissChecker.PremissListener() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.setType("application/pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Request code 3 is the value onActivityResult checks, so the two must change
                // together.
                startActivityForResult(Intent.createChooser(intent, "Select PDF"), 3);
            }

            @Override
            public void onDenied() {
                Toast.makeText(AddPasswordToPdfActivity.this, getString(R.string.please_examine_premiss), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onEncryptClick(View view) {
        if (selectedUri == null) {
            Toast.makeText(this, "请选择您的PDF文件", Toast.LENGTH_SHORT).show();
            return;
        }
        String password = passwordEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            passwordLayout.setError("请输入密码");
            return;
        }
        // Clears any error left on the field by an earlier empty attempt.
        passwordLayout.setError(null);
        ActionTracker.Companion.track(this);
        progressBar.setVisibility(View.VISIBLE);
        // Copied to a local so the worker encrypts the PDF chosen at tap time, even if another is
        // picked while it runs.
        Uri uri = selectedUri;
        new Thread(() -> {
            File result = encrypt(uri, password);
            // Views may be touched only on the main thread, so the result is posted back; a null
            // from encrypt selects the failure text.
            runOnUiThread(() -> {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, result != null ? "PDF 保存到 Document / ALL IN ONE PDF" : "加密失败", Toast.LENGTH_LONG).show();
            });
        }).start();
    }

    /**
     * Writes a copy that opens only with the password (AES-128, the password as both user and
     * owner password). Null when the source can't be read or the copy can't be written.
     */
    private File encrypt(Uri uri, String password) {
        // Public Documents/ALL IN ONE PDF, created on first use.
        File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "ALL IN ONE PDF");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        // The millisecond timestamp gives each run its own name, for example
        // encrypted_pdf_1700000000000.pdf, so earlier copies are not overwritten.
        File outputFile = new File(outputDir, "encrypted_pdf_" + System.currentTimeMillis() + ".pdf");
        // try-with-resources closes the stream and the document whether saving succeeds or throws;
        // any exception, such as an unreadable uri, becomes a null result.
        try (InputStream in = getContentResolver().openInputStream(uri); PDDocument document = PDDocument.load(in)) {
            // A default AccessPermission grants every permission once the file is opened with the
            // password.
            StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
            policy.setEncryptionKeyLength(128);
            document.protect(policy);
            document.save(outputFile);
            return outputFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void onShowPasswordClick(View view) {
        passwordShown = !passwordShown;
        // TYPE_CLASS_TEXT stays set in both cases, so only the variation flips between masked and
        // visible text.
        passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | (passwordShown ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        passwordShowText.setText(passwordShown ? "隐藏密码" : "显示密码");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request code, leaves the previous selection in
        // place.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK && data != null) {
            selectedUri = data.getData();
            pdfNameView.setText("选择的PDF: " + selectedUri.getLastPathSegment());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_password_to_pdf);
        // White status bar with dark icons, with the content fitted below the system windows.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(android.R.color.white).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        pdfNameView = findViewById(R.id.pdfNameTextView);
        passwordLayout = findViewById(R.id.passwordTextInputLayout);
        passwordEditText = findViewById(R.id.passwordEditText);
        passwordShowText = findViewById(R.id.passwordShowText);
        progressBar = findViewById(R.id.progressBar2);
        findViewById(R.id.selectPdfButton).setOnClickListener(this::onSelectPdfClick);
        findViewById(R.id.encryptButton).setOnClickListener(this::onEncryptClick);
        passwordShowText.setOnClickListener(this::onShowPasswordClick);
        // The back image simply closes the screen.
        findViewById(R.id.title_back_img).setOnClickListener(v -> finish());
    }
}
