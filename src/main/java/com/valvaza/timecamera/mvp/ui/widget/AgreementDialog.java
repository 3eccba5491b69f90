/*
 * Shows the first agreement prompt as a full-screen dialog that the user cannot dismiss. It holds
 * a heading built from the app name, tip text whose two titles open AgreementActivity, a checkbox,
 * and agree and disagree buttons that report through OnClick. Agree is reported only while the box
 * is ticked. The static showLoading and stopLoading share one instance in sDialog, replace a
 * visible dialog before showing a new one, and do nothing for null, non-Activity or finishing
 * contexts. Unlike AgainDialog it inflates dialog_agreement and fills the extra tv_agreement_tip
 * line.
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
 * 首次弹出的Dialog
 */
public class AgreementDialog extends Dialog {
    /**
     * Empty until init stores the context; its emptiness is what init's guard tests.
     */
    private WeakReference<Context> mContext = new WeakReference<>(null);

    public AgreementDialog(Context context, OnClick click) {
        super(context, R.style.CustomProgressDialog);
        init(context, click);
    }

    /**
     * Called only from the constructor; the early return keeps the content from being added twice.
     */
    private void init(Context context, OnClick click) {
        if (mContext.get() != null) {
            return;
        }
        mContext = new WeakReference<>(context);
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.dialog_agreement, null);  //加载布局
        TextView tipTv = view.findViewById(R.id.tipTv);
        TextView disAgreeTv = view.findViewById(R.id.disAgreeTv);
        TextView agreeTv = view.findViewById(R.id.agreeTv);
        CheckBox checkBox = view.findViewById(R.id.check_bok);
        TextView agreementTipV = view.findViewById(R.id.tv_agreement_tip);

        String appTip = mContext.get().getString(R.string.app_name);
        // The app name is passed as the format argument of the agreement_dialog string.
        String content = mContext.get().getString(R.string.agreement_dialog, appTip);
        agreementTipV.setText(content);

        String agreeStr = mContext.get().getString(R.string.agreement_tip);
        String agreeUrl = mContext.get().getString(R.string.agreement_url);//用户协议链接
        String agreeName = mContext.get().getString(R.string.app_name);//用户协议名称
        String privacyUrl = mContext.get().getString(R.string.privacy_url);//隐私政策链接
        String privacyName = mContext.get().getString(R.string.app_name);//隐私政策名称

        // Whole-string colour first, then each first(...) call picks the first match of a title,
        // and the calls after it colour that match and attach its click handler.
        tipTv.setText(SimpleText.from(agreeStr)
                .textColor(R.color.color333333)
                .first("《用户协议》")
                .textColor(R.color.colorPrimary)
                .pressedTextColor(R.color.colorPrimary)
                .onClick(agreeTv, new OnTextClickListener() {
                    @Override
                    public void onClicked(CharSequence charSequence, Range range, Object o) {
                        // true from the first title and false from the second tell
                        // AgreementActivity which document to open.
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

        // Disagree reaches the caller even with the box unticked.
        disAgreeTv.setOnClickListener(v -> click.onDisAgree());
        agreeTv.setOnClickListener(v -> {
            // Without the tick a toast asks the user to read and accept the terms, and the
            // callback is skipped.
            if (!checkBox.isChecked()) {
                ToastUtils.show("请先阅读并同意以上协议");
                return;
            }
            click.onAgree();
        });
        this.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Together with the key listener this keeps the user from closing the dialog with back or
        // outside taps.
        this.setCancelable(false);  //false表示不能被取消
        this.setCanceledOnTouchOutside(false);  //false表示背景点击后不会取消掉应用
        // Consuming every key keeps back blocked even when showLoading later makes the dialog
        // cancelable.
        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //拦截所有按键事件，返回键不能关闭对话框
                return true;
            }
        });
    }

    //为控制加载窗口的显示与隐藏
    private volatile static AgreementDialog sDialog;

    /**
     * Passes true, which ends up in setCancelable rather than in setCanceledOnTouchOutside.
     */
    public synchronized static void showLoading(Context context, OnClick click) {
        showLoading(context, click, true);
    }

    public synchronized static void showLoading(Context context, OnClick click,
                                                boolean isCanceledOnTouchOutside) {
        // Only a showing instance is dismissed; a hidden earlier one is just replaced.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // Other contexts leave sDialog as it was and show nothing.
        if (context != null && context instanceof Activity) {
            sDialog = new AgreementDialog(context, click);
            // This overrides init's setCancelable(false); outside taps stay disabled by init's
            // setCanceledOnTouchOutside(false).
            sDialog.setCancelable(isCanceledOnTouchOutside);
            // A finishing Activity cannot host the window, so show is skipped there.
            if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing()) {
                sDialog.show();
            }
        }
    }

    /**
     * 停止显示加载窗口
     */
    public synchronized static void stopLoading() {
        // sDialog is cleared in every case, so a later showLoading builds a new dialog.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }

    /**
     * onAgree is called only after the checkbox test; onDisAgree is called on every tap of its
     * button.
     */
    public interface OnClick {
        void onDisAgree();

        void onAgree();
    }
}
