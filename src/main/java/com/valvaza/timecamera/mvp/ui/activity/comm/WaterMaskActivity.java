/*
 * Screen where the user decorates a picture with filters, a sticker watermark and template
 * watermark content, with the presenter doing the work while this activity supplies views and
 * reacts to results. initData starts location and asks the presenter to build the screen. The tab
 * row switches its highlight locally, then tells the presenter which panel to show, and the
 * toolbar's right text asks the presenter to save. Results with request code 100 bring back either
 * a chosen template or an edited address. The presenter calls addWater, addWorkWmView and
 * showWorkWmBitmap to place content on stickerView and subview.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.MapUtil;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.di.component.DaggerWaterMaskComponent;
import com.valvaza.timecamera.mvp.contract.WaterMaskContract;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;
import com.valvaza.timecamera.mvp.presenter.WaterMaskPresenter;
import com.valvaza.timecamera.mvp.ui.activity.camera.CameraAddressActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.VipActivity;
import com.valvaza.timecamera.mvp.ui.widget.SubViewDraggedViewGroup;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class WaterMaskActivity extends BaseActivity<WaterMaskPresenter> implements WaterMaskContract.View {
    /**
     * Set in onCreate and set to null in onDestroy, so it holds whichever instance last ran
     * onCreate, until any instance is destroyed.
     */
    public static Activity mActivity;

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.previewIv)
    GPUImageView previewIv;//滤镜试图
    @BindView(R.id.universalTv)
    TextView universalTv;
    @BindView(R.id.universalUnderlineIv)
    ImageView universalUnderlineIv;
    @BindView(R.id.waterTv)
    TextView waterTv;
    @BindView(R.id.waterUnderlineIv)
    ImageView waterUnderlineIv;
    @BindView(R.id.filterTv)
    TextView filterTv;
    @BindView(R.id.filterUnderlineIv)
    ImageView filterUnderlineIv;
    @BindView(R.id.waterRv)
    RecyclerView waterRv;
    @BindView(R.id.stickerView)
    StickerView stickerView;
    @BindView(R.id.saveIv)
    ImageView saveIv;
    @BindView(R.id.subview)
    SubViewDraggedViewGroup subview;//工作室水印

    /**
     * Tapping the template image calls the presenter's toEditWorkWmActivity with null, unlike
     * onActivityResult, which receives a chosen template.
     */
    private View.OnClickListener mWorkWmClickListener = view -> {
        mPresenter.toEditWorkWmActivity(null);
    };

    /**
     * The ImageView currently showing the template bitmap; showWorkWmBitmap removes it before
     * adding a replacement, so at most one such image sits in subview.
     */
    private volatile View mWmIv;

    /**
     * The current work template's view, replaced by the next result.
     */
    private View mWorkWmView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWaterMaskComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }


    /**
     * The context only names the target class, and the launch goes through ArmsUtils; the picture
     * path travels as the "selectPicPath" extra.
     */
    public static void actionStart(Context context, String selectPicPath) {
        Intent intent = new Intent(context, WaterMaskActivity.class);
        intent.putExtra("selectPicPath", selectPicPath);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground makes the filter preview visible again, whatever hid it
        // meanwhile.
        previewIv.setVisibility(View.VISIBLE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_water_mask; //这里return 你的布局id
    }

    /**
     * Starts location lookup, labels the toolbar and shows its save text, then hands the rest of
     * the setup to the presenter; with no presenter injected, only the toolbar is prepared.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化地图
        MapUtil.initLocation();
        toolbarTitleTv.setText(R.string.water_mask_title);
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.water_mask_save);
        if (mPresenter != null) {
            mPresenter.initView();
        }
    }

    /**
     * One handler serves all eight bound ids. For each tab, whether the text or its underline was
     * tapped, the highlight changes before the presenter null check, so the tab row still switches
     * without a presenter. The back arrow only finishes the screen.
     */
    @OnClick({R.id.toolbarBackIv, R.id.toolbarRightTv, R.id.universalTv, R.id.universalUnderlineIv, R.id.waterTv, R.id.waterUnderlineIv, R.id.filterTv, R.id.filterUnderlineIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.toolbarRightTv:
                if (mPresenter == null) {
                    return;
                }
                mPresenter.savePic();
                break;
            case R.id.universalTv:
            case R.id.universalUnderlineIv:
                selectUniversal();
                if (mPresenter == null) {
                    return;
                }
                mPresenter.selectUniversal();
                break;
            case R.id.waterTv:
            case R.id.waterUnderlineIv:
                selectWater();

                if (mPresenter == null) {
                    return;
                }
                mPresenter.selectWaterMask();
                break;
            case R.id.filterTv:
            case R.id.filterUnderlineIv:
                selectFilter();
                if (mPresenter == null) {
                    return;
                }
                mPresenter.selectFilter();
                break;
        }

    }

    /**
     * Both handled results expect request code 100: result 10 carries a template as
     * "photoWaterBean", and result 11 carries "detailAddress". Any other combination is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 10) {
            //工作室
            WaterMaskResp.ListBean photoWaterBean = data.getParcelableExtra("photoWaterBean");
            // A local template needs no download, so its file path is stored on the presenter and
            // addWater redraws the sticker at once. A remote one stores the bean, the custom title
            // list and the detail-address flag before the background image download is started.
            if (photoWaterBean.isLocalWater()) {
                mPresenter.setWaterImgLocalPath(photoWaterBean.getLocalWaterPath());
                addWater();
            } else {
                mPresenter.setPhotoWaterBean(photoWaterBean);
                mPresenter.setCustomWaterTitleList(data.getParcelableArrayListExtra("customWaterTitleList"));
                mPresenter.setDetailAddress(data.getBooleanExtra("isDetailAddress", false));
                mPresenter.downloadImage(photoWaterBean.getBgImgUrl());
            }
        } else if (requestCode == 100 && resultCode == 11) {
            //详细地址
            String detailAddress = data.getStringExtra("detailAddress");
            //添加地址水印
            mPresenter.addWater(detailAddress);
        }
    }

    /**
     * Replaces whatever is on stickerView with a single sticker drawn from the presenter's local
     * image path, so repeated calls never stack watermarks.
     */
    @Override
    public void addWater() {
        stickerView.removeAllStickers();
        Drawable drawable = Drawable.createFromPath(mPresenter.getWaterImgLocalPath());
        stickerView.addSticker(new DrawableSticker(drawable), 1);
        // A sticker tap acts only when the presenter's detail-address flag is set. A VIP opens
        // CameraAddressActivity with request code 100, and the result-code-11 branch of
        // onActivityResult reads the address back. Anyone else gets a toast and is sent to
        // VipActivity.
        stickerView.setOnClickerListener(sticker -> {
            if (mPresenter.isDetailAddress()) {
                //判断是否为vip
                if (SpManager.getIsVip()) {
                    Intent intent = new Intent(WaterMaskActivity.this, CameraAddressActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtils.show("请购买VIP,编辑地址水印");
                    ArmsUtils.startActivity(WaterMaskActivity.this, VipActivity.class);
                }
            }

        });
    }

    /**
     * Tracks only the template view, while mWmIv is handled separately by showWorkWmBitmap, so a
     * template view and a bitmap image can sit in subview together.
     */
    @Override
    public void addWorkWmView(View workWmView) {
        subview.setVisibility(View.VISIBLE);
        // Each result replaces the previous template view, as showWorkWmBitmap does for its image.
        subview.removeView(mWorkWmView);
        mWorkWmView = workWmView;
        subview.addView(workWmView, getLayoutParams());
    }

    @Override
    public void showWorkWmBitmap(Bitmap bitmap) {
        if (mWmIv != null) {
            subview.removeView(mWmIv);
        }
        // A fresh ImageView is built on each call, and they all share the one
        // mWorkWmClickListener.
        mWmIv = getWmImageView(bitmap, mWorkWmClickListener);
        subview.addView(mWmIv);
    }

    /**
     * Builds a centered, wrap-content ImageView showing the bitmap, with the given listener
     * attached.
     */
    private ImageView getWmImageView(Bitmap bitmap, View.OnClickListener clickListener) {
        ImageView wmIv = new ImageView(this);
        wmIv.setImageBitmap(bitmap);
        wmIv.setLayoutParams(getLayoutParams());
        wmIv.setOnClickListener(clickListener);
        return wmIv;
    }

    /**
     * Returns a new params object on each call, because addWorkWmView and getWmImageView each
     * attach theirs to a different child.
     */
    private FrameLayout.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    @Override
    public void setImageViewSizeAndShowBitmap(int w, int h, Bitmap bitmap) {

    }

    /**
     * The chosen tab's text turns #333333 and the others #666666, and only the chosen tab's
     * underline stays visible; selectWater and selectFilter do the same for their own tabs.
     */
    private void selectUniversal() {
        universalTv.setTextColor(Color.parseColor("#333333"));
        waterTv.setTextColor(Color.parseColor("#666666"));
        filterTv.setTextColor(Color.parseColor("#666666"));

        universalUnderlineIv.setVisibility(View.VISIBLE);
        waterUnderlineIv.setVisibility(View.GONE);
        filterUnderlineIv.setVisibility(View.GONE);
    }

    private void selectWater() {
        universalTv.setTextColor(Color.parseColor("#666666"));
        waterTv.setTextColor(Color.parseColor("#333333"));
        filterTv.setTextColor(Color.parseColor("#666666"));

        universalUnderlineIv.setVisibility(View.GONE);
        waterUnderlineIv.setVisibility(View.VISIBLE);
        filterUnderlineIv.setVisibility(View.GONE);
    }

    private void selectFilter() {
        universalTv.setTextColor(Color.parseColor("#666666"));
        waterTv.setTextColor(Color.parseColor("#666666"));
        filterTv.setTextColor(Color.parseColor("#333333"));

        universalUnderlineIv.setVisibility(View.GONE);
        waterUnderlineIv.setVisibility(View.GONE);
        filterUnderlineIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected by checkNotNull before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected by checkNotNull before any launch.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @BindView fields and wires onViewClicked for the eight @OnClick
        // ids.
        ButterKnife.bind(this);
        mActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mActivity = null;
    }

    /**
     * These getters expose the bound views and the activity itself through WaterMaskContract.View.
     */
    @Override
    public GPUImageView getGPUImageView() {
        return previewIv;
    }

    @Override
    public RecyclerView getWaterRv() {
        return waterRv;
    }

    @Override
    public StickerView getStickerView() {
        return stickerView;
    }

    @Override
    public ImageView getSaveIv() {
        return saveIv;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
