/*
 * Drives a photo-editing screen: it loads the chosen picture into a GPU image view and fills one
 * horizontal RecyclerView with one of three lists, which are work watermark templates, server
 * watermarks and filters. Templates are handed to WorkWmTemplateManager2, which answers through
 * onResultWorkWmView with a view that is turned into a bitmap and added to the screen. Server
 * watermarks are parsed into text entries. An editor opens when some entries need user text;
 * otherwise a local image is used, or a background image is taken from the cache or downloaded and
 * then composed. Locked items for non-VIP users open a VIP-or-ad popup, and a finished reward ad
 * stores a 30-day unlock. Saving writes the filtered bitmap, shows it in an ImageView, and 500 ms
 * later has the sticker view save over it before the share screen opens; initView must run first
 * because it creates the dialog and the template manager.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.OkhttpManager;
import com.valvaza.timecamera.app.ReqCallBack;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.filter.album.FilterConstants;
import com.valvaza.timecamera.app.filter.album.FilterType;
import com.valvaza.timecamera.app.help.VipStatusHelp;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.BitmapUtils;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.MapUtil;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.app.utils.StickerUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.app.utils.ValidateUtils;
import com.valvaza.timecamera.app.utils.watermask.WorkWmTemplateManager2;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.mvp.contract.WaterMaskContract;
import com.valvaza.timecamera.mvp.model.entity.CustomWaterTitleBean;
import com.valvaza.timecamera.mvp.model.entity.PicFilterBean;
import com.valvaza.timecamera.mvp.model.entity.VipStatusBean;
import com.valvaza.timecamera.mvp.model.entity.other.CalculatorViewMaxSizeUtils;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;
import com.valvaza.timecamera.mvp.model.entity.tuple.TwoTuple;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.valvaza.timecamera.mvp.ui.activity.camera.EditWaterMaskActivity;
import com.valvaza.timecamera.mvp.ui.activity.comm.ShareWaterPicActivity;
import com.valvaza.timecamera.mvp.ui.activity.comm.WaterMaskEditActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.VipActivity;
import com.valvaza.timecamera.mvp.ui.adapter.PicFilterAdapter;
import com.valvaza.timecamera.mvp.ui.adapter.PicUniversalAdapter;
import com.valvaza.timecamera.mvp.ui.adapter.PicWatermarkAdapter;
import com.valvaza.timecamera.mvp.ui.holder.PopupWindowHolder;
import com.valvaza.timecamera.mvp.ui.widget.CommonPopupWindow;
import com.yuanli.ad.holder.TTAdManagerHolder;
import com.yuanli.ad.listener.AdStateListener;
import com.yuanli.ad.utils.RewardAdUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WaterMaskPresenter extends BasePresenter<WaterMaskContract.Model, WaterMaskContract.View> implements WorkWmTemplateManager2.OnResultWmView {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * True when any parsed text entry carries tag 1; it is sent to the edit activity and exposed
     * through isDetailAddress().
     */
    private boolean isDetailAddress;
    /**
     * Number of parsed entries with tag 0; for a non-local watermark, a nonzero count sends the
     * click to the edit activity instead of composing at once.
     */
    private int textNum;
    private PoiItem poiItem;
    /**
     * Text entries that addWater composes onto the background; built by parsingWater or replaced
     * through setCustomWaterTitleList.
     */
    private List<CustomWaterTitleBean> mCustomWaterTitleList;
    /**
     * Image the view is asked to add in addWater calls; holds either a local watermark file or the
     * output of customWaterEdit.
     */
    private String waterImgLocalPath;
    /**
     * Local copy of the remote background image, set by downloadImage and used as the base by
     * addWater.
     */
    private String bgImgLocalPath;
    /**
     * Written by savePic and read by the handler 500 ms later, so a second save before the message
     * fires changes the path it uses.
     */
    private String savePath;
    /**
     * Loading dialog created in initView; savePic shows it and the handler dismisses it on both of
     * its outcomes.
     */
    private Dialog dialog;
    private List<PicFilterBean> filterBeanList = new ArrayList<>();//滤镜bean对象
    /**
     * The watermark click listener indexes this list by adapter position, so it is refilled in
     * place rather than replaced.
     */
    private List<WaterMaskResp.ListBean> waterMaskList = new ArrayList<>();
    /**
     * Filter adapter kept so reward() can redraw it once an item is unlocked; it stays null until
     * selectFilter has run.
     */
    private PicFilterAdapter adapter;
    /**
     * Latch that lets one finished ad grant a single unlock; watchAd clears it and reward sets it.
     */
    private boolean isReward = false;
    /**
     * Kind of item waiting for unlock: 5 is a watermark and 6 is a filter, as passed by the two
     * showAdPopup callers.
     */
    private int selectType;
    /**
     * Adapter position of the item waiting for unlock, stored together with selectType as the
     * unlock key.
     */
    private int selectPosition;
    /**
     * Kept so that a request made while the popup is showing does not open a second one.
     */
    private CommonPopupWindow commonPopupWindow;
    /**
     * Created in initUniversal; selectWmTemplate needs it, so initView must have run before any
     * template is chosen.
     */
    private WorkWmTemplateManager2 mManager2;

    /**
     * Preview list filled by the model and shared with PicUniversalAdapter; the selection flags
     * live on the items, so they survive a new adapter.
     */
    private List<WorkWmPreview> mWmPreviewList = new ArrayList<>();

    @Inject
    public WaterMaskPresenter(WaterMaskContract.Model model, WaterMaskContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        // Drops a pending save message so that the handler does not open the share screen after
        // the presenter is destroyed.
        if (handler != null) {
            handler.removeMessages(1);
            handler = null;
        }
    }

    public void setPhotoWaterBean(WaterMaskResp.ListBean photoWaterBean) {
    }

    public void initView() {
        // The intent must carry the "selectPicPath" extra; without it, new File(null) would throw
        // NullPointerException.
        String selectPicPath = mRootView.getActivity().getIntent().getStringExtra("selectPicPath");
        dialog = GeneralUtils.showLoadingDialog(mRootView.getActivity());
        //贴纸初始化
        StickerUtils.initSticker(mRootView.getActivity(), mRootView.getStickerView());
        //图片初始化
        mRootView.getGPUImageView().setImage(new File(selectPicPath));
        // CENTER_INSIDE keeps the whole photo visible inside the view.
        mRootView.getGPUImageView().setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        //滤镜图标加载
        for (int i = 0; i < FilterConstants.filterName.length; i++) {
            // filterName and filterIcon are read with the same index, so filterIcon must be at
            // least as long as filterName.
            filterBeanList.add(new PicFilterBean(FilterConstants.filterName[i], FilterConstants.filterIcon[i]));
        }
        // All three lists share this one RecyclerView and layout manager; each select method only
        // swaps the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity(), RecyclerView.HORIZONTAL, false);
        mRootView.getWaterRv().setLayoutManager(layoutManager);

        // 工作水印列表在打开时准备好，默认显示水印
        initUniversal(selectPicPath);
        // The server request is asynchronous, so the template list set by initUniversal shows
        // until the watermark adapter replaces it.
        selectWaterMask();
    }

    /**
     * The listener is registered before any template is parsed, so every rendered view reaches
     * onResultWorkWmView; loadWorkWms fills the shared preview list that selectUniversal hands to
     * the adapter.
     */
    private void initUniversal(String selectPicPath) {
        mManager2 = new WorkWmTemplateManager2(mRootView.getActivity());
        mManager2.setOnResultWmView(this);
        this.mModel.loadWorkWms(mWmPreviewList, selectPicPath);
        selectUniversal();
    }

    /**
     * A new adapter over the same list each time; the selected item stays marked because the flag
     * is stored on the preview.
     */
    public void selectUniversal() {
        PicUniversalAdapter adapter = new PicUniversalAdapter(mWmPreviewList);
        mRootView.getWaterRv().setAdapter(adapter);

        adapter.setOnItemClickListener((a, v, position) -> {
            WorkWmPreview item = adapter.getItem(position);
            // Disabled previews ignore taps entirely.
            if (!item.isEnable()) {
                return;
            }
            onUniversalClick(adapter, item, position);
        });
    }

    /**
     * The first tap on a preview selects and renders it; a second tap on the already selected
     * preview opens the editor instead of rendering again.
     */
    private void onUniversalClick(PicUniversalAdapter adapter
            , WorkWmPreview item, int position) {
        BaseWorkWmTemplate workWm = item.getWorkWm();
        if (item.isSelect()) {
            toEditWorkWmActivity(item.getWorkWm());
        } else {
            setCurWorkWmPreviewSelect(item);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Clears earlier stickers so that only the newly chosen template is on the photo.
            mRootView.getStickerView().removeAllStickers();
            selectWmTemplate(workWm, true);
        }
    }

    public void toEditWorkWmActivity(BaseWorkWmTemplate workWm) {
        // Does nothing when the template is null or its item list fails ValidateUtils.isNotNull,
        // so the editor never opens without items.
        if (workWm == null
                || !ValidateUtils.isNotNull(workWm.getWmItemList())) {
            return;
        }
        workWm.setWmItemCode(1);
        Intent intent = new Intent(mRootView.getActivity(), EditWaterMaskActivity.class);
        intent.putExtra("toWmAssemblyActivity_BaseWorkWmTemplate", workWm);
        // The template travels in the intent under the key shown, and the editor is started for a
        // result with request code 1020.
        mRootView.getActivity().startActivityForResult(intent, 1020);
    }

    /**
     * Single selection: every preview is cleared first, then only the tapped one is marked.
     */
    private void setCurWorkWmPreviewSelect(WorkWmPreview curP) {
        for (WorkWmPreview preview : mWmPreviewList) {
            preview.setSelect(false);
        }
        curP.setSelect(true);
    }

    public void selectWmTemplate(BaseWorkWmTemplate template, boolean isLocation) {
        // Rendering is handed off to the manager; the resulting view comes back through
        // onResultWorkWmView, not as a return value.
        mManager2.parsingTemplate(template, isLocation);
    }

    @Override
    public void onResultWorkWmView(final View view) {
        if (mRootView != null) {
            final Bitmap bitmap = BitmapUtils.getViewBitmap(view);
            mRootView.showWorkWmBitmap(bitmap);
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The posted runnable can run after the activity has gone, so it stops when
                    // getActivity() returns null.
                    if (mRootView.getActivity() == null)
                        return;
                    mRootView.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mRootView.showWorkWmBitmap(bitmap);
                        }
                    });
                }
            });

            mRootView.addWorkWmView(view);
        }
    }


    @SuppressWarnings("unused")
    private void calculatorBitmapSize(View view) {
        TwoTuple<Integer, Integer> bSize = new CalculatorViewMaxSizeUtils()
                .setSrcSize(view.getWidth(), view.getHeight())
                .getWmBitmapShowSize();
        Bitmap bit = BitmapUtils.getViewBitmap(view);
        bit = BitmapUtils.zoomBitmap(bit, bSize.mA, bSize.mB, true);
        mRootView.showWorkWmBitmap(bit);
    }

    /***
     * 水印和贴纸显示的图片
     */
    public void selectWaterMask() {
        Observable<WaterMaskResp> service = mModel.getWater();
        // RetryWithDelay(2, 1) resubscribes up to two more times, one second apart, before the
        // error reaches mErrorHandler.
        service.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterMaskResp>(mErrorHandler) {
                    @Override
                    public void onNext(WaterMaskResp waterMaskResp) {
                        // Refilled in place because the click lambda below reads waterMaskList by
                        // position.
                        waterMaskList.clear();
                        waterMaskList.addAll(waterMaskResp.getList());
                        PicWatermarkAdapter adapter = new PicWatermarkAdapter(mRootView.getActivity(), waterMaskList);
                        mRootView.getWaterRv().setAdapter(adapter);

                        adapter.setOnItemClickListener((position, isReward) -> {
                            // Only non-VIP users are stopped on an item the adapter flags for
                            // reward; the popup records type 5 and this position.
                            if (!SpManager.getIsVip() && isReward) {
                                showAdPopup(5, position);
                            } else {
                                mRootView.getStickerView().removeAllStickers();
                                // parsingWater must run before the check below because it resets
                                // and recomputes textNum and mCustomWaterTitleList.
                                parsingWater(waterMaskList.get(position));
                                // For example, a remote watermark with a title tag of 0 and a
                                // message tag of 1 gives textNum 1, so the editor opens with
                                // request code 100; if the only entry is a title with tag 1,
                                // textNum is 0 and the image is composed directly.
                                if (!waterMaskList.get(position).isLocalWater() && textNum != 0) {
                                    Intent intent = new Intent(mRootView.getActivity(), WaterMaskEditActivity.class);
                                    intent.putExtra("photoWaterBean", waterMaskList.get(position));
                                    // The cast holds for lists built by parsingWater, which always
                                    // creates an ArrayList.
                                    intent.putParcelableArrayListExtra("customWaterTitleList", (ArrayList<? extends Parcelable>) mCustomWaterTitleList);
                                    intent.putExtra("isDetailAddress", isDetailAddress);
                                    intent.putExtra("textNum", textNum);
                                    mRootView.getActivity().startActivityForResult(intent, 100);
                                } else {
                                    // Local watermarks skip composition: their file is handed to
                                    // the view as it is.
                                    if (waterMaskList.get(position).isLocalWater()) {
                                        waterImgLocalPath = waterMaskList.get(position).getLocalWaterPath();
                                        mRootView.addWater();
                                    } else {
                                        // A remote watermark that needs no user text still needs
                                        // its background image before addWater can compose it.
                                        downloadImage(waterMaskList.get(position).getBgImgUrl());
                                    }
                                }
                            }
                        });
                    }
                });
    }


    public void downloadImage(String url) {
        //下载图片
        FileUtil.createFolder(FileConstants.CACHE_WATER);
        //图片路径名称
        String pathUrl = FileConstants.CACHE_WATER + url.substring(url.lastIndexOf("/") + 1);
        // A cached file is reused at once with no network call.
        if (FileUtil.fileIsExists(pathUrl)) {
            bgImgLocalPath = pathUrl;
            //添加水印
            addWater(MapUtil.getDetailAddress());
        } else {
            OkhttpManager.getInstance(mRootView.getActivity()).downLoadFile(url, pathUrl, new ReqCallBack<Object>() {
                @Override
                public void onReqSuccess(Object result) {
                    bgImgLocalPath = pathUrl;
                    //添加水印
                    addWater(MapUtil.getDetailAddress());
                }

                @Override
                public void onReqFailed(String errorMsg) {
                    // On failure bgImgLocalPath keeps its previous value and no watermark is
                    // added.
                    ToastUtils.show("贴纸加载失败");
                }
            });
        }
    }


    private void parsingWater(WaterMaskResp.ListBean photoWaterBean) {
        // Resets the entry list, isDetailAddress and textNum, then adds up to five entries in a
        // fixed order: title, message, date, message 1 and message 2. An entry is added only when
        // its text is non-empty.
        mCustomWaterTitleList = new ArrayList<>();
        isDetailAddress = false;
        textNum = 0;
        int tag;//是否是详细地址
        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getTitle())) {
            // Spaces are stripped before parsing; for example, " 1 " becomes 1, an empty tag
            // counts as 0, and a non-numeric tag throws NumberFormatException.
            tag = GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getTilleTag()) ? Integer.parseInt(photoWaterBean.getTilleTag().replaceAll(" ", "")) : 0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getTitle(), photoWaterBean.getTitleLocation(), photoWaterBean.getTitleFontSize(), photoWaterBean.getTitleAlign(), photoWaterBean.getTitleFamily(), photoWaterBean.getTitleColor(), tag, photoWaterBean.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg())) {
            tag = GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsgTag()) ? Integer.parseInt(photoWaterBean.getMsgTag().replaceAll(" ", "")) : 0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getMsg(), photoWaterBean.getMsgLocation(), photoWaterBean.getMsgFontSize(), photoWaterBean.getMsgAlign(), photoWaterBean.getMsgFanily(), photoWaterBean.getMsgColor(), tag, photoWaterBean.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getDateMsg())) {
            tag = GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getDateMsgTag()) ? Integer.parseInt(photoWaterBean.getDateMsgTag().replaceAll(" ", "")) : 0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getDateMsg(), photoWaterBean.getDateMsgLocation(), photoWaterBean.getDateMsgFontSize(), photoWaterBean.getDateMsgAlign(), photoWaterBean.getDateMsgFamily(), photoWaterBean.getDateMsgColor(), tag, photoWaterBean.getDirection()));
        }

        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg1())) {
            tag = GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg1tag()) ? Integer.parseInt(photoWaterBean.getMsg1tag().replaceAll(" ", "")) : 0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getMsg1(), photoWaterBean.getMsg1Location(), photoWaterBean.getMsg1FontSize(), photoWaterBean.getMsg1align(), photoWaterBean.getMsg1family(), photoWaterBean.getMsg1color(), tag, photoWaterBean.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg2())) {
            tag = GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg2tag()) ? Integer.parseInt(photoWaterBean.getMsg2tag().replaceAll(" ", "")) : 0;
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getMsg2(), photoWaterBean.getMsg2location(), photoWaterBean.getMsg2fontsize(), photoWaterBean.getMsg2align(), photoWaterBean.getMsg2family(), photoWaterBean.getMsg2color(), tag, photoWaterBean.getDirection()));
        }
        // For example, tags [0, 1, 2] give textNum 1 and isDetailAddress true, because tag 2
        // counts toward neither.
        for (int i = 0; i < mCustomWaterTitleList.size(); i++) {
            if (mCustomWaterTitleList.get(i).getTag() == 1) {
                isDetailAddress = true;
            }
            if (mCustomWaterTitleList.get(i).getTag() == 0) {
                textNum++;
            }
        }
    }

    public void addWater(String detailAddress) {
        // Needs bgImgLocalPath and mCustomWaterTitleList to be set already; the composed file path
        // becomes the image the view adds.
        waterImgLocalPath = BitmapUtils.customWaterEdit(mRootView.getActivity(), bgImgLocalPath, mCustomWaterTitleList, detailAddress);
        mRootView.addWater();
    }

    /**
     * 滤镜
     */
    public void selectFilter() {
        // Rebuilt on each call over filterBeanList, which initView fills once.
        adapter = new PicFilterAdapter(mRootView.getActivity(), filterBeanList);
        mRootView.getWaterRv().setAdapter(adapter);

        adapter.setOnItemClickListener((view, positionIndex, isReward) -> {
            // The highlight moves before the lock check, so a locked filter is marked as selected
            // even though only the popup appears and no filter is applied.
            adapter.positionIndex = positionIndex;
            adapter.notifyDataSetChanged();
            if (!SpManager.getIsVip() && isReward) {
                showAdPopup(6, positionIndex);
            } else {
                // The adapter position maps straight to a filter through FilterType.filterType.
                mRootView.getGPUImageView().setFilter(FilterType.filterType(positionIndex));
            }
        });
    }

    /**
     * 展示广告弹窗
     */
    private void showAdPopup(int selectType, int selectPosition) {
        // The type and position are stored before the showing check, so the newest request becomes
        // the unlock target even when the popup is already open.
        this.selectType = selectType;
        this.selectPosition = selectPosition;
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) return;
        commonPopupWindow = PopupWindowHolder.showPopup(new VipOrAdPopup(), mRootView.getActivity(), R.layout.popup_vip_ad, 0.6f);
        commonPopupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Fills the popup layout: one button opens the VIP screen and the other starts a reward ad.
     */
    class VipOrAdPopup implements CommonPopupWindow.ViewInterface {

        @Override
        public void getChildView(View view, int layoutResId) {
            TextView openVip = view.findViewById(R.id.tv_open_vip);
            TextView watchAd = view.findViewById(R.id.tv_watch_ad);

            openVip.setOnClickListener(v -> {
                ArmsUtils.startActivity(VipActivity.class);
            });
            watchAd.setOnClickListener(v -> {
                watchAd();
            });
        }
    }


    private void watchAd() {
        // Cleared so that this ad's completion can grant exactly one unlock in reward().
        isReward = false;
        TTAdManagerHolder.setInitListener(new TTAdManagerHolder.InitListener() {
            @Override
            public void onSuccess() {
                RewardAdUtils adUtils = new RewardAdUtils(mRootView.getActivity());
                adUtils.loadAd(new AdStateListener() {
                    @Override
                    public void real() {
                        // The ad is shown only after it has finished loading.
                        adUtils.showAd();
                    }

                    @Override
                    public void success() {
                        //广告播放完毕回调
                        reward();
                    }

                    @Override
                    public void onError() {
                        ToastUtils.show("视频播放失败，请重试！");
                    }

                    @Override
                    public void loading() {
                    }

                    @Override
                    public void stopLoading() {
                    }
                });

            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * 解锁会员
     */
    private void reward() {
        // Closes the popup whether or not this call grants the unlock.
        if (commonPopupWindow != null) {
            commonPopupWindow.dismiss();
        }
        if (!isReward) {
            //解锁30天
            long days = System.currentTimeMillis() + 30 * 24 * 60 * 60 * 1000L;
            Long state = VipStatusHelp.isExist(selectType, selectPosition);
            // The entry is keyed by selectType and selectPosition, and the value from
            // VipStatusHelp.isExist is passed as its first argument so that insertOrReplace can
            // reuse an existing row.
            GreenDaoHelper.getDaoSession().getVipStatusBeanDao().insertOrReplace(new VipStatusBean(state, selectType, selectPosition, days));
            ToastUtils.show("该内容已解锁！感谢您的支持。");
            if (adapter != null) {
                // Redraws only the filter adapter, and only once selectFilter has created it.
                adapter.notifyDataSetChanged();
            }
            isReward = true;
        }
    }

    /*****
     * 保存图片
     *****/
    public void savePic() {
        // The dialog stays open until the delayed handler message dismisses it.
        dialog.show();
        // The file name is the current time in milliseconds, so each save gets a new name.
        String fileName = System.currentTimeMillis() + ".jpg";
        savePath = FileConstants.ADDRESS_PUZZLE + fileName;
        File file = new File(FileConstants.ADDRESS_PUZZLE, fileName);
        FileUtils.createOrExistsFile(file);

        // Takes the picture with the current GPU filter baked in, which is what the sticker view
        // draws over later.
        Bitmap bitmap = mRootView.getGPUImageView().getGPUImage().getBitmapWithFilterApplied();

        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            // Runs in finally, so the ImageView load and the delayed message happen even when
            // writing the file failed.
            Glide.with(mRootView.getActivity()).load(FileConstants.ADDRESS_PUZZLE + fileName).into(mRootView.getSaveIv());
            // The 500 ms delay gives Glide time to set the drawable; the handler checks for that
            // drawable before it saves the stickers.
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    // 保存贴纸合成图并跳转分享页
    private Handler handler = new Handler() {
        // Message 1 finishes a save: it reads the displayed picture's offset and size from the
        // save ImageView and has the sticker view save to the same file at that rectangle. That
        // file path is the one passed to the share screen.
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                File file = new File(savePath);
                Intent intent = new Intent(mRootView.getActivity(), ShareWaterPicActivity.class);
                intent.putExtra("waterSharePath", savePath);
                //以view为基准根据imageview的matrix计算bitmap的截取坐标
                int[] point = BitmapUtils.getBitmapOffset(mRootView.getSaveIv(), true);
                // If the drawable never loaded, the save is dropped with a toast, and the dialog
                // is dismissed so the screen is not left blocked.
                if (mRootView.getSaveIv().getDrawable() == null) {
                    dialog.dismiss();
                    ToastUtils.show("出现异常，请重试一下！");
                } else {
                    int w = mRootView.getSaveIv().getDrawable().getIntrinsicWidth();//图片宽
                    int h = mRootView.getSaveIv().getDrawable().getIntrinsicHeight();//图片高
                    // The GPU view is hidden before the sticker save, so from then on only the
                    // saved image shows in the ImageView.
                    mRootView.getGPUImageView().setVisibility(View.GONE);
                    mRootView.getStickerView().save(file, point[0], point[1], w, h);
                    dialog.dismiss();
                    ArmsUtils.startActivity(intent);
                }
            }
        }
    };

    public boolean isDetailAddress() {
        return isDetailAddress;
    }

    public void setCustomWaterTitleList(List<CustomWaterTitleBean> mCustomWaterTitleList) {
        // Replaces the entries that the next addWater call composes.
        this.mCustomWaterTitleList = mCustomWaterTitleList;
    }

    public void setDetailAddress(boolean detailAddress) {
        isDetailAddress = detailAddress;
    }

    public String getWaterImgLocalPath() {
        return waterImgLocalPath;
    }

    public void setWaterImgLocalPath(String waterImgLocalPath) {
        // Overrides the image path, which is otherwise set by addWater or by a local watermark
        // click.
        this.waterImgLocalPath = waterImgLocalPath;
    }

}
