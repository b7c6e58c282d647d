package ma.lzsoft.app.livematch.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Picasso target that keeps a loaded team flag in the cache folder as "name.png", where the match
 * list looks for it before loading the flag again.
 */
public class ImgTarget implements Target {

    /** Picasso holds its targets weakly, so each one is kept here until its load ends. */
    private static final Set<ImgTarget> loading = new HashSet<>();

    private final File imgFile;

    public ImgTarget(Context context, String name) {
        imgFile = new File(context.getCacheDir(), name + ".png");
        loading.add(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        loading.remove(this);
        try (FileOutputStream out = new FileOutputStream(imgFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        loading.remove(this);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
