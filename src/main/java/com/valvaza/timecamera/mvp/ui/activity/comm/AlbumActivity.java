/*
 * Shows the pictures of one month named by the launching intent and lets the user switch into a
 * multi-select mode for share, two-picture puzzle, delete and select-all. The presenter builds the
 * AlbumAdapter from the year, month and day extras, loads it again on every resume, and reaches
 * the list and placeholder views through the getters this class exposes. The flag showMultiple
 * drives the toolbar text, the bottom tool bar and the adapter's selection mode. Only
 * showMultiple() and hideMultiple() change that flag, and both the back key and the right toolbar
 * button go through them.
 */
package com.valvaza.timecamera.mvp.ui.activity.comm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.valvaza.timecamera.app.utils.DateUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.di.component.DaggerAlbumComponent;
import com.valvaza.timecamera.mvp.contract.AlbumContract;
import com.valvaza.timecamera.mvp.model.entity.AlbumDateBean;
import com.valvaza.timecamera.mvp.model.entity.PicInfoBean;
import com.valvaza.timecamera.mvp.presenter.AlbumPresenter;
import com.valvaza.timecamera.mvp.ui.activity.print.AlbumPrintH5Activity;
import com.valvaza.timecamera.mvp.ui.adapter.AlbumAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示某月所有图片
 */
public class AlbumActivity extends BaseActivity<AlbumPresenter> implements AlbumContract.View {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.toolbarRightTv)
    TextView toolbarRightTv;
    @BindView(R.id.picPreviewRv)
    RecyclerView picPreviewRv;
    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;
    @BindView(R.id.shareTv)
    TextView shareTv;
    @BindView(R.id.puzzleTv)
    TextView puzzleTv;
    @BindView(R.id.deleteTv)
    TextView deleteTv;
    @BindView(R.id.selectAllTv)
    TextView selectAllTv;
    @BindView(R.id.bottomToolLl)
    LinearLayout bottomToolLl;

    /**
     * True while the bottom tool bar and the adapter's selection mode are shown.
     */
    private boolean showMultiple = false;
    /**
     * Remembers the last select-all choice so the same button alternates; hideMultiple resets it
     * to false.
     */
    private boolean isAllSelected = false;
    /**
     * Year, month and day come from the intent, each defaulting to 0 when missing, and reach the
     * presenter unchanged on create and on every resume.
     */
    private int year;
    private int month;
    private int day;
    private AlbumAdapter albumAdapter;
    /**
     * Replaced with the adapter's current selection just before a share or puzzle action.
     */
    private List<PicInfoBean> selectedPic = new ArrayList<>();
    private List<AlbumDateBean> albumList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlbumComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        year = getIntent().getIntExtra("showYear", 0);
        month = getIntent().getIntExtra("showMonth", 0);
        day = getIntent().getIntExtra("showDay", 0);

        // The title joins the year and the formatted month with " / "; the day is not shown.
        toolbarTitleTv.setText(year + " / " + DateUtils.monthFormat(month));
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.album_edit);

        // The presenter creates the adapter that the click handlers later drive, so this must run
        // before any of them touch albumAdapter.
        albumAdapter = mPresenter.init(year, month, day);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the same month each time the screen returns to the foreground, so pictures
        // changed on other screens appear here.
        mPresenter.init(year, month, day);
    }

    @OnClick({R.id.iv_print_banner, R.id.shareTv, R.id.puzzleTv, R.id.deleteTv, R.id.selectAllTv, R.id.toolbarBackIv, R.id.toolbarRightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.toolbarRightTv:
                // Multi-select opens only when the presenter's list is non-empty; a null or empty
                // list shows a toast instead.
                if (mPresenter.getAlbumList() != null && mPresenter.getAlbumList().size() != 0) {
                    if (showMultiple) {
                        hideMultiple();
                    } else {
                        showMultiple();
                    }
                } else {
                    ToastUtils.show("图片为空！请先添加图片");
                }
                break;
            case R.id.selectAllTv:
                // Alternates between all and none based on the last choice made here, not on how
                // many items the adapter has selected.
                if (isAllSelected) {
                    albumAdapter.allSelected(false);
                    isAllSelected = false;
                } else {
                    albumAdapter.allSelected(true);
                    isAllSelected = true;
                }
                break;
            case R.id.deleteTv:
                // Deletion is handed entirely to the adapter, which works from its own selection.
                albumAdapter.deletePic();
                break;
            case R.id.shareTv:
                // Takes a snapshot of the current selection and passes it to the presenter, with
                // this activity as context.
                selectedPic = albumAdapter.getSelectedPic();
                mPresenter.sharePic(this, selectedPic);
                break;
            case R.id.puzzleTv:
                // Paths are gathered before the count check. Only exactly two selected pictures
                // start PuzzleActivity; zero selected and any other count each get their own
                // toast, e.g. three pictures give the "select 2" toast.
                List<String> selectedPath = new ArrayList<>();
                selectedPic = albumAdapter.getSelectedPic();
                for (PicInfoBean picInfoBean : selectedPic) {
                    selectedPath.add(picInfoBean.getPath());
                }
                if (selectedPic.size() == 0) {
                    ToastUtils.show("请先选择一张图片！");
                } else if (selectedPic.size() != 2) {
                    ToastUtils.show("请选择2张图片进行拼图！");
                } else {
                    Intent intent = new Intent(this, PuzzleActivity.class);
                    // The cast makes the list go through the Serializable putExtra overload under
                    // the key selectedPuzzle.
                    intent.putExtra("selectedPuzzle", (ArrayList) selectedPath);
                    ArmsUtils.startActivity(intent);
                }
                break;
            case R.id.iv_print_banner:
                // Printing needs a stored user with a non-empty id; a missing user or a blank id
                // shows a login toast.
                if (SpManager.getUserBean() == null || TextUtils.isEmpty(SpManager.getUserBean().getId())) {
                    ToastUtils.show("请先登录！");
                } else {
                    ArmsUtils.startActivity(AlbumPrintH5Activity.class);
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While multi-select is open, back only closes it and returns false; otherwise the
        // activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (showMultiple) {
                hideMultiple();
                return false;
            }
            killMyself();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showMultiple() {
        bottomToolLl.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.album_cancel);
        showMultiple = true;
        albumAdapter.setIsSelected(true);
    }

    /**
     * Leaves multi-select and clears every piece of selection state: the adapter's selected list,
     * each AlbumDateBean flag and the select-all toggle. It then refreshes the adapter so that no
     * item stays marked.
     */
    private void hideMultiple() {
        bottomToolLl.setVisibility(View.GONE);
        toolbarRightTv.setText(R.string.album_edit);
        showMultiple = false;
        isAllSelected = false;
        albumAdapter.setIsSelected(false);
        // Works on the adapter's own list, so the flags cleared below are the ones the adapter
        // displays.
        albumList = albumAdapter.albumList;
        albumAdapter.selectedPic.clear();
        for (int i = 0; i < albumList.size(); i++) {
            albumList.get(i).setIsSelected(false);
        }
        albumAdapter.notifyDataSetChanged(albumList);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click handler to this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public RecyclerView getPicPreviewRv() {
        return picPreviewRv;
    }

    @Override
    public LinearLayout getPlaceholderLl() {
        return placeholderLl;
    }

    @Override
    public Activity getActivity() {
        return AlbumActivity.this;
    }
}
