/*
 * Lets the user edit up to three title lines of a photo watermark and hand the edited watermark
 * back to the caller. initData shows the watermark image from the presenter's bean and hides the
 * title rows beyond the presenter's text count. Tapping a title row copies its text into the one
 * shared EditText and records in the presenter which title is being edited. complete() writes the
 * edited text back into that row, passes all three titles to the presenter and calls
 * downloadImage, and addWater reloads the preview from the bean's local path. use() returns the
 * bean and title list as result code 10 and finishes.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.DensityUtil;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.app.utils.LogUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.di.component.DaggerWaterMaskEditComponent;
import com.valvaza.timecamera.mvp.contract.WaterMaskEditContract;
import com.valvaza.timecamera.mvp.presenter.WaterMaskEditPresenter;
import com.valvaza.timecamera.mvp.ui.activity.camera.CameraActivity;

/**
 * Holds no editing state of its own: the current title, length limits and watermark bean all live
 * in the presenter, and the three title TextViews are the source of the text that complete() sends
 * back.
 */
public class WaterMaskEditActivity extends BaseActivity<WaterMaskEditPresenter> implements WaterMaskEditContract.View {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.watermarkIv)
    ImageView watermarkIv;
    @BindView(R.id.titleOneLl)
    LinearLayout titleOneLl;
    @BindView(R.id.titleTwoLl)
    LinearLayout titleTwoLl;
    @BindView(R.id.titleThreeLl)
    LinearLayout titleThreeLl;
    @BindView(R.id.useBtn)
    Button useBtn;
    @BindView(R.id.titleOneTv)
    TextView titleOneTv;
    @BindView(R.id.titleTwoTv)
    TextView titleTwoTv;
    @BindView(R.id.titleThreeTv)
    TextView titleThreeTv;
    /**
     * Single input field shared by all three titles; its length filter and text are replaced each
     * time a title row is tapped.
     */
    @BindView(R.id.textEt)
    EditText textEt;
    @BindView(R.id.delIv)
    ImageView delIv;
    @BindView(R.id.completeTv)
    TextView completeTv;
    /**
     * Input bar that the layout listener hides while the keyboard is closed and pins just above
     * the keyboard while it is open.
     */
    @BindView(R.id.popupLl)
    LinearLayout popupLl;

    /**
     * Builds the Dagger component for this screen and injects the presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWaterMaskEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Only supplies the layout resource id; the base activity inflates it.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_water_mask_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.water_edit_title);
        // The layout listener is registered before any data is shown, so the first layout pass
        // already positions popupLl.
        initListening();
        // The presenter's initData is called before its photo bean and text count are read below.
        mPresenter.initData();

        // The first preview uses the bean's getImgUr value; addWater later swaps in
        // getLocalWaterPath.
        Glide.with(getActivity()).load(mPresenter.getPhotoWaterBean().getImgUr()).into(watermarkIv);

        // The cases deliberately fall through, and every path that reaches the line after the
        // switch hides row three: 0 hides rows one, two and three; 1 hides rows two and three; 2
        // hides only row three. Any other count returns early and keeps all three rows visible.
        switch (mPresenter.getTextNum()) {
            case 0:
                titleOneLl.setVisibility(View.GONE);
                titleTwoLl.setVisibility(View.GONE);
            case 1:
                titleTwoLl.setVisibility(View.GONE);
            case 2:
                break;
            default:
                return;
        }
        titleThreeLl.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // WaterMaskEditActivity_ViewBinding, using the window's decor view as the search root.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails fast here instead of inside the snackbar call.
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

    /**
     * Every clickable view on the screen routes here; the back arrow finishes without setting a
     * result, so the caller receives no edited watermark.
     */
    @OnClick({R.id.toolbarBackIv, R.id.titleOneTv, R.id.titleTwoTv, R.id.titleThreeTv, R.id.completeTv, R.id.useBtn, R.id.delIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.titleOneTv:
                clickOneTv();
                break;
            case R.id.titleTwoTv:
                clickTwoTv();
                break;
            case R.id.titleThreeTv:
                clickThreeTv();
                break;
            case R.id.delIv:
                // Clears only the input field; the title row keeps its old text until complete()
                // is pressed.
                textEt.setText("");
                break;
            case R.id.completeTv:
                complete();
                break;
            case R.id.useBtn:
                use();
                break;
            default:
                break;
        }
    }

    /**
     * Called back through the view contract; shows the image at the bean's local path in the same
     * preview ImageView.
     */
    @Override
    public void addWater() {
        Glide.with(getActivity()).load(mPresenter.getPhotoWaterBean().getLocalWaterPath()).into(watermarkIv);
    }

    @Override
    public void setTitle1(String title) {
        titleOneTv.setText(title);
    }

    @Override
    public void setTitle2(String title) {
        titleTwoTv.setText(title);
    }

    @Override
    public void setTitle3(String title) {
        titleThreeTv.setText(title);
    }

    /**
     * Passes the incoming isDetailAddress flag through unchanged, defaulting to false when the
     * caller did not send it. Result code 10 is what the caller receives in onActivityResult.
     */
    public void use() {
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("photoWaterBean", mPresenter.getPhotoWaterBean());
        intent.putExtra("customWaterTitleList", mPresenter.getCustomWaterTitleList());
        intent.putExtra("isDetailAddress", getIntent().getBooleanExtra("isDetailAddress", false));
        getActivity().setResult(10, intent);
        killMyself();
    }

    public void complete() {
        // An empty input is rejected with a toast and nothing is written or downloaded.
        if (GeneralUtils.isNullOrZeroLength(textEt.getText().toString())) {
            ToastUtils.show("请输入标题");
            return;
        }
        DeviceUtils.hideSoftKeyboard(getActivity(), textEt);
        // Any current-title value other than TITLE_3 or TITLE_2 writes into row one, so row one is
        // the default target.
        if (mPresenter.getCurTitle() == WaterMaskEditPresenter.TITLE_3) {
            titleThreeTv.setText(textEt.getText().toString());
        } else if (mPresenter.getCurTitle() == WaterMaskEditPresenter.TITLE_2) {
            titleTwoTv.setText(textEt.getText().toString());
        } else {
            titleOneTv.setText(textEt.getText().toString());
        }
        // All three rows are sent, not just the edited one, so the presenter always holds the full
        // set before downloadImage runs.
        mPresenter.setTitleData(titleOneTv.getText().toString(), titleTwoTv.getText().toString(), titleThreeTv.getText().toString());
        mPresenter.downloadImage();
    }

    private void initListening() {
        // Detects the soft keyboard from layout changes of the decor view: the gap between the
        // decor view's bottom and the visible frame's bottom is the part covered by the keyboard.
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                try {
                    Rect r = new Rect();
                    getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    //可见区域的底部
                    int windowHeight = r.bottom;
                    // A gap of 300 px or less counts as keyboard closed, so popupLl is hidden. On
                    // the first layout, when bottom or oldBottom is still 0, the else branch runs
                    // and the bar is positioned and shown. Example: bottom 2000 with a
                    // visible-frame bottom of 1200 gives a gap of 800, so the bar is shown.
                    if (0 != bottom && 0 != oldBottom && bottom - windowHeight <= 300) {
                        popupLl.setVisibility(View.GONE);
                    } else {
                        LogUtils.i(TAG, "onLayoutChange: " + r.bottom + ", " + r.top);
                        // The top margin is the visible height minus the bottomDis offset from the
                        // 43 passed to dip2px. Example: frame top 60, frame bottom 1200 and
                        // bottomDis 129 give a margin of 1200 − 60 − 129 = 1011, so the bar starts
                        // 1011 px below the top of its RelativeLayout parent.
                        int bottomDis = DensityUtil.dip2px(getActivity(), 43);
                        int keyBoardHeight = r.bottom - r.top - bottomDis;
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, keyBoardHeight, 0, 0);// 依次是（左上右下）
                        popupLl.setLayoutParams(params);

                        popupLl.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any failure while measuring or laying out is only printed, so a bad layout
                    // pass cannot crash the screen.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records TITLE_1 as the current title so complete() writes back to row one. Replacing the
     * filter array drops the previous title's limit, and because the filter is set before setText,
     * copied text longer than getTitleLength1 is cut to that limit. The cursor is then placed
     * after the copied text.
     */
    public void clickOneTv() {
        mPresenter.setCurTitle(WaterMaskEditPresenter.TITLE_1);
        textEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPresenter.getTitleLength1())});
        textEt.setText(titleOneTv.getText().toString());
        textEt.setSelection(titleOneTv.getText().toString().length());
        mPresenter.showSoftKeyBoard(textEt);
    }

    /**
     * Same steps as clickOneTv, using TITLE_2, getTitleLength2 and row two.
     */
    public void clickTwoTv() {
        mPresenter.setCurTitle(WaterMaskEditPresenter.TITLE_2);
        textEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPresenter.getTitleLength2())});
        textEt.setText(titleTwoTv.getText().toString());
        textEt.setSelection(titleTwoTv.getText().toString().length());
        mPresenter.showSoftKeyBoard(textEt);
    }

    /**
     * Same steps as clickOneTv, using TITLE_3, getTitleLength3 and row three.
     */
    public void clickThreeTv() {
        mPresenter.setCurTitle(WaterMaskEditPresenter.TITLE_3);
        textEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mPresenter.getTitleLength3())});
        textEt.setText(titleThreeTv.getText().toString());
        textEt.setSelection(titleThreeTv.getText().toString().length());
        mPresenter.showSoftKeyBoard(textEt);
    }

    /**
     * Returns this activity; the Glide calls, DeviceUtils and the layout listener all use this
     * method.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
