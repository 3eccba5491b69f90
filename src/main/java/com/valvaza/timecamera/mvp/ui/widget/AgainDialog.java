/*
 * Asks the user again to accept the user agreement and privacy policy in a full-screen dialog the
 * user cannot dismiss. Two titles inside the tip text are tappable spans that open
 * AgreementActivity. The disagree button always calls back, but the agree button calls back only
 * when the checkbox is ticked. The static showLoading and stopLoading keep a single shared
 * instance in sDialog and dismiss any visible one before showing another. Every key event is
 * consumed, so only code, through stopLoading or dismiss, closes it.
 */
package com.valvaza.timecamera.mvp.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jaychang.st.OnTextClickListener;
import com.jaychang.st.Range;
import com.jaychang.st.SimpleText;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.app.utils.ToastUtils;
import com.valvaza.timecamera.mvp.ui.activity.mine.AgreementActivity;

import java.lang.ref.WeakReference;

/**
 * 再次提示协议Dialog
 */
public class AgainDialog extends Dialog {
    /**
     * Empty until init stores the context; init's guard reads it.
     */
    private WeakReference<Context> mContext = new WeakReference<>(null);

    /**
     * The Dialog constructor applies the custom style before init adds any content.
     */
    public AgainDialog(Context context, OnClick click) {
        super(context, R.style.CustomProgressDialog);
        init(context, click);
    }

    private void init(Context context, OnClick click) {
        // Stops the content view from being built and added twice.
        if (mContext.get() != null) {
            return;
        }
        mContext = new WeakReference<>(context);
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.dialog_again_tip, null);  //加载布局
        TextView tipTv = view.findViewById(R.id.tipTv);
        TextView disAgreeTv = view.findViewById(R.id.disAgreeTv);
        TextView agreeTv = view.findViewById(R.id.agreeTv);
        CheckBox checkBox = view.findViewById(R.id.check_bok);

        String agreeStr = mContext.get().getString(R.string.agreement_tip);
        String agreeUrl = mContext.get().getString(R.string.agreement_url);//用户协议链接
        String agreeName = mContext.get().getString(R.string.app_name);//用户协议名称
        String privacyUrl = mContext.get().getString(R.string.privacy_url);//隐私政策链接
        String privacyName = mContext.get().getString(R.string.app_name);//隐私政策名称

        // The base colour covers the whole tip string; each first(...) picks the first match of
        // that title, and the calls after it colour that span and set its click action.
        tipTv.setText(SimpleText.from(agreeStr)
                .textColor(R.color.color333333)
                .first("《用户协议》")
                .textColor(R.color.colorPrimary)
                .pressedTextColor(R.color.colorPrimary)
                .onClick(agreeTv, new OnTextClickListener() {
                    @Override
                    public void onClicked(CharSequence charSequence, Range range, Object o) {
                        // The boolean picks the document in AgreementActivity: true from the first
                        // title, false from the second.
                        AgreementActivity.actionStart(context, true);
                    }
                })
                .first("《隐私政策》")
                .textColor(R.color.colorPrimary)
                .pressedTextColor(R.color.colorPrimary)
                .onClick(tipTv, new OnTextClickListener() {
                    @Override
                    public void onClicked(CharSequence charSequence, Range range, Object o) {
                        AgreementActivity.actionStart(context, false);
                    }
                }));

        // Disagree is reported whatever the checkbox state.
        disAgreeTv.setOnClickListener(v -> click.onDisAgree());
        agreeTv.setOnClickListener(v -> {
            // With the box unticked, a toast asks the user to read and accept first, and onAgree
            // is not called.
            if (!checkBox.isChecked()) {
                ToastUtils.show("请先阅读并同意以上协议");
                return;
            }
            click.onAgree();
        });
        this.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Along with the key listener below, this stops the back key and outside taps from closing
        // the dialog.
        this.setCancelable(false);  //false表示不能被取消
        this.setCanceledOnTouchOutside(false);  //false表示背景点击后不会取消掉应用
        // Returning true consumes every key, so the back key stays blocked even after showLoading
        // sets cancelable to true.
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //拦截所有按键事件，返回键不能关闭对话框
                return true;
            }
        });
    }


    //为控制加载窗口的显示与隐藏
    private volatile static AgainDialog sDialog;

    /**
     * The default of true is passed to setCancelable, not to setCanceledOnTouchOutside.
     */
    public synchronized static void showLoading(Context context, OnClick click) {
        showLoading(context, click, true);
    }

    /**
     * Synchronized on the class together with stopLoading, so replacing and clearing sDialog do
     * not interleave.
     */
    public synchronized static void showLoading(Context context, OnClick click,
                                                boolean isCanceledOnTouchOutside) {
        // A visible earlier dialog is dismissed; a hidden one is simply overwritten.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // For a null or non-Activity context nothing is created, and sDialog keeps its previous
        // value.
        if (context != null && context instanceof Activity) {
            sDialog = new AgainDialog(context, click);
            // This overrides the false set in init, yet outside taps stay off because init turned
            // canceled-on-touch-outside off.
            sDialog.setCancelable(isCanceledOnTouchOutside);
            // A finishing Activity can no longer host a dialog window, so showing is skipped.
            if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing()) {
                sDialog.show();
            }
        }
    }

    /**
     * 停止显示加载窗口
     */
    public synchronized static void stopLoading() {
        // The reference is cleared even if the dialog was hidden, so the next showLoading starts
        // fresh.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    /**
     * onAgree fires only after the checkbox test passes; onDisAgree fires on every tap.
     */
    public interface OnClick {
        void onDisAgree();

        void onAgree();
    }
}
