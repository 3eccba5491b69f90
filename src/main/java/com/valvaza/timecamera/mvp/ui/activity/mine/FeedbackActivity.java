/*
 * Feedback form whose views are bound by ButterKnife and whose clicks go through one annotated
 * handler. The back arrow finishes the screen, and submit passes the feedback and contact text to
 * the presenter. The toolbar title is set separately in initData with findViewById.
 */
package com.valvaza.timecamera.mvp.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.di.component.DaggerFeedbackComponent;
import com.valvaza.timecamera.mvp.contract.FeedbackContract;
import com.valvaza.timecamera.mvp.presenter.FeedbackPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackContract.View {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.feedbackEt)
    EditText feedbackEt;
    @BindView(R.id.contactEt)
    EditText contactEt;
    @BindView(R.id.submitTv)
    TextView submitTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedbackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind resolves each @BindView field from views already in the Activity, so
        // the layout must be set before this call; until it runs the fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbarTitleTv)).setText(R.string.mine_feedback);
    }

    @OnClick({R.id.toolbarBackIv, R.id.submitTv})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this handler, so the default branch is not
        // reached through it.
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.submitTv:
                // Both texts are passed as typed, empty strings included; any checks are left to
                // the presenter.
                mPresenter.submit(feedbackEt.getText().toString(), contactEt.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
