/*
 * Shows a single photo inside a preview. loadPic draws the picture at a path into a PhotoView
 * through Glide, or shows a bundled placeholder when the path is null. onDestroy runs the base
 * cleanup and then drops the four injected collaborators. Dagger builds the presenter within a
 * fragment scope: it passes the model and view to the constructor and sets the fields afterwards.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.mvp.contract.PicSlideContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 预览中的一张照片
 */
@FragmentScope
public class PicSlidePresenter extends BasePresenter<PicSlideContract.Model, PicSlideContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PicSlidePresenter(PicSlideContract.Model model, PicSlideContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 文件已不存在（path 为 null）时显示占位图
     */
    public void loadPic(PhotoView photoView, String path) {
        if (path == null) {
            photoView.setImageResource(R.mipmap.pic_missing);
        } else {
            // Glide loads the path asynchronously using the view's context, so the photo appears
            // after this method returns rather than during it.
            Glide.with(mRootView.getContext()).load(path).into(photoView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
