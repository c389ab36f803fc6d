/*
 * Stand-in for the outside photo editor (not served by the registries here; see README): it edits
 * nothing, but does the editor's file work. It reads the image named by the intent's data, fits it
 * within the "max-image-size" extra, writes it to the "output" extra's file URI in the
 * "output-format" extra at the "output-quality" extra, and finishes with RESULT_OK and the output
 * URI as data; RESULT_CANCELED when it cannot read or write.
 */
package com.aviary.android.feather.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FeatherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra("output");
        setResult(RESULT_CANCELED);
        try {
            Bitmap image = read(intent.getData());
            if (image != null && output != null) {
                image = fit(image, intent.getIntExtra("max-image-size", 0));
                Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(intent.getStringExtra("output-format"));
                try (OutputStream out = new FileOutputStream(output.getPath())) {
                    if (image.compress(format, intent.getIntExtra("output-quality", 100), out)) {
                        setResult(RESULT_OK, new Intent().setData(output));
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap read(Uri source) throws IOException {
        if (source == null) {
            return null;
        }
        try (InputStream in = "content".equals(source.getScheme())
                ? getContentResolver().openInputStream(source)
                : new FileInputStream(source.getPath())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static Bitmap fit(Bitmap image, int maxSize) {
        int longest = Math.max(image.getWidth(), image.getHeight());
        if (maxSize <= 0 || longest <= maxSize) {
            return image;
        }
        float scale = (float) maxSize / longest;
        return Bitmap.createScaledBitmap(image, Math.max(1, Math.round(image.getWidth() * scale)),
                Math.max(1, Math.round(image.getHeight() * scale)), true);
    }
}
