/*
 * Hosts two horizontal lists in one panel, general template previews and watermarks, and hands
 * every user action to an OnTemplateClickListener supplied by the host. The host passes the
 * preview list through setList and the listener through setClickListener. initData then builds
 * both adapters, shows a loading dialog and asks the presenter for watermarks, which arrive
 * through setWaterMaskList. The ll_universal and ll_watermark tabs switch which list and indicator
 * are visible, while clear and close taps are only forwarded to the listener.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.GeneralUtils;
import com.valvaza.timecamera.di.component.DaggerCameraWaterComponent;
import com.valvaza.timecamera.mvp.contract.CameraWaterContract;
import com.valvaza.timecamera.mvp.model.entity.UniversalBean;
import com.valvaza.timecamera.mvp.model.entity.resp.WaterMaskResp;
import com.valvaza.timecamera.mvp.model.entity.wm_water.WorkWmPreview;
import com.valvaza.timecamera.mvp.presenter.CameraWaterPresenter;
import com.valvaza.timecamera.mvp.ui.adapter.CameraWaterAdapter;
import com.valvaza.timecamera.mvp.ui.adapter.watermask.WorkWmPreviewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CameraWaterFragment extends BaseFragment<CameraWaterPresenter> implements CameraWaterContract.View {
    @BindView(R.id.view_universal)
    View viewUniversal;
    @BindView(R.id.view_water_mask)
    View viewWaterMask;
    @BindView(R.id.rv_water_mask)
    RecyclerView rvWaterMask;
    @BindView(R.id.rv_universal)
    RecyclerView rvUniversal;

    private CameraWaterAdapter waterMaskAdapter;
    /**
     * Created in initData; showLoading and hideLoading use it, so neither may run before initData.
     */
    private Dialog dialog;
    private List<WaterMaskResp.ListBean> waterMaskResps = new ArrayList<>();
    List<WorkWmPreview> mWorkWmList = new ArrayList<>();
    private WorkWmPreviewAdapter mAdapter;
    /**
     * Every call site checks this for null, so with no listener set the taps are simply dropped.
     */
    private OnTemplateClickListener mClickListener;
    public static CameraWaterFragment newInstance() {
        CameraWaterFragment fragment = new CameraWaterFragment();
        return fragment;
    }

    public CameraWaterFragment() {
    }

    /**
     * Empties the list held so far, then keeps the caller's list itself rather than a copy.
     * initData passes whichever list is held at that moment to the preview adapter, so this must
     * run before initData for the previews to appear.
     */
    public void setList(List<WorkWmPreview> list) {
        mWorkWmList.clear();
        mWorkWmList = list;
    }


    /**
     * Returns this so creation and listener setup can be chained, as in
     * newInstance().setClickListener(listener).
     */
    public CameraWaterFragment setClickListener(OnTemplateClickListener listener){
        this.mClickListener = listener;
        return this;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCameraWaterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_water, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        dialog = GeneralUtils.showLoadingDialog(getActivity());
        UniversalBean.getUniversalList();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(rvUniversal, manager);
        mAdapter = new WorkWmPreviewAdapter(mWorkWmList);
        mAdapter.setOnItemClickListener(mItemClickListener);
        rvUniversal.setAdapter(mAdapter);


        LinearLayoutManager managerWaterMask = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        ArmsUtils.configRecyclerView(rvWaterMask, managerWaterMask);
        // Starts with an empty list; its rows arrive through setWaterMaskList after reqWaterMask.
        waterMaskAdapter = new CameraWaterAdapter(new ArrayList<>());
        rvWaterMask.setAdapter(waterMaskAdapter);

        if (mPresenter != null) {
            mPresenter.reqWaterMask();
        }
        // Each tap reports the row position and the selection state that CameraWaterAdapter
        // passes, and both are forwarded to the host unchanged.
        waterMaskAdapter.setOnItemClickListener(((view, position, isSelected) -> {
            if (mClickListener != null){
                mClickListener.onWaterMaskClick(position, isSelected);
            }
        }));
    }


    /**
     * A field initialiser, so the listener already exists when initData attaches it. Taps on
     * disabled previews return early and never reach the host. Taps on enabled previews are passed
     * on together with the adapter, so the host can update and refresh the rows itself.
     */
    private OnItemClickListener mItemClickListener = (adapter, view, position) -> {
        WorkWmPreview preview = mAdapter.getItem(position);
        if (!preview.isEnable()){
            return;
        }
        if (mClickListener != null) {
            mClickListener.onUniversalClick(mAdapter,preview, position);
        }
    };

    @OnClick({R.id.ll_universal, R.id.ll_watermark,R.id.iv_clear,R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_universal:
                showUniversal();
                break;
            case R.id.ll_watermark:
                showWaterMask();
                break;
            case R.id.iv_clear:
                if (mClickListener != null){
                    mClickListener.clearSticker();
                }
                break;
            case R.id.iv_close:
                if (mClickListener != null){
                    mClickListener.closeFragment();
                }
                break;
        }
    }

    /**
     * Shows the preview list and its indicator and hides the watermark pair; showWaterMask does
     * the reverse, so exactly one pair is visible after either call.
     */
    private void showUniversal() {
        viewUniversal.setVisibility(View.VISIBLE);
        rvUniversal.setVisibility(View.VISIBLE);
        viewWaterMask.setVisibility(View.GONE);
        rvWaterMask.setVisibility(View.GONE);
    }

    private void showWaterMask() {
        viewUniversal.setVisibility(View.GONE);
        rvUniversal.setVisibility(View.GONE);
        viewWaterMask.setVisibility(View.VISIBLE);
        rvWaterMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        dialog.show();
    }

    @Override
    public void hideLoading() {
        dialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setWaterMaskList(List<WaterMaskResp.ListBean> listBeans) {
        // Replaces the adapter's data with the list from the presenter and redraws the rows.
        waterMaskAdapter.setList(listBeans);
    }

    @Override
    public RecyclerView getWaterMaskRv() {
        return rvWaterMask;
    }


    /**
     * 状态回调接口
     */
    public interface OnTemplateClickListener{
        void closeFragment();
        void clearSticker();
        /**
         * Receives the preview adapter as well as the tapped item, and is called only for enabled
         * previews.
         */
        void onUniversalClick(WorkWmPreviewAdapter adapter, WorkWmPreview preview, int position);
        void onWaterMaskClick(int position, boolean isSelect);
    }

    @Override
    public FragmentActivity getContext() {
        return getActivity();
    }
}
