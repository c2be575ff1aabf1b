/*
 * Shows one image full-screen and lets the user save a second image, or set it as the lock or home
 * wallpaper. The image on screen comes from one intent extra, while the save and wallpaper actions
 * always reload the image URL kept in imageUrl as a bitmap through Glide. Each action first checks
 * the storage-write permission; if it is missing, a confirm dialog leads to an XXPermissions
 * request. Once Glide delivers the bitmap, the static callbacks pass it to either saveBitmap or a
 * confirm dialog whose positive action calls WallpaperManager.
 */
package com.lanrivio.nytz.business.market.fakeshell;

import dialog.DialogHelper;

import com.dreamlin.utils.Toast;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.permissions.XXPermissions;
import com.lanrivio.nytz.R;
import com.lanrivio.nytz.databinding.ActivityMarketImageBinding;
import com.lanrivio.nytz.global.GlobalInstance;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;

import decoder.StringDecoder;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MarketImageActivity extends MarketBaseActivity {

    /**
     * Read from the intent in onCreate and reloaded by every save or wallpaper action, so those
     * actions can use a different URL from the one displayed.
     */
    public String imageUrl;

    /**
     * Cleared in onDestroy, which disposes any subscriptions added to it along with the activity.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressLint({"UseCompatLoadingForDrawables", "CheckResult", "WrongConstant"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ActivityMarketImageBinding binding = ActivityMarketImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // On API 30 and later the window draws behind the system bars through the insets
        // controller, and swiping shows the bars only briefly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Older versions get the same edge-to-edge layout from the legacy system UI flags
            // instead.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // INVISIBLE hides the wallpaper button but keeps its space in the layout, so the other
        // buttons stay where they are.
        if (GlobalInstance.INSTANCE.isInRestrictedList()) {
            binding.confirmButton.setVisibility(View.INVISIBLE);
        }

        // This URL is used only for the on-screen preview; it is not stored.
        String url = getIntent().getStringExtra(StringDecoder.decode("", ""));
        imageUrl = getIntent().getStringExtra(StringDecoder.decode("", ""));

        // The confirm button opens the wallpaper choice sheet, and the cancel button saves the
        // image.
        binding.back.setOnClickListener(v -> this.onBackClicked(v));
        binding.confirmButton.setOnClickListener(v -> this.showSetWallpaperSheet(v));
        binding.cancelButton.setOnClickListener(v -> this.onSaveClicked(v));

        // The preview shows the rounded gray placeholder until the load finishes.
        Glide.with(this)
            .load(url)
            .addListener(new RequestListener<Drawable>() {

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false in both callbacks lets Glide go on to set the image or the
                    // failure state on the view as usual.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

            })
            .placeholder(getDrawable(R.drawable.bg_solid_gray_rounded))
            .into(binding.imageView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /**
     * Loads the image as a bitmap into a custom target so it can be written to a file instead of
     * shown in a view.
     */
    public final void loadAndSaveImage() {
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    onSaveBitmapReady(MarketImageActivity.this, resource);
                }

                // Left empty because the target holds no view or bitmap reference that needs
                // releasing.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}

            });
    }

    /**
     * Shares one Glide load for both wallpaper kinds; isLockScreen is captured by the target and
     * picks the callback once the bitmap arrives.
     */
    public final void loadAndApplyLockOrHomeWallpaper(final boolean isLockScreen) {
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(new CustomTarget<Bitmap>() {
                
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (isLockScreen) {
                        onLockScreenBitmapReady(MarketImageActivity.this, resource);
                    } else {
                        onHomeScreenBitmapReady(MarketImageActivity.this, resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {}
                
            });
    }

    /**
     * The bitmap is applied only if the user confirms this dialog.
     */
    public final void showLockScreenDialog(Bitmap bitmap) {
        DialogHelper.getInstance().showConfirm(
                this,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                (dialog, which) -> this.applyLockScreenWallpaper(bitmap, dialog, which),
                StringDecoder.decode("", ""));
    }

    /**
     * The explanatory dialog is dismissed before the system permission request appears.
     */
    private void onWallpaperPermissionConfirmed(DialogInterface dialog, int which, boolean isLockScreen) {
        dialog.dismiss();

        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request((permissions, allGranted) -> {
                // If the permission is refused, a toast is shown and nothing is loaded.
                if (!allGranted) {
                    Toast.show(StringDecoder.decode("", ""));
                } else {
                    loadAndApplyLockOrHomeWallpaper(isLockScreen);
                }
            });
    }

    /**
     * If the permission is already granted, saving starts at once; otherwise the user confirms an
     * explanation first and the request happens in onSavePermissionConfirmed.
     */
    private void onSaveClicked(View v) {
        if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadAndSaveImage();
        } else {
            DialogHelper.getInstance().showConfirm(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    (dialog, which) -> this.onSavePermissionConfirmed(dialog, which),
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * Works the same way as onSaveClicked, but carries isLockScreen through the dialog callback so
     * that the request still knows which wallpaper to set.
     */
    public final void setWallpaperWithPermission(boolean isLockScreen) {
        if (XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadAndApplyLockOrHomeWallpaper(isLockScreen);
        } else {
            DialogHelper.getInstance().showConfirm(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    (dialog, which) -> this.onWallpaperPermissionConfirmed(dialog, which, isLockScreen),
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * Asks for confirmation before the bitmap replaces the home-screen wallpaper.
     */
    public final void showHomeScreenDialog(Bitmap bitmap) {
        DialogHelper.getInstance().showConfirm(
                this,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                (dialog, which) -> this.applyHomeScreenWallpaper(bitmap, dialog, which),
                StringDecoder.decode("", ""));
    }

    public final void saveBitmap(Bitmap bitmap) {
        // The current time in milliseconds makes the file name unique for each save.
        String fileName = System.currentTimeMillis() + StringDecoder.decode("", "");
        File picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // The path joins the app-specific pictures directory path, a decoded separator and the
        // file name.
        File destFile = new File((picturesDir != null ? picturesDir.getPath() : null) + StringDecoder.decode("", "") + fileName);
        
        try {
            FileOutputStream stream = new FileOutputStream(destFile);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        try {
            // Copies the written file into the system image collection; the failure toast appears
            // when the file cannot be found, for example after the write above failed.
            MediaStore.Images.Media.insertImage(getContentResolver(), destFile.getAbsolutePath(), fileName, null);
            Toast.show(StringDecoder.decode("", ""));
        } catch (FileNotFoundException e2) {
            Toast.show(StringDecoder.decode("", ""));
            e2.printStackTrace();
        }

        // Let the media scanner pick up the new file
        sendBroadcast(new Intent(StringDecoder.decode("", ""), Uri.fromFile(destFile)));
    }

    private void onBackClicked(View v) {
        finish();
    }

    // Called from the Glide targets once the bitmap is loaded
    public static void onSaveBitmapReady(MarketImageActivity activity, Bitmap bitmap) {
        activity.saveBitmap(bitmap);
    }

    public static void onLockScreenBitmapReady(MarketImageActivity activity, Bitmap bitmap) {
        activity.showLockScreenDialog(bitmap);
    }

    public static void onHomeScreenBitmapReady(MarketImageActivity activity, Bitmap bitmap) {
        activity.showHomeScreenDialog(bitmap);
    }

    /**
     * The sheet lists two items whose order matters: onSheetItemSelected treats position 0 as home
     * screen and any other position as lock screen.
     */
    private void showSetWallpaperSheet(View v) {
        BottomSheet.BottomListSheetBuilder builder = new BottomSheet.BottomListSheetBuilder(this);
        builder.addItem(StringDecoder.decode("", ""));
        builder.addItem(StringDecoder.decode("", ""));
        builder.setIsCenter(true);
        builder.setOnSheetItemClickListener((sheet, itemView, position, title) -> this.onSheetItemSelected(sheet, itemView, position, title));
        builder.build().show();
    }

    private void applyLockScreenWallpaper(Bitmap bitmap, DialogInterface dialog, int which) {
        dialog.dismiss();

        // The overload that takes a target flag needs API 24, so on older versions the dialog only
        // closes and no wallpaper is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());

            try {
                // A null crop hint uses the whole bitmap, true allows the wallpaper to be backed
                // up, and FLAG_LOCK limits the change to the lock screen.
                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void applyHomeScreenWallpaper(Bitmap bitmap, DialogInterface dialog, int which) {
        dialog.dismiss();

        WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());

        try {
            // Sets the system wallpaper from the bitmap; failures are only logged and the user
            // sees no message.
            manager.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the permission after the user accepts the explanation, then saves only if it is
     * granted.
     */
    private void onSavePermissionConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();

        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request((permissions, allGranted) -> {
                if (!allGranted) {
                    Toast.show(StringDecoder.decode("", ""));
                } else {
                    loadAndSaveImage();
                }
            });
    }

    private void onSheetItemSelected(BottomSheet sheet, View itemView, int position, String title) {
        // For example, tapping the first item gives position 0 and isLockScreen false, which takes
        // the home-screen path; the second item gives true.
        setWallpaperWithPermission(position != 0);
        sheet.dismiss();
    }
}
