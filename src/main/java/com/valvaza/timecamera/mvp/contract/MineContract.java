package com.valvaza.timecamera.mvp.contract;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;

import io.reactivex.Observable;

/**
 * <p>Description  : MineContract.</p>
 */
public interface MineContract {
  // TODO: Define the view methods for the Activity,
  //  eg: void setView(List<T> list);

  //对于经常使用的关于UI的方法定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    TextView getSignOutTv();

    TextView getUserTipTv();

    ImageView getAvatarIv();

    TextView getUserNameTv();

    /**
     * The presenter pushes the loaded user into the view through this call.
     */
    void setUserBean(UserBean userBean);

    FragmentActivity getContext();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    /**
     * Both are strings; order is appName, then userId.
     */
    Observable<Resp> logoff(String appName, String userId);

    /**
     * Only type is an int; the three string arguments are easy to swap unnoticed.
     */
    Observable<Resp> register(String appName, String userId, String userName, int loginType);

    /**
     * Second argument is a phone here, not the token used by MainContract.Model.getVipTime.
     */
    Observable<Resp> getVipTime(String userId, String phone);
  }
}
