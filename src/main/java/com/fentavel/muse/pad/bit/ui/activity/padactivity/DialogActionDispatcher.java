/*
 * A single class that serves several callback interfaces, casting the target given to the
 * constructor to whatever type the invoked method expects. call() chooses its work by type. With 0
 * it reports the first play on a PadActivity, with 1 it refreshes an open SubscribeDialog's texts,
 * and with any other value it runs the target as a MiddleAction0. execute and invoke ignore type
 * and pass the target, together with their argument, to static helpers. If the target does not
 * match the method or type in use, a ClassCastException is thrown.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.subscribe.SubscribeDialog;
import com.fentavel.muse.pad.bit.utils.billing.BillingTimeUnit;
import com.github.dranorix.utils.action.MiddleAction0;

import app.stat.EventReporter;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.utils.BMError;

/**
 * 다이얼로그 및 일반적인 액션 콜백을 처리하는 디스패처입니다.
 */
public final class DialogActionDispatcher implements Action0, Executable, ListenerSet.Event {
    public final int type;
    public final Object target;

    public DialogActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void call() {
        switch (type) {
            case 0:
                // 첫 연주 시 한 번만 리포트
                PadActivity activity = (PadActivity) target;
                // playReported is set right after reporting, so repeated calls on the same
                // activity send S_PAD_PLAY only once.
                if (!activity.playReported) {
                    EventReporter.reportEvent("S_PAD_PLAY"); 
                    activity.playReported = true;
                }
                break;
            case 1:
                // 다이얼로그 텍스트 업데이트
                SubscribeDialog dialog = (SubscribeDialog) target;
                String sourcePage = SubscribeDialog.sourcePage;
                // The texts change only while the dialog is showing. buyer_dialog_bot is used as a
                // format string and filled with the product id resolved for the configured billing
                // name at the yearly unit.
                if (dialog.isShowing()) {
                    dialog.messageText.setText(String.format(dialog.subBean.getBuyer_dialog_bot(), dialog.activity.resolveProductId(dialog.config.billingName, BillingTimeUnit.yearly)));
                    dialog.buttonText.setText(dialog.subBean.getBuyer_dialog_btn());
                }
                break;
            default:
                // MiddleAction 실행
                ((MiddleAction0) target).call();
                break;
        }
    }

    @Override
    public void execute(Object obj) {
        // 오류를 광고 처리 콜백에 전달
        io.bidmachine.OooO0O0_2.OooO0o_2.OooO0O0((BMError) target, (AdProcessCallback) obj);
    }

    @Override
    public void invoke(Object p) {
        // 플레이어 상태를 리스너에 전달
        SimpleBasePlayer.OooOOO((SimpleBasePlayer.State) target, (Player.Listener) p);
    }
}
