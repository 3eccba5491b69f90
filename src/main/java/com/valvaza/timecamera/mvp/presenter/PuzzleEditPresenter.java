/*
 * Drives a photo collage editor. It reads the chosen photos and a list of templates from the
 * launching Activity's intent. It places each photo in a template slot as a draggable view, sized
 * in proportion to the template background, and hands the views to the view layer. It lets the
 * user switch templates, swap two photos, and save the result as a JPEG. Methods share state
 * through imageList, puzzleList, currentPosition and puzzleData, so setPathList and initView must
 * run before addPuzzleImg, updateImageData or a template click.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.constants.FileConstants;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.BitmapUtils;
import com.valvaza.timecamera.app.utils.DensityUtil;
import com.valvaza.timecamera.app.utils.FileUtil;
import com.valvaza.timecamera.app.utils.GlideEngine;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.PuzzleEditContract;
import com.valvaza.timecamera.mvp.model.entity.resp.PuzzleResp;
import com.valvaza.timecamera.mvp.ui.activity.comm.SharePuzzleActivity;
import com.valvaza.timecamera.mvp.ui.adapter.PuzzleBottomAdapter;
import com.valvaza.timecamera.mvp.ui.widget.DragImageView;
import com.valvaza.timecamera.tool.PermissionTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PuzzleEditPresenter extends BasePresenter<PuzzleEditContract.Model, PuzzleEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    //需要拼图的图片列表
    List<LocalMedia> imageList = new ArrayList<>();

    /**
     * Templates taken from the intent; currentPosition indexes this list, and puzzleData is the
     * entry at that index.
     */
    List<PuzzleResp.Data> puzzleList = new ArrayList<>();

    int currentPosition;
    PuzzleResp.Data puzzleData;

    @Inject
    PuzzleEditPresenter(PuzzleEditContract.Model model, PuzzleEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Replaces the photo list with the intent extra. The extra must be present, since addPuzzleImg
     * and updateImageData use imageList without a null check.
     */
    public void setPathList() {
        imageList = mRootView.getActivity().getIntent().getParcelableArrayListExtra("puzzlePathList");
    }

    public void initView() {
        // Falls back to the first template when the extra is absent; puzzleList.get below needs
        // the index to be in range.
        currentPosition = mRootView.getActivity().getIntent().getIntExtra("puzzlePosition", 0);

        // Unchecked cast of the serialized extra, so a list holding any other element type fails
        // only when an element is used.
        puzzleList = (List<PuzzleResp.Data>) mRootView.getActivity().getIntent().getSerializableExtra("puzzlePicInfo");
        puzzleData = puzzleList.get(currentPosition);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRootView.getPuzzleBottomRv().setLayoutManager(layoutManager);
        PuzzleBottomAdapter adapter = new PuzzleBottomAdapter(mRootView.getActivity(), puzzleList);
        mRootView.getPuzzleBottomRv().setAdapter(adapter);
        // Tapping the selected template does nothing. A template with isvip == 1 is refused with a
        // toast unless SpManager reports VIP. If the slot count matches, the current photos are
        // reused at once. Otherwise the picker opens, and currentPosition and puzzleData stay
        // unchanged until onResult. Example: from a 3-slot template, tapping a 4-slot one calls
        // selectPic, and the toast shows while the picker opens.
        adapter.setOnItemClickListener(position -> {
            boolean vip = SpManager.getIsVip();

            //点击的是当前选中的模版时不做处理
            if (currentPosition == position) {
            } else {
                if (puzzleList.get(position).getIsvip() == 1) {
                    if (!vip) {
                        ToastUtils.show("这是一个会员模板，请开通VIP后再使用！");
                        return;
                    }
                }

                if (puzzleList.get(position).getLocationList().size() == puzzleData.getLocationList().size()) {
                    currentPosition = position;
                    puzzleData = puzzleList.get(position);
                    addPuzzleImg();
                    mRootView.closeBottom();
                } else {
                    selectPic(position);
                    ToastUtils.show("模板图片数量不同，请重新选择图片！");
                }
            }

        });
    }

    /**
     * Rebuilds every view from scratch: photo i goes into slot i, so the template must have at
     * least imageList.size() slots. Photo views come first in the list and the background view
     * last, with paramsList matching list index for index.
     */
    public void addPuzzleImg() {
        List<View> list = new ArrayList<>();
        List<RelativeLayout.LayoutParams> paramsList = new ArrayList<>();

        if (puzzleData == null) {
            return;
        }
        List<PuzzleResp.Data.LocationList> locationList = puzzleData.getLocationList();

        for (int i = 0; i < imageList.size(); i++) {
            // Msglocation holds "left,top" split at the first comma, for example "120,45" gives
            // left "120" and top "45". Both halves go through the same scaling as width and
            // height.
            String msglocation = locationList.get(i).getMsglocation();
            String left = msglocation.substring(0, msglocation.indexOf(','));
            String top = msglocation.substring(msglocation.indexOf(',') + 1, msglocation.length());

            int width = getPuzzleWidthPx(locationList.get(i).getWidth());
            int height = getPuzzleHeightPx(locationList.get(i).getHeight());

            int marginLeft = getPuzzleWidthPx(left);
            int marginTop = getPuzzleHeightPx(top);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

            // Inflated without a parent, so the ImageView's size and place come only from the
            // params passed to imagesShow.
            ImageView itemTouch = (ImageView) LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_touch, null);
            // The picker's cropped, compressed copy where there is one; the album's photos carry
            // their own path alone.
            String path = imageList.get(i).getCompressPath();
            Glide.with(mRootView.getActivity())
                    .load(TextUtils.isEmpty(path) ? imageList.get(i).getPath() : path)
                    .into(itemTouch);

            params.setMargins(marginLeft, marginTop, 0, 0);

            DragImageView touchIv = itemTouch.findViewById(R.id.touchIv);
            // A drag gesture forwards its start and end positions and both views to the view's
            // changeImageLocate.
            touchIv.setSwitch((startPos, endPos, mView, mView2) -> mRootView
                    .changeImageLocate(startPos, endPos, mView, mView2));

            list.add(itemTouch);
            paramsList.add(params);
        }

        ImageView imageView = (ImageView) LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_puzzle_view, null);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mRootView.getActivity())
                .load(puzzleData.getBgImgUrl())
                .into(imageView);

        // The background is sized through the same converters. Scaled against its own size, its
        // width comes to about the 318dp canvas width and its height to about the 406dp canvas
        // height.
        int width = getPuzzleWidthPx(puzzleData.getBgwidth());
        int height = getPuzzleHeightPx(puzzleData.getBgheight());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        list.add(imageView);
        paramsList.add(params);
        mRootView.imagesShow(list, paramsList);
    }

    /**
     * Scales a template width to pixels by the ratio of the 318dp canvas width to the template's
     * bgwidth, truncating toward zero. Example: if the canvas is 954 px and bgwidth is "636", the
     * ratio is 1.5, so "212" becomes 318 px. bgwidth must be integer text for Integer.parseInt,
     * and a value of "0" makes the ratio infinite.
     */
    private int getPuzzleWidthPx(String slideWidth) {
        double widthRatio = Double.parseDouble(slideWidth);
        int screenWidth = DensityUtil.dip2px(mRootView.getActivity(), 318);
        int imgWidth = Integer.parseInt(puzzleData.getBgwidth());
        double ratio = 1.0 * screenWidth / imgWidth;
        return (int) (widthRatio * ratio);
    }

    /**
     * Same as the width version, but against a 406dp canvas height and bgheight, which may be
     * decimal here. Width and height are scaled separately, so a template whose proportions differ
     * from 318:406 is stretched.
     */
    private int getPuzzleHeightPx(String slideHeight) {
        double heightRatio = Double.parseDouble(slideHeight);
        int screenHeight = DensityUtil.dip2px(mRootView.getActivity(), 406);
        double imgHeight = Double.parseDouble(puzzleData.getBgheight());
        double ratio = 1.0 * screenHeight / imgHeight;
        return (int) (heightRatio * ratio);
    }

    /**
     * Finds a child by its on-screen bounds, not by identity, and returns the first child whose
     * rectangle equals mView's. A return of 0 can mean the first child, a null child, or no match.
     * The bounds use measured sizes, so the views must have been laid out.
     */
    public int getIndexInParent(ViewGroup mViewGroup, View mView) {
        for (int i = 0; i < mViewGroup.getChildCount(); i++) {
            View view = mViewGroup.getChildAt(i);
            if (view == null) {
                return 0;
            }
            int[] position = new int[2];
            view.getLocationOnScreen(position);
            int left = position[0];
            int top = position[1];
            int right = left + view.getMeasuredWidth();
            int bottom = top + view.getMeasuredHeight();

            int[] position2 = new int[2];
            mView.getLocationOnScreen(position2);

            int left2 = position2[0];
            int top2 = position2[1];

            int right2 = left2 + mView.getMeasuredWidth();
            int bottom2 = top2 + mView.getMeasuredHeight();
            if (left == left2 && right == right2 && top == top2
                    && bottom == bottom2) {
                return i;
            }
        }
        return 0;
    }

    //判断 点x, y 是否落在 View mView 的区域内
    public boolean isTouchPointInView(View mView, int x, int y) {
        // X and y are screen coordinates, as getLocationOnScreen gives. Edges count as inside, and
        // an unmeasured view yields a zero-size box at its corner.
        if (mView == null) {
            return false;
        }
        int[] position = new int[2];
        mView.getLocationOnScreen(position);
        int left = position[0];
        int top = position[1];
        int right = left + mView.getMeasuredWidth();
        int bottom = top + mView.getMeasuredHeight();

        return y >= top && y <= bottom && x >= left && x <= right;
    }

    public void updateImageData(int oldPos, int newPos) {
        // Swaps two photos while keeping the list size. Example: [A,B,C] with oldPos 0 and newPos
        // 2 becomes [C,B,C] and then [C,B,A]. Equal positions leave the list as it was. The whole
        // layout is then rebuilt.
        LocalMedia oldImg = imageList.get(oldPos);
        LocalMedia newImg = imageList.get(newPos);

        imageList.remove(oldPos);
        imageList.add(oldPos, newImg);
        imageList.remove(newPos);
        imageList.add(newPos, oldImg);

        addPuzzleImg();
    }

    public void saveImg(RelativeLayout rl) {
        FileUtil.createFolder(FileConstants.ADDRESS_PUZZLE);
        // The name has one-second resolution, so two saves within the same second use the same
        // path.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
        String path = FileConstants.ADDRESS_PUZZLE + time + ".jpg";

        // Only a successful save refreshes the media store, opens the share screen and closes this
        // screen; a failed save has no other effect.
        if (BitmapUtils.saveBitmap(rl, path)) {
            FileUtil.updateMedia(mRootView.getActivity(), path);
            SharePuzzleActivity.actionStart(mRootView.getActivity(), path);
            mRootView.killMyself();
        }
    }

    /**
     * 从相册选择照片
     */
    private void selectPic(int selectPosition) {
        // The picker runs only through the permission dialog's callback. The minimum and maximum
        // counts both equal the tapped template's slot count, so a result fills every slot. Crop
        // and compress are on, which gives the compressed path addPuzzleImg prefers.
        PermissionTool.showTipsDialog(mRootView.getActivity(),
                "是否同意开启文件读写权限，读取用户相册图片时，需要权限。",
                () ->
                        PictureSelector
                                .create(mRootView.getActivity())
                                .openGallery(PictureMimeType.ofImage()) // 只选择图片
                                .theme(R.style.picture_white_style) // 主题样式
                                .imageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 相册竖屏显示
                                .imageSpanCount(3) // 每行显示个数 int
                                .isZoomAnim(true) // 图片列表点击 缩放效果
                                .isCamera(false) // 不显示拍照按钮
                                .minSelectNum(puzzleList.get(selectPosition).getLocationList().size())// 最小选择数量 int
                                .maxSelectNum(puzzleList.get(selectPosition).getLocationList().size())// 最大图片选择数量 int
                                .isEnableCrop(true) // 是否裁剪 true or false
                                .showCropGrid(true) // 是否显示裁剪矩形网格
                                .isCompress(true) // 是否压缩 true or false
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // Switching to the new template happens only here, after
                                        // photos were picked, so imageList and puzzleData change
                                        // together.
                                        imageList = result;
                                        currentPosition = selectPosition;

                                        puzzleData = puzzleList.get(selectPosition);

                                        addPuzzleImg();
                                        mRootView.closeBottom();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                })
        );
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so this presenter no
        // longer holds the application or other shared objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
