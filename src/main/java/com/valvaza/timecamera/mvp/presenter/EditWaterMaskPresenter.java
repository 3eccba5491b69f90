/*
 * Runs the watermark-editing screen. It takes a template's item list, shows it through a
 * WmItemAdapter and reacts to taps. A tap on the select icon toggles an item unless it is final. A
 * tap on the row selects the item and then routes it. Place items open an address picker, or the
 * VIP screen for non-VIP users. Location-backed items start a location request, and its callback
 * fills the item and may chain into a weather query. Text items open a top input dialog, and
 * format items open a bottom format list. A pending location tap is tracked in mGaodeWmItem and
 * mPosition, which are cleared when it completes or fails. init must run before any tap or
 * callback, and updateTemplate saves the template, returns it to the caller and closes the screen.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.help.WaitHelper;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.EditWaterMaskContract;
import com.valvaza.timecamera.mvp.model.entity.other.FormatBean;
import com.valvaza.timecamera.mvp.model.entity.other.GaodeData;
import com.valvaza.timecamera.mvp.model.entity.wm_water.BaseWorkWmTemplate;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.BaseWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.FormatInterface;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.StrWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.BaseGaodeWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.PlaceWmItem;
import com.valvaza.timecamera.mvp.model.entity.wm_water_item.lbs.WeatherWmItem;
import com.valvaza.timecamera.mvp.ui.activity.camera.CameraAddressActivity;
import com.valvaza.timecamera.mvp.ui.activity.camera.EditWaterMaskActivity;
import com.valvaza.timecamera.mvp.ui.activity.mine.VipActivity;
import com.valvaza.timecamera.mvp.ui.adapter.watermask.FormatAdapter;
import com.valvaza.timecamera.mvp.ui.adapter.watermask.WmItemAdapter;
import com.valvaza.timecamera.mvp.ui.handle.LocationHandle;
import com.valvaza.timecamera.mvp.ui.handle.WeatherSearchQueryHandle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped presenter that also registers itself, in initLocation, as the listener for
 * location results and weather query results.
 */
@ActivityScope
public class EditWaterMaskPresenter extends BasePresenter<EditWaterMaskContract.Model, EditWaterMaskContract.View> implements
        WeatherSearchQueryHandle.QueryWeatherResult,
        LocationHandle.LocationResult {

    /**
     * Filled after construction by EditWaterMaskPresenter_MembersInjector, then set to null again
     * in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private WmItemAdapter mAdapter;
    /**
     * Template being edited; its item list is the same reference handed to the adapter, so edits
     * to items show up in the saved template.
     */
    private BaseWorkWmTemplate mWorkWmTemplate;
    private List<BaseWmItem> mWmItemList;
    private LocationHandle mLocationHandle;
    private WeatherSearchQueryHandle mWeatherSearchQueryHandle;

    /**
     * Item code read at index 0 when init runs. saveTemplateSerialize saves with code 0, and
     * setResult then puts this value back; for example, a template that arrived with code 3 is
     * saved under 0 and returned carrying 3.
     */
    private int serializeCode;
    /**
     * Item whose tap is waiting on a location or weather result; null means a location result
     * refreshes every location-backed item instead.
     */
    private BaseGaodeWmItem mGaodeWmItem;
    /**
     * Adapter position of mGaodeWmItem at tap time, or -1 when nothing is pending.
     */
    private int mPosition = -1;

    @Inject
    public EditWaterMaskPresenter(EditWaterMaskContract.Model model, EditWaterMaskContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Drops references held by this activity-scoped presenter; the location handle is first shut
     * down through its own destroy() rather than only nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.mWmItemList = null;
        this.destroyLocationHandle();
        this.mWeatherSearchQueryHandle = null;
        this.mGaodeWmItem = null;
    }

    /**
     * A second call does nothing, because the field is already null.
     */
    private void destroyLocationHandle() {
        if (mLocationHandle != null) {
            mLocationHandle.destroy();
            mLocationHandle = null;
        }
    }

    /**
     * Order matters: the handles need the root view's activity, and loadWmItemAdapter reads
     * mWmItemList, so building the adapter before initData would hand it a null list.
     */
    public void init(BaseWorkWmTemplate workWmTemplate) {
        this.initLocation();
        this.initData(workWmTemplate);
        this.loadWmItemAdapter();
    }


    private void initLocation() {
        this.mLocationHandle = new LocationHandle(mApplication);
        this.mLocationHandle.setLocationResult(this);
        // The weather handle is built with the activity, while the location handle above gets the
        // application.
        this.mWeatherSearchQueryHandle = new WeatherSearchQueryHandle(mRootView.getActivity());
        this.mWeatherSearchQueryHandle.setQueryWeatherResult(this);
    }

    private void initData(BaseWorkWmTemplate workWmTemplate) {
        this.mWorkWmTemplate = workWmTemplate;
        // With a null template the list is empty, so checkTemplate always fails and the template
        // methods are never reached with a null template.
        this.mWmItemList = this.mWorkWmTemplate != null ? this.mWorkWmTemplate.getWmItemList() : new ArrayList<>();
        this.serializeCode = this.mWorkWmTemplate != null ? this.mWorkWmTemplate.getWmItemCode(0) : 0;
    }

    private void loadWmItemAdapter() {
        mAdapter = new WmItemAdapter(mWmItemList);
        // Only the select icon is registered for child clicks; a tap anywhere else on the row goes
        // to mItemClickListener.
        mAdapter.addChildClickViewIds(R.id.iv_select_btn);
        mAdapter.setOnItemClickListener(mItemClickListener);
        mAdapter.setOnItemChildClickListener(this.mChildClickListener);
        mRootView.setAdapter(mAdapter);
    }

    /**
     * Toggles selection from the select icon; final items ignore this and keep their current
     * state.
     */
    private OnItemChildClickListener mChildClickListener = (adapter, view, position) -> {
        BaseWmItem baseWmItem = (BaseWmItem) mAdapter.getItem(position);
        if (!baseWmItem.isFinal()) {
            baseWmItem.setSelect(!baseWmItem.isSelect());
            mAdapter.notifyItemChanged(position);
        }
    };

    /**
     * A row tap always selects the item first, even when interceptWmItem takes over. The
     * type-specific editor runs immediately only when nothing is intercepted.
     */
    private OnItemClickListener mItemClickListener = (adapter, view, position) -> {
        BaseWmItem baseWmItem = (BaseWmItem) mAdapter.getItem(position);
        this.updateSelectItem(baseWmItem, position);
        if (this.interceptWmItem(baseWmItem, position)) {
            categoryOperate(baseWmItem, position);
        }
    };


    /**
     * Only ever selects, never deselects, and refreshes the row only when the state actually
     * changed.
     */
    private void updateSelectItem(BaseWmItem baseWmItem, int position) {
        if (!baseWmItem.isSelect()) {
            baseWmItem.setSelect(true);
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Returns false when the item is handled elsewhere or later. Place items are tested first, so
     * they never reach the location branch. A location-backed item is remembered with its position
     * while the wait dialog shows, and onLocationResult or onLocationError completes the tap.
     */
    private boolean interceptWmItem(BaseWmItem baseWmItem, int position) {
        if (baseWmItem instanceof PlaceWmItem) {
            if (SpManager.getIsVip()) {
                Intent intent = new Intent(mRootView.getActivity(), CameraAddressActivity.class);
                // The picker is started with extra value 101 and request code 202, so its result
                // comes back to the activity's result handler.
                intent.putExtra("cameraSelectAre", 101);
                mRootView.getActivity().startActivityForResult(intent, 202);
            } else {
                ToastUtils.show("请购买VIP,编辑地址水印");
                //跳转至vip中心
                ArmsUtils.startActivity(mRootView.getActivity(), VipActivity.class);
            }
            return false;
        } else if (baseWmItem instanceof BaseGaodeWmItem) {
            WaitHelper.showWait(mRootView.getActivity());
            this.mGaodeWmItem = (BaseGaodeWmItem) baseWmItem;
            this.mPosition = position;
            this.mLocationHandle.startLocation();
            return false;
        }
        return true;
    }

    /**
     * StrWmItem is tested before FormatInterface, so an item that is both gets the text dialog.
     * The format popup casts the activity to EditWaterMaskActivity and is skipped when there is no
     * activity.
     */
    private void categoryOperate(BaseWmItem baseWmItem, int position) {
        if (baseWmItem instanceof StrWmItem) {
            showInputStrDialog(getTopPopupView((StrWmItem) baseWmItem, position));
        } else if (baseWmItem instanceof FormatInterface) {
            if (mRootView.getActivity() != null) {
                FormatInterface formatInterface = (FormatInterface) baseWmItem;
                showBottomTimeFormatDialog(new CustomBottomPopupView((EditWaterMaskActivity) mRootView.getActivity(), formatInterface));
            }
        }
    }

    /**
     * 显示输入文字弹框
     */
    private void showInputStrDialog(PositionPopupView view) {
        // Because dismissOnTouchOutside is false, the dialog closes only through its cancel or
        // confirm buttons.
        new XPopup.Builder(mRootView.getActivity())
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .dismissOnTouchOutside(false)
                .asCustom(view)
                .show();
    }

    /**
     * 双向绑定选项内容
     */
    private PositionPopupView getTopPopupView(StrWmItem strWmItem, int position) {
        // Confirming writes the trimmed text straight into strWmItem and refreshes the row at the
        // given position.
        return new PositionPopupView(mRootView.getActivity()) {

            @Override
            protected int getImplLayoutId() {
                return R.layout.dialog_top_item_content;
            }

            @Override
            protected void onCreate() {
                super.onCreate();
                EditText mEditText = findViewById(R.id.et_input);
                setEtValue(mEditText);
                //取消
                findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> dismiss());
                //确认
                findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
                    String content = this.getValue(mEditText);
                    // A null result means empty or whitespace-only input; getValue has already
                    // shown a toast, and the dialog stays open.
                    if (content != null) {
                        strWmItem.setValue(content);
                        mAdapter.notifyItemChanged(position);
                        dismiss();
                    }
                });
            }

            /**
             * 设置编辑框输入值
             */
            private void setEtValue(EditText mEditText) {
                //获取最大长度
                int maxLen = strWmItem.getMaxLen();
                //获取界面显示的内容
                String previewValue = strWmItem.getPreviewValue();
                if (previewValue != null) {
                    mEditText.setText(previewValue);
                } else {
                    mEditText.setHint("请输入内容");
                }
                // A maxLen of 0 or less means no limit. With maxLen 10, typing stops at 10
                // characters, and setFilters replaces any filters the EditText had before.
                if (maxLen > 0) {
                    //添加输入长度过滤器
                    mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
                }
            }

            private String getValue(EditText mEditText) {
                String content = getEtValue(mEditText);
                if (content != null) {
                    return content;
                } else {
                    ToastUtils.show("内容不能为空");
                    return null;
                }
            }
        };
    }

    /**
     * Trims the text and maps both an empty result and a null EditText to null; for example, "  ab
     * " gives "ab" and "   " gives null.
     */
    public static String getEtValue(EditText mEditText) {
        if (mEditText != null) {
            String content = mEditText.getText().toString().trim();
            return !"".equals(content) ? content : null;
        }
        return null;
    }

    private void showBottomTimeFormatDialog(CustomBottomPopupView customBottomPopupView) {
        // Dragging is disabled, so the sheet closes only when a format is picked or through the
        // popup's default dismiss.
        new XPopup.Builder(mRootView.getActivity())
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .enableDrag(false)
                .asCustom(customBottomPopupView).show();
    }

    /**
     * 格式选择
     */
    private class CustomBottomPopupView extends BottomPopupView {

        /**
         * Filled once in the constructor and shared with the adapter; the click handler clears and
         * sets selection flags on these same objects.
         */
        private List<FormatBean> formatList;
        private WeakReference<EditWaterMaskActivity> mWeakReference;
        private FormatAdapter adapter;
        private FormatInterface mFormatInterface;

        /**
         * Data and adapter are prepared here, before the view exists, so onCreate only has to
         * attach the adapter that is already built.
         */
        public CustomBottomPopupView(EditWaterMaskActivity activity, FormatInterface formatInterface) {
            super(activity);
            this.mWeakReference = new WeakReference<>(activity);
            this.mFormatInterface = formatInterface;
            this.initData();
            this.loadFormatAdapter();
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            //创建LayoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(mRootView.getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            RecyclerView formatRv = findViewById(R.id.rv_format);
            formatRv.setAdapter(this.adapter);
            formatRv.setHasFixedSize(true);
            formatRv.setLayoutManager(layoutManager);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_bottom_format_list;
        }

        /**
         * 初始化数据
         */
        private void initData() {
            this.formatList = new ArrayList<>();
            // The list must be filled first, because markUseFormat then flags the format the item
            // currently uses within it.
            this.mFormatInterface.getPreviewFormats(this.formatList);
            this.mFormatInterface.markUseFormat(this.formatList);
        }

        private void loadFormatAdapter() {
            this.adapter = new FormatAdapter(this.formatList);
            this.adapter.setOnItemClickListener(mItemClickListener);
        }

        /**
         * A pick makes the chosen format the only selected one, writes it into the item, refreshes
         * that item's row and closes the sheet.
         */
        private final OnItemClickListener mItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FormatBean formatBean = CustomBottomPopupView.this.adapter.getItem(position);
                this.setCurFormatSelect(formatBean);
                this.updateCurWmItem(formatBean);
                CustomBottomPopupView.this.dismiss();
            }

            /**
             * 设置格式选择
             */
            private void setCurFormatSelect(FormatBean formatBean) {
                // Single selection: every flag is cleared, then only the chosen bean is set.
                for (FormatBean bean : CustomBottomPopupView.this.formatList) {
                    bean.setSelect(false);
                }
                formatBean.setSelect(true);
            }

            /**
             * 刷新格式水印
             */
            private void updateCurWmItem(FormatBean formatBean) {
                CustomBottomPopupView.this.mFormatInterface.setFormat(formatBean);
                // This cast holds because the FormatInterface passed in here always comes from
                // categoryOperate, which only handles BaseWmItem values.
                BaseWmItem baseWmItem = (BaseWmItem) CustomBottomPopupView.this.mFormatInterface;
                // The row is looked up by item identity, not by a stored position; -1 means it is
                // no longer in the adapter, so nothing is refreshed.
                int position = mAdapter.getItemPosition(baseWmItem);
                if (position >= 0) {
                    mAdapter.notifyItemChanged(position);
                }
            }
        };
    }


    /**
     * The wait dialog always closes, but the toast and the reset happen only for a pending tap; a
     * failed location with no pending tap shows nothing.
     */
    @Override
    public void onLocationError(String mErrorMsg) {
        WaitHelper.delWait();
        if (this.mGaodeWmItem != null) {
            this.clearGaodeWmItem();
            ToastUtils.show("获取失败，请重试");
        }
    }

    /**
     * With a pending tap, a weather item stays pending and chains into a weather query, while
     * other items take the location data and go on to their editor. With no pending tap, every
     * location item is filled and the weather is queried for all weather items.
     */
    @Override
    public void onLocationResult(AMapLocation aMapLocation) {
        WaitHelper.delWait();
        String city = aMapLocation.getCity();
        if (this.mGaodeWmItem != null) {  //相当于点击了某个水印
            if (this.mGaodeWmItem instanceof WeatherWmItem) {
                this.queryCurWeather(city);
            } else {
                GaodeData gaodeData = GaodeData.setAmaplocation(aMapLocation);
                this.mGaodeWmItem.setGaodeValue(gaodeData);
                this.refreshCurGaodeItem();
            }
        } else {
            this.refreshAllGetItem(aMapLocation);
            this.queryCurWeather(city);
        }
    }

    /**
     * With a pending tap, the weather string is wrapped in GaodeData for that item alone;
     * otherwise every WeatherWmItem gets the raw string.
     */
    @Override
    public void onWeatherResult(String weatherStr) {
        if (this.mGaodeWmItem != null) {
            this.mGaodeWmItem.setGaodeValue(GaodeData.getGaodeData(weatherStr));
            this.refreshCurGaodeItem();
        } else {
            this.refreshWeatherItem(weatherStr);
        }
    }

    /**
     * A null city ends a pending tap with a toast instead of querying.
     */
    private void queryCurWeather(String city) {
        if (city != null) {
            this.mWeatherSearchQueryHandle.queryCurWeather(city);
        } else {
            ToastUtils.show("获取失败，请重试");
            this.clearGaodeWmItem();
        }
    }

    private void refreshWeatherItem(String weatherStr) {
        // Uses an index loop so that each matching row can be refreshed by its position.
        for (int i = 0; i < this.mWmItemList.size(); i++) {
            BaseWmItem baseWmItem = this.mWmItemList.get(i);
            if (baseWmItem instanceof WeatherWmItem) {
                ((WeatherWmItem) baseWmItem).setWeather(weatherStr);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    private void refreshAllGetItem(AMapLocation aMapLocation) {
        boolean isNotify = false;
        // Builds one GaodeData object and shares it across all location items, then refreshes the
        // whole list once, and only if at least one item matched.
        GaodeData gaodeData = GaodeData.setAmaplocation(aMapLocation);
        for (BaseWmItem baseWmItem : this.mWmItemList) {
            if (baseWmItem instanceof BaseGaodeWmItem) {
                ((BaseGaodeWmItem) baseWmItem).setGaodeValue(gaodeData);
                isNotify = true;
            }
        }
        if (this.mAdapter != null && isNotify) {
            this.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks the item selected and refreshes its row, then opens the editor with the tap-time
     * position, and only after that clears the pending state.
     */
    private void refreshCurGaodeItem() {
        this.mGaodeWmItem.setSelect(true);
        int position = mAdapter.getItemPosition(this.mGaodeWmItem);
        if (position >= 0) {
            mAdapter.notifyItemChanged(position);
        }
        this.categoryOperate(this.mGaodeWmItem, this.mPosition);
        this.clearGaodeWmItem();
    }

    private void clearGaodeWmItem() {
        this.mGaodeWmItem = null;
        this.mPosition = -1;
    }

    /**
     * Applies the chosen POI data to every location-backed item, not only the place item, and then
     * resets the adapter's list so all rows redraw.
     */
    public void updatePlaceWmItem(PoiItem poiItem) {
        GaodeData gaodeData = GaodeData.getGaodeData(poiItem);
        for (BaseWmItem baseWmItem : this.mWmItemList) {
            if (baseWmItem instanceof BaseGaodeWmItem) {
                ((BaseGaodeWmItem) baseWmItem).setGaodeValue(gaodeData);
            }
        }
        this.mAdapter.setList(this.mWmItemList);
    }

    /**
     * Does nothing unless at least one item is selected; otherwise it saves the template, sets the
     * activity result and then closes the screen.
     */
    public void updateTemplate() {
        if (mRootView.getActivity() != null) {
            if (this.checkTemplate()) {
                this.saveTemplateSerialize();
                this.setResult(this.mWorkWmTemplate);
                mRootView.killMyself();
            }
        }
    }

    private boolean checkTemplate() {
        for (BaseWmItem baseWmItem : this.mWmItemList) {
            if (baseWmItem.isSelect())
                return true;
        }
        ToastUtils.show("你没有选择任何水印！");
        return false;
    }

    /**
     * Saves the template with item code 0; setResult then puts serializeCode back before returning
     * the template.
     */
    private void saveTemplateSerialize() {
        this.mWorkWmTemplate.setWmItemCode(0);
        this.mWorkWmTemplate.saveSerialize();
    }


    private void setResult(BaseWorkWmTemplate workWmTemplate) {
        Intent intent = new Intent();
        workWmTemplate.setWmItemCode(this.serializeCode);
        intent.putExtra("wmAssemblyActivity_Return_WorkWmTemplate", workWmTemplate);
        // Returns the template under this extra key with result code 1030.
        mRootView.getActivity().setResult(1030, intent);
    }

}
