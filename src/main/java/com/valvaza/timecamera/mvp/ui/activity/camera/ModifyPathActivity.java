/*
 * Lets the user pick the save folder. initData shows the current path read from SpManager. Tapping
 * the path row opens a directory picker, and onActivityResult builds a path ending in "/" from the
 * single chosen entry. That path is both shown on screen and written back to SpManager. The back
 * icon closes the screen.
 */
package com.valvaza.timecamera.mvp.ui.activity.camera;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.di.component.DaggerModifyPathComponent;
import com.valvaza.timecamera.mvp.contract.ModifyPathContract;
import com.valvaza.timecamera.mvp.presenter.ModifyPathPresenter;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;

public class ModifyPathActivity extends BaseActivity<ModifyPathPresenter> implements ModifyPathContract.View {

    /**
     * Request code passed to the picker and matched again in onActivityResult.
     */
    private final static int EX_FILE_PICKER_RESULT = 0;

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.modifyPathLl)
    LinearLayout modifyPathLl;
    @BindView(R.id.savePathTv)
    TextView savePathTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerModifyPathComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_modify_path;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitleTv.setText(R.string.camera_modify_path_title);
        // Selecting the text view lets a marquee ellipsize, if the layout sets one, scroll a long
        // path.
        savePathTv.setSelected(true);
        // Read from SpManager, so the screen shows whatever path was last stored.
        savePathTv.setText(SpManager.getmSavePath(this));
    }


    @OnClick({R.id.toolbarBackIv, R.id.modifyPathLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.modifyPathLl:
                ExFilePicker exFilePicker = new ExFilePicker();
                // The picker starts at the external storage root and allows choosing exactly one
                // directory; the sort and new-folder buttons stay enabled.
                exFilePicker.setStartDirectory(Environment.getExternalStorageDirectory().getPath());
                exFilePicker.setCanChooseOnlyOneItem(true);
                exFilePicker.setSortButtonDisabled(false);
                exFilePicker.setNewFolderButtonDisabled(false);
                exFilePicker.setChoiceType(ExFilePicker.ChoiceType.DIRECTORIES);
                exFilePicker.start(this, EX_FILE_PICKER_RESULT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so a cancelled picker still reaches getFromIntent. A
        // null result or a zero count leaves the path unchanged.
        if (requestCode == EX_FILE_PICKER_RESULT) {
            ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
            if (result != null && result.getCount() > 0) {
                // No separator is added between the parent path and the name. For example,
                // "/storage/emulated/0/" and "DCIM" give "/storage/emulated/0/DCIM/", which
                // depends on getPath ending in one.
                String pathTmp = result.getPath() + result.getNames().get(0) + "/";
                savePathTv.setText(pathTmp);
                // The label and the stored preference are updated together, so the next visit
                // shows the same path.
                SpManager.setmSavePath(this, pathTmp);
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
        // Binds the @BindView fields and the @OnClick handler to the layout's views.
        ButterKnife.bind(this);
    }
}
