/*
 * Runs the camera screen: it opens the preview on resume, closes it on pause, and takes a snapshot
 * either at once or after a countdown. When a picture is taken, the location listener gathers the
 * address from MapUtil and builds two file paths, then writes the file. The file callback then
 * stores a record through the presenter, optionally copies the file to the gallery folder and
 * refreshes the album thumbnail. A clock overlay refreshes every second while watermark stickers
 * and templates are placed in the draggable subview, chosen from a bottom panel or returned by
 * other screens. The presenter drives popups, filters and watermark building, and reaches this
 * screen's views through the contract getters at the end.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.VerticalRangeSeekBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.AppLifecyclesImpl;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.filter.camera.Filters;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.AnimUtils;
import com.valvaza.timecamera.app.utils.DateUtils;
import com.valvaza.timecamera.app.utils.DensityUtil;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.GlideUtils;
import com.valvaza.timecamera.app.utils.LocationUtils;
import com.valvaza.timecamera.app.utils.MapUtil;
import com.valvaza.timecamera.app.utils.StatusBarUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.app.utils.wawa.WaWaUtils;
import com.valvaza.timecamera.di.component.DaggerCameraComponent;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.greendao.PicInfoBeanDao;
import com.valvaza.timecamera.mvp.contract.CameraContract;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.valvaza.timecamera.mvp.presenter.CameraPresenter;
import com.valvaza.timecamera.mvp.ui.activity.comm.AlbumActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.VipActivity;
import com.valvaza.timecamera.mvp.ui.adapter.watermask.WorkWmPreviewAdapter;
import com.valvaza.timecamera.mvp.ui.fragment.CameraWaterFragment;
import com.valvaza.timecamera.mvp.ui.widget.PhotoWaterView;
import com.valvaza.timecamera.mvp.ui.widget.SubViewDraggedViewGroup;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.filter.MultiFilter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 相机
 */
public class CameraActivity extends BaseActivity<CameraPresenter> implements
        CameraContract.View, CameraWaterFragment.OnTemplateClickListener {
    @BindView(R.id.animateIv)
    ImageView animateIv;
    @BindView(R.id.anim)
    ImageView anim;
    @BindView(R.id.locationIv)
    ImageView locationIv;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.filterIv)
    ImageView filterIv;
    @BindView(R.id.moreIv)
    ImageView moreIv;
    @BindView(R.id.toolbarLl)
    LinearLayout toolbarLl;
    /**
     * Set by setDelay; when true the shutter starts timerRunnable's countdown instead of shooting
     * at once.
     */
    private boolean isDelay;
    @BindView(R.id.cameraTimeTv)
    TextView cameraTimeTv;
    /**
     * Seconds still to show in a running countdown; timerRunnable decrements it and it is reset to
     * delayTime after each shot and in onPause.
     */
    private int mCurrentTimer;
    @BindView(R.id.takePictureIv)
    ImageView takePictureIv;
    @BindView(R.id.lightRsb)
    VerticalRangeSeekBar lightRsb;
    @BindView(R.id.cameraView)
    CameraView cameraView;
    @BindView(R.id.albumIv)
    ImageView albumIv;
    @BindView(R.id.fillingLl)
    LinearLayout fillingLl;
    @BindView(R.id.switchIv)
    ImageView switchIv;
    @BindView(R.id.waterMaskFl)
    FrameLayout waterMaskFl;
    @BindView(R.id.bottomToolLl)
    LinearLayout bottomToolLl;
    @BindView(R.id.centerWaterLl)
    LinearLayout centerWaterLl;
    @BindView(R.id.waterMarkIv)
    ImageView waterMarkIv;
    @BindView(R.id.subview)
    SubViewDraggedViewGroup subview;
    @BindView(R.id.fl_water_mask)
    FrameLayout flWaterMask;
    @BindView(R.id.waterTimeTv)
    TextView waterTimeTv;
    @BindView(R.id.waterDateTv)
    TextView waterDateTv;
    @BindView(R.id.waterWeekTv)
    TextView waterWeekTv;
    @BindView(R.id.waterAddressTv)
    TextView waterAddressTv;
    @BindView(R.id.bottomWaterIv)
    TextView bottomWaterIv;//底部水印
    /**
     * Measured preview size, captured once in the post at the end of initData; it stays 0 until
     * that post runs, and setScale uses it.
     */
    private int width;
    private int height;
    /**
     * Last slider value applied to exposure; it starts at 0, not at the slider's 50, because
     * setProgress runs before the listener is attached.
     */
    private float lightValue;
    private static final int DELAY_TIME_NO = 501;
    private static final int DELAY_TIME_LONG = 503;
    /**
     * Full countdown length of 3 or 7 seconds chosen in setDelay; 0 until a delay option is
     * picked.
     */
    private int delayTime;
    private static final int SCALE_FULL = 401;//充满全屏
    private static final int SCALE_NOT_FULL = 402;//4:3 非全屏
    /**
     * Lens state used by switchCamera: 101 means the back lens (the start value) and 102 the
     * front; the presenter reads it through getCameraState.
     */
    private int cameraState = 101;
    /**
     * Filled once in initData; as used here index 0 is the year, 1 the month, 2 the day and 3 the
     * weekday. It is not refreshed, so folders and records keep the date from when the screen was
     * created.
     */
    private int[] currentCalender = new int[4];
    /**
     * Both handlers are created with the activity and post to its thread: mHandler runs the
     * countdown and timeHandler runs the clock overlay.
     */
    private Handler mHandler = new Handler();
    private Handler timeHandler = new Handler();
    private LocationUtils locationUtils = new LocationUtils();
    private String addressWater;
    /**
     * showPath is the copy in the user's chosen save folder; picPath is the app's own copy,
     * grouped by year and month. Both share one timestamp file name.
     */
    private String showPath;
    private String picPath;
    /**
     * Address stored with each photo and shown on the clock overlay; it comes from the located
     * area name or from an address picked in the address screen.
     */
    private String picAddress;
    /**
     * 用户在地址页选择了地址，拍照时不再用定位的区域名覆盖
     */
    private boolean isPickAddress;

    private String city;
    private String district;
    private String area;

    /**
     * Used to look up the newest photo record for the album thumbnail.
     */
    private PicInfoBeanDao picInfoBeanDao = GreenDaoHelper.getDaoSession().getPicInfoBeanDao();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter; the base activity must run this
        // before any presenter call below.
        DaggerCameraComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_camera;
    }

    @Override
    protected void onResume() {
        // The camera is reopened and initCamera reapplies watermark, filter and brightness
        // settings on every resume, so changes made on other screens take effect on return.
        super.onResume();
        cameraView.open();
        initCamera();
        // The newest record is the one with the highest Id; with no records an empty path is
        // passed for the thumbnail.
        PicInfoBean bean = picInfoBeanDao.queryBuilder().orderDesc(PicInfoBeanDao.Properties.Id).limit(1).unique();
        GlideUtils.loadRoundImage(this, bean != null ? bean.getPath() : "", albumIv, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both self-posting loops stop here, so the clock and any countdown do not run while the
        // camera is closed.
        timeHandler.removeCallbacks(waterTimerRunnable);
        mHandler.removeCallbacks(timerRunnable);
        // A countdown cut short starts again from the full delay, with the shutter free.
        mCurrentTimer = delayTime;
        cameraTimeTv.setVisibility(View.GONE);
        takePictureIv.setEnabled(true);
        cameraView.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationUtils != null) {
            locationUtils.onDestroy();
        }
        MapUtil.close();
        // The handlers are dropped once the screen is gone; their callbacks were already removed
        // in onPause, which runs before onDestroy.
        mHandler = null;
        timeHandler = null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        GreenDaoHelper.getDaoSession().getVipStatusBeanDao().loadAll();
        // Starts the frame animation on the mascot button; its visibility is decided at the end of
        // initData.
        anim.setImageResource(R.drawable.wawa);
        AnimationDrawable animationDrawable = (AnimationDrawable) anim.getDrawable();
        animationDrawable.start();
        MapUtil.initLocation();//初始化定位
        StatusBarUtils.fillStatus(this, placeholderLl);
        // The presenter loads the watermark list and images and sets up the work-watermark manager
        // before the user can open the watermark panel.
        if (mPresenter != null) {
            mPresenter.getList();
            mPresenter.getWaterMask();
            mPresenter.initWorkWmManager(this);
        }
        // The user's save folder and the app's data root must exist before any picture is written.
        FileUtil.createFolder(SpManager.getmSavePath(this));
        FileUtil.createFolder(FileConstants.ADDRESS_CAMERA_DATA);
        currentCalender = DateUtils.getCurrentCalender();
        cameraView.setLifecycleOwner(this);
        cameraView.setUseDeviceOrientation(false);
        locationUtils.initMapView(this);
        // Posting waits until the view has been laid out, so the width and height read here are
        // real. setScale(SCALE_FULL) then fixes the preview at that size and shows the filling
        // layout.
        cameraView.post(() -> {
            width = cameraView.getWidth();
            height = cameraView.getHeight();
            setScale(SCALE_FULL);
        });
        // 50 is the middle of the slider and maps to zero exposure correction.
        lightRsb.setProgress(50);
        lightRsb.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue,
                                       float rightValue, boolean isFromUser) {
                // Only moves of more than 5 units from the last applied value change exposure. The
                // value maps around 50 onto a range of -2 to 2: 75 gives (75-50)/25 = 1, 100 gives
                // 2, 25 gives -(2-1) = -1 and 0 gives -2. The first move to 52 applies because
                // lightValue still holds 0.
                if ((leftValue - lightValue) > 5) {
                    lightValue = leftValue;
                    if (leftValue > 50) {
                        cameraView.setExposureCorrection((leftValue - 50) / 25);
                    } else if (leftValue < 50) {
                        cameraView.setExposureCorrection((float) (-1 * (2.0 - (leftValue / 25))));
                    } else {
                        cameraView.setExposureCorrection(0.0f);
                    }
                } else if ((lightValue - leftValue) > 5) {
                    lightValue = leftValue;
                    if (leftValue > 50) {
                        cameraView.setExposureCorrection((leftValue - 50) / 25);
                    } else if (leftValue < 50) {
                        cameraView.setExposureCorrection((float) (-1 * (2.0 - (leftValue / 25))));
                    } else {
                        cameraView.setExposureCorrection(0.0f);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        // Registered once per creation, so the year-month folder computed inside stays fixed for
        // the life of the screen.
        takePictureListener();
        // The mascot is hidden whenever AppLifecyclesImpl.is360 is set.
        anim.setVisibility(AppLifecyclesImpl.is360 ? View.GONE : View.VISIBLE);
    }

    /**
     * Reapplies the settings that can change on other screens; onResume calls it each time.
     */
    private void initCamera() {
        if (SpManager.getIsWaterMask(this)) {
            // Starts the one-second clock chain; onPause removes it, so each resume starts a
            // single chain.
            timeHandler.post(waterTimerRunnable);
            // The centre clock is hidden once a watermark sticker sits in waterMaskFl, so the two
            // do not overlap.
            if (waterMaskFl == null || waterMaskFl.getChildCount() == 0) {
                centerWaterLl.setVisibility(View.VISIBLE);//主页中显示的时间
            } else {
                centerWaterLl.setVisibility(View.GONE);
            }
        } else {
            centerWaterLl.setVisibility(View.GONE);
        }
        // Priority: the filter chosen in the presenter, then the mirror setting (no filter plus
        // mirror), then no filter.
        if (mPresenter != null && mPresenter.getFilter() != null) {
            cameraView.setFilter(mPresenter.getFilter());
        } else if (SpManager.getIsOpenMirror(this)) {
            cameraView.setFilter(new MultiFilter(Filters.NONE.newInstance(), Filters.MIRROR.newInstance()));
        } else {
            cameraView.setFilter(Filters.NONE.newInstance());
        }

        // With the fill-light setting on, window brightness is set to half; -1 hands brightness
        // back to the system setting.
        if (SpManager.getIsOpenLight(this)) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.screenBrightness = 0.5f;
            getWindow().setAttributes(params);
        } else {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.screenBrightness = -1.0F;
            getWindow().setAttributes(params);
        }
    }

    private void takePictureListener() {
        // Folder name made of the year, a dash, the formatted month and a slash, under the app's
        // data root.
        String file_path = currentCalender[0] + "-" +
                DateUtils.monthFormat(currentCalender[1]) + "/";
        FileUtil.createFolder(FileConstants.ADDRESS_CAMERA_DATA + file_path);
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                // Hides the bottom watermark that takePic showed just before the snapshot.
                bottomWaterIv.setVisibility(View.GONE);//底部水印图片隐藏

                // Without a city fix, picAddress, city, district and area keep their earlier
                // values, which may still be null. An address the user picked is kept.
                if (MapUtil.getCity() != null) {
                    if (!isPickAddress) {
                        picAddress = MapUtil.getAoiName();//小区名字
                    }
                    city = MapUtil.getCity();
                    district = MapUtil.getDistrict();
                    area = city + "-" + district;
                } else {
                    ToastUtils.show("获取定位信息失败！");
                }
                // The current coordinates are passed to the camera view, and the same MapUtil
                // values are stored in the record in onFileReady.
                cameraView.setLocation(MapUtil.getLatitude(), MapUtil.getLongitude());
                // One timestamp names both files. The app-folder path is also saved to preferences
                // before writing.
                String picturePathname = DateUtils.getFileTimeStamp();
                showPath = SpManager.getmSavePath(CameraActivity.this) + picturePathname + ".jpg";
                picPath = FileConstants.ADDRESS_CAMERA_DATA + file_path + picturePathname + ".jpg";
                File picturePath = new File(picPath);
                SpManager.setmRecordingPath(CameraActivity.this, picPath);
                // Writes the image to the app folder; mFileCallback runs once the file is ready.
                result.toFile(picturePath, mFileCallback);
            }
        });
    }

    /**
     * Refreshes the centre clock and address, then posts itself again one second later; the chain
     * runs until onPause removes it.
     */
    private Runnable waterTimerRunnable = new Runnable() {
        @Override
        public void run() {
            String date = DateUtils.getDayDate();
            String time = DateUtils.getTimeOfDay();
            addressWater = MapUtil.getAoiName();
            // An address the user picked or kept earlier is shown in place of the located area
            // name.
            if (!TextUtils.isEmpty(picAddress) && !picAddress.equals(addressWater)) {
                addressWater = picAddress;//优先显示选择的地址
            }
            waterTimeTv.setText(time);
            waterDateTv.setText(date);
            // Index 3 (DAY_OF_WEEK, 1 for Sunday) is shifted down by one before the weekday
            // lookup, so Sunday is 0. The same shift is used when the photo is saved.
            String week = DateUtils.getWeekChinese(currentCalender[3] - 1);
            waterWeekTv.setText(week);
            // With no address, the previous text stays on screen.
            if (addressWater != null) {
                waterAddressTv.setText(addressWater);
            }
            timeHandler.postDelayed(waterTimerRunnable, 1000);
        }
    };

    /**
     * 保存图片callback
     */
    private FileCallback mFileCallback = new FileCallback() {
        @Override
        public void onFileReady(File file) {
            // The record's date is the year and the formatted month joined with no separator,
            // while the folder name uses a dash between them.
            String time = DateUtils.getPicCurrentTime();
            String date = currentCalender[0] + DateUtils.monthFormat(currentCalender[1]);

            if (mPresenter != null) {
                // The record takes both paths, the time, that date, the weekday, the day, the
                // city-district area, the address and the coordinates; area and picAddress may
                // still be null without a location fix.
                mPresenter.insertDate(showPath, picPath, time, date,
                        DateUtils.getWeekChinese(currentCalender[3] - 1),
                        DateUtils.dayFormat(currentCalender[2]), area,
                        picAddress, MapUtil.getLatitude(), MapUtil.getLongitude());
            }
            cameraTimeTv.setVisibility(View.GONE);
            if (SpManager.getIsOpenSave(CameraActivity.this)) {
                // When saving to the gallery is on, the file is copied to the save folder and a
                // media-scan broadcast is sent so the gallery lists it.
                FileUtil.copyFile(picPath, showPath);
                File showFile = new File(showPath);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(showFile)));
            }
            // Once the file exists, the album thumbnail switches to the new picture.
            GlideUtils.loadRoundImage(CameraActivity.this, picPath, albumIv, 100);
        }
    };

    //延时拍照
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // With 3 seconds set, the tap posts this at once: runs one to three show 3, 2 and 1 a
            // second apart, and the fourth run, about three seconds after the tap, clears the text
            // and shoots.
            if (mCurrentTimer > 0) {
                //剩余时间大于0 显示时间 并使时间减1
                cameraTimeTv.setText(mCurrentTimer + "");
                mCurrentTimer--;
                //每隔1秒执行一次任务
                mHandler.postDelayed(timerRunnable, 1000);
            } else {
                cameraTimeTv.setText("");
                takePic();
                if (takePictureIv != null)
                    takePictureIv.setEnabled(true);
                // Resetting to delayTime makes the next tap count down from the full length.
                mCurrentTimer = delayTime;//再初始化秒数
            }
        }
    };

    @OnClick({R.id.filterIv, R.id.albumIv, R.id.anim,
            R.id.takePictureIv, R.id.moreIv,
            R.id.switchIv, R.id.locationIv, R.id.iv_back, R.id.waterMarkIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.locationIv://标记 修改地址
                // Editing the address is for VIP users only; the address screen answers request
                // 100, and extra 0 marks it as opened from this button rather than from the
                // watermark (1).
                if (SpManager.getIsVip()) {
                    Intent intent = new Intent(CameraActivity.this, CameraAddressActivity.class);
                    intent.putExtra("cameraSelectAre", 0);
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.show("请购买VIP,编辑地址水印");
                    ArmsUtils.startActivity(CameraActivity.this, VipActivity.class);
                }
                break;
            case R.id.waterMarkIv://水印
                showBottomWaterMask();
                break;
            case R.id.anim:
                WaWaUtils.startActivity(this);
                break;
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.filterIv:
                if (mPresenter != null)
                    mPresenter.showBottomPopup(getWindow().getDecorView());
                break;
            case R.id.moreIv:
                if (mPresenter != null)
                    mPresenter.showMorePopup(getWindow().getDecorView());
                break;
            case R.id.takePictureIv:
                // The button is turned off for one second, or until the countdown shoots, to keep a
                // second tap from starting a second shot.
                takePictureIv.setEnabled(false);
                // With a delay, the countdown text is shown and the runnable starts at once; it
                // shoots when it reaches zero.
                if (isDelay) {
                    cameraTimeTv.setVisibility(View.VISIBLE);
                    mHandler.post(timerRunnable);
                } else {
                    takePic();
                }
                // After one second the button is turned back on, but only without a delay.
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // A countdown turns the button on again itself when it shoots.
                            if (takePictureIv != null && !isDelay) {
                                takePictureIv.setEnabled(true);
                            }
                        });
                break;
            case R.id.albumIv://相册
                Intent pictureActivityIntent = new Intent(CameraActivity.this, AlbumActivity.class);
                // The album opens at the year and month fixed in currentCalender.
                pictureActivityIntent.putExtra("showYear", currentCalender[0]);
                pictureActivityIntent.putExtra("showMonth", currentCalender[1]);
                ArmsUtils.startActivity(pictureActivityIntent);
                break;
            case R.id.switchIv:
                switchCamera();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the shutter flash for 200 ms, shows the bottom watermark if it is enabled, then takes
     * a snapshot from the preview. The result arrives in onPictureTaken.
     */
    private void takePic() {
        animateIv.setVisibility(View.VISIBLE);//拍照动画
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> animateIv.setVisibility(View.GONE));
        if (SpManager.getIsOpenSortWater(this)) {//是否开启底部水印
            bottomWaterIv.setVisibility(View.VISIBLE);//底部水印图片显示
        }
        cameraView.takePictureSnapshot();//拍照
    }

    /**
     * Toggles between the back lens (101) and the front lens (102).
     */
    public void switchCamera() {
        if (cameraState == 101) {
            cameraView.setFacing(Facing.FRONT);
            cameraState = 102;
        } else {
            cameraView.setFacing(Facing.BACK);
            cameraState = 101;
        }
    }

    @Override
    public void setScale(int cameraScale) {
        fillingLl.setVisibility(View.GONE);
        switch (cameraScale) {
            case SCALE_FULL:
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cameraView.getLayoutParams();
                params.height = height;
                params.width = width;
                cameraView.setLayoutParams(params);
                fillingLl.setVisibility(View.VISIBLE);
                break;
            case SCALE_NOT_FULL:
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) cameraView.getLayoutParams();
                params2.height = (int) (width * (4.0 / 3.0));
                params2.width = width;
                cameraView.setLayoutParams(params2);
                break;
            default:
                break;
        }
    }

    @Override
    public void setDelay(int delay) {
        switch (delay) {
            case DELAY_TIME_NO:
                isDelay = false;
                break;
            case 502:
                isDelay = true;
                mCurrentTimer = 3;
                delayTime = 3;
                break;
            case DELAY_TIME_LONG:
                isDelay = true;
                mCurrentTimer = 7;
                delayTime = 7;
                break;
            default:
                break;
        }
    }

    @Override
    public void addWater() {
        subview.removeAllViews();
        waterMaskFl.removeAllViews();
        PhotoWaterView mPhotoWaterView = new PhotoWaterView(this, mPresenter.getWaterImgLocalPath());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mPhotoWaterView.setLayoutParams(layoutParams);
        // Tapping the watermark opens the address editor only when the presenter marks it as a
        // detail-address watermark; non-VIP users are sent to the VIP screen instead.
        mPhotoWaterView.setOnClickListener(() -> {
            if (mPresenter.isDetailAddress()) {
                if (SpManager.getIsVip()) {
                    Intent intent = new Intent(CameraActivity.this, CameraAddressActivity.class);
                    intent.putExtra("cameraSelectAre", 1);
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.show("请购买VIP,编辑地址水印");
                    ArmsUtils.startActivity(CameraActivity.this, VipActivity.class);
                }
            }
        });
        mPresenter.setPhotoWaterView(mPhotoWaterView);
        subview.addView(mPhotoWaterView, layoutParams);
        mPhotoWaterView.setPosition(DensityUtil.getXScreenpx(this) / 2, DensityUtil.getYScreenpx(this) / 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 10) {
            WaterMaskResp.ListBean photoWaterBean = data.getParcelableExtra("photoWaterBean");

            if (photoWaterBean.isLocalWater()) {//本地水印
                mPresenter.setWaterImgLocalPath(photoWaterBean.getLocalWaterPath());
                addWater();
            } else {
                mPresenter.setPhotoWaterBean(photoWaterBean);
                mPresenter.setCustomWaterTitleList(data.getParcelableArrayListExtra("customWaterTitleList"));
                mPresenter.setDetailAddress(data.getBooleanExtra("isDetailAddress", false));
                mPresenter.downloadImage(photoWaterBean.getBgImgUrl());
            }
        } else if (requestCode == 100 && resultCode == 11) {
            picAddress = data.getStringExtra("camreaAreResult");
            isPickAddress = true;
            if (waterMaskFl != null && waterMaskFl.getChildCount() > 0) {
                waterMaskFl.removeAllViews();
            }
            if (subview != null) {
                subview.removeAllViews();
            }
        } else if (requestCode == 100 && resultCode == 12) {
            picAddress = data.getStringExtra("camreaAreResult");
            isPickAddress = true;
            mPresenter.addWater(picAddress);
        } else if (requestCode == 1020 && resultCode == 1030) {
            BaseWorkWmTemplate baseWorkWmTemplate = (BaseWorkWmTemplate) data.getSerializableExtra("wmAssemblyActivity_Return_WorkWmTemplate");
            if (mPresenter != null) {
                mPresenter.updateTemplateData(baseWorkWmTemplate);//更新水印模板数据
                mPresenter.selectWmTemplate(baseWorkWmTemplate, false);
            }
        } else if (requestCode == 201 && resultCode == 203) {
            PoiItem poiBean = data.getParcelableExtra("mapActivity_Result_PoiBean");
            if (mPresenter != null) {
                mPresenter.updateCurTemplate(poiBean);//更新水印模板数据
            }
        }
    }

    @Override
    public int getCameraState() {
        return cameraState;
    }

    //点击返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press counts: it closes the watermark panel if that is showing,
        // otherwise it finishes the screen. Other keys fall through, and false is returned in
        // every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (flWaterMask != null && flWaterMask.getVisibility() == View.VISIBLE) {
                closeFragment();
            } else {
                killMyself();
            }
        }
        return false;
    }

    /**
     * 弹出水印控件
     */
    public void showBottomWaterMask() {
        // A new panel fragment is built on each call, given the presenter's list, and replaces
        // whatever was in the panel container.
        CameraWaterFragment waterMaskFrag = new CameraWaterFragment().setClickListener(this);
        waterMaskFrag.setList(mPresenter.getList());
        showHideFragment(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_water_mask, waterMaskFrag).commit();
    }

    /**
     * Showing the panel hides the bottom toolbar and the centre clock while the panel slides up
     * over 500 ms; hiding reverses this. Nothing happens if the views are not bound.
     */
    public void showHideFragment(boolean isShow) {
        if (bottomToolLl != null && centerWaterLl != null) {
            if (isShow) {
                bottomToolLl.setVisibility(View.GONE);
                centerWaterLl.setVisibility(View.GONE);
                AnimUtils.with().bottomMoveToViewLocation(flWaterMask, 500);
            } else {
                bottomToolLl.setVisibility(View.VISIBLE);
                centerWaterLl.setVisibility(View.VISIBLE);
                AnimUtils.with().moveToViewBottom(flWaterMask, 500);
            }
        }
    }

    /**
     * 关闭水印模板控件
     */
    @Override
    public void closeFragment() {
        // A VIP watermark is cleared when the panel closes.
        showHideFragment(false);
        if (isVipWaterMask) {
            subview.removeAllViews();
        }
        // The centre time is shown again only when no sticker is left and the watermark setting is
        // on.
        if (subview != null && subview.getChildCount() != 0 || !SpManager.getIsWaterMask(this)) {//已有水印，隐藏时间
            // Because && binds tighter than ||, the clock stays hidden if a sticker remains or if
            // the watermark setting is off.
            showAndHideTime(true);
        } else {//没有水印，显示时间
            showAndHideTime(false);
        }
    }

    @Override
    public void clearSticker() {
        waterMaskFl.removeAllViews();
        subview.removeAllViews();
    }

    @Override
    public void onUniversalClick(WorkWmPreviewAdapter previewAdapter, WorkWmPreview workWmPreviewBean, int position) {
        BaseWorkWmTemplate workWmTemplate = workWmPreviewBean.getWorkWm();
        if (workWmPreviewBean.isSelect()) {
            showHideFragment(false);
            if (mPresenter != null)
                mPresenter.toEditWorkWmActivity(workWmPreviewBean.getWorkWm());
        } else {
            if (mPresenter != null)
                mPresenter.setCurWorkWmPreviewSelect(workWmPreviewBean);
            previewAdapter.notifyDataSetChanged();
            showHideFragment(true);
            subview.removeAllViews();
            mPresenter.selectWmTemplate(workWmTemplate, true);
        }
    }

    /**
     * 选中水印模板
     */
    private void onSelectWmTemplate(BaseWorkWmTemplate selectBean) {
        if (mPresenter != null)
            mPresenter.selectWmTemplate(selectBean, true);
    }

    @Override
    public void onWaterMaskClick(int index, boolean isCancel) {
        if (mPresenter != null)
            mPresenter.addWaterSticker(index, isCancel);
    }

    @Override
    public void setIsVipWaterMask(boolean isVipWaterMask) {
        this.isVipWaterMask = isVipWaterMask;
    }

    @Override
    public void showWorkWmView(View workWmView) {
        waterMaskFl.removeAllViews();
        subview.removeAllViews();
        subview.addView(workWmView, getLayoutParams());
    }

    /**
     * Wrap-content, centred parameters; a new object is made on each call, so views never share
     * one.
     */
    private FrameLayout.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
        return ((FrameLayout.LayoutParams) params);
    }

    /**
     * Set by the presenter through setIsVipWaterMask; false until then.
     */
    private boolean isVipWaterMask;

    /**
     * 显示或隐藏中间的时间水印
     *
     * @param isShow true 隐藏时间，false 显示时间
     */
    public void showAndHideTime(boolean isShow) {
        if (isShow) {//隐藏时间
            centerWaterLl.setVisibility(View.GONE);
        } else {//显示时间
            centerWaterLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // A null message or intent is rejected before the snackbar or activity start is attempted.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public CameraView getCameraView() {
        return cameraView;
    }

    @Override
    public FrameLayout getWaterMaskFl() {
        return waterMaskFl;
    }

    @Override
    public LinearLayout getBottomToolLl() {
        return bottomToolLl;
    }

    @Override
    public LinearLayout getCenterWaterLl() {
        return centerWaterLl;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
