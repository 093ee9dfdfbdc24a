package com.zalveren.reader.api;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Picks a photo and crops it to the square avatar image. The result goes only to the one
 * registered UIHandler, if any: the cropped file's uri, or onCancel when the photo cannot be
 * read.
 */
@Singleton
public class PhotoManager {

    public interface UIHandler {
        void onReceivePhoto(Uri uri);
        void onCancel();
    }

    public static final int REQUEST_CODE_PICK_PHOTO = 30;
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 31;

    private static final int AVATAR_SIZE = 512;

    private final Context mContext;
    private UIHandler mUIHandler;

    @Inject
    public PhotoManager(Context context) {
        mContext = context;
    }

    /**
     * Registering replaces the previous handler, and null stops delivery.
     */
    public void registerUIHandler(UIHandler uiHandler) {
        mUIHandler = uiHandler;
    }

    /**
     * Opens the gallery. The activity passes its result on to onActivityResult.
     */
    public void requestPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_CODE_PICK_PHOTO);
    }

    /**
     * Other request codes are ignored; a cancelled pick delivers nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_PHOTO && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            crop(data.getData());
        }
    }

    public void startCropImage(Activity activity, Uri uri) {
        crop(uri);
    }

    /**
     * Cuts the centre square of the photo, scaled to at most 512 pixels, into a JPEG in the
     * cache folder's avatar folder. The upload copies it to the cache folder itself, so it must
     * not already lie there.
     */
    private void crop(Uri uri) {
        Observable.fromCallable(() -> cropImage(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Uri>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mUIHandler != null) mUIHandler.onCancel();
                    }

                    @Override
                    public void onNext(Uri croppedUri) {
                        if (mUIHandler != null) mUIHandler.onReceivePhoto(croppedUri);
                    }
                });
    }

    private Uri cropImage(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream input = mContext.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, bounds);
        }
        // Decodes at the largest power-of-two reduction that still covers the avatar size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= AVATAR_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream input = mContext.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(input, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + uri);
        }

        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                (bitmap.getHeight() - side) / 2, side, side);
        int size = Math.min(side, AVATAR_SIZE);
        Bitmap avatar = Bitmap.createScaledBitmap(square, size, size, true);

        File folder = new File(mContext.getCacheDir(), "avatar");
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, "avatar_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream output = new FileOutputStream(file)) {
            avatar.compress(Bitmap.CompressFormat.JPEG, 90, output);
        }
        return Uri.fromFile(file);
    }

    public boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestCameraPermissionWith(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                REQUEST_CODE_CAMERA_PERMISSION);
    }
}
