/*
 * Loads puzzle templates from the model when the bound lifecycle reaches ON_CREATE, then shows
 * them in a two-column grid. Tapping a template sends images to PuzzleEditActivity. If image paths
 * came in through the "selectedPuzzle" intent extra, those are sent. Otherwise a gallery picker
 * opens and requires exactly as many images as the template has locations. VIP templates are
 * refused for non-VIP users. initAdapter runs only from the success callback of reqPuzzle, so
 * puzzleList is already filled when the adapter and click listener are created. pathList and
 * localMediaList are set in initAdapter and read by that listener. toWorkReport is a separate
 * path: it picks 1 to 9 images for WorkReportActivity.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.GlideEngine;
import com.valvaza.timecamera.app.utils.RxUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.PuzzleContract;
import com.valvaza.timecamera.mvp.model.entity.resp.PuzzleResp;
import com.valvaza.timecamera.mvp.ui.activity.comm.PuzzleEditActivity;
import com.valvaza.timecamera.mvp.ui.activity.work_report.WorkReportActivity;
import com.valvaza.timecamera.mvp.ui.adapter.PuzzleAdapter;
import com.valvaza.timecamera.tool.PermissionTool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 拼图（二级页面）
*/
@ActivityScope
public class PuzzlePresenter extends BasePresenter<PuzzleContract.Model, PuzzleContract.View> {
    /**
     * These four fields are assigned after the constructor returns, so they are still null inside
     * it; onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Created in initAdapter, so it stays null until the first response with non-null data
     * arrives.
     */
    private PuzzleAdapter puzzleAdapter;

    /**
     * Replaced in initAdapter by the intent extra, which can be null. Null means nothing was
     * chosen on the previous page and sends the click handler into its gallery branch.
     */
    private List<String> pathList = new ArrayList<>();

    /**
     * Holds one LocalMedia per entry of pathList, in the same order; it is filled only in
     * initAdapter and handed whole to the edit page.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * The adapter is given this same list, and the whole list plus the tapped position goes to the
     * edit page, which picks out the template itself.
     */
    List<PuzzleResp.Data> puzzleList = new ArrayList<>();

    @Inject
    public PuzzlePresenter(PuzzleContract.Model model, PuzzleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * This is the only caller of reqPuzzle in this class, so the grid is built once per ON_CREATE
     * of the bound owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void OnCreate() {
        reqPuzzle();
    }

    /**
    * 初始化适配器
    */
    public void initAdapter() {
        //上一个页面的拼图文件路径列表
        pathList = mRootView.getActivity().getIntent().getStringArrayListExtra("selectedPuzzle");
        // A missing extra leaves localMediaList empty and pathList null.
        if (pathList != null) {
            for (String path : pathList) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                localMediaList.add(localMedia);
            }
        }

        // Span count 2 puts two templates in each row.
        GridLayoutManager layoutManager = new GridLayoutManager(mRootView.getActivity(), 2);
        mRootView.getPuzzleRv().setLayoutManager(layoutManager);
        puzzleAdapter = new PuzzleAdapter(mRootView.getActivity(), puzzleList);
        mRootView.getPuzzleRv().setAdapter(puzzleAdapter);
        //点击模板跳转到拼图编辑页面
        puzzleAdapter.setOnItemClickListener(position -> {
            // The VIP flag is read on every tap rather than once, so a change in VIP status
            // applies without reloading the list.
            boolean vip = SpManager.getIsVip();
            if (pathList != null) { //上一个页面有选中拼图文件
                if (puzzleList.get(position).getIsvip() == 1 && !vip) {
                    ToastUtils.show("这是一个会员模板，请开通VIP后再使用！");
                    return;
                }
                //检测选中图片数量与模板图片数量
                if (pathList.size() != puzzleList.get(position).getLocationList().size()) {
                    ToastUtils.show("请选择" + pathList.size() + "张图片可完成的拼图！");
                    return;
                }
                Intent intent = new Intent(mRootView.getActivity(), PuzzleEditActivity.class);
                // The casts hold because both lists were created as ArrayList, which is
                // Serializable.
                intent.putExtra("puzzlePathList", (ArrayList<LocalMedia>) localMediaList);
                intent.putExtra("puzzlePicInfo", (Serializable) puzzleList);
                intent.putExtra("puzzlePosition", position);
                ArmsUtils.startActivity(intent);
            } else { //上一个页面没有选中拼图文件
                if (puzzleList.get(position).getIsvip() == 1 && !vip) {
                    ToastUtils.show("这是一个会员模板，请开通VIP后再使用！");
                    return;
                }
                //检测权限
                PermissionTool.showTipsDialog(mRootView.getActivity(), "是否同意开启文件读写权限，读取用户相册图片时，需要权限。", () -> {
                    PictureSelector.create(mRootView.getActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_white_style)//主题样式
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                            .imageSpanCount(3)
                            .isZoomAnim(true) //图片列表点击 缩放效果
                            .isCamera(false) //不显示拍照按钮
                            .minSelectNum(puzzleList.get(position).getLocationList().size())
                            .maxSelectNum(puzzleList.get(position).getLocationList().size())
                            .isEnableCrop(true) // 是否裁剪
                            .showCropGrid(true)
                            .isCompress(true)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    Intent intent = new Intent(mRootView.getActivity(), PuzzleEditActivity.class);
                                    intent.putExtra("puzzlePathList", (ArrayList<LocalMedia>) result);
                                    intent.putExtra("puzzlePicInfo", (Serializable) puzzleList);
                                    intent.putExtra("puzzlePosition", position);
                                    ArmsUtils.startActivity(intent);
                                }

                                // Cancelling does nothing, so the user stays on the template grid.
                                @Override
                                public void onCancel() {

                                }
                            });
                });
            }
        });
    }

    /**
    * 请求拼图数据
    */
    public void reqPuzzle() {
        // RetryWithDelay(2, 1) resubscribes a failed request up to two times, one second apart,
        // before the error reaches onError.
        mModel.getPuzzle().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PuzzleResp>(mErrorHandler) {
                    @Override
                    public void onNext(PuzzleResp noticeResp) {
                        // A null response or null data counts as a load failure; the adapter is
                        // then never created and the grid stays empty.
                        if (GeneralUtils.isNull(noticeResp) || GeneralUtils.isNull(noticeResp.getData())) {
                            mRootView.loadError();
                            return;
                        }
                        // Appends to the list shared with the adapter, then builds the grid over
                        // it.
                        puzzleList.addAll(noticeResp.getData());
                        initAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The superclass passes the error to mErrorHandler; the view then shows
                        // its error state.
                        super.onError(e);
                        mRootView.loadError();
                    }
                });
    }

    /**
    * 跳转到工作报表页面
    */
    public void toWorkReport() {
        //检测权限
        PermissionTool.showTipsDialog(mRootView.getActivity(), "是否同意开启文件读写权限，读取用户相册图片时，需要权限。", () -> {
            PictureSelector.create(mRootView.getActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_white_style)//主题样式
                    .imageEngine(GlideEngine.createGlideEngine())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//竖屏
                    .imageSpanCount(3)
                    .isZoomAnim(true) //图片列表点击 缩放效果
                    .isCamera(false) //不显示拍照按钮
                    .minSelectNum(1)
                    .maxSelectNum(9)
                    .isEnableCrop(true) // 是否裁剪
                    .showCropGrid(true)
                    .isCompress(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            WorkReportActivity.actionStart(mRootView.getActivity(), result);
                        }

                        @Override
                        public void onCancel() {
                            // Unlike the template picker, cancelling here shows a toast.
                            ToastUtils.show("取消拼接");
                        }
                    });
        });
    }

    /**
     * Drops the references to the injected app-wide objects after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
