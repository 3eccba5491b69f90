/*
 * Shows one picture full screen from a path handed in through the arguments bundle, and fades a
 * tools panel on each tap. newInstance stores the path, and initData reads it back after the views
 * are bound and asks the presenter to load it into the PhotoView. Taps go through onViewClicked,
 * which reports the current tools flag to the host activity before flipping it. The host must
 * implement OnPicClickListene, since onAttach casts the context to it.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerPicSlideComponent;
import com.valvaza.timecamera.mvp.contract.PicSlideContract;
import com.valvaza.timecamera.mvp.presenter.PicSlidePresenter;

/**
 * 图片滑动预览页面
 */
public class PicSlideFragment extends BaseFragment<PicSlidePresenter> implements PicSlideContract.View {
    @BindView(R.id.pv_preview)
    PhotoView pvPreview;
    @BindView(R.id.ll_preview)
    LinearLayout llPreview;

    private String picPath;
    private boolean isShowTools = true;
    /**
     * Host activity, cast from the context in onAttach; a host that does not implement the
     * interface makes that cast throw ClassCastException.
     */
    private OnPicClickListene onPicClickListene;

    public interface OnPicClickListene {
        void onPicClick(boolean isShowTools);
    }

    public static PicSlideFragment newInstance(String picPath) {
        PicSlideFragment fragment = new PicSlideFragment();
        Bundle args = new Bundle();
        // The key must match the one read in initData; a fragment built without this factory has
        // no arguments, so picPath stays null.
        args.putString("picSlideCurrentPath", picPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onPicClickListene = (OnPicClickListene) context;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPicSlideComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pic_slide, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            picPath = getArguments().getString("picSlideCurrentPath");
        }

        // mPresenter is null when injection has not run, and then no picture is loaded.
        if (mPresenter != null) {
            mPresenter.loadPic(pvPreview, picPath);
        }
    }

    @OnClick(R.id.pv_preview)
    public void onViewClicked() {
        if (onPicClickListene != null) {
            // The listener receives the flag's value from before this tap; the flip below happens
            // only afterwards.
            onPicClickListene.onPicClick(isShowTools);
        }

        // When the flag was true, it becomes false and the panel animates to alpha 1 over 500 ms;
        // otherwise it becomes true and the panel animates to alpha 0.
        if (isShowTools) {
            isShowTools = false;
            llPreview.animate().alpha(1).setDuration(500);
        } else {
            isShowTools = true;
            llPreview.animate().alpha(0).setDuration(500);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public FragmentActivity getContext() {
        // getActivity returns null while the fragment is not attached, so callers of getContext
        // must allow for that.
        return getActivity();
    }
}
