/*
 * Lets the user edit the items of an ImgHeadInfo in a list and hands the edited object back to the
 * calling activity. init must run first: it stores the info and builds a PicOtherInfoAdapter over
 * the info's own item list, so every edit made through the dialogs changes that list in place.
 * Tapping the select icon toggles an item's selection. Tapping the row selects the item and opens
 * a top text popup for a StrItem or a date picker for a TimeItem; each dialog writes its value
 * back to the item and redraws only that row. saveContent then returns the same ImgHeadInfo
 * through the result intent and closes the view.
 */
package com.valvaza.timecamera.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.widget.EditText;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.CommonUtils;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.contract.WorkHeadEditContract;
import com.valvaza.timecamera.mvp.model.entity.work_report.BaseItem;
import com.valvaza.timecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.valvaza.timecamera.mvp.model.entity.work_report.StrItem;
import com.valvaza.timecamera.mvp.model.entity.work_report.TimeItem;
import com.valvaza.timecamera.mvp.ui.adapter.PicOtherInfoAdapter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WorkHeadEditPresenter extends BasePresenter<WorkHeadEditContract.Model, WorkHeadEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;


    /**
     * Built by loadList; the dialog callbacks call notifyItemChanged on it, so they depend on init
     * having run.
     */
    private PicOtherInfoAdapter mAdapter;
    private OnItemChildClickListener mChildClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * Set by init; this is the object saveContent puts in the result intent, and the items edited
     * in the dialogs belong to its list.
     */
    private ImgHeadInfo mImgHead;

    @Inject
    public WorkHeadEditPresenter(WorkHeadEditContract.Model model, WorkHeadEditContract.View rootView) {
        super(model, rootView);
        // A tap on the select icon only flips the selection flag and redraws that row; it never
        // opens an editor.
        mChildClickListener = (adapter, view, position) -> {
            BaseItem item = (BaseItem) adapter.getItem(position);
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(position);
        };
        // A row tap never deselects: it selects the item if needed, then opens the editor that
        // matches the item's type. Items of any other BaseItem type are only selected.
        mItemClickListener = (adapter, view, position) -> {
            BaseItem item = (BaseItem) adapter.getItem(position);
            if (!item.isSelect()) {
                item.setSelect(true);
                adapter.notifyItemChanged(position);
            }
            if (item instanceof StrItem) {
                showInputStrDialog(getTopPopupView((StrItem) item, position));
            } else if (item instanceof TimeItem) {
                showBottomTime (mRootView.getActivity(), (TimeItem) item, position);
            }
        };
    }

    public void init(ImgHeadInfo info) {
        this.mImgHead = info;
        List<BaseItem> mList = info.getItems();
        loadList(mList);
    }

    /**
     * 展示列表
     */
    private void loadList(List<BaseItem> mList) {
        mAdapter = new PicOtherInfoAdapter(mList);
        mAdapter.addChildClickViewIds(R.id.iv_select_btn);
        mAdapter.setOnItemClickListener(mItemClickListener);
        mAdapter.setOnItemChildClickListener(mChildClickListener);
        mRootView.setAdapter(mAdapter);
    }

    /**
     * The flags keep year, month and day and turn off hour, minute and second, and touching
     * outside cannot cancel the picker. On select, the date is formatted as yyyy.MM.dd with month
     * and day padded to two digits. The result is stored in the item and only row pos is redrawn.
     */
    private void showBottomTime(Context context, TimeItem item, int pos) {
        OnTimeSelectListener listener = (date, v) -> {
            String dateStr = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date);
            item.setValueStr(dateStr);
            mAdapter.notifyItemChanged(pos);
        };
        TimePickerView mPv = new TimePickerBuilder (context, listener)
                .setType (new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .build ();
        mPv.show();
    }

    /**
     * Shows the popup sliding in from the top. Because touching outside does not close it, the
     * user has to leave through the cancel or confirm button.
     */
    private void showInputStrDialog(PositionPopupView view) {
        new XPopup.Builder(mRootView.getActivity())
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .dismissOnTouchOutside(false)
                .asCustom(view)
                .show();
    }

    /**
     * Builds the text editor bound to one StrItem and its row position; the item stays unchanged
     * until confirm accepts the input.
     */
    private PositionPopupView getTopPopupView(StrItem strItem, int position) {
        return new PositionPopupView(mRootView.getActivity()) {
            @Override
            protected int getImplLayoutId() {
                return R.layout.dialog_top_item_content;
            }

            @Override
            protected void onCreate() {
                super.onCreate();
                EditText et_input = findViewById(R.id.et_input);
                setEtValue(et_input);
                findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> dismiss());
                findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> confirm(et_input));
            }

            private void confirm(EditText et_input) {
                String content = getEtValue(et_input);
                // A null result means the input was rejected and the toast has already been shown,
                // so the popup stays open for another try.
                if (content != null) {
                    strItem.setValueStr(content);
                    mAdapter.notifyItemChanged(position);
                    dismiss();
                }
            }

            // Falls back to the default hint when the item has none and prefills the item's
            // current value. The length is capped only when maxLen is positive, so 0 or a negative
            // value leaves input unlimited.
            private void setEtValue(EditText et) {
                String hint = strItem.getHint();
                et.setHint(hint == null ? "请输入内容" : hint);
                et.setText(strItem.getValueOrDefault());

                int maxLen = strItem.getMaxLen();
                if (maxLen > 0) {
                    InputFilter[] filter = {new InputFilter.LengthFilter(maxLen)};
                    et.setFilters(filter);
                }
            }

            // When CommonUtils.getEtValue gives null, this warns that the content cannot be empty
            // and passes null on to confirm.
            private String getEtValue(EditText et) {
                String content = CommonUtils.getEtValue(et);
                if (content == null) {
                    ToastUtils.show("内容不能为空");
                    return null;
                }
                return content;
            }
        };
    }

    /**
     * The caller must read the key imgHeadInfo and result code 802 to get the edited info back.
     */
    public void saveContent() {
        Intent intent = new Intent();
        intent.putExtra ("imgHeadInfo", mImgHead);
        mRootView.getActivity().setResult(802, intent);
        mRootView.killMyself();
    }

    /**
     * Drops the references to the injected objects, the info, the adapter and both listeners when
     * the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mImgHead = null;
        this.mAdapter = null;
        this.mItemClickListener = null;
        this.mChildClickListener = null;
    }
}
