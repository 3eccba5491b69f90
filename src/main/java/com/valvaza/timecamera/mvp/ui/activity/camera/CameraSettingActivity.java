/*
 * Settings screen whose switches are exposed through the contract's getters, while the activity
 * itself applies only the display rules. initData colors the save path text by the stored save
 * flag and keeps it in step with the save switch. For non-members it locks the software watermark
 * switch on, and it shows a notice when that row is tapped. The back icon closes the screen. The
 * save path row opens ModifyPathActivity only while the save-to-album switch is on.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.di.component.DaggerCameraSettingComponent;
import com.valvaza.timecamera.mvp.contract.CameraSettingContract;
import com.valvaza.timecamera.mvp.presenter.CameraSettingPresenter;
import com.suke.widget.SwitchButton;

/**
 * 相机设置
 */
public class CameraSettingActivity extends BaseActivity<CameraSettingPresenter>
    implements CameraSettingContract.View {

  @BindView(R.id.lightSwitch)
  SwitchButton lightSwitch;
  @BindView(R.id.toolbarBackIv)
  ImageView toolbarBackIv;
  @BindView(R.id.toolbarTitleTv)
  TextView toolbarTitleTv;
  @BindView(R.id.waterSwitch)
  SwitchButton waterSwitch;
  @BindView(R.id.savePathTv)
  TextView savePathTv;
  @BindView(R.id.savePathRl)
  RelativeLayout savePathRl;
  @BindView(R.id.mirrorSwitch)
  SwitchButton mirrorSwitch;
  @BindView(R.id.sortWaterSwitch)
  SwitchButton sortWaterSwitch;
  @BindView(R.id.saveSwitch)
  SwitchButton saveSwitch;
  @BindView(R.id.sortWaterRl)
  RelativeLayout sortWaterRl;

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_camera_setting;
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerCameraSettingComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(CameraSettingActivity.this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    toolbarTitleTv.setText(R.string.camera_setting_title);
    // Darker #333333 marks the path as active and lighter #999999 as inactive. The starting color
    // follows the stored save flag.
    if (SpManager.getIsOpenSave(this)) {
      savePathTv.setTextColor(Color.parseColor("#333333"));
    } else {
      savePathTv.setTextColor(Color.parseColor("#999999"));
    }
    // Keeps the path color in step with later toggles. The color is the only visual change, and
    // the row stays tappable either way.
    saveSwitch.setOnCheckedChangeListener((view, isChecked) -> {
      if (isChecked) {
        savePathTv.setTextColor(Color.parseColor("#333333"));
      } else {
        savePathTv.setTextColor(Color.parseColor("#999999"));
      }
    });
    // For non-members the watermark switch is set checked and disabled, so it cannot be turned off
    // from this screen.
    if (!SpManager.getIsVip()) {
      sortWaterSwitch.setChecked(true);
      sortWaterSwitch.setEnabled(false);
    }
    // This listener is set whatever the membership state, so the notice appears on every tap of
    // the row.
    sortWaterRl.setOnClickListener(v -> ToastUtils.show("抱歉，·仅支持会员关闭软件水印！"));
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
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
   * One handler serves two ids, and view.getId() picks the action.
   */
  @OnClick({R.id.toolbarBackIv, R.id.savePathRl})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolbarBackIv:
        killMyself();
        break;
      case R.id.savePathRl:
        // Reads the live switch rather than the stored flag, so a toggle made on this screen takes
        // effect at once.
        if (saveSwitch.isChecked()) {
          ArmsUtils.startActivity(ModifyPathActivity.class);
        } else {
          ToastUtils.show("请先开启保存至相册选项！");
        }
        break;
      default:
        break;
    }
  }

  /**
   * The switches are returned as they are, so the caller can read and change their state directly.
   */
  @Override
  public SwitchButton getWaterSwitch() {
    return waterSwitch;
  }

  @Override
  public SwitchButton getLightSwitch() {
    return lightSwitch;
  }

  @Override
  public SwitchButton getMirrorSwitch() {
    return mirrorSwitch;
  }

  @Override
  public SwitchButton getSortWaterSwitch() {
    return sortWaterSwitch;
  }

  @Override
  public SwitchButton getSaveSwitch() {
    return saveSwitch;
  }

  @Override
  public Activity getActivity() {
    return this;
  }
}
