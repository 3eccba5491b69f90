/*
 * Screen for choosing between two payment options and confirming a purchase, with its presenter
 * injected through Dagger. Each onResume asks the presenter to reload user info. The getters
 * expose the list, price, name, tip, avatar and state views through the contract, and showAi
 * toggles the Alipay row. Taps on the two payment rows set isWxPay and swap their icons. The
 * confirm button passes that choice to the presenter as 0 or 1, but only after the agreement
 * checkbox is ticked.
 */
package com.valvaza.timecamera.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.kennyc.view.MultiStateView;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.StatusBarUtils;
import com.valvaza.timecamera.di.component.DaggerVipComponent;
import com.valvaza.timecamera.mvp.contract.VipContract;
import com.valvaza.timecamera.mvp.presenter.VipPresenter;

public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {

    @BindView(R.id.placeholderLl)
    LinearLayout placeholderLl;
    @BindView(R.id.aliPayLl)
    LinearLayout aliPayLl;
    @BindView(R.id.wechatLl)
    LinearLayout wechatLl;
    @BindView(R.id.aliPayIv)
    ImageView aliPayIv;
    @BindView(R.id.wechatIv)
    ImageView wechatIv;
    @BindView(R.id.vipRv)
    RecyclerView vipRv;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.confirmPayTv)
    TextView confirmPayTv;
    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.avatarIv)
    ImageView avatarIv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.userTipTv)
    TextView userTipTv;

    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Selected payment option: true means the WeChat row, false the Alipay row. It starts true, so
     * confirming without tapping either row sends 0.
     */
    private boolean isWxPay = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Runs on every resume, not only the first, so user info is reloaded after returning
            // from another screen. The null check skips the call when no presenter is set.
            mPresenter.initUserInfo();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVipComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtils.fillStatus(this, placeholderLl);
    }

    /**
     * Left empty, so no loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before anything reaches the snackbar.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder looks views up from the window's decor view, so this call must stay after
        // super.onCreate, where the content view is in place.
        ButterKnife.bind(this);
    }

    /**
     * Handles all five clickable views by id. The two payment rows set opposite icons, so only one
     * option appears selected at a time.
     */
    @OnClick({R.id.aliPayLl, R.id.wechatLl, R.id.confirmPayTv, R.id.toolbarBackIv, R.id.agreementTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aliPayLl:
                isWxPay = false;
                aliPayIv.setImageResource(R.mipmap.pay_selected);
                wechatIv.setImageResource(R.mipmap.pay_unselected);
                break;
            case R.id.wechatLl:
                isWxPay = true;
                aliPayIv.setImageResource(R.mipmap.pay_unselected);
                wechatIv.setImageResource(R.mipmap.pay_selected);
                break;
            case R.id.confirmPayTv:
                // Confirming is blocked until the agreement checkbox is ticked; the user gets a
                // message and nothing is sent to the presenter.
                if (!checkbox.isChecked()) {
                    showMessage("请勾选同意协议");
                    return;
                }
                if (mPresenter == null) {
                    return;
                }
                // Maps the choice to the presenter's code: WeChat sends 0 and Alipay sends 1.
                if (isWxPay) {
                    mPresenter.setPayParam(0);
                } else {
                    mPresenter.setPayParam(1);
                }
                break;
            case R.id.toolbarBackIv:
                killMyself();
                break;
            case R.id.agreementTv:
                // Opens AgreementActivity with the intent_to_vip_agreement extra set to true.
                startActivity(new Intent(this, AgreementActivity.class).putExtra("intent_to_vip_agreement", true));
                break;
        }
    }

    @Override
    public RecyclerView getVipRv() {
        return vipRv;
    }

    @Override
    public TextView getPriceTv() {
        return priceTv;
    }

    @Override
    public TextView getUserNameTv() {
        return userNameTv;
    }

    @Override
    public TextView getUserTipTv() {
        return userTipTv;
    }

    @Override
    public ImageView getAvatarIv() {
        return avatarIv;
    }

    @Override
    public MultiStateView getMultiStateView() {
        return multiStateView;
    }

    /**
     * Shows the Alipay row when ai is true. Otherwise it sets the row to GONE, so it takes no
     * space in the layout. isWxPay is not touched.
     */
    @Override
    public void showAi(boolean ai) {
        aliPayLl.setVisibility(ai ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns this activity for callers that need an Activity reference through the contract.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
