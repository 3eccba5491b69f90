/*
 * Screen for editing a watermark template. It reads a BaseWorkWmTemplate from the launching intent
 * and hands it to the presenter. It shows the adapter it receives through setAdapter in a vertical
 * list. Saving goes through the presenter's updateTemplate. A place chosen on the map screen comes
 * back in onActivityResult and is passed on to updatePlaceWmItem. The presenter is injected in
 * setupActivityComponent, and each presenter call here is skipped while it is null. Messages
 * appear as a snackbar, and the loading hooks do nothing.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerEditWaterMaskComponent;
import com.valvaza.timecamera.mvp.contract.EditWaterMaskContract;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.presenter.EditWaterMaskPresenter;
import com.valvaza.timecamera.mvp.ui.adapter.watermask.WmItemAdapter;

public class EditWaterMaskActivity extends BaseActivity<EditWaterMaskPresenter> implements EditWaterMaskContract.View {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.rv_wm_item)
    RecyclerView rvWmItem;
    @BindView(R.id.tv_save_wm_btn)
    TextView tvSaveWmBtn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // which initData and the click handler use.
        DaggerEditWaterMaskComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for this screen; the ButterKnife bindings rely on the views it
        // contains.
        return R.layout.activity_edit_water_mask;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is missing, getSerializableExtra returns null and the cast passes null on
        // to init unchanged.
        BaseWorkWmTemplate template = (BaseWorkWmTemplate) getIntent().getSerializableExtra("toWmAssemblyActivity_BaseWorkWmTemplate");
        if (mPresenter != null) {
            mPresenter.init(template);
        }
    }


    @OnClick({R.id.toolbarBackIv, R.id.tv_save_wm_btn})
    public void onViewClicked(View view) {
        // The ids match the two views bound with click listeners; any other id falls through
        // without effect.
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            // Saving is left entirely to the presenter, and this activity does not finish
            // afterwards.
            case R.id.tv_save_wm_btn:
                if (mPresenter != null) {
                    mPresenter.updateTemplate();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored before any extra is read.
        if (null == data) return;
        // result of the map screen picking a place
        if (requestCode == 202 && resultCode == 203) {
            // The place item is updated only when both codes match and the PoiItem extra is
            // present.
            PoiItem poiItem = data.getParcelableExtra("mapActivity_Result_PoiBean");
            if (null != mPresenter && null != poiItem) {
                mPresenter.updatePlaceWmItem(poiItem);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of the layout set up by
        // the base onCreate.
        ButterKnife.bind(this);
    }


    @Override
    public void setAdapter(WmItemAdapter adapter) {
        // The list scrolls vertically and is not reversed. setHasFixedSize tells it that adapter
        // changes do not alter its own size.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWmItem.setAdapter(adapter);
        rvWmItem.setHasFixedSize(true);
        rvWmItem.setLayoutManager(linearLayoutManager);
    }

    @Override
    public FragmentManager getManager() {
        // Exposes the support fragment manager through the view contract.
        return getSupportFragmentManager();
    }

    @Override
    public EditWaterMaskActivity getActivity() {
        // Returns this activity typed concretely, so contract callers can reach activity-specific
        // methods.
        return this;
    }
}
