/*
 * Plain stand-in for the image editor module (com.xinlan.imageeditlibrary), which cannot be had:
 * the picture can be turned a quarter at a time and saved to the output path it was given.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the picture with 旋转 and 完成. 完成 returns RESULT_OK with "extra_output" (the output
 * path) and "image_is_edit": when the picture was turned it is written there as a JPEG, otherwise
 * nothing is written and image_is_edit is false.
 */
public class EditImageActivity extends Activity {

    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String IMAGE_IS_EDIT = "image_is_edit";

    private Bitmap bitmap;
    private int quarters;
    private ImageView imageView;

    public static void start(Activity context, String editImagePath, String outputPath, int requestCode) {
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.putExtra(FILE_PATH, editImagePath);
        intent.putExtra(EXTRA_OUTPUT, outputPath);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(this);
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra(FILE_PATH));
        imageView.setImageBitmap(bitmap);
        root.addView(imageView, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button rotate = new Button(this);
        rotate.setText("旋转");
        rotate.setOnClickListener(v -> {
            quarters = (quarters + 1) % 4;
            imageView.setImageBitmap(turned());
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> done());
        buttons.addView(rotate, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(done, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private Bitmap turned() {
        Matrix matrix = new Matrix();
        matrix.postRotate(90 * quarters);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void done() {
        String output = getIntent().getStringExtra(EXTRA_OUTPUT);
        boolean edited = bitmap != null && quarters != 0;
        if (edited) {
            try (FileOutputStream out = new FileOutputStream(output)) {
                turned().compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                edited = false;
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT, output).putExtra(IMAGE_IS_EDIT, edited));
        finish();
    }
}
