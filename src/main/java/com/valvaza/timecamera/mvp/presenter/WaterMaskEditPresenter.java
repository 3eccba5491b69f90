/*
 * Drives the sticker text edit screen. initData reads the sticker, its full title list and a text
 * count from the launching Intent, takes up to three titles tagged 0 as editable, and pushes their
 * text to the view. The editable entries are the same objects held in mCustomWaterTitleList, so
 * setTitleData edits reach the list that addWater renders. downloadImage caches the background
 * under CACHE_WATER and then builds the preview. initData must run first, since setTitleData and
 * downloadImage depend on the fields it sets.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.valvaza.timecamera.app.OkhttpManager;
import com.valvaza.timecamera.app.ReqCallBack;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.utils.BitmapUtils;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.MapUtil;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.WaterMaskEditContract;
import com.valvaza.timecamera.mvp.model.entity.CustomWaterTitleBean;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 编辑贴纸水印的文字：最多三个可编辑的标题（tag 为 0 的项），每个不超过原文字的长度，编辑后重新生成预览
 */
@ActivityScope
public class WaterMaskEditPresenter extends BasePresenter<WaterMaskEditContract.Model, WaterMaskEditContract.View> {
    public static final int TITLE_1 = 1;
    public static final int TITLE_2 = 2;
    public static final int TITLE_3 = 3;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private WaterMaskResp.ListBean mPhotoWaterBean;
    private ArrayList<CustomWaterTitleBean> mCustomWaterTitleList;
    /**
     * 可编辑的标题，按出现顺序
     */
    private final List<CustomWaterTitleBean> mTextTitles = new ArrayList<>();
    /**
     * Original character length of each editable title, index-aligned with mTextTitles; recorded
     * in initData and not changed by setTitleData.
     */
    private final List<Integer> mTitleLengths = new ArrayList<>();
    private int mTextNum;
    private int mCurTitle = TITLE_1;

    @Inject
    public WaterMaskEditPresenter(WaterMaskEditContract.Model model, WaterMaskEditContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {
        Intent intent = mRootView.getActivity().getIntent();
        mPhotoWaterBean = intent.getParcelableExtra("photoWaterBean");
        mCustomWaterTitleList = intent.getParcelableArrayListExtra("customWaterTitleList");
        mTextNum = intent.getIntExtra("textNum", 0);
        for (CustomWaterTitleBean bean : mCustomWaterTitleList) {
            // Only tag 0 entries qualify, and the first three in list order win; e.g. tags [1, 0,
            // 0, 2, 0, 0] take the entries at positions 1, 2 and 4 and skip the one at 5.
            if (bean.getTag() == 0 && mTextTitles.size() < 3) {
                mTextTitles.add(bean);
                mTitleLengths.add(bean.getTitle().length());
            }
        }
        if (mTextTitles.size() > 0) {
            mRootView.setTitle1(mTextTitles.get(0).getTitle());
        }
        if (mTextTitles.size() > 1) {
            mRootView.setTitle2(mTextTitles.get(1).getTitle());
        }
        if (mTextTitles.size() > 2) {
            mRootView.setTitle3(mTextTitles.get(2).getTitle());
        }
    }

    public WaterMaskResp.ListBean getPhotoWaterBean() {
        return mPhotoWaterBean;
    }

    public ArrayList<CustomWaterTitleBean> getCustomWaterTitleList() {
        return mCustomWaterTitleList;
    }

    public int getTextNum() {
        return mTextNum;
    }

    public int getCurTitle() {
        return mCurTitle;
    }

    public void setCurTitle(int curTitle) {
        mCurTitle = curTitle;
    }

    private int getTitleLength(int index) {
        // Positions beyond the editable titles give 0, so with one editable title getTitleLength2
        // and getTitleLength3 both return 0.
        return index < mTitleLengths.size() ? mTitleLengths.get(index) : 0;
    }

    public int getTitleLength1() {
        return getTitleLength(0);
    }

    public int getTitleLength2() {
        return getTitleLength(1);
    }

    public int getTitleLength3() {
        return getTitleLength(2);
    }

    public void showSoftKeyBoard(EditText editText) {
        // Focus comes first because showSoftInput only opens the keyboard for the view that
        // currently has focus.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) mRootView.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 三个标题依次写回可编辑的项
     */
    public void setTitleData(String title1, String title2, String title3) {
        String[] titles = {title1, title2, title3};
        // The loop is bounded by the editable count, not by three, so with two editable titles
        // title3 is ignored; each string is written in place onto the shared bean.
        for (int i = 0; i < mTextTitles.size(); i++) {
            mTextTitles.get(i).setTitle(titles[i]);
        }
    }

    /**
     * 背景图缓存到 CACHE_WATER 后按当前标题生成预览
     */
    public void downloadImage() {
        String url = mPhotoWaterBean.getBgImgUrl();
        FileUtil.createFolder(FileConstants.CACHE_WATER);
        // The cache name is the URL's last path segment, e.g. a URL ending in /bg01.png is cached
        // as CACHE_WATER plus bg01.png, so URLs ending in the same name share one file.
        String path = FileConstants.CACHE_WATER + url.substring(url.lastIndexOf("/") + 1);
        // A cached file skips the network and renders at once on the calling thread.
        if (FileUtil.fileIsExists(path)) {
            addWater(path);
            return;
        }
        OkhttpManager.getInstance(mRootView.getActivity()).downLoadFile(url, path, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                addWater(path);
            }

            @Override
            public void onReqFailed(String errorMsg) {
                ToastUtils.show("贴纸加载失败");
            }
        });
    }

    private void addWater(String bgPath) {
        // Skips rendering once mRootView is null, which can happen when the download callback
        // arrives after the view has been released.
        if (mRootView == null) {
            return;
        }
        // Renders the full title list, edits included, plus the current detail address onto the
        // background, and stores the returned path on the sticker bean before the view is told to
        // show it.
        mPhotoWaterBean.setLocalWaterPath(BitmapUtils.customWaterEdit(mRootView.getActivity(), bgPath, mCustomWaterTitleList, MapUtil.getDetailAddress()));
        mRootView.addWater();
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
