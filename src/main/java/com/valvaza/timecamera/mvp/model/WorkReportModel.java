/*
 * Turns picked media into image entries that hold bitmaps, and keeps a list of those entries in
 * step with a new selection. getImgDataList decodes each media's compressed path through a
 * CompressHelper at quality 90 and emits only the entries that decoded. replaceImgList first gives
 * the bitmaps of old entries to new entries with the same path and releases old entries that found
 * no match. It then runs loadBitmaps, which decodes any entry still without a bitmap and drops the
 * entries that fail. Every CompressHelper is built from the injected Application, so these calls
 * need it set and cannot work after onDestroy clears it.
 */
package com.valvaza.timecamera.mvp.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.compress.CompressHelper;
import com.valvaza.timecamera.mvp.contract.WorkReportContract;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImageData;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WorkReportModel extends BaseModel implements WorkReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ImageData>> getImgDataList(List<LocalMedia> medias) {
        // Decoding runs inside the emitter, so it happens on whatever scheduler the caller
        // subscribes on. The whole list arrives in one onNext, and media whose path gives no Uri
        // or no bitmap are left out instead of failing the stream.
        return Observable.create((emitter -> {
            CompressHelper compressHelper = getCompressHelper();
            List<ImageData> imageDataList = new ArrayList<>();
            for (LocalMedia item : medias) {
                String path = item.getCompressPath();
                Bitmap bitmap = getBitmap(path, compressHelper);
                if (bitmap != null) {
                    ImageData imageData = new ImageData(path, bitmap);
                    imageDataList.add(imageData);
                }
            }
            emitter.onNext(imageDataList);
        }));
    }

    @Override
    public void replaceImgList(List<ImageData> oldList, List<ImageData> newList) {

        // This step must run before loadBitmaps, because it copies reused bitmaps into newList, so
        // loadBitmaps later decodes only paths that were not already loaded.
        List<ImageData> discardedList = getDiscardedItem(oldList, newList);
        // Only old entries with no matching path are released, so the bitmaps just handed to new
        // entries stay usable.
        releaseDiscardedList(discardedList);

        loadBitmaps(newList);
    }

    @Override
    public void loadBitmaps(List<ImageData> suspectList) {
        // Failures are collected first and removed afterwards, because removing from suspectList
        // inside its own for-each loop would throw ConcurrentModificationException.
        List<ImageData> invalidList = getInvalidList(suspectList);
        removeInvalid(suspectList, invalidList);
    }

    /**
     * Entries are matched by exact path string, and the first match wins. For example, old [a, b]
     * and new [b, c] gives b's bitmap to the new b and returns [a].
     */
    private List<ImageData> getDiscardedItem(List<ImageData> oldList, List<ImageData> newList) {
        List<ImageData> discardedItems = new ArrayList<>();
        for (ImageData item1 :
             oldList) {
            boolean isDiscarded = true;
            for (ImageData item2 :
                 newList) {
                if (item1.getPicPath().equals(item2.getPicPath())) {
                    // The new entry shares the same Bitmap object instead of decoding it again,
                    // which is why the matched old entry must not be released.
                    item2.setBitmap(item1.getBitmap());
                    isDiscarded = false;
                    break;
                }
            }
            if (isDiscarded) {
                discardedItems.add(item1);
            }
        }
        return discardedItems;
    }

    private List<ImageData> getInvalidList(List<ImageData> suspectList) {
        List<ImageData> invalidList = new ArrayList<>();
        CompressHelper compressHelper = getCompressHelper();
        for (ImageData item :
             suspectList) {
            // Entries that already hold a bitmap are kept without any check. Only empty entries
            // are decoded, and an entry is marked invalid only when its decode yields null.
            if (item.getBitmap() == null) {
                Bitmap bitmap = getBitmap(item.getPicPath(), compressHelper);
                if (bitmap == null) {
                    invalidList.add(item);
                } else {
                    item.setBitmap(bitmap);
                }
            }
        }
        return invalidList;
    }

    private void removeInvalid(List<ImageData> suspectList, List<ImageData> invalidList) {
        for (ImageData item :
            invalidList) {
            // Each invalid entry is removed from the caller's own list, so the list passed in
            // shrinks in place.
            suspectList.remove(item);
        }
    }

    private void releaseDiscardedList(List<ImageData> discardedItems) {
        for (ImageData item :
             discardedItems) {
            item.release();
        }
    }

    /**
     * A new helper is built on every call. getImgDataList and getInvalidList each build one and
     * reuse it across their whole loop.
     */
    private CompressHelper getCompressHelper() {
        return new CompressHelper.Builder(mApplication)
                .setQuality(90)
                .build();
    }

    private Bitmap getBitmap(String path, CompressHelper compressHelper) {
        // Returns null when FileUtil yields no Uri for the path; callers treat that the same as a
        // failed decode.
        Uri uri = FileUtil.getUri(path);
        Bitmap bitmap = null;
        if (uri != null) {
            bitmap = compressHelper.compressToBitmap(uri);
        }
        return bitmap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after teardown. Any later call that builds a
        // CompressHelper would hand null to the builder.
        this.mGson = null;
        this.mApplication = null;
    }
}
