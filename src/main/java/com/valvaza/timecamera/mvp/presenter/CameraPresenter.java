/*
 * Drives the camera screen: it keeps flash, grid, scale and delay as integer codes, and popups
 * toggle those codes and push them to the view's camera. It loads a list of downloadable
 * watermarks, turns a picked item into text descriptors, and then either opens an editor for
 * result or downloads or reuses a cached background and composes a watermark image for the view.
 * Locked filters and watermarks lead to a popup offering membership or a reward ad, and a watched
 * ad stores a 30-day unlock record. List-style templates are handed to WorkWmTemplateManager. All
 * popups share one commonPopupWindow slot.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.OkhttpManager;
import com.valvaza.timecamera.app.ReqCallBack;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.filter.camera.Filters;
import com.valvaza.timecamera.app.help.VipStatusHelp;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.BitmapUtils;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.MapUtil;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.app.utils.ValidateUtils;
import com.valvaza.timecamera.app.utils.watermask.WorkWmTemplateManager;
import com.valvaza.timecamera.app.utils.watermask.WorkWmTemplateManager2;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.mvp.contract.CameraContract;
import com.valvaza.timecamera.mvp.model.entity.CustomWaterTitleBean;
import com.valvaza.timecamera.mvp.model.entity.VipStatusBean;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.valvaza.timecamera.mvp.ui.activity.camera.CameraSettingActivity;
import com.valvaza.timecamera.mvp.ui.activity.camera.EditWaterMaskActivity;
import com.valvaza.timecamera.mvp.ui.activity.comm.WaterMaskEditActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.VipActivity;
import com.valvaza.timecamera.mvp.ui.adapter.CameraFilterAdapter;
import com.valvaza.timecamera.mvp.ui.holder.PopupWindowHolder;
import com.valvaza.timecamera.mvp.ui.widget.CommonPopupWindow;
import com.valvaza.timecamera.mvp.ui.widget.PhotoWaterView;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.MultiFilter;
import com.yuanli.ad.holder.TTAdManagerHolder;
import com.yuanli.ad.listener.AdStateListener;
import com.yuanli.ad.utils.RewardAdUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * CameraPresenter
 * <p>相机Presenter
 */
@ActivityScope
public class CameraPresenter extends BasePresenter<CameraContract.Model, CameraContract.View>
    implements WorkWmTemplateManager2.OnResultWmView {
    /**
     * Filled by field injection once the constructor has run; onDestroy clears these four
     * references.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    // 闪光灯
    private int flashState = 201;// 关闭闪光灯
    // 网格线
    private int gridState = 301;// 关闭网格线
    // 比例 401:全屏 402:3/4
    private int scaleState = 401;
    // 延时拍摄 501:关闭 502:3s 503:7s
    private int delayState = 501;

    /**
     * Every filter constant in declaration order; the filter adapter is built from this same
     * array, so an adapter position indexes straight into it.
     */
    private Filters[] mAllFilters = Filters.values();
    /**
     * Single slot shared by the more, filter and unlock popups; each show method returns early
     * while the stored popup is showing, and click handlers dismiss whichever popup was stored
     * last.
     */
    private CommonPopupWindow commonPopupWindow;
    private CameraFilterAdapter filterAdapter;
    /**
     * Last filter applied to the camera, returned by getFilter; stays null until a free or
     * unlocked filter is tapped.
     */
    private Filter filter;
    // 网络获取的水印列表
    private List<WaterMaskResp.ListBean> waterMaskList = new ArrayList<>();
    /**
     * Rebuilt by setTitleList for each picked watermark or replaced through
     * setCustomWaterTitleList; it is sent to the editor and used by addWater when composing the
     * image.
     */
    private List<CustomWaterTitleBean> mCustomWaterTitleList;
    /**
     * True when any text descriptor of the current watermark has tag 1.
     */
    private boolean isDetailAddress;
    //自定义水印的文字总个数
    private int textNum;
    // 待解锁内容的类型和位置
    private int selectType, selectPosition;
    // 广告是否装载完成
    private boolean adLoaded;
    // 点击广告的状态观看完成
    private boolean isReward;
    private int adType;
    //背景图片路径
    private String bgImgLocalPath;
    /**
     * Checked by the filter popup's dismiss listener; when true the watermark frame is emptied on
     * dismiss.
     */
    private boolean isVipWaterMask = false;
    private WorkWmTemplateManager2 mManager2;
    //处理列表形水印
    private WorkWmTemplateManager mWorkWmTemplateManager;
    //作品列表水印数据列表
    private List<WorkWmPreview> mWmPreviewList = new ArrayList<>();
    private PoiItem poiItem;

    /**
     * Read by the view through getWaterImgLocalPath after addWater; holds either a local watermark
     * file or the image composed in addWater.
     */
    private String waterImgLocalPath;//自定义水印路径

    /**
     * Built by the injector with the screen's model and view; the injected fields above are filled
     * after this constructor returns.
     */
    @Inject
    CameraPresenter(CameraContract.Model model, CameraContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Saves a captured photo: the album entry for its date, week and day is written first, then
     * the picture record with both paths, time, place and coordinates.
     */
    public void insertDate(String showPath, String path, String time, String date, String week, String day, String area, String address, double latitude, double longitude) {
        mModel.addAlbum(date, week, day);
        mModel.addPicInfo(showPath, path, time, date, day, area, address, latitude, longitude);
    }

    /**
     * 更多pop
     */
    public void showMorePopup(View anchor) {
        // While any popup is open a second tap does nothing, and the stored popup is not replaced.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            return;
        }
        commonPopupWindow = PopupWindowHolder.showPopup(new TopToolsPopup(), mRootView.getActivity(), R.layout.popup_camera_more, 0.8f);
        // Anchored to the top edge, 68 dp down, converted to pixels for the current screen
        // density.
        commonPopupWindow.showAtLocation(anchor, Gravity.TOP, 0, ArmsUtils.dip2px(mRootView.getActivity(), 68));
    }

    /**
     * Fills the more popup: each control first shows the current state code, then its click
     * handler cycles that code through the matching private setter.
     */
    class TopToolsPopup implements CommonPopupWindow.ViewInterface {
        @Override
        public void getChildView(View view, int layoutResId) {
            ImageView scaleIv = view.findViewById(R.id.scaleIv);
            ImageView delayIv = view.findViewById(R.id.delayIv);
            TextView flashTv = view.findViewById(R.id.flashTv);
            TextView gridTv = view.findViewById(R.id.gridTv);
            TextView settingTv = view.findViewById(R.id.settingTv);
            LinearLayout scaleLl = view.findViewById(R.id.scaleLl);
            LinearLayout delayLl = view.findViewById(R.id.delayLl);
            // Selected state mirrors the codes: flash on is 202, grid on is 302.
            flashTv.setSelected(flashState == 202);
            gridTv.setSelected(gridState == 302);

            // A scale code other than 401 or 402 leaves the layout's default icon; the delay
            // switch below likewise ignores codes outside 501 to 503.
            if (scaleState == 401) {
                scaleIv.setImageResource(R.mipmap.camera_scale_full);
            } else if (scaleState == 402) {
                scaleIv.setImageResource(R.mipmap.camera_scale_3_4);
            }

            switch (delayState) {
                case 501:
                    delayIv.setImageResource(R.mipmap.camera_delay_off);
                    break;
                case 502:
                    delayIv.setImageResource(R.mipmap.camera_delay_3);
                    break;
                case 503:
                    delayIv.setImageResource(R.mipmap.camera_delay_7);
                    break;
            }

            flashTv.setOnClickListener(v -> setFlash(flashTv)); // 闪光灯
            gridTv.setOnClickListener(v -> showGridLine(gridTv)); // 网格线
            scaleLl.setOnClickListener(v -> switchScale(scaleIv)); // 比例
            delayLl.setOnClickListener(v -> setDelay(delayIv)); // 延迟
            // Dismisses this popup before opening the settings screen.
            settingTv.setOnClickListener(v -> { // 设置
                commonPopupWindow.dismiss();
                ArmsUtils.startActivity(CameraSettingActivity.class);
            });
        }
    }

    /**
     * 底部滤镜pop
     *
     * @param anchor
     */
    public void showBottomPopup(View anchor) {
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            return;
        }

        commonPopupWindow = PopupWindowHolder.showPopup(new FilterPopup(), mRootView.getActivity(), R.layout.popup_camera_filter, 0.8f);
        commonPopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // Hides the bottom tools and the centre time view while the filter strip is open.
        mRootView.getBottomToolLl().setVisibility(View.GONE);
        mRootView.getCenterWaterLl().setVisibility(View.GONE);
        // Dismissing the filter popup, including from the lock path, brings back the bottom tools
        // hidden above, and the centre time as on resume (time watermark on, no sticker).
        commonPopupWindow.setOnDismissListener(() -> {
            mRootView.getBottomToolLl().setVisibility(View.VISIBLE);
            if (isVipWaterMask) {
                mRootView.getWaterMaskFl().removeAllViews();
            }
            // The centre time view returns only if the watermark setting is on and the frame is
            // empty; for example, a sticker still in the frame keeps it hidden.
            if (SpManager.getIsWaterMask(mRootView.getActivity()) && mRootView.getWaterMaskFl().getChildCount() == 0) {
                mRootView.getCenterWaterLl().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A new adapter is created every time the popup opens and replaces filterAdapter, so reward()
     * always refreshes the latest one.
     */
    class FilterPopup implements CommonPopupWindow.ViewInterface {
        @Override
        public void getChildView(View view, int layoutResId) {
            RecyclerView filterRv = view.findViewById(R.id.filterRv);
            //初始化filter
            ArmsUtils.configRecyclerView(filterRv, new LinearLayoutManager(mRootView.getActivity(),
                RecyclerView.HORIZONTAL, false));
            filterAdapter = new CameraFilterAdapter(mRootView.getActivity(), mAllFilters);
            filterRv.setAdapter(filterAdapter);

            // The tapped position is highlighted even when locked, then the code either opens the
            // unlock popup with type 2 or applies the filter.
            filterAdapter.setOnItemClickListener((view1, position, needVip) -> {
                filterAdapter.positionIndex = position;
                filterAdapter.notifyDataSetChanged();
                if (!SpManager.getIsVip() && needVip) {
                    // Must dismiss first, since showAdPopup returns early while another popup is
                    // showing.
                    commonPopupWindow.dismiss();
                    //弹窗
                    showAdPopup(2, position);
                } else {
                    //处理镜像
                    if (SpManager.getIsOpenMirror(mRootView.getActivity())) {
                        // With mirroring on, fresh instances of the picked filter and the mirror
                        // filter are chained in a MultiFilter; otherwise the picked filter is used
                        // alone.
                        filter = new MultiFilter(mAllFilters[position].newInstance(), Filters.MIRROR.newInstance());
                        mRootView.getCameraView().setFilter(filter);
                    } else {
                        filter = mAllFilters[position].newInstance();
                        mRootView.getCameraView().setFilter(filter);
                    }
                }
            });
        }
    }

    /**
     * 添加水印
     *
     * @param isVip
     */
    public void addWaterSticker(int position, boolean isVip) {

        // A locked item for a non-member opens the unlock popup with type 1 and marks the view,
        // but the code below still goes on to build the watermark.
        if (!SpManager.getIsVip() && isVip) {
            //弹窗
            showAdPopup(1, position);
            //用于判断是否移除

            mRootView.setIsVipWaterMask(true);
            ToastUtils.show("请开通会员后再使用！");
        } else {
            mRootView.setIsVipWaterMask(false);
        }
        // Must run before the branch: it sets textNum and mCustomWaterTitleList, which choose the
        // path below and are sent to the editor.
        setTitleList(waterMaskList.get(position));
        //local
        if (waterMaskList.get(position).isLocalWater()) {
            // Local items use their own file directly, with no composing step.
            waterImgLocalPath = waterMaskList.get(position).getLocalWaterPath();
            mRootView.addWater();
        }
        //有文字水印，进入编辑
        else if (!waterMaskList.get(position).isLocalWater() && textNum != 0) {
            // Items with at least one tag-0 text field open the editor with request code 100; the
            // result goes back to the activity.
            Intent intent = new Intent(mRootView.getActivity(), WaterMaskEditActivity.class);
            intent.putExtra("photoWaterBean", waterMaskList.get(position));
            // The cast holds here because setTitleList has just built an ArrayList.
            intent.putParcelableArrayListExtra("customWaterTitleList", (ArrayList<? extends Parcelable>) mCustomWaterTitleList);
            intent.putExtra("isDetailAddress", isDetailAddress);
            intent.putExtra("textNum", textNum);
            mRootView.getActivity().startActivityForResult(intent, 100);
        }
        //没有文字水印，直接从网络加载。
        else {
            // No tag-0 text: the background is fetched or taken from the cache, then composed at
            // once in addWater.
            String url = waterMaskList.get(position).getBgImgUrl();
            downloadImage(url);
        }
        // Hides the centre time view when the watermark frame already holds a child.
        if (mRootView.getWaterMaskFl().getChildCount() != 0) {
            mRootView.getCenterWaterLl().setVisibility(View.GONE);
        }
    }


    /**
     * 获取水印列表
     */
    public void getWaterMask() {
        // Fetches on an io thread, retries a failed fetch up to two times via RetryWithDelay, and
        // delivers results on the main thread bound to the view's lifecycle; positions given to
        // addWaterSticker index the list this fills.
        mModel.getWater()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(2, 561))
            .doOnSubscribe(disposable -> {
            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
            })
            .compose(RxUtils.applySchedulers(mRootView))
            .subscribe(new ErrorHandleSubscriber<WaterMaskResp>(mErrorHandler) {
                @Override
                public void onNext(WaterMaskResp waterMaskResp) {
                    // addAll appends, so a second successful call keeps the earlier entries and
                    // adds the new ones after them.
                    waterMaskList.addAll(waterMaskResp.getList());
                }
            });

    }

    /**
     * 广告弹窗 vip or ad
     */
    private void showAdPopup(int type, int position) {
        // The pending type and position are recorded before the busy check, so they are
        // overwritten even when the popup cannot be shown.
        selectType = type;
        selectPosition = position;
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            return;
        }
        // Centred over the activity's decor view.
        commonPopupWindow = PopupWindowHolder.showPopup(new VipOrAdPopup(), mRootView.getActivity(), R.layout.popup_vip_ad, 0.6f);
        commonPopupWindow.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Membership opens VipActivity and leaves this popup open; watching an ad goes through
     * watchAd, which dismisses it.
     */
    class VipOrAdPopup implements CommonPopupWindow.ViewInterface {
        @Override
        public void getChildView(View view, int layoutResId) {
            TextView openVipTv = view.findViewById(R.id.tv_open_vip);
            TextView watchAdTv = view.findViewById(R.id.tv_watch_ad);

            openVipTv.setOnClickListener(v -> ArmsUtils.startActivity(VipActivity.class));
            watchAdTv.setOnClickListener(v -> {
                watchAd();
            });
        }
    }

    /**
     * Closes the unlock popup, shows a loading dialog that Back cannot close, and loads a reward
     * ad only once the ad SDK reports it is initialised; isReward is reset so the next completed
     * ad grants one unlock.
     */
    private void watchAd() {
        if (commonPopupWindow != null) {
            commonPopupWindow.dismiss();
        }
        //显示加载广告的加载框
        BasePopupView popupView = new XPopup.Builder(mRootView.getActivity()).dismissOnBackPressed(false)
            .asLoading("广告正在加载中");
        popupView.show();
        isReward = false;
        //奖励广告
        TTAdManagerHolder.setInitListener(new TTAdManagerHolder.InitListener() {

            @Override
            public void onSuccess() {
                // real() closes the dialog and shows the loaded ad; success() grants the unlock;
                // onError() closes the dialog and shows a failure toast.
                RewardAdUtils rewardAdUtils = new RewardAdUtils(mRootView.getActivity());
                rewardAdUtils.loadAd(new AdStateListener() {

                    @Override
                    public void real() {
                        //关闭dialog
                        popupView.dismiss();
                        adLoaded = true;
                        //装载完成去显示ad
                        rewardAdUtils.showAd();
                    }

                    @Override
                    public void success() {
                        reward();
                    }

                    @Override
                    public void loading() {

                    }

                    @Override
                    public void stopLoading() {

                    }

                    @Override
                    public void onError() {
                        //关闭dialog
                        popupView.dismiss();
                        ToastUtils.show("广告加载失败");
                    }
                });
            }

            @Override
            public void onError(String tips) {
                // On init failure the dialog is closed, SDK init is started again with the
                // application, and the SDK's message is shown.
                popupView.dismiss();
                TTAdManagerHolder.init(mApplication);
                ToastUtils.show(tips);
            }
        });
    }

    /**
     * isReward limits this to one unlock per watchAd, even if success is reported more than once.
     */
    private void reward() {
        if (!isReward) {
            isReward = true;
            long endTime = System.currentTimeMillis();
            // Thirty days in milliseconds: 86,400,000 × 30 = 2,592,000,000, added to the current
            // time to give the expiry.
            long time = 86400000L * 30;
            endTime = endTime + time;

            // Passes the id that VipStatusHelp.isExist returns for this type and position, so
            // insertOrReplace overwrites the matching row when one exists.
            Long id = VipStatusHelp.isExist(selectType, selectPosition);
            GreenDaoHelper.getDaoSession().getVipStatusBeanDao().insertOrReplace(new VipStatusBean(id, selectType, selectPosition, endTime));
            // 吐司弹窗 解锁成功
            ToastUtils.show("该内容已解锁！感谢您的支持。");
            // Redraws the filter list, if one has been created, so it picks up the new unlock
            // record.
            if (filterAdapter != null) {
                filterAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Resets the three outputs, then turns each non-empty text slot (title, msg, dateMsg, msg1,
     * msg2, in that order) into a descriptor carrying its parsed tag; a missing tag counts as 0.
     */
    private void setTitleList(WaterMaskResp.ListBean photoWaterBean) {
        mCustomWaterTitleList = new ArrayList<>();
        isDetailAddress = false;
        textNum = 0;
        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getTitle())) {
            int tilleTag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getTilleTag())) {
                // Spaces are removed before parsing, for example " 1 " gives 1; text that is not a
                // number makes Integer.parseInt throw NumberFormatException.
                tilleTag = Integer.parseInt(photoWaterBean.getTilleTag().replaceAll(" ", ""));
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getTitle(), photoWaterBean.getTitleLocation(), photoWaterBean.getTitleFontSize(),
                photoWaterBean.getTitleAlign(), photoWaterBean.getTitleFamily(), photoWaterBean.getTitleColor(), tilleTag, photoWaterBean.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg())) {
            int msgTag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsgTag())) {
                msgTag = Integer.parseInt(photoWaterBean.getMsgTag().replaceAll(" ", ""));
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getMsg(), photoWaterBean.getMsgLocation(), photoWaterBean.getMsgFontSize(),
                photoWaterBean.getMsgAlign(), photoWaterBean.getMsgFanily(), photoWaterBean.getMsgColor(), msgTag, photoWaterBean.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getDateMsg())) {
            int dataMsgTag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getDateMsgTag())) {
                dataMsgTag = Integer.parseInt(photoWaterBean.getDateMsgTag().replaceAll(" ", ""));
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getDateMsg(), photoWaterBean.getDateMsgLocation(), photoWaterBean.getDateMsgFontSize(),
                photoWaterBean.getDateMsgAlign(), photoWaterBean.getDateMsgFamily(), photoWaterBean.getDateMsgColor(), dataMsgTag, photoWaterBean.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg1())) {
            int msg1Tag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg1tag())) {
                msg1Tag = Integer.parseInt(photoWaterBean.getMsg1tag().replaceAll(" ", ""));
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getMsg1(), photoWaterBean.getMsg1Location(), photoWaterBean.getMsg1FontSize(),
                photoWaterBean.getMsg1align(), photoWaterBean.getMsg1family(), photoWaterBean.getMsg1color(), msg1Tag, photoWaterBean.getDirection()));
        }
        if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg2())) {
            int msg2Tag = 0;
            if (GeneralUtils.isNotNullOrZeroLength(photoWaterBean.getMsg2tag())) {
                msg2Tag = Integer.parseInt(photoWaterBean.getMsg2tag().replaceAll(" ", ""));
            }
            mCustomWaterTitleList.add(new CustomWaterTitleBean(photoWaterBean.getId(), photoWaterBean.getMsg2(), photoWaterBean.getMsg2location(), photoWaterBean.getMsg2fontsize(),
                photoWaterBean.getMsg2align(), photoWaterBean.getMsg2family(), photoWaterBean.getMsg2color(), msg2Tag, photoWaterBean.getDirection()));
        }
        // Any tag 1 sets isDetailAddress, and each tag 0 adds to textNum; for example, tags 0, 1
        // and 0 give textNum 2 and isDetailAddress true.
        for (int i = 0; i < mCustomWaterTitleList.size(); i++) {
            if (mCustomWaterTitleList.get(i).getTag() == 1) {
                isDetailAddress = true;
            }
            if (mCustomWaterTitleList.get(i).getTag() == 0) {
                textNum++;
            }
        }

    }

    //加载背景图片
    public void downloadImage(String url) {

        //读取缓存
        FileUtil.createFolder(FileConstants.CACHE_WATER);
        // The cache file is named after the URL's last segment, for example ".../img/bg.png"
        // becomes CACHE_WATER + "bg.png"; two URLs ending in the same name share one cache entry.
        String path = FileConstants.CACHE_WATER + url.substring(url.lastIndexOf("/") + 1);
        // A cache hit skips the download and composes right away.
        if (FileUtil.fileIsExists(path)) {
            bgImgLocalPath = path;
            addWater(MapUtil.getDetailAddress());
            return;
        }

        // Downloads into the cache path, so a later pick of the same URL hits the cache.
        OkhttpManager.getInstance(mRootView.getActivity()).downLoadFile(url, path, new ReqCallBack<Object>() {
            @Override
            public void onReqSuccess(Object result) {
                bgImgLocalPath = path;
                addWater(MapUtil.getDetailAddress());
            }

            @Override
            public void onReqFailed(String errorMsg) {
                // On failure only a toast is shown; bgImgLocalPath keeps its previous value and
                // nothing is composed.
                ToastUtils.show("贴纸加载失败");
            }
        });

    }

    /**
     * Composes the image at bgImgLocalPath with the current descriptors and the given address into
     * a new image, then asks the view to show it; both fields must be set before this runs.
     */
    public void addWater(String detailAddress) {
        waterImgLocalPath = BitmapUtils.customWaterEdit(mRootView.getActivity(), bgImgLocalPath, mCustomWaterTitleList, detailAddress);
        mRootView.addWater();
    }

    public boolean isDetailAddress() {
        return isDetailAddress;
    }

    public String getWaterImgLocalPath() {
        return waterImgLocalPath;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setWaterImgLocalPath(String waterImgLocalPath) {
        this.waterImgLocalPath = waterImgLocalPath;
    }

    public void setPhotoWaterBean(WaterMaskResp.ListBean photoWaterBean) {
    }

    public void setPhotoWaterView(PhotoWaterView centerWaterView) {
    }

    /**
     * Replaces the descriptors that addWater and the editor intent use.
     */
    public void setCustomWaterTitleList(List<CustomWaterTitleBean> mCustomWaterTitleList) {
        this.mCustomWaterTitleList = mCustomWaterTitleList;
    }

    public void setDetailAddress(boolean detailAddress) {
        this.isDetailAddress = detailAddress;
    }

    /**************************相机参数设置********************************/

    /**
     * 设置闪光灯
     */
    private void setFlash(TextView flashTv) {
        // 102: 前置摄像头
        if (mRootView.getCameraState() == 102) {
            ToastUtils.show("前置摄像头无法启用闪光灯");
        } else {
            // Toggles between 201 (off) and 202 (on); on uses Flash.TORCH, which keeps the light
            // lit continuously instead of firing at capture.
            if (flashState == 201) {
                flashTv.setSelected(true);
                flashState = 202;// 开启闪光灯
                mRootView.getCameraView().setFlash(Flash.TORCH);
            } else {
                flashTv.setSelected(false);
                flashState = 201;// 关闭闪光灯
                mRootView.getCameraView().setFlash(Flash.OFF);
            }
        }
    }


    /**
     * 网格线显示隐藏
     */
    private void showGridLine(TextView gridTv) {
        // Toggles between 301 and 302 (3×3 grid); grid and scale close the popup after toggling,
        // while flash and delay leave it open.
        if (gridState == 301) {
            gridTv.setSelected(true);
            gridState = 302; // 打开九宫格
            mRootView.getCameraView().setGrid(Grid.DRAW_3X3);
        } else {
            gridTv.setSelected(false);
            gridState = 301;
            mRootView.getCameraView().setGrid(Grid.OFF);
        }
        commonPopupWindow.dismiss();
    }

    /**
     * 全屏、3:4 切换图标
     */
    private void switchScale(ImageView scaleIv) {
        // Toggles between 401 (full screen) and 402 (3:4); the view applies the new ratio.
        if (scaleState == 401) {
            scaleState = 402;
            scaleIv.setImageResource(R.mipmap.camera_scale_3_4);
        } else {
            scaleState = 401;
            scaleIv.setImageResource(R.mipmap.camera_scale_full);
        }
        mRootView.setScale(scaleState);
        commonPopupWindow.dismiss();
    }

    /**
     * 设置延迟
     */
    private void setDelay(ImageView delayIv) {
        // Cycles 501 → 502 → 503 → 501 (off, 3 s, 7 s); any other value resets to 501.
        if (delayState == 501) {
            delayState = 502;
            delayIv.setImageResource(R.mipmap.camera_delay_3);
            mRootView.setDelay(502);
        } else if (delayState == 502) {
            delayState = 503;
            delayIv.setImageResource(R.mipmap.camera_delay_7);
            mRootView.setDelay(503);
        } else {
            delayState = 501;
            delayIv.setImageResource(R.mipmap.camera_delay_off);
            mRootView.setDelay(501);
        }

    }

    /*****************************列表水印********************************/
    public void initWorkWmManager(Activity activity) {
        // Must run before selectWmTemplate or updateCurTemplate, both of which use
        // mWorkWmTemplateManager; a tap on a template opens the editor, and rendered views reach
        // the view only while it is attached.
        mWorkWmTemplateManager = new WorkWmTemplateManager(activity);
        mWorkWmTemplateManager.setWmClickListener(this::toEditWorkWmActivity);
        mWorkWmTemplateManager.setOnResultWmView(view -> {
            if (mRootView != null) {
                mRootView.showWorkWmView(view);
            }
        });
    }

    @Override
    public void onResultWorkWmView(View view) {
        mRootView.getWaterMaskFl().addView(view);
    }

    /**
     * 进入水印编辑类
     *
     * @param data 传入的点击类
     */
    public void toEditWorkWmActivity(BaseWorkWmTemplate data) {
        // A null template or one with no items is ignored; otherwise its item code is set to 1 and
        // it opens the editor with request code 1020.
        if (data == null) {
            return;
        }
        if (!ValidateUtils.isNotNull(data.getWmItemList())) {
            return;
        }
        data.setWmItemCode(1);

        Intent intent = new Intent(mRootView.getActivity(), EditWaterMaskActivity.class);
        intent.putExtra("toWmAssemblyActivity_BaseWorkWmTemplate", data);
        mRootView.getActivity().startActivityForResult(intent, 1020);
    }

    /**
     * 获取水印列表
     */
    public List<WorkWmPreview> getList() {
        //获取作品的水印模板 数组字符串
        if (mWmPreviewList.size() == 0) {
            // Loads only while the list is empty; the model is given this same list to fill, and
            // later calls return it as is.
            mModel.getWorkWms(mWmPreviewList);
        }
        return mWmPreviewList;
    }


    /**
     * 选择水印后在进行 更新选择  的 作品水印
     *
     * @param preview
     */
    public void setCurWorkWmPreviewSelect(WorkWmPreview preview) {
        // Clears every flag, then selects the given preview, so at most one entry of this list is
        // selected.
        for (WorkWmPreview item : mWmPreviewList) {
            item.setSelect(false);
        }
        preview.setSelect(true);
    }

    /**
     * 解析选中的水印模板
     *
     * @param baseWorkWmTemplate 水印Bean
     * @param isRefreshGaoDeInfo 是否更新位置信息
     */
    public void selectWmTemplate(BaseWorkWmTemplate baseWorkWmTemplate, boolean isRefreshGaoDeInfo) {
        mWorkWmTemplateManager.parsingTemplate(baseWorkWmTemplate, isRefreshGaoDeInfo);
    }

    /**
     * 更新数据
     *
     * @param baseWorkWmTemplate
     */
    public void updateTemplateData(BaseWorkWmTemplate baseWorkWmTemplate) {
        // Replaces the first preview whose template title equals the new one; if none matches, the
        // list is left unchanged.
        String title = baseWorkWmTemplate.getTitle();
        for (WorkWmPreview item : mWmPreviewList) {
            if (item.getWorkWm().getTitle().equals(title)) {
                item.setWorkWm(baseWorkWmTemplate);
                break;
            }
        }
    }

    /**
     * 更新当前正在使用的模版
     *
     * @param poiItem
     */
    public void updateCurTemplate(PoiItem poiItem) {
        // Location is refreshed only while a template is in use.
        if (mWorkWmTemplateManager.getCurTemplate() != null) {
            mWorkWmTemplateManager.refreshGaodeInfo(
                poiItem);
        }
    }
}
