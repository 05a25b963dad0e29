/*
 * The counterpart of MoreMenuActionDispatcher. With type 0, call() makes not_vip_layout visible on
 * a PadActivity's page A, which reverses that class's type 0. With type 1 it opens NewsActivity
 * from a MoreFragment and reports a music_station click, and with any other type it runs the
 * target as a MiddleAction0. then and invoke ignore type and forward the target with their
 * argument to static helpers of FirebaseRemoteConfig and SimpleBasePlayer.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.content.Intent;
import android.view.View;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsActivity;
import com.fentavel.muse.pad.bit.ui.fragment.more.MoreFragment;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.stat.EventReporter;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

/**
 * PadActivity 및 Fragment에서 발생하는 다양한 콜백을 처리하는 디스패처입니다.
 */
public final class PadActionDispatcher implements Action0, Continuation, ListenerSet.Event {
    public final int type;
    public final Object target;

    public PadActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void call() {
        switch (type) {
            case 0:
                // 패드 오버레이 표시
                PadActivity act = (PadActivity) target;
                // This uses the same null guard as the hide path: without an adapter or page view,
                // the overlay is left untouched.
                if (act.pageAPadItem.getPadAdapter() != null) {
                    View view = act.pageAPadItem.getPadAdapter().pageView;
                    if (view != null) {
                        view.findViewById(R.id.not_vip_layout).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                // 뉴스 액티비티 실행
                MoreFragment frag1 = (MoreFragment) target;
                // Unlike the about action, this builds the intent with getActivity() as its
                // context, sets no transition, and reports the event after the start.
                frag1.startActivity(new Intent(frag1.getActivity(), NewsActivity.class));
                EventReporter.reportEventWithTwoParams("normal_page", "more", "music_station", "interaction", "click");
                break;
            default:
                // MiddleAction 실행
                ((MiddleAction0) target).call();
                break;
        }
    }

    @Override
    public Object then(Task task) {
        // FirebaseRemoteConfig 작업 결과 처리
        return FirebaseRemoteConfig.OooO((com.google.firebase.remoteconfig.FirebaseRemoteConfig) target, task);
    }

    @Override
    public void invoke(Object p) {
        // 플레이어 상태를 리스너에 전달
        SimpleBasePlayer.OooOOo0((SimpleBasePlayer.State) target, (Player.Listener) p);
    }
}
