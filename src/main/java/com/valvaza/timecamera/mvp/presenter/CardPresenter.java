/*
 * Drives a calendar card screen: the card's cover image, the flip between its front and back
 * faces, and a bottom popup for changing the cover. Covers are stored per month under a
 * "year-month" key such as "2024-3". initCover reads that record, and the popup writes it back
 * through the model as a default cover, a cropped gallery picture or a color index. setAnimators
 * must run before flipCard, which reuses the two loaded animator sets, and showChangeBgPopup
 * records the month that getChildView's listeners later use.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.constants.TextContants;
import com.valvaza.timecamera.app.utils.BaseUtils;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.GlideEngine;
import com.valvaza.timecamera.mvp.contract.CardContract;
import com.valvaza.timecamera.mvp.model.entity.CardBean;
import com.valvaza.timecamera.mvp.ui.adapter.SelectColorAdapter;
import com.valvaza.timecamera.mvp.ui.holder.PopupWindowHolder;
import com.valvaza.timecamera.mvp.ui.widget.CommonPopupWindow;
import com.valvaza.timecamera.mvp.ui.widget.GlideRoundTransform;
import com.valvaza.timecamera.tool.PermissionTool;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CardPresenter extends BasePresenter<CardContract.Model, CardContract.View> implements CommonPopupWindow.ViewInterface {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    private AnimatorSet mLeftInSet;
    private AnimatorSet mRightOutSet;
    /**
     * The popup last shown; showChangeBgPopup checks it so a second popup is not opened while one
     * is showing, and every listener dismisses it.
     */
    CommonPopupWindow commonPopupWindow;
    /**
     * The month being edited in the popup, read by its listeners when they fire, not when they are
     * set up.
     */
    int showYear,showMonth;

    @Inject
    CardPresenter(CardContract.Model model, CardContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 初始化封面
     */
    public void initCover(int year, int month) {

        //第一步，判断数据库是否有记录

        CardBean bean = mModel.queryCover(year + "-" + month);


        // A record counts as custom only if it has a color index other than -1 or a nonempty icon
        // path; a missing record, or one with neither, falls through to the month's default cover.
        // If both are set, the icon wins.
        if (bean != null && (bean.getBgColor() != -1 || !TextUtils.isEmpty(bean.getCoverIcon()))) {

            if (!TextUtils.isEmpty(bean.getCoverIcon())) {
                Glide.with(mRootView.getContext())
                        .load(bean.getCoverIcon())
                        .transform(new GlideRoundTransform(mRootView.getContext(), 12))
                        .into(mRootView.getCoverIv());
            } else
                Glide.with(mRootView.getContext())
                        .load(TextContants.selectColorRadiu[bean.getBgColor()])
                        .into(mRootView.getCoverIv());
            return;
        }
        // The default cover is indexed by month minus one, so month must start at 1: month 3 loads
        // coverImg[2], while month 0 would index -1 and throw.
        Glide.with(mRootView.getContext())
                .load(TextContants.coverImg[month - 1])
                .into(mRootView.getCoverIv());
    }

    public void setAnimators() {
        mRightOutSet = (AnimatorSet) AnimatorInflater.loadAnimator(mRootView.getContext(), R.anim.anim_flip_out);
        mLeftInSet = (AnimatorSet) AnimatorInflater.loadAnimator(mRootView.getContext(), R.anim.anim_flip_in);

        // 设置镜头距离
        int distance = 16000;
        // Camera distance is screen density times 16000, e.g. 48000 at density 3.0; both faces get
        // the same value so the two halves of the flip share one perspective.
        float scale = mRootView.getContext().getResources().getDisplayMetrics().density * distance;
        mRootView.getCardFrontFl().setCameraDistance(scale);
        mRootView.getCardBackFl().setCameraDistance(scale);
    }

    /**
     * 翻页
     */
    public void flipCard(boolean isRight) {
        // The same two animator sets serve both directions and only their targets swap. With
        // isRight false the front rotates out and the back rotates in, showing the calendar view;
        // with true the back rotates out and the front is made visible again.
        if (!isRight) {
            // 左面的翻转效果
            mRightOutSet.setTarget(mRootView.getCardFrontFl());
            // 右面的翻转效果
            mLeftInSet.setTarget(mRootView.getCardBackFl());
            mRightOutSet.start();
            mLeftInSet.start();
            mRootView.getCalendarView().setVisibility(View.VISIBLE);
        } else {
            mRightOutSet.setTarget(mRootView.getCardBackFl());
            mLeftInSet.setTarget(mRootView.getCardFrontFl());
            mRightOutSet.start();
            mLeftInSet.start();
            mRootView.getCardFrontFl().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 修改背景
     */
    public void showChangeBgPopup(View view, int showYear, int showMonth) {
        // The month is stored before the isShowing check, so a call while the popup is open still
        // changes which month its listeners will write.
        this.showYear=showYear;
        this.showMonth=showMonth;
        if (commonPopupWindow !=null&& commonPopupWindow.isShowing())return;
        // Passes this presenter as the popup's ViewInterface, whose getChildView wires up the
        // children of the popup_change_bg layout.
        commonPopupWindow = PopupWindowHolder.showPopup(this, mRootView.getContext(), R.layout.popup_change_bg, 0.5f);// 弹出窗
        commonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * popup操作事件监听
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // view is the popup's inflated root view, searched here for its children.
        TextView defaultPicTv = view.findViewById(R.id.defaultPicTv);
        TextView selectPicTv = view.findViewById(R.id.selectPicTv);
        RecyclerView selectColorRv=view.findViewById(R.id.selectColorRv);
        // Six columns of colors. A tapped position indexes TextContants.selectColorRadiu, while
        // the adapter is built from TextContants.selectColor, so the two arrays must line up by
        // position.
        ArmsUtils.configRecyclerView(selectColorRv, new GridLayoutManager(mRootView.getContext(), 6));
        SelectColorAdapter selectColorAdapter=new SelectColorAdapter(mRootView.getContext(),TextContants.selectColor);
        selectColorRv.setAdapter(selectColorAdapter);
        //设置默认背景
        defaultPicTv.setOnClickListener(v -> {
            // Resets the stored record for the month, then shows the month's built-in cover with
            // the same month-minus-one index as initCover.
            mModel.setDefault(showYear + "-" + showMonth);
            Glide.with(mRootView.getContext())
                    .load(TextContants.coverImg[showMonth - 1])
                    .into(mRootView.getCoverIv());

            commonPopupWindow.dismiss();
        });
        // Opens the gallery only from the permission tip dialog's callback, for one portrait
        // image, cropped at 56:81 and compressed.
        selectPicTv.setOnClickListener(v ->
                PermissionTool.showTipsDialog(mRootView.getContext(), "是否同意开启文件读写权限，读取用户相册图片时，需要权限。", () -> PictureSelector.create(mRootView.getContext())
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_white_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                        .imageSpanCount(3)// 每行显示个数
                        .isZoomAnim(true)
                        .isCamera(false)// 是否显示拍照按钮
                        .maxSelectNum(1)// 最大图片选择数量
                        .isEnableCrop(true)// 是否裁剪
                        .showCropGrid(true)
                        .isCompress(true)
                        .withAspectRatio(56, 81)// 裁剪比例
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // maxSelectNum(1) means only the first result is used. The cropped
                                // file is copied to ADDRESS_CARD_COVER plus a name like
                                // "2024-3.ct", and the model stores that copy, which outlives the
                                // crop cache.
                                String coverPath = FileConstants.ADDRESS_CARD_COVER + showYear + "-" + showMonth + ".ct";
                                FileUtil.copyFile(result.get(0).getCutPath(), coverPath);

                                mModel.setCover(showYear + "-" + showMonth, coverPath);
                                // The view shows the crop file itself and skips Glide's memory
                                // cache, while the model keeps the copied path that initCover
                                // loads next time.
                                Glide.with(BaseUtils.getContext())
                                        .load(result.get(0).getCutPath())
                                        .skipMemoryCache(true)
                                        .transform(new GlideRoundTransform(mRootView.getContext(), 12))
                                        .into(mRootView.getCoverIv());


                                commonPopupWindow.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling the picker also closes the popup and leaves the
                                // stored cover unchanged.
                                commonPopupWindow.dismiss();
                            }
                        })));
        selectColorAdapter.setOnItemClickListener(position -> {
            Glide.with(mRootView.getContext())
                    .load(TextContants.selectColorRadiu[position])
                    .into(mRootView.getCoverIv());
            // The position is saved as the month's bgColor, the same index initCover later uses
            // for selectColorRadiu, so the color shows again on the next load unless an icon path
            // is also set.
            mModel.setBgColor(showYear+"-"+showMonth,position);
            commonPopupWindow.dismiss();
        });
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared after the base cleanup, so the presenter needs fresh
        // injection before any further use.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
